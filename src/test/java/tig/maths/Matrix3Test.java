/*
 * Checks Matrix3: its constructor fills rows in order, its text form, the three rotation matrices,
 * products, the determinant and inverse, and what Matrix3.main prints. The fixed matrix M feeds
 * both the determinant test and the printed output. assertMatrix compares all nine fields, and
 * runMain captures standard output while main runs.
 */
package tig.maths;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import tig.GeneralConstants;

public class Matrix3Test implements GeneralConstants {

    /**
     * det(M) is 15, which is not zero, so M can be inverted.
     */
    private static final Matrix3 M = new Matrix3(2., -1., 22.,
                                                -1., 3.,-34.,
                                                 4., 3., 1.);

    private static void assertMatrix(Matrix3 expected, Matrix3 actual) {
        // A tolerance of 1e-12 absorbs the rounding that inversion introduces.
        assertArrayEquals(new double[]{expected.m00, expected.m01, expected.m02,
                                       expected.m10, expected.m11, expected.m12,
                                       expected.m20, expected.m21, expected.m22},
                          new double[]{actual.m00, actual.m01, actual.m02,
                                       actual.m10, actual.m11, actual.m12,
                                       actual.m20, actual.m21, actual.m22}, 1e-12);
    }

    private static String runMain(String arg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // The finally block restores System.out, so a throwing main cannot leave other tests
        // writing into the buffer.
        System.setOut(new PrintStream(out, true));
        try {
            Matrix3.main(new String[]{arg});
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void identityPrintsRowByRow() {
        // Entries are tab separated, and every row, including the last, ends with LS.
        assertEquals("1.0\t0.0\t0.0" + LS + "0.0\t1.0\t0.0" + LS + "0.0\t0.0\t1.0" + LS,
                     Matrix3.getIdentityMatrix().toString());
    }

    @Test
    public void rotationsFollowTheirSignConvention() {
        double a = Math.PI / 2;
        Vector3 x = Vector3.mul(Matrix3.getRotX(a), new Vector3(0, 1, 0));
        Vector3 y = Vector3.mul(Matrix3.getRotY(a), new Vector3(0, 0, 1));
        Vector3 z = Vector3.mul(Matrix3.getRotZ(a), new Vector3(1, 0, 0));
        // A quarter turn sends y to -z, z to -x and x to -y, the opposite sign of the usual
        // right-handed rotation.
        assertArrayEquals(new double[]{0, 0, -1, -1, 0, 0, 0, -1, 0},
                          new double[]{x.x0, x.x1, x.x2, y.x0, y.x1, y.x2, z.x0, z.x1, z.x2}, 1e-12);
    }

    @Test
    public void mulTakesRowsOfFirstTimesColumnsOfSecond() {
        Matrix3 a = new Matrix3(1, 2, 0,
                                0, 1, 0,
                                0, 0, 1);
        Matrix3 b = new Matrix3(1, 0, 0,
                                3, 1, 0,
                                0, 0, 1);
        // Row 0 of a, (1,2,0), times column 0 of b, (1,3,0), gives 1+6=7.
        assertMatrix(new Matrix3(7, 2, 0, 3, 1, 0, 0, 0, 1), Matrix3.mul(a, b));
        // Row 1 of b, (3,1,0), times column 1 of a, (2,1,0), gives 7, so the product depends on
        // order.
        assertMatrix(new Matrix3(1, 2, 0, 3, 7, 0, 0, 0, 1), Matrix3.mul(b, a));
    }

    @Test
    public void detAndInvert() {
        // Expanding along row 0 gives 2·105 − (−1)·135 + 22·(−15) = 210 + 135 − 330 = 15.
        assertEquals(15.0, Matrix3.det(M), 1e-12);
        Matrix3 inv = Matrix3.invert(M);
        assertMatrix(Matrix3.getIdentityMatrix(), Matrix3.mul(inv, M));
        assertMatrix(Matrix3.getIdentityMatrix(), Matrix3.mul(M, inv));
    }

    @Test
    public void mainRunsTestInvert() {
        String out = runMain("TESTinvert");
        assertTrue(out.startsWith("Matrix : " + LS + M));
        // These are unsigned minors, not cofactors: entry 01 is det[[-1,-34],[4,1]] = 135, printed
        // without the sign flip.
        assertTrue(out.contains("minors : " + LS + new Matrix3(105, 135, -15,
                                                               -67, -86, 10,
                                                               -32, -46, 5)));
        assertTrue(out.contains("det : 15.0" + LS));
        assertTrue(out.contains("invert : " + LS + Matrix3.invert(M)));
        // Only the headings of the two product blocks are checked, not the matrices after them.
        assertTrue(out.contains("identity M-1 x M: " + LS));
        assertTrue(out.contains("identity : M x M-1" + LS));
        // Any other argument prints just this line.
        assertEquals("first argument must be 'testInvert'" + LS, runMain("other"));
    }

} // end class Matrix3Test
