package telnerex.web.reportsplus.common;

/**
 * The RevisionException class
 * <p>
 * Construct a RevisionException
 *
 */
public class RevisionException extends RuntimeException {

      private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public RevisionException() {
        super();
    }

    /**
     * Constructing RevisionException with provided message
     * @param message
     */
    public RevisionException(final String message) {
        super(message);
    }
}
