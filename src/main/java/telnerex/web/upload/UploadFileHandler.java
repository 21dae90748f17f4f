/*
 * Receives multipart browser uploads, streams each file part to the server through the inherited
 * sendChunks, and reports the outcome either as JSON or by forwarding to a completion page. Form
 * fields are collected into one parameter table, and updateUploadTask turns that table into an
 * UploadTask using the hooks overridden here. A per-session map, keyed by client id, holds one
 * UploadRequest per destination path. The cancel endpoint sets the cancelled flag on an entry, and
 * isRequestCancelled reads it. Entries are registered through uploadTaskUpdate and removed once
 * sendChunks returns.
 */
package telnerex.web.upload;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppAttachment;
import telnerex.msgs.web.DM2ContentIndexing.LMUploadInfo;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.forms.WorkflowHandler;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three endpoints: the upload itself, the dialog page, and cancellation. They share state
 * only through the UPLOAD_FILE_MAP session attribute, and the three map helpers below are the only
 * code here that reads or writes it.
 */
@MultiRequestHandler
public class UploadFileHandler extends UploadBaseHandler{
	
	/**
	 * 262144000 is 250 × 1024 × 1024. It is passed to setSizeMax, which caps the whole multipart
	 * request rather than each file. A larger request makes the item iterator throw, and the catch
	 * block then reports an error.
	 */
	private static final long MAXIMUM_REQUEST_SIZE	= 262144000;	// 250MB

