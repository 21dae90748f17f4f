package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SortedComboBoxModelTest {

    private static String items(SortedComboBoxModel<String> m) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < m.getSize(); i++) {
            b.append(i == 0 ? "" : ",").append(m.getElementAt(i));
        }
        return b.toString();
    }

    @Test
    void keepsItsOrderAsItemsAreAdded() {
        SortedComboBoxModel<String> m = new SortedComboBoxModel<String>();
        m.addElement("delta");
        m.addElement("Alpha");
        m.addElement("charlie");
        m.addElement("Bravo");
        assertEquals("Alpha,Bravo,charlie,delta", items(m));
        assertEquals("delta", m.getSelectedItem());
    }

    @Test
    void withTheSortFlagOffKeepsTheOrderTheyCameIn() {
        SortedComboBoxModel<String> m = new SortedComboBoxModel<String>(new Object[] {"b", "a"}, false);
        m.addElement("c");
        m.setSortFlag(true);
        m.addElement("ab");
        assertEquals("b,a,ab,c", items(m));
    }
}
