package telnerex.cte.component.table;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import com.jidesoft.grid.TableColumnChooser;

/**
 * The popup menu of a console table's header (and of the button in the table's corner): a check
 * item for each column to show or hide it, then the table's group-by menu (NTable) and its auto
 * filter item. With multi view, the group-by menu lays its columns out in panels.
 */
public class NTableHeaderPopupMenuInstaller extends com.jidesoft.grid.TableHeaderPopupMenuInstaller
{
    public static boolean isMultiView = false;

    private NTable ntable;
    private TreeTablePanel treeTablePanel;
    private ActionButtonFactory buttonFactory;

    public NTableHeaderPopupMenuInstaller(NTable table, ActionButtonFactory buttonFactory)
    {
        super(table.getTable());
        this.ntable = table;
        this.buttonFactory = buttonFactory;
    }

    public NTableHeaderPopupMenuInstaller(TreeTablePanel panel, ActionButtonFactory buttonFactory)
    {
        super(panel.getTable());
        this.treeTablePanel = panel;
        this.buttonFactory = buttonFactory;
    }

    public ActionButtonFactory getButtonFactory()
    {
        return buttonFactory;
    }

    @Override
    protected void customizePopupMenu(JTableHeader header, JPopupMenu popup, int clickingColumn)
    {
        final JTable table = getTable();
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            final int column = i;
            final JCheckBoxMenuItem item = new JCheckBoxMenuItem(table.getModel().getColumnName(i),
                    TableColumnChooser.isVisibleColumn(table.getColumnModel(), i));
            item.addActionListener(e -> {
                if (item.isSelected()) {
                    TableColumnChooser.showColumn(table, column, column);
                }
                else if (table.getColumnCount() > 1) {
                    TableColumnChooser.hideColumn(table, column);
                }
            });
            popup.add(item);
        }
        popup.addSeparator();
        if (ntable != null) {
            popup.add(ntable.getGroupMenu());
            popup.add(ntable.getFilterMenu());
        }
        else if (treeTablePanel != null) {
            popup.add(treeTablePanel.getFilterMenu());
        }
    }

    /** Takes the popup off the header and lets go of the table. */
    public void clearup()
    {
        uninstallListeners();
        ntable = null;
        treeTablePanel = null;
        buttonFactory = null;
    }
}
