/*
 * Public-field holder of a time string plus integer fields for backup, restore and admin jobs.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class ScheduleDetails {

    public String time;
    public Integer backupJobs;
    public Integer restoreJobs;
    public Integer adminJobs;

}
