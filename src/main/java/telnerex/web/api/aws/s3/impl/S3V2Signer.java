/*
 * Builds and signs requests with the S3 Signature Version 2 scheme, varying the signed path by
 * client type. createRequest and configRequest turn a bucket and key into a resource path on a
 * root endpoint. composeStringToSign adds a type-specific prefix and trailing slash, URL-encodes
 * the path for one type, and stores the canonical string. sign then HMAC-SHA1 signs that stored
 * string and adds the Authorization header, so each request needs composeStringToSign and then
 * sign on the same instance.
 */
package telnerex.web.api.aws.s3.impl;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.SignableRequest;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.AbstractAWSSigner;
import com.amazonaws.auth.SigningAlgorithm;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.services.s3.internal.RestUtils;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.util.SdkHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses AWS Signature Version 2 to sign a request.
 */
public class S3V2Signer extends AbstractAWSSigner {
	
	/**
	 * Selects how composeStringToSign rewrites the path. CV_CloudStorage matches no case and is
	 * signed with no prefix, slash or encoding.
	 */
	public enum Type{
		Cloudberry,AWS_SDK,CV_CloudStorage,
		CyberDuck
	};
	final static private Logger logging = LoggerFactory.getLogger(UserMapping.class.getName());
	/**
	 * The default type, Cloudberry, is the only type whose path is URL-encoded before signing.
	 */
	private Type type=Type.Cloudberry;

	private String signature;
	private String stringToSign;
	/**
	 * Restores parts of URLEncoder's output: %2F goes back to / so path separators survive, and
	 * the + it writes for spaces becomes %20. Neither replacement can produce the other's input,
	 * so HashMap iteration order does not matter.
	 */
	private static Map<String,String> specialCharMap=createSpecialCharMap();
	
	private static Map<String,String> createSpecialCharMap() { 
		Map<String,String> map= new HashMap<String,String>();
		map.put("%2F", "/");
		map.put("+","%20");
		return map;
	}
	
	/**
	 * With a bucket the path is /bucket or /bucket/key; without one it is /key, or / when key is
	 * also null. The endpoint is always a bare /.
	 */
	private static void configRequest(Request<?> request, String bucketName, String key) {
		if (bucketName != null) {
			request.setResourcePath("/" + bucketName + (key != null ? "/" + key : ""));
		} else {
			if (key==null) {
				key="/";
			}else {
				key="/"+key;
			}
			request.setResourcePath(key);
		}
		try {
			request.setEndpoint(new URI("/"));
		} catch (URISyntaxException ex) {
			logging.error("Error", ex);
		}
	}
	
	public void setType(Type value) {
		this.type=value;
	}
	
	public Type getType() {
		return this.type;
	}
	
	public static <X extends AmazonWebServiceRequest> Request<X> createRequest(final String bucketName, final String key,
			final X originalRequest, final HttpMethodName httpMethod) {
		Request<X> request = new DefaultRequest<X>(originalRequest, "Amazon S3");
		request.setHttpMethod(httpMethod);
		configRequest(request, bucketName, key);

		return request;
	}

	public String getSignature() {
		return this.signature;
	}

	public String getStringToSign() {
		return this.stringToSign;
	}

	public String composeStringToSign(final Request<?> request) throws UnsupportedEncodingException {

		String deployPrefix="";
		String resourcePath=request.getResourcePath();
		switch (this.type) {
		case Cloudberry:
			deployPrefix="/webconsole/service/s3"; break;
		case AWS_SDK:
			// List requests from these clients are signed with a trailing slash on the resource
			// path.
			if (request.getOriginalRequest() instanceof ListObjectsRequest) {
				resourcePath+="/";
			}
			deployPrefix="/webconsole/service/s3"; break;
		case CyberDuck:
			if (request.getOriginalRequest() instanceof ListObjectsRequest) {
				resourcePath+="/";
			}
			break;
			
		default:
		}
		
		String encodedResourcePath = SdkHttpUtils.appendUri(request.getEndpoint().getPath(), 
				deployPrefix+resourcePath, false);
		if (this.type == Type.Cloudberry) {
			logging.debug("before encoding {}",encodedResourcePath);
			// For example, bucket b and key x.txt give /webconsole/service/s3/b/x.txt, which
			// encodes to %2Fwebconsole%2F... and is turned back into the same path by the
			// replacements below.
			encodedResourcePath=URLEncoder.encode(encodedResourcePath, "UTF-8");
			logging.debug("after encoding {}",encodedResourcePath);
			for (Map.Entry<String,String> entry:specialCharMap.entrySet()) {
				encodedResourcePath=encodedResourcePath.replace(entry.getKey(),entry.getValue());
			}
			logging.debug("after special string replacement {}",encodedResourcePath);
		}
		// The canonical string is kept in a field because sign reads it afterwards instead of
		// recomputing it.
		String canonicalString = RestUtils.makeS3CanonicalString(request.getHttpMethod().toString(),
				encodedResourcePath, request, null);
		this.stringToSign = canonicalString;
		
		return this.stringToSign;
	}

	protected void addSessionCredentials(SignableRequest<?> request, AWSSessionCredentials credentials) {

		request.addHeader("x-amz-security-token", credentials.getSessionToken());
	}

	/**
	 * Signs the previously composed string to sign with HMAC-SHA1 and adds
	 * the resulting Authorization header to the request.
	 */
	public void sign(final SignableRequest<?> request, final AWSCredentials credentials) {

		// Without a secret key the request goes out unsigned, and the signature field keeps its
		// earlier value.
		if (credentials == null || credentials.getAWSSecretKey() == null) {
			logging.debug("Canonical string will not be signed, as no AWS Secret Key was provided");
			return;
		}

		final AWSCredentials sanitizedCredentials = sanitizeCredentials(credentials);
		if (sanitizedCredentials instanceof AWSSessionCredentials) {
			addSessionCredentials(request, (AWSSessionCredentials) sanitizedCredentials);
		}

		// Signs whatever string the last composeStringToSign call stored, so that call must have
		// been made for this same request.
		this.signature = super.signAndBase64Encode(this.stringToSign, sanitizedCredentials.getAWSSecretKey(),
				SigningAlgorithm.HmacSHA1);

		// Header form is AWS accessKeyId:base64Signature.
		request.addHeader("Authorization", "AWS " + sanitizedCredentials.getAWSAccessKeyId() + ":" + this.signature);
	}

}
