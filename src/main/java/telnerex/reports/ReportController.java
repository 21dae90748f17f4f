/*
 * Contract for a report wizard controller: it checks values and sends data, optionally to an
 * observer. It also holds a schedule operation, a schedule view item and a report task item.
 */
package telnerex.reports;

import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;

public interface ReportController
{
    public boolean verifyValues();
    public void sendData ();
    public void sendData (ObserverEx observer);
    public void setOperationForSchedule(int operation);
    public int  getOperationForSchedule();
    public void setScheduleViewItem(ScheduleViewItem scheduleViewItem);
    public ScheduleViewItem getScheduleViewItem();
    public ReportTaskItem getReportTaskItem();
    public boolean isSaveReportOptionSelected();
    public void setJobDescription(ReportCheckBoxWP rcb);
    
}
