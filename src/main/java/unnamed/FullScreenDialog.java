/*
 * Dialog styled by the theme named in the fullScreenDialogTheme attribute and stretched to fill
 * its window. It keeps the decor view's window insets in its SurfaceState. Each insets value that
 * differs from the stored one is saved and announced as property 15, the field that both bindings
 * observing a SurfaceState treat as an insets change.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FullScreenDialog extends Dialog {
   public final SurfaceState state = new SurfaceState();

   public FullScreenDialog(Context context) {
      super(context, ThemeResolver.resolveResourceId(context, org.vpndigger.R.attr.fullScreenDialogTheme));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      WindowUtils.setupSystemBars(window);
      // -1 is MATCH_PARENT for both width and height.
      window.setLayout(-1, -1);

      // Publishes changed window insets to the dialog state.
      final class InsetsObserver extends FunctionLambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            ViewInsets insets = (ViewInsets)o;
            // An equal insets value is skipped, so observers are not notified and do not rebind
            // for a repeat.
            if (!ObjectUtils.areEqual(FullScreenDialog.this.state.insets, insets)) {
               SurfaceState current = FullScreenDialog.this.state;
               current.insets = insets;
               current.notifyPropertyChanged(15);
            }
            return Unit.INSTANCE;
         }

         InsetsObserver() {
            super(1);
         }
      }
      WindowUtils.setOnInsetsChangedListener(window.getDecorView(), new InsetsObserver());
   }
}
