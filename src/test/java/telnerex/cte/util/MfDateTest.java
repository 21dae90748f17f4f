package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class MfDateTest {

    @Test
    void countsDaysAndMonthsAcrossMonthEnds() {
        MfDate start = new MfDate(2005, Calendar.JANUARY, 4);
        MfDate next = start.addDays(28);
        assertEquals(Calendar.FEBRUARY, next.getMonth());
        assertEquals(1, next.getDayOfMonth());
        assertEquals(28, start.daysUntil(next));
        assertEquals(-28, next.daysUntil(start));
        assertTrue(start.before(next));
        assertFalse(next.before(start));

        MfDate endOfMonth = new MfDate(2004, Calendar.JANUARY, 31).addMonths(1);
        assertEquals(new MfDate(2004, Calendar.FEBRUARY, 29), endOfMonth);
        assertEquals(start, start.copy());
        assertEquals(2005, start.getYear());
    }
}
