/*
 * A bottom sheet dialog laid out to the full screen, which places its sheet itself using system
 * insets. onCreate makes the dialog cancelable, prepares the window and system bars, and stops the
 * container from fitting system windows. It then listens for inset changes on the design bottom
 * sheet frame: side insets become margins, and the bottom inset becomes padding. The insets field
 * caches the last insets applied, so a repeated callback with equal values changes nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.vpndigger.R

/**
 * Implementation of the [BottomSheetDialog][com.google.android.material.bottomsheet.BottomSheetDialog],
 * configured to show in a full screen experience.
 */
class FullScreenBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /** The insets last applied to the bottom sheet. */
    private var insets = ViewInsets.EMPTY

    companion object {

        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)

        // The !! throws if the dialog has no window at this point.
        val window = window!!

        window.setupLayout()
        window.setupSystemBars()

        // With fitsSystemWindows off, the container does not pad itself for system bars, which
        // leaves inset handling to the sheet listener below.
        findViewById<ViewGroup>(R.id.container)?.fitsSystemWindows = false

        val sheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheet != null) {
            sheet.setOnInsetsChangedListener { newInsets ->
                if (insets != newInsets) {
                    insets = newInsets
                    val params = sheet.layoutParams as CoordinatorLayout.LayoutParams
                    // setMargins takes left and right, not start and end, so right-to-left layouts
                    // swap them: start 10 and end 0 in RTL give left 0 and right 10.
                    ViewCompat.getLayoutDirection(sheet).let { dir ->
                        if (dir == ViewCompat.LAYOUT_DIRECTION_LTR) {
                            params.setMargins(newInsets.start, 0, newInsets.end, 0)
                        } else {
                            params.setMargins(newInsets.end, 0, newInsets.start, 0)
                        }
                    }
                    // The top padding is twice the background top padding plus the header height,
                    // and the bottom padding equals the bottom inset so content clears the
                    // navigation bar.
                    sheet.setPaddingRelative(
                        0,
                        sheet.context.getDimenPixels(R.dimen.bottom_sheet_background_padding_top) * 2 + sheet.context.getDimenPixels(R.dimen.bottom_sheet_header_height),
                        0,
                        newInsets.bottom
                    )
                }
            }
        }

        setOnShowListener(DialogShowListener(this, 1))
    }
}
