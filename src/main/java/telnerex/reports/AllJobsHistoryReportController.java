/*
 * Builds the options for a job-history report and turns the user's choices into a ReportTaskItem.
 * The pages are created once, in init, and are shared. getReportController then picks a delegate
 * controller for the selected job type and view option and caches it, handing it the same shared
 * pages. getReportTaskItem lets that delegate build the item, then adds the job ID, name, output,
 * unit, schedule and description-filter settings from this class. setReportTaskItem does the
 * reverse and loads a saved item back into the pages. Both methods use the description-filter
 * widgets, which exist only after getDescriptionFilterPanel has been called.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.JobSummaryReportTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Acts as the ItemListener for the job ID checkbox. The wizard, the controllers page list and
 * currentIndex used below come from ReportControllerImpl.
 */
public class AllJobsHistoryReportController extends ReportControllerImpl implements SetReportController, ItemListener {

    /**
     * The same page instances are handed to every delegate that getReportController builds, so the
     * user's choices carry over when the report type changes.
     */
    ReportTimeChooserWP timeChooser;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP viewFailReason;
    ReportCheckBoxWP reportOptions;
    ReportAllJobTypeWP jobType;
    ReportJobAdvancedOptionsWP advancedOptionsWP;
    /**
     * The cached delegate. getReportController replaces it only when the selected job type or view
     * option changes, and setReportTaskItem casts it to the class that matches the task type.
     */
    ReportController controller = null;
    ReportViewTypeOptionWP reportviewType;
    ReportCheckBoxWP initiatingUser;
    ReportCheckBoxWP storagePolicy;
    ReportOutputWP output;
    
    /**
     * Set only by the tab-view constructor; the wizard constructor leaves it null.
     * changeTabComponentsDynamically and the file replication delegate use it.
     */
    JobSummaryReportTreeNode jobSummaryReportTreeNode;
    
    /**
     * Null in wizard mode. Otherwise it is passed to the tree node when the tabs are rebuilt.
     */
    JTabbedPane tabbedPane;
    
    /**
     * A shared container whose single child is swapped by changeGroupByPanel.
     */
    JPanel groupByPanel = new JPanel();
    /**
     * Created lazily by getDescriptionFilterPanel.
     */
    JPanel descriptionFilterPanel;

    /**
     * The message type given to the constructor. It is passed to the time chooser and returned by
     * getMessageType, and it is separate from the job type the user selects.
     */
    private int reportType = 0;
    /**
     * Both start at -1, meaning nothing is cached yet. getReportController compares the current
     * selections against them to decide whether to rebuild the delegate.
     */
    private int selectedReportType = -1;
    private int selectedViewTypeOption = -1;
    /**
     * Stays 0 while init runs and becomes 1 at its end, so enableDisableNewOutFormatsForReports
     * refreshes the tabs only once construction has finished.
     */
    int isInitializing = 0;

    // Job ID Panel
    JPanel JobIdPanel = new JPanel();
    /**
     * Created in init with this class as its listener. When it is selected, the numeric field's
     * value becomes the task item's job ID; otherwise the ID is written as 0.
     */
    private JCheckBox JobIdCB;
    /**
     * The NumericDocument bounds input to 0..999999999, and the field starts at "0" with 10
     * columns. verifyValues still rejects values below 1 while the checkbox is selected.
     */
    private JNumericTextField JobIdValue = new JNumericTextField("0", 10,
            new NumericDocument(0L, 999999999L));

    //For Unit display
    public static final long THROUGHPUT_IN_MB = 137438953472L;
    /**
     * Each constant is a single bit (2^37, 2^41, 2^42), so they can be OR-ed into one long flag
     * word without overlapping.
     */
    public static final long SIZE_IN_MB = 2199023255552L;
    public static final long SIZE_IN_GB = 4398046511104L;
    
    /**
     * Defaults to 1 and is copied into each task item built by getReportTaskItem.
     */
    private int m_operationForSchedule = 1;
    /**
     * Null unless a schedule view is attached. When set, getReportTaskItem links it to the item in
     * both directions.
     */
    private ScheduleViewItem m_schViewItem = null;

    /**
     * Both stay null until createDescriptionFilterPanel runs.
     */
    private JTextField descriptionFilterText = null;
    private JCheckBox enableFilter = null;

