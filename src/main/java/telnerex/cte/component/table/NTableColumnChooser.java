package telnerex.cte.component.table;

import javax.swing.JMenu;

/**
 * Makes the menus of a table's header popup; the height of one of their items is kept once known,
 * to size the panels that hold many items side by side.
 */
public class NTableColumnChooser
{
    public static int menuItemHeight = 0;

    public static JMenu createMenu(String title)
    {
        return new JMenu(title);
    }
}
