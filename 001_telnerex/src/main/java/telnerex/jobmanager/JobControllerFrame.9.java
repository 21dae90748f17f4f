package telnerex.jobmanager;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVFilter;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.jobmanager.columnsview.JobControllerColumnsView;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.net.XMLServerObject;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.table.SelectionSnapshotInterface;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener,
        JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface, ActionListener,
        SetTableColSizesInterface, SelectionSnapshotInterface, IFeatureFactory, CommCellAware {

    private IContext context;

    JobControllerTable m_table = null;
    String m_lastselectedFilter = null;

    private JobControllerColumnsView columnsView = null;

    private boolean isClosing = false;

    private boolean isNewCreation = true;

    private boolean isListenerRegisterd = false;

    JLabel titleLabel;

    /**
     * Runs a suspend, resume, commit, kill or force release for several selected jobs as one
     * multi-CommCell request, off the event thread. jobIds and cxjobs share the same index order.
     */
    private class MultiJobControlAction extends ActionInNewThread {
        private int operation;
        private long[] jobIds = null;
        private String operationDesc;
        private CXJob cxjobs[];
        private int autoResumeInSec;

        public MultiJobControlAction(int operation, CXJob[] jobs,
                String operationDesc, int autoResumeInSec) {
            super();
            this.operation = operation;
            this.cxjobs = jobs;
            this.jobIds = getJobIds(jobs);
            this.operationDesc = operationDesc;
            this.autoResumeInSec = autoResumeInSec;
        }

        private long[] getJobIds(CXJob jobs[]) {
            long jobsIds[] = new long[jobs.length];

            for (int i = 0; i < jobs.length; i++) {
                jobsIds[i] = jobs[i].getJobId();
            }
            return jobsIds;
        }

        @Override
        public void actionPerformedInNewThread(ActionEvent e) {
            // The busy cursor is reset only after actualAction returns normally. An exception
            // thrown inside it leaves the cursor busy.
            Utilities.setBusyCursor(BaseFrame.instance());
            actualAction();
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        private void actualAction() {
            PerformJobOperationReq jobOption = new PerformJobOperationReq();
            List list = new ArrayList();
            // operation codes: 33 suspend, 34 resume, 154 commit, 170 force release
            if (jobIds != null) {
                List<JobSummary> selected_jobs = new ArrayList<JobSummary>();
                JobSummary summary = new JobSummary();

                for (int i = 0; i < jobIds.length; i++) {
                    // Each job id gets its own JobSummary, because the list keeps references and
                    // reusing one object would repeat the last id. The id is narrowed to int here,
                    // so ids above Integer.MAX_VALUE do not survive the cast.
                    summary = new JobSummary();
                    summary.setJobId((int) jobIds[i]);
                    // For commit (154), only jobs whose isAllowCommit() is true are sent and
                    // listed for the success message. Every other operation sends all selected
                    // jobs. A commit where no job allows it sends an empty job list.
                    if (this.operation == 154) {
                        if (cxjobs[i].isAllowCommit()) {
                            selected_jobs.add(summary);
                            list.add(jobIds[i] + "");
                        }

                    } else
                        selected_jobs.add(summary);

                }
                jobOption.setJobs(selected_jobs);
            }

            // Any operation code not matched below falls through to this default, so an unknown
            // code is sent as a kill.
            JobOperation job_operation = JobOperation.JOB_KILL;
            if (this.operation == 33) {
                // A positive delay selects the auto-resume variant and carries the delay in
                // seconds, for example 300 to resume after five minutes. Zero or a negative value
                // gives a plain suspend.
                if (autoResumeInSec > 0) {
                    jobOption.setAutoResumeInSec(autoResumeInSec);
                    job_operation = JobOperation.JOB_SUSPEND_AUTORESUME;
                } else {
                    job_operation = JobOperation.JOB_SUSPEND;
                }
            } else if (this.operation == 34) {
                job_operation = JobOperation.JOB_RESUME;
            } else if (this.operation == 154) {
                job_operation = JobOperation.JOB_COMMIT;
            } else if (this.operation == 170) {
                job_operation = JobOperation.JOB_FORCE_RELEASE;
            }
            // if it was not any of above then it will be the default KILL Job

            PerformMultiCellJobOpReq multiCellReq = new PerformMultiCellJobOpReq();
            jobOption.setOperationType(job_operation);
            multiCellReq.setJobOpReq(jobOption);
            multiCellReq.setMessage(MessageType.ALL_SELECTED_JOBS);
            multiCellReq.setOperationDescription(this.operationDesc);
            // This is a blocking server round trip, so it must stay on the background thread that
            // ActionInNewThread provides.
            PerformMultiCellJobOpResp multicellResp = (PerformMultiCellJobOpResp) XMLServerObject
                    .sendRquestObject(JobControllerFrame.this.context, multiCellReq, new PerformMultiCellJobOpResp(), true);

            // The call counts as a success when the overall error code is 0 or no log message
            // comes back. The success popup is shown only when there are committed job ids to
            // list, so suspend, resume, kill and force release show nothing on success.
            if (multicellResp.getError().getErrorCode() == 0
                    || multicellResp.getError().getErrLogMessage(false) == null) {

                if (!list.isEmpty()) {
                    Utilities.showInfoMessage(MessageFormat.format(
                            JobmanagerStringBank.jobmanager_JobControllerFrame_Successful_Jobs.getI18n(), "["
                                    + String.join(",", list) + "]"));
                }

            } else {
                StringBuilder message = new StringBuilder();
                if (multicellResp.getErrList().size() > 0) {
                    for (int i = 0; i < multicellResp.getErrList().size(); i++) {
                        // Entries with code 0 or no log message are skipped, so the dialog lists
                        // only failed jobs, one per line as "<job id label> <id>: <message><br>".
                        // If every entry is skipped, an empty error message is still shown.
                        if (multicellResp.getErrList().get(i).getError().getErrorCode() == 0
                                || multicellResp.getErrList().get(i).getError().getErrLogMessage(false) == null)
                            continue;

                        message.append(
                                StringBank.JOB_ID.getI18n() + " " + multicellResp.getErrList().get(i).getJobId() + ": "
                                        + multicellResp.getErrList().get(i).getError().getErrLogMessage() + "<br>");
                    }
                }
                Utilities.showErrorMessage(message.toString());
            }
        }
    }

    @Override
    public Feature createFeature() {
        return new AbstractFeature(Feature.FeatureType.JOBCONTROLLER, getTitle(), getFrameIcon()) {

            @Override
            public Component createFeatureUI() {
                return JobControllerFrame.this.getContentPane();
            }

            @Override
            public void refresh() {
                JobControllerFrame.this.refresh(null);
            }

            // After a re-login, cached jobs and the table are cleared first so rows from the old
            // session do not mix with new updates. The frame then registers again with every
            // loaded CommCell's observer in multi-CommCell mode, or with its own context
            // otherwise.
            @Override
            public void refreshReLogin() {
                m_table.removeAllJobs();
                JobListMasterCache.instance().clearCache();

                if (CX.ConsoleParams.multiCommCell) {
                    for (IContext ctx : CommCellFactory.getAllLoadedCommcells()) {
                        JobUpdateObserver.instance(ctx).addJobUpdateListener(JobControllerFrame.this);
                        JobUpdateObserver.instance(ctx).addJobControllerTableUpdateListener(JobControllerFrame.this);
                    }
                } else {
                    JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobUpdateListener(JobControllerFrame.this);
                    JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobControllerTableUpdateListener(JobControllerFrame.this);
                }
            }

            @Override
            public void featureClosed() {
                // The filter is saved before the close is handed on, because after closing the
                // selection may no longer be readable.
                m_lastselectedFilter = getSelectedFilter();

                super.featureClosed();
                internalFrameClosed(null);

            }

            @Override
            public boolean featureClosing() {
                // The flag is set before applyLayout so that getFeatureContext, if the layout pass
                // calls it, skips applying the saved table settings while the frame is closing.
                isClosing = true;
                BaseFrame.instance().applyLayout();
                return super.featureClosing();
            }

            @Override
            public void featureAdded() {
                if (!isListenerRegisterd) {

                    if (CX.ConsoleParams.multiCommCell) {
                        for (IContext ctx : CommCellFactory.getAllLoadedCommcells()) {
                            JobUpdateObserver.instance(ctx).addJobUpdateListener(JobControllerFrame.this);
                            JobUpdateObserver.instance(ctx).addJobControllerTableUpdateListener(JobControllerFrame.this);
                        }
                    } else {
                        JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobUpdateListener(JobControllerFrame.this);
                        JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobControllerTableUpdateListener(JobControllerFrame.this);
                    }
                    isListenerRegisterd = false;
                }
            }

            @Override
            public void load() {
                refresh();

            }

            @Override
            public Map<String, Action[]> getActionGroups() {
                return null;
            }

            @Override
            public JComponent createTitleBarUI() {
                titleLabel = new JLabel(JobControllerFrame.this.getTitle(), JobControllerFrame.this.getFrameIcon(),
                        SwingConstants.LEFT);

                return titleLabel;
            }

            @Override
            public FeatureContext getFeatureContext() {
                // The saved table settings are applied once, on the first request after creation,
                // and never while closing. This keeps later context requests from overwriting
                // column changes the user made.
                if (isNewCreation && !isClosing) {
                    UIPersistenceUtils.applyTableSettings(Feature.FeatureType.JOBCONTROLLER.name(),
                            JobControllerFrame.this.getTable().getTable(), false);
                    isNewCreation = false;
                }

                return FeatureContext.createContext(this, createContext(), Feature.FeatureType.JOBCONTROLLER);
            }

            // Builds the persisted state: the filter, the selected column view id, the filter name
            // and the table layout. When table filters are enabled, the filter XML is stored, or
            // nothing if the named filter is not found. Otherwise the raw filter name is stored.
            private Context createContext() {

                Context ctx = new Context();

                try {
                    if (getSelectedFilter() != null) {
                        if (Utilities.isTableFiltersEnabled()) {
                            CVFilter filter = FilterUtils.getFilter(JobControllerFrame.this.context, TableFilterType.JOBCONTROLLER,
                                    getSelectedFilter());
                            if (filter != null) {
                                ctx.setFilter(filter.getFilterXml());
                            }
                        } else {
                            ctx.setFilter(getSelectedFilter());
                        }
                    }
                    if (columnsView != null) {
                        ctx.setJobControllerViewId(columnsView.actionCommand());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getSelectedFilter() != null) {
                    ctx.setFilterName(getSelectedFilter());
                }

                UIPersistenceUtils.pupulateTableInfo(ctx, getTable().getTable());

                return ctx;
            }

            @Override
            public void applyContext(FeatureContext feaCtx) {
                Context ctx = feaCtx.getContext();

                JobControllerTableModel model = (JobControllerTableModel) m_table.getModel();

                // Settings that contain a display column name are rewritten to column identifiers
                // before they are applied. Each name is passed to replaceAll, so a name is treated
                // as a regular expression. Settings that already use identifiers are left as they
                // are.
                if (ctx.getTableSettings() != null && ctx.getTableSettings().contains(model.COLUMN_NAMES[1])) {
                    String tableSettings = ctx.getTableSettings();
                    for (int i = 0; i < model.COLUMN_NAMES.length; i++) {
                        tableSettings = tableSettings.replaceAll(model.COLUMN_NAMES[i],
                                model.COLUMN_IDENTIFIERS_LIST.get(i));
                    }

                    ctx.setTableSettings(tableSettings);
                }

                UIPersistenceUtils.applyTableInfo(ctx, getTable().getTable(), false);

            }
        };

    }

    public void submitWorkflowJob(CXJob job) {
        StartWorkflow request = null;
        try {
            // The job's XML must decode to a StartWorkflow. Any decode failure shows a generic
            // error and starts nothing.
            request = (StartWorkflow) XMLDecoder.decode(job.getXmlString());

        } catch (Exception e) {
            Utilities.showErrorMessage(WorkflowStringBank.Error_creating_request.getI18n());
            return;
        }

        new WorkflowEngineAction(request, job.getJobId(), context, BaseFrame.getInstance()).actionPerformed(null);
    }

    private void updateWorkflowVersion() {
        CXJob job = getSelectedJob();
        int status = JOptionPane.showOptionDialog(this, WorkflowStringBank.VersionChangeQuestion.getI18n(),
                StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                Utilities.getExternalizedOptions(JOptionPane.YES_NO_OPTION), null);

        if (status == JOptionPane.YES_OPTION) {
            try {
                // The version argument is 0. Only a Yes answer changes anything, and closing the
                // dialog counts as No.
                WorkflowContext.getInstance().setJobVersion(job.getJobId(), job.getCommcell().getId(),
                        job.getClient().getId(), 0);
                Utilities.showInfoMessage(StringBank.VERSION_UPDATED.getI18n());
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());

            }
        }

    }

    private void showWorkflowInteractions() {
        // The method expects a selected job. With no selection, job is null and the call on the
        // next use fails.
        CXJob job = getSelectedJob();

        GetWebFormInteractionsRequest request = new GetWebFormInteractionsRequest();
        request.setJobId(job.getJobId());

        List interactions = null;

        try {
            interactions = WorkflowContext.getInstance().getInteractions(request);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        // An empty interaction list shows an informational message instead of an empty window.
        if (interactions.size() > 0) {
            new WorkflowJobInteractions(job.getJobId(), interactions, context).setVisible(true);
        } else {
            Utilities.showInfoMessage(WorkflowStringBank.NoActionsAvailable.getI18n());
        }
    }

}
