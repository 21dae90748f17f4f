/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table whose model is wrapped in a SortableTableModel: a click on a column's header sorts the
 * rows by it (again: the other way; with Ctrl: after the columns already sorted by), and the
 * header shows an arrow in the sorted columns.
 */
public class SortableTable extends CategorizedTable
{
    private boolean sortable = true;
    private Icon ascendingIcon = DEFAULT_ASCENDING_ICON;
    private Icon descendingIcon = DEFAULT_DESCENDING_ICON;

    public SortableTable()
    {
        super();
    }

    public SortableTable(TableModel model)
    {
        super(model);
    }

    public SortableTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
    }

    /** The wrapper that this table puts around a model. */
    protected ISortableTableModel createSortableTableModel(TableModel model)
    {
        return new SortableTableModel(model);
    }

    @Override
    public void setModel(TableModel model)
    {
        super.setModel(model instanceof ISortableTableModel ? model : (TableModel) createSortableTableModel(model));
    }

    @Override
    public void setTableHeader(JTableHeader header)
    {
        super.setTableHeader(header);
        if (header != null && header.getClientProperty(SortableTable.class) == null) {
            header.putClientProperty(SortableTable.class, Boolean.TRUE);
            header.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e)
                {
                    JTableHeader h = (JTableHeader) e.getSource();
                    int column = h.columnAtPoint(e.getPoint());
                    if (h instanceof AutoFilterTableHeader && ((AutoFilterTableHeader) h).isInFilterArea(e)) {
                        return;
                    }
                    if (isSortingEnabled() && column >= 0 && e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e)
                            && h.getCursor().getType() != java.awt.Cursor.E_RESIZE_CURSOR) {
                        int modelColumn = convertColumnIndexToModel(column);
                        ISortableTableModel m = getSortableTableModel();
                        boolean ascending = !(m.isColumnSorted(modelColumn) && m.isColumnAscending(modelColumn));
                        m.sortColumn(modelColumn, !e.isControlDown(), ascending);
                        h.repaint();
                    }
                }
            });
            final TableCellRenderer renderer = header.getDefaultRenderer();
            header.setDefaultRenderer(new TableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
                {
                    Component c = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    if (c instanceof JLabel) {
                        ISortableTableModel m = getSortableTableModel();
                        int modelColumn = convertColumnIndexToModel(column);
                        ((JLabel) c).setHorizontalTextPosition(JLabel.LEADING);
                        ((JLabel) c).setIcon(m == null || !m.isColumnSorted(modelColumn) ? null : m.isColumnAscending(modelColumn) ? ascendingIcon : descendingIcon);
                    }
                    return c;
                }
            });
        }
    }

    public ISortableTableModel getSortableTableModel()
    {
        return getModel() instanceof ISortableTableModel ? (ISortableTableModel) getModel() : null;
    }

    public boolean isSortable()
    {
        return sortable;
    }

    public void setSortable(boolean sortable)
    {
        this.sortable = sortable;
    }

    public boolean isSortingEnabled()
    {
        return sortable && getSortableTableModel() != null;
    }

    /** Sorts by the (model) column, ascending, or the other way if it is so already. */
    public void sortColumn(int column)
    {
        ISortableTableModel m = getSortableTableModel();
        if (m != null) {
            m.sortColumn(column, true, !(m.isColumnSorted(column) && m.isColumnAscending(column)));
        }
    }

    /** Sorts by the (model) column: alone when reset, else after the columns already sorted by. */
    public void sortColumn(int column, boolean reset, boolean ascending)
    {
        ISortableTableModel m = getSortableTableModel();
        if (m != null) {
            m.sortColumn(column, reset, ascending);
        }
    }

    /** Drops the sorting: the rows show in the model's order again. */
    public void unsort()
    {
        ISortableTableModel m = getSortableTableModel();
        if (m != null) {
            m.unsort();
        }
    }

    /** The row of the model under the sorting that the given row shows. */
    public int getActualRowAt(int row)
    {
        ISortableTableModel m = getSortableTableModel();
        return m == null ? row : m.getActualRowAt(row);
    }

    public void setAscendingIcon(Icon icon)
    {
        ascendingIcon = icon;
    }

    public void setDescendingIcon(Icon icon)
    {
        descendingIcon = icon;
    }
}
