package telnerex.bizdata;

/**
 * Raised when deleting a client group fails; it can carry a message, a cause, or both.
 */
public class DeleteGroupFailedException extends Exception {
    /** Creates a new instance of DeleteGroupFailedException */
    public DeleteGroupFailedException() {
    }
    
    /**
     * Constructs an instance of <code>DeleteGroupFailedException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public DeleteGroupFailedException(String msg) {
        super(msg);
    }
    
    public DeleteGroupFailedException(Throwable e) {
        super(e);
    }
    
    public DeleteGroupFailedException(String msg, Throwable e) {
        super(msg, e);
    }
}
