/*
 * Builds the general settings form for a cloud application instance and writes the user's choices
 * back into the InstanceInformation object it was given. The constructor picks single or multi
 * access-node mode, init creates the components and starts background loads of access nodes, and
 * initLayout places rows by instance type and by whether the instance already exists. When a load
 * finishes it fills its combo model, preselects the stored value for an existing instance, and
 * only then attaches listeners that copy later selections into the instance. isUserInputValid
 * checks the form and shows messages, and updateWithUserInput copies storage policy, stream count,
 * index server and access-node choices into the instance properties.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVListExComboBox;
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
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServer;
import telnerex.msgs.App.IndexServerListReq;
import telnerex.msgs.App.IndexServerListResp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Every setting is read from and written to instanceInfo; the superclass receives the instance
 * entity taken from it.
 */
public class CloudAppGeneralPanel extends BindingPanel implements InstanceEntity.Fields {
    private JSLabel clientNameLb;
    private JSLabel clientNameField;
    private JSLabel instanceNameLb;
    private JSLabel instanceNameField;
    private JSLabel dataStreamLb;
    private JSLabel storagePolicyLabel;
    private JSLabel proxyServerLb;
    private NameTextField clientNameTf;
    private NameTextField instanceNameTf;
    private IContext context;
    private JNumericTextField dataStreamTf;
    private SortedComboBoxModel storagePolicyModel;
    private SComboBox storagePolicyCb;
    private DescriptionPanel descriptionPanel;
    private SComboBox proxyServerCb;
    private SortedComboBoxModel proxyServerModel;
    private CVListExComboBox sfProxyServerCb;
    private SortedComboBoxModel sfProxyServerModel;
    private JCheckBox enableAutoDiscoveryCB;
    /**
     * Shared with the caller and changed in place by the listeners and by updateWithUserInput; the
     * panel keeps no separate copy of the chosen values.
     */
    protected InstanceInformation instanceInfo;
    private JCheckBox enableContentAutoDiscoveryCb;
    /**
     * Salesforce access node selected when stored data was loaded in setSFData; isProxychanged
     * compares the current selection against it.
     */
    private GenericEntity oldProxyEntity;
    private SortedComboBoxModel indexServerComBoModel;
    private SComboBox indexServerCb;
    private CloudAccessNodePanel cloudAccessNodePanel;
    /**
     * Set in the constructor before init runs; when false, a single access node is chosen from
     * proxyServerCb, or from sfProxyServerCb for Salesforce.
     */
    private boolean isMultiNodePanel;
    /**
     * Member-server list handed to CloudAccessNodePanel in multi-node mode, seeded from the stored
     * member or proxy servers.
     */
    private MemberServers mServers;
    private CloudAccessNodePanel.PanelType panelType;

