/*
 * Binder that hands out a list of parcelables a slice at a time, on request.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public final class ParcelableListBinder extends Binder
{
    public final int flags;
    public final List<Parcelable> items;
    
    public ParcelableListBinder(final List<? extends Parcelable> items, final int flags) {
        this.items = (List<Parcelable>)items;
        this.flags = flags;
    }
    
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int transactionFlags) throws RemoteException {
        // Transaction code 10 reads a start index and a count from the request. The reply gives
        // the number of items sent, followed by each item written with the stored flags. Every
        // other code goes to the base Binder.
        if (code == 10) {
            if (reply == null) {
                return false;
            }
            final int start = data.readInt();
            int end = start + data.readInt();
            final int size = this.items.size();
            // The end is clamped to the list size. For example, start 8, count 5 and size 10 reply
            // with 2, then items 8 and 9.
            if (end > size) {
                end = size;
            }
            reply.writeInt(end - start);
            for (int i = start; i < end; ++i) {
                this.items.get(i).writeToParcel(reply, this.flags);
            }
            return true;
        }
        return super.onTransact(code, data, reply, transactionFlags);
    }
}
