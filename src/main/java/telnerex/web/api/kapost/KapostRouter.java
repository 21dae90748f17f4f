/*
 * Serves an XML-RPC endpoint over HTTP POST and turns each call into an operation on a shared
 * KapostInterface implementation. The static block reads the size limit and pre-upload folder from
 * CVConfig once and configures that implementation. postMethod reads the body up to the limit,
 * unmarshals it into a MethodCall, takes the username and password from the call's parameters,
 * logs in through the Credential singleton and dispatches on the method name. getResponse then
 * marshals the MethodResponse back to XML. Every request sets the web console base URL on the
 * shared implementation before it dispatches.
 */
package telnerex.web.api.kapost;

import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;
import telnerex.web.api.kapost.impl.KapostFactory;
import telnerex.web.api.kapost.impl.KapostInterface;
import telnerex.web.api.kapost.model.Account;
import telnerex.web.api.kapost.model.xmlrpc.MethodCall;
import telnerex.web.api.kapost.model.xmlrpc.MethodResponse;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("kapost/")
public class KapostRouter {
	/**
	 * Looked up once per class load; the static block, doLogin and the other static fields all
	 * depend on this config instance.
	 */
	private static final CVConfig cvConfigStatic = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	private static final Logger logging = LoggerFactory.getLogger(KapostRouter.class.getName());
	private static final String kapostMaxFileSizeMBKey = "KapostMaxFileSizeMB";
	private static final String kapostPreUploadFolderKey = "KapostPreUploadFolder";
	/**
	 * Cached per router instance and taken from the first request URI this instance sees; later
	 * requests reuse it rather than re-deriving it.
	 */
	private String webconsoleURL = null;
	
	/**
	 * Folder to upload kapost images to (should be on local node). Specified in registry.
	 */
	private static String preUploadFolder = null;
	/**
	 * KapostImpl is set in static block.
	 */
	private static KapostInterface impl = null;
	
	/**
	 * Multiply binary bytes by this number to get the size in base64 bytes.
	 * 4/3 bytes in base64 encoding -> 1 byte binary.
	 * Therefore for a 80MB file limit, 80*10^6 * 4/3 = 106666667 bytes
	 */
	private static final float base64ToBinaryConversionFactor = (float) (4.0/3.0);
	
	/**
	 * The max number of bytes that can be read before the request is rejected as too big.
	 */
	private static long kapostStreamSizeLimit;
	
	/**
	 * Max file size in MB. Read from registry.
	 */
	private static int kapostMaxFileSizeMB;
	
	static {
		// Do in a static block so its the same across instances.
		kapostMaxFileSizeMB = (int) cvConfigStatic.getConfigPropertyForKey(kapostMaxFileSizeMBKey);
		// The limit applies to raw request bytes, which carry base64 content, so the MB setting is
		// inflated by 4/3; for example, a setting of 10 gives about 13.3 million bytes.
		kapostStreamSizeLimit = Math.round((kapostMaxFileSizeMB*1000000L)*base64ToBinaryConversionFactor);
		
		preUploadFolder = (cvConfigStatic.getConfigPropertyForKey(kapostPreUploadFolderKey)).toString();
		// The implementation is static, so every router instance and request shares it, along with
		// the folder set on the next line.
		impl = KapostFactory.getImpl("EdgeDriveImpl");
		impl.setPreUploadFolder(preUploadFolder);
		
		logging.info("Kapost file size is set as {}MB in the registry.", kapostMaxFileSizeMB);
		logging.info("Kapost pre-upload folder is set as {} in the registry.", preUploadFolder);
	}
	
