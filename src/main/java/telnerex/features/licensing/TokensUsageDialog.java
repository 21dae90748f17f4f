/*
 * A dialog that shows token usage in a four-column table and offers only a Close button. The
 * constructor builds a TokensUsageTableModel, wraps it in an NTable, sizes the columns and the
 * table, strips the OK button and packs. Callers then pass a TokensUsageData through setTableData,
 * call refreshTable so the table redraws from it, and finally call packAndShow. The two
 * constructors differ only in the owner type.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class TokensUsageDialog extends PropertyDialog2 implements CommCellAware {

	// commcell context
	private IContext context = null;
	
	/**
	 * @see telnerex.commcell.CommCellAware#getContext()
	 */
	public IContext getContext() {
		return context;
	}
	
	/**********************************************************************************
	 * UI Strings
	 **********************************************************************************/
	
	private static final String TOKENS_USAGE = LicensingStringBank.Tokens_Usage.getI18n(); 

	/**********************************************************************************
	 * Member fields
	 **********************************************************************************/
	
	private TokensUsageTableModel tokensModel;
	private NTable tokensNtb;

	/**********************************************************************************
	 * Constructors
	 **********************************************************************************/
	
	public TokensUsageDialog(IContext context, JDialog owner) {
		super(context, owner, TOKENS_USAGE, true);
		// The context is stored right after super returns, because initDialog reads it through
		// getContext when it creates the model; this assignment must stay before that call.
		this.context = context;
		
		initDialog();
		
        setLocationRelativeTo(owner);	
	}
	
    public TokensUsageDialog(IContext context, JFrame owner) {
        super(context, owner, TOKENS_USAGE, true);
        this.context = context;
            
        initDialog();

        setLocationRelativeTo(owner);	
    }
    
    
	/**
	 * initComponents must run before layoutDialog, which adds the table it creates, and pack comes
	 * last so sizing sees the final contents.
	 */
	private void initDialog() {
		initComponents();
		initButtons();
		layoutDialog();
		pack();
	}
	
	/**
	 * Leaves only the cancel button, relabelled Close, so the dialog can only display data.
	 */
	private void initButtons() {
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}
	

	private void layoutDialog() {
		JPanel panel = getCenterPanel();
		
		panel.setLayout(new BorderLayout());
		panel.add(tokensNtb);
	}
	
	
	
	private void initComponents() {
	    tokensModel = new TokensUsageTableModel(getContext());
		tokensNtb = new NTable(tokensModel);
		// With auto resize off, the fixed widths set below stay as given and are not stretched to
		// the viewport.
		tokensNtb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		initColumnSizes();
		initTableDimension();	
	}
	
	private void initColumnSizes() {
		// One width per model column, in column order; together they sum to 605, inside the 625
		// preferred width set in initTableDimension.
		int columns[] = {105,270,115,115};
		
		TableUtilities.getInstance().setColumnWidths(tokensNtb.getTable(),columns);
	}
	
	private void initTableDimension() {
		Dimension dim = new Dimension(625,350);
		
		tokensNtb.setPreferredSize(dim);
		tokensNtb.setMinimumSize(dim);
	}
	
	
	/**********************************************************************************
	 * Public interface
	 **********************************************************************************/
	
	public void packAndShow() {
		this.pack();
		this.setVisible(true);
	}
	
	/**
	 * Swaps the model's data source, but the table does not redraw until refreshTable is called.
	 */
	public void setTableData(TokensUsageData tableData) {
		this.tokensModel.setTableData(tableData);
	}

	public void refreshTable() {
		this.tokensNtb.updateTableContents();
	}

}
