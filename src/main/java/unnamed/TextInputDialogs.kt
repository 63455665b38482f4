@file:JvmName("TextInputDialogs")

package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for a text in a dialog, starting from initial: OK gives it once validator accepts it (else
 * error is shown and the dialog stays), cancel gives null.
 */
suspend fun requestText(
    context: Context, initial: String?, title: CharSequence, hint: CharSequence, error: CharSequence, validator: Converter<String, Boolean>,
): String? = suspendCancellableCoroutine { continuation ->
    val input = TextInputEditText(context).apply { setText(initial) }
    val layout = TextInputLayout(context).apply {
        this.hint = hint
        addView(input)
    }
    val dialog = AlertDialog.Builder(context).setTitle(title).setView(layout)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener { if (continuation.isActive) continuation.resume(null) }
        .show()
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
        val text = input.text.toString()
        if (validator.convert(text)) {
            continuation.resume(text)
            dialog.dismiss()
        } else {
            layout.error = error
        }
    }
    continuation.invokeOnCancellation { dialog.dismiss() }
}

/** Accepts a name a file can have in its folder: not blank, no "/", not "." or "..". */
object FileNameValidator : Converter<String, Boolean> {
    override fun convert(p1: String) = p1.isNotBlank() && '/' !in p1 && p1 != "." && p1 != ".."
}
