package telnerex.cte.common.wsdl;

/**
 * Protocol that each Binding subclass reports from getProtocol.
 */
public enum BindingProtocol {
    SOAP,
    SOAP12,
    HTTP,
    WSAW,
}
