/*
 * Serves POST appStudioUploadHandler.do by passing the request to the restartable upload flow of
 * the base handler, then fills in App Studio details through its hooks. The header hook copies the
 * parent GUID, the real file path and an optional upload path from the request parameters onto the
 * upload task. The file info hook turns the share folder id into a folder entity and a normalised
 * file path. The remaining hooks pick the target URL and copy the folder entity and parent GUID
 * into the outgoing request and file metadata.
 */
package telnerex.web.upload;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.util.Hashtable;

@MultiRequestHandler
public class AppStudioUploadHandler extends RestartableBaseUploadHandler {

	@RequestHandlerMethod(url = "appStudioUploadHandler.do", requestMethod = RequestMethod.POST)
	public void handleSyncFolderUploadHandler(HttpServletRequest request, HttpServletResponse response,
			HttpSession session) {
		// The session and response are passed in the base method's order, which differs from this
		// handler's parameter order.
		super.handleRestartableUpload(request, session, response);
	}

	@Override
	protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		if (uploadParameters.get("parentGuid") != null) {
			uploadTask.setParentGUID(uploadParameters.get("parentGuid"));
		}
		if (uploadParameters.get("actualFilePath") != null) {
			uploadTask.setActualFilePath(uploadParameters.get("actualFilePath"));
		}

		// A value of only spaces counts as absent, so the default path chosen in getUploadUrl
		// still applies.
		if (uploadParameters.get("appStudioUploadUrl") != null
				&& !uploadParameters.get("appStudioUploadUrl").trim().isEmpty()) {
			uploadTask.setAppStudioUploadUrl(uploadParameters.get("appStudioUploadUrl"));
		}

	}

	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {

		// Runs only for a positive share folder id; the entity stored on the task here is what
		// setOptionalUploadRequest later places on the request.
		if (uploadTask.getShareFolderId() != null && uploadTask.getShareFolderId() > 0) {
			ShareInfo shareInfo = new ShareInfo();
			SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
			shareFolder.setSyncWebFolderId(uploadTask.getShareFolderId());
			shareInfo.setShareFolder(shareFolder);

			SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
			syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
			uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);

			String actualFullPathString = uploadTask.getActualFilePath();
			if (actualFullPathString != null) {
				// Both separator kinds become the platform one, so on Unix "a\b/c" becomes
				// "a/b/c".
				actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
				actualFullPathString = actualFullPathString.replace('/', File.separatorChar);
				uploadTask.setFilePath(actualFullPathString);
			}

			// With no usable path, the folder id itself becomes the path; for example, id 12 gives
			// "12".
			if (uploadTask.getFilePath() == null || uploadTask.getFilePath().isEmpty()) {
				uploadTask.setFilePath(String.valueOf(uploadTask.getShareFolderId()));
			}
		}

		if (uploadTask.getClientId() != null && uploadTask.getClientId() > 0) {
			String actualFullPathString = uploadTask.getActualFilePath();
			if (actualFullPathString != null) {
				actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
				actualFullPathString = actualFullPathString.replace('/', File.separatorChar);
				uploadTask.setFilePath(actualFullPathString);
			}

			if (uploadTask.getFilePath() == null || uploadTask.getFilePath().isEmpty()) {
				uploadTask.setFilePath(String.valueOf(uploadTask.getShareFolderId()));
			}
		}

	}

	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
		String appStudioUploadUrl = uploadTask.getAppStudioUploadUrl();
		// A null or empty upload path falls back to "/drive/share/file", appended to the session's
		// base URL.
		return getBaseURL(session) + ((appStudioUploadUrl != null && !appStudioUploadUrl.isEmpty()) ? appStudioUploadUrl
				: "/drive/share/file");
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
