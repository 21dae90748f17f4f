package telnerex.schedule.restore;
import com.jidesoft.popup.JidePopup;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.FileLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener,
RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {

    protected CVTask task = null;
    public FSTextField destPathField = null;
    protected VirtaulServerInstanceInfo instanceProperty;
    protected CvEntity parentEntity = null;
    private HashMap<String, Object> browseControlOptions;
    private SubClientEntity oneDriveSubclientEntity = null;

    public SubClientEntity getOneDriveSubclientEntity() {
        return oneDriveSubclientEntity;
    }

    private void updateFsToOneDriveRestoreTask() {
        // Fails with a NullPointerException if no destination client is selected, so call this
        // only after a client has been picked.
        int instanceId = getInstanceId(getSelectedDestinatinClient().getId());
        task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(instanceId);
        task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(null);
        // The same application id is written to the destination instance and, further down, as the
        // destination app type of the query option, so both must change together.
        task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(134);

        // The OneDrive target is driven through the Google restore options, with the instance type
        // set to ONEDRIVE and the typed destination path sent as the destination user account.
        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToGoogle(true);
        task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(CloudAppsInstanceType.ONEDRIVE);
        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToDifferentAccount(true);
        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setStrDestUserAccount(destPathField.getText());

        task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
    }

    private JPanel parent;
    public void setParent(JPanel p){
        parent = p;
    }

    /**
     * A list entry wrapping an allocation policy; a null policy is swapped for an empty one, so
     * getPolicy never returns null.
     */
    public class VirtualLabPolicyItem implements Comparable {

        private VMAllocationPolicy policy;

        public VirtualLabPolicyItem(VMAllocationPolicy policy) {
            if (policy == null) {
                this.policy = new VMAllocationPolicy();
            } else {
                this.policy = policy;
            }
        }

        public VMAllocationPolicy getPolicy() {
            return policy;
        }

        /**
         * The policy is never null after construction; the guard only covers an empty string,
         * while a policy without an entity still throws here.
         */
        public String toString() {
            if (policy == null) {
                return "";
            }
            return policy.getEntity().getVmAllocPolicyName();
        }

        /**
         * Sorts by display name; null or a foreign type sorts after this item, which makes the
         * ordering non-symmetric for mixed lists.
         */
        public int compareTo(Object o) {
            if (o == null) {
                return -1;
            }
            if (!(o instanceof VirtualLabPolicyItem)) {
                return -1;
            }
            return toString().compareTo(((VirtualLabPolicyItem) o).toString());
        }
    }

    /**
     * Nested panel bound to the file-level VM restore option of the task, for restoring files into
     * a VM chosen from an inventory browse.
     */
    public class RestoreToVMPanel extends BindingPanel implements FileLevelVMRestoreOption.Fields, BrowseInformation.CustomizeBrowseRequestPlugin {

        final FileLevelVMRestoreOption fileLevelRestOpt;
        private JTextField vCenterField = new JTextField();
        private final JButton vCenterChangeBtn = new JButton(RestoreStringBank.Change.getI18n());
        private final JButton vCenterBrowse = new JButton(telnerex.cte.component.Utilities.getIcon("more.gif"));
        private JTextField vmNameTextField;
        private JCheckBox togglebutton;
        private HashMap<String, Object> browseControlOptions;

        /**
         * Only hides the controls; passing false does not show them again.
         */
        public void refreshUILayoutForUser(boolean value) {
            if (value) {
                vCenterField.setVisible(false);
                vCenterChangeBtn.setVisible(false);
                vCenterBrowse.setVisible(false);
                vmNameTextField.setVisible(false);
            }
        }

        private JComboBox<ClientInstanceItem> vsaInstanceCombo = new JComboBox<>();
        private Map<InstanceEntity, Vector<ClientNode>> hypervClientsMap = new HashMap<>();
        private VirtaulServerInstanceInfo instanceProperty;
        
        /**
         * The server name is seeded from the instance host name only for a fresh file browse, so a
         * resubmitted or edited job keeps its stored server name.
         */
        public RestoreToVMPanel(CVTask task, VirtaulServerInstanceInfo instanceProperty) {
            super(task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption());
            fileLevelRestOpt = task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption();
            if (instanceProperty != null && task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()
                    && !task.isResubmitJob()&&!task.isEditing()) {
               fileLevelRestOpt.setServerName(instanceProperty.getHostName());
            }
            this.instanceProperty = instanceProperty;
            initUI();
            // For Hyper-V the member servers of each listed instance are fetched off the event
            // thread, so that the later lookups hit the cache.
            if(instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT){
                    // Preload the member servers of every listed instance in the background
                    SwingWorkerEx<Object, Object> swingWorkerEx = new SwingWorkerEx<Object, Object>() {
                        protected Object doInBackground() throws Exception {
                            for (int i = 0; i < vsaInstanceCombo.getItemCount(); i++) {
                                Object object = vsaInstanceCombo.getItemAt(i);
                                if (object instanceof ClientInstanceItem) {
                                    ClientInstanceItem item = (ClientInstanceItem) object;

                                    // Items without an instance or with instance id 0 have nothing
                                    // to look up and are skipped.
                                    if (item != null && item.getDestinationInstance() != null && item.getDestinationInstance().getInstanceId() != 0) {
                                        getMemberServers(item.getDestinationInstance());
                                    }
                                }
                            }
                            return null;
                        }
                    };
                    swingWorkerEx.execute();
              }
            }

        /**
         * Returns the clients that serve as member servers of the given instance, whether listed
         * directly or through client groups, filtered by vendor. Only a non-empty result is
         * cached, so an empty lookup is repeated on each call. It can run on the background worker
         * as well as on the event thread.
         */
        public Vector<ClientNode> getMemberServers(InstanceEntity instanceEntity) {
            // The check and the read are not synchronized, while the put below is.
            if (hypervClientsMap.containsKey(instanceEntity)) {
                return hypervClientsMap.get(instanceEntity);
            }
            CvEntity entity = convertToCvEntity(instanceEntity);

            ApplicationProp instanceProp = null;
            // A remote failure is only printed, and the method goes on with an empty list.
            try {
                instanceProp = VMWIDAContext.getApplicationProperty(entity);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
            Vector<ClientNode> vector = new Vector();
            if (instanceProp != null && instanceProp.getVirtualServerInfo() != null) {
                ClientsNode clientsNode = ClientsNode.instance(RestoreDestinationPanel.this.getContext());
                List<GenericEntity> list = instanceProp.getVirtualServerInfo().getAssociatedMemberServer();
                if (list != null) // Add all member servers
                {
                    for (GenericEntity genericEntity : list) {
                        if (genericEntity == null) {
                            continue;
                        }
                        // A client group contributes every child that resolves to a known client;
                        // group ids of zero or less, and groups not found as GroupNode, are
                        // skipped.
                        if (genericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                            int clientGroupId = genericEntity.getClientGroupId();
                            if (clientGroupId <= 0) {
                                continue;
                            }

                            CommNetTreeNode clientGroupNode = ClientGroupsNode.instance(task.getContext()).getChildOfId(clientGroupId);
                            List<CommNetTreeNode> listChildren = null;
                            if (clientGroupNode instanceof GroupNode) {
                                listChildren = clientGroupNode.getChildrens();
                            }

                            if (listChildren == null) {
                                continue;
                            }

                            for (CommNetTreeNode clientTreeNode : listChildren) {
                                ClientNode clientNode = clientsNode.getClientForId(clientTreeNode.getId());
                                if (clientNode != null) {
                                    vector.add(clientNode);
                                }
                            }
                        } else if (genericEntity.get_type_() == EntityType.CLIENT_ENTITY) {
                            if (genericEntity.getClientId() <= 0) {
                                continue;
                            }

                            ClientNode clientNode = (ClientNode) clientsNode.getClientForId(genericEntity.getClientId());
                            if (clientNode != null) {
                                vector.add(clientNode);
                            }
                        }
                    }
                }
            }
            // With no instance info, the vendor falls back to VMware for filtering.
            vector = filterVSAClients(vector, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW);
            if (vector != null && vector.size() > 0) {
                synchronized (hypervClientsMap) {
                    hypervClientsMap.put(instanceEntity, vector);
                }
            }
            return vector;

        }

        private Vector<ClientNode> hypervServers = null;

        public ClientInstanceItem getSelectedVirtualClient() {
            return selectedVirtualClient;
        }

        private ClientInstanceItem selectedVirtualClient = null;

        /**
         * vCenter fields apply to every vendor except Microsoft, which uses the
         * virtualization-client combo instead.
         */
        private boolean isvCenterApplicable() {
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                return false;
            }
            return true;
        }

        public static final int BROWSE_FILE = 0;
        public static final int BROWSE_DIRECTORY = 1;

        private void initUI() {
            setLayout(new GridBagLayout());
            vCenterBrowse.setPreferredSize(new Dimension(22, 20));
            // When this block is skipped, vCenterField stays the unbound placeholder created at
            // declaration, so the later getText calls still work.
            if (isvCenterApplicable() && !isEndUserRestore()) {
                vCenterField = createTextField("serverName");
                vCenterField.setPreferredSize(new Dimension(150, 20));
                JPanel vCenterPane = new JPanel(new GridBagLayout());
                vCenterPane.add(vCenterField);
                vCenterPane.add(vCenterChangeBtn);
                LayoutUtils.addRow(this, new JLabel(getLabel("serverName")), vCenterPane, GridBagConstraints.WEST, false, 0, 0, 1);
                vCenterField.setEnabled(false);
            }
            JPanel vmPane;
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                vsaInstanceCombo.setPreferredSize(new Dimension(250, vsaInstanceCombo.getPreferredSize().height));
                initVSAconfiguredClients();
                LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Virtualization_Client.getI18n()), vsaInstanceCombo, GridBagConstraints.NORTHWEST, false, 0, 0, 1);
            }
            vmNameTextField = createTextField("vmName");
            vmNameTextField.setPreferredSize(new Dimension(150, 20));
            vmNameTextField.setEnabled(false);
            vmPane = new JPanel(new GridBagLayout());
            vmPane.add(vmNameTextField);
            vmPane.add(vCenterBrowse);
            if (!isEndUserRestore()) {
                LayoutUtils.addRow(this, new JLabel(getLabel("vmName")), vmPane, GridBagConstraints.NORTHWEST, false, 0, 0, 1);
            }
            // Guest credentials are asked for only when the vendor is not Microsoft.
            if (instanceProperty == null || instanceProperty.getVendor() != VSVendor.MICROSOFT) {
                LayoutUtils.addRow(this, null, (new UserPasswordPanel(fileLevelRestOpt.getGuestUserPassword(), false, false, false, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW)), GridBagConstraints.WEST, true, 0, 0, 1);
            }
            LayoutUtils.fillRemaining(this);

            vCenterBrowse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    vCenterBrowseAction();
                }
            });

            vCenterChangeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    vCenterChangeAction();
                }
            });

            //Disable for ACL_ONLY case
            task.getRestoreOptions().addPropertyChangeListener("restoreACLsType", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getOldValue() == RestoreACLsType.ACL_ONLY || evt.getNewValue() == RestoreACLsType.ACL_ONLY) {
                        disableRestoreToVMPannel(task.getRestoreOptions().getRestoreACLsType() == RestoreACLsType.ACL_ONLY);
                    }
                }
            });
        }

        public String getVMName() {
            return vmNameTextField != null ? vmNameTextField.getText().trim() : "";
        }

        public void enableVCenterVMName(boolean enabled) {
            if (vCenterField != null && vmNameTextField != null) {
                vCenterField.setEnabled(enabled);
                vmNameTextField.setEnabled(enabled);
            }
        }

        /**
         * A discovered end-user client without a package needs only guest credentials and skips
         * the other checks. Otherwise nothing is validated unless the parent toggle is selected;
         * with no toggle set, validation runs.
         */
        public void validateInput() {
            createValidationResult();

            if (isDestinationClientVMDiscoveredClientWithoutPackageForEndUser()) {
                if (fileLevelRestOpt.getGuestUserPassword().getPassword() == null || fileLevelRestOpt.getGuestUserPassword().getPassword().length == 0
                        || fileLevelRestOpt.getGuestUserPassword().getUserName() == null || fileLevelRestOpt.getGuestUserPassword().getUserName().trim().length() == 0) {
                    addError(RestoreStringBank.Guest_Credentials_Error.getI18n());
                }
                return;
            }

            if (togglebutton != null && !togglebutton.isSelected()) {
                return;
            }
            boolean isInputNotValid = isUserInputInValid();
            if (isInputNotValid) {
                if (!isvCenterApplicable()) {
                    addError(RestoreStringBank.Restore_To_VM_Error_Fill_Values_Hyperv.getI18n());
                } else {
                    addError(RestoreStringBank.Restore_To_VM_Error_Fill_Values.getI18n());
                }
            }
        }

        /**
         * vCenter vendors need a server name plus a guest user and password; Microsoft needs only
         * a VM name.
         */
        public boolean isUserInputInValid() {
            if (isvCenterApplicable()) {
                return (vCenterField.getText().trim().length() == 0 || fileLevelRestOpt.getGuestUserPassword().getPassword() == null || fileLevelRestOpt.getGuestUserPassword().getPassword().length == 0 || fileLevelRestOpt.getGuestUserPassword().getUserName() == null || fileLevelRestOpt.getGuestUserPassword().getUserName().trim().length() == 0);
            }
            return (vmNameTextField.getText().trim().length() == 0);
        }

        public void setParentToggleButton(JCheckBox restoreToVMSwitch) {
            this.togglebutton = restoreToVMSwitch;
        }

        public boolean isRestoreToVMSelected() {
            return (togglebutton == null) ? false : togglebutton.isSelected();
        }

        /**
         * Keeps showing the dialog until valid credentials are entered or the user cancels. The
         * server name is stored only on a valid OK; the credentials are edited in place in the
         * option's user password either way.
         */
        private void vCenterChangeAction() {
            final JTextField vcenterAddress = new JTextField();
            // we need to ask for the user name and password again
            JPanel c = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(c, new JLabel(RestoreStringBank.vCenter_Name.getI18n()), vcenterAddress, GridBagConstraints.WEST, true, 0, 0, 30);
            vcenterAddress.setText(vCenterField.getText().trim());
            final UserPasswordPanel pnlUserPassword = new UserPasswordPanel(fileLevelRestOpt.getUserPassword(), false, false, false, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW);
            LayoutUtils.addRow(c, null, pnlUserPassword, true);
            boolean valid = false;
            while (PropertyDialog.showInDialog(this, c, IdasStringBank.Enter_User_Name_and_Password.getI18n()) == PropertyDialog.OK) {
                if (UserPasswordPanel.isValidUserNameAndPassword(pnlUserPassword.getBeanObject(), false, false)) {
                    valid = true;
                    break;
                }
            }
            if (valid) {
                fileLevelRestOpt.setServerName(vcenterAddress.getText());
            }
        }

        private void vCenterBrowseAction() {

            // The instance of a parent entity from a V2-discovered client takes precedence when
            // its id is positive.
            int VCInstanceId = task.getEntity().getInstanceId();
            parentEntity = getParentEntityForV2DiscoveredClient();
            if (parentEntity != null && parentEntity.getInstanceId() > 0) {
                VCInstanceId = parentEntity.getInstanceId();
            }
            final CvEntity vCenterEntity = new CvEntity(RestoreDestinationPanel.this.getContext(), task.getEntity().getClientId(), task.getEntity().getApplicationId(), VCInstanceId, task.getEntity().getBackupsetId(), task.getEntity().getSubclientId());

            final JidePopup popUp = new JidePopup();
            popUp.getContentPane().setLayout(new BorderLayout());
            popUp.setOwner(vCenterBrowse);
            popUp.setResizable(true);
            popUp.setMovable(false);
            popUp.setTransient(false);
            List<VSObjType> defaultFilters = new ArrayList<>();
            defaultFilters.add(VSObjType.VM);
            UserPassword userPassword = fileLevelRestOpt.getUserPassword(false);
            // An empty instance host name falls back to the task client name as the server to
            // browse.
            if (instanceProperty != null && instanceProperty.getHostName().isEmpty()) {
                vCenterField.setText(task.getEntity().getClientName());
            }
            String vCenterServerName = vCenterField.getText().trim();
            InstanceEntity vcInstance = null;
            // For Hyper-V the selected virtualization client supplies the credentials and the
            // instance. The host name is used only when a password is present, else it is blank.
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT && selectedVirtualClient != null) {
                userPassword = selectedVirtualClient.getUserPassowrd();
                if (selectedVirtualClient.getDestinationInstance() != null) {
                    if (selectedVirtualClient.getDestinationInstance().getInstanceId() > 0) {
                        vcInstance = selectedVirtualClient.getDestinationInstance();
                    }
                    vCenterServerName = "";
                    if (userPassword != null && userPassword.getPassword() != null) {
                        vCenterServerName = selectedVirtualClient.getHostName();

                    }
                    vCenterField.setText(vCenterServerName);
                }
            }
            int appTypeId = 0;
            // The && binds first, so this reads (non-Microsoft vendor) || (no instance). The
            // destination client id is passed in the app-type slot in that case, and 0 is passed
            // otherwise.
            if (instanceProperty != null && instanceProperty.getVendor() != VSVendor.MICROSOFT || vcInstance == null) {
                appTypeId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            }

            VMWBrowseInventoryDialog browseInventoryDialog = new VMWBrowseInventoryDialog(vCenterEntity, task.getContext(), "", this, instanceProperty == null ? VSVendor.VMW : instanceProperty.getVendor(), vCenterServerName, false, false, null,
                    instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT ? VSObjType.SERVER : null,
                    null, defaultFilters, true, userPassword != null ? vCenterField.getText().trim() : null, userPassword, appTypeId, vcInstance);

            browseInventoryDialog.setBrowsePath(new BrowsePath() {
                public void setSrcPath(Object path) {

                    try {
                        // Anything other than a non-empty list headed by a VMInventoryInfo is
                        // ignored, but the finally still closes the popup.
                        if (!(path instanceof List) || ((List) path).size() == 0
                                || !(((List) path).get(0) instanceof VMInventoryInfo)) {
                            return;
                        }

                        VMInventoryInfo vmInfo = (VMInventoryInfo) (((List) path).get(0));
                        String vmName = vmInfo.getName();
                        vmNameTextField.setText(vmName);
                        fileLevelRestOpt.setVmName(vmName);
                        fileLevelRestOpt.setVmGuid(vmInfo.getStrGUID());

                        getBrowseControlOptions().put("separator", "");
                        // For Hyper-V the second path element, when it is a SERVER, names the
                        // host, and that becomes the server name.
                        if (((List) path).size() > 1 && ((List) path).get(1) instanceof VMInventoryInfo && instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                            VMInventoryInfo serverInfo = (VMInventoryInfo) ((List) path).get(1);

                            if (serverInfo.getType() == VSObjType.SERVER && fileLevelRestOpt != null) {
                                fileLevelRestOpt.setServerName(serverInfo.getName());
                            }
                        }
                    } finally {
                        popUp.getContentPane().removeAll();
                        popUp.hidePopup();
                    }
                }
            });

            browseInventoryDialog.setHelpVisible(false);
            browseInventoryDialog.getContentPanel().setPreferredSize(new Dimension(400, 300));
            popUp.getContentPane().add(browseInventoryDialog.getContentPanel());

            popUp.showPopup();
        }
    }
}
