/*
 * Exposes a list of reconciliation result entries as a twelve-column Swing table, one entry per
 * row, for dangling media. getValueAt maps each column index to one field of the entry. Time
 * fields stored in seconds are converted to sortable date wrappers. Prune fields fall back to a
 * localized not-applicable text when they hold no value. The model holds the caller's list itself,
 * which removeAllRows empties without firing an event, so refreshTable must follow.
 */
package telnerex.mediamanagement.dialog;

import telnerex.TelnerexStringBank;
import telnerex.components.StringBank;
import telnerex.cte.common.DateTimeSortedWrapper;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.VolReconResultEntry;
import telnerex.table.TableColumnTitleClassPair;

import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DanglingMediaTableModel extends AbstractTableModel {

    private List<VolReconResultEntry> danglingMedia;

    public String mountStatus = null;

    /**
     * The column order here must match the case numbers in getValueAt.
     */
    private TableColumnTitleClassPair[] columns = {
            new TableColumnTitleClassPair(TelnerexStringBank.Storage_Policy_Name.getI18n(), String.class),
            new TableColumnTitleClassPair(TelnerexStringBank.Storage_Policy_Copy.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.LIBRARY.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Volume_Path.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Num_of_Chunks.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.SIZE.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Admin_JobId.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.START_TIME.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.END_TIME.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Recon_Date.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Prune_Status.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Prune_Date.getI18n(), String.class),
    };

    @Override
    public Object getValueAt(int rowIndex, int colIndex) {
        // rowIndex must be within the list's bounds.
        VolReconResultEntry vre = danglingMedia.get(rowIndex);
        switch (colIndex) {
        case 0:
            return vre.getSpName();
        case 1:
            return vre.getCopyName();
        case 2:
            return vre.getLibName();
        case 3:
            return vre.getVolPath();
        case 4:
            return vre.getChunks();
        case 5:
            return vre.getSize();
        case 6:
            return vre.getAdminJobId();
        case 7:
            // Start and end times are in seconds. The long cast is applied before multiplying by
            // 1000 so the millisecond value cannot overflow an int.
            return new DateTimeSortedWrapper(new Date((long) vre.getAdminJobStartTime() * 1000));
        case 8:
            return new DateTimeSortedWrapper(new Date((long) vre.getAdminJobEndTime() * 1000));
        case 9:

            return new DateTimeSortedWrapper(new Date((long) vre.getReconDate() * 1000));
        case 10:
            // An empty status name is shown as not applicable rather than as a blank cell.
            if (vre.getPruneStatusName().equals("")) {
                return StringBank.NOT_APPLICABLE.getI18n();
            } else {
                return vre.getPruneStatusName();
            }
        case 11:
            // A prune date of zero or less means there is no date and shows not applicable. For
            // example, 0 gives N/A, while 60 gives a date 60,000 ms after the epoch.
            if (vre.getPruneDate() <= 0) {
                return StringBank.NOT_APPLICABLE.getI18n();
            } else {
                return new DateTimeSortedWrapper(new Date((long) vre.getPruneDate() * 1000));
            }
        }
        // A column index outside 0 to 11 yields an empty string.
        return "";
    }

    public DanglingMediaTableModel(List<VolReconResultEntry> danglingMedia) {
        this.danglingMedia = danglingMedia;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return danglingMedia.size();
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return columns[column].getClass();
    }

    @Override
    public String getColumnName(int column) {
        return columns[column].getTitle();
    }

    public void refreshTable() {
        super.fireTableDataChanged();
    }

    public void removeAllRows() {
        // Empties the caller's list. No table event is fired here.
        danglingMedia.clear();
    }
}
