package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * CommCellReadynessReportController provides accessors to its user interface components.
 * The configuration CTE uses these accessors to display the job options state to the user.
 * It also uses these accessors to get the data that the user changed via the configuration CTE's GUI.
 */
public class CommCellReadynessReportController extends ReportControllerImpl implements SetReportController, java.awt.event.ActionListener
{

    /**
     * Computer and application-type panels are built in init() and later handed out by getters, so
     * every constructor must reach init() before any accessor runs.
     */
    ReportComputerChooserWP computer;
    ReportApplicationTypeWP appTypes;
    ReportOutputWP output;
    ReportModifyListContentWP listOfMediaAgents;

    JPanel onSelectionOfComputers;
    JPanel onSelectionOfMediaAgent;

    JCheckBox errorOnlyCB = new JCheckBox(ReportsStringBank.Show_failed_components_only.getI18n(), true);
    JCheckBox disabledClientsOnlyCB = new JCheckBox(ReportsStringBank.Include_disabled_clients.getI18n());
    JCheckBox networkCheckCB = new JCheckBox(StringBank.NETWORK.getI18n(), true);
    JCheckBox resourceCapacityCheckCB = new JCheckBox(ReportsStringBank.Resource26Capacity.getI18n(), true);
    JCheckBox checkIndexCacheCB = new JCheckBox(StringBank.INDEX_CACHE_1.getI18n(), true);
    JTabbedPane tabbedPane;

    /**
     * ERROR_ONLY and the CCR_FLAGS values each hold a distinct bit, so they can be OR-ed into one
     * reportFlags value. For example, network plus index cache with failed-only gives 0x00100005.
     */
    public static final int ERROR_ONLY                   = 0x00100000;
    public static final int CCR_FLAGS_DO_INDEX_CACHE_CHECK = 0x00000004;
    public static final int CCR_FLAGS_DO_NETWORK_CHECK = 0x00000001;
    public static final int CCR_FLAGS_DO_RESOURCE_CHECK = 0x00000002;                       // Resource Utilization Check
    public static final int CCR_FLAGS_INCLUDE_DISABLED_CLIENTS = 0x00200000;

    /**
     * Defaults to 1 until setOperationForSchedule is called; getReportTaskItem copies this value
     * into every task item it builds.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    /**
     * Create a CommCellReadynessReportController with the default context.
     */
    public CommCellReadynessReportController()
    {
        super(CommCellAware.DEFAULT, null);

        init();

    }

    /**
     * This is the only constructor that stores a tabbed pane. With the other constructors
     * tabbedPane stays null, so actionPerformed and setReportTaskItem would throw
     * NullPointerException.
     */
    public CommCellReadynessReportController(JTabbedPane tabbedPane) {
        super(CommCellAware.DEFAULT, null);
        this.tabbedPane = tabbedPane;
        init();
    }
    /**
     * Create a CommCellReadynessReportController with the given context and Wizard.
     */
    public CommCellReadynessReportController(Wizard in_wizard)
    {
        super(CommCellAware.DEFAULT,  in_wizard);

        init();

    }

