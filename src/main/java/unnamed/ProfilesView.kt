/*
 * View of the profiles screen. The adapter's two callbacks handle a row tap and a row's action
 * button. The action dialog and the new-profile button send Actions through requests for the owner
 * to handle. patchProfiles replaces the whole list and redraws it.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.vpndigger.R

/** The profiles list: a tap selects a profile; its button offers update, edit, its files and delete; "new" makes one. */
class ProfilesView(context: Context) : BaseView<ProfilesView.Action>(context) {
    sealed class Action {
        object Create : Action()
        data class Select(val profile: Profile) : Action()
        data class Update(val profile: Profile) : Action()
        data class Edit(val profile: Profile) : Action()
        data class Files(val profile: Profile) : Action()
        data class Delete(val profile: Profile) : Action()
    }

    /**
     * Inflated with the content view as parent only for layout parameters, not attached; getRoot
     * hands it to the caller.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.design_profiles, AppUtils.getContentView(context), false)

    @JvmField
    val adapter = ProfileAdapter(context, object : Converter<Profile, Unit> {
        // A row tap goes through ItemClickListener with kind 0 and the profile, with root passed
        // as the clicked view.
        override fun convert(p1: Profile) = ItemClickListener(this@ProfilesView, p1, 0).onClick(root)
    }, object : Converter<Profile, Unit> {
        override fun convert(p1: Profile) = requestActions(p1)
    })

    init {
        RecyclerViewHelper.applyLinearAdapter(root.findViewById<RecyclerView>(R.id.profile_list), context, adapter)
        // trySend does not suspend; when requests cannot take the action, it is dropped.
        root.findViewById<View>(R.id.new_profile_view).setOnClickListener { requests.trySend(Action.Create) }
    }

    override fun getRoot() = root

    /** Shows profiles, the one whose uuid is active marked. */
    fun patchProfiles(profiles: List<Profile>, active: UUID?) {
        adapter.items = profiles
        adapter.itemState.setActive(active)
        // Redraws every row, because both the items and the active mark may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun requestActions(profile: Profile) {
        val labels = arrayOf(
            context.getString(R.string.update), context.getString(R.string.edit), context.getString(R.string.files), context.getString(R.string.delete)
        )
        // which is the index of the tapped label. For example, 2 sends Files, and any index past 2
        // sends Delete.
        AlertDialog.Builder(context).setTitle(profile.name).setItems(labels) { _, which ->
            requests.trySend(
                when (which) {
                    0 -> Action.Update(profile)
                    1 -> Action.Edit(profile)
                    2 -> Action.Files(profile)
                    else -> Action.Delete(profile)
                }
            )
        }.show()
    }
}
