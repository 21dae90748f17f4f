/*
 * Builds the Swing panels of a file level audit report wizard and copies the user's choices
 * between those panels and a report task message. The constructor makes the time chooser and
 * output pages. The panel methods (getClientFilter, jobIdPanel, mediaAgentsPanel,
 * getOutputFormatFields, getFilters) create the components that verifyValues, getCVTaskDetails and
 * setCVReportTaskItem later read and write, so those panels must be built first or those methods
 * hit null fields. getCVTaskDetails writes the selections into the RptFLA part of a new task,
 * including a positional patterns list, and setCVReportTaskItem reads the same positions back into
 * the controls. itemStateChanged keeps dependent inputs enabled in step with their check box or
 * radio button.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptDataSizeUnit;
import telnerex.msgs.TMMsg.RptFLA;
import telnerex.newreports.treenode.FLAReportTreeNode;
import telnerex.reports.components.SubclientTreePanel;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.SelfBinder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class controls all the UI components of File Level Audit Report wizard
 * and implements the SetReportController
 */
public class FLAReportController extends ReportWizardController implements
        SetReportController, ItemListener {
    // UI Components Section start
    private ReportOutputWP output = null;

    /**
     * Subclient tree for client selection. It is built in the constructor only when a task is
     * passed, otherwise lazily by setCVReportTaskItem; later code dereferences it whenever the
     * client radio button is selected.
     */
    private SubclientTreePanel rptEntitySelectionPanel;

    /**
     * Client selection toggle panel; null means getClientFilter has not run yet, and that method
     * builds it and the client radio button only once.
     */
    TogglePanel clientPanel = null;

    private JPanel jobIdPanel = new JPanel();

    private JPanel mediaAgentsPanel = new JPanel();

    /**
     * Built lazily by getFilters; getCVTaskDetails and setCVReportTaskItem use the field directly,
     * so getFilters must have been called before them.
     */
    private FilterPanel filtersPanel = null;

    private JRadioButton jobIdRadioButton = null;

    /**
     * Job id input limited to 1 through 999999999999 with "1" as the starting text; it is enabled
     * only while the job id radio button is selected.
     */
    private final JNumericTextField jobIdValue = new JNumericTextField("1",
            12, new NumericDocument(1, 999999999999L));

    private JRadioButton clientRadioButton = null;

    private DistributionsPanel distributionsPanel;

    private JCheckBox mediaAgentCB = null;

    private JComboBox mediaAgentsComboBox = new JComboBox();

    private CNFilterListSelectionPanel outputFormatFieldsPanel;

    /**
     * Parallel to formatIndexParameters: entry i is a display title and entry i of the other list
     * is its column key, which is what findIndexFormatField relies on.
     */
    ArrayList<String> formatParameters = new ArrayList<String>();

    /**
     * Both lists are appended to on every getOutputFormatFields call, so repeated calls add
     * duplicate pairs; lookups still return the first, identical, key.
     */
    ArrayList<String> formatIndexParameters = new ArrayList<String>();

    // UI Components Section end

    // Data Component Section start
    ReportTimeChooserWP timeChooser;

    // Data Component Section end

    public FLAReportController(IContext context, ReportType reportType,
            FLAReportTreeNode ltp, JTabbedPane parent) {
        // Passes a null task, so no subclient tree is built here; it is created later by
        // setCVReportTaskItem.
        this(context, reportType, ltp, parent, null);

    }

    public FLAReportController(IContext context, ReportType reportType,
            FLAReportTreeNode ltp, JTabbedPane parent, CVTask cvTask) {
        super(context);

        this.setCvTask(cvTask);
        init(reportType, ltp, parent);
        // For an existing task the tree is seeded from that task's info and app group context.
        if (cvTask != null) {
            rptEntitySelectionPanel = new SubclientTreePanel(cvTask
                    .getTaskInfo(), cvTask.getAppGroupContext());
        }

    }

    private void init(ReportType reportType, FLAReportTreeNode ltp,
            JTabbedPane parent) {
        // Both pages are built against the inherited wizard; output also gets this controller so
        // it can call back into it.
        timeChooser = new ReportTimeChooserWP(wizard, reportType);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        output.setVisibleOverrideDateTime(true);
    }

    /**
     * Returns the JobId selection Panel
     *
     * @return the JobId selection Panel
     *
     */
    public JPanel jobIdPanel() {
        // Each call makes a new radio button and lays it into the same jobIdPanel instance, so
        // this is meant to be called once.
        jobIdRadioButton = new JRadioButton(StringBank.JOB_ID.getI18n());
        jobIdRadioButton.addItemListener(this);
        jobIdPanel.setLayout(new GridBagLayout());
        // A new radio button starts unselected, so the job id field starts disabled until
        // itemStateChanged enables it.
        jobIdValue.setEnabled(jobIdRadioButton.isSelected());
        LayoutUtils.addRowLeftAlign(jobIdPanel, jobIdRadioButton, jobIdValue,
                GridBagConstraints.WEST, false, 0, 0);
        // Groups the job id and client radio buttons so only one is selected; clientRadioButton
        // must already exist from getClientFilter, otherwise only the job id button is in the
        // group.
        final ButtonGroup bg = new ButtonGroup();
        bg.add(jobIdRadioButton);
        bg.add(clientRadioButton);
        return jobIdPanel;
    }

    /**
     * Returns the Media Agent selection panel
     *
     * @return media agent selection panel
     */
    public JPanel mediaAgentsPanel() {
       
        MediaAgentNode mediaAgentNode;
        // The combo box is replaced on each call and filled with the host name of every media
        // agent node, in row order; itemStateChanged compares event sources against this current
        // instance.
        this.mediaAgentsComboBox = new JComboBox();
        MediaAgentsNode mediaAgentsNode = MediaAgentsNode
                .instance(getContext());
        for (int i = 0; i < mediaAgentsNode.getRowCount(); i++) {
            mediaAgentNode = (MediaAgentNode) mediaAgentsNode.getLogicalChildAt(i);
            mediaAgentsComboBox.addItem(mediaAgentNode.getHostName());
        }

        // The check box gates the combo box: the combo starts disabled and itemStateChanged
        // toggles it with the check box.
        mediaAgentCB = new JCheckBox(NewreportsStringBank.MEDIA_AGENTS.getI18n());
        mediaAgentCB.addItemListener(this);
        mediaAgentsComboBox.setEnabled(mediaAgentCB.isSelected());
        mediaAgentsComboBox.addItemListener(this);
        mediaAgentsPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRowLeftAlign(mediaAgentsPanel, mediaAgentCB,
                mediaAgentsComboBox, GridBagConstraints.WEST,
                false, 0, 0);
        return mediaAgentsPanel;

    }

    public ReportType getMessageType() {
        return ReportType.FLA_REPORT;
    }

    /**
     * Verifies all the values selected by the user before submitting the data
     * message to Agent.
     *
     * @return true if the values selected are valid false otherwise
     */
    public boolean verifyValues() {
        // Checks run in a fixed order and the first failure returns false: output path, time
        // range, client selection, file/folder filters, then output fields. Only the last three
        // show their own error message here.
        if (!output.validatePath()) {
            return false;
        }

        else if (!timeChooser.validateInput())
         {
            return false;
        } else if (clientRadioButton.isSelected()
                && !rptEntitySelectionPanel.anySelection()
                && !jobIdRadioButton.isSelected()) {
            // Fails when client selection is chosen but no subclient is ticked in the tree and job
            // id mode is not selected.
            Utilities.showErrorMessage(NewreportsStringBank.subClientMustBeSelected
                    .getI18n());
            return false;

        }

        else {
            // getFilters creates the filter panel if needed, so this check does not depend on an
            // earlier call.
            FilterPanel fp = getFilters();
            // At least one of files or folders must be shown.
            if ((!fp.showFiles.isSelected()) && (!fp.showFolders.isSelected()))
            {
                Utilities.showErrorMessage(NewreportsStringBank.ChooseToViewEitherFilesOrFolders.getI18n());
                return false;
            }
            // At least one of on disk or deleted files must be shown.
            if ((!fp.showFilesOnDisk.isSelected())
                    && (!fp.showDeletedFiles.isSelected())) {
                Utilities.showErrorMessage(NewreportsStringBank.ChooseToViewEitherDeletedOrOnDisk.getI18n());
                return false;
            }

            else if(outputFormatFieldsPanel.getSelectedList().size() == 0)
            {
            	// The report needs at least one output column; this reads the panel most recently
            	// built by getOutputFormatFields.
            	Utilities.showErrorMessage(NewreportsStringBank.AtLeastOneOutputFormatField.getI18n());
            	return false;
            }
            else
 {
                return true;
            }
        }

    }

    /**
     * Returns the panels for output fields showing the titles
     *
     * @return the panel
     *
     */

    public CNFilterListSelectionPanel getFields() {
        // Delegates, so each call builds and stores a brand new panel.
        return getOutputFormatFields();
    }

    /**
     * Returns the panels for output fields showing the titles
     *
     * @return the panel
     *
     */
    public CNFilterListSelectionPanel getOutputFormatFields() {
        // Each call replaces the stored panel, so verifyValues, getCVTaskDetails and
        // setCVReportTaskItem work only with the latest one.
        outputFormatFieldsPanel = new CNFilterListSelectionPanel(true, true);
        outputFormatFieldsPanel.setBorder(BorderFactory
                .createTitledBorder(NewreportsStringBank.OutputFields.getI18n()));
        ArrayList selectedOutputFields = new ArrayList();
        ArrayList availableOutputFields = new ArrayList();
        // Three fields start selected (complete name and path, size, date modified) and five start
        // available (name, accessed, created, user, group). Every title is paired by index with
        // its column key, for example the size title with "file_size".
        formatParameters.add(NewreportsStringBank.CompleteNameAndPath.getI18n());
        selectedOutputFields.add(NewreportsStringBank.CompleteNameAndPath.getI18n());
        formatIndexParameters.add("full_file_name");

        formatParameters.add(CommonStringBank.Size.getI18n());
        selectedOutputFields.add(CommonStringBank.Size.getI18n());
        formatIndexParameters.add("file_size");

        formatParameters.add(CommonStringBank.File_Date_Modified.getI18n());
        selectedOutputFields.add(CommonStringBank.File_Date_Modified.getI18n());
        formatIndexParameters.add("mod_time");

        formatParameters.add(StringBank.NAME.getI18n());
        availableOutputFields.add(StringBank.NAME.getI18n());
        formatIndexParameters.add("basename");

        formatParameters.add(CommonStringBank.File_Date_Accessed.getI18n());
        availableOutputFields.add(CommonStringBank.File_Date_Accessed.getI18n());
        formatIndexParameters.add("access_time");

        formatParameters.add(CommonStringBank.File_Date_Created.getI18n());
        availableOutputFields.add(CommonStringBank.File_Date_Created.getI18n());
        formatIndexParameters.add("creation_time");

        formatParameters.add(CommonStringBank.File_UserName.getI18n());
        availableOutputFields.add(CommonStringBank.File_UserName.getI18n());
        formatIndexParameters.add("owner");

        formatParameters.add(CommonStringBank.File_GroupName.getI18n());
        availableOutputFields.add(CommonStringBank.File_GroupName.getI18n());
        formatIndexParameters.add("group");

        outputFormatFieldsPanel
                .setSelectedList(new Vector(selectedOutputFields));
        outputFormatFieldsPanel.setAvailableList(new Vector(
                availableOutputFields));
        // Both list panels get the left panel's preferred width and a fixed height of 90 so the
        // two sides line up.
        int panelWidth = outputFormatFieldsPanel.leftPanel.getPreferredSize().width;
        outputFormatFieldsPanel.leftPanel.setMinimumSize(new Dimension(panelWidth, 90));
        outputFormatFieldsPanel.rightPanel.setMinimumSize(new Dimension(panelWidth, 90));
        outputFormatFieldsPanel.leftPanel.setPreferredSize(new Dimension(panelWidth, 90));
        outputFormatFieldsPanel.rightPanel.setPreferredSize(new Dimension(panelWidth, 90));
        return outputFormatFieldsPanel;
    }

    /**
     * Returns the filters panel, creating it on first use.
     *
     * @return the filters panel
     */
    public FilterPanel getFilters() {
        // Created once and then reused, so filter state survives repeated calls.
        if (filtersPanel != null) {
            return filtersPanel;
        }
        filtersPanel = new FilterPanel(getContext());
        filtersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        return filtersPanel;
    }

    /**
     * To get the time range selection panel
     *
     * @return:- the time range panel.
     */
    public JPanel getTimeRangePanel() {
        return timeChooser;
    }

    /**
     * To the the distributions panel
     *
     * @return the distributions panel.
     */
    public DistributionsPanel getDistributionsPanel() {
        // Each call builds a new panel and overwrites the field.
        distributionsPanel = new DistributionsPanel(getContext());
        distributionsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        return distributionsPanel;
    }

    /**
     * Linear search of the titles list; returns the key at the same index, for example the size
     * title gives "file_size", or null when the title is not present.
     */
    public String findIndexFormatField(String input) {
        for (int i = 0; i < formatParameters.size(); i++) {
            if (formatParameters.get(i).equals(input))

            {
                return formatIndexParameters.get(i);
            }
        }
        return null;
    }

    /**
     * Creates a CVTask object and stores the user input into it.
     *
     * @return the task, or null if no subclient is selected
     *
     */
    public CVTask getCVTaskDetails() {
        // The task comes from ReportsUtil.createTaskForFLA, and its report option message is
        // filled in place below.
        CVTask cvTask = ReportsUtil.createTaskForFLA(getContext());

        ReportOption pMsg = cvTask.getReportOption();

        pMsg
                .setCommonOpt(ReportsUtil.setOutputDetails(output, pMsg
                        .getCommonOpt()));

        // This second assignment replaces the common options with what setCommonOptions builds
        // from the task.
        pMsg.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));

        pMsg
                .setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
                        timeChooser, pMsg.getTimeRangeOption()));

        RptFLA flaReport = cvTask.getReportOption().getFLAReport();
        // Job id mode stores the typed number; in current image mode 0 is stored, which
        // setCVReportTaskItem reads back as current image; otherwise no job id is set.
        if (jobIdRadioButton.isSelected()) {

            flaReport.setJobId(jobIdValue.getLongValue());
        } else if (timeChooser.getCurrentImageRadioButton().isSelected()) {

            flaReport.setJobId(0L);
        }

        // The chosen host name is swapped for that media agent's numeric host id as a string; if
        // no node matches, the host name itself is stored. setCVReportTaskItem does the reverse
        // lookup.
        if (mediaAgentCB.isSelected()) {
            String mediaAgentName = (String) mediaAgentsComboBox
                    .getSelectedItem();
            MediaAgentNode mediaAgentNode;
            MediaAgentsNode mediaAgentsNode = MediaAgentsNode
                    .instance(getContext());
            for (int i = 0; i < mediaAgentsNode.getRowCount(); i++) {
                mediaAgentNode = (MediaAgentNode) mediaAgentsNode
                        .getLogicalChildAt(i);
                if (mediaAgentNode.getHostName().equals(mediaAgentName)) {
                    mediaAgentName = Integer.toString(mediaAgentNode
                            .getHostId());
                    break;
                }
            }

            flaReport.setMediaAgent(mediaAgentName);

        }

        // Returns null after showing an error when client selection is chosen with no subclient;
        // the partly filled task is dropped.
        if (clientRadioButton.isSelected()) {
            if (rptEntitySelectionPanel.getSubclient() == null) {
                Utilities.showErrorMessage(NewreportsStringBank.subClientMustBeSelected
                        .getI18n());
                return null;
            }
        }

        // -1 stands for all rows; setCVReportTaskItem maps -1 back to the display all rows box.
        if (output.displayAllRows.isSelected()) {
            flaReport.setOutputLineLimit(-1);
        }

        else {
            flaReport.setOutputLineLimit((Integer) output.outputLimitSpinner
                    .getValue());
        }

        // When the filter panel yields no filter text, an empty where clause is stored.
        if (filtersPanel.getFileFilters().length() > 0) {
            flaReport.setWhereClause(filtersPanel.getFileFilters());
        } else {
            flaReport.setWhereClause("");
        }

        // Builds a comma-joined key list and a matching title list in selected order; for example
        // selected size then date modified gives "file_size,mod_time," before trimming.
        String selectedIndexes = "";
        List outputFormatColumnNameTitles = new ArrayList();
        for (int i = 0; i < outputFormatFieldsPanel.getSelectedList().size(); i++) {
            selectedIndexes = selectedIndexes
                    + findIndexFormatField((String) outputFormatFieldsPanel
                            .getSelectedList().get(i)) + ",";
            outputFormatColumnNameTitles
                    .add((String) outputFormatFieldsPanel.getSelectedList()
                            .get(i));
        }

        if(selectedIndexes.length() >0)
        {
        	// Drops the trailing comma, so the example becomes "file_size,mod_time"; with no
        	// selections the string stays empty.
        	selectedIndexes = selectedIndexes.substring(0, selectedIndexes.length()-1);
        }
                
        flaReport.setColumnTitles(outputFormatColumnNameTitles);
        flaReport.setOutputFields(selectedIndexes);

        // Positional layout that setCVReportTaskItem reads back: 0 sort key, 1 sort direction, 2
        // to 5 files, folders, on disk and deleted flags, 6 UNIX permission flag, 7 its value or
        // "0", 8 starting path flag, 9 path or "0", then subclient ids from 10 onward.
        List flaPatterns = new ArrayList();

        // values for the Sort Order and <Files><Folder><Files On Disk><Files
        // Deleted>
        String sortParameter = "";
        // Maps the sort title to a key; an item matching none of the four titles leaves an empty
        // key. Name sorts by "FileName", unlike the "basename" output column key.
        if (output.sortCombo.getSelectedItem() == CommonStringBank.Size.getI18n()) {
            sortParameter = "file_size";
        } else if (output.sortCombo.getSelectedItem() == CommonStringBank.File_Date_Modified.getI18n()) {
            sortParameter = "mod_time";
        } else if (output.sortCombo.getSelectedItem() == StringBank.NAME.getI18n()) {
            sortParameter = "FileName";
        } else if (output.sortCombo.getSelectedItem() == NewreportsStringBank.CompleteNameAndPath
                .getI18n()) {
            sortParameter = "full_file_name";
        }
        flaPatterns.add(sortParameter);
        flaPatterns.add((String) output.sortDirection.getSelectedItem());
        flaPatterns.add(filtersPanel.showFiles() ? "true" : "false");
        flaPatterns.add(filtersPanel.showFolders() ? "true" : "false");
        flaPatterns.add(filtersPanel.showFilesOnDisk() ? "true" : "false");
        flaPatterns.add(filtersPanel.showDeletedFiles() ? "true" : "false");
        flaPatterns
                .add(filtersPanel.chkUnixPermissions.isSelected() ? "true"
                        : "false");
        // The text is read as octal and 0x8000 is added, for example "755" is 493, plus 32768
        // gives "33261". Text that is not octal stores "0" and prints a message to standard
        // output.
        if (filtersPanel.chkUnixPermissions.isSelected()) {
            try {
                flaPatterns.add(String
                        .valueOf(Integer
                                .parseInt(
                                        filtersPanel.unixPermissionsTextField
                                                .getText(), 8) + 0x8000));
            }// 0x8000 is for regular file type
            catch (NumberFormatException e) {
                flaPatterns.add("0");
                System.out.println("UNIX permissions not a number!");
            }
        } else
            flaPatterns.add("0");
        flaPatterns
                .add(filtersPanel.chkStartingPath.isSelected() ? "true"
                        : "false");
        // The starting path text is stored only when its box is ticked, else "0", keeping position
        // 9 filled.
        if (filtersPanel.chkStartingPath.isSelected()) {
            flaPatterns.add(filtersPanel.txtFolderPathName.getText());
        } else {
            flaPatterns.add("0");
        }

        // parameters for the subclient tree selection
        if (clientRadioButton.isSelected()) {
            // Subclient ids are appended after the ten fixed entries, which is where
            // setCVReportTaskItem starts selecting nodes.
            flaPatterns.addAll(rptEntitySelectionPanel
                    .getSelectedChildrenIds());

        }
        flaReport.setPatterns(flaPatterns);

        // The size unit is kept in the job summary report's job options, not in RptFLA;
        // setCVReportTaskItem reads it from the same place.
        flaReport.setHTMLOutput(output.html.isSelected());
        cvTask.getReportOption().getJobSummaryReport().getJobOptions()
                .setSizeUnit(output.getSizeUnitSelection());

        return cvTask;
    }

    /**
     * Sets values in report task bean to the controller.
     *
     * @param pMsg
     * @param cvTask
     */
    public void setCVReportTaskItem(ReportOption pMsg, CVTask cvTask) {
        // Output and time pages restore from pMsg, while the audit settings come from cvTask's
        // report option.
        output.setCVReportTaskItem(pMsg);
        RptFLA flaReport = cvTask.getReportOption().getFLAReport();

        // When the message has no time range, current image mode is selected instead.
        if (pMsg.getTimeRangeOption((false)) != null) {
            timeChooser.setCVReportTaskItem(pMsg);
        } else
            timeChooser.getCurrentImageRadioButton().setSelected(true);

        // A stored job id of 0 means current image, so date and time are disabled; any other id
        // selects job id mode. jobIdPanel must have run so the radio button exists.
        if (flaReport.getJobId((false)) != null) {
            if (flaReport.getJobId() == 0) {
                timeChooser.getCurrentImageRadioButton().setSelected(true);
                timeChooser.disableDateAndTimeOption();
            } else {
                jobIdValue.setLong(flaReport.getJobId());
                jobIdRadioButton.setSelected(true);
            }
        }

        // Reverse of the mapping in getCVTaskDetails: a stored host id becomes its host name. An
        // id with no matching node is selected as the raw string.
        if (flaReport.getMediaAgent((false)) != null) {
            MediaAgentNode mediaAgentNode;
            MediaAgentsNode mediaAgentsNode = MediaAgentsNode
                    .instance(getContext());
            String mediaAgentName = flaReport.getMediaAgent();
            for (int i = 0; i < mediaAgentsNode.getRowCount(); i++) {
                mediaAgentNode = (MediaAgentNode) mediaAgentsNode
                        .getLogicalChildAt(i);
                if (Integer.toString(mediaAgentNode.getHostId()).equals(
                        mediaAgentName)) {
                    mediaAgentName = mediaAgentNode.getHostName();
                    break;
                }
            }
            mediaAgentsComboBox.setSelectedItem(mediaAgentName);
            mediaAgentCB.setSelected(true);
        }

        // For a controller built without a task, the tree is created here and getClientFilter
        // places it, building the client panel first if needed.
        if (rptEntitySelectionPanel == null) {
            rptEntitySelectionPanel = new SubclientTreePanel(cvTask
                    .getTaskInfo(), cvTask.getAppGroupContext());
            getClientFilter();
        }

        // Rebuilds the saved path level by level, each call taking the node from the level above:
        // client, agent type, backup set, subclient.
        if (flaReport.getSubclientId((false)) != null) {
            SubclientTreePanel.UncheckedEntityTreeNode clientNode = rptEntitySelectionPanel
                    .setClient(flaReport.getClient());
            SubclientTreePanel.UncheckedEntityTreeNode agentNode = rptEntitySelectionPanel
                    .setIDAType(flaReport.getIDAType(), clientNode);

            SubclientTreePanel.UncheckedEntityTreeNode bsetNode = rptEntitySelectionPanel
                    .setBackupSet(flaReport.getBackupSet(), agentNode);

            SubclientTreePanel.UncheckedEntityTreeNode subClientNode = rptEntitySelectionPanel
                    .setSubclient(flaReport.getSubclient(), bsetNode);
            rptEntitySelectionPanel.setLatestNode(subClientNode);

        }

        // -1 restores display all rows; any other limit goes into the spinner.
        if (flaReport.getOutputLineLimit((false)) != null) {
            if (flaReport.getOutputLineLimit() == -1)
                output.displayAllRows.setSelected(true);
            else {
                output.outputLimitSpinner.setValue(flaReport
                        .getOutputLineLimit());
            }
        }

        // Uses the filter panel directly, so getFilters must have run.
        if (flaReport.getWhereClause((false)) != null) {
            filtersPanel.loadFromServer(flaReport.getWhereClause());
        }

        // Merges both lists into one pool, selects the saved titles in their saved order and
        // leaves the rest available; for example saved ["Name"] leaves the other seven fields
        // available.
        if (flaReport.getColumnTitles((false)) != null) {

            ArrayList availableOutputFields = outputFormatFieldsPanel
                    .getAvailableList();
            availableOutputFields.addAll(outputFormatFieldsPanel
                    .getSelectedList());
            outputFormatFieldsPanel.clear();
            outputFormatFieldsPanel.setSelectedList(new Vector(flaReport
                    .getColumnTitles()));
            availableOutputFields.removeAll(flaReport.getColumnTitles());
            outputFormatFieldsPanel.setAvailableList(new Vector(
                    availableOutputFields));

        }

        if (flaReport.getHTMLOutput((false)) != null) {
            output.html.setSelected(flaReport.getHTMLOutput());
        }
        // Patterns need at least the sort key and direction. Each later flag is checked against
        // the list size, and a missing flag unticks its box; for example size 4 restores files and
        // folders only.
        if (flaReport.getPatterns().size() > 1) {
            if (((String) flaReport.getPatterns().get(0)).equals("file_size")) {
                output.sortCombo.setSelectedItem(CommonStringBank.Size
                        .getI18n());
            } else if (((String) flaReport.getPatterns().get(0)).equals("mod_time")) {
                output.sortCombo.setSelectedItem(CommonStringBank.File_Date_Modified.getI18n());
            } else if (((String) flaReport.getPatterns().get(0)).equals("FileName")) {
                output.sortCombo.setSelectedItem(StringBank.NAME
                        .getI18n());
            } else if (((String) flaReport.getPatterns().get(0)).equals(
                    "full_file_name")) {
                output.sortCombo.setSelectedItem(NewreportsStringBank.CompleteNameAndPath
                        .getI18n());
            }
            output.sortDirection.setSelectedItem(flaReport.getPatterns()
                    .get(1));
            filtersPanel.showFiles.setSelected(flaReport.getPatterns().size() < 3 ? false
                    : ((String) flaReport.getPatterns().get(2)).equals("true") ? true
                            : false);
            filtersPanel.showFolders.setSelected(flaReport.getPatterns().size() < 4 ? false
                    : ((String) flaReport.getPatterns().get(3)).equals("true") ? true
                            : false);
            filtersPanel.showFilesOnDisk
                    .setSelected(flaReport.getPatterns().size() < 5 ? false
                            : ((String) flaReport.getPatterns().get(4))
                                    .equals("true") ? true : false);
            filtersPanel.showDeletedFiles
                    .setSelected(flaReport.getPatterns().size() < 6 ? false
                            : ((String) flaReport.getPatterns().get(5))
                                    .equals("true") ? true : false);
            
            // subclient ids follow the ten fixed option entries
            int nodeStart = 10;
            // The permission block runs only when entry 6 is "true" or "false". The value at 7 has
            // 0x8000 subtracted and is shown in octal: "33261" gives 493 and then "755".
            if (flaReport.getPatterns().size() > 6) {
                if (((String) flaReport.getPatterns().get(6)).equals("true")
                        || ((String) flaReport.getPatterns().get(6)).equals("false")) {
                    filtersPanel.chkUnixPermissions.setSelected(((String) flaReport
                            .getPatterns().get(6)).equals("true") ? true
                            : false);
                    if (filtersPanel.chkUnixPermissions.isSelected()) {
                        try {
                            filtersPanel.unixPermissionsTextField.setText(Integer
                                            .toOctalString(Integer
                                                    .parseInt((String) flaReport
                                                            .getPatterns().get(
                                                                    7))
                                                    - 0x8000));
                        } catch (NumberFormatException e) {
                            System.out
                                    .println("UNIX permissions not a number!");
                        }
                    }
                    // Enables the permission text field only when its check box is ticked.
                    Utilities.disableComponent(
                            filtersPanel.unixPermissionsTextField, !filtersPanel.chkUnixPermissions
                                            .isSelected());
                }
            }
            // Every entry from index 10 onward is taken as a subclient node id to tick in the
            // tree.
            for (int i = nodeStart; i < flaReport.getPatterns().size(); i++) {

                rptEntitySelectionPanel.selectNode((String) flaReport.getPatterns()
                        .get(i));

            }
        }

        // Restores the size unit from the job summary job options, where getCVTaskDetails stores
        // it.
        RptDataSizeUnit value = cvTask.getReportOption().getJobSummaryReport().getJobOptions()
                .getSizeUnit();
        output.setSizeUnitOption(value);
    }

    /**
     * Returns the report output wizard page
     *
     * @return the report output wizard page
     */
    public ReportOutputWP getOutputWP() {
        return output;
    }

    /**
     * Enables or disables the XML output type.
     *
     * @param enable
     */
    public void enableDisableXMLOutputType(boolean enable) {
        // Guarded because output is null until init has run.
        if (output != null) {
            output.enableDisableXMLOutputType(enable);
        }
    }

    public void enableDisableNewOutFormatsForReports(boolean enable) {
        if (output != null) {
            output.enableDisableNewOutPutFormats(enable);
        }
    }

    /**
     * Method which returns the size unit panel
     *
     * @return
     */
    public JPanel getSizeUnitPanel() {
        // Delegates to the output page, which the constructor always creates.
        return output.getSizeUnitPanel();
    }

    /*
     * Returns the client selection panel, adding the subclient tree when available.
     */
    public JPanel getClientFilter() {
        // The first call creates the client radio button selected by default and wraps it in a
        // toggle panel; later calls reuse both.
        if (clientPanel == null) {
            clientRadioButton = new JRadioButton(NewreportsStringBank.ClientSelection.getI18n());
            clientRadioButton.setSelected(true);
            clientRadioButton.addItemListener(this);
            clientPanel = new TogglePanel(clientRadioButton);
            clientPanel.setLayout(new BorderLayout());

        }
        // When the tree exists, each call adds it again in a new scroll pane to the panel's
        // BorderLayout center.
        if (rptEntitySelectionPanel != null) {
            JScrollPane scroll = new JScrollPane(rptEntitySelectionPanel);
            clientPanel.add(scroll);
        }
        return clientPanel;
    }

    public void itemStateChanged(ItemEvent evt) {

        // Keeps the media agent combo enabled only while its check box is ticked.
        if (evt.getSource() == mediaAgentCB) {
            mediaAgentsComboBox.setEnabled(mediaAgentCB.isSelected());
        }

        // Job id mode enables the id field and disables tab 2 of the tabbed pane holding the time
        // chooser. This requires that parent to be a JTabbedPane with at least three tabs.
        if (evt.getSource() == jobIdRadioButton) {
            jobIdValue.setEnabled(jobIdRadioButton.isSelected());
            JTabbedPane timeChooserParent = (JTabbedPane) timeChooser
                    .getParent();
            timeChooserParent.setEnabledAt(2, !jobIdRadioButton.isSelected());

        }
    }

    /**
     * Builds a generic report task instead of the audit task. The subclient tree is cast to
     * SelfBinder so its data can be pushed when set, and the subclient filter flag is turned on.
     */
    public CVTask getSelectedOptions() {
        CVTask cvTask = ReportsUtil.createTask(getContext());
        ReportOption pMsg = cvTask.getReportOption();

        if (((SelfBinder) rptEntitySelectionPanel).isDataSet())
            ((SelfBinder) rptEntitySelectionPanel).populateData();
        pMsg.setSubclientFilterList(cvTask.getReportOption()
                .getSubclientFilterList());
        pMsg.getJobSummaryReport().setSubclientFilter(true);
        return cvTask;
    }

}
