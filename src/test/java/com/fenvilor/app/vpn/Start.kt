/*
 * Launches the main activity as the launcher would and prints what its current page shows: the
 * visible texts, the status card's text and any dialog's title. It asserts nothing; about a second
 * of looper idling lets asynchronous start-up work reach the screen first.
 */
package com.fenvilor.app.vpn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.vpndigger.R
import unnamed.DesignMainBindingImpl
import unnamed.MainPagerBinding

/** The start command (README): starts the app as its launcher does and prints what the main screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 rounds of idling, each followed by a 10 ms sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The pager's binding is read from the dataBinding tag on the content view's first child.
        // The cast throws if that root is bound to another layout.
        val pager = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding) as MainPagerBinding
        // Takes the pager child whose index equals the current item as the page being shown.
        val page = pager.viewPager.getChildAt(pager.viewPager.currentItem)
        println("Main screen shows:")
        printTexts(page)
        println("Status card: " + (page.getTag(R.id.dataBinding) as DesignMainBindingImpl).statusCard.binding.text.text)
        ShadowAlertDialog.getLatestAlertDialog()?.let { println("Dialog: " + shadowOf(it).title) }
    }

    private fun printTexts(view: View) {
        // Views that are invisible or gone are skipped together with everything below them, so
        // only what is on screen is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
