/*
 * Handles restartable file uploads posted to uploadedcfiles.do and sends each one to the drive
 * share-file endpoint. The POST handler passes the current request, session and response into the
 * inherited restartable upload flow, which calls back into getUploadUrl and the two optional hooks
 * for each upload task. The file-info hook derives a target folder from the cloudReqID parameter.
 * It attaches the EDC auth token and the share folder id held in the session under
 * CLOUDREQUEST_SHAREID, and stores a platform-specific copy of the path on the task.
 */
package telnerex.web.cloudservices.handler;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.cloudservices.edc.EdcHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.upload.RestartableBaseUploadHandler;
import telnerex.web.upload.UploadTask;

import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.util.Hashtable;

@MultiRequestHandler
public class EDCUploadHandler extends RestartableBaseUploadHandler {

    @RequestHandlerMethod(url = "uploadedcfiles.do", requestMethod = RequestMethod.POST)
    public void handleSyncFolderUploadHandler() {
        // The handler method takes no parameters, so all three objects come from the per-request
        // RequestContext.
        super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(), RequestContext.getResponse());
    }

    @Override
    protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
        // The task is ignored: every upload goes to the session's base URL with "drive/share/file"
        // appended directly, with no separator added between them.
        return getBaseURL(session) + "drive" + "/share/file";
    }

    /**
     * Adds no extra headers for these uploads and leaves the parameters unchanged.
     */
    @Override
    protected void uploadTaskOptionalHeader(
            Hashtable<String, String> uploadParameters,
            UploadTask uploadTask) {
    }

    @Override
    protected void uploadTaskOptionalFileInfo(
            Hashtable<String, String> uploadParameters,
            UploadTask uploadTask) {

        String reqType = uploadParameters.get("reqType");
        String folderName = uploadParameters.get("cloudReqID");
        // Rejects a cloudReqID that contains either slash or is "." or "..", so the id can name
        // only a single folder level; a null id passes this check.
        if (!isSingleFolderName(folderName)) {
            throw new IllegalArgumentException("Invalid cloudReqID [" + folderName + "]");
        }
        // The root path survives only on the migration branch when the file name matches neither
        // the Source nor the Destination parameter.
        String tasksPath = "/";

        // special case
        // move the src and destination to folder with same name as cloudReqID
        if ((folderName != null)
                && (reqType.equalsIgnoreCase("V10 CommCell Migration") || reqType
                        .equalsIgnoreCase("V11 CommCell Migration"))) {

            String srcFile = uploadParameters.get("Source");
            // Example: with cloudReqID "R1" and Source "a.csv", uploading a.csv gives /R1/Source;
            // if Destination is also "a.csv", the later check wins and gives /R1/Destination.
            if (uploadTask.getFileName().equalsIgnoreCase(srcFile)) {
                tasksPath = "/" + folderName + "/Source";
            }
            String destFile = uploadParameters.get("Destination");
            if (uploadTask.getFileName().equalsIgnoreCase(destFile)) {
                tasksPath = "/" + folderName + "/Destination";
            }
        } else {
            // Any other request type puts the file directly under /<cloudReqID>.
            tasksPath = "/" + folderName;
        }
        uploadTask.setEDCLoginToken(EdcHandler.getAuthToken());
        uploadTask.setActualFilePath(tasksPath);
        // The cast expects the session attribute to hold an Integer; any other type throws
        // ClassCastException here.
        uploadTask.setShareFolderId((Integer)RequestContext.getSession().getAttribute("CLOUDREQUEST_SHAREID"));
        uploadTask.setEDCFileUpload(true);

        SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
        // The entity takes its id from the task, so this line must come after setShareFolderId.
        syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
        uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);

        // normalize both slash kinds to the platform separator
        String actualFullPathString = uploadTask.getActualFilePath();
        // Example: "/R1/Source" becomes "\R1\Source" on Windows and is unchanged on Unix; the
        // actual path keeps its original slashes while the file path gets the platform form.
        if (actualFullPathString != null) {
            actualFullPathString = actualFullPathString.replace('\\',
                    File.separatorChar); 
            actualFullPathString = actualFullPathString.replace('/',
                    File.separatorChar);
            uploadTask.setFilePath(actualFullPathString);
        }
    }

    private static boolean isSingleFolderName(String name) {
        return name == null
                || (name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !name.equals(".") && !name.equals(".."));
    }

}
