/*
 * Checked exception, carrying only a message, thrown by IGroupService.createGroup.
 */
package telnerex.bizdata;

public class CreateGroupFailedException extends Exception {
	public CreateGroupFailedException(String message) {
		super(message);
	}
}
