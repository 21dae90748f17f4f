package telnerex.ida.filerepl;

import telnerex.components.PathValidator;
import telnerex.components.StringBank;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table of replication pairs with source, destination, state and apps columns; only the
 * destination can be edited.
 */
public class ManagePairsTableModel extends AbstractTableModel
{
    public static final String STATE = StringBank.STATE_1.getI18n();
    public static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
    private static final String PAIR_ID = StringBank.PAIR_ID_1.getI18n();
    public static final String APPS = FilereplStringBank.Apps.getI18n();
    // pairs
    // List containing the ReplicationPairData shown in the table.
    private ArrayList pairs;


    private UpdatedPairsData updatedPairs;

    private IInvalidEntryListener invalidEntryListener;

    /**
     * Callbacks for rejected edits and for choosing the path syntax; when no listener is set,
     * Windows syntax is used and rejections are silent.
     */
    public interface IInvalidEntryListener
    {
       void invalidPathEntered(String tmp);
       void destinationPathChangeNotAllowed(ReplicationPairData pairData);
       boolean isDestUnix();
    }

    // Col names must follow the order that the columns are displayed.
    private static final String columnNames[] =
        {
        SOURCE_PATH,
        DESTINATION_PATH,
        STATE,
        APPS,
        };

    /**
     * The count can be lowered through setColumnCount to hide trailing columns; columnNames still
     * holds all four names.
     */
    private int columnCount = columnNames.length;

    /**
     * For the given List of PairData's create a table model.
     */
    public ManagePairsTableModel(ArrayList myPairs, UpdatedPairsData updatedPairs)
    {
        super();

        this.pairs = myPairs;
        this.updatedPairs = updatedPairs;
    }
    // If you change how any of this works you need to change the
    //  column headers.
    final static private Class columnClasses[] =
        {
        String.class,
        String.class,
        String.class,
        String.class,
        };

    public int getRowCount()
    {
        return pairs.size();
    }

    public int getColumnCount()
    {
        return columnCount;
    }
    
	public void setColumnCount(int count)
	{
		columnCount = count;
	}

    public Object getValueAt(int iRow, int iCol)
    {
        ReplicationPairData pair = (ReplicationPairData) pairs.get(iRow);

        switch (iCol)
        {
            case 0 :
            	
            	// Auto-added mount points are shown with a "(*)" prefix, for example "(*)D:\data";
            	// the stored path itself stays unchanged.
            	if(!pair.isAutoAddedMountPoint())
                    return pair.getSourcePath();
                else
                	return "(*)"+pair.getSourcePath();

            case 1 :
                return pair.getDestinationPath();

            case 2 :
                return pair.getStateDesc();
                
            case 3 :
                return pair.getAppsDesc();
                
        }

        // Columns beyond 3 show an empty string.
        return "";
    }

    public Class getColumnClass(int c)
    {
        return columnClasses[c];
    }

    public String getColumnName(int iCol)
    {
        return columnNames[iCol];
    }
    
    // Only make the destination path editable:
    public boolean isCellEditable(int row, int col)
    {
        return col == 1;
    }
    
    // Called on edit of a cell in the table
    public void setValueAt(Object objValue, int row, int col)
    {
        if(!(objValue instanceof String))
            return;

        // Return now if user tried to edit anything but destination
        if (col != 1)
            return;

        // Get the pair associated with the selected row/col.
        ReplicationPairData pair = (ReplicationPairData) pairs.get(row);

        // Return if this operation is not allowed.
        // Allow the editing of the destination path only if the state is aborted or new only
		if (!FLRStates.isInNewOrAbortedState(pair.getState()))
        {
           if(invalidEntryListener != null)
			  invalidEntryListener.destinationPathChangeNotAllowed(pair);
      	   return;
        }

        String tmp = (String) objValue;


        // Make sure that the format of the dest path is valid.
        PathValidator validator = PathValidator.getWindowsInstance();

        // Use the Unix validator for Unix destinations
        if (invalidEntryListener != null && invalidEntryListener.isDestUnix())
        	validator = PathValidator.getUnixInstance();

        // UNC paths are accepted by both the Windows and the Unix validator.
        validator.setAllowUncPaths(true);

		if (!validator.isPathValid(tmp))
        {
            if(invalidEntryListener != null)
                invalidEntryListener.invalidPathEntered(tmp);

            return;
        }

        // Otherwise update the data.
        pair.setDestinationPath((String) objValue);

        // The pair is recorded as changed only after the new path passes validation.
        updatedPairs.addToUpdated(pair);

        fireTableCellUpdated(row, col);
    }

    public void refresh()
    {
        fireTableDataChanged();
    }
    
    public void setInvalidEntryListener(IInvalidEntryListener invalidEntryListener) {
		this.invalidEntryListener = invalidEntryListener;
	}
    
}
