/*
 * Exposes a list of reconciliation result entries as an eight-column Swing table, one entry per
 * row, for dangling jobs. getValueAt maps each column index to one field of the entry. The model
 * holds the caller's list itself rather than a copy. removeAllRows empties that list, and
 * refreshTable tells listeners to redraw.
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

public class DanglingJobsTableModel extends AbstractTableModel {

    private List<VolReconResultEntry> danglingJobs;

    /**
     * The column order here must match the case numbers in getValueAt.
     */
    private TableColumnTitleClassPair[] columns = {
            new TableColumnTitleClassPair(StringBank.JOB_ID.getI18n(), Integer.class),
            new TableColumnTitleClassPair(StringBank.CLIENT_NAME.getI18n(), String.class),
            new TableColumnTitleClassPair(TelnerexStringBank.AppType_Name.getI18n(), String.class),
            new TableColumnTitleClassPair(TelnerexStringBank.Storage_Policy_Name.getI18n(), String.class),
            new TableColumnTitleClassPair(TelnerexStringBank.Storage_Policy_Copy.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.LIBRARY.getI18n(), String.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Admin_JobId.getI18n(), Integer.class),
            new TableColumnTitleClassPair(MediamanagementStringBank.Recon_Date.getI18n(), String.class),
    };

    @Override
    public Object getValueAt(int rowIndex, int colIndex) {

        // rowIndex must be within the list's bounds.
        VolReconResultEntry vre = danglingJobs.get(rowIndex);
        switch (colIndex) {
        case 0:
            return vre.getJobId();
        case 1:
            return vre.getClientName();
        case 2:
            return vre.getApplicationName();
        case 3:
            return vre.getSpName();
        case 4:
            return vre.getCopyName();
        case 5:
            return vre.getLibName();
        case 6:
            return vre.getAdminJobId();
        case 7:
            // The stored time is in seconds, and Date takes milliseconds. The long cast widens the
            // value before the multiply: 3,000,000 seconds becomes 3,000,000,000 ms, which is
            // beyond the int maximum of 2,147,483,647.
            return new DateTimeSortedWrapper(new Date((long) vre.getReconDate() * 1000));
        }
        // A column index outside 0 to 7 yields an empty string.
        return "";
    }

    public DanglingJobsTableModel(List<VolReconResultEntry> danglingJobs) {
        this.danglingJobs = danglingJobs;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return danglingJobs.size();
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
        // Clears the caller's list but fires no event, so refreshTable must be called afterwards.
        danglingJobs.clear();
    }
}
