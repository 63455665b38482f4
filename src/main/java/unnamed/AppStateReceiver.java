/*
 * Turns app-state broadcasts into listener calls and keeps a resumed flag. The receiver drops any
 * intent whose package differs from the receiving context's package. It then matches the action to
 * one callback and runs that callback on each listener in list order.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class AppStateReceiver {

	public interface Listener {

		void onStart();

		void onResumed();

		void onBackground();

		void onSuspended();

		void onStopped(String reason);
	}

	/**
	 * Set true on start and false on background and stop; suspend and resume leave it untouched.
	 */
	public boolean resumed;

	public final Application application;
	public final ArrayList<Listener> listeners;

	public final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			if (!ObjectUtils.equals(
					intent != null ? intent.getPackage() : null,
					context != null ? context.getPackageName() : null
			)) return;
			String intentAction = intent != null ? intent.getAction() : null;
			if (ObjectUtils.equals(intentAction, AppActions.ACTION_BACKGROUND)) {
				resumed = false;
				// Listeners must not be added or removed from inside a callback, as the for-each
				// iterator would then throw.
				for (Listener listener : listeners) listener.onBackground();
			} else if (ObjectUtils.equals(intentAction, AppActions.ACTION_START)) {
				resumed = true;
				for (Listener listener : listeners) listener.onStart();
			} else if (ObjectUtils.equals(intentAction, AppActions.ACTION_STOP)) {
				resumed = false;
				// The reason is null when the intent carries no stop_reason extra.
				for (Listener listener : listeners) listener.onStopped(intent.getStringExtra("stop_reason"));
			} else if (ObjectUtils.equals(intentAction, AppActions.ACTION_SUSPEND)) {
				for (Listener listener : listeners) listener.onSuspended();
			} else if (ObjectUtils.equals(intentAction, AppActions.ACTION_RESUME))
				for (Listener listener : listeners) listener.onResumed();
		}
	};

	public AppStateReceiver(Application application) {
		this.application = application;
		this.listeners = new ArrayList<>();
	}
}
