/*
 * Ties a settings switch to its stored value: on each click it builds a SwitchToggleTask from the
 * setting, the store and the switch, and launches it in the scope it was given.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Flips the switch at once, then persists the new value in a coroutine on the IO dispatcher.
 */
public final class SwitchToggleListener implements View.OnClickListener {
   public final SwitchMaterial switchView;
   public final ContextProvider scope;
   public final SettingsToggles.ToggleSetting setting;
   public final SettingsStore store;

   public SwitchToggleListener(SwitchMaterial switchView, ContextProvider scope, SettingsToggles.ToggleSetting setting, SettingsStore store) {
      this.switchView = switchView;
      this.scope = scope;
      this.setting = setting;
      this.store = store;
   }

   @Override
   public final void onClick(View view) {
      // The flip happens on the calling thread before the task is launched, so the switch shows
      // its new state while storing is still pending.
      switchView.setChecked(!switchView.isChecked());
      SwitchToggleTask task = new SwitchToggleTask(
         this.setting, this.store, switchView, null
      );
      BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
   }
}
