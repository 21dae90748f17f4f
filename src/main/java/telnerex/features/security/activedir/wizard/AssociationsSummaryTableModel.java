/*
 * Table model with two fixed columns: the external group name and the associated groups. Rows come
 * straight from a list of ExternalDomainUserGroup given by the caller. The model doesn't notify
 * the table itself, so callers call refresh after setTableData.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.table.TableColumnTitleClassPair;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AssociationsSummaryTableModel extends AbstractTableModel {
    private static final String ASSOCIATED_GALAXY_USER_GROUPS = SecurityStringBank.Associated_CommCell_User_Groups.getI18n();
    private static final String AD_USER_GROUP = SecurityStringBank.External_User_Group.getI18n();
    
    /**
     * Column 0 is typed String for the group name. Column 1 is typed Object because it holds the
     * list from getGalaxyUserGroups.
     */
    private static final TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[] {
        new TableColumnTitleClassPair(AD_USER_GROUP, String.class),
        new TableColumnTitleClassPair(ASSOCIATED_GALAXY_USER_GROUPS, Object.class)
    };
    
    private List<ExternalDomainUserGroup> data = new ArrayList<ExternalDomainUserGroup>();

    public Class<?> getColumnClass(int col) {
        return columns[col].getType();
    }

    public String getColumnName(int col) {
        return columns[col].getTitle();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public int getRowCount() {
        return data.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        ExternalDomainUserGroup item = data.get(rowIndex);
        switch (columnIndex) {
        case 0:
            return item.getName();
        case 1:
            return item.getGalaxyUserGroups();
        // Only reached for an index past the two columns, which getColumnCount never reports.
        default:
            return "";
        }
    }
    
    public void refresh() {
        fireTableDataChanged();
    }

    /**
     * @param data the data to set
     */
    public void setTableData(List<ExternalDomainUserGroup> data) {
        // The list is kept by reference, not copied, and must not be null, because getRowCount
        // calls size on it.
        this.data = data;
    }
}
