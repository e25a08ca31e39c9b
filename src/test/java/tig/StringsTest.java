/*
 * JUnit checks of the static helpers in Strings: finding a value in an array, splitting delimited
 * text into trimmed pieces, converting int and double arrays to and from comma-separated text,
 * parsing doubles, and literal substring replacement. The tests share no state.
 */
package tig;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringsTest {

    @Test
    public void findIndexGivesFirstMatchOrMinusOne() {
        String[] names = {"a", "b", "a"};
        // "a" occurs at 0 and 2, and the first match, 0, is expected.
        assertEquals(0, Strings.findIndex(names, "a"));
        assertEquals(1, Strings.findIndex(names, "b"));
        assertEquals(-1, Strings.findIndex(names, "c"));
    }

    @Test
    public void stringToStringArraySplitsTrimsAndKeepsEmptyPieces() {
        // Two commas give the pieces " a ", "" and " b"; each is trimmed, and the empty piece
        // between adjacent commas is kept.
        assertArrayEquals(new String[]{"a", "", "b"}, Strings.stringToStringArray(" a ,, b"));
        assertArrayEquals(new String[]{"x,y", "z"}, Strings.stringToStringArray("x,y; z", ';'));
        // Empty input yields one empty piece, not an empty array.
        assertArrayEquals(new String[]{""}, Strings.stringToStringArray(""));
    }

    @Test
    public void arraysConvertBothWays() {
        assertEquals("1, 2, 3", Strings.intArrayToString(new int[]{1, 2, 3}));
        assertArrayEquals(new int[]{1, 2, 3}, Strings.stringToIntArray("1, 2, 3"));
        assertEquals("1.5, -2.0", Strings.doubleArrayToString(new double[]{1.5, -2}));
        assertArrayEquals(new double[]{1.5, -2}, Strings.stringToDoubleArray("1.5, -2.0"), 0);
    }

    @Test
    public void parseDoubleAcceptsCommaDecimalOnly() {
        assertEquals(1.5, Strings.parseDouble("1.5"), 0);
        assertEquals(1.5, Strings.parseDouble("1,5"), 0);
        // A comma thousands separator mixed with a dot decimal is rejected.
        assertThrows(NumberFormatException.class, () -> Strings.parseDouble("1,000.5"));
    }

    @Test
    public void replaceTakesEveryMatchLeftToRight() {
        assertEquals("x-y-z", Strings.replace("x, y, z", ", ", "-"));
        // The match at index 0 is replaced and scanning resumes at index 2, so matches never
        // overlap and the last "a" stays.
        assertEquals("ba", Strings.replace("aaa", "aa", "b"));
        assertEquals("abc", Strings.replace("abc", "d", "e"));
    }

} // end class StringsTest
