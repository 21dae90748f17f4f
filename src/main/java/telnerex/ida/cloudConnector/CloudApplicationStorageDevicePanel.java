/*
 * Storage-device panel for a cloud application subclient that adds a backup-stream count field to
 * the inherited storage policy layout and treats the AMAZON_RDS instance type specially. The
 * SubClientInfo is read from the context at construction and shared by every method. preInit
 * builds the stream field, initDataStoragePolicyPanel places it in a row, and
 * updateDataForSubmission copies its value back into the submitted SubClientInfo. For RDS,
 * choosing a new data storage policy may first warn about retention overrides, then rebuilds the
 * data backup storage policy entity and notifies the snap backups tab of the chosen device.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.control.FSStorageDevicePanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.RetentionOverrideSettings;
import telnerex.msgs.App.RetentionOverrideType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CloudApplicationStorageDevicePanel extends FSStorageDevicePanel {

    private JSLabel dataStreamLb;
    private JNumericTextField dataStreamTf;
    /**
     * Set once the user accepts the retention warning, so later policy changes in this panel do
     * not ask again.
     */
    private boolean isSpChangeWarned = false;
    private boolean isSelectionReset = false;
    private final SubClientInfo subclientInfo;

    public CloudApplicationStorageDevicePanel(CACContext context, Enum iop) {
        super(context, iop);
        // The context data is cast to SubClientInfo, so any other type there fails here with a
        // ClassCastException.
        subclientInfo = (SubClientInfo) context.getContextData();
    }

    @Override
    public void preInit() {
        super.preInit();
        dataStreamLb = new JSLabel(DialogStringBank.Number_of_Data_Backup_Streams7.getI18n());
        boolean cloudAppStorageInstance = CloudAppFactory.isCloudAppStorageInstance(subclientInfo.getCloudAppsSubClientProp().getInstanceType());
        // The numeric document limits input to 1 through 100; the initial "1" is replaced by the
        // stored stream count on the next lines.
        dataStreamTf = new JNumericTextField("1", new NumericDocument(1L, 100L), 1);
        dataStreamTf.setErrorPopupString(CloudConnectorStringBank.CloudStorage_Streams_Error.getI18n());
        dataStreamTf.setIntValue(subclientInfo.getCommonProperties().getNumberOfBackupStreams());
        // New subclients of cloud storage instance types start at 4 streams instead of the stored
        // count.
        if (isNewSubClient() && cloudAppStorageInstance) {
            dataStreamTf.setIntValue(4L);
        }
    }

    @Override
    public void updateDataForSubmission(Object ss) {
        // The parent writes its fields first, then the stream count from the field goes into the
        // common properties of the submitted object, which must be a SubClientInfo.
        super.updateDataForSubmission(ss);
        ((SubClientInfo) ss).getCommonProperties().setNumberOfBackupStreams(dataStreamTf.getIntValue());
    }

    @Override
    public boolean isModified() {
        return true;
    }

    @Override
    public void initDataStoragePolicyPanel() {
        CloudAppsInstanceType instanceType = subclientInfo.getCloudAppsSubClientProp().getInstanceType();
        // A fresh grid-bag panel is built each call, with rows added top to bottom: full policy,
        // incremental policy, the optional stream count and the optional new-policy button.
        dataStoragePolicyPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(dataStoragePolicyPanel,
                new JComponent[]{
                    m_storagePolicyLabel,
                    m_dataStoragePolicy,
                    m_showDataPaths,}, false);
        LayoutUtils.addRow(dataStoragePolicyPanel,
                new JComponent[]{
                    m_incrementalstoragePolicyLabel,
                    m_incrementalstoragePolicyLabelVal,
                    m_incrshowDataPaths,}, false);
        // The stream row is left out for Google Drive, Google Mail, Amazon RDS and OneDrive
        // instances, so for them the field keeps whatever preInit set.
        if (instanceType != CloudAppsInstanceType.GOOGLE_DRIVE
                && instanceType != CloudAppsInstanceType.GOOGLE_MAIL
                && instanceType != CloudAppsInstanceType.AMAZON_RDS
                && instanceType != CloudAppsInstanceType.ONEDRIVE) {
            LayoutUtils.addRow(dataStoragePolicyPanel,
                    new JComponent[]{dataStreamLb, dataStreamTf}, false);
        }
        // Only users who are not restricted get the button for creating a new storage policy.
        if (RuntimeContext.isNotResctrictedUser()) {
            LayoutUtils.addRow(dataStoragePolicyPanel, newStoragePolicyButton, false);
        }
    }

    @Override
    public boolean isUserInputValid() {
        CloudAppsInstanceType instanceType = subclientInfo.getCloudAppsSubClientProp().getInstanceType();
        createValidationResult();
        // An out-of-range stream value fails validation before any other check runs.
        if (dataStreamTf.isInvalidValue()) {
            return false;
        }
        // An RDS subclient without a storage policy brings this panel's tab forward and fails
        // without reaching the parent's checks.
        if (instanceType == CloudAppsInstanceType.AMAZON_RDS
                && hasNoStoragePolicy()) {
            selectTab(getPanelName(), false);
            return false;
        }
        return super.isUserInputValid();
    }

    @Override
    protected void defaultPanelAdding() {
        // For RDS only the data storage policy panel is registered, at index 0; other types keep
        // the parent's set of panels.
        if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
            setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataStoragePolicyPanel, 0);
        } else {
            super.defaultPanelAdding();
        }
    }

    /**
     * Only AMAZON_RDS reports deduplication as unsupported.
     */
    public boolean isDedupNotSupported() {
        return subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Acts only on a selection, not a deselection, in the data storage policy combo of an RDS
        // subclient; every other event goes straight to the parent.
        if (e.getSource() == m_dataStoragePolicy && e.getStateChange() == ItemEvent.SELECTED
                && subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
            RetentionOverrideSettings rdsRetention = subclientInfo.getCloudAppsSubClientProp().getRdsSubclient().getRdsRetention();
            StoragePolicyEntity dataBackupStoragePolicy = data.getDataBackupStoragePolicy();
            // The device of the policy stored before this change is looked up so the combo can be
            // put back to it if the user declines.
            DeviceNode previousDevice = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(dataBackupStoragePolicy.getStoragePolicyId());
            // The warning shows only when an RDS retention override other than NO_OVERRIDE is set
            // and the user has not yet accepted it.
            if (rdsRetention != null && rdsRetention.getOverrideType() != RetentionOverrideType.NO_OVERRIDE && !isSpChangeWarned) {
                // A "No" answer restores the previous storage policy
                if (Utilities.showYesNoMessage(CloudConnectorStringBank.StoragrPolicy_Change_Warning.getI18n(), StringBank.WARNING.getI18n()) == 1) {
                    // The listener is detached while the old selection is restored, so this
                    // programmatic change does not re-enter the handler; the return also skips the
                    // parent handler.
                    m_dataStoragePolicy.removeItemListener(this);
                    m_dataStoragePolicy.setSelectedItem(previousDevice);
                    m_dataStoragePolicy.addItemListener(this);
                    return;
                } else {
                    // Accepting clears the retention override by replacing it with an empty
                    // settings object.
                    isSpChangeWarned = true;
                    subclientInfo.getCloudAppsSubClientProp().getRdsSubclient().setRdsRetention(new RetentionOverrideSettings());
                }
            }

            // The stored policy entity is rebuilt from the chosen id and name and keeps the entity
            // type of the previous entity.
            IdNameItem selectedDataStoragePolicyIdName = getSelectedDataStoragePolicyIdName();
            if (selectedDataStoragePolicyIdName != null) {
                EntityType type = data.getDataBackupStoragePolicy().get_type_();
                StoragePolicyEntity entity = new StoragePolicyEntity();
                entity.setStoragePolicyId(selectedDataStoragePolicyIdName.getId());
                entity.setStoragePolicyName(selectedDataStoragePolicyIdName.getName());
                entity.set_type_(type);
                data.setDataBackupStoragePolicy(entity);
            }
            // The snap backups tab receives the device that matches the policy id now stored.
            DeviceNode currentDevice = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(data.getDataBackupStoragePolicy().getStoragePolicyId());
            controllerServiceProvider.notifyTab(CommonStringBank.Snap_Backups, true, StringBank.STORAGE_DEVICE.getI18n(), currentDevice);
        }
        super.itemStateChanged(e);
    }
}
