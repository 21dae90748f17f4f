package telnerex.web.core;

/** 
 * Enum for Request Type
 */
public enum ReqType {
	/**
	 * Forwards all parameters 
	 */
	PlainForward,
	/**
	 * Wraps the args in an XML request for forwarding.
	 */
	XmlBased
}
