/*
 * Checked exception raised when deleting a subclient policy or template fails, as declared by
 * ISubclientService's delete methods.
 */
package telnerex.bizdata.scp;

public class DeleteFailedException extends Exception {

  public DeleteFailedException() {
    super();
  }

  public DeleteFailedException(String message) {
    super(message);
  }

  public DeleteFailedException(Throwable cause) {
    super(cause);
  }

  public DeleteFailedException(String message, Throwable cause) {
    super(message, cause);
  }

}
