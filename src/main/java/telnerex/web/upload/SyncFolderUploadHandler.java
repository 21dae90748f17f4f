/*
 * Exposes the restartable upload at syncFolderUploadHandler.do and adapts it to sync and shared
 * drive folders. The header hook records parentGuid and actualFilePath. The file-info hook then
 * uses the share folder id or client id already on the task to fetch folder details from
 * ClientManager and sets the file path, display name and share folder entity. That entity and the
 * parent GUID are copied into the upload request and file metadata, and the share folder id also
 * selects the share endpoint.
 */
package telnerex.web.upload;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.ClientManager;

import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

@MultiRequestHandler
public class SyncFolderUploadHandler extends RestartableBaseUploadHandler {

	@RequestHandlerMethod(url = "syncFolderUploadHandler.do", requestMethod = RequestMethod.POST)
	public void handleSyncFolderUploadHandler() {
		super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(),
				RequestContext.getResponse());
	}

	@Override
	protected void uploadTaskOptionalHeader(final Hashtable<String, String> uploadParameters,
			final UploadTask uploadTask) {
		// Only parameters that are present are copied, so a missing one leaves the task's earlier
		// value in place.
		if (uploadParameters.get("parentGuid") != null) {
			uploadTask.setParentGUID(uploadParameters.get("parentGuid"));
		}

		if (uploadParameters.get("actualFilePath") != null) {
			uploadTask.setActualFilePath(uploadParameters.get("actualFilePath"));
		}
	}

	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		// Share case: the folder is looked up by its share id, and only an edge-client folder gets
		// the share entity and a path. The actual path is switched to backslashes, e.g. a/b.txt
		// becomes a\b.txt. When that leaves no path, the sync folder id is used as the path.
		if (uploadTask.getShareFolderId() != null && uploadTask.getShareFolderId() > 0) {
			ShareInfo shareInfo = new ShareInfo();
			SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
			shareFolder.setSyncWebFolderId(uploadTask.getShareFolderId());
			shareInfo.setShareFolder(shareFolder);
			SyncFolderCci cci = ClientManager.getClientInfo(new SyncFolderCciKey(shareInfo));
			if (cci.getBrowseInfo().getEdgeClient()) {
				SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
				syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
				uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);
				String actualFullPathString = uploadTask.getActualFilePath();
				if (actualFullPathString != null) {
					actualFullPathString = actualFullPathString.replace('/', '\\');
					uploadTask.setFilePath(actualFullPathString);
				}
				if (uploadTask.getFilePath() == null || uploadTask.getFilePath().isEmpty()) {
					uploadTask.setFilePath(String.valueOf(cci.getSyncFolderId()));
				}
			}
		}

		// Client case, which also runs after the share case: for a sync folder client, the folder
		// name becomes the display name and the converted actual path replaces the file path. A
		// path that is still empty falls back to the sync folder id, even when the folder name is
		// null.
		if (uploadTask.getClientId() != null && uploadTask.getClientId() > 0
				&& SyncFolderCciKey.isSyncFolder(uploadTask.getClientId())) {
			SyncFolderCci cci = ClientManager.getClientInfo(new SyncFolderCciKey(uploadTask.getClientId().intValue()));
			if (cci.isSyncFolder() && cci.getSyncFolderName() != null) {
				uploadTask.setDisplayName(cci.getSyncFolderName());
				String actualFullPathString = uploadTask.getActualFilePath();
				if (actualFullPathString != null) {
					actualFullPathString = actualFullPathString.replace('/', '\\');
					uploadTask.setFilePath(actualFullPathString);
				}
			}
			if (uploadTask.getFilePath() == null || uploadTask.getFilePath().isEmpty()) {
				uploadTask.setFilePath(String.valueOf(cci.getSyncFolderId()));
			}
		}
	}

	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
		// A positive share folder id routes to the share endpoint; a null or zero id uses the
		// plain drive file endpoint.
		if (uploadTask.getShareFolderId() != null && uploadTask.getShareFolderId() > 0) {
			return getBaseURL(session) + "/drive/share/file";
		} else {
			return getBaseURL(session) + "/drive/file";
		}
	}

	@Override
	protected void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request) {
		// The entity is set by the edge-client share branch of uploadTaskOptionalFileInfo; without
		// it the request gets no share folder.
		if (uploadTask.getSyncWebFolderEntity() != null) {
			request.setShareFolder(uploadTask.getSyncWebFolderEntity());
		}
	}

	@Override
	protected void setOptionalFileMetaData(UploadTask uploadTask, FileMetaData fileMetaData) {
		fileMetaData.setParentGUID(uploadTask.getParentGUID());
	}
}
