/*
 * Binds the keyword search layout and pads its root on all four sides by the search state's
 * insets. setSearchState observes the new state at once under local id 0, onFieldChange marks
 * changes of the state or its insets, and invalidateAll marks the first pass. executeBindings
 * takes and clears these bits together and reapplies all four paddings when any of them is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.AppRecyclerView;

import org.vpndigger.R;

public final class KeywordSearchBinding extends SearchBindingBase {
   /**
    * Maps three view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 is the root
    * layout read in the constructor.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final LinearLayout rootLayout;
   // Bit 1: search state, 2: search state insets, 4: initial binding.
   public long dirtyFlags;

   static {
      viewIndexMap.put(R.id.close_view, 1);
      viewIndexMap.put(R.id.keyword_view, 2);
      viewIndexMap.put(R.id.main_list, 3);
   }

   public KeywordSearchBinding(BindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
   }

   private KeywordSearchBinding(BindingComponent component, View view, Object[] views) {
      super(
         component,
         view,
         (ImageView)views[1], (AppCompatEditText)views[2], (AppRecyclerView)views[3]
      );
      // Starts fully dirty until invalidateAll below narrows the flags to bit 4.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Clearing under the same lock the setters use keeps a change flagged during this pass for
      // the next one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SurfaceState state = this.searchState;
      int left = 0;
      ViewInsets insets;
      // Example: an insets change alone gives flags 2, and 2 & 7 is nonzero, so the insets are
      // read again and applied.
      if ((flags & 7L) != 0L && state != null) {
         insets = state.insets;
      } else {
         insets = null;
      }

      int top;
      int right;
      int bottom;
      // A null state or null insets gives zero padding on every side.
      if (insets != null) {
         left = insets.left;
         top = insets.top;
         right = insets.right;
         bottom = insets.bottom;
      } else {
         right = 0;
         bottom = 0;
         top = 0;
      }

      if ((flags & 7L) != 0L) {
         BindingAdapters.setPaddingLeft(this.rootLayout, left);
         BindingAdapters.setPaddingTop(this.rootLayout, top);
         BindingAdapters.setPaddingRight(this.rootLayout, right);
         BindingAdapters.setPaddingBottom(this.rootLayout, bottom);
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
         this.dirtyFlags = 4L;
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
         // Field 0, a change of the whole state, marks bit 1, and field 15, the insets, marks bit
         // 2. Other fields return false and mark nothing.
         if (fieldId != 0) {
            if (fieldId != 15) {
               return false;
            }

            synchronized (this) {
               this.dirtyFlags |= 2L;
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
   public final void setSearchState(SurfaceState state) {
      // Registering before the field is set lets later changes of this state reach onFieldChange
      // under local id 0.
      this.updateRegistration(0, state);
      this.searchState = state;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }
}
