/*
 * Builds the Swing panels of the dialog that edits one edge drive association: storage policy,
 * index server, security or user selection, staging client and folder, and auditing options. The
 * constructor fills the storage and index panels, loads the external domain cache and builds the
 * security panel, in that order, because the security panel is handed the cache. Policy, index
 * server and proxy client lists are fetched by SwingWorker jobs, and for an existing association
 * the first two load only when their popup first opens. Callers build the panels through the
 * get...Panel methods, check them with isUserInputValid, then read the result through
 * getEdgeDriveAssociation, the update...Data methods or sendEdgeDrivePropertiesRequest. The panel
 * builders create the widgets that the update and validation methods read, so they must run first.
 */
package telnerex.ida.edgeDrive;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.contentStore.ContentStoreUserPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.EdgeDriveAssociation;
import telnerex.msgs.App.EdgeDriveIndexServerDiscoverReq;
import telnerex.msgs.App.EdgeDriveIndexServerDiscoverResp;
import telnerex.msgs.App.EdgeDrivePseudoClientProperties;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.ExternalGroups;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.OutlookAddinStoreProperties;
import telnerex.msgs.App.SetEdgeDriveAssociationReq;
import telnerex.msgs.App.SetEdgeDriveAssociationResp;
import telnerex.msgs.App.SolrIndexServerDetails;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.DM2ContentIndexing.Capability;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.GetUserAndGroupListForSharingReq;
import telnerex.msgs.DM2ContentIndexing.GetUserAndGroupListForSharingResp;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Acts as the listener for its own buttons and list clicks, and as the browse callback target that
 * receives folder paths from the client browse dialog.
 */
public class EDUserGroupStoragePolicyDefinitions implements ActionListener, MouseListener, ExBrowseString {

    private JButton delCapButton;
    private JButton addCapButton;
    private JButton addAllCapButton;
    private JButton delAllCapButton;
    private JButton addUserGroupbt;
    private JButton deleteUserGroupbt;
    private JButton browseUserGroupbt;
    /**
     * Left and right halves of the internal user group chooser; the move buttons and drag-and-drop
     * shift entries between them, and checkListSize keeps the buttons in step.
     */
    private CVFilterDnDList availableList;
    private CVFilterDnDList selectedList;
    /**
     * Filled once in fillList with every group the data service reports as available.
     */
    private List<UserGroupEntity> listAvailable = new ArrayList<>();
    /**
     * Holds the ExternalDomainUserGroup entries added through the add dialog; the renderer and the
     * duplicate check both cast every element to that type.
     */
    protected SortedListModel userGroupListModel = new ContentListModel();
    protected SList userGroupList = new SList(userGroupListModel);
    private JPanel userGroupAssociationPanel;
    private JPanel storageDevicePanel;
    private JPanel internalUserGroupPanel;
    private JPanel externalUserGroupPanel;
    /**
     * Holds the storage policy label and combo; it is disabled while a policy load runs and
     * re-enabled in populateStoragePolicyData's finished step.
     */
    private JPanel sDevicePanel = new JPanel(new GridBagLayout());
    private IContext context;
    public static ClientEntity clientEntity = new ClientEntity();
    /**
     * Null for a new drive; otherwise the saved association that supplies the initial policy,
     * index server, users and capabilities.
     */
    private EdgeDriveAssociation edgeDriveAssociation;
    private SComboBox m_dataStoragePolicy = new SComboBox();
    /**
     * Replaced, not edited, on every load, so code that reads it must use the current field value
     * rather than a saved reference.
     */
    SortedComboBoxModel m_dataStoragePolicyModel;
    /**
     * Reset to an empty list in initExternalPanel and turned into capabilities by
     * getExternalGroups.
     */
    List<ExternalGroups> externalGroups;
    /**
     * The "no policy" sentinel; it stays null until the first policy load finishes.
     */
    StoragePolicyEntity entity;
    /**
     * Assigned in fillList and passed to every EdgeSecurityPanel built here, so fillList must run
     * before any security panel is created.
     */
    protected ADCache2 cache;
    private SortedComboBoxModel indexServerComBoModel;
    private SComboBox indexServerComBo;
    /**
     * selectedIndexServerEntity follows the user's latest pick, while defaultIndexServerEntity
     * keeps the server loaded with the association; both stay null for new drives, which turns the
     * change confirmation off.
     */
    private ClientEntity selectedIndexServerEntity = null;
    private ClientEntity defaultIndexServerEntity = null;
    /**
     * Set by indexServerListener when the pick differs from the last recorded one, and cleared
     * whenever a change is accepted or reset.
     */
    private boolean isIndexServerChanged = false;
    private EdgeSecurityPanel edgeSecurityPanel;
    private ContentStoreUserPanel contentStoreUserPanel;
    /**
     * Last capability list the server returned, kept so a later null response can reuse it.
     */
    List<Capability> capabilities;
    private EdgeSystemDriveTypes edgeSystemDriveType = EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE;

    private OutlookAddinStoreProperties outlookAddinStoreInfo;
    private JCheckBox versionCbx;
    private SComboBox proxyClientCombo;
    private JButton brosweButton;
    private JTextField path;
    private JButton uncUserBt;
    /**
     * Impersonation account for staging; filled from saved properties or from the account dialog,
     * and written out by updateUserData.
     */
    private String userId;
    private String password;
    /**
     * Current auth code state used by the staging panel; isDefaultLateikAuthCode stays null until
     * getProxyVersionPanel first runs and then keeps that first answer.
     */
    boolean isLateikAuthCode;
    private Boolean isDefaultLateikAuthCode;
    private JPanel mainPanel;
    private JLabel messageLabel;
    /**
     * True when the last policy load returned no devices, which makes the finished step fall back
     * to the saved policy.
     */
    private boolean isEmptyDeviceList = false;
    private boolean isUserEditNoAllowed;
    private JCheckBox auditingChk;
    private JCheckBox enableNotificationForSharesChk;
    /**
     * One-shot flags for the lazy loads; each popup listener clears its flag before loading, so a
     * second popup opening does not fetch again.
     */
    private boolean isFirst = true;
    private boolean isIndexFirst = true;
    private JPanel indexPanel;
    /**
     * Non-null only while a lazy load is still pending; the finished steps remove the listener
     * from the combo and null this field.
     */
    private PopupMenuStoragaePolicyListener popupMenuStoragaePolicyListener;
    private PopupMenuIndexServerListener popupMenuIndexserverListener;
    /**
     * Client property key on the auditing checkbox under which storeCurrentState keeps the user's
     * last checked value.
     */
    private static final String CURRENT_STATE = "currentState";
    private boolean isNewClient =false;
    /**
     * Built on first use in userAction and then reused, so the account it shows persists between
     * openings.
     */
    private UncChangeSiteAccountDialog accountDialog;
    
    /*
     * PopupMenuListener for Loading Storage Policy
     */
    protected class PopupMenuStoragaePolicyListener implements PopupMenuListener {

        /**
         * Registered only in initStorageDevicePanel for an existing association that has a saved
         * policy; a new drive loads its list straight away instead.
         */
        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
            // Lazy load: an existing association starts with only its saved policy, and the full
            // list is fetched the first time the popup opens.
            if (isFirst) {
                isFirst = false;
                Vector vector = new Vector();
                // Disabled until the finished step of populateStoragePolicyData re-enables it, so
                // the user cannot pick from the placeholder list.
                Utilities.disableComponent(sDevicePanel, true);
                vector.add(CommonStringBank.PopulatingTheData.getI18n());
                // The placeholder model holds a String, not a StoragePolicyEntity, so the selected
                // item cannot be read as a policy until the load finishes.
                m_dataStoragePolicyModel = new SortedComboBoxModel(vector);
                m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
                // The popup is hidden while the placeholder model is shown;
                // populateStoragePolicyData reopens it when the real list arrives.
                m_dataStoragePolicy.hidePopup();
                populateStoragePolicyData();
            }
        }

