/*
 * Filter value for job initiation that also keeps the constructor string for getJobInitiation.
 */
package telnerex.components.filter;

public class JobInitiationType extends telnerex.cte.component.table.filter.JobInitiationType {
	private static final long serialVersionUID = 1L;	
	private String jobInitiation; 
	
	public JobInitiationType(String value) {
		super(value);
		this.jobInitiation=value;
	}
	
	public String getJobInitiation(){
		return jobInitiation;
	}
}
