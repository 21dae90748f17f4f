package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SortedIdNameItemTest
{
    /** Items sort by id first; equal ids sort by name, ignoring case. */
    @Test
    void itemsSortByIdThenByName()
    {
        List<SortedIdNameItem> items = new ArrayList<SortedIdNameItem>(Arrays.asList(
            new SortedIdNameItem(2, "a"), new SortedIdNameItem(1, "z"), new SortedIdNameItem(2, "B")));
        Collections.sort(items, (x, y) -> x.compare(y));
        assertEquals(Arrays.asList("z", "a", "B"), Arrays.asList(items.get(0).getName(), items.get(1).getName(), items.get(2).getName()));
    }
}
