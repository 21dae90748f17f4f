/*
 * Swing panel that edits a subclient's filters: an exclusion list, an exception list of paths that
 * override exclusions, a combo that controls global filters and, when the subclient has a policy,
 * a check box that shows policy filters. The lifecycle runs in order: initData binds
 * FiltersPanelData and the client, preInit builds components, constructUI reads the path separator
 * and case sensitivity and fills both lists, and postInit turns on data.fireUpdate so later edits
 * mark the data modified. Add, Edit and Browse set retListModel to 1 (exclude) or 2 (except)
 * before handing paths to setSrcPath, which validates them and routes them to addEFilter or
 * addEEFilter. Global and policy filters sit in the lists as GlobalFilterPath and PolicyFilterPath
 * entries so they can be stripped again by type, and updateCVTask writes both lists back into the
 * data for submission.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.FiltersPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.AddFilterPathWarningDialog;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PolicyFilterPath;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.ida.unixfs.IBMiConstants;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GlobalFilters;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Implements ExBrowseString because the browse dialogs are given this panel as their caller;
 * chosen paths come back through setSrcPath(Object) and setSrcPaths(Vector), and both depend on
 * retListModel having been set by the button that opened the dialog.
 */
public class FiltersPanel extends SubclientGenericPanel implements ActionListener,
                                        ExBrowseString {

	private static final long serialVersionUID = 7985453677149586986L;
	/**
	 * True while paths arrive from a browse dialog; setSrcPath then adds a path to its list even
	 * when checkDependency rejects it, although the path is still recorded in invalidFilters.
	 * actionPerformed resets it on every button press, and only the two browse actions set it to
	 * true.
	 */
	protected boolean        fromFilterBrowse      = false;

    /**
     * Names the list the next incoming path goes to: 1 means the exclusion list, 2 the exception
     * list, and -1 means no button has been used yet. setSrcPath, checkForRoot, addFilters,
     * ShowFiltersErrorInfoDialog, showStringPathsDialog and setSrcPaths all branch on it, so every
     * entry point has to set it before paths are delivered.
     */
    protected int            retListModel          = -1;

    /**
     * This holds all the data related to this panel.
     */
    protected FiltersPanelData data;

    /**
     ***********************************************************************************************
     * Exclude Objects
     ***********************************************************************************************
     */

    protected JCheckBox            cbIncludePolicyFilters;

    /**
     * Model behind the exclusion list. Besides plain StringPath entries it holds GlobalFilterPath
     * and PolicyFilterPath entries, which removeGlobalFiltersFromLocalFilters and
     * removePolicyFilters find and strip by type, and which checkDependency and isUserInputValid
     * treat specially.
     */
    protected SortedListModel exludeFiltersListModel;

    /**
     * Exclusion list view, which shares exludeFiltersListModel; two selection listeners added in
     * constructUI drive the enabled state of eDeleteButton and eEditButton from its selection.
     */
    protected SList excludeFiltersList;

    /**
     ***********************************************************************************************
     * Include Objects
     ***********************************************************************************************
     */

    protected SortedListModel includeFiltersListModel;

    /**
     * View for the exception list, which is backed by includeFiltersListModel despite the include
     * naming; the exception buttons and cleanDelete mode 1 operate on that model.
     */
    protected SList includeFiltersList;

    /**
     * Holds the exception label, list and buttons; constructUI adds it only when applicationId is
     * not 10 and exceptNotSupported() is false, and enableDisableFiltersPanel disables everything
     * inside it for IBM VTL storage.
     */
    protected JPanel   exceptionToFiltersPanel;

    /**
     * Container for the exclusion label, scroll pane and buttons, laid out with GridBagLayout and
     * added to the panel with fill BOTH so it takes the spare space.
     */
    protected JPanel      filtersContentPanel;

    /**
     * Labels for the two sections; eLabel always reads as the exclusion prompt, while eeLabel's
     * text depends on whether patterns are supported for exceptions.
     */
    protected JSLabel                 eLabel;

    protected JSLabel                 eeLabel;

    protected JScrollPane             eScrollPane;

    protected JScrollPane             eeScrollPane;

    /**
     * Buttons prefixed with e act on the exclusion list; actionPerformed identifies each button by
     * reference, so these fields must be the same objects that get the action listener.
     */
    protected JButton                 eAddButton;

    protected JButton                 eEditButton;

    protected JButton                 eBrowseButton;

    protected JButton                 eDeleteButton;

    /**
     * Buttons prefixed with ee act on the exception list; their listeners are only attached when
     * constructUI builds the exception section.
     */
    protected JButton                 eeAddButton;

    protected JButton                 eeEditButton;

    protected JButton                 eeBrowseButton;

    protected JButton                 eeDeleteButton;

    /**
     ***********************************************************************************************
     * Global Filters
     ***********************************************************************************************
     */
    protected String[]             commcellFilterValues;

    /**
     * Combo whose index order follows commcellFilterValues: 0 turns global filters off, 1 turns
     * them on, and 2 follows the cell-level policy. includeOrExcludeCommCellFilters branches on
     * these indexes, and updateCVTask stores the index as a GlobalFilters enum value.
     */
    protected JComboBox            includeCommcellFiltersCombo;

    /**
     * Per-platform global exclude patterns fetched in setFilterData. preInit sets each of these
     * six arrays to an empty array first, so addGlobalFiltersToLocalFilters loops over nothing
     * when the fetch failed or never ran.
     */
    protected String[]       windowsGlobalFiltersList;
    
    protected String[]		vmWareGlobalFiltersList;

    protected String[]       unixGlobalFiltersList;

    protected String[]       IBMiGlobalFiltersList;        
    
    protected String[]       OpenVMSGlobalFiltersList; 
    
    protected String[]       netwareGlobalFiltersList;
    
    /**
     * Client-group filter lists. The total lists come from getClientGroupFiltersList with second
     * argument 0 and are used when global filters are on; the subclient-applicable lists come with
     * argument 1 and are used for the cell-level policy option.
     */
    protected String[]       totalGroupWindowsFiltersList;
    
    protected String[]       totalGroupUnixFiltersList;

    /**
     * Unlike the platform lists, these four are not preset in preInit, so they are only set when
     * setFilterData fetched them for a file system IDA.
     */
    protected String[]       subclientApplicableGroupWindowsFilterList;
    
    protected String[]       subclientApplicableGroupUnixFilterList;

    /**
     * Paths that setSrcPath rejected during one Add action. The Add handlers clear it before each
     * batch, and ShowFiltersErrorInfoDialog lists it so the user can choose which rejects to add
     * anyway.
     */
    protected Vector<StringPath> invalidFilters;

    /**
     * Static, so shared by every FiltersPanel instance; constructUI overwrites it with the
     * subclient node's trimmed separator, and checkForRoot and checkDependency compare paths
     * against it.
     */
    public static String     SEPARATOR             = "\\";

    /**
     * Static like SEPARATOR and set in constructUI; passed to every couldContain and isSubFolder
     * call, so the last panel constructed decides case handling for all open panels.
     */
    protected static boolean isCaseSensitive       = false;

    /**
     * Created on the first browse and reused afterwards; setSrcPath checks its isNSAutoMountBrowse
     * flag to decide whether to rewrite paths for NAS auto-mount.
     */
    protected BrowseInformation browseInformation;
    
	/**
	 * Set by the policy check box listener when the box turns on, so constructUI does not add
	 * policy filters a second time when the listener has already added them.
	 */
	private boolean isAdded = false;

	/**
	 * Snapshot of the exception list taken on the first enableDisableFiltersPanel call; later
	 * calls reload the exception list from it when the storage policy is not IBM VTL.
	 */
	private Vector<Object> savedIncludeFilters;
	
	/**
	 * Notes shown only for IBM VTL storage; both are always added to the layout, and
	 * enableDisableFiltersPanel toggles their visibility.
	 */
	private JSLabel ibmVtlExcludeNote;
	
	private JSLabel ibmVtlExceptNote;
	
	/**
	 * Set by checkForRoot when the single checked path equals SEPARATOR. The Edit handlers read it
	 * after setSrcPath to put back the entry they removed, then clear it.
	 */
	private boolean checkForRootFailed = false; 
	
	/**
	 * Result of the global filter fetch; for combo option 2 includeOrExcludeCommCellFilters asks
	 * it isUseGlobalFilterForAllSubClients, treating null as false.
	 */
	private GetGlobalFilters globalFilters;
	
	/**
	 * Data access node proxies, fetched at most once and cached; reused by both browse actions and
	 * by getClientNodeFromFirstDANSelected to pick a client group member that is also a proxy.
	 */
	List<ClientEntity> proxyClientListNasNetworkShare;
	
	/**
	 * Set in initData; only used there to load the client and in getClientNodeFromFirstDANSelected
	 * to list a client group's members, which is skipped when this is null.
	 */
	private IDataService dataService;
	
	/**
	 * Checked for indexing V2 and OS type by addGlobalFiltersToLocalFilters and
	 * getBrowseClientNode; a null value takes the same path as a client without indexing V2.
	 */
	private Client client;
	
	private final String nasFilePathStartSting = "\\\\";
	
	/**
	 * Lower-case system state component names; isUserInputValid rejects any exclusion that equals
	 * one of them while system state backup is on.
	 */
	private Set<String> systemStateComponentsSet;

    /**
     * Passes the context straight up; initData later pulls the filter data out of the composite
     * data.
     */
    public FiltersPanel(Object ctx) {
        super(ctx);
    }

    public FiltersPanel(Enum e, Object ctx) {
        super(e, ctx);
    }

    /**
     * Extracts the FiltersPanelData and ISCompositeData from the context's composite data and
     * passes them up with the trigger, so the superclass holds the same data object initData later
     * reads.
     */
    public FiltersPanel(ICContext context, Enum e, Trigger trigger) {
        super (context.getContext(), e, ((ISCompositeData)context.getCompositeData()).getFiltersPanelData(), (ISCompositeData)context.getCompositeData(), trigger);
    }
    
	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#initData()
	 */
	@Override
	public void initData()
	{
		// Binds the panel to the composite data's FiltersPanelData; all later reads and writes of
		// filter state go through this object.
		this.data = getCompositeData().getFiltersPanelData();
		// The client is looked up only when a data service exists; if it stays null, the indexing
		// V2 checks elsewhere fall back to browsing the subclient's own node tree.
		this.dataService = DataService.getInstance(getContext()).getDataService();
		if(dataService!=null) {
			client = (Client)dataService.getClient(getCompositeData().getClientId());
		}
		// Registers for data changes and for view events under this panel's name;
		// releaseUIResources removes both registrations.
		data.addDataChangeListener(this);
		compositeData.addViewListener(this.getPanelName().name(), this);
	}

    /**
     * Creates every component before constructUI lays them out. The list views share their model
     * instances with the fields, so changes made to the models appear in the lists.
     */
    @Override
	public void preInit() {
		
    	exludeFiltersListModel = new SortedListModel();

        excludeFiltersList = new SList(exludeFiltersListModel);

        includeFiltersListModel = new SortedListModel();

        includeFiltersList = new SList(includeFiltersListModel);

        exceptionToFiltersPanel = new JPanel();

        filtersContentPanel = new JPanel();

        eLabel = new JSLabel();

        eeLabel = new JSLabel();

        eScrollPane = new JScrollPane();

        eeScrollPane = new JScrollPane();

        eAddButton = new Utilities.NonDefaultButton();

        eEditButton = new Utilities.NonDefaultButton();

        eBrowseButton = new Utilities.NonDefaultButton();

        eDeleteButton = new Utilities.NonDefaultButton();

        eeAddButton = new Utilities.NonDefaultButton();

        eeEditButton = new Utilities.NonDefaultButton();

        eeBrowseButton = new Utilities.NonDefaultButton();

        eeDeleteButton = new Utilities.NonDefaultButton();

        // Entries in index order 0 off, 1 on, 2 use cell-level policy;
        // includeOrExcludeCommCellFilters and updateCVTask depend on this order.
        commcellFilterValues = new String[] { CommonStringBank.OFF.getI18n(),
                                                        CommonStringBank.ON.getI18n(),
                                                        CommonStringBank.Use_Cell_level_policy.getI18n() };

        includeCommcellFiltersCombo = new JComboBox<String> (commcellFilterValues);

        // Empty arrays so that add loops see zero patterns until setFilterData replaces them with
        // fetched lists.
        windowsGlobalFiltersList = new String[0];
        
        vmWareGlobalFiltersList = new String[0];

        unixGlobalFiltersList = new String[0];
        
        IBMiGlobalFiltersList = new String[0];
        
        OpenVMSGlobalFiltersList = new String[0];

        netwareGlobalFiltersList = new String[0];
        
        invalidFilters = new Vector<StringPath>();
        // Builds the system state name set once; isUserInputValid skips its check when the set is
        // null.
        loadSystemStateComponents();
    	// Applies editability to all eight buttons before constructUI runs; constructUI then
    	// disables Delete and Edit again until a selection enables them, and may also disable
    	// Browse for NAS auto-mount.
    	setEditable(compositeData.getGenericData().isEditable());
		
	}
	/**
     * Executed after initialization.
     */
	@Override
	public void postInit() {
		// Mnemonics are set after constructUI has given the buttons their texts.
		setMnemonic();
		// Once this is set, addEFilter, addEEFilter, deletions, combo changes and setSrcPaths mark
		// the data modified through fireDataChange.
		data.fireUpdate = true;
	}

    /**
     * True only for application id 134 when the instance is AMAZON_S3 or AZURE_BLOB; constructUI
     * then leaves the exception section out. Each call fetches the instance type again.
     */
    private boolean exceptNotSupported() {
		// except is not supported for Amazon S3 and Azure Blob Cloud Apps
		if(compositeData.getApplicationId() == 134) {
			CloudAppsInstanceType ctype = CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(),
					compositeData.getInstanceId());
			if(ctype == CloudAppsInstanceType.AMAZON_S3 || ctype == CloudAppsInstanceType.AZURE_BLOB)
				return true;
		}
		return false;
    }

    /**
     * Must run after preInit and initData: it reads the subclient node, fills the lists through
     * setFilterData and only then attaches listeners and builds the layout.
     */
    @Override
	public void constructUI() {
        // Stays null unless the file system or 106 branch creates it; the content rows further
        // down create their own constraints in that case.
        GridBagConstraints rowGBC = null;
        // Separator and case sensitivity are read before setFilterData because the containment
        // checks and root checks it triggers compare against these static fields.
        SEPARATOR = compositeData.getGenericData().getSubClientNode().getSeparator().trim();
        isCaseSensitive  = compositeData.getGenericData().getSubClientNode().isCaseSensitive();
        // Fills both lists and applies the stored global filter choice before any listener is
        // attached, so this initial filling fires no combo action events.
        setFilterData();
        
        // The policy check box, the archive note and the global filter combo are only shown for
        // file system IDAs and application id 106; for other apps the combo is created but never
        // laid out, though its listener is still attached below.
        if (GUIMessage.isFileSystemIDA(applicationId) || applicationId == 106) {
        	rowGBC = new GridBagConstraints();
        	rowGBC.gridwidth = GridBagConstraints.REMAINDER;
        	rowGBC.weightx = 1.0;
        	rowGBC.anchor = GridBagConstraints.WEST;
        	rowGBC.insets = new Insets(10, 15, 0, 20);
        	
        	if(GUIMessage.isFileSystemIDA(applicationId)) {
        		// Note about archive jobs is shown only when editing an existing subclient.
        		if (!this.compositeData.isNewSubClient()) {
	                this.add(new JLabel(CommonStringBank.Note_Adding_Filters_After_Archive_Job_Is_Run_Can_Cause_Files_To_Be_Dropped.getI18n()), rowGBC);
	            }
        	}
        	
            rowGBC.gridwidth = GridBagConstraints.REMAINDER;
        	rowGBC.weightx = 1;
        	rowGBC.anchor = GridBagConstraints.WEST;
        	rowGBC.insets = new Insets(10, 20, 0, 20);
        	
        	
            // The box is created for every file system or 106 subclient, but is only laid out and
            // wired when the subclient has a policy.
            this.cbIncludePolicyFilters = createCheckBox("policyFilters");
            cbIncludePolicyFilters.setText(CommonStringBank.Include_Policy_Filters.getI18n());
            
            // Add listener to display proper data for excluded and included filters
            if (SubClientDataHelper
                            .hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
                // Selecting the box adds the policy filters, re-applies the stored global filter
                // choice and locks the combo; clearing it removes the policy entries by type and
                // unlocks the combo.
                cbIncludePolicyFilters.addItemListener(new ItemListener(){
                    @Override
					public void itemStateChanged(ItemEvent e) {
                        if (e.getStateChange() == ItemEvent.SELECTED){
                        	isAdded = true;
                            addPolicyFilters();
                            initIncludeGlobalFiltersCb();
                            includeCommcellFiltersCombo.setEnabled(false);
                        } else {
                            removePolicyFilters();
                            includeCommcellFiltersCombo.setEnabled(true);
                        }
                    }

                });
                
                // Decoupled subclients hide the box, but it still sits in the layout and keeps its
                // listener.
                cbIncludePolicyFilters.setVisible(!compositeData.getGenericData().isDecoupled());
                
                this.add(cbIncludePolicyFilters, rowGBC);
                
                // Covers the case where the box is already selected but the item listener did not
                // fire to add the policy filters.
                if (!isAdded && cbIncludePolicyFilters.isSelected()) {
                    addPolicyFilters();
                }
            }

            //Add the include global filters combobox
            rowGBC = new GridBagConstraints();
            // Fresh constraints for the combo row: anchored north-west with no horizontal weight
            // so the label and combo stay compact.
            rowGBC.gridwidth = GridBagConstraints.REMAINDER;
            rowGBC.weightx = 0;
            rowGBC.anchor = GridBagConstraints.NORTHWEST;
            rowGBC.insets = new Insets(15, 10, 5, 20);
            
            JPanel globalFilterPanel = new JPanel();
            JSLabel includeGlobalLabel = new JSLabel(CommonStringBank.Include_Global_Filters.getI18n());
            
            globalFilterPanel.add(includeGlobalLabel);
            globalFilterPanel.add(includeCommcellFiltersCombo);
            
            this.add(globalFilterPanel, rowGBC);
        }
        
        // Each change re-applies global filters to the exclusion list; the change is only recorded
        // as a modification while data.fireUpdate is on.
        this.includeCommcellFiltersCombo.addActionListener(new ActionListener() {
        			@Override
        			public void actionPerformed(ActionEvent e) {
        				includeOrExcludeCommCellFilters();
        				if(data.fireUpdate) {
        					fireDataChange(true);
        				}
        			}
        	});

        eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());

        filtersContentPanel.setLayout(new GridBagLayout());

        Utils.addRow(filtersContentPanel, null, eLabel);

        this.excludeFiltersList.setVisibleRowCount(4);

        eScrollPane.getViewport().add(this.excludeFiltersList);

        eScrollPane.setPreferredSize(new Dimension(100, 50));

        eeScrollPane.setPreferredSize(new Dimension(100, 50));

        excludeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());

        // First exclusion listener controls Delete: enabled only when every selected entry is a
        // StringPath, and an empty selection disables both Delete and Edit. This keeps the
        // StringPath cast in the Delete handler from meeting other entry types.
        excludeFiltersList.addListSelectionListener(new ListSelectionListener(){

            @Override
			public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }

                List list = excludeFiltersList.getSelectedValuesList();
                if (list == null && list.size() == 0) {
                    return;
                }
                
                // Reached on an empty selection, for example after a deletion removed the selected
                // entries.
                if (list.size() == 0) {
                    eDeleteButton.setEnabled(false);
                    eEditButton.setEnabled(false);
                    return;
                }
                
                // One entry of another type disables Delete for the whole selection; e.g.
                // selecting a StringPath and a GlobalFilterPath together leaves Delete disabled.
                boolean enableButton = true;
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();

                    if (element instanceof StringPath == false) {
                        enableButton = false;
                        break;
                    }

                }
                
                 eDeleteButton.setEnabled(enableButton);
            }

        });

        // Second exclusion listener controls Edit: enabled only when exactly one entry is selected
        // and it is a StringPath; an empty selection is left to the first listener.
        excludeFiltersList.addListSelectionListener(new ListSelectionListener(){

            @Override
			public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }

                List list = excludeFiltersList.getSelectedValuesList();
                if (list == null && list.size() == 0) {
                    return;
                }
                // More than one selected entry disables Edit, since the Edit handler works on a
                // single getSelectedValue.
                if (list.size() > 1) {
                    eEditButton.setEnabled(false);
                } else {
                    Iterator iter = list.iterator();
                    if (iter.hasNext()) {
                        Object element = iter.next();
                        if (element instanceof StringPath == false) {
                            eEditButton.setEnabled(false);
                        } else
                            eEditButton.setEnabled(true);
                    }
                }
            }

        });

        eAddButton.setText(StringBank.ADD.getI18n());

        eAddButton.addActionListener(this);

        eBrowseButton.setText(StringBank.BROWSE.getI18n());

        eBrowseButton.addActionListener(this);

        eDeleteButton.setText(StringBank.DELETE.getI18n());

        eDeleteButton.addActionListener(this);
        eDeleteButton.setEnabled(false);

        eEditButton.setText(StringBank.EDIT.getI18n());

        eEditButton.addActionListener(this);
        eEditButton.setEnabled(false);

        this.includeFiltersList.setVisibleRowCount(4);
        eeScrollPane.getViewport().add(this.includeFiltersList);

        includeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        includeFiltersList.setCellRenderer(new FilterPathListCellRenderer());

        // Same Delete rule for the exception list, driving eeDeleteButton; the exception delete
        // handler does not cascade into other lists.
        includeFiltersList.addListSelectionListener(new ListSelectionListener(){

            @Override
			public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }

                List list = includeFiltersList.getSelectedValuesList();
                if (list == null && list.size() == 0) {
                    return;
                }

                if (list.size() == 0) {
                    eeDeleteButton.setEnabled(false);
                    eeEditButton.setEnabled(false);
                    return;
                }
                
                boolean enableButton = true;
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();

                    if (element instanceof StringPath == false) {
                        enableButton = false;
                        break;
                    }

                }
                
                 eeDeleteButton.setEnabled(enableButton);
            }

        });

        // Same single-StringPath Edit rule for the exception list, driving eeEditButton.
        includeFiltersList.addListSelectionListener(new ListSelectionListener(){

            @Override
			public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }

                List list = includeFiltersList.getSelectedValuesList();
                if (list == null && list.size() == 0) {
                    return;
                }
                if (list.size() > 1) {
                    eeEditButton.setEnabled(false);
                } else {
                    Iterator iter = list.iterator();
                    if (iter.hasNext()) {
                        Object element = iter.next();
                        if (element instanceof StringPath == false) {
                            eeEditButton.setEnabled(false);
                        } else
                            eeEditButton.setEnabled(true);
                    }
                }
            }

        });

        // Application ids 35, 82 and 78 get no Edit button and 106 gets no Browse button; every
        // other id gets all four buttons.
        if (applicationId == 35 
        		|| applicationId == 82
        		|| applicationId == 78) {
            Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton, eBrowseButton,
                                                                                       eDeleteButton });
        } else if (applicationId == 106) {
            Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton, eDeleteButton, eEditButton });
        } else {
            Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton, eBrowseButton,
                                                                                       eDeleteButton, eEditButton });
        }

        // Null here when the file system or 106 branch did not run.
        if (rowGBC ==null){
			rowGBC = new GridBagConstraints();
		}
		// The exclusion and exception sections take the spare space in both directions; the same
		// constraints object is reused for the exception panel below.
		rowGBC.gridwidth = GridBagConstraints.REMAINDER;
		rowGBC.weightx = 1.0;
		rowGBC.weighty = 1.0;
		rowGBC.anchor = GridBagConstraints.NORTHWEST;
		rowGBC.insets = new Insets(0, 0, 10, 0);
		rowGBC.fill = GridBagConstraints.BOTH;

        this.add(filtersContentPanel, rowGBC);

        // The exception section is skipped for application id 10 and for the instance types
        // exceptNotSupported reports; its buttons then get no listeners or texts.
        if (applicationId != 10 && !exceptNotSupported()) {
            // Unix and Windows file systems get the label text that mentions patterns, matching
            // the percent-delimited patterns showStringPathsDialog allows for them.
            if(isPatternsSupportedForExceptCase()){
                eeLabel.setText(StringBank.EXCEPT_FOR_FILES_FOLDERS_PATTRENS.getI18n());
            }else{
                eeLabel.setText(StringBank.EXCEPT_FOR_THESE_1.getI18n());
            }

            exceptionToFiltersPanel.setLayout(new GridBagLayout());

            Utils.addRow(exceptionToFiltersPanel, null, eeLabel);

            if (applicationId == 35
            		|| applicationId == 82
            		|| applicationId == 78) {
                Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,
                                                                                               eeBrowseButton,
                                                                                               eeDeleteButton });
            } else if (applicationId == 106) {
                Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,
                                                                                               eeDeleteButton,
                                                                                               eeEditButton });
            }else {
                Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,
                                                                                               eeBrowseButton,
                                                                                               eeDeleteButton,
                                                                                               eeEditButton });
            }

            this.add(exceptionToFiltersPanel, rowGBC);

            eeAddButton.setText(StringBank.ADD.getI18n());

            eeAddButton.addActionListener(this);

            eeBrowseButton.setText(StringBank.BROWSE.getI18n());

            eeBrowseButton.addActionListener(this);

            eeDeleteButton.setText(StringBank.DELETE.getI18n());

            eeDeleteButton.addActionListener(this);
            eeDeleteButton.setEnabled(false);

            eeEditButton.setText(StringBank.EDIT.getI18n());

            eeEditButton.addActionListener(this);
            eeEditButton.setEnabled(false);
        }
        // Note about filters for snap backups
        if (GUIMessage.isSnapBackupSupported(applicationId) && !Utilities.isISeriesClient(getContext(), applicationId, clientId) 
        							&& !Utilities.isOpenVmsClient(getContext(), applicationId, clientId)) {
        	// Snap note is shown for snap-capable apps except on IBM i and OpenVMS clients.
        	String note_on_Filters_Exceptset = getNoteString(CommonStringBank.Data_replicator_snap_engine_warning.getI18n());
        	Utils.addRowRightAlign(this, null, new JSLabel(note_on_Filters_Exceptset, JLabel.RIGHT), true);
		}

        // Both IBM VTL notes are always created and added; enableDisableFiltersPanel decides
        // whether they are visible.
        ibmVtlExcludeNote =  new JSLabel(getNoteString(CommonStringBank.IBM_VTL_Filter_Warning_Exclude.getI18n()), JLabel.RIGHT);
        ibmVtlExceptNote = new JSLabel(getNoteString(CommonStringBank.IBM_VTL_Filter_Warning_Except.getI18n()), JLabel.RIGHT);
        
        LayoutUtils.addRowRightAlign(this, null, ibmVtlExcludeNote, true);
        LayoutUtils.addRowRightAlign(this, null, ibmVtlExceptNote, true);
        
        // Must run after setFilterData has filled the exception list, because its first call
        // copies that list into savedIncludeFilters.
        enableDisableFiltersPanel();

        //Disable Browse on Filters when NAS auto-mount applies to filters on 10.0 or later clients
        if(SubClientDataHelper.isNSAutoMountEnabledForFilters(compositeData.getGenericData().getSubClientNode())
                		&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){
        	// With NAS auto-mount applying to filters on a 10 or later client, both Browse buttons
        	// are disabled, overriding setEditable.
        	eeBrowseButton.setEnabled(false);
        	eBrowseButton.setEnabled(false);
        }
    }
    
    /**
     * Wraps the message in HTML with a styled asterisk in front, marking the label as a footnote.
     */
    private String getNoteString(String messag){
    	return "<html><font color='#ff000000'>*</font>"+messag+"</html>";
    }
    
    /**
     * Switches the exception section on or off according to whether the storage policy is IBM VTL;
     * called once from constructUI and again on each storage policy change event.
     */
    private void enableDisableFiltersPanel() {
    	// The snapshot is taken only on the first call; later calls restore from it rather than
    	// from the current list contents.
    	if(savedIncludeFilters == null){
    		savedIncludeFilters = new Vector<Object>();
    		savedIncludeFilters.addAll(Arrays.asList(this.includeFiltersListModel.toArray()));
    	}
    	
    	// IBM VTL storage shows both notes, while any other storage hides them.
    	boolean isIBMVTLStoragePolicy = SubClientDataHelper.isIBMVTL(compositeData);
    	
    	ibmVtlExceptNote.setVisible(isIBMVTLStoragePolicy);
    	ibmVtlExcludeNote.setVisible(isIBMVTLStoragePolicy);
    	
    	// For IBM VTL the exception list is emptied and its section disabled; otherwise the
    	// snapshot is reloaded and the section enabled.
    	if(isIBMVTLStoragePolicy){
    		includeFiltersListModel.removeAllElements();
    		Utilities.disableComponent(exceptionToFiltersPanel, true);
    	} else {
    		includeFiltersListModel.removeAllElements();
    		includeFiltersListModel.addAll(savedIncludeFilters);
    		Utilities.disableComponent(exceptionToFiltersPanel, false);
    		// Replays a selection event to every listener of the exception list so the Delete and
    		// Edit buttons match the current selection after the reload.
    		ListSelectionListener[] listener = includeFiltersList.getListSelectionListeners();
    		for(ListSelectionListener l : listener){
    			l.valueChanged(new ListSelectionEvent(new Object(), 0, 0, false));
    		}
    	}
	}

	/**
	 * Fills the exception list from the data, fetches global filters, re-applies the stored combo
	 * choice and then fills the exclusion list; entries are added straight to the models,
	 * bypassing addEFilter and addEEFilter.
	 */
	private void setFilterData() {
    	 // For SharePoint clients at version 10 or later neither loop below adds any data path to
    	 // a list.
    	 boolean is10OrMoreSharepointCLient = SubClientDataHelper.is10OrMoreSharepointCLient(getContext(), applicationId, clientId);
    	 Object o1 = "3";
    	 Object o2[] = {o1};
    	 Logger.instance().println(o2);
    	 
    	// Null or blank entries are skipped, as are entries equal to a policy filter, which appear
    	// only as PolicyFilterPath entries when the policy box is checked.
    	List includSPath = data.getIncludeStringPath();
    	if (includSPath != null && includSPath.size() > 0) {
            final int size = includSPath.size();
            for (int i = 0; i < size; i++) {
                StringPath tempSPath = (StringPath) includSPath.get(i);
                if (tempSPath != null && tempSPath.toString().trim().length() != 0) {
                	
                	boolean isPolicyPath = false;
                	// Exact string match against each policy filter; e.g. a data path "/tmp" equal
                	// to a policy entry "/tmp" is skipped, while "/TMP" is kept because equals is
                	// case-sensitive.
                	String includeFilters[] = data.getIncludePolicyFilters(); 
                	if (includeFilters != null && includeFilters.length > 0) {
                        for (int j = 0; j < includeFilters.length; j++) {
                        	String filter = includeFilters[j];
							if (filter.equals(tempSPath.toString())) {
								isPolicyPath = true;
								break;
							}
                        }
                    }
                	
                	//For sharepoint backupset version> 10, we use patterns and not the object level filtering
                	if(isPolicyPath !=true && !is10OrMoreSharepointCLient){
                		// Added directly to the model, without containment checks and without
                		// marking the data modified.
                		includeFiltersListModel.addElement(tempSPath);
                	}
                }
            }
        }
    
        // File system IDAs fetch every platform list and the client-group lists for this client;
        // application id 106 fetches only the VMware list through the context-only overload.
        if(GUIMessage.isFileSystemIDA(applicationId)){
        try {
        	 // On CvGuiCommError the error is printed and any array not yet replaced keeps its
        	 // preInit value.
        	 globalFilters = GetGlobalFilters.getGlobalFilters(getContext(),
            		clientId);
			this.windowsGlobalFiltersList = globalFilters.getWindowsExcludeFilters();
			this.unixGlobalFiltersList = globalFilters.getUnixExcludeFilters();
			this.IBMiGlobalFiltersList = globalFilters.getIBMiExcludeFilters();
			this.OpenVMSGlobalFiltersList = globalFilters.getOpenVMSExcludeFilters();
			this.netwareGlobalFiltersList = globalFilters.getNetwareExcludeFilters();
			this.vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();
			// Ids 33 and 29 select the Windows and Unix group lists that
			// addClientGroupFiltersToLocalFilters later uses; results for second argument 0 are
			// kept as the total lists and for 1 as the subclient-applicable lists.
			totalGroupWindowsFiltersList = globalFilters.getClientGroupFiltersList(33, 0);			
			totalGroupUnixFiltersList = globalFilters.getClientGroupFiltersList(29, 0);
			subclientApplicableGroupWindowsFilterList =  globalFilters.getClientGroupFiltersList(33, 1);
			subclientApplicableGroupUnixFilterList =  globalFilters.getClientGroupFiltersList(29, 1);
		} catch (CvGuiCommError e) {
			System.err.println("Error in getting Global Filters");
			e.printStackTrace();	
		} 
        // Applies the combo's current index, which at this point is still its initial selection,
        // before initIncludeGlobalFiltersCb below sets the stored choice.
        includeOrExcludeCommCellFilters();
        }
        else if(applicationId == 106){
            try {
            	globalFilters =   GetGlobalFilters.getGlobalFilters(getContext());
				this.vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();
			} catch (CvGuiCommError e) {
				System.err.println("Error in getting Global Filters");
				e.printStackTrace();	
			} 
        }
        // Sets the combo to the stored choice and re-applies it, so for index 1 or 2 global and
        // group filters enter the exclusion list before the data's own exclusion paths.
        initIncludeGlobalFiltersCb();
        // Same filtering as for the exception list: blank entries and entries equal to an exclude
        // policy filter are skipped.
        List excludeSPath = data.getExcludeStringPath();
        if (excludeSPath != null && excludeSPath.size() > 0) {
            final int size = excludeSPath.size();
            for (int i = 0; i < size; i++) {
                StringPath tempSPath = (StringPath) excludeSPath.get(i);
                if (tempSPath != null && tempSPath.toString().trim().length() != 0) {
                	
                	boolean isPolicyPath = false;
                	String excludeFilters[] = data.getExcludePolicyFilters();
                	if (excludeFilters != null && excludeFilters.length > 0) {
                        for (int j = 0; j < excludeFilters.length; j++) {
                        	String filter = excludeFilters[j];
							if (filter.equals(tempSPath.toString())) {
								isPolicyPath = true;
								break;
							}
                        }
                    }
                	
                	//For sharepoint backupset version> 10, we use patterns and not the object level filtering
                	if(isPolicyPath != true && !is10OrMoreSharepointCLient){
                		// Added directly, so a data path may sit beside a global filter entry that
                		// covers it.
                		exludeFiltersListModel.addElement(tempSPath);
                	}
                }
            }
        }
    }

    /**
     * @return true if patterns are supported for UNIX/WINDOWS FS
     */
    private boolean isPatternsSupportedForExceptCase(){
        // Both Unix and Windows file systems support patterns; every other application id returns
        // false.
        if(GUIMessage.isUnixFileSystem(applicationId)){
            return true;
        }
        
        if(GUIMessage.isWindowsFileSystemIDA(applicationId)){
        	return true;
        }
        
        return false;
    }

    /**
     * Applies the selected option of the include global filters combo box
     *
     */
    private void includeOrExcludeCommCellFilters() {
        // Always strips existing GlobalFilterPath entries first, so switching options never leaves
        // stale global or group filters; any exception is printed and the list stays as far as it
        // got.
        try {
            // Index 1 adds the platform globals plus the total client-group lists.
            if (this.includeCommcellFiltersCombo.getSelectedIndex() == 1) {
                removeGlobalFiltersFromLocalFilters();
                addGlobalFiltersToLocalFilters(applicationId);
                //If its included, then add all client group filters
                addClientGroupFiltersToLocalFilters(applicationId, false);
            } else if (this.includeCommcellFiltersCombo.getSelectedIndex() == 0) {//Remove the global filters
                removeGlobalFiltersFromLocalFilters();
            } else if (this.includeCommcellFiltersCombo.getSelectedIndex() == 2) {
                // Index 2 adds platform globals only when the fetched settings say to use them for
                // every subclient, then adds the subclient-applicable group lists.
                removeGlobalFiltersFromLocalFilters();
                // A failed or skipped fetch leaves globalFilters null, which counts as not using
                // cell filters.
                boolean isUseCellFilters = (globalFilters != null) ? globalFilters.isUseGlobalFilterForAllSubClients() : false;
                if (isUseCellFilters) {
                    addGlobalFiltersToLocalFilters(applicationId);                           
                }
                //If its the case of use commcell level policy, then add only the subclient applicable client group filters
                addClientGroupFiltersToLocalFilters(applicationId, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps each policy string in a PolicyFilterPath and appends it without duplicate or
     * containment checks, so a second call lists each policy filter twice.
     */
    private void addPolicyFilters(){

        // Exclude policy filters go to the exclusion list and include policy filters to the
        // exception list.
        String excludeFilters[] = data.getExcludePolicyFilters();
        if (excludeFilters != null && excludeFilters.length > 0) {
            for (int i = 0; i < excludeFilters.length; i++) {
                String val = excludeFilters[i];
                PolicyFilterPath pf = new PolicyFilterPath(val);
                exludeFiltersListModel.addElement(pf);
            }
        }


        String includeFilters[] = data.getIncludePolicyFilters();
        if (includeFilters != null && includeFilters.length > 0) {
            for (int i = 0; i < includeFilters.length; i++) {
                String val = includeFilters[i];
                PolicyFilterPath pf = new PolicyFilterPath(val);
                includeFiltersListModel.addElement(pf);
            }
        }
    }

    /**
     * Walks backwards so removing an element does not shift the indexes still to be visited.
     */
    private void removePolicyFilters(){
        for (int i = exludeFiltersListModel.size() - 1; i >= 0; i--) {
            if (exludeFiltersListModel.get(i) instanceof PolicyFilterPath)
                exludeFiltersListModel.remove(i);
        }

        for (int i = includeFiltersListModel.size() - 1; i >= 0; i--) {
            if (includeFiltersListModel.get(i) instanceof PolicyFilterPath)
                includeFiltersListModel.remove(i);
        }
    }

    /**
     * Adds the platform's global exclude patterns to the exclusion list as GlobalFilterPath
     * entries; a client node is looked up only to detect IBM i and OpenVMS clients.
     */
    private void addGlobalFiltersToLocalFilters(int appId) {
        String[] globalFilterList = null;
        ClientNode clientNode = null;
        
        // The node is looked up unless this is a NAS turbo backupset on a 10 or later client whose
        // client record has indexing V2 and is not OS type 16 without multinode backup; in that
        // case it stays null.
        if (!SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
		        || !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
        	clientNode = getBrowseClientNode(0);
        } else if (client == null || !client.isIndexingV2() 
	        		|| client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled()) {
        			clientNode = getBrowseClientNode(0);
        }

        // Checked in order: IBM i, OpenVMS, Unix or Linux OES file systems, id 12, id 106, else
        // Windows; e.g. id 106 on a client that is neither IBM i nor OpenVMS takes
        // vmWareGlobalFiltersList.
        if (clientNode != null && clientNode.isiSeriesClient()) {
            globalFilterList = IBMiGlobalFiltersList;
        }  else if (clientNode != null && clientNode.isopenVMSClient()) {
            globalFilterList = OpenVMSGlobalFiltersList;
        } else if (GUIMessage.isUnixFileSystem(appId) || GUIMessage.isLinuxOESFileSystem(appId)) {
            globalFilterList = unixGlobalFiltersList;
        } else if (appId == 12) {
            globalFilterList = netwareGlobalFiltersList;  // Netware
        } else if (appId == 106) {
            globalFilterList = vmWareGlobalFiltersList;    // VMWare
        } else {              
            globalFilterList = windowsGlobalFiltersList;  // Windows      
        }
        
        // Patterns already present are skipped, so re-applying the same option adds nothing twice.
        for (int i = 0; i < globalFilterList.length; i++) {
            GlobalFilterPath filterPath = new GlobalFilterPath(globalFilterList[i]);
            if (!exludeFiltersListModel.contains(filterPath)) {
                exludeFiltersListModel.addElement(filterPath);
            }
        }
    }

    /**
     * Walks backwards so removals do not shift the elements not yet checked; only GlobalFilterPath
     * entries are removed, leaving user and policy entries.
     */
    private void removeGlobalFiltersFromLocalFilters() {
    	for (int i = exludeFiltersListModel.size()-1; i >= 0;i--) {
    		Object obj = exludeFiltersListModel.elementAt(i);
    		if (obj instanceof GlobalFilterPath) {
    			exludeFiltersListModel.removeElementAt(i);
    		}
    	}
    }
    
    /**
     * The boolean picks between the subclient-applicable list (true) and the total list (false).
     */
    private void addClientGroupFiltersToLocalFilters(int appId, boolean includeSubclientApplicable) {
    	String[] clientGroupFilters = null;
    	// Only Unix or Linux OES file systems and id 33 choose a list here.
    	if (GUIMessage.isUnixFileSystem(appId) || GUIMessage.isLinuxOESFileSystem(appId)) {
            clientGroupFilters = includeSubclientApplicable ? subclientApplicableGroupUnixFilterList : totalGroupUnixFiltersList;
        } else if (appId == 33) {
 
            clientGroupFilters = includeSubclientApplicable ? subclientApplicableGroupWindowsFilterList : totalGroupWindowsFiltersList;
        }
        // Group filters become GlobalFilterPath entries, so removeGlobalFiltersFromLocalFilters
        // strips them together with the platform globals.
        for (int i = 0; i < clientGroupFilters.length; i++) {
            GlobalFilterPath filterPath = new GlobalFilterPath(clientGroupFilters[i]);
            if (!exludeFiltersListModel.contains(filterPath)) {
                exludeFiltersListModel.addElement(filterPath);
            }
        }
    }
    
    /**
     * Does nothing when the data holds no stored choice, leaving the combo at its current index.
     */
    private void initIncludeGlobalFiltersCb() {        
        if (data.getGlobalFilterStateItem() != null) {
            includeCommcellFiltersCombo.setSelectedIndex(data.getGlobalFilterStateItem().getEnumValue());
            includeOrExcludeCommCellFilters();
        }
        
    }

    /**
     * Dispatches on the source button by reference; each Add, Edit and Browse branch sets
     * retListModel because setSrcPath and the helpers it calls read it to pick the target list.
     */
    @Override
	public void actionPerformed(ActionEvent e) {
    	
    	// Reset on every press so a flag left from an earlier browse does not let typed paths skip
    	// the dependency check.
    	fromFilterBrowse = false; // used for filter browse
        if (e.getSource() == eAddButton) {
            retListModel = 1;
            fromFilterBrowse = false;

            // The dialog returns the paths entered, one per line, or null on cancel.
            Vector v = showStringPathsDialog(StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(), e, true, "");

            if (v == null) {
                return;
            }
            
            // setFilters runs each path through setSrcPath without prompts and collects rejects;
            // the warning dialog then lets the user force-add chosen ones.
            invalidFilters.clear();

            // Invalid paths are recorded in invalidFilters during this call rather than reported
            // one by one.
            setFilters(v);

            if(invalidFilters.size()>0)
                ShowFiltersErrorInfoDialog();

        } else if (e.getSource() == eEditButton) {
            // Edit prefills the dialog with the selected entry's text; the old entry is removed
            // only after the dialog returns a path, and is put back if checkForRoot rejects the
            // new one.
            String sPath = "";

            Object element = excludeFiltersList.getSelectedValue();
            if (element != null) {
                sPath = element.toString();
            }
            
            StringPath sp;
			// Exchange application types use the dialog overload without the NAS auto-mount flag.
			if (SubClientDataHelper.validateExchangeType(applicationId)) {
				 sp = SubClientDataHelper.showStringPathDialog(getContext(), StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(),
	                        e, true, sPath, applicationId, retListModel, this);
			}else{
				sp = SubClientDataHelper.showStringPathDialog(getContext(),
	                    StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), e, true, sPath, applicationId, retListModel, this,
	                    compositeData.getGenericData().getSubClientNode().isNSAutoMountEnabled());
			}
            
            if (sp == null) {
                return;
            }

            // For Exchange types the old entry is removed only when the new path exactly matches a
            // content path; an updateContentList view event is fired to the Content panel before
            // the match.
            if (SubClientDataHelper.validateExchangeType(applicationId)) {
            	compositeData.fireViewChanged(SubClientFactory.Content.name(), "updateContentList", null);
            	boolean value = isPathExistInContents(sp.toString());
            	if(value)
                      exludeFiltersListModel.removeElement(element);
            }else if (element != null) {
                  exludeFiltersListModel.removeElement(element);
            }


            // Edited paths are always treated as wildcard paths, as are paths entered through Add.
            sp.setWildCard(true);

            // Set again right before setSrcPath so the edited path goes to the exclusion list; the
            // Edit handler passes the earlier value to the dialog.
            retListModel = 1;

            // Goes through setSrcPath(Object), which prompts on dependency failures and shows the
            // conflict paths dialog when the path is accepted.
            setSrcPath(sp);
            
            //If the root filter path failed during the checkForRoot check which is called from within
            //setSrcPath function then the edited path needs to be reverted back. So, we need to add the old element which needs to be edited.
            if(checkForRootFailed) {
            	// Put back only when the root check failed; a path rejected by the dependency
            	// check still leaves the old entry removed.
            	checkForRootFailed = false;
            	if (element != null) {
                    exludeFiltersListModel.addElement(element);
                  }
            }
        } else if (e.getSource() == eBrowseButton) {         
            filterEBrowseAction();
        } else if (e.getSource() == eDeleteButton) {
            // Deleting exclusions also removes, through cleanDelete mode 1, every exception path
            // that lies under each deleted entry.
            List list = excludeFiltersList.getSelectedValuesList();
            if (list == null || list.size() == 0) {
                return;
            }

            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                // The cast in cleanDelete relies on the selection listener enabling Delete only
                // when every selected entry is a StringPath.
                exludeFiltersListModel.removeElement(element);
                cleanDelete((StringPath)element, 1);
            }

            // fire data change
            if(data.fireUpdate) fireDataChange(true);
        } else if (e.getSource() == eeAddButton) {
            // Same flow as the exclusion Add, but targets the exception list, with its own prompt
            // and warning texts.
            retListModel = 2;
            fromFilterBrowse = false;

            // retListModel is already 2 here, so showStringPathsDialog picks the exception
            // patterns for Windows 2000 file systems.
            Vector v = showStringPathsDialog(CommonStringBank.dialog_SubClientPropertyDialog_key219.getI18n(), e,  true, "");
            if (v == null) {
                return;
            }
            invalidFilters.clear();

            setFilters(v);

            if(invalidFilters.size()>0)
                ShowFiltersErrorInfoDialog();

        } else if (e.getSource() == eeEditButton) {
            String sPath = "";

            // Non-Exchange types use getEETitle as the prompt; Exchange types use the same prompt
            // as the exclusion Edit.
            Object element = includeFiltersList.getSelectedValue();
            if (element != null) {
                sPath = element.toString();
            }
            
            StringPath sp;
    		// As with the exclusion Edit, Exchange types use the overload without the NAS
    		// auto-mount flag.
    		if (SubClientDataHelper.validateExchangeType(applicationId)) {
    			 sp = SubClientDataHelper.showStringPathDialog(getContext(), StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(),
                         e, true, sPath, applicationId, retListModel, this);
    		}else{
    			sp = SubClientDataHelper.showStringPathDialog(getContext(),
    					getEETitle(), 
                   		 e, true, sPath, applicationId, retListModel, this,
                   		 compositeData.getGenericData().getSubClientNode().isNSAutoMountEnabled());
    		}

            if (sp == null) {
                return;
            }

            // Unlike the exclusion Edit, the old exception entry is removed for every application
            // type once a new path is returned.
            if (element != null) {
                includeFiltersListModel.removeElement(element);
            }

            sp.setWildCard(true);

            // Set right before setSrcPath so the edited path goes to the exception list.
            retListModel = 2;

            setSrcPath(sp);
            
            //If the root filter path failed during the checkForRoot check which is called from within
            //setSrcPath function then the edited path needs to be reverted back. So, we need to add the old element which needs to be edited.
             if(checkForRootFailed) {
            	checkForRootFailed = false;
            	if (element != null) {
                    includeFiltersListModel.addElement(element);
                  }
            }
        } else if (e.getSource() == eeBrowseButton) {
        	filterBrowseAction();      
        } else if (e.getSource() == eeDeleteButton) {
            // Exception deletion removes only the selected entries; nothing cascades to the
            // exclusion list.
            List list = includeFiltersList.getSelectedValuesList();
            if (list == null || list.size() == 0) {
                return;
            }

            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                includeFiltersListModel.removeElement(element);
            }

            // fire update when remove is finished
            if(data.fireUpdate) fireDataChange(true);
        }
    }

    //to check whether path exists in content or not.
	public boolean isPathExistInContents(String contentPath) {
		// Exact, case-sensitive string match against each content path; a null list or a list with
		// no match returns false.
		List list = getCompositeData().getContentPanelData().getAllStringPath();
		if (list != null) {
			for (Object object : list) {
				if (object != null && ((StringPath) object).toString().equals(contentPath)) {
					return true;
				}
			}
		}
		return false;
	}

    /**
     * Removes paths lying under sp according to isSubFolder: mode 1 works on the exception list,
     * and mode 0 works on the exclusion list and cascades each removal into mode 1 for the
     * exception list.
     */
    private void cleanDelete(StringPath sp, int mode) {
        StringPath tempSPath;

        // Mode 0 is reached through the DeleteFilter view event; the Delete button calls mode 1
        // directly.
        if (mode == 0) {
            int size = exludeFiltersListModel.getSize();
            // delta counts removals so getElementAt(i - delta) still points at the next unvisited
            // element; e.g. with [a, b, c] and a removed at i = 0, delta becomes 1 and i = 1 reads
            // index 0, now b.
            int delta = 0;
            for (int i = 0; i < size; i++) {
                Object obj = exludeFiltersListModel.getElementAt(i - delta);

                if (obj instanceof StringPath) {
                    tempSPath = (StringPath) obj;
                } else
                    continue;

                if (SubClientDataHelper.isSubFolder(sp, tempSPath.getPath(), isCaseSensitive)) {
                    exludeFiltersListModel.removeElement(tempSPath);
                    delta++;
                    // Each exclusion removed here also removes the exception paths under it.
                    cleanDelete(tempSPath, 1);
                }
            }
        } else if (mode == 1) {
            // Non-StringPath entries are skipped, so policy entries stay in place unless they are
            // StringPath instances.
            int size = includeFiltersListModel.getSize();
            int delta = 0;
            for (int i = 0; i < size; i++) {
                Object obj = includeFiltersListModel.getElementAt(i - delta);

                if (obj instanceof StringPath) {
                    tempSPath = (StringPath) obj;
                } else
                    continue;

                if (SubClientDataHelper.isSubFolder(sp, tempSPath.getPath(), isCaseSensitive)) {
                    includeFiltersListModel.removeElement(tempSPath);
                    delta++;
                }
            }
        }
    }
    
    /**
     * Prompt for the exception Edit dialog on non-Exchange types.
     */
    private String getEETitle() {
        return CommonStringBank.Please_enter_file26folder6.getI18n();
    }
    
    /**
     * Opens a browse dialog whose chosen paths go to the exception list; setting fromFilterBrowse
     * lets them in even when they fail the dependency check.
     */
    private void filterBrowseAction() {
    	
    	SubClientNode subclientNode = compositeData.getGenericData().getSubClientNode();
    	
    	// Must be set before the dialog opens because the dialog hands paths back through
    	// setSrcPaths or setSrcPath, which read it.
    	retListModel = 2;
        fromFilterBrowse = true;
        ClientNode node = null;
        // With auto-mount the node may be null and browsing still goes on; otherwise a null node
        // ends the action.
        if(isAutomountEnabledOnSubclient(subclientNode)) {
		    node = getClientNodeForBrowseMulitnode(subclientNode);
		} else {
			node = getBrowseClientNode(1);
		    if(node == null) { 
		    	return;
		    }
		}
        
        String title = MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key55.getI18n(), subclientNode.toString());
        int appId = applicationId;
        if (appId == 93) {
        	appId = 1;
        }

        if (browseInformation == null) {
            browseInformation = new BrowseInformation();
        }
        // Marks the browse as a filter-level browse; the same BrowseInformation object is shared
        // by both browse actions.
        browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        ClientBrowseDialog dlg = null;
        // Application id 64 uses the distributed browse dialog, and a null dialog ends the action.
        if(applicationId == 64) {
        	
        	dlg =  SubClientDataHelper.getDistributedBrowseDialog(this,
        			node, compositeData, title);
        	
        	if(dlg == null) {
        		return;
        	}
        } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode) && isAutomountEnabledOnSubclient(subclientNode)) {
        	// NAS turbo backupsets with auto-mount use the auto-mount browse dialog, fed with the
        	// cached proxy list; id 33 asks for WINFS proxies and any other id for UXFS.
        	browseInformation.setIsNSAutoMountBrowse(subclientNode.isNSAutoMountEnabled());
			// Fetched only once per panel; the same cache is used by filterEBrowseAction and
			// getClientNodeFromFirstDANSelected.
			if (proxyClientListNasNetworkShare == null) {
				proxyClientListNasNetworkShare = DistributedClientUtils.getDistributedClients(
						(appId == 33) ? DistributedClusterType.WINFS : DistributedClusterType.UXFS,
						DistributedClientReqType.DATA_ACCESS_NODE);
			}
        	dlg = SubClientDataHelper.getNSAutoMountBrowseDialog(getContext(),
                    this, node, subclientNode, title, appId,
                    browseInformation, compositeData, null,
                    proxyClientListNasNetworkShare);
        } else {
        	// The dialog position comes from the exclusion Browse button, even though this action
        	// was started from the exception Browse button.
        	browseInformation.locationOnScreen = eBrowseButton.getLocationOnScreen();
            dlg = new ClientBrowseDialog(true, this, node, 0,
                    1025, subclientNode.getDefaultInstanceId(),
                    compositeData.getGenericData().getSubClientEntity().getBackupsetId(), title,
                    false, appId, false, true, browseInformation);     	
        }

        // The second setCellRenderer replaces the first, so LaptopFoldersTreeRenderer is the
        // renderer in effect.
        dlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        dlg.getExplorer().getTree().getTree().setCellRenderer(new LaptopFoldersTreeRenderer());
        dlg.setVisible(true);
    }
    
    private boolean isAutomountEnabledOnSubclient (SubClientNode subClientNode) {
    	return SubClientDataHelper.isNSAutoMountEnabledForFilters(subClientNode);
    }

    /**
     * Opens a browse dialog whose chosen paths go to the exclusion list; apart from the title, the
     * target list and a null check on the dialog, it follows filterBrowseAction.
     */
    private void filterEBrowseAction() {
    	
    	SubClientNode subclientNode = compositeData.getGenericData().getSubClientNode();
    	
        // Set before the dialog opens so paths handed back through setSrcPaths land in the
        // exclusion list.
        retListModel = 1;

        fromFilterBrowse = true;
        ClientNode node = null;
        if(isAutomountEnabledOnSubclient(subclientNode)) {
		    node = getClientNodeForBrowseMulitnode(subclientNode);
		} else {
			node = getBrowseClientNode(1);
		    if(node == null) { 
		    	return;
		    }
		}
        String title = MessageFormat.format(CommonStringBank.Browsing_for_file26folder_to_be_excluded_from_10012.getI18n(),
        		subclientNode.toString());
        int appId = applicationId;
        if (appId == 93) {
        	appId = 1;
        }

        if (browseInformation == null) {
            browseInformation = new BrowseInformation();
        }
        browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        ClientBrowseDialog dlg = null;
        if(applicationId == 64) {
        	
        	dlg =  SubClientDataHelper.getDistributedBrowseDialog(this,
        			node, compositeData, title);
        	
        	if(dlg == null) {
        		return;
        	}
        } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode) && isAutomountEnabledOnSubclient(subclientNode)) {
        	// Same auto-mount handling as the exception browse, including the cached proxy list.
        	browseInformation.setIsNSAutoMountBrowse(subclientNode.isNSAutoMountEnabled());
        	if (proxyClientListNasNetworkShare == null) {
				proxyClientListNasNetworkShare = DistributedClientUtils.getDistributedClients(
						(appId == 33) ? DistributedClusterType.WINFS : DistributedClusterType.UXFS,
						DistributedClientReqType.DATA_ACCESS_NODE);
        	}

        	dlg = SubClientDataHelper.getNSAutoMountBrowseDialog(getContext(),
                    this, node, subclientNode, title, appId,
                    browseInformation, compositeData, null,
                    proxyClientListNasNetworkShare);
        } else {
        	// Default case builds a ClientBrowseDialog directly, using the subclient's default
        	// instance and backupset ids.
        	browseInformation.locationOnScreen = eBrowseButton.getLocationOnScreen();
            dlg = new ClientBrowseDialog(true, this, node, 0,
                    1025, subclientNode.getDefaultInstanceId(),
                    compositeData.getGenericData().getSubClientEntity().getBackupsetId(), title,
                    false, appId, false, true, browseInformation);
        }
        
        // Guards the renderer calls below against a missing dialog from any branch.
        if (dlg == null) {
            return;
        }
        // Only the LaptopFoldersTreeRenderer set second stays in effect.
        dlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        dlg.getExplorer().getTree().getTree().setCellRenderer(new LaptopFoldersTreeRenderer());
        dlg.setVisible(true);
    }

    /**
     * Prompt text for entering an exclusion file path.
     */
    protected String getETitle() {
        return StringBank.PLEASE_ENTER_FILE_1.getI18n();
    }
    
    /**
     * Lists the paths collected in invalidFilters and lets the user tick which of them to add
     * anyway.
     */
    private void ShowFiltersErrorInfoDialog() {

    	String title ="";
        String message ="";
        // Title and message follow retListModel: 1 uses the exclusion texts, and any other value
        // the exception texts.
        if(retListModel == 1) {
        	title = StringBank.ADD_FILTER_PATH_WARNING.getI18n(); 
        	message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key233.getI18n()));
        }
        else {
        	title = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
        	message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key235.getI18n()));
        }
        // The dialog is created here and shown by its own constructor or superclass; this panel
        // keeps no reference to it.
        new AddFilterPathWarningDialog(getContext(),title,message, invalidFilters){

			@Override
			public void okButtonActionPerformed(ActionEvent e) {
				
//				Check for any filters selected, if none display warning and return 
				boolean filterSelected = false;
				// Column 0 of the dialog's table holds the tick boxes; clicking OK with none
				// ticked shows a warning and keeps the dialog open.
				for(int i=0; i<filterTableModel.getRowCount(); i++)
				{
					if((Boolean)filterTableModel.getValueAt(i, 0) == true) {

						filterSelected = true;
					}
				}
				if(!filterSelected) {
					Utilities.showWarningMessage(CommonStringBank.Filter_Selection_Warning_Message.getI18n());
					return;
				}
				// Ticked rows go straight to addEFilter or addEEFilter, skipping setSrcPath's root
				// and dependency checks.
				FiltersPanel.this.addFilters(filterTableModel);
				super.okButtonActionPerformed(e);
			}
    	};
    }

    /**
     * Chooses the client node whose tree is browsed and whose type decides the global filter list.
     * By default it is the node three parents above the subclient node.
     */
    private ClientNode getBrowseClientNode(int appType){
        // Application id 600 always uses the node three parents up.
        if (applicationId == 600) {
        	return (ClientNode) compositeData.getGenericData().getSubClientNode().getParent().getParent().getParent();
        } else if (compositeData.getApplicationId() == 64) {
        	SubClientNode node = compositeData.getGenericData().getSubClientNode();
        	if(node.getType() == DistributedClusterType.HADOOP) {
        		return (ClientNode) SapHanaUtils.getParentOfClass(node, ClientNode.class);
        	}
        }
        // For id 134 AMAZON_S3 and AZURE_BLOB instances the instance's proxy client is browsed; if
        // its tree node is not a ClientNode, the later rules apply.
        if (compositeData.getApplicationId() == 134) {
        	CloudAppsInstanceType ctype = CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(),
    					compositeData.getInstanceId());
    		if(ctype == CloudAppsInstanceType.AMAZON_S3 || ctype == CloudAppsInstanceType.AZURE_BLOB) {
    			// For Cloud Apps Amazon S3 and Azure Blob instance, ExBrowseString.setSrcPaths
    			// handles the events, so get reference to the proxy client
    			ClientEntity proxy = CloudAppClientUtils.getInstanceProxyServer(getContext(), compositeData.getClientId(),
    					compositeData.getInstanceId());
				// Looks the proxy up among the children of the clients tree node by client id.
				CommNetTreeNode proxyNode = ClientsNode.instance(getContext()).getChildOfId(proxy.getClientId());
				if (proxyNode instanceof ClientNode) {
					return (ClientNode) proxyNode;
				}
    		}
        }
        
        //Fetch the actual proxy instead of source client
        
        if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
        		&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) 
        {
	        // For NAS turbo backupsets on 10 or later clients, the multinode data access node is
	        // used only when the client has indexing V2 and is not OS type 16 without multinode
	        // backup.
	        if (client == null || !client.isIndexingV2() 
	        		|| client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled()) {
	        		return (ClientNode) compositeData.getGenericData().getSubClientNode().getParent().getParent().getParent();
	        } else {
	        	return getClientNodeForBrowseMulitnode(compositeData.getGenericData().getSubClientNode());
	        }
        }
        
        // Every case not matched above falls back to the node three parents up.
        return (ClientNode) compositeData.getGenericData().getSubClientNode().getParent().getParent().getParent();
    }

    /**
     * Returns the client node for the first data access node found, or null when there is none or
     * it cannot be resolved.
     */
    private ClientNode getClientNodeForBrowseMulitnode(SubClientNode sNode) {
    	// Prefers the first data access node in this panel's backup configuration data.
    	List daDetail = getCompositeData().getBackupConfigurationPanelData().getBackupConfigurationPanelData().getBackupDataAccessNodes();
    	boolean autoMountEnabled = isAutomountEnabledOnSubclient(sNode);
        if(daDetail!=null && daDetail.size()>0 && daDetail.get(0)!=null) {
        	return getClientNodeFromFirstDANSelected((GenericEntity) daDetail.get(0), autoMountEnabled);
        }
    	// Falls back to the first data access node stored in the application node's IDA info.
    	CommNetTreeNode commNetTreeNode = sNode.getApplicationNode();
    	if(commNetTreeNode instanceof ApplicationNode ) {
    		IDAInfo idaInfo = ((ApplicationNode)commNetTreeNode).getIdaInfo();
    		if(idaInfo!=null) {
    			daDetail = idaInfo.getBackupConfiguration().getBackupDataAccessNodes();
    			if(daDetail!=null && daDetail.size()>0 && daDetail.get(0)!=null){
    	        	return getClientNodeFromFirstDANSelected((GenericEntity) daDetail.get(0), autoMountEnabled);
    	        }
    		}
    	}
        // With neither source, an error is shown only when auto-mount is off; with auto-mount the
        // caller just gets null.
        if(!autoMountEnabled){
        	 Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
        }
        
        return null;
    }

    /**
     * Maps one data access node entity to a client tree node, handling single clients and client
     * groups separately.
     */
    private ClientNode getClientNodeFromFirstDANSelected(GenericEntity entity, boolean autoMountEnabled) {
    	
    	// A client entity with a nonzero id maps straight to its node among the children of the
    	// clients tree node.
    	if(entity.get_type_() == EntityType.CLIENT_ENTITY && entity.getClientId() != 0) {
	        IdNameItem idNameItem = new IdNameItem(entity.getClientId(), entity.getClientName());
	        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(idNameItem.getId());

	        return clientNode;
    	} else if(entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
    		// A client group is only usable with auto-mount; without it an error asks for a client
    		// to be selected first.
    		if(autoMountEnabled) {
	    		if(this.dataService != null) {
	    			IClient groupClients[] = dataService.getClientsForGroup(entity.getClientGroupId());
	    			// Fetches the proxy list once, using WINFS for id 33 and UXFS otherwise, and
	    			// caches it for later calls.
	    			if(proxyClientListNasNetworkShare == null) {
	    				proxyClientListNasNetworkShare = DistributedClientUtils.getDistributedClients(
	    							(applicationId == 33) ? DistributedClusterType.WINFS : DistributedClusterType.UXFS,
	    							DistributedClientReqType.DATA_ACCESS_NODE);
	    			}
	
	    			 if(groupClients!=null && groupClients.length>0 && proxyClientListNasNetworkShare !=null ) {
	    				 // Collects the proxy client ids into a set so membership tests over the
	    				 // group's members are quick.
	    				 Set<Object> idSet = new HashSet<Object> ();
	    				 for(ClientEntity proxy : proxyClientListNasNetworkShare){
	    					 if(!idSet.contains(proxy.getClientId())){
	    						 idSet.add(proxy.getClientId());
	    					 }
	    				 }
	    				 IClient contentClient = null;
	    				 // The first group member, in the order the service returns them, whose id
	    				 // is a proxy wins; e.g. members with ids 7, 9 and 12 and proxies {9, 12}
	    				 // give 9.
	    				 for(int i=0;i<groupClients.length;i++) {
	    					 if(groupClients[i]!=null && idSet.contains(groupClients[i].getId())) {
	    						 contentClient = groupClients[i];
	    						 break;
	    					 }
	    				 }
	    				 if(contentClient !=null){
	    						IdNameItem idNameItem = new IdNameItem(contentClient.getId(),
	    								contentClient.getName());
	    						ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
	    								.getChildOfId(idNameItem.getId());
	    						return clientNode;
	    				 }
					}
	    		}
    		} else {
    			// Any group resolution that fails with auto-mount on falls through to return null
    			// without an error.
    			Utilities.showErrorMessage(this, IdaStringBank.Select_Client_First_Node_Error.getI18n());
    		}
    	} else {
    		// Other entities with client id 0 report an error unless auto-mount is on.
    		if(entity.getClientId() == 0 && !autoMountEnabled) {
    			 Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
    		}
    	}
    	
    	return null;
    }
    
    /**
     * Sends each path of an Add batch through setSrcPath with prompts off, so rejects pile up in
     * invalidFilters instead of asking the user.
     */
    private void setFilters(Vector<StringPath> v) {
        StringPath sPath = null;
        for (int i = 0; i < v.size(); i++) {
            sPath = v.get(i);
            // Every typed path is marked as a wildcard path before validation.
            sPath.setWildCard(true);
            setSrcPath(sPath, false);
        }
    }

    /**
     * Validates sp and adds it to the list retListModel names, returning whether it was accepted;
     * any retListModel value other than 1 or 2 does nothing and returns true.
     */
    private boolean setSrcPath(StringPath sp, boolean throwAlert) {
        boolean isValid = true;
        // Fires an updateContentList view event at the Content panel before checkDependency reads
        // the content paths.
        compositeData.fireViewChanged(SubClientFactory.Content.name(), "updateContentList", null);
        // path is the full text used for pattern tests, while separatedPath is the path part used
        // for containment and may be rewritten below.
        String path = sp.toString();
        String separatedPath = sp.getPath();
		// IBM i clients reject security data, member files and configuration objects before any
		// list is touched, returning false without recording the path in invalidFilters.
		if (Utilities.isISeriesClient(getContext(), applicationId, clientId)) {
			if (!validateContentsForIBMi(path)) {
				return false;
			}
		}
        switch (retListModel) {
        case 1: {
            Vector<StringPath> vPaths = new Vector<StringPath>();
            vPaths.addElement(sp);

            // NAS turbo exclusions that start with a double backslash and are wildcard paths are
            // reparsed as UNC paths for the containment check.
            if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
	            if (sp.getPath().trim().startsWith("\\\\") && sp.isWildCard()) {
	                UncStringPath uncstr = new UncStringPath(sp.getPath(), "\\", 1, true);
	                separatedPath = uncstr.getPath();
	            }
	            // After an auto-mount browse, sp itself is replaced with its auto-mount UNC form,
	            // so that form is what gets added.
	            if(browseInformation != null && browseInformation.isNSAutoMountBrowse()) {
	            	sp = SubClientDataHelper.getValidUNCPathForNSAutoMount(sp, applicationId);
	            	separatedPath = sp.toString();
	            }
            }
            // A single path equal to the separator is refused with an error and counted invalid.
            if (checkForRoot(vPaths)) {
            	try {
            		// Patterns can be used irrespective of the path being valid
            		if (canAddFilter(path)) {
            			// Windows patterns on 10 or later clients are added without checking
            			// content.
            			addEFilter(sp);
            			isValid = true;
            		}
                	else if (path.startsWith("{") && path.endsWith("}")) {
                		// Paths wrapped in braces are accepted without a content check.
                		isValid = true;
                	} else {
                		// Mode 0 checks that the path lies under some content path; with prompts
                		// on the user may accept it anyway, or PathNotSobfolderException marks it
                		// invalid.
                		isValid = checkDependency(applicationId, separatedPath, 0, throwAlert, SEPARATOR, isCaseSensitive);
                	}
					// After a pattern was added above, isValid is true and this second call finds
					// sp already present and returns at once.
					if (isValid || fromFilterBrowse) {
                        addEFilter(sp);
                    }

				} catch (PathNotSobfolderException e) {
					isValid = false;
				}
			} else {
				isValid = false;
			}
            // Invalid paths are recorded even when a browse added them anyway.
            if (!isValid) {
                invalidFilters.add(sp);
            }

            break;
        }
        // Exceptions must pass mode 1, lying under an existing exclusion, and then mode 0, lying
        // under content.
        case 2:
            try {
                Vector<StringPath> vPaths = new Vector<StringPath>();
                vPaths.addElement(sp);
                // The UNC reparse here applies to any path starting with a double backslash,
                // without the wildcard condition used for exclusions.
                if ( SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
	            	if (sp.getPath().trim().startsWith("\\\\")) {
	                    UncStringPath uncstr = new UncStringPath(sp.getPath(), "\\", 1, true);
	                    separatedPath = uncstr.getPath();
	                }
	                if(browseInformation != null && browseInformation.isNSAutoMountBrowse()) {
		            	sp = SubClientDataHelper.getValidUNCPathForNSAutoMount(sp, applicationId);
		            	separatedPath = sp.toString();
		            }
                }
                // Containment checks only run when the single-path root check passes.
                if (checkForRoot(vPaths)) {
                	// Patterns can be used irrespective of the path being valid
                	if (canAddFilter(path)) {
            			// Windows patterns on 10 or later clients are added without either
            			// dependency check.
            			addEEFilter(sp);
            			isValid = true;
            		} else {
            			// The content check runs only if the exclusion check passed; a browse
            			// still adds a path that failed either one.
            			isValid = checkDependency(applicationId, separatedPath, 1, throwAlert, SEPARATOR, isCaseSensitive);
            			if (isValid) {
            				isValid = checkDependency(applicationId, separatedPath, 0, throwAlert, SEPARATOR, isCaseSensitive);
                		}
                    
                		// fromFilterBrowse lets browsed exceptions in even when a check failed.
                		if (isValid || fromFilterBrowse) {
                    		addEEFilter(sp);
                		}
                	}
                }
            } catch (PathNotSobfolderException e) {
                isValid = false;
            }
            // Failures are recorded in invalidFilters for the warning dialog.
            if (!isValid) {
                invalidFilters.add(sp);
            }
            break;
        default:
            break;
        }
        return isValid;
    }

    /**
     * Adds the ticked rows of the warning dialog's table to the list retListModel names, reading a
     * Boolean from column 0 and a StringPath from column 1.
     */
    public void addFilters(MyAbstractTableModel model) {
        StringPath sPath; 
        for (int i=0; i < model.getRowCount(); i++) {
            // Each row goes through addEFilter or addEEFilter, so the containment rules still
            // apply.
            if((Boolean)model.getValueAt(i, 0) == true) {
                sPath = (StringPath) model.getValueAt(i, 1);
                if (retListModel == 1) addEFilter(sPath);
                else
                addEEFilter(sPath);
               }
        }
     }

    /**
     * Adds sp to the exception list. Wildcard exceptions are appended without conflict checks; for
     * a literal path, an existing literal exception that couldContain reports as covering it makes
     * this a silent no-op, and literal exceptions it covers are dropped.
     */
    private void addEEFilter(StringPath sp) {
        StringPath tempSPath;

        if (sp == null) {
            return;
        }
        // Parsed with the second argument true, as every list entry is parsed, so the two sides
        // compare alike.
        String sPath = sp.getPath();
        WCPath cSPath = new WCPath(sp.isWildCard());
        cSPath.parse(sPath, true);

        /* verify if this path would not conflict to existing included subpaths */
        int size = includeFiltersListModel.getSize();
        // delta keeps getElementAt(i - delta) on the next unvisited element after removals, as in
        // cleanDelete.
        int delta = 0;
        // Wildcard paths skip the conflict loop; e.g. a wildcard path is appended even beside an
        // exception that covers it.
        if (!StringPath.hasWildCard(sp.getPath())) // skip checking conflict with regular express
        {
            for (int i = 0; i < size; i++) {
                // Only StringPath entries take part; other entry types are neither compared nor
                // removed.
                Object obj = includeFiltersListModel.getElementAt(i - delta);
                if (obj instanceof StringPath) {
                    tempSPath = (StringPath) obj;
                } else
                    continue;

                if (!StringPath.hasWildCard(tempSPath.getPath())) {
                  WCPath cTempSPath = new WCPath(tempSPath.isWildCard());
                    cTempSPath.parse(tempSPath.getPath(), true);
                    // An existing exception covering the new one ends the call with no message and
                    // no modification.
                    if (cTempSPath.couldContain(cSPath, isCaseSensitive)) {
                        return;
                    }
                    // Narrower existing exceptions are dropped so only the broader path remains;
                    // e.g. if "/data" is reported to cover "/data/logs" and "/data/logs" is
                    // listed, adding "/data" replaces it.
                    if (cSPath.couldContain(cTempSPath, isCaseSensitive)) {
                        includeFiltersListModel.removeElement(tempSPath);
                        delta++;
                    }
                }
            }
        }
        // Modification is recorded only while data.fireUpdate is on.
        includeFiltersListModel.addElement(sp);
        if(data.fireUpdate) fireDataChange(true);

    }

    /**
     * Adds sp to the exclusion list, keeping only the broadest of any paths where one covers
     * another; unlike addEEFilter it checks wildcard paths as well as literal ones.
     */
    private void addEFilter(StringPath sp) {
        WCPath cTempSPath;
        StringPath tempSPath;

        if (sp == null) {
            return;
        }

        // An identical entry already present ends the call without a message.
        if (exludeFiltersListModel.contains(sp)) {
            return;
        }
        String sPath = sp.getPath();
        WCPath cSPath = new WCPath(sp.isWildCard());
        cSPath.parse(sPath, true);

        /* verify if this path would not conflict to existing excluded subpaths */
        int size = exludeFiltersListModel.getSize();
        // delta keeps getElementAt(i - delta) on the next unvisited element after removals.
        int delta = 0;
        for (int i = 0; i < size; i++) 
        {
            // Only StringPath entries are compared, so global and other non-StringPath entries
            // never block or get removed here.
            Object obj = exludeFiltersListModel.getElementAt(i - delta);
            if (obj instanceof StringPath) {
                tempSPath = (StringPath) obj;
            } else
                continue;
            cTempSPath = new WCPath(tempSPath.isWildCard());
            cTempSPath.parse(tempSPath.getPath(), true);
            // An existing exclusion covering the new path shows the path-already-exists error and
            // aborts.
            if (cTempSPath.couldContain(cSPath, isCaseSensitive)) {
                Utilities.showErrorMessage(CommonStringBank.Path_already_exists6.getI18n());
                return;
            }
            // Existing exclusions the new path covers are removed before it is added.
            if (cSPath.couldContain(cTempSPath, isCaseSensitive)) {
                exludeFiltersListModel.removeElement(tempSPath);
                delta++;
            }
        }

        // Modification is recorded only while data.fireUpdate is on.
        exludeFiltersListModel.addElement(sp);
        if(data.fireUpdate) fireDataChange(true);

    }
    
    /**
	 * For Windows File System, if the client version is 10.0 and above,
	 * patterns and special characters can be used, irrespective of the path
	 * being valid
	 * 
	 * @param path
	 *            Path/regular expression
	 * @return true if the filter can be added without a dependency check
	 */
	private boolean canAddFilter(String path) {
		// True only for the Windows file system application group on 10 or later clients whose
		// path holds a valid Windows wildcard character or a wildcard.
		if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
			if (SubClientDataHelper.isValidWindowsWildCardChar(path) || StringPath.hasWildCard(path)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rejects IBM i security data, member files and configuration objects as filters; each case
	 * first selects the Filters tab and then shows its own error.
	 */
	private boolean validateContentsForIBMi(String path) {
		if (IBMiConstants.isSecurityData(path)) {
			selectTab(SubClientFactory.Filters, false);
			Utilities.showErrorMessage(IdaStringBank.IBMi_Security_FilterContent_Error.getI18n());
			return false;
		} else if (IBMiConstants.isMemberFile(path)) {
			selectTab(SubClientFactory.Filters, false);
			Utilities.showErrorMessage(IdaStringBank.IBMi_Memeber_FilterContent_Error.getI18n());
			return false;
		} else if (IBMiConstants.isConfigurationObject(path)) {
			selectTab(SubClientFactory.Filters, false);
			Utilities.showErrorMessage(IdaStringBank.IBMi_Config_FilterContent_Error.getI18n());
			return false;
		}
		return true;
	}

    /**
     * Refuses a batch made of exactly one path equal to SEPARATOR; batches of two or more paths
     * skip this check.
     */
    private boolean checkForRoot(Vector vPaths) {
        String errMsg;

        // e.g. with SEPARATOR "/", a lone "/" is refused, while "/home" and the batch ["/",
        // "/home"] pass.
        if (vPaths.size() == 1) {
            // The error text follows retListModel, and any other value shows an empty message.
            if (((StringPath) vPaths.elementAt(0)).getPath().equals(SEPARATOR)) {
                errMsg = "";
                switch (retListModel) {
                case 1:
                    errMsg = CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n();
                    break;
                case 2:
                    errMsg = CommonStringBank.Cannot_select_root_as_an_exception_over_exclusion.getI18n();
                    break;
                default:
                    break;
                }
                // set this flag to true, so that the edited path can be reverted to its previous value.
                checkForRootFailed = true;
                Utilities.showErrorMessage(this, errMsg);
                return false;
            }
        }
        
        // Every passing call clears the flag, so a failure is only seen by code that reads it
        // right after the failing call.
        checkForRootFailed = false;
        return true;
    }

    /**
     * Builds the multi-line path input dialog, sets its allowed patterns by application id and
     * retListModel, and returns its valid paths; callers treat null as cancel.
     */
    private Vector<StringPath> showStringPathsDialog(String title, EventObject e, boolean isWildCardEnabled, String defaultText) {

        // The dialog instance comes from a factory keyed by application id and title.
        StringPathsInputDialog dlg = StringPathsInputDialog.getDialog(applicationId, 
                title, e);
        dlg.setText(defaultText);
        if (isWildCardEnabled) {
            dlg.setWildCardEnabled(true);
            dlg.setCaller(this);
            
            if (SubClientDataHelper.validateExchangeType(applicationId)) {
            	dlg.setAcceptW(isWildCardEnabled);
            	dlg.setAppId(applicationId);
            }
        }

        //Add the Validation pattern, if required
        if(applicationId == 91){
        	// Application id 91 must match a host-and-drive pattern; once retListModel is nonzero,
        	// as it always is from the Add buttons, anything below the drive is accepted and the
        	// pattern error text is cleared.
        	dlg.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?"); //$NON-NLS-1$
        	dlg.setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291.getI18n());
        	// retListModel is 0 only when the dialog is opened from somewhere other than the Add
        	// buttons.
        	if(retListModel != 0) {
        		//Accept any path below the drive and clear the pattern error
        		dlg.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*"); //$NON-NLS-1$
        		dlg.setAllowedPatternError(null); 
        	}
        }
        
        // Windows 2000 file systems: exclusions (retListModel not 2) allow percent- or
        // brace-delimited patterns, while exceptions allow percent-delimited ones.
        if (GUIMessage.isW2KFileSystemAppType (applicationId)) {
        	if (retListModel!=2){
        		// Reached for retListModel 1, and also for -1 or 0 outside the Add buttons.
        		dlg.setAllowedPattern("[%\\{].*[%\\}]");
        	} else {
        		// On this branch retListModel is 2, so this test always passes.
        		if (retListModel!=1){
        			dlg.setAllowedPattern("%.*%");
        		}
        	}
        }
        
        // force % Delimiter for UNIX Filesystem 
        if(GUIMessage.isUnixFileSystem(applicationId)){
			// Unix file systems allow percent-delimited patterns regardless of the target list.
			dlg.setAllowedPattern("%.*%");
		}
        
        
        // Unix file systems with NAS auto-mount instead take a name-colon-path pattern, set after
        // the percent pattern above.
        if(compositeData.getGenericData().getSubClientNode().isNSAutoMountEnabled() && 
 				GUIMessage.isUnixFileSystem(applicationId)) {
        	dlg.setAllowedPattern("[\\w\\W\\.]+[:][/]?.*"); //$NON-NLS-1$
        }
        // Returns the paths the dialog accepted, or null when it was cancelled.
        return dlg.getValidPaths();
    }

    /**
     * Used to add paths to the filters list with wild cards. This method needs to be overriden from the panel which calls
     * the browse dialog.
     */
    @Override
	public void setSrcPath(Object obj) {
        // Entry point for single paths from edit and browse dialogs; a null object is ignored.
        if (obj == null) {
            return;
        }

        // Validates with prompts on, and shows the conflict paths dialog with the block-level
        // backup setting only when the path is accepted.
        if (setSrcPath((StringPath) obj, true)) {
			SubClientDataHelper.showConflictPathsDialog(getContext(), null,
					getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
		}
    }

    /**
     * Checks whether sPath has a parent: mode 0 looks for a content path, mode 1 for an exclusion.
     * With throwAlert it asks the user when none is found and either returns true or throws
     * PathNotSobfolderException.
     */
    private final boolean checkDependency(int appId, String sPath, int mode, boolean throwAlert, String separator, boolean isCaseSensitive) 
                                                            throws PathNotSobfolderException {
        // Starts false, so an unmatched mode or no match returns false when no prompt is shown.
        boolean isValid = false;
        
        // Application id 91 returns false before any check or prompt.
        if (appId == 91) {
        	return isValid;
        }

        // Any mode other than 0 or 1 returns false.
        switch (mode) {
        case 0:
            // Mode 0: a null content list leaves isValid false, so the path is refused or prompted
            // for.
            List contentSPath = getCompositeData().getContentPanelData().getAllStringPath();
            
            //checking whether the contents is null or not
            //if it's null then return as exclude set can be added without parent content
            if (contentSPath != null) {             
                try {
                    // A first content path equal to the bare separator accepts any path; an empty
                    // content list throws here, and the exception is printed before the loop finds
                    // no match.
                    if (((StringPath) contentSPath.get(0)).getPath().equals(separator)) {
                        isValid = true;
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The new path is parsed as a branch, so content paths may contain it as a folder.
                WCPath cSPath = new WCPath(true);
                cSPath.parse(sPath, true);

                StringPath tempSPath;
                // The first content path that couldContain the new path ends the loop.
                for (int i = 0; i < contentSPath.size(); i++) {
                    tempSPath = (StringPath) contentSPath.get(i);
					// A moniker content path accepts any filter at once, returning true before the
					// remaining content paths are checked.
					if (MonikerUtils.isMonikerString(tempSPath.getPath())) {
						return true;
					}
                    //need to check here, else the browse operation fails, convert unc path to proper format
                    if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData()
                            .getSubClientNode()) && tempSPath.getPath().trim().startsWith("\\\\")) {
                        // NAS turbo content paths starting with a double backslash are reparsed as
                        // UNC paths so they compare with the reparsed filter.
                        tempSPath = new UncStringPath(tempSPath.getPath(), "\\", 1, true);
                    }

                    WCPath cTempSPath = new WCPath(tempSPath.isWildCard());
                    cTempSPath.parse(tempSPath.getPath());
                    // e.g. if content "/home" is reported to cover "/home/user/tmp", an exclusion
                    // of that path is valid.
                    if (cTempSPath.couldContain(cSPath, isCaseSensitive)) {
                        isValid = true;
                        break;
                    }
                }
            }
            // Mode 0 prompt: an answer of 0 returns true and any other answer throws
            // PathNotSobfolderException.
            if (!isValid && throwAlert) {
                if (0 != Utilities
                        .showYesNoMessage(this, MessageFormat.format(
                                CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(), sPath), StringBank.ADD_FILTER_PATH_WARNING.getI18n())) {
                    throw (new PathNotSobfolderException());
                }
                return true;
            }

            break;
        // Mode 1: an exception needs an exclusion above it in the exclusion list.
        case 1:

            // Existing comment aside, it is parsed with the second argument true, as the exclusion
            // entries are.
            WCPath childcSPath = new WCPath(true); // assume that everything is a
                                                    // branch (not leaf)
            childcSPath.parse(sPath, true);

            WCPath eChildcSPath;

            // Reads the exclusion model through its getter, scanning every entry with no early
            // exit.
            for (int i = 0; i < (getExludeFiltersListModel()).size(); i++) {
                Object obj = (getExludeFiltersListModel()).get(i);
                // Any GlobalFilterPath entry makes the exception valid, whatever its path.
                if( obj instanceof GlobalFilterPath) {
                    isValid = true;
                }
                if (obj instanceof StringPath) {
                    eChildcSPath = new WCPath(((StringPath) obj).isWildCard());
                    eChildcSPath.parse(((StringPath) obj).getPath(), true);
                } else
                    continue;

                // e.g. if exclusion "/var" is reported to cover "/var/keep", that exception is
                // valid.
                if (eChildcSPath.couldContain(childcSPath, isCaseSensitive)) {
                    isValid = true;
                }
            }

            // Mode 1 prompt: any nonzero answer returns true, while an answer of 0 throws
            // PathNotSobfolderException.
            if (!isValid && throwAlert) {
            		if (0 != Utilities
                        .showYesNoMessage(this, MessageFormat.format(
                                CommonStringBank.dialog_SubClientPropertyDialog_key190.getI18n(), sPath), StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n())) {
                    return true;
                }
            	
                throw (new PathNotSobfolderException());
            }

            break;
        default:
            break;
        }

        return isValid;
    }

    /**
     * Public access to the exclusion model; checkDependency and updateExcludeFilterData read it
     * through this getter.
     */
    public SortedListModel getExludeFiltersListModel() {
        return exludeFiltersListModel;
    }

    /**
     * Modification state lives in the data object, so it survives changes to the panel's own
     * isModified field.
     */
    @Override
	public boolean isModified() {
        return this.data.isModified();
    }

    /**
     * Only the eight buttons follow the editable flag; the lists, the combo and the policy check
     * box keep their state.
     */
    private void setEditable(boolean status) {
        eAddButton.setEnabled(status);
        eEditButton.setEnabled(status);
        eBrowseButton.setEnabled(status);
        eDeleteButton.setEnabled(status);
        eeAddButton.setEnabled(status);
        eeEditButton.setEnabled(status);
        eeBrowseButton.setEnabled(status);
        eeDeleteButton.setEnabled(status);
    }
    
    /**
     * Mnemonic letters are set directly and are not localised with the button texts.
     */
    private void setMnemonic() {
        eAddButton.setMnemonic('A');
        eEditButton.setMnemonic('I');
        eBrowseButton.setMnemonic('B');
        eDeleteButton.setMnemonic('E');
        eeAddButton.setMnemonic('D');
        eeEditButton.setMnemonic('T');
        eeBrowseButton.setMnemonic('R');
        eeDeleteButton.setMnemonic('L');
    }
    /**
     * Unregisters both listeners before nulling data and compositeData, since the removals need
     * them, then drops component references and ends with super.dispose(); the panel cannot be
     * used again afterwards.
     */
    @Override
	public void releaseUIResources() {
		// Null checks allow this to run for a panel that was never fully initialised.
		if (compositeData != null) {
            compositeData.removeViewListener(this.getPanelName().name());
        }
		
		if (data != null)
			data.removeDataChangeListener(this);
		
        // Nulling data means any later fireDataChange, updateCVTask or isModified call on this
        // panel would fail.
        data = null;
        compositeData = null;
        //exclude
        cbIncludePolicyFilters = null;
        exludeFiltersListModel = null;
        excludeFiltersList = null;
        //Include
        includeFiltersListModel = null;
        includeFiltersList = null;
        exceptionToFiltersPanel = null;
        filtersContentPanel = null;
        //button
        eLabel = null;
        eeLabel = null;
        eScrollPane = null;
        eAddButton = null;
        eEditButton = null;
        eBrowseButton = null;
        eDeleteButton = null;

        eeAddButton = null;
        eeEditButton = null;
        eeBrowseButton = null;
        eeDeleteButton = null;

        eeScrollPane = null;

        //global filter
        commcellFilterValues = null;
        includeCommcellFiltersCombo = null;
        windowsGlobalFiltersList = null;
        vmWareGlobalFiltersList = null;
        unixGlobalFiltersList = null;
        IBMiGlobalFiltersList = null;
        OpenVMSGlobalFiltersList = null;
        netwareGlobalFiltersList = null;
        // The superclass disposal runs last, after all references here are dropped.
        super.dispose();
    }

	/**
	 * Clears the shared filter data, which other holders of the same FiltersPanelData also see.
	 */
	@Override
	public void releaseData() {
		if(data!=null){
			data.clear();
		}
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#fireDataChange(boolean)
	 */
	@Override
	public void fireDataChange(boolean changed) {
		// Only true is acted on; passing false never clears the flag, which setIsModified does
		// instead.
		if(changed){
			isModified = true;
			this.data.setIsModified(changed);
		}
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#getData()
	 */
	@Override
	public GenericPanelData getData() {
		return this.data;
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#updateDataForSubmission(java.lang.Object)
	 */
	@Override
	public void updateDataForSubmission(Object panelObject) {
        // Hands the data to the data handler only when something changed, so an untouched panel
        // submits nothing.
        if(data.isModified()){
            // The controller's data handler must implement IFSDataHandler for this cast to hold.
            IFSDataHandler handler = (IFSDataHandler) controllerServiceProvider.getDataHandler();
            handler.setFiltersPanelData(getCompositeData(), panelObject);
        }
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#updateCVTask()
	 */
	@Override
	public void updateCVTask() {
		 // fireUpdate is off during the writes so that copying the lists back does not count as an
		 // edit, then turned back on.
		 data.fireUpdate = false;
	        // The combo index is stored as the GlobalFilters value with the same number, the value
	        // initIncludeGlobalFiltersCb reads back.
	        data.setGlobalFilterStateItem(GlobalFilters.getEnumByValue(includeCommcellFiltersCombo.getSelectedIndex()));
	        // The exception list is written before the exclusion list, each converted through
	        // getConvertedPath with the same flags.
	        updateIncludeFilterData();
	        updateExcludeFilterData();
	        data.fireUpdate = true;
	}

    /**
     * Converts the exception model into the data's include path list.
     */
    private void updateIncludeFilterData(){
        // Every entry of the model is handed to the converter, including policy entries.
        List eePath = SubClientDataHandler.getConvertedPath(includeFiltersListModel, null,
                        false, true, 0);
        data.setIncludeStringPath(eePath);
    }

    /**
     * Converts the exclusion model into the data's exclude path list.
     */
    private void updateExcludeFilterData(){
        // Every entry of the exclusion model goes to the converter, including global and policy
        // entries.
        List ePath = SubClientDataHandler.getConvertedPath(getExludeFiltersListModel(), null,
                        false, true, 0);
        data.setExcludeStringPath(ePath);

    }

	/**
	 * Batch entry point for paths chosen in a browse dialog; targets the list set by the browse
	 * action through retListModel.
	 */
	public void setSrcPaths(Vector vFilters) {
        // A null or empty batch returns before the conflict dialog is shown.
        if ((vFilters == null) || (vFilters.size() == 0)) {
            return;
        }

        // A single root path refuses the whole batch, again before the conflict dialog.
        if (!checkForRoot(vFilters)) {
            return;
        }

        // Paths are processed in order with prompts off; accepted paths stay even if a later one
        // fails.
        for (int i = 0; i < vFilters.size(); i++) {
            if (!setSrcPath((StringPath) vFilters.elementAt(i), false)) {
                String errMsg = null;
                // The first rejected path shows the list-specific warning and stops the loop.
                switch (retListModel) {
                case 1:
                    errMsg = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
                    break;
                case 2:
                    errMsg = CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
                    break;
                default:
                    break;
                }
                if (errMsg != null) {
                    // Shown once per batch, because the loop stops after this warning.
                    Utilities.showWarningMessage(this, errMsg);
                    break;
                }

            }
            else {
            	
                // Each accepted path records a modification while fireUpdate is on.
                if(data.fireUpdate) fireDataChange(true);
            }
        }
        // Runs after the loop in all cases, including after a stop on a rejected path.
        SubClientDataHelper.showConflictPathsDialog(getContext(), null, getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
    }

	/**
	 * Handles view events addressed to this panel; event names are compared ignoring case.
	 */
	@Override
	public void stateChanged(String event, Object state) {
		// DeleteFilter runs cleanDelete mode 0, removing exclusions under the given path and,
		// through the cascade, exceptions under those.
		if("DeleteFilter".equalsIgnoreCase(event)){
			if(state!=null && state instanceof StringPath){
				cleanDelete((StringPath)state, 0);
			}
		} else if("storagePloicyChanged".equalsIgnoreCase(event)){
			// A storage policy change re-evaluates the IBM VTL state, which may empty or restore
			// the exception list, and always marks the data modified.
			enableDisableFiltersPanel();
			fireDataChange(true);
		}
		
	}
	
	/**
	 * Reference copy subclients show the tab but disable it; any other subclient uses the
	 * inherited state.
	 */
	@Override
	public GenericTabState.TabState getPanelState() {
		// The check is delegated to the general panel data for the current subclient.
		if (compositeData.getGeneralPanelData().isRefCopySubclient(
				compositeData.getGenericData())) {
			return GenericTabState.TabState.VisibleAndDisabled;
		}
		return state;
	}
	
    
    /**
     * Unlike fireDataChange, this can also clear the flag, on both the panel and the data.
     */
    @Override
    public void setIsModified(boolean isModified) {
    	this.isModified = isModified;
    	data.setIsModified(isModified);
    }

	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#getUiState(java.lang.String, java.lang.Object)
	 */
	@Override
	public Object getUiState(String paneltype, Object uiStateValue) {
		// This panel exposes no UI state to other panels.
		return null;
	}
	
	/**
	 * No work is needed after panel init; postInit already sets mnemonics and enables fireUpdate.
	 */
	@Override
	public void postInitPanel() {
    	
    }
	
	/**
	 * Narrows the inherited compositeData to ISCompositeData; the other panel data accessors used
	 * here are reached through it.
	 */
	private ISCompositeData getCompositeData (){
          return ((ISCompositeData)this.compositeData);
    }

	/**
	 * Only checks exclusions when system state backup is on; any exclusion equal to a system state
	 * name fails with one error.
	 */
	@Override
	public boolean isUserInputValid() {
		// A fresh validation result is created on each call before errors are added.
		createValidationResult();
		boolean valid = true;
		// Skips the check when there are no exclusions or the name set was never loaded.
		if (getCompositeData().getContentPanelData().getBackupSystemState() && exludeFiltersListModel != null
				&& exludeFiltersListModel.getSize() > 0 && systemStateComponentsSet != null) {

			for (int i = 0; i < exludeFiltersListModel.getSize(); i++) {

				// Only StringPath and GlobalFilterPath entries are compared.
				Object path = exludeFiltersListModel.get(i);
				if (path instanceof StringPath || path instanceof GlobalFilterPath) {
					// Lower-casing makes the match ignore case; e.g. "{Registry}" matches, while
					// "{registry}\sub" passes because only exact equality counts.
					String systemfileName = path.toString().toLowerCase();
					if (systemStateComponentsSet.contains(systemfileName)) {
						addError(FsdmStringBank.No_Critical_System_State_Filter_For_System_State.getI18n());
						return false;
					}
				}
			}

		}
		return valid;
	}

	/**
	 * Builds the set once per panel; entries are lower case to match the lower-cased paths in
	 * isUserInputValid.
	 */
	private void loadSystemStateComponents() {
		// Called from preInit; later calls leave an existing set untouched.
		if (systemStateComponentsSet == null) {
			systemStateComponentsSet = new HashSet<String>();
			systemStateComponentsSet.add("{active directory}");
			
			systemStateComponentsSet.add("{asr}");
			systemStateComponentsSet.add("{cluster database}");
			systemStateComponentsSet.add("{registry}");
			systemStateComponentsSet.add("{system info archive}");
			systemStateComponentsSet.add("{system protected files}");
			systemStateComponentsSet.add("{system volume}");
			
			systemStateComponentsSet.add("{offline files}");
			systemStateComponentsSet.add("{one touch files}");
		}

	}
	
}
