/*
 * Shows and edits the properties of one agent (application) on a client in a tabbed Swing dialog.
 * There are three constructors. One builds its tabs from an IDAInfo message with helper panel
 * classes. One does that and then adds Security, Activity Control, Storage Device and Cache
 * Management tabs through displayOtherpanelsnonXML. The third builds every tab from an
 * ApplicationNode and fills the fields in init. On OK, isInputValid checks the QSnap cache fields,
 * security and activity-control changes are saved, and createPropertyData gathers the field values
 * into an FSPropertyData that sendChange hands to the GUI server. Version text is fetched on
 * demand: getVersionInfoProperty registers the dialog as observer and waits on its own monitor
 * until update parses the server reply into the version field and calls notify.
 */
package telnerex.ida.common.application;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.ActivityController;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.AddUpdateNDMPHostDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.snrconfig.DecNumberDocument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Show the IDA(Application) properties.
 */
public class ApplicationPropertyDialog extends PDialog implements ChangeListener, ObserverEx
{
    /**
     * Message isInputValid shows when a non-empty maximum QSnap cache size is below 500, after the
     * max-not-below-min check has passed.
     */
    private static final String ERR_QSNAP_CACHE_SIZE_BELOW_THRESHOLD = CommonStringBank.dialog_ApplicationPropertyDialog_key24.getI18n();

    /**
     * Created only when Utilities.isNewSecurityEnabled() is false, by displayOtherpanelsnonXML or
     * the ApplicationNode constructor; init and okButtonActionPerformed repeat the same test to
     * choose between this and securityPanelNew.
     */
    protected SecurityPanel securityPanel ;

    /**
     * Counterpart of securityPanel, created when the new security model is enabled; it receives
     * this dialog so it can ask for the entity through getCvEntity.
     */
    protected SecurityPanelNew securityPanelNew = null;
    /**
     * Comma-separated text set by update from the item of type 8510; its first token is the
     * version and any further tokens are patches. stateChanged starts a fetch only while this is
     * still null.
     */
    String version;
    protected java.util.Vector data;
    protected JButton editBt;
    protected NTable table;
    protected ActivityControlPanel controlPanel;
    public static final int FAILED_CONNECTIVITY = 4444;
    protected int versionFieldHeight = 24;
    protected JPanel versionPanel = new JPanel(null);
    /**
     * Application type id taken from the IDAInfo entity or from app.getId(); most conditions on
     * which rows, tabs and help ids appear test this value.
     */
    protected int appId_;

    /**
     * Gates the extra Index tab add and the Index help id in setHelpPages; it starts false and is
     * forced false for app types 24, 48 and 93 and for EDC-discovered clients.
     */
    protected boolean m_addIndexPanel=false;

    /**
     * Created only when eligibleForOCS() holds and the client is not EDC-discovered, so it is null
     * for other agents; readers check for null first.
     */
    protected JCheckBox enableOCSBackups;


    protected ArrayList dirSharePair = new ArrayList();

    //index Panel for filter sub-client storage policy selection
    JSLabel m_indexSubClientSPLabel = new JSLabel(CommonStringBank.Filter_Storage_Policy7.getI18n());
    /**
     * Combo box with a sorted model. constructStorageDevicePanel fills it with the standard
     * storage devices, and createPropertyData reads the selection back for file system agents.
     */
    SComboBox m_indexSubClientSPList = new SComboBox(new SortedComboBoxModel());

    /**
     * QSnap cache options
     */
    private JSLabel qsnapMaxCacheSizeLb;
    /**
     * Label text for the maximum QSnap cache size, with a colon appended to the localized string.
     */
    private static final String STR_QSNAP_MAX_CACHE_SIZE = CommonStringBank.QSnap_Maximum_Cache_Size_3in_MB4.getI18n() + ":";

    /**
     * Created only for file system, serverless, image and replication agents, so it stays null
     * otherwise and areCacheOptionsShown then reports the cache options as hidden. Empty text here
     * is read back as -1.
     */
    private JTextField qsnapMaxCacheSizeTf;

    /**
     * Shared by both construction paths; it is added as the last row of the General tab, and its
     * text becomes the description in the data sent on OK.
     */
    protected DescriptionPanel descriptionPanel = new DescriptionPanel();

    private JSLabel qsnapMinCacheSizeLb;
    private static final String STR_QSNAP_MIN_CACHE_SIZE = CommonStringBank.QSnap_Minimum_Cache_Size_3in_MB4.getI18n() + ":";
    private JTextField qsnapMinCacheSizeTf;

    /**
     * The dialog registers itself as this button's action listener only for replication agents
     * whose client has OSSV installed.
     */
    protected JButton updateNDMPPropBt = new JButton(CommonStringBank.NDMP_Properties.getI18n());

    /**
     * Node controller whose activitiesToControl is set (512 for content index types, otherwise 3)
     * before the ActivityControlPanel is built from it.
     */
    public ActivityController controller;

    // optimization for data search
    private JCheckBox optimizeDataCb = new JCheckBox(ClientStringBank.Optimize_Data_For_Search.getI18n());

    /**
     * Created only by getCacheManagementPanel, so it is null for agents without the Cache
     * Management tab; createPropertyData sends cachePruningTime only when it exists.
     */
    private JNumericTextField intervalInMinutes ;

    /**
     * Package ids that isDriverForArchiverPresent looks for among the client's installed packages;
     * either one found as installed counts as present.
     */
    private static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551;
    private static final int N_UNIX_PACKAGE_CDR_DRIVER = 1113;

