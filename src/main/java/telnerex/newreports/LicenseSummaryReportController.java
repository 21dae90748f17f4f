/*
 * Backs the license summary report in the report wizard. A set of Swing checkboxes records which
 * license sections to include, and one output page holds the format, path and size-unit settings.
 * setCVReportTaskItem copies a stored RptLicenseSummary into the checkboxes and the output page,
 * and getCVTaskDetails builds a task from them, so the two methods mirror each other and a new
 * option needs a line in each. The checkboxes are created along with the controller and read or
 * written only by those two methods and by callers of the getters.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptLicenseSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class LicenseSummaryReportController extends ReportWizardController implements ReportController, SetReportController {
    /**
     * Assigned once in init and never replaced; getOutputWP returns this same instance.
     */
    ReportOutputWP output;
    /**
     * Each label comes from the localized string bank when the controller is built, and each box
     * starts unselected until setCVReportTaskItem loads saved values.
     */
    private JCheckBox includeForiegnJobsCB = new JCheckBox(NewreportsStringBank.IncludeImportedJobs.getI18n());
    private JCheckBox includeCapacityUsageCB = new JCheckBox(NewreportsStringBank.Capacity.getI18n());
    private JCheckBox includeVMDetailsCB = new JCheckBox(NewreportsStringBank.VM.getI18n());
    private JCheckBox includeArchivedMailboxDetailsCB = new JCheckBox(NewreportsStringBank.Archived_Mailbox.getI18n());
    private JCheckBox includeMonitoredClientDetailsCB = new JCheckBox(NewreportsStringBank.Monitored_Clients.getI18n());
    private JCheckBox includeAgentLicenseDetailsCB = new JCheckBox(NewreportsStringBank.Agent_License_Details.getI18n());
    /**
     * Unlike the others, this box is stored inverted: checked means the evaluation-license
     * exclusion flag is false.
     */
    private JCheckBox includeEvaluationCountCB = new JCheckBox(NewreportsStringBank.Evaluation_License_Count.getI18n());
    private JCheckBox includeContentIndexing = new JCheckBox(NewreportsStringBank.Content_Indexing.getI18n());

    private JCheckBox includeApplicationClassVirtual = new JCheckBox(NewreportsStringBank.applicationClassVirtual.getI18n());
    private JCheckBox includeVMSocketDetails = new JCheckBox(NewreportsStringBank.VM_Socket.getI18n());
    private JCheckBox includeUsersDetails = new JCheckBox(NewreportsStringBank.Users.getI18n());
    private JCheckBox includeMailboxArchiveSolution = new JCheckBox(NewreportsStringBank.MailboxArchiveSolution.getI18n());
    private JCheckBox includeOIUsers = new JCheckBox(NewreportsStringBank.OperatingInstances.getI18n());
    private JCheckBox includeVOIUsers = new JCheckBox(NewreportsStringBank.VirtualOperatingInstances.getI18n());
    private JCheckBox includeDRVM = new JCheckBox(NewreportsStringBank.DRVM.getI18n());
    private JCheckBox includeActEDisFiles = new JCheckBox(NewreportsStringBank.ActEDisFiles.getI18n());
    private JCheckBox includeActEDisECApps = new JCheckBox(NewreportsStringBank.ActEDisECApps.getI18n());
    private JCheckBox includeActSensDataFiles = new JCheckBox(NewreportsStringBank.ActSensDataFiles.getI18n());
    private JCheckBox includeActSensDataECApps = new JCheckBox(NewreportsStringBank.ActSensDataECApps.getI18n());
    private JCheckBox includeFileStoreOpt = new JCheckBox(NewreportsStringBank.FileStoreOpt.getI18n());
    private JCheckBox includeRAFiles = new JCheckBox(NewreportsStringBank.RAFiles.getI18n());
    private JCheckBox includeRAECApps = new JCheckBox(NewreportsStringBank.RAECApps.getI18n());
    private JCheckBox includeRAVMs = new JCheckBox(NewreportsStringBank.RAVMs.getI18n());
    private JCheckBox includeTSFiles = new JCheckBox(NewreportsStringBank.TSFiles.getI18n());
    private JCheckBox includeTSVMs = new JCheckBox(NewreportsStringBank.TSVMs.getI18n());

    public LicenseSummaryReportController(IContext context) {
        this(context, null);
    }

    /**
     * Leaves every checkbox unselected; saved values arrive later through setCVReportTaskItem.
     */
    public LicenseSummaryReportController(IContext context, CVTask cvTask) {
        super(context);
        init();
    }

    /**
     * The output page is always created, so the option methods and getOutputWP never see null. It
     * joins the page list only when the base class has a wizard.
     */
    private void init() {
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        if (wizard != null) {
            controllers.add(output);
        }
    }

    @Override
    public boolean verifyValues() {
        // Only the output path is validated, because the checkboxes carry plain booleans and have
        // no invalid state.
        if (output.validatePath()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
        // Each stored flag is copied straight to its box, using the same pairing that
        // getCVTaskDetails uses in reverse.
        RptLicenseSummary rpt = reportOption.getLicenseSummaryReport();
        includeCapacityUsageCB.setSelected(rpt.getCapacityBasedLicense());
        includeForiegnJobsCB.setSelected(rpt.getIncludeForeignJobs());
        includeVMDetailsCB.setSelected(rpt.getIncludeVMDetails());
        includeArchivedMailboxDetailsCB.setSelected(rpt.getIncludeArchivedMailboxDetails());
        includeMonitoredClientDetailsCB.setSelected(rpt.getIncludeMonitoredClientDetails());
        includeAgentLicenseDetailsCB.setSelected(rpt.getIncludeDetails());
        // Inverted: a stored exclude flag of true leaves the evaluation box cleared, and false
        // checks it.
        includeEvaluationCountCB.setSelected(!rpt.getExcludeEvalLicenseDetails());
        includeContentIndexing.setSelected(rpt.getIncludeCIDetails());
        includeVMSocketDetails.setSelected(rpt.getIncludeVMSocketDetails());
        includeApplicationClassVirtual.setSelected(rpt.getIncludeACVDetails());
        includeUsersDetails.setSelected(rpt.getIncludeUsersDetails());
        includeMailboxArchiveSolution.setSelected(rpt.getIncludeMSimDetails());
        includeOIUsers.setSelected(rpt.getIncludeOIDetails());
        includeVOIUsers.setSelected(rpt.getIncludeVOIDetails());
        includeDRVM.setSelected(rpt.getIncludeDRVMDetails());
        includeActEDisFiles.setSelected(rpt.getIncludeActEDisFilesDetails());
        includeActEDisECApps.setSelected(rpt.getIncludeActEDisECAppsDetails());
        includeActSensDataFiles.setSelected(rpt.getIncludeActSensDataFilesDetails());
        includeActSensDataECApps.setSelected(rpt.getIncludeActSensDataECAppsDetails());
        includeFileStoreOpt.setSelected(rpt.getIncludeFileStoreOptDetails());
        includeRAFiles.setSelected(rpt.getIncludeRAFilesDetails());
        includeRAECApps.setSelected(rpt.getIncludeRAECAppsDetails());
        includeRAVMs.setSelected(rpt.getIncludeRAVMsDetails());
        includeTSFiles.setSelected(rpt.getIncludeTSFilesDetails());
        includeTSVMs.setSelected(rpt.getIncludeTSVMsDetails());

        // The output page loads its own settings from the whole option before the size unit is set
        // on it.
        output.setCVReportTaskItem(reportOption);
        // The size unit is read from the job options of the job summary section, the same place
        // getCVTaskDetails writes it, not from the license section.
        output.setSizeUnitOption(reportOption.getJobSummaryReport().getJobOptions().getSizeUnit());
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    @Override
    public void next() {
        // When the current index points at a page, that page's input is checked before advancing.
        // An index at or past the end skips the check and leaves everything to the base class.
        if (currentIndex < controllers.size()) {
            Object c = controllers.get(currentIndex);
            if (c instanceof WizardPage) {
                WizardPage wp = (WizardPage) c;
                if (!wp.validateInput()) {
                    // Returning without calling super.next keeps the wizard on the page that
                    // failed.
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

    @Override
    public CVTask getCVTaskDetails() {
        // The task comes from ReportsUtil.createTask, and its license section is then filled
        // entirely from the current checkbox states.
        CVTask cvTask = ReportsUtil.createTask(getContext());
        ReportOption opt = cvTask.getReportOption();
        RptLicenseSummary rpt = opt.getLicenseSummaryReport();
        // The capacity box maps to capacityBasedLicense, which, unlike the other flags, has no
        // include prefix.
        rpt.setCapacityBasedLicense(this.includeCapacityUsageCB.isSelected());
        rpt.setIncludeForeignJobs(this.includeForiegnJobsCB.isSelected());
        rpt.setIncludeVMDetails(this.includeVMDetailsCB.isSelected());
        rpt.setIncludeArchivedMailboxDetails(this.includeArchivedMailboxDetailsCB.isSelected());
        rpt.setIncludeMonitoredClientDetails(this.includeMonitoredClientDetailsCB.isSelected());
        rpt.setIncludeDetails(this.includeAgentLicenseDetailsCB.isSelected());
        // Negated so that a checked evaluation box stores exclude=false, undoing the negation in
        // setCVReportTaskItem.
        rpt.setExcludeEvalLicenseDetails(!this.includeEvaluationCountCB.isSelected());
        rpt.setIncludeCIDetails(this.includeContentIndexing.isSelected());
        rpt.setIncludeACVDetails(this.includeApplicationClassVirtual.isSelected());
        rpt.setIncludeVMSocketDetails(this.includeVMSocketDetails.isSelected());
        rpt.setIncludeUsersDetails(this.includeUsersDetails.isSelected());
        rpt.setIncludeMSimDetails(this.includeMailboxArchiveSolution.isSelected());
        rpt.setIncludeOIDetails(this.includeOIUsers.isSelected());
        rpt.setIncludeVOIDetails(this.includeVOIUsers.isSelected());
        rpt.setIncludeDRVMDetails(this.includeDRVM.isSelected());
        rpt.setIncludeActEDisFilesDetails(this.includeActEDisFiles.isSelected());
        rpt.setIncludeActEDisECAppsDetails(this.includeActEDisECApps.isSelected());
        rpt.setIncludeActSensDataFilesDetails(this.includeActSensDataFiles.isSelected());
        rpt.setIncludeActSensDataECAppsDetails(this.includeActSensDataECApps.isSelected());
        rpt.setIncludeFileStoreOptDetails(this.includeFileStoreOpt.isSelected());
        rpt.setIncludeRAFilesDetails(this.includeRAFiles.isSelected());
        rpt.setIncludeRAECAppsDetails(this.includeRAECApps.isSelected());
        rpt.setIncludeRAVMsDetails(this.includeRAVMs.isSelected());
        rpt.setIncludeTSFilesDetails(this.includeTSFiles.isSelected());
        rpt.setIncludeTSVMsDetails(this.includeTSVMs.isSelected());
        // Order matters here. Output details are merged into the common options first, then the
        // common options are replaced with the result of setCommonOptions, and the report type is
        // set last so it lands on the object that remains in the option.
        opt.setCommonOpt(ReportsUtil.setOutputDetails(output, opt.getCommonOpt()));
        // Mirrors setCVReportTaskItem by storing the size unit in the job summary section.
        opt.getJobSummaryReport().getJobOptions().setSizeUnit(output.getSizeUnitSelection());
        opt.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
        opt.getCommonOpt().setReportType(ReportType.LICENSE_REPORT);
        return cvTask;
    }

    /**
     * These getters return the live checkbox instances, so any panel that places them shares the
     * same state that getCVTaskDetails reads and setCVReportTaskItem writes.
     */
    public JCheckBox getIncludeForiegnJobsCheckBox() {
        return includeForiegnJobsCB;
    }

    /**
     * Returns the size-unit panel owned by the output page, not one held by this controller.
     */
    public JPanel getSizeUnitPanel() {
        return output.getSizeUnitPanel();
    }

    public JCheckBox getIncludeCapacityUsageCheckBox() {
        return includeCapacityUsageCB;
    }

    public JCheckBox getIncludeVMDetailsCB() {
        return includeVMDetailsCB;
    }

    public JCheckBox getIncludeArchivedMailboxDetailsCB() {
        return includeArchivedMailboxDetailsCB;
    }

    public JCheckBox getIncludeMonitoredClientDetailsCB() {
        return includeMonitoredClientDetailsCB;
    }

    public JCheckBox getIncludeContentIndexingCB() {
        return includeContentIndexing;
    }

    public JCheckBox getIncludeVMSocketDetailsCB() {
        return includeVMSocketDetails;
    }

    public JCheckBox getApplicationClassVirtualCB() {
        return includeApplicationClassVirtual;
    }

    public JCheckBox getMailboxArchiveSolutionCB() {
        return includeMailboxArchiveSolution;
    }

    public JCheckBox getIncludeUsersDetailsCB() {
        return includeUsersDetails;
    }

    public JCheckBox getOICB() {
        return includeOIUsers;
    }

    public JCheckBox getVOICB() {
        return includeVOIUsers;
    }

    public JCheckBox getDRVMCB() {
        return includeDRVM;
    }

    public JCheckBox getActEDisFilesCB() {
        return includeActEDisFiles;
    }

    public JCheckBox getActEDisECAppsCB() {
        return includeActEDisECApps;
    }

    public JCheckBox getActSensDataFilesCB() {
        return includeActSensDataFiles;
    }

    public JCheckBox getActSensDataECAppsCB() {
        return includeActSensDataECApps;
    }

    public JCheckBox getFileStoreOptCB() {
        return includeFileStoreOpt;
    }

    public JCheckBox getRAFilesCB() {
        return includeRAFiles;
    }

    public JCheckBox getRAECAppsCB() {
        return includeRAECApps;
    }

    public JCheckBox getRAVMsCB() {
        return includeRAVMs;
    }

    public JCheckBox getTSFilesCB() {
        return includeTSFiles;
    }

    public JCheckBox getTSVMsCB() {
        return includeTSVMs;
    }

    /**
     * This box maps to the plain includeDetails flag of the license section.
     */
    public JCheckBox getIncludeAgentLicenseDetailsCB() {
        return includeAgentLicenseDetailsCB;
    }

    /**
     * Keep the inversion in mind when reading this box directly: checked means evaluation licenses
     * are counted in, not excluded.
     */
    public JCheckBox getIncludeEvaluationCountCB() {
        return includeEvaluationCountCB;
    }
}
