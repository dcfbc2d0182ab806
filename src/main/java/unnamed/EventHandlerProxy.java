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
        Parcel toParcel = a(2, i());
        int readInt = toParcel.readInt();
        toParcel.recycle();
        return readInt;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long eventTime) {
        Parcel parcel = i();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.a(parcel, bundle);
        parcel.writeLong(eventTime);
        b(1, parcel);
    }

}
