/*
 * Supplies a nine-column Swing table model over a PSTArchFileInfoList, one row per entry in that
 * list. Column titles are localized strings fixed once when the class loads. Each column's title
 * and value class come from the columns array, while getValueAt maps the same index to a getter on
 * the list. The list starts empty: setTableData swaps in another list and refresh tells attached
 * tables to reload, so new data needs both calls, in that order.
 */
package telnerex.features.filerManagement;

import telnerex.snrconfig.TableColumnPair;

import javax.swing.table.AbstractTableModel;

public class PSTArchFileInfotableModel extends AbstractTableModel
{

    private PSTArchFileInfoList filers;
    private static final String PSTFilePath = FilerManagementStringBank.PSTFile.getI18n();
    private static final String USERNAME =  FilerManagementStringBank.User_Name.getI18n();
    private static final String STATE = FilerManagementStringBank.STATE.getI18n();
    private static final String ErrorCode = FilerManagementStringBank.ErrorCode.getI18n();
    private static final String UserClientName =  FilerManagementStringBank. UserClientName.getI18n();
    private static final String DiscoveredTime =  FilerManagementStringBank.DiscoveredTime.getI18n();
    private static final String DeletedTime =  FilerManagementStringBank.DeletedTime.getI18n();
    private static final String FileModifiedTime =  FilerManagementStringBank.FileModifiedTime.getI18n();
    private static final String FileCretionTime =  FilerManagementStringBank.FileCretionTime.getI18n();
    private static final String mAlias =  FilerManagementStringBank.mAlias.getI18n();
    private static final String PstFileSize = FilerManagementStringBank.PstFileSize.getI18n();
    private static final String NumOfMessages = FilerManagementStringBank.NumOfMessages.getI18n();
    private static final String EstStagingTime = FilerManagementStringBank.EstStagingTime.getI18n();
    private static final String EstArchTime = FilerManagementStringBank.EstArchTime.getI18n();
    private static final String InLastJobId = FilerManagementStringBank.InLastJobId.getI18n();
    private static final String LastJobId =  FilerManagementStringBank.LastJobId.getI18n();

    /**
     * Only replaces the reference and notifies no listener, so a table showing this model keeps
     * its old rows until refresh is called.
     */
    public void setTableData(PSTArchFileInfoList data)
    {
        this.data = data;
    }
    private PSTArchFileInfoList data = new PSTArchFileInfoList();
    /**
     * Position in this array fixes each column's index, so the order must stay in step with the
     * columns array below and with the case numbers in getValueAt.
     */
    private static final String [] columnNames = {  PSTFilePath,
                                            USERNAME,
                                            UserClientName,
                                            LastJobId,
                                            STATE,
                                            ErrorCode,
                                            PstFileSize,
                                            FileModifiedTime,
                                            EstStagingTime                                            
                                         };
    /**
     * Pairs each title with the class a JTable uses to choose a renderer. For example, index 3 is
     * the last job id, typed Integer, and index 6 is the PST file size, typed Long.
     */
    private static final TableColumnPair columns[] = {  new TableColumnPair( columnNames[0], String.class),
                                                  new TableColumnPair( columnNames[1], String.class),
                                                  new TableColumnPair( columnNames[2], String.class),
                                                  new TableColumnPair( columnNames[3], Integer.class),
                                                  new TableColumnPair( columnNames[4], Integer.class),
                                                  new TableColumnPair( columnNames[5], Integer.class),
                                                  new TableColumnPair( columnNames[6], Long.class),
                                                  new TableColumnPair( columnNames[7], String.class),
                                                  new TableColumnPair( columnNames[8], String.class)
                                             };
    /**
     * An index outside 0 to 8 throws ArrayIndexOutOfBoundsException here, as it does in
     * getColumnName.
     */
    public Class getColumnClass(int columnIndex) /*i18n-ignore*/
    {
        return columns[columnIndex].getType();
    }
    public int getColumnCount()
    {
        return columns.length;
    }
    public String getColumnName(int columnIndex)
    {
        return columns[columnIndex].getTitle();
    }
    /**
     * The row count comes straight from the current list, so it changes as soon as setTableData
     * swaps in a new one, even before refresh is called.
     */
    public int getRowCount()
    {
        return data.rowCount();
    }
    /**
     * The row index is passed unchanged to the list getter for the matching column; columns 7 and
     * 8 ask the list for the date form of their time values.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0: /*PST File Path*/
                    return data.getPSTFilePath(rowIndex);

            case 1: /*User Name*/
                    return data.getUserName(rowIndex);

            case 2: /*Associated  Client*/
                return data.getUserMachineAssociatedClientName(rowIndex);

            case 3: /*LastJobID*/
                    return data.getLastJobId(rowIndex);

            case 4: /*State*/
                    return data.getState(rowIndex);

            case 5: /*ErrorCode*/
                    return data.getErrorCode(rowIndex);

            case 6: /*File size*/

                    return (data.getPstFileSize(rowIndex));

            case 7: /*modify date*/

                    return (data.getFileModTimeAsDate(rowIndex));


            case 8: /*Est Staging Time*/

                    return (data.getEstStagingTimeAsDate(rowIndex));
        }
        // A column index with no matching case returns an empty string instead of throwing.
        return "";
    }

    /**
     * fireTableDataChanged makes every listening table drop what it shows and query the row count
     * and cell values again.
     */
    public void refresh()
    {
        fireTableDataChanged();
    }
}
