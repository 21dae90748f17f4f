/*
 * Serves the end-user summary area through GET endpoints that either forward to summary or
 * client-detail JSP pages, redirect page aliases to index.do, or write JSON lists of file-system,
 * SharePoint, mail, virtual-machine, web-folder and share entries fetched through ClientManager
 * and the server broker. The listing endpoints turn raw LapTopClientInfo and UserMailBox records
 * into display beans through buildLBI and buildUserMailBoxInfo, which format times, derive a
 * protected status from the last successful backup and split content lists. A static
 * platformFileMap, filled at construction, supplies the installer details that addComputer.do
 * picks by User-Agent. Quota endpoints report mailbox, file-system and drive usage as request or
 * session attributes or as JSON.
 */
package telnerex.web.summary;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import telnerex.cte.registry.CvRegistry;
import telnerex.cte.registry.Registry;
import telnerex.msgs.web.Api.AddShareNotificationSubscriptionReq;
import telnerex.msgs.web.Api.EdgeDriveQuota;
import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetShareNotificationSubscriptionResp;
import telnerex.msgs.web.Api.NotificationOption;
import telnerex.msgs.web.Api.ShareNotificationInfo;
import telnerex.msgs.web.App.AdvancedPrivacySettings;
import telnerex.msgs.web.App.AttributeInfoEx;
import telnerex.msgs.web.App.AuthorizationType;
import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.FSUserUsage;
import telnerex.msgs.web.App.FeatureDetails;
import telnerex.msgs.web.App.Features;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GeoLocationDisplayMode;
import telnerex.msgs.web.App.GetSyncWebFolderReq;
import telnerex.msgs.web.App.GetSyncWebFolderResp;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.App.LapTopContentList;
import telnerex.msgs.web.App.MailboxSharedByType;
import telnerex.msgs.web.App.MailboxUsageEntity;
import telnerex.msgs.web.App.MailboxUsages;
import telnerex.msgs.web.App.PasskeySettings;
import telnerex.msgs.web.App.SecureEraseClientContentStatus;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareEntity;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.SubTaskSummary;
import telnerex.msgs.web.App.SyncWebFolderInfo;
import telnerex.msgs.web.App.TaskType;
import telnerex.msgs.web.App.UserMailBox;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsApplicationsResponse;
import telnerex.msgs.web.DM2ContentIndexing.AuxiliaryApplicationResponse;
import telnerex.msgs.web.DM2ContentIndexing.MyDataApplicationsResponse;
import telnerex.web.analytics.AnalyticsUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.SessionCacheManager;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.tag.CapabilityTag;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.core.util.UriUtil;
import telnerex.web.handlers.BrowseHandler;
import telnerex.web.handlers.ExchangeShareManager;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;
import telnerex.web.summary.model.ProtectedStatus;
import telnerex.web.summary.model.ScheduleInfo;
import telnerex.web.util.ClientManager;
import telnerex.web.util.WebUtil;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SummaryHandler extends DefaultHandler
{
	/**
	 * Compared with the OEM_ID servlet-context attribute both at construction and in
	 * addComputer.do; a match selects the initPackagesCvCloud package set and the
	 * addComputerCvCloud.jsp page, and any other value or a missing attribute selects the default
	 * path.
	 */
	static final int OEM_CVCLOUD = 113;
	@Inject
	private LoginContext loginContext;

	/**
	 * Looked up once when the class loads and shared by every instance and by the static helpers
	 * such as buildLBI, so configuration reads here reflect whatever that single CVConfig object
	 * returns at call time.
	 */
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private RequestUtil reqUtil;

	@Inject
	SessionCacheManager cache;

	/**
	 * Registry key path and value name that getCsHostname reads to put the host name into the
	 * OEM_CVCLOUD install instructions.
	 */
	private static final String CV_COMMSERVER_KEYPATH = "CommServe";
	private static final String CV_COMMSERVER_KEYNAME = "sCSHOSTNAME";
	/**
	 * Install file names stored in the Package entries of platformFileMap; the Other entry of the
	 * default set carries a null file name instead.
	 */
	private static final String WIN64EXE = "Win64_Install.exe";
	private static final String WIN32EXE = "Win32_Install.exe";
	private static final String MAC_PKG = "Mac_Install.pkg.tbz2";

	/**
	 * Result of determineUserAgent and the key type of platformFileMap; Other is the fallback for
	 * a null or unrecognised User-Agent header.
	 */
	public enum UserAgent {
		Win64, Win32, Mac, Other
	}

	/**
	 * Runs once after injection. Both init methods clear and refill the static platformFileMap, so
	 * the handler instance constructed last decides the installer data every instance serves; both
	 * also read RequestContext.getServletContext(), so a servlet context has to be reachable at
	 * construction time.
	 */
	@PostConstruct
	public void initSummaryHandler(){
		Integer OEMid = (Integer) getServletContext().getAttribute("OEM_ID");
		if(OEMid!=null && OEMid.intValue() == OEM_CVCLOUD)
			initPackagesCvCloud();
		else
			initPackages();
	}

	/**
	 * Maps an application type to the details endpoint defined further down; any other type,
	 * including null, yields null, and setDetailsPageRequestAttribute stores that null unchanged.
	 */
	public static String getDetailsPage (AppType appType) {
		if (appType == AppType.FILESYSTEM) {
			return "fsDetails.do";
		} else  if (appType == AppType.VIRTUALSERVER) {
			return "vmDetails.do";
		} else  if (appType == AppType.EXCHANGEMAILBOX) {
			return "exchangeMailboxDetails.do";
		} else  if (appType == AppType.SHAREPOINT) {
			return "sharepointDetails.do";
		} else
			return null;
	}

	/**
	 * Static and unsynchronised; written only by the two init methods and read on each
	 * addComputer.do request. The default set holds four entries including Other, while the
	 * OEM_CVCLOUD set holds only Win64, Win32 and Mac, which is why determineDownloadLinkCvCloud
	 * never looks up Other directly.
	 */
	private static Map<UserAgent,Package> platformFileMap = new HashMap<UserAgent,Package>();

	private static Logger logger = LoggerFactory.getLogger(SummaryHandler.class);

	public static final String DETAILS_PAGE = "DETAILS_PAGE";
	/**
	 * Case-sensitive substrings searched for in the User-Agent header; the trailing spaces in
	 * WINDOWS and MAC mean a token such as "Macintosh" alone does not match MAC.
	 */
	private static final String WINDOWS = "Windows ";
	private static final String MAC = "Mac ";
	private static final String WOW64 = "WOW64";
	private static final String WIN64 = "Win64";
	/**
	 * Request attribute names read by the add-computer pages: PACKAGE is filled for the default
	 * page, PACKAGE1 to PACKAGE3 for the OEM_CVCLOUD page.
	 */
	private static final String PACKAGE = "packageinfo";
	private static final String PACKAGE1 = "packageinfo1";
	private static final String PACKAGE2 = "packageinfo2";
	private static final String PACKAGE3 = "packageinfo3";	
	private static final String PACKAGE_INSTRUCTIONS = "instructions";

	private static final String GET_QUOTA_API = "/User";
	/**
	 * Relative path appended to baseUrl by getEdgeDriveQuotaInfo.
	 */
	private static final String GET_EDGE_DRIVE_QUOTA_API = "drive/quota";

	/**
	 * Appended to cvConfig.getBaseUrl() in retrieveMyDataNav; the base URL is expected to end with
	 * a separator, since no slash is added here.
	 */
	private static final String GET_MYDATA_APPS_API = "User/apps?details=1";

	/**
	 * Publishes the details page for the given application type under DETAILS_PAGE on the current
	 * request; a type with no details page stores null.
	 */
	public static void setDetailsPageRequestAttribute (AppType appType) {
		String detailsPage = getDetailsPage(appType);
		RequestContext.getRequest().setAttribute(DETAILS_PAGE,  detailsPage);
	}

	/**
	 * Renders the email summary directly, without the redirect the email.do alias does, and
	 * ignores any page parameter on the request.
	 */
	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="quicklook.do", requestMethod=RequestMethod.GET)
	public void quicklook()
	{
		handleSummaryPages("email");
	}

	/**
	 * Passing null makes handleSummaryPages read the page from the request parameter instead of a
	 * fixed value.
	 */
	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="index.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPages()
	{
		handleSummaryPages(null);
	}

	/**
	 * Builds an absolute path under the context path, for example context "/app" and page "fs"
	 * gives "/app/summary/index.do?page=fs"; a null page redirects to index.do with no query. The
	 * page value is appended as is, and the callers here pass fixed literals.
	 */
	public void redirectToSummary(String page) {
		StringBuilder sb = new StringBuilder(RequestContext.getRequest().getContextPath()).append("/summary/index.do");
		if (page != null) {
			sb.append("?page=").append(page);
		}
		sendRedirect(sb.toString());
	}

	/**
	 * This and the following alias endpoints only redirect, so the browser ends on index.do with
	 * the page parameter set and the actual rendering always happens in handleSummaryPages.
	 */
	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="fs.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesFs() {
		redirectToSummary("fs");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="webFolder.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesWebFolder() {
		redirectToSummary("webFolder");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="email.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesEmail() {
		redirectToSummary("email");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="virtualServer.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesVirtualServer() {
		redirectToSummary("virtualServer");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="sharepoint.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesSharepoint() {
		redirectToSummary("sharepoint");
	}

	/**
	 * Delegates to the sharedWithMeLi alias, so shares.do ends at index.do?page=sharedWithMeLi.
	 */
	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="shares.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesShares() {
		handleSummaryPagesSharedWithMeLi();
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="collabShareLi.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesCollabShareLi() {
		redirectToSummary("collabShareLi");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="sharedWithMeLi.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesSharedWithMeLi() {
		redirectToSummary("sharedWithMeLi");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="sharedByMeLi.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesSharedByMeLi() {
		redirectToSummary("sharedByMeLi");
	}

	@CacheCandidate(context="CLIENT_LIST")
	@RequestHandlerMethod(url="publicShareLi.do", requestMethod=RequestMethod.GET)
	public void handleSummaryPagesPublicShareLi() {
		redirectToSummary("publicShareLi");
	}

	/**
	 * Resolves the page name, maps it to the sub-page JSP list that displaySummary.jsp includes,
	 * and forwards; shareFolder and drive redirect elsewhere instead of rendering, and an
	 * unrecognised page renders the frame with an empty sub-page list.
	 */
	private void handleSummaryPages(String page) {
		HttpServletRequest request = RequestContext.getRequest();
		if(page == null) {
			page = request.getParameter("page");
			// A missing parameter becomes the empty string so every equals test below fails and
			// the empty array is chosen, rather than failing on null.
			if(page == null) {
				page = "";
			}
		}

		String[] displayPages;
		if("fs".equals(page)){
			displayPages = new String[]{"displaySummaryFs.jsp"};
		}
		else if("email".equals(page)) {
			displayPages = new String[]{"displaySummaryMail.jsp"};
		}
		else if("mobile".equals(page)) {
			displayPages = new String[]{"mobileAppsCvCloud.jsp"};
		}
		else if("virtualServer".equals(page)) {
			displayPages = new String[]{"displaySummaryVs.jsp"};
		}
		else if("webFolder".equals(page)) {
			displayPages = new String[]{"displaySummaryWF.jsp"};
		}
		else if("sharepoint".equals(page)) {
			displayPages = new String[]{"displaySummarySharepoint.jsp"};
		}
		else if("shareFolder".equals(page)) {
			// The early return matters: after sendRedirect the request attributes and the forward
			// below must not run on the committed response.
			StringBuilder url = new StringBuilder();
			url.append(request.getContextPath()).append("/mydata/sharedWithMeLi.do");
			sendRedirect(url.toString());
			return;
		}
		else if("drive".equals(page)) {
			StringBuilder url = new StringBuilder();
			url.append(request.getContextPath()).append("/mydrive");
			sendRedirect(url.toString());
			return;
		}
		else if("sharedWithMeLi".equals(page) || "sharedByMeLi".equals(page) || "publicShareLi".equals(page) || "collabShareLi".equals(page)) {
			displayPages = new String[]{"displaySummaryShareFolder.jsp"};
		}
		else {
			displayPages = new String[]{};
		}

		// PAGE is set even for unrecognised names, so the JSP always sees the raw requested value
		// or the empty string.
		request.setAttribute("PAGE", page);
		request.setAttribute("DISPLAY_PAGES", displayPages);
		request.setAttribute("showReshare", cvConfig.isShowReshareFeature());
		request.setAttribute("enableMultiCommCell", cvConfig.isMultiCommCellEnabled());
		forwardTo("/summary/displaySummary.jsp");
	}

	/**
	 * loadClientList defaults to true; when it is false the response is an empty JSON object
	 * without the FS_BK_LIST key, so the caller must treat the key as optional.
	 */
	@RequestHandlerMethod(url="getFSSummary.do",requestMethod=RequestMethod.GET)
	public void getFSSummary()
	{
		boolean loadClientList = reqUtil.getBooleanParameter("loadClientList", true);
		JsonObject jsonObj = new JsonObject();
		if (loadClientList) {
			LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveFSLaptopClientList(ClientScope.MyClients, null, false);
			JsonArray jsonArr = new JsonArray();
			if (lapTopClientLstResp != null) {
				List<LapTopClientInfo> clients = lapTopClientLstResp.getClientsFileSystem();
				if (clients != null)
				{
					for(LapTopClientInfo client : clients)
					{
						//Hide client if hideDeconfiguredFsClients option is true and client is deconfigured
						if (cvConfig.isHideDeconfiguredFsClients() && client.getIsClientDeconfigured() != 0) {
							logger.debug("Hiding deconfigured client because hideDeconfiguredFsClients option is true: "+
									"clientName="+client.getSubClient().getClientName()+", clientId="+client.getSubClient().getClientId());
							continue;
						}

						//Edge Drive clients are not listed
						LaptopBackupInfo lbi = buildLBI(AppType.FILESYSTEM, client);
						if (lbi.getIsEdgeDrive()==true) {
							continue;
						}

						Long capabilities = client.getCapabilities();
						CapabilitiesWrapper cw = new CapabilitiesWrapper(capabilities);
						// The client's capability bits decide browseCapableUser: either the browse
						// or the end-user capability is enough, and the flag is added to the
						// serialised bean rather than stored on it.
						Boolean capableUser = cw.isBrowse() || cw.isEndUser();
						JsonObject item = CVCoreUtil.getJsonObjectForJavaObject(lbi);
						item.addProperty("browseCapableUser", capableUser);
						jsonArr.add(item);
					}
				}
			}		
			jsonObj.add("FS_BK_LIST", jsonArr);
		}
		writeJson(jsonObj.toString());
	}

	/**
	 * Maps the page parameter to a share type by substring, testing in this order and returning on
	 * the first match; for example "sharedWithMeLi" gives SHAREDWITHME. A page containing none of
	 * the four substrings gives null, and a missing page parameter makes contains throw a
	 * NullPointerException.
	 */
	private ShareType setShareType(){
		if(RequestContext.getRequest().getParameter("page").contains("sharedWith"))
		{
			return ShareType.SHAREDWITHME;
		}else if(RequestContext.getRequest().getParameter("page").contains("sharedBy"))
		{
			return ShareType.SHAREDBYME;
		}else if(RequestContext.getRequest().getParameter("page").contains("collab"))
		{
			return ShareType.COLLABORATIVESHARE;
		}else if (RequestContext.getRequest().getParameter("page").contains("public")){
			return ShareType.PUBLICSHARES;
		}
		return null;
	}

	/**
	 * Fetches the shares of the type chosen by the page parameter and places each one into exactly
	 * one of four arrays by the same page substrings, so a single request fills at most one array
	 * and the other three keys are written as empty arrays.
	 */
	@RequestHandlerMethod(url="getShareFolderSummary.do",requestMethod=RequestMethod.GET)
	public void getShareFolderSummary(){
		try{
			String userid = (String) RequestContext.getSession().getAttribute("USERID");
			String pageParam = RequestContext.getRequest().getParameter("page");
			List<ShareInfo> shares = ClientManager.retrieveShareFolderList(setShareType());		
			JsonArray sharedWithMeJsonArr  = new JsonArray();
			JsonArray sharedByMeJsonArr = new JsonArray();
			JsonArray sharedByMeLinksJsonArr = new JsonArray();
			JsonArray systemSharesJsonArr = new JsonArray();
			// getHideShareIdList only collects ids when the page contains sharedWith, so on
			// sharedBy and public pages this list is empty and every share there gets display
			// true.
			List<Integer> hideShareIdsList = getHideShareIdList(shares, pageParam);
			for(ShareInfo share:shares){		
				// In dev mode the first "/webconsole" in each browse URL is replaced with the
				// actual context path, and the change is written back into the ShareInfo before it
				// is serialised.
				if(cvConfig.isDevMode()){
					String url = share.getBrowseInfo().getEmailInfo().getBrowseUrl();
					url = url.replaceFirst("/webconsole", getRequest().getContextPath());
					share.getBrowseInfo().getEmailInfo().setBrowseUrl(url);
				}						
				// Without a USERID session attribute nothing is added to any array, so the
				// response still has all four keys but every array is empty.
				if(userid!= null && share != null){
					if(pageParam.contains("sharedBy")){
						JsonObject obj = CVCoreUtil.getJsonObjectForJavaObject(share);
						obj.addProperty("display", !hideShareIdsList.contains(share.getShareFolder().getSyncWebFolderId()));
						sharedByMeJsonArr.add(obj);
					}else if(pageParam.contains("sharedWith")){
						JsonObject obj = CVCoreUtil.getJsonObjectForJavaObject(share);
						obj.addProperty("display", share.getIsVisible());						
						sharedWithMeJsonArr.add(obj);
					}
					else if(pageParam.contains("collab")){
						JsonObject obj = CVCoreUtil.getJsonObjectForJavaObject(share);
						obj.addProperty("display", share.getIsVisible());						
						systemSharesJsonArr.add(obj);
					}
					else if (pageParam.contains("public") && share.getStatus() != null && (share.getStatus().equals(ShareStatus.PUBLIC)||share.getStatus().equals(ShareStatus.PUBLICUPLOAD))){
						JsonObject obj = CVCoreUtil.getJsonObjectForJavaObject(share);
						obj.addProperty("display", !hideShareIdsList.contains(share.getShareFolder().getSyncWebFolderId()));
						sharedByMeLinksJsonArr.add(obj);
					}
				}					
			}

			JsonObject jsonObj = new JsonObject();		
			jsonObj.add("SHARED_WITHME_FOLDER_INFO", sharedWithMeJsonArr);
			jsonObj.add("SHARED_BYME_FOLDER_INFO", sharedByMeJsonArr);
			jsonObj.add("SHARED_BYME_LINKS_INFO", sharedByMeLinksJsonArr);
			jsonObj.add("SYSTEM_SHARE_FOLDER_INFO", systemSharesJsonArr);
			jsonObj.addProperty("isReshareEnabled", cvConfig.isShowReshareFeature());
			writeJson(jsonObj.toString());
		}catch(Exception e){
			logger.error("Error retrieving share folders",e);
		}
	}

	/**
	 * Collects the sync web folder ids of all child shares, in list order and with duplicates
	 * kept; for example two shares with children 5, 7 and 7 give [5, 7, 7]. Shares without
	 * children and every page not containing sharedWith contribute nothing.
	 */
	private List<Integer> getHideShareIdList(List<ShareInfo> shares, String pageParam){
		List<Integer> shareId= new ArrayList<Integer>();
		for(ShareInfo share: shares){
			if(pageParam.contains("sharedWith") && share.getChildShares().size() > 0){
				for(ShareEntity entity: share.getChildShares()){
					shareId.add( entity.getSyncWebFolderId());
				}
			}
		}
		return shareId;
	}

	/**
	 * Lists SharePoint clients without the deconfigured or edge-drive filtering that getFSSummary
	 * does; here the browse or domain end-user capability decides browseCapableUser, and the
	 * response is a bare JSON array.
	 */
	@RequestHandlerMethod(url="getSharePointSummary.do",requestMethod=RequestMethod.GET)
	public void getSharePointSummary()
	{
		LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveSharePointLaptopClientList(ClientScope.MyClients, null, false);
		JsonArray jsonArr = new JsonArray();
		if (lapTopClientLstResp != null) {
			List<LapTopClientInfo> clients = lapTopClientLstResp.getClientsSharePointDoc();
			if(clients != null)
			{		
				for(LapTopClientInfo client : clients)
				{
					Long capabilities = client.getCapabilities();
					CapabilitiesWrapper cw = new CapabilitiesWrapper(capabilities);
					Boolean capableUser = cw.isBrowse() || cw.isDomainEndUser();
					LaptopBackupInfo lbi = buildLBI(AppType.SHAREPOINT, client);
					JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(lbi);
					jsonObj.addProperty("browseCapableUser", capableUser);
					jsonArr.add(jsonObj);
				}
			}
		}
		writeJson(jsonArr.toString());
	}

	/**
	 * Produces three lists: the user's own mailboxes, delegated mailboxes other than those the
	 * user shared out, and the user's shared-out mailboxes converted to ShareInfo; a mailbox quota
	 * object is added when the first usable mailbox path yields a guid and the conditions below
	 * hold.
	 */
	@RequestHandlerMethod(url="getMailSummary.do",requestMethod=RequestMethod.GET)
	public void getMailSummary() 
	{
		LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveMailLaptopClientList(ClientScope.MyClients, null, false);		

		JsonArray mailArr = new JsonArray();
		JsonArray delegatedArr = new JsonArray();        
		JsonArray sharedArr = new JsonArray();

		String guid = null;
		List<UserMailBox> mailboxes = null;
		int appTypeId = 0;
		if (lapTopClientLstResp != null) {
			mailboxes = lapTopClientLstResp.getUserMailBoxes();
			if(mailboxes != null)
			{
				// The backup set and client tags are added to every own mailbox as soon as there
				// are two or more, so entries with equal display names can be told apart.
				boolean showBackupSet = mailboxes.size() > 1;
				for(UserMailBox mailbox : mailboxes)
				{
					// An application id of 56 makes buildUserMailBoxInfo append the Archiver tag
					// to the display name.
					boolean showArchiver = (mailbox.getSubClient().getApplicationId().intValue() == 56);
					UserMailBoxInfo mailInfo = buildUserMailBoxInfo(mailbox, false,showBackupSet, showArchiver);
					Boolean capableUser = true;
					JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(mailInfo);
					jsonObj.addProperty("mailCapableUser", capableUser);
					mailArr.add(jsonObj);
					// Only the first mailbox whose path has a '{' before a '}' supplies the guid
					// and appTypeId. The braces are kept: for path "x{AB}y" the first substring
					// gives "x{AB}" and the second, from index 1, gives "{AB}".
					if (guid == null) {
						int indexClosed = mailInfo.getPath().indexOf('}');
						if (indexClosed != -1) {
							int indexOpen = mailInfo.getPath().indexOf('{');
							if ((indexOpen != -1) && (indexOpen < indexClosed)) {
								guid = mailInfo.getPath().substring(0, indexClosed + 1).substring(indexOpen);
							
								appTypeId = mailbox.getSubClient().getApplicationId().intValue();
							}
						}
					}
				}
			}
		}

		List<UserMailBox> delMailboxes = null;
		if (lapTopClientLstResp != null) {
			delMailboxes = lapTopClientLstResp.getUserDeletegatedMailBoxes();		
			if(delMailboxes != null)
			{
				// Two passes are needed because whether a delegated entry is tagged depends on all
				// entries: the first counts entries per display name and folder key, for example
				// two "Bob\Inbox" entries from different backup sets give a count of 2, and the
				// second tags both of them.
				HashMap<String,Integer> mbCountMap = new HashMap<String,Integer>();
				for (UserMailBox mailbox : delMailboxes)
				{
					if (mailbox.getSharedType() == MailboxSharedByType.TELNEREX_SHARE_BY_ME)
						continue;	
					String key = mailbox.getDisplayName()+"\\"+mailbox.getFolder();
					Integer count = mbCountMap.get(key);
					mbCountMap.put(key, (count == null)?1:Integer.valueOf(count.intValue()+1));
				}
				for(UserMailBox mailbox : delMailboxes)
				{
					if (mailbox.getSharedType() == MailboxSharedByType.TELNEREX_SHARE_BY_ME)
						continue;
					boolean showArchiver = (mailbox.getSubClient().getApplicationId().intValue() == 56);
					// Never null here, because the first pass counted every entry that reaches
					// this point under exactly the same key.
					Integer count = mbCountMap.get(mailbox.getDisplayName()+"\\"+mailbox.getFolder());
					boolean showBackupSet = count.intValue() > 1 ;
					UserMailBoxInfo mailInfo = buildUserMailBoxInfo(mailbox, true, showBackupSet,showArchiver);
					Boolean capableUser = true;
					JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(mailInfo);
					jsonObj.addProperty("delMailCapableUser", capableUser);
					// exchangeDelegate marks entries whose shared type is EXCHANGE_SHARE,
					// distinguishing them from the other delegated types in the same array.
					jsonObj.addProperty("exchangeDelegate", mailInfo.getSharedType() == MailboxSharedByType.EXCHANGE_SHARE);
					delegatedArr.add(jsonObj);
				}
			}	
		}
		ExchangeShareManager exchShareMgr = ExchangeShareManager.getInstance();	
		List<ShareInfo> sharedMailboxes = null;
		if (lapTopClientLstResp != null) {
			// Converts only the TELNEREX_SHARE_BY_ME entries that the delegated loop above
			// skipped, so each delegated mailbox lands in exactly one of the two arrays.
			sharedMailboxes = getExchangeShareByMe(lapTopClientLstResp.getUserDeletegatedMailBoxes());

			if(sharedMailboxes != null)
			{
				for(ShareInfo shareInfo : sharedMailboxes)
				{ 
					Boolean capableUser = true;
					JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(shareInfo);
					jsonObj.addProperty("sharedMailCapableUser", capableUser);
					sharedArr.add(jsonObj);
					// Every call to this endpoint hands each converted share to the
					// ExchangeShareManager singleton, in addition to writing it into the response.
					exchShareMgr.addShare(shareInfo);	
				}
			}
		}

		JsonObject jObj = new JsonObject();
		jObj.add("MAIL_BK_LIST", mailArr);
		jObj.add("DEL_MAIL_BK_LIST", delegatedArr);
		jObj.add("SHARED_BK_LIST", sharedArr);
		
		// Quota handling is on unless the context attribute is exactly Boolean.FALSE; a missing
		// attribute or any other value leaves it enabled.
		boolean enableMbQuotaManagement = (Boolean.FALSE.equals(getServletContext().getAttribute("EnableQuotaManagement")))?false:true;
		// The quota is fetched only when a guid was found and the mailbox it came from has
		// application id 54; other application ids never get quota data.
		if ((enableMbQuotaManagement) && (guid != null) && (appTypeId == 54)) {
	         JsonObject quotaObj = getMbQuotaInfo(guid);
	         // getMbQuotaInfo returns an empty object on error, on a missing response or on a zero
	         // limit, so quotaInfo is added only when usage was actually computed.
	         if (quotaObj.has("Quota_Usage")) {
	           jObj.add("quotaInfo", quotaObj);
	         }
	       }
		writeJson(jObj.toString());		
	}

	/**
	 * Builds a ShareInfo per mailbox the user shared out, copying its name, folder path, client
	 * ids, share folder and creation time. Hyphens in the mailbox guid become 'X', for example
	 * "a-b-c" becomes "aXbXc". The setShareFolder call below replaces the folder object whose name
	 * was set first, so the final folder is the one the mailbox carries.
	 */
	private List<ShareInfo> getExchangeShareByMe(List<UserMailBox> delMailboxes){
		List<ShareInfo> sharedByMe = new ArrayList<ShareInfo>();
		for(UserMailBox delMailbox : delMailboxes)
		{			
			if (delMailbox.getSharedType() == MailboxSharedByType.TELNEREX_SHARE_BY_ME){			
				ShareInfo shareInfo = new ShareInfo();
				shareInfo.getShareFolder().setSyncWebFolderName(delMailbox.getDisplayName());
				ShareBrowsePath sbPath = new ShareBrowsePath();
				sbPath.setDisplayPath(delMailbox.getFolder());
				sbPath.getAppInfo().setMailboxGuid(delMailbox.getMailBoxGuid().replaceAll("-", "X"));
				shareInfo.getBrowseInfo().getPaths().add(sbPath);	
				shareInfo.getClient().setClientId(delMailbox.getSubClient().getClientId());
				shareInfo.getClient().setApplicationId(delMailbox.getSubClient().getApplicationId());
				shareInfo.getClient().setBackupsetId(delMailbox.getSubClient().getBackupsetId());
				shareInfo.getClient().setSubclientId(delMailbox.getSubClient().getSubclientId());

				shareInfo.setShareFolder(delMailbox.getSharedFolder());
				shareInfo.setCreated(delMailbox.getShareCreated());
				sharedByMe.add(shareInfo);				
			}

		}
		return sharedByMe;		
	}


	/**
	 * Lists virtual machines sorted by VM client name; buildLBI is called with isVm true, so the
	 * geolocation, content, DLP and archiving fields are not filled for these entries.
	 */
	@RequestHandlerMethod(url="getVMSummary.do",requestMethod=RequestMethod.GET)
	public void getVMSummary()
	{
		LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveVMLaptopClientList(ClientScope.MyClients, null, false);
		JsonArray jsonArr = new JsonArray();
		if (lapTopClientLstResp != null) {
			List<LapTopClientInfo> clients = lapTopClientLstResp.getClientsVMs();
			// Any exception during comparison, such as a missing VM entity or name, makes the
			// comparator return -1 so the sort continues with those entries ordered arbitrarily.
			Collections.sort(clients, new Comparator<LapTopClientInfo>() {
				public int compare(LapTopClientInfo arg0, LapTopClientInfo arg1) {
					try {
						return arg0.getVmEntity().getClientName().compareTo(arg1.getVmEntity().getClientName());
					}
					catch (Exception ex) {
						return -1;
					}
				}
			});
			if(clients != null)
			{
				for(LapTopClientInfo client : clients)
				{		
					LaptopBackupInfo lbi = buildLBI(AppType.VIRTUALSERVER, client, true);
					JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(lbi);
					jsonArr.add(jsonObj);
				}
			}
		}
		writeJson(jsonArr.toString());
	}

	/**
	 * Returns the file-system client list together with all sync web folders; client id 0 in the
	 * request is sent as is to select the folders, and the two flag bits are decoded for the page.
	 */
	@RequestHandlerMethod(url="getWebFolderSummary.do",requestMethod=RequestMethod.GET)
	public void getWebFolderSummary()
	{
		try {
			LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveFSLaptopClientList(ClientScope.MyClients, null, false);
			JsonArray fsArr = new JsonArray();
			if (lapTopClientLstResp != null) {
				List<LapTopClientInfo> clients = lapTopClientLstResp.getClientsFileSystem();
				if (clients != null)
				{
					for(LapTopClientInfo client : clients)
					{
						LaptopBackupInfo lbi = buildLBI(AppType.FILESYSTEM, client);
						JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(lbi);
						fsArr.add(jsonObj);
					}
				}
			}

			JsonArray wfInfoArr = new JsonArray();
			GetSyncWebFolderReq getWebFolderReq = new GetSyncWebFolderReq();
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(0);
			getWebFolderReq.setClient(clientEntity);
			RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "GetSyncWebFolders", getWebFolderReq);
			// Marked non-cacheable so every call reads the current folder states from the server.
			requestObject.setCacheable(false);
			GetSyncWebFolderResp resp = (GetSyncWebFolderResp)serverBroker.getResponse(requestObject, GetSyncWebFolderResp.class);		
			List<SyncWebFolderInfo> syncInfos = resp.getSyncInfos();
			for (int i = 0; i < syncInfos.size(); i++) {
				// Bit 0 of the flags gives CLIENT_PROP_FLAGS_PAUSED and bit 1 gives
				// CLIENT_PROP_FLAGS_TEMPLATE; for example a flags value of 3 sets both to true and
				// 2 sets only the template flag.
				int flags = syncInfos.get(i).getFlag();
				JsonObject jObj = new JsonObject();
				jObj.add("syncInfo", CVCoreUtil.getJsonObjectForJavaObject(syncInfos.get(i)));
				jObj.addProperty("CLIENT_PROP_FLAGS_PAUSED", (flags & (0x1)) != 0);
				jObj.addProperty("CLIENT_PROP_FLAGS_TEMPLATE", (flags & (0x2)) != 0);
				wfInfoArr.add(jObj);
			}
			JsonObject resObj = new JsonObject();
			resObj.add("wfInfoArr", wfInfoArr);
			resObj.add("fsArr", fsArr);
			writeJson(resObj.toString());
		} catch (Exception e) {
			logger.error("Error getting sync folders",e);
		}
	}

	/**
	 * Requests the user's mailbox quota by guid, here still including its braces as extracted in
	 * getMailSummary, sums spaceConsumed over all usage entries and fills the Quota_ properties
	 * only when the limit is non-zero.
	 */
	private JsonObject getMbQuotaInfo(String guid) {
		JsonObject quotaObj = new JsonObject();
		try {
			RequestObject reqHolder = new RequestObject(getBaseURL() + "/User/" + guid + "/Quota");
			reqHolder.setRequestMethod(RequestMethod.GET);
			reqHolder.setCacheable(false);
			ServerResponse response = serverBroker.getServerResponse(reqHolder, MailboxUsages.class);
			// On an unsuccessful response the payload is read as a GenericEntityResponse to log
			// its error code and string, and the empty object is returned; a null response skips
			// this check and fails on the next cast call, which the catch below logs.
			if ((response != null) && (!(response.isSuccessful())))
			{
			  GenericEntityResponse errorResponse = (GenericEntityResponse)(GenericEntityResponse)response.getResponse();
	
			  logger.error("Failed to get mailbox quota usage information of user. Error Code: [" + errorResponse.getErrorCode() + "]. Error String: [" + errorResponse.getErrorString() + "].");
			 
			
			  return quotaObj;
			}
	
			MailboxUsages usageResponse = (MailboxUsages)((MailboxUsages)response.getResponse());
	
			long quotaLimit = 0L;
	
			long usage = 0L;
	
			if (usageResponse == null)
			{
			  return quotaObj;
			}
	
			quotaLimit = usageResponse.getQuotaLimit();
	
			if (usageResponse.getUsageData() != null)
			{
				for (MailboxUsageEntity mue : usageResponse.getUsageData())
				{
					usage += mue.getSpaceConsumed();
				}
			}
	
			// A zero limit leaves the object empty, which getMailSummary reads as no quota to
			// show.
			if (quotaLimit != 0L)
			{
				String limitCap = Util.formatSizeString(quotaLimit);
				String usageCap = Util.formatSizeString(usage);
	
			  String spaceConsumed = Util.getLocalizedStringForBundle("clientDetails.label.QuotaInfo", "localization.ClientDetailsMessages", false, new Object[] {usageCap, limitCap});
	
			  quotaObj.addProperty("Quota_Usage", spaceConsumed);

			  quotaObj.addProperty("Quota_Used", Long.valueOf(usage));

			  quotaObj.addProperty("Quota_Limit", Long.valueOf(quotaLimit));
	
			  // Quota_Over_Limit is added only when usage is strictly above 90 percent of the
			  // limit: a limit of 1000 with usage 950 gives 0.95 and sets it, while usage 900
			  // gives exactly 0.9 and does not.
			  if ((double)usage / quotaLimit > 0.9D)
			  {
				quotaObj.addProperty("Quota_Over_Limit", Boolean.valueOf(true));
			  }
			}
		} catch (Exception e) {
			logger.error("Error retrieving Quota",e);
		}
	     return quotaObj;
	}
	
	/**
	 * Static so it can be called without a handler instance, which is why it reaches the broker
	 * through CVCoreUtil. Results are published as request attributes for the calling page and
	 * only when the limit is non-zero; any error is logged and leaves no attributes, which
	 * getFsQuota then reads as no quota.
	 */
	public static void getFSQuotaInfo(String baseUrl, String guid) {
		try {
			RequestObject reqHolder = new RequestObject(baseUrl + "/User/" + guid + "/FSQuota");
			reqHolder.setRequestMethod(RequestMethod.GET);
			reqHolder.setCacheable(false);
			FSUserUsage usageResponse = (FSUserUsage)CVCoreUtil.getServerBroker().getResponse(reqHolder, FSUserUsage.class);
			long quotaLimit = usageResponse.getQuotaLimit();
			long quotaUsed = usageResponse.getSpaceConsumed();
			if (quotaLimit != 0) {
				String quotaLimitFormatted = Util.formatSizeString(quotaLimit);
				String quotaUsedFormatted = Util.formatSizeString(quotaUsed);
				
				String quotaUsageSummary =  Util.getLocalizedStringForBundle("clientDetails.label.QuotaInfo", "localization.ClientDetailsMessages", false, new Object[] {quotaUsedFormatted, quotaLimitFormatted}); 

				RequestContext.getRequest().setAttribute("fsQuotaLimit", quotaLimit);
				RequestContext.getRequest().setAttribute("fsQuotaUsed", quotaUsed);
				RequestContext.getRequest().setAttribute("fsQuotaUsageSummary", quotaUsageSummary);
				// Stored in the session rather than the request, so the exceeded flag persists
				// into later requests until the next query with a non-zero limit overwrites it.
				// Used equal to the limit does not count as exceeded.
				RequestContext.getSession().setAttribute("fsQuotaExceeded", quotaUsed > quotaLimit);
			}
		} catch (Exception e) {
			logger.error("Error retrieving File system quota information.", e);
		}
	}

	/**
	 * The backup time is in seconds and is scaled to milliseconds before comparing with the clock.
	 * Within 7 days, inclusive, is Protected, within 14 days is SemiProtected and older is
	 * NotProtected; for example 10 days ago gives SemiProtected, a time of 0 gives NotProtected,
	 * and a time in the future gives a negative difference and so Protected.
	 */
	private static void setProtectedStatus(UserMailBoxInfo mbInfo, long lastSuccessBackupTime){
		long currTime = System.currentTimeMillis();
		long diff = currTime - (lastSuccessBackupTime*1000);
		if (diff <= TimeUnit.DAYS.toMillis(7)){
			mbInfo.setProtectedStatus(ProtectedStatus.Protected);
		}
		else if (diff <= TimeUnit.DAYS.toMillis(14)){
			mbInfo.setProtectedStatus(ProtectedStatus.SemiProtected);
		}
		else{
			mbInfo.setProtectedStatus(ProtectedStatus.NotProtected);
		}
	}

	/**
	 * Builds the display bean for a mailbox. The annotated name grows in a fixed order: for a
	 * delegated "Bob" with folder "Inbox", backup set "BS1" and client "C1" it becomes "Bob\Inbox
	 * [BS1] [C1]", with " [Archiver]" appended last when requested. An empty or single-backslash
	 * folder is not appended.
	 */
	private static UserMailBoxInfo buildUserMailBoxInfo(UserMailBox mailbox, boolean delegateAccess, boolean displayBackupSetName,boolean displayArchiver){
		UserMailBoxInfo mbInfo = new UserMailBoxInfo(mailbox);
		mbInfo.setClientName(mailbox.getSubClient().getClientName());		
		StringBuilder adn = new StringBuilder(mailbox.getDisplayName());

		if (delegateAccess == true && mailbox.getFolder() != null && !mailbox.getFolder().isEmpty() && !mailbox.getFolder().equals("\\")){
			adn.append("\\").append(mailbox.getFolder());
		}    	
		if(displayBackupSetName){
			adn.append(" [").append(mailbox.getSubClient().getBackupsetName()).append("]");
			adn.append(" [").append(mailbox.getSubClient().getClientName()).append("]");
		}
		if(displayArchiver){
			adn.append(" [").append("Archiver").append("]");
		}
		mbInfo.setAnnotatedDisplayName(adn.toString());
		mbInfo.setClientId(mailbox.getSubClient().getClientId());		
		mbInfo.setBackupsetId(mailbox.getSubClient().getBackupsetId());		
		mbInfo.setSubclientId(mailbox.getSubClient().getSubclientId());

		// Next and last backup times come straight from the mailbox time objects; the last-backup
		// string uses the same date pattern as buildLBI.
		mbInfo.setNextBackup(FormatUtil.getNextBackupTime(mailbox.getNextBackupTime().getTime()));

		mbInfo.setLastBackup(FormatUtil.getLastBackupTime(mailbox.getLastBackupTime().getTime(), "MMM dd, yyyy hh:mm:ss a Z"));		

		mbInfo.setApplicationId(mailbox.getSubClient().getApplicationId());				
		mbInfo.setContentIndexingEnabled(mailbox.getContentIndexingEnabled());		
		mbInfo.setFolder(mailbox.getFolder());

		setProtectedStatus(mbInfo, mailbox.getLastSuccessBackupTime().getTime());

		// For application id 137 the parent guid comes from getMbParentGuid, or when that is null
		// or empty from the path without braces: for path "{ABC}\Inbox" the substrings give "ABC".
		// Unlike getMailSummary, the braces are dropped here. A path without a well-formed brace
		// pair leaves the guid null or empty.
		if (mailbox.getSubClient().getApplicationId().intValue() == 137)
		{
			String guid = mailbox.getMbParentGuid();
			if (guid == null || guid.isEmpty()) {
				int indexClosed = mailbox.getPath().indexOf('}');
				if (indexClosed != -1) {
					int indexOpen = mailbox.getPath().indexOf('{');
					if ((indexOpen != -1) && (indexOpen < indexClosed)) {
						guid = mailbox.getPath().substring(0, indexClosed).substring(indexOpen + 1);			
					}
				}
			}
			mbInfo.setParentGuid(guid);
		}

		return mbInfo;
	}

	/**
	 * File-system and SharePoint details share handleClientDetails, differing only in the
	 * application type, which drives the enable check and the attributes other handlers add.
	 */
	@CacheCandidate(context="CLIENT_DETAIL")
	@RequestHandlerMethod(url="fsDetails.do", requestMethod=RequestMethod.GET)
	public void handleFsClientDetails() {
		handleClientDetails(AppType.FILESYSTEM);
	}

	@CacheCandidate(context="CLIENT_DETAIL")
	@RequestHandlerMethod(url="sharepointDetails.do", requestMethod=RequestMethod.GET)
	public void handleSharepointClientDetails() {
		handleClientDetails(AppType.SHAREPOINT);
	}

	/**
	 * Exchange mailbox details are not rendered; the request is sent back to the summary, and a
	 * failed redirect is rethrown unchecked with the IOException as cause.
	 */
	@CacheCandidate(context="CLIENT_DETAIL")
	@RequestHandlerMethod(url="exchangeMailboxDetails.do", requestMethod=RequestMethod.GET)
	public void handleExchangeMailboxDetails() {
		try {
			RequestContext.getResponse().sendRedirect(RequestContext.getRequest().getContextPath() + "/summary");
		} catch (IOException e) {
			throw new RuntimeException("Failed to redirect to summary page", e);
		}
	}

	/**
	 * Checks the application type is enabled before any lookup, identifies the client by clientId
	 * and clientName parameters, stores the built bean as CLIENT_DETAIL and lets the job, browse
	 * and capability helpers add their own attributes before forwarding to the details page.
	 */
	private void handleClientDetails(AppType appType) {
		WebUtil.ensureAppTypeEnabled(appType);

		HttpServletRequest request = RequestContext.getRequest();
		AnalyticsApplicationsResponse analyticsAps = AnalyticsUtil.getAnalyticsPermissionsAtCommCell(RequestContext.getSession());

		if(reqUtil.getBooleanParameter("REFRESH_CACHE", false))
		{
			request.setAttribute("REFRESH_CACHE",  true);
		}
		// Null when the parameter is absent, so the lookup then relies on clientName alone.
		Integer clientId = reqUtil.getIntegerParameter(request, "clientId", (Integer)null);
		String clientName = request.getParameter("clientName");

		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientId);
		clientEntity.setClientName(clientName);
		LapTopClientInfo client = ClientManager.retrieveLapTopClientInfo(clientEntity, appType, true);
		request.setAttribute("CLIENT_DETAIL", buildLBI(appType, client));		
		if(analyticsAps!=null){
			request.setAttribute("hasFlaPermission", analyticsAps.getIsFileAnalytics());
		}
		request.setAttribute("isEnableClientDelete", cvConfig.isEnableClientDelete());		
		request.setAttribute("hideSyncTile", cvConfig.isHideSyncTile());
		request.setAttribute("jobPollInterval", cvConfig.getJobPollInterval());		

		logger.debug("Details retrieved");
		ClientJobHandler.setJobsPageRequestAttribute(appType);
		BrowseHandler.setBrowsePageRequestAttribute(appType);
		CapabilityTag.setAppTypeRequestAttribute(appType);
		forwardTo("/clientDetails/clientDetails.jsp");
	}

	/**
	 * Repeats the client lookup of handleClientDetails but always as FILESYSTEM and returns the
	 * bean instead of forwarding, so updateJobDetais can send a partial refresh of the same data.
	 */
	private LaptopBackupInfo handleJobDetails() {
		HttpServletRequest request = RequestContext.getRequest();

		if (reqUtil.getBooleanParameter("REFRESH_CACHE", false)) {
			request.setAttribute("REFRESH_CACHE", true);
		}
		Integer clientId = (Integer)reqUtil.getIntegerParameter(request, "clientId", (Integer)null);
		String clientName = request.getParameter("clientName");

		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientId);
		clientEntity.setClientName(clientName);
		AppType appType = AppType.FILESYSTEM;
		LapTopClientInfo client = ClientManager.retrieveLapTopClientInfo(clientEntity, appType, true);

		logger.debug("Job Details retrieved");
		return buildLBI(appType, client);
	}

	private static LaptopBackupInfo buildLBI(AppType appType, LapTopClientInfo client) {
		return buildLBI(appType, client, false);
	}

	/**
	 * Converts a client record into the display bean. The name and id come from the subclient,
	 * from the VM entity for virtual servers, or as "host [backup set]" for SharePoint. One time
	 * value drives the last backup, last online time and protected status. Only when isVm is false
	 * are geolocation, content lists, DLP, archiving, lock and edge-drive fields filled; cloud id,
	 * owner and showDLP are set for every type.
	 */
	public static LaptopBackupInfo buildLBI(AppType appType, LapTopClientInfo client, boolean isVm) {
		LaptopBackupInfo lbi = new LaptopBackupInfo();
		lbi.setClientName(client.getSubClient().getClientName());
		lbi.setClientId(client.getSubClient().getClientId());
		if ((appType == AppType.VIRTUALSERVER))
		{
			lbi.setClientName(client.getVmEntity().getClientName());
			lbi.setClientId(client.getVmEntity().getClientId());
		}

		if (appType == AppType.SHAREPOINT)
		{
			StringBuilder displayName = new StringBuilder(client.getSubClient().getHostName());
			displayName.append(" [").append(client.getSubClient().getBackupsetName()).append("]");
			lbi.setClientName(displayName.toString());
			lbi.setBackupsetId(client.getSubClient().getBackupsetId());
			lbi.setSubclientId(client.getSubClient().getSubclientId());
		}
		lbi.setNextBackup(FormatUtil.getNextBackupTime(client.getNextBackupTime().getTime()));
		boolean isLaptopClient = LaptopBackupInfo.isClientStatusSet(client.getClientStatus(), LaptopBackupInfo.CV_STATUS_DESKTOP_SERVER);
		Integer lastSuccessBackupTime=null;
		// Virtual machines use their last successful backup time while every other type uses the
		// last data-protected time; all later time fields and the protected status derive from
		// this one choice.
		if ((appType == AppType.VIRTUALSERVER))
		{
			lastSuccessBackupTime=client.getLastSuccessBackupTime().getTime();
		}
		else
		{
			lastSuccessBackupTime=client.getLastDataProtectedTime().getTime();
		}
		
		Integer lastBackup=client.getLastBackupTime(false)==null? null: lastSuccessBackupTime;
		

		// A null time is formatted as 0 rather than passed on.
		lbi.setLastBackup(FormatUtil.getLastBackupTime(null == lastSuccessBackupTime? 0: lastSuccessBackupTime, "MMM dd, yyyy hh:mm:ss a Z"));
		if ((lastBackup != null) && (!(lastBackup.equals(lastSuccessBackupTime))))
		{
			lbi.setLastBackupAttempt(FormatUtil.getLastBackupTime(lastBackup, "MMM dd, yyyy hh:mm:ss a Z"));
		}

		// The last online time is the largest of the online, backup and geolocation times, all in
		// the same units; for example 100, 250 and 200 give 250, so a recent backup counts as
		// being online.
		long lastOnlineTime = Math.max(client.getLastOnlineTime().getTime().intValue(), lastSuccessBackupTime);
		lastOnlineTime = Math.max(lastOnlineTime, client.getLastGeoLocationTime().getTime());
		
		lbi.setLastOnlineTime(FormatUtil.getLastBackupTime(lastOnlineTime, "MMM dd, yyyy hh:mm:ss a Z"));

		// Resolves to the LaptopBackupInfo overload, which uses the same 7 and 14 day thresholds
		// as the mailbox version.
		setProtectedStatus(lbi, lastSuccessBackupTime);
		lbi.setTotalSize(Util.formatSizeString(client.getTotalBackupSize()));
		lbi.setCloudLaptop(client.getIsCloudLaptop());
		lbi.setSize(Util.formatSizeString(client.getBackupSize()));		
		lbi.setSchedules(buildSchInfoList(client.getSubTasks()));	
		lbi.setContentIndexingEnabled(client.getContentIndexingEnabled());
		if (isVm) {
			lbi.setArchived(client.getIsVMArchived());
		}
		if (!isVm) {
			lbi.setLastLongitude(client.getLastGeoLocation().getLongitude());
			lbi.setLastLattitude(client.getLastGeoLocation().getLatitude());
			lbi.setLastLocationCanBeShown(client.getGeoLocationDisplayMode() != GeoLocationDisplayMode.HIDE);
			lbi.setLastGeoLocationTime(FormatUtil.convertUnixTsToDateString(client.getLastGeoLocationTime().getTime()));
			lbi.setGeoLocationShowLinkOnly(client.getGeoLocationDisplayMode() == GeoLocationDisplayMode.LINK);
			lbi.setDeCoupleContent(client.getIsDecoupledContent());
			lbi.setDPAlertEnabled(client.getIsDPalertEnabled());
			lbi.setDRAlertEnabled(client.getIsDRalertEnabled());

			// Value types 1 and 18 count as contents and 3 and 20 as excludes, for the local list
			// from getContents and the policy list from getSCPcontents; global contents keep every
			// entry. A moniker value is localized by writing it back onto the client's own entry,
			// so later readers of the client see the localized text.
			LapTopContentList policyContentsList = new LapTopContentList();
			LapTopContentList localContentsList = new LapTopContentList();
			LapTopContentList policyExcludesList = new LapTopContentList();
			LapTopContentList localExcludesList = new LapTopContentList();
			LapTopContentList globalContentsList = new LapTopContentList();
			for (int i=0 ; i<client.getContents().getContent().size() ; i++)
			{
				if(MonikerUtil.isMoniker(client.getContents().getContent().get(i).getValue()))
				{
					client.getContents().getContent().get(i).setValue(MonikerUtil.getLocalizedMonikerString(client.getContents().getContent().get(i).getValue()));
				}
				if ((client.getContents().getContent().get(i).getValueType() == 1) || (client.getContents().getContent().get(i).getValueType() == 18))
				{
					localContentsList.getContent().add(client.getContents().getContent().get(i));
				}
				else if((client.getContents().getContent().get(i).getValueType() == 3) || (client.getContents().getContent().get(i).getValueType() == 20))
				{
					localExcludesList.getContent().add(client.getContents().getContent().get(i));
				}
			}
			for (int i=0 ; i<client.getSCPcontents().getContent().size() ; i++)
			{
				if(MonikerUtil.isMoniker(client.getSCPcontents().getContent().get(i).getValue()))
				{
					client.getSCPcontents().getContent().get(i).setValue(MonikerUtil.getLocalizedMonikerString(client.getSCPcontents().getContent().get(i).getValue()));
				}
				if ((client.getSCPcontents().getContent().get(i).getValueType() == 3) || (client.getSCPcontents().getContent().get(i).getValueType() == 20))
				{
					policyExcludesList.getContent().add(client.getSCPcontents().getContent().get(i));
				}
				else if ((client.getSCPcontents().getContent().get(i).getValueType() == 1) || (client.getSCPcontents().getContent().get(i).getValueType() == 18))
				{
					policyContentsList.getContent().add(client.getSCPcontents().getContent().get(i));
				}
			}
			for (int i=0 ; i<client.getGlobalContents().getContent().size() ; i++)
			{
				if(MonikerUtil.isMoniker(client.getGlobalContents().getContent().get(i).getValue()))
				{
					client.getGlobalContents().getContent().get(i).setValue(MonikerUtil.getLocalizedMonikerString(client.getGlobalContents().getContent().get(i).getValue()));
				}
				globalContentsList.getContent().add(client.getGlobalContents().getContent().get(i));
			}
			// The contents list uses the whole client content list, whatever the value type, while
			// the four derived lists only hold the types sorted above; buildClientString drops
			// empty values from each.
			lbi.setContents(buildClientString(client.getContents()));
			lbi.setPolicyContents(buildClientString(policyContentsList));
			lbi.setLocalContents(buildClientString(localContentsList));
			lbi.setPolicyExcludes(buildClientString(policyExcludesList));
			lbi.setLocalExcludes(buildClientString(localExcludesList));

			lbi.setGlobalContents(buildClientString(globalContentsList));
			lbi.setClientActive(true);
			lbi.setOsDelim(client.getDirDelim());
			lbi.setAppType(client.getSubClient().getApplicationId());
			lbi.setUserMapping(client.getIsSyncUserProfilePresent());
			lbi.setSyncAllowed(client.getIsSyncAllowed());

			lbi.setClientStatus(client.getClientStatus());
			// A client counts as NAS when either the NAS or the NON_NDMP status bit is set.
			lbi.setNASClient(lbi.isClientStatusSet(LaptopBackupInfo.CV_STATUS_NAS) ||
					lbi.isClientStatusSet(LaptopBackupInfo.CV_STATUS_NON_NDMP));

			int appId = client.getSubClient().getApplicationId();
			boolean isDLPAllowedforPlan=false;
			boolean isArchivingAllowed = false;
			// With a plan, DLP and archiving are allowed only when the client's permissions
			// include id 148 or 215 respectively; without a plan, DLP is allowed and archiving is
			// not.
			if(client.getPlan().getPlanId()>0){
				List<PermissionEntity> permissions = client.getPermissions();
				if(permissions!=null && permissions.size()>0){
					for(PermissionEntity permission : permissions){
						if(148==permission.getPermissionId()){
							isDLPAllowedforPlan=true;
						}
						else if(215==permission.getPermissionId() ){
							isArchivingAllowed=true;						
						}
					}	
				}
			}else{
				isDLPAllowedforPlan=true;
				isArchivingAllowed=false;
			}

			boolean isArchivingEnabledForWebconsole = Util.isTrue(cvConfig.getEnableArchivingForWebconsole()); // WC config to enable/disable archiving feature on WC
			boolean isClientArchived = isClientArchived(client);
			lbi.setIsClientArchived(isClientArchived);
			boolean isArchivingAllowedForOs = !Util.isMacClient(appId); // Don't allow archiving for clients on mac
			// Archiving is offered only when the configuration enables it, the client is not a
			// Mac, it uses indexing v2 and either the plan permits archiving or the client already
			// has the archiving feature, so an archived client keeps the option without the
			// permission.
			lbi.setArchivingAllowed(isArchivingEnabledForWebconsole && isArchivingAllowedForOs && client.getIsIndexingV2() &&
					(isArchivingAllowed || isClientArchived));

			// DLP needs a laptop client status, ownership, a Mac or Windows application, the
			// WebconsoleDisableDLP context attribute being true and the plan allowing it; the
			// attribute is unboxed directly, so it must be present. When the configuration says to
			// follow client settings, a client with DLP off turns it off here too.
			boolean isDlpEnabled = isLaptopClient && client.getIsOwner() && (Util.isMacClient(appId) || Util.isWindowsClient(appId))
					&& (boolean)RequestContext.getServletContext().getAttribute("WebconsoleDisableDLP") && isDLPAllowedforPlan;
			if (isDlpEnabled) {
				if (cvConfig.isWebconsoleUseClientDLPSettings()) {
					if (!client.getIsDLPEnabledOnClient()) {
						isDlpEnabled = false;
					}
				}
			}
			lbi.setIsDLPEnabled(isDlpEnabled);

			if(lbi.getIsDLPEnabled()){
				// Each of the four DLP lists is copied as strings with monikers replaced by their
				// localized text; unlike the content loops, the client's own entries are left
				// unchanged.
				List<String> dlpContentsList = new ArrayList<String>();
				for (int i=0 ; i<client.getDlpProperties().getDlpContents().size() ; i++)
				{
					if(MonikerUtil.isMoniker(client.getDlpProperties().getDlpContents().get(i).toString()))
					{
						dlpContentsList.add(MonikerUtil.getLocalizedMonikerString(client.getDlpProperties().getDlpContents().get(i).toString()));
					}
					else{
						dlpContentsList.add(client.getDlpProperties().getDlpContents().get(i).toString());
					}
				}

				List<String> dlpFiltersList = new ArrayList<String>();
				for (int i=0 ; i<client.getDlpProperties().getDlpFilters().size() ; i++)
				{
					if(MonikerUtil.isMoniker(client.getDlpProperties().getDlpFilters().get(i).toString()))
					{
						dlpFiltersList.add(MonikerUtil.getLocalizedMonikerString(client.getDlpProperties().getDlpFilters().get(i).toString()));
					}
					else{
						dlpFiltersList.add(client.getDlpProperties().getDlpFilters().get(i).toString());
					}
				}

				List<String> dlpRMContentList = new ArrayList<String>();
				for (int i=0 ; i<client.getDlpProperties().getDlpRMProperties().getDlpRmContents().size() ; i++)
				{
					if(MonikerUtil.isMoniker(client.getDlpProperties().getDlpRMProperties().getDlpRmContents().get(i).toString()))
					{
						dlpRMContentList.add(MonikerUtil.getLocalizedMonikerString(client.getDlpProperties().getDlpRMProperties().getDlpRmContents().get(i).toString()));
					}
					else{
						dlpRMContentList.add(client.getDlpProperties().getDlpRMProperties().getDlpRmContents().get(i).toString());
					}
				}

				List<String> dlpRMFiltersList = new ArrayList<String>();
				for (int i=0 ; i<client.getDlpProperties().getDlpRMProperties().getDlpRmFilters().size() ; i++)
				{
					if(MonikerUtil.isMoniker(client.getDlpProperties().getDlpRMProperties().getDlpRmFilters().get(i).toString()))
					{
						dlpRMFiltersList.add(MonikerUtil.getLocalizedMonikerString(client.getDlpProperties().getDlpRMProperties().getDlpRmFilters().get(i).toString()));
					}
					else{
						dlpRMFiltersList.add(client.getDlpProperties().getDlpRMProperties().getDlpRmFilters().get(i).toString());
					}
				}

				lbi.setIsSecureEraseEnabledOnClient(client.getIsDLPRMEnabledOnClient());
				lbi.setLocalDLPContents(dlpContentsList);
				lbi.setLocalDLPExcludes(dlpFiltersList);
				lbi.setIsDLPStolen(client.getDlpProperties().getDlpStolen());
				lbi.setIsSecureEraseCompletedForClient(client.getDlpProperties().getDlpRMProperties().getDlpRmNow());
				if(client.getClientSecureEraseStatus()!=null && !client.getClientSecureEraseStatus().equals(SecureEraseClientContentStatus.NOT_APPLICABLE)){
					lbi.setClientSecureEraseStatus(client.getClientSecureEraseStatus().toString());
				}

				// The secure-erase lists are widened with every content and exclude list built
				// above, then passed through a HashSet to drop duplicates; this also drops the
				// original order, so for example ["A", "A", "B"] becomes two entries in no fixed
				// order.
				dlpRMContentList.addAll(lbi.getGlobalContents());
				dlpRMContentList.addAll(lbi.getLocalContents());
				dlpRMContentList.addAll(lbi.getPolicyContents());
				dlpRMContentList.addAll(lbi.getLocalDLPContents());

				dlpRMFiltersList.addAll(lbi.getLocalDLPExcludes());
				dlpRMFiltersList.addAll(lbi.getLocalExcludes());
				dlpRMFiltersList.addAll(lbi.getPolicyExcludes());

				HashSet<String> dlpRMHashSet = new HashSet<String>();
				dlpRMHashSet.addAll(dlpRMContentList);
				dlpRMContentList.clear();
				dlpRMContentList.addAll(dlpRMHashSet);

				dlpRMHashSet.clear();
				dlpRMHashSet.addAll(dlpRMFiltersList);
				dlpRMFiltersList.clear();
				dlpRMFiltersList.addAll(dlpRMHashSet);

				lbi.setLocalDLPRMContents(dlpRMContentList);
				lbi.setLocalDLPRMExcludes(dlpRMFiltersList);
			}				

			if (appType == AppType.FILESYSTEM)
			{
				// File-system clients also get manage capability, host name, FLA and deconfigured
				// state; the OS type lookup is skipped for edge-drive clients.
				lbi.setIsManageApplication(new CapabilitiesWrapper(client.getCapabilities()).isManageApplication());

				lbi.setHostName(client.getSubClient().getHostName());

				lbi.setIsFLAEnabled(client.getIsFLA());

				lbi.setIsClientDeconfigured(client.getIsClientDeconfigured(true));

				if (!lbi.isClientStatusSet(LaptopBackupInfo.CV_STATUS_EDGE_DRIVE)) {
					lbi.setOsType(ClientManager.getOsType(client.getSubClient().getClientId()));
				}
			}
			lbi.setIsClientLocked(client.getIsLocked());

			// Both lock flags start false and turn true only from the advanced privacy settings:
			// the passkey authorization type sets the first, and the passkey settings supply the
			// authorize-for-restore value.
			lbi.setIsClientLockPasskeySet(false);
			lbi.setIsAuthorizeForRestoreSet(false);

			AdvancedPrivacySettings advPrivacySettings = client.getAdvancedPrivacySettings();
			if (advPrivacySettings != null) {
				AuthorizationType authType = advPrivacySettings.getAuthType();
				if (authType == AuthorizationType.USE_PASSKEY) {
					lbi.setIsClientLockPasskeySet(true);
				}

				PasskeySettings pkSettings = advPrivacySettings.getPasskeySettings();
				if (pkSettings != null) {
					lbi.setIsAuthorizeForRestoreSet(pkSettings.getEnableAuthorizeForRestore());
				}
			}

			
			// getFSSummary relies on this flag to leave edge-drive clients out of its list.
			lbi.setIsEdgeDrive(lbi.isClientStatusSet(LaptopBackupInfo.CV_STATUS_EDGE_DRIVE));
			lbi.setWebFolder(client.getEdgeDrive(false));
		}
		lbi.setCloudId(client.getCloudId());
		lbi.setIsOwner(client.getIsOwner());
		lbi.setShowDLP(client.getShowDLP());
		return lbi;
	}

	/**
	 * True when any feature in the client's list has type ARCHIVING; a null or empty list, or
	 * features with a null type, give false.
	 */
	private static boolean isClientArchived(LapTopClientInfo client)  {
		boolean isClientArchived = false;
		List<FeatureDetails> featureList = client.getFeatures();
		if (featureList != null && featureList.size() > 0){
			for (FeatureDetails featureDetails : featureList) {
				if (featureDetails.getFeatureType()!=null && featureDetails.getFeatureType() == Features.ARCHIVING) {
					isClientArchived = true;
					break;
				}
			}
		}
		return isClientArchived;
	}

	/**
	 * Keeps the values in list order and drops null and empty ones, so the resulting list can be
	 * shorter than the content list.
	 */
	private static List<String> buildClientString(LapTopContentList contents){
		List<AttributeInfoEx> contentList = contents.getContent();
		List<String> contentStrings = new ArrayList<String>();
		for (AttributeInfoEx attributeInfoEx:contentList)
		{
			if(attributeInfoEx.getValue()==null || attributeInfoEx.getValue().equals(""))
			{
				continue;
			}
			contentStrings.add(attributeInfoEx.getValue());
		}
		return contentStrings;
	}

	/**
	 * One ScheduleInfo per subtask, marked as coming from a policy when the task type is
	 * SCHEDULE_POLICY; an empty input gives an empty list.
	 */
	private static List<ScheduleInfo> buildSchInfoList(
			List<SubTaskSummary> sch) {
		List<ScheduleInfo> schList = new ArrayList<ScheduleInfo>();
		for(SubTaskSummary subTask : sch) {
			ScheduleInfo sinfo = new ScheduleInfo();
			sinfo.setTaskId(subTask.getSubTask().getTaskId());
			sinfo.setSubtaskId(subTask.getSubTask().getSubtaskId());
			sinfo.setDescription(subTask.getPatternInfo());
			sinfo.setFromPolicy(TaskType.SCHEDULE_POLICY == subTask.getTaskType());
			schList.add(sinfo);
		}
		return schList;
	}

	private static void setProtectedStatus (LaptopBackupInfo lbi , long lastSuccessBackupTime){
		long currTime = System.currentTimeMillis();
		long diff = currTime - (lastSuccessBackupTime*1000);
		if (diff <= TimeUnit.DAYS.toMillis(7)){
			lbi.setProtectedStatus(ProtectedStatus.Protected);
		}
		else if (diff <= TimeUnit.DAYS.toMillis(14)){
			lbi.setProtectedStatus(ProtectedStatus.SemiProtected);
		}
		else{
			lbi.setProtectedStatus(ProtectedStatus.NotProtected);
		}
	}

	/**
	 * Chooses the OEM_CVCLOUD or the default add-computer page by the OEM_ID context attribute,
	 * fills the download attributes for the visitor's platform, clears the cached client list so
	 * later summary requests fetch it again, and passes the summary URL into the step 3 text.
	 */
	@RequestHandlerMethod(url="addComputer.do",requestMethod=RequestMethod.GET)
	public void handleAddComputerInstructions(){


		Integer OEMid = (Integer) getServletContext().getAttribute("OEM_ID");
		if(OEMid!=null && OEMid.intValue() == OEM_CVCLOUD)
		{ 
			HttpServletRequest req = RequestContext.getRequest();
			String userAgent = req.getHeader("User-Agent");
			determineDownloadLinkCvCloud(userAgent, req);
			//Clear previous entry
			ClientManager.clearUserClientListCache();
			String step3 = Util.getLocalizedStringFromDefaultBundle("registration.step3.text", false, new Object[] {req.getContextPath() + "/summary/"});
			req.setAttribute("step3", step3);
			forwardTo("/summary/addComputerCvCloud.jsp");
		}
		else
		{
			String addComputerCustomHTML = cvConfig.getAddComputerHtml();
			HttpServletRequest req = RequestContext.getRequest();
			String userAgent = req.getHeader("User-Agent");
			determineDownloadLink(userAgent, req);
			//Clear previous entry
			ClientManager.clearUserClientListCache();
			String step3 = Util.getLocalizedStringFromDefaultBundle("registration.step3.text", false, new Object[] {req.getContextPath() + "/summary/"});
			req.setAttribute("customHTML",addComputerCustomHTML );
			req.setAttribute("step3", step3);
			forwardTo("/summary/addComputer.jsp");
		}

	}

	/**
	 * Checks Windows before Mac, so a string containing both tokens is treated as Windows; WOW64
	 * or Win64 marks 64-bit. For example "Mozilla/5.0 (Windows NT 10.0; Win64; x64)" gives Win64
	 * and "Macintosh; Intel Mac OS X" gives Mac, while a null header gives Other.
	 */
	public static UserAgent determineUserAgent(String userAgentString, HttpServletRequest req){

		logger.debug("User Agent: " + userAgentString);

		UserAgent userAgent = UserAgent.Other;

		if(userAgentString != null && userAgentString.contains(WINDOWS)){ // Case sensitive
			if((userAgentString.contains(WOW64)) || (userAgentString.contains(WIN64)))
			{
				userAgent = UserAgent.Win64;
			}
			else
			{ 
				userAgent = UserAgent.Win32;
			}
		}else if(userAgentString != null && userAgentString.contains(MAC)){ // Case sensitive
			userAgent = UserAgent.Mac;
		}

		return userAgent;		
	}

	/**
	 * Exposes one package under PACKAGE; for Other it is the entry with no install file, whose
	 * text lists the download centre links for all platforms.
	 */
	private void determineDownloadLink(String userAgentString, HttpServletRequest req) {
		UserAgent userAgent = determineUserAgent(userAgentString, req);
		req.setAttribute(PACKAGE, platformFileMap.get(userAgent));
		req.setAttribute(PACKAGE_INSTRUCTIONS, Util.getLocalizedStringFromDefaultBundle("register.instructions"));
	}

	/**
	 * A recognised platform gets just its own package under PACKAGE1; for Other all three packages
	 * are exposed because this package set has no Other entry. The instructions include the
	 * CommServe host name read from the registry.
	 */
	private void determineDownloadLinkCvCloud(String userAgentString, HttpServletRequest req) {
		UserAgent userAgent = determineUserAgent(userAgentString, req);

		if (userAgent != UserAgent.Other){
			req.setAttribute(PACKAGE1, platformFileMap.get(userAgent));
		}else{
			req.setAttribute(PACKAGE1, platformFileMap.get(UserAgent.Win64));
			req.setAttribute(PACKAGE2, platformFileMap.get(UserAgent.Win32));
			req.setAttribute(PACKAGE3, platformFileMap.get(UserAgent.Mac));
		}
		req.setAttribute(PACKAGE_INSTRUCTIONS, Util.getLocalizedStringFromDefaultBundle("register.instructions.cvCloud",false, new Object[]{getCsHostname()}));
	}

	/**
	 * Reads the host name from the registry of the configured instance; a missing value is passed
	 * on as whatever getStringValue returns.
	 */
	private String getCsHostname(){
		Registry reg = CvRegistry.getInstance(cvConfig.getInstance());
		String cvHostName = reg.getStringValue(CV_COMMSERVER_KEYPATH,CV_COMMSERVER_KEYNAME);
		return cvHostName;
	}

	/**
	 * Holds the installer file name, the localized requirements and the localized download text
	 * for one platform; instances are built only by the init methods.
	 */
	public static class Package{
		String installFile=null;
		String requirements=null;
		String downloadText=null;


		public Package(String installFile, String requirements, String downloadText) {
			this.installFile = installFile;
			this.requirements = requirements;
			this.downloadText = downloadText;
		}

		public String getInstallFile() {
			return installFile;
		}
		public String getRequirements() {
			return requirements;
		}
		public String getDownloadText() {
			return downloadText;
		}
	}

	/**
	 * Appends the platform filter to a download centre URL that already has a query string, which
	 * is why the suffix starts with '&'; Other returns the URL unchanged and a null URL throws
	 * InvalidParameterException.
	 */
	private String determineDownloadCenterHrefForPlatform(String downloadCenterUrl, UserAgent platform) {
		if (downloadCenterUrl == null) {
			throw new InvalidParameterException("Download Center URL must not be null");
		}
		if (platform == UserAgent.Win32) {
			return downloadCenterUrl + "&fn_PLATFORM_NAME_val=Windows-x86";
		} else if (platform == UserAgent.Win64) {
			return downloadCenterUrl + "&fn_PLATFORM_NAME_val=Windows-x64";
		} else if (platform == UserAgent.Mac) {
			return downloadCenterUrl + "&fn_PLATFORM_NAME_val=Darwin-x86";
		} else {
			return downloadCenterUrl;
		}
	}

	/**
	 * Picks the link for one platform in a fixed priority: a configured package path becomes a
	 * download link under this application with the path URL-encoded, then the configured download
	 * centre URL with the platform filter, then an explicit package URL, then the given default.
	 * Other returns null without consulting any of them.
	 */
	private String determineDownloadHrefForPlatform(ServletContext context, UserAgent platform, String defaultUrl) {
		String globalPath;
		String globalUrl;
		String globalDcUrl = (String)context.getAttribute("AddNewComputerDownloadCenterUrl");

		if (platform == UserAgent.Win32) {
			globalPath = (String)context.getAttribute("PackagePathWin32");
			globalUrl = (String)context.getAttribute("PackageUrlWin32");
		} else if (platform == UserAgent.Win64) {
			globalPath = (String)context.getAttribute("PackagePathWin64");
			globalUrl = (String)context.getAttribute("PackageUrlWin64");
		}
		else if (platform == UserAgent.Mac) {
			globalPath = (String)context.getAttribute("PackagePathMac");
			globalUrl = (String)context.getAttribute("PackageUrlMac");
		} else {
			return null;
		}

		if (!CVCoreUtil.isNullOrEmpty(globalPath)) {
			return getServletContext().getContextPath() + "/server/doDownload?type=package&fileName=" + UriUtil.encodeURIComponent(globalPath);
		} else if (!CVCoreUtil.isNullOrEmpty(globalDcUrl)) {
			return determineDownloadCenterHrefForPlatform(globalDcUrl, platform);
		} else if (!CVCoreUtil.isNullOrEmpty(globalUrl)) {
			return globalUrl;
		} else {
			return defaultUrl;
		}
	}

	/**
	 * The configured other-platform download centre URL wins when set; otherwise the default is
	 * returned.
	 */
	private String determineDownloadHrefForOtherPlatform(ServletContext context, String defaultUrl) {
		String globalDcUrl = (String)context.getAttribute("AddNewComputerDownloadCenterOtherPlatformUrl");

		if (!CVCoreUtil.isNullOrEmpty(globalDcUrl)) {
			return globalDcUrl;
		} else {
			return defaultUrl;
		}
	}

	/**
	 * Rebuilds the default package set. Without a configured download centre URL, a local one
	 * under the context path filtered to the Edge and LapTop categories is used. Each platform
	 * text gets its own page link plus the other-platform link, while the Other text gets the
	 * three download centre links rather than the page links.
	 */
	private void initPackages() {
		ServletContext context = RequestContext.getServletContext();

		platformFileMap.clear();

		String downloadCenterUrl = (String)context.getAttribute("AddNewComputerDownloadCenterUrl");
		if (CVCoreUtil.isNullOrEmpty(downloadCenterUrl) ) {
			downloadCenterUrl = context.getContextPath() + "/downloadcenter/dc.do?fn=" + UriUtil.encodeURIComponent( "CATEGORY_NAME,SUBCATEGORY_NAME,PLATFORM_NAME") +"&fn_CATEGORY_NAME_val=Edge&fn_SUBCATEGORY_NAME_val=LapTop";
		}

		String winX64DcUrl = determineDownloadCenterHrefForPlatform(downloadCenterUrl, UserAgent.Win64);
		String winX64DownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Win64, winX64DcUrl);

		String winX32DcUrl = determineDownloadCenterHrefForPlatform(downloadCenterUrl, UserAgent.Win32);
		String winX32DownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Win32, winX32DcUrl);

		String macDcUrl = determineDownloadCenterHrefForPlatform(downloadCenterUrl, UserAgent.Mac);
		String macDownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Mac, macDcUrl);

		String otherPlatformUrl = determineDownloadHrefForOtherPlatform(context, downloadCenterUrl);

		String winX64Url = Util.getLocalizedStringFromDefaultBundle("win64.downloadText", false, new Object[]{"win64",winX64DownloadPageUrl, otherPlatformUrl});
		String winX32Url = Util.getLocalizedStringFromDefaultBundle("win32.downloadText", false, new Object[]{"win32",winX32DownloadPageUrl, otherPlatformUrl});
		String macUrl = Util.getLocalizedStringFromDefaultBundle("mac.downloadText", false, new Object[]{"mac",macDownloadPageUrl, otherPlatformUrl});

		String otherUrl = Util.getLocalizedStringFromDefaultBundle("other.downloadText", false, new Object[]{winX32DcUrl, winX64DcUrl, macDcUrl});

		platformFileMap.put(UserAgent.Win64,new Package(WIN64EXE, Util.getLocalizedStringFromDefaultBundle("win64.requirements"),winX64Url));
		platformFileMap.put(UserAgent.Win32,new Package(WIN32EXE, Util.getLocalizedStringFromDefaultBundle("win32.requirements"),winX32Url));
		platformFileMap.put(UserAgent.Mac,new Package(MAC_PKG, Util.getLocalizedStringFromDefaultBundle("mac.requirements"),macUrl));
		platformFileMap.put(UserAgent.Other, new Package(null, null,otherUrl));
	}

	/**
	 * Rebuilds the OEM_CVCLOUD package set with fixed external installer links as defaults when no
	 * context attribute overrides them; no Other entry is added, and determineDownloadLinkCvCloud
	 * accounts for that.
	 */
	private void initPackagesCvCloud(){
		platformFileMap.clear();
		ServletContext context = RequestContext.getServletContext();

		String winX64DownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Win64, "https://downloads.example/edge/v10/sp10/Edge_x64.exe");
		String winX32DownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Win32, "https://downloads.example/edge/v10/sp10/Edge_x86.exe");	
		String macDownloadPageUrl = determineDownloadHrefForPlatform(context, UserAgent.Mac, "https://downloads.example/edge/v10/sp10/Edge_MAC.dmg");	

		String winX64Url = Util.getLocalizedStringFromDefaultBundle("win64.downloadText.cvCloud", false, new Object[]{"win64",winX64DownloadPageUrl});
		String winX32Url = Util.getLocalizedStringFromDefaultBundle("win32.downloadText.cvCloud", false, new Object[]{"win32",winX32DownloadPageUrl});
		String macUrl = Util.getLocalizedStringFromDefaultBundle("mac.downloadText.cvCloud", false, new Object[]{"mac",macDownloadPageUrl});

		platformFileMap.put(UserAgent.Win64,new Package(WIN64EXE, Util.getLocalizedStringFromDefaultBundle("win64.requirements"),winX64Url));
		platformFileMap.put(UserAgent.Win32,new Package(WIN32EXE, Util.getLocalizedStringFromDefaultBundle("win32.requirements"),winX32Url));
		platformFileMap.put(UserAgent.Mac,new Package(MAC_PKG, Util.getLocalizedStringFromDefaultBundle("mac.requirements"),macUrl));
	}

	/**
	 * Returns last backup, sizes and last online time of the file-system client as JSON; a
	 * JSONException is logged at debug level and nothing is written, although the final debug line
	 * still logs the partial object.
	 */
	@RequestHandlerMethod(url="updateJobDetais", requestMethod=RequestMethod.POST)
	public void handleUpdateJobDetailsSection() {
		LaptopBackupInfo lbi = this.handleJobDetails();
		JSONObject object = new JSONObject();
		try {
			object.put("lastBackup", lbi.getLastBackup());
			object.put("lastBackupSize", lbi.getSize());
			object.put("totalBackupSize", lbi.getTotalSize());
			object.put("lastSeenOnline", lbi.getLastOnlineTime());
			write(object.toString());
		} catch (JSONException e) {
			logger.debug("Error while updating job details: " + e);
		}
		logger.debug("Sending updated job details from handler: " + object.toString());
	}

	/**
	 * Lets getFSQuotaInfo fill the attributes and then reads them back; when the limit was zero or
	 * the query failed, fsQuotaLimit is absent and the response body stays empty. The exceeded
	 * flag comes from the session, where getFSQuotaInfo put it.
	 */
	@RequestHandlerMethod(url="getFsQuota.do", requestMethod=RequestMethod.GET)
	public void getFsQuota(){
		boolean enableFsQuotaManagement = (Boolean.FALSE.equals(getServletContext().getAttribute("EnableQuotaManagement")))?false:true;
		if (enableFsQuotaManagement) {
			getFSQuotaInfo(getBaseURL(), this.loginContext.getUserEntity().getUserGUID());
			if(RequestContext.getRequest().getAttribute("fsQuotaLimit")!=null){
				JsonObject quotaObj = new JsonObject();
				quotaObj.addProperty("fsQuotaLimit", (long)RequestContext.getRequest().getAttribute("fsQuotaLimit"));
				quotaObj.addProperty("fsQuotaUsed", (long)RequestContext.getRequest().getAttribute("fsQuotaUsed"));
				quotaObj.addProperty("fsQuotaUsageSummary", (String)RequestContext.getRequest().getAttribute("fsQuotaUsageSummary"));
				quotaObj.addProperty("fsQuotaExceeded", (boolean)RequestContext.getSession().getAttribute("fsQuotaExceeded"));
				write(quotaObj.toString());
			}
		}
	}

	@RequestHandlerMethod(url="getEdgeDriveQuota.do", requestMethod=RequestMethod.GET)
	public void getEdgeDriveQuota(){
		getEdgeDriveQuotaInfo(getBaseURL(), GET_EDGE_DRIVE_QUOTA_API);
	}

	/**
	 * Requests the drive quota from baseUrl plus the given path and writes every field as JSON.
	 * The localized used-of-limit summary is shown only when the limit is positive and the
	 * enableEdgeDriveQuote context attribute is "true"; otherwise only the used size is shown.
	 */
	private void getEdgeDriveQuotaInfo(String baseURL, String edgeDrive) {
		try {
			RequestObject reqHolder = new RequestObject(baseUrl + edgeDrive);
			reqHolder.setRequestMethod(RequestMethod.GET);

			EdgeDriveQuota quota = (EdgeDriveQuota)serverBroker.getResponse(reqHolder, EdgeDriveQuota.class);
			int errorCode = quota.getError().getErrorCode();
			String errorMessage = quota.getError().getErrorMessage();
			long quotaLimit = quota.getQuotaLimit();
			long spaceConsumed = quota.getSpaceConsumed();
			int subClientId = quota.getSubclientId();
			String quotaUsedFormatted = Util.formatSizeString(spaceConsumed);
			JsonObject quotaObj = new JsonObject();
			String quotaLimitFormatted = Util.formatSizeString(quotaLimit);
    				
			String quotaUsageSummary =  Util.getLocalizedStringForBundle("clientDetails.label.QuotaInfo", "localization.ClientDetailsMessages", false, new Object[] {quotaUsedFormatted, quotaLimitFormatted});
			// A missing enableEdgeDriveQuote attribute throws here, inside the try, so the
			// swallowed exception leaves the response empty.
			boolean enabled = Boolean.valueOf(getServletContext().getAttribute("enableEdgeDriveQuote").toString());
			if (quotaLimit > 0 && enabled) {
				quotaObj.addProperty("edgeDriveQuotaUsageSummary", quotaUsageSummary);
			} else {
				quotaObj.addProperty("edgeDriveQuotaUsageSummary", Util.formatSizeString(spaceConsumed));
			}
			quotaObj.addProperty("edgeDriveQuotaUsed", spaceConsumed);
			quotaObj.addProperty("edgeDriveQuotaLimit", quotaLimit);
			// Exceeded is a strict comparison, so with a limit of 0 any usage above 0 reports
			// exceeded even though the summary above then shows only the used size.
			quotaObj.addProperty("edgeDriveQuotaExceeded", spaceConsumed > quotaLimit);	
			quotaObj.addProperty("edgeDriveErrorCode", errorCode);
			quotaObj.addProperty("edgeDriveErrorMessage", errorMessage);
			quotaObj.addProperty("edgeDriveSubClientId", subClientId);	
			write(quotaObj.toString());
		}catch(Exception e) {
			//Do Nothing...
		}
	}

	/**
	 * Same navigation data as getMyDataNav.do, but rendered through the myData page instead of
	 * written as JSON.
	 */
	@RequestHandlerMethod(url = "myData.do", requestMethod = RequestMethod.GET)
	public void myDataApplications() {
		MyDataApplicationsResponse myDataRes = retrieveMyDataNav();
		RequestContext.getRequest().setAttribute("MyDataApplications", myDataRes);

		forwardTo("/applications/myData.jsp");
	}
	
	@RequestHandlerMethod(url = "getMyDataNav.do", requestMethod = RequestMethod.GET)
	public void getMyDataNav() {
		MyDataApplicationsResponse myDataRes = retrieveMyDataNav();		
		write(CVCoreUtil.getJsonObjectForJavaObject(myDataRes).toString());
	}
	
	/**
	 * Caches the whole apps response under a fixed key on first use, applying the
	 * SharePoint-hiding and mailbox-lite overrides before it is stored, so cache hits return the
	 * already adjusted flags. The show-all override below runs on hits and misses alike and sets
	 * every flag true, overriding the earlier adjustments.
	 */
	private MyDataApplicationsResponse retrieveMyDataNav() {
		AuxiliaryApplicationResponse res = null;
		String GET_MYDATA_NAV = "GET_MYDATA_NAV";
		MyDataApplicationsResponse myDataRes = null;
		
		if(cache.containsKey(GET_MYDATA_NAV)) {
			res = (AuxiliaryApplicationResponse)cache.get(GET_MYDATA_NAV);
			myDataRes = res.getMyDataApplications();
		} else {
			RequestObject req = new RequestObject(cvConfig.getBaseUrl() + GET_MYDATA_APPS_API);
			req.setRequestMethod(RequestMethod.GET);
			res = (AuxiliaryApplicationResponse)serverBroker.getResponse(req, AuxiliaryApplicationResponse.class);

			myDataRes = res.getMyDataApplications();
			
			// SharePoint is hidden only when the server enabled it and the configuration asks to
			// hide it.
			if (myDataRes.getIsSharePointEnabled() && cvConfig.isHideSharePointClients()) {
				logger.debug("Hiding SharePoint clients because the hideSharePointClients config property is true");
				myDataRes.setIsSharePointEnabled(false);
			}
			
			if(cvConfig.isMailboxShortcutLiteEnabled()){
				myDataRes.setIsSharesEnabled(false);
				myDataRes.setIsSharePointEnabled(false);
				
				myDataRes.setIsComputersEnabled(false);
				myDataRes.setIsSyncAllowed(false);
			}
			
			cache.put(GET_MYDATA_NAV, res);
		}
		
        if (cvConfig.isShowAllMyDataLinks()) {
        	myDataRes.setIsComputersEnabled(true);
        	myDataRes.setIsDriveEnabled(true);
        	myDataRes.setIsEmailEnabled(true);
        	myDataRes.setIsOneDriveEnabled(true);
        	myDataRes.setIsSharePointEnabled(true);
        	myDataRes.setIsSharesEnabled(true);
        	myDataRes.setIsSyncAllowed(true);
        	myDataRes.setIsVMEnabled(true);
        }
		
		return myDataRes;
	}

	/**
	 * Subscribes the user to notifications for one share with a PUT to drive/share/notification. A
	 * non-numeric shareFolderId throws before the try. Push option 0 disables, 1 sends individual
	 * notices, 2 sends a summary, and any other number disables; enableAlertNotification is true
	 * only for the text "true" in any case, and a missing value gives false.
	 */
	@RequestHandlerMethod(url="addShareNotification.do",requestMethod=RequestMethod.GET)
    public void addShareNotifcation() {
        int shareId = Integer.parseInt(reqUtil.getParameter("shareFolderId"));
        AddShareNotificationSubscriptionReq req = new AddShareNotificationSubscriptionReq();
        ShareNotificationInfo info = new ShareNotificationInfo();
        info.setShareId(shareId);
        
        int enablePushNotification = Integer.valueOf(reqUtil.getParameter("enablePushNotification"));
        if(enablePushNotification == 0)
        	info.setNotificationOption(NotificationOption.Disable);
        else if(enablePushNotification == 1)
        	info.setNotificationOption(NotificationOption.SendIndividual);
        else if(enablePushNotification == 2)
        	info.setNotificationOption(NotificationOption.SendSummary);
        else
        	info.setNotificationOption(NotificationOption.Disable); 
        
        boolean enableAlertNotification = Boolean.valueOf(reqUtil.getParameter("enableAlertNotification"));
        info.setEnableAlertNotification(enableAlertNotification);
        
        List<ShareNotificationInfo> infoList = new ArrayList<ShareNotificationInfo>();
        infoList.add(info);
        req.setShares(infoList);
        RequestObject reqHolder = new RequestObject(getBaseURL() + "drive/share/notification", req);
        reqHolder.setRequestMethod(RequestMethod.PUT);
        try {
            GenericResp resp = (GenericResp)this.serverBroker.getResponse(reqHolder, GenericResp.class);
            writeJson(new Gson().toJson(resp));
        } catch (Exception e) {
			logger.error("Error while setting share notifications", new Object[0]);
        }
    }
	
	/**
	 * Reads the notification settings of one share by id; parameter parsing happens before the
	 * try, and a failed call is logged without writing a response.
	 */
	@RequestHandlerMethod(url="getShareNotification.do",requestMethod=RequestMethod.GET)
    public void getShareNotifcation() {
        int shareId = Integer.parseInt(reqUtil.getParameter("shareFolderId"));
        RequestObject reqHolder = new RequestObject(getBaseURL() + "drive/share/" + shareId + "/notification");
        reqHolder.setRequestMethod(RequestMethod.GET);
        try {
            GetShareNotificationSubscriptionResp resp = (GetShareNotificationSubscriptionResp)this.serverBroker.getResponse(reqHolder, GetShareNotificationSubscriptionResp.class);
            writeJson(CVCoreUtil.getJsonForObject(resp));
        } catch (Exception e) {
            logger.error("Error while getting share notifications", new Object[0]);
        }
    }
}
