/*
 * Adapts a list of EvalLicenseTableEntry rows to a Swing table with client, license type, install
 * date and expiry date columns. Column titles and classes live in two parallel static arrays
 * indexed by column number, and getValueAt maps the same index to one entry field.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;
import telnerex.dialog.JobIdClass;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model used to display information about the evaluation licenses.
 * 
 */
public class EvalLicenseTableModel extends AbstractTableModel
{
    private static final String CLIENT = StringBank.CLIENT.getI18n(); 
    private static final String LICENSE_TYPE = StringBank.LICENSE_TYPE_1.getI18n();
    private static final String INSTALL_DATE = StringBank.INSTALL_DATE.getI18n();    
    private static final String EXPIRY_DATE = 
    	LicensingStringBank.Expiration_Date.getI18n();    
    
    private static final String[] columnNames = { CLIENT, LICENSE_TYPE, INSTALL_DATE, EXPIRY_DATE };
    
    /**
     * Columns 2 and 3 report JobIdClass, matching the entry fields returned for them, so the table
     * picks renderers by that type.
     */
    private static final Class[] columnClasses = { 
        String.class, String.class, JobIdClass.class, JobIdClass.class };
    
    private List evalLicenses; // list of EvalLicenseTableEntry objects
    
    public EvalLicenseTableModel(List licenses)
    {
        // Keeps the caller's list itself, so the row count follows that list's current size.
        evalLicenses = licenses;
    }

    public int getRowCount() 
    { 
        return evalLicenses.size(); 
    }

    public int getColumnCount() 
    { 
        return columnNames.length; 
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        EvalLicenseTableEntry entry = (EvalLicenseTableEntry) evalLicenses.get(rowIndex);
        // Any column index other than 0 to 3 falls through and returns this empty string.
        Object rval = "";
        
        switch(columnIndex)
        {
        case 0:
            rval = entry.clientName;
            break;
        case 1:
            rval = entry.licenseName;
            break;
        case 2:
            rval = entry.installDate;
            break;
        case 3 :
            rval = entry.expiryDate;
            break;
        default:
            break;
        }
        
        return rval;
    }       
        
    public String getColumnName(int column) 
    { 
        return columnNames[column]; 
    }
    
    public Class getColumnClass(int column) 
    {
        return columnClasses[column];
    }        
    
}
