/*
 * Wraps a job status as a filterable column value, given either as plain text or as an IdNameItem
 * whose name becomes the text. The item is kept for callers that need it. Display, equality,
 * hashing and ordering use only the status text, case-sensitively.
 */
package telnerex.cte.component.table.filter;

import telnerex.net.IdNameItem;

public class JobStatusType extends FilterColumnType<JobStatusType> {

	private static final long serialVersionUID = 1L;

	private String status;
	private IdNameItem statusItem;
	
	public JobStatusType(String status) {
		this.status = status;		
	}
	
	/**
	 * With a null item, status stays null, and equals, hashCode and compareTo would throw
	 * NullPointerException.
	 */
	public JobStatusType(IdNameItem statusIdName) {
		this.statusItem = statusIdName;
		if(statusIdName != null){
			this.status = statusIdName.getName();
		}
	}


    public String toString() {
        return getJobStatus();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof JobStatusType)
        	return getJobStatus().equals(((JobStatusType) obj).getJobStatus());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        return getJobStatus().hashCode();
    }
    
    public int compareTo(JobStatusType obj)
    {
        // Two statuses built from different items with the same name compare as equal.
        return getJobStatus().compareTo(obj.getJobStatus());
    }

	public String getJobStatus() {
		return status;
	}
	
	public IdNameItem getStatusItem() {
		return statusItem;
	}


}
