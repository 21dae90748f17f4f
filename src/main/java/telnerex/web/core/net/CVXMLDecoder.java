package telnerex.web.core.net;

import telnerex.cte.common.xml.PasswordEncryptType;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * A wrapper over {@link telnerex.cte.common.xml.XMLDecoder} to decode the strings to object
 *
 */
public class CVXMLDecoder {
	
	private static Map<String, Object> XIFPROPS = new HashMap<String, Object>();
	static {
		XIFPROPS.put("com.ctc.wstx.maxAttributeSize", 5000l*1024l*1024l);
	}

	/**
	 * Decode using default
	 * @param responseString
	 * @return decoded object, or null if decoding fails
	 */
	public static Object decode(String responseString, String baseMsgsPackage) {
        try{
            Object result = telnerex.cte.common.xml.XMLDecoder.decode(telnerex.cte.common.xml.PasswordEncryptType.SESSION_ENCRYPTION,
            		responseString, null, baseMsgsPackage, false, CVXMLDecoder.XIFPROPS);
            
            return result;
        } catch (Exception e) {
			LoggerFactory.getLogger(telnerex.cte.common.xml.XMLDecoder.class).error("Error decoding XML to object", e);
			return null;
        }
	}
	
    /**
     * Decode the string into an object
     *
     * @param encryptionType
     * 			required to decrypt the password
     * @param responseString
     * 			string to be decoded
     * @param rootObject
     * 			The root object if already exists
     * @param basePackage
     * 			Base package of the message classes
     * @return decoded object
     * @throws Exception
     */
	public static Object decode(final PasswordEncryptType encryptionType, final String responseString,
    										final Object rootObject, final String basePackage) throws Exception {
    	//We do not expect an exception here and hence just pass it to the caller
        Object result = telnerex.cte.common.xml.XMLDecoder.decode(encryptionType, responseString, rootObject,  basePackage, false, CVXMLDecoder.XIFPROPS);
        
        return result;
    }
}
