/*
 * Binder-side receiver for a remote fetch observer. A transaction with code 1 is checked against
 * the interface descriptor, a FetchResult is read from the parcel, and the result is passed
 * through onFetched to the wrapped ProfileListener. An empty success reply is then written. Other
 * codes go to the base Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

import kotlin.Unit;

public final class FetchObserverStub extends Binder implements ProfileListener {

    public static final Companion INSTANCE = new Companion();
    public final ProfileListener target;

    public static final class Companion {
    }

    public FetchObserverStub(ProfileListener target) {
        this.target = target;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Only calls that carry a reply parcel are handled; without one the transaction
            // reports that it was not handled.
            if (reply == null) {
                return false;
            }
            // Throws SecurityException when the caller wrote a different descriptor, before any
            // data is read.
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IFetchObserver");
            Objects.requireNonNull(FetchResult.CREATOR);
            onFetched((FetchResult) FetchResult.Parceler.INSTANCE.readFrom(new ParcelDecoder(data)));
            Unit unit = Unit.INSTANCE;
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final void onFetched(FetchResult item) throws RemoteException {
        target.onFetched(item);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.fenvilor.app.vpn.service.remote.IFetchObserver";
    }
}
