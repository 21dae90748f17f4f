/*
 * Wizard page where the user picks files and folders on the client chosen earlier and a storage
 * policy for them; both are written into the BackupTaskItem shared by the wizard's pages. The
 * browse panel is created empty in getComponentsPanel, which must run before init, because init
 * fills that panel. init looks up the client's on-demand application IDs and default storage
 * policy, loads the storage policy combo box and rebuilds the browse tree, but only when the
 * client has changed or the controller's m_clientId is above zero. next checks that at least one
 * path is selected, then copies the paths and policy into the task before moving on.
 */
package telnerex.features.ClientBackup;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ClientBrowseWP extends ControlWizardPage2 {

	BackupTaskItem m_backupTask = null;
	ClientBrowsePanel clientBrowse = null;
	SComboBox m_spListCombo = new SComboBox();
	
	JSLabel m_libraryLb = new JSLabel(StringBank.LIBRARY2.getI18n());
	JSLabel m_libraryvalueLb = new JSLabel();
	JSLabel m_mediaAgentLb = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
	JSLabel m_mediaAgentvalueLb = new JSLabel();
	IdNameItem storagePolicy;
	
	CvEntity appId;
	JSLabel spValue = new JSLabel();
	IdNameItem client = null;
	
	boolean updateSP = false;

	/**
	 * Constructor
	 * 
	 * @param wizard
	 *            The wizard that contains this page
	 * @param backupTask
	 *            The backup task that will be populated by this page
	 */
	public ClientBrowseWP(Wizard2 wizard, BackupTaskItem backupTask) {
		super(wizard);
		
		m_backupTask = backupTask;
		client = m_backupTask.getClient();
		setMainTitle(ClientBackupStringBank.Select_the_files26folders_you_need_to_backup6.getI18n());

		addComponents(true);
	}

	/**
	 * The data service fills appIdList and returns an IdNameItem whose id is 0 on failure, with
	 * the message to show in its name. On success, element 0 is the CvEntity and element 1 is the
	 * storage policy. Its application, instance, backup set and subclient IDs are copied into the
	 * task with empty names.
	 */
	private boolean updateAppId(CvEntity id, int appType) {
		List<Object> appIdList = new ArrayList();

		IdNameItem rval = DataService.getInstance(getContext()).getDataService(0).getOnDemandAppIdAndSP(appIdList, id, appType, false, true);
		if (rval.getId() == 0) {
			Utilities.showErrorMessage(this, rval.getName());
			return false;
		}
		appId = (CvEntity)appIdList.get(0);
		storagePolicy = (IdNameItem)appIdList.get(1);
		
		m_backupTask.setApplication(appId.getApplicationId(), "");
		m_backupTask.setInstance(appId.getInstanceId(), "");
		m_backupTask.setBackupSet(appId.getBackupsetId(), "");
		m_backupTask.setSubClient(appId.getSubclientId(), "");
		
		return true;
	}
	
	public void init() {
		
		if (client == null)
			client = m_backupTask.getClient();
		
		
		// Reinitialises when the task now holds a different client than the one last seen, for
		// example after the user went back and chose another one, or whenever the controller's
		// m_clientId is above zero.
		if (client.getId() != m_backupTask.getClient().getId() || ((ClientBackupController)getController()).m_clientId > 0) {
			client = m_backupTask.getClient();
			
			// If the lookup fails, the wizard is cancelled and the rest of the setup is skipped.
			if (!updateAppId(new CvEntity(getContext(), m_backupTask.getClient().getId(), 0, 0, 0, 0), 0)) {
				wizard.cancelWizard();
				return;
			}
			
			m_spListCombo.setMaximumRowCount(4);
			// The prototype value sets the combo's width, so it does not resize to fit the longest
			// policy name.
			m_spListCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

			// Devices are populated before the standard device list is read, so the model sees
			// current entries.
			DevicesNode.instance(getContext()).populate();
			SortedComboBoxModel model = new SortedComboBoxModel(
					DevicesNode.instance(getContext()).getStandardDevices());
			
			m_spListCombo.setModel(model);
			// Whatever item the new model reports as selected replaces the id and name of the
			// policy from updateAppId, and its primary copy fills the library and media agent
			// labels.
			DeviceNode dNode = (DeviceNode) m_spListCombo.getSelectedItem();
			CopyNode cNode = dNode.getPrimaryCopy();

			storagePolicy.setId(dNode.getId());
			storagePolicy.setName(dNode.toString());

			m_libraryvalueLb.setText(cNode.getCopyLibrary().getName());
			m_mediaAgentvalueLb.setText(cNode.getCopyMediaAgent().getName());
			
			// Keeps storagePolicy and the two labels in step whenever the user picks another
			// policy.
			m_spListCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					DeviceNode dNode = (DeviceNode) m_spListCombo.getSelectedItem();
					CopyNode cNode = dNode.getPrimaryCopy();

					storagePolicy.setId(dNode.getId());
					storagePolicy.setName(dNode.toString());

					m_libraryvalueLb.setText(cNode.getCopyLibrary().getName());
					m_mediaAgentvalueLb.setText(cNode.getCopyMediaAgent().getName());
				}
			});
			
			// Fills the browse panel for the task's client, using the application type returned by
			// updateAppId.
			clientBrowse.initPanel(getContext(),m_backupTask.getClient().getId(),m_backupTask.getClient().getName(), appId.getAppTypeIdNameItem().getId());
		}
	}

	/**
	 * This method will create a panel containing the components to be displayed
	 * within the page.
	 * 
	 * @return A panel containing the components to be displayed within the page
	 */
	public JPanel getComponentsPanel() {
		// The browse panel is built here with only a context; its tree is created later by
		// initPanel in init.
		JPanel mainPanel = new JPanel(new BorderLayout());

		clientBrowse = new ClientBrowsePanel(this.getContext());
		mainPanel.add(clientBrowse, BorderLayout.NORTH);
		
		// Three label/value rows: storage policy and its combo box, library, and media agent.
		JPanel spPanel = new JPanel(new GridLayout(3, 2));
		spPanel.add(new JSLabel(StringBank.STORAGE_POLICY2.getI18n()));
		spPanel.add(m_spListCombo);
		
		spPanel.add(m_libraryLb);
		spPanel.add(m_libraryvalueLb);
		spPanel.add(m_mediaAgentLb);
		spPanel.add(m_mediaAgentvalueLb);
		
		mainPanel.add(spPanel, BorderLayout.SOUTH);
		
		return mainPanel;
	}

	/**
	 * Validates the information that the user entered before continuing.
	 * 
	 * @return true if the user entered correct data, false otherwise.
	 */
	public boolean makeMin() {
		// Relies on getSelectedPaths returning an empty array when nothing is ticked.
		if (clientBrowse.getSelectedPaths().length == 0) {
			Utilities.showErrorMessage(wizard, ClientBackupStringBank.You_need_to_select_at_least_one_entity_to_backup6.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Updates the backup task. The data entered by the user is stored in the backup task
	 */
	public void updateBackupTask() {
		m_backupTask.setBackupFileList(clientBrowse.getSelectedPaths());
		m_backupTask.setStoragePolicy(getStoragePolicy());
	}

	/**
	 * Reads the combo box again on every call and overwrites the id and name of the same
	 * storagePolicy object. It needs updateAppId to have set storagePolicy and the combo box to
	 * have a selected item.
	 */
	public IdNameItem getStoragePolicy() {
		DeviceNode dNode = (DeviceNode) m_spListCombo.getSelectedItem();

		storagePolicy.setId(dNode.getId());
		storagePolicy.setName(dNode.toString());

		return storagePolicy;
	}
	
	/**
	 * Proceed to the next wizard page.
	 */
	public void next() {
		if (!makeMin()) // Make sure that all required fields are set correctly
			return;
		
		storagePolicy = getStoragePolicy();

		updateBackupTask();
		super.next();
	}

	/**
	 * Returns the help string for the page
	 * 
	 * @return The help string for the page
	 */
	public String getHelpString() {
		// The help text is the two help strings joined by a newline.
		return ClientBackupStringBank.features_ClientBackup_ClientBrowseWP_key4.getI18n() + "\n" +
		 ClientBackupStringBank.features_ClientBackup_ClientBrowseWP_key5.getI18n();
	}

	/**
	 * The context always comes from the backup task, so the page and its browse panel use the same
	 * one.
	 */
	public IContext getContext() {
		return m_backupTask.getContext();
	}
}
