/*
 * Checks Vector3 built from three numbers or a three-element array, its text form, norm, scaling,
 * sum, difference, negation, matrix product and doClone. assertVector compares the public fields
 * x0..x2 within 1e-12.
 */
package tig.maths;

import static org.junit.Assert.*;

import org.junit.Test;

public class Vector3Test {

    private static void assertVector(double x0, double x1, double x2, Vector3 v) {
        assertEquals(x0, v.x0, 1e-12);
        assertEquals(x1, v.x1, 1e-12);
        assertEquals(x2, v.x2, 1e-12);
    }

    @Test
    public void buildsFromNumbersOrArrayOfThree() {
        double[] coords = {0.5, 1, 4};
        Vector3 v = new Vector3(coords);
        // Changing the source array afterwards must not reach v, so the constructor keeps its own
        // values.
        coords[0] = 9;
        assertEquals("(0.5, 1.0, 4.0)", v.toString());
        assertEquals(new Vector3(0.5, 1, 4).toString(), v.toString());
        assertThrows(IllegalArgumentException.class, () -> new Vector3(new double[]{1, 2}));
    }

    @Test
    public void arithmetic() {
        Vector3 a = new Vector3(3, 4, 0);
        Vector3 b = new Vector3(1, -2, 5);
        // sqrt(9+16) = 5.
        assertEquals(5, Vector3.norm(a), 0);
        assertVector(6, 8, 0, Vector3.mul(2, a));
        assertVector(4, 2, 5, Vector3.add(a, b));
        assertVector(2, 6, -5, Vector3.sub(a, b));
        assertVector(-1, 2, -5, Vector3.negate(b));
        // a is unchanged after the static operations, so they return new vectors.
        assertVector(3, 4, 0, a);
    }

    @Test
    public void mulByMatrixTakesRowsTimesColumn() {
        Matrix3 m = new Matrix3(1, 2, 3,
                                4, 5, 6,
                                7, 8, 9);
        // Row 1, (4,5,6)·(1,2,3) = 4+10+18 = 32.
        assertVector(14, 32, 50, Vector3.mul(m, new Vector3(1, 2, 3)));
    }

    @Test
    public void doCloneGivesAnIndependentCopy() {
        Vector3 w = new Vector3(0.5, 1, 4);
        Vector3 c = Vector3.doClone(w);
        assertVector(0.5, 1, 4, c);
        // The fields are public and writable; changing the copy must leave w intact.
        c.x0 = 99;
        assertVector(0.5, 1, 4, w);
    }

} // end class Vector3Test
