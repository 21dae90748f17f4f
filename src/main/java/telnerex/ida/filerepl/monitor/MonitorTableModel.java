/*
 * Supplies the Swing table model for the replication monitor, with one row for each
 * MonitorTableEntry in the list it is given and 22 fixed columns. The static columns array sets
 * each column's localized title and value class, and getValueAt maps the same column indexes to
 * entry getters. Callers change the shared list and then call refresh, which tells the table on
 * the event thread to re-read every row.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.components.StringBank;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.filerepl.FLRStates;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableColumnTitleClassPair;

import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class MonitorTableModel extends AbstractTableModel
{
    /**
     * All column titles are resolved by getI18n once, when the class loads, so later changes of
     * language do not reach existing headers.
     */
    private static final String REPLICATION_TYPE = FilereplStringBank.Replication_Type
            .getI18n();

    private static final String BYTES_TRANSFERRED_ON_DESTINATION = FilereplStringBank.Data_Transferred_On_Destination
            .getI18n();

    private static final String BYTES_TO_BE_TRANSFERRED_ON_SOURCE = FilereplStringBank.Data_To_Be_transferred_On_Source
            .getI18n();

    private static final String LATEST_DESTINATION_LOG = FilereplStringBank.Latest_Destination_Log
            .getI18n();

    private static final String LATEST_SOURCE_LOG = FilereplStringBank.Latest_Source_Log
            .getI18n();

    private static final String REPLICATED_DATA = FilereplStringBank.Replicated_Data
            .getI18n();

    private static final String ACTIVE = StringBank.ACTIVE_1.getI18n();

    private static final String LAST_LOG_PLAYED_TIME = FilereplStringBank.Last_Log_Played_Time
            .getI18n();

    private static final String LOG_LAG = FilereplStringBank.Log_Lag.getI18n();

    private static final String STATE = StringBank.STATE_1.getI18n();

    private static final String PAIR_ID = StringBank.PAIR_ID_1.getI18n();

    private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1
            .getI18n();

    private static final String CLIENT = StringBank.CLIENT.getI18n();

    private static final String DESTINATION_HOST = StringBank.DESTINATION_HOST
            .getI18n();

    private static final String START_TIME = StringBank.START_TIME.getI18n();

    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();

    private static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1
            .getI18n();

    private static final String CURRENT_FILE = FilereplStringBank.Current_File
            .getI18n();

    private static final String PROGRESS = StringBank.PROGRESS_1.getI18n();

    private static final String LAST_UPDATE_TIME = FilereplStringBank.Last_Update_Time
            .getI18n();

    /**
     * The caller's list is stored as passed, so changes the caller makes to it show up here; its
     * elements must be MonitorTableEntry objects.
     */
    private List pairs;

    /**
     * Each element's position is its column index, and getValueAt switches on that same index. A
     * column added or moved here needs a matching case there. The declared class is returned by
     * getColumnClass, so the value for that column must be of this type.
     */
    private static final TableColumnTitleClassPair[] columns = {

    new TableColumnTitleClassPair(ACTIVE, MonitorTableEntry.StaleState.class),

    new TableColumnTitleClassPair(PAIR_ID, Integer.class),

    new TableColumnTitleClassPair(CLIENT, String.class),

    new TableColumnTitleClassPair(DESTINATION_HOST, String.class),

    new TableColumnTitleClassPair(StringBank.AGENT_TYPE.getI18n(), String.class),

    new TableColumnTitleClassPair(REPLICATION_TYPE, String.class),

    new TableColumnTitleClassPair(REPLICATION_SET, String.class),

    new TableColumnTitleClassPair(SOURCE_PATH, String.class),

    new TableColumnTitleClassPair(DESTINATION_PATH, String.class),

    new TableColumnTitleClassPair(STATE, String.class),

    new TableColumnTitleClassPair(START_TIME, DateSortedWrapper.class),

    new TableColumnTitleClassPair(LAST_UPDATE_TIME, DateSortedWrapper.class),

    new TableColumnTitleClassPair(LAST_LOG_PLAYED_TIME, DateSortedWrapper.class),

    new TableColumnTitleClassPair(LOG_LAG, String.class),

    new TableColumnTitleClassPair(REPLICATED_DATA, Capacity.class),

    new TableColumnTitleClassPair(LATEST_SOURCE_LOG,
            MonitorTableEntry.InitSyncPhaseValue.class),

    new TableColumnTitleClassPair(LATEST_DESTINATION_LOG,
            MonitorTableEntry.InitSyncPhaseValue.class),

    new TableColumnTitleClassPair(BYTES_TO_BE_TRANSFERRED_ON_SOURCE,
            MonitorTableEntry.InitSyncPhaseValue.class),

    new TableColumnTitleClassPair(BYTES_TRANSFERRED_ON_DESTINATION,
            MonitorTableEntry.InitSyncPhaseValue.class),

    new TableColumnTitleClassPair(PROGRESS, InitSyncProgressValue.class),

    new TableColumnTitleClassPair(StringBank.JOB_ID.getI18n(), Long.class),

    new TableColumnTitleClassPair(StringBank.PHASE_1.getI18n(), String.class),

    };

    public MonitorTableModel(List pairs)
    {
        this.pairs = pairs;
    }

    /**
     * Read from the live list on each call, so the count follows any additions or removals made by
     * the caller.
     */
    public int getRowCount()
    {
        return pairs.size();
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    public Object getValueAt(int row, int column)
    {
        // A row past the end, for example row 5 after the list shrank to 5 entries before the
        // table was told, gets a blank placeholder object instead of an index error.
        if (row >= pairs.size())
        {
            return new Object();
        }

        MonitorTableEntry entry = (MonitorTableEntry) pairs.get(row);

        switch (column)
        {
        case 1:
            // Boxed to Integer to match the Integer class declared for this column.
            return new Integer(entry.getPairId());

        case 2:
            return entry.getClientName();

        case 3:
            return entry.getDestHostName();

        case 4:
            return entry.getAgentType().getName();

        case 5:
            return entry.getReplicationTypeDesc();

        case 6:
            return entry.getReplicationSetName();

        case 7:
            return entry.getSourcePath();

        case 8:
            return entry.getDestPath();

        case 9:
            // The raw pair state is turned into display text here, so this column holds a String.
            return FLRStates.getStateDescription(entry.getPairState());

        case 10:
            return entry.getStartTime();

        case 11:
            return entry.getLastUpdateTime();

        case 12:
            return entry.getLastLogPlayedTime();

        case 13:
            return entry.getLogLag();

        case 14:
            return entry.getReplicatedData();

        // Column 0 is the Active column; it comes first in the columns array even though its case
        // is listed here.
        case 0:
            return entry.getStaleState();

        case 15:
            return entry.getLatestSourceLogForTable();

        case 16:
            return entry.getLatestDestinationLogForTable();

        case 17:
            return entry.getTotalBytesToBeTransferredDuringInitSyncForTable();

        case 18:
            return entry.getTotalBytesAlreadyTransferredDuringInitSyncForTable();

        case 19:
            return entry.getPercentTransferredAsProgressValue();

        case 20:
            return entry.getJobId();

        case 21:
            // Only the substate field of the pair state is used for the Phase column.
            return FLRStates.getSubState(entry.getPairState().substate);

        // Any index above 21 gives an empty string.
        default:
            return "";
        }
    }

    public String getColumnName(int column)
    {
        // The column index must be from 0 to 21, or the array access throws.
        return columns[column].getTitle();
    }

    public Class getColumnClass(int column)
    {
        return columns[column].getType();
    }

    /**
     * May be called from any thread: the change event is posted with invokeLater, so listeners get
     * it on the Swing event thread after the current events have been handled.
     */
    public void refresh()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                fireTableDataChanged();
            }
        });
    }

}
