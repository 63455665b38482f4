/*
 * Inflates design_settings_common without attaching it, binds the surface state, applies the
 * activity bar and links the scroll view to the activity bar layout. It then lets build add rows
 * through a ContextProvider and places that provider's view inside contentFrame. getRoot returns
 * the inflated root.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import org.vpndigger.R

/** A settings screen (design_settings_common) of the rows that build adds: the network and override settings. */
class SettingsScreenView(context: Context, build: (ContextProvider) -> Unit) : BaseView<Unit>(context) {
    @JvmField
    val binding: DesignSettingsCommonBinding = ViewDataBinding.inflateInternal(
        LayoutInflater.from(context), R.layout.design_settings_common, AppUtils.getContentView(context), false, null
    )

    init {
        binding.bindState(surfaceState)
        ActivityBarHelper.applyFrom(binding.activityBarLayout, context)
        ToolbarScrollLinker.link(binding.scrollView, binding.activityBarLayout)
        val provider = ProviderFactory.create(this, context, object : Converter<ContextProvider, Unit> {
            override fun convert(p1: ContextProvider) = build(p1)
        })
        binding.contentFrame.addView((provider as ContextProviderImpl).view)
    }

    override fun getRoot(): View = binding.root
}
