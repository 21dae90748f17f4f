package telnerex.cte.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateSortedWrapperTest {

    @Test
    void sortsByDateWithNoDateFirst() {
        DateSortedWrapper later = new DateSortedWrapper(new Date(2_000_000_000_000L));
        DateSortedWrapper earlier = new DateTimeSortedWrapper(new Date(1_000_000_000_000L));
        List<DateSortedWrapper> cells = new ArrayList<>(Arrays.asList(later, DateSortedWrapper.DEFAULT, earlier));

        Collections.sort(cells);

        assertEquals(Arrays.asList(DateSortedWrapper.DEFAULT, earlier, later), cells);
        assertEquals("", DateSortedWrapper.DEFAULT.toString());
    }

    @Test
    void showsTheDateInTheGivenFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(1_000_000_000_000L);
        assertEquals(format.format(date), new DateSortedWrapper(date, format).toString());
        assertTrue(new DateTimeSortedWrapper(date).toString().length()
                > new DateSortedWrapper(date).toString().length());
    }
}
