// Stand-in for the measurement SDK's result receiver: keeps the value it is given.
package unnamed;

public class ValueReceiver {
    public volatile String result;

    public void receive(String value) {
        result = value;
    }
}
