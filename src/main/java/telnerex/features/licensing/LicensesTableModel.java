/*
 * Presents a list of LicenseTableEntry rows to a Swing table as six columns. The columns are name,
 * group, permanent used, permanent total, evaluation used and evaluation total. The constructor
 * keeps the caller's list by reference, so later changes to that list show up on the next read.
 * After such a change the caller should call refresh so the table reloads its rows.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LicensesTableModel extends AbstractTableModel {

    private List licenses;

    
    private static final String LICENSE_TYPE = StringBank.LICENSE_TYPE_1.getI18n();
    public static final String EVAL_TOTAL = LicensingStringBank.Evaluation_Total.getI18n();
    public static final String EVAL_USED = LicensingStringBank.Evaluation_Used.getI18n();
    public static final String PERMANENT_TOTAL = LicensingStringBank.Permanent_Total.getI18n();
    public static final String PERMANENT_USED = LicensingStringBank.Permanent_Used.getI18n();
    public static final String TOKENS = LicensingStringBank.Tokens_Used.getI18n();
    private static final String GROUP =  LicensingStringBank.Group.getI18n();

    /**
     * The order of these names must match the column indices in getValueAt and the entries in
     * COLUMN_CLASSES. Reordering one of the three without the others puts headers over the wrong
     * values.
     */
    private static final String[] COLUMN_NAMES = { LICENSE_TYPE,
        	GROUP, PERMANENT_USED,
            PERMANENT_TOTAL, EVAL_USED, EVAL_TOTAL };

    private static final Class[] COLUMN_CLASSES = { String.class, String.class, Integer.class, Integer.class, Integer.class, Integer.class };

    public LicensesTableModel(List licenses) {
        this.licenses = licenses;
    }

    public int getRowCount() {
        return licenses.size();
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // The row index goes straight to List.get, so it must lie between 0 and the list size
        // minus 1.
        LicenseTableEntry r = (LicenseTableEntry) licenses.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return r.licenseName;
            case 1:
                return r.group;                
            case 2:
                return r.permanentUsed;
            case 3:
                return r.permanentTotal;
            case 4:
                return r.evalUsed;
            case 5:
                return r.evalTotal;              
            // Any column number above 5 yields an empty string rather than failing.
            default:
                return "";
        }
    }

    public String getColumnName(int columnIndex) {
        return COLUMN_NAMES[columnIndex];
    }

    public Class getColumnClass(int columnIndex) {
        // A negative index returns Object.class. Every other index is read directly from the
        // six-entry array.
        if (columnIndex < 0)
            return Object.class;
        return COLUMN_CLASSES[columnIndex];
    }

    /**
     * Fires a full data-changed event, so the table rereads the row count and every cell.
     */
    public void refresh() {
        fireTableDataChanged();
    }
}
