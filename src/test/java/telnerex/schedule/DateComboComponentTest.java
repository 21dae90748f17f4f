package telnerex.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

class DateComboComponentTest {

    private static int checkBoxes(Container c) {
        int n = 0;
        for (Component child : c.getComponents()) {
            if (child instanceof JCheckBox) n++;
            if (child instanceof Container) n += checkBoxes((Container) child);
        }
        return n;
    }

    @Test
    void thePopupShowsTheDaysInPlaceOfTheItemListAlsoAfterALookAndFeelChange() throws Exception {
        DateComboComponent combo = new DateComboComponent();
        JPopupMenu popup = (JPopupMenu) combo.getUI().getAccessibleChild(combo, 0);
        assertEquals(31, checkBoxes(popup));

        UIManager.setLookAndFeel(new MetalLookAndFeel());
        combo.updateUI();
        JPopupMenu newPopup = (JPopupMenu) combo.getUI().getAccessibleChild(combo, 0);
        assertTrue(newPopup != null);
        assertEquals(31, checkBoxes(newPopup));
    }
}
