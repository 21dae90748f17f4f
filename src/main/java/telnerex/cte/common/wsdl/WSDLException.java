package telnerex.cte.common.wsdl;

/**
 * A WSDL document that cannot be read as asked.
 */
public class WSDLException extends Exception {
    public WSDLException(String message) {
        super(message);
    }
}
