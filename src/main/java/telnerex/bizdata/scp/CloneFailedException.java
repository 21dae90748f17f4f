/*
 * Checked exception raised when cloning fails; ISubclientService.cloneSubclientPolicy declares it
 * for that operation.
 */
package telnerex.bizdata.scp;

public class CloneFailedException extends Exception {

  public CloneFailedException() {
    super();
  }

  public CloneFailedException(String message) {
    super(message);
  }

  public CloneFailedException(Throwable cause) {
    super(cause);
  }

  public CloneFailedException(String message, Throwable cause) {
    super(message, cause);
  }

}