    public CloudAppGeneralPanel(IContext context, InstanceInformation instanceInfo) {
        super(instanceInfo.getInstance());
        this.storagePolicyModel = new SortedComboBoxModel();
        this.proxyServerModel = new SortedComboBoxModel();
        // Orders Salesforce access nodes by client group id, then by client id; for example (group
        // 0, client 7) sorts before (group 3, client 1), and entries with equal group and client
        // ids compare as equal.
        this.sfProxyServerModel = new SortedComboBoxModel() {
            @Override
            public int compare(Object o1, Object o2) {
                if (((GenericEntity)o1).getClientGroupId() > ((GenericEntity)o2).getClientGroupId()) {
                    return 1;
                } else if (((GenericEntity)o1).getClientGroupId() == ((GenericEntity)o2).getClientGroupId()) {
                    if (((GenericEntity)o1).getClientId() > ((GenericEntity)o2).getClientId()) {
                        return 1;
                    } else if (((GenericEntity)o1).getClientId() == ((GenericEntity)o2).getClientId()) {
                        return 0;
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            }
        };
        this.indexServerComBoModel = new SortedComboBoxModel();
        this.isMultiNodePanel = false;
        this.panelType = CloudAccessNodePanel.PanelType.NONE;
        this.context = context;
        this.instanceInfo = instanceInfo;
        // Only storage-type instances can switch mode: MULTINODE when isMultiNodeApplicable allows
        // it, otherwise MULTINODE_WITHOUT_CLIENT_GROUP if the registry switch is on, otherwise the
        // mode stays NONE.
        if (CloudAppFactory.isCloudAppStorageInstance(instanceInfo.getCloudAppsInstance().getInstanceType())) {
            if (this.isMultiNodeApplicable()) {
                this.panelType = CloudAccessNodePanel.PanelType.MULTINODE;
                this.isMultiNodePanel = true;
                // Choosing MULTINODE also marks the instance itself as multi-node, so when this
                // existing instance is opened again its flag of 1 passes isMultiNodeApplicable.
                instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setObjectStorageMultinode(1);
            } else if (Utilities.getRegistryKeyValue("bUseOptimalAccessNodeCloudApps", false)) {
                this.panelType = CloudAccessNodePanel.PanelType.MULTINODE_WITHOUT_CLIENT_GROUP;
                this.isMultiNodePanel = true;
            }
        }
        // init must follow the mode decision because it reads panelType, and initLayout must
        // follow init because it places the components init created.
        this.init();
        this.initLayout();
    }

    /**
     * A new instance (id 0 or less) follows one registry value that defaults to true; an existing
     * one qualifies when it is already flagged 1 or when a separate upgrade registry value, also
     * defaulting to true, is set.
     */
    private boolean isMultiNodeApplicable() {
        boolean isNewInstance = this.instanceInfo.getInstance().getInstanceId() <= 0;
        return isNewInstance ? Utilities.getRegistryKeyValue("JMEnableMultinodeForObjectStorageAgents", true) :
                (this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getObjectStorageMultinode() == 1 || Utilities.getRegistryKeyValue("bAllowObjectStorageUpgradeToMultinode", true));
    }

    /**
     * Returns the stored member servers when there are any; otherwise converts the stored proxy
     * servers, and when both lists are empty it returns the empty member list itself.
     */
    private List<MemberServer> getMemberServers() {
        List<MemberServer> members = this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers();
        if (members.size() > 0) {
            return members;
        } else {
            if (this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().size() > 0) {
                members = CloudAccessNodePanel.convertEntitiesToMemberServers(this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers());
            }

            return members;
        }
    }

    public void init() {
        // MULTINODE takes its node list from getMemberServers with its proxy-server fallback;
        // MULTINODE_WITHOUT_CLIENT_GROUP always converts from the proxy servers and ignores stored
        // member servers.
        if (this.isMultiNodePanel) {
            this.mServers = new MemberServers();
            if (this.panelType == CloudAccessNodePanel.PanelType.MULTINODE) {
                this.mServers.setMemberServers(this.getMemberServers());
            } else if (this.panelType == CloudAccessNodePanel.PanelType.MULTINODE_WITHOUT_CLIENT_GROUP) {
                this.mServers.setMemberServers(CloudAccessNodePanel.convertEntitiesToMemberServers(this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers()));
            }

            this.cloudAccessNodePanel = new CloudAccessNodePanel(this.context, this.mServers, this.panelType);
        }

        this.clientNameLb = new JSLabel(StringBank.CLIENT_NAME.getI18n());
        this.clientNameField = new JSLabel(this.instanceInfo.getInstance().getClientName());
        // Both a label and a text field are built for the client name; initLayout shows the
        // read-only label when the instance already has a client id, otherwise the editable field.
        this.clientNameTf = this.createNameTextField("clientName");
        this.instanceNameLb = new JSLabel(CloudConnectorStringBank.Instance_Name.getI18n());
        this.instanceNameTf = this.createNameTextField("instanceName");
        this.instanceNameField = new JSLabel(this.instanceInfo.getInstance().getInstanceName());
        this.dataStreamLb = new JSLabel(DialogStringBank.Number_of_Data_Backup_Streams7.getI18n());
        // Starts at 4 streams, with the numeric document built on bounds 1 and 100;
        // isUserInputValid rejects the form while isInvalidValue reports true.
        this.dataStreamTf = new JNumericTextField("4", new NumericDocument(1L, 100L), 1);
        this.dataStreamTf.setErrorPopupString(CloudConnectorStringBank.CloudStorage_Streams_Error.getI18n());
        this.enableAutoDiscoveryCB = new JCheckBox(CloudConnectorStringBank.Enable_Auto_Discovery.getI18n());
        this.storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY.getI18n());
        this.storagePolicyCb = new SComboBox(this.storagePolicyModel);
        this.storagePolicyCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        this.storagePolicyCb.setSelectedIndex(-1);
        // The loading text is a placeholder entry that the index-server worker removes before
        // adding the real servers.
        this.indexServerComBoModel.addElement(StringBank.LOADING_DOTS.getI18n());
        this.indexServerCb = new SComboBox(this.indexServerComBoModel);
        this.indexServerCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        PresentationModel form = new PresentationModel(this.instanceInfo);
        this.descriptionPanel = UIFactory.createDescriptionUI(form.getModel("description"));
        this.enableContentAutoDiscoveryCb = new JCheckBox(SqlStringBank.manageContentAutomatically.getI18n());
        // Salesforce uses its own access-node combo whatever isMultiNodePanel is; other types get
        // the single access-node combo only outside multi-node mode, so proxyServerCb and
        // proxyServerLb are not created in that case.
        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE) {
            this.setSFProxyInfo();
        } else if (!this.isMultiNodePanel) {
            this.setProxyInfo();
        }

    }

