package telnerex.clientgroup;

import telnerex.components.IDataManager;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PDialog;
import telnerex.jobmanager.EntityLabel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.EdgeDriveAssociation;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.IndexServerLanguage;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {

    ClientInfo clientInfo;

    private SortedComboBoxModel model = new SortedComboBoxModel();

    boolean isClientNameChanged = false;

    private boolean isClientDisplayNameChanged = false;

    private boolean isClientNameFieldUpdateRequired = true;

    private boolean isDisplayNameFieldUpdateRequired = true;

    private boolean isHostNameNameFieldUpdateRequired = true;
    private boolean isCHostNameNameFieldUpdateRequired = true;

    private class GeneralPanel extends JPanel implements ActionListener, PropertiesImpl, ListCollectorListener {

        private final JSLabel proxyClientValueLB = new JSLabel();

        private final SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();
        private ListCollector m_nasMediaAgentListListener = null;

        private IdNameItem m_nasProxyMediaAgent = null;

        private ClientInfo clientInfo;

        private boolean isPhysical;

        private JTextField clientDisplayNameTF = new NameTextField(128.0);

        /**
         * Requests the media agent list for the NAS proxy combo.
         */
        @SuppressWarnings({"boxing", "unchecked"})
        public void getProxyMAListForNas()
        {
            GUIMMServer
                    .instance(getContext())
                    .getMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, m_nasMediaAgentListListener);
        }

        /**
         * Clients with a version starting with "5." show an unavailable text. For any other
         * version, or a null one, the value is Physical or Virtual.
         */
        private String getPhysicalVirtualValue(String version) {
            String retValue = null;
            if (version != null) {
                if (version.startsWith("5.")) {
                    retValue = ClientgroupStringBank.Unavailable_for_this_this_client_version.getI18n();
                }
                else {
                    retValue = this.isPhysical ? ClientgroupStringBank.Physical.getI18n() : ClientgroupStringBank.Virtual.getI18n();
                }
            } else {
                retValue = this.isPhysical ? ClientgroupStringBank.Physical.getI18n() : ClientgroupStringBank.Virtual.getI18n();
            }
            return retValue;
        }

        /**
         * When End of data is received this will be called
         */
        @SuppressWarnings("unchecked")
        public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
            if (!listCollector.isErrorReceived()) {
                if (listCollector.equals(m_nasMediaAgentListListener)) {
                    // Elements are added to the existing model without clearing it first, so a
                    // second request appends the list again.
                    final ArrayList<IdNameItem> list = listCollector.getListNames();
                    final SortedComboBoxModel model = (SortedComboBoxModel)m_nasProxyMediaAgentListCombo.getModel();

                    IdNameItem isChanged = null;
                    IdNameItem mediaAgent = null;
                    for (int i = 0; i < list.size(); i++) {
                        mediaAgent = list.get(i);
                        // The earlier selection is looked up by equality in the fresh list so the
                        // combo can select the matching instance. If nothing matches, isChanged
                        // stays null and the selection is cleared.
                        if ((m_nasProxyMediaAgent != null) && (m_nasProxyMediaAgent.equals(mediaAgent))) {
                            isChanged = mediaAgent;
                        }
                        model.addElement(mediaAgent);
                    }

                    m_nasProxyMediaAgentListCombo.setSelectedItem(isChanged);
                }

            } else if (!listCollector.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(listCollector.getErrorText(), StringBank.ERROR.getI18n());
            }
        }

        public void setClientName(String clientName) {
            // The text field is written only while the update flag is set, so the field is not
            // rewritten while it is the source of the change. The entity is updated in either
            // case.
            if (isClientNameFieldUpdateRequired) {
                setClientNameText(clientName);
            }
            // The name is compared without regard to case, so a change in case alone is not
            // treated as a rename and no new name is stored. The entity's current name is kept,
            // and only the new name is set.
            if (!clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(clientName)) {
                isClientNameChanged = true;
                clientInfo.getClient().getClientEntity().setNewName(clientName);
            } else {
                isClientNameChanged = false; 
            }

        }

        public String getCsHostName() {
            return getCsHostNameText();
        }

        public void setCsHostName(String csHostName) {

            // The field is written only when the flag allows it, but the CommCell name on the
            // entity is always set.
            if (isCHostNameNameFieldUpdateRequired) {
                setCsHostNameText(csHostName);
            }
            clientInfo.getClient().getClientEntity().setCommCellName(csHostName);

        }

        public String getHostName() {
            return getHostNameText();
        }

        public void setproxy(String nameText)
        {
            proxyClientValueLB.setText(nameText);
        }

        public void setHostName(String hostName) {

            // The field is written only when the flag allows it, but the host name on the entity
            // is always set.
            if (isHostNameNameFieldUpdateRequired) {
                setHostNameText(hostName);
            }
            clientInfo.getClient().getClientEntity().setHostName(hostName);
        }

        /**
         * Returns "/" followed by the user name of the first user capability, but only for an NFS
         * object store edge drive. For example, a user named "alice" gives "/alice". It returns
         * null when any part is absent or the capability list is empty.
         */
        private String getNFSShareName(ClientInfo clientInfo) {
            // The calls that pass false are used here as presence checks before the no-argument
            // getters are called.
            if ((clientInfo.getPseudoClientInfo(false) != null)
                    && (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties(false) != null)
                    && (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getSystemDriveType() == EdgeSystemDriveTypes.NFS_OBJECT_STORE)) {
                if (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getEdgeDriveAssociations(false) != null) {
                    EdgeDriveAssociation edgeDriveAssociations = clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getEdgeDriveAssociations();
                    if ((edgeDriveAssociations.getUserCapabilities().size() > 0)
                            && (((UserCapability) edgeDriveAssociations.getUserCapabilities().get(0)).getUser() != null)) {
                        return "/" + ((UserCapability) edgeDriveAssociations.getUserCapabilities().get(0)).getUser().getUserName();
                    }
                }
            }
            return null;
        }

        /**
         * When the display field exists, this returns its trimmed text, or an empty string if the
         * text is null. The client name field is used only when the display field is null.
         */
        public String getClientDisplayName() {
            if (null != clientDisplayNameTF) {
                if (null != getDisplayNameText()) {
                    return getDisplayNameText().trim();
                } else {
                    return "";
                }
            } else {
                return getClientNameText().trim();
            }
        }

        public void setClientDisplayName(String clientDisplayName) {

            // The field is written only when the flag allows it. A display name that differs only
            // in case is not counted as a change.
            if (isDisplayNameFieldUpdateRequired) {
                setDisplayNameText(clientDisplayName);
            }
            if (!clientInfo.getClient().getClientEntity().getDisplayName().equalsIgnoreCase(clientDisplayName)) {
                isClientDisplayNameChanged = true; 
                // The new name is written both to the client entity and to the client, so the two
                // copies stay the same.
                clientInfo.getClient().getClientEntity().setDisplayName(clientDisplayName);
                clientInfo.getClient().setDisplayName(clientDisplayName);
            } else {
                isClientDisplayNameChanged = false; 
            }

        }

    }

    /**
     * These are the methods each tab panel provides: it checks its input, copies its view values
     * into the model, and releases its resources.
     */
    interface PropertiesImpl {

        boolean isValidInput();

        void updateModelFromView(ClientInfo model);

        void garbageCollect();

    }

    private class VirtualMachinePropertiesPanel extends JPanel implements PropertiesImpl {

        private static final long serialVersionUID = -6352571472330303789L;

        private JPanel vmDetailsPanel;

        private final JSLabel vmUuidLb = new JSLabel(StringBank.VM_Uuid.getI18n());
        private final JSLabel vmUuidValueLb = new JSLabel();

        private final JSLabel vmHostLb = new JSLabel(StringBank.VM_Host.getI18n());
        private final JSLabel vmHostValueLb = new JSLabel();

        private final JSLabel vmHostVersionLb = new JSLabel(StringBank.VM_Host_Version.getI18n());
        private final JSLabel vmHostVersionValueLb = new JSLabel();

        private final JSLabel vmHardwareVersionLb = new JSLabel(StringBank.VM_Hardware_Version.getI18n());
        private final JSLabel vmHardwareVersionValueLb = new JSLabel();

        private final JSLabel vmVendorLb = new JSLabel(StringBank.VM_Vendor.getI18n());
        private final JSLabel vmVendorValueLb = new JSLabel();

        private final JSLabel vmVirtualizationClientNameLb = new JSLabel(StringBank.VM_Virtualization_Client_Name.getI18n());
        private final JSLabel vmVirtualizationClientNameValueLb = new JSLabel();

        private final JSLabel vmNameLb = new JSLabel(StringBank.VM_Name.getI18n());
        private final JSLabel vmNameValueLb = new JSLabel();

        private final JSLabel vmSubclientNameLb = new JSLabel(StringBank.VM_Subclient_Name.getI18n());
        private final JSLabel vmSubclientNameValueLb = new JSLabel();

        private final JSLabel vmBackupsetNameLb = new JSLabel(StringBank.VM_Backupset_Name.getI18n());
        private final JSLabel vmBackupsetNameValueLb = new JSLabel();

        private ClientInfo clientInfo;

        private EntityLabel virtualClientName;
        private EntityLabel backupsetName;
        private EntityLabel subclientName;
        private EntityLabel vmName;

        /**
         * The EntityLabels are built before constructUI, which places them and reads their text.
         * loadData runs last and fills the labels in place.
         */
        public VirtualMachinePropertiesPanel(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            virtualClientName = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.CLIENT_ENTITY, false));
            backupsetName = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.BACKUPSET_ENTITY, false));
            subclientName = new EntityLabel(getContext(), true, EntityType.SUBCLIENT_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.SUBCLIENT_ENTITY, false));
            vmName = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY, null, getNewEntity(clientInfo,
                    EntityType.CLIENT_ENTITY, true));
            constructUI();
            loadData();
        }

        /**
         * Builds the entity behind an EntityLabel, filling only the fields its type needs. A
         * client entity stops after the id and name, a backupset entity also gets backupset,
         * instance and application fields, and a subclient entity also gets subclient fields.
         */
        private GenericEntity getNewEntity(ClientInfo clientInfo, EntityType entityType, boolean vm) {
            GenericEntity clientEntity = new GenericEntity();
            clientEntity.set_type_(entityType);
            // With vm true the entity is the VM client itself, identified by its id and display
            // name. With vm false it is the pseudo client from the VM status info.
            if (vm) {
                clientEntity.setClientId(clientInfo.getClient().getClientEntity().getClientId());
                clientEntity.setClientName(clientInfo.getClient().getClientEntity().getDisplayName());
            } else {
                clientEntity.setClientId(clientInfo.getVmStatusInfo().getPseudoClient().getClientId());
                clientEntity.setClientName(clientInfo.getVmStatusInfo().getPseudoClient().getClientName());
            }
            if (entityType == EntityType.CLIENT_ENTITY) {
                return clientEntity;
            }
            clientEntity.setBackupsetName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName());
            clientEntity.setBackupsetId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetId());
            clientEntity.setInstanceName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getInstanceName());
            clientEntity.setInstanceId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getInstanceId());
            clientEntity.setApplicationId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getApplicationId());
            clientEntity.setApplicationGUID(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getApplicationGUID(
                    false));
            if (entityType == EntityType.BACKUPSET_ENTITY) {
                return clientEntity;
            }
            clientEntity.setSubclientName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName());
            clientEntity.setSubclientId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientId());
            if (entityType == EntityType.SUBCLIENT_ENTITY) {
                return clientEntity;
            }
            return clientEntity;

        }

        private void constructUI() {

            setLayout(new GridBagLayout());
            vmDetailsPanel = new JPanel(new GridBagLayout());
            vmDetailsPanel.setBorder(new TitledBorder(StringBank.Virtual_Machine_Protperties.getI18n()));
            GridBagConstraints panelValueGC = new GridBagConstraints();
            panelValueGC.anchor = GridBagConstraints.WEST;
            panelValueGC.insets = new Insets(5, 15, 5, 10);
            GridBagConstraints panelGC = new GridBagConstraints();
            panelGC.gridwidth = GridBagConstraints.REMAINDER;
            panelGC.weightx = 1.0;
            panelGC.anchor = GridBagConstraints.WEST;
            panelGC.insets = new Insets(5, 5, 5, 20);

            vmDetailsPanel.add(vmNameLb, panelValueGC);

            // This runs in constructUI, which the constructor calls before loadData, so both
            // labels are still empty here and no tooltip is set by this check.
            if ((vmNameValueLb.getText().length()) > 40 || (vmName.getText().length() > 40)) {
                vmNameValueLb.setToolTipText(vmNameValueLb.getText());
                vmName.setToolTipText(vmName.getText());
            }
            // An empty pseudo client name means no linked entity, so the plain label with the
            // not-available text is shown instead of the EntityLabel. loadData fills whichever of
            // the two is chosen here, so both checks must use the same test.
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("") ? vmNameValueLb : vmName,
                    panelGC);

            vmDetailsPanel.add(vmVendorLb, panelValueGC);

            if (vmVendorValueLb.getText().length() > 40) {
                vmVendorValueLb.setToolTipText(vmVendorValueLb.getText());
            }
            vmDetailsPanel.add(vmVendorValueLb, panelGC);

            vmDetailsPanel.add(vmUuidLb, panelValueGC);

            if (vmUuidValueLb.getText().length() > 40) {
                vmUuidValueLb.setToolTipText(vmUuidValueLb.getText());
            }
            vmDetailsPanel.add(vmUuidValueLb, panelGC);

            // Hardware version, host and host version rows exist only for VMware. loadData uses
            // the same test to decide whether to fill them.
            if ((clientInfo.getVmStatusInfo().getVendor() != null)
                    && (clientInfo.getVmStatusInfo().getVendor() == VSVendor.VMW)) {
                vmDetailsPanel.add(vmHardwareVersionLb, panelValueGC);

                if (vmHardwareVersionValueLb.getText().length() > 40) {
                    vmHardwareVersionValueLb.setToolTipText(vmHardwareVersionValueLb.getText());
                }
                vmDetailsPanel.add(vmHardwareVersionValueLb, panelGC);

                vmDetailsPanel.add(vmHostLb, panelValueGC);

                if (vmHostValueLb.getText().length() > 40) {
                    vmHostValueLb.setToolTipText(vmHostValueLb.getText());
                }
                vmDetailsPanel.add(vmHostValueLb, panelGC);

                vmDetailsPanel.add(vmHostVersionLb, panelValueGC);

                if (vmHostVersionValueLb.getText().length() > 40) {
                    vmHostVersionValueLb.setToolTipText(vmHostVersionValueLb.getText());
                }
                vmDetailsPanel.add(vmHostVersionValueLb, panelGC);

            }

            vmDetailsPanel.add(vmVirtualizationClientNameLb, panelValueGC);
            // The first test is for length above zero, not above 40 as in the other rows, so a
            // non-empty plain label always gets a tooltip.
            if ((vmVirtualizationClientNameValueLb.getText().length() > 0) || (virtualClientName.getText().length() > 40)) {
                vmVirtualizationClientNameValueLb.setToolTipText(vmVirtualizationClientNameValueLb.getText());
                virtualClientName.setToolTipText(virtualClientName.getText());
            }
            vmDetailsPanel.add(clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("") ? vmVirtualizationClientNameValueLb : virtualClientName, panelGC);

            vmDetailsPanel.add(vmBackupsetNameLb, panelValueGC);
            if ((vmBackupsetNameValueLb.getText().length() > 40) || (backupsetName.getText().length() > 40)) {
                vmBackupsetNameValueLb.setToolTipText(vmBackupsetNameValueLb.getText());
                backupsetName.setToolTipText(backupsetName.getText());
            }
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName().equals("") ? vmBackupsetNameValueLb : backupsetName,
                    panelGC);

            vmDetailsPanel.add(vmSubclientNameLb, panelValueGC);

            if ((vmSubclientNameValueLb.getText().length() > 40) || (subclientName.getText().length() > 40)) {
                vmSubclientNameValueLb.setToolTipText(vmSubclientNameValueLb.getText());
                subclientName.setToolTipText(subclientName.getText());
            }
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName().equals("") ? vmSubclientNameValueLb : subclientName,
                    panelGC);

            GridBagConstraints all = new GridBagConstraints();
            add(vmDetailsPanel, Utilities.getConstraints(all, 0, 0, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
        }

        private void loadData() {
            if (clientInfo != null) {
                if (clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("")) {
                    vmVirtualizationClientNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    virtualClientName.setText(clientInfo.getVmStatusInfo().getPseudoClient().getClientName());
                }

                // Here, an empty string rather than null marks a missing value, and each such
                // value is replaced by the not-available text.
                if (clientInfo.getVmStatusInfo().getName().equals("")) {
                    vmNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmName.setText(clientInfo.getVmStatusInfo().getName());
                }

                if (clientInfo.getVmStatusInfo().getStrGUID().equals("")) {
                    vmUuidValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmUuidValueLb.setText(clientInfo.getVmStatusInfo().getStrGUID());
                }
                // Vendor is the one value checked for null, because it is an enum rather than a
                // string.
                if (clientInfo.getVmStatusInfo().getVendor() == null) {
                    vmVendorValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmVendorValueLb.setText(EnumUtil.getI18n(clientInfo.getVmStatusInfo().getVendor()));
                }
                if ((clientInfo.getVmStatusInfo().getVendor() != null)
                        && (clientInfo.getVmStatusInfo().getVendor() == VSVendor.VMW)) {
                    if (clientInfo.getVmStatusInfo().getVmHardwareVer().equals("")) {
                        vmHardwareVersionValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHardwareVersionValueLb.setText(clientInfo.getVmStatusInfo().getVmHardwareVer());
                    }
                    if (clientInfo.getVmStatusInfo().getVmHost().equals("")) {
                        vmHostValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHostValueLb.setText(clientInfo.getVmStatusInfo().getVmHost());
                    }
                    if (clientInfo.getVmStatusInfo().getVmHostVersion().equals("")) {
                        vmHostVersionValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHostVersionValueLb.setText(clientInfo.getVmStatusInfo().getVmHostVersion());
                    }

                }

                if (clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName().equals("")) {
                    vmBackupsetNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    backupsetName.setText(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName());
                }

                if (clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName().equals("")) {
                    vmSubclientNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    subclientName.setText(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName());
                }
            }
        }

        /**
         * This panel is read-only, so input is always valid and nothing is copied back to the
         * model.
         */
        @Override
        public boolean isValidInput() {
            return true;
        }

        @Override
        public void updateModelFromView(ClientInfo data) {
        }

        @Override
        public void garbageCollect() {
        }
    }

    class ClientBindingPanel extends BindingPanel implements ClientInfo.Fields {
        public ClientBindingPanel(ClientInfo clientInfo) {
            super(clientInfo);
            initializeComponents();
            addListeners();
        }

        private void initializeComponents() {
        }

        private void addListeners() {
        }
    }

    class RegistryInnerTemp {
        public List<RegistryKeyInfo> list;
    }

    /**
     * Wraps the language so that a combo box shows its translated name through toString.
     */
    public static class IndexServerLanguageWrapper {
        private IndexServerLanguage indexServerLanguage;

        public IndexServerLanguage getIndexServerLanguage() {
            return indexServerLanguage;
        }

        public IndexServerLanguageWrapper(IndexServerLanguage indexServerLanguage) {
            this.indexServerLanguage = indexServerLanguage;
        }

        @Override
        public String toString() {
            return EnumUtil.getI18n(indexServerLanguage);
        }
    }
}
