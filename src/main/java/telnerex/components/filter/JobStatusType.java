/*
 * Filter value for job status that keeps the constructor string for getJobStatus.
 */
package telnerex.components.filter;

public class JobStatusType extends telnerex.cte.component.table.filter.JobStatusType {
	private static final long serialVersionUID = 1L;
	private String status;
	
	public JobStatusType(String status) {
		super(status);
		this.status = status;
	}
	
	public String getJobStatus() {
		return status;
	}
}
