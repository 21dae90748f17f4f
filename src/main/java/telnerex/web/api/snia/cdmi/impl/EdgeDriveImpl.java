/*
 * Maps CDMI data-object and container requests onto calls against a remote drive server. Each
 * public method gets the caller's RequestContext from Credential using the account's user ID and
 * checks the query parameter names against the static supportedParams table. It then runs request
 * objects such as UploadFile, DownloadFile, DoBrowse, CreateFolder, DeleteFileFolder and
 * ObjectInfo, and the sendToServer result of each picks the CDMI status code. The by-ID methods
 * decode a GUID from the object ID, look up its path with ObjectInfo and delegate to the by-path
 * method, while ObjectIDs are built from enterpriseID plus server GUIDs. A failed reply whose
 * status line mentions "edge drive information" becomes 403; other failures pass the server's
 * status through.
 */
package telnerex.web.api.snia.cdmi.impl;

import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.web.api.edgedrive.CreateFolder;
import telnerex.web.api.edgedrive.DeleteFileFolder;
import telnerex.web.api.edgedrive.DoBrowse;
import telnerex.web.api.edgedrive.DownloadFile;
import telnerex.web.api.edgedrive.ObjectInfo;
import telnerex.web.api.edgedrive.UploadFile;
import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;
import telnerex.web.api.snia.cdmi.model.Account;
import telnerex.web.api.snia.cdmi.model.CDMIResponse;
import telnerex.web.api.snia.cdmi.model.Capability;
import telnerex.web.api.snia.cdmi.model.Container;
import telnerex.web.api.snia.cdmi.model.DataObject;
import telnerex.web.api.snia.cdmi.util.ObjectID;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.StreamingOutput;
import jakarta.xml.bind.DatatypeConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.DecoderException;
import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EdgeDriveImpl implements CDMIInterface
{

	public static final String CDMI_VERSION = "1.1.1";
	private static final Logger logging = LoggerFactory.getLogger(EdgeDriveImpl.class.getName());
	/**
	 * Shared first argument of every ObjectID.createObjectID call here, so IDs made by create,
	 * read and container methods are built the same way and can be decoded by the by-ID methods.
	 */
	private static final int enterpriseID = 14604;
	
	/**
	 * Operation keys into supportedParams; each public method looks up its own key before doing
	 * any server work.
	 */
	private static final String CREATE_DATA_OBJECT = "createDataObject";
	private static final String READ_DATA_OBJECT = "readDataObject";
	private static final String UPDATE_DATA_OBJECT = "updateDataObject";
	private static final String DELETE_DATA_OBJECT = "deleteDataObject";
	private static final String CREATE_CONTAINER = "createContainer";
	private static final String READ_CONTAINER = "readContainer";
	private static final String DELETE_CONTAINER = "deleteContainer";
	
	/**
	 * Maps an operation to the query parameter names it accepts; a null entry means no parameters
	 * at all are accepted, which areParamsSupported enforces.
	 */
	private static Map<String, Set<String>> supportedParams = new HashMap<String, Set<String>>();
	
	static
	{
		supportedParams.put(CREATE_DATA_OBJECT, null);
		// Reads accept only "value", which readDataObjectByPath parses as an inclusive byte range.
		supportedParams.put(READ_DATA_OBJECT, new HashSet<String>(Arrays.asList("value")));
		supportedParams.put(UPDATE_DATA_OBJECT, null);
		supportedParams.put(DELETE_DATA_OBJECT, null);
		supportedParams.put(CREATE_CONTAINER, null);
		// Container reads accept only "children", which readContainerObjectByPath parses as an
		// inclusive child index range.
		supportedParams.put(READ_CONTAINER, new HashSet<String>(Arrays.asList("children")));
		supportedParams.put(DELETE_CONTAINER, null);
	}
	
	/**
	 * Stores a stream as a new file. Any query parameter gives 400, a path that ObjectInfo already
	 * resolves gives 409, a failed upload gives 403 and any exception gives 400; success gives 201
	 * with the object ID, and with parent ID and URI when the follow-up lookup works.
	 */
	@Override
	public CDMIResponse createDataObject(Account userAccount, DataObject requestDataObject, String fullPath,
			int contentLength, InputStream inStream, String mimeType, MultivaluedMap<String, String> params)
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());

		// Building the UploadFile sends nothing; the transfer only happens at sendToServer, after
		// the parameter and existence checks.
		UploadFile upload = new UploadFile(ctx, fullPath, contentLength, inStream);
		
		CDMIResponse cdmiResponse = new CDMIResponse();
		cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
		
		if(params != null && !areParamsSupported(supportedParams.get(CREATE_DATA_OBJECT), params.keySet()))
		{
			cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
			cdmiResponse.setStatusCode(400);
			cdmiResponse.setCdmiObject(new DataObject());
			return cdmiResponse;
		}
		
		try
		{	
			// Any successful lookup of the path counts as a conflict, so a create never overwrites
			// an existing file or folder.
			if (objectAlreadyExists(ctx, fullPath))
			{
				cdmiResponse.setStatusCode(409);
				DataObject dataObject = new DataObject();
				dataObject.setCompletionStatus("Error");
				cdmiResponse.setCdmiObject(dataObject);
				return cdmiResponse;
			}
			
			if (upload.sendToServer())
			{
				cdmiResponse.setStatusCode(201);
				DataObject dataObject = new DataObject();
				dataObject.setObjectName(fullPath);
				dataObject.setCompletionStatus("Complete");
				dataObject.setMimetype(mimeType);
				// The object ID comes from the GUID the upload returned, so no extra lookup is
				// needed for it.
				dataObject.setObjectID(ObjectID.createObjectID(enterpriseID, upload.getFileGUID()));
				// A second lookup by GUID supplies parent GUID and path; if it fails the reply is
				// still 201, just without parent fields.
				ObjectInfo objectInfo = new ObjectInfo(upload.getFileGUID(), ctx);
				if (objectInfo.sendToServer())
				{
					dataObject.setParentID(ObjectID.createObjectID(enterpriseID,objectInfo.getParentGUID()));
					
					String parentURI = modifyPathForEdgeDrive(objectInfo.getParentPath());
					// Parent URIs always end with "/": a server parent path "\docs" becomes
					// "/docs" and then "/docs/", while the root is already "/".
					if(!parentURI.endsWith("/"))
					{
						parentURI += "/";
					}
					dataObject.setParentURI(parentURI);
				}
				cdmiResponse.setCdmiObject(dataObject);
			}
			else
			{
				cdmiResponse.setStatusCode(403);
				DataObject dataObject = new DataObject();
				dataObject.setCompletionStatus("Error");
				cdmiResponse.setCdmiObject(dataObject);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cdmiResponse.setStatusCode(400);
			DataObject dataObject = new DataObject();
			dataObject.setCompletionStatus("Error");
			cdmiResponse.setCdmiObject(dataObject);
		}
		return cdmiResponse;
	}

	/**
	 * Decodes the JSON value into bytes and delegates to the stream overload with mime type
	 * text/plain. A null or "utf-8" encoding takes the UTF-8 bytes of the text, and "base64"
	 * decodes it, so "aGk=" yields 2 bytes.
	 */
	@Override
	public CDMIResponse createDataObject(Account userAccount, DataObject dataObject, String fullPath, MultivaluedMap<String, String> params)
	{
		String value = dataObject.getValue();
		String encoding = dataObject.getValuetransferencoding();
		byte[] dataBytes = null;
		if (encoding != null && !encoding.equals("utf-8"))
		{
			if (encoding.equals("base64"))
			{
				dataBytes = DatatypeConverter.parseBase64Binary(value);
			}
		}
		else
		{
			dataBytes = value.getBytes(StandardCharsets.UTF_8);
		}

		// The content length is the decoded byte count, not the character count: "é" sent as utf-8
		// gives length 2.
		return createDataObject(userAccount, dataObject, fullPath, dataBytes.length, new ByteArrayInputStream(dataBytes), "text/plain", params);
	}

	/**
	 * Downloads a file, cuts it to the optional "value" byte range, and either streams it as a
	 * multipart body or embeds it base64-encoded in the DataObject, then fills in names and IDs
	 * from an ObjectInfo lookup.
	 */
	@Override
	public CDMIResponse readDataObjectByPath(Account userAccount, String entityPath, boolean multiPartResponse, MultivaluedMap<String, String> params)
	{
		
		//Paths are normalised to forward slashes and always start with /
		entityPath = entityPath.replace("\\", "/");
		if(!entityPath.startsWith("/"))
		{
			entityPath = "/" + entityPath;
		}
		
		CDMIResponse cdmiResponse = new CDMIResponse();
		
		// Only the "value" parameter passes; anything else is rejected before contacting the
		// server.
		if(params != null && !areParamsSupported(supportedParams.get(READ_DATA_OBJECT), params.keySet()))
		{
			cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
			cdmiResponse.setStatusCode(400);
			cdmiResponse.setCdmiObject(new DataObject());
			return cdmiResponse;
		}
		
		DataObject dataObject = new DataObject();
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		
		try
		{
			DownloadFile download = new DownloadFile(ctx, entityPath);
			// On a failed download no body stream exists, so the method returns at once with 403
			// or the server's own status.
			if(!download.sendToServer())
			{
				String res = download.getResponse().getStatusLine().toString();
				if(res.contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(download.getResponse().getStatusLine().getStatusCode());	
					cdmiResponse.setCdmiObject(dataObject);
				}
				cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
				return cdmiResponse;
			}
			
			HttpEntity entity = download.getHttpEntity();
			long rangeStart, rangeEnd;
			
			// The start is taken between "=" and "-", the end after "-", both inclusive:
			// "bytes=10-19" gives 10 and 19 and a valuerange of "10-19". Without "=" indexOf is
			// -1, so "10-19" parses the same way.
			if(params.containsKey("value"))
			{
				String range = params.getFirst("value");
				int equal = range.indexOf("=");
				int dash = range.indexOf("-");
				rangeStart = Integer.valueOf(range.substring(equal + 1, dash));
				rangeEnd = Integer.valueOf(range.substring(dash+1));
				dataObject.setValuerange(rangeStart + "-" + rangeEnd);
			}
			else
			{
				// -1 tells the copy routine to pass the whole stream; the reported range comes
				// from the stored size, so 100 bytes gives "0-99".
				rangeStart = -1;
				rangeEnd = -1;
				ObjectInfo objectInfo = getObjectInfo(ctx, entityPath);
				if (objectInfo != null)
				{
					dataObject.setValuerange("0-" + (objectInfo.getSize() - 1));
				}
			}
			
			cdmiResponse.setStatusCode(200);
			// In the multipart case the stream is read only when the JAX-RS runtime calls write,
			// after this method has returned, so the entity must stay open until then.
			final InputStream inputStream = entity.getContent();
			if (multiPartResponse)
			{
				cdmiResponse.getHeaders().add("Content-Type", "multipart/mixed");
				// rangeStart and rangeEnd are assigned exactly once on each branch, which makes
				// them effectively final and lets the anonymous StreamingOutput capture them.
				cdmiResponse.setFileDataStreamingOutput(new StreamingOutput() {
					public void write(OutputStream outputStream) throws IOException,WebApplicationException
					{
						readToOutputStreamFromInputStream(rangeStart, rangeEnd, inputStream, outputStream);
						outputStream.flush();
					}
				});
			}
			else
			{
				cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
				// The non-multipart form holds the whole selected range in memory before
				// base64-encoding it into the value field.
				ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
				readToOutputStreamFromInputStream(rangeStart, rangeEnd, inputStream, byteOS);
				byte[] byteArr = byteOS.toByteArray();
				String b64encoded = Base64.getEncoder().encodeToString(byteArr);
				dataObject.setValue(b64encoded);
				dataObject.setValuetransferencoding("base64");
			}
			
			// The metadata lookup runs after the body is set up; if it fails the reply is still
			// 200 but carries no IDs, name or parent URI.
			ObjectInfo objectInfo = new ObjectInfo(ctx, entityPath);
			
			if (objectInfo.sendToServer())
			{
				dataObject.setParentID(ObjectID.createObjectID(enterpriseID,objectInfo.getParentGUID()));
				dataObject.setObjectID(ObjectID.createObjectID(enterpriseID,objectInfo.getPathGUID()));
				String parentURI = modifyPathForEdgeDrive(objectInfo.getParentPath());
				if(!parentURI.endsWith("/"))
				{
					parentURI += "/";
				}
				dataObject.setParentURI(parentURI);
				// The name is the part of the server path after its last backslash, so
				// "\docs\a.txt" gives "a.txt"; a path without a backslash is kept whole.
				String objectName = objectInfo.getPath().substring(objectInfo.getPath().lastIndexOf('\\')+1);
				dataObject.setObjectName(objectName);
				// Reads always report application/octet-stream, whatever mime type the object was
				// created with.
				dataObject.setMimetype("application/octet-stream");
			}
			cdmiResponse.setCdmiObject(dataObject);
		}
		catch (Exception e)
		{
			// Any exception, including a malformed range value, becomes 500 with no CDMI body.
			cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-object");
			cdmiResponse.setStatusCode(500);
		}
		
		return cdmiResponse;
	}

	/**
	 * Resolves the ID to a path with ObjectInfo and delegates to readDataObjectByPath; an ID whose
	 * payload fails to decode gives 404 rather than 500.
	 */
	@Override
	public CDMIResponse readDataObjectByID(Account account, String objectID, boolean multiPartResponse, MultivaluedMap<String, String> params)
	{
		CDMIResponse cdmiResponse = new CDMIResponse();
		
		try
		{
			ObjectInfo objectInfo = new ObjectInfo(ObjectID.getPayloadFromObjectID(objectID), Credential.getInstance().getContext(account.getUserID()));
			if (objectInfo.sendToServer())
			{
				return readDataObjectByPath(account, objectInfo.getPath(), multiPartResponse, params);
			}
			else
			{
				String res = objectInfo.getResponse().getStatusLine().toString();
				if(res.contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(objectInfo.getResponse().getStatusLine().getStatusCode());
				}
			}
		}
		catch (DecoderException decoderException)
		{
			cdmiResponse.setStatusCode(404);
			decoderException.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cdmiResponse.setStatusCode(500);
		}
		return cdmiResponse;
	}
	
	/**
	 * Resolves the ID to a path and delegates to readContainerObjectByPath; unlike the data-object
	 * variant, every exception here, decoding included, gives 500.
	 */
	@Override
	public CDMIResponse readContainerObjectByID(Account account, String objectID, MultivaluedMap<String, String> params)
	{
		CDMIResponse cdmiResponse = new CDMIResponse();
		try
		{
			ObjectInfo objectInfo = new ObjectInfo(ObjectID.getPayloadFromObjectID(objectID), Credential.getInstance().getContext(account.getUserID()));
			if (objectInfo.sendToServer())
			{
				return readContainerObjectByPath(account, objectInfo.getPath(), params);
			}
			else
			{
				String res = objectInfo.getResponse().getStatusLine().toString();
				if(res.contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(objectInfo.getResponse().getStatusLine().getStatusCode());
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cdmiResponse.setStatusCode(500);
		}
		return cdmiResponse;
	}

	@Override
	public CDMIResponse readContainerObjectByPath(Account account, String entityPath, MultivaluedMap<String, String> params)
	{
		
		// The root test uses the raw path, before normalisation rewrites it.
		boolean isRootContainer = false;
		if(entityPath.equals("/")) 
		{
			isRootContainer = true;
		}
		
		entityPath = modifyPathForEdgeDrive(entityPath);
		
		// After normalisation only the root keeps a trailing slash. Dropping the last character
		// and finding a slash past index 0 marks a nested path, which gets a trailing slash:
		// "/a/b" becomes "/a/b/", while "/a" and "/" stay as they are.
		String parentPath = entityPath.substring(0, entityPath.length()-1);
		int lastSlash = parentPath.lastIndexOf("/");
		if(lastSlash > 0) {
			entityPath += "/";
		}
		
		CDMIResponse cdmiResponse = new CDMIResponse();
		cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-container");
		
		// Only the "children" parameter passes the check.
		if(params != null && !areParamsSupported(supportedParams.get(READ_CONTAINER), params.keySet()))
		{
			cdmiResponse.setStatusCode(400);
			cdmiResponse.setCdmiObject(new Container());
			return cdmiResponse;
		}
		
		Container container = new Container();
		
		RequestContext ctx = Credential.getInstance().getContext(account.getUserID());
		
		try
		{
			//Use the EdgeDrive Browse API to get the first level of children
			DoBrowse doBrowse = new DoBrowse(ctx, entityPath);
			
			if(doBrowse.sendToServer())
			{
				List<FileResourceInfo> childList = doBrowse.getResponseList();
				
				int rangeStart = -1;
				int rangeEnd = -1;
				
				// An empty "children" value lists every child; otherwise the reported range clamps
				// its end to the last index, so "0-4" with 3 children reports "0-2".
				if (params.containsKey("children"))
				{
					String range = params.getFirst("children");
					if(!range.isEmpty())
					{
						//children list is of the form start-end. Both inclusive
						int dash = range.indexOf("-");
						rangeStart = Integer.valueOf(range.substring(0, dash));
						rangeEnd = Integer.valueOf(range.substring(dash+1));
						container.setChildrenrange(rangeStart + "-" + Math.min(rangeEnd, childList.size()-1));
					}
				}
				
				List<String> childrenInContainer = container.getChildren();

				// The start is raised to 0 and the end lowered to the last index, and -1 means no
				// range; a start past the list end simply yields no children.
				for (int i = Math.max(0, rangeStart); i <= (rangeEnd==-1 ? childList.size()-1 : Math.min(rangeEnd, childList.size()-1)); i++)
				{
					try
					{
						FileResourceInfo child = childList.get(i);
						String childName = child.getName();
						// Folders get a trailing "/" so CDMI clients can tell containers from data
						// objects in the children list.
						if (child.getDirectory())
						{
							childName += "/";
						}
						childrenInContainer.add(childName);
					}
					catch (IndexOutOfBoundsException ie)
					{
						break;
					}
				}
				
				// Container metadata comes from a separate lookup; if it fails the reply is still
				// 200 with children but no name or IDs.
				ObjectInfo containerInfo = new ObjectInfo(ctx, entityPath);
				if(containerInfo.sendToServer())
				{
					String objectName = containerInfo.getPath();
					// An empty name after the last backslash means the server path is the root,
					// which is reported as "/".
					objectName = containerInfo.getPath().substring(containerInfo.getPath().lastIndexOf('\\') + 1);
					if(objectName.isEmpty())
					{
						objectName = "/";
					}
					container.setObjectName(objectName);
					container.setObjectID(ObjectID.createObjectID(enterpriseID, containerInfo.getPathGUID()));
					// The root has no parent, so its own ID is reported as its parent ID.
					if(!isRootContainer)
					{
						container.setParentID(ObjectID.createObjectID(enterpriseID, containerInfo.getParentGUID()));
					}
					else
					{
						container.setParentID(ObjectID.createObjectID(enterpriseID, containerInfo.getPathGUID())); //For the root container, make the Parent ID be itself.
					}
					
					
					String parentURI = modifyPathForEdgeDrive(containerInfo.getParentPath());
					if(!parentURI.endsWith("/"))
					{
						parentURI += "/";
					}
					container.setParentURI(parentURI);
				}
				cdmiResponse.setCdmiObject(container);
				cdmiResponse.setStatusCode(200);
				
				return cdmiResponse;
			}
			else
			{
				String res = doBrowse.getResponse().getStatusLine().toString();
				if(res.contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(doBrowse.getResponse().getStatusLine().getStatusCode());
				}
				return cdmiResponse;
			}
		}
		catch (Exception e)
		{
			cdmiResponse.setStatusCode(500);
		}

		return cdmiResponse;
	}

	@Override
	public Object updateDataObject(Object request, MultivaluedMap<String, String> params)
	{
		return null;
	}

	/**
	 * Creates a folder: normalises the path with the same trailing-slash rule as
	 * readContainerObjectByPath, returns 409 if the path already resolves, and otherwise returns
	 * 201 with ID, parent ID and parent URI from the CreateFolder reply.
	 */
	@Override
	public CDMIResponse createContainer(Account userAccount, Container requestContainer, String fullPath, MultivaluedMap<String, String> params)
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		
		CDMIResponse cdmiResponse = new CDMIResponse();
		cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-container");
		
		if(params != null && !areParamsSupported(supportedParams.get(CREATE_CONTAINER), params.keySet()))
		{
			cdmiResponse.getHeaders().add("Content-Type", "application/cdmi-container");
			cdmiResponse.setStatusCode(400);
			cdmiResponse.setCdmiObject(new Container());
			return cdmiResponse;
		}
		
		Container container = new Container();
		
		try
		{
			fullPath = modifyPathForEdgeDrive(fullPath);
			
			String parentPath = fullPath.substring(0, fullPath.length() - 1);
			int lastSlash = parentPath.lastIndexOf("/");
			if (lastSlash > 0)
			{
				fullPath += "/";
			}
			
			if (objectAlreadyExists(ctx, fullPath))
			{
				cdmiResponse.setStatusCode(409);
				DataObject dataObject = new DataObject();
				dataObject.setCompletionStatus("Error");
				cdmiResponse.setCdmiObject(dataObject);
				return cdmiResponse;
			}
			
			CreateFolder createFolder = new CreateFolder(ctx, fullPath);
			
			if(createFolder.sendToServer())
			{
				container.setObjectID(ObjectID.createObjectID(enterpriseID,createFolder.getGUID()));
				// The object name is the full normalised path, not just the last segment as
				// readContainerObjectByPath reports it.
				container.setObjectName(fullPath);
				container.setParentID(ObjectID.createObjectID(enterpriseID, createFolder.getParentGUID()));
				String parentURI = modifyPathForEdgeDrive(createFolder.getParentPath());
				if(!parentURI.endsWith("/"))
				{
					parentURI += "/";
				}
				container.setParentURI(parentURI);
				container.setCompletionStatus("Complete");
				cdmiResponse.setCdmiObject(container);
				cdmiResponse.setStatusCode(201);
			}
			else
			{
				StatusLine res = createFolder.getResponse().getStatusLine();
				if(res.toString().contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(createFolder.getResponse().getStatusLine().getStatusCode());
					cdmiResponse.setCdmiObject(container);
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions give 400 with a DataObject whose completion status is "Error", the same
			// body as the 409 case.
			e.printStackTrace();
			cdmiResponse.setStatusCode(400);
			DataObject dataObject = new DataObject();
			dataObject.setCompletionStatus("Error");
			cdmiResponse.setCdmiObject(dataObject);
		}
		
		return cdmiResponse;
	}

	/**
	 * Deletes files and folders alike through DeleteFileFolder, returning 204 on success. The
	 * parameter check uses the DELETE_DATA_OBJECT entry, which is null, so any query parameter
	 * gives 400 for containers too.
	 */
	@Override
	public CDMIResponse deleteDataObjectContainerByPath(Account account, String fullPath, MultivaluedMap<String, String> params)
	{
		fullPath = modifyPathForEdgeDrive(fullPath);
		RequestContext ctx = Credential.getInstance().getContext(account.getUserID());
		
		CDMIResponse cdmiResponse = new CDMIResponse();
		if(params != null && !areParamsSupported(supportedParams.get(DELETE_DATA_OBJECT), params.keySet()))
		{
			cdmiResponse.setStatusCode(400);
			return cdmiResponse;
		}
		
		try
		{
			DeleteFileFolder deleteFileFolder = new DeleteFileFolder(ctx, fullPath);
			if(deleteFileFolder.sendToServer())
			{
				cdmiResponse.setStatusCode(204);
			}
			else
			{
				StatusLine res = deleteFileFolder.getResponse().getStatusLine();
				if(res.toString().contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(res.getStatusCode());
				}
				
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cdmiResponse.setStatusCode(500);
		}
		return cdmiResponse;
	}
	
	/**
	 * Resolves the ID to a server path and delegates, so that path goes through the same
	 * normalisation and parameter check as a direct delete by path.
	 */
	@Override
	public CDMIResponse deleteDataObjectContainerByID(Account account, String objectID, MultivaluedMap<String, String> params)
	{
		RequestContext ctx = Credential.getInstance().getContext(account.getUserID());
		CDMIResponse cdmiResponse = new CDMIResponse();
		try
		{
			String edgeDriveGUID = ObjectID.getPayloadFromObjectID(objectID);
			ObjectInfo objectInfo = new ObjectInfo(edgeDriveGUID, ctx);
			
			if(objectInfo.sendToServer())
			{
				String filePath = objectInfo.getPath();
				return deleteDataObjectContainerByPath(account, filePath, params);
			}
			else
			{
				StatusLine res = objectInfo.getResponse().getStatusLine();
				if(res.toString().contains("edge drive information"))
				{
					cdmiResponse.setStatusCode(403);
				}
				else
				{
					cdmiResponse.setStatusCode(res.getStatusCode());
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cdmiResponse.setStatusCode(500);
		}
		
		return cdmiResponse;
	}

	/**
	 * Answers with a fixed capability map for "dataobject" or "container"; any other entity type
	 * gets an empty map but still 200.
	 */
	@Override
	public CDMIResponse readObjectCapabilities(Account account, String entityType, MultivaluedMap<String, String> params)
	{
		CDMIResponse cdmiResponse = new CDMIResponse();

		Capability capability = new Capability();
		Map<String, String> capabilityMap = capability.getCapabilities();

		//TODO: DUMMY VALUES - REPLACE WITH THE CORRECT VALS
		capability.setObjectID("DUMMY_OBJECT_ID");
		capability.setObjectName("cdmi_capabilities/" + entityType); 
		capability.setParentURI("DUMMY_URI");
		capability.setParentID("DUMMY_PARENT_ID");

		if (entityType.equals("dataobject"))
		{
			capabilityMap.put("cdmi_read_value", "true");
			capabilityMap.put("cdmi_read_value_range", "true");
			capabilityMap.put("cdmi_multipart_mime", "true");
			capabilityMap.put("cdmi_delete_dataobject", "true");
		}
		else if (entityType.equals("container"))
		{
			capabilityMap.put("cdmi_create_dataobject", "true");
			capabilityMap.put("cdmi_create_container", "true");
			capabilityMap.put("cdmi_list_children", "true");
			capabilityMap.put("cdmi_list_children_range", "true");
			capabilityMap.put("cdmi_delete_container", "true");
		}
		cdmiResponse.setCdmiObject(capability);
		cdmiResponse.setStatusCode(200); //200 OK

		return cdmiResponse;  
	}

	/**
	 * Copies the stream in 1 MiB chunks, tracking the absolute offset in downloadedSize; with
	 * rangeStart of 0 or more it writes only bytes rangeStart to rangeEnd inclusive. For range
	 * 10-19 and a first chunk of 100 bytes, bufStart is 10 and bufLength is (19-0+1)-10 = 10, so
	 * bytes 10 to 19 are written and the next chunk, at offset 100, stops the loop.
	 */
	private void readToOutputStreamFromInputStream(final long rangeStart, final long rangeEnd, final InputStream inputStream, OutputStream outputStream) throws IOException
	{
		byte[] buf = new byte[1048576];

		long downloadedSize = 0;
		long writtenSize = 0;

		try
		{
			int numBytesRead;
			do
			{
				numBytesRead = inputStream.read(buf);
				if(numBytesRead > 0)
				{
					if(rangeStart >= 0)
					{
						// A chunk that ends before the range start is counted but not written.
						if(downloadedSize + numBytesRead < rangeStart)
						{
							logging.debug("Skipping [" + downloadedSize + "-" + (downloadedSize + numBytesRead-1) + "] bytes");
							downloadedSize += numBytesRead;
							continue;
						}
						else if(downloadedSize > rangeEnd)
						{
							// Once the offset is past rangeEnd, reading stops and the rest of the
							// stream is left unread.
							break;
						}
						else
						{
							int bufStart = 0, bufLength = numBytesRead;
							if(rangeStart > downloadedSize)
							{
								bufStart = (int)(rangeStart - downloadedSize);
							}
							if(downloadedSize + numBytesRead - 1 > rangeEnd)
							{
								bufLength = (int)(rangeEnd - downloadedSize + 1) - bufStart;
							}
							else
							{
								bufLength = numBytesRead - bufStart;
							}
							if(bufStart > 0)
							{
								logging.debug("Skipping [" + downloadedSize + "-" + (downloadedSize + bufStart-1) + "] bytes");
							}
							writtenSize += bufLength;
							outputStream.write(buf, bufStart, bufLength);
						}
					}
					else
					{
						writtenSize += numBytesRead;
						outputStream.write(buf, 0, numBytesRead);
					}
					downloadedSize += numBytesRead;
				}
			} while (numBytesRead > 0);
		}
		catch (Exception e)
		{
			// Read or write errors end the transfer
		}
		// The logged figure is the number of bytes written, not the number read from the server.
		logging.info("Downloaded " + writtenSize + " bytes");

	}
	
	/**
	 * Trims the path, turns double and single backslashes into "/", adds a leading "/" and drops
	 * one trailing "/" except on the root. For example, "docs\sub\" becomes "/docs/sub" and an
	 * empty string becomes "/".
	 */
	private String modifyPathForEdgeDrive(String path) {
		 
		path = path.trim();
		path = path.replace("\\\\", "/");
		path = path.replace("\\", "/");
		
		if(!path.startsWith("/"))
		{
			path = "/" + path;
		}
		
		// Only one trailing slash is removed, so "/a//" becomes "/a/".
		if(!path.equals("/") && path.endsWith("/"))
		{
			path = path.substring(0, path.length()-1);
		}
		
		if(path.isEmpty())
		{
			return "/";
		}
		
		return path;
	}
	
	/**
	 * True only when the ObjectInfo lookup succeeds; any failed lookup, whatever its status,
	 * counts as not existing.
	 */
	private boolean objectAlreadyExists(RequestContext ctx, String path) throws UnsupportedEncodingException
	{
		ObjectInfo objectInfo = new ObjectInfo(ctx, path);
		if(objectInfo.sendToServer())
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null when the lookup fails, so callers must check before reading size or paths.
	 */
	private ObjectInfo getObjectInfo(RequestContext ctx, String path) throws UnsupportedEncodingException
	{
		ObjectInfo objectInfo = new ObjectInfo(ctx, path);
		if(objectInfo.sendToServer())
		{
			return objectInfo;
		}
		return null;
	}
	
	/**
	 * With a null allowed set, any non-empty supplied set fails; otherwise every supplied name
	 * must be allowed. For READ_CONTAINER, {"children"} passes and {"children","value"} fails.
	 */
	private boolean areParamsSupported(Set<String> supported, Set<String> supplied)
	{
		//Only 'children/children-range' is required for Container and value/value-range for DataObject
		if(supported == null)
		{
			if(supplied != null && supplied.size() > 0)
			{
				return false;
			}
			return true;
		}
		
		for (String suppliedParam : supplied)
		{
			if(!supported.contains(suppliedParam))
			{
				return false;
			}
		}
		return true;
	}
}
