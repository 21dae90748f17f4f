package telnerex.cte.reports.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Sizes as the web report builders show them: byte counts scaled to the largest fitting unit. */
class CapacityTest {

    private Locale saved;

    @BeforeEach
    void usLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    void scalesToTheLargestUnitWithTwoDecimals() {
        assertEquals("1.5 GB", new Capacity(1610612736L).toString());
        assertEquals("512 B", new Capacity(512).toString());
        assertEquals("3 MB", new Capacity(3, Capacity.Formatter.MBYTES).toString());
        assertEquals(Capacity.Formatter.GBYTES, new Capacity(1610612736L).getFormatter());
    }

    @Test
    void isANumberOfBytesAndNegativeMeansUnknown() {
        Capacity c = new Capacity(2048);
        assertEquals(2048L, c.longValue());
        assertEquals(2048, c.intValue());
        assertEquals(2.0, c.getValue(Capacity.Formatter.KBYTES));
        assertTrue(new Capacity(-1).isNA());
        assertFalse(c.isNA());
    }

    @Test
    void fuzzyComparisonsFollowTheRoundedText() {
        Capacity almostTwo = new Capacity(2L * 1024 * 1024 * 1024 - 1);
        Capacity two = new Capacity(2L * 1024 * 1024 * 1024);
        assertFalse(almostTwo.equals(two));
        assertTrue(almostTwo.compareTo(two) < 0);
        assertTrue(almostTwo.fuzzyEquals(two));
        assertFalse(almostTwo.fuzzyLess(two));
    }
}
