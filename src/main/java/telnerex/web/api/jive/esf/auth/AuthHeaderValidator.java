/*
 * Checks the Authorization header of an incoming request and always answers with one of four
 * status strings rather than throwing. validateRequest parses the header's query-style parameters
 * with getParamsFromAuthz and loads the tenant's stored context. It then enforces a timestamp age
 * limit and a client id match, recomputes an HMAC over the unsigned part of the header with sign,
 * and compares that with the supplied signature. On success it stores the tenant id as the
 * tenant_id request attribute for later handlers, and any exception during the check becomes
 * UNAUTHORIZED.
 */
package telnerex.web.api.jive.esf.auth;

import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.util.StorageHandler;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthHeaderValidator {

	private static final Logger logger = LoggerFactory.getLogger(AuthHeaderValidator.class);

	public static final String PARAM_ALGORITHM = "algorithm";
	public static final String PARAM_CLIENT_ID = "client_id";
	public static final String PARAM_JIVE_URL = "jive_url";
	public static final String PARAM_TENANT_ID = "tenant_id";
	public static final String PARAM_TIMESTAMP = "timestamp";
	public static final String PARAM_SIGNATURE = "signature";
	
	public static final String RESP_UNAUTHORIZED = "UNAUTHORIZED";
	public static final String RESP_BAD_REQ = "BAD_REQUEST";
	public static final String RESP_AUTHORIZED = "AUTHORIZED";
	public static final String RESP_NO_RECORD_FOUND = "NO_RECORD_FOUND";
	
	private static final String JIVE_EXTN = "JiveEXTN ";
	private static final String QUERY_PARAM_SIGNATURE = "&signature=";
	
	/**
	 * Looked up once when the class loads; if it is null, or its limit is null, the five-minute
	 * default below applies.
	 */
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	
	/**
	 * Returns BAD_REQUEST for malformed or incomplete headers, NO_RECORD_FOUND when the tenant has
	 * no stored context, AUTHORIZED only when the signature matches, and UNAUTHORIZED for
	 * everything else.
	 */
	public static String validateRequest(HttpServletRequest request) {
		String responseFromValidator = null;
		
		try {
			String authorization = request.getHeader("Authorization");
			if (authorization == null) {
				return RESP_UNAUTHORIZED;
			}
			logger.trace("AuthHeader received");
			
			// Both markers are needed because the signed text is later cut out between the prefix
			// and the signature marker.
			if(!authorization.startsWith(JIVE_EXTN) || !authorization.contains(QUERY_PARAM_SIGNATURE)) {
				/*
				 * This is the case when the header is in an incorrect format
				 */
				return RESP_BAD_REQ;
			}
			
			// If any parameter does not split into exactly one key and one value, the map is null,
			// the next get throws, and the catch turns that into UNAUTHORIZED.
			Map<String,String> paramMap = getParamsFromAuthz(authorization);
			String signature = paramMap.get(PARAM_SIGNATURE);
			String algorithm = paramMap.get(PARAM_ALGORITHM);
			String clientId = paramMap.get(PARAM_CLIENT_ID);
			String jiveUrl = paramMap.get(PARAM_JIVE_URL);
			String tenantId = paramMap.get(PARAM_TENANT_ID);
			String timeStampStr = paramMap.get(PARAM_TIMESTAMP);
			
			/*
			 * This is the case when the format is correct but required parameters are missing 
			 */
			
			if(!isAllExist(algorithm,clientId,jiveUrl,tenantId,timeStampStr )) {
				logger.error("Not all parameters were present in the Header");
				return RESP_BAD_REQ;
			}
			
			logger.info("Loading JiveContext with tenant_id: " + tenantId);
			JiveContext jiveContext = StorageHandler.loadContext(tenantId, request);
			if (jiveContext == null) {
				logger.error("Could not find a record with tenant_id: " + tenantId);
				return RESP_NO_RECORD_FOUND;
			}
			// A non-numeric timestamp throws NumberFormatException and ends as UNAUTHORIZED; the
			// age is in milliseconds, so a timestamp ahead of the clock gives a negative age.
			long timeStamp = Long.parseLong(timeStampStr);
			long millisPassed = System.currentTimeMillis() - timeStamp;
			
			long timestampLimit = 5;
			if( cvConfig != null && cvConfig.getJiveTimestampAgeLimit() != null ){
				timestampLimit = cvConfig.getJiveTimestampAgeLimit();
			}
			
			// The limit is in minutes, so with the default of 5 any age above 300000 ms is
			// rejected; a configured zero or negative value skips the check.
			if( timestampLimit > 0 ){
				
				if (millisPassed > TimeUnit.MINUTES.toMillis(timestampLimit)) {
					logger.error("AuthHeader has invalid timestamp");
					return RESP_UNAUTHORIZED;
				}
				
			} else {
				logger.info("Overriding Timestamp check");
			}

			String expectedClientId = jiveContext.getClientId();
			String clientSecret = jiveContext.getClientSecret();
			// Signs the raw, still URL-encoded text, e.g. "JiveEXTN
			// algorithm=HmacSHA256&client_id=c1&signature=s" yields
			// "algorithm=HmacSHA256&client_id=c1".
			String paramStrWithoutSignature = authorization.substring(
					JIVE_EXTN.length(), authorization.indexOf(QUERY_PARAM_SIGNATURE));
			
			if (!clientId.equals(expectedClientId)) {
				logger.error("AuthHeader has invalid client_id");
				return RESP_UNAUTHORIZED;
			}

			// The header itself names the Mac algorithm; an unknown name throws and ends as
			// UNAUTHORIZED.
			String expectedSignature = sign(paramStrWithoutSignature, clientSecret, algorithm);
			if (expectedSignature.equals(signature)) {
				logger.info("AuthHeader Successfully validated");
				request.setAttribute("tenant_id", tenantId);
				responseFromValidator = RESP_AUTHORIZED;
				return responseFromValidator;
			} else {
				logger.info("AuthHeader validation failed");
				return RESP_UNAUTHORIZED;
			}
		} catch (Exception e) {
			logger.error("AuthHeader validation failed due exception", e);
			return RESP_UNAUTHORIZED;
		}
		
	}
	
	/**
	 * Uses the Base64-decoded stored secret as key bytes, computes the MAC of the UTF-8 data, and
	 * Base64-encodes the result with all whitespace stripped so it compares as one unbroken
	 * string.
	 */
	private static String sign(String data, String clientSecret,
			String algorithm) throws NoSuchAlgorithmException,
			InvalidKeyException, UnsupportedEncodingException {

		byte[] secret = Base64.decodeBase64(clientSecret);
		SecretKeySpec secretKeySpec = new SecretKeySpec(secret, algorithm);
		Mac mac = Mac.getInstance(algorithm);
		mac.init(secretKeySpec);
		mac.update(data.getBytes("UTF-8"));
		return Base64.encodeBase64String(mac.doFinal()).replaceAll("\\s+", "");
	}
	
	private static Map<String, String> getParamsFromAuthz(
			String authHeader) {
		
		if (!authHeader.startsWith(JIVE_EXTN)) {
			return null;
		}

		authHeader = authHeader.substring(JIVE_EXTN.length());
		// The character class splits on '?', '|' or '&', because '|' inside brackets is a literal.
		String[] params = authHeader.split("[?|&]");

		Map<String, String> paramMap = new HashMap<String, String>();
		for (String param : params) {

			String[] tokens = param.split("=");
			// String.split drops trailing empty strings, so "a=" gives one token and "a=b=c" gives
			// three, and either one voids the whole map.
			if (tokens.length != 2) {
				return null;
			}

			// Keys and values are URL-decoded, so the signature compared later is the decoded form
			// while the signed text is not.
			paramMap.put(decodeUrl(tokens[0]), decodeUrl(tokens[1]));
		}

		return paramMap;
	}
	
	private static String decodeUrl(String url) {
		try {
			return URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException uee) {
			logger.error("Failed decoding URL using UTF-8 charset" + uee.getMessage());
			// UTF-8 support is required on every Java platform, so the undecoded fallback is not
			// expected to be reached.
			return url;
		}
	}
	
	/**
	 * True only when every argument is non-null and has a non-empty string form; a null array
	 * counts as missing.
	 */
	private static boolean isAllExist(Object...param){
		if( param == null ){
			return false;
		}

		for( Object o : param ){
			if( o == null || o.toString().isEmpty() ){
				return false;
			}
		}

		return true;
	}

}
