/*
 * Sends one HTTP request described by a WebRequest and stores the response body, status code,
 * reason phrase and headers in the public output fields. executeRequest resolves a relative URL
 * against the CommCell web server, adds query parameters, picks the request class from the web
 * method and, for non-GET methods with a post type, builds a multipart, form or raw body.
 * Multipart parts come from the files and multiPartEntries lists, which uploadFile and addBodyPart
 * fill before the request runs. Timeout, proxy and SSL settings come from the optional overrides
 * set by setHttpTimeout and setUseHttpProxy, the activity context and the WorkflowRegistry
 * singleton.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ApiProperties;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.HttpsTrustManager;
import telnerex.qnet.sys.CVPassword;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import workflow.types.Binary;
import workflow.types.NameValue;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;
import workflow.types.data.DataRow;
import workflow.types.data.MetaData;

/**
 * Subclasses get the request logic and the output fields; the upload and body-part lists and the
 * two overrides are per-instance state read by executeRequest.
 */
public abstract class AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AbstractHttpClientActivity.class);

	/**
	 * Assigned only when the response has an entity, so a response without one leaves the value
	 * from any earlier call in place.
	 */
	@Output
	public String output;

	@Output
	public int statusCode;
	
	@Output
	public String statusText;

	/**
	 * One row whose column names are the response header names, in arrival order.
	 */
	@Output
	public DataRow headers;

	/**
	 * Null means the timeout is derived per call in getHttpTimeout; once set, it wins even when it
	 * is 0.
	 */
	private Integer httpTimeout = null; // seconds

	/**
	 * Null means the registry and job settings decide; a set value replaces both.
	 */
	private Boolean useHttpProxy = null;

	/**
	 * Extends the entity-enclosing base so a DELETE can carry a body, which HttpClient's own
	 * delete class cannot.
	 */
	class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {

		public static final String METHOD_NAME = "DELETE";

		public String getMethod() {
			return METHOD_NAME;
		}

		/**
		 * URI.create throws IllegalArgumentException rather than a checked exception when the
		 * string is not a valid URI.
		 */
		public HttpDeleteWithBody(final String uri) {
			super();
			setURI(URI.create(uri));
		}

		public HttpDeleteWithBody(final URI uri) {
			super();
			setURI(uri);
		}

		public HttpDeleteWithBody() {
			super();
		}
	}

	public AttemptStatus executeRequest(WebRequest request, ActivityContext context) {

		// A null request becomes an empty one, which then fails the URL check below with "missing
		// url".
		if (request == null) {
			request = new WebRequest();
		}

		if (request.getUrl() != null && request.getUrl().length() != 0) {

			// A leading "/" marks a path on the CommCell web server; if no ApiProperties are found
			// the URL is only logged and used unchanged.
			if (request.getUrl().startsWith("/")) {
				// This is a relative URL, so we need to find a base URL that
				// we can resolve it against.
				try {
					ApiProperties api = context.getContext().getApiProperties();
					if (api != null) {
						request.setUrl(api.getWebUrl(request.getUrl()));
					} else {
						logger.warn("no default web server found on CommCell to prepend to url ["+request.getUrl()+"]");
					}
				} catch (Exception e) {
					logger.error(context.getJobId(),"failed to get web server url",e);
					context.setFailureReason(e.getMessage());
					return AttemptStatus.FAILED;
				}
			}

			if (request.getMethod() == null) {
				logger.info(context.getJobId(), "web method not provided into activity, defaulting to Get");
				request.setMethod(WebMethod.GET);
			}

			URIBuilder uriBuilder;

			try {
				uriBuilder = new URIBuilder(request.getUrl());
			} catch (URISyntaxException excep) {
				logger.error(context.getJobId(),"failed to build the uri from url [" + request.getUrl() + "]", excep);
				context.setFailureReason(excep.getMessage());
				return AttemptStatus.FAILED;
			}

			// Parameters are appended to any query string already in the URL, so a name can appear
			// more than once.
			if (request.getParameters() != null && request.getParameters().size() > 0) {
				for (NameValue nv : request.getParameters()) {
					uriBuilder.addParameter(nv.getName(), nv.getValue());
				}
			}

			URI uri;

			try {
				uri = uriBuilder.build();
			} catch (URISyntaxException excep) {
				logger.error(context.getJobId(),
					"failed to build the uri from url [" + request.getUrl() + "], parameters [" + request.getParameters() + "]", excep);
				context.setFailureReason(excep.getMessage());
				return AttemptStatus.FAILED;
			}
			logger.info("HTTP Client URL: "+uri.toASCIIString());
			HttpRequestBase httpRequest = null;

			// GET never gets a body, even when a post type is set.
			if (request.getMethod() == WebMethod.GET) {

				httpRequest = new HttpGet(uri);
			} else {

				if (request.getMethod() == WebMethod.POST) {

					httpRequest = new HttpPost(uri);
				} else if (request.getMethod() == WebMethod.DELETE) {

					httpRequest = new HttpDeleteWithBody(uri); // allows a body
																// on the delete
				} else if (request.getMethod() == WebMethod.PUT) {

					httpRequest = new HttpPut(uri);
				} else if (request.getMethod() == WebMethod.PATCH) {

					httpRequest = new HttpPatch(uri);
				}

				// With no post type the POST, PUT, PATCH or DELETE request is sent with no body.
				if (request.getPostType() != null) {

					HttpEntity entity = null;

					if (request.getPostType() == WebPostType.MultiPart) {

						MultipartEntityBuilder builder = MultipartEntityBuilder.create();

						if (request.getPostParameters() != null) {

							for (NameValue nv : request.getPostParameters()) {
								logger.debug(context.getJobId(),
									"Form Parameter: Name [%s], Value [%s]", nv.getName(),nv.getValue());
								// Post parameters in a multipart body are always typed
								// application/json.
								builder.addTextBody(nv.getName(), nv.getValue(), ContentType.APPLICATION_JSON);
							}
						}

						for (AbstractHttpClientActivity.BodyPart b : multiPartEntries) {

							logger.debug(context.getJobId(),
								"Body Parameter: Name [%s], Value [%s], Type [%s]",
								b.partName,b.value, b.type);
							// Each body part is encoded as UTF-8 with its given MIME type.
							builder.addTextBody(b.partName, b.value, ContentType.create(b.type, Charset.forName("UTF-8")));
						}

						for (AbstractHttpClientActivity.UserFile f : files) {

							if (f.contentType != null) {
								logger.debug(context.getJobId(),
										"File Parameter: Name [%s], Value [%s], content type [%s], file name [%s]",
										f.partName,String.valueOf(f.file), f.contentType, f.fileName);
							} else {

								logger.debug(context.getJobId(),
										"File Parameter: Name [%s], Value [%s]",
										f.partName,String.valueOf(f.file));
							}

							// A File is sent as-is, a Binary as its bytes, and any other object is
							// turned into a string and used as a file path.
							if (f.file instanceof File) {

								// Content type and file name are only present when the
								// four-argument uploadFile was used.
								if (f.contentType != null) {

									builder.addBinaryBody(f.partName, (File) f.file, f.contentType, f.fileName);
								} else {
									builder.addBinaryBody(f.partName, (File) f.file);
								}
							} else if (f.file instanceof Binary) {

								if (f.contentType != null) {
									builder.addBinaryBody(f.partName, ((Binary) f.file).getBytes(), f.contentType, f.fileName);
								} else {
									builder.addBinaryBody(f.partName, ((Binary) f.file).getBytes());
								}
							} else {

								File file = new File(String.valueOf(f.file));

								if (f.contentType != null) {
									builder.addBinaryBody(f.partName, file, f.contentType, f.fileName);
								} else {
									builder.addBinaryBody(f.partName, file);
								}
							}
						}

						entity = builder.build();

					} else if (request.getPostType() == WebPostType.Form) {

						List<NameValuePair> entityPairs = new ArrayList<NameValuePair>();

						if (request.getPostParameters() != null) {

							for (NameValue nv : request.getPostParameters()) {
								logger.debug(context.getJobId(),
										"Form Parameter: Name [%s], Value [%s]",
										nv.getName(),nv.getValue());
								entityPairs.add(new BasicNameValuePair(nv.getName(), nv.getValue()));
							}
						}

						try {
							// Uses HttpClient's default form encoding for the name/value pairs.
							entity = new UrlEncodedFormEntity(entityPairs);
						} catch (UnsupportedEncodingException excep) {
							logger.error(context.getJobId(),
									"failed to build form from parameters " + entityPairs, excep);
							context.setFailureReason(excep.getMessage());
							return AttemptStatus.FAILED;
						}
					} else {

						// Null content becomes an empty string, so the raw branch always sends a
						// body.
						if (request.getPostContent() == null) {
							request.setPostContent("");
						}

						ContentType cType = null;
						// An explicit content type such as "application/json; charset=UTF-8" is
						// parsed into MIME type and charset; otherwise text/plain is used.
						if( request.getPostContentType() != null && request.getPostContentType().length() > 0) {
							cType = ContentType.parse(request.getPostContentType());
						}
						else {
							cType = ContentType.TEXT_PLAIN;
						}
						logger.debug(context.getJobId(),"HTTP Content Type: [%s]",cType.getMimeType());
						logger.debug(context.getJobId(),"HTTP Charset: [%s]",cType.getCharset());

						if (request.getPostContent() instanceof File) {

							entity = new FileEntity((File)request.getPostContent(), cType);
							logger.debug(context.getJobId(),"HTTP File: [%s]",((File)request.getPostContent()).getAbsolutePath());
						} else if (request.getPostContent() instanceof Binary) {

							entity = new ByteArrayEntity(((Binary) request.getPostContent()).getBytes(),
									cType);
						} else {

							// When the registry forces UTF-8, the string is encoded as UTF-8
							// through the charset-name constructor and cType is not applied to
							// this entity.
							if (WorkflowRegistry.getInstance().isForceHttpUtf8()) {

								entity = new StringEntity(request.getPostContent().toString(), "UTF-8");
							} else {

								entity = new StringEntity(request.getPostContent().toString(),cType);
							}
							logger.debug(context.getJobId(),"HTTP Content: [%s]",request.getPostContent().toString());
						}
						logger.debug(context.getJobId(),"HTTP Content Length: [%s]",entity.getContentLength());
					}

					((HttpEntityEnclosingRequest) httpRequest).setEntity(entity);
				}
			}


			// Seconds, converted to milliseconds below; for example 300 becomes 300000 ms for
			// connect, pool-lease and socket timeouts. A value of 0 or less leaves HttpClient's
			// defaults.
			int timeout = getHttpTimeout(context);
	        RequestConfig.Builder requestConfig = RequestConfig.custom();
	        if( timeout > 0 ) {
				requestConfig.setConnectTimeout(timeout *1000);
				requestConfig.setConnectionRequestTimeout(timeout *1000);
				requestConfig.setSocketTimeout(timeout *1000);
	        }

			if (request.getHeaders() != null && request.getHeaders().size() > 0) {
				for (NameValue nvp : request.getHeaders()) {
					logger.debug("HEADER: name [%s] value [%s]",nvp.getName(),nvp.getValue());
					httpRequest.addHeader(nvp.getName(), nvp.getValue());
				}
			}
			
			HttpClientBuilder clientBuilder = HttpClients.custom();
			// Lets JVM system properties such as the standard proxy and SSL properties configure
			// the client before the explicit settings below.
			clientBuilder.useSystemProperties();
			
			boolean prox = false;
			if( useHttpProxy != null ) {
				prox = useHttpProxy;
			}
			else {
				// Without an override, both the global registry flag and the job setting must be
				// true to use the proxy.
				prox = WorkflowRegistry.getInstance().isUseHttpProxy() && context.getJobSettings().isHttpUseProxy();
			}
	    	if( prox ) {
	        	logger.info(context.getJobId(), "using http proxy [%s], port [%s] for url address [%s]", 
	        			context.getJobSettings().getHttpProxySite(), context.getJobSettings().getHttpProxyPort(),request.getUrl());
	        	HttpHost proxy;
	        	String scheme = WorkflowRegistry.getInstance().getHttpProxyScheme();
    			// An empty scheme uses HttpHost's default, "{{default}}" maps to "http", and any
    			// other value is passed through as the scheme.
    			if( scheme.length() == 0 ) {
    				proxy = new HttpHost(context.getJobSettings().getHttpProxySite(), context.getJobSettings().getHttpProxyPort());
    			}
    			else if( scheme.equals("{{default}}")){
    				proxy = new HttpHost(context.getJobSettings().getHttpProxySite(), context.getJobSettings().getHttpProxyPort(),"http");
    			}
    			else {
    				proxy = new HttpHost(context.getJobSettings().getHttpProxySite(), context.getJobSettings().getHttpProxyPort(),scheme);
    			}
	        	
	        	// The proxy goes on the request config, which is only built and attached further
	        	// down, so this must run first.
	        	requestConfig.setProxy(proxy);
	        	if( context.getJobSettings().isHttpUseProxyAuthentication()) {
	        		logger.debug(context.getJobId(),"HTTP Proxy Username: [%s]",context.getJobSettings().getHttpProxyUser());
	            	CVPassword pwd = new CVPassword();
	            	CredentialsProvider credsProvider = new BasicCredentialsProvider();
	            	// The stored proxy password is decrypted with CVPassword and offered for any
	            	// host, realm and scheme.
	            	credsProvider.setCredentials(
	            			AuthScope.ANY, 
	            			new UsernamePasswordCredentials(context.getJobSettings().getHttpProxyUser(), pwd.decrypt(context.getJobSettings().getHttpProxyPassword())));

	            	clientBuilder.setDefaultCredentialsProvider(credsProvider);
	        	}
	        }
			
			httpRequest.setConfig(requestConfig.build());

			// When SSL validation is off, a TLS context built from trustManagers and a verifier
			// that does no hostname matching replace the default socket factory; if setup throws,
			// the error is logged and the default factory stays.
			if (!WorkflowRegistry.getInstance().isValidateSSL()) {
				try {
					logger.debug("configuring http client to accept self signed certificates");

					SSLContext sslcontext =  SSLContext.getInstance("TLS");
					sslcontext.init(null, trustManagers, new SecureRandom());

					SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
						sslcontext, new NoopHostnameVerifier());

					clientBuilder.setSSLSocketFactory(sslsf);
					
				} catch (Exception e) {
					logger.error("failed to configure http client to accept self signed certificates", e);
				}
			}			
			CloseableHttpClient client = clientBuilder.build();
			CloseableHttpResponse response = null;

			// Keeps header order; a repeated header name keeps only its last value.
			Map<String, String> headerMap = new LinkedHashMap<>();

			try {
				response = client.execute(httpRequest);

				HttpEntity responseEntity = response.getEntity();

				if (responseEntity != null) {
					// BOMInputStream drops a leading byte-order mark before the body is decoded as
					// UTF-8, and fixOutput then trims the leading marker characters.
					output = fixOutput(IOUtils.toString(new BOMInputStream(responseEntity.getContent()), "UTF-8" ));
				}

				statusCode = response.getStatusLine().getStatusCode();
				statusText = response.getStatusLine().getReasonPhrase();
				for (Header header : response.getAllHeaders()) {
					headerMap.put(header.getName(), header.getValue());
				}

				// Drains whatever remains of the entity so the connection can be released; the
				// finally block then closes the response even on failure.
				EntityUtils.consume(responseEntity);

			} catch (Exception e) {
				logger.error(context.getJobId(),
						"failed to read response from url [" + request.getUrl() + "]", e);
				context.setFailureReason(e.getMessage());
				return AttemptStatus.FAILED;
			} finally {
				if (response != null) {
					try {
						response.close();
					} catch (IOException excep) {
						logger.error(context.getJobId(),
								"failed to close http response object", excep);
					}
				}
			}

			// Keys and values come from the same map in the same order, so each header value lines
			// up with its column name.
			MetaData meta = new MetaData(headerMap.keySet().toArray(new String[0]));
			headers = new DataRow(meta, headerMap.values().toArray());

			return AttemptStatus.SUCCESS;

		} else {
			logger.error(context.getJobId(),"no url provided");
			context.setFailureReason("missing url");
			return AttemptStatus.FAILED;
		}
	}

	/**
	 * Strips a leading run of 'X', '1' and '|' characters from the response.
	 */
	private String fixOutput(String output) {

		// Counts the leading run, for example "X1|{\"a\":1}" gives i = 3 and returns "{\"a\":1}";
		// an input made only of these characters returns an empty string.
		char chars[] = output.toCharArray();
		int i = 0;
		for (char c : chars) {
			if (c == 'X' || c == '1' || c == '|') {
				i++;
			} else {
				break;
			}
		}

		// Returns the same string instance when there is nothing to trim.
		if (i == 0) {
			return output;
		}

		StringBuffer sb = new StringBuffer();
		for (int c = i; c < chars.length; c++) {
			sb.append(chars[c]);
		}

		return sb.toString();
	}

	/**
	 * Shared by every instance and used only when the registry turns SSL validation off.
	 */
	private static TrustManager[] trustManagers = { new HttpsTrustManager() };

	/**
	 * Returns seconds: the explicit override if set, else the activity timeout times 60 (for
	 * example 5 gives 300), else the registry default.
	 */
	private int getHttpTimeout(ActivityContext context) {

		if (httpTimeout == null) {

			if (context.getActivityTimeout() > 0) {
				return context.getActivityTimeout() * 60;
			}

			return WorkflowRegistry.getInstance().getHttpTimeout();
		}

		return httpTimeout;
	}

	/**
	 * One multipart file entry; file may be a File, a Binary or anything whose string form is a
	 * path.
	 */
	private static final class UserFile {

		private String partName;
		private Object file;
		private ContentType contentType;
		private String fileName;
	}

	public void uploadFile(String name, Object file) {
		AbstractHttpClientActivity.UserFile f = new AbstractHttpClientActivity.UserFile();
		f.partName = name;
		f.file = file;
		// Entries accumulate on the instance and are sent with every later multipart request,
		// because nothing shown clears the list.
		files.add(f);
	}

	public void uploadFile(String name, Object file, String mimeType, String fileName) {
		UserFile f = new AbstractHttpClientActivity.UserFile();
		f.partName = name;
		f.file = file;
		// Creates a content type with no charset from the MIME type string.
		f.contentType = ContentType.create(mimeType);
		f.fileName = fileName;
		files.add(f);
	}

	private List<AbstractHttpClientActivity.UserFile> files = new ArrayList<AbstractHttpClientActivity.UserFile>();

	private static final class BodyPart {

		private String partName;
		private String value;
		private String type;
		private String charset;
	}
	/**
	 * Text parts added through addBodyPart, sent in insertion order after the multipart post
	 * parameters.
	 */
	private List<AbstractHttpClientActivity.BodyPart> multiPartEntries = new ArrayList<AbstractHttpClientActivity.BodyPart>();

	public void addBodyPart(String name, String value, String type) {
		// Defaults the charset to UTF-8.
		addBodyPart(name,value,type,"UTF-8");
	}

	public void addBodyPart(String name, String value, String type, String charset) {
		AbstractHttpClientActivity.BodyPart b = new AbstractHttpClientActivity.BodyPart();
		b.partName = name;
		b.value = value;
		b.type = type;
		b.charset = charset;
		multiPartEntries.add(b);
	}

	public void setHttpTimeout(int httpTimeout) {
		this.httpTimeout = httpTimeout;
	}

	public void setUseHttpProxy(boolean useHttpProxy) {
		this.useHttpProxy = useHttpProxy;
	}

}
