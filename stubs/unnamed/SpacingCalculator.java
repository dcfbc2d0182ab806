// Stand-in for the SDK's spacing interface: positions for count items along a length.
package unnamed;

public interface SpacingCalculator {
    float[] spread(int count, float length);
}
