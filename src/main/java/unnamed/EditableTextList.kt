/*
 * Shows a dialog for editing a list and suspends the caller until the dialog is answered. A
 * recycler view shows the entries through EditableTextListAdapter, and an input with a button
 * appends new text. The OK, cancel and dismiss paths all end in one resume. The list that is shown
 * and the list that is returned are the same copy of the initial entries.
 */
@file:JvmName("EditableTextListKt")

package unnamed

import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import org.vpndigger.R

/**
 * Asks for a list of texts in a dialog (as RequestEditTextListContinuation's state machine): its
 * rows can be removed, a text typed in added; OK gives the new list, cancel null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> requestEditTextList(context: Context?, initial: List<T>?, title: CharSequence?, formatter: TextFormatter<T>?, completion: Continuation<*>): Any? {
    // A continuation of this type whose label has the top bit set is reused, with that bit
    // cleared. Any other completion is wrapped in a new continuation.
    val continuation = if (completion is RequestEditTextListContinuation<*> && completion.label and Int.MIN_VALUE != 0) {
        completion.label -= Int.MIN_VALUE
        completion
    } else {
        RequestEditTextListContinuation<T>(completion as Continuation<in RequestEditTextListContinuation<*>>)
    }
    // A nonzero label means this call is resuming after the dialog, so the stored result is
    // returned instead of building a new dialog.
    if (continuation.label != 0) {
        CoroutineUtilsKt.throwOnFailure(continuation.result)
        return continuation.result
    }
    CoroutineUtilsKt.throwOnFailure(continuation.result)
    // A null initial list gives an empty copy. The caller's own list is never changed.
    val items = ArrayList(initial.orEmpty())
    // Both context and formatter must be non-null, or the call throws here.
    val adapter = EditableTextListAdapter(context!!, items, formatter!!)
    continuation.owner = adapter
    continuation.editTextList = items
    // Label 1 marks the state as suspended before the dialog is built.
    continuation.label = 1
    val list = RecyclerView(context)
    RecyclerViewHelper.applyLinearAdapter(list, context, adapter)
    val input = EditText(context).apply { setHint(R.string.new_entry) }
    val add = Button(context).apply {
        setText(R.string.add)
        // A blank text is no entry.
        setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                items.add(text as T)
                // The new entry is the last one: three rows become four, and index 3 is reported
                // as inserted.
                adapter.notifyItemInserted(items.size - 1)
                input.text.clear()
            }
        }
    }
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(list)
        addView(input)
        addView(add)
    }
    var answered = false
    // OK first resumes the coroutine with the list. The dialog then dismisses itself, and the
    // dismiss listener's null is ignored, so the coroutine is resumed exactly once.
    val answer = { value: List<T>? ->
        if (!answered) {
            answered = true
            (continuation as Continuation<Any?>).resume(value)
        }
    }
    AlertDialog.Builder(context).setTitle(title).setView(content)
        .setPositiveButton(android.R.string.ok) { _, _ -> answer(items) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> answer(null) }
        .setOnDismissListener { answer(null) }
        .show()
    // Tells the caller to suspend until answer resumes it.
    return COROUTINE_SUSPENDED
}
