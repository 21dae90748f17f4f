package telnerex.controlpanel.customquery;

import telnerex.components.StringBank;
import telnerex.msgs.App.XMLSchema;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The inputs of a custom query in an editable table (name, display name, type, default value).
 * The rows are the XMLSchema objects of the list given, so edits go straight into it.
 */
public class ParamsDefinitionPanel extends JPanel
{
    private final List<XMLSchema> params;
    private final ParamsTableModel tableModel = new ParamsTableModel();
    private final JTable table = new JTable(tableModel);

    public ParamsDefinitionPanel(List<XMLSchema> params)
    {
        super(new BorderLayout());
        this.params = params == null ? new ArrayList<XMLSchema>() : params;
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** The name an input is referred to by in the SQL text: its input name, else its name. */
    static String nameOf(XMLSchema param)
    {
        String name = param.getInputName();
        return (name == null || name.length() == 0) ? param.getName() : name;
    }

    public List<XMLSchema> getParams()
    {
        return params;
    }

    public void addParam(String name)
    {
        XMLSchema param = new XMLSchema();
        param.setName(name);
        param.setInputName(name);
        param.setDisplayName(name);
        param.setType("string");
        params.add(param);
        tableModel.fireTableDataChanged();
    }

    public void removeSelectedParams()
    {
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        int[] rows = table.getSelectedRows();
        for (int i = rows.length - 1; i >= 0; i--)
            params.remove(rows[i]);
        tableModel.fireTableDataChanged();
    }

    public void stopEditing()
    {
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
    }

    /** Empties the table (not the inputs' list) when the panel goes away. */
    public void clearParamTable()
    {
        stopEditing();
        table.setModel(new ParamsTableModel()
        {
            public int getRowCount()
            {
                return 0;
            }
        });
    }

    private class ParamsTableModel extends AbstractTableModel
    {
        private final String[] columns = { StringBank.NAME.getI18n(), StringBank.DISPLAY_NAME_1.getI18n(),
                StringBank.TYPE.getI18n(), StringBank.DEFAULT_1.getI18n() };

        public int getRowCount()
        {
            return params.size();
        }

        public int getColumnCount()
        {
            return columns.length;
        }

        public String getColumnName(int column)
        {
            return columns[column];
        }

        public boolean isCellEditable(int row, int column)
        {
            return true;
        }

        public Object getValueAt(int row, int column)
        {
            XMLSchema param = params.get(row);
            switch (column)
            {
                case 0:
                    return nameOf(param);
                case 1:
                    return param.getDisplayName();
                case 2:
                    return param.getType();
                default:
                    return param.getDefaultValue();
            }
        }

        public void setValueAt(Object value, int row, int column)
        {
            XMLSchema param = params.get(row);
            String text = value == null ? "" : value.toString();
            switch (column)
            {
                case 0:
                    param.setName(text);
                    param.setInputName(text);
                    break;
                case 1:
                    param.setDisplayName(text);
                    break;
                case 2:
                    param.setType(text);
                    break;
                default:
                    param.setDefaultValue(text);
            }
            fireTableCellUpdated(row, column);
        }
    }
}
