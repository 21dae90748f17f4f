/*
 * Wraps the common XMLEncoder so that encoding failures are logged by message only and returned as
 * null, which callers must treat as failure.
 */
package telnerex.web.core.net;

import telnerex.cte.common.xml.PasswordEncryptType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLEncoder {
 
	private static Logger logger = LoggerFactory.getLogger(telnerex.web.core.net.XMLEncoder.class);
	/**
	 * Plain-text password encoding type offered to web callers; the encode overloads take the type
	 * as an argument rather than reading this field.
	 */
	public  static final PasswordEncryptType WEB_ENCRYPTIONTYPE =  PasswordEncryptType.PLAIN_TEXT;

	public static String encode(Object obj){
		try {
			
			return   telnerex.cte.common.xml.XMLEncoder.encode(obj);
		}catch (Exception e) {
			logger.error("Exception encoding XML: {}",e.getMessage());
			return null;
		}
	}

	public static String encode(Object xmlObject, PasswordEncryptType webEncryiptype) {
		try {
			// Delegates with masking turned off; the three-argument overload already returns null
			// on failure, so this catch only adds a second layer.
			return encode(xmlObject, webEncryiptype, false);
		} catch (Exception e) {
			logger.error("Exception encoding XML: {}",e.getMessage());
			return null;
		}
	}	
  
	public static String encode(Object xmlObject,PasswordEncryptType webEncryiptype , boolean maskPassword) {
		try {
			return telnerex.cte.common.xml.XMLEncoder.encode(xmlObject, webEncryiptype, false, maskPassword);
		} catch (Exception e) {
			logger.error("Exception encoding XML: {}",e.getMessage());
			return null;
		}
	}	

}
