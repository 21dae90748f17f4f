/*
 * Public-field holder of a job id with its status, subclient and storage policy.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class JobHistoryDetails {

    public Integer jobId;
    public String status;
    public String subClient;
    public String storagePolicy;

}
