package telnerex.features.finmonths;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import telnerex.cte.util.MfDate;

class MonthsCollectionTest {

    @Test
    void aDefaultYearTakesEachMonthsLengthFromTheCalendarAndChainsTheStartDates() {
        MonthsCollection months = new MonthsCollection();
        months.appendTwelveMonthsWithDefaultValues(Calendar.JANUARY, 2024, new MfDate(2024, Calendar.JANUARY, 1));

        assertEquals(12, months.size());
        assertEquals(29, months.get(1).getDaysInMonth());
        assertEquals(31, months.get(11).getDaysInMonth());
        assertEquals(new MfDate(2024, Calendar.MARCH, 1), months.get(2).getStartDate());
    }
}
