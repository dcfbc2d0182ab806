/*
 * Client-side binder proxy for an event handler. onEvent sends an event as transaction 1 and reads
 * no reply, while g sends transaction 2 and returns the int the remote side writes back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseProxy implements IEventHandler {

    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int g() {
        Parcel reply = transact(2, obtainData());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long eventTime) {
        // The write order (origin, name, bundle, time) must match the order the remote side reads
        // them.
        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeNullable(parcel, bundle);
        parcel.writeLong(eventTime);
        transactAndRecycle(1, parcel);
    }

}
