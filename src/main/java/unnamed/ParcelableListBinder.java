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
        super();
        this.items = (List<Parcelable>)items;
        this.flags = flags;
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Code 10 returns a page of items: it reads a start and a count, writes how many follow,
        // then writes each item. Example: with 25 items, start 20 and count 10, the end is clamped
        // to 25, and it writes 5 followed by items 20 to 24.
        if (n == 10) {
            if (parcel2 == null) {
                // No reply parcel means there is nowhere to write, so the call is refused.
                return false;
            }
            final int int1 = parcel.readInt();
            int n3 = int1 + parcel.readInt();
            final int size = this.items.size();
            if (n3 > size) {
                n3 = size;
            }
            parcel2.writeInt(n3 - int1);
            for (int i = int1; i < n3; ++i) {
                this.items.get(i).writeToParcel(parcel2, this.flags);
            }
            return true;
        }
        return super.onTransact(n, parcel, parcel2, n2);
    }
}