    /**
     * Shows a loading entry, then fetches access nodes through getproxyServers in a SwingWorker's
     * construct and rebuilds the model from that result in finished.
     */
    private void setProxyInfo() {
        this.proxyServerModel.addElement(StringBank.LOADING_DOTS.getI18n());
        this.proxyServerCb = new SComboBox(this.proxyServerModel);
        this.proxyServerCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        this.proxyServerLb = new JSLabel(CloudConnectorStringBank.Access_Node.getI18n());
        ((SwingWorker)(new SwingWorker() {
            public Object construct() {
                return CloudAppGeneralPanel.this.getproxyServers();
            }

            public void finished() {
                // The placeholder must go before the clients are added, because setData casts
                // every model element to ClientEntity.
                CloudAppGeneralPanel.this.proxyServerModel.removeAllElements();
                for (ClientEntity client : (List<ClientEntity>) this.get()) {
                    CloudAppGeneralPanel.this.proxyServerModel.addElement(client);
                }

                // Existing instances get their stored access node preselected; for new ones the
                // selection is cleared, so the validator reports an empty access node until the
                // user picks one.
                if (CloudAppGeneralPanel.this.isInstanceExists()) {
                    CloudAppGeneralPanel.this.setData();
                } else {
                    CloudAppGeneralPanel.this.proxyServerCb.setSelectedItem((Object)null);
                }

                // Listeners are attached only after the initial selection, so preselecting the
                // stored node does not itself rewrite the instance's proxy servers through the
                // action listener.
                CloudAppGeneralPanel.this.addListeners();
            }
        })).start();
    }