	/**
	 * Used only by the cancel endpoint to read required request parameters.
	 */
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * The browser's getCompatibleBrowser flag decides the reply. A compatible browser gets a JSON
	 * object with returnCode, plus returnFilesList, returnDestPath or returnErrorMessage.
	 * Otherwise request attributes are set and the request is forwarded to uploadComplete.jsp.
	 */
	@RequestHandlerMethod(url = "uploadFile.do", requestMethod = RequestMethod.POST)
	public void handleUploadRequest()  {
		
		logger.debug("Start upload files....");
		HttpServletRequest request = RequestContext.getRequest();
		HttpSession session	    = RequestContext.getSession();
		HttpServletResponse response = RequestContext.getResponse();

		// A non-multipart request returns here without writing any response.
		boolean isMultipart = ServletFileUpload.isMultipartContent(request);
		if (!isMultipart)
			return;
		
		JSONObject returnObject = new JSONObject();
		// Created outside the try so the catch block can still read getCompatibleBrowser and
		// getLmUploadParams. One task is reused for every file part, and clearForNextFile resets
		// it before each file.
		UploadTask uploadTask = new UploadTask();
				
		try
		{
			// Initialize the variables,
			String uploadStatus = null;
			// allFiles holds the names of files that uploaded successfully; allEmailFiles holds
			// id/name pairs, filled only for email-attachment uploads.
			Vector<String> allFiles = new Vector<String>();
			Hashtable<String, String> uploadParameters = new Hashtable<String, String> ();
			Vector<EmailAppAttachment> allEmailFiles = new Vector<EmailAppAttachment>();
			
			CvServletFileUpload upload = new CvServletFileUpload();
			// UTF-8 header decoding keeps non-ASCII field names and file names intact.
			upload.setHeaderEncoding("UTF-8");
			upload.setSizeMax(MAXIMUM_REQUEST_SIZE);
			if (logger.isTraceEnabled())
				upload.setProgressListener(new UploadProgressListener());	
			
			// Seeded before any part is read. A form field with the same name would later
			// overwrite it.
			uploadParameters.put("rootPath", request.getServletContext().getRealPath(""));
			
			// The iterator streams parts in body order without buffering them. Only form fields
			// that come before a file part are in uploadParameters when that file's task is built,
			// and they remain in the table for every later file.
			FileItemIterator fileItemIterator = upload.getItemIterator(request);
	
			// Process each part of the multipart request
			while (fileItemIterator.hasNext()) {
				
				FileItemStream item = fileItemIterator.next();
				String name = item.getFieldName();
				InputStream stream = item.openStream();
				
				if (item.isFormField())	{
					
					// Process Form Parameter
					uploadParameters.put(name, Streams.asString(stream));
					
				} else {

					// Begin receiving the file in chunks
					uploadTask.clearForNextFile();
					// Replaced for each file part, so every task gets its own part's file name
					// while keeping the shared form fields.
					uploadParameters.put("fileName", item.getName());
					logger.debug("Upload Parameters: " + uploadParameters);
	
					uploadStatus = "";

					// Setting-up the upload request task
					updateUploadTask(uploadParameters, uploadTask);
					logger.debug("Upload Properties: " + uploadTask);

					// Sending the file in chunks to the server
					logger.debug("Start Sending file chunks...");
					// The returned text is read as "Success", as "Cancel", or otherwise as an
					// error message to show the user.
					uploadStatus = sendChunks(stream, uploadTask, request, session);
					logger.debug("Sending file chunks completed.");
					
					// Remove the File data from FileMap, after file upload operation on the server is complete
					removeFileFromMap(uploadTask.getClientId(), uploadTask.getFilePath(), uploadTask.getFileName());
	
					if (uploadTask.getCompatibleBrowser()) {

						// Only successful files are added to the lists that are reported at the
						// end.
						if (uploadStatus.equals("Success")) {
							
							allFiles.add(uploadTask.getFileName());
							
							if (uploadTask.isEmailUpload()) {
								EmailAppAttachment requestIdFiles = new EmailAppAttachment();
								requestIdFiles.setId(uploadTask.getRequestId());
								requestIdFiles.setName(uploadTask.getFileName());
								allEmailFiles.add(requestIdFiles);
								logger.debug("Email Attachement Upload Successfull");
							}
						}
						else if (uploadStatus.equals("Cancel")) {
							// Cancel and error replies return at once, so the remaining parts of
							// the request are never read or sent.
							returnObject.put("returnCode", "Cancel");					
							logger.debug("Files Uploading Cancelled");
							write(returnObject.toString(), response);
							return;
						}
						else {
							// The status text itself becomes the user-facing error message.
							returnObject.put("returnCode", "Error");
							returnObject.put("returnErrorMessage", uploadStatus);	
							logger.debug("Files Uploading Failed: " + uploadStatus);
							write(returnObject.toString(), response);
							return;
						}
										
					} else { 

						if (uploadStatus.equals("Success")) {
							allFiles.add(uploadTask.getFileName());
						}
						else if (uploadStatus.equals("Cancel")) {						
							RequestContext.getRequest().setAttribute("RESULT", "Cancel");
							logger.debug("Files Uploading Cancelled");
							forwardTo(request, response, "/upload/uploadComplete.jsp");
						}
						else {
							RequestContext.getRequest().setAttribute("RESULT", "Error");
							logger.debug("Files Uploading Failed: " + uploadStatus);
							forwardTo(request, response, "/upload/uploadComplete.jsp");
						}
					}
				} // if (!item.isFormField()) 
			} // while (fileItemIterator.hasNext()) {
			
			// Reached only when every file part has been processed. returnDestPath takes the
			// display name of the last task handled.
			if (uploadTask.getCompatibleBrowser()) {
				returnObject.put("returnCode", "Success");
				if (uploadTask.isEmailUpload()) {
					// Email uploads report id/name pairs as a collection. Other uploads report
					// Vector.toString text, for example "[a.txt, b.txt]" for two files.
					returnObject.put("returnFilesList", allEmailFiles);
				} else {
					returnObject.put("returnFilesList", allFiles.toString()); 
				}
				returnObject.put("returnDestPath", uploadTask.getDisplayName());			
				logger.debug("Files Uploaded Successfully: " + allFiles.toString());
				write(returnObject.toString(), response);
			} else {
				RequestContext.getRequest().setAttribute("FILE_NAMES", allFiles.toString());
				RequestContext.getRequest().setAttribute("destPath", uploadTask.getDisplayName());
				logger.debug("Files Uploaded Successfully: " + allFiles.toString());
				forwardTo(request, response, "/upload/uploadComplete.jsp");
			}
		} catch (Exception e) {
			// Catches parse failures, size-limit failures and any exception raised while a task is
			// being prepared or sent.
			logger.error("Error parsing upload form", e);

			if (uploadTask.getCompatibleBrowser()) {
				
				try {
					
					String returnVal = null;
					// For a normal upload, a null or empty exception message is replaced by the
					// localized failure label. For an LM upload the raw message is used even when
					// it is null, and org.json's put with a null value leaves returnErrorMessage
					// out of the reply.
					if (uploadTask.getLmUploadParams() == null) {
						if (e.getLocalizedMessage() == null || e.getLocalizedMessage().isEmpty()) {
							returnVal = getString("upload.label.failedText", request);
						} else {
							returnVal = e.getLocalizedMessage();
						}
					} else {
						returnVal = e.getLocalizedMessage();
					}
					returnObject.put("returnCode", "Error");
					returnObject.put("returnErrorMessage", returnVal);	
					logger.debug("Files Uploading Failed: " + returnVal);
					
				} catch (JSONException je) {
					logger.error("Error", je);	
				}
				write(returnObject.toString(), response);		//write the json object to return to browser
			} else {
				RequestContext.getRequest().setAttribute("RESULT", "Error");
				forwardTo(request, response, "/upload/uploadComplete.jsp");
			}
			return;
		}
	} // handleUploadRequest
		
