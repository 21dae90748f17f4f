/*
 * Table model for magnetic library mount paths. Rows are Vectors handed over whole through
 * setDataVector, and the default column set has six columns. getValueAt formats some values for
 * display: a Date at time 0 shows as N/A, and column 4 shows two decimals or N/A when negative.
 * Only Boolean cells can be edited, except column 7 and, when defrag is disabled, column 5.
 * getActions packs the analysis checkbox of a row into bit 8 of an int, and isAnalysisSet reads it
 * back.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.schedule.CVTask;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class MagLibTableModel extends AbstractTableModel
{
    Vector<String> colNames;
    Vector<Vector> dataVector;
    public MagLibTableModel (Vector<String> colNames)
    {
        this.colNames = colNames;
    }
    /**
     * this() first builds the default six column names, then the task is stored.
     */
    public MagLibTableModel (CVTask m_task) 
    {
        this();
        this.m_task = m_task;
    }
    /**
     * Column order fixes the indexes used elsewhere: 2 is the size, 4 the fragmentation percentage
     * and 5 the analysis checkbox, matching ANALYSIS = 5.
     */
    public MagLibTableModel ()
    {
        colNames = new Vector<String> ();
        colNames.add(DEVICE_NAME);
        colNames.add(MOUNT_PATH_NAME);
        colNames.add(SIZE);
        colNames.add(DATE_LAST_ANALYSIS_RUN);
        colNames.add(LAST_ANALYSED_FRAG_PERCENTAGE);
        colNames.add(DEFRAG_ANALYSIS);
    }
    /**
     * Defaults to false, so defrag counts as enabled until the setter is called; the setter stores
     * the inverse of its argument.
     */
    private boolean isDefragDisabled = false;
    public void setAtLeastOneWindowsMAExists(boolean isAtLeastOneWindowsMAExists)
    {
    	if (isAtLeastOneWindowsMAExists)
    		isDefragDisabled = false;
    	else
    		isDefragDisabled = true;
    }

    private boolean allSPsSingleInstanced = false;
    public void setAllSPsSingleInstanced(boolean allSingleInstanced)
    {
    	this.allSPsSingleInstanced = allSingleInstanced;
    }

    /**
     * Field initializers run before any constructor body, so the no-argument constructor adds
     * these names already filled in, although they are declared below it.
     */
    public String DEVICE_NAME = StringBank.DEVICE_NAME_2.getI18n();
    public String MOUNT_PATH_NAME = DialogStringBank.Mount_Path_Name.getI18n();
    public String SIZE = StringBank.SIZE.getI18n();
    public String DATE_LAST_ANALYSIS_RUN = DialogStringBank.Date_of_Last_Fragmentation_Analysis_Run.getI18n();
    public String DATE_LAST_VOL_RECONCILICATION_RUN = DialogStringBank.Date_of_Last_Volume_Reconciliation_Run.getI18n();
    public String LAST_ANALYSED_FRAG_PERCENTAGE = DialogStringBank.Last_Analysed_Fragmentation_21.getI18n();
    public String DEFRAG_ANALYSIS = StringBank.ANALYSIS.getI18n();
    public String DEFRAGMENTATION = DialogStringBank.De15Fragment.getI18n();
    public String REPORT_STRING = DialogStringBank.Report_Unreferenced_Magnetic_Volumes26Chunks.getI18n();
    public String RENAME_STRING = DialogStringBank.Rename_Unreferenced_Magnetic_Volumes26Chunks.getI18n();
    public String DELETE_STRING = DialogStringBank.Delete_Unreferenced_Magnetic_Volumes26Chunks.getI18n();
    
    public static final int ANALYSIS = 5;
    public static final int DEFRAG = 6;
    public static final int REPORT = 7;
    public static final int RENAME = 8;
    public static final int DELETE = 9;

    /**
     * Example: bit 8 gives the value 1 << 8 = 256.
     */
    public static final int ANALYSIS_BIT_POSITION = 8; // bit number starts from 0

    private CVTask m_task;
    public static final int MEDIA_AGENTS = 10;
    
    /**
     * Editability is decided from the current value, so a non-Boolean value is read-only even in
     * column 5.
     */
    public boolean isCellEditable (int rowIndex, int columnIndex)
    {
        if (getValueAt (rowIndex, columnIndex) instanceof Boolean)
        {
    	    if (columnIndex == 7)
    	    	return false;
    	    else if (columnIndex == 5)
    	    	if (isDefragDisabled)
    	    		return false;
    	    return true;
        }
        return false;
    }
    /**
     * Only the size column reports Long and the analysis column Boolean; all others report String,
     * including column 4, whose getValueAt result is a String.
     */
    public Class getColumnClass (int col)
    {
        if (col == 2)
            return Long.class;
        if (col == 5)
            return Boolean.class;
        return String.class;
    }
    public int getColumnCount()
    {
        return colNames.size();
    }
    public String getColumnName(int col)
    {
        return colNames.get(col);
    }
    public Object getValueAt(int row, int col)
    {
        // Without data the model has no rows, so this null is only returned if a caller asks
        // anyway.
        if (dataVector == null)
            return null;
        Object o = dataVector.get(row).get(col);
        // A Date at time 0 is shown as the N/A text instead of a date.
        if (o instanceof Date && ((Date)o).getTime() == 0 )
            return new String(StringBank.N_SLASH_A.getI18n());
        if (col == 4)
        {
            // Example: 12.5 displays as "12.50" with the default locale's decimal separator, and
            // -1.0 displays as N/A; a value here must be a Double.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits (2);
            if ( (Double)o < (double)0)
                return new String(StringBank.N_SLASH_A.getI18n());
            else
                return new String (nf.format(((Double)o).doubleValue()));
        }
        if (col == 5)
        {
            return dataVector.get(row).get(col);
        }
        return dataVector.get(row).get(col);
    }
    public void setValueAt (Object o, int row, int col)
    {
        // Edits the row vector in place, so anyone holding getDataVector's result sees the change.
        dataVector.get(row).set(col, o);
    }
    public int getRowCount ()
    {
        if (dataVector == null)
            return 0;
        return dataVector.size();
    }
    /**
     * Keeps the caller's vector without copying it and fires a full data change so the table
     * re-reads every cell.
     */
    public void setDataVector (Vector dataVector)
    {
        this.dataVector = dataVector;
        fireTableDataChanged();
    }
    public Vector<Vector> getDataVector ()
    {
        return dataVector;
    }
    /**
     *It returns the actions set in 32bit integer
     */
    
    public int getActions (int row)
    {
        // Example: a checked analysis cell gives 1 << 8 = 256 and an unchecked one gives 0; the
        // cell must hold a Boolean.
        return 0 | (((Boolean)getValueAt (row, ANALYSIS)).booleanValue() ? 1 : 0) << ANALYSIS_BIT_POSITION;
    }
    public static boolean isAnalysisSet (int acts)
    {
        return isBitSet (acts, ANALYSIS_BIT_POSITION);
    }

    
    /**
     *checks for the bit set in the flags depending on the position
     *This function can check set bits of maximum 31
     */
    public static boolean isBitSet (int flags, int number)
    {
        // Java uses only the low five bits of the shift count, so number 31 gives the sign bit and
        // number 32 tests bit 0.
        int mask = 1 << number;
        if ((flags & mask) == mask )
            return true;
        else
            return false;
    }

}
