/*
 * Encodes a string map as JSON and then URL-encodes it in UTF-8, and reverses those two steps, so
 * that item attributes can travel in a single request parameter. readItemAttrsEncodedMapFromUrl
 * reads "itemAttrsEncoded" from the current request, either as a required or an optional
 * parameter, and decodes it with convertFromEncodedJsonString.
 */
package telnerex.web.backupbrowse.selection;

import com.google.gson.Gson;

import telnerex.web.core.LegacyRequestUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

@Deprecated
public class SelectAction implements Serializable{
	
	static public final String convertToEncodedJsonString(Map<String,String> attrs ) 
	{
		String json = new Gson().toJson(attrs);
		try {
			return URLEncoder.encode(json,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every JVM must support, so this only wraps the checked exception.
			throw new RuntimeException(e);
		}
		
	}

	static public final Map<String,String> convertFromEncodedJsonString(String encodedJson){
		try {
			// Decoding must come before JSON parsing because it undoes the URL encoding applied by
			// convertToEncodedJsonString.
			String json = URLDecoder.decode(encodedJson, "UTF-8");
			return new Gson().fromJson(json, Map.class);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		
	}
	/**
	 * Read the item attributes from the URL to return a map of strings.
	 * @param mandatory Whether this parameter is mandatory or not for the url. 
	 * @return null, if optional and the parameter does not exist
	 */
	static public Map<String,String> readItemAttrsEncodedMapFromUrl(boolean mandatory){
		String itemAttrsEncoded = null;
		if(mandatory) {
			itemAttrsEncoded = LegacyRequestUtil.getRequiredParameter("itemAttrsEncoded");
		}
		else {
			itemAttrsEncoded = LegacyRequestUtil.getParameter("itemAttrsEncoded");
		}
		// Null is possible here only on the optional path, and it is passed straight back to the
		// caller.
		if(itemAttrsEncoded != null) {
			return SelectAction.convertFromEncodedJsonString(itemAttrsEncoded);
		}
		return null;
	}
}
