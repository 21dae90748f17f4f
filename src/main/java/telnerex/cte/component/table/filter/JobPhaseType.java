/*
 * Wraps a job phase name as a filterable column value. Ordering, equality and hashing use the name
 * case-sensitively, and toString shows it.
 */
package telnerex.cte.component.table.filter;

public class JobPhaseType extends FilterColumnType<JobPhaseType> 
{
	private static final long serialVersionUID = 1L;
	
	private String jobPhase;

	
	public JobPhaseType(String jobPhase) {
		this.jobPhase = jobPhase;
	}

	@Override
	public int compareTo(JobPhaseType obj) {
		// A null phase name makes this, equals and hashCode throw NullPointerException.
		return getJobPhase().compareTo(obj.getJobPhase());
	}
	
    public String toString() {
        return getJobPhase();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof JobPhaseType)
        	return getJobPhase().equals(((JobPhaseType) obj).getJobPhase());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        return getJobPhase().hashCode();
    }

	public String getJobPhase() {
		return jobPhase;
	}
}