	/**
	 * The path regex allows only letters, digits, hyphen and underscore in rootfolder, and only
	 * that value is passed to the media and file methods.
	 */
	@POST
	@Path("{rootfolder: [a-zA-Z0-9\\-_]+}")
	public Response postMethod(@PathParam("rootfolder") String rootfolder,
										InputStream requestBody, @Context UriInfo ui, @Context HttpHeaders hh) {
		logging.debug("Kapost request received.\nRootfolder: '{}'.", rootfolder);
		
		String messageBody = "";
		// The whole body is buffered in memory, so at most kapostStreamSizeLimit bytes are held at
		// a time.
		try (ByteArrayOutputStream bos = new ByteArrayOutputStream();) { // inputstream buffer
			long totalRead = 0;
			int numRead = 0;
			byte[] buf = new byte[1048576]; // 1MB buffer
			do {
			     numRead = requestBody.read(buf,0,buf.length);
			     totalRead += numRead;
			     // The check runs after each read and before the bytes are buffered, so an
			     // oversized body is rejected as soon as the running total passes the limit,
			     // without reading the rest.
			     if (totalRead > kapostStreamSizeLimit) {
			    	 requestBody.close();
			    	 // return 400
			    	 return Response.status(400).entity("File too big").build();
			     }
			     // At end of stream read returns -1, so this guard keeps bos.write from being
			     // called with a non-positive length; the loop then exits.
			     if (numRead > 0) {
			         bos.write(buf, 0, numRead);
			     }
			} while (numRead > 0);
			byte[] byteArr = bos.toByteArray();
			messageBody = new String(byteArr, StandardCharsets.UTF_8);
		} catch (Exception ex1) {
			// Any I/O failure while reading yields a plain-text 500 before any parsing or logging.
			return Response.status(500).entity("Error in reading message").build();
		}
		
		String requestURL = ui.getRequestUri().toString();
		
		String mname = "";
		String username = "";
		String password = "";
        boolean requestLogged = false;
        
		try { 
			if (webconsoleURL == null) {
				// Keeps everything before the first "/service/kapost" in the request URI; if that
				// marker is absent, split returns the whole URI unchanged.
				webconsoleURL = requestURL.split("/service/kapost")[0];
			}
			// Set on every request because impl is shared across instances, each with its own
			// cached URL.
			impl.setWebconsoleBaseURL(webconsoleURL);
			
			JAXBContext jaxbContext;
			jaxbContext = JAXBContext.newInstance(MethodCall.class);
			XMLInputFactory xif = XMLInputFactory.newInstance();
			// Disable external entities and DTDs
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Both properties must be set before the reader is created, so the parsed XML cannot
			// pull in DTDs or external entities.
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader xsr = xif
			    .createXMLStreamReader(new StreamSource(new ByteArrayInputStream(
			    		messageBody.getBytes(StandardCharsets.UTF_8))));
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			MethodCall mc;
			try {
				mc = (MethodCall) jaxbUnmarshaller.unmarshal(xsr);
			}catch (JAXBException je) {
				// A parse failure becomes a generic Exception, so the outer catch answers with a
				// bare 500 rather than a 400.
				throw new Exception("Bad XML");
			}
			
			mname = mc.getMethodName();
			
			if (!mname.equals("system.listMethods")) {
				try {
					// Parameter 1 is read as the username and parameter 2 as the password; a
					// missing or non-string entry throws, and that also ends in the outer 500.
					username = mc.getParams().getParam().get(1).getValue().getString();
					password = mc.getParams().getParam().get(2).getValue().getString();
				}
				catch (Exception e) {
					throw new Exception("Username/password not provided");
				}
			}
			
			// Headers and parameters are passed as null, so only the method name and URL are
			// traced; requestLogged stops the outer catch from logging the request a second time.
			logRequest("POST", requestURL, null, null, mname);
			requestLogged = true;
			
			MethodResponse response = null;
			
			logging.debug("Kapost method: " + mname);
			
			if (mname.equals("system.listMethods")) {
				// Answered before login with a null account, so no credentials are needed for this
				// method.
				response = impl.system_listMethods(null, mc); // LISTMETHODS does not require execution context
				return getResponse(response);
			}
			
			Account account;
			// A null account from doLogin means the login failed, and the client gets a 401 with
			// no body.
			if ((account = doLogin(username, password)) != null) {
				try {
					switch (mname) {
						case "blogger.getUsersBlogs":
							response = impl.blogger_getUsersBlogs(account, mc);
							break;
						case "system.listMethods":
							response = impl.system_listMethods(account, mc);
							break;
						case "metaWeblog.newPost":
							response = impl.metaWeblog_newPost(account, mc);
							break;
						case "metaWeblog.editPost":
							response = impl.metaWeblog_editPost(account, mc);
							break;
						case "metaWeblog.getPost":
							response = impl.metaWeblog_getPost(account, mc);
							break;
						case "metaWeblog.newMediaObject":
							response = impl.metaWeblog_newMediaObject(account, mc, rootfolder);
							break;
						case "metaWeblog.getCategories":
							response = impl.metaWeblog_getCategories(account, mc);
							break;
						case "kapost.getPreview":
							response = impl.kapost_getPreview(account, mc, rootfolder);
							break;
						case "kapost.newFile":
							response = impl.kapost_newFile(account, mc, rootfolder);
							break;
						case "kapost.editFile":
							response = impl.kapost_editFile(account, mc, rootfolder);
							break;
						case "kapost.getFile":
							response = impl.kapost_getFile(account, mc, rootfolder);
							break;
						case "kapost.getFilePermalink":
							response = impl.kapost_getFilePermalink(account, mc, rootfolder);
							break;
						default:
							// Unrecognised method names get a bodiless 404 instead of an XML-RPC
							// fault.
							return Response.status(HttpURLConnection.HTTP_NOT_FOUND).build();
					}
				}
				catch (NotImplementedException ne){
					logging.error("Method " + mname + " not implemented. 500 returned.");
					// The fault is marshalled by getResponse, so the client receives HTTP 200
					// whose XML body carries a fault with code 500.
					response = MethodResponse.getFaultResponse((int) HttpURLConnection.HTTP_INTERNAL_ERROR, "Method "+mname+" not implemented");
				}
				catch (Exception ex) {
					logging.error("Unknown error: " + ex.toString());
					response = MethodResponse.getFaultResponse((int) HttpURLConnection.HTTP_INTERNAL_ERROR, "Unknown error occurred");
				}
				return getResponse(response);
			} else {
				return Response.status(HttpURLConnection.HTTP_UNAUTHORIZED).build();
			}
		} catch (Exception e) {
			// Parse, credential and other early failures end here and fall through to the bare 500
			// below.
			if (!requestLogged) logRequest("POST", requestURL, null, null, mname);
			logging.error(e.toString());
		}
		// return generic 500
		return Response.status(HttpURLConnection.HTTP_INTERNAL_ERROR).build();
	}
	
