/*
 * Checked exception raised when updating a subclient policy or template fails, as declared by
 * ISubclientService's update methods.
 */
package telnerex.bizdata.scp;

public class UpdateFailedException extends Exception {

  public UpdateFailedException() {
    super();
  }

  public UpdateFailedException(String message) {
    super(message);
  }

  public UpdateFailedException(Throwable cause) {
    super(cause);
  }

  public UpdateFailedException(String message, Throwable cause) {
    super(message, cause);
  }

}
