/*
 * Adapts TokensUsageData to Swing's table model with four fixed columns: client, license type,
 * install date and expiry date. The constructor gives it an empty TokensUsageData bound to the
 * same context, so the row count stays zero until setTableData supplies populated data. Column
 * titles and types come from the static columns array. getValueAt maps each column index to the
 * matching row getter on the data.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.dock.IContext;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class TokensUsageTableModel extends AbstractTableModel implements CommCellAware {

	// commcell context
	private IContext context = null;
	
    /**
     * Reads getContext, so the context field must already be assigned when this runs, as the
     * constructor arranges.
     */
    public void initCommCellAwareFields()
    {
        data = new TokensUsageData(this.getContext());
    }

	public TokensUsageTableModel(IContext context) {
		this.context = context;
        initCommCellAwareFields();
        this.context = context;
	}
	
	/**
	 * @see telnerex.commcell.CommCellAware#getContext()
	 */
	public IContext getContext() {
		return context;
	}

	/**********************************************************************************
	 * UI Strings
	 **********************************************************************************/
	
    private static final String EXPIRY_DATE = LicensingStringBank.Expiration_Date.getI18n();
    /**
     * Both header strings are declared above the columns array because static fields initialize in
     * textual order; moved below it, they would leave null titles in the array.
     */
    private static final String INSTALL_DATE = StringBank.INSTALL_DATE.getI18n();

	/**********************************************************************************
	 * Member fields
	 **********************************************************************************/
	
    private TokensUsageData data = null;
    
    
	/**********************************************************************************
	 * Public interface
	 **********************************************************************************/

    public void setTableData(TokensUsageData data) {
    	// Fires no table change event, so the view must be refreshed separately, as
    	// TokensUsageDialog.refreshTable does.
    	this.data = data;
    }
    
    
	/**********************************************************************************
	 * Table columns
	 **********************************************************************************/
	private static final TableColumnTitleClassPair[] columns =  { 
		new TableColumnTitleClassPair(StringBank.CLIENT.getI18n(), String.class), 
		new TableColumnTitleClassPair(StringBank.LICENSE_TYPE_1.getI18n(), String.class), 
        new TableColumnTitleClassPair(INSTALL_DATE, DateSortedWrapper.class), 
        new TableColumnTitleClassPair(EXPIRY_DATE, DateSortedWrapper.class)
        };

    
	/**********************************************************************************
	 * AbstractTableModel
	 **********************************************************************************/
	
	public int getRowCount() {
		return data.getRowCount();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int column) {
		return columns[column].getTitle();
	}

	/**
	 * The date columns report DateSortedWrapper, the type that the data's date getters return.
	 */
	public Class getColumnClass(int columnIndex) {
		return columns[columnIndex].getType();
	}


	public Object getValueAt(int rowIndex, int columnIndex) {
		Object result;
		
		switch (columnIndex) {
			case 0 : result = data.getClientNameAt(rowIndex); break;
			case 1 : result = data.getLicenseNameAt(rowIndex); break;
			case 2 : result = data.getInstallDateAt(rowIndex); break;
			case 3 : result = data.getExpiryDateAt(rowIndex); break;
			
			// Any column index other than 0 to 3 yields an empty string rather than an exception.
			default : result = ""; 
		}
		
		return result;
	}

    
}