        /**
         * Closing needs no action; the listener exists only to trigger the first load.
         */
        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent arg0) {
        }
    }
    
    
    /*
     * PopupMenuListener for Loading Index Server
     */
    protected class PopupMenuIndexServerListener implements PopupMenuListener {

        /**
         * Registered only in createIndexCombo for an existing association with a saved server.
         */
        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
            // Same lazy pattern as the storage policy combo: the full index server list is fetched
            // only when the popup is first opened.
            if (isIndexFirst) {
                isIndexFirst = false;
                Vector v = new Vector();
                // Kept disabled until loadIndexServerDataToModel's finished step turns it back on.
                Utilities.disableComponent(indexPanel, true);
                v.add(CommonStringBank.PopulatingTheData.getI18n());
                indexServerComBoModel = new SortedComboBoxModel(v);
                indexServerComBo.setModel(indexServerComBoModel);
                indexServerComBo.hidePopup();
                loadIndexServerDataToModel();
            }
        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent arg0) {
        }
    }

    /*
     * Constructor
     */
    public EDUserGroupStoragePolicyDefinitions(IContext context,
            EdgeDriveAssociation edgeDriveAssociation, EdgeSystemDriveTypes edgeSystemDriveType, OutlookAddinStoreProperties outlookAddinStoreInfo) {
        // Context is stored first because every panel builder and server request below reads it
        // through getContext.
        this.context = context;
        // A null association means a new drive is being created; updateUserData uses this flag to
        // decide whether the impersonation user may be cleared entirely.
        isNewClient = (edgeDriveAssociation ==null);
        this.edgeDriveAssociation = edgeDriveAssociation;
        this.edgeSystemDriveType = edgeSystemDriveType;
        this.outlookAddinStoreInfo = outlookAddinStoreInfo;
        // Users of an existing migration store cannot be edited, so the user panel is disabled
        // after layout has finished.
        isUserEditNoAllowed = EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveType && edgeDriveAssociation != null;
        // The order matters: initStorageDevicePanel also builds the index combo, fillList sets
        // cache, and initSecurityPanel then passes that cache to EdgeSecurityPanel.
        initStorageDevicePanel();
        fillList();
        initSecurityPanel();
        if (isUserEditNoAllowed) {
            if (contentStoreUserPanel != null) {
                // Deferred so the disable reaches child components only after they exist and are
                // laid out.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Utilities.disableComponent(contentStoreUserPanel, true);
                    }
                });

            }
        }
    }

    /**
     * Exactly one of edgeSecurityPanel and contentStoreUserPanel is built, chosen by the drive
     * type; getSecurityPanel applies the same split when it rebuilds.
     */
    private void initSecurityPanel() {
        //Initialize Security Panel for EdgeDrive(Default Storage Node)
        if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == edgeSystemDriveType
                || EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType
                || EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == edgeSystemDriveType
                || EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType) {
            // Outlook add-in and file store drives get an empty capability list and make no server
            // request for capabilities.
            List<telnerex.features.security.share.Capability> capabilities = null;
             if((EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE != edgeSystemDriveType)
            		  && (EdgeSystemDriveTypes.FILESTORE != edgeSystemDriveType)  ) {
            	 capabilities = getCapabilities();
             }
             else {
            	 capabilities = new ArrayList<>();
             }
            // Receives the capabilities fetched just above along with the cache loaded by
            // fillList.
            edgeSecurityPanel = new EdgeSecurityPanel(cache, context,
                    capabilities,edgeDriveAssociation, outlookAddinStoreInfo, edgeSystemDriveType);
        } else {
            //Trigger Content Store User Selection Panel for all ObjectStore Groups
            contentStoreUserPanel = new ContentStoreUserPanel(context,edgeDriveAssociation,!isUserEditNoAllowed, this);

        }
    }

    /**
     * Builds the external group list and the internal two-list chooser into one panel;
     * getUserGroupAssociationPanel returns null until this has run.
     */
    private void initUserGroupAssociationPanel() {
        userGroupAssociationPanel = new JPanel();
        userGroupAssociationPanel.setLayout(new GridBagLayout());
        // External panel
        externalUserGroupPanel = new JPanel();
        externalUserGroupPanel.setBorder(new TitledBorder(StringBank.Associate_External_User_Groups.getI18n()) {
            @Override
            public Insets getBorderInsets(Component c) {
                return new Insets(20, 10, 10, 10);
            }
        });
        userGroupList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // Entries are shown as domain\group; every element of this list must be an
                // ExternalDomainUserGroup or the cast fails.
                return super.getListCellRendererComponent(list, ((ExternalDomainUserGroup) value).getDomain().getDomainName() + "\\" + ((ExternalDomainUserGroup) value).getName(), index, isSelected, cellHasFocus);
            }
        });
        // Must follow the creation of externalUserGroupPanel, because initExternalPanel sets that
        // panel's layout and adds to it.
        initExternalPanel();
        // Internal panel
        internalUserGroupPanel = new JPanel();
        internalUserGroupPanel.setBorder(new TitledBorder(StringBank.Associate_Internal_User_Groups.getI18n()) {
            @Override
            public Insets getBorderInsets(Component c) {
                return new Insets(20, 10, 10, 10);
            }
        });
        // Likewise needs internalUserGroupPanel to exist already.
        initInternalPanel();

        LayoutUtils.addRow(userGroupAssociationPanel, externalUserGroupPanel);
        LayoutUtils.addRow(userGroupAssociationPanel, internalUserGroupPanel);
        LayoutUtils.fillRemaining(userGroupAssociationPanel);
    }

    /**
     * Chooses between two start states for the policy combo: an existing association shows only
     * its saved policy and loads the rest lazily, while a new drive shows a placeholder and loads
     * at once.
     */
    private void initStorageDevicePanel() {
        storageDevicePanel = new JPanel();
        storageDevicePanel.setLayout(new GridBagLayout());
        Vector vector = null;
        if (edgeDriveAssociation != null && edgeDriveAssociation.getStoragePolicy() != null) {
            vector = new Vector();
            // This single saved entry is what getStoragePolicy reads if the user saves without
            // ever opening the popup.
            vector.add(edgeDriveAssociation.getStoragePolicy());
            m_dataStoragePolicyModel = new SortedComboBoxModel(vector);
            m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
            popupMenuStoragaePolicyListener = new PopupMenuStoragaePolicyListener();
            m_dataStoragePolicy.addPopupMenuListener(popupMenuStoragaePolicyListener);
        } else {
            vector = new Vector();
            // Shown only until populateStoragePolicyData's finished step swaps in the real model.
            vector.add(CommonStringBank.PopulatingTheData.getI18n());
            m_dataStoragePolicyModel = new SortedComboBoxModel(vector);
            m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
        }
        LayoutUtils.addRow(sDevicePanel, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()));
        LayoutUtils.addRow(sDevicePanel, m_dataStoragePolicy);
        // A new drive has no saved policy to show, so the panel stays disabled while the full list
        // loads in the background.
        if (edgeDriveAssociation == null) {
            Utilities.disableComponent(sDevicePanel, true);
            populateStoragePolicyData();
        }
        // Cleared here at build time; a finished load with no devices sets it to true.
        isEmptyDeviceList = false;
        LayoutUtils.addRow(storageDevicePanel, sDevicePanel);
        // indexPanel must exist before createIndexCombo, which disables it while a new drive's
        // index list loads.
        indexPanel = new JPanel(new GridBagLayout());
        indexServerComBo = new SComboBox();
        LayoutUtils.addRow(indexPanel, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerComBo, true);
        createIndexCombo();
        LayoutUtils.addRow(storageDevicePanel, indexPanel);
        LayoutUtils.fillRemaining(storageDevicePanel);
    }

    /*
     * Populate storage policy Data
     */
    private void populateStoragePolicyData() {

        // construct fetches the standard devices and finished turns them into StoragePolicyEntity
        // entries, adds the sentinel and picks the selection.
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                DevicesNode devicesNode = DevicesNode.instance(getContext());
                return devicesNode.getStandardDevices();
            }

            public void finished() {
                Utilities.disableComponent(sDevicePanel, false);
                // The renderer is enabled on its own as well, since disabling the panel also
                // reached the combo's renderer.
                Utilities.disableComponent((Component) m_dataStoragePolicy.getRenderer(), false);
                Vector devicesVector = (Vector) get();
                Vector SPVector;
                // A null or empty device list leaves an empty model, later topped up with the
                // saved policy if there is one.
                if (devicesVector == null || devicesVector.size() == 0) {
                    m_dataStoragePolicyModel = new SortedComboBoxModel();
                    isEmptyDeviceList = true;
                } else {
                    SPVector = new Vector();
                    // Worked case for a default edge drive: a magnetic-library policy is kept, a
                    // non-magnetic one is dropped unless it is the saved policy, and a flagged
                    // node that is also the saved policy survives both checks.
                    for (int i = 0; i < devicesVector.size(); i++) {
                        Object obj = devicesVector.get(i);
                        // Device nodes carrying flag bit 0x10000 are skipped, except the policy
                        // already saved on this association, so an existing selection always stays
                        // in the list.
                        if (obj != null && obj instanceof DeviceNode) {
                            DeviceNode deviceNode = (DeviceNode) obj;
                            if ((deviceNode.getArchiveGroupFlags() & 0x10000) > 0
                                    && !isSelectedPolicy(deviceNode)) {
                                continue;
                            }
                            // For the default edge drive only policies tied to a magnetic library
                            // are offered, plus the saved one; every other drive type accepts any
                            // remaining policy.
                            if ((EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE != edgeSystemDriveType) || deviceNode.isMagnecticLibAssociatedStoragePolicy() || isSelectedPolicy(deviceNode)) {
                                StoragePolicyEntity entity = new StoragePolicyEntity();
                                entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                                entity.setStoragePolicyId(deviceNode.getId());
                                entity.setStoragePolicyName(deviceNode.getName());
                                SPVector.add(entity);
                            }
                        }
                    }
                    isEmptyDeviceList = false;
                    m_dataStoragePolicyModel = new SortedComboBoxModel(SPVector);
                }
                // An empty device list still keeps the saved policy selectable, so editing a drive
                // never loses its current value.
                if (isEmptyDeviceList) {
                    SPVector = new Vector();
                    if (edgeDriveAssociation != null && edgeDriveAssociation.getStoragePolicy(false) != null) {
                        SPVector.add(edgeDriveAssociation.getStoragePolicy());
                        m_dataStoragePolicyModel = new SortedComboBoxModel(SPVector);

                    }
                }
                // The model is set before the sentinel is added; addElement on the sorted model
                // places the empty-named sentinel by the model's ordering.
                m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
                // Sentinel "no policy" entry with id 0 and an empty name; isStoragePolicySelected
                // compares the combo selection against this exact instance, so it must be rebuilt
                // whenever the model is rebuilt.
                entity = new StoragePolicyEntity();
                entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                entity.setStoragePolicyName("");
                entity.setStoragePolicyId(0);
                m_dataStoragePolicyModel.addElement(entity);
                // getSP returns the matching instance held in the model, so the combo shows that
                // entry as selected rather than a separate copy.
                if (edgeDriveAssociation != null && edgeDriveAssociation.getStoragePolicy() != null) {
                    m_dataStoragePolicy.setSelectedItem(getSP(edgeDriveAssociation.getStoragePolicy()));
                } else {
                    m_dataStoragePolicy.setSelectedItem(entity);
                }
                // Runs after the model swap so the popup the user asked for reopens on the real
                // data; the listener is removed so loading happens only once per dialog.
                SwingUtilities.invokeLater(() -> {
                    // For a new drive popupMenuStoragaePolicyListener is null, so no popup is
                    // forced open after its initial load.
                    if (edgeDriveAssociation != null && popupMenuStoragaePolicyListener != null) {
                        m_dataStoragePolicy.showPopup();
                        m_dataStoragePolicy.removePopupMenuListener(popupMenuStoragaePolicyListener);
                        popupMenuStoragaePolicyListener = null;
                    }
                });

            }
        };
        worker.start();
    }

    /**
     * True only when the node's id equals the saved policy id; false for new drives or
     * associations without a policy.
     */
    private boolean isSelectedPolicy(DeviceNode deviceNode) {

        // Compares ids only, so a renamed policy with the same id still counts as the saved one.
        if(edgeDriveAssociation != null && edgeDriveAssociation.getStoragePolicy(false) != null &&
                (edgeDriveAssociation.getStoragePolicy().getStoragePolicyId()
                == deviceNode.getId())) {
            return true;
        }
        return false;

    }

    /**
     * Mirrors initStorageDevicePanel for the index server: an existing saved server is shown alone
     * with a lazy-load listener, otherwise a placeholder is shown and the full list is requested
     * immediately.
     */
    private void createIndexCombo() {

        // For an existing association only the saved server is shown until the popup triggers a
        // full load.
        if (edgeDriveAssociation != null && edgeDriveAssociation.getIndexServer(false) != null) {
            Vector v = new Vector();
            // The saved cloud type travels with the entry so setDefaultState and changeState can
            // act on it before any full load.
            v.add(new IndexSeverEntity(edgeDriveAssociation.getIndexServer(), edgeDriveAssociation.getCloudServerType(false)));
            indexServerComBoModel = new SortedComboBoxModel(v);
            indexServerComBo.setModel(indexServerComBoModel);
            popupMenuIndexserverListener = new PopupMenuIndexServerListener();
            indexServerComBo.addPopupMenuListener(popupMenuIndexserverListener);

        } else {
            Vector v = new Vector();
            // Re-enabled in the finished step of loadIndexServerDataToModel.
            Utilities.disableComponent(indexPanel, true);
            v.add(CommonStringBank.PopulatingTheData.getI18n());
            indexServerComBoModel = new SortedComboBoxModel(v);
            indexServerComBo.setModel(indexServerComBoModel);
            // A new drive starts with no baseline, so the change confirmation in
            // isIndexServerChangeConfirmed never fires for it.
            selectedIndexServerEntity = null;
            defaultIndexServerEntity = null;
            loadIndexServerDataToModel();
        }

        // Nothing has changed yet; only listener events after this point may set the flag.
        isIndexServerChanged = false;
        // Registered after the initial model and selection are set, so that setup does not count
        // as a user change.
        indexServerComBo.addActionListener(indexServerListener);
    }

    /**
     * Wraps an index server with its cloud type; equality and hashing use only the client entity,
     * so a saved server matches the discovered entry even when the cloud type differs.
     */
    private class IndexSeverEntity {
        public ClientEntity entity;
        public CloudServerType cloudServerType;
        
        public IndexSeverEntity(ClientEntity entity, CloudServerType cloudServerType){
            this.entity = entity;
            this.cloudServerType = cloudServerType;
        }
        
        public boolean equals(Object o) {
            if (!(o instanceof IndexSeverEntity)) return false;
            // A null entity never equals anything, not even another wrapper with a null entity.
            return entity != null && entity.equals(((IndexSeverEntity)o).entity);
        }

        public int hashCode() {
            // A null entity falls back to identity hashing, consistent with equals, which never
            // treats two null-entity wrappers as equal.
            return entity != null ? entity.hashCode() :  super.hashCode();
        }

        public String toString() {
            return entity != null ? entity.toString() :  super.toString();
        }
    }
    
    
    /**
     * Queries the server for index servers valid for the current drive type, including the cloud
     * type used to control auditing.
     */
    private void loadIndexServerDataToModel() {
        // construct sends a discovery request for the current drive type and wraps each server;
        // finished rebuilds the combo and restores the saved selection.
        SwingWorker worker = new SwingWorker() {

            public Object construct() {
                try {
                    

                    EdgeDriveIndexServerDiscoverReq req = new EdgeDriveIndexServerDiscoverReq();
                    // getEdgeDriveType returns the current drive type field, so a type changed
                    // with setType before loading is the one used.
                    req.setDriveType(getEdgeDriveType());
                    req.setIncludeCloudType(true);
                    EdgeDriveIndexServerDiscoverResp resp = (EdgeDriveIndexServerDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(req);
                    if (resp == null) {
                        return null;
                    }
                    List <IndexSeverEntity> list = new ArrayList<>();
                    // Each returned server keeps its cloud type, which may be null when the
                    // response has none.
                    for(SolrIndexServerDetails entity : resp.getIndexSrvrs())
                    {
                        // Servers without an index server entity are dropped, so every combo entry
                        // has a non-null entity.
                        if (entity.getIndexServer(false) == null) {
                            continue;
                        }
                        list.add(new IndexSeverEntity(entity.getIndexServer(), entity.getCloudServerType(false)));
                    }
                    // Any failure or a null response returns null, which finished() treats like an
                    // empty result.
                    return list.toArray(new IndexSeverEntity[list.size()]);
                } catch (Exception e) {
                    Logger.instance().println(e);
                    e.printStackTrace();
                    return null;
                }
            }

            public void finished() {

                // Re-enables the panel and renderer before anything else, so a failed or empty
                // load still leaves the combo usable.
                Utilities.disableComponent(indexPanel, false);
                Utilities.disableComponent((Component) indexServerComBo.getRenderer(), false);

                IndexSeverEntity[] entities = (IndexSeverEntity[]) get();
                if (!(entities == null || entities.length == 0)) {
                    indexServerComBoModel = new SortedComboBoxModel(entities);
                    // Blank entry with client id 0 placed first; getSelectedIndexServer maps ids
                    // of 0 or below to null, so choosing it means "no server".
                    IndexSeverEntity emptyEntity = new IndexSeverEntity(new ClientEntity(), null);
                    emptyEntity.entity.setClientId(0);
                    indexServerComBoModel = new SortedComboBoxModel(entities);
                    // The blank entry goes in at index 0 after the sorted entries, so it is listed
                    // first.
                    indexServerComBoModel.insertElementAt(emptyEntity, 0);
                } else {
                    // No servers leaves an empty model; getSelectedIndexServer then returns null
                    // and isValidIndexingServerForNFS rejects the input.
                    indexServerComBoModel = new SortedComboBoxModel();
                }
                indexServerComBo.setModel(indexServerComBoModel);
                // For an existing association the saved server becomes both the baseline and the
                // current pick, so later changes are measured from it.
                if (edgeDriveAssociation != null) {
                    if (edgeDriveAssociation.getIndexServer(false) != null) 
                    {
                        IndexSeverEntity entity = new IndexSeverEntity(edgeDriveAssociation.getIndexServer(), edgeDriveAssociation.getCloudServerType(false));
                        // Selection goes through the equals override, matching the discovered
                        // wrapper by client entity.
                        indexServerComBo.setSelectedItem(entity);
                        selectedIndexServerEntity = edgeDriveAssociation.getIndexServer();
                        defaultIndexServerEntity = edgeDriveAssociation.getIndexServer();
                        // Disables auditing at once if the saved server is a SolrClusterCloud one;
                        // it has no effect while the auditing checkbox has not been built.
                        setDefaultState(entity);
                    } else {
                        // An association with no saved server starts with nothing selected and no
                        // baseline, so no change confirmation will follow.
                        indexServerComBo.setSelectedIndex(-1);
                        selectedIndexServerEntity = null;
                        defaultIndexServerEntity = null;
                    }
                    // Reset after programmatic selection because the combo listener may have
                    // marked it as a user change.
                    isIndexServerChanged = false;
                } else {
                    // New drives start with no selection, so the user must pick a server
                    // explicitly before the input is accepted.
                    if (indexServerComBo != null) {
                        indexServerComBo.setSelectedIndex(-1);
                    }

                }
                // Only existing associations registered the popup listener, so only they reopen
                // the popup after a lazy load.
                if (edgeDriveAssociation != null)
                SwingUtilities.invokeLater(() -> {
                    if (popupMenuIndexserverListener != null) {
                        indexServerComBo.revalidate();
                        indexServerComBo.repaint();
                        indexServerComBo.showPopup();
                        indexServerComBo.removePopupMenuListener(popupMenuIndexserverListener);
                        popupMenuIndexserverListener = null;
                    }
                });
            }
        };
        worker.start();
    }

    /**
     * Loads external domains into the cache first; domain and group lookups below read from it.
     * Runs synchronously in the constructor.
     */
    private void fillList() {
        cache = ExternalDomainsNode.instance(context).getCache();
        cache.loadDomains(BaseFrame.instance());
        DataService dataService = new DataService(getContext(), 0);
        // Runs synchronously in the constructor, so a slow data service delays the dialog's
        // construction.
        listAvailable.addAll(dataService.GetAllAvailableGroups());
    }

    /**
     * Finds the model element with the same policy id so the combo selects an instance it holds;
     * falls back to the sentinel when the saved policy is no longer listed.
     */
    private Object getSP(StoragePolicyEntity value) {
        Object obj = null;
        for (int i = 0; i < m_dataStoragePolicyModel.getSize(); i++) {
            // Every element must be a StoragePolicyEntity; this holds because the method is only
            // called after finished has rebuilt the model from entities and the sentinel.
            if (((StoragePolicyEntity) m_dataStoragePolicyModel.getElementAt(i)).getStoragePolicyId() == value.getStoragePolicyId()) {
                obj = m_dataStoragePolicyModel.getElementAt(i);
                break;
            }
        }
        if (obj == null) {
            obj = entity;
        }
        return obj;
    }

    /**
     * The three buttons all route to actionPerformed, which tells them apart by event source.
     */
    private void initExternalPanel() {
        externalUserGroupPanel.setLayout(new GridBagLayout());
        addUserGroupbt = new JButton(StringBank.ADD.getI18n());
        addUserGroupbt.addActionListener(this);
        deleteUserGroupbt = new JButton(StringBank.DELETE.getI18n());
        deleteUserGroupbt.addActionListener(this);
        browseUserGroupbt = new JButton(StringBank.BROWSE.getI18n());
        browseUserGroupbt.addActionListener(this);
        // Each call starts a fresh external group list, dropping any groups gathered before.
        externalGroups = new ArrayList<ExternalGroups>();
        ListWithButtons uGroups = new ListWithButtons("",
                userGroupList,
                new JButton[]{addUserGroupbt, browseUserGroupbt,
                    deleteUserGroupbt});
        // Fixed size keeps the external list from growing with its contents.
        uGroups.setScrollPaneSize(new Dimension(300, 120));
        LayoutUtils.addRow(externalUserGroupPanel, uGroups, true);
        LayoutUtils.fillRemaining(externalUserGroupPanel);
    }

    private void initInternalPanel() {
        internalUserGroupPanel.setLayout(new GridBagLayout());
        // The four move buttons also route to actionPerformed; checkListSize enables and disables
        // them.
        delCapButton = new Utilities.NonDefaultButton("  < ");
        addCapButton = new Utilities.NonDefaultButton("  > ");
        addAllCapButton = new Utilities.NonDefaultButton(">>");
        delAllCapButton = new Utilities.NonDefaultButton("<<");

        availableList = new CVFilterDnDList(true);
        availableList.addMouseListener(this);
        Component c = availableList.getCenterPanel();
        JScrollPane availableListScrollPane = new JScrollPane(c);
        availableListScrollPane.setPreferredSize(new Dimension(150, 165));

        selectedList = new CVFilterDnDList(true);
        selectedList.addMouseListener(this);
        c = selectedList.getCenterPanel();
        JScrollPane selectedListScrollPane = new JScrollPane(c);
        selectedListScrollPane.setPreferredSize(new Dimension(150, 165));

        // Each list names the other as its drop target, so dragging moves entries between them
        // just as the buttons do.
        selectedList.setDropTargetList(availableList);
        availableList.setDropTargetList(selectedList);

        addCapButton.addActionListener(this);
        delCapButton.addActionListener(this);
        addAllCapButton.addActionListener(this);
        delAllCapButton.addActionListener(this);

        // We will build a box for the buttons in the middle
        Box buttonBox = new Box(BoxLayout.Y_AXIS);
        buttonBox.add(Box.createGlue());
        buttonBox.add(addAllCapButton);
        buttonBox.add(Box.createVerticalStrut(10));
        buttonBox.add(addCapButton);
        buttonBox.add(Box.createVerticalStrut(10));
        buttonBox.add(delCapButton);
        buttonBox.add(Box.createVerticalStrut(10));
        buttonBox.add(delAllCapButton);
        buttonBox.add(Box.createGlue());

        // Labels
        Insets availableLabelInsets = new Insets(10, 15, 3, 5);
        Insets selectedLabelInsets = new Insets(10, 5, 3, 20);
        Insets buttonInsets = new Insets(2, 2, 12, 2);
        Insets availableListInsets = new Insets(2, 15, 20, 5);
        Insets selectedListInsets = new Insets(2, 5, 20, 15);
        // One constraints object is reused for every add, so any field not reset carries over; for
        // instance anchor WEST and gridwidth 1 apply to every cell below.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = availableLabelInsets;
        internalUserGroupPanel.add(new JLabel(StringBank.Available_Usergroups.getI18n()), gbc);
        gbc.gridx = 2;
        gbc.insets = selectedLabelInsets;
        internalUserGroupPanel.add(new JLabel(StringBank.Selected_Usergroups.getI18n()), gbc);

        // Lists
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = availableListInsets;
        internalUserGroupPanel.add(availableListScrollPane, gbc);
        gbc.gridx = 2;
        gbc.insets = selectedListInsets;
        // With weightx 0 on the right list, extra width goes to the available list, which keeps
        // weightx 1.0.
        gbc.weightx = 0.0;
        internalUserGroupPanel.add(selectedListScrollPane, gbc);

        // Button box
        gbc.gridx = 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = buttonInsets;
        gbc.gridy = 1;
        // weighty 1.0 lets the button box stretch with the lists, and its glue then centres the
        // buttons vertically.
        gbc.weighty = 1.0;
        internalUserGroupPanel.add(buttonBox, gbc);
    }

    public JPanel getUserGroupAssociationPanel() {
        return userGroupAssociationPanel;
    }

    public JPanel getStorageDevicePanel() {
        return storageDevicePanel;
    }

    /**
     * Builds the proxy client row with an As User button; the client list fills in when the
     * background load finishes.
     */
    public JPanel getProxyClientPanel(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
        JPanel proxyPanel = new JPanel(new GridBagLayout());
        // Both this method and getProxyVersionPanel assign proxyClientCombo, and the update and
        // validation methods read the field, so they act on whichever combo was built last.
        proxyClientCombo = new SComboBox();
        SortedComboBoxModel actionComboModel = new SortedComboBoxModel();
        loadproxyClients(actionComboModel, edgeDrivePseudoClientProperties);
        proxyClientCombo.setPreferredSize(new Dimension(250, 21));
        proxyClientCombo.setMaximumRowCount(10);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(0, 0, 0, 5);
        proxyPanel.add(new JLabel(StringBank.ProxyClient.getI18n()), gbc);
        // Only the left inset differs between new and existing drives; the layout is otherwise the
        // same.
        if (edgeDrivePseudoClientProperties == null) {
            gbc.insets = new Insets(0, 10, 0, 0);
        } else {
            gbc.insets = new Insets(0, 13, 0, 0);
        }
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        proxyPanel.add(proxyClientCombo, gbc);

        if (edgeDrivePseudoClientProperties != null) {
            // An existing staging configuration is assumed to carry an impersonation user; its
            // password is not loaded, so password stays unset until the dialog supplies one.
            userId = edgeDrivePseudoClientProperties.getImpersonateUser().getUserName();
        } else {
            userId = "";
            password = "";
        }
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.gridx = 2;
        gbc1.gridy = 0;
        gbc1.insets = new Insets(0, 5, 0, 5);
        proxyPanel.add(uncUserBt, gbc1);
        // Clicks reach actionPerformed, which opens the account dialog through userAction.
        uncUserBt.addActionListener(this);
        return proxyPanel;
    }
    
    /**
     * The account dialog is built once and reused; its callbacks write straight into userId and
     * password.
     */
    private void userAction() {
         if (accountDialog == null) {
             // The callbacks run while the dialog is shown and write straight into this object's
             // fields; getSiteAccount hands the current userId back to the dialog.
             accountDialog = new UncChangeSiteAccountDialog(getContext(), new ChangeSiteAccountInterface()
            {

                @Override
                public void setAccount(String userAccount) {
                    userId = userAccount;
                }

                public void setPassword(String password) {
                    EDUserGroupStoragePolicyDefinitions.this.password = password;
                }

                public String getSiteAccount() {
                    return userId;
                }

            });
        }
        accountDialog.setVisible(true);
    }

    /**
     * Builds the versioning checkbox, staging client combo, folder path and browse button, then
     * enables or disables them all according to the auth code check.
     */
    public JPanel getProxyVersionPanel(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {

        mainPanel = new JPanel(new GridBagLayout());
        versionCbx = new JCheckBox(StringBank.NoVersionsNeeded.getI18n());

        proxyClientCombo = new SComboBox();
        SortedComboBoxModel actionComboModel = new SortedComboBoxModel();
        loadproxyClients(actionComboModel, edgeDrivePseudoClientProperties);
        LayoutUtils.addRow(mainPanel, versionCbx, false);
        proxyClientCombo.setPreferredSize(new Dimension(250, 21));
        proxyClientCombo.setMaximumRowCount(10);
        JPanel proxyPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(0, 0, 0, 0);
        proxyPanel.add(new JLabel(StringBank.CLIENT2.getI18n()), gbc);

        gbc.insets = new Insets(0, 30, 0, 0);
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        proxyPanel.add(proxyClientCombo, gbc);

        gbc.gridx = 2;
        gbc.weightx = 0.0;

        // Only migration stores get an impersonation account button here, and
        // updateProxyVersionData saves that account only for them.
        if (EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveType) {
            if (edgeDrivePseudoClientProperties != null) {
                userId = edgeDrivePseudoClientProperties.getImpersonateUser().getUserName();
            } else {
                userId = "";
                password = "";
            }
            uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.insets = new Insets(0, 5, 0, 5);
            proxyPanel.add(uncUserBt, gbc);
            uncUserBt.addActionListener(this);
        }

        brosweButton = new JButton(StringBank.BROWSE.getI18n());
        brosweButton.setPreferredSize(new Dimension(100, 21));
        path = new JTextField();
        path.setPreferredSize(new Dimension(250, 21));
        // The browse handler reads the combo at click time, so it uses whatever client the
        // background load has selected by then.
        brosweButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                IdNameItem item = (IdNameItem) proxyClientCombo.getSelectedItem();
                // The placeholder entry has id -1; browsing needs a real client.
                if (item == null || item.getId() == -1) {
                    Utilities.showErrorMessage(StringBank.Staging_location_Client_NotSelected.getI18n());
                    return;
                }
                browseContentAction(item.getId());
            }
        });

        JPanel browsePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbc1.insets = new Insets(0, 0, 15, 0);
        browsePanel.add(new JLabel(StringBank.FolderPath.getI18n()), gbc1);
        gbc1.gridx = 1;

        gbc1.weightx = 1.0;
        gbc1.insets = new Insets(0, 3, 15, 0);
        browsePanel.add(path, gbc1);
        gbc1.gridx = 2;
        gbc1.weightx = 0.0;
        browsePanel.add(brosweButton, gbc1);

        JPanel stagingPanel = new JPanel(new GridBagLayout());
        stagingPanel.setBorder(BorderFactory.createTitledBorder(StringBank.Staging_Location.getI18n() + " " + StringBank.TemporaryLocation.getI18n()));
        LayoutUtils.addRow(stagingPanel, proxyPanel, true);
        LayoutUtils.addRow(stagingPanel, browsePanel, true);

        LayoutUtils.addRow(mainPanel, stagingPanel, true);

        // Saved versioning and staging folder values are restored only when present; a missing
        // folder shows as an empty field.
        if (edgeDrivePseudoClientProperties != null) {
            Boolean disableVersion = edgeDrivePseudoClientProperties.getDisableVersions(false);
            if (disableVersion != null) {
                versionCbx.setSelected(disableVersion);
            }
            String stagingDirectory = edgeDrivePseudoClientProperties.getStagingDirectory(false);
            if (stagingDirectory == null) {
                stagingDirectory = "";
            }
            path.setText(stagingDirectory);
        }
        // Versioning is not offered for migration stores, so the option is always cleared and
        // hidden.
        if (EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveType) {
            versionCbx.setSelected(false);
            versionCbx.setVisible(false);
        }

        // Without the auth code the whole panel is disabled and the explanatory message shown. The
        // first result is kept as the default that resetLateikState restores for content stores.
        isLateikAuthCode = isLateikAuthCode();
        if (isDefaultLateikAuthCode == null) {
            isDefaultLateikAuthCode = isLateikAuthCode;
        }
        Utilities.disableComponent(mainPanel, !isLateikAuthCode);
        // The message label is added after the disable call, so it stays enabled and readable
        // while the rest of the panel is greyed out.
        messageLabel = new JLabel(CommonStringBank.LaitekAuthCode_Mesage.getI18n());
        LayoutUtils.addRow(mainPanel, messageLabel, true);
        mainPanel.setBorder(BorderFactory.createTitledBorder(""));

        if (messageLabel != null) {
            if (!isLateikAuthCode) {
                messageLabel.setVisible(true);
                messageLabel.setEnabled(true);
            } else {
                messageLabel.setVisible(false);
            }
        }
        mainPanel.revalidate();
        mainPanel.repaint();
        return mainPanel;
    }

    /**
     * Content stores restore the value first computed instead of asking the server again; other
     * types re-query, which returns true for them. Losing the code also clears the staging
     * choices.
     */
    public void resetLateikState() {
        
        if (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == edgeSystemDriveType) {
            // Needs getProxyVersionPanel to have run first: isDefaultLateikAuthCode is a Boolean
            // that is null until then and is unboxed here.
            isLateikAuthCode = isDefaultLateikAuthCode;
        } else {
            isLateikAuthCode = isLateikAuthCode();
        }
        if(mainPanel != null ) {
            Utilities.disableComponent(mainPanel, !isLateikAuthCode);
        }
        if (messageLabel != null) {
            if (!isLateikAuthCode) {
                messageLabel.setVisible(true);
                messageLabel.setEnabled(true);
            } else {
                messageLabel.setVisible(false);
            }
        }
        if (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == edgeSystemDriveType) {
            if (versionCbx != null && !isLateikAuthCode) {
                versionCbx.setSelected(false);
                // versionCbx, proxyClientCombo and path are created together in
                // getProxyVersionPanel, so a non-null versionCbx means the other two exist.
                proxyClientCombo.setSelectedIndex(-1);
                path.setText("");
            }
        }
        if (mainPanel != null) {
            mainPanel.revalidate();
            mainPanel.repaint();
        }
    }

    /**
     * Fills the model in the background with Windows and Unix clients, skipping clients marked for
     * deletion and edge drive clients; a -1 placeholder always goes first so "none" can be chosen.
     */
    private void loadproxyClients(SortedComboBoxModel actionComboModel,EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {

        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                return DataService.getInstance(getContext()).getDataService().getAllClients();
            }

            public void finished() {
                IClient[] clients = (IClient[]) get();
                if (clients != null && clients.length > 0) {
                    for (int i = 0; i < clients.length; i++) {
                        // Only Windows and Unix clients qualify; clients of any other OS type are
                        // left out.
                        if (clients[i] != null && (GUIMessage.isWindowsOS(clients[i].getOsType())
                                || GUIMessage.isUnixOS(clients[i].getOsType()))) {

                            if (clients[i].isMarkedForDelete() || clients[i].isEdgeDriveClient()) {
                                continue;
                            }
                            IdDisplayNameNameItem item = new IdDisplayNameNameItem(clients[i].getId(),
                                    clients[i].getName(), clients[i].getDisplayName());
                            actionComboModel.addElement(item);
                        }
                    }
                }

                // The placeholder is inserted after the sorted adds so it sits at index 0; updates
                // and validators treat id -1 as no client.
                IdDisplayNameNameItem item = new IdDisplayNameNameItem(-1, "", "");
                actionComboModel.insertElementAt(item, 0);
                proxyClientCombo.setModel(actionComboModel);
                if (edgeDrivePseudoClientProperties != null) {
                    // A saved staging machine is selected by id, name and display name; if no
                    // loaded entry matches, the combo keeps whatever selection it had.
                    ClientEntity clientEntity = edgeDrivePseudoClientProperties.getStagingMachine(false);
                    if (clientEntity != null) {
                        String dispNm = "";
                        ClientsUtil util = ClientsUtil.getInstance(context);
                        if (util != null) {
                            dispNm = util.getClientNameEx(clientEntity.getClientId());
                        }
                        IdDisplayNameNameItem itemObj = new IdDisplayNameNameItem(clientEntity.getClientId(),
                                clientEntity.getClientName(), dispNm);
                        // Selection relies on IdDisplayNameNameItem equality matching the loaded
                        // entries.
                        proxyClientCombo.setSelectedItem(itemObj);
                    } else {
                        proxyClientCombo.setSelectedIndex(-1);
                    }
                } else {
                    proxyClientCombo.setSelectedIndex(-1);
                }

            }
        };
        worker.start();
    }

    /**
     * versionCbx and path are read without null checks, so this must follow getProxyVersionPanel
     * and not only getProxyClientPanel.
     */
    public void updateProxyVersionData(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        if (edgeDrivePseudoClientProperties != null) {
            // Staging data is written only when the auth code is present, so a disabled panel
            // never overwrites saved values.
            if (proxyClientCombo != null && isLateikAuthCode) {
                IdNameItem item = (IdNameItem) proxyClientCombo.getSelectedItem();
                // The -1 placeholder or no selection clears the staging machine instead of saving
                // a client.
                if (item != null && item.getId() != -1) {
                    ClientEntity clientEntity = new ClientEntity();
                    clientEntity.setClientId(item.getId());
                    clientEntity.setClientName(item.getName());
                    edgeDrivePseudoClientProperties.setStagingMachine(clientEntity);
                } else {
                    edgeDrivePseudoClientProperties.setStagingMachine(null);
                }
                edgeDrivePseudoClientProperties.setDisableVersions(versionCbx.isSelected());
                // The folder is saved as typed; isStagingPathValid is where it gets checked.
                edgeDrivePseudoClientProperties.setStagingDirectory(path.getText());
                if (EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveType) {
                    updateUserData(edgeDrivePseudoClientProperties);
                }
            }
        }
    }

    /**
     * New drives drop the impersonation user when no name is given; existing drives keep the
     * object, set the name even when empty and clear the password in that case. A non-empty
     * password replaces the stored one as bytes in the platform default charset.
     */
    private void updateUserData(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        if(isNewClient) {
            if(userId != null && !userId.isEmpty()) {
                // getImpersonateUser is expected to return a usable object on these properties,
                // since its fields are set directly.
                edgeDrivePseudoClientProperties.getImpersonateUser().setUserName(userId);
                if(password != null && !password.isEmpty()) {
                     byte[] byteArray = password.getBytes();
                     edgeDrivePseudoClientProperties.getImpersonateUser().setPassword(byteArray);
                }
            }
            else {
                // Worked case: a new drive with userId "" saves no impersonation user at all.
                edgeDrivePseudoClientProperties.setImpersonateUser(null);
            }
        }
        else {
            edgeDrivePseudoClientProperties.getImpersonateUser().setUserName(userId);
             if(userId != null && !userId.isEmpty()) {
                 if (password != null && !password.isEmpty()) {
                     byte[] byteArray = password.getBytes();
                     edgeDrivePseudoClientProperties.getImpersonateUser().setPassword(byteArray);
                 }
             }
             else {
                 edgeDrivePseudoClientProperties.getImpersonateUser().setPassword(null);
             }
        }
    }

    /**
     * Unlike updateProxyVersionData it is not gated by the auth code, and it updates the
     * impersonation user for every drive type.
     */
    public void updateProxyClientData(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        if (edgeDrivePseudoClientProperties != null) {
            if (proxyClientCombo != null) {
                IdNameItem item = (IdNameItem) proxyClientCombo.getSelectedItem();
                if (item != null && item.getId() != -1) {
                    ClientEntity clientEntity = new ClientEntity();
                    clientEntity.setClientId(item.getId());
                    clientEntity.setClientName(item.getName());
                    edgeDrivePseudoClientProperties.setStagingMachine(clientEntity);
                } else {
                    edgeDrivePseudoClientProperties.setStagingMachine(null);
                }
                updateUserData(edgeDrivePseudoClientProperties);
            }
        }
    }

    /**
     * Writes nothing until getAuditngPanel has built the checkboxes, and nothing for drive types
     * other than content stores and default edge drives.
     */
    public void updateAuditData(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        if (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == getEdgeSystemDriveType() || EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == getEdgeSystemDriveType()) {
            if (enableNotificationForSharesChk != null) {
                edgeDrivePseudoClientProperties.setEnableNotificationsForShares(enableNotificationForSharesChk.isSelected());
                edgeDrivePseudoClientProperties.setAuditDriveActivities(auditingChk.isSelected());
            }
        }
    }

    /**
     * The id comes from a loaded proxy client entry that the caller has already checked is not the
     * -1 placeholder.
     */
    private void browseContentAction(int clientID) {
        ClientNode client = null;
        ClientsNode node = ClientsNode.instance(context);
        client = node.getClientForId(clientID);
        String message = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), client.toString());
        BrowseInformation browseInfo = new BrowseInformation();
        browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
        // The numbers passed here are browse options whose meaning is defined by
        // ClientBrowseDialog.
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(false,
                this,
                client,
                0,
                1025,
                0,
                0,
                message,
                true,
                33);

        DefaultTreeCellRenderer rend = new DefaultTreeCellRenderer();

        browseDialog.getExplorer().getTree().getTree().setCellRenderer(rend);
        LaptopFoldersTreeRenderer laptopFoldersTreeRenderer = new LaptopFoldersTreeRenderer();
        // The second renderer replaces the default one set just before; the last call wins.
        browseDialog.getExplorer().getTree().getTree().setCellRenderer(laptopFoldersTreeRenderer);
        browseDialog.setVisible(true);
    }

    /**
     * Uses FSTextField's path parsing: the path is valid when the field yields a non-null path for
     * the given format index.
     */
    private boolean isValidPath(String path, int keyPathIdx, String errorString) {
        FSTextField tfs = FSTextField.getTextField(keyPathIdx);
        // The error string is set before the text, so a bad path is reported with the caller's
        // message.
        tfs.setErrorString(errorString);
        tfs.setText(path);
        return (tfs.getPath() != null);
    }

    /**
     * Forces getSecurityPanel to build a new edge security panel on its next call, for example
     * after setType has changed the drive type.
     */
    public void resetSecurityPanel() {
        edgeSecurityPanel = null;
    }

    /**
     * Builds the panel for the drive type on demand and drops the other kind, so only one of
     * edgeSecurityPanel and contentStoreUserPanel is non-null.
     */
    public JPanel getSecurityPanel() {
        JPanel panel = null;
        if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE != edgeSystemDriveType
                && EdgeSystemDriveTypes.NFS_OBJECT_STORE != edgeSystemDriveType
                && EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE != edgeSystemDriveType
                && EdgeSystemDriveTypes.FILESTORE != edgeSystemDriveType) {
            edgeSecurityPanel = null;
            if (contentStoreUserPanel == null) {
                contentStoreUserPanel = new ContentStoreUserPanel(context, edgeDriveAssociation, !isUserEditNoAllowed, this);
            }
            panel = contentStoreUserPanel;
        } else {
            if (edgeSecurityPanel == null) {
                List<telnerex.features.security.share.Capability> capabilities = null;
                if((EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE != edgeSystemDriveType)
                		&& (EdgeSystemDriveTypes.FILESTORE != edgeSystemDriveType)) {
                	// Outlook add-in and file store drives skip the capability request and get an
                	// empty list, as in initSecurityPanel.
                	capabilities = getCapabilities();}
                else {
                	 capabilities = new ArrayList<>();
                }  
                contentStoreUserPanel = null;
                edgeSecurityPanel = new EdgeSecurityPanel(cache, context,
                        capabilities,edgeDriveAssociation, outlookAddinStoreInfo, edgeSystemDriveType);
            }
            panel = edgeSecurityPanel;
        }
        return panel;
    }

    //Auditing and share notification checkboxes for EdgeDrive
    public JPanel getAuditngPanel(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties) {
        // The BoxLayout set below replaces this GridBagLayout, so the two checkboxes sit side by
        // side.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(""));
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        auditingChk = new JCheckBox(StringBank.AuditDriveOperations.getI18n());
        enableNotificationForSharesChk = new JCheckBox(StringBank.EnableNotificationForShares.getI18n());
        panel.add(auditingChk);
        panel.add(enableNotificationForSharesChk);
        if (edgeDrivePseudoClientProperties != null) {
            enableNotificationForSharesChk.setSelected(edgeDrivePseudoClientProperties.getEnableNotificationsForShares());
            auditingChk.setSelected(edgeDrivePseudoClientProperties.getAuditDriveActivities());

        } else {
            // New drives start with both auditing and share notifications turned on.
            auditingChk.setSelected(true);
            enableNotificationForSharesChk.setSelected(true);
        }
        // Records the initial auditing value so it can be restored after a SolrClusterCloud
        // server, which forces auditing off, is deselected.
        storeCurrentState();
        // The saved server's cloud type is applied before the listener is attached, so a
        // SolrClusterCloud association opens with auditing disabled.
        if (edgeDriveAssociation != null) {
            setDefaultState(new IndexSeverEntity(edgeDriveAssociation.getIndexServer(), edgeDriveAssociation.getCloudServerType(false)));
        }
        // Every user toggle records the new value; changeState's setSelected calls fire no action
        // event, so a forced-off state never overwrites the stored one.
        ActionListener AuditingAL = event -> {
                    storeCurrentState();
                };
                auditingChk.addActionListener(AuditingAL);
        return panel;
    }

    /**
     * Clicks change list selection, so the move buttons are re-checked against the new selection.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getSource() == availableList || e.getSource() == selectedList) {
            checkListSize();
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Sends a single association with OVERWRITE; only the first error in the response is checked,
     * and exceptions are printed, not shown.
     */
    public void sendEdgeDrivePropertiesRequest() {

        SetEdgeDriveAssociationReq req = new SetEdgeDriveAssociationReq();
        req.setOpType(ListOperationType.OVERWRITE);
        List<EdgeDriveAssociation> order = new ArrayList<EdgeDriveAssociation>();
        EdgeDriveAssociation entity = new EdgeDriveAssociation();
        entity.setClientEntity(getClientEntity());
        entity.setStoragePolicy(getStoragePolicy());

        // Outlook add-in and file store drives fall into this branch, but their
        // contentStoreUserPanel is null, so no users are attached for them.
        if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE != edgeSystemDriveType &&
                EdgeSystemDriveTypes.NFS_OBJECT_STORE != edgeSystemDriveType) {
            if (contentStoreUserPanel != null) {
                contentStoreUserPanel.setUser(entity);
            }
        } else if (edgeSecurityPanel != null) {
            edgeSecurityPanel.updateCapabilities(entity);
        }
        order.add(entity);
        // The index server is set after users or capabilities; the cloud type is not sent here,
        // unlike getEdgeDriveAssociation.
        entity.setIndexServer(getSelectedIndexServer());
        req.setEdgeDriveAssociations(order);
        try {
            SetEdgeDriveAssociationResp resp = (SetEdgeDriveAssociationResp) XMLServerObject.getInstance(getContext()).requestServer(req);
            // A null response or an empty error list throws inside the try and is only printed.
            GenericEntityResponse genResp = (GenericEntityResponse) resp.getErrors().getResponse().get(0);
            if (genResp.getErrorCode() != 0) {
                Utilities.showErrorMessage(genResp.getErrorString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh association from the current widgets without contacting the server; the
     * caller decides what to do with it.
     */
    public EdgeDriveAssociation getEdgeDriveAssociation() {
        EdgeDriveAssociation entity = new EdgeDriveAssociation();
        entity.setClientEntity(getClientEntity());
        entity.setStoragePolicy(getStoragePolicy());
       // Outlook add-in and file store drives carry only client, policy and index server;
       // capabilities and users are not attached.
       if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == edgeSystemDriveType
    		   || EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType) {
    	   entity.setIndexServer(getSelectedIndexServer());
    	   return entity;
       }
        else if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == edgeSystemDriveType ||
                EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
            if (edgeSecurityPanel != null) {
                edgeSecurityPanel.updateCapabilities(entity);
            }
        } else {
            if (contentStoreUserPanel != null) {
                contentStoreUserPanel.setUser(entity);
            }
        }
        // The selected index server is null when the blank entry or nothing is chosen.
        entity.setIndexServer(getSelectedIndexServer());
        // NFS object stores keep the user capabilities already saved on the association.
        if (EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
            if (edgeDriveAssociation != null) {
                entity.setUserCapabilities(edgeDriveAssociation.getUserCapabilities());
            }
        }
        // The cloud type is sent only for drive types where it controls auditing.
        if(isSolrClusterCloudIndexSeverEntity())
        {
            entity.setCloudServerType(getSelectedCloudServerType());
        }
        
        return entity;
    }

    /**
     * For other drive types, or when no edge security panel exists, the returned properties are
     * left as newly constructed.
     */
    public OutlookAddinStoreProperties getOutlookAddinStoreProperties() {
       OutlookAddinStoreProperties outlookStoreProp = new OutlookAddinStoreProperties();
       if((EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == edgeSystemDriveType
   			|| EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType)
   			&& edgeSecurityPanel != null) {
    	   edgeSecurityPanel.updateOutLookAddinUserData(outlookStoreProp);
        }
      
        return outlookStoreProp;
    }
    /**
     * Returns the shared static entity, marked as a client entity on each call; every instance
     * shares and modifies the same object.
     */
    private ClientEntity getClientEntity() {
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        return clientEntity;
    }

    /**
     * Copies only id and name into a new entity typed STORAGE_POLICIES_ENTITY, a different
     * constant from the STORAGE_POLICY_ENTITY used for the model entries.
     */
    private StoragePolicyEntity getStoragePolicy() {
        StoragePolicyEntity spEntity = new StoragePolicyEntity();
        spEntity.set_type_(EntityType.STORAGE_POLICIES_ENTITY);
        // Assumes a StoragePolicyEntity is selected; the loading placeholder string would make
        // this cast fail.
        spEntity.setStoragePolicyId(((StoragePolicyEntity) m_dataStoragePolicy.getSelectedItem()).getStoragePolicyId());
        spEntity.setStoragePolicyName(((StoragePolicyEntity) m_dataStoragePolicy.getSelectedItem()).getStoragePolicyName());
        return spEntity;
    }

    private ClientEntity getSelectedIndexServer() {

        if (indexServerComBo != null && indexServerComBo.getSelectedItem() != null) {
            Object selectedObject = indexServerComBo.getSelectedItem();
            // The loading placeholder is a String, so while a load runs this returns null and
            // isValidIndexingServerForNFS rejects the input.
            if(selectedObject instanceof IndexSeverEntity)
            {
                ClientEntity entity = ((IndexSeverEntity)selectedObject).entity;
                // Client ids of 0 or below come from the blank entry and count as no selection.
                if (entity.getClientId() <= 0) {
                    return null;
                }
                return entity;
            }
        }
        return null;
    }
    
    /**
     * Follows the same rules as getSelectedIndexServer, so the blank entry and the placeholder
     * both give null.
     */
    private CloudServerType getSelectedCloudServerType()
    {
        if (indexServerComBo != null && indexServerComBo.getSelectedItem() != null) 
        {
            Object selectedObject = indexServerComBo.getSelectedItem();
            if(selectedObject instanceof IndexSeverEntity)
            {
                if (((IndexSeverEntity)selectedObject).entity.getClientId() <= 0) {
                    return null;
                }
                return ((IndexSeverEntity)selectedObject).cloudServerType;
            }
        }
        return null;
    }

    /**
     * Builds a UserCapability for each entry in the selected internal list, from that entry's id
     * and name.
     */
    private List<UserCapability> getInternalGroups() {
        SList secGroupList = selectedList;
        List<UserCapability> userCapList = null;
        if (selectedList.getActualModel().getSize() != 0) {
            List<IdNameItem> items = new ArrayList<IdNameItem>();
            userCapList = new ArrayList<UserCapability>();
            // Walks the model from the end; callers get null, not an empty list, when nothing is
            // selected.
            for (int i = secGroupList.getModel().getSize() - 1; i >= 0; --i) {
                items.add((IdNameItem) secGroupList.getModel().getElementAt(i));
            }
            for (int i = 0; i < items.size(); i++) {
                UserCapability userCap = new UserCapability();
                userCap.getUser().setUserId(((IdNameItem) items.get(i)).getId());
                userCap.getUser().setUserName((items.get(i).getName()));
                userCapList.add(userCap);
            }
        }
        return userCapList;
    }

    private List<ExternalGroupCapability> getExternalGroups() {
        List<ExternalGroupCapability> extCapList = null;
        // Returns null rather than an empty list when there are no groups.
        if (externalGroups == null || externalGroups.size() <= 0) {
            return extCapList;
        }
        extCapList = new ArrayList<ExternalGroupCapability>();
        for (ExternalGroups entity : externalGroups) {
            ExternalGroupCapability extCap = new ExternalGroupCapability();
            extCap.setExternalGroup(entity);
            extCapList.add(extCap);
        }
        return extCapList;
    }

    /**
     * The As User button is handled first and returns at once; the other sources are told apart in
     * the chain below.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if(source == uncUserBt) {
            userAction();
            return;            
        }
        if (source == addAllCapButton) {
            addAllCapability(true);
        } else if (source == delAllCapButton) {
            addAllCapability(false);
        } else if (source == addCapButton) {
            addCapability(true);
        } else if (source == delCapButton) {
            addCapability(false);
        } else if (source == addUserGroupbt) {
            // The OK check right after setVisible expects the dialog to have closed by then, with
            // its selected lines ready.
            EDExternalUserGroupAddDialog externalUserGroupAddDialog = new EDExternalUserGroupAddDialog(context, this);
            externalUserGroupAddDialog.setVisible(true);
            if (externalUserGroupAddDialog.isOkButtonClicked()) {
                Object[] userGroups = externalUserGroupAddDialog.getLines().toArray();
                for (Object ug : userGroups) {
                    // Duplicates are detected by group name only, ignoring case and domain.
                    if (userGroupDoesNotExistsinList(ug)) {
                        userGroupListModel.addElement(ug);
                    }
                }
            }
        } else if (source == browseUserGroupbt) {

        } else if (source == deleteUserGroupbt) {
            // Removing by object leaves any unselected entries with the same name in place.
            Object[] userGroup = userGroupList.getSelectedValues();
            if (userGroup == null) {
                return;
            }

            // Remove the selected user groups from the list.
            for (int i = 0; i < userGroup.length; i++) {
                userGroupListModel.removeElement(userGroup[i]);
            }

        }
    }



    /**
     * Worked case: a domain with id 0 and name "sales" returns the cached domain named "Sales"; a
     * complete domain with a real id and name comes back unchanged.
     */
    private ExternalDomain domainExists(ExternalDomain domainObj) {
        if (domainObj == null) {
            return null;
        }
        // Only partially filled domains, with id 0 or an empty name, are looked up in the cache by
        // name or id; complete ones are returned as given.
        if (domainObj.getDomainId() == 0 || domainObj.getDomainName().length() == 0) {
            List<ExternalDomain> domains = new ArrayList<ExternalDomain>();
            domains.addAll(getDomains());
            for (ExternalDomain domain : domains) {
                if (domain.getDomainName().equalsIgnoreCase(domainObj.getDomainName())
                        || domain.getDomainId() == domainObj.getDomainId()) {
                    return domain;
                }
            }
            return null;
        }
        return domainObj;
    }

    /**
     * Reads from the cache loaded in fillList.
     */
    protected List<ExternalDomain> getDomains() {
        return cache.getDomains();
    }

    /**
     * Loads the domain's groups into the cache before searching; the name match is case-sensitive.
     */
    protected ExternalDomainUserGroup userGroupExists(ExternalDomain domain,
            String groupName) {
        List<ExternalDomainUserGroup> userGroups = new ArrayList<ExternalDomainUserGroup>();
        // Loads before reading, so the first lookup for a domain may block while its groups are
        // fetched.
        cache.loadAllGroupsOfDomain(domain, BaseFrame.instance());
        userGroups.addAll(cache.getAllGroupsOfDomain(domain));
        for (ExternalDomainUserGroup g : userGroups) {
            if (g.getName().equals(groupName)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Every list entry and the argument must be ExternalDomainUserGroup objects, because both are
     * cast before comparing.
     */
    private boolean userGroupDoesNotExistsinList(Object object) {
        SList secGroupList = userGroupList;
        for (int i = secGroupList.getModel().getSize() - 1; i >= 0; --i) {
            if (((ExternalDomainUserGroup) secGroupList.getModel().getElementAt(i)).getName().equalsIgnoreCase(((ExternalDomainUserGroup) object).getName())) {
                return false;
            }
        }
        return true;
    }

    //Common validation method
    public boolean isUserInputValid() {

        // Checks run in a fixed order and the first failure stops the rest; each failing check
        // shows its own message.
        if (!isUserGroupSelected()) {
            return false;
        }
        if (!isStoragePolicySelected()) {
            return false;
        }
        if(!isValidIndexingServerForNFS()) {
            return false;
        }
        // When the user cancels the index server confirmation, the combo is set back toward the
        // original server before the check fails.
        if (!isIndexServerChangeConfirmed()) {
            if(defaultIndexServerEntity != null) {
            indexServerComBo.setSelectedItem(defaultIndexServerEntity);
            }
            return false;
        }
        // The blank-out confirmation applies only to drive types that use the edge security panel
        // with capabilities.
        if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == edgeSystemDriveType 
                || EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
            if (!isUserGroupDataEmptyChangeConfirmed()) {
                return false;
            }
        }
        if (!isStagingPathValid()) {
            return false;
        }
        return true;
    }
    
    // Validating the staging location path for ObjectStore types and the proxy client for Records Manager
    public boolean isStagingPathValid() {
        // NFS stores need no staging path. Other object stores check the path only when a real
        // proxy client is chosen, using the format for that client's OS.
        if (isObjectStoreGroup(edgeSystemDriveType)) {
            if (EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
                return true;
            }

            if (path != null && proxyClientCombo != null) {
                // With no proxy client chosen, the folder is not checked at all and the path
                // passes.
                IdNameItem item = (IdNameItem) proxyClientCombo.getSelectedItem();
                if (item != null && item.getId() != -1) {
                    ClientsNode node = ClientsNode.instance(getContext());
                    ClientNode client = node.getClientForId(item.getId());
                    String pathLocation = path.getText();
                    if (pathLocation == null || pathLocation.isEmpty()) {
                        Utilities.showErrorMessage(StringBank.StagingLocationFolderEmpty.getI18n());
                        return false;
                    }
                    String errorMsg = StringBank.INVALID.getI18n() + " " + StringBank.Folder1.getI18n();
                    // An unknown client, or one that is neither Windows nor Unix, passes once the
                    // folder is non-empty, with no format check.
                    if (client != null) {
                        if (GUIMessage.isWindowsOS(client.getOSType())) {
                            if (!isValidPath(path.getText(), 33, errorMsg)) {
                                return false;
                            }
                        } else if (GUIMessage.isUnixOS(client.getOSType())) {
                            if (!isValidPath(path.getText(), 29, errorMsg)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
       else if (EdgeSystemDriveTypes.RECORDS_MANAGER == edgeSystemDriveType) {
            // Records manager requires a proxy client; this assumes the proxy panel was built,
            // otherwise proxyClientCombo is null.
            IdNameItem record = (IdNameItem) proxyClientCombo.getSelectedItem();
            if (record == null || record.getId()== -1) {
                Utilities.showErrorMessage(StringBank.ProxyClientEmpty.getI18n());
                return false;
            }
        }
        return true;
    }
    
     /**
      * Applies to every drive type with an index combo, not only NFS: the blank entry or an empty
      * list fails.
      */
     public boolean isValidIndexingServerForNFS() {
        if (indexServerComBo != null && getSelectedIndexServer() == null) {
            Utilities.showErrorMessage(StringBank.PleaseSelectAnIndexServer.getI18n());
            indexServerComBo.requestFocus();
            return false;
        }
        return true;
     }


    // Validation of UserGroup Selected for All ObjectStore Types
    public boolean isUserGroupSelected() {
        // Applies to every drive type that has an edge security panel; NFS stores get a
        // single-user message, the others a group message.
        if (edgeSecurityPanel != null && edgeSecurityPanel.isEmptyUserGroupList()) {

            if (EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
                Utilities.showErrorMessage(StringBank.PleaseSselectUser.getI18n());
            } else {
                Utilities.showErrorMessage(StringBank.PleaseSselectAteastOneUsergroup.getI18n());
            }
            return false;
        }
        if (EdgeSystemDriveTypes.RECORDS_MANAGER == edgeSystemDriveType) {
            if (contentStoreUserPanel != null && contentStoreUserPanel.isUserListEmpty()) {
                Utilities.showErrorMessage(StringBank.PleaseSselectAteastOneUser.getI18n());
                return false;
            }
        } else if (EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveType) {
            if (contentStoreUserPanel != null && contentStoreUserPanel.isUserListEmpty()) {
                Utilities.showErrorMessage(StringBank.PleaseSselectAteastOneUser.getI18n());
                return false;
            } else if (contentStoreUserPanel != null && !contentStoreUserPanel.isSingleUser()) {
                Utilities.showErrorMessage(StringBank.ObjectStoreTypeMigrationClientUserValidationMessage.getI18n());
                return false;
            }
        }
        return true;
    }

    
    
    
    //Storagepolicy Selection validation.
    public boolean isStoragePolicySelected() {
        
        // Compared against the sentinel instance created in populateStoragePolicyData; a selection
        // of null would throw here.
        if (m_dataStoragePolicy.getSelectedItem().equals(entity)) {
            Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
            return false;
        }
        return true;
    }
    
    
    

    /*
     * UserGroups adding & remove from available to selected list.
     */
    private void addCapability(boolean add) {
        // true moves the selected entries from available to selected, and false moves them back.
        SList sourceList = add != false ? availableList : selectedList;
        SList leftOverList = add != false ? selectedList : availableList;
        exchangeValues(sourceList, leftOverList);
        sourceList.clearSelection();
        leftOverList.clearSelection();
    }

    /**
     * Iterates from the end so removal does not shift the indices still to visit.
     */
    private void addAllCapability(boolean add) {
        SList sourceList = add != false ? availableList : selectedList;
        SList leftOverList = add != false ? selectedList : availableList;
        // The button state is refreshed once after the whole move rather than after each entry.
        for (int i = sourceList.getModel().getSize() - 1; i >= 0; --i) {
            Object values = sourceList.getModel().getElementAt(i);
            ((SortedListModel) leftOverList.getModel()).addElement(values);
            ((SortedListModel) sourceList.getModel()).removeElement(values);
        }
        checkListSize();
        sourceList.clearSelection();
        leftOverList.clearSelection();
    }

    /**
     * Keeps the four move buttons consistent with list sizes and selections; called after every
     * move and list click.
     */
    private void checkListSize() {
        if (availableList.getActualModel().getSize() == 0) {
            addAllCapButton.setEnabled(false);
        } else {
            addAllCapButton.setEnabled(true);
        }
        // Worked case: a non-empty available list with nothing selected disables ">", and enables
        // "<" if the selected list has a selection.
        if (availableList.getActualModel().getSize() == 0 || availableList.getSelectedValue() == null) {
            addCapButton.setEnabled(false);
            if (selectedList.getSelectedValue() != null) {
                delCapButton.setEnabled(true);
            }
        } else {
            addCapButton.setEnabled(true);
        }
        if (selectedList.getActualModel().getSize() == 0) {
            delAllCapButton.setEnabled(false);
        } else {
            delAllCapButton.setEnabled(true);
        }
        if (selectedList.getActualModel().getSize() == 0 || selectedList.getSelectedValue() == null) {
            delCapButton.setEnabled(false);
            if (availableList.getSelectedValue() != null) {
                addCapButton.setEnabled(true);
            }
        } else {
            delCapButton.setEnabled(true);
        }
    }

    private void exchangeValues(SList sourceList, SList leftOverList) {
        Object[] moveableValues = sourceList.getSelectedValues();
        // With nothing selected the move is skipped, and checkListSize is not called.
        if (moveableValues == null || moveableValues.length == 0) {
            return;
        }

        // Copies all values first, then removes them, so the selection array stays valid during
        // the move.
        for (int i = moveableValues.length - 1; i >= 0; --i) {
            ((SortedListModel) leftOverList.getModel()).addElement(moveableValues[i]);
        }
        for (int i = moveableValues.length - 1; i >= 0; --i) {
            ((SortedListModel) sourceList.getModel()).removeElement(moveableValues[i]);
        }
        checkListSize();
    }

    private IContext getContext() {
        return context;
    }

    /**
     * Confirmation is skipped when the server matches the original, when there is no baseline or
     * real change, or once the user types the accept phrase; a cancel returns false.
     */
    public boolean isIndexServerChangeConfirmed() {
        if(defaultIndexServerEntity != null && selectedIndexServerEntity != null){
           if(defaultIndexServerEntity.equals(selectedIndexServerEntity)) {
            isIndexServerChanged = false;
            return true;
           }
        }
        // Short-circuit order means the typed confirmation dialog appears only when a baseline
        // exists and a real change is flagged.
        if (indexServerComBo == null || selectedIndexServerEntity == null || !isIndexServerChanged || isValidateIndexServerChnage()) {
            isIndexServerChanged = false;
            return true;
        }

        return false;
    }

    /**
     * When the security panel reports the user data blanked out, the user must type the accept
     * phrase; retries until it matches or the dialog is cancelled.
     */
    private boolean isUserGroupDataEmptyChangeConfirmed() {
        if (edgeSecurityPanel != null && edgeSecurityPanel.isUserDataBlankOut()) {

            boolean success = false;
            // The accepted phrase comes from a localized resource, so what the user must type
            // depends on the GUI language.
            String szAccept = new String(StringBank.IacceptTherisk.getI18n());

            Object[] args = {
                (getSelectedIndexServer() == null) ? "  " : getSelectedIndexServer().toString(), szAccept};
            String message = MessageFormat.format(
                    StringBank.ConfirmIndexServerChange.getI18n(), args);

            String usersInput = UTF8String.emptyString;
            // The loop repeats on wrong input: input is reset to empty after the error message,
            // and a null result from cancel exits.
            while (usersInput.length() == 0) {
                usersInput = telnerex.components.Utilities.showInputDialog(getContext(),
                        BaseFrame.instance(),
                        message,
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                        2,
                        0);
                if (usersInput == null) {
                    break;
                }
                // Surrounding spaces and letter case are ignored when comparing the typed text to
                // the phrase.
                if (usersInput.length() != 0 && usersInput.trim().equalsIgnoreCase(szAccept)) {
                    String msg = "User Group " + ((getSelectedIndexServer() == null) ? "  " : getSelectedIndexServer().toString()) + " change Confirmed by user : " + usersInput;
                    Logger.instance().println(msg);
                    success = true;
                    break;
                }

                // After an incorrect entry the loop resets the input and asks again; only the
                // right phrase or a cancel ends it.
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());

                usersInput = UTF8String.emptyString;
            }
            return success;
        }
        return true;
    }

    /**
     * Same typed-phrase confirmation as above, used for index server changes.
     */
    private boolean isValidateIndexServerChnage() {
        boolean success = false;
        String szAccept = new String(StringBank.IacceptTherisk.getI18n());

        Object[] args = {
            (getSelectedIndexServer() == null) ? "  " : getSelectedIndexServer().toString(), szAccept};
        String message = MessageFormat.format(
                StringBank.ConfirmIndexServerChange.getI18n(), args);

        String usersInput = UTF8String.emptyString;
        // The dialog repeats until the phrase matches or the user cancels; a cancel returns false,
        // and isUserInputValid then resets the combo.
        while (usersInput.length() == 0) {
            usersInput = telnerex.components.Utilities.showInputDialog(getContext(),
                    BaseFrame.instance(),
                    message,
                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                    2,
                    0);
            if (usersInput == null) {
                break;
            }
            if (usersInput.length() != 0 && usersInput.trim().equalsIgnoreCase(szAccept)) {
                String msg = "Index Sever " + ((getSelectedIndexServer() == null) ? "  " : getSelectedIndexServer().toString()) + " change Confirmed by user : " + usersInput;
                Logger.instance().println(msg);
                success = true;
                break;
            }

            Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());

            usersInput = UTF8String.emptyString;
        }
        return success;
    }

    /*
     * Get Capabilities for SecurityPanel.
     */
    public List<telnerex.features.security.share.Capability> getCapabilities() {

        // Only RemoteException is caught, shown to the user and answered with an empty list; other
        // failures reach the caller.
        List<telnerex.features.security.share.Capability> secCapaList = new ArrayList<telnerex.features.security.share.Capability>();
        GetUserAndGroupListForSharingReq infoReq = new GetUserAndGroupListForSharingReq();
        infoReq.setEntityType(DM2EntityType.EdgeDriveClient);
        GetUserAndGroupListForSharingResp resp = null;
        try {
            resp = (GetUserAndGroupListForSharingResp) XMLServerObject.getInstance(getContext()).requestServer(infoReq);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return secCapaList;
        }
        // Capabilities are cached on the field; a null response reuses the earlier list.
        if (resp != null) {
            capabilities = resp.getCapabilities();
        }
        if (capabilities != null && capabilities.size() > 0) {
            for (Capability cap : capabilities) {
                // Each server capability is converted to the security package's Capability type by
                // id and name.
                secCapaList.add(new telnerex.features.security.share.Capability(cap.getCapabilityId(), cap.getCapabilityName()));
            }
        }
        return secCapaList;
    }

    /**
     * Single-path results from the browse dialog are ignored; only setSrcPaths fills the folder
     * field.
     */
    @Override
    public void setSrcPath(Object arg) {
    }

    public void repaint() {
    }

    public void setSrcPaths(Vector paths) {
        // Does nothing unless the staging folder field has been built by getProxyVersionPanel.
        if (path == null) {
            return;
        }
        if (paths == null || paths.size() == 0) {
            return;
        }
        // Only the first path chosen in the browse dialog is used.
        for (int i = 0; i < paths.size(); i++) {
            StringPath stringPath = (StringPath) paths.elementAt(i);
            path.setText(stringPath.getPath());
            break;
        }
    }

    /**
     * Only content stores need the auth code; it is present when client 2's registry task response
     * lists a key named LaitekAuthCode. Errors are logged and count as absent. Other types always
     * return true.
     */
    public boolean isLateikAuthCode() {

        if (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == edgeSystemDriveType) {
            RegistryTaskReq req = new RegistryTaskReq();
            ClientEntity entity = new ClientEntity();
            entity.set_type_(EntityType.CLIENT_ENTITY);
            entity.setClientId(2);
            req.setClient(entity);
            try {
                Object ob = XMLServerObject.getInstance(getContext()).requestServer(req);
                // Any other response type, or a list with no key of that name, counts as absent.
                if (ob != null && ob instanceof RegistryTaskResp) {
                    List<RegistryKeyInfo> regKeyInfo = ((RegistryTaskResp) ob).getRegKeys();
                    if (regKeyInfo != null && regKeyInfo.size() > 0) {
                        for (RegistryKeyInfo info : regKeyInfo) {
                            if (info.getKeyName().equals("LaitekAuthCode")) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            } catch (Exception e) {
                Logger.instance().println(e.getMessage());
            }
            return false;
        }
        return true;
    }

    /**
     * Records manager, Outlook add-in and file store drives are not object store types here, so
     * isStagingPathValid handles them separately or not at all.
     */
    public boolean isObjectStoreGroup(EdgeSystemDriveTypes objectStoreType) {
        return (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == objectStoreType
                || EdgeSystemDriveTypes.MIGRATION_STORE == objectStoreType
                || EdgeSystemDriveTypes.NFS_OBJECT_STORE == objectStoreType);
    }

    public EdgeSystemDriveTypes getEdgeSystemDriveType() {
        return edgeSystemDriveType;
    }

    /**
     * Returns the same field as getEdgeSystemDriveType.
     */
    public EdgeSystemDriveTypes getEdgeDriveType() {
        return edgeSystemDriveType;
    }

    /**
     * Only the field changes; panels already built stay as they are, while getSecurityPanel, the
     * validators and later loads read the new type.
     */
    public void setType(EdgeSystemDriveTypes driveType) {
        this.edgeSystemDriveType = driveType;
    }

    
    /**
     * Tracks whether the user picked a server different from the last one recorded. This runs only
     * once a baseline exists, and each change updates that baseline.
     */
    private ActionListener indexServerListener = event -> 
            {
                ClientEntity currentIndexServerEntity = null;
                if (selectedIndexServerEntity != null)
                {
                    if(indexServerComBo.getSelectedItem() != null) {
                           // Nothing selected leaves currentIndexServerEntity null, which counts
                           // as a change from a non-null baseline.
                           currentIndexServerEntity = ((IndexSeverEntity) indexServerComBo.getSelectedItem()).entity;
                      }
                      if (!selectedIndexServerEntity.equals(currentIndexServerEntity)) {
                      selectedIndexServerEntity = currentIndexServerEntity;
                      isIndexServerChanged = true;
                      }
                      else {
                          isIndexServerChanged = false;
                       }
                }
                // Auditing is updated on every combo action, even when no baseline exists to track
                // changes.
                changeState();

       };

        public void changeState()
        {
            // Deferred so the combo's selection is final before auditing is updated.
            SwingUtilities.invokeLater(() -> changeState((IndexSeverEntity) indexServerComBo.getSelectedItem()));
        }

        /**
         * Cloud Solr servers force auditing off and disabled; other servers re-enable it and
         * restore the value stored by storeCurrentState.
         */
        private void changeState(IndexSeverEntity selectedIndexServerEntity)
        {
            if (selectedIndexServerEntity != null && isSolrClusterCloudIndexSeverEntity() && auditingChk != null)
            {
                // Worked case: picking a SolrClusterCloud server clears and disables auditing;
                // switching to a server with another or no cloud type restores the stored value
                // and re-enables it.
                if (CloudServerType.SolrClusterCloud == selectedIndexServerEntity.cloudServerType)
                {
                    auditingChk.setSelected(false);
                    auditingChk.setEnabled(false);
                }
                else
                {
                    Object obj = auditingChk.getClientProperty(CURRENT_STATE);
                    if (obj instanceof Boolean)
                    {
                        auditingChk.setSelected((Boolean) obj);
                    }
                    auditingChk.setEnabled(true);
                }
            }
        }

        /**
         * Only default edge drives and content stores tie auditing to the index server's cloud
         * type.
         */
        private boolean isSolrClusterCloudIndexSeverEntity()
        {
            return (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == getEdgeDriveType() 
                    || EdgeSystemDriveTypes.EDGE_CONTENT_STORE == getEdgeDriveType());
        }

        /**
         * On load, disables auditing for associations already saved on a SolrClusterCloud server,
         * without changing its checked state.
         */
        private void setDefaultState(IndexSeverEntity PrevSelectedItem)
        {
            // Only disables the checkbox; its checked state and the stored value stay as they
            // were, so changeState can restore them later.
            if (isSolrClusterCloudIndexSeverEntity() && edgeDriveAssociation != null && auditingChk != null)
            {
                if (CloudServerType.SolrClusterCloud == PrevSelectedItem.cloudServerType)
                {
                    auditingChk.setEnabled(false);
                }
            }
        }

        private void storeCurrentState()
        {
            if (isSolrClusterCloudIndexSeverEntity() && auditingChk != null)
            {
                // Stored on the checkbox itself as a Boolean client property, which changeState
                // reads back under the same key.
                auditingChk.putClientProperty(CURRENT_STATE, auditingChk.isSelected());
            }

        }
}
