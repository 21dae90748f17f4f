/*
 * Exposes the restartable upload at tasksFileUploadHandler.do and stores uploaded files under a
 * profile's tasks folder. The header hook records parentGuid and actualFilePath, which holds a
 * task id. The file-info hook rejects ids with a .. segment, resolves the tasks path and share id
 * from ccGroupId and companyId through TasksUtil, and rewrites the task's paths and share folder
 * entity. The share entity and parent GUID then flow into the upload request and file metadata,
 * and the share id picks the endpoint.
 */
package telnerex.web.upload;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.web.cloud.tasks.TasksUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.util.Hashtable;

@MultiRequestHandler
public class TasksFileUploadHandler extends RestartableBaseUploadHandler {

	@RequestHandlerMethod(url = "tasksFileUploadHandler.do", requestMethod = RequestMethod.POST)
	public void handleSyncFolderUploadHandler() {
		super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(),
				RequestContext.getResponse());
	}

	/**
	 * Wraps url and data in a new RequestObject with no further settings.
	 */
	protected RequestObject getRequestObject(String url, Object data) {
		RequestObject req = new RequestObject(url, data);
		return req;
	}

	@Override
	protected void uploadTaskOptionalHeader(final Hashtable<String, String> uploadParameters,
			final UploadTask uploadTask) {
		if (uploadParameters.get("parentGuid") != null) {
			uploadTask.setParentGUID(uploadParameters.get("parentGuid"));
		}

		if (uploadParameters.get("actualFilePath") != null) {
			uploadTask.setActualFilePath(uploadParameters.get("actualFilePath"));
		}
	}

	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		// Both ids are required: a missing or non-numeric value makes parseInt throw
		// NumberFormatException before any path work.
		int ccGroupId = Integer.parseInt(uploadParameters.get("ccGroupId"));
		int companyId = Integer.parseInt(uploadParameters.get("companyId"));
		String taskId = uploadTask.getActualFilePath();
		// The task id is checked before it is joined to the tasks path, so a value such as a/../b
		// fails with IllegalArgumentException.
		if (taskId != null && hasParentSegment(taskId)) {
			throw new IllegalArgumentException("Invalid task path");
		}
		String tasksPath = TasksUtil.getProfileTasksPath(ccGroupId, companyId);
		int shareId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		if (tasksPath != null) {

			// Example: tasks path D:\T and task id 12/a.txt give D:\T\12/a.txt. Normalization then
			// maps every slash of either kind to File.separatorChar, giving D:\T\12\a.txt on
			// Windows.
			uploadTask.setActualFilePath(tasksPath + "\\" + taskId);
			uploadTask.setShareFolderId(shareId);
			SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
			syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
			uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);
			String actualFullPathString = uploadTask.getActualFilePath();
			if (actualFullPathString != null) {
				actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
				actualFullPathString = actualFullPathString.replace('/', File.separatorChar);
				uploadTask.setFilePath(actualFullPathString);
			}
		} else {
			// With no tasks path, the task keeps its original paths and share folder id.
			System.out.println("Tasks shared path is empty");
		}
	}

	/**
	 * Splits on both slash kinds and trims each segment, so " .. " is caught too; an empty path
	 * yields one empty segment and returns false.
	 */
	private static boolean hasParentSegment(String path) {
		for (String segment : path.split("[\\\\/]")) {
			if ("..".equals(segment.trim())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
		// Same choice as the sync folder handler, but the endpoint is appended without a leading
		// slash.
		if (uploadTask.getShareFolderId() != null && uploadTask.getShareFolderId() > 0) {
			return getBaseURL(session) + "drive/share/file";
		} else {
			return getBaseURL(session) + "drive/file";
		}
	}

	@Override
	protected void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request) {
		if (uploadTask.getSyncWebFolderEntity() != null) {
			request.setShareFolder(uploadTask.getSyncWebFolderEntity());
		}
	}

	@Override
	protected void setOptionalFileMetaData(UploadTask uploadTask, FileMetaData fileMetaData) {
		fileMetaData.setParentGUID(uploadTask.getParentGUID());
	}

}
