// Stand-in for the SDK's clock interface: the current time in milliseconds.
package unnamed;

public interface Clock {
    long now();
}
