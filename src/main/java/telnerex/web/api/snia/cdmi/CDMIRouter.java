/*
 * Exposes CDMI-style HTTP endpoints that map PUT, GET and DELETE on a path or object ID onto one
 * shared CDMIInterface implementation. Every handler follows the same sequence: parse the query
 * string from the raw request URI, trace-log the request, authenticate through doLogin, call the
 * implementation, then turn its CDMIResponse into a JAX-RS Response. Handlers that share a path
 * template are told apart by their Consumes and Produces media types, so the request Content-Type
 * and Accept headers choose between the JSON-only and multipart variants. A failed login always
 * gives 401 before the implementation is called, and most handlers turn any later exception into a
 * bare 500.
 */
package telnerex.web.api.snia.cdmi;

import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;
import telnerex.web.api.snia.cdmi.impl.CDMIFactory;
import telnerex.web.api.snia.cdmi.impl.CDMIInterface;
import telnerex.web.api.snia.cdmi.model.Account;
import telnerex.web.api.snia.cdmi.model.CDMIResponse;
import telnerex.web.api.snia.cdmi.model.Container;
import telnerex.web.api.snia.cdmi.model.DataObject;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;
import jakarta.xml.bind.DatatypeConverter;

import java.nio.charset.Charset;
import java.util.Iterator;

import org.glassfish.jersey.internal.util.collection.MultivaluedStringMap;
import org.glassfish.jersey.media.multipart.BodyPart;
import org.glassfish.jersey.media.multipart.BodyPartEntity;
import org.glassfish.jersey.media.multipart.MultiPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Router implementation of CDMI specification
 *
 */

@Path("cdmi/")
public class CDMIRouter {

	/**
	 * Looked up once when the class loads; doLogin reads its base URL only while Credential has
	 * none configured.
	 */
	private static final CVConfig cvConfigStatic = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	private static final Logger logging = LoggerFactory.getLogger(CDMIRouter.class.getName());

	/**
	 * One implementation instance, chosen by name from CDMIFactory, serves every handler and every
	 * request, so any state it holds is shared across concurrent requests.
	 */
	private static final CDMIInterface impl = CDMIFactory.getImpl("EdgeDriveImpl");

