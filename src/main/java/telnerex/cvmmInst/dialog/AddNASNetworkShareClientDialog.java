/*
 * Builds a dialog that registers a NAS system either as a new network-share (CIFS and/or NFS)
 * client, an NDMP server, or both, or adds those agents to an existing client. The constructor
 * loads the existing client's state when in ADD_IDA mode, then creates the widgets, lays them out,
 * wires the listeners and fills the fields, in that order. Preview and OK both run an NDMP detect
 * request whose result lands in shared flags and in the vendor, firmware, time-zone and capability
 * state that later add and modify requests read back. Every server call goes through
 * sendXMLRequest, except the fetch of existing NDMP properties, which arrives through the update
 * observer callback as a message stream parsed into NDMPServerInfo records.
 */
package telnerex.cvmmInst.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PDialog;
import telnerex.features.filerManagement.ArrayServiceXML;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NDMPCapabilitiesPanel;
import telnerex.ida.nas.NasStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DetectNDMPServerRequest;
import telnerex.msgs.App.DetectNDMPServerResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.ModifyNDMPServerRequest;
import telnerex.msgs.App.ModifyNDMPServerResponse;
import telnerex.msgs.App.NDMPServerDetails;
import telnerex.msgs.App.NasPseudoClientProperties;
import telnerex.msgs.App.NasTurboFScreateReq;
import telnerex.msgs.App.NonNDMPClientProperties;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.TurboNAS;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own action listener for the checkboxes and buttons. It is also the observer passed
 * to getMMNDMPServerProperties, so update receives the fetched NDMP properties and the status
 * messages.
 */
public class AddNASNetworkShareClientDialog extends PDialog implements ActionListener, ItemListener, ObserverEx
{
    private static final long serialVersionUID = 8865267616496390471L;
    /**
     * Kept alongside the superclass's getContext() because the singleton lookups and the static
     * sendXMLRequest helper are given this field directly.
     */
    private IContext context;

    /**
     * Zero for a client that does not exist yet. It is replaced by the id returned from a
     * successful create response, or by the new-client item in update while it is still zero, and
     * it is sent with every NDMP and agent request.
     */
    private int clientId;
    /**
     * Holds the existing client's name in ADD_IDA mode and the server-returned name after a
     * create; updateNDMP and the agent requests send this field, not the text field.
     */
    private String clientName;
    /**
     * The host name passed in at construction. updateNDMP sends this value even if the user has
     * edited the host field.
     */
    private String hostName;

    private NasNetworkShareOperationMode mode;

    /**
     * Holds the array associated with the client (ADD_IDA), or the one last picked through browse.
     * addNetworkShareClient turns its control id and array id into the request's ArrayEntity; when
     * it is null no array is sent.
     */
    private FilerElement filerElement;
    
    /**
     * Stays null until a detect or a fetched property set reports a vendor other than NONE, and
     * then keeps the last real vendor. It is sent as the vendor in ADD and MODIFY requests and
     * decides whether the capabilities panel exists.
     */
    private VendorType detectedNDMPOSType;
    /**
     * Recomputed only for the capabilities-panel vendor type when the firmware string is
     * non-empty: it is true when the firmware contains "Cluster-Mode". Otherwise it keeps its
     * previous value.
     */
    private boolean isNDMPCMode;
    /**
     * Its getOptions() value is sent as the capability flags in add and modify requests, and 0 is
     * sent while it is null. It is rebuilt whenever nonzero flags arrive.
     */
    private NDMPCapabilities ndmpCapabilities;
    /**
     * Set from the outcome of every DETECT request, and forced true when preview skips detection.
     * The preview dialog's OK button clears it.
     */
    private boolean detectSuccessShowPreviewDialog;
    /**
     * Written only by DETECT requests. okButtonActionPerformed reads it right after detectNDMP; if
     * detectNDMP returns before sending, the value from the previous detect remains.
     */
    private boolean detectForAddSuccess;

    /**
     * Set only in ADD_IDA mode when the client id resolves to a node. The installed-agent flags
     * below stay false whenever it is null.
     */
    private ClientNode clientNode;
    private boolean isCIFSInstalled;
    private boolean isNFSInstalled;
    private boolean isNASInstalled;
    private boolean isNASClient;
    /**
     * Starts at NONE and is overwritten from the existing client's NAS properties, the browsed
     * array's engine name, or a detect result. showArchivingPane and the OK path compare it
     * against the recall-configuration vendor type.
     */
    private VendorType nasVendorType;

    /**
     * Created lazily by fetchNDMPProperties. update appends one record per end item and reads back
     * only the first record.
     */
    private Vector<NDMPServerInfo> ndmpServerInfoList;

    /**
     * Filled only in ADD_IDA mode when the client node exists; only its first associated entry is
     * used.
     */
    private List<FilerElement> filersXML;
    
    private JPanel mainPl;
    private JSLabel clientNameLb;
    private NameTextField clientNameTf;
    private JSLabel hostNameLb;
    private NameTextField hostNameTf;

    private JPanel backupTypePl;

    private TogglePanel networkSharePl;
    private JCheckBox networkShareCb;
    private JCheckBox cifsCb;
    private JCheckBox nfsCb;
    private JSLabel manageArrayLb;
    /**
     * Read-only; browseArrayAction and initData write the selected array id into it.
     */
    private NameTextField manageArrayTf;
    private JButton browseArrayBtn;

    private TogglePanel ndmpPl;
    private JCheckBox ndmpCb;
    private JSLabel ndmpLoginLb;
    private NameTextField ndmpLoginTf;
    private JSLabel ndmpPasswordLb;
    private JPasswordField ndmpPasswordPf;
    private JCheckBox ndmpChangePasswordCb;
    private JSLabel ndmpListenPortLb;
    private JNumericTextField ndmpListenPortNtf;
    private JSLabel ndmpDetectMALb;
    private SComboBox ndmpDetectMACombobx;
    /**
     * Unsorted model whose first entry is an empty string standing for "no media agent".
     * sendNDMPRequestToServer sends id 0 and a null name for it.
     */
    private SortedComboBoxModel ndmpMediaAgentModel;

    /**
     * The default button at first. After the capabilities panel is built, the default passes to
     * OK.
     */
    private Utilities.DefaultCapableButton previewBtn;
    
    /**
     * Rebuilt on every preview. It borrows the vendor, firmware and time-zone labels, so they move
     * into the newest preview dialog.
     */
    private PDialog previewDialog;
    private JSLabel ndmpVendorLb;
    private JSLabel ndmpVendorValueLb;
    private JSLabel ndmpFirmwareRevisionLb;
    private JSLabel ndmpFirmwareRevisionValueLb;
    private JSLabel ndmpTimezoneLb;
    private JSLabel ndmpTimezoneValueLb;
    /**
     * Null until showNDMPCapabilitiesPanelIfApplicable builds it. It is reset to null when a
     * detect reports a different vendor, and previewAction shows it only when present.
     */
    private NDMPCapabilitiesPanel NDMPCapabilitiesPl;
    
    /**
     * Always built, but shown as a tab only when showArchivingPane adds it. The presence of that
     * tab is one of the conditions the OK path checks before sending recall settings.
     */
    private JPanel recallConfigurationPl;
    private JPanel celerraPl;
    private JSLabel celerraPortLb;
    private JNumericTextField celerraPortNtf;
    private JSLabel celerraCifsPathLb;
    private JTextField celerraCifsPathTf;
    
    /**
     * Characters passed to isValidClientName as forbidden in a client name; the last character of
     * the string is a space.
     */
    private static final String DISALLOWED_CHARS = "\\|`~!@#$%^&*()+=<>/?,[]{}:;\'\" ";
    
    /**
     * ADD_CLIENT creates new pseudo-clients. ADD_IDA works on the client given by id, shows the
     * modify title, and adds only agents that are not yet installed.
     */
    public enum NasNetworkShareOperationMode
    {
        ADD_CLIENT, ADD_IDA;
    }

    /**
     * One server's properties as read from update's message stream. Fields stay null or zero until
     * the matching item arrives, and the record is queued when its end item is read.
     */
    private class NDMPServerInfo
    {
        String loginName;
        String password;
        VendorType vendorType;
        String firmwareRevision;
        int listenPort;
        /**
         * Holds the IdNameItem read from the stream and is later set directly as the combo box
         * selection.
         */
        Object mediaAgent;
        String timeZone;
    }

