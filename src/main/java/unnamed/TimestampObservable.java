/*
 * Keeps a millisecond time that touch sets to now before notifying binding observers of the
 * change.
 */
package unnamed;

import androidx.databinding.BaseObservable;

public final class TimestampObservable extends BaseObservable {

	public long timestamp = System.currentTimeMillis();

	public final void touch() {
		this.timestamp = System.currentTimeMillis();
		notifyPropertyChanged(34);
	}
}