	/**
	 * Handles a PUT whose body is a CDMI JSON data object: the body is parsed into a DataObject
	 * and passed with the rebuilt path to createDataObject. Any exception after login, including a
	 * JSON parse failure, becomes a 500 with no body.
	 */
	@PUT
	@Produces(value = { "application/cdmi-object" })
	@Consumes(value = { "application/cdmi-object" })
	@Path("{entitypath: .*}")
	public Response uploadDataObjectByPath(@PathParam("entitypath") String entityPath, String messageBody,
			@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		// Parsed from the raw URI text with the ';' and ':' syntax that getQueryParamsForCDMI
		// expects, not from UriInfo's standard query parsing.
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("PUT", ui.getPath(), hh.getRequestHeaders(), queryParams, "uploadDataObjectByPath");

		// Login runs after logging, so rejected requests are still traced; a null account means
		// the credentials were missing, malformed or refused.
		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			DataObject dataObject;
			// Splits at the last '/': for "docs/reports/q1.txt" the container is "docs/reports"
			// and the name "q1.txt"; for "q1.txt" there is no slash, so the container is empty and
			// the name is the whole path.
			boolean isObjectInRoot = (entityPath.lastIndexOf('/') == -1);
			String containerName = entityPath.substring(0, isObjectInRoot ? 0 : entityPath.lastIndexOf('/'));
			String dataObjectName = entityPath.substring(isObjectInRoot ? 0 : entityPath.lastIndexOf('/') + 1,
					entityPath.length());
			String jsonString = messageBody;
			dataObject = DataObject.fromJSON(jsonString);

			// Rejoins the two parts, so a root object gets no leading slash; "docs/" gives
			// container "docs", an empty name and "docs/" again.
			String fullPath = ((containerName.isEmpty()) ? dataObjectName : containerName + "/" + dataObjectName);
			CDMIResponse cdmiResponse = impl.createDataObject(userAccount, dataObject, fullPath, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Handles a multipart/mixed PUT whose first part is the CDMI JSON metadata and whose second
	 * part is the raw content. Unlike the JSON-only variant, bad JSON or a missing part length
	 * gives 400, and exceptions from the implementation are not caught here.
	 */
	@PUT
	@Produces(value = { "application/cdmi-object" })
	@Consumes(value = { "multipart/mixed" })
	@Path("{entitypath: .*}")
	public Response uploadDataObjectByPath_MultiPart(@PathParam("entitypath") String entityPath,
			MultiPart multiPart, @Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;

		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("PUT", ui.getPath(), hh.getRequestHeaders(), queryParams, "uploadDataObjectByPath_MultiPart");

		// Part 0 must be the JSON metadata; it is read before authentication.
		String json = multiPart.getBodyParts().get(0).getEntityAs(String.class);

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		DataObject dataObject;
		try
		{
			dataObject = DataObject.fromJSON(json);
		}
		catch (Exception e)
		{
			return Response.status(400).build();
		}

		int contentLength = 0;

		boolean isObjectInRoot = (entityPath.lastIndexOf('/') == -1);
		String containerName = entityPath.substring(0, isObjectInRoot ? 0 : entityPath.lastIndexOf('/'));
		String dataObjectName = entityPath.substring(isObjectInRoot ? 0 : entityPath.lastIndexOf('/') + 1,
				entityPath.length());
		String mimeType = dataObject.getMimetype();

		// Part 1 holds the content, and its own Content-Length header, not the request's, gives
		// the size passed on.
		BodyPartEntity bodyPartEntity = (BodyPartEntity) multiPart.getBodyParts().get(1).getEntity();
		MultivaluedMap<String, String> headers = multiPart.getBodyParts().get(1).getHeaders();
		String len = headers.getFirst(HttpHeaders.CONTENT_LENGTH);

		// Without a declared length the upload is rejected with 400 before the implementation is
		// called.
		if (len == null)
			return Response.status(400).build();

		contentLength = Integer.parseInt(len);
		// The mimetype in the JSON metadata wins; the part's Content-Type is only a fallback and
		// may itself be null.
		if (mimeType == null)
			mimeType = headers.getFirst(HttpHeaders.CONTENT_TYPE);

		String fullPath = ((containerName.isEmpty()) ? dataObjectName : containerName + "/" + dataObjectName);
		// The content stream is handed over unread, so the implementation consumes the bytes
		// straight from the request body.
		CDMIResponse cdmiResponse = impl.createDataObject(userAccount, dataObject, fullPath, contentLength,
				bodyPartEntity.getInputStream(), mimeType, queryParams);
		Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
		return responseBuilder.build();

	}

	/**
	 * Deletes by path, passing entityPath to the implementation unchanged, unlike the upload
	 * handlers, which split and rejoin it.
	 */
	@DELETE
	@Path("{entitypath: .*}")
	public Response deleteDataObjectContainerByPath(@PathParam("entitypath") String entityPath, String messageBody,
			@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("DELETE", ui.getPath(), hh.getRequestHeaders(), queryParams,
				"deleteDataObjectContainerByPath");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.deleteDataObjectContainerByPath(userAccount, entityPath,
					queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Deletes by object ID; the literal cdmi_objectid segment makes this template more specific
	 * than the catch-all path template, so JAX-RS prefers it for such URIs.
	 */
	@DELETE
	@Path("cdmi_objectid/{entityid: .*}")
	public Response deleteDataObjectContainerByID(@PathParam("entityid") String entityID, String messageBody,
			@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("DELETE", ui.getPath(), hh.getRequestHeaders(), queryParams, "deleteDataObjectContainerByID");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.deleteDataObjectContainerByID(userAccount, entityID, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Creates a container at entityPath, sharing the catch-all template with the data object PUTs
	 * and selected by the application/cdmi-container Content-Type.
	 */
	@PUT
	@Produces(value = { "application/cdmi-container" })
	@Consumes(value = { "application/cdmi-container" })
	@Path("{entitypath: .*}")
	public Response createContainer(@PathParam("entitypath") String entityPath, String messageBody,
			@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("PUT", ui.getPath(), hh.getRequestHeaders(), queryParams, "createContainer");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			Container fileContainer;
			String jsonString = messageBody;
			// An empty body becomes a null Container instead of a parse attempt, so a PUT with no
			// body still reaches createContainer.
			fileContainer = jsonString.isEmpty() ? null : Container.fromJSON(jsonString);

			CDMIResponse cdmiResponse = impl.createContainer(userAccount, fileContainer, entityPath,
					queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	// READ Requests

	@GET
	@Produces(value = { "application/cdmi-object" })
	@Path("{entitypath: .*}")
	public Response readDataObjectByPath(@PathParam("entitypath") String entityPath, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		// Same call as readDataObjectByPath_Multipart except that the boolean flag is false; the
		// Accept header picks between them, application/cdmi-object here and multipart/mixed
		// there.
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readDataObjectByPath");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readDataObjectByPath(userAccount, entityPath, false,
					queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * By-ID counterpart of readDataObjectByPath, also passing false for the flag.
	 */
	@GET
	@Produces(value = { "application/cdmi-object" })
	@Path("cdmi_objectid/{entityid: .*}")
	public Response readDataObjectByID(@PathParam("entityid") String entityID, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readDataObjectByID");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readDataObjectByID(userAccount, entityID, false, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Passes true for the flag; when the result then carries streaming output,
	 * getResponseBuilderFromCDMIResponse sends metadata and content as two parts.
	 */
	@GET
	@Produces(value = { "multipart/mixed" })
	@Path("{entitypath: .*}")
	public Response readDataObjectByPath_Multipart(@PathParam("entitypath") String entityPath,
			@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readDataObjectByPath_Multipart");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readDataObjectByPath(userAccount, entityPath, true, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * By-ID counterpart of readDataObjectByPath_Multipart, also passing true.
	 */
	@GET
	@Produces(value = { "multipart/mixed" })
	@Path("cdmi_objectid/{entityid: .*}")
	public Response readDataObjectByID_Multipart(@PathParam("entityid") String entityID, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readDataObjectByID_Multipart");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readDataObjectByID(userAccount, entityID, true, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Reads a container by path; it shares the catch-all template with the data object GETs and is
	 * chosen when the client accepts application/cdmi-container.
	 */
	@GET
	@Produces(value = { "application/cdmi-container" })
	@Path("{entitypath: .*}")
	public Response readContainerObjectByPath(@PathParam("entitypath") String entityPath, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readContainerObjectByPath");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readContainerObjectByPath(userAccount, entityPath, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	@GET
	@Produces(value = { "application/cdmi-container" })
	public Response readRootContainer(@Context UriInfo ui, @Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;

		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readRootContainer");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readContainerObjectByPath(userAccount, "/", queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Container read by object ID, chosen over readDataObjectByID through the
	 * application/cdmi-container Accept type.
	 */
	@GET
	@Produces(value = { "application/cdmi-container" })
	@Path("cdmi_objectid/{entityid: .*}/")
	public Response readContainerObjectByID(@PathParam("entityid") String entityID, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;
		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readContainerObjectByID");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readContainerObjectByID(userAccount, entityID, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Returns capabilities for the entity type named after cdmi_capabilities/, with the same login
	 * and response mapping as the read handlers.
	 */
	@GET
	@Produces(value = { "application/cdmi-capability" })
	@Consumes(value = { "application/cdmi-capability" })
	@Path("cdmi_capabilities/{entitytype: .*}/")
	public Response readObjectCapability(@PathParam("entitytype") String entityType, @Context UriInfo ui,
			@Context HttpHeaders hh)
	{
		String requestURI = ui.getRequestUri().toString();
		Account userAccount;

		MultivaluedMap<String, String> queryParams = getQueryParamsForCDMI(requestURI);

		logRequest("GET", ui.getPath(), hh.getRequestHeaders(), queryParams, "readObjectCapability");

		if ((userAccount = doLogin(hh)) == null)
			return Response.status(401).build();

		try
		{
			CDMIResponse cdmiResponse = impl.readObjectCapabilities(userAccount, entityType, queryParams);
			Response.ResponseBuilder responseBuilder = getResponseBuilderFromCDMIResponse(cdmiResponse);
			return responseBuilder.build();
		}
		catch (Exception e)
		{
			return Response.status(500).build();
		}
	}

	/**
	 * Authenticates from an Authorization header made of a scheme, a space and Base64 of
	 * username:signature; for a decoded value "user1:sig" the username is "user1" and the
	 * signature "sig". Returns null on any failure, which every caller turns into 401.
	 */
	private Account doLogin(@Context HttpHeaders hh)
	{
		try
		{
			// Any missing piece, such as no header, no space or no colon, throws here or below and
			// is caught as a failed login.
			String auth = hh.getRequestHeader("Authorization").get(0);

			// The base URL is set lazily and only while the shared Credential singleton has none,
			// so the CVConfig value is read on the first login after start-up.
			if (Credential.getInstance().getBaseUrl() == null)
			{
				String url = cvConfigStatic.getBaseUrl();
				Credential.getInstance().configureBaseUrl(url);
			}

			byte[] authBytes = DatatypeConverter.parseBase64Binary(auth.split(" ")[1]);
			String plainTextAuth = new String(authBytes, Charset.forName("UTF8"));
			String username = plainTextAuth.split(":")[0];
			String signature = plainTextAuth.split(":")[1];

			RequestContext ctx = Credential.getInstance().getContext(username);
			Credential.getInstance().addSignatureUser(username);
			ctx = Credential.getInstance().getContext(username);
			// The decoded signature is set as the context password and exchanged for a token; a
			// null token after the exchange means the credentials were refused.
			ctx.setPassword(signature);
			Credential.getInstance().updateTokenFromCredential(ctx);
			if (ctx.getAuthToken() == null)
				return null;

			// Reached only once a token exists, so this configuration step never runs for rejected
			// users.
			Credential.getInstance().configureEdgeDriveAfterGotToken(username);

			// The account carries only the username, which the handlers pass to the implementation
			// as the caller's identity.
			Account userAccount = new Account();
			userAccount.setUserID(username);
			return userAccount;
		}
		catch (NullPointerException ne)
		{
			logging.error("Error in logging in to Object Store " + ne);
			return null;
		}
		catch (Exception e)
		{
			logging.error("Error in logging in to Object Store " + e);
			return null;
		}
	}

	/**
	 * Converts an implementation result. The status code always comes from the result. With no
	 * streaming output the CDMI object, if any, becomes the entity; otherwise a two-part multipart
	 * body is built with the object first, typed from its class, and the streamed content second
	 * as application/octet-stream.
	 */
	private Response.ResponseBuilder getResponseBuilderFromCDMIResponse(CDMIResponse cdmiResponse)
	{
		Response.ResponseBuilder responseBuilder = Response.status(cdmiResponse.getStatusCode());
		if (cdmiResponse.getFileDataStreamingOutput() == null)
		{
			if (cdmiResponse.getCdmiObject() != null)
				responseBuilder.entity(cdmiResponse.getCdmiObject());
		}
		else
		{
			MultiPart multiPart = new MultiPart();
			BodyPart cdmiBodyPart = new BodyPart();
			String contentType = "";

			// Anything that is neither a Container nor a DataObject, a null object included, is
			// labelled as a capability.
			if (cdmiResponse.getCdmiObject() instanceof Container)
				contentType = "application/cdmi-container";
			else if (cdmiResponse.getCdmiObject() instanceof DataObject)
				contentType = "application/cdmi-object";
			else
				contentType = "application/cdmi-capability";

			cdmiBodyPart.setEntity(cdmiResponse.getCdmiObject());
			// The media type string is split into type and subtype, so "application/cdmi-object"
			// becomes "application" and "cdmi-object".
			multiPart.bodyPart(cdmiResponse.getCdmiObject(), new MediaType(contentType.split("/")[0],
					contentType.split("/")[1]));
			multiPart.bodyPart(cdmiResponse.getFileDataStreamingOutput(),
					MediaType.APPLICATION_OCTET_STREAM_TYPE);
			responseBuilder.entity(multiPart);
		}

		// Only the first value of each result header is copied, so a header with several values
		// keeps just its first.
		Iterator<String> it = cdmiResponse.getHeaders().keySet().iterator();
		while (it.hasNext())
		{
			String theKey = it.next();
			responseBuilder.header(theKey, cdmiResponse.getHeaders().getFirst(theKey));
		}
		return responseBuilder;
	}

	/**
	 * Parses the query part with CDMI syntax: fields are separated by ';' and each field is
	 * key:value. For "a?metadata:x;children" this gives metadata→"x" and children→"". A repeated
	 * key collects its values in order.
	 */
	private MultivaluedMap<String, String> getQueryParamsForCDMI(String requestURI)
	{
		String[] urlSegments = requestURI.split("\\?");
		String key, value;
		// Only the text after the last '?' is parsed; with no '?' the map stays empty.
		String queryParamsString = (urlSegments.length == 1) ? null : urlSegments[urlSegments.length - 1];
		MultivaluedMap<String, String> queryParams = new MultivaluedStringMap();

		if (queryParamsString != null)
		{
			for (String queryParam : queryParamsString.split(";"))
			{
				// Only the text between the first and second ':' is kept as the value, so "k:a:b"
				// gives value "a".
				String[] kvPair = queryParam.split(":");
				key = kvPair[0];
				value = (kvPair.length == 1 ? "" : kvPair[1]);
				queryParams.add(key, value);
			}
		}

		return queryParams;
	}

	/**
	 * Builds one trace message per request listing the handler name, method, path, the first value
	 * of each header and each query parameter. It returns at once unless trace logging is on, so
	 * no strings are built in normal operation.
	 */
	private static void logRequest(String httpMethod, String url, MultivaluedMap<String, String> headers,
			MultivaluedMap<String, String> params, String callingMethodName)
	{
		if (!logging.isTraceEnabled())
			return;

		try
		{
			String logContent = "CDMI request received:";
			String paramsStr = "";
			String headerStr = "";

			if (callingMethodName != null)
				logContent += String.format("\nIn method '%s'", callingMethodName);
			logContent += "\nMETHOD: " + httpMethod;
			logContent += "\nURL: " + url;

			if (headers != null)
			{
				// print headers, masking credentials
				Iterator<String> it = headers.keySet().iterator();
				while (it.hasNext())
				{
					// The section heading is added only before the first entry, so an empty map
					// adds nothing to the message.
					if (headerStr.isEmpty())
						headerStr += "\nHEADERS:";
					String theKey = it.next();
					// The Authorization value is replaced by "****" whatever the header name's
					// case, so credentials never reach this log.
					String headerValue = "Authorization".equalsIgnoreCase(theKey) ? "****" : headers.getFirst(theKey);
					headerStr += String.format("\n\t%s - %s", theKey, headerValue);
				}
				logContent += headerStr;
			}

			if (params != null)
			{
				// print query parameters
				Iterator<String> it = params.keySet().iterator();
				while (it.hasNext())
				{
					if (paramsStr.isEmpty())
						paramsStr += "\nPARAMETERS:";
					String theKey = it.next();
					paramsStr += String.format("\n\t%s - %s", theKey, params.getFirst(theKey));
				}
				logContent += paramsStr;
			}

			logging.trace(logContent);

		}
		catch (Exception e)
		{
			// A failure while building the message is printed and logged, then swallowed, so it
			// never changes the outcome of the request.
			e.printStackTrace();
			logging.error("Error in logging request: " + e.toString());
		}
	}

}