	/**
	 * Copies the dialog's context parameters into request attributes for uploadDialog.jsp.
	 * parentGuid and actualFilePath are set only when non-empty, so the page finds them absent
	 * rather than blank.
	 */
	@RequestHandlerMethod(url="uploadFileDialog.do", requestMethod = RequestMethod.POST)
	public void handleUpload(HttpServletRequest request, HttpServletResponse response) {
		
		RequestContext.getRequest().setAttribute("fullPath", getStringParam("fullPath", request));
		RequestContext.getRequest().setAttribute("clientId", getStringParam("clientId", request));
		RequestContext.getRequest().setAttribute("shareFolderId", getStringParam("shareFolderId", request));
		
		String parentGuid = getStringParam("parentGuid", request);
		if(parentGuid != null && !parentGuid.isEmpty()) {
			RequestContext.getRequest().setAttribute("parentGuid", parentGuid);
		}
		
		String actualFilePath = getStringParam("actualFilePath", request);
		if(actualFilePath != null && !actualFilePath.isEmpty())
			RequestContext.getRequest().setAttribute("actualFilePath", actualFilePath);
		
		forwardTo(request, response, "/upload/uploadDialog.jsp");
	}
	
    /**
     * Flags one in-progress file as cancelled. It only matches an entry if clientId, destPath and
     * the stripped file name give the same key the upload task registered.
     */
    @RequestHandlerMethod(url = "cancelFileUpload.do", requestMethod = RequestMethod.POST)
    public void handleCancelUploadOperation(HttpServletResponse response) {

        HttpServletRequest request = RequestContext.getRequest();

        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(request, "shareFolderId");
        int clientId;
        String destPath;

        // For a share folder the client id comes from the folder's client info. An empty destPath
        // falls back to the share folder path from that same lookup.
        if (shareFolderId != null && shareFolderId > 0) {
            ShareInfo sInfo = new ShareInfo();
            SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
            shareFolder.setSyncWebFolderId(shareFolderId);
            sInfo.setShareFolder(shareFolder);

            clientId = ClientManager.getClientInfo(new FsCciKey(sInfo)).getClientId();
            destPath = reqUtil.getRequiredParameter(request, "destPath");
            if (destPath == null || destPath.equals("")) {
                destPath = ClientManager.getClientInfo(new FsCciKey(sInfo)).getShareFolderPath();
            }
        }
        else {
            clientId = reqUtil.getRequiredIntegerParameter("clientId");
            destPath = reqUtil.getRequiredParameter(request, "destPath");
        }

        String fileName = reqUtil.getRequiredParameter(request, "fileName");
        
        //The file name may be sent with its full path, e.g. C:\hello\filename.txt 
        //We need to obtain file name alone from this. 
        String fileNameValue = fileName;
        // Only the last path segment is kept. "/a/b/f.txt" starts with a slash and becomes
        // "f.txt". "C:\hello\filename.txt" takes the backslash branch and becomes "filename.txt".
        // A relative "a/b.txt" matches neither branch and is kept whole.
        if (fileNameValue.indexOf("/")==0) {
			String[] parts = fileNameValue.split("/");
			fileNameValue = parts[parts.length-1];
		} else if (fileNameValue.indexOf("\\")>=0) {
			String[] parts = fileNameValue.split("\\\\");
			fileNameValue = parts[parts.length -1];
		}
        logger.debug("Cancelling File Upload for File: " + fileNameValue);
        // Passing true creates the entry if the upload has not registered yet. Later registrations
        // pass null, so they keep this flag instead of clearing it.
        putFileIntoMap(clientId, destPath, fileNameValue, true);
        write("Success", response);
    }

