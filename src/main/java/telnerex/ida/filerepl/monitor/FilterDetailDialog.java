package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class implements all the requirements of the JDialog view.  
 *
 */
public class FilterDetailDialog extends PropertyDialog2 implements FilterDetailView, CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private static final String EDIT_FILTER_DEFINITION = FilereplStringBank.Edit_Filter_Definition.getI18n();
	private static final String CREATE_NEW_FILTER = FilereplStringBank.Create_New_Filter.getI18n();
	private static final String ERROR_NO_FILTER_NAME = FilereplStringBank.You_must_enter_a_name_for_the_filter6.getI18n();
	private static final String ERROR_NO_CLIENT_SELECTED = FilereplStringBank.You_must_include_at_least_one_client6.getI18n();
	private static final String INCLUDE_CLIENT_LABEL = FilereplStringBank.ida_filerepl_monitor_FilterDetailDialog_key5.getI18n();

	private Window owner;
	private JSLabel uiFilterLb;
	private JTextField uiFilterTf;
	private FilterDetailTableModel filterDetailTableModel;
	private NTable uiFilterTb;
	private JSLabel uiIncludeClientLb;
	private ActionListener okListener;
	private boolean okClicked;

	/**
	 * Create the Filter Detail dialog with the given JFrame as the owner.
	 * @param owner The frame that will own / instantiate this dialog
	 */
	public FilterDetailDialog(IContext context, JFrame owner) {
		// The title starts empty; the presenter sets either the new-filter or edit-filter title.
		super(context, owner, "", true);
		this.context = context;
		
		// Set the frame that is the owner of this dialog.
		this.owner = owner;

		// Initialize the dialog.
		initDialog();

		// Set the location relative to the frame that owns this dialog.
		setLocationRelativeTo(owner);
	}

	/**
	 * Create the Filter Detail dialog with the given JDialog as the owner.
	 * @param owner the dialog that will own / instantiate this dialog
	 */
	public FilterDetailDialog(IContext context, JDialog owner) {
		super(context, owner, "", true);
		this.context = context;
		
		// Set the dialog that is the owner of this dialog.
		this.owner = owner;

		// Initialize the dialog.
		initDialog();

		// Set the location relative to the dialog that owns this dialog.
		setLocationRelativeTo(owner);
	}

	/**
	 * Initialize the dialog.  This method will initialize the components, layout the dialog, pack the dialog, and create the help links for the dialog.
	 */
	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
		createHelpLinks();
	}

	/**
	 * The topic id is built from the help module's file extension, so the module id must match the
	 * help bundle.
	 */
	private void createHelpLinks() {
		int helpModuleId = 511111;
		String helpHtmlFileName = Utilities.getHelpModuleTitle(helpModuleId);
		String helpHtmlFileExt = Utilities.getHelpModuleExtension(helpModuleId);

		createHelpBroker(helpHtmlFileName);
		setCurrentID("english-en-us-"+helpHtmlFileExt+"-NO_TOCHEADINGS.txt-Create/EditFilters");
	}

	/**
	 * Initialize dialog components.
	 */
	private void initComponents() {
		uiFilterLb = new JSLabel(StringBank.NAME_1.getI18n());
		uiFilterTf = new JTextField(25);
		filterDetailTableModel = new FilterDetailTableModel(getContext());
		uiFilterTb = new NTable(filterDetailTableModel);
		uiIncludeClientLb = new JSLabel(INCLUDE_CLIENT_LABEL);

		setColumnWidths();
		setTableDimension();
	}

	/**
	 * Set default column widths.
	 */
	private void setColumnWidths() {
		// One width per table column: the Include check box, then the client name.
		int[] widths = {80, 150};
		TableUtilities.getInstance().setColumnWidths(uiFilterTb.getTable(), widths);
	}

	/**
	 * Set the table dimension.
	 */
	private void setTableDimension() {
		// The same size is used as preferred and minimum, so the table keeps at least this size
		// when the dialog is packed.
		Dimension dimension = new Dimension(250,200);
		uiFilterTb.setPreferredSize(dimension);
		uiFilterTb.setMinimumSize(dimension);
	}

	/**
	 * This method will layout the dialog.
	 */
	private void layoutDialog() {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());

		// Set up common constraints
		GridBagConstraints gBC = new GridBagConstraints();
		gBC.anchor = GridBagConstraints.WEST; 
		// The shared label constraint; the label sits on the left and the text field fills the
		// rest of the row.
		gBC.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints gBC2 = new GridBagConstraints();
		// REMAINDER ends the row after each component added with these constraints, so the client
		// label and the table each take a full row.
		gBC2.gridwidth = GridBagConstraints.REMAINDER;
		gBC2.weightx = 1.0;
		gBC2.fill = GridBagConstraints.HORIZONTAL;
		gBC2.insets = new Insets(12, 10, 6, 20);

		centerPanel.add(uiFilterLb, gBC);
		centerPanel.add(uiFilterTf, gBC2);

		// Constraints are reused and mutated; each change applies only to components added after
		// it.
		gBC2.fill = GridBagConstraints.NONE;
		gBC2.anchor = GridBagConstraints.WEST;
		gBC2.insets = new Insets(6, 15, 2, 20);

		centerPanel.add(uiIncludeClientLb, gBC2);

		gBC2.fill = GridBagConstraints.HORIZONTAL;
		gBC2.insets = new Insets(2, 15, 6, 20);

		centerPanel.add(uiFilterTb, gBC2);
	}

	/**
	 * This method will set the filter name text field with the given value.
	 * @param filterName the text to put in the filter name text field.
	 */
	public void setFilterName(String filterName) {
		uiFilterTf.setText(filterName);
	}

	/**
	 * This method will return the text in the filter name text field.
	 * @return the text in the filter name text field
	 */
	public String getFilterName() {
		return uiFilterTf.getText();
	}

	/**
	 * This method will set the table data for this dialog.
	 * @param filterDetailTableData the data to put into the dialog's table
	 */
	public void setTableData(FilterDetailTableData filterDetailTableData) {
		filterDetailTableModel.setTableData(filterDetailTableData);
	}

	/**
	 * This method will return the dialog's owner.
	 * @return the dialog's owner
	 */
	public Object getOwnerWindow() {
		return owner;
	}

	/**
	 * This method will set the Ok action listener.  This listener will be activated when the Ok button is pressed.
	 * @param okListener the listener to associate with the Ok button
	 */
	public void setOkListener(ActionListener okListener) {
		this.okListener = okListener;
	}

	/**
	 * This method will display the error for when no client has been selected.
	 */
	public void showNoClientSelectedError() {
		Utilities.showErrorMessage(this, ERROR_NO_CLIENT_SELECTED);
	}

	/**
	 * This method will display the error for when no filter name has been entered.
	 */
	public void showNoFilterNameError() {
		Utilities.showErrorMessage(this, ERROR_NO_FILTER_NAME);
	}

	/**
	 * This method will set whether or not the Ok button has been clicked.
	 * @param okClicked is this dialog's Ok button selected?
	 */
	public void setOkClicked(boolean okClicked) {
		this.okClicked = okClicked;
	}
	public boolean isOkClicked() { return okClicked; }

	/**
	 * This method will close this dialog.
	 */
	public void closeWindow() {
		// Only hides the dialog; whether OK was pressed is read through isOkClicked afterward.
		setVisible(false);
	}

	/**
	 * This method will pack and show the dialog.
	 */
	public void packAndShow() {
		pack();
		setVisible(true);
	}

	/**
	 * This method will set the dialog title for the creating a new filter.
	 */
	public void setTitleForNewFilter() {
		setTitle(CREATE_NEW_FILTER);
	}

	/**
	 * This method will set the dialog title for editing a filter.
	 * @param filterName the name of the filter that is being edited
	 */
	public void setTitleForEditFilter(String filterName) {
		setTitle(EDIT_FILTER_DEFINITION+": "+filterName);
	}

	/**
	 * Throws NullPointerException if no OK listener was set.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		// A null event is passed, so the listener must not rely on its argument.
		okListener.actionPerformed(null);
	}
}
