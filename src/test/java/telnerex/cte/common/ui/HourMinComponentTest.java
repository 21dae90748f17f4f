package telnerex.cte.common.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HourMinComponentTest {

    @Test
    void timeIsWholeMinutesNotBelowTheMinimum() {
        HourMinComponent running = new HourMinComponent(true);
        running.setTime(30 * 3600 + 5 * 60 + 17);
        assertEquals(30 * 3600 + 5 * 60, running.getTime());
        assertEquals("30:05", running.getDisplayString());

        HourMinComponent delay = new HourMinComponent(false, 15);
        delay.setTime(60);
        assertEquals(15 * 60, delay.getTime());
        delay.setTime(30 * 3600);
        assertEquals((23 * 60 + 59) * 60, delay.getTime());

        HourMinComponent range = new HourMinComponent(true);
        range.showDayField();
        range.setTime(26 * 3600);
        assertEquals("1d 2:00", range.getDisplayString());
    }
}