    /**
     * Two-row wrapped label for the time-between-recalls field; getThrottlingParametersPanel sets
     * its size and disabled colour.
     */
    LabelLikeTextArea m_timeBtwRecallsLabel = new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key6.getI18n());
    /**
     * NumericDocument limits input to 1 through 2147483647 (Integer.MAX_VALUE), so getInt always
     * fits an int.
     */
    JNumericTextField m_timeBtwRecallsTf = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));

    LabelLikeTextArea m_timeToWaitRecallsLabel = new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key7.getI18n());
    /**
     * Same 1 to Integer.MAX_VALUE range as the other throttling fields; the value reaches the
     * server only while m_maxStubRecoveryCb is checked.
     */
    JNumericTextField m_timeToWaitRecallsTf = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));


    /**
     * Header checkbox of the throttling TogglePanel. When it is unchecked, all three throttling
     * getters return -1. It is enabled only while enableForArchivingCb is selected.
     */
    JCheckBox m_maxStubRecoveryCb = new JCheckBox(FsdmStringBank.Stub_Recovery_Parameters.getI18n());
    JNumericTextField m_maxStubRecoveryTf = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));

    /**
     * Builds the General tab for the IDAInfo constructor; the ApplicationNode constructor uses
     * constructGeneralPanel instead.
     */
    ApplicationPropertyGeneralPanel applicationPropertyGeneralPanel ;

    /**
     * Builds the Index tab for the IDAInfo constructor from the agent properties and app type.
     */
    ApplicationPropertyIndexPanel appPropIndexpanel ;

    IDAInfo idaInfo;

    /**
     * Built only by the IDAInfo constructor from the entity's client name and id;
     * isEdcDiscoveredClient reads it.
     */
    Client client;

    /**
     * Runs the IDAInfo constructor first, then assigns app before displayOtherpanelsnonXML,
     * because that method calls getContext(), which reads app. It packs and centres again because
     * tabs were added after the first pack.
     */
    public ApplicationPropertyDialog(IDAInfo idaInfo,IContext context, final boolean editable, ApplicationNode app)
    {
        this(idaInfo,context, editable);
        this.app = app;
        displayOtherpanelsnonXML(app, editable);
        tabbedPane.setSelectedIndex(0);
        setHelpPages(app.getId());
        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Builds the General and Index tabs from an IDAInfo message without an ApplicationNode, so it
     * leaves app, the security panels and the controller unset.
     */
    public ApplicationPropertyDialog(IDAInfo idaInfo,IContext context, final boolean editable) {
        super(context);

        this.idaInfo=idaInfo;
        client = new Client(context,idaInfo.getIdaEntity().getClientName(),idaInfo.getIdaEntity().getClientId());
        appId_ = idaInfo.getIdaEntity().getApplicationId();
        // Title is the client name followed by the localized Properties word.
        setTitle(idaInfo.getIdaEntity().getClientName() + " " + StringBank.PROPERTIES.getI18n() + "");

        applicationPropertyGeneralPanel= new ApplicationPropertyGeneralPanel(idaInfo,context);

        appPropIndexpanel=new ApplicationPropertyIndexPanel(idaInfo.getAgentProperties(),appId_,editable);

        // The helper builds the General tab; the description panel is then appended to it as the
        // last row.
        generalPanel = applicationPropertyGeneralPanel.constructGeneralPanel(editable);

        descriptionPanel.setDescription(idaInfo.getAgentProperties().getUserDescription());
        descriptionPanel.setEditable(editable);
        LayoutUtils.addRow(generalPanel,descriptionPanel);
        // Greys out the description components when the dialog opens read-only, in addition to
        // setEditable(false).
        Utilities.disableComponent(descriptionPanel, editable == false);
        indexPanel = appPropIndexpanel.constructIndexPanel();


        // Tabs appear in the order they are added, so General stays at index 0, which the
        // setSelectedIndex(0) calls rely on.
        this.addPanel(StringBank.GENERAL, generalPanel);

        this.addPanel(StringBank.INDEX_1, indexPanel);

        // App types 24, 48 and 93 and EDC-discovered clients get no conditional Index tab.
        if (appId_ == 24 || appId_ == 48 || appId_ == 93 || isEdcDiscoveredClient())
        {
            m_addIndexPanel = false;
        }

        if (m_addIndexPanel)
        {
            this.addPanel(StringBank.INDEX_1, indexPanel);
        }

        // Selects General and packs the window to its preferred size before centring it on the
        // main frame.
        tabbedPane.setSelectedIndex(0);
        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());

        // Disable the Index panel. These agents do not need the Index panel
        if ( (appId_ == 76) ||
             (appId_ == 87) )
        {
            // disable the panel so that components will show up grey
            Utilities.disableComponent(indexPanel, true);
        }


    }

    /**
     * Delegates to the Client built by the IDAInfo constructor, so it needs that constructor to
     * have run.
     */
    public boolean isEdcDiscoveredClient()
    {
        return client.isEdcDiscoveredClient();
    }

    /**
     * Adds Security, Activity Control and, where they apply, Storage Device and Cache Management
     * tabs after those already present, then applies the editable flag to the control panel and
     * the dialog.
     */
    public void displayOtherpanelsnonXML(ApplicationNode node, final boolean editable) {
        controller = node.getController();
        // Content index agents control activity mask 512 and all others 3; the mask must be set
        // before ActivityControlPanel reads the controller.
        if(GUIMessage.isContentIndexAppType(appId_))
            controller.activitiesToControl = 512;
        else{
            controller.activitiesToControl = 3;
        }
        controlPanel = new ActivityControlPanel(controller);
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), node.getEntity(),this);
            // The LittleQ OEM build hides the Security tab, but the panel is still created and
            // given the editable flag so later code can use it.
            if (!OEMType.isLittleQOem()) {
                this.addPanel(StringBank.SECURITY, securityPanelNew);
            }
            securityPanelNew.setEditable(editable);
        } else {
            securityPanel = new SecurityPanel(node);
            if (!OEMType.isLittleQOem()) {
                this.addPanel(StringBank.SECURITY, securityPanel);
            }
            securityPanel.setEditable(editable);
        }

        // Special clients flagged to hide tabs get no Activity Control tab, though controlPanel is
        // still built and made editable or not.
        if (!node.getParentClientNode().isHideTabForSpecialClient()) {
            this.addPanel(StringBank.ACTIVITY_CONTROL, controlPanel);
        }

        // for standard Filesystem data agents with selective deletion
        if (GUIMessage.isFileSystemIDA(appId_)
                && LicenseType.instance(getContext()).isSelectiveDeletionLicensed()
                && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(node.getClientID())) {
            // Only file system agents with a selective deletion licence on a client that passes
            // is59OrMoreRecentClient get the Storage Device tab.
            JPanel panel = constructStorageDevicePanel();
            this.addPanel(StringBank.STORAGE_DEVICE, panel);
        }

        // Object store and content store agents get the cache pruning interval tab.
        if(GUIMessage.isObjStoreOrContentStore(appId_)){
            this.addPanel(StringBank.Cache_Management, getCacheManagementPanel());
        }

        controlPanel.setEditable(editable);
        this.setEditable(editable);
    }

    /**
     * Builds every tab itself from the node and fills the fields in init. Tabs are added in a
     * fixed order, so their indexes shift with the conditions below.
     */
    public ApplicationPropertyDialog(ApplicationNode app, boolean editable) {

	super(app.getContext());

        this.app = app;
        appId_ = app.getId();
        Logger.instance().println("Application Node=", app.getClass().getName());
        Logger.instance().println("Application ID=", app.getId());
        setTitle(app.toString() + " " + StringBank.PROPERTIES.getI18n() + "");
        // EDC-discovered clients force read-only before any panel is built, because
        // constructGeneralPanel and init both take the flag.
        if(app.getClientNode().isEdcDiscoveredClient())
        {
            //make it non editable for EDC.
            editable = false;
            
        }
        generalPanel = constructGeneralPanel(editable);

        indexPanel = constructIndexPanel();

        versionPanel=constructVersionPanel();

        // Same activity mask rule as displayOtherpanelsnonXML: 512 for content index types,
        // otherwise 3.
        controller=app.getController();
        if(GUIMessage.isContentIndexAppType(appId_))
            controller.activitiesToControl = 512;
        else{
            controller.activitiesToControl = 3;
        }
        controlPanel = new ActivityControlPanel(controller);
        this.addPanel(StringBank.GENERAL, generalPanel);


        	// Version becomes the second tab when it is added; stateChanged fetches version data
        	// when index 1 is selected. SAP HANA agents show their version on the General tab
        	// instead.
        	if (!(app.getParentClientNode().isHideTabForSpecialClient()))
        	{
        	    if (!GUIMessage.isSapHANAGroup(appId_))

                    this.addPanel(StringBank.VERSION, versionPanel);
        	}

        if (appId_ == 24 || appId_ == 48 || appId_ == 93 || app.getParentClientNode().isEdcDiscoveredClient()) {
            m_addIndexPanel = false;
        }

        if (m_addIndexPanel)
            this.addPanel(StringBank.INDEX_1, indexPanel);

        // Unlike displayOtherpanelsnonXML, editability of the security panel is applied later in
        // init.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(),this);
            if (!OEMType.isLittleQOem())
                this.addPanel(StringBank.SECURITY, securityPanelNew);
        } else {
            securityPanel = new SecurityPanel(app);
            if (!OEMType.isLittleQOem())
                this.addPanel(StringBank.SECURITY, securityPanel);
        }

        if ( ! (app.getParentClientNode().isHideTabForSpecialClient()) )
        {
            this.addPanel(StringBank.ACTIVITY_CONTROL, controlPanel);
        }

        // for standard Filesystem data agents with selective deletion
        if (GUIMessage.isFileSystemIDA(appId_)
                && LicenseType.instance(getContext()).isSelectiveDeletionLicensed()
                && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(app.getClientID())) {
            JPanel panel = constructStorageDevicePanel();
            this.addPanel(StringBank.STORAGE_DEVICE, panel);
        }

        if(GUIMessage.isObjStoreOrContentStore(appId_)){
            this.addPanel(StringBank.Cache_Management, getCacheManagementPanel());
        }

        // init must run after all panels exist, because it sets editability on controlPanel and on
        // whichever security panel was created.
        tabbedPane.setSelectedIndex(0);
        setHelpPages(app.getId());
        init(editable);
        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());
        // Disable the Index panel. These agents do not need the Index panel
        if ( (appId_ == 76) ||
             (appId_ == 87) )
        {
            // disable the panel so that components will show up grey
            Utilities.disableComponent(indexPanel, true);
        }
    }

    /**
     * Creates intervalInMinutes with a default of 60 and a range of 1 to Integer.MAX_VALUE. A
     * stored pruning time replaces the default unless it is -1: stored 15 shows 15, stored -1
     * shows 60.
     */
    private JPanel getCacheManagementPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        final String DEFAULT_VALUE = Integer.toString(60);
        intervalInMinutes = new JNumericTextField(DEFAULT_VALUE, new NumericDocument(1L, 2147483647L));
        intervalInMinutes.setColumns(5);
        // use older value 
        if(app.getCachePruningTime() != -1){
            intervalInMinutes.setInt(app.getCachePruningTime());
        }
        JSLabel intervalLabel = new JSLabel(CommonStringBank.Obj_Server_Interval.getI18n());
        // One row holds the label, the five-column field and the minutes unit label; fillRemaining
        // pushes the row to the top.
        LayoutUtils.addRow(panel, new JComponent[] {intervalLabel, intervalInMinutes, new JSLabel(CommonStringBank.mins.getI18n())}, false);
        LayoutUtils.fillRemaining(panel);
        return panel;
    }

    // Builds the storage device panel with the index sub-client storage policy selection.
    protected JPanel constructStorageDevicePanel()
    {
        // The 10-pixel empty border keeps the single combo row off the tab edges.
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new EmptyBorder(10, 10, 10, 10));

        // Populate Index Sub-Client SP List which shows all available SPs.
        Utils.addRow(panel, m_indexSubClientSPLabel, m_indexSubClientSPList);

        Utils.fillRemaining(panel);

        // The prototype value fixes the combo width, so it does not resize to the longest storage
        // policy name.
        m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

        // The anonymous Runnable's run() is called directly, so the list is filled on the calling
        // thread before the panel is returned, and the busy cursor is reset at its end.
        setBusyCursor();
        new Runnable()
        {
            public void run()
            {
                // Every standard device is added to the model. The one whose id equals the node's
                // current index sub-client storage policy is kept for selection; if there is no
                // stored policy or no match, the selection is null and nothing is selected.
                Vector standardDevices = DevicesNode.instance(getContext()).getStandardDevices();
                IdNameItem indexSubClientSP = app.getIndexSubClientSP();
                IdNameItem selectedIndexSP = null;
                SortedComboBoxModel model = (SortedComboBoxModel) m_indexSubClientSPList.getModel();
                CommNetTreeNode node;
                for (int i = 0; i < standardDevices.size(); i++)
                {
                    node = (CommNetTreeNode) standardDevices.elementAt(i);
                    if ((indexSubClientSP != null) && (node.getId() == indexSubClientSP.getId()))
                    {
                        selectedIndexSP = node.getIdNameItem();
                    }

                    model.addElement(node.getIdNameItem());
                }

                //select the old selected values
                m_indexSubClientSPList.setSelectedItem(selectedIndexSP);
                resetCursor();
            }
        }.run();

        return panel;
    }

    /**
     * Returns true only when the app type is 106, the node has at least one child, the first child
     * is a VSInstanceNode, and that instance's virtual server vendor is VMW. A RemoteException
     * while reading the property yields false.
     */
    public boolean isVMwareInstanceSupported() {
        if (106 != appId_) {
            return false;
        } else {
            List childrens = app.getChildrens();
            if (childrens == null || childrens.size() == 0) {
                return false;
            } else {
                // Only the first child is inspected; later children do not affect the result.
                CommNetTreeNode node = (CommNetTreeNode)childrens.get(0);
                if(node instanceof VSInstanceNode) {
                    try {
                        if (VMWIDAContext.getApplicationProperty(node.getEntity()).getVirtualServerInfo().getVendor() != VSVendor.VMW) {
                            return false;
                        } else {
                            return true;
                        }
                    } catch (RemoteException e) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }



    /**
     * Rows are added top to bottom into a GridBag panel placed at the NORTH of a BorderLayout, so
     * extra height goes below the rows instead of stretching them. Which rows appear depends on
     * app type and client capability checks.
     */
    protected JPanel constructGeneralPanel(final boolean editable)
    {
        JPanel gp = new JPanel(new BorderLayout());

        JPanel p = new JPanel(new GridBagLayout());
        gp.add(p,BorderLayout.NORTH);

        GridbagHelper.addGapOnTop(p);
        JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());
        GridbagHelper.addLabelTextField(p, JLabel1, clientLb);

        if (RuntimeContext.showBilling())
            GridbagHelper.addLabelTextField(p, new JSLabel(CommonStringBank.Billing_Department.getI18n()), new JSLabel(app.getDepartmentString()));

        // App types 47 and 50 label the agent row with the agent-type text instead of the
        // iDataAgent text.
        if (appId_ == 47 || appId_ == 50)
        {
            JLabel2.setText(StringBank.AGENT_TYPE_1.getI18n());
        }
        else
        {
            JLabel2.setText(StringBank.IDATAAGENT2.getI18n());
        }
        GridbagHelper.addLabelTextField(p, JLabel2, appLb);

        // For SAP HANA agents, getVersionInfoProperty blocks the building thread until update
        // delivers the version. Only the first comma-separated token, the version without patches,
        // is shown.
        if(GUIMessage.isSapHANAGroup(appId_))
        {
            JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());
            JSLabel versionCombo = new JSLabel();
            getVersionInfoProperty();
            StringTokenizer st = new StringTokenizer(version, ",");
            versionCombo.setText(st.nextToken());
            GridbagHelper.addLabelTextField(p, versionLabel, versionCombo);
        }

        JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());
        GridbagHelper.addLabelTextField(p, JLabel4, installLb);


        // NDMP Agent
        if( ( appId_ == 1 ) ||
            ( appId_ == 19 ) ||
            ( appId_ == 20 ) ||
            ( appId_ == 21 ) ||
            ( appId_ == 29 ) ||
            GUIMessage.isW2KFileSystemAppType(appId_))
        {
            // Read-only Yes/No row driven by app.isNDMPAgentInstalled() for app types 1, 19, 20,
            // 21 and 29 and for Windows 2000 file system types.
            JSLabel NDMPLabel = new JSLabel(CommonStringBank.NDMP_Restore_Enabled7.getI18n());
            JSLabel NDMPField = new JSLabel("");

            if(app.isNDMPAgentInstalled()){
                NDMPField.setText(StringBank.YES_1.getI18n());
            }else{
                NDMPField.setText(StringBank.NO_1.getI18n());
            }
             GridbagHelper.addLabelTextField(p, NDMPLabel, NDMPField);
        }

        // These agent kinds get the QSnap cache rows; the fields exist only here, which is why
        // later code checks them for null.
        if( GUIMessage.isFileSystemIDA(appId_) ||GUIMessage.isServerlessIda(appId_) || GUIMessage.isImageIDA(appId_) || GUIMessage.isReplicationIDA(appId_))
        {
            qsnapMaxCacheSizeLb = new JSLabel(STR_QSNAP_MAX_CACHE_SIZE);
            qsnapMaxCacheSizeTf = new JTextField(new DecNumberDocument(), "", 5);

            // A stored value of -1 or less shows an empty field, which getMaxCacheSize maps back
            // to -1. Stored 2048 shows "2048"; stored -1 shows "" and is sent back as -1.
            if (app.getQsnapMaxCacheSize() > -1)
                qsnapMaxCacheSizeTf.setText(Integer.toString(app.getQsnapMaxCacheSize()));
            else
                qsnapMaxCacheSizeTf.setText("");

            GridbagHelper.addLabelTextField(p, qsnapMaxCacheSizeLb, qsnapMaxCacheSizeTf);


            qsnapMinCacheSizeLb = new JSLabel(STR_QSNAP_MIN_CACHE_SIZE);
            qsnapMinCacheSizeTf = new JTextField(new DecNumberDocument(), "", 5);

            if (app.getQsnapMinCacheSize() > -1)
                qsnapMinCacheSizeTf.setText(Integer.toString(app.getQsnapMinCacheSize()));
            else
                qsnapMinCacheSizeTf.setText("");

            GridbagHelper.addLabelTextField(p, qsnapMinCacheSizeLb, qsnapMinCacheSizeTf);
            // If the OSSV check fails, the exception is logged and OSSV is treated as not
            // installed, so the NDMP button is not added.
            boolean ossvInstalled = false;
            try{
               ossvInstalled = GetIsApptypeInstalledOnClient.isOssvInstalled(getContext(),app.getClientID());
            }catch (Exception ex)
            {
                Logger.instance().println(ex);
                ex.printStackTrace();
            }
            if (GUIMessage.isReplicationIDA(appId_) && true == ossvInstalled)
            {
                 updateNDMPPropBt.addActionListener(this);
                 GridbagHelper.addButtons(p, new JButton[]{updateNDMPPropBt});
             }
            // The rows just added start visible, and a background thread later hides them unless
            // QSnap or OFH is installed on a Windows client.
            setQSnapMaxCacheSizeOptionsState();
        }

        if (GUIMessage.isOracleAppType(appId_))
        {
            if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(
                    app.getClientID())) {
                // Added only for clients that pass is90OrMoreRecentClient; the box is otherwise
                // null. init sets its state from app.isInstaneDiscovery().
                enableInstanceDiscoveryCb = new JCheckBox(StringBank.ENABLE_INSTANCE_DISCOVERY.getI18n());
                GridbagHelper.addCheckBox(p, enableInstanceDiscoveryCb);
            }
        }

        // DB2 IDA
        if(GUIMessage.isDB2AppType( appId_))
        {
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(app.getClientID()))
            {
                // DB2 variant of the discovery checkbox, gated on is10OrMoreRecentClient and
                // filled by init from the same node flag.
                enableAutoDiscoverInstanceforDB2Cb = new JCheckBox(Db2StringBank.AUTO_INSTANCE_AND_DATABASE_DISCOVERY.getI18n());
                GridbagHelper.addCheckBox(p, enableAutoDiscoverInstanceforDB2Cb);
            } 
        }

        // Added this here for single instance based clients

        if(AppTypes.APPGRP_SingleInstance_Supported_AppTypes.isIdExists(appId_))
        {
            // Shown only for app types in the single-instance group, but createPropertyData sends
            // this box's state for every agent.
            optimizeDataCb.setSelected(app.isOptimizeDataForSearch());
            GridbagHelper.addCheckBox(p, optimizeDataCb);
        }


        if (eligibleForOCS() && (!app.getParentClientNode().isEdcDiscoveredClient())) {
            enableOCSBackups = new JCheckBox(CommonStringBank.Enable_Office_Communications_Server_Backup.getI18n());
            enableOCSBackups.setSelected(app.isOCSEnabled());
            GridbagHelper.addCheckBox(p, enableOCSBackups);
        }


        // && binds tighter than ||, so this reads as (file system agent and a client passing
        // is90OrMoreRecentClient) or (the console VM flag, a client passing
        // is10OrMoreRecentClient, and isVMwareInstanceSupported()).
        if (GUIMessage.isFileSystemIDA(appId_) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(
        app.getClientID()) || CX.ConsoleParams.isVMNewChangesSupported
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(app.getClientID())
                && isVMwareInstanceSupported()
) {
            enableForArchivingCb = new JCheckBox(CommonStringBank.EnableForArchiving.getI18n());
            // Bit 2 of the agent properties flag drives the box: a stored flag of 6 gives 6 & 2 =
            // 2, checked; 4 gives 0, unchecked. getAgentPropertiesFlag writes the same bit back.
            enableForArchivingCb.setSelected((app.getAgentPropertiesFlag() & 2) == 2);
            m_maxStubRecoveryCb.setEnabled(enableForArchivingCb.isSelected());

            // Keeps the stub-recovery checkbox enabled only while archiving is selected, including
            // when the action listener below clears the box.
            enableForArchivingCb.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent itemEvent) {
                    m_maxStubRecoveryCb.setEnabled(itemEvent.getStateChange() == ItemEvent.SELECTED);
                }
            });

            GridbagHelper.addCheckBox(p, enableForArchivingCb);
            // Turning archiving on when a local FSDM instance already exists shows an error and
            // unchecks the box, and the item listener above then disables stub recovery.
            enableForArchivingCb.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (enableForArchivingCb.isSelected() && isLocalInstanceOnFSDM()) {
                        Utilities.showErrorMessage(CommonStringBank.Already_Local_FSDM_Instance_is_available_Error.getI18n());
                        enableForArchivingCb.setSelected(false);
                    }
                }
            });
        }

        // Built after enableForArchivingCb exists because getThrottlingParametersPanel reads that
        // box to decide whether to start disabled.
        JPanel throttlingParametersPanel = getThrottlingParametersPanel();

        // The throttling panel is added only for clients passing is90OrMoreRecentClient that have
        // an archiver driver package installed and are not Unix image or virtual server agents.
        if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(app.getClientID())) {
            if (isDriverForArchiverPresent() && !GUIMessage.isUnixImageIDA(app.getId()) && !GUIMessage.isVirtualServerIDA(app.getId())) {

                GridBagConstraints gbcGenPanel = new GridBagConstraints();
                GridBagLayout thisgbl = new GridBagLayout();

                thisgbl.setConstraints(throttlingParametersPanel, Utilities.getConstraints(gbcGenPanel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
                GridbagHelper.addPanel(p, throttlingParametersPanel);
            }
        }

        // The description is the last row, below every conditional row above.
        descriptionPanel.setDescription(app.getDescription());
        GridbagHelper.addPanel(p, descriptionPanel);
        Utilities.disableComponent(descriptionPanel, editable == false);

        return gp;
    }

    /**
     * Defaults used by init when any stored throttling value is -1: stub recovery 30, time between
     * recalls 10, wait time 30.
     */
    private void setDefaultThrottlingParameters() {
        m_maxStubRecoveryTf.setInt(30);
        m_timeBtwRecallsTf.setInt(10);
        m_timeToWaitRecallsTf.setInt(30);
    }

    /**
     * Builds a TogglePanel headed by m_maxStubRecoveryCb with three label and field rows. Each
     * label takes one cell and each field uses REMAINDER to end its row. The labels take the
     * look-and-feel disabled colour so they grey out with the panel.
     */
    private JPanel getThrottlingParametersPanel() {
        m_timeBtwRecallsLabel.setColumns(20);
        m_timeBtwRecallsLabel.setRows(2);
        m_timeToWaitRecallsLabel.setColumns(25);
        m_timeToWaitRecallsLabel.setRows(2);
        m_timeBtwRecallsLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));
        m_timeToWaitRecallsLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));

        TogglePanel throttlingParametersPanel = new TogglePanel(m_maxStubRecoveryCb);

        throttlingParametersPanel.setLayout(new GridBagLayout());
        GridBagConstraints g = new GridBagConstraints();

        LabelLikeTextArea maxStubRecoveryLabel = new LabelLikeTextArea(FsdmStringBank.Maximum_Stub_Recovery.getI18n());
        maxStubRecoveryLabel.setColumns(20);
        maxStubRecoveryLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));
        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(maxStubRecoveryLabel, g);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(m_maxStubRecoveryTf, g);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(m_timeBtwRecallsLabel, g);
        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(m_timeBtwRecallsTf, g);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(m_timeToWaitRecallsLabel, g);
        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        throttlingParametersPanel.add(m_timeToWaitRecallsTf, g);

        // disable only for when the checkbox OF archiver is not on.
        if ((enableForArchivingCb != null) && !(enableForArchivingCb.isSelected())) {
            // Starts disabled only when the archiving checkbox exists and is unchecked; when that
            // box was never created, the panel starts enabled.
            throttlingParametersPanel.setEnable(false);
        }


        return throttlingParametersPanel;
    }


    /**
     * Returns the node's parent cast to ClientNode, so the parent must be a ClientNode. Exceptions
     * from the client id lookups are logged, and the node is still returned.
     */
    public ClientNode getClientNode()
    {
        ClientNode clientNode =(ClientNode )app.getParent();
        int clientId ;
        try{
         clientId = app.getClientID();
         if ( clientNode.isVirtual())
         {
             clientId = clientNode.getPhysicalClientIDForVirtualNode();
         }
        }catch (Exception ex)
        {
                Logger.instance().println(ex);
                ex.printStackTrace();
        }
        return clientNode;
    }

    /**
     * Checks whether the archiver driver package is installed on the client.
     */
    private boolean isDriverForArchiverPresent() {
         // Asks the server for the client's package list and reports whether either archiver
         // driver package id is marked installed. A null response or any exception gives false.
         boolean isArchivePresent = false;
        ClientNode clientNode = getClientNode();
         if(clientNode == null)
         {
             return  false;
         }
         int clientId;
        try {
             InstallPackageListReq req = new InstallPackageListReq();
             req.setRequestForUninstall(false);
            // The OS type in the request follows the client's OS, so only packages for that
            // platform are listed.
            if(clientNode.isUnixOS())
         {
            req.setInstallOSType(InstallOSType.UNIX);
         }else
         {
           req.setInstallOSType(InstallOSType.WINDOWS);
         }
         ClientEntity entity = new ClientEntity();
         clientId = app.getClientID();
         entity.setClientId(clientId);
         req.setClientEntity(entity);
         // Packages of physical nodes are included, so a driver installed on the physical node
         // also counts.
         req.setIncludePackagesOfPhysicalNodes(true);
          // request as uninstall so that all installed packages are returned
         req.setRequestForUninstall(true);
         XMLServerObject xmlServerOb = XMLServerObject.getInstance(getContext());
            InstallPackageListResp resp = (InstallPackageListResp) xmlServerOb.requestServer(req);
            if (null != resp)
            {
                List ls = resp.getInstallPackageInfo();
                // Stops at the first installed package whose id matches either constant.
                for (int i = 0; i < ls.size(); i++)
                {
                     if(((InstallPackageInfo)ls.get(i)).getIsPackageAlreadyInstalled() && ( ((InstallPackageInfo)ls.get(i)).getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA || ((InstallPackageInfo)ls.get(i)).getPackageId() == N_UNIX_PACKAGE_CDR_DRIVER))
                     {
                         isArchivePresent = true;
                         break;
                     }

                }
            }


        }
        catch (Exception ex) {
                ex.printStackTrace();
        }
        return isArchivePresent;
        }

			/**
			 * True only for Windows 2000 file system agents on clients passing
			 * is80OrMoreRecentClient; it gates the OCS checkbox and the OK-time OCS update.
			 */
			private boolean eligibleForOCS() {
        // OCS backups are offered only for the Windows file system agent
        return (GUIMessage.isW2KFileSystemAppType(appId_) &&
                ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(app.getClientID())
                );
    }


    /**
     * Decides visibility of the four QSnap cache components on a new thread, because the install
     * check queries the server. Virtual client nodes are checked through their physical client id.
     */
    private void setQSnapMaxCacheSizeOptionsState()
    {
        new Thread()
        {
            public void run()
            {
                // Starts as true, so a failed install check leaves the fields visible on Windows
                // clients.
                boolean isQSnapOrOFH = true;
                boolean isWindowsClient;
                int clientId;
                ClientNode clientNode =(ClientNode )app.getParent();
                try{
                 clientId = app.getClientID();
                 if ( clientNode.isVirtual())
                 {
                     clientId = clientNode.getPhysicalClientIDForVirtualNode();
                 }
                 isQSnapOrOFH = GetIsApptypeInstalledOnClient.isQSnapOrOFHInstalled(getContext(),clientId );
                }catch (Exception ex)
                {
                        Logger.instance().println(ex);
                        ex.printStackTrace();
                }
                isWindowsClient = clientNode.isWindowsOS();
                // Visible only when QSnap or OFH is installed and the client runs Windows; hiding
                // them makes areCacheOptionsShown false, so the stored sizes are sent back
                // unchanged.
                qsnapMaxCacheSizeLb.setVisible(isQSnapOrOFH && isWindowsClient);
                qsnapMaxCacheSizeTf.setVisible(isQSnapOrOFH && isWindowsClient);

                qsnapMinCacheSizeLb.setVisible(isQSnapOrOFH & isWindowsClient);
                qsnapMinCacheSizeTf.setVisible(isQSnapOrOFH && isWindowsClient);

            }
        }.start();
    }


    /**
     * Builds the Index tab used by the ApplicationNode constructor. The create-new-index box
     * defaults to checked until init applies the node's value.
     */
    protected JPanel constructIndexPanel()
    {
        JPanel ip = new JPanel();
        ip.setLayout(new GridBagLayout());
        GridBagConstraints v;
        JSLabel spacer = null;

        JCheckBox1.setText(CommonStringBank.Create_new_index_on_full_backup.getI18n());
        JCheckBox1.setSelected(true);//default is true

        JCheckBox2.setText(CommonStringBank.Convert_to_full_backup_on_indexing_failures.getI18n());

        v = new GridBagConstraints();
        v.gridwidth = GridBagConstraints.REMAINDER;
        v.weightx = 1;
        v.fill = GridBagConstraints.HORIZONTAL;
        v.anchor = GridBagConstraints.WEST;
        v.insets = new Insets(15, 20, 0, 20);
        ip.add(JCheckBox1, v);

        v = new GridBagConstraints();
        v.gridwidth = GridBagConstraints.REMAINDER;
        v.weightx = 1;
        v.fill = GridBagConstraints.HORIZONTAL;
        v.anchor = GridBagConstraints.WEST;
        v.insets = new Insets(10, 20, 0, 20);


        // The spacer takes all remaining width and height, so the rows above stay at the top left.
        spacer = new JSLabel(" ");
        v = new GridBagConstraints();
        v.gridwidth = GridBagConstraints.REMAINDER;
        v.gridheight = GridBagConstraints.REMAINDER;
        v.weightx = 1;
        v.weighty = 1;
        v.fill = GridBagConstraints.BOTH;
        v.insets = new Insets(1, 1, 1, 1);
        ip.add(spacer, v);

        return ip;
    }


    /**
     * Lays out the version label and versionField in one row. The patches scroll pane gets a fixed
     * 250 by 105 size, and a spacer fills the rest.
     */
    protected JPanel constructVersionPanel()
    {
        JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());
        JSLabel patches = new JSLabel(StringBank.PATCHES.getI18n());
        JScrollPane sp = new JScrollPane(patchesList);

        JPanel vp = new JPanel();
        vp.setLayout(new GridBagLayout());
        GridBagConstraints v;
        JSLabel spacer = null;

        v = new GridBagConstraints();
        v.anchor = GridBagConstraints.WEST;
        v.insets = new Insets(15, 20, 0, 10);
        vp.add(versionLabel, v);

        v = new GridBagConstraints();
        v.gridwidth = GridBagConstraints.REMAINDER;
        v.weightx = 1;
        v.anchor = GridBagConstraints.WEST;
        v.fill = GridBagConstraints.HORIZONTAL;
        v.insets = new Insets(15, 10, 0, 20);
        vp.add(versionField, v);

        v = new GridBagConstraints();
        v.anchor = GridBagConstraints.NORTHWEST;
        v.insets = new Insets(10, 20, 0, 10);
        Dimension d = new Dimension(250, 105);
        sp.setMinimumSize(d);
        sp.setPreferredSize(d);
        sp.setMaximumSize(d);


         v = new GridBagConstraints();
         v.gridwidth = GridBagConstraints.REMAINDER;
         v.weightx = 1;
         v.anchor = GridBagConstraints.WEST;
         v.fill = GridBagConstraints.HORIZONTAL;
         v.insets = new Insets(10, 10, 0, 20);


        spacer = new JSLabel(" ");
        v = new GridBagConstraints();
        v.gridwidth = GridBagConstraints.REMAINDER;
        v.gridheight = GridBagConstraints.REMAINDER;
        v.weightx = 1;
        v.weighty = 1;
        v.fill = GridBagConstraints.BOTH;
        v.insets = new Insets(1, 1, 1, 1);
        vp.add(spacer, v);

        return vp;
    }


    /**
     * Registers help ids by tab position in the order General, Version, Index (only when
     * m_addIndexPanel is set), Security, Activity Control, Storage Device and Operation Window,
     * then enables help for tab 0.
     */
    protected void setHelpPages(int appTypeId)
    {
	String helpId = "";
        String helpModuleTitle = Utilities.getHelpModuleTitle(appTypeId);

        String helpModuleExtn = Utilities.getHelpModuleExtension(appTypeId);
        boolean showTocForAppType = false;
        // showTocForAppType is true only for the "expf-nt" module with app type 44 or 55.
        if( helpModuleExtn.equals("expf-nt") && ((appTypeId == 44) || (appTypeId == 55)) )
            showTocForAppType = true;

        createHelpBroker(helpModuleTitle);
        int i = 0;

        // showTocForAppType already implies "expf-nt", so this branch runs whenever it is false.
        // Module "expf-nt" with type 44 gets the FileSystemProperty2000 General id; other types
        // get the FileSystemProperty General id.
        if(!(helpModuleExtn.equals("expf-nt") && showTocForAppType))
        {
            // App types 502 and 88 use a fixed General id that does not include the module
            // extension.
            if( appTypeId != 502 && appTypeId != 88 )
                helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(General)";
            else
                helpId = "english-en-us-Celerra-NO_TOCHEADINGS.txt-AgentProperties(General) ";
            addIDForTab(i++, helpId);
        }
        else
            addIDForTab(i++, "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty2000(General)");

        helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(Version)";
        addIDForTab(i++, helpId);

        if(m_addIndexPanel)
        {
                        helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(Index)";
                        addIDForTab(i++, helpId);
        }

         helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(Security)";
        addIDForTab(i++, helpId);
        helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)";
        addIDForTab(i++, helpId);
        helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(StorageDevice)";
        addIDForTab(i++, helpId);
        helpId = "english-en-us-"+helpModuleExtn+"-NO_TOCHEADINGS.txt-FileSystemProperty(OperationWindow)";
        addIDForTab(i++, helpId);
        enableHelpKey(0);

    }


    /**
     * Monitor that releaseSelfLock notifies; getVersionInfoProperty waits on the dialog instance
     * itself.
     */
    protected Object selfLock = new Object();
    /**
     * Synchronized on the dialog. It sends the remote-properties request with this as observer,
     * then wait() releases the monitor so the synchronized update can run and call notify. When it
     * returns, version holds whatever update parsed.
     */
    public synchronized void getVersionInfoProperty(){
        int clientId = app.getClientID();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(clientId, app.getId(), this);
        try{
            this.wait();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Wakes one thread waiting on selfLock; notify is called inside the synchronized block, as
     * Object.notify requires.
     */
    public void releaseSelfLock()
    {
        synchronized(selfLock)
        {
            try{
                selfLock.notify();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public void stateChanged(ChangeEvent e)
    {
        // Runs on tab changes. Version data is fetched only when index 1 is selected and version
        // is still null.
        int selectedIndex = tabbedPane.getSelectedIndex();
        Object source = e.getSource();

        // version tab
        if(selectedIndex == 1 && version == null)
        {
            // getVersionInfoProperty blocks until the server reply arrives, so it runs as a job on
            // the shared pool.
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                //do this on another thread, as it may take time
                public void run()
                {
                    setBusyCursor();
                    getVersionInfoProperty();
                    try{
                        // Version "v1,p1,p2" puts "v1" in versionField and p1 and p2 in the
                        // patches list; "v1" alone leaves the list empty, so NO_PATCHES is added.
                        StringTokenizer dummy = new StringTokenizer(version, ",");
                        versionField.setText(dummy.nextToken());
                        SortedListModel model = (SortedListModel) patchesList.getModel();
                        while (dummy.hasMoreTokens()){
                            model.addElement(dummy.nextToken());
                        }
                        if(model.getSize() == 0){
                            model.addElement(StringBank.NO_PATCHES.getI18n());
                        }
                    }catch(Exception ex){
                        // Any exception here, including a null version, shows N/A in the version
                        // field.
                        versionField.setText(StringBank.N_SLASH_A.getI18n());
                    }
                    resetCursor();
                }
            });
        }

    }

    /**
     * Copies the node's values into the General and Index controls and applies the editable flag.
     * It requires controlPanel and the security panel chosen by isNewSecurityEnabled to exist, and
     * the throttling setup applies only to clients passing is90OrMoreRecentClient.
     */
    protected void init(final boolean editable)
    {
	// Both index checkboxes follow the editable flag, but SDM-like agents and app type 48 have
	// them disabled regardless.
	JCheckBox1.setEnabled(editable);
        JCheckBox2.setEnabled(editable);
        // disable the index checkboxes for directory-like agents
        if(GUIMessage.isSDMLikeIDA(app.getId()) || 48 == app.getId())
        {
                JCheckBox1.setEnabled(false);
                JCheckBox2.setEnabled(false);
        }
        clientLb.setText(app.getParentClientNode().toString());
        appLb.setText(app.toString());
        installLb.setText(app.getInstalledDate());
        int val = app.getPriority();
        priorityLb.setText(String.valueOf(val));
        // Overwrites the checked default from constructIndexPanel with the node's stored index
        // settings.
        JCheckBox1.setSelected(app.getCreatIndex());
        JCheckBox2.setSelected(app.getCreatFailIndex());
        JCheckBox1.setMnemonic('C');
        JCheckBox2.setMnemonic('R');

        if (Utilities.isNewSecurityEnabled())
        {
            securityPanelNew.setEditable(editable);
        }
        else
        {
            securityPanel.setEditable(editable);
        }
        controlPanel.setEditable(editable);
        descriptionPanel.setEditable(editable);

       	setEditable(editable);
       	
       	
        //auto discovery of Oracle instances
        if(GUIMessage.isOracleAppType(appId_))
       	{
            if (enableInstanceDiscoveryCb != null) 
            { 
                enableInstanceDiscoveryCb.setSelected(app.isInstaneDiscovery());
            } 
        }

        if (GUIMessage.isDB2AppType(appId_))
        {
            if(enableAutoDiscoverInstanceforDB2Cb != null)
            { 
                enableAutoDiscoverInstanceforDB2Cb.setSelected(app.isInstaneDiscovery()); 
            } 
        }


        if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(app.getClientID()))
        {
            int timeBtwRecalls = app.getTimeBtwRecalls();
            int timeToWaitBtwRecalls = app.getTimeToWaitBtwRecalls();
            int maxRecoveryStub = app.getMaxStubRecoveryItem();
            m_maxStubRecoveryTf.setColumns(9);
            m_timeBtwRecallsTf.setColumns(9);
            m_timeToWaitRecallsTf.setColumns(9);
            // If any of the three stored values is -1, all three fields take the defaults and the
            // checkbox keeps its current state. Stored 5, -1, 20 gives 30, 10, 30.
            if ((timeBtwRecalls == -1) || (timeToWaitBtwRecalls == -1) || (maxRecoveryStub == -1)) {
                setDefaultThrottlingParameters();
            } else {
                // Stub recovery is checked only for a positive stored maximum, so a stored 0
                // leaves it unchecked.
                m_maxStubRecoveryCb.setSelected(maxRecoveryStub > 0);
                m_maxStubRecoveryTf.setInt(maxRecoveryStub);
                m_timeBtwRecallsTf.setInt(timeBtwRecalls);
                m_timeToWaitRecallsTf.setInt(timeToWaitBtwRecalls);
            }
        }
    }

    /**
     * Returns -1 when stub recovery is unchecked, otherwise the field value; init reads a stored
     * -1 back as "use defaults".
     */
    public int getMaxRecoveryStub()
    {
        int maxRecoveryStub = -1;
        if (m_maxStubRecoveryCb.isSelected()) {
            maxRecoveryStub = m_maxStubRecoveryTf.getInt();
        }
        return maxRecoveryStub;
    }

    /**
     * Keyed on the stub-recovery checkbox rather than a box of its own, so all three values are
     * sent together or all are -1.
     */
    public int getTimeBtwRecalls()
    {
        int timeBtwRecalls = -1;

        if (m_maxStubRecoveryCb.isSelected()) {
            timeBtwRecalls = m_timeBtwRecallsTf.getInt();
        }
        return timeBtwRecalls;
    }

    /**
     * Same rule as the other two getters: -1 unless m_maxStubRecoveryCb is checked.
     */
    public int getTimeToWaitBtwRecalls()
    {
        int timeToWaitBtwRecalls = -1;

        if (m_maxStubRecoveryCb.isSelected()) {
            timeToWaitBtwRecalls = m_timeToWaitRecallsTf.getInt();
        }
        return timeToWaitBtwRecalls;
    }

    protected JPanel generalPanel = new JPanel();
    protected JSLabel JLabel1 = new JSLabel();
    protected JSLabel JLabel2 = new JSLabel();
    protected JSLabel JLabel3 = new JSLabel();
    protected JSLabel JLabel4 = new JSLabel();
    protected JSLabel JLabel5 = new JSLabel();
    protected JSLabel clientLb = new JSLabel();
    protected JSLabel appLb = new JSLabel();
    protected JSLabel versionLb = new JSLabel();
    protected JSLabel installLb = new JSLabel();
    /**
     * createPropertyData parses this text with Integer.parseInt, so it must hold an integer; init
     * fills it from app.getPriority().
     */
    protected JSLabel priorityLb = new JSLabel();
    protected JPanel indexPanel = new JPanel();
    protected JCheckBox JCheckBox1 = new JCheckBox();
    protected JCheckBox JCheckBox2 = new JCheckBox();
    /**
     * The node whose properties are shown. getContext and most methods dereference it, so it must
     * be set before they run.
     */
    protected ApplicationNode app;


    /**
     * Filled by the version job in stateChanged; the patches list below gets the remaining tokens.
     */
    JSLabel versionField = new JSLabel("");
    SList patchesList = new SList(new SortedListModel(false));
    JSLabel maxCacheSizeLabelForImageIDA = new JSLabel();

    JSLabel maxCacheSizeUnitsLabelForImageIDA = new JSLabel(StringBank.MB_1.getI18n());
    /**
     * Image-level cache size field with a default of 1000 and a range of 0 to Integer.MAX_VALUE;
     * OK writes its value to the node for app type 65.
     */
    JNumericTextField maxCacheSizeTextForImageIDA = new JNumericTextField("1000", new NumericDocument(0L, 2147483647L));
    int old_maxCacheSizeImageIDA;

    /**
     * These discovery and archiving boxes are null unless constructGeneralPanel created them for
     * the agent and client, so every reader checks for null.
     */
    protected JCheckBox enableInstanceDiscoveryCb;// automatic discovery of oracle instances
    protected JCheckBox enableForArchivingCb;
    protected JCheckBox enableAutoDiscoverInstanceforDB2Cb;// automatic discovery of DB2 instances

    /**
     * Validates, hides the dialog, saves security and activity-control changes, applies image
     * cache size and OCS to the node, then sends the property data and runs the base OK handling.
     * isModified returns true in this class, so the dispose branch is reached only through an
     * override.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if(!isInputValid())
        {
            return;
        }
        // Hidden only after validation passes, so an invalid entry leaves the dialog open with
        // focus on the bad field.
        this.setVisible(false);

        if (Utilities.isNewSecurityEnabled())
        {
            if(securityPanelNew.hasChanged())
            {
                securityPanelNew.saveChanges(app.getEntity());
            }
        }
        else
        {
            if(securityPanel.hasChanged())
            {
                securityPanel.saveChanges();
            }
        }


        // Activity control is applied only when its panel reports a change; the reference is
        // cleared after that.
        if(controlPanel.hasChanged())
            controlPanel.controlActivity();
        controlPanel = null;

        // image level agent
        if(appId_ == 65)
        {
                        ((ImageFSApplicationNode)app).setMaxCacheSize(maxCacheSizeTextForImageIDA.getInt());
        }

        // Pushes the OCS choice onto the node as well; createPropertyData reads the checkbox
        // separately for the server request.
        if ( (app != null) && eligibleForOCS() && (enableOCSBackups != null) )
            app.setOCSEnabled(enableOCSBackups.isSelected());

        if (isModified())
        {
            //hierarchial tabs:
            if(descriptionPanel.isModified()){
                // The node's description is updated only when the panel reports a modification,
                // before sendChange builds the request.
                app.setDescription(descriptionPanel.getTextArea().getText());
            }
            sendChange();
            super.okButtonActionPerformed(e);
        }
        else
        {
            this.dispose();
        }
    }

    /**
     * Checks cache sizes only when the QSnap fields are visible, returning true when both are
     * empty. Max 1000 with min 2000 fails the ordering check; max 400 with min 100 fails the 500
     * threshold; an empty max with min 300 compares -1 < 300 and fails ordering.
     */
    protected boolean isInputValid()
    {
        if (areCacheOptionsShown())
        {
            if (getMaxCacheSize() == -1 && getMinCacheSize() == -1) {
                return true;
            }

            if(getMaxCacheSize() < getMinCacheSize())
            {
                Utilities.showErrorMessage(qsnapMaxCacheSizeTf, ERR_QSNAP_CACHE_SIZES);
                // Switches back to the General tab and focuses the max field so the user sees
                // which value failed.
                tabbedPane.setSelectedIndex(0);
                qsnapMaxCacheSizeTf.requestFocus();
                return false;
            }

            if (getMaxCacheSize() < 500)
            {
                Utilities.showErrorMessage(qsnapMaxCacheSizeTf, ERR_QSNAP_CACHE_SIZE_BELOW_THRESHOLD);
                tabbedPane.setSelectedIndex(0);
                qsnapMaxCacheSizeTf.requestFocus();
                return false;
            }

            //validate description.
            String errMsg = descriptionPanel.validateDescription();
            if(errMsg != null)
            {
                Utilities.showErrorMessage(descriptionPanel, errMsg);
                return false;
            }
        }

        return true;
    }

    /**
     * Disposes after the base cancel handling, which releases the node lock through dispose.
     */
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        super.cancelButtonActionPerformed(e);
        dispose();
    }

    /**
     * Releases the node's lock before the window is disposed; cancel and the no-change OK path
     * both close through here.
     */
    public void dispose()
    {
        app.cancelLock();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent e)
    {
        super.helpButtonActionPerformed(e);
    }

    /**
     * This class reports a change on every OK; subclasses can override to skip sending.
     */
    protected boolean isModified()
    {
        return true;
    }


    /**
     * Builds the request sent on OK from field values and node identifiers. Optional parts are
     * filled only when their controls exist or the client check passes, so other fields keep their
     * FSPropertyData defaults.
     */
    protected ApplicationNode.FSPropertyData createPropertyData()
    {
        int defaultPriority = Integer.parseInt(priorityLb.getText());
        int creatIndex = 0;
        // Checkbox states become 0 or 1: checked create-index gives 1, unchecked gives 0.
        if (JCheckBox1.isSelected()) creatIndex = 1;
        int creatFailIndex = 0;
        if (JCheckBox2.isSelected()) creatFailIndex = 1;
        ApplicationNode.FSPropertyData obj = new ApplicationNode.FSPropertyData();
        // Carries the node's lock handle and ids so the server can match the change to the locked
        // entity.
        obj.lockHandle = app.getLockHandle();
        obj.domainId = app.getDomainId();
        obj.clientId = app.getClientID();
        obj.appTypeId = app.getId();
        obj.priority = defaultPriority;
        obj.creatFullIndex = creatIndex;
        obj.creatFailIndex = creatFailIndex;
        obj.description = descriptionPanel.getDescription();
        // add change for OCS
        if ((enableOCSBackups != null) && enableOCSBackups.isSelected()) {
            obj.enableOCSBackup = true;
        }

        // Written only when the archiving box exists, and mirrored onto the node so its flag
        // matches what is sent.
        if (enableForArchivingCb != null) {
            obj.agentPropertiesFlag = getAgentPropertiesFlag();
            app.setAgentPropertiesFlag(obj.agentPropertiesFlag);
        }
        // Throttling values, -1 when stub recovery is off, are sent only to clients passing
        // is90OrMoreRecentClient.
        if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(app.getClientID())) {
            obj.maxRecoveryStub = getMaxRecoveryStub();
            obj.timeBetweenRecalls = getTimeBtwRecalls();
            obj.timeToWaitBetweenRecalls = getTimeToWaitBtwRecalls();
        }



        // get Storage policy selection for index sub-clients of file system agents
        if(GUIMessage.isFileSystemIDA(appId_) )
        {
            // The storage policy is sent only for file system agents with a selected entry; a null
            // selection leaves the default.
            IdNameItem indexSubClientSP = (IdNameItem)m_indexSubClientSPList.getSelectedItem();
            if (indexSubClientSP != null)
            {
                obj.indexSubClientSP = indexSubClientSP;
            }
        }
        // A failure reading virtual server info is printed and leaves xml at its default.
        try
        {
            obj.xml = app.getVirtualServerInfo();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Oracle and DB2 agents both use enableInstanceDiscovery, each taken from its own
        // checkbox.
        if (GUIMessage.isOracleAppType(appId_)) {
            if (enableInstanceDiscoveryCb != null) {
                obj.enableInstanceDiscovery = enableInstanceDiscoveryCb.isSelected();
            }
        }

        if (GUIMessage.isDB2AppType(appId_)) {
            if (enableAutoDiscoverInstanceforDB2Cb != null) {
                obj.enableInstanceDiscovery = enableAutoDiscoverInstanceforDB2Cb.isSelected();
            }
        }

        obj.isOptimizeDataForSearch = optimizeDataCb.isSelected();
        obj.includeSRMDCFlag = 0;
        // Sends either the edited cache sizes or the node's stored ones, depending on whether the
        // fields are visible.
        updateMaxCacheSizeInPropertyData(obj);
        if (intervalInMinutes != null) {
            obj.cachePruningTime = intervalInMinutes.getInt();
        }
        return obj;
    }

    /**
     * Builds the flag from 0, so the result is 2 when archiving is checked and 0 otherwise; other
     * bits of the stored flag are not carried over.
     */
    protected int getAgentPropertiesFlag() {
        int agentPropertiesFlag = 0;
        if (enableForArchivingCb != null && enableForArchivingCb.isSelected()) {
            // archiving enabled
            agentPropertiesFlag = agentPropertiesFlag | 2;
        }
        return agentPropertiesFlag;
    }

    protected void updateMaxCacheSizeInPropertyData(ApplicationNode.FSPropertyData obj)
    {
        // Visible fields are parsed, with empty giving -1; a parse failure is printed and leaves
        // the FSPropertyData defaults for both sizes.
        if (areCacheOptionsShown())
        {
            try {
                obj.qsnapMaxCacheSize = getMaxCacheSize();
                obj.qsnapMinCacheSize = getMinCacheSize();

            } catch (Exception e)
            {
                    e.printStackTrace();
            }
        }
        else
        {
            // Hidden or absent fields send back the node's stored sizes, so hiding them never
            // changes the configuration.
            obj.qsnapMaxCacheSize = app.getQsnapMaxCacheSize();
            obj.qsnapMinCacheSize = app.getQsnapMinCacheSize();
        }
    }

    /**
     * Trims the text: " 750 " gives 750, and empty gives -1. Text Integer.parseInt rejects throws
     * NumberFormatException to the caller.
     */
    private int getMaxCacheSize()
    {
        String maxCacheSizeStr = qsnapMaxCacheSizeTf.getText().trim();
        if (maxCacheSizeStr.length() > 0) {
            return Integer.parseInt(maxCacheSizeStr);
        }

        // return defaults
        return -1;
    }

    /**
     * Same parsing as getMaxCacheSize for the minimum field: trimmed text to int, empty to -1.
     */
    private int getMinCacheSize()
    {
        String minCacheSizeStr = qsnapMinCacheSizeTf.getText().trim();
        if (minCacheSizeStr.length() > 0) {
            return Integer.parseInt(minCacheSizeStr);
        }

        // return default
        return -1;
    }

    /**
     * False when the max field was never created for this agent or was hidden by
     * setQSnapMaxCacheSizeOptionsState; only the max field's visibility is checked.
     */
    private boolean areCacheOptionsShown()
    {
        return qsnapMaxCacheSizeTf != null  &&  qsnapMaxCacheSizeTf.isVisible();
    }

    /**
     * Builds the request from the current fields and hands it to the GUI server with the node.
     */
    protected void sendChange()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setFSProperty(createPropertyData(), app);
    }

    /**
     * Observer callback synchronized on the dialog, the same monitor getVersionInfoProperty waits
     * on. Subtype 1024 and other subtypes are parsed in separate branches; message types 8 and 9
     * reach the notify at the end of their branch, and other types return before it.
     */
    public synchronized void update(Observable o, Object obj)
    {
        GUIMessageIterator msgs = (GUIMessageIterator) obj;
        int subType = msgs.getSubType();
        // In this branch a response item shows the server text for response ids 0 and 4, then
        // refreshes the node and disposes the dialog for any response id.
        if (subType == 1024) {
            switch (msgs.getType()) {
                // Type 8 carries nothing to read here; it only leads to the notify below.
                case 8:
                    break;
                case 9:
                    try {
                        Logger.instance().println("noOfItems=", msgs.getNoOfItems());
                        while (msgs.next()) {
                            int item = msgs.getItemType();
                            int length = msgs.getItemSize();
                            Logger.instance().println("type=", item, ", size=", length);
                            switch (item) {
                                case 2051:
                                    Logger.instance().println("ResponseItem");
                                    int responseId = msgs.readInt();
                                    String responseText = msgs.getUTFString();
                                    Logger.instance().println("responseId=" + responseId);
                                    Logger.instance().println("responseText=" + responseText);
                                    if (responseId == 0) {
                                        Utilities.showErrorMessage(responseText);
                                    } else if (responseId == 4) {
                                        Utilities.showErrorMessage(responseText);
                                    }
                                    app.gumRefresh();
                                    dispose();
                                    break;
                               
                            }

                            // Status bar progress is the share of items read so far: item 3 of 4
                            // gives 100 * 3 / 4 = 75.
                            RuntimeContext.instance().getStatusBar().setProgress(100 * msgs.getCurrentItemNo() / msgs.getNoOfItems());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Other message types return before notify, so they do not wake a waiting
                // getVersionInfoProperty.
                default:
                    return;
            }
            // Wakes the thread blocked in getVersionInfoProperty and clears the progress bar.
            this.notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        } else {
            // Branch for other subtypes, which handles response items, the version item and
            // unknown items.
            switch (msgs.getType()) {
                case 8:
                    break;
                case 9:
                    try {
                        Logger.instance().println("noOfItems=", msgs.getNoOfItems());
                        while (msgs.next()) {
                            int item = msgs.getItemType();
                            int length = msgs.getItemSize();
                            Logger.instance().println("type=", item, ", size=", length);
                            switch (item) {
                                case 2051:
                                    Logger.instance().println("ResponseItem");
                                    int responseId = msgs.readInt();
                                    String responseText = msgs.getUTFString();
                                    Logger.instance().println("responseId=" + responseId);
                                    Logger.instance().println("responseText=" + responseText);
                                    if (responseId == 0) {
                                        Utilities.showErrorMessage(responseText);
                                        return;
                                    } else if (responseId == 4) {
                                        Utilities.showErrorMessage(responseText);
                                        return;
                                    }
                                    break;
                                case 8510:
                                    Logger.instance().println("Version Item");
                                    // The item starts with an id read only to advance past it,
                                    // then the comma-separated version string stateChanged splits.
                                    int subclientId = msgs.readInt();
                                    version = msgs.getUTFString();
                                    Logger.instance().println("Version = "+version);
                                    break;
                                default:
                                    Logger.instance().println("type = "+item);
                                    // Unknown items are skipped by their declared size, so the
                                    // next item is read from its own start.
                                    msgs.skip(length);
                                    break;
                            }
                            RuntimeContext.instance().getStatusBar().setProgress(100 * msgs.getCurrentItemNo() / msgs.getNoOfItems());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    return;
            }
            // Wakes the waiting version request once the reply has been read, whether or not it
            // held a version item.
            this.notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        }
    }
    /**
     * Opens the NDMP host dialog for this client's network host name and client id, with this
     * dialog as parent.
     */
    public void updateNDMPPropertiesAction()
    {
        AddUpdateNDMPHostDialog dlg;
        dlg = new AddUpdateNDMPHostDialog(getContext(), this, app.getClientNetHostname(), true, app.getClientID());
        dlg.setVisible(true);
    }

  
    /**
     * Invoked when a window is in the process of being opened.
     */
    public void windowOpened(WindowEvent e)
    {
        super.windowOpened(e);
    }

    /**
     * Message isInputValid shows when the maximum QSnap cache size is below the minimum.
     */
    private static final String ERR_QSNAP_CACHE_SIZES = CommonStringBank.dialog_ApplicationPropertyDialog_key23.getI18n();

    /**
     * The context comes from app, so any call before app is assigned cannot return a context.
     */
    public IContext getContext()
    {
        return app.getContext();
    }
    
    /**
     * Asks a yes/no question with errorMessage and, when the first option (0) is chosen, shows the
     * second argument through showInfoMessage.
     */
    protected void showDialog(String errorMessage, String WaringTextTitle)
    {
        int res = Utilities.showYesNoMessage(errorMessage, StringBank.CONFIRMATION_1.getI18n(), 3);
        if (res == 0)
        {
            Utilities.showInfoMessage(WaringTextTitle, StringBank.INFORMATION.getI18n());
        }
    }

public CvEntity getCvEntity()
    {
        return app.getEntity();
    }

    /**
     * Disables the Security, Activity Control, Index, Version and General tabs, found by their
     * localized titles; Storage Device and Cache Management tabs are left as they are.
     */
    public void disableTabsifUninstalled()
    {
        int index = tabbedPane.indexOfTab(StringBank.SECURITY.getI18n());
        tabbedPane.setEnabledAt(index, false);
        index = tabbedPane.indexOfTab(StringBank.ACTIVITY_CONTROL.getI18n());
        tabbedPane.setEnabledAt(index, false);
        index = tabbedPane.indexOfTab(StringBank.INDEX_1.getI18n());
        tabbedPane.setEnabledAt(index, false);
        index = tabbedPane.indexOfTab(StringBank.VERSION.getI18n());
        tabbedPane.setEnabledAt(index, false);
        index = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
        tabbedPane.setEnabledAt(index, false);

    }


    /*
     * Checks whether a local HSM instance is already configured on the same client,
     * in which case the archiver option must not be enabled.
     */
    private boolean isLocalInstanceOnFSDM() {
        // Builds an entity for this client with app type 58 and returns true as soon as a child
        // HSM instance has type LOCAL_DM; when no tree node exists for the entity, it returns
        // false.
        CvEntity e = new CvEntity(getContext(),app.getClientID(), 58, 0, 0, 0);
        boolean isLocalHSMInstanceFound = false;
        CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(e);
        if (node == null)
            return isLocalHSMInstanceFound;
        // populate() loads the node's children before they are counted and inspected.
        node.populate();
        for (int j = 0; j < node.getChildCount(); j++) {
            HSMInstanceNode hsmProppertyNode = (HSMInstanceNode) node.getChildOfId(node.getId());
            HSMInstanceType instType = hsmProppertyNode.getProperty().getInstanceType();
            if (instType == HSMInstanceType.LOCAL_DM)
                return true;
        }
        return false;
    }
}
