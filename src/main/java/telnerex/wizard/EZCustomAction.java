package telnerex.wizard;

/**
 * Custom action: toString gives the menu label and performAction runs the action.
 */
public interface EZCustomAction {
	
	 /** 
	  * This is a custom action class. The class that implements 
	  * this class should contain the implementation of the action
	  */
	
	 /** This is the string the implementer of this class should return
	  *	 when it wants a label to be used for its menu
	  */
	 public String toString();
	 
	 /** This is on this method that the implementer should have the 
	   * action that has to be performed.
	   */
	 public void performAction();

}
