/*
 * Modal properties dialog for one content-index server node. It fills a General and a Version tab
 * from a server-properties response. When the parent version string contains "Solr", it also adds
 * configuration, JVM and health tabs, which fetch their data over the XML server connection when
 * selected: once for the first two, and on every visit for health. updateViewWithData is the entry
 * point for the first two tabs; it fetches health text synchronously to derive the free-space
 * percentage, then starts a background check of the service URL. The configuration and JVM tabs
 * build their fields in SwingWorker tasks and remember the values they loaded, and on OK only
 * changed values are sent back as edit requests. A static flag set from the release string
 * switches every Solr config path between an older parameter format, sent as whole config XML, and
 * the current parameter message.
 */
package telnerex.features.contentIndexing;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.ci.ContentIndexHelper;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.AppTypeUpdateInfo;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.EVGui.FASTCloudServerPropsResp;
import telnerex.msgs.EVGui.GetFastTestServiceReq;
import telnerex.msgs.EVGui.GetFastTestServiceResp;
import telnerex.msgs.EVGui.JVMParamsEditReq;
import telnerex.msgs.EVGui.JVMParamsEditResp;
import telnerex.msgs.EVGui.JVMParamsReq;
import telnerex.msgs.EVGui.JVMParamsResp;
import telnerex.msgs.EVGui.SolrConfigEditedXMLReq;
import telnerex.msgs.EVGui.SolrConfigXMLReq;
import telnerex.msgs.EVGui.SolrConfigXMLResp;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tab indexes 0 and 1 are General and Version; 2, 3 and 4 exist only for Solr parent versions and
 * are the numbers the change listener in layoutDialog keys on, so inserting or reordering tabs
 * changes which loader runs. tabbedPane is not declared here and is inherited from PDialog.
 */
public class CloudServerPropertiesDialog extends PDialog
{
    /**
     * Holds the General tab; its GridBagLayout is set in layoutDialog rather than here.
     */
    private JPanel genPane = new JPanel();
    private JPanel versionPanel;
    /**
     * Empty apart from a top gap until the config loader builds its rows; the JVM panel below
     * follows the same pattern with the JVM loader.
     */
    private JPanel configPanel = new JPanel(new GridBagLayout());    // Solr config tab
    private JPanel jvmPanel = new JPanel(new GridBagLayout());       // CI JVM tab
    private JPanel solrPanel = new JPanel(new GridBagLayout());
    /**
     * solrPanel is shown through this scroll pane as the health tab;
     * initSolrHealthPanelWithLoading clears and refills solrPanel on every visit.
     */
    private JScrollPane solrHealthPane = new JScrollPane(solrPanel);

    private JSLabel uiClServerHostnameLb;
    private JSLabel uiClServerHostnameDisp;
    private JSLabel uiClServerTypeLb;
    private JSLabel uiClServerTypeDisp;
    private JSLabel uiClServerPlatLb;
    private JSLabel uiClServerPlatDisp;
    private JSLabel uiClServerOSLb;
    private JSLabel uiClServerOSDisp;
    private JSLabel uiClServerUserLb;
    private JSLabel uiClServerUserDisp;
    private JSLabel uiClServerIndexDirLb;
    private JSLabel uiClServerIndexDirLbDisp;
    private JSLabel uiClServerTempDirLb;
    private JSLabel uiClServerTempDirDisp;
    private JSLabel noOfObjectLb;
    private JSLabel noOfObjectDisp;
    private JSLabel noOfSuccessfulObjectsLb;
    private JSLabel noOfSuccessfulObjectsDisp;
    private JSLabel noOfFailedObjectsLb;
    private JSLabel noOfFailedObjectsDisp;
    private JSLabel noOfSkippedObjectsLb;
    private JSLabel noOfSkippedObjectsDisp;
    private JSLabel totalDiskSpaceLb;
    private JSLabel totalDiskSpaceDisp;
    private JSLabel PercentageFreeSpaceLb;
    private JSLabel PercentageFreeSpaceDisp;
    private JSLabel validateServiceLb;
    private JSLabel healthCheckLb;
    private JSLabel urlDisp;
    private JSLabel urlHealthCheckDisp;
    private JButton validateServiceButton;
    private JSLabel validateServiceDisp;
    private JSLabel uiClServerBasePortLb;
    private JSLabel uiClServerBasePortDisp;
    /**
     * Filled from the baseline value of the update info in updateViewWithData; stays empty when
     * the response has no update info.
     */
    private JSLabel uilbBaselineStatusValue= new JSLabel("");
    private JSLabel QinetixInstallDirVal=new JSLabel("");
    /**
     * Raw list from the update info; each element is cast to AppTypeUpdateInfo when its row is
     * added to updatesTableModel.
     */
    private List  PatchDetails;
    private JSLabel Version=new JSLabel("");
    /**
     * Created in getUpdateStatusPanel during layoutDialog, so it exists before updateViewWithData
     * appends rows to it.
     */
    private MyAbstractTableModel updatesTableModel;

    private  SList patchList;
    private String serverType;
    /**
     * Server id sent with every config, JVM and edit request; the five- and six-argument
     * constructors set it after initDialog has run, which works because it is only read by later
     * requests.
     */
    private long cloudId;
    /**
     * Built while patchList is still null, so the scroll pane starts with no view;
     * updateViewWithData installs the real list with setViewportView.
     */
    JScrollPane pane=new JScrollPane(patchList);
    private  JSLabel uiIndexSize = new JSLabel();
    private JSLabel uiFreeSpace = new JSLabel();



    /**
     * Version string of the parent; layoutDialog tests it for "Solr" to decide which tabs and
     * General rows exist, so it must be non-null before initDialog runs.
     */
    private String parentVersion;

      // **** CONFIG TAB ****

    // **** Solr configurable params ****
    private JSLabel ramBufferSizeLbl;
    /**
     * The four numeric Solr fields and the two check boxes are created only in
     * initSolrConfigParams, inside the config tab's background load, so they stay null until that
     * tab has loaded once.
     */
    private JNumericTextField ramBufferSize;
    private JSLabel mergeFactorLbl;
    private JNumericTextField mergeFactor;
    private JSLabel stellentTimeoutLbl;
    private JNumericTextField stellentTimeout;
    private JSLabel singleStreamSizeLimitLbl;
    private JNumericTextField singleStreamSizeLimit;

    /**
     * Cached config response; for old clients the edited values are merged back into it when the
     * config XML is rebuilt on OK.
     */
    private SolrConfigXMLResp solrXmlResp;
    /**
     * Defaults to false and is set only by the two config update methods and
     * updateJvmPanelWithData, so okButtonActionPerformed sends nothing unless a Solr tab has
     * loaded.
     */
    private boolean isSolr;
    private boolean isCJK;
    private JButton restoreDefaultButton;
    private JSLabel restartSolrServerComment;

    // ***** JVM CONFIGURABLE PARAMS
    private JSLabel restartJvmComment;
    private JSLabel jvmMaxMemWarning;
    //PARAMS WHICH ARE COMMON TO SOLR AND CJK
    private JSLabel ifImgPreivewForPPTLbl;
    private JCheckBox ifImgPreivewForPPT;
    private JSLabel ifGenerateThumbNailImageLbl;
    private JCheckBox ifGenerateThumbNailImage;

