/*
 * Precomputes at class load a 101-entry table of a cubic Bezier easing curve, found by bisecting
 * the curve's x polynomial at each 0.01 step of x. evaluateBezier then linearly interpolates that
 * table and returns the value together with its local slope.
 */
package unnamed;

public abstract class BezierEasing {

    public static final float[] samples = new float[101];

    static {
        float[] arr = new float[101];
        float aGuessT = 0.0f;
        float bGuessT = 0.0f;
        for (int sample = 0; sample < 100; sample++) {
            float x = sample / 100.0f;
            // bisect the curve parameter until the curve's x matches the sample position
            float upper = 1.0f;
            float t;
            float newA;
            float newB;
            float cB;
            while (true) {
                // aGuessT is never reset between samples, so because x grows with each sample, the
                // search for each new sample starts from the previous sample's t.
                t = (upper - aGuessT) / 2.0f + aGuessT;
                newA = 1.0f - t;
                newB = t * 3.0f * newA;
                cB = t * t * t;
                // This is cubic Bezier x(t) with endpoints 0 and 1 and inner coordinates 0.175 and
                // 0.35, written as 3t(1-t)[(1-t)*0.175 + t*0.35] + t^3.
                float currentX = (t * 0.35000002f + newA * 0.175f) * newB + cB;
                if (Math.abs(currentX - x) < 1.0E-5d) {
                    break;
                }
                if (currentX > x) {
                    upper = t;
                    continue;
                }
                aGuessT = t;
            }
            // This evaluates y at the found t with inner coordinates 0.5 and 1.0; for example, t =
            // 0.5 gives 0.75*0.75 + 0.125 = 0.6875.
            samples[sample] = (newA * 0.5f + t) * newB + cB;
            float upper2 = 1.0f;
            float t2;
            float newA2;
            float newB2;
            float cB2;
            while (true) {
                t2 = (upper2 - bGuessT) / 2.0f + bGuessT;
                newA2 = 1.0f - t2;
                newB2 = t2 * 3.0f * newA2;
                cB2 = t2 * t2 * t2;
                float currentX2 = (newA2 * 0.5f + t2) * newB2 + cB2;
                if (Math.abs(currentX2 - x) < 1.0E-5d) {
                    break;
                }
                if (currentX2 > x) {
                    upper2 = t2;
                    continue;
                }
                bGuessT = t2;
            }
            arr[sample] = (t2 * 0.35000002f + newA2 * 0.175f) * newB2 + cB2;
        }
        arr[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static Sample evaluateBezier(float aGuessT) {
        float slope = 0.0f;
        float value = 1.0f;
        float t = MathUtils.clamp(aGuessT, 0.0f, 1.0f);
        int sample = (int) (100.0f * t);
        // An input of t = 1 gives index 100, which has no next entry, so the defaults of value 1
        // and slope 0 are returned.
        if (sample < 100) {
            float tA = sample / 100.0f;
            int sample2 = sample + 1;
            float tB = sample2 / 100.0f;
            float vA = samples[sample];
            float vB = samples[sample2];
            // For t = 0.255 the index is 25, the slope is (samples[26]-samples[25])/0.01, and the
            // value is samples[25] plus slope times 0.005.
            slope = (vB - vA) / (tB - tA);
            value = vA + ((t - tA) * slope);
        }
        return new Sample(value, slope);
    }
}
