/*
 * Checks the numeric helpers and several small utilities. The numeric part covers overflow checks,
 * division under each rounding mode, gcd, saturated multiply and zigzag decoding. The utility part
 * covers the HTTP request-body rule, a rotation of a 4x4 GL matrix, and toggling layout
 * suppression on a real view under Robolectric.
 */
package app.barcode;

import static org.junit.Assert.*;

import android.opengl.Matrix;
import android.widget.FrameLayout;
import java.math.RoundingMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {
    @Test
    public void mathRoundsAndDetectsOverflow() {
        assertEquals(5L, LongMath.checkedAdd(2, 3));
        assertThrows(ArithmeticException.class, () -> LongMath.checkedAdd(Long.MAX_VALUE, 1));
        assertThrows(ArithmeticException.class, () -> IntMath.checkedAdd(Integer.MIN_VALUE, -1));
        // 5 / 2 = 2.5. HALF_UP rounds it to 3, while HALF_EVEN picks the even neighbour, 2.
        assertEquals(3L, LongMath.divide(5, 2, RoundingMode.HALF_UP));
        assertEquals(2L, LongMath.divide(5, 2, RoundingMode.HALF_EVEN));
        // −7 / 2 = −3.5. FLOOR goes down to −4 and CEILING goes up to −3.
        assertEquals(-4L, LongMath.divide(-7, 2, RoundingMode.FLOOR));
        assertEquals(-3L, LongMath.divide(-7, 2, RoundingMode.CEILING));
        assertEquals(3L, LongMath.divide(6, 2, RoundingMode.UNNECESSARY));
        // UNNECESSARY is allowed only when the division is exact. 7 / 2 leaves a remainder, so it
        // throws.
        assertThrows(ArithmeticException.class, () -> LongMath.divide(7, 2, RoundingMode.UNNECESSARY));
        assertEquals(6L, LongMath.gcd(12, 18));
        assertEquals("a (-1) must be >= 0", assertThrows(IllegalArgumentException.class, () -> LongMath.gcd(-1, 2)).getMessage());
        // The true product, 2^63, is one more than Long.MAX_VALUE, so the result clamps to the
        // maximum instead of wrapping.
        assertEquals(Long.MAX_VALUE, LongMath.saturatedMultiply(Long.MIN_VALUE, -1));
        // 65535 is the low 16 bits of −1 (0xFFFF).
        assertEquals(65535, IntMath.unsignedMod(-1));
        // Zigzag decoding: 3 gives (3 >>> 1) ^ −(3 & 1) = 1 ^ −1 = −2, and 4 gives 2 ^ 0 = 2.
        assertEquals(-2, ZigZagDecoder.decodeInt(3));
        assertEquals(2L, ZigZagDecoder.decodeLong(4));
    }

    @Test
    public void smallUtilities() {
        assertTrue(HttpMethodUtil.permitsRequestBody("POST"));
        assertFalse(HttpMethodUtil.permitsRequestBody("GET") || HttpMethodUtil.permitsRequestBody("HEAD"));
        assertThrows(NullPointerException.class, () -> HttpMethodUtil.permitsRequestBody(null));

        float[] m = new float[16];
        float[] out = new float[4];
        Matrix.setIdentityM(m, 0);
        // The expected output is consistent with a 90° counter-clockwise turn about (0.5, 0.5):
        // the point (1, 0.5) lies 0.5 right of the centre and ends up 0.5 above it, at (0.5, 1).
        MatrixUtils.rotateAroundCenter(m, 90f);
        Matrix.multiplyMV(out, 0, m, 0, new float[] {1f, 0.5f, 0f, 1f}, 0);
        assertEquals(0.5f, out[0], 1e-5f);
        assertEquals(1f, out[1], 1e-5f);

        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        LayoutSuppressor.suppressLayout(view, true);
        assertTrue(view.isLayoutSuppressed());
        LayoutSuppressor.suppressLayout(view, false);
        assertFalse(view.isLayoutSuppressed());
    }
}
