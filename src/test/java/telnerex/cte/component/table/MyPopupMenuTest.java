package telnerex.cte.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import org.junit.jupiter.api.Test;

class MyPopupMenuTest {

    @Test
    void theNodesStringsBecomeItemsAndSubmenusAndAChosenItemRunsTheNodesAction() {
        List<String> run = new ArrayList<String>();
        IPopup node = new IPopup() {
            public String[] getPopupStrings() {
                return new String[] { "Open", "", "All Tasks->", "*Backup", "Restore", "<-", "Ping" + MyPopupMenu.menuNameSeperator + "Diag/Ping" };
            }

            public String getDefaultString() {
                return "Open";
            }

            public void menuAction(String command) {
                run.add(command);
            }
        };
        MyPopupMenu menu = new MyPopupMenu();
        menu.setSelectedNode(node, new String[] { "Security" });

        assertEquals(5, menu.getComponentCount());
        JMenuItem open = (JMenuItem) menu.getComponent(0);
        assertEquals("Open", open.getText());
        assertTrue(menu.getComponent(1) instanceof JSeparator);
        JMenu tasks = (JMenu) menu.getComponent(2);
        assertEquals("All Tasks", tasks.getText());
        assertFalse(tasks.getItem(0).isEnabled());
        assertEquals("Backup", tasks.getItem(0).getText());
        JMenuItem ping = (JMenuItem) menu.getComponent(3);
        assertEquals("Ping", ping.getText());

        menu.defaultAction();
        tasks.getItem(1).doClick(0);
        ping.doClick(0);
        ((JMenuItem) menu.getComponent(4)).doClick(0);
        assertEquals(List.of("Open", "Restore", "Diag/Ping", "Security"), run);
    }
}
