/*
 * Drives the log monitoring report wizard. It loads monitoring policies from the context, builds
 * pages for time range, output, detail flag, client computers, criteria, severity and grouping,
 * and moves values between those pages and the event report section of a ReportOption.
 * setCVReportTaskItem fills the pages from a stored option, and getCVTaskDetails assembles a task
 * from them. verifyValues and next gate progress on page validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMCriteria;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LMCriteriaEntity;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.util.ArrayList;
import java.util.List;

public class LogMonitoringReportController extends ReportWizardController implements ReportController, SetReportController {
    private ReportTimeChooserWP timeChooser;
    private ReportOutputWP output;
    private ReportCheckBoxWP details;
    ReportComputerChooserWP computer;
    /**
     * Filled once in init through LMUtils. The entity lists below are rebuilt from it on every
     * call.
     */
    List<MonitoringPolicy> monitoringPolicies;
    ReportMonitoringCriteriaWP criterias;
    private ReportSeverityChooserWP severity;
    ReportGroupByWP groupBy;

    public LogMonitoringReportController(IContext context, CVTask cvTask) {
        super(context);
        this.setCvTask(cvTask);
        init();
    }

    /**
     * Policies load before any page is constructed, so the list is already populated when the
     * computer and criteria pages receive this controller.
     */
    private void init() {
        loadMonitoringPolicies();
        details = new ReportCheckBoxWP(wizard, ReportType.LOG_MONITORING_REPORT.getEnumValue());
        timeChooser = new ReportTimeChooserWP(wizard, ReportType.LOG_MONITORING_REPORT);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        computer = new ReportComputerChooserWP(getContext(), this);
        criterias = new ReportMonitoringCriteriaWP(getContext(), this);
        severity = new ReportSeverityChooserWP(wizard);
        severity.customizeForLMReport();
        groupBy = new ReportGroupByWP(wizard, ReportType.LOG_MONITORING_REPORT, this);
    }

    private void loadMonitoringPolicies() {
        // Creates a fresh list, so calling this again replaces the policies rather than appending
        // to them.
        monitoringPolicies = new ArrayList<>();
        monitoringPolicies.addAll(LMUtils.getMonitoringPoliciesExcludingDDB(getContext()));
    }

    /**
     * Builds a new list on each call, with one entity per policy in list order, each tagged with
     * the monitoring policy entity type.
     */
    public List<MonitoringPolicyEntity> getMonitoringPoliciesList() {
        List<MonitoringPolicyEntity> mps = new ArrayList<>();
        for (MonitoringPolicy mp : monitoringPolicies) {
            MonitoringPolicyEntity entity = new MonitoringPolicyEntity();
            entity.setPolicyId(mp.getMonitoringPolicyid());
            entity.setPolicyName(mp.getMonitoringPolicyName());
            entity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
            mps.add(entity);
        }
        return mps;
    }

    /**
     * Flattens the criteria of every policy into one list, so two policies with 2 and 3 criteria
     * give 5 entities, and a criterion present in both policies appears twice. The id is narrowed
     * to int, and the name comes from the LMCriteria built by LMUtils.
     */
    public List<LMCriteriaEntity> getCriteriaEntitiesList() {
        List<LMCriteriaEntity> cList = new ArrayList<>();
        for (MonitoringPolicy mp : monitoringPolicies) {
            List<Criteria> criteriaList = mp.getCriteria();
            for (Criteria c : criteriaList) {
                LMCriteria criteria = LMUtils.getLMCriteria(c);
                LMCriteriaEntity entity = new LMCriteriaEntity();
                entity.setCriteriaId((int) c.getCriteriaId());
                entity.setCriteriaName(criteria.getCriteriaName());
                entity.set_type_(EntityType.LM_CRITERIA_ENTITY);
                cList.add(entity);
            }
        }
        return cList;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in both entity builders.
     */
    public List<MonitoringPolicy> getMonitoringPolicies() {
        return monitoringPolicies;
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public ReportCheckBoxWP getDetailWP() {
        return details;
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportMonitoringCriteriaWP getMonitoringCriteriasWP() {
        return criterias;
    }

    public ReportSeverityChooserWP getSeverityChooserWP() {
        return severity;
    }

    public ReportGroupByWP getGroupByWP() {
        return groupBy;
    }

    @Override
    public void setCVReportTaskItem(ReportOption opt, CVTask cvTask) {
        // The include-details boolean is stored on the checkbox page as 1 or 0, and
        // getCVTaskDetails turns any positive value back into true.
        details.setOptionValue(opt.getEventreport().getIncludeEventDetails() ? 1l : 0l);
        timeChooser.setCVReportTaskItem(opt);
        output.setCVReportTaskItem(opt);
        ReportsUtil.setClientsAndGroupsTo(computer, opt);
        criterias.setCVReportTaskItem(opt);
        severity.setSeverity1(opt.getEventreport().getSeverityLevels());
        groupBy.setGroupBy(opt.getEventreport().getGroupBy());

    }

    @Override
    public boolean verifyValues() {
        // The checks run left to right and stop at the first failure, so later pages are not
        // validated once an earlier one fails.
        if (timeChooser.validateInput() && output.validatePath() && severity.validateInput() && criterias.validateInput()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public CVTask getCVTaskDetails() {
        CVTask cvTask = ReportsUtil.createTask(getContext());
        ReportOption opt = cvTask.getReportOption();
        opt.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
        opt.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
        opt.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, opt.getTimeRangeOption()));
        opt.setCommonOpt(ReportsUtil.setOutputDetails(output, opt.getCommonOpt()));
        // The common options are replaced after the output details are merged, and the report type
        // is set after that so it sticks to the final object.
        opt.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
        opt.getCommonOpt().setReportType(ReportType.LOG_MONITORING_REPORT);
        opt.getEventreport().setIncludeEventDetails(details.getOptionValue() > 0 ? true : false);
        opt.getEventreport().setGroupBy(groupBy.groupByOption());
        opt.getEventreport().setSeverityLevels(severity.getEventSeverityLevels());
        opt.setMonitoringPolicies(criterias.getSelectedEntities());
        return cvTask;
    }

    @Override
    public void next() {
        // A current page that fails validation keeps the wizard on that page and returns focus to
        // the wizard.
        if (currentIndex < controllers.size()) {
            Object c = controllers.get(currentIndex);
            if (c instanceof WizardPage) {
                WizardPage wp = (WizardPage) c;
                if (!wp.validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }
}
