/*
 * Holds a storage-policy constraint string, giving it to the parent filter constructor and
 * returning the same string from getStoragePolicy.
 */
package telnerex.components.filter;

public class StoragePolicyType extends telnerex.cte.component.table.filter.StoragePolicyType{

    private static final long serialVersionUID = 1L;
    private String constraintString;
	
	public StoragePolicyType(String constraintString) {
		super(constraintString);
		this.constraintString = constraintString;
	}
    
    public String getStoragePolicy(){
        return this.constraintString;
    }
}