    private JSLabel minMemoryLbl;
    private JNumericTextField minMemory;
    private JSLabel maxMemoryLbl;
    private JNumericTextField maxMemory;
    /**
     * One instance is shared by the config, JVM and health panels and by the status text; a Swing
     * component sits in only one parent, so adding it to one panel takes it out of the panel that
     * held it.
     */
    private JLabel loadingLabel = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n());
    private JLabel unableToLoadProperties = new JLabel(StringBank.UNABLE_TO_LOAD_DATA.getI18n());
    /**
     * Values loaded for current clients; updateSolrConfigModelWithView compares the edited fields
     * against it to decide whether to send. Restore Default does not replace it.
     */
    telnerex.msgs.EVGui.SolrConfigParams origSolrConfigParam;
    /**
     * Same role for old clients, using the unqualified SolrConfigParams class, which is a
     * different type from the fully qualified message class above.
     */
    SolrConfigParams origSolrConfigParambckComp;

    /**
     * Min and max heap as loaded for the JVM tab; null until that tab loads, and
     * updateJvmParamsModelWithView sends an edit only when it is non-null and a value differs.
     */
    JVMParamsEditReq origJvmReq;
    private FASTCloudGetPropsResp versionResp;
    /**
     * Set true only after a successful background load; together with the error flags below these
     * stop the config and JVM tabs from loading again on later selections.
     */
    private boolean isSolrDataLoaded = false;
    private boolean isJVMDataLoaded = false;
    /**
     * Set by the fetch methods on RemoteException; once true, that tab keeps its unable-to-load
     * label for the life of the dialog.
     */
    private boolean rcvdErrorOnGettingSolrParams = false;
    private boolean rcvdErrorOnGettingJvmParams = false;

    private JSLabel server_max_memLbl;
    private JSLabel server_max_memDisp;
    private JSLabel current_used_memLbl;
    private JSLabel current_used_memDisp;
    private JSLabel available_memDisp;
    private JSLabel available_memLbl;
    private JSLabel index_data_driveLbl;
    private JSLabel index_data_driveDisp;
    
	private JSLabel total_spaceLbl;
    private JSLabel total_spaceDisp;
    private JSLabel free_spaceLbl;
    private JSLabel free_spaceDisp;
    private JSLabel index_folder_sizeLbl;
    private JSLabel index_folder_sizeDisp;
    private JSLabel server_start_atLbl;
    private JSLabel server_start_atDisp;
    private JSLabel numDocsLbl;
    private JSLabel numDocsDisp;
    private JSLabel maxDocLbl;
    private JSLabel maxDocDisp;
    private JSLabel segmentsLbl;
    private JSLabel segmentsDisp;
    private JSLabel commitsLbl;
    private JSLabel commitsDisp;
    private JSLabel current_thread_countLbl;
    private JSLabel current_thread_countDisp;
    private JSLabel peek_thread_countLbl;
    private JSLabel peek_thread_countDisp;
    private JSLabel push_thread_countLbl;
    private JSLabel push_thread_countDisp;
    private JSLabel main_core_total_index_sizeLbl;
    private JSLabel main_core_total_index_sizeDisp;
    private JSLabel tii_file_sizeLbl;
    private JSLabel tii_file_sizeDisp;
    private JSLabel fdt_file_sizeLbl;
    private JSLabel fdt_file_sizeDisp;
    
    /**
     * Set when the synchronous health fetch in getSolrHealthForDisp throws; updateViewWithData
     * then shows total disk size and percentage as not applicable instead of parsing them.
     */
    private boolean healthSvcDown=false;
    
    /**
     * Both maps are keyed by the strings declared below. The display map is looked up with the
     * trimmed names found in the health response text, so a name there must match one of these
     * strings exactly. initLabels replaces every entry with new labels each time it runs.
     */
    Map<String,JSLabel> labelMap = new HashMap<String,JSLabel>();
    Map<String,JSLabel> dispMap = new HashMap<String,JSLabel>();

    /**
     * Searched for as substrings of version strings, not matched against the whole value.
     */
    static String Solr = "Solr";
    static String CJK = "CJK";
    private String Url;
    private String solrHealthCheckUrl;
    
    
    /**
     * Static, so it is shared by every instance in the JVM; it is only ever set to true, from a
     * release string starting with "10", and selects the older parameter format in every Solr
     * config path.
     */
    static boolean isClientVersionOld = false;
    /**
     * Map keys for the health rows; they double as the names expected before the colon in each
     * field of the health response.
     */
    String server_max_mem = "server max mem";
    String current_used_mem = "current used mem";
    String available_mem = "available mem";
    String index_data_drive = "index data drive";
    String total_space = "total space";
    String free_space = "free space";
    String index_folder_size = "index folder size";
    String server_start_at = "server start at";
    String numDocs = "numDocs";
    String maxDoc = "maxDoc";
    String segments = "segments";
    String commits = "commits";
    String current_thread_count = "current thread count";
    String peek_thread_count = "peek thread count";
    String push_thread_count = "push thread count";
    String main_core_total_index_size = "main core total index size";
    String tii_file_size = "tii file size";
    String fdt_file_size = "fdt file size";
    
    public CloudServerPropertiesDialog( IContext context)
    {
        super(context);
        initDialog();
    }

    public CloudServerPropertiesDialog(IContext context, JFrame jframe, String serverType, String parentVersion, long cloudId,FASTCloudGetPropsResp versionResp)
    {
        // Chained constructors: this one delegates to the five-argument form, which delegates to
        // the three-argument form that builds the UI, so versionResp, serverType and cloudId are
        // assigned only after initDialog has run. versionResp must be set before the config or JVM
        // tab loads, because their update methods read its version string.
        this(context, jframe, serverType, parentVersion, cloudId);
        this.versionResp = versionResp;

    }
    public CloudServerPropertiesDialog(IContext context, JFrame jframe, String serverType, String parentVersion,long cloudId)
    {
        this(context, jframe, parentVersion);
        this.serverType = serverType;
        this.cloudId =  cloudId;
    }

    public CloudServerPropertiesDialog( IContext context, JFrame jframe, String parentVersion)
    {
        // Modal dialog titled with the node-properties string; initDialog runs here, and then the
        // dialog is centred on the frame.
        super(context, jframe, ContentIndexingStringBank.CI_Engine_Node_Properties.getI18n(), true);
        this.parentVersion = parentVersion;
        initDialog();
        setLocationRelativeTo(jframe);
    }

    private void initDialog()
    {
        // Components first, then layout, then pack; layoutDialog adds the labels that
        // initComponents creates, so this order is required.
        this.initComponents();
        layoutDialog();
        pack();
    }
    
    /**
     * Runs on the caller's thread and blocks on the server request. It rebuilds the health labels,
     * asks the server for the health-check URL, splits the reply on "<br>" and hands the rows to
     * intiSolrHealthparams, which fills dispMap. Any exception, including one from parsing, sets
     * healthSvcDown. The method returns null on every path, so callers rely only on these side
     * effects.
     */
    private String getSolrHealthForDisp(){
        GetFastTestServiceReq req = new GetFastTestServiceReq();
        req.setTestServiceUrl(solrHealthCheckUrl);
        initLabels();
        try
        {
            Object solrHealth;
            solrHealth = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (solrHealth instanceof GetFastTestServiceResp)
            {
            	GetFastTestServiceResp solrHealthResp = (GetFastTestServiceResp) solrHealth;
            	ArrayList<String> solrHealthList=null;
                solrHealthResp = (GetFastTestServiceResp) solrHealth;
                if(solrHealthResp.getTestServiceResp()!=null){
                	String[] rows=solrHealthResp.getTestServiceResp().split("<br>");
                	solrHealthList = new ArrayList<String>();
                	intiSolrHealthparams(rows);
                }
            }
        }
        catch (Exception e)
        {
        	healthSvcDown = true;
        	return null;
        }
        return null;
    }

    private void initComponents()
    {
        // Value labels start empty and are filled by updateViewWithData; the captions come from
        // the string banks.
        uiClServerHostnameLb = new JSLabel(StringBank.HOST_NAME_2.getI18n());
        uiClServerHostnameDisp = new JSLabel("");
        uiClServerTypeLb = new JSLabel(ContentIndexingStringBank.Server_Type7.getI18n());
        uiClServerTypeDisp = new JSLabel("");
        uiClServerPlatLb = new JSLabel(StringBank.PLATFORM_COLON.getI18n());
        uiClServerPlatDisp = new JSLabel("");
        uiClServerOSLb = new JSLabel(StringBank.OS.getI18n());
        uiClServerOSDisp = new JSLabel("");
        uiClServerUserLb = new JSLabel(ContentIndexingStringBank.UserName7.getI18n());
        uiClServerUserDisp = new JSLabel("");
        uiClServerIndexDirLb = new JSLabel(ContentIndexingStringBank.Index_Dir7.getI18n());
        uiClServerIndexDirLbDisp = new JSLabel("");
        uiClServerTempDirLb = new JSLabel(ContentIndexingStringBank.Temp_Dir7.getI18n());
        uiClServerTempDirDisp = new JSLabel("");
        uiClServerBasePortLb = new JSLabel(ContentIndexingStringBank.Base_Port7.getI18n());
        uiClServerBasePortDisp = new JSLabel("");

        noOfSuccessfulObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Successful_Objects.getI18n());
        noOfSuccessfulObjectsDisp = new JSLabel("");

        noOfFailedObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Failed_Objects.getI18n());
        noOfFailedObjectsDisp = new JSLabel("");

        noOfSkippedObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Skipped_Objects.getI18n());
        noOfSkippedObjectsDisp = new JSLabel("");


        noOfObjectLb = new JSLabel(ContentIndexingStringBank.Number_of_Objects_8.getI18n());
        noOfObjectDisp = new JSLabel("");
        
        totalDiskSpaceLb = new JSLabel(ContentIndexingStringBank.Total_Disk_Size.getI18n());
        totalDiskSpaceDisp = new JSLabel("");
        
        PercentageFreeSpaceLb = new JSLabel(ContentIndexingStringBank.Percentage_Free_Space.getI18n());
        PercentageFreeSpaceDisp = new JSLabel("");

        
       
       validateServiceLb= new JSLabel("");
       healthCheckLb=new JSLabel("");
       urlDisp = new JSLabel("");
       validateServiceDisp=new JSLabel("");
       // Replaces the empty label created a few lines above; updateViewWithData overwrites its
       // placeholder text with the service URL.
       validateServiceLb = new JSLabel("Url : getting url...");

    }

    // Initialize and layout dialog
    private void layoutDialog()
    {
        // Minimum, preferred and maximum are all 550 by 460, which fixes the dialog size. The Solr
        // tabs are appended after General and Version, so their indexes are 2, 3 and 4;
        // parentVersion must be non-null here.
        setPreferredSize(new Dimension(550, 460));
        setMinimumSize(new Dimension(550, 460));
        setMaximumSize(new Dimension(550, 460));

        genPane.setLayout(new GridBagLayout());
        tabbedPane.add(genPane);
        versionPanel = initVersionTabPanel();
        tabbedPane.add( versionPanel);
        
        tabbedPane.setTitleAt(0, StringBank.GENERAL.getI18n());
        tabbedPane.setTitleAt(1,StringBank.VERSION.getI18n());
        
        //adding solr config, JVM and health tabs to cloud server properties
        if (parentVersion.contains(Solr))
        {
                // The config and JVM panels get only a top gap now; the loaders build their
                // content when the tab is first selected.
                GridbagHelper.addGapOnTop(configPanel);
                tabbedPane.add(configPanel); 
                GridbagHelper.addGapOnTop(jvmPanel);
                tabbedPane.add( jvmPanel);
                solrHealthPane.setBorder(BorderFactory.createEmptyBorder());
                tabbedPane.add(solrHealthPane);
            tabbedPane.setTitleAt(2,StringBank.CI_Server_Config.getI18n());
            tabbedPane.setTitleAt(3,StringBank.Jvm_Config.getI18n());
            tabbedPane.setTitleAt(4, StringBank.Solr_Health.getI18n());
        }
        
        GridbagHelper.addGapOnTop(genPane);

        Utils.addRow(genPane, uiClServerHostnameLb, uiClServerHostnameDisp);
        // For Solr parents the server type, user and temp dir rows are left out; for other parents
        // the object counts and service status rows are left out instead.
        if (!parentVersion.contains(Solr))
        {
            Utils.addRow(genPane, uiClServerTypeLb, uiClServerTypeDisp);
        }
        Utils.addRow(genPane, uiClServerPlatLb, uiClServerPlatDisp);
        if (!parentVersion.contains(Solr))
        {
            Utils.addRow(genPane, uiClServerUserLb, uiClServerUserDisp);
        }
        Utils.addRow(genPane, uiClServerOSLb, uiClServerOSDisp);
        Utils.addRow(genPane, uiClServerIndexDirLb, uiClServerIndexDirLbDisp);
        if (!parentVersion.contains(Solr)){
            Utils.addRow(genPane, uiClServerTempDirLb, uiClServerTempDirDisp);
        }
        Utils.addRow(genPane, uiClServerBasePortLb, uiClServerBasePortDisp);
        Utils.addRow(genPane, new JSLabel(ContentIndexingStringBank.Index_Size7.getI18n()), uiIndexSize);
        Utils.addRow(genPane, new JSLabel(ContentIndexingStringBank.Free_Space7.getI18n()), uiFreeSpace);
        Utils.addRow(genPane, new JSLabel(ContentIndexingStringBank.Total_Disk_Size.getI18n()), totalDiskSpaceDisp);
        Utils.addRow(genPane, new JSLabel(ContentIndexingStringBank.Percentage_Free_Space.getI18n()), PercentageFreeSpaceDisp);

        if(parentVersion.contains(Solr)){
            Utils.addRow(  genPane, noOfSuccessfulObjectsLb, noOfSuccessfulObjectsDisp );
            Utils.addRow( genPane, noOfFailedObjectsLb, noOfFailedObjectsDisp );
            Utils.addRow( genPane, noOfSkippedObjectsLb, noOfSkippedObjectsDisp );

            Utils.addRow( genPane, noOfObjectLb, noOfObjectDisp );

             // search service status row
             Utils.addRow(genPane, validateServiceLb,validateServiceDisp );
        }

        Utils.fillRemaining(genPane);
        GridbagHelper.addGapAtBottom(genPane);
        // Selecting tab 2 or 3 triggers a one-time load guarded by the loaded and error flags,
        // while tab 4 reloads the health data on every selection. For non-Solr parents only
        // indexes 0 and 1 exist, so none of these branches run.
        tabbedPane.addChangeListener(new ChangeListener()
                {
                    @Override
                    public void stateChanged(ChangeEvent event) {
                        JTabbedPane pane = (JTabbedPane) event.getSource();
                        if (pane.getSelectedIndex() == 2) {
                            initSolrConfigPanelWithLoading();
                        } else if (pane.getSelectedIndex() == 3) {
                            initJVMConfigPanelWithLoading();
                        }else if(pane.getSelectedIndex() == 4){
                        	initSolrHealthPanelWithLoading();
                        }
                    }
                });
    }
    
    /**
     * Creates a fresh caption and an empty value label for each of the eighteen health keys and
     * puts them in labelMap and dispMap, overwriting earlier entries with the same key. Labels
     * already added to a panel are not removed from it, so callers that show them clear the panel
     * first.
     */
    private void initLabels(){
        server_max_memLbl = new JSLabel(StringBank.Server_Max_Mem.getI18n());
        server_max_memDisp = new JSLabel("");
        labelMap.put(server_max_mem,server_max_memLbl);
        dispMap.put(server_max_mem,server_max_memDisp);
        
        current_used_memLbl = new JSLabel(StringBank.Current_Used_Mem.getI18n());
        current_used_memDisp = new JSLabel("");
        dispMap.put(current_used_mem,current_used_memDisp);
        labelMap.put(current_used_mem,current_used_memLbl);
        
        available_memDisp = new JSLabel("");
        available_memLbl = new JSLabel(StringBank.Available_Mem.getI18n());
        dispMap.put(available_mem,available_memDisp);
        labelMap.put(available_mem,available_memLbl);
        
        index_data_driveLbl = new JSLabel(StringBank.Index_Data_Drive.getI18n());
        index_data_driveDisp = new JSLabel("");
        dispMap.put(index_data_drive,index_data_driveDisp);
        labelMap.put(index_data_drive,index_data_driveLbl);
        
        total_spaceLbl = new JSLabel(StringBank.Total_Space_SOLR_HEalth.getI18n());
        total_spaceDisp = new JSLabel("");
        dispMap.put(total_space,total_spaceDisp);
        labelMap.put(total_space,total_spaceLbl);
        
        free_spaceLbl = new JSLabel(StringBank.Free_Space_Solr_Health.getI18n());
        free_spaceDisp = new JSLabel("");
        dispMap.put(free_space,free_spaceDisp);
        labelMap.put(free_space,free_spaceLbl);
        
        index_folder_sizeLbl = new JSLabel(StringBank.Index_Folder_Size.getI18n());
        index_folder_sizeDisp = new JSLabel("");
        dispMap.put(index_folder_size,index_folder_sizeDisp);
        labelMap.put(index_folder_size,index_folder_sizeLbl);
        
        server_start_atLbl = new JSLabel(StringBank.Server_Start_At.getI18n());
        server_start_atDisp = new JSLabel("");
        dispMap.put(server_start_at,server_start_atDisp);
        labelMap.put(server_start_at,server_start_atLbl);
        
        numDocsLbl = new JSLabel(StringBank.Num_Docs_Solr_Health.getI18n());
        numDocsDisp = new JSLabel("");
        dispMap.put(numDocs,numDocsDisp);
        labelMap.put(numDocs,numDocsLbl);
        
        maxDocLbl = new JSLabel(StringBank.Max_Doc_Solr_Health.getI18n());
        maxDocDisp = new JSLabel("");
        dispMap.put(maxDoc,maxDocDisp);
        labelMap.put(maxDoc,maxDocLbl);
        
        segmentsLbl = new JSLabel(StringBank.Segments.getI18n());
        segmentsDisp = new JSLabel("");
        dispMap.put(segments,segmentsDisp);
        labelMap.put(segments,segmentsLbl);
        
        commitsLbl = new JSLabel(StringBank.Commits.getI18n());
        commitsDisp = new JSLabel("");
        dispMap.put(commits,commitsDisp);
        labelMap.put(commits,commitsLbl);
        
        current_thread_countLbl = new JSLabel(StringBank.Current_Thread_Count.getI18n());
        current_thread_countDisp = new JSLabel("");
        dispMap.put(current_thread_count,current_thread_countDisp);
        labelMap.put(current_thread_count,current_thread_countLbl);
        
        peek_thread_countLbl = new JSLabel(StringBank.Peek_Thread_Count.getI18n());
        peek_thread_countDisp = new JSLabel("");
        dispMap.put(peek_thread_count,peek_thread_countDisp);
        labelMap.put(peek_thread_count,peek_thread_countLbl);
        
        push_thread_countLbl = new JSLabel(StringBank.Push_Thread_Count.getI18n());
        push_thread_countDisp = new JSLabel("");
        dispMap.put(push_thread_count,push_thread_countDisp);
        labelMap.put(push_thread_count,push_thread_countLbl);
        
        main_core_total_index_sizeLbl = new JSLabel(StringBank.Main_Core_Total_Index_Size.getI18n());
        main_core_total_index_sizeDisp = new JSLabel("");
        dispMap.put(main_core_total_index_size,main_core_total_index_sizeDisp);
        labelMap.put(main_core_total_index_size,main_core_total_index_sizeLbl);
        
        tii_file_sizeLbl = new JSLabel(StringBank.TII_File_Size.getI18n());
        tii_file_sizeDisp = new JSLabel("");
        dispMap.put(tii_file_size,tii_file_sizeDisp);
        labelMap.put(tii_file_size,tii_file_sizeLbl);
        
        fdt_file_sizeLbl = new JSLabel(StringBank.FDT_File_Size.getI18n());
        fdt_file_sizeDisp = new JSLabel("");
        dispMap.put(fdt_file_size,fdt_file_sizeDisp);
        labelMap.put(fdt_file_size,fdt_file_sizeLbl);
    }
    /**
     * Clears the health panel and shows the loading label, rebuilds the label maps, then fetches
     * and parses the health text in a background SwingWorker and adds one row per map entry. Rows
     * follow HashMap iteration order, not the order in which the keys are declared. Any exception
     * is shown in an error dialog, and done() then only removes the loading label.
     */
    public void initSolrHealthPanelWithLoading() {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        solrPanel.removeAll();
        // Scrolls 20 pixels per click, since the eighteen rows can be taller than the tab.
        solrHealthPane.getVerticalScrollBar().setUnitIncrement(20);
        solrPanel.add(loadingLabel,Utilities.getPanelConstraints());

        initLabels();
        class UIInitializer extends SwingWorker<String, Object> {
            @Override
            public String doInBackground() {
                GetFastTestServiceReq req = new GetFastTestServiceReq();
                req.setTestServiceUrl(solrHealthCheckUrl);
                try
                {
                    Object solrHealth;
                    solrHealth = XMLServerObject.getInstance(getContext()).requestServer(req);
                    if (solrHealth instanceof GetFastTestServiceResp)
                    {
                        GetFastTestServiceResp solrHealthResp=(GetFastTestServiceResp)solrHealth;
                        ArrayList<String> solrHealthList=null;
                        if(solrHealthResp.getTestServiceResp()!=null){
                            String[] rows=solrHealthResp.getTestServiceResp().split("<br>");
                            solrHealthList = new ArrayList<String>();
                            intiSolrHealthparams(rows);
                        }
                        // Rows are added even when the response text is null; in that case every
                        // value label stays empty.
                        updateSolrPanelWithData();    
                    }
                }
                catch (Exception e)
                {
                    Utilities.showErrorMessage(e.getMessage());
                }
                return null;
            }

            private void updateSolrPanelWithData() {
                // Iterates labelMap and fetches the matching value label from dispMap, so both
                // maps must hold the same key set, which initLabels ensures.
                for (String key : labelMap.keySet()) {
                    LayoutUtils.addRow(solrPanel,labelMap.get(key),dispMap.get(key));
                }
                Utils.fillRemaining(solrPanel);
            }

            @Override
            protected void done () {
                try{
                    // Runs on the event thread after the background work; exceptions here are
                    // dropped so that removing the loading label cannot surface an error.
                    solrPanel.remove(loadingLabel);
                    solrPanel.revalidate();
                    solrPanel.repaint();
                }
                catch (Exception e){}
            }
        }
        UIInitializer initializer = new UIInitializer();
        initializer.execute();
    }


    /**
     * Parses the rows that contain "INFO: ". Each such row loses its first eight characters, the
     * length of "\r\nINFO: ". It is then split on commas into fields, and each field is split on
     * colons into a key and a value. A unit gets a space before it, so "total space:500GB" sets
     * the total space label to "500 GB". Only the text between the first and second colon is kept.
     * A key missing from dispMap, or a field with no colon, throws, and the callers' catch blocks
     * handle that.
     */
    private void intiSolrHealthparams(String[] rows)
    {
        String INFO = "INFO: ";
        String INFO_1 = "\r\nINFO: ";

        ArrayList<String> list=null;
        list = new ArrayList<String>();

        //Further split by , and add to array
        for (String row : rows) {
            if(row.contains(INFO)){
                // For a row "\r\nINFO: numDocs:42,segments:3" this leaves "numDocs:42,segments:3".
                row=  row.substring(INFO_1.length());
                String[] column = row.split(",");
                for (String col : column) {
                    String[] infoCol = col.split(":");
                    String value = infoCol[1];
        			// Only the first matching unit is spaced, checked in the order MB, GB, KB; the
        			// value is not trimmed, so any space after the colon stays.
        			if (value.contains("MB")) {
        				value = value.replace("MB", " MB");
        			} else if (value.contains("GB")) {
        				value = value.replace("GB", " GB");
        			} else if (value.contains("KB")) {
        				value = value.replace("KB", " KB");
        			}
                    dispMap.get(infoCol[0].trim()).setText(value);
                }
            }
        }
    }


    /**
     * Loads the config tab once. The loading label goes in, then a background SwingWorker fetches
     * the current config, creates the fields, lays them out and fills them, and marks the tab
     * loaded. When the fetch fails, the error flag is set and the unable-to-load label stays, so
     * later selections do nothing.
     */
    public void initSolrConfigPanelWithLoading() {
        if (!isSolrDataLoaded && !rcvdErrorOnGettingSolrParams) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            configPanel.add(loadingLabel, gridBagConstraints);
            class UIInitializer extends SwingWorker<String, Object> {
                @Override
                public String doInBackground() {
                    // false asks for the current values rather than the defaults that Restore
                    // Default requests.
                    SolrConfigXMLResp resp = getSolrConfigParams(cloudId, false);
                    // getSolrConfigParams never returns null, so only the error flag can skip the
                    // build here.
                    if (!rcvdErrorOnGettingSolrParams && resp != null) {
                        initSolrConfigParams();
                        // iniCIConfigTabPanel adds rows to the panel it is given and returns that
                        // same object, so this reassignment leaves configPanel pointing at the
                        // same panel.
                        configPanel = iniCIConfigTabPanel(configPanel);
                        updateCIConfigPanelWithData(resp, versionResp);
                        isSolrDataLoaded = true;
                    }
                    return null;
                }

                @Override
                protected void done() {
                    try {
                        configPanel.remove(loadingLabel);
                        configPanel.revalidate();
                        configPanel.repaint();
                    } catch(Exception e) {}
                }
            }
            UIInitializer initializer = new UIInitializer();
            initializer.execute();
        }
    }

    /**
     * Same one-time pattern as the config tab, using the JVM fetch, the heap fields and the JVM
     * error flag.
     */
    public void initJVMConfigPanelWithLoading() {
        if (!isJVMDataLoaded && !rcvdErrorOnGettingJvmParams) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            jvmPanel.add(loadingLabel, gridBagConstraints);
            class UIInitializer extends SwingWorker<String, Object> {
                @Override
                public String doInBackground() {
                    JVMParamsResp resp = getJVMParams(cloudId);
                    if (!rcvdErrorOnGettingJvmParams && resp != null) {
                        initJvmParamsConfig();
                        jvmPanel = initCIJvmPanel(jvmPanel);
                        updateJvmPanelWithData(resp, versionResp);
                        isJVMDataLoaded = true;
                    }
                    return null;
                }

                @Override
                protected void done() {
                    try {
                        jvmPanel.remove(loadingLabel);
                        jvmPanel.revalidate();
                        jvmPanel.repaint();
                    } catch(Exception e) {}
                }
            }
            UIInitializer initializer = new UIInitializer();
            initializer.execute();
        }
    }

    /**
     * Sends the server id and returns the reply when it is a JVMParamsResp; otherwise it returns a
     * new empty response, so the result is never null. A RemoteException is printed and shown to
     * the user, sets the JVM error flag, and swaps the loading label for the unable-to-load label.
     */
    private JVMParamsResp getJVMParams(long cloudId) {
        JVMParamsReq jvmParamsReq = new JVMParamsReq();
        jvmParamsReq.setFastCloudServerId(cloudId);
        JVMParamsResp jvmParamsResp = new JVMParamsResp();
        try {
            Object result = XMLServerObject.getInstance(getContext()).requestServer(jvmParamsReq);
            if (result instanceof JVMParamsResp) {
                jvmParamsResp = (JVMParamsResp) result;
            }
        } catch (RemoteException e) {
            System.err.println("ContentIndexServersNode::getJVMParams()" + e.getMessage());
            Utilities.showErrorMessage(e.getMessage());
            rcvdErrorOnGettingJvmParams=true;
            jvmPanel.remove(loadingLabel);
            jvmPanel.add(unableToLoadProperties);
            jvmPanel.revalidate();
            jvmPanel.repaint();
        }
        return jvmParamsResp;
    }

    /**
     * Builds the config tab's fields with their ranges. Setting the system property
     * overrideMinMaxSearchServerConfigValue to "true", in any letter case, raises every upper
     * bound to Integer.MAX_VALUE while the lower bounds stay. Without it the ranges are 128 to
     * 2048, 20 to 200, 10 to 600 and 10 to 50. Each field starts at its minimum until the loaded
     * values are written in.
     */
    private void initSolrConfigParams() {

        boolean isOverrideMinMaxSet =false;
        if (System.getProperty("overrideMinMaxSearchServerConfigValue") != null && System.getProperty("overrideMinMaxSearchServerConfigValue").equalsIgnoreCase("true")) {
            isOverrideMinMaxSet = true;
        }


        //****** OLD-CLIENT SOLR PARAMS ********
        // ramBufferSize
        int ramMin = 128, ramMax = isOverrideMinMaxSet ? Integer.MAX_VALUE : 2048;
        // mergeFactor
        int mergeMin = 20, mergeMax = isOverrideMinMaxSet ? Integer.MAX_VALUE : 200;
        // stellentTimeout
        long stellentMin = 10, stellentMax = isOverrideMinMaxSet ? Integer.MAX_VALUE : 600;
        // singleStreamSizeLimit
        int singleStreamMin = 10, singleStreamMax = isOverrideMinMaxSet ? Integer.MAX_VALUE : 50;

        // The timeout field holds seconds: values are divided by 1000 when loaded and multiplied
        // by 1000 when saved.
        ramBufferSizeLbl = new JSLabel(ContentIndexingStringBank.ramBufferSize.getI18n());

        ramBufferSize = new JNumericTextField("128", new NumericDocument(ramMin, ramMax));
      setSizeOfNumberFields(ramBufferSize);

        mergeFactorLbl = new JSLabel(ContentIndexingStringBank.mergefactor.getI18n());

        mergeFactor = new JNumericTextField("20", new NumericDocument(mergeMin, mergeMax));
        setSizeOfNumberFields(mergeFactor);

        stellentTimeoutLbl = new JSLabel(ContentIndexingStringBank.stellentTimeout.getI18n());

        stellentTimeout = new JNumericTextField("10", new NumericDocument(stellentMin, stellentMax));
        setSizeOfNumberFields(stellentTimeout);

        singleStreamSizeLimitLbl = new JSLabel(ContentIndexingStringBank.singleStreamSizeLimit.getI18n());

        singleStreamSizeLimit = new JNumericTextField("10", new NumericDocument(singleStreamMin, singleStreamMax));
        setSizeOfNumberFields(singleStreamSizeLimit);

        // *****COMMON TO SOLR AND CJK
        ifImgPreivewForPPTLbl = new JSLabel(ContentIndexingStringBank.ifImgPreivewForPPT.getI18n());
        ifImgPreivewForPPT = new JCheckBox();

        ifGenerateThumbNailImageLbl = new JSLabel(ContentIndexingStringBank.ifGenerateThumbNailImage.getI18n());
        ifGenerateThumbNailImage = new JCheckBox();

        // Restore Default runs on the event thread. It asks the server for the default config and
        // writes the values into the fields without sending anything. The loaded baselines stay as
        // they were, so pressing OK afterwards sends the defaults wherever they differ from what
        // was first loaded.
        restoreDefaultButton = new JButton(ContentIndexingStringBank.restoreDefault.getI18n());
        restoreDefaultButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                System.out.println("Restore to default Requested");
                SolrConfigXMLResp resp = getSolrConfigParams(cloudId, true);
                if (resp != null) {
                    reUpdateCIConfigPanelWithData(resp);
                }
            }
        });
        restartSolrServerComment = new JSLabel(ContentIndexingStringBank.restartSolrServerComment.getI18n());
    }

    /**
     * isRestoreRequested is sent as the default-required flag, asking for default values instead
     * of the current ones. The result is the server's reply when it is a SolrConfigXMLResp and a
     * new empty response otherwise, so it is never null. On RemoteException the method shows the
     * error, sets the config error flag and swaps the loading label for the unable-to-load label.
     */
    private SolrConfigXMLResp getSolrConfigParams(long cloudId, boolean isRestoreRequested) {
        SolrConfigXMLReq req = new SolrConfigXMLReq();
        req.setDefaultRequired(isRestoreRequested);
        req.setFastCloudServerId(cloudId);
        SolrConfigXMLResp resp = new SolrConfigXMLResp();
        try {
            Object res = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (res instanceof SolrConfigXMLResp) {
                resp = (SolrConfigXMLResp) res;
            }
        } catch (RemoteException re) {

            Utilities.showErrorMessage(re.getMessage());
            rcvdErrorOnGettingSolrParams=true;
            configPanel.remove(loadingLabel);
            configPanel.add(unableToLoadProperties);
            configPanel.revalidate();
            configPanel.repaint();

        }
        return resp;
    }


    /**
     * Fixes minimum, preferred and maximum size at 57 by 20, so GridBagLayout neither stretches
     * nor shrinks the number fields.
     */
    private void setSizeOfNumberFields(JNumericTextField textField) {
        Dimension d = new Dimension(57, 20);
        textField.setMinimumSize(d);
        textField.setPreferredSize(d);
        textField.setMaximumSize(d);
    }



    /**
     * Builds the heap fields. The range is 128 to 61440 (60 * 1024, the comment's 60 GB expressed
     * in MB), or up to Integer.MAX_VALUE when the same override property is "true". Both fields
     * show "0" until updateJvmPanelWithData writes the loaded values.
     */
    private void initJvmParamsConfig() {

        boolean isOverrideMinMaxSet = false;
        if (System.getProperty("overrideMinMaxSearchServerConfigValue") != null && System.getProperty("overrideMinMaxSearchServerConfigValue").equalsIgnoreCase("true")) {
            isOverrideMinMaxSet = true;
        }

        //MAX HEAP: 60GB in MB

        int memMin = 128, memMax = isOverrideMinMaxSet ? Integer.MAX_VALUE : 60 * 1024;
        minMemoryLbl = new JSLabel( ContentIndexingStringBank.minMemory.getI18n());

        minMemory = new JNumericTextField("0", new NumericDocument(memMin, memMax));
        setSizeOfNumberFields(minMemory);

        maxMemoryLbl = new JSLabel(ContentIndexingStringBank.maxMemory.getI18n());
        maxMemory = new JNumericTextField("0", new NumericDocument(memMin, memMax));
        setSizeOfNumberFields(maxMemory);

        // Reuses the Solr restart message as the note on the JVM tab.
        restartJvmComment = new JSLabel(ContentIndexingStringBank.restartSolrServerComment.getI18n());

        jvmMaxMemWarning = new JSLabel(ContentIndexingStringBank.jvmMaxMemWarning.getI18n());

    }

    /**
     * Fills the General and Version tabs from one server-properties response. The health fetch
     * runs first and synchronously, because the total disk size used for the percentage is read
     * from its display label. A free space of -1 marks the space figures as not applicable;
     * otherwise the free space is shown and, unless the health fetch failed, the percentage is
     * derived. The method then starts the background service check and fills the version, patch
     * and update rows.
     */
    public void updateViewWithData( FASTCloudServerPropsResp resp )
    {
        // *** GENERAL TAB ***
        Url = resp.getFastCloudServerProps().getServiceUrl();
        // Derives the health URL by replacing the ping path, so ".../solr/admin/ping" becomes
        // ".../solrhealthcheck"; a URL without that path is used unchanged.
        solrHealthCheckUrl = Url.replace("/solr/admin/ping","/solrhealthcheck");
        getSolrHealthForDisp();
        uiClServerHostnameDisp.setText(resp.getFastCloudServerProps().getHostname());
        uiClServerTypeDisp.setText(serverType);
        uiClServerPlatDisp.setText(resp.getFastCloudServerProps().getPlatform());
        uiClServerOSDisp.setText(resp.getFastCloudServerProps().getOsname());
        uiClServerUserDisp.setText(resp.getFastCloudServerProps().getUsername());
        uiClServerIndexDirLbDisp.setText(resp.getFastCloudServerProps().getIndexDir());
        uiClServerIndexDirLbDisp.setToolTipText(resp.getFastCloudServerProps().getIndexDir());
        uiClServerTempDirDisp.setText(resp.getFastCloudServerProps().getTempDir());
        uiClServerBasePortDisp.setText(resp.getFastCloudServerProps().getBasePort());
        long indexSize = resp.getFastCloudServerProps().getIndexSize();
        long freeSpace = resp.getFastCloudServerProps().getFreeSpace();

        uiIndexSize.setText(Utilities.getSizeString(indexSize));

        String strFreeSpace = Utilities.getSizeString(freeSpace);
        // -1 from the server means there is no free-space figure, so free space, total disk size
        // and percentage all show as not applicable.
        if (resp.getFastCloudServerProps().getFreeSpace() == -1)
        {
            uiFreeSpace.setText(ContentIndexingStringBank.NotApplicable.getI18n());
            totalDiskSpaceLb.setText(ContentIndexingStringBank.NotApplicable.getI18n());
            totalDiskSpaceDisp.setText(ContentIndexingStringBank.NotApplicable.getI18n());
            PercentageFreeSpaceLb.setText(ContentIndexingStringBank.NotApplicable.getI18n());
            PercentageFreeSpaceDisp.setText(ContentIndexingStringBank.NotApplicable.getI18n());
        }
        else
        {
            uiFreeSpace.setText(strFreeSpace);
            if(!healthSvcDown){
	            // Reads the text that intiSolrHealthparams put in the total space label, for
	            // example "500 GB". The unit is stripped and the rest must parse as a whole
	            // number. PB, TB and GB values are converted to bytes with powers of 1024.
	            String totalDiskSpace = dispMap.get(total_space).getText();
	    		totalDiskSpaceDisp.setText(totalDiskSpace.trim());
	    		long totalDiskSpaceBytesDouble = 0;
	    		if(totalDiskSpace.contains("PB")){
	    			totalDiskSpaceBytesDouble = (long) (new Long(totalDiskSpace.replace("PB", "").trim()) * (1024.0*1024*1024*1024*1024));
	    		}
	    		else if(totalDiskSpace.contains("TB")){
	    			totalDiskSpaceBytesDouble = (long) (new Long(totalDiskSpace.replace("TB", "").trim()) * (1024.0*1024*1024*1024));
	    		}
	    		else if(totalDiskSpace.contains("GB")){
	    			totalDiskSpaceBytesDouble = (long) (new Long(totalDiskSpace.replace("GB", "").trim()) * (1024.0*1024*1024));
	    		} 
	    	    // Worked example: 100 GiB free (107374182400 bytes) on "500 GB" (536870912000
	    	    // bytes) gives 10737418240000 / 536870912000 = 20, shown as "20%". The division is
	    	    // on longs, so the result is already truncated before Math.floor.
	    	    long spacePercent=(long)Math.floor((freeSpace*100)/totalDiskSpaceBytesDouble);
	    	    PercentageFreeSpaceDisp.setText(""+spacePercent+"%");
			}
        	else{
        		totalDiskSpaceDisp.setText(ContentIndexingStringBank.NotApplicable.getI18n());
        		PercentageFreeSpaceDisp.setText(ContentIndexingStringBank.NotApplicable.getI18n());
        	}
        }
        // The object counts are written for every parent type, but their rows appear on the
        // General tab only for Solr parents.
        long noOfSuccessfulObjects=resp.getFastCloudServerProps().getSuccessfulObjects();
        noOfSuccessfulObjectsDisp.setText(Long.toString(noOfSuccessfulObjects));
        long noOfFailedObjects=resp.getFastCloudServerProps().getFailedObjects();
        noOfFailedObjectsDisp.setText(Long.toString(noOfFailedObjects));
        long noOfSkippedObjects=resp.getFastCloudServerProps().getSkippedObjects();
        noOfSkippedObjectsDisp.setText(Long.toString(noOfSkippedObjects));

        long noOfObjects=resp.getFastCloudServerProps().getTotalObjects();
        noOfObjectDisp.setText(Long.toString(noOfObjects));

        // Test the search service node
        urlDisp.setText(Url);
        // The label that showed "getting url..." now shows the service URL, and the service check
        // writes its result beside it.
        validateServiceLb.setText("Url: "+Url);
        testServiceNodeService();

        // *** VERSION TAB ***
        QinetixInstallDirVal.setText(resp.getFastCloudServerProps().getInstallDir());
        // Every version-tab field stays as created when the response has no update info.
        if(resp.getFastCloudServerProps().getUpdateInfo()!=null){
            // The comma-separated update string becomes the patch list; stringToVector supplies a
            // single no-patches entry when it is empty.
            patchList = new SList (stringToVector(resp.getFastCloudServerProps().getUpdateInfo().getUpdates()),false);
            pane.setViewportView(patchList);
            uilbBaselineStatusValue.setText(Utilities.getBaselineStatus((resp.getFastCloudServerProps().getUpdateInfo().getBaseline().getBaselineVal())));
            PatchDetails = resp.getFastCloudServerProps().getUpdateInfo().getApptypesBaselineInfo();
            if(PatchDetails!=null){
                // Rows are appended to whatever the table already holds, one per app type, in list
                // order.
                for (int i = 0; i < PatchDetails.size(); i++) {
                    AppTypeUpdateInfo appppInfo= (AppTypeUpdateInfo) PatchDetails.get(i);
                    updatesTableModel.addRow(getVectorForAppPriority(appppInfo));
                }
            }
            Version.setText(resp.getFastCloudServerProps().getUpdateInfo().getRelInfo());
            // A release string starting with "10" sets the static old-client flag, which switches
            // the config tab to the older parameter format; nothing here resets it.
            if(!Version.getText().isEmpty() && Version.getText().startsWith("10")){
                isClientVersionOld = true;
            }



        }
    }

    /**
     * Shows the loading text as the status, rebuilds the health label maps, then requests the
     * service URL in a SwingWorker and reads the reply. A reply containing status 0 shows the up
     * message and status 1 the down message; any other reply leaves the loading text. Because
     * initLabels replaces the maps' value labels, updateViewWithData must read the total space
     * before calling this.
     */
    private void testServiceNodeService(){
        validateServiceDisp.setText(loadingLabel.getText());
        initLabels();
        class TestService extends SwingWorker<String, Object> {

            /**
             * Cleared when the request throws, so that done() on the event thread shows the down
             * message.
             */
            boolean flag = true;

            @Override
            public String doInBackground() {

                GetFastTestServiceReq req = new GetFastTestServiceReq();
                req.setTestServiceUrl(Url);
                String UP="<int name=\"status\">0</int>";
                String DOWN="<int name=\"status\">1</int>";

                try {
                    Object testServiceObj = XMLServerObject.getInstance(getContext()).requestServer(req);
                    if (testServiceObj instanceof GetFastTestServiceResp) {

                    	GetFastTestServiceResp testServiceResp = (GetFastTestServiceResp) testServiceObj;
                    	String testServiceRespStr = testServiceResp.getTestServiceResp();
                    	// A null reply text throws here and is handled like a failed request,
                    	// ending with the down message.
                    	if(testServiceRespStr.contains(UP))
                    		validateServiceDisp.setText(Dialog2StringBank.Search_Service_Resp_Up.getI18n());
                    	else if(testServiceRespStr.contains(DOWN))
                    		validateServiceDisp.setText(Dialog2StringBank.Search_Service_Resp_Down.getI18n());
                    }
                }
                catch (Exception e)
                {
                    Utilities.showErrorMessage(e.getMessage());
                    flag = false;
                }
                return null;
            }

            @Override
            protected void done () {
                if (!flag) {
                    validateServiceDisp.setText(Dialog2StringBank.Search_Service_Resp_Down.getI18n());
                }
            }
        }
        TestService initializer = new TestService();
        initializer.execute();
    }
    /**
     * Records the response and the Solr and CJK flags from the cloud version string. It then fills
     * the fields from the parameter type that matches the client version: the helper's converted
     * old-format parameters, which take the CJK flag, or the response's current parameters. The
     * chosen parameters become the baseline for change detection on OK. versionResp must be
     * non-null here.
     */
    public void updateCIConfigPanelWithData(SolrConfigXMLResp resp, FASTCloudGetPropsResp versionResp) {
        solrXmlResp = resp;
        isSolr = versionResp.getFastCloudProps().getVersion().contains(Solr);
        isCJK = versionResp.getFastCloudProps().getVersion().contains(CJK);
        //*****SOLR CONFIG FOR CURRENT CLIENTS*********************************************
        telnerex.msgs.EVGui.SolrConfigParams solrConfigParams = new telnerex.msgs.EVGui.SolrConfigParams();
        //***** SOLR CONFIG FOR OLD CLIENTS*******************************************************
        SolrConfigParams solrConfigParamsbckComp = new SolrConfigParams();

        // Only one of the two parameter objects is replaced; the other keeps its new empty
        // instance and is not consulted below.
        if (isClientVersionOld)
        {
            solrConfigParamsbckComp = ContentIndexHelper.getSolrConfigParams(resp, isCJK);
        }
        else
        {
            solrConfigParams = resp.getSolrParams();
        }

        if((!isClientVersionOld) && (solrConfigParams != null)) {

            origSolrConfigParam = solrConfigParams;
            System.out.println("Setting UI with params: \n SingleStreamSizeLimit :"+solrConfigParams.getSingleStreamSizeLimit());
            // The server sends the timeout in milliseconds and the field shows seconds, so 30000
            // becomes "30"; integer division drops any remainder.
            stellentTimeout.setText(Long.toString(solrConfigParams.getStellentTimeOut() / 1000));
            singleStreamSizeLimit.setText(Integer.toString(solrConfigParams.getSingleStreamSizeLimit()));
            ifImgPreivewForPPT.setSelected(solrConfigParams.getIfImgPreivewForPPT());
            ifGenerateThumbNailImage.setSelected(solrConfigParams.getIfGenerateThumbNailImage());
        }
        else if(isClientVersionOld && (solrConfigParamsbckComp != null)) {

            // Old clients also get ram buffer size and merge factor; iniCIConfigTabPanel adds
            // those two rows only when the old-client flag is set.
            origSolrConfigParambckComp = solrConfigParamsbckComp;
            System.out.println("Setting UI with params: \n RamBufferSize:" + solrConfigParamsbckComp.getRamBufferSize() + "\n Merge factor: " + solrConfigParamsbckComp.getMergefactor() + "\n" +
                    " stellentTimeout in millis: " + solrConfigParamsbckComp.getStellentTimeout() + "\n SingleStreamSizeLimit :" + solrConfigParamsbckComp.getSingleStreamSizeLimit() + "\n" +
                    " isIfImgPreivewForPPT :" + solrConfigParamsbckComp.isIfImgPreivewForPPT() + "\n isIfGenerateThumbNailImage :" + solrConfigParamsbckComp.isIfGenerateThumbNailImage());
            ramBufferSize.setText(Integer.toString(solrConfigParamsbckComp.getRamBufferSize()));
            mergeFactor.setText(Integer.toString(solrConfigParamsbckComp.getMergefactor()));
            stellentTimeout.setText(Long.toString(solrConfigParamsbckComp.getStellentTimeout() / 1000));
            singleStreamSizeLimit.setText(Integer.toString(solrConfigParamsbckComp.getSingleStreamSizeLimit()));
            ifImgPreivewForPPT.setSelected(solrConfigParamsbckComp.isIfImgPreivewForPPT());
            ifGenerateThumbNailImage.setSelected(solrConfigParamsbckComp.isIfGenerateThumbNailImage());
        }
        else
        {
            // With no usable parameters the whole config tab is taken out of the dialog.
            tabbedPane.remove(configPanel);
        }
    }

    /**
     * Called by Restore Default. It refills the fields from a default-values response in the same
     * way, but it forces isSolr to true, calls the helper without the CJK flag, and leaves the
     * baselines from the first load untouched.
     */
    public void reUpdateCIConfigPanelWithData(SolrConfigXMLResp resp) {
        solrXmlResp = resp;
        isSolr = true;
        //*******************SOLR CONFIG FOR CURRENT CLIENTS*********************************
        telnerex.msgs.EVGui.SolrConfigParams solrConfigParams = new telnerex.msgs.EVGui.SolrConfigParams();
        //************************SOLR CONFIG FOR OLD CLIENTS*********************************************************
        SolrConfigParams solrConfigParamsbckComp = new SolrConfigParams();

        if (isClientVersionOld == true)
        {
            solrConfigParamsbckComp = ContentIndexHelper.getSolrConfigParams(resp);
        }
        else
        {
            solrConfigParams = resp.getSolrParams();
        }

        if((!isClientVersionOld) && (solrConfigParams != null)) {

            stellentTimeout.setText(Long.toString(solrConfigParams.getStellentTimeOut() / 1000));
            singleStreamSizeLimit.setText(Integer.toString(solrConfigParams.getSingleStreamSizeLimit()));
            ifImgPreivewForPPT.setSelected(solrConfigParams.getIfImgPreivewForPPT());
            ifGenerateThumbNailImage.setSelected(solrConfigParams.getIfGenerateThumbNailImage());
        }
        else if(isClientVersionOld && (solrConfigParamsbckComp != null)) {

            ramBufferSize.setText(Integer.toString(solrConfigParamsbckComp.getRamBufferSize()));
            mergeFactor.setText(Integer.toString(solrConfigParamsbckComp.getMergefactor()));
            stellentTimeout.setText(Long.toString(solrConfigParamsbckComp.getStellentTimeout() / 1000));
            singleStreamSizeLimit.setText(Integer.toString(solrConfigParamsbckComp.getSingleStreamSizeLimit()));
            ifImgPreivewForPPT.setSelected(solrConfigParamsbckComp.isIfImgPreivewForPPT());
            ifGenerateThumbNailImage.setSelected(solrConfigParamsbckComp.isIfGenerateThumbNailImage());
        }
        else
        {
            tabbedPane.remove(configPanel);
        }
    }


    public void updateJvmPanelWithData(JVMParamsResp jvmParamsResp, FASTCloudGetPropsResp versionResp) {
        isSolr = versionResp.getFastCloudProps().getVersion().contains(Solr);
        if (jvmParamsResp != null) {
            origJvmReq = new JVMParamsEditReq();
            origJvmReq.setMinMemory(jvmParamsResp.getMinMemory());
            origJvmReq.setMaxMemory(jvmParamsResp.getMaxMemory());
            minMemory.setText(Long.toString(jvmParamsResp.getMinMemory()));
            maxMemory.setText(Long.toString(jvmParamsResp.getMaxMemory()));
        }
    }

    /**
     * Shows the wait cursor while saving. Nothing is sent unless isSolr was set by a loaded tab,
     * and each tab's changes are sent only if that tab loaded. Only the JVM validation can report
     * an error, which keeps the dialog open; failed requests still let it close.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e )
    {
        super.setCursor(WAIT_CURSOR);
        boolean error = false;
        if(isSolr) {
            if (isSolrDataLoaded) {
                updateSolrConfigModelWithView();
            }
            if (isJVMDataLoaded) {
                error = updateJvmParamsModelWithView();
            }
        }
        super.setCursor(Cursor.getDefaultCursor());
        if (!error) {
            super.okButtonActionPerformed(e);
        }
    }

    /**
     * Collects the fields into the parameter type for the client version, converting the seconds
     * field back to milliseconds (30 becomes 30000). Current clients send the parameters
     * themselves; old clients send config XML that the helper rebuilds from the parameters and the
     * cached response. When nothing differs from the loaded baseline, or no baseline exists, no
     * request is sent.
     */
    public void updateSolrConfigModelWithView()
    {
        validateSolrParams();
        boolean reqIsNotSent = false;

        SolrConfigEditedXMLReq solrReq = new SolrConfigEditedXMLReq();

// ************ SOLR CONFIG FOR OLD CLIENTS ************
        SolrConfigParams solrConfigParams = new SolrConfigParams();
//************* SOLR CONFIG FOR CURRENT CLIENTS ****************
        telnerex.msgs.EVGui.SolrConfigParams solrparams = new telnerex.msgs.EVGui.SolrConfigParams();

        if (isClientVersionOld)
        {
            solrConfigParams.setMergefactor(mergeFactor.getIntValue());
            solrConfigParams.setRamBufferSize(ramBufferSize.getIntValue());
            solrConfigParams.setSingleStreamSizeLimit(singleStreamSizeLimit.getIntValue());
            solrConfigParams.setStellentTimeout(stellentTimeout.getIntValue() * 1000);
            solrConfigParams.setIfImgPreivewForPPT(ifImgPreivewForPPT.isSelected());
            solrConfigParams.setIfGenerateThumbNailImage(ifGenerateThumbNailImage.isSelected());
        }
        else
        {
            solrparams.setSingleStreamSizeLimit(singleStreamSizeLimit.getIntValue());
            solrparams.setStellentTimeOut(stellentTimeout.getIntValue() * 1000);
            solrparams.setIfImgPreivewForPPT(ifImgPreivewForPPT.isSelected());
            solrparams.setIfGenerateThumbNailImage(ifGenerateThumbNailImage.isSelected());
        }

        solrReq.setFastCloudServerId(cloudId);
        // For current clients, only timeout, stream size limit and the two check boxes take part
        // in the comparison.
        if ( (!isClientVersionOld) && origSolrConfigParam!= null && (!isSolrParamEqual(solrparams))){
            solrReq.setSolrParams(solrparams);
        } else if (isClientVersionOld && origSolrConfigParambckComp !=null && !origSolrConfigParambckComp.equals(solrConfigParams)) {
            // The old-client comparison uses the equals method of the older parameter class.
            String configXmlString = ContentIndexHelper.getConfigXmlAsStringFromConfigParams(solrConfigParams, solrXmlResp, isCJK);
            solrReq.setXml(configXmlString);
        } else {
            System.out.println("Not sending the XML request for SOLR Config XML since the params have not changed at all");
            reqIsNotSent = true;
        }

        if (!reqIsNotSent) {
            try {
                XMLServerObject.getInstance(getContext()).requestServer(solrReq);
            } catch (RemoteException re) {
                // A failed save is only reported; the caller still closes the dialog.
                Utilities.showErrorMessage(this, re.getMessage(), StringBank.ERROR.getI18n());
            }
        }
    }
    /**
     * Compares the loaded current-client parameters with obj. The same reference counts as equal
     * and an object of another type does not; otherwise timeout, stream size limit and both check
     * boxes must all match. origSolrConfigParam must be non-null, which the caller checks first.
     */
    public boolean isSolrParamEqual(Object obj)
    {
        boolean result = false;
        if ( this.origSolrConfigParam == obj )
            return true;
        if ( !(obj instanceof telnerex.msgs.EVGui.SolrConfigParams))
            return false;
        telnerex.msgs.EVGui.SolrConfigParams param = (telnerex.msgs.EVGui.SolrConfigParams) obj;
        if(     origSolrConfigParam.getStellentTimeOut() == param.getStellentTimeOut() &&
                        origSolrConfigParam.getSingleStreamSizeLimit() == param.getSingleStreamSizeLimit() &&
                        origSolrConfigParam.getIfImgPreivewForPPT() == param.getIfImgPreivewForPPT() &&
                        origSolrConfigParam.getIfGenerateThumbNailImage() == param.getIfGenerateThumbNailImage() )
            result =true;

        return result;
    }

    public void validateSolrParams() {
    }

    /**
     * Returns true only when max heap is not greater than min, so min 1024 with max 1024 is
     * rejected. Server failures are shown to the user but still return false. The edit is sent
     * only when the JVM tab has loaded and either value differs from the loaded one.
     */
    public boolean updateJvmParamsModelWithView() {
        boolean error = false;
        JVMParamsEditReq jvmReq = new JVMParamsEditReq();
        JVMParamsEditResp jvmResp = new JVMParamsEditResp();

        if (maxMemory.getLongValue() <= minMemory.getLongValue()) {
            Utilities.showErrorMessage(this, ContentIndexingStringBank.JVM_Max_less_than_JVM_Min.getI18n());
            error=true;
        } else {
            jvmReq.setFastCloudServerId(cloudId);
            jvmReq.setMinMemory(minMemory.getLongValue());
            jvmReq.setMaxMemory(maxMemory.getLongValue());

            if (origJvmReq != null && (origJvmReq.getMinMemory() != minMemory.getLongValue() || origJvmReq.getMaxMemory() != maxMemory.getLongValue()) ) {
                try {
                    Object res = XMLServerObject.getInstance(getContext()).requestServer(jvmReq);
                    if (res instanceof JVMParamsEditResp) {
                        jvmResp = (JVMParamsEditResp) res;
                    }
                } catch (RemoteException re) {
                    Utilities.showErrorMessage(re.getMessage());
                }

                // A status of "Failed", in any letter case, shows the save-failed message; after a
                // RemoteException, jvmResp is still the new empty response.
                if (jvmResp != null && jvmResp.getStatus() != null && jvmResp.getStatus().equalsIgnoreCase("Failed")) {
                    Utilities.showErrorMessage(ContentIndexingStringBank.jvm_save_failed.getI18n());
                }
            } else {
                System.out.println("Not sending JVM Edit Req since the request has not changed");
            }
        }
        return error;
    }

    /**
     * Install directory row, then the version box, then the update status box; building the update
     * box is also what creates updatesTableModel.
     */
    private JPanel initVersionTabPanel()
    {
        versionPanel = new JPanel(new GridBagLayout());
        Utils.addRow(versionPanel, new JSLabel(StringBank.INSTALL_DIRECTORY.getI18n()), QinetixInstallDirVal);
        Utils.addRow(versionPanel, getVersionInfoPanel());
        Utils.addRow(versionPanel, getUpdateStatusPanel());
        Utils.fillRemainingRows(versionPanel);
        
        return versionPanel;
    }

    /**
     * Adds the config rows in display order: ram buffer and merge factor for old clients only,
     * then timeout, stream limit, the two check boxes and the Restore Default button. The restart
     * note goes last, stretched over the remaining space with 20-pixel top and left insets.
     * Returns the panel it was given.
     */
    private JPanel iniCIConfigTabPanel(JPanel configPanel) {

        GridbagHelper.addGapOnTop( configPanel );
        if (isClientVersionOld) {
            Utils.addRow(configPanel, ramBufferSizeLbl, ramBufferSize);
            Utils.addRow(configPanel, mergeFactorLbl, mergeFactor);
        }
        Utils.addRow(configPanel, stellentTimeoutLbl, stellentTimeout);

        Utils.addRow(configPanel, singleStreamSizeLimitLbl, singleStreamSizeLimit);

        // *** Common Params
        Utils.addRow(configPanel, ifImgPreivewForPPTLbl, ifImgPreivewForPPT);
        Utils.addRow(configPanel, ifGenerateThumbNailImageLbl, ifGenerateThumbNailImage);
        LayoutUtils.addRowNoFillLeftAligned(configPanel, null, restoreDefaultButton);

        Utils.fillHorizontal(configPanel);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        gridBagConstraints.weighty = 5;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill=GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(20, 20, 0, 0);

        configPanel.add(restartSolrServerComment, gridBagConstraints);

        Utils.fillRemainingRows(configPanel);

        return configPanel;
    }

    /**
     * Adds the min and max heap rows and the restart note, then fills the remaining rows; returns
     * the same panel it was given.
     */
    private JPanel initCIJvmPanel(JPanel jvmPanel) {

        GridbagHelper.addGapOnTop(jvmPanel);

        Utils.addRow(jvmPanel, minMemoryLbl, minMemory);
        Utils.addRow(jvmPanel, maxMemoryLbl, maxMemory);


        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(10, 20, 0, 0);

        jvmPanel.add(restartJvmComment, gridBagConstraints);

        Utils.fillRemainingRows(jvmPanel);

        return jvmPanel;
    }
    
    /**
     * A titled box holding the version label on a left-aligned flow row and, below it, the patch
     * list scroll pane with a fixed 300 by 70 minimum and preferred size.
     */
    private JPanel getVersionInfoPanel( )
    {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        JPanel panelTemp = new JPanel(new GridBagLayout());
        
        String strCaption = ContentIndexingStringBank.Version_information.getI18n();
        panelTemp.setBorder(new TitledBorder(strCaption));

        // version
        JSLabel jsl = new JSLabel(StringBank.VERSION2.getI18n());
        JPanel layoutPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 4));
        layoutPanel.add(jsl);
        layoutPanel.add(Version);
        panelTemp.add(layoutPanel, Utilities.getConstraints(
                gbConstraints,
                0, 0, 0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 10, 5, 0)));
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        pane.setPreferredSize(new Dimension(300,70));
        pane.setMinimumSize( new Dimension(300,70));
        panelTemp.add(pane, Utilities.getConstraints(
                gbConstraints,
                0, 1, 0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 10, 5, 10)));
        return panelTemp;
    }

    /**
     * A titled box holding the baseline status row and a three-column table of package, status and
     * updates. Header reordering is off, so column order always matches the vectors from
     * getVectorForAppPriority.
     */
    private JPanel getUpdateStatusPanel() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        JPanel panelTemp = new JPanel(new GridBagLayout());
        String strCaption = ContentIndexingStringBank.Update_status.getI18n();
        panelTemp.setBorder(new TitledBorder(strCaption));

        JSLabel jsl = new JSLabel(ContentIndexingStringBank.Update_Status7.getI18n());
        JPanel layoutPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 4));
        layoutPanel.add(jsl);
        layoutPanel.add(uilbBaselineStatusValue);
        panelTemp.add(layoutPanel, Utilities.getConstraints(
                gbConstraints,
                0, 0, 0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 10, 5, 0)));
        Object[] columnNames = {ContentIndexingStringBank.Package.getI18n(), StringBank.STATUS.getI18n(),StringBank.UPDATES.getI18n()};
        updatesTableModel = new MyAbstractTableModel(columnNames, 0);
        Class[] myColumnTypes = {String.class, String.class, String.class};
        updatesTableModel.setColumnClassArray(myColumnTypes);
        NTable table = new NTable(updatesTableModel);
        table.getTable().getTableHeader().setReorderingAllowed(false);
        table.setMinimumSize(new Dimension(300, 120));
        table.setPreferredSize(new Dimension(375,70));
        panelTemp.add(table, Utilities.getConstraints(
                gbConstraints,
                0, 1, 0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 10, 5, 10)));

        return panelTemp;
    }

    /**
     * One table row in column order: app name, baseline status text, updates.
     */
    private Vector getVectorForAppPriority( AppTypeUpdateInfo appInfo )
    {
        Vector vectorPatch = new Vector(3);
        vectorPatch.addElement(appInfo.getAppName());
        vectorPatch.addElement(Utilities.getBaselineStatus(appInfo.getBaselineInfo().getBaselineVal()));
        vectorPatch.addElement(appInfo.getUpdates());
        return vectorPatch;

    }

    /**
     * Splits on commas and skips empty tokens, so "a,,b" gives [a, b]. If nothing remains, as for
     * an empty string, the list gets the single no-patches entry, so it is never empty.
     */
    private Vector stringToVector(String s){
       Vector toRet=new Vector();
       StringTokenizer st=new StringTokenizer(s,",");
       for(;st.hasMoreTokens();){
           String nxtToken=st.nextToken();
           toRet.addElement(nxtToken);
       }
       if(toRet.size()==0){
           toRet.addElement(StringBank.NO_PATCHES.getI18n());
       }
       return toRet;
    }
}
