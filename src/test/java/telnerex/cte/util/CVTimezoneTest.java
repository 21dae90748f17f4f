package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class CVTimezoneTest {

    private static Application.XTimeZoneItem eastern() {
        Application.XTimeZoneItem zone = new Application.XTimeZoneItem();
        zone.id = 11;
        zone.tz_name = "(GMT-05:00) Eastern Time (US & Canada)";
        zone.tz_stdName = "Eastern Standard Time";
        zone.tz_offset = 300;
        zone.ds_bias = -60;
        zone.ds_month = 3;
        zone.ds_weekNo = 2;
        zone.ds_dayOfWeek = 0;
        zone.ds_minutes = 120;
        zone.std_month = 11;
        zone.std_weekNo = 1;
        zone.std_minutes = 120;
        return zone;
    }

    @Test
    void followsTheDaylightRulesOfTheCommServe() {
        TimeZone tz = CVTimezone.getTimeZone(eastern());
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        for (long t : new long[] {1768435200000L, 1782864000000L, 1772953200000L, 1772946000000L, 1793512800000L}) {
            assertEquals(newYork.getOffset(t), tz.getOffset(t), "at " + t);
        }
        assertEquals("Eastern Standard Time", ((CVTimezone) tz).getTimeZoneStdName());
        assertEquals("(GMT-05:00) Eastern Time (US & Canada)", tz.toString());
    }

    @Test
    void aZoneWithoutDaylightMonthHasNoDaylightSaving() {
        Application.XTimeZoneItem zone = eastern();
        zone.ds_month = 0;
        assertFalse(CVTimezone.getTimeZone(zone).useDaylightTime());
    }

    @Test
    void theApplicationKnowsTheIdOfTheCommServesZone() {
        TimeZone before = Application.commServerTimeZone;
        try {
            TimeZone tz = CVTimezone.getTimeZone(eastern());
            Application.instance().getTimezones().put(11, tz);
            Application.commServerTimeZone = new java.util.SimpleTimeZone(-18000000, tz.getID());
            assertEquals(11, Application.instance().getCSTimezoneId());
            assertEquals(tz, Application.instance().getTimzone(11));
            assertEquals(tz.getID(), Application.instance().getCSTimezoneName());
        } finally {
            Application.commServerTimeZone = before;
            Application.instance().getTimezones().remove(11);
        }
    }
}
