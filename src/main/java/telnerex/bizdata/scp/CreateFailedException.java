/*
 * Checked exception raised when creating a subclient policy or template fails, as declared by
 * ISubclientService's create methods.
 */
package telnerex.bizdata.scp;

public class CreateFailedException extends Exception {

  public CreateFailedException() {
    super();
  }

  public CreateFailedException(String message) {
    super(message);
  }

  public CreateFailedException(String message, Throwable cause) {
    super(message, cause);
  }

  public CreateFailedException(Throwable cause) {
    super(cause);
  }

}
