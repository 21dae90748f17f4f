/*
 * Serves the GET browse pages for file system, virtual machine image, mailbox, SharePoint and sync
 * folder data, and forwards each to /browse/index.jsp. The four request URLs all run
 * handleRequest, which uses the request target to pick the app type and fetch the cached client
 * info, then sets the request attributes the page reads. It then derives a BrowseFeatures set from
 * configuration, session flags and client capabilities. That set drives the toolbar controls and,
 * through isSummaryAvailable, the breadcrumbs, so features must be computed and validated before
 * the control list, header data and breadcrumb list are built and put in request scope. Permission
 * checks for erase go through checkPermission, which queries the server for the subclient's
 * permission list.
 */
package telnerex.web.handlers;

import telnerex.msgs.web.App.EdgeSystemDriveTypes;
import telnerex.msgs.web.App.PermissionList;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.backupbrowse.fs.FsBackupBrowseHandler;
import telnerex.web.config.CVConfig;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.tag.CapabilityTag;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.model.AppType;
import telnerex.web.model.BrowseControlDef;
import telnerex.web.model.BrowseControlDefList;
import telnerex.web.model.BrowseFeatures;
import telnerex.web.model.BrowseFixedBreadcrumbDefList;
import telnerex.web.model.BrowseHandlerData;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.ExchangeMailboxCci;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.summary.ClientJobHandler;
import telnerex.web.summary.SummaryHandler;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;
import telnerex.web.util.WebUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers several URL-mapped handler methods on one class. Every handler method ends up in
 * handleRequest, and the helper methods below are protected or package-level so that a subclass
 * can override parts of the page setup.
 */
