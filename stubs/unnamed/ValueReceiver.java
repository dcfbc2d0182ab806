// Stand-in for the measurement SDK's result receiver: keeps the value it is given.
package unnamed;

public class ValueReceiver {
    public volatile String result;

    public void c(String value) {
        result = value;
    }
}
