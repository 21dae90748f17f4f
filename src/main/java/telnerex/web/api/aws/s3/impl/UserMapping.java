/*
 * Checks an S3 request signed with the Signature V2 scheme and maps its access key to a user of
 * the content store. authAndGetOwner splits the Authorization header, then copies the signed
 * headers and sub-resource query parameters into the SDK Request. It makes sure the shared
 * Credential singleton has a base URL and a context for the user. It then tries each S3V2Signer
 * type in turn until Credential accepts the signature, and returns an Owner. If every type fails,
 * or any step inside the loop throws, the caller gets an AuthenticationException.
 */
package telnerex.web.api.aws.s3.impl;

import com.amazonaws.Request;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.model.Owner;

import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.UriInfo;

import java.util.Arrays;
import java.util.List;

import javax.naming.AuthenticationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserMapping {

	private static final Logger logging = LoggerFactory.getLogger(UserMapping.class.getName());
	/**
	 * Created eagerly when the class loads; the private constructor makes getInstance the only way
	 * to reach it.
	 */
	private static final UserMapping usermapping = new UserMapping();
	/**
	 * Looked up once, when the class loads, and read only to give Credential a base URL the first
	 * time one is missing.
	 */
	private static CVConfig cvConfigStatic = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	// when set, the expected signature is computed and logged after a failed attempt
	public static String password;
	
	private UserMapping() {
		
	}

	public static UserMapping getInstance() {
		return usermapping;
	}

	public Owner authAndGetOwner(HttpServletRequest servletRequest, HttpHeaders headers, UriInfo uriInfo, Request<?> request) throws AuthenticationException {
		if(Credential.getInstance().getBaseUrl() == null) {
			String url = cvConfigStatic.getBaseUrl();
            Credential.getInstance().configureBaseUrl(url);
		}

		// The header is expected as "AWS <key>:<signature>": the first four characters are
		// skipped, the text up to the first colon is the user name and the rest is the signature,
		// so "AWS k1:abc=" gives "k1" and "abc=". This runs outside the try, so a header with no
		// colon throws StringIndexOutOfBoundsException, not AuthenticationException.
		String auth = headers.getRequestHeader("Authorization").get(0);
		int indexOfColon = auth.indexOf(":");
		String username = auth.substring(4, indexOfColon);
		String signature = auth.substring(indexOfColon + 1);		
		// The Owner takes the user name as its display name and is returned only after a signature
		// matches.
		Owner owner = new Owner("bcaf1ffd86f461ca5fb16fd081034f", username);
		S3V2Signer signer = new S3V2Signer(); 
		// Copies only the headers that take part in the V2 string-to-sign, and only the first
		// value of each. The "x-amz" prefix test is case-sensitive, unlike the other three names.
		for(String key: headers.getRequestHeaders().keySet()) {
			if(key.startsWith("x-amz") || key.equalsIgnoreCase(HttpHeaders.CONTENT_TYPE)
					|| key.equalsIgnoreCase(HttpHeaders.DATE) || key.equalsIgnoreCase("Content-MD5")) {
				request.addHeader(key, headers.getRequestHeader(key).get(0));
			}
		}
		
		
		// The sub-resources that V2 signing puts in the canonical resource; any other query
		// parameter is left out of the signed request.
		List<String> SIGNED_PARAMETERS = Arrays.asList("acl", "torrent", "logging", "location", "policy", 
                "requestPayment", "versioning", "versions", "versionId", 
                "notification", "uploadId", "uploads", "partNumber", "website",
                "delete", "lifecycle", "tagging", "cors", "restore",
                "response-cache-control", "response-content-disposition",
                "response-content-encoding", "response-content-language",
                "response-content-type", "response-expires");
		
		for(String key : uriInfo.getQueryParameters().keySet()) {
			if(SIGNED_PARAMETERS.contains(key)) {
				String val = uriInfo.getQueryParameters().getFirst(key);
				// An empty value becomes null, so a flag-style sub-resource such as ?uploads is
				// added with no value rather than with an empty string.
				if(val.equals("")) {
					val = null;
				}
				request.addParameter(key, val);
			}
		}

		logging.info("user:" +username + ", signature in header:" + signature);
		// A user seen for the first time gets a context registered before verification.
		RequestContext ctx = Credential.getInstance().getContext(username);
		if(ctx == null) {
			Credential.getInstance().addSignatureUser(username);
			ctx = Credential.getInstance().getContext(username);
		}

		// Counts the types that failed. The loop breaks on the first success, so retry equals the
		// number of types only when every type was rejected.
		int retry = 0;
		for(S3V2Signer.Type type : S3V2Signer.Type.values()) {
			signer.setType(type);
			try {
				// The string-to-sign is rebuilt after each setType, so every variant is checked
				// against the same header signature.
				signer.composeStringToSign(request);
				if(Credential.getInstance().updateTokenFromSignature(ctx, signature, signer.getStringToSign(), 
						servletRequest.getRemoteAddr())) {
					// A clientId of -1 makes the EdgeDrive setup for this user run after the token
					// is obtained.
					if(ctx.getClientId() == -1) {
						Credential.getInstance().configureEdgeDriveAfterGotToken(username);
					}
					break;
				}
				logging.info("failed type:" + type + " StringToSign:\n" + signer.getStringToSign());
				retry++;
				
				if(password != null) {
					BasicAWSCredentials s3Credential = new BasicAWSCredentials(username, password);
					// The signature computed from password is only logged; it is never compared
					// with the header value.
					signer.sign(request, s3Credential);
					logging.info("calculated signature:" + signer.getSignature());
				}
				
			}catch(Exception ex) {
				// Any exception ends the whole loop at once, so the remaining signer types are not
				// tried.
				logging.error("Error", ex);
				throw new AuthenticationException("Failed to Authentication");
			}
		}

		if(retry == S3V2Signer.Type.values().length) {
			throw new AuthenticationException("All Authentications got failed");
		}

		return owner;
	}


}