    /**
     * Same loading pattern as setProxyInfo but for Salesforce nodes, which may be clients or
     * client groups; the model sorts them with the comparator above and SFComboRenderer draws
     * them.
     */
    private void setSFProxyInfo() {
        this.sfProxyServerModel.addElement(StringBank.LOADING_DOTS.getI18n());
        this.sfProxyServerCb = new CVListExComboBox(this.sfProxyServerModel, false);
        this.sfProxyServerCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        this.sfProxyServerCb.setRenderer(new SFComboRenderer());
        this.proxyServerLb = new JSLabel(CloudConnectorStringBank.Access_Node.getI18n());
        ((SwingWorker)(new SwingWorker() {
            public Object construct() {
                return CloudAppClientUtils.getSalesforceProxyServers(CloudAppGeneralPanel.this.getContext());
            }

            public void finished() {
                CloudAppGeneralPanel.this.sfProxyServerModel.removeAllElements();
                List proxyList = (List)this.get();
                CloudAppGeneralPanel.this.sfProxyServerModel.addAll(proxyList.toArray());
                if (CloudAppGeneralPanel.this.isInstanceExists()) {
                    CloudAppGeneralPanel.this.setSFData();
                } else {
                    CloudAppGeneralPanel.this.sfProxyServerCb.setSelectedItem((Object)null);
                }

                CloudAppGeneralPanel.this.addSFListeners();
                // Refreshes the combo after its model was rebuilt.
                CloudAppGeneralPanel.this.sfProxyServerCb.invalidate();
                CloudAppGeneralPanel.this.sfProxyServerCb.repaint();
            }
        })).start();
    }

    private void initLayout() {
        this.setLayout(new GridBagLayout());
        // An existing client (id above 0) is shown as fixed text; otherwise the user types a new
        // client name, which isUserInputValid checks.
        LayoutUtils.addRow(this, this.clientNameLb, this.instanceInfo.getInstance().getClientId() > 0 ? this.clientNameField : this.clientNameTf, true);
        // Six instance types get no instance-name row.
        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_MAIL && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_DRIVE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ONEDRIVE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ORACLE_DATABASE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ORACLE_JAVA && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ORACLE_MYSQL) {
            LayoutUtils.addRow(this, this.instanceNameLb, this.instanceNameTf, true);
        }

