package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.vpndigger.R

/** The proxy screen: the running configuration's groups, and the menu of how they show and the engine's mode. */
class ProxyScreen(context: Context, private val settings: VpnSettings) : BaseView<ProxyScreen.Request>(context) {
    sealed class Request {
        object Rebuild : Request()
        object Refresh : Request()
        class PatchMode(@JvmField val mode: TunnelState.Mode?) : Request()
    }

    private val root: View = LayoutInflater.from(context).inflate(R.layout.design_proxy, AppUtils.getContentView(context), false)
    private val list: RecyclerView = root.findViewById(R.id.group_list)
    private var groups = emptyList<String>()

    /** The mode the menu shows chosen: the override's, null when the configuration's own is kept. */
    @JvmField
    var mode: TunnelState.Mode? = null

    /** The menu last opened. */
    @JvmField
    var presenter: ProxyMenuPresenter? = null

    init {
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = groups.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = groups[position]
            }
        }
        applyLayout()
        root.findViewById<View>(R.id.menu_view).setOnClickListener { anchor ->
            presenter = ProxyMenuPresenter(context, anchor, mode, settings, requests, object : Callback<Unit> {
                override fun invoke() = applyLayout()
            }).also { it.popupMenu.show() }
        }
    }

    override fun getRoot() = root

    /** Shows groups in the settings' order (by name, or as the configuration has them). */
    fun showGroups(groups: List<String>) {
        this.groups = if (settings.sort == ProxySort.Title) groups.sorted() else groups
        list.adapter!!.notifyDataSetChanged()
    }

    private fun applyLayout() {
        list.layoutManager = if (settings.singleMode) LinearLayoutManager(context) else GridLayoutManager(context, 2)
    }
}
