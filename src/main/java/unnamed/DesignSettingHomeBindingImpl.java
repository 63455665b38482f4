/*
 * Binds the settings home layout: it picks views out of the inflated tree, sends clicks on three
 * labels to the presenter, and pads the layout by the presenter's surface state insets.
 * setViewModel, onFieldChange and invalidateAll set bits in dirtyFlags under the binding's lock
 * and ask for a rebind. executeBindings then takes and clears those bits in one step and applies
 * only what they call for. Any of the four bits recomputes the padding, but the label listeners
 * are attached only on a pass that follows invalidateAll, which the constructor calls last.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActionLabel;

import org.vpndigger.R;

/**
 * Binding for the settings home layout. Three labels send clicks back through onClick, and
 * padding follows the presenter's surface state insets.
 */
public final class DesignSettingHomeBindingImpl extends DesignSettingHomeBinding implements ClickListener.ClickHandler {
   /**
    * Maps view ids to their slots in the array that mapBindings fills; slots 0 to 4 are not in
    * this map and are read in the constructor below.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final ActionLabel appSettingLabel;
   public final ClickListener appClickHandler;
   public final ClickListener networkClickHandler;
   public final ClickListener overrideClickHandler;
   public final CoordinatorLayout coordinatorRoot;
   public final LinearLayout contentLayout;
   // Bit 1: surface state, 2: view model, 4: surface state insets, 8: click listeners.
   public long dirtyFlags;
   public final ActionLabel networkSettingLabel;
   public final ActionLabel overrideSettingLabel;

   static {
      viewIndexMap.put(R.id.scroll_root, 5);
      viewIndexMap.put(R.id.fb, 6);
      viewIndexMap.put(R.id.tggroup, 7);
      viewIndexMap.put(R.id.about, 8);
      viewIndexMap.put(R.id.share, 9);
      viewIndexMap.put(R.id.admeview, 10);
      viewIndexMap.put(R.id.version, 11);
   }

   public DesignSettingHomeBindingImpl(BindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIndexMap));
   }

   private DesignSettingHomeBindingImpl(BindingComponent component, View view, Object[] views) {
      // The base binding receives the views in slots 6 to 11, cast to the types the layout is
      // expected to hold at those ids.
      super(
         component,
         view,
         (ActionLabel)views[8], (TextView)views[10], (ActionLabel)views[6], (LinearLayout)views[9], (ActionLabel)views[7], (ActionLabel)views[11]
      );
      // Everything starts dirty until invalidateAll at the end of the constructor replaces this
      // with bit 8.
      this.dirtyFlags = -1L;
      this.coordinatorRoot = (CoordinatorLayout)views[0];
      this.coordinatorRoot.setTag(null);
      this.contentLayout = (LinearLayout)views[1];
      this.contentLayout.setTag(null);
      this.appSettingLabel = (ActionLabel)views[2];
      this.appSettingLabel.setTag(null);
      this.networkSettingLabel = (ActionLabel)views[3];
      this.networkSettingLabel.setTag(null);
      this.overrideSettingLabel = (ActionLabel)views[4];
      this.overrideSettingLabel.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding so it can be found again from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // The ids 1 to 3 must match the branches in onClick.
      this.overrideClickHandler = new ClickListener(this, 3);
      this.networkClickHandler = new ClickListener(this, 2);
      this.appClickHandler = new ClickListener(this, 1);
      // Runs last so the three click handlers exist before the first rebind attaches them.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId) {
      // Each branch reads viewModel at click time, so a presenter set after binding still gets
      // clicks. A null presenter, or an id outside 1 to 3, makes the click do nothing; for example
      // id 2 calls onSelected with SettingNetwork.
      boolean hasPresenter = true;
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               SettingsHomeView presenter = this.viewModel;
               if (presenter == null) {
                  hasPresenter = false;
               }

               if (hasPresenter) {
                  presenter.onSelected(MainDesign.MainAction.SettingOverride);
               }
            }
         } else {
            SettingsHomeView presenter = this.viewModel;
            if (presenter == null) {
               hasPresenter = false;
            }

            if (hasPresenter) {
               presenter.onSelected(MainDesign.MainAction.SettingNetwork);
            }
         }
      } else {
         SettingsHomeView presenter = this.viewModel;
         if (presenter == null) {
            hasPresenter = false;
         }

         if (hasPresenter) {
            presenter.onSelected(MainDesign.MainAction.SettingApp);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing under the lock together means a bit set while this pass runs stays
      // for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BaseView presenter = this.viewModel;
      int left = 0;
      // Masks bits 1 to 8. For example, an insets change alone gives flags 4, so padding is
      // recomputed from the current insets while the listeners are left alone.
      long changed = flags & 15L;
      int bottom;
      int right;
      if (changed != 0L) {
         ViewInsets insets = null;
         SurfaceState surfaceState;
         if (presenter != null) {
            surfaceState = presenter.surfaceState;
         } else {
            surfaceState = null;
         }

         // Watches the current presenter's surface state under local id 0, which is the only id
         // onFieldChange handles.
         this.updateRegistration(0, surfaceState);
         if (surfaceState != null) {
            insets = surfaceState.insets;
         }

         if (insets != null) {
            right = insets.right;
            bottom = insets.bottom;
            left = insets.left;
         } else {
            right = 0;
            bottom = 0;
         }
      } else {
         right = 0;
         bottom = 0;
      }

      if (changed != 0L) {
         BindingAdapters.setPaddingLeft(this.coordinatorRoot, left);
         BindingAdapters.setPaddingRight(this.coordinatorRoot, right);
         BindingAdapters.setPaddingBottom(this.contentLayout, bottom);
      }

      // Only bit 8 reattaches the listeners, and in this class only invalidateAll sets it.
      if ((flags & 8L) != 0L) {
         this.appSettingLabel.setOnClickListener(this.appClickHandler);
         this.networkSettingLabel.setOnClickListener(this.networkClickHandler);
         this.overrideSettingLabel.setOnClickListener(this.overrideClickHandler);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
      }

      boolean pending = true;
      if (flags == 0L) {
         pending = false;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing; no work is lost, because bit 8 alone also passes the mask in
         // executeBindings and redoes the padding.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      if (localFieldId != 0) {
         handled = false;
      } else {
         SurfaceState state = (SurfaceState)object;
         // Field 0, a change of the whole state object, marks bit 1. Field 15 marks the insets bit
         // 4, the id FullScreenDialog sends when its insets change. Any other field returns false
         // and marks nothing.
         if (fieldId != 0) {
            if (fieldId != 15) {
               return false;
            }

            synchronized (this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
         }

         handled = true;
      }

      return handled;
   }

   @Override
   public final void setViewModel(SettingsHomeView presenter) {
      // The new presenter's surface state is only registered on the next executeBindings.
      this.viewModel = presenter;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Tells observers of this binding that property 27 changed, before scheduling the rebind
      // that applies the new presenter.
      this.notifyPropertyChanged(27);
      this.requestRebind();
   }
}
