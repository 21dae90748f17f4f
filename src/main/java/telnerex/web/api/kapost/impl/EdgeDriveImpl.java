/*
 * Serves XML-RPC blogging and file calls by storing posted files in a per-user drive. It does this
 * through the UploadFile, ObjectInfo, DeleteFileFolder and SharedFolders request objects, each
 * built from the RequestContext that Credential returns for the account's user ID and run with
 * sendToServer. Upload handlers read the parameter struct at index 3 into field values, check name
 * segments with checkPathSegment, build a backslash-separated path under ROOT_FOLDER and the
 * caller's parentFolder, and reply with the new file's GUID as a string. Failures become XML-RPC
 * fault responses rather than exceptions. The pre-upload folder and web console base URL are
 * per-instance state, set through the interface setters and read by the new/edit and permalink
 * handlers.
 */
package telnerex.web.api.kapost.impl;

import telnerex.web.api.edgedrive.DeleteFileFolder;
import telnerex.web.api.edgedrive.ObjectInfo;
import telnerex.web.api.edgedrive.SharedFolders;
import telnerex.web.api.edgedrive.UploadFile;
import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;
import telnerex.web.api.kapost.model.Account;
import telnerex.web.api.kapost.model.xmlrpc.ArrayType;
import telnerex.web.api.kapost.model.xmlrpc.MemberType;
import telnerex.web.api.kapost.model.xmlrpc.MethodCall;
import telnerex.web.api.kapost.model.xmlrpc.MethodResponse;
import telnerex.web.api.kapost.model.xmlrpc.ParamType;
import telnerex.web.api.kapost.model.xmlrpc.StructType;
import telnerex.web.api.kapost.model.xmlrpc.ValueType;
import telnerex.web.api.kapost.model.xmlrpc.XmlList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EdgeDriveImpl implements KapostInterface
{

	/**
	 * Top-level folder under which every upload path is built; the lookups in kapost_newFile and
	 * kapost_editFile prepend "/" to it, while upload paths use it bare with backslashes.
	 */
	private static final String ROOT_FOLDER = "kapost_files";
	
	/**
	 * Templates whose SHAREID and FILEGUID placeholders are replaced by kapost_getFilePermalink;
	 * the public form takes the file GUID, and the private form below takes the file's parent
	 * GUID.
	 */
	private static final String publicPermalinkTemplate  = "/RestServlet/contentstore/publicshare/SHAREID/file/FILEGUID/action/download";
	private static final String privatePermalinkTemplate  = "/browse/MyDrive.do?shareFolderId=SHAREID&path=FILEGUID";
	
	/**
	 * Holder filled by extractAddlFields; any field whose member is absent from the request stays
	 * null.
	 */
	private class PostFields
	{
		public String postTitle;
		public String fileName;
		public byte[] fileBytes;
		public String postAuthorEmail;
	}
	
	/**
	 * Subfolder of parentFolder that counts as the pre-upload area; the default "/" means
	 * parentFolder itself, and setPreUploadFolder keeps the value starting with "/".
	 */
	private String preUploadFolder = "/";
	/**
	 * Prefix added to every permalink; while it is empty, permalinks are relative paths.
	 */
	private String webconsoleBaseURL = "";
	
	private final static Logger logging = LoggerFactory.getLogger(EdgeDriveImpl.class.getName());
	
	/**
	 * Returns one fixed blog entry (blogid "1", blogName "CVBlog") wrapped as an array of one
	 * struct, whatever the account or call.
	 */
	@Override
	public MethodResponse blogger_getUsersBlogs(Account account, MethodCall methodCall)
	{
		MethodResponse methodResponse = new MethodResponse();
		
		StructType struct = new StructType();
		struct.setMember(new XmlList<MemberType>());
		struct.getMember().add(new MemberType().setName("blogid").setValue(new ValueType().setString("1")));
		struct.getMember().add(new MemberType().setName("blogName").setValue(new ValueType().setString("CVBlog")));
		
		methodResponse.setParams(
				new MethodResponse.Params().setParam(
						new ParamType().setValue(
								new ValueType().setArray(
										new ArrayType().setData(
												new ArrayType.Data().setValue(new XmlList<ValueType>().add2(new ValueType().setStruct(struct)))
												)
										))));
		
		return methodResponse;
	}

	/**
	 * Returns a fixed list of method names as a string array; the account and call are not read.
	 */
	@Override
	public MethodResponse system_listMethods(Account account,
			MethodCall methodCall)
	{
		return MethodResponse.generateStringArrayResponse(new ArrayList<>(Arrays.asList(
				"blogger.getUsersBlogs",
				"metaWeblog.newMediaObject",
				"metaWeblog.newPost",
				"metaWeblog.editPost",
				"metaWeblog.getPost",
				"metaWeblog.getCategories",
				"kapost.newFile",
				"kapost.editFile",
				"kapost.getFile",
				"kapost.getFilePermalink",
				"system.listMethods")));
		
	}

	@Override
	public MethodResponse metaWeblog_newPost(Account account, MethodCall methodCall)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	@Override
	public MethodResponse metaWeblog_editPost(Account account, MethodCall methodCall)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	@Override
	public MethodResponse metaWeblog_getPost(Account account, MethodCall methodCall)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	/**
	 * Stores an attachment under ROOT_FOLDER\parentFolder\attachments with a five-character random
	 * prefix, so repeated uploads of one name get distinct paths; e.g. parentFolder "Team" and
	 * name "img.png" give "kapost_files\Team\attachments\K7Q2A_img.png". Replies with the new
	 * GUID, a 403 fault when the server refuses the upload, or a 500 fault on any exception,
	 * including a name rejected by checkPathSegment or a request with no bits member.
	 */
	@Override
	public MethodResponse metaWeblog_newMediaObject(Account account, MethodCall methodCall, String parentFolder)
	{
		boolean isFaulty = false;
		int faultCode = 0;
		String faultString = "";
		
		MethodResponse methodResponse = null;
		try
		{
			String fileName = "";
			byte[] bytes = null;

			// Collecting the fields from the posted data
			XmlList<MemberType> members = methodCall.getParams().getParam().get(3).getValue().getStruct().getMember();
			// Members other than name and bits are ignored; a repeated member overwrites the
			// earlier value.
			for (MemberType mt : members)
			{
				String memberName = mt.getName();
				switch (memberName)
				{
				case "name":
					fileName = checkPathSegment(mt.getValue().getString());
					break;
				case "bits":
					bytes = mt.getValue().getBase64();
					break;
				}
			}
			final byte[] dataToWrite = bytes;

			RequestContext ctx = Credential.getInstance().getContext(account.getUserID());

			//Destination file path
			String destFilePath = ROOT_FOLDER + "\\" + parentFolder+ "\\attachments";
			destFilePath = destFilePath + "\\" + getRandomString(5) + "_" + fileName;

			// Calling the UploadFile API
			UploadFile upload = new UploadFile(ctx, destFilePath, dataToWrite.length, new ByteArrayInputStream(dataToWrite));

			if(upload.sendToServer())
			{
				methodResponse = MethodResponse.generateStringResponse(upload.getFileGUID());
			}
			else
			{
				logging.error("Error in uploading file");
				isFaulty = true;
				faultCode = 403;
				faultString = "Unknown error with upload has occurred";
			}
			

		}
		catch (Exception e)
		{
			isFaulty = true;
			faultCode = 500;
			faultString = "Unknown error";
		}
		
		if (isFaulty)
			return MethodResponse.getFaultResponse(faultCode, faultString);
		else
		return methodResponse;
	}

	@Override
	public MethodResponse metaWeblog_getCategories(Account account, MethodCall methodCall)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	@Override
	public MethodResponse kapost_getPreview(Account account, MethodCall methodCall, String parentFolder)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	/**
	 * If the pre-upload folder of parentFolder already holds a file with the posted name, that
	 * file's GUID is returned and nothing is uploaded. Otherwise the file goes to documents, under
	 * an author/title subfolder when an author email custom field was sent.
	 */
	@Override
	public MethodResponse kapost_newFile(Account account, MethodCall methodCall, String parentFolder)
	{
		boolean isFaulty = false;
		int faultCode = 0;
		String faultString = "";
		
		MethodResponse methodResponse = null;
		try
		{
			// Get all the fields from the posted data (including title, bits, name and author email)
			PostFields postFields = extractAddlFields(methodCall);
			
			// If the file already exists in the pre-upload folder, return its GUID
			String preUploadFolderFullPath = "/" + ROOT_FOLDER + "/" + parentFolder + ((preUploadFolder.equals("/")) ? "" : preUploadFolder);
			// The lookup path uses forward slashes with a leading "/"; e.g. parentFolder "Team",
			// preUploadFolder "/pre" and name "a.pdf" give "/kapost_files/Team/pre/a.pdf", and the
			// default "/" gives "/kapost_files/Team/a.pdf".
			ObjectInfo fileObjectInfo = this.getFileFolderObjectInfoByPath(account, preUploadFolderFullPath + "/" + postFields.fileName);
			
			if (fileObjectInfo != null )
			{
				String existingFileGuid = fileObjectInfo.getPathGUID();
				return MethodResponse.generateStringResponse(existingFileGuid);
			}
			
			final byte[] dataToWrite = postFields.fileBytes;

			//Destination file path
			String destFilePath = ROOT_FOLDER + "\\" + parentFolder + "\\documents";
			String folderName = "";
			// The title is stripped to letters and digits, so author "user1" and title "Q3 Plan!"
			// give the subfolder "user1\Q3Plan"; a null title makes replaceSpecialChars throw,
			// which is only logged and leaves folderName empty, so the file lands directly in
			// documents.
			if (postFields.postAuthorEmail != null)
			{
				try
				{
					folderName = postFields.postAuthorEmail + "\\" + replaceSpecialChars(postFields.postTitle);
				}
				catch (Exception e)
				{
					logging.error(e.toString());
				}
			}
			destFilePath = destFilePath + "\\" + ((folderName.isEmpty()) ? "" : folderName + "\\") + postFields.fileName;
			// A null GUID means the server refused the upload and becomes a 403 fault below;
			// exceptions thrown here fall to the 500 path.
			String fileGuid = this.uploadFileAndGetGUID(account, destFilePath, new ByteArrayInputStream(dataToWrite), dataToWrite.length);
			
			// Return back the GUID to the Kapost cloud
			if (fileGuid != null)
				methodResponse = MethodResponse.generateStringResponse(fileGuid);
			else
			{
				isFaulty = true;
				faultCode = 403;
				faultString = "Unknown error with upload has occurred";
			}
		}
		catch (Exception e)
		{
			logging.error("Error in 'kapost_newFile':\n" + e);
			logging.error("Stacktrace: ", e);
			isFaulty = true;
			faultCode = 500;
			faultString = "Unknown error";
		}
		
		if (isFaulty)
			return MethodResponse.getFaultResponse(faultCode, faultString);
		else
			return methodResponse;
		
	}

	/**
	 * Parameter 0 carries the GUID of the earlier file. If that file still sits directly in the
	 * pre-upload folder, the same GUID is returned untouched. Otherwise the old file is deleted
	 * and the new content is uploaded to the same documents path kapost_newFile would build,
	 * replying with the new GUID.
	 */
	@Override
	public MethodResponse kapost_editFile(Account account, MethodCall methodCall, String parentFolder)
	{
		boolean isFaulty = false;
		int faultCode = 0;
		String faultString = "";
		
		MethodResponse methodResponse = null;
		try
		{
			// Get all the fields from the posted data (including title, bits, name and author email)
			PostFields postFields = extractAddlFields(methodCall);
			
			String incomingGUID = methodCall.getParams().getParam().get(0).getValue().getString();

			ObjectInfo fileObjectInfo = this.getFileFolderObjectInfoByID(account, incomingGUID);
			
			String preUploadFolderFullPath = "/" + ROOT_FOLDER + "/" + parentFolder  + ((preUploadFolder.equals("/")) ? "" : preUploadFolder);

			if (fileObjectInfo != null)
			{
				// The server's parent path may use backslashes, so it is normalised to "/" before
				// it is compared with the forward-slash pre-upload path; an unknown GUID (null
				// info) skips this check.
				String fileParentPath = fileObjectInfo.getParentPath().replace("\\", "/");
				if (fileParentPath.equals(preUploadFolderFullPath))
				{
					return MethodResponse.generateStringResponse(incomingGUID);
				}
			}
			
			// Delete the previous GUID
			this.deleteFileFolderByID(account, methodCall.getParams().getParam().get(0).getValue().getString());
			
			// deleteFileFolderByID reports failure only as false, which is not checked here, so
			// the upload runs even if the old file could not be removed.
			final byte[] dataToWrite = postFields.fileBytes;
			//Destination file path
			String destFilePath = ROOT_FOLDER + "\\" + parentFolder + "\\documents";
			String folderName = "";
			if (postFields.postAuthorEmail != null)
			{
				try
				{
					folderName = postFields.postAuthorEmail + "\\" + replaceSpecialChars(postFields.postTitle);
				}
				catch (Exception e)
				{
					logging.error(e.toString());
				}
			}
			destFilePath = destFilePath + "\\" + ((folderName.isEmpty()) ? "" : folderName + "\\") + postFields.fileName;
			String fileGuid = this.uploadFileAndGetGUID(account, destFilePath, new ByteArrayInputStream(dataToWrite), dataToWrite.length);
			
			if (fileGuid != null)
				methodResponse = MethodResponse.generateStringResponse(fileGuid);
			else
			{
				isFaulty = true;
				faultCode = 403;
				faultString = "Unknown error with upload has occurred";
			}
		}
		catch (Exception e)
		{
			logging.error("Error in 'kapost_editFile':\n" + e);
			logging.error("Stacktrace: ", e);
			isFaulty = true;
			faultCode = 500;
			faultString = "Unknown error";
		}
		
		if (isFaulty)
			return MethodResponse.getFaultResponse(faultCode, faultString);
		else
			return methodResponse;
	}

	@Override
	public MethodResponse kapost_getFile(Account account, MethodCall methodCall, String parentFolder)
	{
		throw new NotImplementedException("Method not yet implemented");
	}

	/**
	 * Finds the shared folder whose shared name equals parentFolder and builds a link from its
	 * share ID. A public share gets a download link by file GUID; a private share gets a web
	 * console link to the file's parent folder. Example: share 42, public, file GUID g1 gives
	 * webconsoleBaseURL + "/RestServlet/contentstore/publicshare/42/file/g1/action/download". An
	 * unshared parentFolder yields a 400 fault, while a failed share listing or any exception
	 * yields an empty string response.
	 */
	@Override
	public MethodResponse kapost_getFilePermalink(Account account, MethodCall methodCall, String parentFolder)
	{
		RequestContext ctx = Credential.getInstance().getContext(account.getUserID());

		String permalink = "";
		String parentGUID = "";
		boolean isPublic = false;
		int shareID = -1;
		
		String fileGUID = methodCall.getParams().getParam().get(0).getValue().getString();
		
		try
		{
			SharedFolders sharedFolders = new SharedFolders(ctx);
			
			if (sharedFolders.sendToServer())
			{
				ObjectInfo objectInfo = new ObjectInfo(fileGUID, ctx);
				// Stops at the first matching share; shareID stays -1 when no name matches.
				for (int i = 0; i < sharedFolders.getNumberOfSharedFolders(); i++)
				{
					if (parentFolder.equals(sharedFolders.getSharedNameOfFolder(i)))
					{
						shareID = sharedFolders.getShareIDOfShareFolder(i);
						if (sharedFolders.isSharedFolderPublic(i))
							isPublic = true;
						
						break;
					}
				}
				
				// The parent GUID is only needed for the private link; if the info request fails
				// it stays empty, and the private link then carries an empty path.
				if (!isPublic)
					if (objectInfo.sendToServer())
						parentGUID = objectInfo.getParentGUID();

				if (shareID == -1)
				{
					return MethodResponse.getFaultResponse(400, "Parent Folder is not shared. Permalink cannot be generated");
				}
				
				permalink = privatePermalinkTemplate;
				permalink = permalink.replace("SHAREID", "" + shareID);
				permalink = permalink.replace("FILEGUID", parentGUID);
				
				if (isPublic)
				{
					permalink = publicPermalinkTemplate.replace("SHAREID", "" + shareID).replace("FILEGUID", fileGUID);
				}
				else
				{
					permalink = privatePermalinkTemplate.replace("SHAREID", "" + shareID).replace("FILEGUID", parentGUID);
				}

				permalink = webconsoleBaseURL + permalink;
			}
		}
		catch (Exception e)
		{
			logging.error("Error in 'kapost_getFilePermalink':\n" + e.toString());
			logging.error("Stacktrace: ", e);
		}

		return MethodResponse.generateStringResponse(permalink);
	}

	/**
	 * This method extracts the post title, file bits and name and the post author email id from the MethodCall object in case of a newFile/editFile request.
	 */
	private PostFields extractAddlFields(MethodCall methodCall)
	{
		PostFields postFields = new PostFields();
		XmlList<ValueType> customFieldValues = null;
		// Collecting the fields from the posted data
		XmlList<MemberType> members = methodCall.getParams().getParam().get(3).getValue().getStruct().getMember();
		// Unknown member names are ignored and a repeated member overwrites the earlier one; name
		// goes through checkPathSegment, so a name with a slash, or equal to "." or "..", throws
		// IllegalArgumentException to the caller.
		for (MemberType mt : members)
		{
			String memberName = mt.getName();
			switch(memberName)
			{
			case "title":
				postFields.postTitle = mt.getValue().getString();
				break;
			case "name":
				postFields.fileName = checkPathSegment(mt.getValue().getString());
				break;
			case "bits":
				postFields.fileBytes = mt.getValue().getBase64();
				break;
			case "custom_fields":
				customFieldValues = mt.getValue().getArray().getData().getValue();
				break;
			}
		}
		
		// Each custom field is a struct whose first member holds the key and whose second holds
		// the value; only kapost_author_email is kept, checked like a path segment because it
		// becomes a folder name.
		if (customFieldValues != null)
			for (ValueType vt : customFieldValues)
			{
				String key = vt.getStruct().getMember().get(0).getValue().getString();
				String value = vt.getStruct().getMember().get(1).getValue().getString();
				
				switch (key)
				{
				case "kapost_author_email":
					postFields.postAuthorEmail = checkPathSegment(value);
					break;
				default:
					break;
				}
			}
		
		return postFields;
	}

	/**
	 * Returns the GUID the server assigns, or null when sendToServer reports failure; exceptions
	 * propagate, so callers turn them into 500 faults.
	 */
	private String uploadFileAndGetGUID(Account account, String filePath, InputStream fileStream, long fileSize)
			throws Exception
	{
		RequestContext ctx = Credential.getInstance().getContext(account.getUserID());

		// Calling the UploadFile API
		UploadFile upload = new UploadFile(ctx, filePath, fileSize,
				fileStream);

		if(upload.sendToServer())
		{
			return upload.getFileGUID();
		}
		
		return null;
	}

	/**
	 * Checks each value used as one path component: null passes through, while any "/" or "\" or a
	 * bare "." or ".." throws IllegalArgumentException, so a posted value stays a single
	 * component.
	 */
	private String checkPathSegment(String name)
	{
		if (name != null && (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.equals(".") || name.equals("..")))
			throw new IllegalArgumentException("Invalid path segment: " + name);
		return name;
	}

	/**
	 * Removes every character outside a-z, A-Z and 0-9, e.g. "Q3 Plan!" becomes "Q3Plan". The
	 * matcher scans the original text while each hit is removed from source with replaceAll, the
	 * hit escaped by a backslash so regex metacharacters match literally; a null source throws
	 * NullPointerException.
	 */
	private String replaceSpecialChars(String source)
	{
		Pattern pt = Pattern.compile("[^a-zA-Z0-9]");
		Matcher match = pt.matcher(source);
		while (match.find())
		{
			String s = match.group();
			source = source.replaceAll("\\" + s, "");
		}
		return source;
	}

	@Override
	public String getPreUploadFolder()
	{
		return preUploadFolder;
	}

	/**
	 * Backslashes become "/" and whitespace is trimmed before the leading "/" is added, e.g. "
	 * pre\docs " gives "/pre/docs"; the new/edit handlers append this to
	 * "/kapost_files/parentFolder" unless it is exactly "/". A null argument throws
	 * NullPointerException.
	 */
	@Override
	public void setPreUploadFolder(String preUploadFolder)
	{
		preUploadFolder = preUploadFolder.replace('\\', '/');
		preUploadFolder = preUploadFolder.trim();
		if (preUploadFolder.startsWith("/") == false)
			preUploadFolder = "/" + preUploadFolder;
		this.preUploadFolder = preUploadFolder;
	}

	@Override
	public String getWebconsoleBaseURL()
	{
		return webconsoleBaseURL;
	}

	@Override
	public void setWebconsoleBaseURL(String webconsoleBaseURL)
	{
		this.webconsoleBaseURL = webconsoleBaseURL;
	}
	
	/**
	 * Generates random string based on length
	 * @param length - length of the random string
	 * @return - Returns random string
	 */
	private String getRandomString(int length)
	{
		String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
		StringBuilder salt = new StringBuilder();
		Random rnd  = new Random();
		while (salt.length() < length)
		{
			// nextFloat is in [0,1), so the index falls in 0..35; e.g. 0.5 * 36 = 18 selects "S".
			int index = (int) (rnd.nextFloat() * SALTCHARS.length());
			salt.append(SALTCHARS.charAt(index));
		}
		String saltStr = salt.toString();
		return saltStr;
	}
	
	/**
	 * Deletes the object at a full path; returns true only when the server accepts the delete, and
	 * false on refusal or on an exception, which is logged.
	 */
	private boolean deleteDataObjectContainerByPath(Account userAccount, String fullPath)
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		try
		{
			DeleteFileFolder deleteFileFolder = new DeleteFileFolder(ctx, fullPath);
			if (deleteFileFolder.sendToServer())
			{
				return true;
			}
		} catch (Exception e)
		{
			logging.error("Error deleting file");
		}

		return false;
    }

	/**
	 * Resolves the GUID to its path through ObjectInfo, then deletes by that path; an unknown GUID
	 * or any exception gives false without logging.
	 */
	private boolean deleteFileFolderByID(Account userAccount, String edgeDriveGUID)
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		try
		{
			ObjectInfo objectInfo = new ObjectInfo(edgeDriveGUID, ctx);
			if (objectInfo.sendToServer())
			{
				String filePath = objectInfo.getPath();
				return deleteDataObjectContainerByPath(userAccount, filePath);
			}
		} catch (Exception e)
		{
		}

		return false;
	}
	
	/**
	 * Returns the populated ObjectInfo for a GUID, or null when the server lookup fails, while
	 * exceptions reach the caller. getFileFolderObjectInfoByPath below does the same through the
	 * (ctx, path) constructor, and kapost_newFile takes its null result to mean the file is
	 * absent.
	 */
	private ObjectInfo getFileFolderObjectInfoByID(Account userAccount, String GUID) throws Exception
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		ObjectInfo objectInfo = new ObjectInfo(GUID, ctx);
		
		if (objectInfo.sendToServer())
			return objectInfo;
		else
			return null;
	}

	private ObjectInfo getFileFolderObjectInfoByPath(Account userAccount, String path) throws Exception
	{
		RequestContext ctx = Credential.getInstance().getContext(userAccount.getUserID());
		ObjectInfo objectInfo = new ObjectInfo(ctx, path);
		
		if (objectInfo.sendToServer())
			return objectInfo;
		else
			return null;
	}
}
