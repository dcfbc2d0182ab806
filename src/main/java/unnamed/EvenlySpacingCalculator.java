/*
 * Places a number of points along a length and returns their offsets.
 */
package unnamed;

public class EvenlySpacingCalculator implements SpacingCalculator {
    @Override
    public float[] spread(int count, float length) {
        if (count < 1) {
            return new float[0];
        } else {
            float[] positions = new float[count];
            int divisions;
            // Below four points they sit strictly inside the length; from four up the ends are
            // included. Count 3 over 100 gives step 25 and 25, 50, 75; count 5 over 100 gives 0,
            // 25, 50, 75, 100.
            if (count < 4) {
                divisions = count + 1;
            } else {
                divisions = count - 1;
            }

            float step = length / divisions;

            for(int index = 0; index < count; ++index) {
                positions[index] = step * (count < 4 ? index + 1 : index);
            }

            return positions;
        }
    }
}
