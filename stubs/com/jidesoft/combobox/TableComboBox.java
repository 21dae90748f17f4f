/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import com.jidesoft.grid.TableModelWrapperUtils;

/**
 * A combo box whose items are the rows of a table model, chosen in a table that drops down; the
 * box shows the chosen row's value of the value column.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class TableComboBox extends ExComboBox
{
    private final TableModel tableModel;
    private int valueColumnIndex;

    public TableComboBox(final TableModel tableModel)
    {
        super(new RowsModel(tableModel));
        this.tableModel = tableModel;
        ((RowsModel) getModel()).combo = this;
    }

    /** The rows of the table model as combo box items: each row's value of the value column. */
    private static class RowsModel extends AbstractListModel implements ComboBoxModel
    {
        private final TableModel tableModel;
        private TableComboBox combo;
        private Object selected;

        RowsModel(TableModel tableModel)
        {
            this.tableModel = tableModel;
            tableModel.addTableModelListener(e -> fireContentsChanged(this, 0, Math.max(0, getSize() - 1)));
        }

        public int getSize()
        {
            return tableModel.getRowCount();
        }

        public Object getElementAt(int index)
        {
            return tableModel.getValueAt(index, combo == null ? 0 : combo.valueColumnIndex);
        }

        public void setSelectedItem(Object item)
        {
            selected = item;
            fireContentsChanged(this, -1, -1);
        }

        public Object getSelectedItem()
        {
            return selected;
        }
    }

    public TableModel getTableModel()
    {
        return tableModel;
    }

    public int getValueColumnIndex()
    {
        return valueColumnIndex;
    }

    public void setValueColumnIndex(int valueColumnIndex)
    {
        this.valueColumnIndex = valueColumnIndex;
    }

    /** The table of the drop-down. */
    protected JTable createTable(TableModel model)
    {
        return new JTable(model);
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        final JTable table = createTable(tableModel);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        int selected = getSelectedIndex();
        if (selected >= 0) {
            int view = TableModelWrapperUtils.getVisualRowAt(table.getModel(), selected);
            if (view >= 0) {
                table.setRowSelectionInterval(view, view);
            }
        }
        table.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e)
            {
                int row = table.rowAtPoint(e.getPoint());
                if (row >= 0) {
                    setSelectedIndex(TableModelWrapperUtils.getActualRowAt(table.getModel(), row));
                    setPopupVisible(false);
                }
            }
        });
        PopupPanel panel = new PopupPanel();
        panel.setLayout(new BorderLayout());
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(Math.max(getWidth(), table.getPreferredSize().width),
                Math.min(getMaximumRowCount(), Math.max(1, tableModel.getRowCount())) * table.getRowHeight() + table.getTableHeader().getPreferredSize().height + 4));
        panel.add(scroll, BorderLayout.CENTER);
        panel.setDefaultFocusComponent(table);
        return panel;
    }
}
