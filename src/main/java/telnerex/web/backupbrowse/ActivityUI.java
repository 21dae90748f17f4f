/*
 * Turns one EdgeActivity message into a flat view for JSON. It copies the user, file and version
 * fields, formats the created time and size as display strings, flags whether the activity falls
 * in the current month, and picks a file icon type. The message is a localized string chosen by
 * activity type and, for share events, also by share type. messageStr and browseUrl are not set by
 * the constructor; only their public setters fill them after construction.
 */
package telnerex.web.backupbrowse;

import telnerex.msgs.web.Api.EdgeActivity;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;

import java.util.UUID;

public class ActivityUI {

    private final String userName;
    private final String activityType;
    private final boolean isCurrentMonth;
    private final String createdTime;
    private final boolean isFolder;
    private final String fileName;
    /**
     * A fresh random UUID is made for every instance, so two views of the same activity get
     * different values, and the value cannot match an activity across requests.
     */
    private final String randomGuid;
    private final String fileType;
    private final String versionGuid;
    private final int userId;
    private final String displayName;
    private final String message;
    private final String itemGuid;
    private final String size;
    /**
     * Mutable, unlike the fields above, and null until setShareMessage runs. Gson with default
     * settings leaves null fields out of the JSON, so the key is absent until it is set.
     */
    private String messageStr;
    private String browseUrl;
    
    public ActivityUI(EdgeActivity activity) {
        this.isCurrentMonth = setIsCurrentMonth(activity);
        this.isFolder = activity.getIsFolder();
        this.userName = setUserName(activity);
        this.itemGuid = activity.getItemGuid();
        this.userId = activity.getUserId();
        this.fileName = activity.getFileName();
        this.createdTime = convertToDateString(activity.getCreatedTime());
        this.activityType = activity.getType().toString();
        // setMessage resolves its text through getBundle, which takes the request from
        // RequestContext.getRequest(), so the wording follows the request that is current when the
        // object is built.
        this.message = setMessage(activity);
        this.fileType = CVCoreUtil.getFileImageType(CVCoreUtil.buildFileImageLookup(), fileName, isFolder);
        this.randomGuid = UUID.randomUUID().toString();
        this.versionGuid = activity.getVersionGuid();
        this.displayName = activity.getUserDisplayName();
        this.size = Util.formatSizeString(activity.getSizeInBytes());
    }
    
    /**
     * Looks up one key in the localization.BackupBrowseMessages bundle for the current request;
     * every message key in setMessage goes through here.
     */
    private String getBundle(String name) {
        return CVCoreUtil.getLocalizedStringForBundle(name, "localization.BackupBrowseMessages",
                    RequestContext.getRequest());
    }
    
    @Override
    public String toString() {
        return "userName: " + userName + " fileName: " + fileName;
    }
    
    private boolean setIsCurrentMonth(EdgeActivity activity) {
        return FormatUtil.isCurrentMonth(activity.getCreatedTime());
    }

    private String setUserName(EdgeActivity activity) {
        return activity.getUserName();
    }

    private String convertToDateString(int createTime) {
        return FormatUtil.convertUnixTsToDateString(createTime);
    }

    /**
     * Activity types that are not listed fall to default and keep the empty string. For the six
     * share cases, the share type picks the key: PUBLICUPLOAD gives the public edit-link key,
     * PUBLIC the public view-link key, and anything else the plain key. For example,
     * UpdateShareFolder with PUBLIC yields activity.updatePublicViewLink.
     */
    private String setMessage(EdgeActivity activity) {
        String message = "";
        ShareStatus st = activity.getShareType();
        switch (activity.getType()) {
        case CreateFile:
            message = getBundle("activity.upload");
            break;
        case CreateFolder:
            message = getBundle("activity.createFolder");
            break;
        case DeleteFile:
            message = getBundle("activity.deleteFile");
            break;
        case DeleteFolder:
            message = getBundle("activity.deleteFolder");
            break;
        case DeleteShareFile:
            // File and folder share deletions resolve to the same three keys, so they produce
            // identical text.
            message = isPublicEditOnlyLink(st) ? getBundle("activity.deletePublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.deletePublicViewLink")
                    : getBundle("activity.deleteShare");
            break;
        case DeleteShareFolder:
            message = isPublicEditOnlyLink(st) ? getBundle("activity.deletePublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.deletePublicViewLink")
                    : getBundle("activity.deleteShare");
            break;
        case DownloadFile:
            message = getBundle("activity.downloadFile");
            break;
        case DownloadFolder:
            message = getBundle("activity.downloadFolder");
            break;
        case MoveFile:
            message = getBundle("activity.moveFile");
            break;
        case MoveFolder:
            message = getBundle("activity.moveFolder");
            break;
        case RenameFile:
            message = getBundle("activity.renameFile");
            break;
        case RenameFolder:
            message = getBundle("activity.renameFolder");
            break;
        case ShareFile:
            // The only point where file and folder shares differ is the fallback key, sharedFile
            // versus sharedFolder; both public-link keys are shared.
            message = isPublicEditOnlyLink(st) ? getBundle("activity.sharedPublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.sharedPublicViewLink")
                    : getBundle("activity.sharedFile");
            break;
        case ShareFolder:
            message = isPublicEditOnlyLink(st) ? getBundle("activity.sharedPublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.sharedPublicViewLink")
                    : getBundle("activity.sharedFolder");
            break;
        case UpdateShareFile:
            message = isPublicEditOnlyLink(st) ? getBundle("activity.updatePublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.updatePublicViewLink")
                    : getBundle("activity.updateShareFile");
            break;
        case UpdateShareFolder:
            message = isPublicEditOnlyLink(st) ? getBundle("activity.updatePublicEditLink") : isPublicViewOnlyLink(st) ? getBundle("activity.updatePublicViewLink")
                    : getBundle("activity.updateShareFolder");
            break;
        case EmptyTrash:
            message = getBundle("activity.emptyTrash");
            break;
        case PutBackFolderFromTrash:
            message = getBundle("activity.putBackFolderFromTrash");
            break;
        case PutBackFileFromTrash:
            message = getBundle("activity.putBackFileFromTrash");
            break;
        case DeleteFolderFromTrash:
            message = getBundle("activity.deleteFolderFromTrash");
            break;
        case DeleteFileFromTrash:
            message = getBundle("activity.deleteFileFromTrash");
            break;
        default:
            break;
        }
        return message;
    }

    /**
     * Called with the value from getShareType in every share case. Because equals is called on st,
     * st must be non-null there.
     */
    private boolean isPublicEditOnlyLink(ShareStatus st) {
        return st.equals(ShareStatus.PUBLICUPLOAD);
    }

    private boolean isPublicViewOnlyLink(ShareStatus st) {
        return st.equals(ShareStatus.PUBLIC);
    }

    /**
     * Writes messageStr, not message, so the localized message computed in the constructor stays
     * unchanged.
     */
    public void setShareMessage(String message) {
        this.messageStr = message;
    }
    
    /**
     * The only way browseUrl gets a value; otherwise it stays null.
     */
    public void setBrowseUrl(String browseUrl) {
        this.browseUrl = browseUrl;
    }
}