    /**
     * Opens in ADD_CLIENT mode with id 0 and empty name and host, so every field starts blank.
     */
    public AddNASNetworkShareClientDialog(IContext context)
    {
        this(context, new IdNameItem(0, ""), "", NasNetworkShareOperationMode.ADD_CLIENT);
    }

    /**
     * The state fields are loaded before initComponents runs, because initData reads the
     * installed-agent flags and may fetch NDMP properties using the client id.
     */
    public AddNASNetworkShareClientDialog(IContext context, IdNameItem clientInfo, String hostName, NasNetworkShareOperationMode mode)
    {
        super(context);
        this.context = context;
        this.clientId = clientInfo.getId();
        this.clientName = clientInfo.getName();
        this.hostName = hostName;
        this.mode = mode;
        this.nasVendorType = VendorType.NONE;
        
        switch(mode)
        {
            case ADD_CLIENT:
                setTitle(IdaStringBank.ADD_NAS_NetworkShare);
                break;
            case ADD_IDA:
                setTitle(IdaStringBank.MODIFY_NAS_NetworkShare);
                // If the id has no node, every installed flag stays false and the vendor stays
                // NONE, so initData leaves the checkboxes much as created.
                clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
                if(clientNode!=null)
                {
                    isCIFSInstalled = ClientsUtil.getInstance(getContext()).isWindowsFileSystemInstalledOnClient(clientNode);
                    isNFSInstalled = ClientsUtil.getInstance(getContext()).isUnixFileSystemInstalledOnClient(clientNode);
                    isNASInstalled = ClientsUtil.getInstance(getContext()).isNASIdaInstalledOnClient(clientNode);
                    isNASClient = clientNode.isNasClient();
                    
                    // Each link of the chain is checked because any level may be missing; the
                    // vendor then stays NONE.
                    if(clientNode.getClient() != null && 
                       clientNode.getClient().getPsudoClientInfo() != null && 
                       clientNode.getClient().getPsudoClientInfo().getNasClientProperties() != null)
                    {
                        nasVendorType = clientNode.getClient().getPsudoClientInfo().getNasClientProperties().getVendorType();
                    }
        
                    // Loads the arrays for this client. The loop keeps the first one marked
                    // associated, and with none the field stays null and the array field stays
                    // empty.
                    ArrayServiceXML asXML = new ArrayServiceXML(getContext(), true, clientId, MMSMAssocType.MMSM_AT_CLIENT);
                    filersXML = new ArrayList<FilerElement>(asXML.getArrays());
                    for(FilerElement filerElement : filersXML)
                    {
                        if(filerElement.isAssociated())
                        {
                            this.filerElement = filerElement;
                            break;
                        }
                    }
                }
                break;
        }

        // initData needs the widgets created and laid out first. Its fetch of NDMP properties
        // reads hostNameTf, so it must come after the host text is set there.
        initComponents();
        constructUI();
        addListeners();
        initData();
    }

    /**
     * Creates every widget up front, including the recall-configuration panel that may never be
     * shown. The media agent model is loaded before the combo box that wraps it.
     */
    private void initComponents()
    {
        mainPl = new JPanel(new GridBagLayout());

        clientNameLb = new JSLabel(ClientStringBank.Client_name.getI18n());
        clientNameTf= new NameTextField(256.0);
        hostNameLb = new JSLabel(ClientStringBank.HostName.getI18n());
        hostNameTf= new NameTextField(256.0);

        backupTypePl = new JPanel(new GridBagLayout());
        backupTypePl.setBorder(new TitledBorder(CvmmInstStringBank.NAS_Network_Share_Backup_Type.getI18n()));
        networkShareCb = new JCheckBox(IdaStringBank.NETWORK_SHARE.getI18n());
        networkSharePl = new TogglePanel(networkShareCb);
        
        cifsCb = new JCheckBox(LMStringBank.CIFS.getI18n());
        nfsCb = new JCheckBox(LMStringBank.NFS.getI18n());
        manageArrayLb = new JSLabel(ComponentsStringBank.Manage_Array.getI18n());
        manageArrayTf = new NameTextField(256.0);
        // Widens the array field to 250 pixels while keeping its natural height.
        manageArrayTf.setPreferredSize(new Dimension(250, (int)manageArrayTf.getPreferredSize().getHeight()));
        manageArrayTf.setEditable(false);
        browseArrayBtn =  new JButton(StringBank.SELECTED.getI18n());
        browseArrayBtn.setOpaque(false);
        // A fixed 20x20 size keeps the browse button as a small square next to the array field.
        browseArrayBtn.setPreferredSize(new Dimension(20,20));
        browseArrayBtn.setFocusable(false);
        browseArrayBtn.setRolloverEnabled(false);

        ndmpCb = new JCheckBox(CvmmInstStringBank.NDMP.getI18n());
        ndmpPl = new TogglePanel(ndmpCb);
        ndmpLoginLb = new JSLabel(CvmmInstStringBank.NDMP_Login7.getI18n());
        ndmpLoginTf = new NameTextField(256.0);
        ndmpPasswordLb = new JSLabel(CvmmInstStringBank.NDMP_Password7.getI18n());
        ndmpPasswordPf = new JPasswordField();
        ndmpChangePasswordCb = new JCheckBox(StringBank.CHANGE_PASSWORD.getI18n());
        ndmpListenPortLb = new JSLabel(CvmmInstStringBank.Listen_Port7.getI18n());
        // The listen port starts at "10000" and accepts 0 up to Integer.MAX_VALUE.
        ndmpListenPortNtf = new JNumericTextField("10000", new NumericDocument(0, 2147483647L), 1);
        ndmpDetectMALb = new JSLabel(CvmmInstStringBank.Detect_Media_Agent.getI18n());
        ndmpMediaAgentModel = new SortedComboBoxModel(false);
        loadMediaAgents(ndmpMediaAgentModel);
        ndmpDetectMACombobx = new SComboBox(ndmpMediaAgentModel);
        // The prototype string fixes the combo box width by its length, so long media agent names
        // do not resize the layout.
        ndmpDetectMACombobx.setPrototypeDisplayValue(new String("abc abc abc abc abc abc abc abc abc"));
        previewBtn = new Utilities.DefaultCapableButton(IdasStringBank.Preview.getI18n());
        ndmpVendorLb = new JSLabel(CvmmInstStringBank.Vendor7.getI18n());
        ndmpVendorValueLb = new JSLabel();
        ndmpFirmwareRevisionLb = new JSLabel(CvmmInstStringBank.Firmware_Revision7.getI18n());
        ndmpFirmwareRevisionValueLb = new JSLabel();
        ndmpTimezoneLb = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
        ndmpTimezoneValueLb = new JSLabel();
        
        recallConfigurationPl = new JPanel(new GridBagLayout());
        celerraPl = new JPanel(new GridBagLayout());
        celerraPl.setBorder(new TitledBorder(NasStringBank.VNX_Celerra_Properties.getI18n()));
        celerraPortLb = new JSLabel(FsdmStringBank.NAS_HTTP_Port_No6.getI18n());
        // The HTTP port starts at "5080" and must be at least 1.
        celerraPortNtf = new JNumericTextField("5080", new NumericDocument(1, Integer.MAX_VALUE));
        celerraCifsPathLb = new JSLabel(FsdmStringBank.CIFS_Path.getI18n());
        celerraCifsPathTf = new JTextField();
    }

    /**
     * Nests the CIFS/NFS and NDMP toggle panels inside the backup-type panel on the General tab.
     * The recall-configuration panel is assembled here but not added as a tab.
     */
    private void constructUI()
    {
        LayoutUtils.addRow(mainPl, clientNameLb, clientNameTf, true);
        LayoutUtils.addRow(mainPl, hostNameLb, hostNameTf, true);

        LayoutUtils.addRow(networkSharePl, cifsCb, nfsCb, true);
        // The array row appears only when array management is enabled for the GUI. The array
        // widgets are created either way, so the rest of the code can use them without null
        // checks.
        if(true == Utilities.showArrayManagementOnJavaGUI())
        {
            JPanel arrayPl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            arrayPl.add(manageArrayTf);
            arrayPl.add(browseArrayBtn);
            LayoutUtils.addRow(networkSharePl, manageArrayLb, arrayPl, true);
        }
        LayoutUtils.addRow(backupTypePl, networkSharePl, true);

        LayoutUtils.addRow(ndmpPl, ndmpLoginLb, ndmpLoginTf, true);
        LayoutUtils.addRow(ndmpPl, ndmpPasswordLb, ndmpPasswordPf, true);
        LayoutUtils.addRow(ndmpPl, ndmpChangePasswordCb, true);
        LayoutUtils.addRow(ndmpPl, ndmpListenPortLb, ndmpListenPortNtf, true);
        LayoutUtils.addRow(ndmpPl, ndmpDetectMALb, ndmpDetectMACombobx, true);
        LayoutUtils.addRowRightAlign(ndmpPl, null, previewBtn, false);

        LayoutUtils.addRow(backupTypePl, ndmpPl, true);
        LayoutUtils.addRow(mainPl, backupTypePl, true);
        tabbedPane.add(StringBank.GENERAL, mainPl);

        LayoutUtils.addRow(celerraPl, celerraPortLb, celerraPortNtf, true);
        LayoutUtils.addRow(celerraPl, celerraCifsPathLb, celerraCifsPathTf, true);
        LayoutUtils.addRow(recallConfigurationPl, celerraPl, true);
        // Filling the rest with an empty panel pins the recall settings to the top of their tab.
        LayoutUtils.fillRemaining(recallConfigurationPl, new JPanel());
        
        pack();
    }

