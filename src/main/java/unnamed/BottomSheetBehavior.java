package unnamed;

/**
 * The part of a bottom sheet's behaviour its slide animation sees: what follows the sheet's offset.
 */
public class BottomSheetBehavior {
    public SheetOffsetListener offsetListener;
}
