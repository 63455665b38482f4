/*
 * Settings screen view. The constructor inflates design_settings, points the binding's viewModel
 * at this view, sets up the header from the context and links the content's scrolling to the
 * header. getRoot exposes the inflated root, and request passes a StartAction to the inherited
 * requests with offer.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class SettingsView
  extends BaseView<SettingsView.StartAction>
{
  public final DesignSettingsBinding binding;
  
  public SettingsView(Context context)
  {
    super(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    ViewGroup parent = AppUtils.getContentView(context);
    // Passing false keeps the inflated root detached from the content view, which is used only as
    // the parent for inflation.
    binding = (DesignSettingsBinding) ViewDataBinding.inflateInternal(inflater, org.vpndigger.R.layout.design_settings, parent, false, null);
    binding.setViewModel(this);
    ActivityBarHelper.applyFrom(binding.header, context);
    ToolbarScrollLinker.link(binding.content, binding.header);
  }
  
  @Override
  public final View getRoot()
  {
    return binding.getRoot();
  }
  
  public final void request(StartAction action)
  {
    requests.offer(action);
  }
  
  public enum StartAction
  {
    StartApp,  StartNetwork,  StartOverride;
    
    private StartAction() {}
  }
}
