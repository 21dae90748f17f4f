/*
 * Table model that shows a NasFilerInfoList as seven columns: filer ID, name, type, NAS HTTP port,
 * primary client, secondary client and description. Each cell is read from the list by row, and
 * the numeric filer type is turned into a display label. setTableData only swaps the list, so
 * callers fire a data-changed event afterwards, as NASFilerPanel does.
 */
package telnerex.features.filerManagement;

import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.snrconfig.TableColumnPair;

import javax.swing.table.AbstractTableModel;

public class NASFilersTableModel extends AbstractTableModel  {

    private NasFilerInfoList filers;

    /**
     * Labels resolve once at class load, and the arrays below need them set first, since static
     * fields initialize in textual order.
     */
    private static final String FILER_ID = FilerManagementStringBank.FilerID.getI18n();
    private static final String Filer_NAME = FilerManagementStringBank.FilerName.getI18n();
    private static final String FILER_TYPE = FilerManagementStringBank.FilerType.getI18n();
    private static final String NAS_HTTP_PORT = FilerManagementStringBank.NAS_PORT.getI18n();
    private static final String PRIMARY_CLIENT = FilerManagementStringBank.PRIMARY_CLIENT.getI18n();
    private static final String SECONDARY_CLIENT = FilerManagementStringBank.SECONDARY_CLIENT.getI18n();
    private static final String DESCRIPTION = FilerManagementStringBank.Description.getI18n();


    public void setTableData(NasFilerInfoList data) {
        this.data = data;
    }
    /**
     * Starts as a new NasFilerInfoList so the model has a list to read before setTableData is
     * called.
     */
    private NasFilerInfoList data = new NasFilerInfoList();

    private static final String[] columnNames = {
        FILER_ID, Filer_NAME, FILER_TYPE, NAS_HTTP_PORT, PRIMARY_CLIENT, SECONDARY_CLIENT,DESCRIPTION
    };

    /**
     * Entry i must match case i in getValueAt; column 0's label is the one NASFilerPanel hides by
     * name.
     */
    private static final TableColumnPair[] columns = {
        new TableColumnPair(columnNames[0],long.class),
        new TableColumnPair(columnNames[1],String.class),
        new TableColumnPair(columnNames[2],String.class),
        new TableColumnPair(columnNames[3],Long.class),
        new TableColumnPair(columnNames[4],String.class),
        new TableColumnPair(columnNames[5],String.class),
        new TableColumnPair(columnNames[6],String.class)
    };

    public Class getColumnClass(int column)
    {
        return columns[column].getType();
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    public String getColumnName(int column)
    {
        return columns[column].getTitle();
    }

    public int getRowCount()
    {
        return data.rowCount();
    }

    public Object getValueAt(int row, int col) {
        switch (col)
        {
            case 0:
                return data.getFilerId(row);
            case 1:
                return data.getFilername(row);
            case 2:
                // Types 1, 2 and 3 map to their own labels, and any other value falls back to the
                // FPolicy label. For example, type 2 shows the Celerra label and type 7 shows the
                // FPolicy one.
                if (data.getFilerType(row) == 1) {
                    return FsdmStringBank.FPolicy.getI18n();
                }
                else if(data.getFilerType(row) == 2) {
                    return FsdmStringBank.Celerra.getI18n();
                }
                else if(data.getFilerType(row) == 3) {
                    return FsdmStringBank.Network_File_Share.getI18n();
                }
                return FsdmStringBank.FPolicy.getI18n();
            case 3:
                return data.getNasHttpPort(row);
            case 4:
                return data.getPrimaryClient(row);
            case 5:
                return data.getSecondaryClient(row);
            case 6:
                return data.getDescription(row);
            default:
                return "";
        }
    }

    /**
     * Fires a full data-changed event so every row is redrawn.
     */
    public void refresh() {
        this.fireTableDataChanged();
    }
}
