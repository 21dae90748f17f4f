/*
 * Computes a signed URL token and appends it to the URL as keyName=expires_token. The public
 * generateURL methods call createToken, which validates the inputs and stores the URL, salt, key
 * name, expiry and the hex token in fields. The private generateURL overloads then read keyName,
 * expires and token back from those fields. Because results pass through instance state, each
 * createToken must be followed by its own URL build before any other call on the same instance.
 */
package telnerex.web.downloadcenter.util.akamai;

import telnerex.web.core.CVCoreUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds tokenized URLs signed with a salted double MD5 hash of the
 * expiry time, URL and optional extract.
 */
public class AkamaiURLToken implements AuthToken {
    private static Logger logger = LoggerFactory.getLogger(AkamaiURLToken.class);

	private String url;
    private String salt;
    private String keyName;
    private String extract;
    private long window;
    private long startTime;
    private long expires;
    private String token;

    /**
     * The key name must be empty, which selects the default __gda__, or 4 to 12 characters long. A
     * start time of zero or less means the current time in seconds, and the window is added to it
     * unchanged to give expires.
     */
    private void createToken(String userURL, long userWindow, String userSalt, String userKeyName, String userExtract, long userTime) {
        StringBuffer MD5OutHex = new StringBuffer();
        byte[] expBytes = new byte[4];

        if (userURL == null || userURL.length() == 0) {
	    IllegalArgumentException iae = new IllegalArgumentException("You must provide a URL");
	    logger.error("Error", iae);
	    throw iae;
        }

        if (userSalt == null || userSalt.length() == 0) {
	    IllegalArgumentException iae = new IllegalArgumentException("You must provide a salt");
	    logger.error("Error", iae);
	    throw iae;
        }

        if (userWindow < 0) {
	    IllegalArgumentException iae = new IllegalArgumentException("Expiration Window must not be negative");
	    logger.error("Error", iae);
	    throw iae;
        }

        if (userKeyName == null || userKeyName.length() == 0) {
        	keyName = new String("__gda__");
        }

        // The token query parameter name cannot be less than 4 characters or greater than 12 characters long.
        if ( (!CVCoreUtil.isNullOrEmpty(userKeyName)) && ((userKeyName.length() < 4) || (userKeyName.length() > 12))) {
	    IllegalArgumentException iae = new IllegalArgumentException("Parameter must be between 5 and 12 characters in length");
	    logger.error("Error", iae);
	    throw iae;
        }

        url = new String(userURL);
        salt = new String(userSalt);
        if (!CVCoreUtil.isNullOrEmpty(userKeyName)) {
        	keyName = new String(userKeyName);
        }
        
        if (userExtract == null || userExtract.length() == 0) {
        	extract = null;
        } else {
        	extract = new String(userExtract);
        }

        window = userWindow;
        startTime = userTime <= 0 ? System.currentTimeMillis() / 1000:userTime;
        expires = startTime + window;

        MessageDigest md5;
        try {
	    md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
	    logger.error("Error", e);
	    throw new IllegalArgumentException("Can't get MD5 instance " + e);
        }
        
        // Only the low 32 bits of expires are hashed, in little-endian order: expires 0x01020304
        // gives the bytes 04 03 02 01.
        expBytes[0] = (byte)(expires & 0xFF);
        expBytes[1] = (byte)((expires >> 8) & 0xFF);
        expBytes[2] = (byte)((expires >> 16) & 0xFF);
        expBytes[3] = (byte)((expires >> 24) & 0xFF);

        md5.update(expBytes);
        md5.update(url.getBytes());
        
        if ((extract != null) && (extract.length() > 0)) {
        	md5.update(extract.getBytes());
        }
        
        md5.update(salt.getBytes());
        
        // The first digest covers the expiry bytes, the URL, the optional extract and the salt, in
        // that order. It is copied before the reset, and the second digest is taken over the salt
        // followed by that copy.
        byte[] md5Digested = md5.digest();
        byte[] tempBytes = new byte[md5Digested.length];

        for (int i = 0; i < md5Digested.length; i++) {
        	tempBytes[i] = md5Digested[i];
        }

        md5.reset();
        md5.update(salt.getBytes());
        md5.update(tempBytes);

        md5Digested = md5.digest();

        for (int i = 0; i < md5Digested.length; i++) {
        	// Masking with 0xFF avoids negative values, and single digits get a leading zero, so
        	// each byte yields two hex characters. For example, 0x0A becomes "0a", and the token
        	// is 32 characters long.
        	String y = Integer.toHexString(md5Digested[i] & 0xFF);
            if (y.length() == 1) {
                MD5OutHex.append('0');
            }
            MD5OutHex.append(y);
        }

        token = MD5OutHex.toString();
    }

    /**
     * Gets the hex token computed by the last URL generation.
     * 
     * @return the token hash.
     */
    public String getToken() {
    	return token;
    }

    /**
     * Passes no extract and a start time of -1, so createToken uses the current time.
     */
    public String generateURL(final String URL, final String salt, final String keyName, final long window, final boolean extensionFix)
    {
    	return generateURL(URL, salt, keyName, window, null, -1, extensionFix);
    }

    public String generateURL(final String URL, final String salt, final String keyName, final long window, final String extract, final long startTime, final boolean extensionFix)
    {
    	// The token is signed over the URL plus an ext parameter, taken from the last dot before
    	// any query. For file.zip?a=1 the signed string is file.zip?a=1&ext=.zip, and the returned
    	// URL is file.zip?a=1&keyName=expires_token&ext=.zip. A path with no dot makes lastIndexOf
    	// return -1, so substring throws StringIndexOutOfBoundsException.
    	if (extensionFix)
    	{
    		boolean hasQuery = URL.indexOf('?') >= 0;
    		String baseUrl = URL;
    		if (hasQuery)
    		{
    			baseUrl = URL.substring(0, URL.indexOf('?'));
    			
    		}
    		String extension = baseUrl.substring(baseUrl.lastIndexOf('.'));
    		String fix = "ext=" + extension;
    		String newUrl = "";
    		if (hasQuery)
    			newUrl = URL + "&" + fix;
    		else
    			newUrl = URL + "?" + fix;
    		
    		createToken(newUrl, window, salt, keyName, extract, startTime);
    		return generateURL(URL, fix);
    	}
        createToken(URL, window, salt, keyName, extract, startTime);
    	return generateURL(URL);
    }

    private String generateURL(String url)
    {
    	return generateURL(url, false, null);
    }
    private String generateURL(String url, String fix)
    {
    	return generateURL(url, true, fix);
    }
    /**
     * The separator is '?' when the URL has no query yet and '&' otherwise; the ext parameter,
     * when present, always comes after the token.
     */
    private String generateURL(String url, boolean extensionFix, String fix)
    {
        StringBuffer ret = new StringBuffer(url);

        if (url.indexOf('?') < 0)
        {
        	ret.append('?');
        }
        else
        {
        	ret.append('&');
        }

        ret.append(keyName);
        ret.append('=');
        ret.append(Long.toString(expires));
        ret.append('_');
        ret.append(token);
        if (extensionFix)
        {
        	ret.append("&");
        	ret.append(fix);
        }
        return ret.toString();

    }
}
