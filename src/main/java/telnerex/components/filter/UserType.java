/*
 * Holds a user-name constraint string, passing it to the parent filter type and returning the same
 * string from getUserName.
 */
package telnerex.components.filter;

public class UserType extends telnerex.cte.component.table.filter.UserType{

    private static final long serialVersionUID = 1L;
    private String constraintString;
	
	public UserType(String constraintString) {
		super(constraintString);
		this.constraintString = constraintString;
	}
    
    public String getUserName(){
        return this.constraintString;
    }
}
