/*
 * Filter value for job phases that also keeps the constructor string for getJobPhase.
 */
package telnerex.components.filter;

public class JobPhaseType extends telnerex.cte.component.table.filter.JobPhaseType {
	private static final long serialVersionUID = 1L;
	
	private String jobPhase;
	public JobPhaseType(String jobPhase) {
		super(jobPhase);
		this.jobPhase = jobPhase;
	}
	
	public String getJobPhase() {
		return jobPhase;
	}
}
