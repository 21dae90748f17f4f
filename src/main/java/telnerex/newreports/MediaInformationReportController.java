/*
 * Drives the media information report wizard: init builds the list pages for libraries, media
 * repositories and export locations, the media status, time, group-by, storage-policy copy and
 * output pages, plus loose check boxes and radio buttons that other panels place through the
 * getIncludeOptions, getShowOptions, getOptionsPanel and getByTimePanel methods. getCVTaskDetails
 * reads the pages and controls into the ReportOption of a new CVTask, and setCVReportTaskItem does
 * the reverse from a saved ReportOption. verifyValues and next gate progress through the wizard.
 * itemStateChanged and actionPerformed keep dependent controls in step: the No radio toggles the
 * time chooser, the two retention boxes exclude each other, the storage-policy boxes rebuild the
 * copy tree, and the job ID page enables the aged-data page.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptMediaTimeRangeLevel;
import telnerex.reports.treenode.PopulateExportLocationsTreeNode;
import telnerex.schedule.CVTask;
import telnerex.sys.LicenseType;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Serves as the ItemListener for the No radio, both retention boxes and both storage-policy boxes,
 * and as the ActionListener for the job ID page, as wired in init. The library, repository and
 * media status pages also receive it through setController.
 */
public class MediaInformationReportController extends ReportWizardController implements SetReportController,
        ItemListener, ActionListener {

    /**
     * Library list page; init also places the media location panel and the Include group with the
     * orphaned-media box inside it.
     */
    private ReportModifyListContentWP listOfLibraries;
    private MediaInformationReportMediaStatusWP mediaStatus;
    /**
     * Its disabled flag, set by noLibraryiesSelected and allLibraryExcluded, decides in
     * getCVTaskDetails whether its media options are copied into the report.
     */
    private ReportMediaLocationWP mediaLocation;
    private ReportCheckBoxWP jobID;
    /**
     * Starts disabled in init and follows the job ID selection through actionPerformed.
     */
    private ReportCheckBoxWP includeAgedData;
    private ReportOutputWP output;
    private ReportTimeChooserWP timeChooser;
    private GroupByWP groupBy;
    private ReportModifyListContentWP listOfLocations;
    private ReportModifyListContentWP listOfShelf;
    private ReportMediaInCopyWP treePage;
    /**
     * Tree root that feeds the location list page built in init.
     */
    private PopulateExportLocationsTreeNode exportLocationsNode;
    /**
     * Disabled in init until enableDisableEmptySlotsCheckBox turns it on.
     */
    private JCheckBox emptySlotsCheck = new JCheckBox(
            NewreportsStringBank.Empty_Slots.getI18n());
    private JCheckBox preventExportCheck = new JCheckBox(
            NewreportsStringBank.MediaWithPreventExportOnly.getI18n());
    /**
     * This box and retainedByBasicRetentionOnlyCB are kept from both being checked by
     * itemStateChanged, not by a ButtonGroup, so both may be clear.
     */
    private JCheckBox extendedRetentionCB = new JCheckBox(
            NewreportsStringBank.ExtendedRetentionOnly.getI18n());
    private JCheckBox retainedByBasicRetentionOnlyCB = new JCheckBox(
            NewreportsStringBank.BasicRetentionOnly.getI18n());
    private JCheckBox incDeconfigClientsOnlyCB = new JCheckBox(
            NewreportsStringBank.DeconfiguredClientsOnly.getI18n());
    /**
     * One of five time-level radios grouped in getByTimePanel; while it is selected the time
     * chooser's options stay disabled, and getCVTaskDetails records no time range.
     */
    private JRadioButton noRB = new JRadioButton(StringBank.NO.getI18n());
    private JRadioButton lastWriteTimeRB = new JRadioButton(
            NewreportsStringBank.By_last_Write_Time.getI18n());
    private JRadioButton lastWriteReadTimeRB = new JRadioButton(
            NewreportsStringBank.By_last_Write_Time_and_Read_Time.getI18n());
    private JRadioButton lastExportTimeRB = new JRadioButton(
            NewreportsStringBank.By_last_Export_Time.getI18n());
    private JRadioButton dataCreationtimeRB = new JRadioButton(
        NewreportsStringBank.By_Data_Creation_Time.getI18n());
    private JCheckBox errorOnlyCB = new JCheckBox(
            NewreportsStringBank.Media_with_Error_Only.getI18n());
    private JCheckBox errorAndUseCB = new JCheckBox(
            NewreportsStringBank.Error_and_Usage.getI18n());
    /**
     * Switches verifyValues between the media-status path and the storage-policy-copy path.
     */
    private JCheckBox showResourcePoolInfoCB = new JCheckBox(
            NewreportsStringBank.Show_Resource_Pool_Information.getI18n());
	/**
	 * Toggling this box or globalStoragePolicyCB rebuilds and reloads the storage policy tree on
	 * the copy page.
	 */
	private JCheckBox hiddenStoragePolicyCB = new JCheckBox(
            NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
    /**
     * Checked by default in init; setCVReportTaskItem overwrites it with the saved value.
     */
    private JCheckBox showOrphanedmedia = 
        new JCheckBox(NewreportsStringBank.OrphanedMedia.getI18n());
    private JCheckBox globalStoragePolicyCB = new JCheckBox(
            NewreportsStringBank.ShowGlobalPolicies.getI18n());
    
    /** Creates a new instance of MediaInformationReportController 
     */
    public MediaInformationReportController(IContext context) {
        // A null task means a new report rather than one restored from a saved task.
        this(context, null);
    }
    
    /** Creates a new instance of MediaInformationReportController 
     */
    public MediaInformationReportController(IContext context, CVTask cvtask) {
        super(context);
        // The task is stored before init builds the pages, so it is already in place while they
        // are constructed.
        this.setCvTask(cvtask);
        init();
    }
    
    /**
     * Creates the wizard pages 
     */
    private void init() {

        //Form the Library List panel.
        listOfLibraries = new ReportModifyListContentWP(wizard,StringBank.LIBRARIES_1.getI18n(),
                LibrariesNode.instance(this.getContext()),
                true,2, true);
        listOfLibraries.setController(this);
        listOfLibraries.setCheckBoxMnemonic('N');
        
        //Add Media location in Library List
        mediaLocation  =  new ReportMediaLocationWP(wizard);
        mediaLocation.setPreferredSize(new Dimension(163, 60));        
        // The media location panel sits inside the library page rather than being its own wizard
        // page.
        listOfLibraries.addComponentPanel(mediaLocation);

        //Add Include Group Box into Library List panel.
        JPanel includeGroupPanel = new JPanel();
        includeGroupPanel.setLayout(new GridBagLayout());
        JPanel include = new JPanel();
        include.setLayout(new GridBagLayout());
        include.setBorder(BorderFactory.createTitledBorder(StringBank.INCLUDE_2.getI18n()));
        GridBagConstraints gBagConstraints = Utilities.getConstraints(new GridBagConstraints(),               
                -1, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 0, 10));
        // Orphaned media is included unless the user clears it or a saved task says otherwise.
        showOrphanedmedia.setSelected(true);
        include.add(showOrphanedmedia, gBagConstraints);
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(10,15,0,10);
        includeGroupPanel.add(include, c);
        listOfLibraries.addComponentPanel(includeGroupPanel);
        
        // create media repository list 
        listOfShelf = new ReportModifyListContentWP(wizard,StringBank.MEDIA_REPOSITORY_1.getI18n(),NonGalaxyMediaNode.instance(this.getContext()),true,4);
        listOfShelf.setController(this);
        listOfShelf.setCheckBoxMnemonic('S');
        
        mediaStatus = new MediaInformationReportMediaStatusWP(wizard,ReportType.MEDIA_INFORMATION_REPORT.getEnumValue());
        mediaStatus.setController(this);
        // Each setStatusVisible call makes one status option visible on the page for the code
        // passed; the codes are used as given. Expired and cleaning media are then checked, and
        // selectAll is called on this page further down.
        mediaStatus.setStatusVisible(4096, true);
        mediaStatus.setStatusVisible(2048, true);
        mediaStatus.setStatusVisible(32768, true);
        mediaStatus.setStatusVisible(2, true);
        mediaStatus.expiredMediaCheck.setSelected(true);
        mediaStatus.cleaningMediaCheck.setSelected(true);
        mediaStatus.setStatusVisible(256, true);
        mediaStatus.setStatusVisible(128, true);
        // The job ID and aged-data pages are single-option check-box pages, each built with its
        // own long option value; only job ID notifies actionPerformed.
        jobID = new ReportCheckBoxWP(wizard,64L);
        jobID.addActionListener(this);
        includeAgedData  = new ReportCheckBoxWP(wizard,549755813888L);

        output = new ReportOutputWP(this,wizard);
        output.enableFormatOption();
        
        // Aged data stays unavailable until the job ID option is selected.
        includeAgedData.enableDisableOptionCheckBox(false);
        timeChooser = new ReportTimeChooserWP(wizard,ReportType.MEDIA_INFORMATION_REPORT);
        groupBy = new GroupByWP(this.getContext(),ReportType.MEDIA_INFORMATION_REPORT,this);
        exportLocationsNode = new PopulateExportLocationsTreeNode();
        listOfLocations = new ReportModifyListContentWP(wizard,
                StringBank.LOCATIONS_1.getI18n(),exportLocationsNode,
                true,3);
        listOfLocations.setCheckBoxMnemonic('C');
        treePage = new ReportMediaInCopyWP(this.getContext(),wizard);

        emptySlotsCheck.setMnemonic('S');
        // Empty slots stay unavailable until enableDisableEmptySlotsCheckBox enables them.
        emptySlotsCheck.setEnabled(false);
        errorOnlyCB.setMnemonic('M');
        errorAndUseCB.setMnemonic('U');
        mediaStatus.selectAll();
        noRB.setMnemonic('N');
        lastWriteTimeRB.setMnemonic('W');
        lastWriteReadTimeRB.setMnemonic('R');
        lastExportTimeRB.setMnemonic('E');
        dataCreationtimeRB.setMnemonic('D');
        // The listener is added before setSelected, so the SELECTED event runs itemStateChanged
        // and disables the time chooser's options; that requires timeChooser to be built already,
        // as it is a few lines above.
        noRB.addItemListener(this);
        noRB.setSelected(true);
        preventExportCheck.setMnemonic('V');
        extendedRetentionCB.setMnemonic('X');
        retainedByBasicRetentionOnlyCB.setMnemonic('A');
        incDeconfigClientsOnlyCB.setMnemonic('i');

        // Registered after their initial unchecked state is set, so no event fires during
        // construction.
        extendedRetentionCB.addItemListener(this);
        retainedByBasicRetentionOnlyCB.addItemListener(this);
        hiddenStoragePolicyCB.addItemListener(this);
        // add checkBox listener
        globalStoragePolicyCB.addItemListener(this);
      }
    
    /** @return context */
    public telnerex.cte.component.dock.IContext getContext() {
        return super.getContext();
    }
    
    /**
     * Returns the empty slots check box
     **/
    public JCheckBox getEmptySlotsCheck(){ 
        return emptySlotsCheck;
    }

    /**
     * Get the Include Options
     * @return the panel which contains the list of Include Options 
     */
    public JPanel getIncludeOptions() {
        JPanel includeOptionsPanel = new JPanel(new GridBagLayout());
        includeOptionsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(NewreportsStringBank.Include_7.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();
        includeOptionsPanel.add(jobID,
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 10, 0, 0)));
        includeOptionsPanel.add(includeAgedData,
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        includeOptionsPanel.add(errorAndUseCB,
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        includeOptionsPanel.add(incDeconfigClientsOnlyCB,
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        return includeOptionsPanel;
    }

    /**
     * Get the Show Options
     * @return the panel which contains the list of Show Options 
     */
    public JPanel getShowOptions() {
        JPanel showOptionsPanel = new JPanel(new GridBagLayout());
        showOptionsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(NewreportsStringBank.Show_7.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();
        showOptionsPanel.add(emptySlotsCheck,
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 10, 0, 0)));
        showOptionsPanel.add(errorOnlyCB,
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        showOptionsPanel.add(preventExportCheck,
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        return showOptionsPanel;
    }
    
    public JCheckBox getShowResourePoolInfoCB(){
       return showResourcePoolInfoCB;
    }
    
    /**
     * It is used to get the instance of output panel.
     * @return output panel instance.
     */
    public ReportOutputWP getOutputWP() {
        return output;
    }
    
    /**
     * It is used to get the instance of library panel.
     * @return library panel instance.
     */
    public ReportModifyListContentWP getLibraryListWP() {
        return listOfLibraries;
    }
    
    /**
     * It is used to get the instance of shelf panel.
     * @return shelf panel instance.
     */
    public ReportModifyListContentWP getShelfListWP() {
        return listOfShelf;
    }
    
    /**
     * It is used to get the instance of location panel.
     * @return location panel instance.
     */
    public ReportModifyListContentWP getLocationListWP() {
        return listOfLocations;
    }
    
    /**
     * It is used to get the instance of media status panel.
     * @return media status panel instance.
     */
    public ReportMediaStatusWP getMediaStatusWP() {
        return mediaStatus;
    }
    
    /**
     * It is used to get the instance of media location panel.
     * @return media location panel instance.
     */
    public ReportMediaLocationWP getMediaLocationWP() {
        return mediaLocation;
    }
    
    /**
     * It is used to get the instance of jobid panel.
     * @return jobid panel instance.
     */
    public ReportCheckBoxWP getJobIDWP() {
        return jobID;
    }
    
    /**
     * It is used to get the instance of include aged data panel.
     * @return include aged panel instance.
     */
    public ReportCheckBoxWP getIncludeAgedDataWP(){
        return includeAgedData;
    }
    
    /**
     * It is used to get the instance of copy panel.
     * @return storage policy  panel instance.
     */
    public ReportMediaInCopyWP getCopyPage() {
        return treePage;
    }
    
    /**
     * It is used to get the instance of group by page.
     * @return group by panel instance.
     */
    public GroupByWP getGroupByWP() {
        return groupBy;
    }
    
    /**
     * It is used to get the  ReportType.
     * @return ReportType
     */
    public ReportType getMessageType(){
        return ReportType.MEDIA_INFORMATION_REPORT;
    }
    
    public JCheckBox getHiddenStoragePolicyCB() {
        return hiddenStoragePolicyCB;
    }
    
    public JCheckBox getGlobalStoragePolicyCB(){
        return globalStoragePolicyCB;
    }
    
    /**
     * verifies values in the pages.
     * @return true if verification success, otherwise false.
     */
    public boolean verifyValues() {
        // Without resource pool info, the media status must validate and at least one library,
        // location or repository must be chosen. With it, storage policy copies must be chosen
        // instead, and the library check runs only when media status validates with a false
        // argument. Output path and time range are checked on both paths.
        if(!showResourcePoolInfoCB.isSelected()){
            boolean status;
            // The result is assigned and tested at once; a failed media status check is returned
            // as that false value.
            if (status=mediaStatus.validateInput(true) ){
                if(!mustSelectEitherLibraryOrLocation())
                    return false;
            } else
                return status;
        }
        else {
            if(!this.getCopyPage().isDataSelected())
            {
                Utilities.showErrorMessage(new String(NewreportsStringBank.reports_MediaInformationReportController_SPC_error.getI18n() +" "));
                return false;
            }
        }
        if(showResourcePoolInfoCB.isSelected()){
            // If media status fails this check, the method does not stop here; it goes on to the
            // output and time checks.
            if(mediaStatus.validateInput(false)&& !mustSelectEitherLibraryOrLocation())
                return false;
        }
        if (!output.validatePath()||!timeChooser.validateInput())
            return false;
        else
            return true;
        
    }
    
    
    /** Invoked when the next should be performed.
     **/
    public void next() {
        // Only the current page is validated, and only when the index is in range and the
        // controller there is a WizardPage; on failure focus returns to the wizard and the step is
        // not taken.
        if(currentIndex < controllers.size()){
            Object wpc = controllers.get(currentIndex);
            if(wpc instanceof WizardPage){
                if(!((WizardPage)wpc).validateInput()){
                    wizard.requestFocus();
                    return ;
                }
            }
        }
        super.next();
    }
    
    /**
     * True disables the media location panel and false enables it; getCVTaskDetails then skips or
     * copies its options.
     */
    public void noLibraryiesSelected(boolean select){
        if(select)
            mediaLocation.setDisabled(true);
        else
            mediaLocation.setDisabled(false);
    }
    
    /**
     * The panel is disabled only when select is true and the library page's include-all is off;
     * for example, select true with include-all on still leaves it enabled.
     */
    public void allLibraryExcluded(boolean select){
        if(select)
            if (!listOfLibraries.isIncludeAllSelected()){
            mediaLocation.setDisabled(true);
            }
            else 
            mediaLocation.setDisabled(false);
        else 
            mediaLocation.setDisabled(false);
    
    }
    
    /** Restores the page values from the given report option.
     **/
    public void setCVReportTaskItem(ReportOption reportOption, telnerex.schedule.CVTask cvTask)
    {
        // Restores each page from the media info part of the option; the page objects interpret
        // their own fields.
        mediaStatus.setReportTaskItem(reportOption.getMediaInfoReport().getMediaStatus());
        groupBy.setGroupBy(reportOption.getMediaInfoReport().getGroupBy());
        mediaLocation.setmediaOptions(reportOption.getMediaInfoReport());
        // The stored booleans become option values 1L or 0L for the check-box pages.
        jobID.setOptionValue((reportOption.getMediaInfoReport().getJobId())?1L:0L);
        includeAgedData.setOptionValue((reportOption.getMediaInfoReport().getAgedData())?1L:0L);
        errorAndUseCB.setSelected(reportOption.getMediaInfoReport().getErrorAndUsage());
        emptySlotsCheck.setSelected(reportOption.getMediaInfoReport().getEmptySlots());
        errorOnlyCB.setSelected(reportOption.getMediaInfoReport().getMediaWithErrorOnly());
        preventExportCheck.setSelected(reportOption.getMediaInfoReport().getMediaWithPreventExportOnly());
        extendedRetentionCB.setSelected(reportOption.getMediaInfoReport().getIncludeExtendedRetentionInfo());
        retainedByBasicRetentionOnlyCB.setSelected(reportOption.getMediaInfoReport().getRetainedByBasicRetentionOnly());
        incDeconfigClientsOnlyCB.setSelected(reportOption.getMediaInfoReport().getIncludeDeconfiguredClientsOnly());
        showResourcePoolInfoCB.setSelected(reportOption.getMediaInfoReport().getShowResourcePoolInfo());
        showOrphanedmedia.setSelected(reportOption.getMediaInfoReport().getShowOrphanedmedia());
        // The three list pages restore themselves from the whole option, not only the media info
        // part.
        listOfLibraries.setReportTaskItem(reportOption);
        listOfShelf.setReportTaskItem(reportOption);
        listOfLocations.setReportTaskItem(reportOption);
        hiddenStoragePolicyCB.setSelected(
			reportOption.getShowHiddenStoragePolicies());
        // update global storage policy
        globalStoragePolicyCB.setSelected(reportOption.getShowGlobalStoragePolicies());
        boolean isHiddenLib;
        // Hidden libraries are restored only when the saved flag is true and the library page has
        // that checkbox; a false flag leaves the checkbox as it is.
        if ((isHiddenLib = reportOption.getShowHiddenLibraries())
                && listOfLibraries.showHiddenLibrariesCB!= null)
            {
                listOfLibraries.showHiddenLibrariesCB.setSelected(isHiddenLib);
                listOfLibraries.addHiddenLibraries();
            }
        treePage.setReportTaskItem(reportOption.getStoragePolicyCopyList());
        // NONE selects the No radio and disables the time chooser directly. For the other levels
        // the matching radio is selected; if the radios share the group built in getByTimePanel,
        // the No radio loses its selection and itemStateChanged re-enables the chooser. A level
        // matching none of these changes no radio.
        if(reportOption.getMediaInfoReport().getRptMediaTimeRangeLevel() == RptMediaTimeRangeLevel.NONE){
            noRB.setSelected(true);
            timeChooser.enableOrdisableAllOption(false);
        }
        else if(reportOption.getMediaInfoReport().getRptMediaTimeRangeLevel() == RptMediaTimeRangeLevel.BY_LAST_WRITE_TIME){

            lastWriteTimeRB.setSelected(true);

        }
        else if(reportOption.getMediaInfoReport().getRptMediaTimeRangeLevel() == RptMediaTimeRangeLevel.BY_LAST_WRITE_TIME_AND_READ_TIME){

            lastWriteReadTimeRB.setSelected(true);
        }
        else if(reportOption.getMediaInfoReport().getRptMediaTimeRangeLevel() == RptMediaTimeRangeLevel.BY_LAST_EXPORT_TIME ){

            lastExportTimeRB.setSelected(true);
        }
        else if(reportOption.getMediaInfoReport().getRptMediaTimeRangeLevel() == RptMediaTimeRangeLevel.BY_LAST_CREATION_TIME){

            dataCreationtimeRB.setSelected(true);
        }

        // The time chooser is restored after the radios, so its own values are set once its
        // enabled state is decided.
        timeChooser.setCVReportTaskItem(reportOption);
        output.setCVReportTaskItem(reportOption);
    }
    
    /**
     * Collects the page values into a new CVTask object
     * @return CVTask object
     */
    public CVTask getCVTaskDetails(){
        // The new task supplies the ReportOption and its media info report, which each following
        // step reads and updates in place.
        CVTask cvTask = ReportsUtil.createTask(this.getContext());
        ReportOption reportOption = cvTask.getReportOption();
        // The group-by and media status pages receive the current value and return the updated one
        // to store.
        reportOption.getMediaInfoReport().setGroupBy(groupBy.getGroupBy(
                reportOption.getMediaInfoReport().getGroupBy()));
        reportOption.getMediaInfoReport().setMediaStatus(mediaStatus.getMediaStatus(reportOption.getMediaInfoReport().getMediaStatus()));
        reportOption.getMediaInfoReport().setJobId(jobID.isSelected());
        reportOption.getMediaInfoReport().setAgedData(includeAgedData.isSelected());
        reportOption.getMediaInfoReport().setErrorAndUsage(errorAndUseCB.isSelected());
        reportOption.getMediaInfoReport().setEmptySlots(emptySlotsCheck.isSelected());
        reportOption.getMediaInfoReport().setMediaWithErrorOnly(errorOnlyCB.isSelected());
        reportOption.getMediaInfoReport().setMediaWithPreventExportOnly(preventExportCheck.isSelected());
        reportOption.getMediaInfoReport().setIncludeExtendedRetentionInfo(extendedRetentionCB.isSelected());
        reportOption.getMediaInfoReport().setRetainedByBasicRetentionOnly(retainedByBasicRetentionOnlyCB.isSelected());
        reportOption.getMediaInfoReport().setIncludeDeconfiguredClientsOnly(incDeconfigClientsOnlyCB.isSelected());
        reportOption.getMediaInfoReport().setShowResourcePoolInfo(showResourcePoolInfoCB.isSelected());
        reportOption.getMediaInfoReport().setShowOrphanedmedia(showOrphanedmedia.isSelected());
        // media selection 
        if(!mediaLocation.isDisabled)
            reportOption.setMediaInfoReport(mediaLocation.getMediaLocation1(reportOption.getMediaInfoReport()));
        reportOption.setLibraryList(ReportsUtil.getLibraryList(listOfLibraries));
        // The repository list is left out under the license type checked here.
        if(!(LicenseType.instance(getContext()).isVaultTrackerLiteLicense()))
            reportOption.setShelfList(ReportsUtil.getShelfList(listOfShelf));
        reportOption.setLocationList(ReportsUtil.getLocationList(listOfLocations));
        // With no copy selected, the copy list keeps whatever the new task already held.
        if(treePage.isDataSelected()){
            reportOption.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(treePage));
        }
        // Stays NONE when the No radio is selected, and also when no radio is selected at all.
        RptMediaTimeRangeLevel tEnum = RptMediaTimeRangeLevel.NONE;
        if(!noRB.isSelected()){
            // The time range is collected only when a time level other than No is chosen; for
            // example, with the last export radio selected, BY_LAST_EXPORT_TIME is stored and a
            // line is logged.
            reportOption.setTimeRangeOption( ReportsUtil.setTimeRangeDetails(timeChooser, reportOption.getTimeRangeOption()));
            if(lastWriteTimeRB.isSelected()){
                tEnum = RptMediaTimeRangeLevel.BY_LAST_WRITE_TIME;
                Object[] log = {"TIME_OPT_LAST_WRITE flag set."};
                Logger.instance().println(log);
            }
            else if(lastWriteReadTimeRB.isSelected()){
                tEnum = RptMediaTimeRangeLevel.BY_LAST_WRITE_TIME_AND_READ_TIME;
                Object[] log = {"TIME_OPT_LAST_READ flag set."};
                Logger.instance().println(log);
            }
            else if(lastExportTimeRB.isSelected()){
                tEnum = RptMediaTimeRangeLevel.BY_LAST_EXPORT_TIME;
                Object[] log = {"TIME_OPT_LAST_EXPORT flag set."};
                Logger.instance().println(log);
            }
            else if(dataCreationtimeRB.isSelected()){
                tEnum = RptMediaTimeRangeLevel.BY_LAST_CREATION_TIME;
                Object[] log = {"TIME_OPT_DATA_CREATION flag set."};
                Logger.instance().println(log);
            }
        }
        
        reportOption.getMediaInfoReport().setRptMediaTimeRangeLevel(tEnum);
        // Output details are written first, then the common options are replaced with those built
        // from the task. The report type is set after that, so it lands on the object that is
        // actually stored.
        reportOption.setCommonOpt(ReportsUtil.setOutputDetails(output,reportOption.getCommonOpt()));
        // update common option
        reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
        reportOption.getCommonOpt().setReportType(ReportType.MEDIA_INFORMATION_REPORT);
        reportOption.setShowHiddenStoragePolicies(hiddenStoragePolicyCB.isSelected());
        reportOption.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
        JCheckBox isShowHiddenLibraries;
        // A page without the hidden-libraries checkbox records false.
        boolean isShowHiddenLibraries1 = (isShowHiddenLibraries = listOfLibraries.showHiddenLibrariesCB)!=null ?
            isShowHiddenLibraries.isSelected() : false;
        reportOption.setShowHiddenLibraries(isShowHiddenLibraries1);
        return cvTask;
    }
    
    /**
     * Fails only when none of the three list pages has include-all on and all three include lists
     * are empty. For example, include-all off everywhere with one location listed passes; an error
     * message is shown on failure.
     */
    public boolean mustSelectEitherLibraryOrLocation(){
        if( (!listOfLibraries.isIncludeAllSelected()
                && !listOfLocations.isIncludeAllSelected() && !listOfShelf.isIncludeAllSelected() )
                && (listOfLibraries.getIncludeList().size() == 0 &&  listOfLocations.getIncludeList().size() == 0 && listOfShelf.getIncludeList().size() == 0)
                ){
            Utilities.showErrorMessage(new String(NewreportsStringBank.reports_MediaInformationReportController_key3.getI18n() +" "));
            return false;
        }
        return true;
    }
    
    /**
     * Forwards to the job ID page; the aged-data page is handled separately through
     * actionPerformed.
     */
    public void enableDisableOptionCheckBox(boolean enable)
    {
        jobID.enableDisableOptionCheckBox(enable);
    }
    
    public void enableDisableEmptySlotsCheckBox(boolean enable)
    {
        // Disabling also clears the box, so a disabled box is never left checked.
        emptySlotsCheck.setEnabled(enable);
        if(!enable) 
            emptySlotsCheck.setSelected(false);
    }
    
    /**
     * The No radio drives the time chooser in both directions, while the retention boxes act only
     * on SELECTED, so clearing one never checks the other. Either storage-policy box triggers a
     * tree rebuild.
     */
    public void itemStateChanged(ItemEvent ie) {
        if(ie.getSource() == noRB)
        {
            if(ie.getStateChange() == ie.SELECTED){
                timeChooser.enableOrdisableAllOption(false);
            }
            else{
                timeChooser.enableOrdisableAllOption(true);
            }
        }
        else if(ie.getSource() == extendedRetentionCB){
            if(ie.getStateChange() == ie.SELECTED){
                retainedByBasicRetentionOnlyCB.setSelected(false);
            }
        }
        else if(ie.getSource() == retainedByBasicRetentionOnlyCB){
            if(ie.getStateChange() == ie.SELECTED){
                extendedRetentionCB.setSelected(false);
            }
        }
        else if(ie.getSource().equals(hiddenStoragePolicyCB)){
            handleStoragePoliciesSelection();
        }
        else if(ie.getSource().equals(globalStoragePolicyCB)){
            handleStoragePoliciesSelection();
        }
    }
    
    
    /**
     * Null boxes count as unchecked; the copy page's root node is refilled with both flags and the
     * model reloaded so the tree displays the new children.
     */
    protected void handleStoragePoliciesSelection(){
        boolean showHiddenPolicies =  hiddenStoragePolicyCB == null ?
			false : hiddenStoragePolicyCB.isSelected(); 

        boolean showGlobalPolicies = globalStoragePolicyCB == null ?
			false : globalStoragePolicyCB.isSelected();
        treePage.getRootNode().addStoragePolicies(
            showHiddenPolicies, showGlobalPolicies);
        reloadStoragePolicyTree();
    }
    
    protected void reloadStoragePolicyTree(){
        // Reloading from the root makes DefaultTreeModel tell its listeners that the whole
        // structure changed.
        DefaultTreeModel model = (DefaultTreeModel)treePage.getsPolicyTree().getModel();
        DefaultMutableTreeNode root = 
            (DefaultMutableTreeNode)model.getRoot();
        model.reload(root);
    }
    
    
    /**
     * The event source is not checked; the aged-data page is enabled exactly when job ID is
     * selected.
     */
    public void actionPerformed(ActionEvent e) {
        if(jobID.isSelected())
        {
            includeAgedData.enableDisableOptionCheckBox(true);
        }
        else
            includeAgedData.enableDisableOptionCheckBox(false);
    }
    
    /**
     * Get the Options
     * @return the panel which contains the list of Options 
     */
    public JPanel getOptionsPanel() {
        // Lays out the two retention boxes together; their exclusion comes from itemStateChanged.
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(NewreportsStringBank.RetainedByColon.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();
        optionsPanel.add(extendedRetentionCB,Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 10, 0, 0)));
        optionsPanel.add(retainedByBasicRetentionOnlyCB,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 30, 0, 0)));
        return optionsPanel;
    }
    
    /**
     * Get the Options
     * @return the panel which contains the list of By Time Options panel. 
     */
    public JPanel getByTimePanel() {
        JPanel byTimePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc =  new GridBagConstraints();
        byTimePanel.setBorder(new TitledBorder(NewreportsStringBank.By_Time.getI18n()));
        
        // A new group is made on each call; it lets only one of the five radios be selected at a
        // time.
        ButtonGroup bg = new ButtonGroup(); 
        bg.add(noRB);
        bg.add(lastWriteTimeRB);
        bg.add(lastWriteReadTimeRB);
        bg.add(lastExportTimeRB);
        bg.add(dataCreationtimeRB);
        byTimePanel.add(noRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 2, 2)));
        byTimePanel.add(lastWriteTimeRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 2, 2)));
        byTimePanel.add(lastWriteReadTimeRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 2, 2)));
        byTimePanel.add(lastExportTimeRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 2, 2)));
        byTimePanel.add(dataCreationtimeRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 2, 2)));
        LayoutUtils.fillRemaining(byTimePanel);
        return byTimePanel;
    }
    
    public ReportTimeChooserWP getTimeChooserWP(){
        return timeChooser;
    }
}
