/*
 * Public-field holder of a job's id, type, status and phase.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class JobDetails {

    public Integer jobId;
    public String jobType;
    public String status;
    public String phase;

}
