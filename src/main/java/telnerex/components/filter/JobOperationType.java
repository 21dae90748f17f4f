/*
 * Filter value for job operation types that keeps the constructor string for getJobOperationType.
 */
package telnerex.components.filter;

public class JobOperationType extends telnerex.cte.component.table.filter.JobOperationType {
	private static final long serialVersionUID = 1L;
	
	private String opType; 
	
	public JobOperationType(String opType) {
		super(opType);
		this.opType=opType;
	}
	
	public String getJobOperationType(){
		return opType;
	}
}
