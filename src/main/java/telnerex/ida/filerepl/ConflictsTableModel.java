/*
 * Presents a list of PairConflictDetails as a table with two rows per conflict: the submitted pair
 * on the even row and the pair it conflicts with on the odd row that follows. Submitted rows take
 * the replication set and client strings given to the constructor, while conflicting rows take
 * those names from the conflict's own objects. Column names and column classes come from two
 * parallel seven-element arrays.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ConflictsTableModel extends AbstractTableModel {

    private static final String CONFLICT_TYPE = FilereplStringBank.Conflict_Type.getI18n();

    private String client;

    private String replicationSet;

    /**
     * A raw list whose elements are cast to PairConflictDetails in getValueAt.
     */
    private List conflicts;

    private static final String PAIR_TYPE = FilereplStringBank.Pair_Type.getI18n();

    private static final String PAIR_ID = StringBank.PAIR_ID_1.getI18n();

    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
    
    private static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    
    private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
    
    private static final String CLIENT = StringBank.CLIENT.getI18n();

    private static final String SUBMITTED_PAIR = FilereplStringBank.Submitted_Pair.getI18n();

    private static final String CONFLICTING_PAIR = FilereplStringBank.Conflicting_Pair.getI18n();

    private static final String[] columns = { PAIR_TYPE, PAIR_ID, SOURCE_PATH,
            DESTINATION_PATH, REPLICATION_SET, CLIENT, CONFLICT_TYPE };

    /**
     * Parallel to columns; only the pair ID column is Integer, which matches the Integer values
     * the getters build.
     */
    private static final Class[] classes = { String.class, Integer.class,
            String.class, String.class, String.class, String.class, String.class };

    public ConflictsTableModel(String client, String replicationSet,
            List conflicts) {
        this.client = client;
        this.replicationSet = replicationSet;
        this.conflicts = conflicts;
    }

    /**
     * Two rows per conflict; an empty list gives zero rows.
     */
    public int getRowCount() {
        return 2* conflicts.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Example: row 5 gives conflict index 2 and, being odd, shows the conflicting pair of that
        // conflict; row 4 shows its submitted pair.
        int conflictIndex = rowIndex /2;
        PairConflictDetails conflict = (PairConflictDetails) conflicts.get(conflictIndex);
        boolean isSubmittedPairRow = rowIndex % 2 == 0;
        return isSubmittedPairRow ? getColumnValueForSubmittedPair(conflict, columnIndex) : getColumnValueForConflictingPair(conflict, columnIndex);
    }

    private Object getColumnValueForConflictingPair(PairConflictDetails values, int columnIndex) {
        Object value = "";
        switch (columnIndex) {
        case 0:
            value = CONFLICTING_PAIR;
            break;
        case 1:
            value = new Integer(values.conflictPairId);
            break;
        case 2:
            value = values.conflictSourcePath;
            break;
        case 3:
            value = values.conflictDestinationPath;
            break;
        case 4:
            value = values.conflictReplicationSet.getName();
            break;
        case 5:
            value = values.conflictClient.getName();;
            break;
        case 6:  // 6th column is the conflict column which is only applicable at submitted pair row
        default:
            break;
        }
        return value;
    }

    /**
     * Column 6 holds the conflict description and is filled only on submitted rows; any column not
     * listed returns an empty string.
     */
    private Object getColumnValueForSubmittedPair(PairConflictDetails values, int columnIndex) {
        Object value = "";
        switch (columnIndex) {
        case 0:
            value = SUBMITTED_PAIR;
            break;
        case 1:
            value = new Integer(values.pairId);
            break;
        case 2:
            value = values.sourcePath;
            break;
        case 3:
            value = values.destinationPath;
            break;
        case 4:
            value = replicationSet;
            break;
        case 5:
            value = client;
            break;
        case 6:
            value = values.getConflictDescription();
            break;
        }
        return value;
    }

    public String getColumnName(int column) {
        return (String) columns[column];
    }

    public Class getColumnClass(int columnIndex) {
        return classes[columnIndex];
    }

}
