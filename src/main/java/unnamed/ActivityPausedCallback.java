/*
 * Forwards an activity pause to the measurement service, wrapping the Activity in an object handle
 * and sending it with the timestamp inherited from ServiceCall.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPausedCallback
        extends MeasurementClient.ServiceCall {

    public final Activity activity;

    public final MeasurementClient.ActivityStateListener owner;

    public ActivityPausedCallback(MeasurementClient.ActivityStateListener listener, Activity activity) {
        // ServiceCall is an inner class of MeasurementClient, so its constructor must be bound to
        // the listener's enclosing client.
        listener.outer.super();
        owner = listener;
        this.activity = activity;
    }

    @Override
    public final void notifyPaused() {
        MeasurementClient.getService(owner.outer).onActivityPaused(ObjectHandleFactory.wrap(activity), timestamp);
    }

}
