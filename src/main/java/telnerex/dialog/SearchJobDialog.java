/*
 * Lets the user look up one job by its numeric ID and shows the matches. The outer dialog checks
 * the typed ID, sends a single job-list request for that ID, and on OK opens SearchResultsDialog
 * when the server returns at least one job. The results dialog shows the jobs in a table backed by
 * JobsTableModel, and both hold the same job list. Its right-click menu acts on the job in the
 * first selected row, using the row index directly as an index into that list.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.JobManager.Job;
import telnerex.msgs.JobManager.JobListRequest;
import telnerex.msgs.JobManager.JobListResponse;
import telnerex.msgs.JobManager.JobListScope;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SearchJobDialog extends PropertyDialog2
{
    /**
     * Holds the raw job ID text; every read trims it first, so surrounding spaces never affect
     * parsing.
     */
    private JTextField jobIdTf = new JTextField(30);

    public SearchJobDialog(IContext cxContext)
    {
        super(cxContext);
        initComponents();
    }

    private void initComponents()
    {
        setTitle(TreenodeStringBank.Job_Search);

        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());

        LayoutUtils.fillHorizontal(jobIdTf);
        LayoutUtils.addRow(panel, new JSLabel(StringBank.JOB_ID_1.getI18n()), jobIdTf, false);

        LayoutUtils.fillRemaining(panel);

        pack();

    }

    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        // Invalid input returns before the request and before super is called, so a bad ID never
        // reaches the server or the base OK handling.
        if (!isUserInputValid())
        {
            return;
        }
        // The search, and any results dialog it opens, runs before the base OK handling.
        sendRequestToServer();
        super.okButtonActionPerformed(event);
    }

    private void sendRequestToServer()
    {
        JobListRequest request = new JobListRequest();
        // The filter carries exactly one ID, parsed again from the trimmed text; for example " 42
        // " becomes 42. The parse cannot fail here because isUserInputValid ran first on the same
        // text.
        request.getJobFilter().getJobId().add(Integer.parseInt(jobIdTf.getText().trim()));
        request.setScope(JobListScope.WEBCONSOLE);
        Object response = null;
        try
        {
            // A RemoteException is only printed, which leaves response null; the instanceof test
            // below then fails, so the user sees no message at all.
            response = XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch (RemoteException ex)
        {
            ex.printStackTrace();
        }
        // Any response that is not a JobListResponse is also ignored silently; only a list
        // response leads to either the results dialog or the no-items message.
        if (response instanceof JobListResponse)
        {
            if (!((JobListResponse) response).getJobs().isEmpty())
            {
                new SearchResultsDialog(getContext(), ((JobListResponse) response).getJobs()).setVisible(true);
            } else
            {
                Utilities.showInfoMessage(CteStringBank.NoItemsFound.getI18n());
            }
        }
    }

    /**
     * Shows an error box and returns false on the first problem found, so at most one message
     * appears per OK press.
     */
    public boolean isUserInputValid()
    {
        try
        {
            // Used only as a format check; the parsed value is discarded and parsed again in
            // sendRequestToServer.
            Integer.valueOf(Integer.parseInt(jobIdTf.getText().trim()));
        } catch (NumberFormatException numberformatexception)
        {
            Utilities.showErrorMessage(Dialog2StringBank.Valid_job_ID_error.getI18n());
            return false;
        }
        // Check to see if the job ID is empty
        if (jobIdTf.getText().trim().isEmpty())
        {
            Utilities.showErrorMessage(Dialog2StringBank.Empty_job_ID_error.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Non-static inner class, so each instance is tied to the SearchJobDialog that created it.
     */
    public class SearchResultsDialog extends PropertyDialog2
    {

        /**
         * The same list handed to JobsTableModel, so a model row index is also an index into this
         * list.
         */
        private List<Job> jobs;
        /**
         * Both menu items are created once and reused by every popup; their listeners are attached
         * once in initComponents, so they are never registered twice.
         */
        private JMenuItem sendLogFiles = new JMenuItem(StringBank.SEND_LOGS.getI18n());
        private JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());

        public SearchResultsDialog(IContext cxContext, List<Job> jobs)
        {
            super(cxContext);
            this.jobs = jobs;
            initComponents();
            pack();
        }

        private void initComponents()
        {

            setTitle(StringBank.JOBS_1);

            JPanel panel = getCenterPanel();
            panel.setLayout(new GridBagLayout());
            // Thirteen headings in the order that JobsTableModel.getValueAt serves columns 0 to
            // 12; adding or reordering a name means changing the switch and the column-12 check
            // there to match.
            List columnnames = new ArrayList<Object>();
            columnnames.add(StringBank.JOB_ID.getI18n());
            columnnames.add(StringBank.OPERATION_1.getI18n());
            columnnames.add(StringBank.STATUS.getI18n());
            columnnames.add(StringBank.CLIENT.getI18n());
            columnnames.add(StringBank.SUBCLIENT.getI18n());
            columnnames.add(StringBank.BACKUP_TYPE_1.getI18n());
            columnnames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
            columnnames.add(StringBank.START_TIME.getI18n());
            columnnames.add(StringBank.END_TIME.getI18n());
            columnnames.add(JobmanagerStringBank.Last_Update_Time.getI18n());
            columnnames.add(StringBank.ELAPSED_TIME_1.getI18n());
            columnnames.add(StringBank.PENDING_REASON.getI18n());
            columnnames.add(StringBank.PROGRESS_1.getI18n());

            JobsTableModel dm = new JobsTableModel(columnnames, jobs);
            final NTable table = new NTable(dm);
            // The progress renderer is keyed by class, so it applies to column 12 only because
            // JobsTableModel.getColumnClass reports ProgressValue for that column.
            table.getTable().setDefaultRenderer(ProgressValue.class, new ProgressBarTableCellRenderer());

            LayoutUtils.fillRemaining(panel, table);
            table.setNumberOfRowsVisible(10);
            table.fitToData();
            table.setShowPopupInterface(new AbstractPopupAdapter()
            {

                public void popupAction(MouseEvent mouseEvent)
                {
                    // With no row selected, no menu is shown at all.
                    if (table.getUnsortedSelectedRow() < 0)
                    {
                        return;
                    }
                    MyPopupMenu xMenu = new MyPopupMenu();
                    xMenu.add(sendLogFiles);
                    // The send-logs item is always offered, but the submit item is added only when
                    // the selected job's client is not an edge-drive client.
                    if (isSubmitMenuItemApplicable(table))
                    {
                        xMenu.add(submitMenuItem);
                    }
                    xMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                }

                protected Action[] getActions()
                {
                    // Returns null because this popup builds its menu by hand in popupAction
                    // instead of from an action list.
                    return null;
                }
            });
            sendLogFiles.addActionListener((ActionEvent ae) -> {
                // Looked up again when the item is clicked rather than captured when the menu
                // opens, so it uses whatever row is selected at click time.
                Job selectedJob = getJob(table);
                if (selectedJob != null)
                {
                    // Called with a null event, so only the job ID given to the constructor drives
                    // the action.
                    new SendLogFilesAction(getContext(), selectedJob.getJobSummary().getJobId()).actionPerformed(null);
                }
            });
            submitMenuItem.addActionListener((ActionEvent ae) -> {
                Job selectedJob = getJob(table);
                if (selectedJob != null)
                {
                    CXJob.submitJob(getContext(), selectedJob.getJobSummary().getJobId());
                }
            });
        }

        /**
         * Returns the job for the first selected row, or null when nothing is selected.
         */
        private Job getJob(NTable table)
        {
            int[] selectedRows = table.getUnsortedSelectedRows();
            if ((selectedRows != null) && (selectedRows.length != 0))
            {
                return jobs.get(selectedRows[0]);
            }
            return null;
        }

        private boolean isSubmitMenuItemApplicable(NTable table)
        {
            // Defaults to true, so the submit item is hidden only when the job's subclient, its
            // client ID and that client are all found and the client reports being an edge-drive
            // client.
            boolean isSubmitItemApplicable = true;
            SubClientEntity ccd = null;
            int[] selRows = table.getUnsortedSelectedRows();
            if ((selRows != null) && (selRows.length >= 0))
            {
                ccd = jobs.get(selRows[0]).getJobSummary().getSubclient(false);
                if (ccd != null)
                {
                    // Looks up the client by the subclient's client ID; if the client is not
                    // found, the default of true is kept.
                    IClient clientAtReps = ClientsUtil.getInstance(getContext()).getClient(ccd.getClientId());
                    if (clientAtReps != null)
                    {
                        isSubmitItemApplicable = !clientAtReps.isEdgeDriveClient();
                    }
                }
            }
            return isSubmitItemApplicable;
        }

        @Override
        public String getDialogClassName()
        {
            return ("SearchedJobs");
        }
    }

    class JobsTableModel extends AbstractLMTableModel
    {

        private List<Job> jobs;

        public JobsTableModel(List<String> columnNames, List<Job> jobs)
        {
            super(columnNames, jobs);
            this.jobs = jobs;
        }

        @Override
        public Class<?> getColumnClass(int c)
        {
            // Column 12 is the progress column; its class must be ProgressValue for the renderer
            // registered in SearchResultsDialog to be used.
            if (c == 12)
            {
                return ProgressValue.class;
            }
            return super.getColumnClass(c);
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            // Rows map one-to-one to the jobs list, with no filtering or reordering here.
            Job job = jobs.get(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    return job.getJobSummary().getJobId();
                case 1:
                    return job.getJobSummary().getLocalizedOperationName();
                case 2:
                    return job.getJobSummary().getStatus();
                case 3:
                    return job.getJobSummary().getDestClientName();
                case 4:
                    return job.getJobSummary().getSubclientName();
                case 5:
                    return job.getJobSummary().getBackupLevelName();
                case 6:
                    return (new Capacity(job.getJobSummary().getSizeOfApplication()));
                case 7:
                    // The date columns are formatted with the outer SearchJobDialog's context, the
                    // same context the results dialog receives.
                    return DateUtilities.instance(SearchJobDialog.this.getContext()).getUserShortDateAndLongTimeFormat("", job.getJobSummary().getJobStartTime());
                case 8:
                    // The end time is shown only for a job at 100 percent complete, and it is
                    // taken from the last update time; any other job gets an empty cell.
                    if (job.getJobSummary().getPercentComplete() == 100)
                    {
                        return DateUtilities.instance(SearchJobDialog.this.getContext()).getUserShortDateAndLongTimeFormat("", job.getJobSummary().getLastUpdateTime());
                    } else
                    {
                        return "";
                    }
                case 9:
                    return DateUtilities.instance(SearchJobDialog.this.getContext()).getUserShortDateAndLongTimeFormat("", job.getJobSummary().getLastUpdateTime());
                case 10:
                    // Pairs the raw elapsed value, narrowed to int for the readable text, with its
                    // relative-time string; the raw value is kept as well as the text.
                    return (new DateNameItem(job.getJobSummary().getJobElapsedTime(),
                            Utilities.getRelativeTimeString((int) job.getJobSummary().getJobElapsedTime())));
                case 11:
                    return job.getJobSummary().getPendingReason();
                case 12:
                    // At 100 percent the cell holds the status value instead of a ProgressValue;
                    // below that, for example at 40 percent, it holds ProgressValue(40).
                    if (job.getJobSummary().getPercentComplete() == 100)
                    {
                        return job.getJobSummary().getStatus();
                    } else
                    {
                        return (new ProgressValue(job.getJobSummary().getPercentComplete()));
                    }
                default:
                    return "";
            }
        }
    }
}
