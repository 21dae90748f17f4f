/*
 * Drives the schedule report screens. It builds the group-by, time range, computer, application
 * type, task, schedule type and output pages, fills them from a saved ReportOption, and reads them
 * back into a new CVTask. setCVReportTaskItem fills each page, verifyValues checks them in turn,
 * and getCVTaskDetails assembles the task. The schedule type page calls back into
 * enableOrdisableTimeChooserOptions, which toggles both the time chooser and the tree node's time
 * range tab, so both must exist before that page reacts.
 */
package telnerex.newreports;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.JobScheduleReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ScheduleReportController extends ReportWizardController implements ReportController, SetReportController {

    private ReportGroupByWP groupBy;

    private ReportTimeChooserWP timeChooser;

    private ReportComputerChooserWP computer;

    private ReportApplicationTypeWP appTypes;

    private ReportTaskWP tasks;

    private ScheduleReportTypeOptionWP scheduleType;

    private ReportOutputWP output;

    private JobScheduleReportTreeNode treeNode;

    private JCheckBox jobOptionsCB;

    private JCheckBox allowDynamicContentCB;

    private JCheckBox excludeHiddenSubclientsCB;

    public ScheduleReportController(IContext context, JobScheduleReportTreeNode node) {
        super(context);
        setCvTask(node.getCVTask());
        init(node);
    }

    private void init(JobScheduleReportTreeNode node) {
        // The tree node is stored first because enableOrdisableTimeChooserOptions, called below,
        // uses it together with the time chooser.
        this.treeNode = node;
        this.groupBy = new ReportGroupByWP(this.wizard, ReportType.SCHEDULE_VIEW_REPORT);
        this.timeChooser = new ReportTimeChooserWP(this.wizard, ReportType.SCHEDULE_VIEW_REPORT);
        this.computer = new ReportComputerChooserWP(getContext(), this);
        this.appTypes = new ReportApplicationTypeWP(this.wizard);
        this.tasks = new ReportTaskWP(this.wizard);
        this.jobOptionsCB = new JCheckBox(NewreportsStringBank.IncludeJobOptions.getI18n());
        this.allowDynamicContentCB = new JCheckBox(NewreportsStringBank.AllowDynamicContent.getI18n());
        this.excludeHiddenSubclientsCB = new JCheckBox(NewreportsStringBank.Exclude_Hidden_Subclients.getI18n());
        // this.wizard is still null here, since the base constructor cleared it, so this page
        // takes its inline label-and-buttons layout.
        this.scheduleType = new ScheduleReportTypeOptionWP(this.wizard, this);
        this.output = new ReportOutputWP(this, this.wizard);
        this.output.enableFormatOption();
        // Time range options start enabled to match interval, which the schedule type page selects
        // by default.
        enableOrdisableTimeChooserOptions(true);
        this.allowDynamicContentCB.setEnabled(false);
        // dynamic content is only selectable while job options are included
        this.jobOptionsCB.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent event) {
                // 2 is ItemEvent.DESELECTED: unchecking job options also clears dynamic content
                // before that box is disabled.
                if (event.getStateChange() == 2) {
                    ScheduleReportController.this.allowDynamicContentCB.setSelected(false);
                }
                ScheduleReportController.this.allowDynamicContentCB.setEnabled(ScheduleReportController.this.jobOptionsCB.isSelected());
            }
        });
    }

    public ReportOutputWP getOutputWP() {
        return this.output;
    }

    public ScheduleReportTypeOptionWP getScheduleTypeOptionWP() {
        return this.scheduleType;
    }

    public ReportGroupByWP getGroupByWP() {
        return this.groupBy;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return this.timeChooser;
    }

    public ReportApplicationTypeWP getApplicationTypeWP() {
        return this.appTypes;
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return this.computer;
    }

    public ReportTaskWP getTaskWP() {
        return this.tasks;
    }

    /**
     * A new panel is built on each call, but it holds the same three check boxes, so their state
     * carries over between calls.
     */
    public JPanel getAdvancedPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridbagHelper.addComponentsVertically(panel, new JComponent[]{this.jobOptionsCB, this.allowDynamicContentCB, this.excludeHiddenSubclientsCB}, 0, 5);
        return panel;
    }

    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask task) {
        this.tasks.setTasks(reportOption.getJobScheduleReport().getTasks());
        this.groupBy.setGroupBy(reportOption.getJobScheduleReport().getGroupBy());
        // Job options is applied first, so its listener sets the dynamic content box's enabled
        // state before that box receives its stored value.
        this.jobOptionsCB.setSelected(reportOption.getJobOption());
        this.allowDynamicContentCB.setSelected(reportOption.getAllowDynamicContent());
        this.excludeHiddenSubclientsCB.setSelected(reportOption.getExcludeHiddenSubclients());
        // The stored report type code goes to the schedule type page, which maps 7710 to interval
        // and 7711 to list.
        this.scheduleType.setJobType(reportOption.getCommonOpt().getReportType().getEnumValue());
        ReportsUtil.setClientsAndGroupsTo(this.computer, reportOption);
        this.appTypes.setApplicationTypes(reportOption);
        this.timeChooser.setCVReportTaskItem(reportOption);
        this.output.setCVReportTaskItem(reportOption);
    }

    @Override
    public boolean verifyValues() {
        // The checks run in order and stop at the first failure, so later pages are not validated
        // once an earlier one fails.
        if (this.tasks.validateInput() && this.timeChooser.validateInput() && this.output.validatePath() && this.computer.validateInput()) {
            return true;
        }
        return false;
    }

    @Override
    public void next() {
        // Only the current page is validated, and only if it is a WizardPage; on failure the
        // wizard takes focus and stays on that page.
        if (this.currentIndex < this.controllers.size()) {
            Object obj = this.controllers.get(this.currentIndex);
            if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
                this.wizard.requestFocus();
                return;
            }
        }
        super.next();
    }

    public void enableOrdisableTimeChooserOptions(boolean isenabled) {
        this.timeChooser.enableOrdisableAllOption(isenabled);
        this.treeNode.enableOrdisableTimeRangeTab(isenabled);
    }

    @Override
    public CVTask getCVTaskDetails() {
        CVTask task = ReportsUtil.createTask(getContext());
        ReportOption reportOption = task.getReportOption();
        reportOption.getJobScheduleReport().setGroupBy(this.groupBy.groupByOption());
        reportOption.getJobScheduleReport().setTasks(this.tasks.getTasks(reportOption.getJobScheduleReport().getTasks()));
        reportOption.setJobOption(this.jobOptionsCB.isSelected());
        reportOption.setAllowDynamicContent(this.allowDynamicContentCB.isSelected());
        reportOption.setExcludeHiddenSubclients(this.excludeHiddenSubclientsCB.isSelected());
        reportOption.getComputerSelectionList().setIncludeAll(this.computer.isIncludeAll());
        reportOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(this.computer.getClientComputers()));
        reportOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(this.computer.getClientGroups()));
        reportOption.setAgentList(this.appTypes.getSelectedAgentList());
        reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(this.timeChooser, reportOption.getTimeRangeOption()));
        reportOption.setCommonOpt(ReportsUtil.setOutputDetails(this.output, reportOption.getCommonOpt()));
        // setCommonOptions replaces the common options built from the output page, so the report
        // type is set afterwards to land on the final object.
        reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
        // List (1) produces a schedule summary report; interval (2) produces a schedule view
        // report.
        if (this.scheduleType.getSelectedOption() == 1) {
            reportOption.getCommonOpt().setReportType(ReportType.SCHEDULE_SUMMARY_REPORT);
        } else {
            reportOption.getCommonOpt().setReportType(ReportType.SCHEDULE_VIEW_REPORT);
        }
        return task;
    }
}
