/*
 * Wraps CVXMLDecoder.decode so that any decoding failure is logged and returned as null instead of
 * thrown.
 */
package telnerex.web.core.net;

import org.slf4j.LoggerFactory;

public class XMLDecoder {
	public static Object decode(String responseString, String baseMsgsPackage) {
		try {
			return CVXMLDecoder.decode(responseString, baseMsgsPackage);
		} catch (Exception e) {
			LoggerFactory.getLogger(XMLDecoder.class).error("Error decoding XML to object", e);
			return null;
		}
	}
}