    /**
     * Loads a saved task item into the pages. The job type is set first so that
     * getReportController builds the delegate for the item's type. The switch then casts the
     * delegate and the item by task type and restores the unit, time and size settings into the
     * output page. Task types not listed only get the common settings.
     */
    @Override
    public void setReportTaskItem(ReportTaskItem taskItem) {

        // This local hides the reportType field. It holds the saved item's task type, not the
        // constructor's message type.
        int reportType = taskItem.getTaskType();

        // Must come before getReportController, because that method reads the job type from this
        // page to choose the delegate.
        jobType.setJobType(reportType);
        
        output.setReportTaskItem(taskItem);

        timeChooser.setReportTaskItem(taskItem);
        
        // Rebuilds the delegate if the new job type differs from the cached one, so the casts
        // below see the matching controller class.
        controller = getReportController();

        if (reportviewType != null) {
            reportviewType.setReportTaskItem(taskItem);
        }
        // Each case casts both the delegate and the task item to the classes for that task type. A
        // mismatch between the two would throw ClassCastException.
        switch (reportType) {
            case 7712:
            case 7714:
            case 7715:
            case 7720:
            case 7758:
            case 7759:
                ((BKAndRestoreHistoryReportController) controller).setReportTaskItem(taskItem);
                // These three calls are the reverse of setThroughPutAndSizeUnitFlag, which ORs the
                // throughput unit, size unit and job-time selection into one flag.
                output.setThroughPutUnit(((RestoreRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((RestoreRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((RestoreRptTaskItem) taskItem).getReportFlags());
                // The increased and decreased size values are kept only for restore and migration
                // items, matching the instanceof check in getReportTaskItem.
                output.setIncreasedDataSizeValue(((RestoreRptTaskItem)taskItem).getInceasedDataSizeValue());
                output.setDecreasedDataSizeValue(((RestoreRptTaskItem)taskItem).getDecreasedDataSizeValue());
                
                // In getReportTaskItem, retention bits are OR-ed back into the flags only for
                // RestoreRptTaskItem.
                output.setRetentionInfo(taskItem.getReportFlags());
                
                break;

            case 7716:
                ((QRCreationJobHistoryController) controller).setReportTaskItem(taskItem);
                // Get the UNIT flag: MB or GB
                output.setThroughPutUnit(((QRCreationRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((QRCreationRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((QRCreationRptTaskItem) taskItem).getReportFlags());
                break;

            // These are the three codes that getReportController maps the migration view options
            // onto.
            case 7717:
            case 7721:
            case 7722:
                ((MigrationJobHistoryController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((MigrationRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((MigrationRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((MigrationRptTaskItem) taskItem).getReportFlags());
                output.setIncreasedDataSizeValue(((MigrationRptTaskItem)taskItem).getInceasedDataSizeValue());
                output.setDecreasedDataSizeValue(((MigrationRptTaskItem)taskItem).getDecreasedDataSizeValue());
                
                break;

            case 7718:
                ((QRRecoveryHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((QRRecoveryRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((QRRecoveryRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((QRRecoveryRptTaskItem) taskItem).getReportFlags());
                break;

            case 7719:
                ((DMRecoveryHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((DMRecoveryRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((DMRecoveryRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((DMRecoveryRptTaskItem) taskItem).getReportFlags());
                break;

            case 7732:
                ((StubRecallJobHistoryController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((StubRecallReportTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((StubRecallReportTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((StubRecallReportTaskItem) taskItem).getReportFlags());
                break;

            case 7733:
                ((ReplicaRecoveryJobHistoryController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((ReplicaRecoveryReportTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((ReplicaRecoveryReportTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((ReplicaRecoveryReportTaskItem) taskItem).getReportFlags());
                break;

            // For this group only the throughput and size units are restored, with no job-time
            // selection. setThroughPutAndSizeUnitFlag likewise leaves job time out for admin
            // types.
            case 7741:
            case 7742:
            case 7743:
            case 7746:
            case 7757:
            case 7775:
            case 7782:
            case 7783:
            case 7784:
            case 7785:
            case 7786:
            case 7790:
                ((AdminJobHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((AdminRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((AdminRptTaskItem) taskItem).getReportFlags());
                break;
            case 7787: //offline content indexing report 
                ((OfflineContentIndexingHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((OfflineContentRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((OfflineContentRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((OfflineContentRptTaskItem) taskItem).getReportFlags());
                break;
            case 7788: //online content indexing report 
                ((OnlineContentIndexingHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((OnlineContentRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((OnlineContentRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((OnlineContentRptTaskItem) taskItem).getReportFlags());
                break;
            case 7789: //search restore report 
                ((SearchRestoreReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((SearchRestoreRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((SearchRestoreRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((SearchRestoreRptTaskItem) taskItem).getReportFlags());
                break;
            case 7792:
                ((FileReplicationJobHistoryController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((FileReplicationReportTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((FileReplicationReportTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((FileReplicationReportTaskItem) taskItem).getReportFlags());
                break; 
            case 7795:
                ((JobsHistoryReportController) controller).setReportTaskItem(taskItem);
                output.setThroughPutUnit(((JobsRptTaskItem) taskItem).getReportFlags());
                output.setSizeUnit(((JobsRptTaskItem) taskItem).getReportFlags());
                output.setJobTimeSelection(((JobsRptTaskItem) taskItem).getReportFlags());
                
        }

        // Job Id
        if(JobIdCB.isEnabled()) {
            JobIdValue.setLong(taskItem.getJobIdValue());
            JobIdCB.setSelected(taskItem.getJobIdValue() > 0);
        }
        
        //set the descriptionFilterText
        descriptionFilterText.setText(taskItem.getDescriptionFilter());
        if(descriptionFilterText.getText() == null || !descriptionFilterText.getText().equals(""))
        	enableFilter.setSelected(true);

    }

    /**
     * Creates a new instance of AllJobsHistoryReportController
     */
    public AllJobsHistoryReportController(int messageType, JobSummaryReportTreeNode jobSummaryReportTreeNode, JTabbedPane tabbedPane) {
        // Tab-view mode: there is no wizard, so init adds no wizard pages. The tree node and
        // tabbed pane are kept for tab refreshes.
        super(CommCellAware.DEFAULT, null);
        init(messageType, jobSummaryReportTreeNode, tabbedPane);
    }

    public AllJobsHistoryReportController(Wizard wizard, int messageType) {
        // Wizard mode: jobSummaryReportTreeNode and tabbedPane stay null, and init registers the
        // wizard pages.
        super(CommCellAware.DEFAULT, wizard);
        init(messageType, null, null);
    }

    /**
     * Runs once per instance, after super has set this.wizard, and creates every shared page
     * before any delegate exists.
     */
    private void init(int messageType, JobSummaryReportTreeNode jobSummaryReportTreeNode, JTabbedPane tabbedPane) {
        
        this.tabbedPane = tabbedPane;
        this.reportType = messageType;
        
        this.jobSummaryReportTreeNode = jobSummaryReportTreeNode;

        // The time chooser receives the constructor's message type, not the job type selected
        // later.
        timeChooser = new ReportTimeChooserWP(this.wizard, reportType);
        advancedOptionsWP = new ReportJobAdvancedOptionsWP(this, this.wizard);
        reportviewType = new ReportViewTypeOptionWP(this, this.wizard);
        jobType = new ReportAllJobTypeWP(this, this.wizard);
        jobStatus = new ReportJobStatusWP(null);
        // Each checkbox page carries a distinct single-bit option value (2^14, 2^18, 2^20, 2^29,
        // 2^51, 2^4), so selected options can be combined by OR into the report flags.
        viewEvents = new ReportCheckBoxWP(null, 16384L);
        viewFailReason = new ReportCheckBoxWP(null, 262144L);
        reportOptions = new ReportCheckBoxWP(null, 1048576L);
        initiatingUser = new ReportCheckBoxWP(null, 536870912L);
        // The inherited jobDescription page. getReportTaskItem ORs its option value into the
        // flags, and getReportController hands it to every delegate.
        this.jobDescription = new ReportCheckBoxWP(null, 2251799813685248L);
        storagePolicy = new ReportCheckBoxWP(null, 16L);
        output = new ReportOutputWP(this, this.wizard);
        output.enableFormatOption();

        //Job Id Panel
        JobIdCB = new JCheckBox(StringBank.JOB_ID.getI18n());
        // Routes checkbox changes to itemStateChanged, which enables the value field and refreshes
        // the tabs.
        JobIdCB.addItemListener(this);

        // Pages are registered only in wizard mode. next() indexes this list with currentIndex, so
        // the add order sets the page order: job type, view and advanced options, time, then
        // output.
        if (this.wizard != null) {
            // Two wrappers of the same page class: one combines the view type and advanced
            // options, the other holds the job type page alone.
            AllJobTypeAdvancedWP wp = new AllJobTypeAdvancedWP(reportviewType, advancedOptionsWP, this.wizard);
            AllJobTypeAdvancedWP typePage = new AllJobTypeAdvancedWP(jobType, null, this.wizard);

            controllers.add(typePage);
            controllers.add(wp);
            controllers.add(timeChooser);
            controllers.add(output);
        }
        
        //from now on, output format changes also refresh the tab components
        isInitializing = 1;
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    /**
     * Getter for property reportviewType.
     *
     * @return Value of property reportviewType.
     */
    public ReportViewTypeOptionWP getReportViewTypeWP() {
        return reportviewType;
    }

    /**
     * Getter for property initiatingUser.
     *
     * @return Value of property initiatingUser.
     */
	public ReportCheckBoxWP getInitiatingUserWP() {
        return initiatingUser;
    }

    /**
     * Getter for property storagePolicy.
     *
     * @return Value of property storagePolicy.
     */
    public ReportCheckBoxWP getStoragePolicyWP() {
        return storagePolicy;
    }

    /**
     * Getter for property timeChooser.
     *
     * @return Value of property timeChooser.
     */
    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    /**
     * Getter for property jobStatus.
     *
     * @return Value of property jobStatus.
     */
    public ReportJobStatusWP getJobStatusWP() {
        return jobStatus;
    }

    /**
     * Getter for property jobType.
     *
     * @return Value of property jobType.
     */
    public ReportAllJobTypeWP getJobTypeWP() {
        return jobType;
    }

    /**
     * Getter for property viewEvents.
     *
     * @return Value of property viewEvents.
     */
    public ReportCheckBoxWP getViewEventsWP() {
        return viewEvents;
    }

    /**
     * Getter for property viewFailReason.
     *
     * @return Value of property viewFailReason.
     */
    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    /**
     * Getter for property reportOptions.
     *
     * @return Value of property reportOptions.
     */
    public ReportCheckBoxWP getReportOptionsWP() {
        return reportOptions;
    }

    /**
     * Getter for property advancedOptionsWP.
     *
     * @return Value of property advancedOptionsWP.
     */
    public ReportJobAdvancedOptionsWP getJobAdvancedOtionsWP() {
        return advancedOptionsWP;
    }

    /**
     * Getter for property messageType.
     *
     * @return Value of property messageType.
     */
	public int getMessageType() {
        // Returns the constructor's message type; the user's current choice comes from
        // getSelectedReportType.
        return reportType;
    }

    
    /**
     * Lets the current delegate build the base item, then adds the shared settings on top. The
     * static name state in NewReportNameDialog, ReportDialog and SavedReportNode is read here, and
     * template names are cleared after use, so each template name applies to one build only.
     */
    @Override
	public ReportTaskItem getReportTaskItem() {

        Object outResult = null;

        // May rebuild the delegate first, so the item always follows the job type and view option
        // currently selected.
        ReportTaskItem taskItem = getReportController().getReportTaskItem();
        // The flags are changed in this local copy and written back by setReportFlags below, so
        // every flag addition has to happen before that write.
        long reportFlags = taskItem.getReportFlags();
        // Adds the job description checkbox's option value to whatever flags the delegate set.
        reportFlags |= this.jobDescription.getOptionValue();
        
        // Job ID
        if(this.JobIdCB.isSelected())
            taskItem.setJobIdValue(JobIdValue.getLong());
        else
            taskItem.setJobIdValue(0L);
        
        // Both item types are handled through DefaultRptTaskItem for the size-change thresholds;
        // only restore items also get the retention bits.
        if(taskItem instanceof RestoreRptTaskItem || taskItem instanceof MigrationRptTaskItem) {
            ((DefaultRptTaskItem)taskItem).setInceasedDataSizeValue(output.getIncreasedDataSizeValue());
            ((DefaultRptTaskItem)taskItem).setDecreasedDataSizeValue(output.getDecreasedDataSizeValue());
            if(taskItem instanceof RestoreRptTaskItem){
                reportFlags |= output.getRetentionInfo();
            }
        }

        taskItem.setReportFlags(reportFlags);
        // The name is chosen in priority order: a name typed in the save dialog, then a
        // ReportDialog template name, then a SavedReportNode template name. Each template name is
        // reset to null once copied.
        if (NewReportNameDialog.isSavedButtonPressed()) {
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        } else if(ReportDialog.getRptTemplateName() != null){               // Template Report support
            taskItem.setName(ReportDialog.getRptTemplateName());            // Template Report support
            ReportDialog.setRptTemplateName(null);                          // Template Report support
        } else if(SavedReportNode.getReportTemplateName() != null){
            taskItem.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }
        
        
        // The user name, password and copy location are taken from the output page only when
        // saving a copy is selected; otherwise they are explicitly set to null on the item.
        if(!output.isSaveReportSelected()) {
        	taskItem.setUserNameItem(null);
        	taskItem.setPasswordItem(null);
        	taskItem.setReportCopyLocation(null);
        }
        else {
        	taskItem.setUserNameItem(output.getUserName());
            taskItem.setPasswordItem(output.getUserPassword());
            taskItem.setReportCopyLocation(output.getOutputLocation());
        }
        taskItem.setReportFormatItem(output.getSelectedFormat());
        
        taskItem.setTextDelimiterItem(output.getTexDelimiterItem());
        
        //Add the max unit flag to task item
        setThroughPutAndSizeUnitFlag(taskItem);

        taskItem.setOperationForSchedule(this.getOperationForSchedule());
        
        if (NewReportNameDialog.isSavedButtonPressed()) {
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        }
        
        // The schedule item and the task item are linked to each other so that either can reach
        // the other.
        if( getScheduleViewItem() != null) {
        	getScheduleViewItem().setTaskItem(taskItem);
	        taskItem.setScheduleViewItem(getScheduleViewItem());
        }
        
        taskItem.setLocaleItem(output.getSelectedLocale());

        // The description filter is written only while its checkbox is selected; otherwise the
        // item keeps whatever the delegate gave it.
        if(enableFilter.isSelected()){
        	taskItem.setDescriptionFilter(descriptionFilterText.getText());
        }
        
        return taskItem;
    }

    /**
     * Each send builds a fresh item, so it reflects the current pages and consumes any pending
     * template name.
     */
    @Override
    public void sendData() {
        getReportTaskItem().sendData();
    }

    @Override
    public void sendData(ObserverEx observer) {
        getReportTaskItem().sendData(observer);
    }

    @Override
    public void setOperationForSchedule(int operation) {
        this.m_operationForSchedule = operation;
    }

    @Override
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }

    @Override
    public void setScheduleViewItem(ScheduleViewItem scheduleViewItem) {
        m_schViewItem = scheduleViewItem;
    }

    @Override
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }

    /**
     * The job ID check runs first and only for an enabled, selected checkbox. For example, a
     * selected checkbox with value 0 shows the error and returns false without asking the
     * delegate.
     */
    @Override
    public boolean verifyValues() {
        if( JobIdCB.isEnabled() && JobIdCB.isSelected() && (JobIdValue.getLong() < 1 ) ) {
            Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_valid_JobId6.getI18n());
            return false;
        }
        // Short-circuit evaluation means the output path is validated only after the delegate's
        // own checks pass.
        if (getReportController().verifyValues() && output.validatePath()) {
            return true;
        }
        return false;
    }

    @Override
    public void next() {

        // Guards against currentIndex running past the page list. Only WizardPage entries get
        // their input checked.
        if (currentIndex < controllers.size()) {
            Object currentController = controllers.get(currentIndex);

            if (currentController instanceof WizardPage) {
                // On a validation failure the wizard gets focus back and stays on the current
                // page, because super.next() is not called.
                if (!((WizardPage)currentController).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        
        super.next();
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * Getter for property selectedReportType.
     *
     * @return Value of property selectedReportType.
     */
    public int getSelectedReportType() {
        // Reads the job type page directly, unlike the selectedReportType field, which records
        // what the cached delegate was built for.
        return jobType.getJobType();
    }

    public void enableOrDisableFirstLastJob(int aJobType) {
        if (timeChooser != null) {
            timeChooser.enableOrDisableFirstLastJob(aJobType);
        }
    }

    /**
     * Reports true for equal codes, and also for any two of 7712, 7714 and 7715. For example, 7714
     * against 7715 is true, so switching between them keeps the cached delegate; 7720 against 7759
     * is false.
     */
    private boolean isSameTypeOfReport(int selectredType, int jobtype) {
        if (selectredType == jobtype) {
            return true;
        } else if ((selectredType == 7714
                || selectredType == 7712
                || selectredType == 7715)
                && (jobtype == 7714
                || jobtype == 7712
                || jobtype == 7715)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the cached delegate unless the job type changed to a code that isSameTypeOfReport
     * does not treat as equal, or the view option changed. In that case it records the new
     * selections and builds a new delegate wired to the shared pages. Example: cached 7715 with
     * option 0, then the user picks option 1, so a new backup controller is built with view type
     * 7712.
     */
    public ReportController getReportController() {

        int tempSelectedReportType = getSelectedReportType();
        int tempSelectedViewTypeOption = getReportViewTypeWP().getSelectionOption();
        if (!isSameTypeOfReport(selectedReportType, tempSelectedReportType)
                || (tempSelectedViewTypeOption != selectedViewTypeOption)) {
            selectedReportType = tempSelectedReportType;
            selectedViewTypeOption = tempSelectedViewTypeOption;
        } else {
            return controller;
        }

        // The QR and file replication cases replace this label, so each rebuild first sets it back
        // to the standard storage policy text.
        if (storagePolicy != null) {
            storagePolicy.setOptionText(StringBank.STORAGE_POLICY.getI18n());
        }
        // Each case picks a delegate class and the shared pages it needs. 7715 and 7758 share the
        // backup branch through fall-through.
        switch (selectedReportType) {
            case 7715:
                //bk controller
            case 7758:
                
                // Backup and restore use the same class, told apart by the 0 or 1 passed to the
                // constructor.
                BKAndRestoreHistoryReportController bk_controller = new BKAndRestoreHistoryReportController(0);

                //set all the widgets
                bk_controller.setTimeChooserWP(timeChooser);
                bk_controller.setViewEventsWP(viewEvents);
                bk_controller.setJobStatusWP(jobStatus);
                bk_controller.setViewFailReasonWP(viewFailReason);
                // Maps the view option to a code: 2 keeps the selected type, 0 becomes 7714, 1
                // becomes 7712, and any other value passes through unchanged. Example: 7758 with
                // option 0 gives 7714.
                int optionType = getReportViewTypeWP().getSelectionOption();

                //set the view type option
                if (optionType == 2) {
                    optionType = selectedReportType;
                } else if (optionType == 0) {
                    optionType = 7714;
                } else if (optionType == 1) {
                    optionType = 7712;
                }
                bk_controller.setViewOptionType(optionType);
                bk_controller.setViewInitiatingUserWP(initiatingUser);
                bk_controller.setViewStoragePolicyWP(storagePolicy);
                controller = bk_controller;
                break;

            case 7720:
            case 7759:
                //Restore controller
                BKAndRestoreHistoryReportController r_controller = new BKAndRestoreHistoryReportController(1);
                
                //set all the widgets
                r_controller.setTimeChooserWP(timeChooser);
                r_controller.setViewEventsWP(viewEvents);
                r_controller.setJobStatusWP(jobStatus);
                r_controller.setViewFailReasonWP(viewFailReason);
                // Only the restore branch gets the reportOptions page; the backup branch does not.
                r_controller.setReportOptionsWP(reportOptions);
                
                r_controller.setViewOptionType(selectedReportType);

                controller = r_controller;
                break;

            case 7732:
                // stub recall job history report
                StubRecallJobHistoryController s_controller = new StubRecallJobHistoryController(selectedReportType);
                //set the widgets
                s_controller.setTimeChooserWP(timeChooser);
                controller = s_controller;
                break;

            case 7716:
                // qr job history report
                QRCreationJobHistoryController qr_controller = new QRCreationJobHistoryController(selectedReportType);
                
                //set all the common widets
                qr_controller.setTimeChooserWP(timeChooser);
                qr_controller.setViewEventsWP(viewEvents);
                qr_controller.setJobStatusWP(jobStatus);
                qr_controller.setViewFailReasonWP(viewFailReason);
                qr_controller.setViewInitiatingUserWP(initiatingUser);

                // QR reports show a different storage policy label; the reset above undoes it for
                // other types.
                storagePolicy.setOptionText(OSSVMigrationUtil.getQRPolicyString());
                qr_controller.setViewStoragePolicyWP(storagePolicy);
                //add the controller specific widget to controller
                qr_controller.setReportOptionsWP(reportOptions);
                
                controller = qr_controller;
                break;

            case 7717:
            	MigrationJobHistoryController migrate_controller = new MigrationJobHistoryController(selectedReportType);
                
                //set all the common widets
            	migrate_controller.setTimeChooserWP(timeChooser);
            	migrate_controller.setViewEventsWP(viewEvents);
            	migrate_controller.setJobStatusWP(jobStatus);
            	migrate_controller.setViewFailReasonWP(viewFailReason);
                
                // Migration maps the view option 2, 0 and 1 to 7717, 7721 and 7722, the same codes
                // that setReportTaskItem and setThroughPutAndSizeUnitFlag group as migration.
                optionType = getReportViewTypeWP().getSelectionOption();

                //set the view type option
                if (optionType == 2) {
                    optionType = 7717;
                } else if (optionType == 0) {
                    optionType = 7721;
                } else if (optionType == 1) {
                    optionType = 7722;
                }
                
                //add the controller specific widget to controller
                migrate_controller.setViewOptionType(optionType);
                migrate_controller.setViewInitiatingUserWP(initiatingUser);
                migrate_controller.setViewStoragePolicyWP(storagePolicy);
                controller = migrate_controller;
                break;

            case 7718:
                // qr recovery history report
                QRRecoveryHistoryReportController qrr_controller = new QRRecoveryHistoryReportController(selectedReportType);
                
                //set all the common widets
                qrr_controller.setTimeChooserWP(timeChooser);
                qrr_controller.setViewEventsWP(viewEvents);
                qrr_controller.setJobStatusWP(jobStatus);
                qrr_controller.setViewFailReasonWP(viewFailReason);
                controller = qrr_controller;
                
                break;

            case 7719:
            	DMRecoveryHistoryReportController dmr_controller = new DMRecoveryHistoryReportController(selectedReportType);
                
                //Set controls for DM Recovery report
                dmr_controller.setTimeChooserWP(timeChooser);
                dmr_controller.setViewEventsWP(viewEvents);
                dmr_controller.setJobStatusWP(jobStatus);
                dmr_controller.setViewFailReasonWP(viewFailReason);
                controller = dmr_controller;
                
                break;
            case 7733:
                ReplicaRecoveryJobHistoryController replicaRecovery_controller = new ReplicaRecoveryJobHistoryController(selectedReportType);

                //Set controls for Replica Recovery report
                replicaRecovery_controller.setTimeChooserWP(timeChooser);
                replicaRecovery_controller.setViewEventsWP(viewEvents);
                replicaRecovery_controller.setJobStatusWP(jobStatus);
                replicaRecovery_controller.setViewFailReasonWP(viewFailReason);
                controller = replicaRecovery_controller;

                break;
            case 7741:
            case 7742:
            case 7743:
            case 7746:
            case 7757:
            case 7775:
            case 7782:
            case 7783:
            case 7784:
            case 7785:
            case 7786:
            case 7790:
                AdminJobHistoryReportController acontroller = new AdminJobHistoryReportController(selectedReportType);
                //set all the widgets
                acontroller.setTimeChooserWP(timeChooser);
                acontroller.setViewEventsWP(viewEvents);
                acontroller.setViewFailReasonWP(viewFailReason);
                acontroller.setJobStatusWP(jobStatus);
                controller = acontroller;
                break;

            case 7787:
                OfflineContentIndexingHistoryReportController offlineContentIndexingHistoryReportController = new OfflineContentIndexingHistoryReportController(selectedReportType);
                // set all the widgets
                offlineContentIndexingHistoryReportController.setTimeChooserWP(timeChooser);
                offlineContentIndexingHistoryReportController.setViewEventsWP(viewEvents);
                offlineContentIndexingHistoryReportController.setJobStatusWP(jobStatus);
                offlineContentIndexingHistoryReportController.setViewFailReasonWP(viewFailReason);

                controller = offlineContentIndexingHistoryReportController;
                break;

            case 7788:
                OnlineContentIndexingHistoryReportController onlineContentIndexingHistoryReportController = new OnlineContentIndexingHistoryReportController(selectedReportType);
                // set all the widgets
                onlineContentIndexingHistoryReportController.setTimeChooserWP(timeChooser);
                onlineContentIndexingHistoryReportController.setViewEventsWP(viewEvents);
                onlineContentIndexingHistoryReportController.setJobStatusWP(jobStatus);
                onlineContentIndexingHistoryReportController.setViewFailReasonWP(viewFailReason);

                // Uses the same codes as the backup mapping, except that option 2 always becomes
                // 7715 instead of the selected type.
                optionType = getReportViewTypeWP().getSelectionOption();
                //set the view type option
                if (optionType == 2) {
                    optionType = 7715;
                } else if (optionType == 0) {
                    optionType = 7714;
                } else if (optionType == 1) {
                    optionType = 7712;
                }

                onlineContentIndexingHistoryReportController.setViewOptionType(optionType);
                onlineContentIndexingHistoryReportController.setViewInitiatingUserWP(initiatingUser);
                onlineContentIndexingHistoryReportController.setViewStoragePolicyWP(storagePolicy);

                controller = onlineContentIndexingHistoryReportController;
                break;

            case 7789:
                // The constructor receives the constant 1, not the selected report type.
                SearchRestoreReportController searchRestoreReportController = new SearchRestoreReportController(1);
                // set all the widgets
                searchRestoreReportController.setTimeChooserWP(timeChooser);
                searchRestoreReportController.setViewEventsWP(viewEvents);
                searchRestoreReportController.setJobStatusWP(jobStatus);
                searchRestoreReportController.setViewFailReasonWP(viewFailReason);
                searchRestoreReportController.setReportOptionsWP(reportOptions);
                controller = searchRestoreReportController;
                break;

            case 7792: 

                // The only delegate that receives the tree node, which is null in wizard mode.
                FileReplicationJobHistoryController fileReplicationHistoryReportController = new FileReplicationJobHistoryController(selectedReportType,jobSummaryReportTreeNode);
                // set all the common widets
                fileReplicationHistoryReportController.setTimeChooserWP(timeChooser);
                fileReplicationHistoryReportController.setViewEventsWP(viewEvents);
                fileReplicationHistoryReportController.setJobStatusWP(jobStatus);
                fileReplicationHistoryReportController.setViewFailReasonWP(viewFailReason);
                fileReplicationHistoryReportController.setViewInitiatingUserWP(initiatingUser);
                storagePolicy.setOptionText(OSSVMigrationUtil.getQRPolicyString());
                fileReplicationHistoryReportController.setViewStoragePolicyWP(storagePolicy);

                // add the controller specific widget to controller
                fileReplicationHistoryReportController.setReportOptionsWP(reportOptions);

                controller = fileReplicationHistoryReportController;
                break;
            case 7795: 

                JobsHistoryReportController jobsReportController = new JobsHistoryReportController(selectedReportType);
                // set all the common widets
                jobsReportController.setTimeChooserWP(timeChooser);
                jobsReportController.setViewEventsWP(viewEvents);
                jobsReportController.setJobStatusWP(jobStatus);
                jobsReportController.setViewFailReasonWP(viewFailReason);

                controller = jobsReportController;
                break;
                
        }
        
        //all controllers share the job description option
        controller.setJobDescription(this.jobDescription);
        
        return controller;
    }

    public void enableAdvancedOptions(boolean advancedOptions) {
        if (advancedOptionsWP != null) {
            advancedOptionsWP.enableAdvancedOptions(advancedOptions);
        }
    }

    /**
     * Besides toggling formats on the output page, this refreshes the tabs, but only once init has
     * finished.
     */
    public void enableDisableNewOutFormatsForReports(boolean val) {
        if (output != null) {
            output.enableDisableNewOutPutFormats(val);
        }
        //once initialized, refresh the tab components as well
        if(isInitializing==1) {
        	changeTabComponentsDynamically();
        }
    }
    
    @Override
    public boolean isSaveReportOptionSelected() {
    	return output.isSaveReportCheckBoxSelected();
    }
    
    /**
     * Passes the possibly rebuilt delegate and the selected type to the tree node so it can
     * rebuild the tabs. It needs the tree node, so it applies only in tab-view mode.
     */
    public void changeTabComponentsDynamically() {
    	this.jobSummaryReportTreeNode.changeTabComponentsDynamically(getReportController(), getSelectedReportType(), this,
    			tabbedPane);
    }
    /**
     * Sets a GridBagLayout on the shared panel on every call and returns the same panel each time.
     */
    public JPanel groupByPanel() {
    	 GridBagConstraints gbc = new GridBagConstraints();
    	 groupByPanel.setLayout(new GridBagLayout());
    	return groupByPanel;
    }

    /**
     * Creates the panel on first use and sets up the filter widgets that setReportTaskItem and
     * getReportTaskItem read.
     */
    public JPanel getDescriptionFilterPanel() {
		if (descriptionFilterPanel == null)
			descriptionFilterPanel = createDescriptionFilterPanel();
		return descriptionFilterPanel;
    }

    /**
     * The text field starts read-only and becomes editable only while the checkbox is selected,
     * through the listener below.
     */
    private JPanel createDescriptionFilterPanel() {
    	JPanel panel = new JPanel();
    	panel.setLayout(new GridBagLayout());
    	
    	enableFilter = new JCheckBox(ReportsStringBank.Job3s4_with_Description.getI18n());
		descriptionFilterText = new JTextField();
		descriptionFilterText.setEditable(false);
    	
    	enableFilter.addItemListener(new ItemListener() {
    	    @Override
    	    public void itemStateChanged(final ItemEvent e) {
    	    	descriptionFilterText.setEditable(e.getStateChange() == ItemEvent.SELECTED);
    	    }
    	});
    	// LayoutUtils puts the checkbox and the text field in one row of the GridBagLayout panel.
    	LayoutUtils.addRow(panel, enableFilter, descriptionFilterText, true);
    	return panel;
	}

	/**
	 * Clears the shared panel and, unless comp is null, adds comp in row 0, stretched horizontally
	 * with 10 pixels above it. A null comp leaves the panel empty.
	 */
	public void changeGroupByPanel(JPanel comp) {
    	 GridBagConstraints gbc = new GridBagConstraints();
    	 groupByPanel.removeAll();
    	 if(comp != null)
    		groupByPanel.add(comp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));
    }

    /**
     * ORs the output page's throughput unit and size unit together, adds the job-time selection
     * unless the type is an admin type, and stores the result on the item's subclass chosen by
     * task type. Example: with bits T, S and J, an admin item gets T|S while a backup item gets
     * T|S|J. Types not listed are left unchanged.
     */
    public void setThroughPutAndSizeUnitFlag(ReportTaskItem item) {
        long throughPutFlag = output.getThroughPutUnit() | output.getSizeUnit();
        if (!isAdminReportType(item.getTaskType())) {
            throughPutFlag |= output.getJobTimeSelection();
        }

        // Each case needs the item to be the subclass named in its cast; a different subclass
        // would throw ClassCastException.
        switch (item.getTaskType()) {
            case 7712:
            case 7714:
            case 7720:
            case 7759:
                ((RestoreRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7715:
            case 7758:
                ((BackupRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7716:
                ((QRCreationRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7717:
            case 7721:
            case 7722:
                ((MigrationRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7718:
                ((QRRecoveryRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7719:
                ((DMRecoveryRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7732:
                ((StubRecallReportTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7733:
                ((ReplicaRecoveryReportTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7741:
            case 7742:
            case 7743:
            case 7746:
            case 7757:
            case 7775:
            case 7782:
            case 7783:
            case 7784:
            case 7785:
            case 7786:
            case 7790:
                ((AdminRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7787:
                ((OfflineContentRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7788:
                ((OnlineContentRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;   
            case 7789:
                ((SearchRestoreRptTaskItem) item).setThroughPutFlag(throughPutFlag);
                break;
            case 7792: 
            {
                 ((FileReplicationReportTaskItem)item).setThroughPutFlag(throughPutFlag);
                 break;
            }
            case 7795:
            {
                 ((JobsRptTaskItem)item).setThroughPutFlag(throughPutFlag);
                 break;
            }
        }
    }

    public JPanel getThroughPutPanel() {
        return output.getThroughPutPanel();
    }

    public TogglePanel getSizeUnitPanel() {
        return output.getSizeUnitPanel();
    }

    public JPanel getJobTimePanel() {
        return output.getJobTimePanel();
    }

    public JPanel getJobPercentageChangePanel() {
        return output.getJobPercentageChangePanel();
    }

    public JPanel getRetentionPanel(){
        return output.getRetentionPanel();
    }
    /**
     * Each call adds another row to the same JobIdPanel and moves JobIdValue into a new inner
     * panel, because a Swing component can have only one parent.
     */
    public JPanel jobIdPanel() {
        JobIdPanel.setLayout(new GridBagLayout());
        JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel.add(JobIdValue);
        LayoutUtils.addRow(JobIdPanel, JobIdCB, jPanel, true);
        // A fixed preferred and minimum size keeps GridBagLayout from shrinking the field to
        // nothing when space is tight.
        Dimension d = new java.awt.Dimension(80, 24);
        JobIdValue.setPreferredSize(d);
        JobIdValue.setMinimumSize(d);
        return JobIdPanel;
    }

    /**
     * When disabling, it first clears the selection and sets the value to 0; a change in selection
     * fires itemStateChanged, which refreshes the tabs. The checkbox is then forced off for type
     * 7715 with view option 0, and the value field follows the checkbox's selection. Example:
     * enabled true, type 7758, option 1: the checkbox is enabled and the field is enabled only if
     * the box is already checked.
     */
    public void enableOrDisableJobIdPanel(boolean enabled) {
        if(!enabled) {
            JobIdCB.setSelected(enabled);
            JobIdValue.setLong(0L);
        }
        
        //the job id filter stays disabled for this report type in view option 0
        if(getReportViewTypeWP().getSelectionOption() == 0 &&
                getSelectedReportType() == 7715) {
            enabled = false;
        }
        JobIdCB.setEnabled(enabled);
        JobIdValue.setEnabled(JobIdCB.isSelected());
    }
    
    public boolean isJobIdSelected() {
        return this.JobIdCB.isSelected();
    }

    /**
     * Only job ID checkbox events are handled. The value field follows the selection, and the tabs
     * are rebuilt through the tree node, which exists only in tab-view mode.
     */
    @Override
    public void itemStateChanged(ItemEvent ev) {
        if (ev.getSource() == JobIdCB) {
            JobIdValue.setEnabled(JobIdCB.isSelected());
        	changeTabComponentsDynamically();
        }
    }


    /**
     * Covers the same codes as the admin cases in setThroughPutAndSizeUnitFlag, plus 7787. For
     * these codes setThroughPutAndSizeUnitFlag leaves out the job-time selection.
     */
    private boolean isAdminReportType(int taskType) {
        
        switch(taskType) {
            case 7741:
            case 7742:
            case 7743:
            case 7746:
            case 7757:
            case 7775:
            case 7782:
            case 7783:
            case 7784:
            case 7785:
            case 7786:
            case 7787:
            case 7790:
                return true;
            default:
                return false;
        }
    }
}
