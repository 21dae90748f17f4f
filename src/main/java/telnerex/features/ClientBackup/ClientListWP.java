package telnerex.features.ClientBackup;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ClientListWP extends ControlWizardPage2 {
	SComboBox m_clientListCb = null;
	BackupTaskItem m_backupTask = null;

	public ClientListWP(Wizard2 wizard, BackupTaskItem backupTask) {
		super(wizard);

		m_backupTask = backupTask;
		setMainTitle(ClientBackupStringBank.Select_the_client_you_need_to_backup
				.getI18n());
		addComponents(true);
	}

	public JPanel getComponentsPanel() {
		// The combo is filled once, when the page components are built.
		Vector clients = ClientsUtil.getInstance(m_backupTask.getContext()).getAll61Clients(0);

		m_clientListCb=new SComboBox(clients);
		m_clientListCb.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		JPanel mainPanel = new JPanel(new GridBagLayout());
		JPanel listPanel=new JPanel(new GridBagLayout());
		listPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(StringBank.CLIENT.getI18n()));
		Utils.addRow(listPanel, null, m_clientListCb);
		Utils.addRow(listPanel, null, new JPanel());

		Utils.addRow(mainPanel, null, listPanel);

		return mainPanel;
	}

	/**
	 * Validates the information that the user entered before continuing.
	 * 
	 * @return true if the user entered correct data, false otherwise.
	 */
	public boolean makeMin() {
		// Without a selected client the wizard stays on this page, and no message is shown.
		if (m_clientListCb.getSelectedItem() == null) { // Check if the user has
			// entered data for
			// the client
			return false;
		}

		return true;
	}

	/**
	 * Updates the backup task. The data entered by the user is stored in the backup task
	 */
	public void updateBackupTask() {
		// The next page compares this client with its own to decide whether to reload.
		m_backupTask.setClient((IdNameItem) m_clientListCb.getSelectedItem());
	}

	/**
	 * Proceed to the next wizard page.
	 */
	public void next() {
		if (!makeMin()) // Make sure that all required fields are set correctly
			return;

		updateBackupTask();
		super.next();
	}

	public String getHelpString() {
		return ClientBackupStringBank.features_ClientBackup_ClientListWP_key3.getI18n() + "\n" +
		 ClientBackupStringBank.features_ClientBackup_ClientListWP_key4.getI18n();
	}
}
