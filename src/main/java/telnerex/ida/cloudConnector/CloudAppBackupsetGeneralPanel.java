/*
 * Builds the General tab form for a cloud app backup set. Client and instance names are shown
 * read-only. A name field appears except for Salesforce, and a storage policy choice and stream
 * count appear only when creating a backup set. A default-backup-set checkbox and a description
 * are bound through a PresentationModel to the common backup set. The panel is bound to the
 * BackupSetEntity through BindingPanel. The caller is expected to run isUserInputValid before
 * updateWithUserInput, which copies the chosen policy and stream count into the cloud apps backup
 * set's general properties.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class CloudAppBackupsetGeneralPanel extends BindingPanel
		implements BackupSetEntity.Fields {

	private JSLabel clientNameLb;
	private JSLabel clientNameField;
	private JSLabel instanceNameLb;
	private JSLabel instanceNameField;
	private JSLabel dataStreamLb;
	private JSLabel storagePolicyLabel;
	private JSLabel proxyServerLb;
	private JSLabel backupsetNameLb;
	private NameTextField backupsetNameTf;
	private IContext context;
	private JNumericTextField dataStreamTf;
	private SortedComboBoxModel storagePolicyModel = new SortedComboBoxModel();
	private SComboBox storagePolicyCb;
	private DescriptionPanel descriptionPanel;
	protected BackupSetInfo backupsetInfo = null;
	private JCheckBox defaultBackupsetCb;

	public CloudAppBackupsetGeneralPanel(IContext context,
				BackupSetInfo backupSetInfo) {
			// The backup set entity is the bean given to BindingPanel, while backupsetInfo keeps
			// the full info for the sections built here.
			super(backupSetInfo.getBackupSetEntity());
			this.context = context;
			backupsetInfo = backupSetInfo;

			// init must run first because initLayout adds the components init creates; reversing
			// the calls would add null fields.
			init();
			initLayout();

		}

	public void init() {
			clientNameLb = new JSLabel(StringBank.CLIENT_NAME.getI18n());
			clientNameField = new JSLabel(
					backupsetInfo.getBackupSetEntity().getClientName());
			instanceNameLb = new JSLabel(
					CloudConnectorStringBank.Instance_Name.getI18n());
			instanceNameField = new JSLabel(
					backupsetInfo.getBackupSetEntity().getInstanceName());

			backupsetNameLb = new JSLabel(
					CloudConnectorStringBank.Backupset_Name.getI18n());
			backupsetNameTf = createNameTextField("backupsetName");

			dataStreamLb = new JSLabel(
					DialogStringBank.Number_of_Data_Backup_Streams7.getI18n());
			// The stream count starts at 1, and NumericDocument limits entry to the range 1 to 99.
			dataStreamTf = new JNumericTextField("1",
					new NumericDocument(1L, 99L));

			storagePolicyLabel = new JSLabel(
					StringBank.STORAGE_POLICY.getI18n());
			storagePolicyCb = new SComboBox(storagePolicyModel);
			// The prototype string only sizes the combo width and is not added to the model.
			storagePolicyCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

			// No policy is preselected here, so isUserInputValid refuses a new backup set while
			// the selection is null.
			storagePolicyCb.setSelectedIndex(-1);

			// The description and the default checkbox edit the userDescription and
			// isDefaultBackupSet properties of the common backup set, not the entity given to
			// BindingPanel.
			PresentationModel pm = new PresentationModel(
					backupsetInfo.getCommonBackupSet());
			descriptionPanel = UIFactory.createDescriptionUI(
					pm.getModel("userDescription"));

			defaultBackupsetCb = UIFactory.createCheckBox(
					pm.getModel("isDefaultBackupSet"),
					DialogStringBank.Make_this_the_default_backup_set
							.getI18n());
			// Once a backup set is the default, the box is disabled so it cannot be unticked here;
			// a box that is not ticked stays editable.
			if (defaultBackupsetCb.isSelected()) {
				defaultBackupsetCb.setEnabled(false);
			}
		}

	private void initLayout() {
			setLayout(new GridBagLayout());

			LayoutUtils.addRow(this, clientNameLb, clientNameField, true);
			LayoutUtils.addRow(this, instanceNameLb, instanceNameField, true);
			// The name row is left out for Salesforce, matching the skipped name check in
			// isUserInputValid.
			if (backupsetInfo.getCloudAppsBackupset()
					.getInstanceType() != CloudAppsInstanceType.SALESFORCE) {
				LayoutUtils.addRow(this, backupsetNameLb, backupsetNameTf, true);
			}

			// The storage policy and the streams are offered only when the backup set id is <= 0;
			// updateWithUserInput writes them under the same condition.
			if(!isBackupsetExists()){
				addStoragepolicies();
				LayoutUtils.addRow(this, storagePolicyLabel, storagePolicyCb,
						true);
				// The streams row is hidden for Google Mail, Google Drive and OneDrive.
				// updateWithUserInput still writes the field's value, which stays 1 unless edited.
				if (backupsetInfo.getCloudAppsBackupset()
						.getInstanceType() != CloudAppsInstanceType.GOOGLE_MAIL
						&& backupsetInfo.getCloudAppsBackupset()
								.getInstanceType() != CloudAppsInstanceType.GOOGLE_DRIVE
						&& backupsetInfo.getCloudAppsBackupset()
								.getInstanceType() != CloudAppsInstanceType.ONEDRIVE) {
					LayoutUtils.addRow(this, new JComponent[] { dataStreamLb, dataStreamTf }, false);
				}
			}

			LayoutUtils.addRow(this, defaultBackupsetCb, true);
			Utils.addRow(this, descriptionPanel);
			LayoutUtils.fillRemaining(this);
		}

	/**
	 * Fetches the standard devices for this client and application id and adds each one's
	 * IdNameItem to the sorted model. The model is filled only from initLayout, on the create
	 * path.
	 */
	private void addStoragepolicies() {
		GenericEntity gEntity = new GenericEntity();
		gEntity.setApplicationId(
				backupsetInfo.getBackupSetEntity().getApplicationId());
		gEntity.setClientId(
				backupsetInfo.getBackupSetEntity().getClientId());
		Vector<?> storagePolicies = DevicesNode.instance(getContext())
						.getStandardDevices(gEntity);
		if (storagePolicies.size() != 0) {
			for (int i = 0; i < storagePolicies.size(); i++) {
				DeviceNode devNode = (DeviceNode) storagePolicies
						.get(i);
				// Skip storage policies that have either archive group flag 0x10000 or 0x40 set
				if ((devNode.getArchiveGroupFlags()
						& 0x10000) <= 0
						&& (devNode.getArchiveGroupFlags()
								& 0x40) <= 0)
					storagePolicyModel.addElement(
							((CommNetTreeNode) storagePolicies.elementAt(i))
									.getIdNameItem());
			}
		}
	}
	private IContext getContext() {
		return context;
	}
	
	private boolean isBackupsetExists() {
		return backupsetInfo.getBackupSetEntity().getBackupsetId() > 0;
		}
	
	/**
	 * For an existing backup set nothing is written. For a new one, the policy id and name are
	 * copied only when a policy is selected, but the stream count is always copied.
	 */
	public void updateWithUserInput (){
		if (!isBackupsetExists()) {
			if (storagePolicyCb.getSelectedItem() != null) {
				backupsetInfo.getCloudAppsBackupset()
						.getGeneralCloudProperties().getStorageDevice()
						.getDataBackupStoragePolicy()
						.setStoragePolicyId(((IdNameItem) storagePolicyCb
								.getSelectedItem()).getId());
				backupsetInfo.getCloudAppsBackupset()
						.getGeneralCloudProperties().getStorageDevice()
						.getDataBackupStoragePolicy()
						.setStoragePolicyName(((IdNameItem) storagePolicyCb
								.getSelectedItem()).getName());
			}
			backupsetInfo.getCloudAppsBackupset().getGeneralCloudProperties()
					.setNumberOfBackupStreams(dataStreamTf.getInt());
		}
		
	}
	
	/**
	 * A failed name check moves focus to the name field and reports nothing here. A missing policy
	 * shows an error message instead.
	 */
	@Override
	public boolean isUserInputValid() {  
		if(backupsetInfo.getCloudAppsBackupset()
				.getInstanceType() != CloudAppsInstanceType.SALESFORCE){
			if (!backupsetNameTf.validateName(backupsetNameLb.getText())) {
				backupsetNameTf.requestFocus();
				return false;
			}
		}
		if (!isBackupsetExists()) {
			if (storagePolicyCb.getSelectedItem() == null) {
				Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1
						.getI18n());
				return false;
			}
		}
		return true;
	}
	
}
