package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.CVTableModel;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table of objects (one row each, one column per named field) with a combo box of items above
 * it: Apply hands the item chosen to setSubclientOnTable for each selected row. Subclasses name
 * the columns, their classes and titles, the combo's label and the column the user may edit.
 */
public abstract class ConfigurableContentPanel<T> extends JPanel implements ActionListener
{
    protected final CVTableModel<T> tableModel;
    protected final JTable table;
    protected final JComboBox itemCombo;
    protected final JButton applyButton = new JButton(CteStringBank.Apply.getI18n());

    public ConfigurableContentPanel(Class<T> clazz, List<T> datas, List<IdNameItem> items)
    {
        super(new BorderLayout());
        createAssociatingEntity();
        tableModel = new CVTableModel<T>(clazz, createColumnsForTable(), datas) {
            public Class<?> getColumnClass(int column)
            {
                Class[] classes = getColumnClassesForTable();
                return classes != null && column < classes.length ? classes[column] : super.getColumnClass(column);
            }

            public String getColumnName(int column)
            {
                Map<String, String> names = getColumnNameMap();
                String name = names == null ? null : names.get(String.valueOf(getColumnIdentifier(column)));
                return name != null ? name : super.getColumnName(column);
            }
        };
        if (getEditingColumn() != null)
            tableModel.addEditingColumn(getEditingColumn());
        table = new JTable(tableModel);
        table.setAutoCreateRowSorter(true);
        itemCombo = new JComboBox(items == null ? new Object[0] : items.toArray());
        applyButton.addActionListener(this);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel(getLabelForCombo()));
        top.add(itemCombo);
        top.add(applyButton);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Prepares what the rows are associated with, before the table is built. */
    protected abstract void createAssociatingEntity();

    /** The fields shown as columns, in order. */
    protected abstract List<String> createColumnsForTable();

    protected abstract String getLabelForCombo();

    protected abstract Class[] getColumnClassesForTable();

    /** Column titles by field name. */
    protected abstract Map<String, String> getColumnNameMap();

    /** The field the user may edit in the table, or null. */
    protected String getEditingColumn()
    {
        return null;
    }

    /** Sets the item chosen on a row (a model row); by default nothing. */
    protected void setSubclientOnTable(int row, IdNameItem item)
    {
    }

    /** The selected rows, as rows of the model. */
    public int[] getSelectedRows()
    {
        int[] rows = table.getSelectedRows();
        for (int i = 0; i < rows.length; i++)
            rows[i] = table.convertRowIndexToModel(rows[i]);
        return rows;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == applyButton) {
            IdNameItem item = (IdNameItem) itemCombo.getSelectedItem();
            for (int row : getSelectedRows())
                setSubclientOnTable(row, item);
            tableModel.fireTableDataChanged();
        }
    }
}