    /**
     * One GridBagConstraints object is reused for every add, so each Utilities.getConstraints call
     * must set every field it depends on.
     */
    private void init()
    {

        GridBagConstraints  constraints = new GridBagConstraints();

        onSelectionOfComputers = new JPanel(new GridBagLayout());
        onSelectionOfComputers.setBorder(new TitledBorder(ReportsStringBank.On_selection_of_Clients_check666.getI18n()));
        onSelectionOfComputers.add(networkCheckCB, Utilities.getConstraints(constraints, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0)));
        onSelectionOfComputers.add(resourceCapacityCheckCB, Utilities.getConstraints(constraints,1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0)));

        // The check boxes report to this controller, so toggling them enables or disables the
        // matching tabs in actionPerformed.
        networkCheckCB.addActionListener(this);
        resourceCapacityCheckCB.addActionListener(this);

        onSelectionOfMediaAgent = new JPanel(new GridBagLayout());
        onSelectionOfMediaAgent.setBorder(new TitledBorder(ReportsStringBank.On_selection_of_MediaAgents_check666.getI18n()));
        onSelectionOfMediaAgent.add(checkIndexCacheCB, Utilities.getConstraints(constraints,0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5)));

        checkIndexCacheCB.addActionListener(this);

        computer = new ReportComputerChooserWP();
        appTypes = new ReportApplicationTypeWP();
        // The output panel needs the wizard, and it is null when the default or tabbed-pane
        // constructor is used.
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        listOfMediaAgents = new ReportModifyListContentWP(wizard, StringBank.MEDIA_AGENTS_1.getI18n(), MediaAgentsNode.instance(getContext()), true,5);
    }

    //SetReportController Overrides
    public ReportTaskItem getReportTaskItem()
    {

        CommCellReadynessReportTaskItem commCellReadynessReportTaskItem = new CommCellReadynessReportTaskItem();

        // Both application-type slots are filled from getApplicationTypesFirst, so the second
        // value sent always equals the first.
        commCellReadynessReportTaskItem.setAppTypesFirst(appTypes.getApplicationTypesFirst());                  //set application types
        commCellReadynessReportTaskItem.setAppTypesSecond(appTypes.getApplicationTypesFirst());
        commCellReadynessReportTaskItem.setClientsAndGroupsFrom(computer);  // set the clients selected for the report
        // Credentials and copy location are cleared unless "save report" is selected, so stale
        // values from a loaded item are not sent.
        if(!output.isSaveReportSelected()) {                            //get the username , password , location to save the report if "save report" is selected
            commCellReadynessReportTaskItem.setUserNameItem(null);
            commCellReadynessReportTaskItem.setPasswordItem(null);
            commCellReadynessReportTaskItem.setReportCopyLocation(null);
        } else {
            commCellReadynessReportTaskItem.setUserNameItem(output.getUserName());
            commCellReadynessReportTaskItem.setPasswordItem(output.getUserPassword());
            commCellReadynessReportTaskItem.setReportCopyLocation(output.getOutputLocation());
        }
        commCellReadynessReportTaskItem.setReportFormatItem(output.getSelectedFormat());                        // output format selected
        commCellReadynessReportTaskItem.setTextDelimiterItem(output.getTexDelimiterItem());
        commCellReadynessReportTaskItem.setLocaleItem(output.getSelectedLocale());

        // Starts at 0 so each option left unselected leaves its bit clear; the value is rebuilt
        // from the check boxes on every call.
        long reportFlags = 0; //// Set the Report Flag for "Failure Only" & "Include Disabled Clients"
        if (errorOnlyCB.isSelected()) {
            reportFlags |= ERROR_ONLY;
        }
        if(disabledClientsOnlyCB.isSelected()) {
            reportFlags |= CCR_FLAGS_INCLUDE_DISABLED_CLIENTS;
        }

        if (this.networkCheckCB.isSelected()) {                                   //set the Report Flag for "Network Check"  if selected
            reportFlags |= CCR_FLAGS_DO_NETWORK_CHECK;
        }

        if (this.resourceCapacityCheckCB.isSelected()) {                         //set the Report flag for "Resource Capacity Check" if selected
            reportFlags |= CCR_FLAGS_DO_RESOURCE_CHECK;
        }

        if (this.checkIndexCacheCB.isSelected()) {                               //set the  Report flag for "Index Cache Check" if selected
            reportFlags		|= CCR_FLAGS_DO_INDEX_CACHE_CHECK;
            // A media agent list is added only when the index cache check is on. "Include all" is
            // sent as a single item with id 0 and an empty name, which getDisplayComponent reads
            // as "all MediaAgents".
            if(!listOfMediaAgents.isIncludeAllSelected()) {
                java.util.Vector list = listOfMediaAgents.getList();                // return the list of MediaAgents
                for(int i = 0; i < list.size(); i++){                               //if list of media agents contains any list then add the mediaagent node to commCellReadynessReportTaskItem
                    commCellReadynessReportTaskItem.addMediaAgent(((CommNetTreeNode)list.elementAt(i)).getIdNameItem());
                }
            }
            else commCellReadynessReportTaskItem.addMediaAgent(new IdNameItem(0,new String("")));
        }
        commCellReadynessReportTaskItem.setReportFlags(reportFlags);                    // set the report flag in commCellReadynessReportTaskItem
        commCellReadynessReportTaskItem.setOperationForSchedule( getOperationForSchedule() );

        // Report name comes first from the new-name dialog; otherwise from a pending template
        // name. Each template name is cleared after use, so it applies to one task item only.
        if(NewReportNameDialog.isSavedButtonPressed()) {                    //set the name of report
            commCellReadynessReportTaskItem.setSaveReportItem(1);        // if report is to be saved in CommCell
            commCellReadynessReportTaskItem.setName(NewReportNameDialog.getReportName());
        } else {
            if(ReportDialog.getRptTemplateName() != null) {
                commCellReadynessReportTaskItem.setName(ReportDialog.getRptTemplateName());
                ReportDialog.setRptTemplateName(null);
            } else if(SavedReportNode.getReportTemplateName() != null){
                commCellReadynessReportTaskItem.setName(SavedReportNode.getReportTemplateName());
                SavedReportNode.setReportTemplateName(null);
            }
        }

        // Links the task item and the schedule to each other in both directions when a schedule is
        // being edited.
        if (getScheduleViewItem() != null) {       //if report is specified for a schedule
            getScheduleViewItem().setTaskItem(commCellReadynessReportTaskItem);
            commCellReadynessReportTaskItem.setScheduleViewItem(getScheduleViewItem());
        }
        return commCellReadynessReportTaskItem;
    }

    public boolean isSaveReportOptionSelected()
    {
        return output.isSaveReportCheckBoxSelected();
    }

    /**
     * Each send builds a fresh task item from the current UI state, and that consumes any pending
     * template name.
     */
    public void sendData()
    {
        getReportTaskItem().sendData();
    }

    public void sendData(telnerex.net.ObserverEx o)
    {
        getReportTaskItem().sendData(o);
    }

    /**
     *Set the operation type
     *@param oprType int
     *@return void
     */
    public void setOperationForSchedule(int oprType)
    {
        m_operationForSchedule = oprType;
    }

    /**
     * To get the operation Type
     *@return int the operation type
     */
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }

    /**
     *Sets the report options for thw schedule
     *@param schItem ScheduleViewItem
     *@return void
     */
    public void setScheduleViewItem(ScheduleViewItem schItem)
    {
        m_schViewItem = schItem;
    }

    /**
     *Get the report options
     *@return ScheduleViewItem
     */
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }
    //SetReportController Overrides
    //ReportController Overrides
    public void setReportTaskItem(ReportTaskItem reportTaskItem)
    {
        // Callers must pass a CommCellReadynessReportTaskItem, or the cast throws
        // ClassCastException.
        CommCellReadynessReportTaskItem commCellReadynessReportTaskItem =(CommCellReadynessReportTaskItem)reportTaskItem;
        commCellReadynessReportTaskItem.setClientsAndGroupsTo(computer);
        appTypes.setApplicationTypes(commCellReadynessReportTaskItem.getAppTypesFirst(),
                commCellReadynessReportTaskItem.getAppTypesSecond());
        listOfMediaAgents.setReportTaskItem(reportTaskItem);
        output.setReportTaskItem(reportTaskItem);
        // Flags must be applied before the tab enabling below, which reads the check-box state
        // they set.
        setReportTaskItemFlags(commCellReadynessReportTaskItem.getReportFlags());
        // Tab 2 holds the MediaAgent list and tab 1 depends on the client checks; these indexes
        // must match the order in which tabs are added to tabbedPane.
        if (checkIndexCacheCB.isSelected()) {
            tabbedPane.setEnabledAt(2, true);
        } else {
            tabbedPane.setEnabledAt(2, false);
        }
        if (networkCheckCB.isSelected() ||resourceCapacityCheckCB.isSelected() ) {
            tabbedPane.setEnabledAt(1, true);
        } else {
            tabbedPane.setEnabledAt(1, false);
        }
    }

    /**
     * Each option is set both on and off from its own bit, so every check box fully reflects the
     * given flags. For example, 0x00000002 selects only the resource capacity check.
     */
    public void setReportTaskItemFlags(long reportFlags)  {

        if ((reportFlags & ERROR_ONLY) == ERROR_ONLY) {
            errorOnlyCB.setSelected(true);
        } else {
            errorOnlyCB.setSelected(false);
        }

        if ((reportFlags & CCR_FLAGS_INCLUDE_DISABLED_CLIENTS) == CCR_FLAGS_INCLUDE_DISABLED_CLIENTS) {
            disabledClientsOnlyCB.setSelected(true);
        } else {
            disabledClientsOnlyCB.setSelected(false);
        }

        if ((reportFlags & CCR_FLAGS_DO_NETWORK_CHECK) == CCR_FLAGS_DO_NETWORK_CHECK) {
            networkCheckCB.setSelected(true);
        }  else {
            networkCheckCB.setSelected(false);
        }

        if ((reportFlags & CCR_FLAGS_DO_RESOURCE_CHECK) == CCR_FLAGS_DO_RESOURCE_CHECK) {
            resourceCapacityCheckCB.setSelected(true);
        } else {
            resourceCapacityCheckCB.setSelected(false);
        }

        if ((reportFlags & CCR_FLAGS_DO_INDEX_CACHE_CHECK) == CCR_FLAGS_DO_INDEX_CACHE_CHECK) {
            checkIndexCacheCB.setSelected(true);
        } else {
            checkIndexCacheCB.setSelected(false);
        }
    }

    /**
     * CommCellReadynessReportController verifies the values contained by its UI components.
     * It returns true if the values are ok, false if not.
     */

    public boolean verifyValues()
    {
        // At least one of the network, resource or index cache checks is required; otherwise the
        // report would run no checks.
        if ((!this.networkCheckCB.isSelected()) &&
               (!this.resourceCapacityCheckCB.isSelected()) &&
               (!this.checkIndexCacheCB.isSelected())) {

            Utilities.showErrorMessage(null,  new String(ReportsStringBank.reports_CommCellReadynessReportController_key19.getI18n()),
                                                            StringBank.ERROR.getI18n());
            return false;
        }

        return true;
    }
    //ReportController Overrides

    /**
     * Get the WizardPanel that the user interacts with for output options
     */
    public ReportOutputWP getOutputWP()
    {
        return output;
    }

    /**
     * get the WizardPanel that the user interacts with connection application types
     */
    public ReportApplicationTypeWP getApplicationTypeWP()
    {
        return appTypes;
    }

    /**
     * Get the WizardPanel that the user interacts with for clients and client group selection
     */
    public ReportComputerChooserWP getComputerChooserWP()
    {
        return computer;
    }

    /**
     * Must match the id passed to the ReportTaskItem constructor in
     * CommCellReadynessReportTaskItem (7791).
     */
    public int getMessageType()
    {
        return 7791;
    }

    /**
     *  build the panel with the "failed components only" and "include disabled clients" options
     */
    public JPanel getIncludeOptionsPanel()
    {
        // errorOnlyCB and disabledClientsOnlyCB are shared fields, so adding them to this panel
        // removes them from any panel that held them before. Each call builds a new panel.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        panel.add(errorOnlyCB, Utilities.getConstraints(constraints, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0)));
        panel.add(disabledClientsOnlyCB, Utilities.getConstraints(constraints,1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 20)));
        return panel;
    }

    /**
     * Return a panel for Check Media Agent Index Caching.
     */
    public JPanel getIndexCacheTab()
    {
        return listOfMediaAgents;
    }

    /**
     * Return 'OnSelectionOfComputers' check box panel.
     */
    public JPanel getOnSelectionOfComputersPanel()
    {
        return onSelectionOfComputers;
    }

    /**
     * Return 'OnSelectionOfMediaAgents' check box panel.
     */
    public JPanel getOnSelectionOfMediaAgentsPanel()
    {
        return onSelectionOfMediaAgent;
    }

    /**
    *Enables or disables the dependent tabs when a check box changes
    *@param ActionEvent ae
    @return void
    */
    public void actionPerformed(java.awt.event.ActionEvent ae)
    {
        if (checkIndexCacheCB.isSelected()) {
            tabbedPane.setEnabledAt(2, true);
        } else {
            tabbedPane.setEnabledAt(2, false);
        }
        if (networkCheckCB.isSelected() ||resourceCapacityCheckCB.isSelected() ) {
            tabbedPane.setEnabledAt(1, true);
        } else {
            tabbedPane.setEnabledAt(1, false);
        }
    }

    public IContext getContext() {
        return CommCellAware.DEFAULT;
    }


}
