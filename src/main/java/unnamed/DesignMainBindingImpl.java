/*
 * Binds a layout of status, proxy and profile cards and a providers label to a view model. Each
 * setter stores its value, ORs a dirty bit under the lock and requests a rebind. executeBindings
 * takes and clears those bits, works out text, icon, color, visibility and padding only for the
 * bits that changed, then pushes the results to the views. Clicks on five views reach onClick
 * through ClickListener instances, which turn an id into a MainAction on the current view model.
 * The view model's SurfaceState is watched in slot 0, so its changes mark the padding dirty, and
 * dirtyFlags is the state that setters, onFieldChange and executeBindings share.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.LargeActionCard;
import com.fenvilor.app.vpn.design.view.LargeActionLabel;

import org.vpndigger.R;

public final class DesignMainBindingImpl
  extends DesignMainBinding
  implements ClickListener.ClickHandler
{
  /**
   * Maps the ids of two views that carry no binding expression to slots 7 and 8 of the array
   * mapBindings fills, so the constructor can reach them by index.
   */
  public static final SparseIntArray viewIdMap;
  public final ClickListener proxyCallback;
  public final ClickListener providersCallback;
  public final ClickListener reloadCallback;
  public final ClickListener statusCallback;
  public final ClickListener profileCallback;
  public final CoordinatorLayout rootLayout;
  public final LinearLayout topContainer;
  public final LargeActionCard statusCard;
  public final LargeActionCard proxyCard;
  public final LargeActionCard profileCard;
  public final LargeActionLabel providersLabel;
  /**
   * Dirty bits: 0x1 and 0x400 come from the SurfaceState observer, 0x2 running, 0x4 stoppedColor, 0x8
   * modeSummary, 0x10 runningColor, 0x20 traffic, 0x40 proxyCount, 0x80 view model, 0x100 profileName,
   * 0x200 labelVisible, and 0x800 means rebind everything. Bits from 0x1000 up are set only inside
   * executeBindings, to record which branch a value took.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.md_setting, 7);
    ids.put(R.id.topav, 8);
  }
  
  public DesignMainBindingImpl(BindingComponent component, View view)
  {
    // mapBindings walks the inflated tree and fills nine slots; slots 7 and 8 come from viewIdMap
    // and the constructor reads the others as the bound views.
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
  }
  
  private DesignMainBindingImpl(BindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (TextView) bindings[7], (LargeActionCard) bindings[6], (LinearLayout) bindings[8]);
    rootLayout = ((CoordinatorLayout)bindings[0]);
    // Each bound view's tag is cleared once mapBindings has used it to locate the view, and the
    // same is done for every view below.
    rootLayout.setTag(null);
    topContainer = ((LinearLayout)bindings[1]);
    topContainer.setTag(null);
    statusCard = ((LargeActionCard)bindings[2]);
    statusCard.setTag(null);
    proxyCard = ((LargeActionCard)bindings[3]);
    proxyCard.setTag(null);
    profileCard = ((LargeActionCard)bindings[4]);
    profileCard.setTag(null);
    providersLabel = ((LargeActionLabel)bindings[5]);
    providersLabel.setTag(null);
    actionCard.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    view.setTag(R.id.dataBinding, this);
    // The number given to each ClickListener, not the field name, decides the action:
    // reloadCallback carries 5, which onClick turns into ProxyReload.
    proxyCallback = new ClickListener(this, 2);
    providersCallback = new ClickListener(this, 4);
    reloadCallback = new ClickListener(this, 5);
    statusCallback = new ClickListener(this, 1);
    profileCallback = new ClickListener(this, 3);
    // Sets 0x800 so the first executeBindings fills every view and attaches the click listeners,
    // which only a full rebind does.
    invalidateAll();
  }
  
  // Each id belongs to one of the ClickListener instances created in the constructor.
  @Override
  public final void onClick(int position)
  {
    // 1 is the status card (ToggleStatus), 2 the proxy card (OpenProxy), 3 the profile card
    // (OpenProfiles), 4 the providers label (OpenProviders), 5 the action card (ProxyReload). A
    // click before a view model is set does nothing.
    boolean present = true;
    if (position != 1) 
    {
      if (position != 2) 
      {
        if (position != 3) 
        {
          if (position != 4) 
          {
            // Any other id matches no branch and does nothing.
            if (position == 5)
            {
              MainDesign design = item;
              if (design == null) {
                present = false;
              }
              if (present) {
                design.onAction(MainDesign.MainAction.ProxyReload);
              }
            }
          }
          else
          {
            MainDesign design = item;
            if (design == null) {
              present = false;
            }
            if (present) {
              design.onAction(MainDesign.MainAction.OpenProviders);
            }
          }
        }
        else
        {
          MainDesign design = item;
          if (design == null) {
            present = false;
          }
          if (present) {
            design.onAction(MainDesign.MainAction.OpenProfiles);
          }
        }
      }
      else
      {
        MainDesign design = item;
        if (design == null) {
          present = false;
        }
        if (present) {
          design.onAction(MainDesign.MainAction.OpenProxy);
        }
      }
    }
    else
    {
      MainDesign design = item;
      if (design == null) {
        present = false;
      }
      if (present) {
        design.onAction(MainDesign.MainAction.ToggleStatus);
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    // Taking and zeroing the flags in one locked step means a setter that runs during this pass
    // leaves its bit for the next pass instead of having it erased.
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Each field is read once into a local so the whole pass works from one set of values.
    boolean running = this.running;
    int stoppedColor = this.stoppedColor;
    String proxySubtext = modeSummary;
    int runningColor = this.runningColor;
    String forwardedTraffic = traffic;
    int proxyCount = this.proxyCount;
    BaseView<?> design = item;
    String profileName = this.profileName;
    boolean showLabel = labelVisible;
    String statusSubtext = null;
    String statusText;
    int proxyVisibility;
    Drawable statusIcon;
    // 0xA36 is every bit that a running-dependent output reads: all, labelVisible, traffic,
    // runningColor, stoppedColor and running.
    if ((flags & 0xA36L) != 0L)
    {
      // 0x802 is all and running; the bits set here record the running or stopped choice for the
      // status text, proxy visibility and icon.
      if ((flags & 0x802L) != 0L)
      {
        if (running) {
          flags |= 0x2000L | 0x20000L | 524288L;
        } else {
          flags |= 0x1000L | 0x10000L | 262144L;
        }
      }
      // Records which of the two colors the status card will take.
      if ((flags & 0x816L) != 0L) {
        if (running) {
          flags |= 2097152L;
        } else {
          flags |= 1048576L;
        }
      }
      // Records the running or stopped choice for the providers label's visibility.
      if ((flags & 0xA02L) != 0L) {
        if (running) {
          flags |= 8388608L;
        } else {
          flags |= 4194304L;
        }
      }
      // 0x822 is all, traffic and running; running sets 0x8000000 so the traffic text is formatted
      // only when it will be shown.
      if ((flags & 0x822L) != 0L) {
        if (running) {
          flags |= 134217728L;
        } else {
          flags |= 67108864L;
        }
      }
      // With running true this gives the running string, a visible proxy card and the check-circle
      // icon; with running false, the stopped string, a hidden proxy card and the not-interested
      // icon.
      if ((flags & 0x802L) != 0L)
      {
        statusText = statusCard.getResources().getString(running ? R.string.running : R.string.stopped);
        if (running) {
          // The proxy card is hidden while stopped.
          proxyVisibility = View.VISIBLE;
        } else {
          proxyVisibility = View.GONE;
        }
        if (running) {
          statusIcon = AppCompatResources.getDrawable(statusCard.getContext(), R.drawable.ic_outline_check_circle);
        } else {
          statusIcon = AppCompatResources.getDrawable(statusCard.getContext(), R.drawable.ic_outline_not_interested);
        }
      }
      else
      {
        // These defaults are never applied, because the block that sets these views uses the same
        // 0x802 mask.
        statusIcon = null;
        statusText = null;
        proxyVisibility = View.VISIBLE;
      }
    }
    else
    {
      statusIcon = null;
      statusText = null;
      proxyVisibility = View.VISIBLE;
    }
    String proxyFoundText;
    // 0x840 is all and proxyCount; a count of 3 is passed as the argument of format_proxy_found.
    if ((flags & 0x840L) != 0L)
    {
      proxyFoundText = actionCard.getResources().getString(R.string.format_proxy_found, Integer.valueOf(proxyCount));
    }
    else
    {
      proxyFoundText = null;
    }
    // Padding stays zero unless the view model, its SurfaceState and the insets all exist, so a
    // null at any step sets all four paddings to zero.
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;
    // 0xC81 is all, the view model and both SurfaceState bits.
    if ((flags & 0xC81L) != 0L)
    {
      SurfaceState state;
      if (design != null) {
        state = design.surfaceState;
      } else {
        state = null;
      }
      // Watches the current SurfaceState in slot 0 and replaces what the slot watched before, so its
      // changes reach onFieldChange with index 0.
      updateRegistration(0, state);
      ViewInsets insets;
      if (state != null) {
        insets = state.insets;
      } else {
        insets = null;
      }
      if (insets != null)
      {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
      }
    }
    // 0x900 is all and profileName.
    long profileFlags = flags & 0x900L;
    boolean hasProfile;
    // A non-null profileName sets 0x2000000, the only path to formatting format_profile_activated
    // below.
    if (profileFlags != 0L)
    {
      hasProfile = profileName != null;
      if (profileFlags != 0L)
      {
        if (hasProfile) {
          flags |= 0x2000000L;
        } else {
          flags |= 0x1000000L;
        }
      }
    }
    else
    {
      hasProfile = false;
    }
    String profileText;
    // A name such as "Home" is formatted into format_profile_activated here; a null name skips
    // this and is replaced by not_selected further down.
    if ((flags & 0x2000000L) != 0L)
    {
      profileText = profileCard.getResources().getString(R.string.format_profile_activated, profileName);
    }
    else
    {
      profileText = null;
    }
    String trafficText;
    // 0x8000000 is set only while running, so a stopped pass never formats the traffic text.
    if ((flags & 0x8000000L) != 0L)
    {
      trafficText = statusCard.getResources().getString(R.string.format_traffic_forwarded, forwardedTraffic);
    }
    else
    {
      trafficText = null;
    }
    int cardColor;
    // 0x816 is all, runningColor, stoppedColor and running.
    if ((flags & 0x816L) != 0L)
    {
      // Running false picks stoppedColor and running true picks runningColor; the 0 default
      // outside the mask is never applied, since the color block uses the same mask.
      if (!running) {
        cardColor = stoppedColor;
      } else {
        cardColor = runningColor;
      }
    }
    else
    {
      cardColor = 0;
    }
    // 0xA02 is all, labelVisible and running: the label shows only when the status is running and
    // labelVisible is true.
    long labelFlags = flags & 0xA02L;
    int labelVisibility;
    if (labelFlags != 0L)
    {
      if (!running) {
        showLabel = false;
      }
      if (labelFlags != 0L) {
        if (showLabel) {
          flags |= 0x8000L;
        } else {
          flags |= 0x4000L;
        }
      }
      if (showLabel) {
        labelVisibility = View.VISIBLE;
      } else {
        labelVisibility = View.GONE;
      }
    }
    else
    {
      labelVisibility = View.VISIBLE;
    }
    // Inside the 0x900 mask the activated text is kept and only a missing name falls back to
    // not_selected; outside it profileText is dropped, matching the skipped setSubtext below.
    long profileTextFlags = flags & 0x900L;
    if (profileTextFlags != 0L)
    {
      if (!hasProfile) {
        profileText = profileCard.getResources().getString(R.string.not_selected);
      }
    }
    else
    {
      profileText = null;
    }
    long statusSubtextFlags = flags & 0x822L;
    // Running shows the traffic text formatted above and stopped shows tap_to_start; with these
    // bits clear statusSubtext stays null and is not applied.
    if (statusSubtextFlags != 0L)
    {
      if (running) {
        statusSubtext = trafficText;
      } else {
        statusSubtext = statusCard.getResources().getString(R.string.tap_to_start);
      }
    }
    if ((flags & 0xC81L) != 0L)
    {
      // Left and right insets pad the root layout, top and bottom pad topContainer.
      BindingAdapters.setPaddingLeft(rootLayout, left);
      BindingAdapters.setPaddingRight(rootLayout, right);
      BindingAdapters.setPaddingTop(topContainer, top);
      BindingAdapters.setPaddingBottom(topContainer, bottom);
    }
    // No setter sets 0x800, so listeners are attached only after construction and after each
    // invalidateAll.
    if ((flags & 0x800L) != 0L)
    {
      statusCard.setOnClickListener(statusCallback);
      proxyCard.setOnClickListener(proxyCallback);
      profileCard.setOnClickListener(profileCallback);
      providersLabel.setOnClickListener(providersCallback);
      actionCard.setOnClickListener(reloadCallback);
    }
    if ((flags & 0x816L) != 0L) {
      statusCard.setCardBackgroundColor(cardColor);
    }
    if ((flags & 0x802L) != 0L)
    {
      statusCard.setIcon(statusIcon);
      statusCard.setText(statusText);
      proxyCard.setVisibility(proxyVisibility);
    }
    if (statusSubtextFlags != 0L) {
      statusCard.setSubtext(statusSubtext);
    }
    // 0x808 is all and modeSummary.
    if ((flags & 0x808L) != 0L) {
      proxyCard.setSubtext(proxySubtext);
    }
    if (profileTextFlags != 0L) {
      profileCard.setSubtext(profileText);
    }
    if ((flags & 0xA02L) != 0L) {
      providersLabel.setVisibility(labelVisibility);
    }
    if ((flags & 0x840L) != 0L) {
      actionCard.setSubtext(proxyFoundText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Any set bit, including the 0x800 left by invalidateAll, counts as pending; the read shares
    // the lock with the setters.
    synchronized (this)
    {
      long flags = dirtyFlags;
      boolean pending = false;
      if (flags != 0L) {
        pending = true;
      }
      return pending;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns instead of ORing because 0x800 alone selects every block in executeBindings, so
      // older bits add nothing.
      dirtyFlags = 2048L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int index, Object ref, int id)
  {
    // Only slot 0, the SurfaceState, is observed. Field id 0 sets 0x1 and id 15 sets 0x400; both
    // trigger the inset update, and other ids are ignored.
    if (index != 0) {
      return false;
    }
    SurfaceState state = (SurfaceState)ref;
    // Returning true lets the base class schedule a rebind; false reports the change as not
    // handled and leaves the flags alone.
    if (id != 0)
    {
      if (id != 15) {
        return false;
      }
    }
    else {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    synchronized (this)
    {
      dirtyFlags |= 0x400;
      return true;
    }
  }
  
  @Override
  public final void setRunning(boolean newState)
  {
    // Every setter follows this order: store the field, OR its bit under the lock, notify with the
    // property's id, then requestRebind. Since the field is written before the bit, a concurrent
    // pass either already reads the new value or leaves the bit set for the next pass.
    running = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final void setRunningColor(int newState)
  {
    runningColor = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public final void setStoppedColor(int newState)
  {
    stoppedColor = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public final void setTraffic(String newState)
  {
    traffic = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }
  
  @Override
  public final void setProxyCount(int newState)
  {
    proxyCount = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }
  
  @Override
  public final void setLabelVisible(boolean newState)
  {
    // Takes effect only while running; a stopped status hides the label whatever this value is.
    labelVisible = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x200;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
  
  @Override
  public final void setModeSummary(String newState)
  {
    modeSummary = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }
  
  @Override
  public final void setProfileName(String newState)
  {
    // A null name makes the profile card show not_selected instead of the activated text.
    profileName = newState;
    synchronized (this)
    {
      dirtyFlags |= 0x100;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }
  
  @Override
  public final void setItem(MainDesign design)
  {
    // Bit 0x80 repeats the SurfaceState lookup, so the observer follows the new view model.
    item = design;
    synchronized (this)
    {
      dirtyFlags |= 0x80;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }
}
