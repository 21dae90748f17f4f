/*
 * Lets the user edit the list of AD server names held in the IDA's one-pass properties, shown as a
 * one-column editable table with Add and Delete buttons. The constructor loads the stored list
 * into table rows and then builds the layout. The Delete button is enabled by setButtonState from
 * the row count and by valueChanged from the selection. getADServerList reads the rows back in
 * table order, isUserInputValid rejects duplicate names, and saveChanges writes the rows back into
 * the same property object they were loaded from.
 */
package telnerex.ida.onepass.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.UTF8String;
import telnerex.ida.onepass.ExchangeOnePassClientPanel;
import telnerex.ida.onepass.ExchangeOnePassEnvironmentPanel;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.onepass.ExchangeOnePassServerSettingPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.IDAInfo;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ExchangeOnePassADServerPage extends AbstractWizardPage implements ListSelectionListener,ActionListener {
	JPanel advancedOnePassPanel = new JPanel();

	ExchangeOnePassServerSettingPanel exchangeOnePassServerSettingPanel;
	ExchangeOnePassProxyPanel proxyPanel;
	ExchangeOnePassClientPanel exchOnePassClientPanel;

	ExchangeOnePassClientPanel.GeneralPanel generalPanel;
	ExchangeOnePassEnvironmentPanel environmentPanel;
	NTable accountTable = null;

	JSLabel serverLabel = new JSLabel(XChangeStringBank.Exchange_Server_Name7.getI18n());
	JSLabel tempLb = new JSLabel(XChangeStringBank.Profile_Name7.getI18n());
	JTextField profileLb = new NameTextField(64.0, "");
	JTextField serverTextField = new NameTextField(1024.0);
	private NTable m_adServerListTable = null;
	private NTableModel m_adServerListTableModel = null;
	private JButton adServerAddBt = new JButton(StringBank.ADD.getI18n());
	private JButton adServerDeleteBt = new JButton(StringBank.DELETE.getI18n());
	JPanel m_rightButtonPanel = new JPanel();

	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	JComboBox serviceTypeLstCombo = new JComboBox();
	JCheckBox useStaticProfileChk = new JCheckBox(
			XChangeStringBank.Use_Static_Profile.getI18n());

	private IDAInfo idaProp;

	IContext context;

	ExchangeOnePassClientCreation.ExchangeClientOperation operation;

	boolean editable;

	/**
	 * The fields are assigned before setupADServerPanel runs, because that method reads idaProp to
	 * fill the table.
	 */
	public ExchangeOnePassADServerPage(WizardDialog wizard, IContext context, IDAInfo idaProp,ExchangeOnePassClientCreation.ExchangeClientOperation operation) {
		super(wizard);
		this.context = context;
		this.idaProp = idaProp;
		this.operation = operation;
		setupADServerPanel();
	}

	private void initUI() {	
	}
	
	private void setupADServerPanel() {
		setTitle(XChangeStringBank.AD_Server.getI18n());
		Vector column = new Vector();
		column.add(XChangeStringBank.AD_Server_List.getI18n());
		// The model starts with one column and no rows; MyNTableModel makes every cell editable,
		// so a server name can also be changed in place.
		m_adServerListTableModel = new MyNTableModel(column, new Vector());
		m_adServerListTable = new NTable(m_adServerListTableModel);
		adServerAddBt.addActionListener(this);
		adServerAddBt.setEnabled(true);
		adServerDeleteBt.addActionListener(this);
		adServerDeleteBt.setEnabled(true);
		m_adServerListTable.getTable().setDefaultRenderer(Object.class,
				new DefaultTableCellRenderer());
		m_adServerListTable.getTable().setPreferredScrollableViewportSize(
				new Dimension(300, 200));
		m_adServerListTable.addListSelectionListener(this);
		ExchangeOnePassIdaProp onePassProp = idaProp.getOnePassProperties().getOnePassProp();
		// Rows are added in stored order, so row i shows list entry i, including blank entries
		// that produce empty rows.
		if(onePassProp.getAdServerList().size()>0){
			int size = onePassProp.getAdServerList().size();
			for(int i=0;i<size;i++){
				Vector v = new Vector();
				String adServer = (String) onePassProp.getAdServerList().get(i);
				// blank entries still get a row, just an empty one
				if(adServer.trim().length()> 0)
				v.add(adServer);
				((MyNTableModel) m_adServerListTable.getModel())
				.addRowNFresh(v);
			}
		}
		// Runs after loading, so an empty stored list leaves Delete disabled. The button panel is
		// added to the layout by initContentPanel before initRightButtonPanel fills it, which
		// Swing allows.
		setButtonState();
		initContentPanel();
		initRightButtonPanel();
	}
	
	


	/**
	 * In UPDATE mode Finish is enabled as soon as this page is shown; in other modes the finish
	 * state is left as it was.
	 */
	public void activated() {
		if (operation.equals(ExchangeOnePassClientCreation.ExchangeClientOperation.UPDATE))
			this.setIsFinishAllowed(true);
	}

	public void deactivated() {
	}

	public boolean checkValid() {
		return true;
	}

	

	/**
	 * Returns null only if the table was never built; otherwise it returns one entry per row, read
	 * from column 0 in row order.
	 */
	public Vector getADServerList(){
		if(m_adServerListTable==null){
			return null;
		}
		Vector vec= new Vector();
		int rowCount=((NTableModel) m_adServerListTable.getModel()).getRowCount();
		
		for(int i=0;i<rowCount;i++)
		{
			vec.add((String)((NTableModel)m_adServerListTable.getModel()).getValueAt(i,0));
		}
		return vec;
	}

	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == adServerAddBt) {
			adServerAddAction(e);
		} else if (src == adServerDeleteBt) {
			adServerDeleteAction(e);
		}
	}
	
	private void adServerAddAction(ActionEvent e) {

		String val = Utilities.showInputDialog(getContext(),this, XChangeStringBank.Ad_Server7.getI18n(),
				XChangeStringBank.Add_AD_Server.getI18n(), -1, 2);
		// A null value means the dialog was cancelled, and nothing is added.
		if (val != null) {
			if (m_adServerListTable != null) {
				// Input that is only whitespace is ignored; anything else is trimmed before it is
				// added, so "  dc1 " becomes "dc1". Duplicates are not checked here;
				// isUserInputValid catches them.
				if (val.trim().isEmpty()) {
					return;
				}

				Vector v = new Vector();
				v.add(val.trim());
				((MyNTableModel) m_adServerListTable.getModel())
				.addRowNFresh(v);
			}

		}

	}

	private void adServerDeleteAction(ActionEvent e) {

		if ((m_adServerListTable == null) || (m_adServerListTableModel == null)) {
			return;
		}
		int index = m_adServerListTable.getUnsortedSelectedRow();
		// -1 means no row is selected, and nothing is removed; setButtonState then disables Delete
		// once the last row is gone.
		if (index != -1)
			m_adServerListTableModel.removeRow(index);
		
		setButtonState();
	}

	/**
	 * A cell that is still being edited keeps its text in the editor, not the model; stopping the
	 * edit commits it so getADServerList sees the typed value.
	 */
	public void stopEditing() {
		if (m_adServerListTable == null) {
			return;
		}
		if (m_adServerListTable.getTable().isEditing()) {
			m_adServerListTable.getTable().getDefaultEditor(String.class)
					.stopCellEditing();
		}

	}

	public void valueChanged(ListSelectionEvent e) {

		if (m_adServerListTable == null)
			return;

		// Delete is enabled only for a single selected row. A later setButtonState call can enable
		// it again from the row count alone.
		if (m_adServerListTable.getSelectedRowCount() == 1) {
			adServerDeleteBt.setEnabled(true);
			
		} else {

			adServerDeleteBt.setEnabled(false);
			
		}

	}

	public void setButtonState() {
		if ((m_adServerListTable == null) || (adServerDeleteBt == null))
			;
		else if (((MyNTableModel) m_adServerListTable.getModel()).getRowCount() == 0)
			adServerDeleteBt.setEnabled(false);
		else
			adServerDeleteBt.setEnabled(true);
	}

	public class MyNTableModel extends NTableModel {
		public MyNTableModel(Vector column, Vector data) {
			super(column, data);
		}

		public boolean isCellEditable(int row, int col) {
			return true;
		}
	}

	private void initContentPanel() {
		this.setBorder(new EmptyBorder(10, 10, 10, 10));
		this.setLayout(new GridBagLayout());
		// The one gridBagConstraints object is passed for every component; GridBagLayout stores a
		// copy of the constraints on each add, so reusing it does not change components already
		// placed.
		this.add(m_adServerListTable, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0D, 1.0D, 18, 1, new Insets(0, 0, 0, 0)));
		this.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 20, 0, 15)));

	}

	private void initRightButtonPanel() {
		m_rightButtonPanel.setLayout(new GridBagLayout());
		m_rightButtonPanel.add(adServerAddBt, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0D, 0.0D, 18, 2, new Insets(5, 0, 5, 0)));

		m_rightButtonPanel.add(adServerDeleteBt, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0D, 0.0D, 17, 2, new Insets(5, 0, 5, 0)));

	}



	public IContext getContext() {
		return context;
	}
	
	
	/**
	 * An empty table is saved as a one-element list holding UTF8String.emptyString, so the stored
	 * list is never left empty; deleting every row gives a list of size 1.
	 */
	public void saveChanges(){
		
		Vector adServerList=this.getADServerList();
		ExchangeOnePassIdaProp onePassProp = idaProp.getOnePassProperties().getOnePassProp();
			if (adServerList == null || adServerList.size() == 0) {
				adServerList.add(UTF8String.emptyString);
				
			}
			onePassProp.setAdServerList(adServerList);
	}
	
	
	public boolean isUserInputValid() {
		Vector adServerList=this.getADServerList();
		
		if (adServerList != null) {
			// Duplicates are found by comparing sizes: [dc1, dc2, dc1] gives a set of 2 against a
			// list of 3, so a warning is shown and false is returned. The comparison is exact, so
			// "DC1" and "dc1" are both accepted.
			Set set = new HashSet(adServerList);
			if (set.size() != adServerList.size()) {
				Utilities
						.showWarningMessage(XChangeStringBank.ADServer_list_contains_duplicate_ADServer_name
								.getI18n());
				return false;
			}
		}
		return true;
	}
	
}
