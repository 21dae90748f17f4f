/*
 * Lets a report choose which agent types it covers: either the single "All Agent Types" entry or
 * an explicit set of types. On construction, init builds a list with a change button. It then
 * blocks on a server request, whose body writeData supplies and whose reply fills availableTypes.
 * The change-button handler and setApplicationTypes share the include and exclude vectors and a
 * lazily created ReportModifyListContentWP that edits those vectors in a dialog. Callers read the
 * choice back as a bit mask through getApplicationTypesFirst, or as entities through
 * getSelectedAgentList.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.LongLongNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 *  Wizard page for application type selection
 */
public class ReportApplicationTypeWP extends WizardPage implements ActionListener, DataCollector {
    /** This is to store available application types * */
    private ArrayList availableTypes = null;

    /** This is the list control for include List. * */
    CVFilterDnDList includeList = new CVFilterDnDList(true);

    /** Flag to indicate if "All" is selected as include current = true. * */
    boolean isIncludeAll = true;

    /** Button to change includeList. * */
    JButton changeButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());

    /** WizardPage to modify exclude & include list. * */
    ReportModifyListContentWP listContentsWP;

    /** Vector to store selected iDataAgents. * */
    Vector includediDataAgentList;

    /** Vector to store excluded iDataAgents. * */
    Vector excludediDataAgentList;

    /**
     * Boolean flag to decide if list wizard page should allow "user to put all
     * types into exclude list".
     */
    boolean allowExcludeAll = false;

    /** Defining "All" enum for iDataAgents. * */
    public final static int ALL_IDATAAGENTS = 0;

    /** Defining IdName Item to populate "All" in include list. * */
    private final static IdNameItem ALL_APPTYPES_ITEM = new IdNameItem(
            ALL_IDATAAGENTS, (NewreportsStringBank._11All_Agent_Types13
                    .getI18n()));

    /**
     * Built in init with the list's scroll pane and the change button. It is added to this page
     * directly when there is no wizard, and is wrapped by getComponentsPanel otherwise.
     */
    JPanel mainPanel;

    JScrollPane tmpScrollPane;

    /**
     * Stays null unless the controller constructor supplies it. It is passed to the list editor
     * page only when actionPerformed creates that page.
     */
    DefaultWizardController controller = null;

    /**
     * Selection type handed to the list editor page when actionPerformed creates it; -1 unless the
     * controller constructor sets it.
     */
    int listSelectionType = -1;
    /**
     * Set by setEnabled(false); while true, getApplicationTypesFirst returns -1 regardless of the
     * lists.
     */
    boolean isGrayedOut =false;
    
    /**
     * Reports define job types. This is used as a flag to identify job type
     */
    public final static int JOB_TYPE_NORMAL = 0;

    /**
     * Apart from JOB_TYPE_NORMAL (0), each job type is a distinct bit, from 1 up to 0x80. The
     * chosen value is sent to the server in writeData.
     */
    public final static int JOB_TYPE_DM = 1;

    public final static int JOB_TYPE_QR = 2;

    public final static int JOB_TYPE_JOB_SUMMARY_RPT_NON_DM_QR = 4;

    public final static int JOB_TYPE_STUB_RECALL = 0x08;
    
    /**
     * init compares reportJobType with this constant using ==, so only this exact value disables
     * the list and the change button; a value combining it with other flags does not.
     */
    public final static int JOB_TYPE_ONLINE_CONTENT = 0x10;
  
    public static final int JOB_TYPE_SEARCH_RESTORE = 0x20;
    
    public final static int JOB_TYPE_SRM_FILTER = 0x40;
    public final static int JOB_TYPE_SRM_ONLY = 0x80;
    /**
     * Set by the jobType constructors before init runs, because init both tests it and sends it to
     * the server through writeData.
     */
    int reportJobType = JOB_TYPE_NORMAL;

    /**
     * Chosen by the showDialog constructor argument. True gives mainPanel a titled border; false
     * leaves it without a border and non-opaque.
     */
    private boolean showLable = true;
    private ReportType reportType;

    /** Constructor. * */
    public ReportApplicationTypeWP(IContext context) {

        this(context, true);
    }

    public ReportApplicationTypeWP(IContext context, ReportType reportType) {
        this(context, true, reportType);
    }

    public ReportApplicationTypeWP(IContext context, boolean showDialog) {

        this(context, showDialog, null);

    }

    public ReportApplicationTypeWP(IContext context, boolean showDialog, ReportType reportType) {

        // showLable is assigned before init because init reads it when deciding on the border.
        super(context, true);
        this.showLable = showDialog;
        this.reportType = reportType;
        init();
    }

    public ReportApplicationTypeWP(Wizard wizard) {
        super(wizard);
        init();
    }

    public ReportApplicationTypeWP(Wizard wizard, int jobType) {
        super(wizard);
        reportJobType = jobType;
        init();
    }
    
    public ReportApplicationTypeWP(IContext i, Wizard wizard, int jobType) {
        super(wizard);
        // context is assigned after the super call but before init, so it is already set for
        // everything init does, including the type loading it ends with.
        context = i;
        reportJobType = jobType;
        init();
    }

    public ReportApplicationTypeWP(IContext context, int jobType) {
        super(context, true);
        reportJobType = jobType;
        init();
    }

    public ReportApplicationTypeWP(	IContext context,
            			  	DefaultWizardController controller, 
        			  	int 	listSelectionType) {
    	// controller and listSelectionType are stored before init, but they only take effect when
    	// the change button first creates the list editor page.
    	super(context, true);
        this.controller = controller;
        this.listSelectionType = listSelectionType;
        init();
    }

    /**
     * Load available types using the pumpData API.
     */
    public void loadAvailableTypes() {
        // The collector is built with fixed ids and handed to the GUI server's pumpData together
        // with this page, which supplies the request through writeData. waitForReturn blocks until
        // the reply arrives, so the names are read only after it.
        ListCollector listCollector = new ListCollector(getContext(),
                5751, 2);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(
                this, 2612, listCollector);
        listCollector.waitForReturn();

        // Replaces any earlier list. Other methods cast its items to IdNameItem or
        // LongLongNameItem.
        availableTypes = listCollector.getListNames();
    }

    /**
     * This is the interface implementation of writeData() method for
     * pumpData().
     *
     */
    public void writeData(int dataId, UTFOuputStream data,
            int cleanStructOrIP) {
        try {
            // The request is a count of one followed by a single id item carrying reportJobType,
            // so the reply depends on the job type fixed at construction. Exceptions are only
            // logged.
            data.writeInt(1);
            data.writeIDItem(2654, reportJobType);
        } catch (Exception ex) {
            Object msg[] = { "ReportApplicationTypeWP::writeData () exception : ", ex};
            Logger.instance().println(msg);
        }
    }

    /**
     * This function sets the applications types in selected list.
     *
     * @param option
     *            report option holding the agent list.
     */
    public void setApplicationTypes(ReportOption option) {
        // Delegates with the option's agent list; option must not be null.
        setApplicationTypes(option.getAgentList());
    }

    /**
     * Restores a saved selection. A list holding exactly one entity whose application id is 0
     * means All. Any other list, including an empty one, becomes an explicit selection of those
     * entities whose id matches an available type.
     */
    public void setApplicationTypes(List<IDAEntity> agentList) {
    	//Only the "All" entry is given. Set All_Agent_Types
        if (agentList.size() == 1 && agentList.get(0).getApplicationId() == 0) {
            isIncludeAll = true;
            // When isIncludeAll is true the vector argument is not read; only the All item is
            // shown.
            setIncludedList(isIncludeAll, includediDataAgentList);
        } else {
          	//Build exclusion list from entire available types
            isIncludeAll = false;
            
            // Keeps an editor page that already exists in step with the flag; when there is none,
            // one is made below.
            if(listContentsWP != null) {
            	listContentsWP.setIsIncludeAllSelected(isIncludeAll);
            }
            // On the first call, every available type starts excluded and nothing included. When
            // the vectors already exist, earlier inclusions are kept and only further matches move
            // across.
            if (excludediDataAgentList == null) {
                populateExcludeList();
                includediDataAgentList = new Vector();
                listContentsWP = new ReportModifyListContentWP(getContext(),
                        (NewreportsStringBank.Agent_Types.getI18n()),
                        includediDataAgentList, excludediDataAgentList);
            }

            // Each requested agent moves the first excluded item with the same id into the include
            // list. Removing by index inside the loop works because the inner loop breaks at once.
            // Ids with no match, or already moved, are skipped. Example: available ids 3, 5, 7 and
            // requested [7, 3]. Iterating backwards moves 3 first, then 7, leaving include [3, 7]
            // and exclude [5].
            for (int i = (agentList.size() - 1); i >= 0; i--) {
                for (int j = 0; j < excludediDataAgentList.size(); j++) {
                                    
                    int id = ((IdNameItem) excludediDataAgentList.elementAt(j))
                            .getId();
                    int appTypeId = agentList.get(i).getApplicationId();

                    // Both ids are logged for every comparison, so output grows with the product
                    // of the two list sizes.
                    Object msg[] = { "1st Id from available list is: " + id};
                    Logger.instance().println(msg);

                    Object msg1[] = { "2nd Id from selected list of agents is: "
                                    + appTypeId};
                    Logger.instance().println(msg1);

                    if (id == appTypeId) {
                        includediDataAgentList.addElement(excludediDataAgentList.remove(j));
                        break;
                    }
                }
            }
            // we need to build include list as well
            setIncludedList(isIncludeAll, includediDataAgentList);
        }
    }

    /**
     * Fills the exclude vector with all available types only if it does not exist yet. It then
     * shows those types in the list, or just the All item when isAgent is true. The returned
     * vector is the live exclude field itself, so changes to it affect this page.
     */
    public Vector getAgentTypes(List<IDAEntity> agentList, boolean isAgent) {

        if (excludediDataAgentList == null) {
            populateExcludeList();
            // With no available types the list display is left as it was.
            if (excludediDataAgentList.size() > 0)
                setIncludedList(isAgent, excludediDataAgentList);
        }

        return excludediDataAgentList;
    }

    /**
     * This function returns the first 64 bit long data agent types.
     * 
     * @return first 64 bits of DataAgent types.
     */
    public long getApplicationTypesFirst() {
    	// Returns 0, meaning no restriction, when the page is enabled and no editor page exists;
    	// that is, neither the dialog nor an explicit setApplicationTypes has run.
    	if(!isGrayedOut && listContentsWP == null){    		
    		return 0;
    	}
    	//Include all is selected and nothing is explicitly included
    	if(!isGrayedOut && listContentsWP.isIncludeAllSelected() && includediDataAgentList.size() == 0){
    		// Also 0 when the editor reports All selected and nothing was picked explicitly.
    		return 0;
    	}
    	
        //Build exclusion list from entire available types
        if (includediDataAgentList == null) {
            populateExcludeList();
        }

        // With exclude-all allowed, an empty exclude vector means every type is included. That
        // case is reported as -1, with all 64 bits set.
        if (allowExcludeAll) {
            if (excludediDataAgentList.size() == 0) { // all present in
                // include list.
                return -1;
            }
        }
        
        // A grayed-out page also reports -1.
        if(isGrayedOut)
        	return -1;

        if (isIncludeAll) {
            return 0;
        } else {
            // Otherwise the result is the OR of the first-word ids of the types still in the
            // exclude vector. For example, excluded items with first ids 0x1 and 0x4 give 0x5, and
            // an empty exclude vector gives 0.
            long apps = 0;
            for (int i = 0; i < excludediDataAgentList.size(); i++) {
                apps |= ((LongLongNameItem) excludediDataAgentList.elementAt(i))
                        .getFirstId();
            }
            return apps;
        }
    }

    /**
     * This function returns the last 64 bits of dataAgent types.
     * 
     * @return last 64 bits of DataAgent types.
     */
    public long getApplicationTypesSecond() {
        // The second 64-bit word is always reported as 0.
        return 0;
    }

    public List<IDAEntity> getSelectedAgentList() {
        List<IDAEntity> selectedAgentList = new ArrayList<IDAEntity>();
        // For All, a single entity carrying only the include flag is returned; setApplicationTypes
        // recognises All as a single entity with application id 0. Otherwise there is one entity
        // per included item, in vector order, with its id and name copied.
        if (isIncludeAll()) {
            IDAEntity agentEntity = new IDAEntity();
            agentEntity.getFlags().setInclude(true);
            selectedAgentList.add(agentEntity);
        } else {
            // add an entity for each agent in the include list
            if (includediDataAgentList == null) {
                populateExcludeList();                
            }  
               
             
            for (int i = 0; i < includediDataAgentList.size(); i++) {
            	IDAEntity agentEntity = new IDAEntity();
                IdNameItem agentName = (IdNameItem) includediDataAgentList.elementAt(i);
                agentEntity.setApplicationId(agentName.getId());
                agentEntity.setAppName(agentName.getName());
                selectedAgentList.add(agentEntity);              
            }
        }
    
        return selectedAgentList;
    }

    /** Initialization function. * */
    private void init() {
        GridBagConstraints constraints;
    	
        // The SortedListModel must be installed before setIncludedList, which casts the list's
        // actual model to that type.
        includeList.setModel(new SortedListModel());
        if (reportJobType == JOB_TYPE_ONLINE_CONTENT ){
            includeList.setEnabled(false);
            changeButton.setEnabled(false);
        }
        // Starts by showing only the All item, matching the initial isIncludeAll of true. Passing
        // null is fine because the vector is not read in that case.
        setIncludedList(isIncludeAll, null);

        constraints = new GridBagConstraints();
        mainPanel = new JPanel(new GridBagLayout());

        changeButton.addActionListener(this);
        // actionPerformed recognises the button by this localized command string, so both places
        // must use the same StringBank entry.
        changeButton.setActionCommand(StringBank.CHANGE.getI18n());
        changeButton.setMnemonic('A');

        // The prototype value fixes cell size from this sample text rather than measuring every
        // item.
        includeList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");

        tmpScrollPane = new JScrollPane(includeList.getCenterPanel(),
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        mainPanel.add(tmpScrollPane, Utilities.getConstraints(constraints, 0,
                1, 1, 1, 1.0, 5.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 10, 5, 5)));

        mainPanel.add(changeButton, Utilities.getConstraints(constraints, 0, 2,
                1, 1, 0.0, 1.0, GridBagConstraints.SOUTHEAST,
                GridBagConstraints.NONE, new Insets(0, 0, 5, 5)));

        if (showLable) {
            mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Agent_Types
                    .getI18n()));
        } else {
            mainPanel.setOpaque(false);

        }

        // With no wizard, the page sits in a dockable window and holds mainPanel directly. Inside
        // a wizard it gets header help text and is built through addComponents.
        if (wizard == null) { //this panel is in dockable window
            setLayout(new BorderLayout());
            add(mainPanel);
        } else {
            String header = NewreportsStringBank.Which_agent_types_would_you_like_to_select9
                    .getI18n();

            String footer = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header);
            helpUtil.setFooterText(footer);
            addComponents();
        	}

        // Loaded last and synchronously, so constructing the page waits for the server reply.
        // populateExcludeList depends on availableTypes being set here.
        loadAvailableTypes();

    }
    
    /**
     * Wraps mainPanel in a new panel with 24-pixel left and right empty borders. Each call
     * re-parents mainPanel into a fresh wrapper, since a Swing component has one parent.
     */
    public JPanel getComponentsPanel() {
    	
    	JPanel componentsPanel2 = null;
       
        GridBagConstraints constraints;
    	constraints = new GridBagConstraints();
    	componentsPanel2 = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        componentsPanel2.setLayout(layout);
        componentsPanel2.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        constraints = Utilities.getConstraints(constraints, -1, -1, 0, 1,
                1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(10, 6, 0, 0));
        layout.setConstraints(mainPanel, constraints);
        componentsPanel2.add(mainPanel);
        return componentsPanel2;
    	
    }

    
    /**
     * This method is the implementation of ActionPerformed for ActionListener
     * iterface.
     *
     * @param actionEvent
     *            the calling object.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getActionCommand().equals(StringBank.CHANGE.getI18n())) {
            ReportListSelectionDialog reportApplicationTypeSelectionDlg;

            // The editor page is created on the first click only. allowExcludeAll, controller and
            // selection type are passed in this branch alone, so they must be set before the first
            // click. Later clicks hand the page the current vectors, which setApplicationTypes or
            // an earlier dialog may have replaced.
            if (listContentsWP == null) {
                /*
                 * First time when only Include list info exists.
                 */
                populateExcludeList();
                includediDataAgentList = new Vector();
                listContentsWP = new ReportModifyListContentWP(getContext(),
                        (NewreportsStringBank.Agent_Types.getI18n()),
                        includediDataAgentList, excludediDataAgentList);
                
                listContentsWP.setAllowExcludeAll(allowExcludeAll);
                listContentsWP.setController(controller);
                listContentsWP.setSelectionType(listSelectionType);
            } else {
                listContentsWP.setIncludeList(includediDataAgentList);
                listContentsWP.setExcludeList(excludediDataAgentList);
            }

            // The editor always starts from this page's current include-all flag.
            listContentsWP.setIsIncludeAllSelected(isIncludeAll);

            reportApplicationTypeSelectionDlg = new ReportListSelectionDialog(
                    listContentsWP, NewreportsStringBank.Select_Agent_Types
                            .getI18n());
            reportApplicationTypeSelectionDlg.setVisible(true);

            // Only a dialog that was not cancelled copies the flag and both vectors back from the
            // editor and redraws the list.
            if (!reportApplicationTypeSelectionDlg.isCancelled()) {
                isIncludeAll = listContentsWP.isIncludeAllSelected();
                includediDataAgentList = listContentsWP.getIncludeList();
                excludediDataAgentList = listContentsWP.getExcludeList();

                setIncludedList(isIncludeAll, includediDataAgentList);
            }
        }
    }

    /**
     * This function is used to populate Exclude list.
     */
    private void populateExcludeList() {
        // Requires availableTypes to be loaded. It replaces the exclude vector with a new one
        // holding every available type in reply order, dropping earlier exclusions. It does not
        // touch the include vector, so callers that start over reset that vector themselves.
        int availableTypesSize = availableTypes.size();

        excludediDataAgentList = new Vector(availableTypesSize);
        for (int index = 0; index < availableTypesSize; index++) {
            excludediDataAgentList.addElement(availableTypes.get(index));
        }
    }

    /**
     * @return Returns the isIncludeAll flag.
     */
    public boolean isIncludeAll() {
        return isIncludeAll;
    }

    /**
     * Sets included list
     * @param isIncludeAll
     * @param includeApplicationsVector
     */
    public void setIncludedList(boolean isIncludeAll,
            Vector includeApplicationsVector) {
        // Redraws the list from scratch. When isIncludeAll is false the vector must not be null,
        // and each of its items is added to the model.
        SortedListModel model = (SortedListModel) includeList
                .getActualModel();
        model.removeAllElements();

        if (isIncludeAll) {
            model.addElement(ALL_APPTYPES_ITEM);
        } else {
            for (int i = 0; i < includeApplicationsVector.size(); i++) {
                model.addElement(includeApplicationsVector.elementAt(i));
            }
        }
    }

    /**
     * Get list of IDataAgent available on the CommCell.
     *
     * @param firstApp
     *            first 64 application types.
     * @param secondApp
     *            second 64 application types.
     * @return list of iDataAgents available.
     */
    public ArrayList getListOfIDataAgents(long firstApp, long secondApp) {
        // Loads the types if needed, then keeps the names of types whose bits in both words are
        // all present in the masks. Example: firstApp 0x6 keeps an item with first id 0x2 (0x6 &
        // 0x2 = 0x2) but not one with 0x3 (0x6 & 0x3 = 0x2). An item whose two ids are both 0
        // always matches.
        if (availableTypes == null) {
            loadAvailableTypes();
        }

        ArrayList temporaryList = new ArrayList();
        int availableTypesSize = availableTypes.size();

        for (int index = 0; index < availableTypesSize; index++) {
            LongLongNameItem item = (LongLongNameItem) availableTypes.get(index);
            if ((firstApp & item.getFirstId()) == item.getFirstId()
                    && (secondApp & item.getSecondId()) == item.getSecondId()) {
                temporaryList.add(item.getName());
            }
        }

        return temporaryList;
    }

    /**
     * Sets boolean flag to decide if we should allow user to add all types into
     * exclude list.
     */
    public void setAllowExcludeAll() {
        // Reaches the editor page only if it is called before actionPerformed creates that page.
        // It also lets getApplicationTypesFirst return -1 when nothing is excluded.
        allowExcludeAll = true;

    }

    public boolean isIncludeAllSelected() {
        // Requires the editor page to exist; isAllExcluded checks for it before calling this.
        return listContentsWP.isIncludeAllSelected();
    }
    
    public void setEnabled(boolean bEnabled){
    	
    		// Does not call the superclass method: it changes only mainPanel and the button, and
    		// records isGrayedOut for getApplicationTypesFirst.
    		mainPanel.setEnabled(bEnabled);
    		changeButton.setEnabled(bEnabled);
    		if(bEnabled){
    			isGrayedOut =false;            
            }else{
            	isGrayedOut = true;
            
            }
    	
    }
    
	/**
	 * Function to Check if all configured agents are excluded
	 */
	public boolean isAllExcluded() {

		if (listContentsWP == null)
			return false;

		// True only when an editor page exists, it reports every type excluded, and its
		// include-all option is off.
		if (listContentsWP.isAllExcluded() && !isIncludeAllSelected())
			return true;

		return false;
	}

}
