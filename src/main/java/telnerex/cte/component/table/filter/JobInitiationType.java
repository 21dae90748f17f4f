/*
 * Wraps the name of how a job was started as a filterable column value. Ordering, equality and
 * hashing use the name case-sensitively, and toString shows it.
 */
package telnerex.cte.component.table.filter;

public class JobInitiationType extends FilterColumnType<JobInitiationType> 
{
	private static final long serialVersionUID = 1L;
	
	private String jobInitiation;
	
	public JobInitiationType(String jobInitiation) {
		this.jobInitiation = jobInitiation;
	}

	@Override
	public int compareTo(JobInitiationType obj) {
		// Case-sensitive natural String order, so two names that differ only in case are distinct
		// and sort apart.
		return getJobInitiation().compareTo(obj.getJobInitiation());
	}
	
    public String toString() {
        return getJobInitiation();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof JobInitiationType)
        	return getJobInitiation().equals(((JobInitiationType) obj).getJobInitiation());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        return getJobInitiation().hashCode();
    }

	public String getJobInitiation() {
		return jobInitiation;
	}
}
