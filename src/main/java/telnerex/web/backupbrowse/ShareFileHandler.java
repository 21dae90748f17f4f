/*
 * Serves the web endpoints for sharing backed-up content. These open the share dialogs, create,
 * update, delete and leave private shares, create and update public view or upload links, verify
 * share passwords, look up users for suggestions, handle share invites and start a
 * collaborative-share workflow. Most endpoints read parameters through reqUtil, build a message
 * (usually a ShareInfo), send it through serverBroker to a server API and write back JSON or plain
 * text. Dialog endpoints instead set request attributes and forward to a JSP.
 * createShareInfoFromRequest and createPublicShareRequest build private and public shares, taking
 * subclient, backupset and root-path defaults from ClientManager's cached client info. The session
 * attributes "isPublicShareGeneratedPass" and "Authsharetoken" carry state from one request to the
 * next.
 */
package telnerex.web.backupbrowse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.util.Utils;
import telnerex.msgs.web.Api.GetPendingShareInviteResp;
import telnerex.msgs.web.Api.ShareInviteRequestor;
import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.DeleteSharedFolderReq;
import telnerex.msgs.web.App.ExcludeUsersFromShareFolderReq;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.PasswordField;
import telnerex.msgs.web.App.ReshareOperationType;
import telnerex.msgs.web.App.SecurityEntityType;
import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareEmailInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.ShareUserInfo;
import telnerex.msgs.web.App.ShareUserStatus;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.ShareUsers;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.App.UpdateSharedFolderReq;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.ShareFolderEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.Workflow.ResponseMessageType;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.handlers.ExchangeShareManager;
import telnerex.web.model.AppType;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.ShareBrowseItemKey;
import telnerex.web.model.cci.BaseCciKey;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ShareFileHandler extends DefaultHandler {

	
	/**
	 * Fallback workflow name, used by getCollabShareWorkflowName only when the configured name is
	 * null or blank.
	 */
	private static final String CREATE_COLLAB_WORKFLOW = "Create Collaborative Shares";
	private static final String PARAM_COLLAB_SHARENAME = "shareName"; 
	private static final String PARAM_USERSNAME = "usersName"; 
	private static final String PARAM_EMAIL_MESSAGE = "message"; 
    private static final String PARAM_NOTIFY_USERS = "notifyViaEmail";
	/**
	 * Request parameter and request attribute key for the share's display name; it is read on
	 * create and update and written back for the dialog JSP.
	 */
	private static final String PARAM_SHARED_FOLDER_NAME = "shareFolderName";
	/**
	 * Holds a URL-encoded JSON object whose "addedUsers" array lists the recipients, parsed in
	 * createShareInfoFromRequest.
	 */
	private static final String PARAM_USER_LIST_STRING = "usersList";
	/**
	 * Request attribute telling shareDialog.jsp how the dialog was opened: shareOptionsFs.do sets
	 * it true and shareFileDialog.do sets it false.
	 */
	private static final String PARAM_FROM_REVIEWSCREEN = "fromReviewSelectionsScreen";
	
    /**
     * Server API names, each appended to getBaseURL() to form the endpoint a request is posted to.
     */
    private static final String CREATE_SHARE_FOLDER_API = "CreateShareFolder";
    private static final String UPDATE_SHARE_FOLDER_API = "UpdateSharedFolder";
    private static final String DELETE_SHARE_FOLDER_API = "DeleteSharedFolder";
    private static final String LEAVE_SHARE_FOLDER_API = "ExcludeUsersFromShareFolder";
    private static final String PARAM_USER_NAME = "userName";
    private static final String PARAM_OWNER_NAME = "ownerName";
    
    /**
     * Carries the user search pattern for the suggestion and single-user lookups, and the raw user
     * list for the collaborative-share workflow.
     */
    private static final String PARAM_USER_STRING = "userString";
    private static final String PARAM_IS_CREATE = "isCreateFolder";
    private static final String PARAM_SHARE_FOLDER_ID = "shareFolderId";
    private static final String PARAM_SHARE_FOLDER_INFO = "shareFolderInfo";
    
    private static final String PARAM_SELECTED_ITEMS_COUNT = "selectedItemCount";
    private static final String PARAM_APPTYPE = "appType";
    
    private static final String PARAM_IS_EDGE_CLIENT = "isEdgeClient";
    /**
     * Expiration as a long count of milliseconds; the builders divide it by 1000 before storing it
     * in a CVDate.
     */
    private static final String PARAM_EXPIRATION_DATE = "expirationDate";
    /**
     * Base64 form of the selected item's path. handleOpenShareFs sets it as an attribute and
     * createShareInfoFromRequest decodes it when the share is created.
     */
    private static final String PARAM_BROWSE_PATH = "browsePath";
    private static final String PARAM_IS_FOLDER = "isFolder";
    
    /**
     * Share password as typed. It is sent as the raw request body when verifying, and as bytes
     * when updating a public link.
     */
    private static final String PARAM_PASSWORD_FIELD = "ePwd";
    private static final String PARAMS_PWD_CHANGED = "isPwdChanged";
    private static final String PARAM_IS_PUBLIC_FOLDER = "isPublicLink";
    private static final String PARAM_SHOW_PUBLIC_LINK = "showPublicLink";
    private static final String PARAM_EMAIL_LIST_STRING = "emailsList";
    private static final String PARAM_IS_RESHARE_ENABLED = "isReshareEnabled";
    /**
     * True when the whole client root is shared instead of a selected item; the builders then take
     * the root path from cached client info.
     */
    private static final String PARAM_HAS_NO_SELECTIONS = "noSelections";
    private static final String PARAM_USER_ID = "userId";
    private static final String PARAM_ALLOW = "allow";
    private static final String PARAM_SHARE_PERMISSION = "sharePermission";
    private static final String PARAM_IS_UPLOAD_AVAILABLE = "isUploadAvailable";
    /**
     * Id of a companion upload-link share, loaded alongside a public view share when the dialog
     * opens.
     */
    private static final String PARAM_UPLOAD_LINK_SHARE_FOLDER_ID = "uploadLinkShareId";
    private static final String PARAM_UPLOAD_SHARE_FOLDER_INFO = "uploadLinkShareInfo";
    private static final String PARAM_IS_UPLOAD_LINK = "isUploadLink";
    /**
     * Chooses ReshareOperationType.DELETE instead of KEEP in the private share request.
     */
    private static final String PARAM_DELETE_RESHARES = "deleteReshares"; 
    /**
     * Id of the public view share that an upload link is created against; its cached info supplies
     * the upload link's root path.
     */
    private static final String PARAM_PUBLIC_VIEW_SHARE_ID = "publicViewShareId";
    /**
     * Exchange mailbox parameters: the parent GUID becomes the share path, and the braced folder
     * path and mailbox name give the GUID and display path.
     */
    private static final String PARAM_MB_PARENTGUID = "mbParentGuid";
    private static final String PARAM_FOLDER_PATH = "path"; 
    private static final String PARAM_MAILBOX_NAME = "mailBoxName"; 
    
    private static final Logger logger = LoggerFactory.getLogger(ShareFileHandler.class);

    /**
     * Gives the logged-in user's name, used as the dialog user and as the default owner.
     */
    @Inject
    private LoginContext loginContext;

    /**
     * Supplies the collaborative workflow name, the reshare-feature flag and dev mode.
     */
    @Inject
    private CVConfig cvConfig;

    /**
     * Reads request parameters, with the defaults given at each call site.
     */
    @Inject
	private RequestUtil reqUtil;


	/**
	 * Invoked to open the Collab FileExperience share dialog
	 * 
	 */
	@RequestHandlerMethod(url="collaborativeShareDialog.do", requestMethod = RequestMethod.POST)
	public void handleOpenCollabarativeShare() {
		// Only forwards; the dialog JSP reads whatever it needs from the request itself.
		String forwardTo = "/browse/collaborativeShareDialog.jsp";
		forwardTo(forwardTo);
	}
	
	
	
	/**
	 * Get collab share workflow name
	 * 
	 */
	private String getCollabShareWorkflowName() {
		// Whitespace-only names also fall back, because the value is trimmed before the empty
		// check; for example "  " becomes the default workflow name.
		String workflowName = cvConfig.getCreateCollaborativeShareWorkflowName();
		if(workflowName == null || workflowName.trim().equals("")){
			if(logger.isDebugEnabled()){
				logger.debug("create collab workflow name not present in the config.properties, so using the default");
			}
			workflowName = CREATE_COLLAB_WORKFLOW;
		}
		if(logger.isDebugEnabled()){
			logger.debug("workflowName:" + workflowName);
		}
		return workflowName;
		
	}
	
	/**
	 * Invoked to do collab fileshare
	 * 
	 */
	@RequestHandlerMethod(url="addCollaborativeShare.do", requestMethod = RequestMethod.POST)
	public void addCollaborativeShare() {
		
		// The share name comes from shareFolderName and the users from userString.
		// PARAM_COLLAB_SHARENAME and PARAM_USERSNAME are not read here.
		String collabShareName = reqUtil.getParameter(PARAM_SHARED_FOLDER_NAME);
		String userListString = reqUtil.getParameter(PARAM_USER_STRING);
		if(logger.isDebugEnabled()){
			logger.debug("collabShareName:" + collabShareName + ":userListString:" + userListString);
		}
		// A missing user list becomes empty, so the decode below has a string to work on and the
		// usersName element is sent empty.
		if (userListString == null) {
			userListString = "";
		}
		
		
		// When the name is null or empty, nothing is written and the client gets an empty
		// response.
		if (collabShareName != null && !collabShareName.isEmpty()) {
			// Start a workflow
			StringBuffer inputDetails = new StringBuffer();
			inputDetails.append("<inputs>");
			try {
				// Values are URL-decoded first and then XML-escaped, so "a%26b" becomes "a&b" and
				// then "a&amp;b". Escaping first would let decoded characters such as '<' reach
				// the XML unescaped.
				collabShareName = URLDecoder.decode(collabShareName, "UTF-8");
				collabShareName = StringEscapeUtils.escapeXml10(collabShareName);

				userListString = URLDecoder.decode(userListString, "UTF-8");
				userListString = StringEscapeUtils.escapeXml10(userListString);

				
			} catch (UnsupportedEncodingException e) {
				// On a decode failure the values keep whatever state they had reached, and the
				// workflow is still started.
				logger.error(e.getMessage());
			}
			// The options XML has the form
			// <inputs><shareName>name</shareName><usersName>users</usersName></inputs>, and the
			// workflow reads its inputs from those element names.
			inputDetails.append("<shareName>" + collabShareName + "</shareName>");
			inputDetails.append("<usersName>" + userListString + "</usersName>");
			inputDetails.append("</inputs>");
			logger.info("workflow options" + inputDetails.toString());
			
			WorkflowEntity workflow = new WorkflowEntity();
			{
				// The name is resolved on each request, so a change to the configuration takes
				// effect without restarting this handler.
				String workflowName = getCollabShareWorkflowName();
				workflow.setWorkflowName(workflowName);
			}
			StartWorkflow startWorkFlowReq = new StartWorkflow();
			{
				startWorkFlowReq.setOptions(inputDetails.toString());
			}
			
			startWorkFlowReq.setWorkflow(workflow);
			// Posted to "WorkflowRequest" under Util.getBaseUrl(), not under getBaseURL() as the
			// other endpoints are.
			RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "WorkflowRequest", startWorkFlowReq);

			JSONObject workflowRespJson = null;
			WebInteractiveResponse startWorkflowResp = null;

			try {
				startWorkflowResp = (WebInteractiveResponse)serverBroker.getResponse(requestObject, WebInteractiveResponse.class);
				if (logger.isDebugEnabled()) {
					logger.info("startWorkflowResp message:" + startWorkflowResp.getMessage());
					logger.debug("startWorkflowResp message type:" + startWorkflowResp.getMessageType());
				}

				// Converts the interactive response into JSON with messageType, messageCode and
				// message keys; that JSON is what the client receives on success.
				workflowRespJson = extractResponseDetails(startWorkflowResp);
				if (logger.isDebugEnabled())
					logger.debug("workflowRespJson message:" + workflowRespJson.getString("message"));

				write(workflowRespJson.toString());
			} catch (Exception e) {
				logger.error("Error retrieving start workflow response " + e.getMessage());
				write(e.getMessage());
			}

		}
		
	}
	
	/**
	 * Parse workflow response
	 * 
	 */
	private JSONObject extractResponseDetails(WebInteractiveResponse startActivityResp) {
		// Returns null when the response is null. If decoding or building throws, it returns
		// whatever keys were already put.
		JSONObject jObject = null;

		if (startActivityResp != null) {
			try {
				jObject = new JSONObject();
				// Decodes the message XML into a message object, passing the package prefix for
				// the message classes. The cast below assumes a GENERIC_RESP message decodes to
				// GenericResp.
				Object messageXML = XMLDecoder.decode(startActivityResp.getMessage(), "telnerex.msgs.web.");

				jObject.put("messageType", startActivityResp.getMessageType().getEnumValue());
				// Only the GENERIC_RESP type is read as a result: its error code becomes
				// messageCode, and a null or blank error message becomes "Unexpected response".
				// Any other type reports messageCode 1.
				if (startActivityResp.getMessageType().getEnumValue() == ResponseMessageType.GENERIC_RESP.getEnumValue()) {
					GenericResp genericResp =  (GenericResp) messageXML;
					Integer returnCode = genericResp.getErrorCode();
					jObject.put("messageCode", returnCode);
					if(logger.isDebugEnabled()){
						logger.debug("messageCode:" + returnCode);
					}
					String msg= genericResp.getErrorMessage();
					if(msg == null || msg.trim().equals("")){
						msg = "Unexpected response";
					}
					jObject.put("message", msg);				
				} else {
					logger.error("unexpected workflow response");
					jObject.put("messageCode", 1);
					jObject.put("message", "Unexpected response");
				}

			} catch (Exception e) {
				logger.error("Error in parsing next activity of interactive workflow request " + e.getMessage());
			}
		}
		return jObject;
	}

    /**
     * Invoked to open the share dialog
     * 
     * Expects URL Parameters:
     * - shareFolderId (if isCreateFolder=false): Share Folder Id of the folder that is to be updated on server 
     * - shareFolderName: Share Folder Name shown for mailbox shares or shares without selections
     * - isCreateFolder (if true): Whether to open a create share folder dialog or update share folder dialog
     * - clientId: Client Id for the share
     * - clientName: Client name for the share
     * - ownerName: Owner of the share
     */
    @RequestHandlerMethod(url = "shareFileDialog.do", requestMethod = RequestMethod.GET)
    public void handleOpenShareFs() {

        // Zero and empty defaults stand for "not given". In update mode the ids and client name
        // are replaced below with values from the server's copy of the share.
        Integer shareFolderId = reqUtil.getIntegerParameter(PARAM_SHARE_FOLDER_ID,0);
        String shareFolderName = reqUtil.getParameter(PARAM_SHARED_FOLDER_NAME, "");
        Integer clientId = reqUtil.getIntegerParameter("clientId",0);
        Integer browseShareId = reqUtil.getIntegerParameter("browseParentShareId", 0);
        Integer subClientId = reqUtil.getIntegerParameter("subclientId", 0);
        String clientName = reqUtil.getParameter("clientName", "");
        String userName = loginContext.getUserEntity().getUserName();
        // Exactly one of the two branches below runs, because both test this flag.
        Boolean isCreateFolder = reqUtil.getBooleanParameter(PARAM_IS_CREATE, false);
        Boolean isEdgeClient = reqUtil.getBooleanParameter(PARAM_IS_EDGE_CLIENT, false);
        // Defaults to the logged-in user when no owner is passed.
        String ownerName = reqUtil.getParameter(PARAM_OWNER_NAME, loginContext.getUserEntity().getUserName());
        // The dialog is told one item is being shared on create and none on update.
        Integer sharedItemsCount = (isCreateFolder) ? 1 : 0;
        String forwardTo = "/browse/shareDialog.jsp";
        String monikerRealPath = reqUtil.getParameter("monikerRealPath", "");
        
        Boolean isParentReadOnly = reqUtil.getBooleanParameter("isParentReadOnly", false);
        Boolean isPublicDialog = false;
        Boolean showPublicLink = reqUtil.getBooleanParameter(PARAM_SHOW_PUBLIC_LINK, false);
        Boolean hasNoSelections = reqUtil.getBooleanParameter(PARAM_HAS_NO_SELECTIONS, false);
        Boolean isInheritFromParent = reqUtil.getBooleanParameter("isInheritFromParent", false);
        Boolean isCustomPermissionsSet = reqUtil.getBooleanParameter("isCustomPermissionsSet", false);
        String guid = reqUtil.getParameter("guid", "");
        // Null when the appType parameter is absent; every later test compares it only against
        // EXCHANGEMAILBOX.
        AppType paramAppType = AppTypeUtil.getAppTypeParameter(getRequest(), PARAM_APPTYPE, null);
        
        // These attributes are the inputs of shareDialog.jsp and showPreviewURL.jsp, so a renamed
        // key has to be renamed in the JSP as well.
        RequestContext.getRequest().setAttribute("userName", userName);
        RequestContext.getRequest().setAttribute("ownerName", ownerName);
        RequestContext.getRequest().setAttribute("isCreateFolder", isCreateFolder);
        RequestContext.getRequest().setAttribute("clientId", clientId);
        RequestContext.getRequest().setAttribute("browseParentShareId", browseShareId);
        RequestContext.getRequest().setAttribute("subclientId", subClientId);
        RequestContext.getRequest().setAttribute("clientName", clientName);
        RequestContext.getRequest().setAttribute("selectedItemCount", sharedItemsCount);
        RequestContext.getRequest().setAttribute("isEdgeClient", isEdgeClient);
        RequestContext.getRequest().setAttribute("showPublicLink", showPublicLink);
        
        // Each backslash is doubled, so C:\data is stored as C:\\data; the attribute is set only
        // when a real path is given.
        if (!Utils.isEmpty(monikerRealPath))
            RequestContext.getRequest().setAttribute("monikerRealPath", monikerRealPath.replace("\\", "\\\\"));
        
        RequestContext.getRequest().setAttribute("isParentReadOnly", isParentReadOnly);
        RequestContext.getRequest().setAttribute(PARAM_SHARE_FOLDER_ID, shareFolderId);
        RequestContext.getRequest().setAttribute(PARAM_FROM_REVIEWSCREEN, false); 
        RequestContext.getRequest().setAttribute("isInheritFromParent", isInheritFromParent);
        RequestContext.getRequest().setAttribute("isCustomPermissionsSet", isCustomPermissionsSet);
        RequestContext.getRequest().setAttribute("guid", guid);
        RequestContext.getRequest().setAttribute("isNfsObjectStore", reqUtil.getBooleanParameter("isNfsObjectStore", false));
        
        // Update mode: the existing share is fetched and its client id, subclient id and name
        // overwrite the attributes set from the request above.
        if (!isCreateFolder) {
            /*
             * Update an existing Share Folder: Get details from server and populate shareInfo
             */
            // Get SharedFolder Info from server
            String loginTokenForThreads = null;
            // A null token means the request carries the normal session cookie and no override.
            ShareInfo shareInfo = getExistingShareFolderInfo(shareFolderId, null, Util.getBaseUrl(), loginTokenForThreads);
           
            RequestContext.getRequest().setAttribute(PARAM_SHARE_FOLDER_INFO, shareInfo);
            // Mailbox shares show the name passed in the request, while other shares show the
            // folder name stored on the server.
            if(paramAppType == AppType.EXCHANGEMAILBOX) {
            	RequestContext.getRequest().setAttribute(PARAM_SHARED_FOLDER_NAME, shareFolderName);
            }else {
            	RequestContext.getRequest().setAttribute(PARAM_SHARED_FOLDER_NAME, shareInfo.getShareFolder().getSyncWebFolderName());
            }
            RequestContext.getRequest().setAttribute("clientId", shareInfo.getClient().getClientId());
            RequestContext.getRequest().setAttribute("subclientId", shareInfo.getClient().getSubclientId());
            RequestContext.getRequest().setAttribute("clientName", shareInfo.getClient().getClientName());
            // A PUBLIC or PUBLICUPLOAD share opens the public link page instead of the private
            // share dialog.
            if (shareInfo.getStatus() != null && (shareInfo.getStatus().equals(ShareStatus.PUBLIC) || shareInfo.getStatus().equals(ShareStatus.PUBLICUPLOAD))) {
                forwardTo = "/browse/showPreviewURL.jsp";
                isPublicDialog = true;
            }
            if (isPublicDialog) {
                // A public view link may have a companion upload link; its share is loaded only
                // when a nonzero uploadLinkShareId is passed.
                Integer uploadLinkShareId = reqUtil.getIntegerParameter(PARAM_UPLOAD_LINK_SHARE_FOLDER_ID,0);
                if (uploadLinkShareId != 0) {
                    ShareInfo uploadLinkShareInfo = getExistingShareFolderInfo(uploadLinkShareId, null, Util.getBaseUrl(), loginTokenForThreads);
                    RequestContext.getRequest().setAttribute(PARAM_UPLOAD_SHARE_FOLDER_INFO, uploadLinkShareInfo);
                }
                // For public dialogs the parent share id of the loaded share replaces
                // browseParentShareId from the request.
                RequestContext.getRequest().setAttribute("browseParentShareId", shareInfo.getParentShare().getShareId());
            }
            Boolean isUploadCapability = false;
            // Upload is offered in two cases. A share nested under a parent share (id above 0)
            // needs EDIT permission in the cached info for that parent. A top-level share needs
            // the client's object-store upload capability, treated as true when nothing is cached.
            // A top-level mailbox share stays false.
            if (shareInfo.getParentShare().getShareId() != null && shareInfo.getParentShare().getShareId() > 0) {
                CachedClientInfo cci = null;
                // The parent is described only by its folder id, which is enough to build the
                // cache key below.
                ShareInfo parentShareInfo = new ShareInfo();
                {
                    SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
                    shareFolder.setSyncWebFolderId(shareInfo.getParentShare().getShareId());
                    parentShareInfo.setShareFolder(shareFolder);
                }
                if (isEdgeClient) {
                	cci = ClientManager.getClientInfo(new SyncFolderCciKey(parentShareInfo));
                }else {
                	cci = ClientManager.getClientInfo(new FsCciKey(parentShareInfo));	
                }
                isUploadCapability = cci.getSharePermission() != null && cci.getSharePermission().equals(SharePermission.EDIT); 	
            } else {
                if (isEdgeClient) {
                    SyncFolderCci cci = ClientManager.getClientInfo(new SyncFolderCciKey(shareInfo.getClient().getClientId().intValue()));
                    isUploadCapability = (cci != null) ? cci.getCapabilitiesWrapper().isObjectStoreUpload() : true;
                } else if(paramAppType != AppType.EXCHANGEMAILBOX){
                    FsCci cci = ClientManager.getClientInfo(new FsCciKey(shareInfo.getClient().getClientId()));
                    isUploadCapability = (cci != null) ? cci.getCapabilitiesWrapper().isObjectStoreUpload() : true;
                }
            }
            RequestContext.getRequest().setAttribute(PARAM_IS_UPLOAD_AVAILABLE, isUploadCapability);
            
        }

        // Create mode: nothing exists on the server yet, so everything the dialog shows comes from
        // request parameters and the current browse selection.
        if (isCreateFolder) {
            /*
             * Create a new SharedFolder. ShareInfo is populated from URL Parameters
             */

            Boolean isPublicLink = reqUtil.getBooleanParameter(PARAM_IS_PUBLIC_FOLDER, false);
            // A public link request opens the public link page instead of the private share
            // dialog.
            if (isPublicLink) {
                forwardTo = "/browse/showPreviewURL.jsp";
                isPublicDialog = true;
            }
            // The selection is read for the sync-folder app on edge clients and for the
            // file-system app otherwise.
            AppType appType = (isEdgeClient) ? AppType.SYNCFOLDER : AppType.FILESYSTEM;
            String browsePath = null;
            boolean isFolder = false;
            String displayName = null;
            
            // With no selection the top level is shared: the name comes from the request and the
            // browse path is empty.
            if (hasNoSelections) {  // its not a sub level share. Its the top level one
                displayName = reqUtil.getParameter(PARAM_SHARED_FOLDER_NAME);
                browsePath = "";
            } else { // Its a sub level share
                // One selected item is taken from the request. Its path is Base64-encoded so it
                // can pass unchanged through the dialog and return as browsePath.
                BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
                browsePath = Base64.getEncoder().encodeToString(item.getPath().getBytes());
                displayName = item.getName();
                isFolder = item.isFolder();
                // File extensions are dropped only when the last dot is at index 1 or later:
                // "report.pdf" becomes "report", "a.b.c" becomes "a.b", and ".bashrc" stays as is
                // because its dot is at 0.
                if (!item.isFolder() && displayName.lastIndexOf(".") >= 1) {
                    displayName = displayName.substring(0, displayName.lastIndexOf("."));
                }
            }
            RequestContext.getRequest().setAttribute(PARAM_SHARED_FOLDER_NAME, displayName);
            RequestContext.getRequest().setAttribute(PARAM_BROWSE_PATH, browsePath);
            RequestContext.getRequest().setAttribute(PARAM_IS_FOLDER, isFolder);
            
            // Upload capability comes from the cached client info for the request's client.
            // Mailbox shares leave it false.
            Boolean isUploadCapability = false;
            if (isEdgeClient) {
                SyncFolderCci cci = ClientManager.getClientInfo(new SyncFolderCciKey(RequestContext.getRequest()));
                isUploadCapability = cci.getCapabilitiesWrapper().isObjectStoreUpload();
            } else if(paramAppType != AppType.EXCHANGEMAILBOX){
                FsCci cci = ClientManager.getClientInfo(new FsCciKey(RequestContext.getRequest()));
                isUploadCapability = cci.getCapabilitiesWrapper().isObjectStoreUpload();
            }
            RequestContext.getRequest().setAttribute(PARAM_IS_UPLOAD_AVAILABLE, isUploadCapability);
        }
        
        if(logger.isDebugEnabled()) {
        	logger.debug("Opening Share Dialog: clientId=" + clientId + ", Share Folder Name=" + RequestContext.getRequest().getAttribute(PARAM_SHARED_FOLDER_NAME));
        }
        
        // Mailbox shares keep their app type. Any other value, including null, becomes SYNCFOLDER
        // on edge clients and FILESYSTEM otherwise.
        AppType appType = null;
        if(paramAppType == AppType.EXCHANGEMAILBOX) {
        	appType = AppType.EXCHANGEMAILBOX;
        } else {
        	appType = (isEdgeClient) ? AppType.SYNCFOLDER : AppType.FILESYSTEM;
        }
        RequestContext.getRequest().setAttribute(PARAM_APPTYPE, appType);
        RequestContext.getRequest().setAttribute("showReshare", cvConfig.isShowReshareFeature());
        RequestContext.getRequest().setAttribute(PARAM_HAS_NO_SELECTIONS, hasNoSelections);
        forwardTo(forwardTo);
    }

    /**
     * Asks GetSharedFolders for all properties of the share with the given id, or with the given
     * name; every caller here passes a null name. Returns the server's ShareInfo only when exactly
     * one non-null share comes back, and a new empty ShareInfo when zero or several come back.
     */
    private ShareInfo getExistingShareFolderInfo(Integer shareFolderId, String shareFolderName, String baseUrl, String loginTokenForThreads) {
        GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
        {
            getShareFolderReq.setPropertyLevel(ListPropertyLevels.AllProperties);

            ShareInfo shareInfo = new ShareInfo();
            SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
            shareFolder.setSyncWebFolderId(shareFolderId);
            shareFolder.setSyncWebFolderName(shareFolderName);

            shareInfo.setShareFolder(shareFolder);
            getShareFolderReq.setShareInfo(shareInfo);
        }
        RequestObject requestObject = new RequestObject(baseUrl + "GetSharedFolders", getShareFolderReq);
        // Marked non-cacheable so the dialog and the delete path read the share's current state
        // instead of an earlier answer.
        requestObject.setCacheable(false);

        // A token is applied only when one is given; every call here passes null.
        if (loginTokenForThreads != null) {
            requestObject.setOverrideCookieToken(loginTokenForThreads);
        }

        GetSharedFoldersResp resp = (GetSharedFoldersResp)serverBroker.getResponse(
                requestObject,
                GetSharedFoldersResp.class);

        List<ShareInfo> shares = resp.getShares();
        // Return the share info only when exactly one share matches the passed in shareFolderId
        if (shares.size() == 1 && shares.get(0) != null) {
            ShareInfo shareFolderInfo = shares.get(0);
            return shareFolderInfo;
        }
        return new ShareInfo();
    }

    /**
     * Invoked to open share dialog for share options
     * 
     * Expects URL Parameters: selectedItemCount
     */
    @RequestHandlerMethod(url = "shareOptionsFs.do", requestMethod = RequestMethod.POST)
    public void handleShareOptionsFs() {
        // Opens the same dialog as shareFileDialog.do, marked as a create from the review screen
        // with the selected item count the client sends.
        String userName = loginContext.getUserEntity().getUserName();
        Integer sharedItemsCount = reqUtil.getRequiredIntegerParameter(PARAM_SELECTED_ITEMS_COUNT);

        RequestContext.getRequest().setAttribute(PARAM_SELECTED_ITEMS_COUNT, sharedItemsCount);
        RequestContext.getRequest().setAttribute(PARAM_USER_NAME, userName);
        RequestContext.getRequest().setAttribute(PARAM_FROM_REVIEWSCREEN, true); 
        RequestContext.getRequest().setAttribute(PARAM_IS_CREATE, true); 
        forwardTo("/browse/shareDialog.jsp");
    }

    @RequestHandlerMethod(url = "getUserSuggestions.do", requestMethod = RequestMethod.GET)
    public void handleGetUserSuggestions() {
        // The pattern is URL-encoded into the query, and at most 10 results are asked for across
        // domain and local users and groups.
        String userString = reqUtil.getParameter(PARAM_USER_STRING, "");
        RequestObject reqHolder = new RequestObject(getBaseURL()+"getADUserSuggestions?namePattern="+ encodeQueryValue(userString) +"&pageSize=10&getDomainUsers=true&getCommcellUsers=true&getDomainGroups=true&getCommCellGroups=true&searchOnDisplayName=true&searchOnAliasName=true&ignoreSmtpRule=true");
        reqHolder.setRequestMethod(RequestMethod.GET);
        CvEventUsers reponse = (CvEventUsers)serverBroker.getResponse(reqHolder, CvEventUsers.class);
        List<UserAndGroupNode> returnVals = new ArrayList<UserAndGroupNode> ();
        List<CvEventUser> users = reponse.getUsers(true);
        for (CvEventUser user : users) {
            ShareUsers s = new ShareUsers();
            // Each entity type is mapped to a share user type: local and external users become
            // USER, the two group kinds get their own types, and anything else is NONE.
            if(user.getEntityType().equals(SecurityEntityType.CommCellUser) || user.getEntityType().equals(SecurityEntityType.ExternalUser)) {
                s.setUserType(ShareUserType.USER);
            }else if(user.getEntityType().equals(SecurityEntityType.CommCellGroup)) {
                s.setUserType(ShareUserType.COMMCELL_GROUP);
            }else if(user.getEntityType().equals(SecurityEntityType.ExternalGroup)) {
                s.setUserType(ShareUserType.EXTERNAL_GROUP);
            }else {
                s.setUserType(ShareUserType.NONE);
            }
            s.setName(user.getDisplayName());
            // Each entry keeps the display name, the login name and the mapped type; the login
            // name is what a later create request sends back.
            UserAndGroupNode ugN = new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), s);
            returnVals.add(ugN);
            // The loop stops at 10 entries, matching the page size asked for.
            if (returnVals.size() == 10) {
                break;//To not send too many results to the UI
            }
        }
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("requestString", userString);
            // responseList holds a JSON string, not a nested array, so the client must parse the
            // value a second time.
            jObject.put("responseList", new Gson().toJson(returnVals));
            write(jObject.toString());	
        } catch (JSONException e) {
            logger.error("Error", e);
        }
    }

    @RequestHandlerMethod(url = "loadUserInfo.do", requestMethod = RequestMethod.POST)
    public void handleGetSingleUserInfo() {
        // Same query as the suggestions with a page size of 1, used to resolve exactly one typed
        // name.
        String userString = reqUtil.getParameter(PARAM_USER_STRING, "");
        RequestObject reqHolder = new RequestObject(getBaseURL()+"getADUserSuggestions?namePattern="+ encodeQueryValue(userString) +"&pageSize=1&getDomainUsers=true&getCommcellUsers=true&getDomainGroups=true&getCommCellGroups=true&searchOnDisplayName=true&searchOnAliasName=true&ignoreSmtpRule=true");
        reqHolder.setRequestMethod(RequestMethod.GET);
        CvEventUsers reponse = (CvEventUsers)serverBroker.getResponse(reqHolder, CvEventUsers.class);
        JSONObject returnVal = new JSONObject();
        // "Success" is written only when exactly one non-null user comes back. Zero or several
        // results give "Error", so an ambiguous name is rejected.
        if (reponse.getUsers().size() == 1) {
            CvEventUser userInfo = reponse.getUsers().get(0);
            try {
                if (userInfo != null) {
                    returnVal.put("code", "Success");
                    // Uses the same entity-type mapping as handleGetUserSuggestions, so typeClass
                    // matches the type the client uses when building addedUsers.
                    if(userInfo.getEntityType().equals(SecurityEntityType.CommCellUser) || userInfo.getEntityType().equals(SecurityEntityType.ExternalUser)) {
                        returnVal.put("typeClass", ShareUserType.USER);
                    }else if(userInfo.getEntityType().equals(SecurityEntityType.CommCellGroup)) {
                        returnVal.put("typeClass", ShareUserType.COMMCELL_GROUP);
                    }else if(userInfo.getEntityType().equals(SecurityEntityType.ExternalGroup)) {
                        returnVal.put("typeClass", ShareUserType.EXTERNAL_GROUP);
                    }else {
                        returnVal.put("typeClass", ShareUserType.NONE);
                    }
                    returnVal.put("loginName", userInfo.getLoginName());
                } else {
                    returnVal.put("code", "Error");
                }
            }catch (JSONException e) {
                logger.error(e.getMessage());
            }
        }else {
            try {
                returnVal.put("code", "Error");
            } catch (JSONException e) {
                logger.error(e.getMessage());
            }
        }
        write(returnVal.toString());
    }

    /**
     * Create Share Folder using provided request parameters
     */
    @RequestHandlerMethod(url = "createShareFolder.do", requestMethod = RequestMethod.POST)
    public void handleCreateShareFolderReq() {
        // Builds the request in create mode, so the path, client or parent share, and ADD list
        // operation are filled from the request and cached client info.
        CreateShareFolderReq req = new CreateShareFolderReq();
        ShareInfo shareInfo = createShareInfoFromRequest(true);
        req.setShareInfo(shareInfo);
        SharedFoldersResp addResponse = null;
        RequestObject reqHolder = new RequestObject(getBaseURL() + CREATE_SHARE_FOLDER_API, req);
        addResponse = (SharedFoldersResp)serverBroker.getResponse(reqHolder, SharedFoldersResp.class);
        JSONObject returnVal = new JSONObject();
        // Success needs both error code 0 and an empty error message; either one alone counts as
        // failure.
        if (addResponse.getResp().getErrorCode() == 0 && addResponse.getResp().getErrorMessage().isEmpty()) {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Created!");
            try {
                returnVal.put("code", "Success");
                returnVal.put("shareFolderId", addResponse.getShareInfo().getShareFolder().getSyncWebFolderId());
                // For mailbox shares the GUID in the first path is wrapped in braces before
                // registration, so "ab12" becomes "{ab12}". This changes the local ShareInfo after
                // the request was sent, so the server got the bare GUID.
                if(shareInfo.getShareType() == ShareType.MAILBOXSHARE) {
                	((ShareBrowsePath)shareInfo.getBrowseInfo().getPaths().get(0)).getAppInfo().setMailboxGuid("{"+((ShareBrowsePath)shareInfo.getBrowseInfo().getPaths().get(0)).getAppInfo().getMailboxGuid()+"}");
                	ExchangeShareManager.getInstance().addShare(shareInfo);
                } 
            }catch (JSONException e) {
                logger.debug("", e);
            }
            // The share browse path cache is rebuilt after every successful create, so new shares
            // show up in browsing.
            ClientManager.createShareBrowsePaths();
        } else {
            // On failure the server's error message is written under ErrorMessage.
            if(logger.isDebugEnabled()) logger.debug("Share Folder Creation Failed. Error: " + addResponse.getResp().getErrorMessage().toString());
            try {
                returnVal.put("code", "Error");
                returnVal.put("ErrorMessage", addResponse.getResp().getErrorMessage().toString());
            } catch (JSONException e) {
                logger.debug("", e);
            }
        }
        write(returnVal.toString());
    }

    private void addNewUsersToUserSuggestionsList(final int shareFolderId, final String shareFolderName, final List<ShareUserInfo> users) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        new Thread(r).start();
    }

    /**
     * Update Share Folder using provided request parameters
     */
    @RequestHandlerMethod(url = "updateShareFolder.do", requestMethod = RequestMethod.POST)
    public void handleUpdateShareFolderReq() {
        // Update mode requires shareFolderId and sends the recipient list with the OVERWRITE
        // operation. No path, client or parent share is set.
        UpdateSharedFolderReq req = new UpdateSharedFolderReq();
        {
            req.setShareInfo(createShareInfoFromRequest(false));
        }

        RequestObject reqHolder = new RequestObject(getBaseURL() + UPDATE_SHARE_FOLDER_API, req);
        GenericResp addResponse = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
        JSONObject returnVal = new JSONObject();
        // Uses the same success test as create: error code 0 and an empty error message.
        if (addResponse.getErrorCode() == 0 && addResponse.getErrorMessage().isEmpty()) {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Updated!");
            try {
                returnVal.put("code", "Success");
            } catch (JSONException e) {
                logger.debug("", e);
            }
        } else {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Update Failed. Error: " + addResponse.getErrorMessage().toString());
            try {
                returnVal.put("code", "Error");
                returnVal.put("ErrorMessage", addResponse.getErrorMessage().toString());
            } catch (JSONException e) {
                logger.debug("", e);
            }
        }
        write(returnVal.toString());
    }

    /**
     * Builds the ShareInfo for a private share from request parameters. In create mode it adds
     * paths, client or parent share, creator permission and the ADD operation. In update mode it
     * sets the folder id and the OVERWRITE operation. Both modes set the name, recipients, email
     * options, PRIVATE status, expiration and reshare options.
     */
    public ShareInfo createShareInfoFromRequest(Boolean isCreateShare) {
    	
        // Optional ids default to null here, unlike the zero defaults in handleOpenShareFs; the
        // later checks test for both null and values of 0 or below.
        Integer clientId = reqUtil.getIntegerParameter("clientId", null);
        Integer subClientId = reqUtil.getIntegerParameter("subclientId", null);
        Integer backupSetId = reqUtil.getIntegerParameter("backupsetId", null);
        String clientName = reqUtil.getParameter("clientName");
        // The share name and the user list are read as required parameters.
        String shareFolderName = reqUtil.getRequiredParameter(PARAM_SHARED_FOLDER_NAME);
        String message =  reqUtil.getParameter("message","");
        String userListString = reqUtil.getRequiredParameter(PARAM_USER_LIST_STRING);
        Boolean notifyUsers = reqUtil.getBooleanParameter(PARAM_NOTIFY_USERS, false);
        Boolean isEdgeClient = reqUtil.getBooleanParameter(PARAM_IS_EDGE_CLIENT, false);
        Long expirationDateString = reqUtil.getLongParameter(PARAM_EXPIRATION_DATE, null);
        Boolean isResharingEnabled = reqUtil.getBooleanParameter(PARAM_IS_RESHARE_ENABLED,false);
        Integer browseShareId = reqUtil.getIntegerParameter("browseParentShareId", 0);
        Boolean hasNoSelections = reqUtil.getBooleanParameter(PARAM_HAS_NO_SELECTIONS, false);
        Boolean deleteReshares = reqUtil.getBooleanParameter(PARAM_DELETE_RESHARES, false);
        String monikerRealPath = reqUtil.getParameter("monikerRealPath", "");
        String browsePathFromReq = reqUtil.getParameter(PARAM_BROWSE_PATH, "");
        Boolean isFolder = reqUtil.getBooleanParameter(PARAM_IS_FOLDER, false);
        AppType paramAppType = AppTypeUtil.getAppTypeParameter(getRequest(), PARAM_APPTYPE, null);
        String mbParentGuid = reqUtil.getParameter(PARAM_MB_PARENTGUID, "");
        String folderPath   = reqUtil.getParameter(PARAM_FOLDER_PATH, "");
        String mailBoxName  = reqUtil.getParameter(PARAM_MAILBOX_NAME, "");
        
        
        
        
        // Stays 0 on create, where no folder id is sent.
        Integer shareFolderId = 0;
        BaseCciKey cciKey = null;
        CachedClientInfo clientInfo = null;
        // Determine cci from request
        if (isCreateShare) {
            CciKey key;
            if (isEdgeClient) {
                key = new SyncFolderCciKey(getRequest());
            } else if (paramAppType == AppType.EXCHANGEMAILBOX) {
                key = (CciKey) ExchangeMailboxCciKey.createExchangeMailboxCciKeyFromUrl(getRequest());
            } else {
                key = new FsCciKey(getRequest());
            }
            clientInfo = ClientManager.getClientInfo(key);
        }
        // On update the share already exists, so its id must be supplied.
        if (!isCreateShare) {
            // If its  update, share is known and its id is availabe
            shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        }
        
        try {
            // The three text values arrive URL-encoded and are decoded before JSON parsing and
            // before use as the name and message.
            userListString = URLDecoder.decode(userListString,"UTF-8") ;
            message = URLDecoder.decode(message,"UTF-8");
            shareFolderName = URLDecoder.decode(shareFolderName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage());
        }
        ShareInfo shareInfo = new ShareInfo();
        // The decoded list must be a JSON object; its "addedUsers" array is turned into recipients
        // further down.
        JsonObject userObj = new JsonParser().parse(userListString).getAsJsonObject();
        JsonArray usersList = userObj.getAsJsonArray("addedUsers");
        // A single path is built for the share
        ShareBrowseInfo browseInfo = new ShareBrowseInfo();
        if (isCreateShare) {
	        // For mailbox folders the path looks like "{ab12}\Inbox". The GUID is the text between
	        // the first '{' and the first '}', here "ab12", and the subfolder is everything after
	        // '}', here "\Inbox".
	        if(paramAppType == AppType.EXCHANGEMAILBOX) {
		        ShareBrowsePath browsePath = new ShareBrowsePath();
		        List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
		        String displayPath=null;
		        String subFolder = null;
		        String mbGuid = null;
		        
		        if(folderPath.indexOf('}') !=-1 && folderPath.indexOf('{') !=-1) {
		        	subFolder = folderPath.substring(folderPath.indexOf('}') + 1);
		        	mbGuid = folderPath.substring(folderPath.indexOf('{') + 1, folderPath.indexOf('}'));
		        }
		        // A subfolder of only "\" is the mailbox root, so only the mailbox name is shown;
		        // otherwise the subfolder is appended, as in "Mailbox\Inbox".
		        if(subFolder !=null && subFolder.equals("\\")) {
		        	displayPath = mailBoxName ;	
		        } else {
		        	displayPath = mailBoxName + subFolder;	
		        }
		        // The mailbox share path is the parent GUID from the request, with the folder GUID
		        // held in the app info and the path always marked as a directory.
		        browsePath.setPath(mbParentGuid);
		        browsePath.setDisplayPath(displayPath);
		        browsePath.getAppInfo().setMailboxGuid(mbGuid);
		        browsePath.setDirectory(true);
		        paths.add(browsePath);
		        browseInfo.setPaths(paths);
	        } else if (hasNoSelections) {
		        ShareBrowsePath browsePath = new ShareBrowsePath();
		        List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
		        
		        ShareBrowsePath sbPath = clientInfo.getBrowseInfo().getPaths().get(0);
		        String pathString = (isEdgeClient) ? sbPath.getPath() : "\\";
		        if(logger.isTraceEnabled()) logger.trace("New no-selections share info: directory=" + sbPath.getDirectory() + ", path=" + pathString);
		        
		        // A root path beginning with this fixed GUID prefix is replaced with
		        // monikerRealPath when one is given.
		        if (pathString.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") && !Utils.isEmpty(monikerRealPath)) {
		        	browsePath.setPath(monikerRealPath);
		        } else {
		        	browsePath.setPath(pathString);
		        }
		        browsePath.setDirectory(sbPath.getDirectory());
		        paths.add(browsePath);
		        browseInfo.setPaths(paths);
		    } else {
		        ShareBrowsePath browsePath = new ShareBrowsePath();
		        List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
		        // Reverses the Base64 encoding done in handleOpenShareFs; both sides use the
		        // platform default charset.
		        String bPath = new String(Base64.getDecoder().decode(browsePathFromReq));
		        
		        // Uses the same prefix replacement as the no-selection case.
		        if (bPath.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") && !Utils.isEmpty(monikerRealPath)) {
		        	browsePath.setPath(monikerRealPath);
		        } else {
		        	browsePath.setPath(bPath);
		        }
		        // Whether the path is a folder is taken from the isFolder parameter that
		        // handleOpenShareFs set.
		        browsePath.setDirectory( isFolder);
		        paths.add(browsePath);
		        browseInfo.setPaths(paths);
		    }
        }
        // Only sync-folder cached info has a cloud id. On update clientInfo is null, so the
        // instanceof test is false and no cloud id is set.
        if (clientInfo instanceof SyncFolderCci){
            browseInfo.setCloudId(((SyncFolderCci)clientInfo).getCloudId());
        }
        browseInfo.setEdgeClient(isEdgeClient);
        ShareEmailInfo emailInfo = new ShareEmailInfo();
        {
            // dontSendEmail is the inverse of notifyViaEmail, so a request without the flag sends
            // no email.
            emailInfo.setDontSendEmail(!notifyUsers);
            emailInfo.setEmailMessage(message);
        }
        browseInfo.setEmailInfo(emailInfo);

        shareInfo.setBrowseInfo(browseInfo);
        SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
        shareFolder.setSyncWebFolderName(shareFolderName);
        if (!isCreateShare) {
            shareFolder.setSyncWebFolderId(shareFolderId);
        }
        shareInfo.setShareFolder(shareFolder);
        // Shares built here are always PRIVATE; PUBLIC and PUBLICUPLOAD are set only in
        // createPublicShareRequest.
        shareInfo.setStatus(ShareStatus.PRIVATE);
        
        if(paramAppType == AppType.EXCHANGEMAILBOX) {
        	shareInfo.setShareType(ShareType.MAILBOXSHARE);
        }

        // ADD on create and OVERWRITE on update, so an update request must carry the full
        // recipient list and not just the changes.
        if (isCreateShare) {
            shareInfo.setSharedToOperationType(ListOperationType.ADD);
        }else {
            shareInfo.setSharedToOperationType(ListOperationType.OVERWRITE);
        }
        if (isCreateShare) {
            // A share browsed inside another share (browseParentShareId above 0) is created under
            // that parent and gets no client entity.
            if(browseShareId != null && browseShareId > 0){
                ShareFolderEntity parentShare = new ShareFolderEntity();
                parentShare.setShareId(browseShareId);
                shareInfo.setParentShare(parentShare);
            }else {
                SubClientEntity client = new SubClientEntity();
                client.setClientId(clientId);
                client.setClientName(clientName);
                // Subclient and backupset fall back to the cached client info when absent, 0 or
                // negative.
                if (subClientId != null && subClientId > 0){
                    client.setSubclientId(subClientId);
                } else {
                    client.setSubclientId(clientInfo.getSubclientId());
                }
                
                if (backupSetId != null && backupSetId > 0){
                    client.setBackupsetId(backupSetId);
                } else {
                    client.setBackupsetId(clientInfo.getBackupsetId());
                }
                
                shareInfo.setClient(client);
            }
            // The creator gets EDIT permission on a new share.
            shareInfo.setUserPermission(SharePermission.EDIT);
        }
        List<ShareUserInfo> sharedTo = new ArrayList<ShareUserInfo>();
        // Each entry is read through UsersList. Its type string must be the exact name of a
        // ShareUserType constant, because valueOf throws on any other text.
        for (int i = 0; i < usersList.size(); i++) {              
            UsersList uList = new Gson().fromJson(usersList.get(i), UsersList.class);
            // Parse JSON to object
            ShareUserInfo userInfo = new ShareUserInfo();
            userInfo.setUserType(ShareUserType.valueOf(uList.getType().toString()));
            // "editMode" gives EDIT and "viewModeOnly" gives VIEW; any other mode leaves the
            // permission unset.
            if (uList.getMode().toString().equals("editMode")) {               
                userInfo.setPermission(SharePermission.EDIT);
            } else if (uList.getMode().toString().equals("viewModeOnly")) {
                userInfo.setPermission(SharePermission.VIEW);
            }
            // The login name goes into the email, user name, group name or external group name
            // field, depending on the type.
            if (uList.getType().toString().equals(ShareUserType.EMAIL.toString())) {
                userInfo.setEmail(uList.getLoginName());
            }else if(uList.getType().toString().equals(ShareUserType.USER.toString())) {
                UserEntity userEntity = new UserEntity();
                userEntity.setUserName(uList.getLoginName());
                userInfo.setUser(userEntity);
            }
            else if(uList.getType().toString().equals(ShareUserType.COMMCELL_GROUP.toString())) {
                UserGroupEntity group = new UserGroupEntity();
                group.setUserGroupName(uList.getLoginName());
                userInfo.setGroup(group);
            }
            else if(uList.getType().toString().equals(ShareUserType.EXTERNAL_GROUP.toString())) {
                ExternalGroupEntity externalGroup = new ExternalGroupEntity();
                externalGroup.setExternalGroupName(uList.getLoginName());
                userInfo.setExternalGroup(externalGroup);
            }
            
            // In mailbox shares every recipient is marked EXCLUDED.
            if(paramAppType == AppType.EXCHANGEMAILBOX) {
            	userInfo.setUserStatus(ShareUserStatus.EXCLUDED);
            }
            sharedTo.add(userInfo);
        }
        shareInfo.setSharedTo(sharedTo);
        
        if(logger.isDebugEnabled()) {
			if (isCreateShare) {
				logger.debug("Creating Share Folder: clientId=" + clientId + ", Share Folder Name=" + shareFolderName);
			} else {
				logger.debug("Updating Share Folder: clientId=" + clientId + ", Share Folder Name=" + shareFolderName);
			}
		}
        // A null or zero expiration is sent as time 0. Otherwise milliseconds become whole
        // seconds, so 90500 gives 90, and the result is cast to int.
        CVDate expDate = new CVDate();
        if (expirationDateString == null || expirationDateString == 0) {
        	expDate.setTime(0);
        } else {
            expDate.setTime((int)(expirationDateString/1000));
        }
        shareInfo.getBrowseInfo().setExpirationTime(expDate);
        // Resharing is enabled only when the flag is passed, and deleteReshares picks DELETE over
        // KEEP for existing reshares.
        shareInfo.setCanReshare(isResharingEnabled);
        shareInfo.setReshareOperationType(deleteReshares ? ReshareOperationType.DELETE : ReshareOperationType.KEEP );
        return shareInfo;
    }

    /**
     * Delete Share
     */
    @RequestHandlerMethod(url = "deleteShareFolder.do", requestMethod = RequestMethod.POST)
    public void handleDeleteShareFolderReq() {
        // clientId is used only in the debug log.
        Integer clientId = reqUtil.getIntegerParameter("clientId", 0);
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        AppType paramAppType = AppTypeUtil.getAppTypeParameter(getRequest(), PARAM_APPTYPE, null);
        ShareInfo shareInfo = null;
        
        // Mailbox shares are fetched before deletion, because the mailbox path is needed
        // afterwards to unregister the share. Other shares use an empty ShareInfo.
        if(paramAppType == AppType.EXCHANGEMAILBOX) {
        	shareInfo = getExistingShareFolderInfo(shareFolderId, null, Util.getBaseUrl(), null);
    	} else {
    		shareInfo = new ShareInfo();
    	}
        
        DeleteSharedFolderReq req = new DeleteSharedFolderReq();
        {
            // The request carries only the folder id, and the same entity is attached to the local
            // ShareInfo.
            SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
            shareFolder.setSyncWebFolderId(shareFolderId);
            {
                shareInfo.setShareFolder(shareFolder);
            }
            req.setShareFolder(shareFolder);
        }
        if(logger.isDebugEnabled()) logger.debug("Deleting Share Folder: clientId=" + clientId + ", Share Folder Id=" + shareFolderId);
        GenericResp deleteResponse = null;
        RequestObject reqHolder = new RequestObject(getBaseURL() + DELETE_SHARE_FOLDER_API, req);
        deleteResponse = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
        
        if (deleteResponse.getErrorCode() == 0 && deleteResponse.getErrorMessage().isEmpty()) {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Deleted!");
            // The GUID is wrapped in braces, as on create, so the removal matches the form that
            // was registered. Shares with no paths are skipped.
            if(paramAppType == AppType.EXCHANGEMAILBOX && !shareInfo.getBrowseInfo().getPaths().isEmpty()) {
	        	((ShareBrowsePath)shareInfo.getBrowseInfo().getPaths().get(0)).getAppInfo().setMailboxGuid("{"+((ShareBrowsePath)shareInfo.getBrowseInfo().getPaths().get(0)).getAppInfo().getMailboxGuid()+"}");
	        	ExchangeShareManager.getInstance().removeShare(shareInfo);
            }
        	
            // The deleted share is first removed from the cache in place; when that returns false,
            // the whole cache is rebuilt.
            Boolean tryToDelete = ClientManager.deleteShareFromShareBrowsePaths(shareFolderId);
            if (!tryToDelete) { // This is to create Cache afresh
                ClientManager.createShareBrowsePaths();
            }
            // Replies in plain text: "Success", or the server's error message.
            write("Success"); 
        }else {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Delete Failed. Error: " + deleteResponse.getErrorMessage().toString());
            write(deleteResponse.getErrorMessage().toString());
        }
    }

    /**
     * Leave Share
     */
    @RequestHandlerMethod(url = "leaveShareFolder.do", requestMethod = RequestMethod.POST)
    public void handleLeaveShareFolderReq() {
        // clientId must be supplied but is used only in the debug log.
        Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        // The exclude request carries only the share folder id, with no user list set here.
        ExcludeUsersFromShareFolderReq req = new ExcludeUsersFromShareFolderReq();
        ShareInfo shareInfo = new ShareInfo();
        {
            SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
            shareFolder.setSyncWebFolderId(shareFolderId);
            {
                shareInfo.setShareFolder(shareFolder);
            }
            req.setShareInfo(shareInfo);
        }
        if(logger.isDebugEnabled()) logger.debug("Leaving Share Folder: clientId=" + clientId + ", Share Folder Id=" + shareFolderId);
        GenericResp deleteResponse = null;
        RequestObject reqHolder = new RequestObject(getBaseURL() + LEAVE_SHARE_FOLDER_API, req);
        deleteResponse = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
        // Uses the same success test and plain-text reply as delete.
        if (deleteResponse.getErrorCode() == 0 && deleteResponse.getErrorMessage().isEmpty()) {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Leave Successfull!");
            write("Success"); 
        }else {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Leave Failed. Error: " + deleteResponse.getErrorMessage().toString());
            write(deleteResponse.getErrorMessage().toString());
        }
    }

    /**
     * get the public share link
     */
    @RequestHandlerMethod(url = "getPublicLink.do", requestMethod = RequestMethod.POST)
    public void getPublicShareLink() {
        // Creates a PUBLIC or PUBLICUPLOAD share with createPublicShareRequest. On success the
        // generated link, id and name go into the JSON, and the new share is added to the browse
        // path cache.
        CreateShareFolderReq req = new CreateShareFolderReq();
        req.setShareInfo(createPublicShareRequest(true));
        RequestObject reqHolder = new RequestObject(getBaseURL() + CREATE_SHARE_FOLDER_API, req);
        // Sets the isNfsObjectStore attribute only; this method does not read it back.
        RequestContext.getRequest().setAttribute("isNfsObjectStore", reqUtil.getBooleanParameter("isNfsObjectStore", false));
        SharedFoldersResp addResponse = (SharedFoldersResp)serverBroker.getResponse(reqHolder, SharedFoldersResp.class);
        JSONObject returnVal = new JSONObject();
        if (addResponse.getResp().getErrorCode() == 0 && addResponse.getResp().getErrorMessage().isEmpty()) {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Created for Public Link!");
            try {
                returnVal.put("code", "Success");
                String sLink = addResponse.getShareInfo().getBrowseInfo().getEmailInfo().getBrowseUrl();
                // In dev mode the first "/webconsole" in the link is replaced with the running
                // context path, so "/webconsole/x" becomes "/dev/x" under a "/dev" context.
                if (cvConfig.isDevMode()) {
                    sLink = sLink.replaceFirst("/webconsole", getRequest().getContextPath());
                }
                sLink = RemoteCommCellInfo.getInstance().addTo(sLink);
                returnVal.put("sLink", sLink);

                returnVal.put("shareFolderId", addResponse.getShareInfo().getShareFolder().getSyncWebFolderId());
                returnVal.put("shareFolderName", addResponse.getShareInfo().getShareFolder().getSyncWebFolderName());
                
                // The server-assigned id and browse URL are copied into the request's ShareInfo,
                // so the cache entry added below matches the created share.
                req.getShareInfo().getShareFolder().setSyncWebFolderId(addResponse.getShareInfo().getShareFolder().getSyncWebFolderId());
                req.getShareInfo().getBrowseInfo().getEmailInfo().setBrowseUrl((addResponse.getShareInfo().getBrowseInfo().getEmailInfo().getBrowseUrl()));
            } catch (JSONException e) {
                logger.debug("", e);
            }
            // The cache key combines the client id, the parent share id and the first browse path.
            ShareBrowseItemKey key = new ShareBrowseItemKey();
            {
                key.setClientId(req.getShareInfo().getClient().getClientId());
                key.setShareFolderId(req.getShareInfo().getParentShare().getShareId());
                key.setPath(req.getShareInfo().getBrowseInfo().getPaths().get(0).getPath().toString());
            }
            // The new share is inserted into the cache in place; when that returns false, the
            // whole cache is rebuilt.
            Boolean tryToAdd = ClientManager.insertShareIntoShareBrowsePaths(key, req.getShareInfo());
            if (!tryToAdd) { // This is to create Cache afresh
                ClientManager.createShareBrowsePaths();
            }
        } else {
            if(logger.isDebugEnabled()) logger.debug("Share Folder Creation Failed for Public Link. Error: " + addResponse.getResp().getErrorMessage().toString());
            try {
                returnVal.put("code", "Error");
                String errorMessage = (addResponse.getResp().getErrorMessage().toString());
                // An empty server message is replaced with a generic failure text.
                returnVal.put("ErrorMessage",
                        (errorMessage.equals(""))? "Creation of link failed. Please check the logs." : errorMessage);
            } catch (JSONException e) {
                logger.debug("", e);
            }
        }
        write(returnVal.toString());
    }
    
    /**
     * Update Public Link
     */
    @RequestHandlerMethod(url = "updatePublicLink.do", requestMethod = RequestMethod.POST)
    public void updatePublicShareLink() {
        // Update mode sends the recipient emails, expiration, password settings, status, name and
        // folder id.
        UpdateSharedFolderReq req = new UpdateSharedFolderReq();
        req.setShareInfo(createPublicShareRequest(false));
        GenericResp addResponse = null;
        JSONObject returnVal =  null;
        RequestObject reqHolder = new RequestObject(getBaseURL() + UPDATE_SHARE_FOLDER_API, req);
        try{
            addResponse = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
            returnVal = new JSONObject();
            if (addResponse.getErrorCode() == 0 && addResponse.getErrorMessage().isEmpty()) {
                if(logger.isDebugEnabled()) logger.debug("Share Folder Created for Public Link!");
                try {
                    returnVal.put("code", "Success");
                } catch (JSONException e) {
                    logger.debug("", e);
                }
            } else {
                if(logger.isDebugEnabled()) logger.debug("Share Folder Creation Failed for Public Link. Error: " + addResponse.getErrorMessage().toString());
                try {
                    returnVal.put("code", "Error");
                    String errorMessage = (addResponse.getErrorMessage().toString());
                    returnVal.put("ErrorMessage",
                            (errorMessage.equals(""))? "Updation of link failed. Please check the logs." : errorMessage);
                } catch (JSONException e) {
                    logger.debug("", e);
                }
            }
            write(returnVal.toString());
        }catch(ServerException e) {
            try {
                returnVal = new JSONObject(); 
                returnVal.put("code", "Error");
                GenericResp resp = (GenericResp)XMLDecoder.decode(e.getResponseMessage(),"telnerex.msgs.web.");
                String errorMessage = resp.getErrorMessage();
                returnVal.put("ErrorMessage",
                        (errorMessage.equals(""))? "Updation of link failed. Please check the logs." : errorMessage);
                write(returnVal.toString());
            }catch(Exception err) {
                logger.debug("",err);
            }
        }
    }
    
    /**
     * Builds the ShareInfo for a public view or upload link. On create it fills the paths, cloud
     * id, client or parent share and EDIT permission from cached client info and the selection. On
     * update it fills recipient emails, expiration and password settings. Both modes set the
     * status and the folder entity.
     */
    private ShareInfo createPublicShareRequest(Boolean isCreateShare) {
        Integer clientId = reqUtil.getIntegerParameter("clientId", null);
        Integer subClientId = reqUtil.getIntegerParameter("subclientId", null);
        Integer shareFolderId = reqUtil.getIntegerParameter(PARAM_SHARE_FOLDER_ID, null);
        String clientName = reqUtil.getParameter("clientName");
        String shareFolderName = reqUtil.getParameter(PARAM_SHARED_FOLDER_NAME, null);
        Boolean isEdgeClient = reqUtil.getBooleanParameter(PARAM_IS_EDGE_CLIENT, false);
        Long expirationDateString = reqUtil.getLongParameter(PARAM_EXPIRATION_DATE, null);
        String ePwd = reqUtil.getParameter(PARAM_PASSWORD_FIELD, null);
        Boolean hasPwdChanged = reqUtil.getBooleanParameter(PARAMS_PWD_CHANGED, false);
        String emailsList = reqUtil.getParameter(PARAM_EMAIL_LIST_STRING, null);
        Integer browseShareId = reqUtil.getIntegerParameter("browseParentShareId", 0);
        Boolean hasNoSelections = reqUtil.getBooleanParameter(PARAM_HAS_NO_SELECTIONS, false);
        Boolean isUploadLink = reqUtil.getBooleanParameter(PARAM_IS_UPLOAD_LINK, false);
        Integer publicViewShareId = reqUtil.getIntegerParameter(PARAM_PUBLIC_VIEW_SHARE_ID,null);
        String monikerRealPath = reqUtil.getParameter("monikerRealPath", "");
        
        ShareInfo shareInfo = new ShareInfo();
        if (isCreateShare) {
                
            BaseCciKey cciKey = null;
            CachedClientInfo clientInfo = null;
            // Determine cci from request
            clientInfo = ClientManager.getClientInfo((isEdgeClient) ? (CciKey) new SyncFolderCciKey(getRequest()) : (CciKey) new FsCciKey(getRequest()));
                
            ShareBrowseInfo browseInfo = new ShareBrowseInfo();
            // When the session flag "isPublicShareGeneratedPass" is true, the server is asked to
            // generate the link password.
            if(Util.isTrue(RequestContext.getSession().getAttribute("isPublicShareGeneratedPass"))){
                browseInfo.getPassword().setGeneratePassword(true);
            }
            
            if (hasNoSelections) {// Select ALL case
                ShareBrowsePath browsePath = new ShareBrowsePath();
                List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
                // An upload link tied to a view link takes its cached info from the view share, so
                // both links use the same root path and default name.
                if (isUploadLink && publicViewShareId!= null) {
                    // The cci should have the path of the view link share instance
                    ShareInfo sInfo = new ShareInfo();
                    {
                        SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
                        shareFolder.setSyncWebFolderId(publicViewShareId);
                        sInfo.setShareFolder(shareFolder);
                    }
                    // Determine cci from the view link share
                    clientInfo = ClientManager.getClientInfo((isEdgeClient) ? (CciKey) new SyncFolderCciKey(sInfo) : (CciKey) new FsCciKey(sInfo));
                }
                // A blank name defaults to the cached share folder name.
                if(CVCoreUtil.isNullOrEmpty(shareFolderName)) {
                    shareFolderName = clientInfo.getShareFolderName();
                }
                ShareBrowsePath sbPath = clientInfo.getBrowseInfo().getPaths().get(0);
                browsePath.setDirectory(sbPath.getDirectory());
                
                // Uses the same root-path rule and GUID-prefix replacement as
                // createShareInfoFromRequest.
                String pathString = (isEdgeClient) ? sbPath.getPath() : ("\\");
                if (pathString.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") && !Utils.isEmpty(monikerRealPath)) {
                    browsePath.setPath(monikerRealPath);
                } else {
                    browsePath.setPath(pathString);
                }
                if(logger.isTraceEnabled()) logger.trace("New no-selections public share info: directory=" + sbPath.getDirectory() + ", shareFolderName=" + shareFolderName);
                paths.add(browsePath);
                browseInfo.setPaths(paths);
            } else {
                AppType appType = (isEdgeClient) ? AppType.SYNCFOLDER : AppType.FILESYSTEM;
                List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);
                
                ShareBrowsePath browsePath = new ShareBrowsePath();
                List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
                
                for (BrowseResultItem item : items) {
                	if (item.getPath().startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") && !Utils.isEmpty(monikerRealPath)) {
                		browsePath.setPath(monikerRealPath);
                	} else {
                		browsePath.setPath(item.getPath());
                	}
                    browsePath.setDirectory(item.isFolder());
                    paths.add(browsePath);
                    shareFolderName = item.getName();
                    // Here the last dot must be beyond index 1: "ab.txt" becomes "ab", while
                    // "a.txt" keeps its extension.
                    if (!item.isFolder() && shareFolderName.lastIndexOf(".") > 1) {
                        shareFolderName = shareFolderName.substring(0, shareFolderName.lastIndexOf("."));
                    }
                }

                browseInfo.setPaths(paths);
            }
            browseInfo.setEdgeClient(isEdgeClient);
            if (clientInfo instanceof SyncFolderCci){
                browseInfo.setCloudId(((SyncFolderCci)clientInfo).getCloudId());
            }
            shareInfo.setBrowseInfo(browseInfo);
            shareInfo.setSharedToOperationType(ListOperationType.ADD);

            // Uses the same parent-share or client choice as private shares, except that no
            // backupset is set.
            if(browseShareId != null && browseShareId > 0){
                ShareFolderEntity parentShare = new ShareFolderEntity();
                parentShare.setShareId(browseShareId);
                shareInfo.setParentShare(parentShare);
            }else {
                SubClientEntity client = new SubClientEntity();
                {
                    client.setClientId(clientId);
                    client.setClientName(clientName);
                    if (subClientId != null && subClientId > 0){
                        client.setSubclientId(subClientId);
                    } else {
                        client.setSubclientId(clientInfo.getSubclientId());
                    }
                }
                shareInfo.setClient(client);
            }
            shareInfo.setUserPermission(SharePermission.EDIT);
        } else{ // Update details for public share
            // The update recipients come from a JSON object whose "emails" array holds plain
            // address strings, each added as an EMAIL user. Without the parameter, no recipient
            // list is set.
            if (emailsList != null) {
                JsonObject userObj = new JsonParser().parse(emailsList).getAsJsonObject();
                JsonArray emails = userObj.getAsJsonArray("emails");
                List<ShareUserInfo> emailList = new ArrayList<ShareUserInfo>();
                for (int i = 0; i < emails.size(); i++) {
                    ShareUserInfo userInfo = new ShareUserInfo();
                    String email = emails.get(i).getAsString();
                    userInfo.setEmail(email);
                    userInfo.setUserType(ShareUserType.EMAIL);
                    emailList.add(userInfo);
                }
                shareInfo.setSharedTo(emailList);
            }
            
            CVDate expDate = new CVDate();
            // Uses the same millisecond-to-second conversion as private shares.
            if (expirationDateString == null || expirationDateString == 0) {
                expDate.setTime(0);
            } else {
                expDate.setTime((int)(expirationDateString / 1000));
            }
            shareInfo.getBrowseInfo().setExpirationTime(expDate);
            byte[] pwd = null;
            boolean isPwdSet = false;
            // A non-empty ePwd counts as a password being set; it is sent as bytes in the platform
            // default charset.
            if (ePwd != null && !ePwd.isEmpty()) {
                pwd = ePwd.getBytes();
                isPwdSet = true;
            }
            PasswordField pField = new PasswordField();
            // When the password changed, the session flag with no typed password asks the server
            // to generate one, and the set flag and bytes are sent. When it did not change, no
            // bytes are sent, and the set flag is true if the session flag is true and otherwise
            // follows whether ePwd was given.
            if (hasPwdChanged) {
                if (Util.isTrue(RequestContext.getSession().getAttribute("isPublicShareGeneratedPass")) && !isPwdSet) {
                    isPwdSet = true;
                    pField.setGeneratePassword(true);
                }
                pField.setIsSet(isPwdSet);
                pField.setPassword(pwd);
            }else {
                if(Util.isTrue(RequestContext.getSession().getAttribute("isPublicShareGeneratedPass"))){
                    pField.setIsSet(true);
                }else {
                    pField.setIsSet(isPwdSet);
                }
            }
            shareInfo.getBrowseInfo().setPassword(pField);
        }
        // Upload links get PUBLICUPLOAD and view links get PUBLIC, in both create and update.
        if(isUploadLink) {
            shareInfo.setStatus(ShareStatus.PUBLICUPLOAD);
        }else {
            shareInfo.setStatus(ShareStatus.PUBLIC);
        }
        
        SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
        shareFolder.setSyncWebFolderName(shareFolderName);
        // The folder id is sent only on update, because on create the server assigns it.
        if (!isCreateShare) {
            shareFolder.setSyncWebFolderId(shareFolderId);
        }
        shareInfo.setShareFolder(shareFolder);
        if(logger.isDebugEnabled()) {
            if (isCreateShare) {
                logger.debug("Creating Share Folder: clientId=" + clientId + ", Share Folder Name=" + shareFolderName);
            } else {
                logger.debug("Updating Share Folder: clientId=" + clientId + ", Share Folder Name=" + shareFolderName);
            }
        }
        return shareInfo;
    }

    /**
     * Verify the password of a share and remember it in the session
     */
    @RequestHandlerMethod(url = "verifySharePassword.do", requestMethod = RequestMethod.POST)
    public void checkSharePassword() {
        // Posts the password as a raw body to the share's Token API. A nonzero error code writes
        // "Error".
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        String ePwd = reqUtil.getParameter(PARAM_PASSWORD_FIELD, null);
        
        RequestObject reqHolder = new RequestObject(getBaseURL() + "ShareFolder/"+shareFolderId+"/Token", ePwd);
        reqHolder.setReqContentType("application/raw");
        // This uses the GenericResp type from the CVGui messages, not the App one used elsewhere
        // in this class.
        telnerex.msgs.web.CVGui.GenericResp genResp = (telnerex.msgs.web.CVGui.GenericResp)serverBroker.getResponse(reqHolder, telnerex.msgs.web.CVGui.GenericResp.class);
        if (genResp.getErrorCode() != 0) {
            logger.debug("Password Verification Failed: " + genResp.getErrorMessage() );
            write("Error");
        }else {
            // On success a per-session map from share folder id text to password is created the
            // first time and then updated, so verifying the same share again replaces its entry.
            Map<String,String> authShareToken = (Map<String, String>) RequestContext.getSession().getAttribute("Authsharetoken");
            if(authShareToken == null) {
                authShareToken = new HashMap<>();
            }
            authShareToken.put(shareFolderId.toString(), ePwd);
            RequestContext.getSession().setAttribute("Authsharetoken", authShareToken);
            write("Success");
        }
    }
    
    @RequestHandlerMethod(url = "requestInvite.do", requestMethod = RequestMethod.POST)
    public void requestInviteToShare() {
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        // The path begins with "/" after the base URL, unlike the named APIs above.
        RequestObject reqHolder = new RequestObject(getBaseURL() + "/share/" + shareFolderId + "/invite");
        GenericResp genResp = null;
        try {
            genResp = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
        }catch(ServerException e) {
            // A server error still carries a GenericResp body, which is decoded so its code and
            // message can be checked below.
            try {
                genResp = (GenericResp) Util.decodeXml(e.getResponseMessage());
            } catch (Exception e1) {
                logger.error("Error", e1);
            }
        }
        // Codes 0 and 200 both count as success; any other code is raised as a ServerException
        // with the server's message.
        if (genResp.getErrorCode() != 0 && genResp.getErrorCode() != 200) {
            logger.debug("Error requesting invite: " + genResp.getErrorMessage() );
            throw new ServerException(genResp.getErrorMessage());
        }
        write("Success");
    }
    
    @RequestHandlerMethod(url = "getShareInvites.do", requestMethod = RequestMethod.GET)
    public void getShareInvitesForShare() {
        // Lists pending invites for the share. Each requestor's name, email, id and request time
        // are converted to an InviteUser for the client.
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        RequestObject reqHolder = new RequestObject(getBaseURL() + "/share/" + shareFolderId + "/invites");
        reqHolder.setRequestMethod(RequestMethod.GET);
        GetPendingShareInviteResp genResp = (GetPendingShareInviteResp)serverBroker.getResponse(reqHolder, GetPendingShareInviteResp.class);
        
        List<InviteUser> usersList = new ArrayList<>();
        for (ShareInviteRequestor user : genResp.getRequestors()) {
            InviteUser u = new InviteUser(user.getFullName(), user.getEmail(), user.getId(), user.getRequested().getTime());
            usersList.add(u);
        }
        
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("shareName", genResp.getShare().getShareFolder().getSyncWebFolderName());
            // As with suggestions, inviteList holds a JSON string that the client must parse
            // again.
            jObject.put("inviteList", new Gson().toJson(usersList));
            write(jObject.toString());
        } catch (Exception e) {
            logger.error("Error", e);
        }    
    }
    
    @RequestHandlerMethod(url = "replyToInvite.do", requestMethod = RequestMethod.POST)
    public void replyToInvite() {
        // allow and sharePermission are added to the query as the operation and sharePermission
        // values, and userId picks the requestor being answered.
        Integer shareFolderId = reqUtil.getRequiredIntegerParameter(PARAM_SHARE_FOLDER_ID);
        Integer userId = reqUtil.getRequiredIntegerParameter(PARAM_USER_ID);
        String allow = reqUtil.getParameter(PARAM_ALLOW);
        String sharePermission = reqUtil.getParameter(PARAM_SHARE_PERMISSION);
        
        RequestObject reqHolder = new RequestObject(getBaseURL() + "/share/" + shareFolderId + "/invite/user/" + userId 
        		+ "?operation=" + allow + "&sharePermission=" + sharePermission);
        GenericResp genResp = null;
        try {
            genResp = (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
        }catch(ServerException e) {
            try {
                genResp = (GenericResp) Util.decodeXml(e.getResponseMessage());
            } catch (Exception e1) {
                logger.error("Error", e1);
            }
        }
        // Uses the same success codes and error handling as requestInviteToShare.
        if (genResp.getErrorCode() != 0 && genResp.getErrorCode() != 200) {
            logger.debug("Error replying to invite: " + genResp.getErrorMessage() );
            throw new ServerException(genResp.getErrorMessage());
        }
        write("Success");
    }

    /**
     * Applies form URL encoding, so "john doe" becomes "john+doe" and "a&b" becomes "a%26b". Java
     * always supports UTF-8, so the checked exception is rethrown unchecked.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // Returns the search string unchanged
    protected String replaceLocalizedKeywords(String localizedKeywordedSearch) {
        return localizedKeywordedSearch;
    }

    /**
     * Gson fills these fields by name from each "addedUsers" entry, so the JSON keys must be
     * userName, id, mode, type and loginName. createShareInfoFromRequest reads only mode, type and
     * loginName.
     */
    class UsersList implements Serializable {
        private String userName;
        private Integer id;
        private String mode;
        private String type;
        private String loginName;

        /**
         * The userName field is reached only through getUserNamet and setUserNamet.
         */
        public String getUserNamet() {
            return userName;
        }

        public void setUserNamet(String userNamet) {
            this.userName = userNamet;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }

    /**
     * Gson serializes each suggestion with the JSON keys name, loginName and userInfo, taken from
     * these field names.
     */
    class UserAndGroupNode {
        String name;
        String loginName;
        ShareUsers userInfo;
        public UserAndGroupNode(String n, String loginName, ShareUsers userInfo) {
            this.name = n;
            this.loginName = loginName;
            this.userInfo = userInfo;
        }
    }

    class InviteUser {
        String name;
        String email;
        Integer userId;
        String requestedTime;
        /**
         * requestedTime is stored as text formatted with the pattern "MMM dd, yyyy hh:mm:ss a",
         * and the field names become the JSON keys sent in inviteList.
         */
        public InviteUser(String name, String email, Integer userId, Integer requestedTime) {
            this.name = name;
            this.email = email;
            this.userId = userId;
            this.requestedTime = FormatUtil.convertUnixTsToDateString(requestedTime.intValue(), "MMM dd, yyyy hh:mm:ss a");
        }
    }
}