    /**
     * Registers a file without changing its cancelled flag.
     */
    private void putFileIntoMap(int clientId, String destPath, String fileName) {
    	putFileIntoMap(clientId, destPath, fileName, null);
    }
    
    /**
     * Adds or updates the entry for destPath + "//" + fileName; for example, "docs" and "a.txt"
     * give "docs//a.txt". Lookups build a probe UploadRequest, because equals compares only
     * absolutePath. An existing path is never added twice, and its flag changes only when
     * isRequestCanceled is non-null.
     */
    private void putFileIntoMap(int clientId, String destPath, String fileName, Boolean isRequestCanceled) {

        @SuppressWarnings("unchecked")
        Hashtable <Integer, Vector<UploadRequest>> filesMap = (Hashtable <Integer, Vector<UploadRequest>>) RequestContext.getSession().getAttribute("UPLOAD_FILE_MAP");
        if (filesMap == null)
            filesMap = new Hashtable <Integer, Vector<UploadRequest>>();
        
        if (filesMap.get(clientId) != null) {
        	Vector<UploadRequest> fileList = filesMap.get(clientId); 
        	UploadRequest uploadRequest = new UploadRequest();
        	uploadRequest.absolutePath = destPath + "//" + fileName;
        	int index = fileList.indexOf(uploadRequest);
        	if (index > -1) {
        		//if file (one having same path) already exists, dont add it.
        		//but if argument received in function to check/update isRequestCanceled is not null then update it
        		uploadRequest = fileList.get(index);
        		if (uploadRequest != null && isRequestCanceled != null) { 
        			uploadRequest.isRequestCanceled = isRequestCanceled;
        		}
        	} else { //just add file
        		if (isRequestCanceled != null) {
        			uploadRequest.isRequestCanceled = isRequestCanceled;
        		}
        		fileList.add(uploadRequest);
        	}
        	
        } else {
            Vector<UploadRequest> fileList = new Vector<UploadRequest>(); 
            UploadRequest uploadRequest = new UploadRequest();
            uploadRequest.absolutePath = destPath + "//" + fileName; 
        	if (isRequestCanceled != null) {
        		uploadRequest.isRequestCanceled = isRequestCanceled;
            }
        	fileList.add(uploadRequest);
            filesMap.put(clientId, fileList);
        }
        
        // Stores the map back in the session. This is required when the map was just created, and
        // it also re-publishes an existing map after changes.
        RequestContext.getSession().setAttribute("UPLOAD_FILE_MAP", filesMap);
        logger.debug("Added Upload FileMap for clientId: " + clientId + " is: " + filesMap.get(clientId).toString());
    }

    /**
     * Returns false when the session has no map or no entry for this path. Otherwise it returns
     * the stored flag.
     */
    private boolean isCancelRequest(int clientId, String filePath, String fileName) {

        boolean isCancelled = false;

        @SuppressWarnings("unchecked")
        Hashtable <Integer, Vector<UploadRequest>> filesMap = (Hashtable <Integer, Vector<UploadRequest>>) RequestContext.getSession().getAttribute("UPLOAD_FILE_MAP");
        if (filesMap != null && filesMap.size() != 0) {

            Vector<UploadRequest> fileList = filesMap.get(clientId);
            UploadRequest uploadRequest = new UploadRequest();
        	uploadRequest.absolutePath = filePath + "//" + fileName;
        	int index = fileList.indexOf(uploadRequest);
        	if (index > -1) {
        		uploadRequest = fileList.get(index);
        		if (uploadRequest != null) {
        			isCancelled = uploadRequest.isRequestCanceled;
        		}
        	}
        }
    	
        logger.debug("Upload canceled? " + isCancelled);
        return isCancelled;
    }

    /**
     * Vector.remove uses equals, so a probe with the same absolutePath removes the stored entry
     * whatever its flag is. At most one entry per path exists.
     */
    private void removeFileFromMap(int clientId, String filePath, String fileName) {

    	@SuppressWarnings("unchecked")
    	Hashtable <Integer, Vector<UploadRequest>> filesMap = (Hashtable <Integer, Vector<UploadRequest>>) RequestContext.getSession().getAttribute("UPLOAD_FILE_MAP");
    	if (filesMap == null || filesMap.size() == 0)
    		return;
    	
    	Vector<UploadRequest> fileList = filesMap.get(clientId);
    	
    	UploadRequest uploadRequest = new UploadRequest();
    	uploadRequest.absolutePath = filePath + "//" + fileName;  
    	fileList.remove(uploadRequest);
    	filesMap.put(clientId, fileList);
    	RequestContext.getSession().setAttribute("UPLOAD_FILE_MAP", filesMap);
    	logger.debug("Removed Upload FileMap for clientId: " + clientId + " is: " + filesMap.get(clientId).toString());

    	return; 
    }
    