        // Salesforce places sfProxyServerCb; every other type places proxyServerCb, which is not
        // created in multi-node mode, where the access-node panel added below supplies the nodes.
        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE) {
            LayoutUtils.addRow(this, this.proxyServerLb, this.sfProxyServerCb, true);
        } else {
            LayoutUtils.addRow(this, this.proxyServerLb, this.proxyServerCb, true);
        }

        // isIndexServerRequired returns false here, so this row and its background load appear
        // only if an overriding class returns true.
        if (this.isIndexServerRequired()) {
            this.addIndexServers();
            LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), this.indexServerCb, true);
        }

        // Storage policy and stream count are asked for only when creating an instance, since
        // isSpRequired is the negation of isInstanceExists; the stream row is also left out for
        // Google Mail, Google Drive and OneDrive.
        if (this.isSpRequired()) {
            this.addStoragepolicies();
            LayoutUtils.addRow(this, this.storagePolicyLabel, this.storagePolicyCb, true);
            if (this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_MAIL && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_DRIVE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ONEDRIVE) {
                LayoutUtils.addRow(this, new JComponent[]{this.dataStreamLb, this.dataStreamTf}, false);
            }
        }

        if (this.cloudAccessNodePanel != null) {
            Utils.addRow(this, this.cloudAccessNodePanel, true);
        }

        // Content auto-management is preselected for these three types, so updateWithUserInput
        // stores true for them unless the box is cleared.
        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL || this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
            this.enableContentAutoDiscoveryCb.setSelected(true);
        }

        Utils.addRow(this, this.descriptionPanel);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Replaces the proxy-server list with the single chosen client; a null argument leaves the
     * list unchanged.
     */
    private void updateProxyServerInfo(ClientEntity clientEntity) {
        if (clientEntity != null) {
            this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().clear();
            this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().add(clientEntity);
        }

    }

    /**
     * Each later selection in proxyServerCb immediately overwrites the instance's proxy servers.
     */
    private void addListeners() {
        this.proxyServerCb.addActionListener((actionEvent) -> {
            if (this.proxyServerCb.getSelectedItem() != null) {
                this.updateProxyServerInfo((ClientEntity)this.proxyServerCb.getSelectedItem());
            }

        });
    }

    /**
     * For Salesforce the choice goes into the access-node member list instead, wrapped in a new
     * MemberServer that replaces any existing entries.
     */
    private void addSFListeners() {
        this.sfProxyServerCb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                if (CloudAppGeneralPanel.this.sfProxyServerCb.getSelectedItem() != null) {
                    MemberServer mServer = new MemberServer();
                    mServer.setClient((GenericEntity)CloudAppGeneralPanel.this.sfProxyServerCb.getSelectedItem());
                    CloudAppGeneralPanel.this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers().clear();
                    CloudAppGeneralPanel.this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers().add(mServer);
                }

            }
        });
    }

    /**
     * Builds a ClientEntity that carries only the member's client name and id, which is all
     * setData needs for matching.
     */
    private static ClientEntity getClientEntity(MemberServer m) {
        ClientEntity client = new ClientEntity();
        client.setClientName(m.getClient().getClientName());
        client.setClientId(m.getClient().getClientId());
        return client;
    }

    /**
     * Resolves the stored access node: the first proxy server if present and non-null, otherwise
     * the first member server whose client id is above 0, otherwise a new empty ClientEntity. For
     * example, members with client ids 0 and 12 yield a node with id 12.
     */
    private ClientEntity getProxyNode() {
        ClientEntity proxyNode = new ClientEntity();
        List<ClientEntity> proxyServers = this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers();
        if (proxyServers.size() > 0 && proxyServers.get(0) != null) {
            proxyNode = (ClientEntity)proxyServers.get(0);
        } else if (this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers().size() > 0) {
            proxyNode = (ClientEntity)this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers().stream().filter((member) -> member.getClient().getClientId() > 0).map(CloudAppGeneralPanel::getClientEntity).findFirst().orElse(proxyNode);
        }

        return proxyNode;
    }

    /**
     * Preselects the model entry whose client id equals the stored node's id; if none matches, the
     * selection stays as it was. MULTINODE returns before any lookup.
     */
    private void setData() {
        ClientEntity proxyNode = new ClientEntity();
        if (this.panelType == CloudAccessNodePanel.PanelType.MULTINODE) {
            return;
        }

        proxyNode = this.getProxyNode();

        for(int i = 0; i < this.proxyServerModel.getSize(); ++i) {
            ClientEntity dbProxyEntity = (ClientEntity)this.proxyServerModel.getElementAt(i);
            if (dbProxyEntity.getClientId() == proxyNode.getClientId()) {
                this.proxyServerCb.setSelectedItem(dbProxyEntity);
                break;
            }
        }

    }

    /**
     * Prefers the first access-node member's client; when there is none, it falls back to the
     * first proxy server, copied into a GenericEntity so getEntityFromModel can compare it. In
     * both paths a match is also remembered in oldProxyEntity.
     */
    private void setSFData() {
        List<MemberServer> accessNodesList = this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers();
        if (accessNodesList.size() > 0 && accessNodesList.get(0) != null && ((MemberServer)accessNodesList.get(0)).getClient() != null) {
            GenericEntity dbProxyEntity = this.getEntityFromModel(((MemberServer)accessNodesList.get(0)).getClient());
            if (dbProxyEntity != null) {
                this.sfProxyServerCb.setSelectedItem(dbProxyEntity);
                this.oldProxyEntity = dbProxyEntity;
            }
        } else {
            List<ClientEntity> proxyServers = this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers();
            if (proxyServers.size() > 0 && proxyServers.get(0) != null) {
                ClientEntity proxyServer = (ClientEntity)proxyServers.get(0);
                GenericEntity genericEntity = new GenericEntity();
                Utilities.copyEntityFields(proxyServer, genericEntity);
                GenericEntity dbProxyEntity = this.getEntityFromModel(genericEntity);
                if (dbProxyEntity != null) {
                    this.sfProxyServerCb.setSelectedItem(dbProxyEntity);
                    this.oldProxyEntity = dbProxyEntity;
                }
            }
        }

    }

    /**
     * Scans the Salesforce model in order and returns the first entry that matches: client groups
     * match on client group id, anything else on client id; returns null when nothing matches.
     */
    private GenericEntity getEntityFromModel(GenericEntity proxyServer) {
        GenericEntity dbProxyEntity = new GenericEntity();

        for(int i = 0; i < this.sfProxyServerModel.getSize(); ++i) {
            dbProxyEntity = (GenericEntity)this.sfProxyServerModel.getElementAt(i);
            if (proxyServer.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                if (proxyServer.getClientGroupId() == dbProxyEntity.getClientGroupId()) {
                    return dbProxyEntity;
                }
            } else if (proxyServer.getClientId() == dbProxyEntity.getClientId()) {
                return dbProxyEntity;
            }
        }

        return null;
    }

    /**
     * Loads storage policies synchronously: those for the instance's client and application when a
     * client id is set, otherwise the standard list.
     */
    private void addStoragepolicies() {
        GenericEntity selClient = new GenericEntity();
        selClient.setApplicationId(this.instanceInfo.getInstance().getApplicationId());
        selClient.setClientId(this.instanceInfo.getInstance().getClientId());
        Vector storagePoiciesList = new Vector();
        if (selClient.getClientId() != 0) {
            storagePoiciesList = DevicesNode.instance(this.getContext()).getStandardDevices(selClient);
        } else {
            storagePoiciesList = DevicesNode.instance(this.getContext()).getStandardDevices();
        }

        if (storagePoiciesList.size() != 0) {
            for(int i = 0; i < storagePoiciesList.size(); ++i) {
                // Policies with flag bit 0x10000 or 0x40 set are left out; each kept one is added
                // as an IdNameItem, which updateWithUserInput later casts back to read its id and
                // name.
                if ((((DeviceNode)storagePoiciesList.get(i)).getArchiveGroupFlags() & 0x10000) <= 0 && (((DeviceNode)storagePoiciesList.get(i)).getArchiveGroupFlags() & 0x40) <= 0) {
                    this.storagePolicyModel.addElement(((CommNetTreeNode)storagePoiciesList.elementAt(i)).getIdNameItem());
                }
            }
        }

    }

    protected IContext getContext() {
        return this.context;
    }

    /**
     * An instance id above 0 means the instance has been saved; 0 or below is treated as new here
     * and in isMultiNodeApplicable.
     */
    private boolean isInstanceExists() {
        return this.instanceInfo.getInstance().getInstanceId() > 0;
    }

    private boolean isSpRequired() {
        return !this.isInstanceExists();
    }

    /**
     * Storage policy and stream count are written only for new instances, and the policy only when
     * one is selected.
     */
    public void updateWithUserInput() {
        if (this.isSpRequired()) {
            if (this.storagePolicyCb.getSelectedItem() != null) {
                this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyId(((IdNameItem)this.storagePolicyCb.getSelectedItem()).getId());
                this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyName(((IdNameItem)this.storagePolicyCb.getSelectedItem()).getName());
            }

            this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setNumberOfBackupStreams(this.dataStreamTf.getInt());
        }

        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
            this.instanceInfo.getCloudAppsInstance().getOneDriveInstance().setManageContentAutomatically(this.enableContentAutoDiscoveryCb.isSelected());
        } else if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL || this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) {
            this.instanceInfo.getCloudAppsInstance().getGInstance().setManageContentAutomatically(this.enableContentAutoDiscoveryCb.isSelected());
        }

        if (this.isIndexServerRequired() && this.indexServerCb.getSelectedItem() != null) {
            this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setIndexServer((ClientEntity)this.indexServerCb.getSelectedItem());
        }
        // The Salesforce access node is added here only if the listener has not already stored
        // one; this covers a node preselected from the stored proxy servers, since that selection
        // happened before the listener existed.
        if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE && sfProxyServerCb.getSelectedItem() != null && instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers().isEmpty()) {
            GenericEntity proxyEntity = (GenericEntity) sfProxyServerCb.getSelectedItem();
            MemberServer mServer = new MemberServer();
            mServer.setClient(proxyEntity);
            instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers().add(mServer);
        }
        // In multi-node mode the access-node panel is the only source: proxy servers are cleared
        // first, updateCVTask is called before getmServers is read, and the result is stored as
        // member servers for MULTINODE or converted back to proxy servers, with member servers
        // emptied, for the other mode.
        if (this.isMultiNodePanel && this.cloudAccessNodePanel != null) {
            this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().clear();
            this.cloudAccessNodePanel.updateCVTask();
            MemberServers mServersLoc = this.cloudAccessNodePanel.getmServers();
            if (this.panelType == CloudAccessNodePanel.PanelType.MULTINODE) {
                this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setMemberServers(mServersLoc.getMemberServers());
            } else {
                this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setProxyServers(CloudAccessNodePanel.convertMemberServerToProxyServers(mServersLoc));
                this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers().clear();
            }
        } else if (this.proxyServerCb != null && this.proxyServerCb.getSelectedItem()  instanceof ClientEntity) {
            this.updateProxyServerInfo((ClientEntity)this.proxyServerCb.getSelectedItem());
        }

    }

    /**
     * When the stored node was a client group (group id above 0), the group ids are compared,
     * otherwise the client ids; no current selection counts as unchanged. For example, stored
     * group 5 and selected group 5 gives false.
     */
    private boolean isProxychanged() {
        GenericEntity proxyEntity = (GenericEntity)this.sfProxyServerCb.getSelectedItem();
        if (proxyEntity != null) {
            if (this.oldProxyEntity.getClientGroupId() > 0) {
                return proxyEntity.getClientGroupId() != this.oldProxyEntity.getClientGroupId();
            } else {
                return proxyEntity.getClientId() != this.oldProxyEntity.getClientId();
            }
        } else {
            return false;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, returning false after
     * focusing the field or showing a message; it returns true only when every check passes.
     */
    public boolean isUserInputValid() {
        String clientName = this.clientNameTf.getText();
        // The client name is validated only when no client exists yet, first for form and then
        // through ClientsUtil.
        if (this.instanceInfo.getInstance().getClientId() <= 0 && (!this.clientNameTf.validateName(this.clientNameLb.getText()) || !ClientsUtil.getInstance(this.getContext()).isValidClientName(clientName))) {
            this.clientNameTf.requestFocus();
            return false;
        } else if (this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ORACLE_DATABASE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_MAIL && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.GOOGLE_DRIVE && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.ONEDRIVE && this.instanceInfo.getInstance().getInstanceId() <= 0 && !this.instanceNameTf.validateName(this.instanceNameLb.getText())) {
            this.instanceNameTf.requestFocus();
            return false;
        } else if (this.isMultiNodePanel && !this.cloudAccessNodePanel.isUserInputValid()) {
            return false;
        } else if (!this.isMultiNodePanel && this.instanceInfo.getCloudAppsInstance().getInstanceType() != CloudAppsInstanceType.SALESFORCE && this.proxyServerCb.getSelectedItem() == null) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Access_Node_Empty_Warning.getI18n());
            return false;
        } else if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE && this.sfProxyServerCb.getSelectedItem() == null) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Access_Node_Empty_Warning.getI18n());
            this.sfProxyServerCb.requestFocus();
            return false;
        } else if (this.isSpRequired() && this.storagePolicyCb.getSelectedItem() == null) {
            Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
            return false;
        } else if (this.dataStreamTf.isInvalidValue()) {
            return false;
        } else {
            // Changing the access node of an existing Salesforce instance asks for confirmation,
            // with the access-node label inserted into the message; a return value of 1 fails
            // validation.
            if (this.instanceInfo.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE && this.isInstanceExists() && this.isProxychanged()) {
                int retValue = Utilities.showConfirmMessage(MessageFormat.format(CloudConnectorStringBank.Convert_to_Full_Warning_Salesforce.getI18n(), this.proxyServerLb.getText()), StringBank.CONFIRMATION_1.getI18n(), 2, 0);
                if (retValue == 1) {
                    return false;
                }
            }

            // Checked only when index servers are required, because indexServerCb is otherwise not
            // laid out.
            if (this.isIndexServerRequired() && (this.indexServerCb.getSelectedIndex() < 0 || this.indexServerCb.getSelectedItem() == null)) {
                Utilities.showErrorMessage(StringBank.PleaseSelectAnIndexServer.getI18n());
                this.indexServerCb.requestFocus();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fetches the access-node candidates for this instance type; setProxyInfo calls it from its
     * worker.
     */
    public List<ClientEntity> getproxyServers() {
        List<ClientEntity> proxyServers = CloudAppClientUtils.getProxyServers(this.getContext(), this.instanceInfo.getCloudAppsInstance().getInstanceType());
        return proxyServers;
    }

    public boolean isIndexServerRequired() {
        return false;
    }

    /**
     * Requests the Solr index server cluster list in the background and fills indexServerCb when
     * the response arrives.
     */
    private void addIndexServers() {
        ((SwingWorker)(new SwingWorker() {
            public Object construct() {
                IndexServerListReq indexServerReq = new IndexServerListReq();
                indexServerReq.setClusterType(DistributedClusterType.SOLRINDEXSERVER);

                try {
                    return XMLServerObject.getInstance(CloudAppGeneralPanel.this.getContext()).sendXMLRequestToServer(indexServerReq);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return new IndexServerListResp();
                }
            }

            public void finished() {
                Object response = this.get();
                if (response instanceof IndexServerListResp) {
                    IndexServerListResp indexResp = (IndexServerListResp)response;
                    ClientEntity iServer = null;
                    CloudAppGeneralPanel.this.indexServerComBoModel.removeAllElements();

                    for (IndexServer entity : (List<IndexServer>) (List) indexResp.getIndexServers()) {
                        CloudAppGeneralPanel.this.indexServerComBoModel.addElement(entity.getClients());
                        // The stored index server is matched by client id; if several entries
                        // match, the last one wins.
                        if (entity.getClients().getClientId() == CloudAppGeneralPanel.this.instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getIndexServer().getClientId()) {
                            iServer = entity.getClients();
                        }
                    }

                    // The match is selected; for Oracle cloud infrastructure types the selection
                    // is set even when nothing matched, passing null in that case.
                    if (iServer != null || CloudAppClientUtils.isOracleCloudInfraType(CloudAppGeneralPanel.this.instanceInfo.getCloudAppsInstance().getInstanceType())) {
                        CloudAppGeneralPanel.this.indexServerComBoModel.setSelectedItem(iServer);
                    }
                } else {
                    // Reached when get returns anything other than an IndexServerListResp.
                    Utilities.showErrorMessage(StringBank.Failed_to_load_Index_Server.getI18n());
                }

            }
        })).start();
    }

    /**
     * Labels client groups with their group name in bold and clients with their client name in
     * plain style, both at 12 points, with a tooltip naming the kind.
     */
    public static class SFComboRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 6869092549831985360L;
        private DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // Delegates to a separate default renderer and restyles its label; non-entity values
            // such as the loading text get that renderer back as configured by this call.
            JLabel label = (JLabel)this.defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof GenericEntity) {
                label.setOpaque(true);
                GenericEntity renderedEntity = (GenericEntity)value;
                String name = renderedEntity.getClientName();
                Font font = label.getFont();
                Font derivedFont;
                if (renderedEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                    name = renderedEntity.getClientGroupName();
                    // Style bit 1 is Font.BOLD, added to the existing style; the 0 used for
                    // clients leaves the style unchanged.
                    derivedFont = font.deriveFont(font.getStyle() | 1, 12.0F);
                    label.setToolTipText("Client Group: " + name);
                } else {
                    derivedFont = font.deriveFont(font.getStyle() | 0, 12.0F);
                    label.setToolTipText("Client: " + name);
                }

                label.setText(name);
                label.setFont(derivedFont);
                return label;
            } else {
                return this.defaultRenderer;
            }
        }
    }
}
