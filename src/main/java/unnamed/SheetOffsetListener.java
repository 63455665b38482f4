package unnamed;

/**
 * Follows a bottom sheet's slide, from 0 to 1.
 */
public interface SheetOffsetListener {
    void onSlide(float offset);
}