    /**
     * The identity of an entry is its absolutePath alone. The cancelled flag is mutable state that
     * plays no part in equals or hashCode, which lets probe objects find entries.
     */
    class UploadRequest
    {
    	private String absolutePath;
    	private boolean isRequestCanceled;
    	
    	@Override
		public int hashCode() {
			// Consistent with equals because it hashes only absolutePath, giving 31 + path hash,
			// or 31 when the path is null.
			final int prime = 31;
			int result = 1;
			result = prime * result + ((absolutePath == null) ? 0 : absolutePath.hashCode());
			return result;
		}
    	
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			UploadRequest other = (UploadRequest) obj;
			if (absolutePath == null) {
				if (other.absolutePath != null)
					return false;
			} else if (!absolutePath.equals(other.absolutePath))
				return false;
			return true;
		}
		
		@Override
		public String toString() {
			return("absolutePath=" + absolutePath + ", isRequestCanceled=" + isRequestCanceled); 
		}  
    }

	/**
	 * Email upload wins over workflow upload; any other upload posts to "UploadFile" under the
	 * session's base URL.
	 */
	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
	
		String url = getBaseURL(session) + "UploadFile";
		if (uploadTask.isEmailUpload()) {
			url = getBaseURL(session) + "uploadEmailAttachment";
		} else if (uploadTask.isWfFileUpload()) {
			url = getBaseURL(session) + "workflow/File";
		}
		return url;
	}

	/**
	 * Copies optional form fields into the task. The LM parameters are built only when isLMUpload
	 * parses as true, case-insensitively, and each LM key is included only if its field was sent.
	 */
	@Override
	protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {

		// Update File Guid Info, if present in the upload parameters
		if(uploadParameters.get("parentGuid") != null) 
			uploadTask.setParentGUID(uploadParameters.get("parentGuid"));
		
		if(uploadParameters.get("actualFilePath") != null) 
			uploadTask.setActualFilePath(uploadParameters.get("actualFilePath"));
			
		if(uploadParameters.get("isLMUpload") != null) {
    		JsonObject lmUploadParams = new JsonObject();
    		String isLMUploadParam = uploadParameters.get("isLMUpload");
    		if(!(isLMUploadParam==null) && !(isLMUploadParam.isEmpty()) && Boolean.parseBoolean(isLMUploadParam)) {
        		if(uploadParameters.get("lmTemplateId") != null) {
        			String lmTemplateId = uploadParameters.get("lmTemplateId");
        			lmUploadParams.add("lmTemplateId", new JsonPrimitive(lmTemplateId));
        		}
        		if(uploadParameters.get("uploadName") != null) {
        			String lmUploadTag = uploadParameters.get("uploadName");
        			lmUploadParams.add("uploadName", new JsonPrimitive(lmUploadTag));
        		}
        		if(uploadParameters.get("lmPolicyId") != null) {
        			String lmPolicyId = uploadParameters.get("lmPolicyId");
        			lmUploadParams.add("lmPolicyId", new JsonPrimitive(lmPolicyId));
        		}
        		if(uploadParameters.get("lmPolicyName") != null) {
	        		String lmPolicyName = uploadParameters.get("lmPolicyName");
	        		lmUploadParams.add("lmPolicyName", new JsonPrimitive(lmPolicyName));
        		}
        		uploadTask.setLmUploadParams(lmUploadParams);
    		}
		}
		
		// If isEmailWebAppUpload is present, even as "false", isWorkflowUpload is not checked
		// here. uploadTaskOptionalFileInfo still checks isWorkflowUpload on its own.
		if (uploadParameters.get("isEmailWebAppUpload") != null)
		{
			uploadTask.setEmailUpload(Util.isTrue(uploadParameters.get("isEmailWebAppUpload")));
		}
	else if (uploadParameters.get("isWorkflowUpload") != null) {
			uploadTask.setWfFileUpload(true);
		}
	}

	/**
	 * Resolves the client, destination path and display name for share-folder and sync-folder
	 * uploads, then attaches workflow details. The sync-folder block runs after the share-folder
	 * block, so it sees any client id the share-folder block set.
	 */
	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {

		// Update ShareFolderInfo, if Upload is in a share folder
		if (uploadTask.getShareFolderId() != null && uploadTask.getShareFolderId() > 0) {

			ShareInfo shareInfo = ClientManager.retrieveShareFolderInfo(uploadTask.getShareFolderId());
			
			// Edge-client shares use the browser-supplied actual path with both separator styles
			// turned into the platform one. On a slash-separated platform, "a\b/c" becomes
			// "a/b/c".
			if (shareInfo.getBrowseInfo().getEdgeClient()) {
				SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
				syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
				uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);

				String actualFullPathString = uploadTask.getActualFilePath();
				actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
				actualFullPathString = actualFullPathString.replace('/', File.separatorChar);

				uploadTask.setFilePath(actualFullPathString);
			}
			else {
				uploadTask.setClientId(shareInfo.getClient().getClientId());

				if (uploadTask.getFilePath() == null || uploadTask.getFilePath().equals("")) {
					uploadTask.setFilePath("");
					uploadTask.setDisplayName(shareInfo.getShareFolder().getSyncWebFolderName());
				} 
				else {
					// The folder name's length is stripped from the path in both branches. With
					// folder "Team", "Team/docs" gives display "Team/docs" and path "/docs".
					// "Xxxx/docs" gives display "Team/docs" and path "/docs" as well.
					if (uploadTask.getFilePath().startsWith(shareInfo.getShareFolder().getSyncWebFolderName())) {
						uploadTask.setDisplayName(uploadTask.getFilePath());
						uploadTask.setFilePath(uploadTask.getFilePath().substring(shareInfo.getShareFolder().getSyncWebFolderName().length()));
					}
					else {
						uploadTask.setDisplayName(shareInfo.getShareFolder().getSyncWebFolderName() + uploadTask.getFilePath().substring(shareInfo.getShareFolder().getSyncWebFolderName().length()));
						uploadTask.setFilePath(uploadTask.getFilePath().substring(shareInfo.getShareFolder().getSyncWebFolderName().length()));
					}
				}
				SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
				syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
				uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);
			}
		}

		// Update Entity, if Upload is in a SYNC Entity Folder
		if (uploadTask.getClientId() != null && uploadTask.getClientId() > 0 && SyncFolderCciKey.isSyncFolder(uploadTask.getClientId())) {
			
			SyncFolderCci cci = ClientManager.getClientInfo(new SyncFolderCciKey(uploadTask.getClientId().intValue()));
			
			if (cci.isSyncFolder() && cci.getSyncFolderName() != null) {
				uploadTask.setDisplayName(cci.getSyncFolderName());
				
				String actualFullPathString = uploadTask.getActualFilePath();
				actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
				actualFullPathString = actualFullPathString.replace('/', File.separatorChar);

				uploadTask.setFilePath(actualFullPathString);
			}

			// When no path has been resolved, the sync folder's id is used as the file path.
			if (uploadTask.getFilePath() == null || uploadTask.getFilePath().isEmpty()) {
				uploadTask.setFilePath(String.valueOf(cci.getSyncFolderId()));
			}
		}

		if (uploadParameters.get("isWorkflowUpload") != null) {

			//remove encoding
			String encodedFileName = uploadParameters.get("wfEncodedFileName");
			// The decoded name replaces the multipart file name only when decoding gives non-empty
			// text.
			String decodedFileName = WorkflowHandler.getDecodedFileName(encodedFileName);
			if (decodedFileName != null && !decodedFileName.isEmpty())
				uploadTask.setFileName(decodedFileName);

			WorkflowFileUploadInfo wfFileUploadInfo = new WorkflowFileUploadInfo();
			wfFileUploadInfo.setDestFolderName(uploadParameters.get(PARAM_WF_DESTFOLDERNAME));
			String workflowId = uploadParameters.get(PARAM_WF_WORKFLOWID);
			WorkflowEntity entity = new WorkflowEntity();
			// Blank numeric fields become 0. The job id also maps the text "undefined" to 0. Any
			// other non-numeric text makes Integer.parseInt throw NumberFormatException.
			entity.setWorkflowId((workflowId==null || workflowId.trim().isEmpty()) ? 0 : Integer.parseInt(workflowId));
			entity.setWorkflowName(uploadParameters.get(PARAM_WF_WORKFLOWNAME));
			wfFileUploadInfo.setEntity(entity);
			String jobId = uploadParameters.get("wfJobId");
			wfFileUploadInfo.setJobId((jobId==null || jobId.trim().isEmpty() || jobId.equals("undefined")) ? 0 : Integer.parseInt(jobId));
			String wfEngineClientId = uploadParameters.get("wfEngineClientId");
			wfFileUploadInfo.setWfEngineClientId((wfEngineClientId==null || wfEngineClientId.trim().isEmpty()) ? 0 : Integer.parseInt(wfEngineClientId));
			uploadTask.setWfUploadInfo(wfFileUploadInfo);			
		}
	}

	/**
	 * Registers the file as in progress through the three-argument overload, so a cancel flag that
	 * is already set survives.
	 */
	@Override
	protected void uploadTaskUpdate(UploadTask uploadTask) {
		// In-Progress upload task
		putFileIntoMap(uploadTask.getClientId().intValue(), uploadTask.getFilePath(), uploadTask.getFileName());
	}

	@Override
	protected boolean isRequestCancelled(UploadTask uploadTask) {
		return isCancelRequest(uploadTask.getClientId(), uploadTask.getFilePath(), uploadTask.getFileName());
	}

	/**
	 * Sets the destination entity, and LM upload info when LM parameters exist. The share-folder
	 * block sets a destination with no client id, but either the LM branch or the else branch
	 * always replaces it. Only the non-LM path ends up carrying the client id.
	 */
	@Override
	protected void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request) {
		
		if (uploadTask.getSyncWebFolderEntity() != null) {			
			
			request.setShareFolder(uploadTask.getSyncWebFolderEntity());
			GenericEntity destEntity = new GenericEntity();
			destEntity.set_type_(EntityType.CLIENT_ENTITY);
			request.setDestEntity(destEntity);
		}
		
		if (uploadTask.getLmUploadParams() != null) {	
			
			GenericEntity destEntity = new GenericEntity();
			destEntity.set_type_(EntityType.CLIENT_ENTITY);
			request.setDestEntity(destEntity);
			
			JsonObject lmUploadParams = uploadTask.getLmUploadParams();
			
			// getAsLong parses a string primitive, so a form value of "12" becomes 12L.
			String uploadTag = (lmUploadParams.get("uploadName")).getAsString();
			long templateId = (lmUploadParams.get("lmTemplateId")).getAsLong();
			long policyId = (lmUploadParams.get("lmPolicyId")).getAsLong();
			String policyName = (lmUploadParams.get("lmPolicyName")).getAsString();
			
			LMUploadInfo lmUploadInfo = new LMUploadInfo();
			
			GenericEntity templateEntity = new GenericEntity();
			templateEntity.set_type_(EntityType.LM_TEMPLATE_ENTITY);
			templateEntity.setPolicyId(templateId);
			
			GenericEntity policyEntity = new GenericEntity();
			policyEntity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
			policyEntity.setPolicyId(policyId);
			policyEntity.setPolicyName(policyName);
			
			lmUploadInfo.setTemplateId(templateEntity);
			
			lmUploadInfo.setMonitoringPolicyId(policyEntity);
			lmUploadInfo.setUploadTag(uploadTag);
			request.setLmUploadInfo(lmUploadInfo);
		} else {
			GenericEntity destEntity = new GenericEntity();
			destEntity.set_type_(EntityType.CLIENT_ENTITY);
			destEntity.setClientId(uploadTask.getClientId());
			request.setDestEntity(destEntity);
		}
	}

	@Override
	protected void setOptionalFileMetaData(UploadTask uploadTask, FileMetaData fileMetaData) {
		// The parent GUID is copied as-is and may be null when the form did not send parentGuid.
		fileMetaData.setParentGUID(uploadTask.getParentGUID());
	}

	/**
	 * No-op, so header chunks are not traced by this handler.
	 */
	@Override
	protected void debugHeaderData(ByteArrayInputStream inbuffer, String uuid, int dataLength,
			boolean isEof) {
	}

	/**
	 * No-op, so file-data chunks are not traced by this handler.
	 */
	@Override
	protected void debugFileData(ByteArrayInputStream inbuffer, int dataLength, boolean isEof) {
	}
	
}
