package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class SListTest {

    @Test
    void showsItsItemsSortedAndAddsNewOnesInPlace() {
        SList<String> list = new SList<String>(new Vector<String>(Arrays.asList("pear", "Apple", "fig")));
        @SuppressWarnings("unchecked")
        SortedListModel<String> model = (SortedListModel<String>) list.getActualModel();
        model.addElement("banana");
        assertEquals("[Apple, banana, fig, pear]", Arrays.toString(model.toArray()));
    }
}
