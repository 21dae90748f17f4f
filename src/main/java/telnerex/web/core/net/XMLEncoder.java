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
	 * The password protection of the web server's messages to the web service: plain text (there is
	 * no session key exchange on this path), which encode(Object) uses.
	 */
	public  static final PasswordEncryptType WEB_ENCRYPTIONTYPE =  PasswordEncryptType.PLAIN_TEXT;

	public static String encode(Object obj){
		try {
			
			return   telnerex.cte.common.xml.XMLEncoder.encode(obj, WEB_ENCRYPTIONTYPE, false, false);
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
