/*
 * Builds the editing panels for an Exchange OnePass application's properties held in one IDAInfo,
 * and writes edits back into that same object. The constructor reads the one-pass properties once
 * and creates the client, proxy, general, server-setting, environment, AD server list and advanced
 * profile panels, which a host fetches through the getters and places itself. The AD server list
 * and static profile name are written straight onto the shared ExchangeOnePassIdaProp, while the
 * other panels store their own values through their saveChanges calls. isUserInputValid holds the
 * duplicate and profile-name checks that saveChanges does not repeat, so it is meant to run first.
 */
package telnerex.ida.common.application;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.ida.onepass.ExchangeOnePassClientPanel;
import telnerex.ida.onepass.ExchangeOnePassEnvironmentPanel;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.onepass.ExchangeOnePassServerSettingPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.IDAInfo;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ExchangeOnePassApplicationPropertyPanel extends JPanel {
	/**
	 * Filled by initAdvancedPanel with the static-profile toggle; saveChanges reads the profile
	 * state from the checkbox and text field rather than from this panel.
	 */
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
	/**
	 * The table, its model and both buttons belong to the outer class, but only ADServerPanel
	 * creates, wires and lays them out.
	 */
	private NTable m_adServerListTable = null;
	private NTableModel m_adServerListTableModel = null;
	private JButton adServerAddBt = new JButton(StringBank.ADD.getI18n());
	private JButton adServerDeleteBt = new JButton(StringBank.DELETE.getI18n());
	ADServerPanel adPanel;
	JPanel m_rightButtonPanel = new JPanel();
	/**
	 * One constraints object is shared by every add call in the AD server layout, so each call
	 * passes a full set of values instead of relying on earlier ones.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	JComboBox<String> serviceTypeLstCombo = new JComboBox<String>();
	JCheckBox useStaticProfileChk = new JCheckBox(XChangeStringBank.Use_Static_Profile.getI18n());
	private IDAInfo idaProp;
	IContext context;
	/**
	 * Only used to enable or disable the AD server Add and Delete buttons when ADServerPanel is
	 * built.
	 */
	boolean editable;

	/**
	 * All sub-panels are built here from idaProp, so its one-pass properties must be present
	 * before construction.
	 */
	public ExchangeOnePassApplicationPropertyPanel(IContext context, IDAInfo idaProp, boolean editable) {
		this.context = context;
		this.editable = editable;
		this.idaProp = idaProp;
		this.initUI();
	}

	private void initUI() {
		ExchangeOnePassProperties onePassProperties = this.idaProp.getOnePassProperties();
		ExchangeOnePassIdaProp onePassProp = onePassProperties.getOnePassProp();
		onePassProp.getAccounts().getAdminAccounts();
		// The proxy and general panels are taken from this client panel, so its saveChanges call
		// covers them as well.
		exchOnePassClientPanel = new ExchangeOnePassClientPanel(this.getContext(), onePassProperties, ExchangeOnePassClientPanel.ExchClientOperation.UPDATE, null);
		proxyPanel = exchOnePassClientPanel.getProxyPanel();
		generalPanel = exchOnePassClientPanel.getGeneralPanel();
		this.exchangeOnePassServerSettingPanel = new ExchangeOnePassServerSettingPanel(this.context, onePassProp, false, this.idaProp.getIdaEntity().getApplicationId());
		// Must follow the assignment of idaProp, because ADServerPanel reads the outer idaProp to
		// fill its table.
		this.adPanel = new ADServerPanel(editable);
		this.environmentPanel = new ExchangeOnePassEnvironmentPanel(this.context, onePassProperties);
		this.initAdvancedPanel(onePassProp);
	}

	/**
	 * The checkbox starts selected only when a non-empty profile name is stored; the TogglePanel
	 * pairs it with the profile name row.
	 */
	private void initAdvancedPanel(ExchangeOnePassIdaProp prop) {
		final JPanel pComp = new JPanel(new GridBagLayout());
		advancedOnePassPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(pComp, new JComponent[] { tempLb, profileLb }, 5, true);
		String profileName = prop.getProfileName();
		if (profileName != null && !profileName.isEmpty()) {
			useStaticProfileChk.setSelected(true);
			profileLb.setText(profileName);
		}
		LayoutUtils.addRow(advancedOnePassPanel, new TogglePanel(useStaticProfileChk, pComp));
		LayoutUtils.fillRemaining(advancedOnePassPanel);
	}

	/**
	 * Acts as the listener for both buttons and for the table's selection, and keeps the delete
	 * button's state in step with the rows.
	 */
	class ADServerPanel extends JPanel implements ListSelectionListener, ActionListener {
		public ADServerPanel(boolean enable) {
			// AD server list table
			Vector<String> columnNames = new Vector<String>();
			columnNames.add(XChangeStringBank.AD_Server_List.getI18n());
			Vector<Vector<Object>> data = new Vector<Vector<Object>>();
			// Starts with one column and no rows; stored servers are added below.
			m_adServerListTableModel = new MyNTableModel(columnNames, data);
			m_adServerListTable = new NTable(m_adServerListTableModel);
			adServerAddBt.addActionListener(this);
			adServerAddBt.setEnabled(enable);
			adServerDeleteBt.addActionListener(this);
			adServerDeleteBt.setEnabled(enable);
			m_adServerListTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
			m_adServerListTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 200));
			m_adServerListTable.addListSelectionListener(this);

			ExchangeOnePassIdaProp onePassProp = ExchangeOnePassApplicationPropertyPanel.this.idaProp.getOnePassProperties().getOnePassProp();
			// Each stored entry becomes one row; an entry that is only whitespace is not placed in
			// its row, so that row holds no value.
			if (onePassProp.getAdServerList().size() > 0) {
				int serverNum = onePassProp.getAdServerList().size();
				for (int i = 0; i < serverNum; i++) {
					Vector<Object> row = new Vector<Object>();
					String tmp = (String) onePassProp.getAdServerList().get(i);
					if (tmp.trim().length() > 0) {
						row.add(tmp);
					}
					MyNTableModel model = (MyNTableModel) m_adServerListTable.getModel();
					model.addRowNFresh(row);
				}
			}
			// Runs after loading so Delete starts disabled when no servers were stored.
			setButtonState();
			initContentPanel();
			initRightButtonPanel();
		}

		/**
		 * Reads column 0 of every model row in model order; returns null only if the table was
		 * never built.
		 */
		public Vector getADServerList() {
			if (m_adServerListTable == null) {
				return null;
			}

			Vector<String> v = new Vector<String>();
			int rowCount = ((NTableModel) m_adServerListTable.getModel()).getRowCount();
			for (int i = 0; i < rowCount; i++) {
				String row = (String) ((NTableModel) m_adServerListTable.getModel()).getValueAt(i, 0);
				v.add(row);
			}
			return v;
		}

		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == adServerAddBt) {
				adServerAddAction(e);
			} else if (source == adServerDeleteBt) {
				adServerDeleteAction(e);
			}
		}

		private void adServerAddAction(ActionEvent e) {
			// The dialog returns null on cancel; names are trimmed before adding, so "  dc01 " is
			// stored as "dc01", and duplicates are allowed here and rejected later by
			// isUserInputValid.
			String adServerName = Utilities.showInputDialog(getContext(), this, XChangeStringBank.Ad_Server7.getI18n(), XChangeStringBank.Add_AD_Server.getI18n(), JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
			if (adServerName != null && m_adServerListTable != null && !adServerName.trim().isEmpty()) {
				Vector<String> v = new Vector<String>();
				v.add(adServerName.trim());
				MyNTableModel myNTableModel = (MyNTableModel) m_adServerListTable.getModel();
				myNTableModel.addRowNFresh(v);
			}	
		}

		private void adServerDeleteAction(ActionEvent e) {
			if (m_adServerListTable == null || m_adServerListTableModel == null) {
				return;
			}
			// -1 means nothing is selected, in which case no row is removed but the button state
			// is still refreshed.
			int row = m_adServerListTable.getUnsortedSelectedRow();
			if (row != -1)
				m_adServerListTableModel.removeRow(row);
			setButtonState();
		}

		/**
		 * Stopping the editor commits a half-typed cell value to the model, so a later
		 * getADServerList sees it.
		 */
		public void stopEditing() {
			if (m_adServerListTable == null) {
				return;
			}
			if (m_adServerListTable.getTable().isEditing()) {
				m_adServerListTable.getTable().getDefaultEditor(String.class).stopCellEditing();
			}
		}

		/**
		 * Delete is enabled only while exactly one row is selected, which replaces whatever
		 * setButtonState last decided.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if (m_adServerListTable == null) {
				return;
			}

			if (m_adServerListTable.getSelectedRowCount() == 1) {
				adServerDeleteBt.setEnabled(true);
			} else {
				adServerDeleteBt.setEnabled(false);
			}
		}

		/**
		 * Delete is enabled whenever the model has any rows and disabled when it is empty,
		 * regardless of selection.
		 */
		public void setButtonState() {
			if (m_adServerListTable == null || adServerDeleteBt == null) {
				return;
			}
			NTableModel model = (NTableModel) m_adServerListTable.getModel();
			if (model.getRowCount() == 0) {
				adServerDeleteBt.setEnabled(false);
			} else {
				adServerDeleteBt.setEnabled(true);
			}
		}

		/**
		 * Every cell is editable, so server names can be changed in place as well as through Add.
		 */
		public class MyNTableModel extends NTableModel {
			public MyNTableModel(Vector columnNames, Vector data) {
				super(columnNames, data);
			}

			public boolean isCellEditable(int row, int col) {
				return true;
			}
		}

		/**
		 * The table gets fill BOTH and the larger weights so it takes the spare space, while the
		 * button column sits beside it with no fill.
		 */
		private void initContentPanel() {
			this.setBorder(new EmptyBorder(10, 10, 10, 10));
			this.setLayout(new GridBagLayout());
			this
					.add(m_adServerListTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
							GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			this.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 20, 0, 15)));
		}

		private void initRightButtonPanel() {
			m_rightButtonPanel.setLayout(new GridBagLayout());

			m_rightButtonPanel.add(adServerAddBt, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
			m_rightButtonPanel.add(adServerDeleteBt, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

		}
	}

	public IContext getContext() {
		return this.context;
	}

	public JPanel getAdvancedOnePassPanel() {
		return advancedOnePassPanel;
	}

	public ExchangeOnePassServerSettingPanel getExchangeOnePassPanel() {
		return this.exchangeOnePassServerSettingPanel;
	}

	public JPanel getAdServerListPanel() {
		return this.adPanel;
	}

	public JPanel getProxyPanel() {
		return this.proxyPanel;
	}
	
	public JPanel getGeneralPanel() {
		return this.generalPanel;
	}

	public ExchangeOnePassEnvironmentPanel getExchEnvironmentTypePanel() {
		return this.environmentPanel;
	}

	/**
	 * Order is AD list, profile name, then the server-setting, client and environment panels, each
	 * saving its own state.
	 */
	public void saveChanges() {
		// Save AD server list
		if (adPanel != null) {
			Vector adServerList = this.adPanel.getADServerList();
			ExchangeOnePassIdaProp onePassProp = this.idaProp.getOnePassProperties().getOnePassProp();
			// An empty list is stored as a single empty-string entry rather than as an empty list.
			if (adServerList == null || adServerList.size() == 0) {
				adServerList.add(UTF8String.emptyString);
			}
			onePassProp.setAdServerList(adServerList);
		}

		// Save Advanced Pass profile setting
		if (advancedOnePassPanel != null) {
			ExchangeOnePassIdaProp onePassProp = this.idaProp.getOnePassProperties().getOnePassProp();
			// With the checkbox on, " Sales " is saved as "Sales"; with it off, the name is
			// cleared to an empty string whatever the field holds.
			if (useStaticProfileChk.isSelected()) {
				onePassProp.setProfileName(profileLb.getText().trim());
			} else {
				onePassProp.setProfileName(UTF8String.emptyString);
			}
		}
		if (exchangeOnePassServerSettingPanel != null) {
			exchangeOnePassServerSettingPanel.saveChanges();
		}
		if (this.exchOnePassClientPanel != null) {
			this.exchOnePassClientPanel.saveChanges();
		}
		if (environmentPanel != null) {
			this.environmentPanel.saveEnvironmentTypeChangesAtAgent();
		}
	}

	/**
	 * Checks run in order and stop at the first failure; the two local checks show their own
	 * message, and the sub-panels report their own.
	 */
	public boolean isUserInputValid() {
		Vector adServerList = this.adPanel.getADServerList();
		// check adServerList contains duplicate servername
		if (adServerList != null) {
			// A HashSet drops repeats, so ["a","b","a"] gives a set of 2 against a list of 3 and
			// fails; the comparison is case-sensitive, so "DC1" and "dc1" both pass.
			if(new HashSet<String>(adServerList).size() != adServerList.size()) {
				Utilities.showWarningMessage(XChangeStringBank.ADServer_list_contains_duplicate_ADServer_name.getI18n());
				return false;
			}
		}
		// A selected checkbox with a blank or whitespace-only name is rejected, matching the trim
		// that saveChanges applies.
		if (this.useStaticProfileChk.isSelected() && (this.profileLb.getText() == null || this.profileLb.getText().trim().isEmpty())) {
			Utilities.showErrorMessage(XChangeStringBank.Specify_Profile_Name.getI18n());
			return false;
		}
		// The general and proxy panels come from the client panel, so they are only checked when
		// that panel exists.
		if (this.exchOnePassClientPanel != null) {
			if (this.generalPanel != null && !this.generalPanel.isUserInputValid()) {
				return false;
			}
			if (this.proxyPanel != null && !this.proxyPanel.isUserInputValid()) {
				return false;
			}
		}
		if (this.exchangeOnePassServerSettingPanel != null && !this.exchangeOnePassServerSettingPanel.isUserInputValid()) {
			return false;
		}
		return true;
	}
}