    /**
     * nfsCb has no listener because NFS changes do not affect the recall tab; nfsCb is read only
     * at OK time.
     */
    private void addListeners()
    {
        networkShareCb.addActionListener(this);
        cifsCb.addActionListener(this);
        
        browseArrayBtn.addActionListener(this);
        
        ndmpChangePasswordCb.addActionListener(this);
        previewBtn.addActionListener(this);

        if(mode == NasNetworkShareOperationMode.ADD_CLIENT)
        {
            // When the host field gains focus while empty, it copies the trimmed client name, so
            // typing client "nas01" and tabbing on gives host "nas01". This is only added in
            // ADD_CLIENT mode because in ADD_IDA the host is already filled.
            hostNameTf.addFocusListener(new FocusListener()
            {
                public void focusGained(FocusEvent evt)
                {
                    if(hostNameTf.getText().trim().isEmpty())
                    {
                        hostNameTf.setText(clientNameTf.getText().trim());
                    }
                }
                public void focusLost(FocusEvent evt)
                {
                }
            });
        }
    }
    
    private void initData()
    {
        switch(this.mode)
        {
            case ADD_CLIENT:
                // A new client starts with NDMP ticked. The change-password box is hidden because
                // no stored password exists yet to change.
                ndmpCb.setSelected(true);
                ndmpChangePasswordCb.setSelected(false);
                ndmpChangePasswordCb.setVisible(false);
                manageArrayLb.setVisible(true);
                manageArrayTf.setVisible(true);
                browseArrayBtn.setVisible(true);
                break;

            case ADD_IDA:
                clientNameTf.setText(clientName);
                clientNameTf.setEnabled(false);
                hostNameTf.setText(hostName);
                
                // Agents already installed are ticked and locked. Disabled boxes are ignored by
                // validateBackupTypeSelection and by the ADD_IDA OK path, so they are not added
                // again.
                if(isCIFSInstalled || isNFSInstalled)
                {
                    networkShareCb.setSelected(true);
                    networkShareCb.setEnabled(false);
                }
                
                if(filerElement != null)
                {
                    manageArrayTf.setText(filerElement.getArrayId());
                }
                
                if(isCIFSInstalled)
                {
                    cifsCb.setSelected(true);
                    cifsCb.setEnabled(false);
                }

                if(isNFSInstalled)
                {
                    nfsCb.setSelected(true);
                    nfsCb.setEnabled(false);
                }

                // The NDMP controls change only for NAS clients; for any other client they keep
                // the state initComponents gave them.
                if(isNASClient)
                {
                    // With NDMP already installed the host and password are locked until "change
                    // password" is ticked. The stored properties are fetched asynchronously and
                    // fill the fields through update.
                    if(isNASInstalled)
                    {
                        ndmpCb.setSelected(true);
                        ndmpCb.setEnabled(false);
                        hostNameTf.setEnabled(false);
                        ndmpChangePasswordCb.setSelected(false);
                        ndmpChangePasswordCb.setVisible(true);
                        ndmpPasswordLb.setEnabled(false);
                        ndmpPasswordPf.setEnabled(false);
                        
                        fetchNDMPProperties();
                    }
                    else
                    {
                        // Without NDMP installed, NDMP can be offered only when the client's
                        // version matches the CommServe's. Otherwise the whole NDMP panel is
                        // hidden.
                        if(ClientsUtil.getInstance(getContext()).isClientVersionSameAsCSVersion(clientId))
                        {
                            hostNameTf.setEnabled(true);
                            ndmpCb.setSelected(false);
                            ndmpCb.setEnabled(true);
                            ndmpChangePasswordCb.setSelected(false);
                            ndmpChangePasswordCb.setVisible(false);
                        }
                        else
                        {
                            hostNameTf.setEnabled(true);
                            ndmpCb.setSelected(false);
                            ndmpCb.setEnabled(false);
                            ndmpPl.setVisible(false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Refreshes the media agent node list and then filters it by OS: a Windows agent must pass
     * is10OrMoreRecentClient and any other must pass is11OrMoreRecentClient. The leading empty
     * entry is added first.
     */
    private void loadMediaAgents( SortedComboBoxModel model )
    {
        MediaAgentsNode.instance(getContext()).populate();

        Vector<?> v = MediaAgentsNode.instance(getContext()).getChildVector();

        model.addElement("");

        for ( MediaAgentNode node : (Vector<MediaAgentNode>) v )
        {
            if(GUIMessage.isWindowsOS( node.getOSType().getId() ))
            {
                if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(node.getId()))
                {
                    model.addElement(node);
                }
            }
            else
            {
                if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(node.getId()))
                {
                    model.addElement(node);
                }
            }
        }
    }

    /**
     * Adds the Recall Configuration tab only for the recall-configuration vendor type while CIFS
     * is enabled. The tab is enabled only while CIFS is ticked, and it is removed for any other
     * vendor type. For example, unticking CIFS keeps the tab but disables it, while browsing to
     * another vendor's array removes it.
     */
    private void showArchivingPane()
    {
        if(nasVendorType == VendorType.EMC_Celerra)
        {
            // An enabled CIFS box is required to add the tab. When the tab already exists the
            // indexOfTab check prevents a duplicate.
            if(cifsCb != null && cifsCb.isEnabled() &&
               tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) == -1 &&
               recallConfigurationPl != null)
            {
                tabbedPane.add(IdaStringBank.Recall_Configuration.getI18n(), recallConfigurationPl);
            }
            if(tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) != -1)
            {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()), 
                                         cifsCb != null && cifsCb.isSelected());
            }
        }
        else
        {
            if(tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) > -1)
            {
                tabbedPane.removeTabAt(tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()));
            }
        }
    }
    
    /**
     * Handle action events.
     * @param e the action event.
     */
    public void actionPerformed( ActionEvent e )
    {
        if(e.getSource() == browseArrayBtn)
        {
            browseArrayAction();
        }
        else if(e.getSource() == networkShareCb)
        {
            // Ticking Network Share turns on both CIFS and NFS; unticking clears and disables
            // both. The recall tab is then recomputed because CIFS changed.
            if(networkShareCb.isSelected())
            {
                cifsCb.setEnabled(true);
                nfsCb.setEnabled(true);
                cifsCb.setSelected(true);
                nfsCb.setSelected(true);
            }
            else
            {
                cifsCb.setEnabled(false);
                nfsCb.setEnabled(false);
                cifsCb.setSelected(false);
                nfsCb.setSelected(false);
            }
            showArchivingPane();
        }
        else if(e.getSource() == previewBtn)
        {
            // The recall tab is refreshed after the preview because a detect may change
            // nasVendorType.
            previewAction();
            showArchivingPane();
        }
        else if(e.getSource() == cifsCb)
        {
            showArchivingPane();
        }
        else if(e.getSource() == ndmpChangePasswordCb)
        {
            if(ndmpChangePasswordCb.isSelected())
            {
                ndmpPasswordLb.setEnabled(true);
                ndmpPasswordPf.setEnabled(true);
            }
            else
            {
                ndmpPasswordLb.setEnabled(false);
                ndmpPasswordPf.setEnabled(false);
            }
        }
        super.actionPerformed( e );
    }

    public void itemStateChanged(ItemEvent e)
    {
    }

    /**
     * In ADD_IDA mode it opens the client-scoped array dialog and takes its associated selection;
     * otherwise it opens the unscoped dialog and takes its plain selection. The selection is read
     * once setVisible(true) returns, and a null selection changes nothing.
     */
    private void browseArrayAction()
    {
        FilerUserNameMangementXML dialog = null;
        if(mode == NasNetworkShareOperationMode.ADD_IDA)
        {
            dialog = new FilerUserNameMangementXML(getContext(), true, clientId, MMSMAssocType.MMSM_AT_CLIENT);
        }
        else
        {
            dialog = new FilerUserNameMangementXML(getContext());
        }
        dialog.setVisible(true);
        FilerElement filerElement = null;
        if(mode == NasNetworkShareOperationMode.ADD_IDA)
        {
            filerElement = dialog.getSelectedAssociatedFilerElement();
        }
        else
        {
            filerElement = dialog.getSelectedFilterElement();
        }
        if(filerElement != null)
        {
            this.filerElement = filerElement;
            manageArrayTf.setText(this.filerElement.getArrayId());
            // Maps the array's snap-engine name to a vendor type. Some names must match exactly,
            // others only need to contain a key. The tests run in order, so the first match wins,
            // and a name that matches none keeps the previous nasVendorType.
            String arrayType = this.filerElement.getSnapEngineIdName().getName();
            if(arrayType.equals("NetApp"))
            {
                nasVendorType = VendorType.Network_Appliance;
            }
            else if(arrayType.contains("Isilon") || arrayType.contains("PowerScale"))
            {
                nasVendorType = VendorType.Isilon;
            }
            else if(arrayType.contains("Unity"))
            {
                nasVendorType = VendorType.DellEmcUnity;
            }
            else if(arrayType.contains("PowerStore"))
            {
                nasVendorType = VendorType.DellEmcTrident;
            }
            else if(arrayType.contains("Celerra"))
            {
                nasVendorType = VendorType.EMC_Celerra;
            }
            else if(arrayType.equals("Hitachi NAS"))
            {
                nasVendorType = VendorType.BlueArc;
            }
            else if(arrayType.equals("Huawei"))
            {
                nasVendorType = VendorType.HuaweiNas;
            }
            else if(arrayType.equals("Nutanix"))
            {
                nasVendorType = VendorType.Nutanix;
            }
            showArchivingPane();
        }
    }

    /**
     * Detection runs whenever new credentials may be in use: always in ADD_CLIENT mode, and in
     * ADD_IDA mode when change password is ticked or NDMP is newly selected. Otherwise the preview
     * just shows the already fetched values. The dialog opens only if the flag ends true.
     */
    private void previewAction()
    {
        if( (mode == NasNetworkShareOperationMode.ADD_IDA && 
              ( ndmpChangePasswordCb.isSelected() ||
               (ndmpCb.isEnabled() && ndmpCb.isSelected()))
            ) ||
            (mode == NasNetworkShareOperationMode.ADD_CLIENT) )
        {
            detectNDMP();
        }
        else
        {
            detectSuccessShowPreviewDialog = true;
        }

        if(detectSuccessShowPreviewDialog)
        {
            // An anonymous modal dialog without a cancel button. Its OK button clears the preview
            // flag and disposes of the dialog.
            previewDialog = new PDialog(getContext(), (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this),
                CommonStringBank.NDMP_Properties.getI18n(), true)
            {
                private static final long serialVersionUID = 112891695164929146L;

                {
                    removeCancelButton();
                }

                public void okButtonActionPerformed(ActionEvent evt)
                {
                    detectSuccessShowPreviewDialog = false;
                    dispose();
                }

                public String getDialogClassName()
                {
                    return CommonStringBank.NDMP_Properties.getI18n();
                }
            };

            JPanel centerPl = new JPanel(new GridBagLayout());
            // The same label instances are added to each new preview panel, and Swing moves a
            // component out of its previous parent when it is added elsewhere.
            previewDialog.add(centerPl);
            LayoutUtils.addRow(centerPl, ndmpVendorLb, ndmpVendorValueLb, true);
            LayoutUtils.addRow(centerPl, ndmpFirmwareRevisionLb, ndmpFirmwareRevisionValueLb, true);
            LayoutUtils.addRow(centerPl, ndmpTimezoneLb, ndmpTimezoneValueLb, true);
            if(NDMPCapabilitiesPl != null)
            {
                LayoutUtils.addRow(centerPl, NDMPCapabilitiesPl, true);
            }
            LayoutUtils.addRow(centerPl, new JSeparator(), true);
            previewDialog.setResizable(false);
            previewDialog.removeHelpButton();
            previewDialog.pack();
            previewDialog.setVisible(true);
        }
    }

    /**
     * Requires a host and a login, each with a message and focus on failure, then sends a DETECT
     * request with an empty client name, vendor NONE, no firmware, flags 0 and no time zone. An
     * early return skips both setting and clearing the busy cursor.
     */
    private void detectNDMP()
    {
        if(hostNameTf == null || ndmpLoginTf == null || ndmpPasswordPf == null || ndmpListenPortNtf == null)
        {
            return;
        }

        String hostNameText = hostNameTf.getText().trim();
        String loginText = ndmpLoginTf.getText().trim();
        String password = new String(ndmpPasswordPf.getPassword()).trim();
        int listenPort = ndmpListenPortNtf.getIntValue();

        if(hostNameText.isEmpty())
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Enter_Host_Name.getI18n());
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
            hostNameTf.requestFocusInWindow();
            return;
        }
        else if(loginText.isEmpty())
        {
            Utilities.showErrorMessage(CvmmInstStringBank.Enter_NDMP_Login_Name.getI18n());
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
            ndmpLoginTf.requestFocusInWindow();
            return;
        }
        // The busy cursor and request status set here are cleared at the end of
        // sendNDMPRequestToServer.
        setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setRequestStatusMessage();
        sendNDMPRequestToServer("", hostNameText, loginText, password, listenPort, VendorType.NONE, null, OperationType.DETECT, 0, null);
    }

    /**
     * Fills the properties object's nested server details and credentials in place, attaches the
     * chosen media agent, and dispatches on the operation. A successful ADD or MODIFY hides the
     * dialog and refreshes the client tree, while DETECT never does. The busy cursor, progress and
     * status are reset on every path.
     */
    private void sendNDMPRequestToServer(String ndmpClientName, String ndmpHostName, String ndmpLogin, String ndmpPassword, int ndmpListenPort, VendorType ndmpVendor, String ndmpFirmware, OperationType operationType, int capabilityFlags, String timeZone)
    {
        NasPseudoClientProperties nasPseudoClientProperties = new NasPseudoClientProperties();
        NDMPServerDetails ndmpServerDetails = nasPseudoClientProperties.getNdmpServerDetails();
        
        ndmpServerDetails.setNdmpServerHostName(ndmpHostName);
        ndmpServerDetails.setNdmpServerClientName(ndmpClientName);
        ndmpServerDetails.getNdmpCredentials().setUserName(ndmpLogin);
        // String.getBytes() with no argument encodes using the platform default charset.
        ndmpServerDetails.getNdmpCredentials().setPassword((ndmpPassword != null) ? ndmpPassword.getBytes():null);
        
        nasPseudoClientProperties.setListenPort(ndmpListenPort);
        nasPseudoClientProperties.setVendorType(ndmpVendor);
        nasPseudoClientProperties.setFirmWareRevision(ndmpFirmware);
        if(timeZone != null)
        {
            nasPseudoClientProperties.setTimeZoneName(timeZone);
        }

        MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
        mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
        // The selection can be a MediaAgentNode from loadMediaAgents, an IdNameItem set by update,
        // or the leading empty string, which sends id 0 and a null name.
        if(ndmpDetectMACombobx.getSelectedItem() instanceof MediaAgentNode)
        {
            MediaAgentNode mediaAgentNode = (MediaAgentNode) ndmpDetectMACombobx.getSelectedItem();
            mediaAgentEntity.setMediaAgentId(mediaAgentNode.getId());
            mediaAgentEntity.setMediaAgentName(mediaAgentNode.getName());
        }
        else if(ndmpDetectMACombobx.getSelectedItem() instanceof IdNameItem)
        {
            IdNameItem idNameItem = (IdNameItem) ndmpDetectMACombobx.getSelectedItem();
            mediaAgentEntity.setMediaAgentId(idNameItem.getId());
            mediaAgentEntity.setMediaAgentName(idNameItem.getName());
        }
        else
        {
            mediaAgentEntity.setMediaAgentId(0);
            mediaAgentEntity.setMediaAgentName(null);
        }
        nasPseudoClientProperties.setDetectMediaAgent(mediaAgentEntity);
        nasPseudoClientProperties.setCapabilityFlags(capabilityFlags);
        nasPseudoClientProperties.setClientId(clientId);

        boolean success = true;

        if(operationType == OperationType.ADD)
        {
            success = addNDMPRequestToServer(nasPseudoClientProperties);
        }
        else if(operationType == OperationType.DETECT)
        {
            success = detectNDMPRequestToServer(ndmpServerDetails, ndmpListenPort, ndmpVendor, mediaAgentEntity);
            // Only DETECT writes both flags, so an ADD or MODIFY outcome never changes them.
            detectForAddSuccess = success;
            detectSuccessShowPreviewDialog = success;
        }
        else if(operationType == OperationType.MODIFY)
        {
            success = updateNDMPRequestToServer(ndmpServerDetails, ndmpListenPort, ndmpFirmware, ndmpVendor, capabilityFlags, mediaAgentEntity, timeZone);
        }

        if(success && operationType != OperationType.DETECT)
        {
            setVisible(false);
            ClientsNode.instance(context).gumRefresh();
        }

        resetFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        RuntimeContext.instance();
        RuntimeContext.resetStatusMessage();
    }

    /**
     * An error code above zero shows the server's message and fails. Otherwise the detected
     * vendor, firmware, port, time zone and capabilities are copied into the widgets and state. A
     * null or unexpected response fails without any further message.
     */
    private boolean detectNDMPRequestToServer(NDMPServerDetails ndmpServerDetails, int ndmpListenPort, VendorType ndmpVendor, MediaAgentEntity mediaAgentEntity)
    {
        boolean isSuccess = false;
        DetectNDMPServerRequest request = new DetectNDMPServerRequest();
        request.setNdmpServerDetails(ndmpServerDetails);
        request.setListenPort(ndmpListenPort);
        request.setVendorType(ndmpVendor);
        request.setDetectMediaAgent(mediaAgentEntity);
        Object object = sendXMLRequest(context, request);
        if(object instanceof DetectNDMPServerResponse)
        {
            GenericEntityResponse response = ((DetectNDMPServerResponse)object).getResponse();
            if(response.getErrorCode() > 0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), response.getErrorString());
                isSuccess = false;
            }
            else
            {
                NasPseudoClientProperties detectNdmpServerProperties = ((DetectNDMPServerResponse)object).getNdmpServerProperties();
                // Must come before updateNDMPCapabilitiesPanel, which reads the detectedNDMPOSType
                // and isNDMPCMode values set here.
                setNDMPVendorType(detectNdmpServerProperties.getVendorType(), detectNdmpServerProperties.getFirmWareRevision());
                ndmpFirmwareRevisionValueLb.setText(detectNdmpServerProperties.getFirmWareRevision());
                // The port field is overwritten with the port the server reports, so the preview
                // and later requests use it.
                ndmpListenPortNtf.setInt(detectNdmpServerProperties.getListenPort());
                ndmpTimezoneValueLb.setText(detectNdmpServerProperties.getTimeZoneName());
                updateNDMPCapabilitiesPanel(detectNdmpServerProperties.getCapabilityFlags());
                isSuccess = true;
            }
        }
        return isSuccess;
    }
    
    /**
     * Returns the server's response object, or null after showing the message of a
     * RemoteException. Callers decide success by the response type and error code.
     */
    public static Object sendXMLRequest(IContext context, Object requestObject)
    {
        Object responseObject = null;
        try
        {
            responseObject = XMLServerObject.getInstance(context).requestServer(requestObject);
        }
        catch(RemoteException e)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
        }
        return responseObject;
    }

    /**
     * Always sets nasVendorType, even to NONE, so a vendor-less result removes the recall tab at
     * the next showArchivingPane. detectedNDMPOSType changes only for a real vendor. For the
     * recall-configuration vendor type the label follows the firmware's leading number: below 7
     * gives the first label, 7 or 8 the second, and 9 or more the third. For example, "8.1" gives
     * 8 and the second label, and an empty string gives 0 and the first.
     */
    private void setNDMPVendorType(VendorType ndmpVendor, String ndmpFWRev)
    {
        nasVendorType = ndmpVendor;
        if(ndmpVendor != VendorType.NONE)
        {
            detectedNDMPOSType = ndmpVendor;
            if(detectedNDMPOSType == VendorType.EMC_Celerra)
            {
                int fwVal = atoi(ndmpFWRev);
                if(fwVal < 7)
                {
                    ndmpVendorValueLb.setText(CvmmInstStringBank.EMC_Celerra.getI18n());
                }
                else if(fwVal < 9)
                {
                    ndmpVendorValueLb.setText(CvmmInstStringBank.EMC_VNX.getI18n());
                }
                else if(fwVal >= 9)
                {
                    ndmpVendorValueLb.setText(CvmmInstStringBank.EMC_Unity.getI18n());
                }
                else
                {
                    ndmpVendorValueLb.setText(CvmmInstStringBank.EMC_VnxOrUnity.getI18n());
                }
            }
            else
            {
                ndmpVendorValueLb.setText(EnumUtil.getI18n(ndmpVendor));
            }
        }
        else
        {
            ndmpVendorValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
        }
        
        if(ndmpVendor == VendorType.Network_Appliance && !ndmpFWRev.isEmpty())
        {
            // For example, firmware containing "Cluster-Mode" sets C-mode to true, and any other
            // non-empty firmware sets it to false.
            isNDMPCMode = ndmpFWRev.indexOf("Cluster-Mode") >= 0;
        }
        Logger.instance().println("NDMP Host/Vendor/OS Type = " + detectedNDMPOSType + " is CMode = " + isNDMPCMode);
    }

    /**
     * Skips leading zeros and then accumulates decimal digits up to the first non-digit. There is
     * no sign handling, a non-digit or empty start gives 0, and very long digit runs wrap silently
     * as int arithmetic does. For example, "007.2" skips "00", reads 7 and stops at '.', returning
     * 7.
     */
    private static int atoi(String str)
    {
        int i=0, total=0;

        while(i < str.length() && str.charAt(i) == '0')
        {
            i++;
        }

        while(i < str.length() && (str.charAt(i) >= '0' && str.charAt(i) <= '9'))
        {
            total = (total * 10) + (str.charAt(i++) - '0');
        }

        return total;
    }

    private void updateNDMPCapabilitiesPanel(int ndmpCapabilityFlags)
    {
        // Flags of 0 keep an existing capabilities object, while nonzero flags or a missing object
        // cause a rebuild.
        if(ndmpCapabilities == null || ndmpCapabilityFlags != 0)
        {
            ndmpCapabilities = new NDMPCapabilities(ndmpCapabilityFlags);
        }

        // Only the capabilities-panel vendor type gets the panel. A new panel is not placed in
        // view here; previewAction adds it to the preview dialog.
        if(detectedNDMPOSType == VendorType.Network_Appliance)
        {
            if(NDMPCapabilitiesPl == null)
            {
                // The host, login, password and port are saved before the panel is built and
                // written back afterwards, so they end up with their prior values whatever the
                // construction does.
                String hostNameText = hostNameTf.getText();
                String loginText = ndmpLoginTf.getText();
                String password = new String(ndmpPasswordPf.getPassword());
                int listeningPort = ndmpListenPortNtf.getInt();

                showNDMPCapabilitiesPanelIfApplicable();

                hostNameTf.setText(hostNameText);
                ndmpLoginTf.setText(loginText);
                ndmpPasswordPf.setText(password);
                ndmpListenPortNtf.setInt(listeningPort);

                // Once capabilities are available, Enter triggers OK instead of Preview.
                previewBtn.setDefaultOn(false);
                okButton.setDefaultOn(true);
            }
            else
            {
                NDMPCapabilitiesPl.setCMode(isNDMPCMode);
                NDMPCapabilitiesPl.updateCapabilities(ndmpCapabilities);
            }
        }
        else
        {
            // For any other vendor the old panel is hidden and dropped, so previewAction stops
            // showing it.
            if(NDMPCapabilitiesPl != null)
            {
                NDMPCapabilitiesPl.setVisible(false);
                NDMPCapabilitiesPl = null;
            }
        }
    }
    
    /**
     * Builds the panel only when getNDMPOsType reports the capabilities-panel vendor type and
     * capabilities exist. It passes the capabilities only if detection also reported that vendor,
     * and null otherwise.
     */
    private void showNDMPCapabilitiesPanelIfApplicable()
    {
        if(getNDMPOsType() == VendorType.Network_Appliance  && ndmpCapabilities != null)
        {
            if(detectedNDMPOSType == VendorType.Network_Appliance)
            {
                NDMPCapabilitiesPl = new NDMPCapabilitiesPanel(getContext(), ndmpCapabilities, isNDMPCMode);
            }
            else
            {
                NDMPCapabilitiesPl = new NDMPCapabilitiesPanel(getContext(), null, isNDMPCMode);
            }
        }
    }
    
    private VendorType getNDMPOsType()
    {
        // Only while no capabilities are loaded and the client node's OS type is 16, it takes the
        // node's stored capabilities and reports the capabilities-panel vendor type. Otherwise it
        // returns the detected vendor, which may be null.
        if( (ndmpCapabilities == null) && (clientNode != null && clientNode.getOSType() == 16) )
        {
            ndmpCapabilities = clientNode.getNDMPCapabilities();
            return VendorType.Network_Appliance;
        }
        return detectedNDMPOSType;
    }

    /**
     * Observer callback for the NDMP property fetch; the argument must be a GUIMessageIterator.
     * Type 9 messages parse items into queued NDMPServerInfo records or show status text, and type
     * 8 applies the first queued record to the widgets and clears the busy state. Type 8 therefore
     * has nothing to show unless type 9 records were already queued.
     */
    public void update(Observable observable, Object arg)
    {
        GUIMessageIterator messageIter = (GUIMessageIterator)arg;
        switch(messageIter.getType())
        {
            case 8:
            {
                int i = 0;
                // Only the first record is applied. With an empty list only the busy state is
                // cleared.
                if(ndmpServerInfoList.size() > 0 && ndmpServerInfoList.get(i) != null)
                {
                    NDMPServerInfo ndmpServerInfo = ndmpServerInfoList.get(i);
                    ndmpLoginTf.setText(ndmpServerInfo.loginName);
                    // Records queued by the end item always carry a password, empty if none was
                    // sent; the null test guards records from any other source.
                    if(ndmpServerInfo.password != null)
                    {
                        ndmpPasswordPf.setText(ndmpServerInfo.password);
                    }
    
                    setNDMPVendorType(ndmpServerInfo.vendorType, ndmpServerInfo.firmwareRevision);
                    ndmpFirmwareRevisionValueLb.setText((ndmpServerInfo.firmwareRevision != null && !ndmpServerInfo.firmwareRevision.isEmpty())?
                                                        ndmpServerInfo.firmwareRevision:StringBank.NOT_AVAILABLE_1.getI18n());
    
                    // A missing port of 0 falls back to 10000, the field's starting value, and the
                    // fallback is also written back into the record.
                    if(ndmpServerInfo.listenPort == 0)
                    {
                        ndmpServerInfo.listenPort = 10000;
                    }
                    ndmpListenPortNtf.setInt(ndmpServerInfo.listenPort);
    
                    // Selects the IdNameItem read from the stream, which sendNDMPRequestToServer
                    // accepts as a media agent.
                    ndmpMediaAgentModel.setSelectedItem(ndmpServerInfo.mediaAgent);

                    ndmpTimezoneValueLb.setText((ndmpServerInfo.timeZone != null && !ndmpServerInfo.timeZone.isEmpty())? ndmpServerInfo.timeZone:StringBank.NOT_AVAILABLE_1.getI18n());
                }

                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                RuntimeContext.instance();
                RuntimeContext.resetStatusMessage();
            }
            break;
            case 9:
            {
                Logger.instance().println("noOfItems=" + messageIter.getNoOfItems());

                // A single record collects items until an end item queues it and starts a new one.
                // Several servers in one message thus give several records, and fields after the
                // last end item are dropped.
                NDMPServerInfo ndmpServerInfo = new NDMPServerInfo();

                switch (messageIter.getSubType())
                {
                    // NDMP server properties response
                    case 11061:
                    {
                        RuntimeContext.instance();
                        RuntimeContext.setResponseStatusMessage();
                        try
                        {
                            while(messageIter.next())
                            {
                                // Type and size are read up front so that unknown items can be
                                // skipped by size.
                                int type = messageIter.getItemType();
                                int size = messageIter.getItemSize();
                                Logger.instance().println("Type = " + type + " Size = " + size);
                                if (messageIter.getItemType() == 11062)
                                {
                                    ndmpServerInfo.loginName = messageIter.getDecryptedUTFString();
                                    Logger.instance().println("Login = " + ndmpServerInfo.loginName);
                                }
                                else if (messageIter.getItemType() == 11063)
                                {
                                    ndmpServerInfo.password = messageIter.getDecryptedUTFString();
                                    Logger.instance().println("Password");
                                }
                                else if (messageIter.getItemType() == 11064)
                                {
                                    // Maps the stream's integer into the VendorType enum.
                                    ndmpServerInfo.vendorType = (VendorType)EnumUtil.getEnum(VendorType.class, messageIter.readInt());
                                    Logger.instance().println("Host/OS/Vendor Type = " + ndmpServerInfo.vendorType);
                                }
                                else if (messageIter.getItemType() == 11065)
                                {
                                    ndmpServerInfo.firmwareRevision = messageIter.getUTFString();
                                    Logger.instance().println("Frimware Revision = " + ndmpServerInfo.firmwareRevision);
                                }
                                else if (messageIter.getItemType() == 11066)
                                {
                                    ndmpServerInfo.listenPort = messageIter.readInt();
                                    Logger.instance().println("Listen Port = " + ndmpServerInfo.listenPort);
                                }
                                else if (messageIter.getItemType() == 11838)
                                {
                                    ndmpServerInfo.mediaAgent = messageIter.getIdNameItem();
                                    Logger.instance().println("Media Agent = " + ndmpServerInfo.mediaAgent);
                                }
                                else if (messageIter.getItemType() == 11839)
                                {
                                    ndmpServerInfo.timeZone = messageIter.getUTFString();
                                    Logger.instance().println("Time Zone = " + ndmpServerInfo.timeZone);    
                                }
                                else if (messageIter.getItemType() == 2037)
                                {
                                    // An error item shows its text and hides the dialog, but
                                    // parsing continues with the next item.
                                    String msg = messageIter.getUTFString();
                                    Utilities.showErrorMessage(this, msg);
                                    Logger.instance().println("Error Text=" + msg);
                                    setVisible(false);
                                }
                                else if (messageIter.getItemType() == 2009)
                                {
                                    // The new id is adopted only while the dialog has no client id
                                    // yet. Clearing the capabilities makes the next
                                    // updateNDMPCapabilitiesPanel build a fresh object even for
                                    // flags of 0.
                                    int newClientId = messageIter.getIdNameItem().getId();
                                    Logger.instance().println("New Client Id = " + newClientId + " Old Client Id = " + clientId);
                                    if(clientId == 0)
                                    {
                                        clientId = newClientId;
                                        this.ndmpCapabilities = null;
                                    }
                                }
                                else if (messageIter.getItemType() == 9064)
                                {
                                    // Capability flags go straight to the panel state rather than
                                    // into the record.
                                    int ndmpCapabilityFlags = messageIter.readInt();
                                    updateNDMPCapabilitiesPanel(ndmpCapabilityFlags);
                                    Logger.instance().println("Capability flags = " + ndmpCapabilityFlags);
                                }
                                else if (messageIter.getItemType() == 2052)
                                {
                                    messageIter.readInt();
                                    Logger.instance().println("EndItem");
                                    
                                    if(ndmpServerInfo.password == null)
                                    {
                                        ndmpServerInfo.password = UTF8String.emptyString;
                                    }

                                    ndmpServerInfoList.addElement(ndmpServerInfo);
                                    ndmpServerInfo = new NDMPServerInfo();
                                }
                                else
                                {
                                    // Skipping by the reported size keeps the iterator aligned
                                    // with the next item.
                                    messageIter.skip(size);
                                    Logger.instance().println("Unknown Item = " + type);
                                }
                            }
                        }
                        catch(IOException e) { e.printStackTrace(); }
                    }
                    break;
                    // asynchronous status update
                    case 11055:
                        try
                        {
                            while(messageIter.next())
                            {
                                if(messageIter.getItemType() == 11102)
                                {
                                    String statusStr = messageIter.getUTFString();
                                    Logger.instance().println("Status = " + statusStr);
                                    // Each status string replaces the status bar message while the
                                    // request is in progress.
                                    RuntimeContext.instance().getStatusBar().setStatusMessage(statusStr);
                                }
                            }
                        }catch(IOException ioe){ioe.printStackTrace();}
                    break;
                }
            }
        }
    }

    /**
     * Sends the host text and client id with this dialog as the observer. The busy cursor and
     * request status set here are cleared when update handles the type 8 message.
     */
    private void fetchNDMPProperties()
    {
        if(ndmpServerInfoList == null)
        {
            ndmpServerInfoList = new Vector<NDMPServerInfo>();
        }
        setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setRequestStatusMessage();
        GUIMMServer.instance(getContext()).getMMNDMPServerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, hostNameTf.getText(), clientId, this);
    }

    /**
     * True when at least one choice would lead to an action: an enabled and ticked CIFS, NFS or
     * NDMP box, or a visible and ticked change-password box. For example, an ADD_IDA client with
     * every agent installed and nothing changed fails, because locked boxes do not count.
     */
    private boolean validateBackupTypeSelection()
    {
        if(cifsCb.isEnabled() && cifsCb.isSelected())
        {
            return true;
        }
        else if(nfsCb.isEnabled() && nfsCb.isSelected())
        {
            return true;
        }
        else if(ndmpCb.isEnabled() && ndmpCb.isSelected())
        {
            return true;
        }
        else if(ndmpChangePasswordCb.isVisible() && ndmpChangePasswordCb.isSelected())
        {
            return true;
        }
        return false;
    }

    /**
     * Runs the checks in order and stops at the first failure. The client name must be non-empty
     * and valid. Network share needs CIFS or NFS, at least one actionable choice is required, and
     * a host and login are required only when NDMP is being added or its password changed.
     */
    private boolean validateUserInput()
    {
        if (clientNameTf.getText().trim().isEmpty())
        {
            Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
            clientNameTf.requestFocusInWindow();
            return false;
        }
        else if(!ClientsUtil.getInstance(context).isValidClientName(clientNameTf.getText().trim(),false,DISALLOWED_CHARS, false))
        {
            clientNameTf.requestFocusInWindow();
            return false;
        }
        else if(networkShareCb.isEnabled() && networkShareCb.isSelected() && !cifsCb.isSelected() && !nfsCb.isSelected())
        {
            Utilities.showWarningMessage(CvmmInstStringBank.NAS_Network_Share_CIFS_NFS_Selection.getI18n());
            return false;
        }
        else if((!validateBackupTypeSelection()))
        {
            Utilities.showWarningMessage(CvmmInstStringBank.NAS_Network_Share_Backup_Type_Selection.getI18n());
            return false;
        }
        else if(ndmpCb.isEnabled() && ndmpCb.isSelected() || ndmpChangePasswordCb.isVisible() && ndmpChangePasswordCb.isSelected())
        {
            if(hostNameTf.getText().trim().isEmpty())
            {
                Utilities.showErrorMessage(this, CvmmInstStringBank.Enter_Host_Name.getI18n());
                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
                hostNameTf.requestFocusInWindow();
                return false;
            }
            else if(ndmpLoginTf.getText().trim().isEmpty())
            {
                Utilities.showErrorMessage(CvmmInstStringBank.Enter_NDMP_Login_Name.getI18n());
                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
                ndmpLoginTf.requestFocusInWindow();
                return false;
            }
        }
        return true;
    }

    private void addNDMP()
    {
        // Returns silently unless the firmware label has text, which happens only once a detect or
        // fetch has filled it.
        if(clientNameTf == null || hostNameTf == null || ndmpLoginTf == null || ndmpPasswordPf == null || ndmpListenPortNtf == null || ndmpFirmwareRevisionValueLb == null ||
           ndmpFirmwareRevisionValueLb.getText().trim().isEmpty() || ndmpTimezoneValueLb == null)
        {
            return;
        }
        String clientNameText = clientNameTf.getText().trim();
        String hostNameText = hostNameTf.getText().trim();
        String loginText = ndmpLoginTf.getText().trim();
        String password = new String(ndmpPasswordPf.getPassword()).trim();
        int listenPort = ndmpListenPortNtf.getIntValue();
        String firmwareRevision = ndmpFirmwareRevisionValueLb.getText().trim();
        // Sends 0 when no capabilities have been loaded.
        int capabilityFlags = (ndmpCapabilities != null)?ndmpCapabilities.getOptions():0;
        // The time-zone label text is sent as shown, including the not-available text that update
        // writes when no zone was reported.
        String timeZoneText = ndmpTimezoneValueLb.getText().trim();
        setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setRequestStatusMessage();
        // The detected vendor, not nasVendorType, is sent, so a vendor from the browsed array
        // alone is never used for NDMP.
        sendNDMPRequestToServer(clientNameText, hostNameText, loginText, password, listenPort, detectedNDMPOSType, firmwareRevision, OperationType.ADD,
                                capabilityFlags, timeZoneText);
    }
    
    /**
     * Creates or extends a NAS pseudo-client using the current clientId, which is 0 for a new one
     * or the id set by an earlier create, together with the untrimmed client name field. On
     * success the server's id and name replace the dialog's.
     */
    private boolean addNDMPRequestToServer(NasPseudoClientProperties nasNDMPProperties)
    {
        boolean isSuccess = false;
        CreatePseudoClientRequest request = new CreatePseudoClientRequest();
        request.getEntity().setClientId(clientId);
        request.getEntity().setClientName(clientNameTf.getText());
        request.getClientInfo().setClientType(ClientType.NAS);
        request.getClientInfo().setNasClientProperties(nasNDMPProperties);
        request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        request.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        Object object = sendXMLRequest(context, request);
        if(object instanceof CreatePseudoClientResponse)
        {
            GenericEntityResponse response = ((CreatePseudoClientResponse)object).getResponse();
            if(response.getErrorCode() > 0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), response.getErrorString());
                isSuccess = false;
            }
            else
            {
                clientId = response.getEntity().getClientId();
                clientName = response.getEntity().getClientName();
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    /**
     * Installs one network-share agent for the given OS on the client entity. The Windows agent
     * carries the recall settings when the vendor matches and the recall tab exists. A GenericResp
     * with code 0, or any other non-null response, counts as success, and success hides the dialog
     * and refreshes the tree.
     */
    private void addNetworkShareIDA(OSType osType, ClientEntity clientEntity)
    {
        TurboNAS turboNas = new TurboNAS();
        turboNas.setOsType(osType);

        if(osType == OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS && 
          nasVendorType == VendorType.EMC_Celerra && 
          celerraCifsPathTf != null && celerraPortNtf != null && 
          tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) > -1)
        {
            turboNas.setHttp_cifs_addr(celerraCifsPathTf.getText().trim());
            turboNas.setNas_http_port(celerraPortNtf.getInt());
        }
        
        NasTurboFScreateReq request = new NasTurboFScreateReq();
        request.setClient(clientEntity);
        request.setTurboNASproperties(turboNas);
        Object object = sendXMLRequest(context, request);
        boolean isSuccess = false;
        if(object != null)
        {
            if(object instanceof GenericResp)
            {
                if(((GenericResp)object).getErrorCode() == 0)
                {
                    isSuccess = true;
                }
                else if(!((GenericResp)object).getErrorMessage().trim().isEmpty())
                {
                    Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)object).getErrorMessage());
                    isSuccess = false;
                }
            }
            else
            {
                isSuccess = true;
            }
        }
        if(isSuccess)
        {
            setVisible(false);
            ClientsNode.instance(context).gumRefresh();
        }
    }

    /**
     * Creates a non-NDMP pseudo-client from the trimmed name and host fields. A null osType sends
     * no OS properties; the OK path uses null when both CIFS and NFS are ticked. A create response
     * with code 0 stores the new id and name, which addNDMP and setCelerraPropertiesForCIFS then
     * use.
     */
    private void addNetworkShareClient(OSType osType)
    {
        CreatePseudoClientRequest request = new CreatePseudoClientRequest();
        request.getClientInfo().setClientType(ClientType.NON_NDMP_CLIENT);
        request.getEntity().setClientName(clientNameTf.getText().trim());
        request.getEntity().setHostName(hostNameTf.getText().trim());
        if(this.filerElement != null)
        {
            ArrayEntity arrayEntity = new ArrayEntity();
            // The array's control id is narrowed to int for the entity.
            arrayEntity.setArrayId((int)this.filerElement.getControlId());
            arrayEntity.setArrayName(this.filerElement.getArrayId());
            request.getClientInfo().setFileServerInfo(arrayEntity);
        }
        if(osType != null)
        {
            NonNDMPClientProperties nonNDMPClientProperties = new NonNDMPClientProperties();
            nonNDMPClientProperties.setOsType(osType);
            request.getClientInfo().setNonNDMPClientProperties(nonNDMPClientProperties);
        }
        request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        request.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        Object object = sendXMLRequest(context, request);
        boolean isSuccess = false;
        if(object != null)
        {
            if(object instanceof CreatePseudoClientResponse)
            {
                GenericEntityResponse response = ((CreatePseudoClientResponse)object).getResponse();
                if(response.getErrorCode() == 0)
                {
                    clientId = response.getEntity().getClientId();
                    clientName = response.getEntity().getClientName();
                    isSuccess = true;
                }
                else if(!response.getErrorString().trim().isEmpty())
                {
                    Utilities.showErrorMessage(BaseFrame.instance(), response.getErrorString());
                    isSuccess = false;
                }
            }
            else if(object instanceof GenericResp)
            {
                if(((GenericResp)object).getErrorCode() == 0)
                {
                    isSuccess = true;
                }
                else if(!((GenericResp)object).getErrorMessage().trim().isEmpty())
                {
                    Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)object).getErrorMessage());
                    isSuccess = false;
                }
            }
            else
            {
                isSuccess = true;
            }
        }
        if(isSuccess)
        {
            setVisible(false);
            ClientsNode.instance(getContext()).gumRefresh();
        }
    }

    /**
     * Modifies an installed NDMP server with the stored client name and host instead of the text
     * fields, which are locked in this state anyway.
     */
    private void updateNDMP()
    {
        String loginText = ndmpLoginTf.getText().trim();
        String password = new String(ndmpPasswordPf.getPassword()).trim();
        int listenPort = ndmpListenPortNtf.getIntValue();
        String firmwareRevision = ndmpFirmwareRevisionValueLb.getText().trim();
        String timeZone = ndmpTimezoneValueLb.getText().trim();
        int capabilityFlags = (ndmpCapabilities != null)?ndmpCapabilities.getOptions():0;
        setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setRequestStatusMessage();
        sendNDMPRequestToServer(clientName, hostName, loginText, password, listenPort, detectedNDMPOSType, firmwareRevision, OperationType.MODIFY,
                                capabilityFlags, timeZone);
    }
    
    /**
     * Sends the modify request for the current clientId. An error code above zero shows the
     * message; otherwise a ModifyNDMPServerResponse counts as success, and anything else fails.
     */
    private boolean updateNDMPRequestToServer(NDMPServerDetails ndmpServerDetails, int ndmpListenPort, String ndmpFirmware, VendorType ndmpVendor, int capabilityFlags, MediaAgentEntity detectMediaAgent, String timeZone)
    {
        boolean isSuccess = false;
        ModifyNDMPServerRequest request = new ModifyNDMPServerRequest();
        request.setClientId(clientId);
        request.setNdmpServerDetails(ndmpServerDetails);
        request.setListenPort(ndmpListenPort);
        request.setFirmWareRevision(ndmpFirmware);
        request.setVendorType(ndmpVendor);
        request.setCapabilityFlags(capabilityFlags);
        request.setDetectMediaAgent(detectMediaAgent);
        if(timeZone != null)
        {
            request.setTimeZoneName(timeZone);
        }
        Object object = sendXMLRequest(context, request);
        if(object instanceof ModifyNDMPServerResponse)
        {
            GenericEntityResponse response = ((ModifyNDMPServerResponse)object).getResponse();
            if(response.getErrorCode() > 0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), response.getErrorString());
                isSuccess = false;
            }
            else
            {
                isSuccess = true;
            }
        }
        return isSuccess;
    }
    
    /**
     * Sends the recall path and port as agent properties for the current client id and name with
     * application id 33. Only a GenericResp with a nonzero code counts as failure, so a null
     * response still refreshes the tree. The dialog is not hidden here.
     */
    private void setCelerraPropertiesForCIFS()
    {
        SetAgentPropertiesRequest request = new SetAgentPropertiesRequest();
        IDAInfo idaInfo = new IDAInfo();
        TurboNAS turboNas = new TurboNAS();
        IDAEntity idaEntity = new IDAEntity();
        idaEntity.setClientId(clientId);
        idaEntity.setClientName(clientName);
        idaEntity.setApplicationId(33);
        turboNas.setHttp_cifs_addr(celerraCifsPathTf.getText().trim());
        turboNas.setNas_http_port(celerraPortNtf.getInt());
        idaInfo.setTurboNasProperties(turboNas);
        idaInfo.setIdaEntity(idaEntity);
        request.setAgentProperties(idaInfo);

        Object object = sendXMLRequest(context, request);
        boolean isSuccess = true;
        if(object instanceof GenericResp && ((GenericResp)object).getErrorCode() != 0)
        {
            isSuccess = false;
            if(!((GenericResp)object).getErrorMessage().trim().isEmpty())
            {
                Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)object).getErrorMessage());
            }
        }

        if(isSuccess)
        {
            ClientsNode.instance(getContext()).gumRefresh();
        }
    }
    
    /**
     * Handle ok button events
     * @param e the action event.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (validateUserInput())
        {
            switch (mode)
            {
                case ADD_CLIENT:
                    if (networkShareCb.isSelected())
                    {
                        // In ADD_CLIENT with a network share, NDMP is detected first but added
                        // last. The network-share create sets clientId, so the later recall
                        // settings and the NDMP add target the newly created client.
                        boolean isSuccess = true;
                        boolean ndmpSuccess = false;
                        if (ndmpCb.isSelected())
                        {
                            detectNDMP();
                            ndmpSuccess = detectForAddSuccess;
                        }

                        if (isSuccess)
                        {
                            // Only CIFS maps to the Windows OS type, only NFS to Unix, and both
                            // send no OS type. Validation has already ruled out neither.
                            if (cifsCb.isSelected() && !nfsCb.isSelected())
                            {
                                addNetworkShareClient(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
                            }
                            else if (!cifsCb.isSelected() && nfsCb.isSelected())
                            {
                                addNetworkShareClient(OSType.CLIENT_PLATFORM_OSTYPE_UNIX);
                            }
                            else if (cifsCb.isSelected() && nfsCb.isSelected())
                            {
                                addNetworkShareClient(null);
                            }

                            if(cifsCb.isSelected() && nasVendorType == VendorType.EMC_Celerra && 
                               celerraCifsPathTf != null && celerraPortNtf != null && 
                               tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) > -1)
                            {
                                setCelerraPropertiesForCIFS();
                            }

                            if(ndmpSuccess)
                            {
                                addNDMP();
                            }
                        }
                    }
                    else if(ndmpCb.isSelected())
                    {
                        // NDMP alone is detected and then added with the client id still 0, which
                        // creates a new NAS client.
                        detectNDMP();
                        if(detectForAddSuccess)
                        {
                            addNDMP();
                        }
                    }
                    break;
            
                case ADD_IDA:
                    // In ADD_IDA mode, a newly enabled NDMP is detected and added to this client.
                    // An installed NDMP, whose box is locked, is modified only when change
                    // password is ticked.
                    if(ndmpCb.isEnabled() && ndmpCb.isSelected())
                    {
                        detectNDMP();
                        if(detectForAddSuccess)
                        {
                            addNDMP();
                        }
                    }
                    else if(!ndmpCb.isEnabled() && ndmpCb.isSelected())
                    {
                        if(ndmpChangePasswordCb.isVisible() && ndmpChangePasswordCb.isSelected())
                        {
                            updateNDMP();
                        }
                    }

                    // Each protocol box that is still enabled and ticked installs its agent.
                    // Locked, already installed protocols are skipped, and clientEntity carries
                    // the id and name that addNDMP may have just updated.
                    if(networkShareCb.isSelected())
                    {
                        ClientEntity clientEntity  = new ClientEntity();
                        clientEntity.setClientId(clientId);
                        clientEntity.setClientName(clientName);

                        if(cifsCb.isEnabled() && cifsCb.isSelected())
                        {
                            addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS, clientEntity);
                        }
                        else if(!cifsCb.isEnabled()&& cifsCb.isSelected() && 
                                nasVendorType == VendorType.EMC_Celerra && 
                                celerraCifsPathTf != null && !celerraCifsPathTf.getText().trim().isEmpty() &&
                                celerraPortNtf != null && tabbedPane.indexOfTab(IdaStringBank.Recall_Configuration.getI18n()) > -1)
                        {
                            setCelerraPropertiesForCIFS();
                        }

                        if(nfsCb.isEnabled() && nfsCb.isSelected())
                        {
                            addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_UNIX, clientEntity);
                        }
                    }
                    break;
            }
        }
    }
}
