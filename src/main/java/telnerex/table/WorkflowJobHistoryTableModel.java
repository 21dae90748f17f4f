package telnerex.table;

import com.jidesoft.grid.CellStyle;

import javax.swing.JDialog;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.WorkflowJobHistoryDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

/**
 * Table model of the workflow job history. The jobs are asked for and read as the admin job
 * history reads them (an AdminJobHistoryTableModel does the request and builds the rows), with
 * the workflow as the entity filter; this model shows that model's columns and rows and tells the
 * workflow history dialog when all rows have arrived.
 */
public final class WorkflowJobHistoryTableModel extends NTableModel
{
    private static final long serialVersionUID = 1L;

    private final IContext context;
    private AdminJobHistoryTableModel jobs;
    private JDialog dialog;

    public WorkflowJobHistoryTableModel(IContext context)
    {
        this.context = context;
        this.jobs = new AdminJobHistoryTableModel(context, 0, false);
        this.columnNames = jobs.getColumn();
        jobs.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                fireTableChanged(new TableModelEvent(WorkflowJobHistoryTableModel.this, e.getFirstRow(), e.getLastRow(),
                        e.getColumn(), e.getType()));
                if (!jobs.isLoadingFreshData() && dialog instanceof WorkflowJobHistoryDialog)
                {
                    WorkflowJobHistoryDialog historyDialog = (WorkflowJobHistoryDialog) dialog;
                    historyDialog.showRecords(true);
                    historyDialog.setRefreshEnabled();
                }
            }
        });
    }

    /**
     * Sets the filter of the next refresh: the workflow (null for all workflows), the job id range,
     * the job type flags, the number of jobs (0 = all), the status code, the time range, the
     * client and the schedule task and subtask. The saved filter is not part of the request.
     */
    public void getWorkflowJobHistory(WorkflowEntity workflow, long savedFilter, long startJobId, long endJobId, long jobType,
            int maxNum, int status, int startTime, int endTime, int clientId, int taskId, int subTaskId)
    {
        GenericEntity entity = null;
        if (workflow != null)
        {
            entity = new GenericEntity();
            entity.set_type_(EntityType.WORKFLOW_ENTITY);
            entity.setWorkflowId(workflow.getWorkflowId());
            entity.setWorkflowName(workflow.getWorkflowName());
        }
        long jobId = (startJobId != 0 && startJobId == endJobId) ? startJobId : 0;
        jobs.getAdminJobHistory(jobId, startJobId, endJobId, jobType, maxNum, status, startTime, endTime, false, 0, taskId,
                subTaskId, clientId, 0, 0, entity, false, 0, 0);
        this.columnNames = jobs.getColumn();
    }

    public IContext getContext()
    {
        return context;
    }

    public void setDialog(JDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Clears the rows and asks the server for the jobs again; they come in through the update. (The
     * table model's construction refreshes before the jobs model exists: nothing to ask then.)
     */
    public void refresh()
    {
        if (jobs != null)
        {
            jobs.refresh();
        }
    }

    public boolean isLoadingFreshData()
    {
        return jobs.isLoadingFreshData();
    }

    public CXJob getJob(int row)
    {
        return jobs.getJob(row);
    }

    public int getRowCount()
    {
        return jobs == null ? 0 : jobs.getRowCount();
    }

    /** The rows are the jobs model's rows, in its order. */
    @Override
    public int getActualRowAt(int row)
    {
        return row;
    }

    @Override
    public int getVisualRowAt(int actualRow)
    {
        return actualRow;
    }

    public int getColumnCount()
    {
        return jobs == null ? 0 : jobs.getColumnCount();
    }

    public String getColumnName(int columnIndex)
    {
        return jobs.getColumnName(columnIndex);
    }

    public Class getColumnClass(int columnIndex)
    {
        return jobs.getColumnClass(columnIndex);
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        return jobs.getValueAt(rowIndex, columnIndex);
    }

    public CellStyle getCellStyleAt(int rowIndex, int columnIndex)
    {
        return jobs.getCellStyleAt(rowIndex, columnIndex);
    }

    public void clearup()
    {
        dialog = null;
        if (jobs != null)
        {
            jobs.clearup();
        }
        jobs = null;
        columnNames = null;
    }
}
