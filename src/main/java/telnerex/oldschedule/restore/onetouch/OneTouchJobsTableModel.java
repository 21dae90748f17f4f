package telnerex.oldschedule.restore.onetouch;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import telnerex.components.StringBank;
import telnerex.table.NTableModel;

/**
 * The jobs the one touch recovery wizard offers, one row each: job id, start time, end time, in
 * the order of the list given.
 */
public class OneTouchJobsTableModel extends NTableModel
{
    public OneTouchJobsTableModel()
    {
        super(new Vector(Arrays.asList(StringBank.JOB_ID.getI18n(), StringBank.START_TIME.getI18n(),
                StringBank.END_TIME.getI18n())), new Vector());
    }

    public void setTableData(List<OneTouchJob> jobs)
    {
        removeAllRows();
        if (jobs == null)
            return;
        for (OneTouchJob job : jobs)
        {
            Vector row = new Vector();
            row.add(Long.valueOf(job.getJobId()));
            row.add(job.getStartTime());
            row.add(job.getEndTime());
            addRow(row);
        }
        fireTableDataChanged();
    }
}