@MultiRequestHandler
public class BrowseHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(BrowseHandler.class);
    
    /**
     * Request attribute keys set by handleRequest for the forwarded page. The string value is the
     * key the page reads, and it does not always match the constant name:
     * NEW_EMAIL_PREVIEW_WITH_REPLY is stored as "NEW_EMAIL_PREVIEW", and several keys are camel
     * case.
     */
    private static final String TABLE_JSP = "TABLE_JSP";
    private static final String TABLE2_JSP = "TABLE2_JSP";
    private static final String JS_FILE = "JS_FILE";
    /**
     * Public so that other classes can read the restore flag that handleRequest copies from
     * BrowseFeatures.isRestoreAvailable().
     */
    public static final String RESTORE = "RESTORE";
    public static final String CI_ENABLED = "CI_ENABLED";
	private static final String BROWSE_PAGE = "BROWSE_PAGE";
    private static final String IS_CLIENT_ACTIVE = "IS_CLIENT_ACTIVE";
	private static final String SHOW_DELETED_ITEMS_DEFAULT_VALUE = "SHOW_DELETED_ITEMS_DEFAULT_VALUE";
    private static final String IS_ARCHIVER = "IS_ARCHIVER";
    private static final String IS_SYNC_FOLDER = "IS_SYNC_FOLDER";
    private static final String IS_NFS_OBJECT_STORE = "IS_NFS_OBJECT_STORE";
    private static final String SEARCH_KEYS = "SEARCH_KEYS";
    private static final String ADV_SEARCH_JSP = "ADV_SEARCH_JSP";
    private static final String RECV_TIME_OPTIONS = "RECV_TIME_OPTIONS";
    private static final String FILE_EXTENSIONS = "FILE_EXTENSIONS";
    private static final String SEARCH_LANGUAGES = "SEARCH_LANGUAGES";
    private static final String SEARCH_TAGS = "SEARCH_TAGS";
    private static final String DATE_SEPARATOR = "DATE_SEPARATOR";
    private static final String SEARCH_DATE_FORMAT = "SEARCH_DATE_FORMAT";
    private static final String SEARCH_DATE_FORMAT_ERROR = "SEARCH_DATE_FORMAT_ERROR";
    private static final String OS_DELIM = "OS_DELIM";
    private static final String IS_RECALL_DOWNLOAD_ENABLED = "IS_RECALL_DOWNLOAD_ENABLED";
    private static final String PAGE_LENGTH = "PAGE_LENGTH";
    private static final String NEW_EMAIL_PREVIEW_WITH_REPLY = "NEW_EMAIL_PREVIEW";
    private static final String SHARE_FOLDER_NAME = "shareFolderName";
    private static final String SHARE_FOLDER_IS_PUBLIC = "SHARE_FOLDER_IS_PUBLIC";
    private static final String IS_LOCAL_EDIT_AVAIABLE = "IS_LOCAL_EDIT_AVAIABLE";
    private static final String SHARE_IS_DIRECTORY = "isDirectoryShareBrowse";
    private static final String SHARE_IS_PWD_SET = "isPwdSet";
    private static final String HIDE_BROWSE_TOOLS_OPTION = "hideBrowseToolsOption";
    private static final String ENABLE_PAGE_EDIT_FOR_EMAIL = "enableEditPageForEmail";
    private static final String HAS_EDGE_DRIVE_ENABLED_LAPTOP = "hasEdgeDriveEnabledLaptop";
    private static final String HAS_SYNC_BLACK_LISTED_LAPTOP = "hasSyncBlackListedLaptop";
    private static final String USER_PROFILE_MAPPING = "userProfileMapping";
    private static final String IS_LOCAL_EDIT_PREFERENCE = "localEditPreference";
    private static final String REUSE_SESSION_CACHE_FOR_SEARCH = "reuseSessionCacheForSearch";
    private static final String SEARCH_CATEGORIES = "SEARCH_CATEGORIES";
    private static final String EXCHANGE_FOLDER_DELETE = "exchangeFolderDelete";
    private static final String IS_OPEN_MAILBOX = "isOpenMailbox";

    /**
     * Source of the feature switches: upload, tagging, comments, data pane, copy link, page size
     * related options and the base URL used by checkPermission.
     */
    @Inject
    private CVConfig cvConfig;

    /**
     * Reads request parameters and the request target that handleRequest uses to tell the four
     * browse URLs apart.
     */
    @Inject
    private RequestUtil reqUtil;
    
    /**
     * Used only by isDummyPublicShareUser, which compares its user name with the configured public
     * share user name.
     */
    @Inject
    private LoginContext loginContext;
    
    /**
     * Records under BROWSE_PAGE which browse URL serves a given app type. FILESYSTEM and
     * VIRTUALSERVER share fsBrowse.do because handleRequest separates them itself with
     * VMBrowseHelper.isVMImageBrowse(). Any other app type leaves the attribute unset. It works on
     * the current request from RequestContext, so it must run while a request is being handled.
     */
    public static void setBrowsePageRequestAttribute(AppType appType) {
		HttpServletRequest req = RequestContext.getRequest();
		if (appType == AppType.FILESYSTEM || appType == AppType.VIRTUALSERVER) {
			req.setAttribute(BrowseHandler.BROWSE_PAGE, "fsBrowse.do");
		} else if (appType == AppType.EXCHANGEMAILBOX) {
			req.setAttribute(BrowseHandler.BROWSE_PAGE, "exchangeBrowse.do");
		} else if ( appType == AppType.SHAREPOINT) {
			req.setAttribute(BrowseHandler.BROWSE_PAGE, "sharepointBrowse.do");
		} else if ( appType == AppType.SYNCFOLDER) {
			req.setAttribute(BrowseHandler.BROWSE_PAGE, "MyDrive.do");
		}
	}

    /**
     * Returns "" for null or empty input, so callers can build query strings from parameters that
     * may be absent. Example: "a b(c)" becomes "a+b%28c%29" from URLEncoder and then "a%20b(c)". A
     * literal plus in the input is encoded as %2B before the "+" to "%20" step, so that step
     * changes only encoded spaces.
     */
    static String encodeURIComponent(String val) {
    	if (val == null || val.isEmpty()) {
    		return "";
    	}
		try {
			// Java's encode method produces Javascript equivalents to encodeURIComponent()
			// Except spaces are converted to +, and it makes parentheses,single quote,!, ~ into %28, %29  %27, %21, %7E respectively.
			return URLEncoder.encode(val, "UTF-8")
					.replaceAll("\\%28", "(")
					.replaceAll("\\%29", ")")
					.replaceAll("\\+", "%20")
					.replaceAll("\\%27", "'")
					.replaceAll("\\%21", "!")
					.replaceAll("\\%7E", "~");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java runtime must support, so this branch returns the raw
			// value unencoded only if the encoder refuses the name.
			return val;
		}

	}
    
    /**
     * Builds the page and header titles and picks the custom secondary header JSP for each app
     * type. In every case the standard secondary header is turned off in favour of the custom one.
     * App types without a case throw a ServerException, which stops the page from forwarding.
     */
    protected BrowseHandlerData createBrowseHandlerData(AppType appType, CachedClientInfo cci) {
    	BrowseHandlerData browseHandlerData = new BrowseHandlerData();
		// Bundle name used for all localized titles in this method.
		String browseBundle = "localization.BackupBrowseMessages";
    	switch (appType) {
		case FILESYSTEM:
			browseHandlerData.setHeaderTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.header", browseBundle));
			browseHandlerData.setPageTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.page", browseBundle));
			browseHandlerData.setIncludeSecHeader(false);
			browseHandlerData.setIncludeCustomSecHeader(true);
			browseHandlerData.setCustomHeaderUrl("../common/customFileSystemSecHeader.jsp");
			break;
		// Uses the same titles and file system header JSP as the FILESYSTEM case.
		case VIRTUALSERVER:
			browseHandlerData.setHeaderTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.header", browseBundle));
			browseHandlerData.setPageTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.page", browseBundle));
			browseHandlerData.setIncludeSecHeader(false);
			browseHandlerData.setIncludeCustomSecHeader(true);
			browseHandlerData.setCustomHeaderUrl("../common/customFileSystemSecHeader.jsp");
			break;
		case EXCHANGEMAILBOX: {
			String title = Util.getLocalizedStringForBundle("fsBackupBrowse.title.headerExchange", browseBundle);
			// Both titles end up as the mailBoxName request parameter, with "" as the default when
			// the parameter is missing.
			title = reqUtil.getParameter("mailBoxName", "");
			browseHandlerData.setHeaderTitleLocalized(title);
			browseHandlerData.setPageTitleLocalized(title);
			browseHandlerData.setIncludeSecHeader(false);
			browseHandlerData.setIncludeCustomSecHeader(true);
			browseHandlerData.setCustomHeaderUrl("../browse/emailBrowseCustomSecHeader.jsp");
			break;
		}
			
		case SYNCFOLDER: {
			String title;
			// A positive share folder id means a shared sync folder, and its folder name becomes
			// the title. A null, zero or negative id gets the generic localized title instead. The
			// cast requires that a SYNCFOLDER client is a SyncFolderCci.
			if (cci.getShareFolderId() != null && cci.getShareFolderId().intValue() > 0) {
				title = ((SyncFolderCci) cci).getSyncFolderName();
			} else {
				title = Util.getLocalizedStringForBundle("fsBackupBrowse.title.headerEdge", browseBundle);
			}
			browseHandlerData.setHeaderTitleLocalized(title);
			browseHandlerData.setPageTitleLocalized(title);
			browseHandlerData.setIncludeSecHeader(false);
			browseHandlerData.setIncludeCustomSecHeader(true);
			browseHandlerData.setCustomHeaderUrl("../browse/edgeCustomSecHeader.jsp");
			break;
		}
		case SHAREPOINT:
			browseHandlerData.setHeaderTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.header", browseBundle));
			browseHandlerData.setPageTitleLocalized(
					Util.getLocalizedStringForBundle("fsBackupBrowse.title.page", browseBundle));
			browseHandlerData.setIncludeSecHeader(false);
			browseHandlerData.setIncludeCustomSecHeader(true);
			browseHandlerData.setCustomHeaderUrl("../browse/customSharePointSecHeader.jsp");
			break;

		// Fails loudly for app types that have no header setup.
		default:
			throw new ServerException("Missing BrowseHandlerData support: AppType=" + appType);
		}
    	return browseHandlerData;
    }
    
    /**
     * Computes which browse features the page offers. Shared inputs come first: configuration
     * switches, session and servlet context flags, and the client's capabilities. Then each app
     * type case sets its flags explicitly rather than relying on defaults. viewBackupItems turns
     * off upload, and isViewVersions turns off file system erase.
     */
    protected BrowseFeatures createBrowseFeatures(AppType appType, CachedClientInfo cci, boolean viewBackupItems, boolean isViewVersions) {
    	BrowseFeatures bf = new BrowseFeatures();
		
		CapabilitiesWrapper capabilities = cci.getCapabilitiesWrapper();

		boolean uploadEnabledForApplication = cvConfig.isShowUpload();
		// Boolean.TRUE.equals treats a missing session attribute as false.
		boolean isPublicShareFolder = Boolean.TRUE.equals(RequestContext.getSession().getAttribute("isPublicShareFolder"));
		// Web print needs three things: the session flag, the configuration switch and the
		// download capability.
		boolean webPrintAvailable = Boolean.TRUE.equals(RequestContext.getSession().getAttribute("webprintEnabled")) && cvConfig.isUseWebPrint() && capabilities.isDownload();
		boolean dataPaneEnabled = cvConfig.isEnableDataPane();
		boolean taggingEnabled = cvConfig.isEnableTagging();
		boolean sharesPaneEnabled = cvConfig.isEnableShares() && cvConfig.isEnablePermissions();
		// The servlet context attribute is unboxed by the cast. It is read only when comments are
		// enabled in configuration, thanks to short-circuit evaluation, and in that case it must
		// be present.
		boolean commentsEnabled = cvConfig.isEnableComments() && (boolean) RequestContext.getServletContext().getAttribute("IS_COMMENTS_SERVER_ENABLED");
		boolean customPropertiesEnabled = cvConfig.isEnableCustomProperties();
		boolean isPublicShareEnabled = Boolean.TRUE.equals(RequestContext.getServletContext().getAttribute("isPublicShareEnabled"));
		HttpSession session = getRequest().getSession(false);
		// True when the logged-in user is the configured public share user. Comments and tagging
		// are hidden for that user.
		boolean isDummyPublicShareUser = isDummyPublicShareUser(session);		

    	switch (appType) {
		case FILESYSTEM: {
			// A FILESYSTEM client must be an FsCci for these casts.
			boolean isNasClient = ((FsCci) cci).isNasClient();
			boolean isActive = true;
			boolean fsEndUserEraseEnabled = Boolean.TRUE.equals(RequestContext.getServletContext().getAttribute("EnableFSEndUserErase"));

			// Erase needs the servlet context switch and an indexing v2 client, and it is never
			// offered while viewing versions.
			boolean eraseAvailable = fsEndUserEraseEnabled && cci.isIndexingV2Client() && !isViewVersions;
			// && binds tighter than ||, so this reads as (share folders enabled and sharing
			// capability) or (shared folder and reshare allowed). Example: a shared folder with
			// reshare rights can share even when the global share switch is off.
			boolean isShareEnabled = WebUtil.isShareFolderEnabled() && capabilities.isSharing() || (((FsCci) cci).isSharedFsFolder() && cci.isCanReshare());

			boolean isCommentsEnabledForFs = commentsEnabled && cci.isIndexingV2Client();

			boolean isEditDataPaneEnabledForFs = true;
			// Shared folders can never be erased from here. For other clients, permission 219 is
			// checked on the subclient, and checkPermission returns true when there is no
			// subclient.
			boolean canErase = !((FsCci) cci).isSharedFsFolder() && checkPermission(219, cci); 
			bf.setRestoreAvailable(capabilities.isRestoreInPlace() || capabilities.isRestoreOutOfPlace());
			// Browsing a shared folder always allows restore. Comments then depend only on the
			// global comments flag rather than on indexing v2, and editing in the data pane
			// follows the edit capability.
			if (((FsCci) cci).isSharedFsFolder()) {
				bf.setRestoreAvailable(true);
				isCommentsEnabledForFs = commentsEnabled;

				isEditDataPaneEnabledForFs = capabilities.isEdit();
			}

			bf.setDownloadAvailable(capabilities.isDownload());
			bf.setLargeRecallAvailable(false);
			bf.setPreviewAvailable(capabilities.isPreview());
			bf.setTimeRangeMenuAvailable(false);
			// Upload is off for NAS clients and while viewing backup items, even when
			// configuration and capability allow it.
			bf.setUploadAvailable(uploadEnabledForApplication && capabilities.isObjectStoreUpload() && !isNasClient && !viewBackupItems);

			bf.setShareAvailable(isShareEnabled);
			bf.setPublicShareAvailable(isShareEnabled && isPublicShareEnabled);
			bf.setIconViewAvailable(cvConfig.isIconViewEnabled());
			// isActive is fixed at true in this case, so summary depends only on the public share
			// folder flag and the NAS flag.
			bf.setSummaryAvailable(!isPublicShareFolder && isActive && !isNasClient);
			bf.setReviewSelectionsAvailable(!isNasClient && !isPublicShareFolder);
			// Single erase and erase-all use the same condition for file systems.
			bf.setEndUserEraseAvailable(eraseAvailable && canErase);
			bf.setEraseAllAvailable(eraseAvailable && canErase);
			bf.setWebPrintAvailable(webPrintAvailable);
			bf.setEditAvailable(false);
			bf.setPieChartAvailable(true);

			bf.setDataPaneAvailable(dataPaneEnabled);
			bf.setEditDataPaneAvailable(dataPaneEnabled && !isPublicShareFolder && isEditDataPaneEnabledForFs);
			bf.setTaggingAvailable(false);
			bf.setCustomPropertiesAvailable(false);
			bf.setCommentsAvailable(isCommentsEnabledForFs && !isDummyPublicShareUser);
			bf.setCopyLinkAvailable(cvConfig.isEnableCopyLink());
			bf.setSharesAvailable(false);

			// These three flags form a chain. Live browse needs configuration and capability.
			// Machine browse also needs an indexing v2 client. ACL browse also needs a backslash
			// path delimiter.
			bf.setLiveBrowseAvailable(cvConfig.isShowLiveBrowse() && capabilities.isLiveBrowse());
			bf.setMachineBrowseAvailable(bf.isLiveBrowseAvailable() && cci.isIndexingV2Client());
			bf.setAclBrowseSupported(bf.isMachineBrowseAvailable() && cci.getOsDelim().equals("\\"));
			bf.setIsCustomPropertiesAssocAvailable(false);
			if (cci instanceof FsCci) {
				// A mapped user is reported only when ACL browse is supported and the client has a
				// sync user mapping.
				bf.setMappedUser(bf.isAclBrowseSupported() && ((FsCci) cci).getSyncUserMapped());
			} else {
				bf.setMappedUser(false);
			}
			bf.setLimitSearchToFolderOptionAvailable(false);
			break;
		}

		// Virtual machine image browse offers only restore, download, preview (which needs content
		// indexing), icon view, and summary and review selections outside public share folders.
		case VIRTUALSERVER:
			bf.setRestoreAvailable(capabilities.isRestoreOutOfPlace() || capabilities.isRestoreInPlace());
			bf.setDownloadAvailable(capabilities.isDownload());
			bf.setLargeRecallAvailable(false);
			bf.setPreviewAvailable(cci.isCiEnabled() && capabilities.isPreview());
			bf.setTimeRangeMenuAvailable(false);
			bf.setUploadAvailable(false);
			bf.setShareAvailable(false);
			bf.setPublicShareAvailable(false);
			bf.setIconViewAvailable(cvConfig.isIconViewEnabled());
			bf.setSummaryAvailable(!isPublicShareFolder);
			bf.setReviewSelectionsAvailable(!isPublicShareFolder);
			bf.setEndUserEraseAvailable(false);
			bf.setEraseAllAvailable(false);
			bf.setWebPrintAvailable(false);
			bf.setEditAvailable(false);
			bf.setLiveBrowseAvailable(false);
			bf.setPieChartAvailable(false);

			bf.setDataPaneAvailable(false);
			bf.setEditDataPaneAvailable(false);
			bf.setTaggingAvailable(false);
			bf.setCustomPropertiesAvailable(false);
			bf.setCommentsAvailable(false);
			bf.setCopyLinkAvailable(false);
			bf.setMachineBrowseAvailable(false);
			bf.setAclBrowseSupported(false);
			bf.setIsCustomPropertiesAssocAvailable(false);
			bf.setSharesAvailable(false);
			bf.setMappedUser(false);
			bf.setLimitSearchToFolderOptionAvailable(false);
			break;

		case EXCHANGEMAILBOX: {
			// Mailbox erase is enabled by the servlet context switch or, regardless of it, for app
			// type id 137. It is still subject to permission 219.
			boolean enableMbEndUserErase = Boolean.TRUE.equals(RequestContext.getServletContext().getAttribute("EnableEndUserErase")) || cci.getAppTypeId() == 137;
			boolean canErase = checkPermission(219, cci);

			bf.setRestoreAvailable(false);
			bf.setDownloadAvailable(capabilities.isDownload());
			bf.setLargeRecallAvailable(false);
			// Preview needs content indexing or app type id 137, plus the preview capability, and
			// is never offered for app type id 56.
			bf.setPreviewAvailable((cci.isCiEnabled() || cci.getAppTypeId() == 137) && capabilities.isPreview() && cci.getAppTypeId() != 56);
			// The time range menu is shown for every mailbox app type except id 137.
			bf.setTimeRangeMenuAvailable(cci.getAppTypeId() != 137);
			bf.setUploadAvailable(false);
			bf.setShareAvailable(false);
			bf.setPublicShareAvailable(false);
			bf.setIconViewAvailable(false);
			bf.setSummaryAvailable(false);
			bf.setReviewSelectionsAvailable(false);
			bf.setEndUserEraseAvailable(enableMbEndUserErase && canErase);
			bf.setEraseAllAvailable(false);
			bf.setWebPrintAvailable(webPrintAvailable);
			bf.setEditAvailable(false);
			bf.setLiveBrowseAvailable(false);
			bf.setPieChartAvailable(false);

			bf.setDataPaneAvailable(false);
			bf.setEditDataPaneAvailable(false);
			bf.setTaggingAvailable(false);
			bf.setCustomPropertiesAvailable(false);
			bf.setCommentsAvailable(false);
			bf.setCopyLinkAvailable(false);
			bf.setMachineBrowseAvailable(false);
			bf.setAclBrowseSupported(false);
			bf.setIsCustomPropertiesAssocAvailable(false);
			bf.setSharesAvailable(false);
			bf.setMappedUser(false);
			bf.setLimitSearchToFolderOptionAvailable(false);
			break;
		}
		
		// For sync folders, an NFS object store turns off restore, preview, upload, edit, the data
		// pane, tagging, custom properties and comments, and it is the only case that turns on
		// large recall.
		case SYNCFOLDER: {
			SyncFolderCci sfcci = (SyncFolderCci) cci;
			boolean isNfsObjectStore = sfcci.isNfsObjectStore();
			boolean isShareFolderBrowse = sfcci.isSharedSyncFolder();
			// Same precedence as the file system rule: (global share switch and sharing
			// capability) or (browsing a share and reshare allowed).
			boolean isShareEnabled = WebUtil.isShareFolderEnabled() && capabilities.isSharing()
					|| isShareFolderBrowse && cci.isCanReshare();

			bf.setRestoreAvailable(!isNfsObjectStore && capabilities.isRestoreOutOfPlace());
			bf.setDownloadAvailable(capabilities.isDownload());
			bf.setLargeRecallAvailable(isNfsObjectStore);
			bf.setPreviewAvailable(!isNfsObjectStore && cci.isCiEnabled() && capabilities.isPreview());
			bf.setTimeRangeMenuAvailable(false);
			bf.setUploadAvailable(!isNfsObjectStore && uploadEnabledForApplication
					&& capabilities.isObjectStoreUpload() && !viewBackupItems);
			bf.setShareAvailable(isShareEnabled);
			bf.setPublicShareAvailable(isShareEnabled && isPublicShareEnabled);
			bf.setIconViewAvailable(cvConfig.isIconViewEnabled());
			bf.setSummaryAvailable(false);
			bf.setReviewSelectionsAvailable(true);
			bf.setEndUserEraseAvailable(false);
			bf.setEraseAllAvailable(false);
			bf.setWebPrintAvailable(false);
			bf.setEditAvailable(!isNfsObjectStore && capabilities.isObjectStoreUpload());
			bf.setLiveBrowseAvailable(false);
			bf.setPieChartAvailable(false);
			bf.setDataPaneAvailable(!isNfsObjectStore && dataPaneEnabled);
			bf.setEditDataPaneAvailable(
					!isNfsObjectStore && dataPaneEnabled && !isPublicShareFolder && capabilities.isEdit());
			bf.setTaggingAvailable(!isNfsObjectStore && taggingEnabled && !isDummyPublicShareUser);
			bf.setCustomPropertiesAvailable(!isNfsObjectStore && customPropertiesEnabled);
			bf.setCommentsAvailable(!isNfsObjectStore && commentsEnabled && !isDummyPublicShareUser);
			bf.setCopyLinkAvailable(cvConfig.isEnableCopyLink());
			// The shares pane is hidden while browsing a share, so it appears only on the user's
			// own drive.
			bf.setSharesAvailable(sharesPaneEnabled && !isShareFolderBrowse);
			bf.setMachineBrowseAvailable(false);
			bf.setAclBrowseSupported(false);
			// Custom property association is offered on records manager drives, or when browsing a
			// share whose id matches the configured legal app share id. The id is compared as a
			// string, so share id 42 matches the configured value "42", and a null id becomes
			// "null".
			bf.setIsCustomPropertiesAssocAvailable(
					sfcci.getDriveType() != null && sfcci.getDriveType().equals(EdgeSystemDriveTypes.RECORDS_MANAGER)
							|| isShareFolderBrowse && ("" + sfcci.getShareFolderId())
									.equals(cvConfig.getCvLegalAppShareId()));
			bf.setMappedUser(false);
			// Folder-level search is offered only for sync folders and follows the configuration
			// switch.
			bf.setLimitSearchToFolderOptionAvailable(cvConfig.isEnableEdgeDriveFolderLevelSearch());
			break;
		}

		// SharePoint browse offers only download and preview, and preview needs content indexing.
		case SHAREPOINT:
			bf.setRestoreAvailable(false);
			bf.setDownloadAvailable(capabilities.isDownload());
			bf.setLargeRecallAvailable(false);
			bf.setPreviewAvailable(cci.isCiEnabled() && capabilities.isPreview());
			bf.setTimeRangeMenuAvailable(false);
			bf.setUploadAvailable(false);
			bf.setShareAvailable(false);
			bf.setPublicShareAvailable(false);
			bf.setIconViewAvailable(false);
			bf.setSummaryAvailable(false);
			bf.setReviewSelectionsAvailable(false);
			bf.setEndUserEraseAvailable(false);
			bf.setEraseAllAvailable(false);
			bf.setWebPrintAvailable(false);
			bf.setEditAvailable(false);
			bf.setLiveBrowseAvailable(false);
			bf.setPieChartAvailable(false);

			bf.setDataPaneAvailable(false);
			bf.setEditDataPaneAvailable(false);
			bf.setTaggingAvailable(false);
			bf.setCustomPropertiesAvailable(false);
			bf.setCommentsAvailable(false);
			bf.setCopyLinkAvailable(false);
			bf.setMachineBrowseAvailable(false);
			bf.setAclBrowseSupported(false);
			bf.setIsCustomPropertiesAssocAvailable(false);
			bf.setSharesAvailable(false);
			bf.setMappedUser(false);
			bf.setLimitSearchToFolderOptionAvailable(false);
			break;

		default:
			throw new ServerException("Missing BrowseFeature support: AppType=" + appType);
		}
		return bf;
    }
    
    /**
     * Builds the toolbar button definitions from the feature flags, in the fixed order the
     * addControl calls run. Some buttons are always added: upload new version, view versions and
     * the more actions menu. The rest depend on features or on isSyncFolder.
     */
    protected BrowseControlDefList createBrowseControlDefList(BrowseFeatures bf, boolean isSyncFolder) {
    	BrowseControlDefList tbc = new BrowseControlDefList();
    	
		String browseBundle = "localization.BackupBrowseMessages";

        // Sync folders always get the upload button, even when upload is not available. It starts
        // disabled.
        if (bf.isUploadAvailable() || isSyncFolder) {
            String label = Util.getLocalizedStringForBundle("upload.label.uploadTitle", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("uploadLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-upload")
                    .withDisabled(true)
                    .withFixedButton(true)
                    .withTarget("#")
                    .withIsSelections(true)
                .build());

            if (isSyncFolder) {
            	label = Util.getLocalizedStringForBundle("upload.label.createFolder", browseBundle);
                tbc.addControl(new BrowseControlDef.Builder()
                        .withId("createFolderLink")
                        .withTitle(label)
                        .withLabel(label)
                        .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                        .withSpriteClasses("icon-create_folder_icon")
                        .withTarget("#")
                        .withFixedButton(true)
                        .withIsSelections(true)
                    .build());
                
                if (bf.isUploadAvailable()) {
                	label = Util.getLocalizedStringForBundle("backupBrowse.action.unDelete", browseBundle);
                	tbc.addControl(new BrowseControlDef.Builder()
                			.withId("unDeleteLink")
                			.withTitle(label)
                			.withLabel(label)
                			.withTarget("#")
                			.withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                			.withFixedButton(true)
                			.withIsSelections(true)
                			.build());
                }
            } else {
            	label = Util.getLocalizedStringForBundle("upload.label.createFolder", browseBundle);
                tbc.addControl(new BrowseControlDef.Builder()
                        .withId("createFolder")
                        .withTitle(label)
                        .withLabel(label)
                        .withTarget("#")
                        .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                        .withSpriteClasses("icon-create_folder_icon")
                        .withFixedButton(true)
                    .build());
            }
        }

        // Added unconditionally, whatever the feature flags say.
        String label = Util.getLocalizedStringForBundle("upload.label.uploadNewVersion", browseBundle);
        tbc.addControl(new BrowseControlDef.Builder()
        		.withId("uploadNewVersionLink")
        		.withTitle(label)
        		.withLabel(label)
        		.withClasses("vw-btn vw-btn-secondary")
        		.withSpriteClasses("icon-upload")
        		.withTarget("#")
        		.withIsSelections(true)
        		.build());

        if (bf.isRestoreAvailable()) {
        	label = Util.getLocalizedStringForBundle("backupBrowse.action.restore", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("restoreLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-restore")
                    .withFixedButton(true)
                .build());
        }

        if (bf.isDownloadAvailable()) {

        	label = Util.getLocalizedStringForBundle("backupBrowse.action.download", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("downloadLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-download_icon")
                    .withFixedButton(true)
                .build());
        }

        // Added unconditionally, like the upload new version button.
        label = Util.getLocalizedStringForBundle("backupBrowse.action.versions", browseBundle);
        tbc.addControl(new BrowseControlDef.Builder()
                .withId("viewVersionsLink")
                .withTitle(label)
                .withLabel(label)
                .withTarget("#")
                .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                .withSpriteClasses("icon-versions_icon")
                .build());

        if (bf.isEndUserEraseAvailable()) {
        	label = Util.getLocalizedStringForBundle("backupBrowse.action.erase", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("euErase")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("vw-btn vw-btn-secondary")
                .build());
            // Nested so that erase-all can appear only together with single erase.
            if (bf.isEraseAllAvailable()) {
            	label = Util.getLocalizedStringForBundle("backupBrowse.action.eraseAll", browseBundle);
                tbc.addControl(new BrowseControlDef.Builder()
                        .withId("euEraseAll")
                        .withTitle(label)
                        .withLabel(label)
                        .withTarget("#")
                        .withClasses("vw-btn vw-btn-secondary")
                    .build());
            }
        }

        if (!bf.isEditAvailable()) {
        }
        
        // Edit, WOPI edit, rename, move, delete and empty trash are added for every sync folder.
        // This depends only on isSyncFolder, not on bf.isEditAvailable().
        if (isSyncFolder) {

        	label = Util.getLocalizedStringForBundle("backupBrowse.action.edit", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("editLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("vw-btn vw-btn-secondary")
                    .withIsSelections(true)
                .build());
            label = Util.getLocalizedStringForBundle("backupBrowse.action.wopiEdit", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("wopiEditLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("vw-btn vw-btn-secondary")
                    .withIsSelections(true)
                .build());
            label = Util.getLocalizedStringForBundle("backupBrowse.action.rename", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("renameLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withIsSelections(true)
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-rename")
                .build());
            label = Util.getLocalizedStringForBundle("backupBrowse.action.move", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("moveLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withIsSelections(true)
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-move")
                .build());
            label = Util.getLocalizedStringForBundle("backupBrowse.action.delete", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("deleteLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withIsSelections(true)
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-delete_icon")
                .build());
            label = Util.getLocalizedStringForBundle("backupBrowse.action.emptyTrash", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("emptyTrashLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withIsSelections(true)
                    .withFixedButton(true)
                .build());
        }

        if (bf.isShareAvailable()) {
        	label = Util.getLocalizedStringForBundle("share.label.shareLabel", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("shareLink")
                    .withTitle(label)
                    .withLabel(label)
                    .withTarget("#")
                    .withIsSelections(true)
                    .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                    .withSpriteClasses("icon-share_icon")
                    .withFixedButton(true)
                .build());
        	// The public link button is nested under share, so it never appears without the share
        	// button.
        	if (bf.isPublicShareAvailable()) {
        		label = Util.getLocalizedStringForBundle("share.label.getLink", browseBundle);
                tbc.addControl(new BrowseControlDef.Builder()
                        .withId("publicLink")
                        .withTitle(label)
                        .withLabel(label)
                        .withTarget("#")
                        .withIsSelections(true)
                        .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
                        .withSpriteClasses("icon-get_link_icon")
                        .withFixedButton(true)
                    .build());
        	}
        }

        HttpSession session = getRequest().getSession(false);
		boolean isPublicShareUser = isDummyPublicShareUser(session);
		// Repeats the public share user check at toolbar level, on top of whatever the feature
		// flag already required.
		if (bf.isTaggingAvailable() && !isPublicShareUser) {
			label = Util.getLocalizedStringForBundle("backupBrowse.action.tag", browseBundle);
			tbc.addControl(new BrowseControlDef.Builder()
					.withId("tagMultiple")
					.withTitle(label)
					.withLabel(label)
					.withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
					.withSpriteClasses("icon-tag_icon")
					.withTarget("#")
					.withIsSelections(true)
					.build());
		}
		if (bf.getIsCustomPropertiesAssocAvailable()) {
			label = Util.getLocalizedStringForBundle("backupBrowse.action.properties", browseBundle);
            tbc.addControl(new BrowseControlDef.Builder()
                    .withId("propertiesMultiple")
                    .withTitle(label)
                    .withLabel(label)
	                .withClasses("noTextInMediumScreens vw-btn vw-btn-secondary")
					.withSpriteClasses("icon-properties_icon")
	                .withTarget("#")
	                .withIsSelections(true)
	            .build());
		}
		
		// The actions dropdown toggle is always added and is not disabled. Its js-smartMenuToggle
		// class marks it as a menu toggle rather than a direct action.
		label = Util.getLocalizedStringForBundle("backupBrowse.action.actions", browseBundle);
        tbc.addControl(new BrowseControlDef.Builder()
                    .withId("moreActionsLink")
                    .withLabel(label)
                    .withClasses("js-smartMenuToggle vw-btn vw-btn-secondary noTextInMediumScreens")
                    .withTarget("#")
                    .withIsSelections(true)
                    .withSpriteClasses("icon-arrow-dropdown hideOnSmallScreens")
                    .withDisabled(false)
                    .withFixedButton(true)
                .build());
        
        if (bf.isReviewSelectionsAvailable()) {
        	// The label is the literal text 0 rather than a localized string.
        	label = "0";
            tbc.addControl(new BrowseControlDef.Builder()
            		.withId("reviewSelectionsLink")
            		.withLabel(label)
            		.withClasses("vw-btn vw-btn-secondary")
            		.withTarget("#")
            		.withIsSelections(true)
            		.withIsReviewSelections(true)
            		.withFixedButton(true)
            		.build());
        }
		return tbc;
    }
    
    /**
     * Builds the fixed leading breadcrumbs. Virtual machine image browse gets an optional
     * management or summary crumb followed by a crumb to the VM details page. Other browses get an
     * optional "my data" crumb chosen by share state or app type, then a client summary crumb when
     * isSummaryAvailable is true. The VM branch ignores isSummaryAvailable.
     */
    protected BrowseFixedBreadcrumbDefList createBrowseFixedBreadcrumbDefList(AppType appType, CachedClientInfo cci, boolean isSummaryAvailable) {
    	BrowseFixedBreadcrumbDefList fbl = new BrowseFixedBreadcrumbDefList();

		String browseBundle = "localization.BackupBrowseMessages";
		String mainBundle = "localization.messages";
		boolean vSpherePlugin = VMBrowseHelper.isVspherePlugin();
		if (VMBrowseHelper.isVMImageBrowse()) {
			String vmSource = reqUtil.getParameter("source");
			
			// The first crumb is skipped when VMBrowseHelper.isVspherePlugin() is true. A source
			// of "vmprov" links back to VM management, and any other source, or none, links to the
			// summary page.
			if (!vSpherePlugin) {
				if ("vmprov".equals(vmSource)) {

					// vmprovisioning
					
					String label = Util.getLocalizedStringForBundle("VM_Management", mainBundle);
					fbl.addBreadcrumb("../vmprovisioning", label, false, true);
				} else {

					// summary

					String label = Util.getLocalizedStringForBundle("My_Backups", mainBundle);
					fbl.addBreadcrumb("../summary", label, false, true);
				}
			}

			// vmDetails.do

			String label = reqUtil.getRequiredParameter("vmName");
			String vmClientName = reqUtil.getRequiredParameter("vmClientName");
			
			// Example: source "vmprov" and vmClientName "vm 1" give
			// ../vmprovisioning/vmDetails.do?source=vmprov&clientName=vm%201. A missing source
			// gives "source=" with an empty value, because encodeURIComponent returns "" for null.
			String href = "../vmprovisioning/vmDetails.do?source=" + encodeURIComponent(vmSource) + "&clientName=" + encodeURIComponent(vmClientName);
			
			fbl.addBreadcrumb(href, label, true, true);
		} else {
			if (!vSpherePlugin) {
				// No "my data" breadcrumb for public share folders
				boolean isPublicShareFolder = Boolean.TRUE.equals(RequestContext.getSession().getAttribute("isPublicShareFolder"));
				if (!isPublicShareFolder) {
					String myDataPageTitle = null;
					String myDataPageUrl = null;

					// Shared file system folders and shared sync folders link to the share list
					// that matches their share type, and this takes priority over the app type
					// checks below.
					if ((cci instanceof FsCci && ((FsCci) cci).isSharedFsFolder()) || (cci instanceof SyncFolderCci && ((SyncFolderCci) cci).isSharedSyncFolder())) {
						myDataPageTitle = Util.getLocalizedStringForBundle("backupBrowse.title.myShares", browseBundle);
						myDataPageUrl = getMyDataPageUrl(cci);
					} else if (appType == AppType.EXCHANGEMAILBOX) {
						myDataPageTitle = Util.getLocalizedStringForBundle("backupBrowse.title.myEmails", browseBundle);
						myDataPageUrl = "../mydata/email.do";
					} else if (appType == AppType.VIRTUALSERVER) {
						myDataPageTitle = Util.getLocalizedStringForBundle("backupBrowse.title.myVMS", browseBundle);
						myDataPageUrl = "../mydata/virtualServer.do";
					} else {
						myDataPageTitle = Util.getLocalizedStringForBundle("backupBrowse.title.myComputers", browseBundle);
						// With adminMode=true the computers crumb goes to the admin summary JSP
						// instead of the user's file system page.
						if (reqUtil.getBooleanParameter("adminMode", false)) {
							myDataPageUrl = "../summary/adminSummary.jsp";
						} else {
							myDataPageUrl = "../mydata/fs.do";
						}
					}
					fbl.addBreadcrumb(myDataPageUrl, myDataPageTitle, false, true);
				}
			}

			if (isSummaryAvailable) {
				String detailsPage = SummaryHandler.getDetailsPage(appType);
				// Example: details page "x.do", clientId 5 and clientName "my pc" give
				// ../clientDetails/x.do?clientId=5&clientName=my%20pc. RemoteCommCellInfo may then
				// append its own parameters, and adminMode is appended after that. The client id
				// is appended without encoding.
				StringBuilder summaryPageUrl = new StringBuilder("../clientDetails/" + encodeURIComponent(detailsPage));
				summaryPageUrl.append("?clientId=").append(cci.getClientId());
				summaryPageUrl.append("&clientName=").append(encodeURIComponent(cci.getClientName()));
				RemoteCommCellInfo.getInstance().addTo(summaryPageUrl);
				if (reqUtil.getBooleanParameter("adminMode", false)) {
					summaryPageUrl.append("&adminMode=true");
				}

				String summaryPageLabel = Util.getLocalizedStringFromDefaultBundle("Summary");
				fbl.addBreadcrumb(summaryPageUrl.toString(), summaryPageLabel, true, true);
			}
		}
		return fbl;
	}
  	 
    /**
     * Maps the client's share type to a share listing page. NONE and any type without a case fall
     * back to the shared-with-me page.
     */
    private String getMyDataPageUrl(CachedClientInfo cci) {
		String myDataPageUrl;
		switch(cci.getShareType()) {
			case COLLABORATIVESHARE:
				myDataPageUrl = "../mydata/collabShareLi.do";
				break;
			case NONE:
				myDataPageUrl = "../mydata/sharedWithMeLi.do";
		        break;
			case PUBLICSHARES:
				myDataPageUrl = "../mydata/publicShareLi.do";
				break;
			case SHAREDBYME:
				myDataPageUrl = "../mydata/sharedByMeLi.do";
				break;
			case SHAREDWITHME:
				myDataPageUrl = "../mydata/sharedWithMeLi.do";
				break;
			default:
				myDataPageUrl = "../mydata/sharedWithMeLi.do"; 
		}
		return myDataPageUrl;
	}
    
    /**
     * These three URLs share one implementation. handleRequest reads the request target to tell
     * which URL was hit.
     */
    @RequestHandlerMethod(url="sharepointBrowse.do", requestMethod= telnerex.web.core.net.RequestMethod.GET)
    public void handleRequestForSharePointBrowse(){
    	handleRequest();
    }
    
	@RequestHandlerMethod(url="exchangeBrowse.do", requestMethod= telnerex.web.core.net.RequestMethod.GET)
    public void handleRequestForExchangeBrowse(){
    	handleRequest();
    }
	
	@RequestHandlerMethod(url="MyDrive.do", requestMethod= telnerex.web.core.net.RequestMethod.GET)
    public void handleRequestForSyncBrowse(){
    	handleRequest();
    }

    /**
     * Prepares and forwards the browse page. It first sets attributes common to all app types,
     * then picks the app type, client info, table JSPs, scripts and search JSP from the target
     * URL. Next it sets flags that depend on the client, and finally computes features, toolbar
     * and breadcrumbs in that order. A target matching none of the four URLs leaves cci null, and
     * the later cci calls fail.
     */
    @RequestHandlerMethod(url = "fsBrowse.do", requestMethod = RequestMethod.GET)
    public void handleRequest() {
        HttpServletRequest request = getRequest();
        String url = reqUtil.getTarget();
        
        String tableJsp = "";
        String table2Jsp = null;
        List<String> js = new ArrayList<String>();
        
        AppType appType = null;
        String searchJsp = null;

        boolean isSyncFolder = false;
        boolean isSyncShare = false;

        request.setAttribute(DATE_SEPARATOR, "to");
        request.setAttribute(SEARCH_DATE_FORMAT, "mm/dd/yy");
        
        request.setAttribute(RECV_TIME_OPTIONS, MetadataSearchHelper.instance().getLocalizedTimeOptions());
        request.setAttribute(FILE_EXTENSIONS, MetadataSearchHelper.instance().getLocalizedFileExtensions());
        request.setAttribute(SEARCH_DATE_FORMAT_ERROR, Util.getLocalizedStringForBundle("dateFormatError", "localization.SearchMessages"));
         
        // The languages attribute is set to null rather than omitted when language search is
        // disabled.
        request.setAttribute(SEARCH_LANGUAGES, cvConfig.isLanguageSearchOptionEnabled() ? MetadataSearchHelper.instance().getLocalizedSearchLanguages() : null);
       
        request.setAttribute(SEARCH_TAGS, cvConfig.isEnableTagging());
        request.setAttribute(IS_LOCAL_EDIT_PREFERENCE, cvConfig.isLocalEditPreference());
        
        CachedClientInfo cci = null;
        
        boolean isArchiver = false;
        boolean isPublicShare = false;
        
        if (url.equals("sharepointBrowse.do")) {
        	
        	appType = AppType.SHAREPOINT;
        	
        	cci = ClientManager.getClientInfo(SharepointCciKey.createSharepointCciKeyFromUrl(request));
            tableJsp = "tableSharepoint.jsp";
            table2Jsp = "table2Sharepoint.jsp";
            js.add("appTypeSharepoint.js");
            js.add("rcContextMenu.js");
            searchJsp = "searchSp.jsp";
        	request.setAttribute(SEARCH_KEYS, MetadataSearchHelper.instance().getFsSearchKeywordMap());
        	
        } else if (url.equals("fsBrowse.do")) {
            tableJsp = "tableFs.jsp";
            table2Jsp = "table2Fs.jsp";
            js.add("appTypeFs.js");
            js.add("rcContextMenu.js");
            searchJsp = "searchFs.jsp";
            request.setAttribute(SEARCH_KEYS, MetadataSearchHelper.instance().getFsSearchKeywordMap());
            
            
            // fsBrowse.do serves three cases, checked in order: VM image browse, shared folder
            // browse, then ordinary file system backup browse.
            if (VMBrowseHelper.isVMImageBrowse()) {
            	appType = AppType.VIRTUALSERVER;
            	cci = ClientManager.getClientInfo(VirtualServerCciKey.createVirtualServerCciKeyFromUrl(request));
            } else if (FsBackupBrowseHandler.isShareFolderBrowse()) {
            	appType = AppType.FILESYSTEM;
            	cci = ClientManager.getClientInfo(FsCciKey.createFsCciKeyFromUrl(request));
            	isPublicShare = cci.getIsPublic();
            	request.setAttribute(SHARE_FOLDER_NAME, cci.getShareFolderName());
            	// Only the first browse path is read, cast to ShareBrowsePath, so a shared folder
            	// client must carry at least one path.
            	request.setAttribute(SHARE_IS_DIRECTORY, ((ShareBrowsePath)cci.getBrowseInfo().getPaths().get(0)).getDirectory());
            	// The password flag applies only to non-owners. The attribute is set only when
            	// true, so the page sees it as absent rather than false.
            	Boolean isPwdSet = cci.getBrowseInfo().getPassword().getIsSet() && !cci.isOwner();
            	if (isPwdSet) {
            		request.setAttribute(SHARE_IS_PWD_SET, isPwdSet);
            	}
            	// Share browse paths are created for private shares only. Public shares skip this
            	// step.
            	if(!cci.getIsPublic()) {
            		ClientManager.createShareBrowsePaths();
            	}			
            } else {
            	appType = AppType.FILESYSTEM;
            	cci = ClientManager.getClientInfo(FsCciKey.createFsCciKeyFromUrl(request));
            	request.setAttribute("clientAppTypeId", ((FsCci) cci).getAppTypeId());
            	request.setAttribute(USER_PROFILE_MAPPING,((FsCci) cci).getUserProfileMappingName());
            	request.setAttribute("osDelim", cci.getOsDelim());
            	ClientManager.createShareBrowsePaths();
            }
            
            
        } else if (url.equals("exchangeBrowse.do")) {
        	appType = AppType.EXCHANGEMAILBOX;
        	cci = ClientManager.getClientInfo(ExchangeMailboxCciKey.createExchangeMailboxCciKeyFromUrl(request));
            tableJsp = "tableExchangeMailbox.jsp";
            table2Jsp = "table2ExchangeMailbox.jsp";

            js.add("appTypeExchangeMailbox.js");
            searchJsp = "searchExch.jsp";

            request.setAttribute(SEARCH_CATEGORIES, cvConfig.isCategorySearchEnabled());
            request.setAttribute(EXCHANGE_FOLDER_DELETE, cvConfig.isExchangeFolderDeleteEnabled());
            request.setAttribute(SEARCH_KEYS, MetadataSearchHelper.instance().getExchSearchKeywordMap());
            // The new email preview needs the reply feature, must not be disabled in
            // configuration, and applies only to app type ids 54 and 137.
            request.setAttribute(NEW_EMAIL_PREVIEW_WITH_REPLY,
            		UtilHandler.isEmailReplyEnabled() && !cvConfig.isDisableNewEmailPreview() && (cci.getAppTypeId() == 54 || cci.getAppTypeId() == 137));
            
            // Only app type id 56 counts as an archiver, and it is also the id that has preview
            // turned off in createBrowseFeatures.
            isArchiver = (cci.getAppTypeId() == 56);

			// Reusing the session cache for search needs app type id 54, content indexing and the
			// configuration switch. The attribute is set only when all three hold.
			if(cci.getAppTypeId() == 54 && cci.isCiEnabled() && cvConfig.isSessionCacheForExchFindEnabled()) {
				request.setAttribute(REUSE_SESSION_CACHE_FOR_SEARCH,true);
			}

			if(cci.getAppTypeId() == 137) {
                request.setAttribute("appType", "EXCHANGEMAILBOX");
            }

			request.setAttribute(IS_OPEN_MAILBOX, ((ExchangeMailboxCci)cci).isFromOpenMailbox());
        } else if (url.equals("MyDrive.do")) {
        	tableJsp = "tableFs.jsp";
        	table2Jsp = "table2Fs.jsp";
            js.add("appTypeSync.js");
            js.add("rcContextMenu.js");
            searchJsp = "searchSync.jsp";
            request.setAttribute(SEARCH_KEYS, MetadataSearchHelper.instance().getFsSearchKeywordMap());
            isSyncFolder = true;
            appType = AppType.SYNCFOLDER;
            
            cci = ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
            if (((SyncFolderCci) cci).getHasSyncBlackListedLaptop()) {
            	request.setAttribute(HAS_SYNC_BLACK_LISTED_LAPTOP, true);
            }
            if (((SyncFolderCci) cci).getHasEdgeDriveEnabledLaptop()) {
            	request.setAttribute(HAS_EDGE_DRIVE_ENABLED_LAPTOP, true);
            }
            EdgeSystemDriveTypes driveType = null;
            if(cci instanceof SyncFolderCci) {
            	driveType = ((SyncFolderCci)cci).getDriveType();
            }
            // Public shares and records manager drives skip share browse path creation. A null
            // drive type counts as an ordinary drive.
            if(!cci.getIsPublic() && (driveType == null || !driveType.equals(EdgeSystemDriveTypes.RECORDS_MANAGER))) {
            	ClientManager.createShareBrowsePaths();
            }
            cci = ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
            if (cci instanceof SyncFolderCci) {
				SyncFolderCci sfCci = (SyncFolderCci) cci;
                // Any non-null share folder id marks a sync share here, whereas
                // createBrowseHandlerData uses the share name as title only for ids greater than
                // 0.
                if (sfCci.getShareFolderId() != null) {
                    isSyncShare = true;
                    isPublicShare = cci.getIsPublic();
                    request.setAttribute(SHARE_FOLDER_NAME, ((SyncFolderCci) cci).getSyncFolderName());
                    request.setAttribute(SHARE_IS_DIRECTORY, ((ShareBrowsePath)((SyncFolderCci) cci).getBrowseInfo().getPaths().get(0)).getDirectory());
                	Boolean isPwdSet = ((SyncFolderCci) cci).getBrowseInfo().getPassword().getIsSet() && !((SyncFolderCci) cci).isOwner();
                	if (isPwdSet) {
                		request.setAttribute(SHARE_IS_PWD_SET, isPwdSet);
                	}
            	}
            }
        }
        
        request.setAttribute(IS_SYNC_FOLDER, isSyncFolder);
        
        // Short-circuit evaluation keeps the SyncFolderCci cast from running for other app types.
        request.setAttribute(IS_NFS_OBJECT_STORE, isSyncFolder && ((SyncFolderCci) cci).isNfsObjectStore());
        
        request.setAttribute(IS_ARCHIVER, isArchiver);

        request.setAttribute(PAGE_LENGTH, WebUtil.getBrowsePageSize());

        request.setAttribute(SHARE_FOLDER_IS_PUBLIC, isPublicShare);       
        // Local edit needs five conditions: the servlet context flag, which is unboxed and must be
        // present, a Windows user agent, a sync folder that is not an NFS object store, and a
        // logged-in user. isSyncFolder is tested before the cast, so other app types never reach
        // it.
        request.setAttribute(IS_LOCAL_EDIT_AVAIABLE,
                (boolean) RequestContext.getServletContext().getAttribute("WebconsoleIsLocalEditAvailable")
                        && isWindowsUserAgent(request) && (isSyncFolder) && !((SyncFolderCci) cci).isNfsObjectStore()
                        && LoginContextImpl.isUserLoggedIn(request));
        
        // Backslashes are escaped for use in the page
        String osDelim = cci.getOsDelim();
        if (osDelim != null) {
        	// Example: a delimiter made of one backslash is stored as two backslashes, while "/"
        	// is stored unchanged.
        	request.setAttribute(OS_DELIM, osDelim.replace("\\", "\\\\"));
        }
        
        CapabilityTag.setAppTypeRequestAttribute(appType);

        request.setAttribute(TABLE_JSP, tableJsp);
        request.setAttribute(TABLE2_JSP, table2Jsp);
        request.setAttribute(ADV_SEARCH_JSP, searchJsp);
        request.setAttribute(JS_FILE, js);
        
        SummaryHandler.setDetailsPageRequestAttribute(appType);
        ClientJobHandler.setJobsPageRequestAttribute(appType);
        request.setAttribute(CI_ENABLED, cci.isCiEnabled());
        // Always set to true by this handler.
        request.setAttribute(IS_CLIENT_ACTIVE, true);
        request.setAttribute(IS_RECALL_DOWNLOAD_ENABLED, WebUtil.isRecallDownloadEnabled(appType));
        
        request.setAttribute("showReshare", cvConfig.isShowReshareFeature());
        // Mailbox browse uses its own configuration default for showing deleted items.
        if(url.equals("exchangeBrowse.do")){
        	request.setAttribute(SHOW_DELETED_ITEMS_DEFAULT_VALUE, cvConfig.isShowDeletedItemsDefaultValueForExchange());
        }else{
        	request.setAttribute(SHOW_DELETED_ITEMS_DEFAULT_VALUE, cvConfig.isShowDeletedItemsDefaultValue());
        }
        request.setAttribute(HIDE_BROWSE_TOOLS_OPTION, cvConfig.isHideBrowseToolsOptions());
        request.setAttribute(ENABLE_PAGE_EDIT_FOR_EMAIL, cvConfig.isEnablePageJumpForEmail());
		
        // Presence is enough here, so ?viewBackupItems=false still counts as true, unlike
        // viewVersions, which is parsed as a boolean.
        boolean isViewBackupItems = reqUtil.isParameterPresent("viewBackupItems");
        request.setAttribute("viewBackupItems", isViewBackupItems);
        
        boolean isViewVersions = reqUtil.getBooleanParameter("viewVersions", false);
        // Features must be computed before the header data, toolbar and breadcrumbs, because all
        // three read from bf.
        BrowseFeatures bf = createBrowseFeatures(appType, cci, isViewBackupItems, isViewVersions);
		if (logger.isDebugEnabled()) {
			logger.debug(bf.getDebugReport());
		}
        
        // RESTORE is copied from the features before bf.validate() runs.
        request.setAttribute(RESTORE, bf.isRestoreAvailable());
        bf.validate();
        
        BrowseHandlerData browseHandlerData = createBrowseHandlerData(appType, cci);
        browseHandlerData.setFeatures(bf);

        BrowseControlDefList tbc = createBrowseControlDefList(bf, isSyncFolder);
        browseHandlerData.setControlsJson(tbc);
    	
        BrowseFixedBreadcrumbDefList fbl = createBrowseFixedBreadcrumbDefList(appType, cci, bf.isSummaryAvailable());
        browseHandlerData.setFixedBreadcrumbJson(fbl);

        // Publishes the assembled header data, features, controls and breadcrumbs into request
        // scope for the forwarded JSP.
        browseHandlerData.setInRequestScope();
        request.setAttribute("isEnablePopoutPreview", cvConfig.isEnablePopoutPreview());
        request.setAttribute("enableEdgeDriveFolderLevelSearch", cvConfig.isEnableEdgeDriveFolderLevelSearch());
        request.setAttribute("cciClientName", cci.getClientName());
        forwardTo("/browse/index.jsp");
    }

	/**
	 * Only the Win32 and Win64 results from SummaryHandler.determineUserAgent count as Windows.
	 */
	private boolean isWindowsUserAgent(HttpServletRequest req) {
		SummaryHandler.UserAgent userAgent = SummaryHandler.determineUserAgent(req.getHeader("User-Agent"), req);
		if (userAgent == SummaryHandler.UserAgent.Win32 || userAgent == SummaryHandler.UserAgent.Win64) {
			return true;
		}
		return false;
	}
    /**
     * Returns true only when the logged-in user name equals the servlet context attribute
     * publicShareFolderUserName. A missing login context, user info, user name or servlet context,
     * or an unset attribute, gives false.
     */
    private boolean isDummyPublicShareUser(HttpSession session) {
		ServletContext servletContext = RequestContext.getServletContext();

		boolean isPublicShareUser = false;
		if (loginContext != null && loginContext.getUserInfo()!=null && loginContext.getUserInfo().getUserName() != null &&
				servletContext != null && loginContext.getUserInfo().getUserName().equals(
						servletContext.getAttribute("publicShareFolderUserName"))) {
			isPublicShareUser = true;
		}
		return isPublicShareUser;
	}
    
    /**
     * Returns true without a server call when the client has no subclient id. Otherwise it
     * requests <base>Security/<subclient entity value>/<subclient id>/Permissions, for example
     * ending in /12/Permissions for subclient 12. It returns true when any returned permission has
     * the given id. A null response gives false, and each call logs the request URL at info level.
     */
    boolean checkPermission(int permissionId, CachedClientInfo cci) {
    	if (cci.getSubclientId() == null) {
    		return true;
    	}
    	String secReq = cvConfig.getBaseUrl() +"Security"+ "/" + EntityType.SUBCLIENT_ENTITY.getEnumValue() + "/" + cci.getSubclientId() + "/Permissions";
    	logger.info("Getting security info: " + secReq);
    	RequestObject req = RequestObject.get(secReq);
		// The permission list is fetched through serverBroker as a typed PermissionList.
		PermissionList resp = serverBroker.getResponse(req, PermissionList.class);
		if (resp != null) {
			return resp.getPermissions().stream().anyMatch(p->(p.getPermissionId()==permissionId));
		}
		return false;
    }
}
