/*
 * Defines shared table columns for listing report tasks, each reading a CVTask row through its
 * job's subtask or through the task itself. Two column sets are exported: one for the user's own
 * reports, and one that adds an owner column for reports owned by others.
 */
package telnerex.schedule;

import telnerex.cte.component.table.CVColumn;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;

public interface ReportColumns {

  public static final CVColumn<CVTask> REPORT_NAME = new CVColumn<CVTask>(ScheduleStringBank.Report_Name.getI18n(), 50) {
    @Override
    public Object getValue(CVTask rowObject) {
      return rowObject.getJob().getSubTask().getSubTaskName();
    }

    @Override
    public Object getDisplayValue(CVTask rowObject) {
      return rowObject.getJob().getSubTask().getSubTaskName();
    }
  };

  public static final CVColumn<CVTask> REPORT_TYPE = new CVColumn<CVTask>(ScheduleStringBank.Report_Type.getI18n(), 50) {
    @Override
    public Object getValue(CVTask rowObject) {
      return rowObject.getJob().getSubTask().getOperationType();
    }

    @Override
    public Object getDisplayValue(CVTask rowObject) {
      // A report type is shown only for admin subtasks whose operation type is REPORT, compared by
      // ordinal. Any other row shows an empty string, while getValue returns the operation type
      // for every row.
      SubTaskType subTaskType = rowObject.getJob().getSubTask().getSubTaskType();
      TaskOperationType operationType = rowObject.getJob().getSubTask().getOperationType();
      if (subTaskType == SubTaskType.ADMIN && operationType.ordinal() == TaskOperationType.REPORT.ordinal()) {
        return EnumUtil.getI18n(rowObject.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt().getReportType());
      }
      return "";
    }
  };
  public static final CVColumn<CVTask> REPORT_OWNER = new CVColumn<CVTask>(ScheduleStringBank.Report_Owner.getI18n(), 50) {
    @Override
    public Object getValue(CVTask rowObject) {
      return rowObject.getTask().getOwnerName();
    }

    @Override
    public Object getDisplayValue(CVTask rowObject) {
      return rowObject.getTask().getOwnerName();
    }
  };

  /**
   * Raw CVColumn arrays, so their element types are not checked. MY_REPORT_COLUMNS leaves out the
   * owner, and OTHER_REPORT_COLUMNS adds it as the third column.
   */
  public static final CVColumn<CVTask>[] MY_REPORT_COLUMNS = new CVColumn[] { REPORT_NAME, REPORT_TYPE };

  public static final CVColumn<CVTask>[] OTHER_REPORT_COLUMNS = new CVColumn[] { REPORT_NAME, REPORT_TYPE, REPORT_OWNER };
}
