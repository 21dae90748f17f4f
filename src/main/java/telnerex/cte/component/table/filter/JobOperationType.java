/*
 * Wraps a job operation name as a filterable column value that can be saved to a file and read
 * back. Ordering and equality ignore case, and both the display and the saved form are the name
 * itself. An instance made with the no-arg constructor serves as a factory for
 * getObjectFromString.
 */
package telnerex.cte.component.table.filter;

import telnerex.cte.component.table.decorator.SortableValue;

public class JobOperationType extends FilterColumnType<JobOperationType> 
		implements SortableValue<JobOperationType>
{
	private static final long serialVersionUID = 1L;
	
	private String opType;

	public JobOperationType() {
		//For parsing data from file
	}
	
	public JobOperationType(String opType) {
		this.opType = opType;
	}

	@Override
	public int compareTo(JobOperationType obj) {
		// Ignoring case means Backup and backup sort together as one operation.
		return getJobOperationType().compareToIgnoreCase(obj.getJobOperationType());
	}
	
    public String toString() {
        return getJobOperationType();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof JobOperationType)
        	return getJobOperationType().equalsIgnoreCase(((JobOperationType) obj).getJobOperationType());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        return getJobOperationType().hashCode();
    }

	public String getJobOperationType() {
		return opType;
	}

	@Override
	public Object getObjectFromString(String valueStr) {
		// A null string becomes an empty name, so parsed values never hold null.
		return new JobOperationType(valueStr == null ? "" : valueStr);
	}

	@Override
	public String getStringToSaveInFile() {
		// Saves the bare name, which getObjectFromString reads back unchanged.
		return opType;
	}
}
