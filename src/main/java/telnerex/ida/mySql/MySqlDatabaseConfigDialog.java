/*
 * Dialog that picks the databases belonging to a MySQL subclient, with a
 * DatabaseConfigurationPanel as its content. The discover button refreshes the panel. OK first
 * checks that every subclient has data, then replaces the subclient's database map and database
 * vector with the panel's results before the parent closes the dialog. Cancel sets isCancelClicked
 * so the caller can tell the two outcomes apart.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MySqlDatabaseConfigDialog extends PropertyDialog2 {
	Vector m_subClientList = null;
	MySqlsubClientData m_subClientData = null;
	DatabaseConfigurationPanel m_configPanel = null;
	/**
	 * Labelled with the discover text; actionPerformed sends its clicks to the panel's refresh.
	 */
	protected Utilities.DefaultCapableButton configureButton = new Utilities.DefaultCapableButton(
			StringBank.DISCOVER_1.getI18n());
	/**
	 * Read by the caller after the dialog closes; OK sets it false and cancel sets it true.
	 */
	public boolean isCancelClicked = false;

	public MySqlDatabaseConfigDialog(MySqlSubClientNode mySqlSubClientNode, MySqlsubClientData mySqlSubClientData) {
		super(mySqlSubClientNode);
		m_subClientData = mySqlSubClientData;
		setTitle(MySqlStringBank.MySQl_Database_Configuration.getI18n());
		// The inherited buttons are removed and added back, so the discover button sits between OK
		// and cancel.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(configureButton);
		configureButton.addActionListener(this);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		m_configPanel = new DatabaseConfigurationPanel(this, m_subClientData, mySqlSubClientNode);
		JPanel centerPanel = getCenterPanel();
		// The empty East and West labels, with the 10-pixel gaps, pad the panel at both sides.
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(m_configPanel, "Center");
		centerPanel.add(new JLabel(""), "East");
		centerPanel.add(new JLabel(""), "West");
		createHelpLink();
		pack();
	}

	private void createHelpLink() {
		// Module 4 selects both the help file extension and the help group title used to build the
		// topic id.
		int iModule = 4;
		String chmFileName = Utilities.getHelpModuleExtension(iModule);
		String group = Utilities.getHelpModuleTitle(iModule);
		createHelpBroker(group);
		setCurrentID("english-en-us-" + chmFileName + "-NO_TOCHEADINGS.txt-Add/ModifySubclients"); // now set the topic ID
	}

	public void actionPerformed(ActionEvent event) {
		// Every other source, including OK, cancel and help, goes to the parent's handler.
		if (event.getSource() == configureButton) {
			m_configPanel.refresh();
		} else
			super.actionPerformed(event);
	}

	protected boolean checkForDataValidity() {
		// If any subclient lacks data, OK leaves the dialog open and nothing is changed.
		if (!m_configPanel.checkForAllSubclientshavingdata()) {
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public void okButtonActionPerformed(ActionEvent event) {
		if (!checkForDataValidity())
			return;

		// The database vector for this subclient is read from the panel before its map is
		// replaced.
		Vector addremoveList = m_configPanel.getDatabaseVectorForSubClient(m_subClientData.getAppId()
				.getSubclientIdNameItem());
		if (m_subClientData.m_databaseMap != null) {
			m_subClientData.m_databaseMap.clear();
			m_subClientData.m_databaseMap = null;
		}
		if (m_subClientData.m_databaseMap != null) {
			m_subClientData.m_databaseMap.clear();
			m_subClientData.m_databaseMap = null;
		}
		// The new map is the panel's result cast to HashMap, replacing any map cleared above.
		m_subClientData.m_databaseMap = (HashMap) m_configPanel.getDatabaseListForSubClients();
		m_subClientData.setDatabaseVector(addremoveList);
		isCancelClicked = false;
		super.okButtonActionPerformed(event);
	}

	public void cancelButtonActionPerformed(ActionEvent event) {
		isCancelClicked = true;
		super.cancelButtonActionPerformed(event);
	}

	public void dispose() {
		// The panel is disposed before the dialog itself.
		m_configPanel.dispose();
		super.dispose();
	}
}
