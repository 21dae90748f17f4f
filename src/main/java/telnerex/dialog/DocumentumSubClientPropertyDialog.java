/*
 * A property dialog for a Documentum subclient that edits a cloned copy of the node's subclient
 * properties. It keeps only the General and Encryption tabs from the base dialog, then adds Full
 * Text Index, Database and Storage Area tabs, a Streams tab inside the storage device panel, and
 * the activity control and security tabs. A listener on the storage device panel sends changes in
 * the maximum stream count to the Streams tab. On OK, makeMin first pulls data from each panel
 * with initData, then runs isValidData; getXmlObject returns the edited copy.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.InstanceNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class DocumentumSubClientPropertyDialog extends SubClientPropertyDialog {

	/**
	 * The working copy that all panels edit; the node's own object is replaced only when cloning
	 * returns null.
	 */
	private DocumentumSubclientProperties docSubProp = null;
	private DocumentumSCDBBackupPanel dbPanel = null;
	private DocumentumSCFTIPanel ftiPanel = null;
	private DocumentumSCSAPanel saPanel = null;
	private DocumentumSCStorageDevicePanel sdPanel = null;
	/**
	 * Database type of the instance's docbase; only the SQL rule in isValidData uses it.
	 */
	private DatabaseType dbType = null;

	public DocumentumSubClientPropertyDialog(DocumentumSubClientNode dsn, boolean create) {
		super(dsn, create);
		// Runs after the super constructor, because it uses the inherited tabbedPane, newspPanel
		// and subClientNode.
		initTabs();
		this.setSize(520, 500);
	}

	/**
	 * Loads node values into the inherited storage device, name and description controls.
	 */
	public void init() {
		newspPanel.setAppTypeId(subClientNode.getAppId());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.setAppToDataPathsItemsFromServer(subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.enableDisableSingleInstancing(subClientNode.getAppId());
		subClientNameTF.setText(subClientNode.toString());
		// Only the client id is needed here, so the name is left empty.
		IdNameItem appItemClient = new IdNameItem(subClientNode.getClientId(), "");
		newspPanel.setClientIdNameItem(appItemClient);
		descriptionPanel.setDescription(subClientNode.getDescription());
	}

	private void initTabs() {
		// Working on a clone leaves the node's properties untouched if the dialog is cancelled.
		// With no stored object, a new empty one is created and attached to the node.
		docSubProp = (DocumentumSubclientProperties)Utilities.clone((DocumentumSubclientProperties) subClientNode.getXmlObject());
		if (docSubProp == null) {
			docSubProp = new DocumentumSubclientProperties();
			subClientNode.setXmlObject(docSubProp);
		}

		// Tabs are gathered first and removed afterwards, because removing by index inside the
		// loop would shift the later tabs and skip some.
		List<Component> existingTabs = new ArrayList<Component>();
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			String tabName = tabbedPane.getTitleAt(i);
			if (!(tabName.equalsIgnoreCase(StringBank.GENERAL.getI18n())) && !(tabName.equalsIgnoreCase(StringBank.ENCRYPTION_1.getI18n()))) {
				existingTabs.add(tabbedPane.getComponentAt(i));
			}
		}

		for (Component component : existingTabs) {
			tabbedPane.remove(component);
		}

		InstanceNode instanceNode = (InstanceNode) subClientNode.getParentNode();
		DocumentumInstanceProperties instanceProperties = (DocumentumInstanceProperties)instanceNode.getXmlObject();
		dbType = instanceProperties.getDocbaseProperties().getDatabaseType();
		
		// The default subclient's name cannot be edited.
		subClientNameTF.setEnabled(!isDefault());

		tabbedPane.addTab(DialogStringBank.FullTextIndex, ftiPanel = new DocumentumSCFTIPanel(getContext(), docSubProp.getFtiProperties(), subClientNode));
		tabbedPane.addTab(DialogStringBank.Database, dbPanel = new DocumentumSCDBBackupPanel(getContext(), docSubProp.getDbProperties(),dbType,subClientNode));
		tabbedPane.addTab(DialogStringBank.StorageArea, saPanel = new DocumentumSCSAPanel(getContext(), docSubProp.getSaProperties(), subClientNode));

		// This panel gets the dialog itself, from which it reads the storage policy combo on
		// newspPanel. Its Streams tab is inserted first among the storage device panel's own tabs.
		sdPanel = new DocumentumSCStorageDevicePanel(this, docSubProp.getSdProperties(), subClientNode);
		newspPanel.getTabbedPanel().insertTab(DialogStringBank.Streams, null, sdPanel, null, 0);
		// When the maximum streams change on the storage device panel, refresh the SA client
		// streams and apply the new maximum to the streams panel.
		newspPanel.setMaxStreamListener(new NewStorageDevicePanel.SetMaxStreamsListener() {
			// sChangeMode is not used. The SA rows are synced first, so the following validation
			// sums the current clients only.
			public void setMaxStreams(int maxStreams, int sChangeMode) {
				if (sdPanel != null) {
					updateSAStreams();
					sdPanel.updateStreams(maxStreams, newspPanel);
				}
			}
		});

		tabbedPane.addTab(DialogStringBank.StorageDevice, newspPanel);
		tabbedPane.addTab(StringBank.ACTIVITY_CONTROL, m_activityControllPanel);
		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew != null) {
				tabbedPane.addTab(StringBank.SECURITY, securityPanelNew);
			}
		} else {
			if (securityPanel != null) {
				tabbedPane.addTab(StringBank.SECURITY, securityPanel);
			}
		}

		if(instanceProperties.getDocbaseProperties().getFtiList().size()<=0) { //If there is no FTI Object in docbase,then disable the FTI tab.
			// indexOfTab returns -1 when no tab has this title, which the check below skips.
			int ftiTabIndex = tabbedPane.indexOfTab(DialogStringBank.FullTextIndex.getI18n());
			if(ftiTabIndex>=0){
				tabbedPane.setEnabledAt(ftiTabIndex, false);
			}
		}
	}

	/**
	 * Each panel pushes its edits into docSubProp. The storage device step stores the policy id
	 * that sdPanel.isValidData checks.
	 */
	private void initData() {
		dbPanel.updateCVTask();
		ftiPanel.updateCVTask();
		saPanel.updateCVTask();
		sdPanel.updateCVTask();

		// Per-client stream counts are kept only when SA backup is on; otherwise the list is
		// emptied so no counts are saved.
		if (docSubProp.getSaProperties().getBackupSA()) {
			updateSAStreams();
		} else {
			docSubProp.getSdProperties().getSaClientStreams().clear();
		}
	}

	private void updateSAStreams() {
		if (sdPanel != null) {
			sdPanel.updateClients(docSubProp.getSaProperties().getSaComponents());
		}
	}

	@Override
	public IContext getContext() {
		return subClientNode;
	}

	/**
	 * Checks run in a fixed order. The first failure shows its message, opens the related tab
	 * where one applies, and returns false.
	 */
	private boolean isValidData() {

		String name = subClientNameTF.getText();
		if (!(subClientNameTF.isValidText())) {
			// The rule that rejected the name chooses the message; unknown rules fall back to the
			// generic one.
			if ((subClientNameTF.getLastRuleIdentifier().equals("NameRule"))) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			} else if ((subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule"))) {
				Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
			} else {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			super.goToTab(0);			
			return false;
		}

		// Looks for a sibling under the same parent with the entered name.
		CommNetTreeNode existNode = ((CommNetTreeNode) subClientNode.getParent()).getChildOfName(name);

		// A match counts as a conflict only when it is a different node, compared by id and by
		// reference, so an unchanged name is accepted.
		if (existNode != null && subClientNode.getId() != existNode.getId() && existNode != subClientNode) {
			Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
			super.goToTab(0);			
			return false;
		}

		if (!dbPanel.isValidData()) {
			super.goToTab(tabbedPane.indexOfTab(DialogStringBank.Database.getI18n()));
			return false;
		}

		if (!saPanel.isValidData()) {
			super.goToTab(tabbedPane.indexOfTab(DialogStringBank.StorageArea.getI18n()));
			return false;
		}

		if (!ftiPanel.isValidData()) {
			super.goToTab(tabbedPane.indexOfTab(DialogStringBank.FullTextIndex.getI18n()));
			return false;
		}

		if (!sdPanel.isValidData()) {
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}

		// At least one of database, archive log, SA or FTI backup must be chosen.
		if (!docSubProp.getDbProperties().getBackupDB() && !docSubProp.getDbProperties().getBackupArchiveLog()
				&& !docSubProp.getSaProperties().getBackupSA() && !docSubProp.getFtiProperties().getBackupFTI()) {
			Utilities.showErrorMessage(this, Db2StringBank.documentum_empty_subclient_error.getI18n());
			return false;
		}

		// On a SQL docbase, database backup also needs SA backup; the Storage Area tab opens
		// before the error is shown.
		if (dbType == DatabaseType.SQL && docSubProp.getDbProperties().getBackupDB()
				&& !docSubProp.getSaProperties().getBackupSA()) {

			goToTab(tabbedPane.indexOfTab(DialogStringBank.StorageArea));
			Utilities.showErrorMessage(this, Db2StringBank.Database_Backup_SQL_Error.getI18n());
			return false;
		}

		return true;
	}

	public Object getXmlObject() {
		return docSubProp;
	}

	/**
	 * Data is collected before validation, so the checks see the values in the panels rather than
	 * the cloned starting values.
	 */
	protected boolean makeMin() {
		// collect data
		initData();

		// validation
		return isValidData();
	}

	public void okButtonActionPerformed(ActionEvent e) {
		// Passes null as the second argument to the base handler.
		super.okButtonActionPerformed(e, null);
	}
}