	/**
	 * A null response becomes an empty 200; otherwise the response is marshalled to formatted XML
	 * and sent as text/xml with a fixed Server header, and a marshalling failure yields 500. A new
	 * JAXBContext is built on each call.
	 */
	public Response getResponse(MethodResponse methodResponse) {
		if (methodResponse == null) {
			return Response.status(HttpURLConnection.HTTP_OK).build();
		}
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(MethodResponse.class);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			StringWriter sw = new StringWriter();
			jaxbMarshaller.marshal(methodResponse, sw);
			return Response.ok(sw.toString()).type("text/xml").header("Server", "TelnerexKapost").build();
		} catch (JAXBException e) {
			return Response.status((int) HttpURLConnection.HTTP_INTERNAL_ERROR).build();
		}
	}
	
	/**
	 * Sets the singleton's base URL from config when it is missing, registers the user as a
	 * signature user, stores the password on that user's context and asks for a token. The user is
	 * configured and an Account returned only when a token comes back; a missing token or any
	 * exception returns null.
	 */
	private Account doLogin(String username, String signature) {
		try {
			if (Credential.getInstance().getBaseUrl() == null) {
				String url = cvConfigStatic.getBaseUrl();
				Credential.getInstance().configureBaseUrl(url);
			}
			RequestContext ctx = Credential.getInstance().getContext(username);
			Credential.getInstance().addSignatureUser(username);
			ctx = Credential.getInstance().getContext(username);
			ctx.setPassword(signature);
			Credential.getInstance().updateTokenFromCredential(ctx);	
			if (ctx.getAuthToken() == null) {
				return null;
			}
			Credential.getInstance().configureEdgeDriveAfterGotToken(username);
			Account userAccount = new Account();
			userAccount.setUserID(username);
			return userAccount;
		} catch (NullPointerException ne) {
			logging.error("Error in logging in to Object Store " + ne);
			return null;
		} catch (Exception e) {
			logging.error("Error in logging in to Object Store " + e);
			return null;
		}
	}
	
	private static void logRequest(String httpMethod, String url, MultivaluedMap<String, String> headers, MultivaluedMap<String, String> params, String callingMethodName) {
		// Returns at once unless trace logging is on, so the string is built only when it will be
		// written.
		if (!logging.isTraceEnabled()) return;
		try {
			String logContent = "Kapost request received:";
			String paramsStr = "";
			String headerStr = "";
			
			if (callingMethodName != null) logContent += String.format("\nXMLRPC method '%s'", callingMethodName);
			
			logContent += "\nMETHOD: " + httpMethod;
			logContent += "\nURL: " + url;
				
			if (headers != null) {
				Iterator<String> it = headers.keySet().iterator(); 
				while (it.hasNext()) {
					// Each heading is added only when at least one key exists, and only the first
					// value of each key is printed.
					if (headerStr.isEmpty()) headerStr += "\nHEADERS:";
					
					String theKey = it.next();
					headerStr += String.format("\n\t%s - %s", theKey, headers.getFirst(theKey));
				}    
				logContent += headerStr;
			}
			
			if (params != null) {
				Iterator<String> it = params.keySet().iterator(); 
				while (it.hasNext()) {
					if (paramsStr.isEmpty()) paramsStr += "\nPARAMETERS:";
					
					String theKey = it.next();
					paramsStr += String.format("\n\t%s - %s", theKey, params.getFirst(theKey));
				}    
				logContent += paramsStr;
			}
			
			logging.trace(logContent);
		} catch (Exception e) {
			// Errors while building the log text are caught here, so they never change the outcome
			// of the request.
			logging.error("Error in logging request: " + e.toString());
		}
	}
}
