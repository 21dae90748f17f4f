/*
 * Serves many small web-console endpoints, each bound to a URL through @RequestHandlerMethod. They
 * cover document, email, audio, video and thumbnail previews, online-edit launch, short and long
 * URL conversion, legal and EULA pages, session listing and logoff, contact and feedback mail,
 * queued downloads, and debug-mode diagnostics. Most handlers read request parameters, build a
 * RequestObject against the server base URL and send it through the inherited serverBroker. They
 * then either write the reply body directly or set request attributes and forward to a JSP.
 * Session attributes carry shared state, such as USERID for session and preference calls and the
 * WOPI flags that are fetched once per session and cached. The inline preview endpoints lead into
 * handleGetPreview, which picks the drive, file-system or search-filter API from request flags.
 */
package telnerex.web.handlers;

import ch.qos.logback.core.rolling.RollingFileAppender;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.net.MD5;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.Api.GetLoggedInSessionsResp;
import telnerex.msgs.web.Api.GetWOPIUserPropertiesResp;
import telnerex.msgs.web.Api.LogoffUsersRequest;
import telnerex.msgs.web.Api.LogoffUsersResponse;
import telnerex.msgs.web.Api.PasswordChangePermissionInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.EmailAttachment;
import telnerex.msgs.web.App.FavoriteItem;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.SendEmailReq;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.UserMailBox;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsReq;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsResp;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppAttachment;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppPreview;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.PreviewFields;
import telnerex.msgs.web.DM2ContentIndexing.Value;
import telnerex.web.backupbrowse.fs.FsBrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.OEMUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.StackError;
import telnerex.web.core.StatelessCookieFilter;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.exc.ErrorHandler;
import telnerex.web.core.exc.NeedsSpecialHandlingException;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.push.QListener;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.core.util.UriUtil;
import telnerex.web.download.DownloadTask;
import telnerex.web.model.AppType;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.summary.MonikerUtil;
import telnerex.web.summary.exc.UnknownTargetException;
import telnerex.web.core.model.UserPref;
import telnerex.web.users.UserService;
import telnerex.web.util.ClientManager;
import telnerex.web.util.UrlString;
import telnerex.web.util.WebUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.RuntimeMXBean;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles various utility operations 
 */
@MultiRequestHandler
public class UtilHandler extends DefaultHandler {

	/**
	 * handleGetPreview compares this text, trimmed and lowercased, against the start of the first
	 * line of the preview stream. handleGetEmailPreview instead requires an exact, case-sensitive
	 * match on the error log message.
	 */
	private static final String PREVIEW_NOT_AVAILABLE = "Preview not available";

	/**
	 * In handleGetPreview the whole first line must equal this text, ignoring case and surrounding
	 * whitespace. In handleGetEmailPreview the error log message must equal it exactly.
	 */
	private static final String PREVIEW_RIGHTS_MISSING = "User does not have compliance OR end user search rights";

	private static final String PREVIEW_ERROR_12500 = "PREVIEW_CV_ERROR_12500";

	private static final String PREVIEW_ERROR_12501 = "PREVIEW_CV_ERROR_12501";

	private static final String PREVIEW_ERROR_12502 = "PREVIEW_CV_ERROR_12502";

	private static final String PREVIEW_ERROR_12503 = "PREVIEW_CV_ERROR_12503";

	private static final String PREVIEW_ERROR_12504 = "PREVIEW_CV_ERROR_12504";

	/**
	 * Any first preview line that starts with this prefix, ignoring case, is treated as a numbered
	 * preview error. The stream is then abandoned in favour of the no-content page.
	 */
	private static final String PREVIEW_ERROR_PREFIX = "PREVIEW_CV_ERROR_";

	/**
	 * Separate logger named "Browser" for messages posted from the page through doClientLog. This
	 * keeps client lines apart from this class's own logger, so they can have their own level and
	 * appenders.
	 */
	private static Logger clientLogger = LoggerFactory.getLogger("Browser"); 

	/**
	 * Resolved under the WebConsole folder of the configured home directory, not through the
	 * servlet context, by getBaseFrameModeCss.
	 */
	private static final String PATH_TO_BARE_FRAME_MODE_CSS = "/common/css/bareFrameMode.css";


    /**
     * Both dev-mode assets are loaded with Util.getFileContent and served only while cvConfig
     * reports dev mode.
     */
    private static final String PATH_TO_DEV_MODE_CSS = "/common/css/devMode.css";
    private static final String PATH_TO_DEV_MODE_JS = "/common/js/devMode.js";


	/**
	 * Class logger used by every handler except doClientLog.
	 */
	private static final Logger logger = LoggerFactory.getLogger(UtilHandler.class);


    /**
     * isSessionAlive.do writes this body when httpHelper reports the session alive, and
     * LOGGED_OUT_STATUS otherwise.
     */
    private static final String LOGGED_IN_STATUS = "1";

    private static final String LOGGED_OUT_STATUS = "-1";

	/**
	 * Upper bound in bytes on how much of a log file getLog returns. A 100000-byte file is read
	 * from offset 40000, so only its last 60000 bytes are sent.
	 */
	private static final long MAX_LENGTH_TO_READ = 60000L;

	private static final String EXCHANGE_RESTORE_OPTION = "EXCHANGE_RESTORE_OPTION";

	private static final String SHAREPOINT_RESTORE_OPTION =  "SHAREPOINT_RESTORE_OPTION";

	/**
	 * Session attribute read by isAdmin(HttpSession). Its value's string form goes through
	 * Boolean.valueOf, so only text equal to "true", ignoring case, grants admin.
	 */
	private static final String IS_ADMIN_USER = "isAdminUser";

	/**
	 * Container-injected collaborators. reqUtil reads and writes parameters and attributes of the
	 * current request, and httpHelper answers the keep-alive check.
	 */
	@Inject private HttpHelper httpHelper;
	@Inject private CVConfig cvConfig;
	@Inject private UserService userService;
	@Inject private LoginService loginService;
	@Inject private LoginContext loginContext;
	@Inject private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "getChatDetails", requestMethod = RequestMethod.GET)
	public void handleGetChatDetails() throws Exception {
		// The configured chat URL is written as the bare response body, with no JSON wrapping.
		String chatURL = getChatDetails();
		write(chatURL);
	}
	
	@RequestHandlerMethod(url="embedded.do", requestMethod = RequestMethod.GET)
	public void embeddedView(@ReqParam String url, @ReqParam String downloadUrl, HttpServletRequest req)
	throws Exception {
		// Both parameters must be absolute URLs. A malformed one makes the URL constructor throw,
		// and that exception propagates through the declared throws clause.
		URL urlObj = new URL(url);
		URL dlUrlObj = new URL(downloadUrl);
		// A URL without an explicit port is given the default port of this request's scheme, not
		// the scheme written in the URL itself.
		String defaultPort = "80";
		if(req.getScheme().equalsIgnoreCase("https")){
			defaultPort = "443";
		}
		String urlHostAndPort = urlObj.getHost() + (urlObj.getPort()!=-1?urlObj.getPort():defaultPort);
		String downloadHostAndPort = dlUrlObj.getHost() + (dlUrlObj.getPort()!=-1?dlUrlObj.getPort():defaultPort);
		String thisHostAndPort = req.getServerName() + req.getServerPort();
		// Both the view URL and the download URL must match this server's host-and-port string. If
		// either differs, the request fails before any attribute is set or any forward happens.
		if (!thisHostAndPort.equals(urlHostAndPort) || !thisHostAndPort.equals(downloadHostAndPort)) {
			logger.error("Hosts and port do not match " + thisHostAndPort);
			throw new RuntimeException("Hosts and port do not match");
		}
		req.setAttribute("url", url);
		req.setAttribute("dUrl", downloadUrl);
		forwardTo("/common/embedded.jsp");
	}

	@RequestHandlerMethod(url="fullPreview.do", requestMethod = RequestMethod.GET)
	public void fullPagePreview(HttpServletRequest req){
		// Exactly one addressing mode is used. A drive item is identified by id (a GUID), and
		// anything else is treated as a file-system item identified by path. The name n is
		// required, and a missing one stops the request in getRequiredParameter.
		String guid = reqUtil.getParameter("id");
		String name = reqUtil.getRequiredParameter("n");
		String type = reqUtil.getParameter("t");
		String shareId = reqUtil.getParameter("sId");
		String subclientId = reqUtil.getParameter("scId");
		
		if(guid != null){
			// The view URL and the download URL are built from the same inputs and differ only in
			// the download flag.
			req.setAttribute("url", getDriveUrl(guid, subclientId, shareId, type, false));
			req.setAttribute("dUrl", getDriveUrl(guid, subclientId, shareId, type, true));
		}
		else {
			String path = reqUtil.getParameter("path");
			req.setAttribute("url", getFsUrl(path, subclientId, shareId, type, false));
			req.setAttribute("dUrl", getFsUrl(path, subclientId, shareId, type, true));
		}

		// The type is passed on to the page only when supplied. The URL builders use a null type
		// the same way as type "4".
		if (type != null) req.setAttribute("t", type);
		req.setAttribute("n", name);
		forwardTo("/common/embedded.jsp");
	}

	/**
	 * Builds one of three URLs. A download becomes the context path plus
	 * "/api/stream/action/download?path=...". A view with type null or "4" becomes the relative
	 * "preview.do?fsApi=true&path=...", which handleGetPreview serves. Any other view becomes the
	 * context path plus "/api/action/preview?path=...". The relative form names its optional ids
	 * sId and scId, while the REST forms call them shareId and appid.
	 */
	private Object getFsUrl(String path, String subclientId, String shareId,
			String type, boolean download) {
		String action = "preview?";
		String stream = "";
		if(download){
			action = "download?";
			stream = "/stream";
		}else if(type==null || type.equals("4")){
			// The path is URI-encoded once here. handleGetPreview later inserts it into the
			// backend URL without encoding it again.
			return "preview.do?fsApi=true&path=" + UriUtil.encodeURIComponent(path) + (shareId != null ? "&sId=" + shareId : "")
					+ (subclientId != null ? "&scId="+ subclientId : "");
		}

		return getRequest().getContextPath() + "/api" + stream + "/action/" + action + "path=" + UriUtil.encodeURIComponent(path) 
				+ (shareId != null ? "&shareId=" + shareId : "") 
				+ (subclientId != null ? "&appid=" + subclientId : ""); 
	}

	/**
	 * Same three-way choice as getFsUrl, keyed by the drive GUID, which is inserted without
	 * encoding. Example: guid g1, shareId null, subClientId 5, not a download, type "2" gives the
	 * context path plus "/api/drive/file/g1/action/preview?subclientid=5".
	 */
	private String getDriveUrl(String guid, String subClientId, String shareId, String type, boolean download) {
		String action = "preview";
		if(download){
			action = "download";
		}else if(type==null || type.equals("4")){
			return "preview.do?dApi=true&guid=" + guid + (shareId != null ? "&sId=" + shareId : "")
					+ (subClientId != null ? "&scId="+ subClientId : "");
		}
		// A shared file is addressed through its share, and in that form the subclient id is not
		// sent at all.
		if(shareId==null)
			return getRequest().getContextPath() + "/api/drive/file/" + guid + "/action/" + action + 
				(subClientId != null ? "?subclientid=" + subClientId : "");
		else
			return getRequest().getContextPath() + "/api/drive/share/" + shareId + "/file/" + guid + "/action/" + action;
	}

	/**
	 * Reads the file line by line, rejoins the lines with newlines and trims the result. A missing
	 * or unreadable file throws to handleBareFrameModeRequest, which turns the failure into an
	 * empty stylesheet.
	 */
	private String getBaseFrameModeCss() throws Exception {
		File base = new File(cvConfig.getHomeDir() + "/WebConsole" + PATH_TO_BARE_FRAME_MODE_CSS);
		BufferedReader reader = new BufferedReader(new FileReader(base));
		StringBuilder content = new StringBuilder();
		String line;
		while((line = reader.readLine()) != null){
			content.append(line).append("\n");
		}
		reader.close();
		return content.toString().trim();
	}

	@RequestHandlerMethod(url = "bareFrameModeCss.do", requestMethod = RequestMethod.GET)
	public void handleBareFrameModeRequest() {
		// Every branch answers with content type text/css, so a stylesheet link to this URL gets
		// the same response type whether the mode is off, on, or failed to load.
		if (cvConfig.isBareFrameModeEnabled()) {
			try {
				write(getBaseFrameModeCss(), "text/css");
			} catch (Exception e) {
				logger.error("Error loading bare frame mode css", e);
				write("", "text/css");
			}
		} else {
			write("", "text/css");
		}
	}

	@RequestHandlerMethod(url = "clearcache.do", requestMethod = RequestMethod.GET)
	public void handleDoClearCache(){
		// Only a user with debug mode enabled can empty the cache. For anyone else the request is
		// logged and ignored.
		if (WebUtil.isDebugModeEnabledForCurrentUser()){
			logger.info("DoClearCache: Clearing entire cache");
			cacheManager.clear();
		} else {
			logger.info("DoClearCache: request ignored - devmode not enabled");
		}
		// include a little feedback
		DateFormat tsf = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, RequestContext.getRequest().getLocale());
		String ts = tsf.format(new Date());
		write("<html>Cache cleared successfully at " + ts + ".</html>", "text/html");
	}

	@RequestHandlerMethod(url="about.do", requestMethod = RequestMethod.POST)
	public void handleGetAboutDetails() {

		// The OEM id comes from a servlet-context attribute cast to Integer. If the attribute is
		// absent, unboxing null throws NullPointerException.
		int OEMid = (Integer)getServletContext().getAttribute("OEM_ID");


		// The bundle is read as a plain file from the webapp's real path for that OEM, not through
		// ResourceBundle, so locale variants of the file play no part.
		final String configFile = getServletContext().getRealPath("/OEM/"+OEMid+"/i18n/MessagesBundle.properties");
		final Properties props = new Properties();

		try {
			// A load failure is rethrown as an Error rather than an Exception. Handlers that catch
			// Exception therefore do not intercept it.
			props.load(new FileReader(configFile));
		} catch (Exception e) {
			logger.error("handleGetAboutDetails failed", e);
			throw new Error(e);
		}

		logger.debug("-- listing properties --");
		// Each property is logged at debug level. Only four known keys are copied into request
		// attributes for legal.jsp, and every other key is ignored.
		for (final Object keys : props.keySet()) {
			final String key = keys.toString();
			final String val = (String) props.get(key);

			logger.debug(key+"="+val);
			if (key.equals("OEM.MaintenanceAdvantage.url" ) ) {
				getRequest().setAttribute("SUPPORT_LINK", val);
			}else if (key.equals("OEM.AboutDialog.patentsWarning")) {
				getRequest().setAttribute("LegalText", val);
			
			}else if (key.equals("OEM.vendorName")) {
				getRequest().setAttribute("OEM_VENDOR", val);
			}else if (key.equals("OEM.AboutDialog.warning")) {
				getRequest().setAttribute("OEM_ABOUT_WARNING", val);
			}


		}
		forwardTo("/login/legal.jsp");
	}




	@RequestHandlerMethod(url="updateFavorite.do", requestMethod = RequestMethod.POST)
	public void handleUpdateFavorite(){

		// A FavoriteManager is kept per session under "favorites" and created on first use. Later
		// requests in the same session add to and remove from the same instance.
		FavoriteManager fm = (FavoriteManager) RequestContext.getRequest().getSession().getAttribute("favorites");
		if(fm == null){
			fm = new FavoriteManager();
			RequestContext.getRequest().getSession().setAttribute("favorites", fm);
		}
		// clientId must be an integer string. A missing or non-numeric value throws
		// NumberFormatException before any favorite is touched.
		int clientId = Integer.parseInt(getStringParam("clientId"));


		// The request must describe exactly one file-system browse item. Its subclient id and
		// unformatted modification time arrive as strings and are parsed to numbers below.
		FsBrowseResultItem item = (FsBrowseResultItem) BrowseSelections.getSingleBrowseItemFromRequest(AppType.FILESYSTEM);
		boolean isFavorite = reqUtil.getBooleanParameter("isFavorite", false);
		boolean isLiveBrowse = reqUtil.getBooleanParameter("isLiveBrowse", false);

		if (logger.isDebugEnabled()) {
			logger.debug("Updating favorite: isFavorite={}, isLiveBrowse={}, selection={}",
					isFavorite, isLiveBrowse, item);
		}
		
		FavoriteItem favor = new FavoriteItem();
		favor.setClientId(clientId);
		favor.setSubclientId(Integer.parseInt(item.getSubclientId()));
		favor.setDisplayName(item.getName());
		favor.setPath(item.getPath());
		favor.setIsLiveBrowse(isLiveBrowse? 1 : 0);
		// The modification time is copied only when the item carries an unformatted value.
		// Otherwise the FavoriteItem keeps whatever default it has.
		if(item.getUnformattedModifiedTime() != null)
			favor.setModificationTime(Long.parseLong(item.getUnformattedModifiedTime()));
		favor.setIsFolder(item.isFolder()? 1 : 0);
		// The same FavoriteItem shape is used to add and to remove, so removal depends on how
		// FavoriteManager matches items for the client id.
		if(isFavorite)
			fm.addFavorite(clientId, favor);
		else
			fm.removeFavorite(clientId, favor);
	}

	@RequestHandlerMethod(url="gtl.do", requestMethod=RequestMethod.GET)
	public void handleConvertShortToLongURL (){
		// gid is the short identifier produced by getShortUrl.do. It is placed into the backend
		// path unencoded.
		String shortUrl = reqUtil.getRequiredParameter("gid");
		try {
			RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "/CommServ/LongUrl/" + shortUrl, null);
			reqHolder.setCacheable(false);
			reqHolder.setRequestMethod(RequestMethod.GET);
			// The backend resolves the identifier to the stored long URL, which is then passed
			// through RemoteCommCellInfo.addTo.
			String longUrl = serverBroker.getStringResponseForReq(reqHolder);

			longUrl		= RemoteCommCellInfo.getInstance().addTo(longUrl);
			if (cvConfig.isDevMode()) {
			    // In dev mode the first "/webconsole" is replaced by the real context path, so
			    // stored links still resolve when the app runs under another context. replaceFirst
			    // treats the text as a regex, which is harmless here because it has no special
			    // characters.
			    longUrl = longUrl.replaceFirst("/webconsole", getRequest().getContextPath());
			}
			logger.debug("Converted Short Url: " + shortUrl + " to long URL: " + longUrl.toString());

			String processedUrl = longUrl.trim();

			// The URI is built only to validate the text and is then thrown away. If parsing
			// fails, one URL-decode is tried, and if that also fails an IOException is thrown so
			// the outer catch writes "Translation Failed".
			try {
				new URI(processedUrl);
			} catch(URISyntaxException e) {
				logger.debug("URL is invalid [" + processedUrl + "]: " + e.getMessage());
				// Try UTF-8 decoding - in case encoded URL should be decoded before using in redirect
				processedUrl = URLDecoder.decode(longUrl.trim(), "UTF-8");
				logger.debug("Attempting to use decoded URL: " + processedUrl);
				try {
					new URI(processedUrl);
				} catch(URISyntaxException ee) {
					logger.debug("Decoded URL is still invalid [" + processedUrl + "]: " + ee.getMessage());
					throw new IOException("Redirect URL is invalid: " + longUrl);
				}
			}
			
			// The encoding is set before sendRedirect so the Location header is produced from
			// UTF-8 text.
			getResponse().setCharacterEncoding("UTF-8");
			getResponse().sendRedirect(processedUrl);
		} catch (IOException e) {
			logger.error("Error Getting URL: ", e);
			write("Translation Failed");
		}

	}


	@RequestHandlerMethod(url="getShortUrl.do", requestMethod=RequestMethod.POST)
	public void handleConvertLongToShortURL () { 
		// The parameter is decoded once here. The comment below notes that this keeps plus signs
		// in a gid from staying encoded.
		String longUrl = reqUtil.getRequiredParameter("longUrlParameter");
		//Decode string so that any plus signs in GID aren't encoded 
		try {
			longUrl = URLDecoder.decode(longUrl, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getLocalizedMessage());
		}
		String contextPath = getRequest().getContextPath();
		int lastLimit = longUrl.indexOf(contextPath + "/");
        String toEncode = lastLimit >= 0 ? longUrl.substring(lastLimit) : null;

		if(toEncode != null) { 
			try {
				// Only the context-relative part is stored by the backend, URL-encoded and sent as
				// a raw body. Resolving it later with gtl.do therefore works against whatever host
				// is serving.
				RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "/CommServ/ShortUrl", URLEncoder.encode(toEncode, "UTF-8"));
				reqHolder.setRequestMethod(RequestMethod.POST);
				reqHolder.setCacheable(false);
                reqHolder.setReqContentType("application/raw");
				String shortUrl = serverBroker.getStringResponseForReq(reqHolder);
                StringBuilder shortUrlFinal = new StringBuilder();
                shortUrlFinal.append(longUrl.substring(0, lastLimit));
                shortUrlFinal.append(contextPath + "/");
                shortUrlFinal.append("gtl.do?gid=");
                shortUrlFinal.append(shortUrl);
	            RemoteCommCellInfo.getInstance().addTo(shortUrlFinal);
				logger.debug("Converted Long Url: " + longUrl + " to short URL: " + shortUrlFinal.toString());
				write(shortUrlFinal.toString());
			} catch (UnsupportedEncodingException e) {
				logger.error("Error Getting URL: ", e);
				write("Translation Failed");
			}
		} else { 
			write("Translation Failed");
		}
	}

	@RequestHandlerMethod(url="loadPreferences.do", requestMethod = RequestMethod.GET)
	public void handleLoadPreferences() {

		// The laptop client list for MyClients is fetched before the preference page is built.
		ClientManager.retrieveLaptopClientList(ClientScope.MyClients, null, false);

		boolean hasAlerts = false;

		// here is where we load the alerts list
		try {
			// load the list of alerts
			GetSubscriptionbasedAlertsReq req = new GetSubscriptionbasedAlertsReq();
			// Alert info and global subscriptions are requested and local subscriptions are not.
			// The page flag below depends only on the alert info list.
			req.setGetAlertInfoList(true);
			req.setGetGlobalSubscriptionList(true);
			req.setGetLocalSubscriptionList(false);

			RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "GetSubscriptionbasedAlerts", req);
			reqHolder.setCacheable(false);
			GetSubscriptionbasedAlertsResp	alertsList = serverBroker.getResponse(reqHolder, GetSubscriptionbasedAlertsResp.class);

			// determine if there are alerts
			hasAlerts = ((alertsList.getAlerInfotList( ) != null) && (alertsList.getAlerInfotList( ).size( ) > 0));

		} catch (Exception e) {
			logger.error("Attempt to load Alerts failed", e);
			// A failure to load alerts aborts the whole preference page with a RuntimeException
			// instead of showing it without the flag.
			throw new RuntimeException(e);
		}

		getRequest().setAttribute("isManageAlertsSetForAllClients", hasAlerts);
		RequestObject getUserCanChangePasswordReq = RequestObject.get(getBaseURL() + "User/CanChangePassword");

		// Whether the user may change the password comes from the User/CanChangePassword endpoint.
		// The answer is passed straight to the page as canChangePassword.
		PasswordChangePermissionInfo canChangePermissionsRes =
				serverBroker.getResponse(getUserCanChangePasswordReq, PasswordChangePermissionInfo.class);
		getRequest().setAttribute("canChangePassword", canChangePermissionsRes.getCanChange());

		Boolean canCustomize = false;
		getRequest().setAttribute("CAN_USER_CUSTOMIZE", canCustomize);

		forwardTo("/userPrefs/index.jsp");

	}


	@RequestHandlerMethod(url = "getLoggedInSessions.do", requestMethod = RequestMethod.GET)
	public void handleGetLoggedInSessions() {
		// The user id comes from the USERID session attribute. A session without it sends the text
		// "null" as the id.
		final RequestObject reqHolder = new RequestObject(getBaseURL() + "Session?userId="	+ RequestContext.getSession().getAttribute("USERID"));
		reqHolder.setRequestMethod(RequestMethod.GET);
		final Map<String, String> headers = new HashMap<String, String>();
		// The ONLY-ACTIVE-SESSIONS header set to true is what separates this call from
		// getSessionHistory.do, which uses the same endpoint.
		headers.put("ONLY-ACTIVE-SESSIONS","true");
		reqHolder.setCustomHeaders(headers);
		final GetLoggedInSessionsResp res = serverBroker.getResponse(reqHolder, GetLoggedInSessionsResp.class);
		// The sessions list is serialized with CVGson and written as JSON, without the surrounding
		// response object.
		String json = CVGson.buildGson().toJson(res.getSessions());
		writeJson(json);
	}

	@RequestHandlerMethod(url = "getSessionHistory.do", requestMethod = RequestMethod.GET)
	public void handleGetSessionhistory(String lastLoginTimestamp) {
		// Uses the same Session endpoint as getLoggedInSessions.do, but asks for all sessions, ten
		// per page, sorted by logoutTime.
		final RequestObject reqHolder = new RequestObject(getBaseURL() + "Session?userId="	+ RequestContext.getSession().getAttribute("USERID"));
		reqHolder.setRequestMethod(RequestMethod.GET);
		final Map<String, String> headers = new HashMap<String, String>();
		headers.put("ONLY-ACTIVE-SESSIONS","false");
		headers.put("PAGE-SIZE", "10");
		headers.put("SORT-COL", "logoutTime");
		// When a timestamp is given, it goes into the LAST-TIMESTAMP header so the backend can
		// continue paging from that point. Without it the first page is returned.
		if(lastLoginTimestamp!=null)
			headers.put("LAST-TIMESTAMP",lastLoginTimestamp);
		reqHolder.setCustomHeaders(headers);
		final GetLoggedInSessionsResp res = serverBroker.getResponse(reqHolder, GetLoggedInSessionsResp.class);
		String json = CVGson.buildGson().toJson(res.getSessions());
		writeJson(json);
	}
	
	@RequestHandlerMethod(url = "logoutOtherSessions.do", requestMethod = RequestMethod.POST)
	public void handleLogoutOtherSessions() {
		String respString;
		// Without a sessionId parameter, a DELETE goes to UserSessions with no body. With one, a
		// DELETE goes to Sessions carrying a LogoffUsersRequest that lists that single id.
		if (!reqUtil.isParameterPresent("sessionId")) {
		    final RequestObject reqHolder = new RequestObject(getBaseURL() + "UserSessions");
		    reqHolder.setRequestMethod(RequestMethod.DELETE);
			final LogoffUsersResponse res = serverBroker.getResponse(reqHolder, LogoffUsersResponse.class);
			// An error code of 0 means success. Any other code writes the server's error message
			// as the plain response.
			if (res.getError().getErrorCode() != 0) {
				respString = res.getError().getErrorMessage();
			} else {
				respString = "success";
			}
		} else {
			String sessionId = reqUtil.getParameter("sessionId");
			List<String> sessionList = new LinkedList<>();
			sessionList.add(sessionId);
			LogoffUsersRequest logoffReq = new LogoffUsersRequest();
			logoffReq.setSessions(sessionList);
			final RequestObject reqHolder = new RequestObject(getBaseURL() + "Sessions", logoffReq);
			reqHolder.setRequestMethod(RequestMethod.DELETE);
			final LogoffUsersResponse res = serverBroker.getResponse(reqHolder, LogoffUsersResponse.class);
			if (res.getError().getErrorCode() != 0) {
				respString = res.getError().getErrorMessage();
			} else {
				respString = "success";
			}
		}

		write(respString);
	}

	public static boolean isCapabilitySet(final long capabilities, final int capabilityBit) 
	{
		// Bits are numbered from 1. For capabilities 10 (binary 1010), bit 2 gives mask 2 and
		// returns true, while bit 1 gives mask 1 and returns false. Java uses only the low six
		// bits of a long shift count, so bit 0 becomes a shift of 63 and tests the sign bit.
		final long longCapablityNumber = 1L << (capabilityBit - 1);

		return (capabilities & longCapablityNumber) == longCapablityNumber ;

	}


	public static String rtfToHtml(Reader rtf) throws IOException {
		// A Swing JEditorPane supplies both editor kits. The RTF kit parses the text into the
		// pane's document, and the HTML kit then writes that same document out as HTML.
		JEditorPane p = new JEditorPane();
		p.setContentType("text/rtf");
		EditorKit kitRtf = p.getEditorKitForContentType("text/rtf");
		try {
			// The Reader is consumed but not closed here, so closing it is the caller's job. If
			// the document write fails with BadLocationException, the method returns null rather
			// than an empty string.
			kitRtf.read(rtf, p.getDocument(), 0);
			kitRtf = null;
			EditorKit kitHtml = p.getEditorKitForContentType("text/html");
			Writer writer = new StringWriter();
			kitHtml.write(writer, p.getDocument(), 0, p.getDocument().getLength());

			return writer.toString();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		return null;
	}

	// Legal Banner

	@RequestHandlerMethod(url="legal.do", requestMethod = RequestMethod.POST)
	public void handleGetLegalDetails() {

		// Looks for an RTF EULA in four places: the OEM folder with the request language, the OEM
		// folder generic file, OEM 1 with the language, and the OEM 1 generic file. The first that
		// yields non-empty text wins. The localized default text is used only when that last file
		// does not exist.
		HttpServletRequest request = getRequest();
		int OEMid = (Integer)getServletContext().getAttribute("OEM_ID");
		Locale language = request.getLocale();
		// Only the language part of the request locale is used, so a French request looks for
		// EULAtext_fr.rtf.
		String filePath = getServletContext().getRealPath("/OEM/"+OEMid+"/EULAtext_"+language.getLanguage()+".rtf");
		String plainText ="";

		if(new File(filePath).exists()) {
			plainText = getTextFromFile(filePath);
		}

		if(plainText.equals("")){
			filePath = getServletContext().getRealPath("/OEM/"+OEMid+"/EULAtext.rtf");
			if(new File(filePath).exists()) {
				plainText = getTextFromFile(filePath);
			}

			if(plainText.equals("")) {

				filePath = getServletContext().getRealPath("/OEM/1/EULAtext_"+language.getLanguage()+".rtf");
				if(new File(filePath).exists()) {
					plainText = getTextFromFile(filePath);
				}

				if(plainText.equals("")) {

					filePath = getServletContext().getRealPath("/OEM/1/EULAtext.rtf");
					if(new File(filePath).exists()) {
						plainText = getTextFromFile(filePath);
					}else {

						String message= Util.getLocalizedStringFromDefaultBundle("legal.defaultText");
						plainText = message;
					}

				}
			}
		}


		getRequest().setAttribute("MAIN_LEGAL_TEXT", plainText);

		forwardTo("/login/legalMain.jsp");

	}
	
	/**
	 * Loads EULA text from filesystem.
	 * @param possibleEulaPaths List of paths to try EULA files from.
	 * The order of the set determines the order of the paths, with the first one in the list having the highest priority. 
	 * @return String containing contents of first applicable EULA file found in possibleEulaPaths or 
	 * empty string if not found.
	 */
	private String loadEulaText(LinkedHashSet<String> possibleEulaPaths) {
		// Paths are tried in the set's insertion order. The variable keeps its value between
		// iterations, but any non-empty text returns at once, so only an empty or null result
		// moves on to the next path.
		String plainText = null;
		
		boolean first = true;
		for (String path : possibleEulaPaths) {
			String filePath = getServletContext().getRealPath(path);
			if (new File(filePath).exists()) {
				plainText = getTextFromFile(filePath);
			}
			
			if (plainText != null && !plainText.isEmpty()) {
				logger.debug("Displaying EULA file: " + filePath);
				return plainText;
			} else if(logger.isDebugEnabled()) {
				// The first flag changes only the debug message: the first path is reported as the
				// localized OEM EULA and every later one as a fallback.
				if (first) {
					logger.debug("Could not find localized OEM EULA: " + filePath);
				} else {
					logger.debug("Could not find fallback EULA: " + filePath);
				}
			}
			
			first = false;
		}
				
		logger.debug("Could not find any EULA file to display");
		return "";
	}
	
	/**
	 * The HTML variant searches only the OEM folder: the request language first, then the generic
	 * file, then English. When nothing is found, the localized default text is shown and the
	 * session is flagged.
	 */
	@RequestHandlerMethod(url="legalNotice.do", requestMethod = {RequestMethod.POST, RequestMethod.GET})
	public void handleGetLegalNoticeDetails() {
		
		HttpServletRequest request = getRequest();
		int OEMid = (Integer)getServletContext().getAttribute("OEM_ID");
		Locale language = request.getLocale();
		
		LinkedHashSet<String> possibleEulaPaths = new LinkedHashSet<String>();
		// All three paths go into a LinkedHashSet. A language of "en" therefore makes the first
		// and third entries identical, and the duplicate is kept once, in first position.
		possibleEulaPaths.add("/OEM/"+OEMid+"/EULAtext_"+language.getLanguage()+".htm");
		possibleEulaPaths.add("/OEM/"+OEMid+"/EULAtext.htm");
		possibleEulaPaths.add("/OEM/"+OEMid+"/EULAtext_en.htm");
		
		String plainText = loadEulaText(possibleEulaPaths);
		
		// The session flag is reset to false on every request before the check, so a true from an
		// earlier visit does not remain once a EULA file exists.
		request.getSession().setAttribute("MISSING_LEGAL_TEXT", false);

		if (plainText == null || plainText.isEmpty()) {
			plainText = Util.getLocalizedStringFromDefaultBundle("legal.defaultText");	
			request.getSession().setAttribute("MISSING_LEGAL_TEXT", true);
		}
		
		getRequest().setAttribute("MAIN_LEGAL_TEXT", plainText);		
		forwardTo("/login/legalNotice.jsp");
	}

	/**
	 * Returns an empty string when reading fails. The result can also be null, because rtfToHtml
	 * returns null after a BadLocationException.
	 */
	public String getTextFromFile(String filePath) {
		String plainText="";
		try {
			// Any name ending in "rtf", ignoring case, goes through the RTF-to-HTML conversion.
			// Any other file is returned raw as bytes decoded with the platform default charset.
			if(filePath.toLowerCase().endsWith("rtf")){

				plainText = rtfToHtml(new FileReader(filePath));

			}else {
				Path path = FileSystems.getDefault().getPath(filePath);
				plainText =new String(Files.readAllBytes(path));
			}
		}catch(Exception e) {
			logger.error("getTextFromFile failed", e);
			e.printStackTrace();
		}
		return plainText;
	}

	// For preview email attachement
	@RequestHandlerMethod(url = "attPreview.do", requestMethod = RequestMethod.GET)
	public void handleGetImapAttachPreview() {
		// Builds the inline URL from docId and attId only, each URI-encoded. With docId d1 and
		// attId a2 it is "preview.do?&docId=d1&attId=a2". The page also receives a recall download
		// URL and IMAP_PREVIEW set to true.
		String title = getStringParam("title");
		String docId = getStringParam("docId");
		String attId = getStringParam("attId");
		String subclientId = getStringParam("subclientId");
		String clientId = getStringParam("clientId");
		String clientName = getStringParam("clientName");
		String backupsetId = getStringParam("backupsetId");
		String downloadURL = getStringParam("downloadURL");
		// For attachment previews the Exchange flag defaults to true when absent, while
		// handleGetPopupPreview defaults it to false.
		Boolean isExchPreview = reqUtil.getBooleanParameter("isExchPreview", true);
		Boolean isCopyLink = reqUtil.getBooleanParameter("copyLink", false);
		Boolean isLiveBrowse = reqUtil.getBooleanParameter("isLiveBrowse", false);
		String url = "preview.do?" +
				(docId != null ? "&docId=" + UriUtil.encodeURIComponent(docId) : "") +
				(attId != null ? "&attId=" + UriUtil.encodeURIComponent(attId): "");

		// The download link is the REST servlet URL plus "Recall?" followed by the URL-decoded
		// downloadURL parameter. With no parameter the link ends at "Recall?".
		StringBuilder restServletUrl = Util.getRestServletURL().append("Recall");
		restServletUrl.append("?");
		try {
			if(downloadURL != null){
				String decodedUrl = URLDecoder.decode(downloadURL, "UTF-8");
				restServletUrl.append(decodedUrl);
			}
		} catch (UnsupportedEncodingException e) {
			logger.error("Error Getting URL: ", e);
			e.printStackTrace();
		}
		downloadURL = restServletUrl.toString();
		logger.debug("Setting recall download request: "+url);
		logger.debug("preview url=" + url);
		HttpServletRequest req = getRequest();
		req.setAttribute("PREVIEW_URL", url);
		req.setAttribute("PREVIEW_TITLE", title);
		req.setAttribute("COPY_LINK", isCopyLink);
		req.setAttribute("EXCH_PREVIEW", isExchPreview);
		req.setAttribute("IMAP_PREVIEW", true);
		req.setAttribute("isLiveBrowse", isLiveBrowse);
		req.setAttribute("DOWNLOAD_URL", downloadURL); 
		req.setAttribute("clientName", clientName);
		req.setAttribute("clientId", clientId);
		req.setAttribute("backupsetId", backupsetId);
		req.setAttribute("subclientId", subclientId);
		forwardTo("/common/preview.jsp");
	}

	@RequestHandlerMethod(url="popupPreview.do", requestMethod = RequestMethod.GET)
	public void handleGetPopupPreview() {

		// Forwards to the shared preview page. The inline preview.do link is rebuilt from
		// whichever identifying parameters are present.
		String guid = getStringParam("guid");
		String title = getStringParam("title");
		String docId = getStringParam("docId");
		String cloudId = getStringParam("cloudId");
		String attId = getStringParam("attId");
		String modifiedTime = getStringParam("modifiedTime");
		String subclientId = getStringParam("subclientId");
		String commCellNumber = getStringParam("commCellNumber");
		String path = getStringParam("path");
		String size = getStringParam("size");
		String clientId = getStringParam("clientId");
		String clientName = getStringParam("clientName");
		String backupsetId = getStringParam("backupsetId");
		String downloadURL = getStringParam("downloadURL");
		String shareFolderId = getStringParam("shareFolderId");
		String isSyncFolder = reqUtil.getParameter("isSyncFolder");
		Boolean isExchPreview = reqUtil.getBooleanParameter("isExchPreview", false);
		Boolean isCopyLink = reqUtil.getBooleanParameter("copyLink", false);
		Boolean isLiveBrowse = reqUtil.getBooleanParameter("isLiveBrowse", false);

		// Values are appended exactly as received, with no encoding here. The isSyncFolder
		// parameter is passed on under the name isSyncFolderBrowse, which handleGetPreview reads.
		String url = "preview.do?" +
				(guid != null ? "guid="+guid : "") +
				(title != null ? "&title=" + title : "") +
				(docId != null ? "&docId=" + docId : "") +
				(cloudId != null ? "&cloudId=" + cloudId : "") +
				(attId != null ? "&attId=" + attId : "") +
				(modifiedTime != null ? "&modifiedTime=" + modifiedTime : "") +
				(commCellNumber != null ? "&commCellNumber=" + commCellNumber : "") +
				(path != null ? "&path=" + path : "") +
				(size != null ? "&size=" + size : "") +
				(subclientId != null ? "&subclientId=" + subclientId : "") +
				(clientId != null ? "&clientId=" + clientId : "") +
				(shareFolderId != null ? "&shareFolderId=" + shareFolderId : "") +
				(isSyncFolder != null ? "&isSyncFolderBrowse="+isSyncFolder : "");
		logger.debug("preview url=" + url);
		HttpServletRequest req = getRequest();
		req.setAttribute("PREVIEW_URL", url);
		req.setAttribute("PREVIEW_TITLE", title);
		req.setAttribute("COPY_LINK", isCopyLink);
		req.setAttribute("EXCH_PREVIEW", isExchPreview);
		req.setAttribute("IMAP_PREVIEW", false);
		req.setAttribute("isLiveBrowse", isLiveBrowse);
		req.setAttribute("DOWNLOAD_URL", downloadURL);
		req.setAttribute("clientName", clientName);
		req.setAttribute("clientId", clientId);
		req.setAttribute("backupsetId", backupsetId);
		req.setAttribute("subclientId", subclientId);
		forwardTo("/common/preview.jsp");
	}

	@RequestHandlerMethod(url = "preview.do", requestMethod = RequestMethod.GET)
	public void handlePreviewByGet() {
		// GET and POST on preview.do go to the same private handler, so a long search filter can
		// be sent either way.
		handleGetPreview();
	}
	
	@RequestHandlerMethod(url = "preview.do", requestMethod = RequestMethod.POST)
	public void handlePreviewByPost() {
		handleGetPreview();
	}
	
	@RequestHandlerMethod(url="editFile.do", requestMethod=RequestMethod.GET)
	public void handleWOPIEdit() {
		try {

			// The per-session edit-disabled flag is checked first. When it is on, the user gets a
			// plain HTML notice and no backend call is made for the file.
			if (isEditDisabledForUser()) {
				write("<html>Online editing is disabled for this user. Please check with your administrator.</html>", "text/html");
				return;
			}

			ServletContext context = RequestContext.getServletContext();

			// Both maps come from the servlet context under WopiDiscoveryXml and
			// WopiDiscoveryIcon, keyed by file extension. Without the URL map the request cannot
			// continue, while a missing icon map only leaves the favicon empty.
			@SuppressWarnings("unchecked")
			Map<String, String> extMap = (Map<String, String>) context.getAttribute("WopiDiscoveryXml");
			@SuppressWarnings("unchecked")
			Map<String, String> extIconMap = (Map<String, String>) context.getAttribute("WopiDiscoveryIcon");
			if (extMap != null) {
				String fileName = getStringParam("title");
				String guid = getStringParam("guid");
				String parentGuid = getStringParam("parentGuid");
				String shareId = getStringParam("shareId");
				String iP = getStringParam("iP");
				String shareFolderId = getStringParam("shareFolderId");
				String clientId = getStringParam("clientId");
				String clientName = getStringParam("clientName");
				String subclientId = getStringParam("subClientId");
				String appType = getStringParam("appType");
				String selections = getStringParam("selections");

				// The title is split at its last dot. "Report.final.docx" gives extension "docx"
				// and name "Report.final". A title with no dot makes substring(0, -1) throw, which
				// the outer catch turns into the internal-error page.
				int pos = fileName.lastIndexOf('.');
				String extension = fileName.substring(pos + 1);

				fileName = fileName.substring(0, pos);
				// The map lookup is case-sensitive, so "DOCX" and "docx" are separate keys. An
				// extension with no entry gets the not-supported message, with the file name
				// HTML-escaped.
				String wopiUrl = extMap.get(extension);
				if (wopiUrl != null) {
					String favIconURL = null;
					String accessToken =null;
					String accessTokenTtl = null;
					String wopiSrc=null;
					String wopiSessionContext=null;
					String shortWopiSessionContext= null;
					String baseUrl = null;
					String editUrl = null;
					String logoutUrl = null;
					String downloadUrl = null;
					String rootFolderUrl = null;
					String currentFolderUrl = null;
					String driveType = null;

					// The file source URL starts from the dedicated WOPI web server URL when one
					// is configured, and otherwise from the general base URL. It always ends in
					// "wopi/files/<guid>".
					if (cvConfig.getWOPIWebServerUrl() != null) {
						wopiSrc = cvConfig.getWOPIWebServerUrl();
					}else {
						wopiSrc = cvConfig.getBaseUrl();
					}
					wopiSrc += "wopi/files/" + guid;
					baseUrl = RequestContext.getRequest().getRequestURL().toString();
					baseUrl = baseUrl.substring(0, baseUrl.indexOf("/browse/editFile.do"));
					editUrl = RequestContext.getRequest().getRequestURL().toString() + "?" +RequestContext.getRequest().getQueryString();
					logoutUrl = baseUrl  +"/doLogout.do";
					downloadUrl = UTF8String.emptyString;
					// The drive type is "2" when an iP parameter is present, which produces public
					// links with iP=PUBLIC. It is "1" for a share and "0" for the user's own
					// drive. The root and current folder links follow that choice.
					if(iP != null) {
						driveType = "2";
						rootFolderUrl = baseUrl + "/browse/MyDrive.do?shareFolderId=" + shareId + "&iP=PUBLIC";
						currentFolderUrl = baseUrl + "/browse/MyDrive.do?shareFolderId=" + shareId + "&path=" +parentGuid + "&iP=PUBLIC";
					} else if(shareId !=  null) {
						driveType = "1";
						rootFolderUrl = baseUrl + "/browse/MyDrive.do?shareFolderId=" + shareId;
						currentFolderUrl = baseUrl + "/browse/MyDrive.do?shareFolderId=" + shareId + "&path=" + parentGuid;
					} else {
						driveType = "0";
						rootFolderUrl = baseUrl + "/mydrive/";
						currentFolderUrl = baseUrl + "/browse/MyDrive.do?clientId=" + clientId + "&path=" + parentGuid;
					}
					// The context has nine fields joined by semicolons, in this order: drive type,
					// share id, base, edit URL, logout URL, download URL, root folder URL, current
					// folder URL, and a final 0. A null share id appears as the text "null".
					wopiSessionContext = driveType + ";" + shareId + ";" + baseUrl + ";" + editUrl + ";" + logoutUrl + ";" + downloadUrl + ";" + rootFolderUrl + ";" + currentFolderUrl + ";0";
					// The context is shortened through the backend because it contains several
					// full URLs. When shortening fails, the full context is sent instead.
					shortWopiSessionContext = getShortUrl(wopiSessionContext);
					
					// fall back to the full session context if shortening failed
					if (null == shortWopiSessionContext || shortWopiSessionContext.isEmpty()) {
						shortWopiSessionContext = wopiSessionContext;
					}
					if (isWopiExternalUser()) {
						// Parameters are appended directly to the discovery URL, so the value
						// stored for the extension must already end where a query parameter can
						// begin.
						wopiUrl += "IsLicensedUser=1&";
					}
					wopiUrl += "WOPISrc=" + URLEncoder.encode(wopiSrc, "UTF-8")
							+ "&sc="  + URLEncoder.encode(shortWopiSessionContext, "UTF-8");
					// The file token is fetched per request. If it is null, URLEncoder.encode
					// below throws, and the catch at the end shows the internal-error page.
					accessToken = getFileToken(guid);
					Integer sessionTimeout = (Integer) RequestContext.getSession().getAttribute("SESSION_TIMEOUT");

					// SESSION_TIMEOUT is in seconds and defaults to 1800. The expiry is epoch
					// milliseconds, for example now plus 1800000. The product is an int, so a
					// timeout above 2147483 seconds would overflow before it is added.
					if (null == sessionTimeout) {
						sessionTimeout = new Integer(1800);
					}
					accessTokenTtl = String.valueOf(Instant.now().toEpochMilli() + sessionTimeout * 1000);

					String tempUrl = wopiUrl + "&access_token=" + URLEncoder.encode(accessToken, "UTF-8")
							+ "&access_token=" + accessTokenTtl;
					// The 2000-character check covers the URL with the token appended and only
					// logs an error. The page receives the token and the expiry as separate
					// attributes.
					if (tempUrl.length() > 2000) {
						logger.error("Warning: Length of Wopi URL exceeded 2000.");
					}
					if (null != extIconMap) {
						favIconURL = extIconMap.get(extension);
					}
					if(favIconURL == null){
						favIconURL = UTF8String.emptyString;
					}
					logger.debug("WOPI url [" + wopiUrl +"] sc [" + wopiSessionContext +"] short sc [" + shortWopiSessionContext + "] favIconUrl [" + favIconURL + "]");		
					HttpServletRequest req = getRequest();
					req.setAttribute("EDIT_URL", wopiUrl);
					req.setAttribute("FILE_NAME", fileName);
					req.setAttribute("ACCESS_TOKEN", accessToken);
					req.setAttribute("ACCESS_TOKEN_TTL", accessTokenTtl);
					req.setAttribute("FAV_ICON", favIconURL);
					// Client and subclient ids fall back to "0" so the page always gets a value.
					// The share ids are passed through even when null.
					req.setAttribute("CLIENT_ID", (null == clientId) ? "0" : clientId);
					req.setAttribute("CLIENT_NAME", clientName);
					req.setAttribute("SUBCLIENT_ID", (null == subclientId) ? "0" : subclientId);
					req.setAttribute("PARENT_SHARE_ID", shareId);
					req.setAttribute("SHARE_FOLDER_ID", shareFolderId);
					
					req.setAttribute("appType", appType);
					req.setAttribute("selections", selections);
					forwardTo("/browse/editDocument.jsp");
				} else {
					write("<html>Online editing is not supported for file ["
							+ StringEscapeUtils.escapeHtml4(fileName) + "].</html>", "text/html");
				}
			} else {
				logger.error("Error: Wopi url map is not initialized." );
				write("<html>Internal Server Error. Please check with your administrator.</html>", "text/html");
			}
		} catch (Exception e) {
			logger.error("Error: Failed to handle wopi edit request."
					+ " Exception: " + e.getMessage());
			write("<html>Internal Server Error. Please check with your administrator.</html>", "text/html");
		}
	}

	private boolean isWopiExternalUser() {
		// The flag is cached in the session. On the first call it is missing, so the backend is
		// queried and the call then reads the attribute the fetch just stored.
		Boolean externalUser = (Boolean) RequestContext.getSession().getAttribute("WOPIExternalUser");

		if (null == externalUser) {
			initWopiUserProperties();
			externalUser = (Boolean) RequestContext.getSession().getAttribute("WOPIExternalUser");
		}
		return (null == externalUser) ? false : externalUser.booleanValue();
	}

	private boolean isEditDisabledForUser() {
		// Uses the same lazy session cache as isWopiExternalUser. Whichever method runs first
		// performs the single fetch that fills both flags.
		Boolean editDisabled = (Boolean) RequestContext.getSession().getAttribute("WOPIDisableEditForUser");

		if (null == editDisabled) {
			initWopiUserProperties();
			editDisabled = (Boolean) RequestContext.getSession().getAttribute("WOPIDisableEditForUser");
		}
		return (null == editDisabled) ? false : editDisabled.booleanValue();
	}

	private void initWopiUserProperties(){
		// Both flags start false. They become true only when a matching property says "true" or
		// "1", ignoring case, so a missing property leaves the default.
		Boolean editDisabled = Boolean.FALSE;
		Boolean externalUser = Boolean.FALSE;
		try {
			RequestObject reqObj = new RequestObject(RequestContext.getBaseUrl() + "/cvwopi/userProperties");
			reqObj.setRequestMethod(RequestMethod.GET);
			reqObj.setCacheable(false);
			reqObj.setReqContentType("application/raw");

			GetWOPIUserPropertiesResp response = null;
			// The reply is parsed as XML. Any other object type counts as a failure and leaves
			// both flags false.
			Object respObj = serverBroker.getXmlResponse(reqObj);
			if (null != respObj && respObj instanceof GetWOPIUserPropertiesResp) {
				response = (GetWOPIUserPropertiesResp) respObj;
			} else {
				logger.error("Error: failed to get wopi user properties");
			}

			if (response != null) {
				List<RegistryKeyInfo> additionalSettings = response.getPropertyList();

				// Key names are compared ignoring case. Each matching entry can only switch a flag
				// on, so a later "false" entry never turns it back off.
				for( int i = 0; i < additionalSettings.size(); i++){
					String keyName = additionalSettings.get(i).getKeyName();
					String value = additionalSettings.get(i).getValue();
					if (keyName.equalsIgnoreCase("WOPIDisableEditForUser") &&
							(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("1"))) {
						editDisabled = Boolean.TRUE;
					}
					else if (keyName.equalsIgnoreCase("WOPIExternalUser") &&
							(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("1"))) {
						externalUser = Boolean.TRUE;
					}
				}
			}

		} catch (Exception e) {
			logger.error("Error getting wopi user properties : ", e);
		} finally {
			RequestContext.getSession().setAttribute("WOPIDisableEditForUser", editDisabled);
			RequestContext.getSession().setAttribute("WOPIExternalUser", externalUser);
		}
	}

	private String getFileToken(String fileId) {
		String fileToken = null;
		try {
			// The token is fetched as raw text from the drive's fileToken endpoint. It is returned
			// as text with its last newline removed, or null if the call fails.
			RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl()
					+ "/drive/file/" + fileId + "/fileToken");
			reqHolder.setRequestMethod(RequestMethod.GET);
			reqHolder.setCacheable(false);
			reqHolder.setReqContentType("application/raw");
			fileToken = serverBroker.getStringResponseForReq(reqHolder);
			// Only the final "\n" is cut, so a reply ending in "\r\n" keeps the carriage return.
			if (fileToken.endsWith("\n")) {
				fileToken = fileToken.substring(0, fileToken.lastIndexOf("\n"));
			}
		} catch (Exception e) {
			logger.error("Error getting file token : ", e);
		}
		return fileToken;
	}

	private String getShortUrl (String longUrl) {
		String shortUrl = null;
		try {
			// The long text is posted as is, unlike getShortUrl.do, which URL-encodes its body. A
			// failure is logged and returns null, and the WOPI caller then falls back to the full
			// context.
			RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "/CommServ/ShortUrl", longUrl);
			reqHolder.setRequestMethod(RequestMethod.POST);
			reqHolder.setCacheable(false);
			reqHolder.setReqContentType("application/raw");
			shortUrl = serverBroker.getStringResponseForReq(reqHolder);
			if (shortUrl.endsWith("\n")) {
				shortUrl = shortUrl.substring(0, shortUrl.lastIndexOf("\n"));
			}
			logger.debug("Converted Long Url: " + longUrl + " to short URL: " + shortUrl);
		} catch (Exception e) {
			logger.error("Error Getting short URL: ", e);
		}
		return shortUrl;
	}

	private void handleGetPreview(){

		// Chooses among three backends. dApi selects a drive GET, fsApi selects a file-system GET,
		// and anything else sends a POST to GetDocPreviewWithFields with a search filter built
		// from the request parameters.
		String useDriveApi = getStringParam("dApi");
		String useFSApi = getStringParam("fsApi");
		String guid = getStringParam("guid");
		String isClickWrapCall = getStringParam("cw");
		boolean callViewedWorkflow = false;
		RequestObject ro = null; 

		if (Util.isTrue(useDriveApi)) {
			
			String shareId = getStringParam("sId");
			String subclientId = getStringParam("scId");
			String url = getBaseURL() + "drive";

			// A non-empty share id routes the call through "/share/<sId>". The subclient id is
			// sent as the subclientid query parameter.
			if(shareId != null && !shareId.equals("")) {
				url = url + "/share/"+shareId;
			}
			
			url= url + "/file/" + guid + "/action/preview" + (subclientId != null ? "?subclientid=" + subclientId : "");
			
			String setFileViewed=getStringParam("viewed");
			// viewed=true marks the drive file for the click-wrap view call, which runs only after
			// the preview stream has been written.
			if(Util.isTrue(setFileViewed)) {
				callViewedWorkflow = true;
			}
            ro = new RequestObject(url);
            ro.setRequestMethod(RequestMethod.GET);
		}else if (Util.isTrue(useFSApi)) { 
			String shareId = getStringParam("sId");
			String subclientId = getStringParam("scId");
			String path = getStringParam("path");
			
			// The path is inserted as received, without encoding here. The preview.do link built
			// in getFsUrl already encoded it.
			String url = getBaseURL() + "action/preview?path=" + path + (shareId != null ? "&shareId=" + shareId : "")
					+ (subclientId != null ? "&appid=" + subclientId : "");
			
            ro = new RequestObject(url);
            
            ro.setRequestMethod(RequestMethod.GET);
			
		}else {
			String docId = getStringParam("docId");
			String cloudId = getStringParam("cloudId");
			String attId = getStringParam("attId");
			String shareFolderId = reqUtil.getParameter("shareFolderId", "");
			String modifiedTime = getStringParam("modifiedTime");
			String clientId = getStringParam("clientId");
			String subclientId = getStringParam("subclientId");
			String commCellNumber = getStringParam("commCellNumber");
			String path = getStringParam("path");
			String size = getStringParam("size");
			boolean isSyncFolderBrowse = Util.isTrue(getStringParam("isSyncFolderBrowse"));
			String fileName = getStringParam("title");
			String afId = getStringParam("afId");
			String afOffset = getStringParam("afOffset");
			// The keyword goes into the URL for highlighting and is also placed inside the filter
			// as SEARCH_KEYWORD.
			UrlString url = new UrlString(getBaseURL() + "GetDocPreviewWithFields");
			String keywords = getStringParam("keyword");
			if(keywords != null && !keywords.isEmpty())
					url.add("keyword", keywords);
			// The final true asks for archive file id and offset to be included when both
			// parameters are present.
			CVSearchFilter searchFilter = buildSearchFilter(guid, docId, cloudId, attId, keywords, modifiedTime,clientId, subclientId,
					commCellNumber, fileName, path, size, shareFolderId, afId, afOffset, true, isSyncFolderBrowse);

            ro = new RequestObject(url.toString(), searchFilter);
            ro.setRequestMethod(RequestMethod.POST);
		}
	
		try {
			// Response logging is turned off because the body can be a whole document. Caching is
			// off for every mode.
			ro.setResponseLoggingDisabled(true);
			ro.setCacheable(false);
			logger.debug("Fetching preview for "+guid);
			InputStream is = serverBroker.getStreamResponse(ro);
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String content;
			// Only the first line is checked for error markers. After a good first line, every
			// later line is streamed without checks.
			boolean firstTime=true;
			while ((content = br.readLine()) != null) {
				content += "\n";
				if (firstTime) {
					String unescapeStr = StringEscapeUtils.unescapeHtml4(content);
					// readLine drops the line ending and a newline is added back, so the first
					// line is never empty at this point. In practice the text markers decide the
					// outcome.
					if (unescapeStr == null
							|| unescapeStr.length() == 0
							|| content.trim().toLowerCase()
							.startsWith(PREVIEW_NOT_AVAILABLE.toLowerCase())
							|| content
							.trim()
							.toLowerCase()
							.equals(
									PREVIEW_RIGHTS_MISSING
									.toLowerCase())
									|| content
									.trim()
									.toLowerCase()
									.startsWith(PREVIEW_ERROR_PREFIX.toLowerCase())){
						logger.debug("Preview generation failed dure to error: "+content);
						// On an error line the download attributes are set and the no-content page
						// is forwarded. The loop then stops, so none of the error text is written
						// out.
						setAttributeForDownload(useDriveApi, useFSApi, isClickWrapCall);
						forwardTo("/browse/noContent.jsp");
						break;
					}
				}
				// Links in the preview that point at previewService are rewritten to open
				// preview.do in a new window, so nested previews come back through this handler.
				content = content.replaceAll("href=\"previewService\\?", "target='_blank' href=\"preview.do?");
				firstTime=false;
				Integer maxAge = cvConfig.getCacheMaxAge();
				HttpServletResponse response = getResponse();
				// The cache headers are set again for each line with the configured max age, and
				// the line is written as text/html.
				response.setHeader("Cache-Control", "max-age="+maxAge);
				response.setHeader("Pragma", "cache");
				response.setHeader("Expires", ""+ maxAge);
				write(content, "text/html");
			}

			// firstTime is still true and the line is null only when the stream produced no lines
			// at all. That case also goes to the no-content page.
			if(firstTime && content==null) {
				setAttributeForDownload(useDriveApi, useFSApi, isClickWrapCall);
				forwardTo("/browse/noContent.jsp");
			}
			else {
				logger.debug("Preview sent for "+guid);
				if(callViewedWorkflow)
					callViewedWorkflow(guid);
			}
		} catch (Exception e) {
			// Any exception, from building the request to reading the stream, ends on the
			// no-content page with the same download attributes.
			setAttributeForDownload(useDriveApi, useFSApi, isClickWrapCall);
			forwardTo("/browse/noContent.jsp");
		}
	}


	private void callViewedWorkflow(String guid) {
		// Reports the view to the Contracts-ClickWrap workflow for the given content-store GUID.
		// The call uses Util.getBaseUrl rather than this handler's getBaseURL.
		String url = "wapi/Contracts-ClickWrap?requestType=view&contentStoreFileGUID="+guid;
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + url);
		requestObject.setRequestMethod(RequestMethod.GET);

		// The result is only logged. A failure is logged and swallowed, so the preview already
		// sent is unaffected.
		try {
			GenericResp res = serverBroker.getResponse(requestObject, GenericResp.class);
			logger.debug("Workflow response error code: " + res.getErrorCode());
		} catch (Exception e) {
			logger.error("Workflow response exception: " + e.getMessage());
		}
	}

	private void setAttributeForDownload(String useDriveApi, String useFSApi, String isClickWrapCall) {
		// Only drive and file-system previews mark the fallback page as standalone. A click-wrap
		// call also sets clickWrapPage, and search-filter previews set neither attribute.
		if (Util.isTrue(useDriveApi) || Util.isTrue(useFSApi)) {
			reqUtil.setRequestAttribute("standalonePage", "true");
			if (Util.isTrue(isClickWrapCall)) {
				reqUtil.setRequestAttribute("clickWrapPage", "true");
			}
		}
	}

	@RequestHandlerMethod(url="videoPreview.do", requestMethod = RequestMethod.GET)
	public void handleGetVideoPreview() {

		// A configuration switch can disable video previews entirely, and the no-content page is
		// shown instead.
		if(cvConfig.isVideoPreviewDisabled()){
			forwardTo("/browse/noContent.jsp");
			return;
		}
		String vUrl = getStringParam("vUrl");
		String ext = getStringParam("aMime");
		// aMime must be one of a few extensions: m4v or mp4 become mp4, ogv or ogg become ogg, and
		// webm stays webm. Anything else shows the no-content page. A missing parameter throws on
		// equals.
		if(ext.equals("m4v")|| ext.equals("mp4")){
			ext="mp4";
		}else if (ext.equals("ogv")|| ext.equals("ogg")) {
			ext="ogg";
		}else if(ext.equals("webm")){
			ext="webm";
		}else{
			ext=null;
		}
		if(ext==null){
			forwardTo("/browse/noContent.jsp");
			return;
		}
		final String mimeType = "video/" + ext;
		// The source URL is HTML-escaped and single quotes become &#39;, because the src attribute
		// is written in single quotes.
		vUrl = StringEscapeUtils.escapeHtml4(vUrl).replaceAll("'", "&#39;");
		// The type attribute is unquoted, but it only ever holds one of three fixed values built
		// above.
		write("<video id='videoTag' width='100%' height='95%' controls autoplay><source src='" + 
				vUrl + "' type=" + StringEscapeUtils.escapeHtml4(mimeType)+ " ></video>", "text/html");

	}


	@RequestHandlerMethod(url="audioPreview.do", requestMethod = RequestMethod.GET)
	public void handleGetAudioPreview() {
		String aUrl = getStringParam("aUrl");
		String ext = getStringParam("aMime");

		// Audio accepts wav, mp3, ogv or oga (both become ogg) and webm. Unlike video, a plain
		// "ogg" is not accepted.
		if(ext.equals("wav")){
			ext="wav";
		}else if(ext.equals("mp3")) {
			ext="mp3";
		}else if(ext.equals("ogv")||ext.equals("oga")){
			ext="ogg";
		}else if(ext.equals("webm")){
			ext="webm";
		}else{
			ext=null;
		}

		if(ext==null){
			forwardTo("/browse/noContent.jsp");
			return;
		}


		final String mimeType = "audio/" + ext;
		// The URL is escaped as in handleGetVideoPreview before going into the single-quoted src
		// attribute.
		aUrl = StringEscapeUtils.escapeHtml4(aUrl).replaceAll("'", "&#39;");
		write("<audio id='audioTag' style='top: 55%;left: 35%;position:fixed;' width='95%' height='95%' controls autoplay>"
				+ "<source src='" + aUrl + "' type=" + StringEscapeUtils.escapeHtml4(mimeType)
				+ "></audio>", "text/html");
	}

	@RequestHandlerMethod(url="popupPreviewEmail.do", requestMethod = RequestMethod.GET)
	public void handleGetPopupEmailPreview() {
		String guid = getStringParam("guid");
		String title = getStringParam("title");
		String docId = getStringParam("docId");
		String cloudId = getStringParam("cloudId");
		String attId = getStringParam("attId");
		String modifiedTime = getStringParam("modifiedTime");
		String subclientId = getStringParam("subclientId");
		String commCellNumber = getStringParam("commCellNumber");
		String path = getStringParam("path");
		String size = getStringParam("size");
		String afId = getStringParam("afId");
		String afOffset = getStringParam("afOffset");
		String clientId = getStringParam("clientId");
		String clientName = getStringParam("clientName");
		String backupsetId = getStringParam("backupsetId");
		String downloadURL = getStringParam("downloadURL");
		String shareFolderId = getStringParam("shareFolderId");
		Boolean isExchPreview = reqUtil.getBooleanParameter("isExchPreview", true);
		Boolean isCopyLink = reqUtil.getBooleanParameter("copyLink", false);
		Boolean isLiveBrowse = reqUtil.getBooleanParameter("isLiveBrowse", false);

		// Unlike the plain popup preview, title and path are URI-encoded here and the archive file
		// id and offset are kept. popup=true is added only when no share folder id is given.
		String url = "previewEmail.do?" +
				(guid != null ? "guid=" + guid : "") +
				(title != null ? "&title=" + UriUtil.encodeURIComponent(title) : "") +
				(docId != null ? "&docId=" + docId : "") +
				(cloudId != null ? "&cloudId=" + cloudId : "") +
				(attId != null ? "&attId=" + attId : "") +
				(modifiedTime != null ? "&modifiedTime=" + modifiedTime : "") +
				(commCellNumber != null ? "&commCellNumber=" + commCellNumber : "") +
				(path != null ? "&path=" + UriUtil.encodeURIComponent(path) : "") +
				(size != null ? "&size=" + size : "") +
				(afId != null ? "&afId=" + afId : "") +
				(afOffset != null ? "&afOffset=" + afOffset : "") +
				(subclientId != null ? "&subclientId=" + subclientId : "") +
				(clientId != null ? "&clientId=" + clientId : "") +
				(shareFolderId != null ? "&shareFolderId=" + shareFolderId : "&popup=true");

		logger.debug("preview url=" + url);
		HttpServletRequest req = getRequest();
		req.setAttribute("PREVIEW_URL", url);
		req.setAttribute("PREVIEW_TITLE", title);
		req.setAttribute("COPY_LINK", isCopyLink);
		req.setAttribute("isLiveBrowse", isLiveBrowse);
		req.setAttribute("DOWNLOAD_URL", downloadURL);
		req.setAttribute("EXCH_PREVIEW", isExchPreview);
		req.setAttribute("IMAP_PREVIEW", false);
		req.setAttribute("clientName", clientName);
		req.setAttribute("clientId", clientId);
		req.setAttribute("backupsetId", backupsetId);
		req.setAttribute("subclientId", subclientId);
		forwardTo("/common/preview.jsp");
	}

	@RequestHandlerMethod(url="previewEmail.do", requestMethod = RequestMethod.GET)
	public void handleGetEmailPreview() {
		
		// When the new email preview is disabled by configuration, the generic preview handler
		// answers and none of the structured fields below are used.
		if(cvConfig.isDisableNewEmailPreview()) {
			handleGetPreview();
			return;
		}

		String guid = getStringParam("guid");
		String docId = getStringParam("docId");
		String cloudId = getStringParam("cloudId");
		String attId = getStringParam("attId");
		String shareFolderId = reqUtil.getParameter("shareFolderId", "");
		String modifiedTime = getStringParam("modifiedTime");
		String clientId = getStringParam("clientId");
		String subclientId = getStringParam("subclientId");
		String commCellNumber = getStringParam("commCellNumber");
		String path = getStringParam("path");
		String size = getStringParam("size");
		String afId = getStringParam("afId");
		String afOffset = getStringParam("afOffset");
		String popup = "false";
		String fileName = getStringParam("title");
		boolean isSyncFolderBrowse = Util.isTrue(getStringParam("isSyncFolderBrowse"));
		
		if(getStringParam("popup") != null)
			popup = getStringParam("popup");

		UrlString url = new UrlString(getBaseURL() + "GetPreview");

		String keywords = getStringParam("keyword");
		if(keywords != null && !keywords.isEmpty())
			url.add("keyword", keywords);
		// Reuses the same search filter as the generic preview, including archive file id and
		// offset, but sends it to GetPreview, which returns structured email parts rather than
		// HTML lines.
		CVSearchFilter searchFilter = buildSearchFilter(guid, docId, cloudId, attId, keywords, modifiedTime, clientId,
				subclientId, commCellNumber, fileName, path, size, shareFolderId, afId, afOffset, true, isSyncFolderBrowse);
		
		final HttpServletRequest request = getRequest();
		final StringBuffer requestURL = request.getRequestURL();
		final String contextPath = request.getContextPath();
		String refererUrl = UTF8String.emptyString;
		logger.debug("Request URL on email preview : '" + requestURL + "'");
		if (requestURL != null && requestURL.length() > 0 && contextPath != null) {
			final int lastLimit = requestURL.indexOf(contextPath);
			if (lastLimit != -1) {
				refererUrl = requestURL.substring(0, lastLimit) + contextPath + "/";
			}
		}
		
		String cacheContext = null;
		try {
			// The cache context key combines the preview URL and the user's GUID. It is cleared on
			// every failure path below.
			cacheContext = "preview_" + url + "_" + Util.getUserGUID();
            final RequestObject ro = new RequestObject(url.toString(), searchFilter);
			ro.setResponseLoggingDisabled(true);
			ro.setCacheable(false);
			ro.setRequestMethod(RequestMethod.POST);
			final Map<String, String> hMap = new HashMap<>();
			logger.debug("Setting Property 'Referer' to : '" + refererUrl + "'");
			hMap.put("Referer", refererUrl);
			ro.setCustomHeaders(hMap);
			EmailAppPreview xmlresponse = serverBroker.getResponse(ro , EmailAppPreview.class);
			if (xmlresponse != null) {
				// The preview is rejected when an error object is present with a positive code, or
				// with a log message exactly equal to one of the two preview texts.
				if (xmlresponse.getError(false) != null
						&& (xmlresponse.getError().getErrorCode() > 0
						|| xmlresponse.getError().getErrLogMessage()
						.equals(PREVIEW_NOT_AVAILABLE)
						|| xmlresponse
						.getError()
						.getErrLogMessage()
						.equals(PREVIEW_RIGHTS_MISSING))) {
					logger.error(xmlresponse.getError().getErrLogMessage());
					cacheManager.clearContext(cacheContext, null);
					forwardTo("/browse/noContent.jsp");
					return;
				}
				// Header fields and the body are copied into request attributes one by one for the
				// email recall page.
				request.setAttribute("From", xmlresponse.getFrom());
				request.setAttribute("To", xmlresponse.getTo());
				request.setAttribute("Body", xmlresponse.getBody());
				request.setAttribute("Cc", xmlresponse.getCc());
				request.setAttribute("Bcc", xmlresponse.getBcc());
				
				String modCol = "";

				// The sent or received time is epoch milliseconds as text. A positive value is
				// formatted with the table date formatter, 0 or less shows "Unavailable", and an
				// empty value leaves an empty string. Non-numeric text throws and reaches the
				// catch below.
				if(!CVCoreUtil.isNullOrEmpty(xmlresponse.getSentReceivedTime())) { 
					final DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
					Date modTime = null;
					
					Long modTimeNum = Long.parseLong(xmlresponse.getSentReceivedTime());
					if(modTimeNum != null)
						modTime = new Date(modTimeNum);
					if (modTime != null) {
	
						if (modTimeNum > 0) {
							modCol = modTimeFormatter.format(modTime);
						} else {
							modCol = "Unavailable";
						}
					}
				}
				request.setAttribute("SentReceivedTime", modCol);
				request.setAttribute("Subject", xmlresponse.getSubject());
				request.setAttribute("Importance", xmlresponse.getImportance());
				request.setAttribute("popup", popup);
				final List<EmailAppAttachment> attachments = xmlresponse.getAttachments();
				
				// In each attachment's content-index preview link, every "previewService" is
				// replaced by "preview.do", so attachment previews come back through this class.
				for(EmailAppAttachment att : attachments) {
					String ciPreviewLnk =  att.getCiPreviewLink();
					if(ciPreviewLnk != null)
						att.setCiPreviewLink(ciPreviewLnk.replaceAll("previewService", "preview.do"));
				}
				
				request.setAttribute("Attachments", attachments);
				request.setAttribute("wcPreview", "true");
				
				Integer OEMid = (Integer) getServletContext().getAttribute("OEM_ID");
				// For OEM id 119 the page also gets isMetallicConfig set to true. Any other or
				// missing id leaves that attribute unset.
				if(OEMid != null && OEMid == 119){
					request.setAttribute("isMetallicConfig", true);
				}
				forwardTo("/emailrecall/index.jsp");
			}else{
				cacheManager.clearContext(cacheContext, null);
				forwardTo("/browse/noContent.jsp");
			}
		} catch (Exception e) {
			// On an exception the localized "could not be generated" text is written instead of
			// forwarding, and the cache context is cleared.
			write(getString("preview.could.not.be.generated"));
			cacheManager.clearContext(cacheContext, null);
		}
	}

	private static String generateTurboGuid(String fileGuid, String modifiedTime, String fileSize) {
		String turboGuid = null;
		// Returns null unless the file value is non-empty and both the time and the size are
		// non-null. The same null comes back if hashing fails.
		if(fileGuid != null && !fileGuid.isEmpty() && 
				modifiedTime != null && fileSize != null){
			String turboGuidString = fileGuid + ":" + modifiedTime + ":" + fileSize;
			try{
				MessageDigest turboGuidmd5 = MessageDigest.getInstance("MD5");
				turboGuid = MD5.asHex(turboGuidmd5.digest(turboGuidString.getBytes("UTF-8")));
				logger.debug("Generated MD5 for " + fileGuid + " is "+turboGuid);
			}catch(Exception e){
				logger.error("generateTurboGuid failed", e);
			}
		}
		return turboGuid;
	}

	private CVSearchFilter buildSearchFilter(String guid, String docId, String cloudId, String attId, String highlightKeywords, String modifiedTime, 
				String clientId, String subclientId, String commCellNumber, String fileName, String path, String size, String shareFolderId, 
				String afId, String afOffset, boolean addAfInfo, boolean isSyncFolderBrowse){
		CVSearchFilter		searchFilter = new CVSearchFilter();
		List<FieldValue> 	searchFilters = new ArrayList<FieldValue>();
		
		// The content id is resolved in order: the guid if given, then for sync-folder browsing a
		// hash from path, time and size, and otherwise the docId.
		if(guid == null || guid.isEmpty()){
			if(isSyncFolderBrowse)
				guid = generateTurboGuid(path, modifiedTime, size);
			else
				guid = docId;
		}

		// Eleven fields are always added, even when their value is null. They are the content id,
		// four localized header labels, commcell, client, subclient, modified time, size and path.
		searchFilters.add(buildFieldFilter(PreviewFields.CONTENTID.toString(), guid));
		searchFilters.add(buildFieldFilter(PreviewFields.HEADER_FIELD_FROM.toString(), getString("preview.from")));
		searchFilters.add(buildFieldFilter(PreviewFields.HEADER_FIELD_TO.toString(), getString("preview.to")));
		searchFilters.add(buildFieldFilter(PreviewFields.HEADER_FIELD_CC.toString(), getString("preview.cc")));
		searchFilters.add(buildFieldFilter(PreviewFields.HEADER_FIELD_SUBJECT.toString(), getString("preview.subject")));
		searchFilters.add(buildFieldFilter(PreviewFields.COMMCELL_NUMBER.toString(), commCellNumber));
		searchFilters.add(buildFieldFilter(PreviewFields.CLIENT_ID.toString(), clientId));
		searchFilters.add(buildFieldFilter(PreviewFields.SUBCLIENT_ID.toString(), subclientId));
		searchFilters.add(buildFieldFilter(PreviewFields.MODIFIED_TIME.toString(), modifiedTime));
		searchFilters.add(buildFieldFilter(PreviewFields.ITEM_SIZE.toString(), size));
		
		// A non-blank share folder id must parse as an int. Anything else throws
		// NumberFormatException. It is attached as an entity on the filter rather than as a field.
		if(shareFolderId != null && !shareFolderId.trim().isEmpty()){
			SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
			shareFolder.setSyncWebFolderId(Integer.parseInt(shareFolderId));
			searchFilter.setShareFolder(shareFolder);
		}

		searchFilters.add(buildFieldFilter(PreviewFields.ITEM_PATH.toString(), path));
		
		if(highlightKeywords != null)
			searchFilters.add(buildFieldFilter("SEARCH_KEYWORD", highlightKeywords));

		if(cloudId != null)
			searchFilters.add(buildFieldFilter(PreviewFields.CLOUD_ID.toString(), cloudId));

		if(attId != null)
			searchFilters.add(buildFieldFilter(PreviewFields.ATTACHMENTID.toString(), attId));

		// The archive file fields are added only as a pair, when the caller asks for them and both
		// id and offset are present.
		if(addAfInfo && afId != null && afOffset != null){
			searchFilters.add(buildFieldFilter(PreviewFields.ARCHIVE_FILE_ID.toString(), afId));
			searchFilters.add(buildFieldFilter(PreviewFields.ARCHIVE_FILE_OFFSET.toString(), afOffset));
		}

		// Sync-folder browsing also sends this fixed app type value as a field.
		final String appTypeId = "33";
		if(isSyncFolderBrowse)
			searchFilters.add(buildFieldFilter(PreviewFields.APP_TYPE.toString(), appTypeId));
		
		searchFilter.setFilters(searchFilters);
		
		return searchFilter;
	}


	private FieldValue buildFieldFilter(String key, String value){
		// Wraps one value in a one-element list. A null value is kept as a null list element
		// rather than dropped.
		FieldValue field = new FieldValue();
		field.setField(key);
		Value fieldValues = new Value();
		List<String> values = new ArrayList<String>();
		values.add(value);
		fieldValues.setValues(values);
		field.setFieldValues(fieldValues);

		return field;
	}

	private String fixFilePath(String filePath) {
		// Paths that start with this moniker marker are converted to a display path by
		// MonikerUtil. All other paths are returned unchanged.
		String fixedPath = filePath;
		final String momker = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}";
		if(filePath.startsWith(momker)){
			fixedPath = MonikerUtil.getDisplayPathForMoniker(filePath, getRequest());
		}
		return fixedPath;
	}	



	@RequestHandlerMethod(url = "getCurrentDownloads", requestMethod = RequestMethod.POST)
	public void handleGetCurrentDownloads() {

		// Only queued tasks whose task object is a DownloadTask add entries. Each one can
		// contribute its single item and every item in its item list.
		final Hashtable<String, Task<?>> tasks = QueueManager.getQueuedTasks();
		List<String> filePathList = new ArrayList<String>();
		if (!tasks.isEmpty()){

			for (Task<?> task : tasks.values()) {
				final Object to = task.getTaskObject();
				if(to instanceof DownloadTask){
					final DownloadTask dt = (DownloadTask)to;
					final GResultItem downloadItem = dt.getDownloadItem();
					final GResultItems downloadItems = dt.getDownloadItems();
					// Items without a file path are skipped. An item flagged IS_DRIVE (name
					// ignoring case, value read by Util.isTrue) is shown by file name with a drive
					// label, and any other item by its file path after moniker conversion.
					if(downloadItem != null && downloadItem.getFilePath(false) != null){
						if(downloadItem.getCustomProperties(false) != null){
							final NameValueMaps maps = downloadItem.getCustomProperties();
							boolean found = false;
							for (NameValueMap nameValues : maps.getNameValues()) {
								if(nameValues.getName(false) != null && nameValues.getName().equalsIgnoreCase("IS_DRIVE") && 
										nameValues.getValue(false) != null && Util.isTrue(nameValues.getValue())){
									filePathList.add(convertToReadablePath(downloadItem.getFileName()));
									found = true;
									// The first matching IS_DRIVE entry decides the item, and any
									// further custom properties are not checked.
									break;
								}
							}
							if(!found) {
								filePathList.add(fixFilePath(downloadItem.getFilePath()));
							}
						}else{
							filePathList.add(fixFilePath(downloadItem.getFilePath()));
						}
					}
					// Each item of the list follows the same rule as the single item above, and
					// null entries are skipped.
					if(downloadItems != null && downloadItems.getResultItem(false) != null && downloadItems.getResultItem().size() > 0) {
						for (GResultItem ldownloadItem : downloadItems.getResultItem()) {       
							if(ldownloadItem!=null && ldownloadItem.getFilePath(false) != null){
								if(ldownloadItem.getCustomProperties(false) != null){
									final NameValueMaps maps = ldownloadItem.getCustomProperties();
									boolean found = false;
									for (NameValueMap nameValues : maps.getNameValues()) {
										if(nameValues.getName(false) != null && nameValues.getName().equalsIgnoreCase("IS_DRIVE") && 
												nameValues.getValue(false) != null && Util.isTrue(nameValues.getValue())){
											filePathList.add(convertToReadablePath(ldownloadItem.getFileName()));
											found = true;
											break;
										}
									}
									if(!found) {
										filePathList.add(fixFilePath(ldownloadItem.getFilePath()));
									}
								}else{
									filePathList.add(fixFilePath(ldownloadItem.getFilePath()));
								}
							}
						}
					}
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("GetCurrentDownloads: found " + filePathList.size() + " items");
		}
		getRequest().setAttribute("TASKS", filePathList);
		forwardTo("/common/currentJobs.jsp");
	}

	public static String convertToReadablePath (String filePath) {
		// Replaces everything before the first backslash with the localized drive label.
		// "abc\docs\a.txt" becomes the label followed by "\docs\a.txt". A name with no backslash
		// yields an empty string.
		String driveLabel = Util.getLocalizedStringForBundle("backupBrowse.label.BreadCrumbDriveEntry",
				"localization.BackupBrowseMessages");
		StringBuilder convertedFilePath = new StringBuilder();
		int	 index = filePath.indexOf("\\");
		if (index >= 0 ) {
			convertedFilePath.append(driveLabel);
			convertedFilePath.append(filePath.substring(index));
		}
		return convertedFilePath.toString();
	}

	@RequestHandlerMethod(url = "getQueuedTasks.do", requestMethod = RequestMethod.POST)
	public void handleGetQueuedTasks() {

		// Each queued task is added as list data to one ClientResp. With no tasks the body is
		// empty rather than an empty list.
		final Iterator<Task<?>> tasks = QueueManager.getQueuedTaskList();
		if (tasks != null && tasks.hasNext()){
			ClientResp resp = new ClientResp();
			while (tasks.hasNext()){
				resp.addListData(tasks.next());
			}
			write(resp.toString());
		}else{
			write("");
		}

	}

	@RequestHandlerMethod(url = "clearQueuedTasks", requestMethod = RequestMethod.POST)
	public void handleClearQueuedTasks() {
		// Removes every queued task and writes no body.
		QueueManager.removeAllTask();
	}

	@RequestHandlerMethod(url = "clearMessages", requestMethod = RequestMethod.POST)
	public void handleClearMessages() {

		HttpSession session = RequestContext.getSession();
		// Removing both message attributes stops the session message from showing again. The reply
		// is a ClientResp with done set to false.
		session.removeAttribute("MESSAGE_TITLE");
		session.removeAttribute("MESSAGE_TEXT");
		ClientResp resp = new ClientResp();
		resp.addData("done",false);
		write(resp.toString());

	}

	@RequestHandlerMethod(url = "contactCheck.do", requestMethod = RequestMethod.POST)
	public void handleContactCheck() throws Exception {

		final HttpServletRequest request =  RequestContext.getRequest();
		final JsonObject jObj = new JsonObject();

		// All four parameters are required. A missing one throws NullPointerException at trim, and
		// the email is checked only for anonymous users.
		final String fullName = request.getParameter("fullName");  	
		final String email =  request.getParameter("email");
		final String subject =  request.getParameter("subject");
		final String ques= request.getParameter("ques");

		// The rules, applied after trimming: the full name needs at least 1 character, the
		// question at least 5, and the subject 1 to 100.
		if(fullName.trim().length() >= 1){	
			jObj.addProperty("fullName",true); 	
		} else {   
			jObj.addProperty("fullName",false);   
		}	
		if(ques.trim().length() >= 5){	
			jObj.addProperty("ques",true); 	
		} else {   
			jObj.addProperty("ques",false);   
		}	

		if(subject.trim().length() >=1 && subject.trim().length() <= 100){
			jObj.addProperty("subject",true); 	
		}else{
			jObj.addProperty("subject",false); 
		}	

		boolean emailValid=true;
		if(!LoginContextImpl.isUserLoggedIn(request)){
			// UNICODE_CHARACTER_CLASS lets \w match letters and digits of any script. The last
			// label must be 2 to 6 lowercase letters, optionally followed by a dot and 2 more.
			final Pattern pEmail = Pattern.compile ( "^([\\w-]+(?:\\.[\\w-]+)*)@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$", Pattern.UNICODE_CHARACTER_CLASS) ;
			emailValid = pEmail.matcher(email).matches();
		}

		// Logged-in users always get email true, because their address is not taken from this
		// form.
		jObj.addProperty("email", emailValid);
		writeJson(jObj.toString());

	}


	@RequestHandlerMethod(url = "contact.do", requestMethod = RequestMethod.POST)
	public void handleContact() throws Exception {
		final HttpServletRequest request =  RequestContext.getRequest();
		final boolean isMultipart = ServletFileUpload.isMultipartContent(request);
		// Only multipart posts are handled. Anything else returns with no body and no forward.
		if (!isMultipart) return ;


		final DiskFileItemFactory  diskFileItemFactory = new DiskFileItemFactory();	
		// Uploaded parts under 10000000 bytes stay in memory and larger ones go to temporary
		// files. With size max -1 there is no limit on total request size.
		diskFileItemFactory.setSizeThreshold(10000000);
		final ServletFileUpload  upload = new ServletFileUpload(diskFileItemFactory );
		upload.setSizeMax(-1L);
		List items = null ;
		try {
			items = (List) upload.parseRequest(request);
		} catch (FileUploadException e) {
			logger.error("Error parsing contact form", e);
			throw new RuntimeException(e);
		} 	

		final Iterator itr = items.iterator();
		final Map<String, String> params = new HashMap<String, String>();
		final List<FileItem> fileItems = new ArrayList<FileItem>();
		while (itr.hasNext()) { 
			FileItem item = (FileItem) itr.next(); 	
			if (item.isFormField()) {
				// Form fields are decoded as UTF-8 and trimmed. A repeated field name keeps only
				// the last value.
				params.put(item.getFieldName(), item.getString("UTF-8").trim());
			} else {
				// File parts with an empty name, meaning no file was chosen, are dropped before
				// the attachments are built.
				if (!"".equals(item.getName())) {
					fileItems.add(item); 
				}
			}
		}

		String fullName = params.get("fullName");  
		String subject =  params.get("subject");
		String ques= params.get("ques");	

		// Anonymous senders have their typed email appended to both subject and body, because the
		// backend request carries no sender address.
		if(!LoginContextImpl.isUserLoggedIn(request)){
			String email =  params.get("email");
			subject = subject.concat(" - Email: " + email);
			ques = ques.concat(" - Email: " + email);
		}

		final SendEmailReq req = new SendEmailReq();
		req.setBody(ques);
		req.setFromName(fullName);
		req.setSubject(subject);
		req.setAttachments(buildAttachments(fileItems));


		// The mail goes to "/SendEmail" on the base URL. Any non-blank error message in the reply
		// selects the error acknowledgement texts.
		final GenericResp resp = serverBroker.getResponse(
				new RequestObject(getBaseURL()	+ "/SendEmail", req), GenericResp.class);
		final String errorMessage =  resp.getErrorMessage();

		if(errorMessage != null && !errorMessage.trim().equals("") ){
			logger.error("Email could not be sent. " + errorMessage);
			request.setAttribute("ACK_MESSAGE", getString("Contact_Ack_ErrText"));
			request.setAttribute("ACK_TITLE", getString("Contact_Ack_ErrTitle"));
		}else{
			logger.error("Email sent");
			request.setAttribute("ACK_MESSAGE", getString("Contact_Ack_Text"));
			request.setAttribute("ACK_TITLE", getString("Contact_Ack_Title"));
		}
		forwardTo("/login/ack.jsp");
	}

	private List<EmailAttachment> buildAttachments(List<FileItem> fileItems) throws Exception {
		// One attachment is built per file item, in upload order. Each is read fully into memory.
		final List<EmailAttachment> attachments = new ArrayList<EmailAttachment>();
		for (FileItem file: fileItems) {
			attachments.add(buildAttachment(file));
		}
		return attachments;
	}


	@RequestHandlerMethod(url = "feedback.do", requestMethod = RequestMethod.POST)
	public void handleFeedback() throws Exception {

		final HttpServletRequest request =  RequestContext.getRequest();

		// Subject defaults to "Default Subject" and body to an empty string, so the mail is sent
		// even when both are missing.
		final String subject = reqUtil.getParameter("subject", "Default Subject");
		final String body = reqUtil.getParameter("body", "");

		final SendEmailReq req = new SendEmailReq();
		req.setBody(body);
		req.setSubject(subject);

		final GenericResp resp = serverBroker.getResponse(
				new RequestObject(getBaseURL()	+ "SendFeedbackEmail", req), GenericResp.class);

		final String errorMessage =  resp.getErrorMessage(); 	

		// The plain body carries the error message on failure and is empty on success. The
		// acknowledgement attributes are set as well.
		if(errorMessage != null && !errorMessage.trim().equals("") ){
			logger.error("Email could not be sent. " + errorMessage);
			request.setAttribute("ACK_MESSAGE", getString("Contact_Ack_ErrText"));
			request.setAttribute("ACK_TITLE", getString("Contact_Ack_ErrTitle"));
			write(errorMessage); 
		}else{
			logger.error("Email sent");
			request.setAttribute("ACK_MESSAGE", getString("Contact_Ack_Text"));
			request.setAttribute("ACK_TITLE", getString("Contact_Ack_Title"));
			write(""); 
		}

	}


	private EmailAttachment buildAttachment(FileItem file) throws Exception {
		final EmailAttachment att = new EmailAttachment();

		// The attachment name is the name the browser supplied with the upload.
		att.setAttachmentName(file.getName());

		final InputStream is = file.getInputStream();
		final byte[] data = new byte[1024];
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		int bytesRead;
		// Copies the whole stream into memory in 1024-byte reads. Both streams are closed only
		// after the copy finishes.
		while ((bytesRead = is.read(data)) != -1) {
			os.write(data, 0, bytesRead);
		}
		os.close();
		is.close();

		att.setData(os.toByteArray());
		return att;
	}


	@RequestHandlerMethod(url = "getLog", requestMethod = RequestMethod.GET)
	public void handleLogReq() throws Exception {
		// Only users with debug mode enabled get any output. Everyone else gets an empty response.
		if (WebUtil.isDebugModeEnabledForCurrentUser()){

			String logFileToRead = RequestContext.getRequest().getParameter("f");

			// The default file is whatever the "serverLog" appender of the "telnerex.web" logger
			// writes to. The cast assumes that appender is a RollingFileAppender.
			final ch.qos.logback.classic.Logger serverLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("telnerex.web");
			final RollingFileAppender<?> appender = (RollingFileAppender<?>) serverLogger.getAppender("serverLog");
			final String serverLogFile = appender.getFile();

			if(logFileToRead == null || "".equals(logFileToRead.trim())){

				logFileToRead = serverLogFile;

			} else {
				// A requested name is resolved against the server log's directory and normalized,
				// and it must stay inside that directory. With the log in /logs, "old.log" gives
				// /logs/old.log and "../x" gives /x, which is refused with an empty reply.
				final Path logDir = FileSystems.getDefault().getPath(serverLogFile).toAbsolutePath().normalize().getParent();
				final Path requested = logDir.resolve(logFileToRead).normalize();
				if (!requested.startsWith(logDir)) {
					logger.warn("getLog: requested file is outside the log folder: " + logFileToRead);
					write("");
					return;
				}
				logFileToRead = requested.toString();
			}

			RandomAccessFile raf = new RandomAccessFile(new File(logFileToRead), "r");
			final long length = raf.length();

			// read at most the last MAX_LENGTH_TO_READ bytes of the log
			final long pointer = (length > MAX_LENGTH_TO_READ) ? length - MAX_LENGTH_TO_READ
					: 0L;
			raf.seek(pointer);

			final StringBuilder log = new StringBuilder();
			String line;
			// RandomAccessFile.readLine maps each byte straight to a char, so multi-byte UTF-8
			// text is not decoded. Lines are separated by blank lines in the output.
			while ((line = raf.readLine()) != null) {
				log.append(line).append("\n\n");
			}
			write(log.toString());

			raf.close(); 

		}
	}

	@RequestHandlerMethod(url="devModeCss.do", requestMethod=RequestMethod.GET)
	public void handleDevModeCSSRequest() {
		// The stylesheet is served only in dev mode. Otherwise, and on read failure, an empty
		// text/css body is written.
		if (cvConfig.isDevMode()) {
			try {
				write(Util.getFileContent(PATH_TO_DEV_MODE_CSS), "text/css");
			} catch (Exception e) {
				logger.error("handleDevModeCSSRequest failed", e);
				write("", "text/css");
			}
		} else {
			write("", "text/css");
		}
	}
	

	@RequestHandlerMethod(url="devModeJs.do", requestMethod=RequestMethod.GET)
	public void handleDevModeJSRequest() {
		if (cvConfig.isDevMode()) {
			try {
				write(Util.getFileContent(PATH_TO_DEV_MODE_JS), "text/javascript");
				// Returns after a successful write. Both the disabled case and the failure case
				// fall through to the single empty script below.
				return;
			} catch (Exception e) {
				logger.error("handleDevModeJSRequest failed", e);
			}
		}
		write("", "text/javascript");
	}
	

	@RequestHandlerMethod(url="clientLoggingJs.do", requestMethod=RequestMethod.GET)
	public void handleClientLoggingJSRequest() {
		// Emits a one-line script that defines debugLevel, with the configured level inside single
		// quotes.
		write("var debugLevel = '" + cvConfig.getDebugLevel() + "'", "text/javascript");
	}

	
	@RequestHandlerMethod(url="isSessionAlive.do", requestMethod = RequestMethod.POST)
	public void handleKeepAlive()  {
		if (logger.isTraceEnabled()) {
			logger.trace("Checking isSessionAlive");
		}
		// Writes "1" while the session is alive and "-1" otherwise.
		if(httpHelper.isSessionAlive(false))
			write(LOGGED_IN_STATUS);
		else
			write(LOGGED_OUT_STATUS);
	}


	@RequestHandlerMethod(url = "doClientLog", requestMethod = RequestMethod.POST)
	public void handleDoClientLog() {
		final HttpServletRequest req =  RequestContext.getRequest();
		String logData = req.getParameter("data");
		String winLocation = req.getParameter("loc");
		String userAgent = req.getHeader("User-Agent");
		// The line is user agent, window location and data separated by semicolons. It appears
		// only if the Browser logger is configured to debug level.
		clientLogger.debug(userAgent + "; " + winLocation + "; " + logData);
	}


	@RequestHandlerMethod(url = "restoreOptionsFs.do", requestMethod = RequestMethod.GET)
	public void handleRestoreOptionsFs(){
		// All four restore-option endpoints forward to the same JSP. They differ only in the
		// request attributes they set first.
		forwardTo("/restore/restoreOptionsFs.jsp");
	}

	@RequestHandlerMethod(url = "restoreOptionsShareFolder.do", requestMethod = RequestMethod.GET)
	public void handleRestoreOptionsShareFolder(){
		forwardTo("/restore/restoreOptionsFs.jsp");
	}

	@RequestHandlerMethod(url = "restoreOptionsVirtualServer.do", requestMethod = RequestMethod.GET)
	public void handleRestoreOptionsVirtualServer(){
		// For virtual servers the page learns whether a file-system restore agent exists, from
		// client info looked up with a key built from the request URL.
		RequestContext.getRequest().setAttribute("hasFsRestoreAgent", 
				ClientManager.getClientInfo(VirtualServerCciKey.createVirtualServerCciKeyFromUrl()).getHasFileSystemRestoreAgent());
		forwardTo("/restore/restoreOptionsFs.jsp");
	}

	@RequestHandlerMethod(url = "restoreOptionsSync.do", requestMethod = RequestMethod.GET)
	public void handleRestoreOptionsSync(){
		RequestContext.getRequest().setAttribute("appType", AppType.SYNCFOLDER);
		forwardTo("/restore/restoreOptionsFs.jsp");
	}

	@RequestHandlerMethod(url = "formatJson", requestMethod = RequestMethod.POST)
	public void handleJsonPrinter(){

		final HttpServletRequest req =  getRequest();
		final String jsonString = req.getParameter("json");

		final Gson gson = CVGson.buildGsonWithPrettyPrinting();
		// The input is parsed with a plain Gson into a JsonElement and written back with CVGson's
		// pretty printer. Malformed JSON throws from fromJson.
		JsonElement reqJson = new Gson().fromJson(jsonString, JsonElement.class);
		write(gson.toJson(reqJson).toString());
	}


	private String getChatDetails() throws Exception {
		String chatURL = cvConfig.getChatURL();
		return chatURL;

	}

	@RequestHandlerMethod(url = "authError.do", requestMethod={RequestMethod.GET, RequestMethod.POST, RequestMethod.PUT, RequestMethod.DELETE, RequestMethod.HEAD})
	public void handleAuthError() {
		final HttpServletRequest request = getRequest();
		// The attribute must be the String "true". A Boolean TRUE would not equal the string, and
		// such a request gets the 401 page.
		if(Boolean.TRUE.toString().equals(request.getSession().getAttribute("API_AUTH_EXCEPTION"))) {
			forwardTo("/login/index.jsp");
		} else {
			forwardTo("/401.jsp");
		}
	}

	@RequestHandlerMethod(url = "specialErrors.do", requestMethod={RequestMethod.GET, RequestMethod.POST, RequestMethod.PUT, RequestMethod.DELETE, RequestMethod.HEAD})
	public void handleSpecialErrors() {
		final HttpServletRequest request = getRequest();
		final HttpServletResponse response = getResponse();

		// The servlet container puts the failing exception in this request attribute when it
		// forwards to an error page.
		final Throwable throwable = (Throwable) request.getAttribute("jakarta.servlet.error.exception");
		final Throwable rootCause = CVCoreUtil.getRootCause(throwable);
		// The root cause is logged when one exists, and otherwise the thrown exception itself.
		// CVCoreUtil decides between a full stack trace and a one-line message.
		final Throwable toLog = (rootCause==null) ? throwable : rootCause;
		if (toLog != null) {
			if (CVCoreUtil.shouldLogStacktrace(toLog)) {
				logger.error("***********Root Cause: ", toLog);
				toLog.printStackTrace();
			} else {
				logger.error("***********Root Cause: " + toLog);
				logger.trace("***********Root Cause: ", toLog);
			}
		}

		// Only a root cause that is a NeedsSpecialHandlingException hands the response to its own
		// ErrorHandler. The thrown wrapper's type plays no part.
		if (rootCause instanceof NeedsSpecialHandlingException) {
			final NeedsSpecialHandlingException nshe = (NeedsSpecialHandlingException) rootCause;
			final ErrorHandler eh = nshe.getErrorHandler();
			eh.handleError(request, response, nshe);
		} else {
			//Ajax requests get a 900 response and page requests get forwarded to the 
			//generic server error page
			if (CVCoreUtil.isAjaxRequest(request)) {
				try {
					response.sendError(900, rootCause.getMessage());
				} catch (IOException e) {
					throw new RuntimeException("Failed to send error", e);
				}
			} else {
				forwardTo("/serverDown.jsp");
			}
		}
	}

	@RequestHandlerMethod(url = "sysInfo.do", requestMethod = RequestMethod.GET)
	public void handleShowSystemInfo() {
		// Only users with debug mode enabled see anything. Everyone else gets an empty body.
		if (!WebUtil.isDebugModeEnabledForCurrentUser()) {
			write(""); // return nothing in prod
			return;
		}

		final HttpServletRequest req = RequestContext.getRequest();
		final String baseUrl = getBaseURL();
		final HttpSession session = req.getSession();
		final String path = session == null ? "" : session.getServletContext().getRealPath("/");

		final Collection<String> allKeys = cacheManager.getAllKeys();
		
		req.setAttribute("BASE_URL", baseUrl);
		req.setAttribute("BASE_PATH", path);
		req.setAttribute("CACHE_KEYS", allKeys);
		req.setAttribute("CACHE_KEY_COUNT", allKeys.size());

		// gather some memory data
		req.setAttribute("HEAP_SIZE", (Runtime.getRuntime().totalMemory() / (1048576)) + "MB");
		req.setAttribute("MAX_HEAP_SIZE", (Runtime.getRuntime().maxMemory() / (1048576)) + "MB");
		req.setAttribute("AVAILABLE_MEM", (Runtime.getRuntime().freeMemory() / (1048576)) + "MB");
		req.setAttribute("DETAILED_MEM_INFO", getMemInfo());

		req.setAttribute("JVM_INFO", getJVMInfo());

		// show debug level
		req.setAttribute("WCLOGLEVEL", cvConfig.getDebugLevel() + " (override flag: " + cvConfig.isDebugLevelOverridden() + ")");

		// gather current session data
		if (session!=null) {
			// Session attributes are listed in an HTML table using the String.valueOf form of each
			// value.
			final StringBuilder sb = new StringBuilder("<table cellspacing='0' border='1' cellpadding='3'>");
			final Enumeration<String> attribs = session.getAttributeNames();
			while(attribs.hasMoreElements()) {
				final String attrib = (String) attribs.nextElement();
				final String val = String.valueOf(session.getAttribute(attrib));
				sb.append("<tr><td valign='top'>").append(attrib).append("</td><td>").append(val).append("</td></tr>");
			}
			sb.append("</table>");
			req.setAttribute("SESSION_INFO",sb.toString());
		}

		// Servlet-context attributes get the same table layout as the session attributes.
		final StringBuilder sb = new StringBuilder("<table cellspacing='0' border='1' cellpadding='3'>");
		final ServletContext servletContext = RequestContext.getServletContext();
		final Enumeration<String> attribs = servletContext.getAttributeNames();
		while(attribs.hasMoreElements()) {
			final String attrib = (String) attribs.nextElement();
			final String val = String.valueOf(servletContext.getAttribute(attrib));
			sb.append("<tr><td valign='top'>").append(attrib).append("</td><td>").append(val).append("</td></tr>");
		}
		sb.append("</table>");

		req.setAttribute("APPLICATION_PARAMS", sb.toString());

		try {
			// buildInfo is read from the webapp's root folder. If it is missing, only a debug line
			// is logged and the attribute is left unset.
			final String buildInfo = "[" + FileUtils.readFileToString(new File(path + "/buildInfo")) + "]" ;
			req.setAttribute("BUILD_INFO", buildInfo);
		} catch (IOException e) {
			logger.debug("Error reading buildInfo", e); // Not a serious problem
		}
		forwardTo("/sysInfo.jsp");
	}
	


	@RequestHandlerMethod(url = "setLogLevel.do", requestMethod = RequestMethod.GET)
	public void handleSetLogLevel(){
		if (WebUtil.isDebugModeEnabledForCurrentUser()){
			String newLevel = reqUtil.getRequiredParameter("logLevel");
			// "clear", ignoring case, removes the override. Any other text becomes the new level
			// and overrides the registry setting until cleared.
			if ("clear".equalsIgnoreCase(newLevel)) {
				logger.info("Clearing log level override flag due to request from Web Console GUI");
				cvConfig.removeDebugLevelOverride();
			} else {
				String currentLevel = cvConfig.getDebugLevel();
				logger.warn("Setting log level override due to request from Web Console GUI. Registry-based log level settings will be ignored until the override is cleared: old level=" + currentLevel + ", new level=" + newLevel);
				cvConfig.setDebugLevel(newLevel);
			}
		} else {
			logger.info("Ignoring request to change log level - devmode not enabled");
		}
		// Both branches forward to the system info page, so the result can be seen right away.
		forwardTo("/sysInfo.do");
	}

	@RequestHandlerMethod(url = "clearsession.do", requestMethod = RequestMethod.GET)
	public void handleClearSession(){
		if (!WebUtil.isDebugModeEnabledForCurrentUser()) {
			write(""); // do nothing in prod
			return;
		}

		final HttpSession session = RequestContext.getSession();

		if (session!=null) {
			// The session id is read before invalidate. Calling getId on an invalidated session
			// throws IllegalStateException.
			logger.info("### invalidating JSessionId: "
					+ StatelessCookieFilter.getJSessionId(RequestContext.getRequest())
					+ " SessionId: " + RequestContext.getRequest().getSession().getId());
			session.invalidate();
		}
		// include a little feedback
		write("session cleared");
	}

	@RequestHandlerMethod(url = "getStartupParams.do", requestMethod = RequestMethod.GET)
	public void handleGetStartupParams() throws ServerException {

		final boolean readAll = reqUtil.getBooleanParameter("readAll", false);

		try {
			if (WebUtil.isDebugModeEnabledForCurrentUser()) {
				// readAll refreshes every configuration value, resets its read counters and
				// reinitializes the global parameters. Without it only the READONCE values are
				// refreshed.
				if (readAll) {
					cvConfig.refreshConfigValuesAndResetReadCounters(true);
					ServerUtil.initializeAllGlobalParams(getServletContext());
					write("Configuration properties read (READONCE and AUTOUPDATE)"); 
				} else {
					cvConfig.refreshConfigValues();
					write("Configuration properties read (READONCE properties only)"); 
				}

			} else {
				logger.info("getStartupParams: request ignored - devmode not enabled");
			}
		} catch(final Exception e) {
			// Any failure marks the server uninitialized in the servlet context before a
			// ServerException is thrown.
			logger.error("Failed to load all server properties as an exception was thrown. " + e.getMessage());
			ServerUtil.setServerInitialized(RequestContext.getServletContext(), false);
			throw new ServerException("Failed to load all server properties as an exception was thrown.");
		}
	}


	private String getJVMInfo(){
		final StringBuilder sb = new StringBuilder();

		final RuntimeMXBean rtBean = ManagementFactory.getRuntimeMXBean();
		// The page shows JVM input arguments, boot class path, class path, library path, VM vendor
		// and version, and system properties, each under an HTML heading.
		final List<String> arguments = rtBean.getInputArguments();
		sb.append("<h2>Arguments</h2><hr/>");
		for(final String arg : arguments){
			if(!sb.toString().equals("")){
				sb.append(", ");
			}
			sb.append(arg);
		}
		sb.append("<br/><br/>");

		sb.append("<h2>Boot Class Path</h2><hr/>")
		.append(rtBean.getBootClassPath()).append("<br/><br/>");
		sb.append("<h2>Class Path</h2><hr/>")
		.append(rtBean.getClassPath()).append("<br/><br/>");
		sb.append("<h2>Library Path</h2><hr/>")
		.append(rtBean.getLibraryPath()).append("<br/><br/>");
		sb.append("<h2>VM Info</h2><hr/>")
		.append(rtBean.getVmVendor()).append(", ")
		.append(rtBean.getVmVersion()).append("<br/><br/>");
		final Map<String,String> sysProps = rtBean.getSystemProperties();

		final StringBuilder sysPropString = new StringBuilder();
		for(final String prop : sysProps.keySet()){
			sysPropString.append(prop).append(" = ")
			.append(sysProps.get(prop)).append("<br/>");
		}
		sb.append("<h2>System Properties</h2><hr/>")
		.append(sysPropString.toString());

		return sb.toString();
	}
	private String getMemInfo(){
		final List<MemoryPoolMXBean> memBeans = ManagementFactory.getMemoryPoolMXBeans();
		final StringBuilder sb 		= new StringBuilder();
		Iterator<MemoryPoolMXBean> i = memBeans.iterator();
		while (i.hasNext()) {
			MemoryPoolMXBean mpool = i.next();
			MemoryUsage usage = mpool.getUsage();
			String name = mpool.getName();

			// get the memory pool info
			float init = usage.getInit() / (1024*1024);
			float used = usage.getUsed() / (1024*1024);
			float committed = usage.getCommitted() / (1024*1024);
			float max = usage.getMax() / (1024*1024);

			// For 512 MB used and a 2048 MB maximum, the line shows "Percent Used: 25.00%".
			float pctUsed = (used / max * 100);
			float pctCommitted = (committed / max * 100);

			sb.append("<h2>").append(name).append("</h2><hr/>");
			sb.append("Init: ").append((int) init).append("MB<br/>");
			sb.append("Used: ").append((int) used).append("MB<br/>");
			sb.append("Committed: ").append((int) committed).append("MB<br/>");
			sb.append("Max: ").append((int) max).append("MB<br/>");
			sb.append("Percent Used: ").append(String.format("%.2f", pctUsed)).append("%<br/>");
			sb.append("Percent Committed: ").append(String.format("%.2f", pctCommitted)).append("%");
		}
		return sb.toString();
	}

	@RequestHandlerMethod(url="thumbnail.do", requestMethod=RequestMethod.GET)
	public void handleGetThumbnail() throws Exception{
		String docId = getStringParam("guid");
		final String afId = getStringParam("afId");
		final String apid = getStringParam("apid");
		final String ccid = getStringParam("ccid");
		getStringParam("user");
		final String shareFolderId = reqUtil.getParameter("shareFolderId", null);
		final boolean isSyncFolderBrowse = Util.isTrue(reqUtil.getParameter("isSyncFolderBrowse", null));
		final String fileName = reqUtil.getParameter("fileName", null);
		final String modifiedTime = reqUtil.getParameter("modifiedTime", null);
		final String fileSize = reqUtil.getParameter("fileSize", null);
		final String fullImage = reqUtil.getParameter("fullImage", null);
		final String afOffset = reqUtil.getParameter("afOffset", null);
		final String extension = reqUtil.getParameter("ext", null);
		// For sync-folder browsing without a guid, the document id is the hash of file name,
		// modified time and size. If no hash is produced it becomes an empty string.
		if(isSyncFolderBrowse && (docId == null || docId.isEmpty())){
			docId = generateTurboGuid(fileName, modifiedTime, fileSize);
			docId = docId == null ? "" : docId;
		}
		// Optional ids are added only when present. docUrl, the URI-encoded file name, is left out
		// for sync-folder browsing, where the hash identifies the file instead.
		String api = "/GetDocThumbnail/" + "?mode=" + "1" + "&docid=" + docId + (apid == null ? "" : "&apid=" + apid) + 
				(ccid == null ? "" : "&ccid=" + ccid) + (afId == null ? "" : "&afid=" + afId) + 
				(shareFolderId == null ? "" : "&shareid=" + shareFolderId) + (fullImage == null ? "" : "&getFullImage=" + fullImage) + 
				(afOffset == null ? "" : "&afOffset=" + afOffset);
		api += (isSyncFolderBrowse ? "":  (fileName == null ? "" : "&docUrl=" + UriUtil.encodeURIComponent(fileName)));
		RequestObject ro = new RequestObject(getBaseURL() + api);
		ro.setRequestMethod(RequestMethod.GET);
		HttpServletResponse response = RequestContext.getResponse();
		response.setContentType("image/png");
		byte[] data;
		try{
			data = serverBroker.getByteArrayResponse(ro);
			// An empty reply returns without writing a body, with the image/png content type
			// already set.
			if (data.length == 0){
				return;
			}
			if (data.length > 0) {
				Integer maxAge = cvConfig.getCacheMaxAge();
				response.setHeader("Cache-Control", "max-age="+maxAge);
				response.setHeader("Pragma", "cache");
				response.setHeader("Expires", ""+maxAge);
			}
		} catch (Exception e){
			if (CVCoreUtil.shouldLogStacktrace(e)) {
				logger.error("handleGetThumbnail failed", e);
			} else {
				logger.error("handleGetThumbnail failed: " + e); 
			}
			return;
		}
		HttpServletResponse resp = RequestContext.getResponse();
		// A full image with an extension gets image/jpeg for jpg or jpeg and image/<ext> for
		// anything else. Thumbnails are always PNG.
		if (fullImage != null && fullImage.equals("true") && extension != null && extension.length() > 0) {
			if(extension.equals("jpg") || extension.equals("jpeg")) {
				resp.setContentType("image/jpeg");
			}
			else {
				resp.setContentType("image/"+extension);
			}
		}
		else {
			resp.setContentType("image/png");
		}
		// The raw bytes go straight to the servlet output stream.
		resp.getOutputStream().write(data);
	}


	@RequestHandlerMethod(url="retrieveServerError.do", requestMethod=RequestMethod.POST)
	public void handleServerError() throws Exception{
		Object e = RequestContext.getRequest().getSession().getAttribute("ERROR");
		// A message is written only when the session's ERROR is a ServerException that is flagged
		// for the user and has text. Otherwise the response stays empty.
		if (e instanceof ServerException){
			ServerException se = (ServerException) e;
			if (se.isShowErrorMessageToUser() && se.getMessage() != null){
				write(se.getMessage());
			}
		}
	}

	@RequestHandlerMethod(url="changeClientName.do", requestMethod=RequestMethod.POST)
	public void handleChangeClientName() {

		try{
			final int clientId = reqUtil.getRequiredIntegerParameter("clientId");
			final String clientName = reqUtil.getRequiredParameter("clientName");

			final SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
			final ClientInfo clientProperties = new ClientInfo();
			// Only the display name is set on an otherwise empty ClientInfo, which goes to
			// Client/<id> on the backend.
			clientProperties.getClient().setDisplayName(clientName);
			setReq.setClientProperties(clientProperties );
			RequestObject reqHolder = new RequestObject(getBaseURL() + "Client/"
					+ clientId, setReq);
			reqHolder.setCacheable(false);
			final SetClientPropertiesResponse setClientPropsResp = serverBroker.getResponse(reqHolder, SetClientPropertiesResponse.class);
			// The cached client list entry for this id is cleared whether or not the rename
			// succeeded.
			cacheManager.clearContext("CLIENT_LIST", "clientId=\"" + clientId + "\"");
			// Only the first entry of the response list is checked. A non-zero code writes "Error:
			// " with its error string, and anything else writes "Success".
			if (setClientPropsResp.getResponse() != null
					&& setClientPropsResp.getResponse().get(0) != null
					&& ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorCode() != 0) {
				write("Error: " + ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorString());
			}
			else {
				write("Success");
			}
		}catch(final Exception e){
			logger.error("Attempt to change client name failed", e);
			throw new RuntimeException(e);
		}
	}


	@RequestHandlerMethod(url="errortest.do", requestMethod={RequestMethod.GET, RequestMethod.POST})
	public void handleErrorTest() throws Exception {
		logger.debug("errorTest.do called");
		if (WebUtil.isDebugModeEnabledForCurrentUser()) {
			final boolean randomize = reqUtil.getBooleanParameter("randomize", false);
			final boolean logStackTrace = reqUtil.getBooleanParameter("logStackTrace", true);
			logger.debug("Generating a diagnostic error: logStackTrace=" + logStackTrace + ", randomize=" + randomize );
			final ServerException ex = new ServerException("This diagnostic handler only generates errors. logStackTrace=" + logStackTrace + ", randomize=" + randomize);
			ex.setLogStackTrace(logStackTrace);
			// Without randomize the error is always thrown. With it, the error is thrown when the
			// current millisecond count is odd, which is roughly half the time.
			if (!randomize || (System.currentTimeMillis()%2!=0)) {
				throw ex;
			}
			write("You were lucky! This diagnostic handler generates errors about 50% of the time. " +
					"Refresh the page to try again.");
		}
	}

	@RequestHandlerMethod(url="ajaxerrortest.do", requestMethod={RequestMethod.GET, RequestMethod.POST})
	public void handleAjaxErrorTest() throws Exception {
		if (WebUtil.isDebugModeEnabledForCurrentUser()) {
			final boolean logStackTrace = reqUtil.getBooleanParameter("logStackTrace", true);
			logger.debug("Generating a diagnostic error");
			// Thrown exceptions go to the container's error handling, which the ajax variant
			// exercises through specialErrors.do.
			throw new ServerException("This diagnostic handler only generates errors." ).setLogStackTrace(logStackTrace);
		}		
	}

	@RequestHandlerMethod(url="openmailbox.do", requestMethod=RequestMethod.GET)
	public void handleOpenMailbox() {

		// Only the first mailbox in the MyClients list is opened. With none, the user is
		// redirected to the context root.
		final LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveExchLaptopClientList(ClientScope.MyClients, null, null, false);
		final String contextPath = RequestContext.getRequest().getContextPath();
		if (lapTopClientLstResp != null) {
			final List<UserMailBox> mailboxes = lapTopClientLstResp.getUserMailBoxes();
			if (mailboxes != null && !mailboxes.isEmpty()) {
				final UserMailBox mailbox = mailboxes.get(0);
				String clientName = mailbox.getSubClient().getClientName();
				Integer clientId = mailbox.getSubClient().getClientId();
				String path = mailbox.getPath();
				Integer backupsetId = mailbox.getSubClient().getBackupsetId();
				Integer subclientId = mailbox.getSubClient().getSubclientId();
				String displayName = mailbox.getDisplayName();
				String mbParentGuid = "";
				// For a path of the form \MB\{GUID}, characters 5 up to the closing brace are
				// taken, so "\MB\{abc}" gives "abc". Any other form leaves an empty parent GUID
				// and logs a warning.
				if(path.startsWith("\\MB\\{") && path.endsWith("}"))
					mbParentGuid = path.substring(5,path.length()-1);
				else
					logger.warn("Failed to extract parent gui from path while processing openmailbox.do; browse may fail; expected format \\MB\\{GUID}, found: " + path);
				final StringBuilder sb = new StringBuilder(contextPath);
				try {
					sb.append("/browse/exchangeBrowse.do?");
					sb.append("clientName=").append(URLEncoder.encode(clientName, "UTF-8"));
					sb.append("&clientId=").append(clientId);
					sb.append("&path=").append(URLEncoder.encode(path, "UTF-8"));
					sb.append("&backupsetId=").append(backupsetId);
					sb.append("&subclientId=").append(subclientId);
					sb.append("&displayName=").append(URLEncoder.encode(displayName, "UTF-8"));
					sb.append("&mailBoxName=").append(URLEncoder.encode(displayName, "UTF-8"));
					sb.append("&mbParentGuid=").append(URLEncoder.encode(mbParentGuid, "UTF-8"));
					sb.append("&isOpenMailbox=true");
				} catch (UnsupportedEncodingException e) {
				}
				sendRedirect(sb.toString());
				return;
			}
		}
		sendRedirect(contextPath);
	}



	@RequestHandlerMethod(url = "showHelp.do", requestMethod = {RequestMethod.GET, RequestMethod.POST})
	public void showHelpUrl() {

		final String helpId = reqUtil.getRequiredParameter("id");
		// The redirect happens only when the id maps to a help URL. Otherwise nothing is written.
		final String helpUrl = OEMUtil.getHelpUrlForHelpId(helpId);
		if (helpUrl != null){
			logger.debug("Redirecting to Help URL: " + helpUrl);
			sendRedirect(helpUrl);
		}
	}

	
	@RequestHandlerMethod(url = "getLocaleName.do", requestMethod = RequestMethod.POST)
	public void getLocaleName(@ReqParam String localeStr) {

		// The locale string is split on underscores into at most three parts. "pt_BR" gives
		// Locale("pt", "BR"), and "x_y_z_w" keeps "z_w" as the variant.
		String[] localeArr=localeStr.split("_",3);
		
		Locale locale = null;
		
		if(localeArr.length==1)
			locale = new Locale(localeArr[0]);	
		else if (localeArr.length==2)
			locale = new Locale(localeArr[0], localeArr[1]);	
		else
			locale = new Locale(localeArr[0], localeArr[1], localeArr[2]);
		
		// Any locale whose text starts with "en" is replaced by ROOT, so the base bundle is used
		// for English.
		if ((locale.toString()).startsWith("en")) 
			locale = Locale.ROOT;
		
		ResourceBundle bundle = ResourceBundle.getBundle("localization.HeaderLanguages", locale);	    
		// The base bundle reports an empty locale, and that is mapped to the key "en". The lookup
		// key is otherwise the resolved locale's text, such as "pt_BR".
		String setLocale = bundle.getLocale().toString();
		if( setLocale.equals("") )
			setLocale = "en";

		String lang = "";

		try {
			lang = bundle.getString(setLocale);
		} catch (MissingResourceException mre) {
			// When the locale key is missing from the bundle, the English entry is returned
			// instead.
			setLocale = "en";
			lang = bundle.getString(setLocale);
		}
		
		write(lang);
	}
	
	public static boolean isEmailReplyEnabled() {
		// The answer is cached in the servlet context after the first lookup. It is shared by
		// every user until the attribute is removed.
		if( RequestContext.getServletContext() != null  && RequestContext.getServletContext().getAttribute("isEmailWebappEnabled") != null ) {
			final boolean value = (boolean) RequestContext.getServletContext().getAttribute("isEmailWebappEnabled");
			logger.debug("Response for Email Reply Enabled from cache: " + (value ? "true" : "false")); 
			return value;
		}
		boolean isEmailAppEnabledinGui = false;
		RequestObject ro = new RequestObject(Util.getBaseUrl() + "isEmailWebappEnabled");
		ro.setRequestMethod(RequestMethod.GET);
		final String isEmailAppEnabledStr = CVCoreUtil.getServerBroker().getStringResponseForReq(ro);
		if(isEmailAppEnabledStr != null && isEmailAppEnabledStr.length() > 0) {
			// Only a reply equal to "true" after trimming, ignoring case, enables the feature. An
			// empty reply leaves false, and that false is cached too.
			isEmailAppEnabledinGui = isEmailAppEnabledStr.trim().equalsIgnoreCase("true");
		}
		RequestContext.getServletContext().setAttribute("isEmailWebappEnabled", isEmailAppEnabledinGui);
		logger.debug("Response for Email Reply Enabled: "+isEmailAppEnabledStr);
		return isEmailAppEnabledinGui;
	}

	@RequestHandlerMethod(url = "getUserPref.do", requestMethod = RequestMethod.POST)
	public void getUserPref(@ReqParam String prefName) {
		// USERID is stored as a String in the session and parsed here. A missing preference is
		// written as the JSON literal null.
		final UserPref userPref = userService.getUserPrefs(Integer.parseInt((String)RequestContext.getSession().getAttribute("USERID")));
		String prefValue = userPref.getUserSettingsMap().get(prefName);
		if (prefValue == null) {
			prefValue = "null";
		}
		writeJson(prefValue.toString());
	}

	@RequestHandlerMethod(url = "setUserPref.do", requestMethod = RequestMethod.POST)
	public void setUserPref(@ReqParam String prefName, @ReqParam Boolean prefValue) {
		// Only rightPaneToggle is stored, as "1" or "0". Other names are ignored without any
		// reply, and a missing boolean throws when unboxed.
		if (prefName.equalsIgnoreCase("rightPaneToggle")) {
			String setPrefValue = "0";
			if (prefValue) {
				setPrefValue = "1";
			}
			final UserPref userPref = userService.getUserPrefs(Integer.parseInt((String)RequestContext.getSession().getAttribute("USERID")));
			final Map<String, String> userSettings = userPref.getUserSettingsMap();
			userSettings.put(prefName, setPrefValue);
			userService.saveUserPrefs(Integer.parseInt((String)RequestContext.getSession().getAttribute("USERID")), userPref);
		}
	}

	@RequestHandlerMethod(url = "isAdminconsoleUser.do", requestMethod = RequestMethod.GET)
	public void isAdminConsoleUser(){
		// Writes "true" when configuration shows the console link or the session user is an admin,
		// and "false" otherwise.
		Boolean b = cvConfig.isShowCommandCenterLinkInWebConsole() || isAdmin();
		write(b.toString());
	}
	
	 
	
	@RequestHandlerMethod(url = "consoleError.do", requestMethod = {RequestMethod.GET, RequestMethod.POST})
	public void handleConsoleError(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
		
		// The body is read with its lines joined and no separators. A body containing "csp-report"
		// is logged raw, and anything else is parsed as a StackError and logged.
		String data = request.getReader().lines().collect(Collectors.joining());
		logger.info(telnerex.web.core.ClientInfo.getClientInfo(request));
		if(data != null && data.contains("csp-report")) { 
			logger.info(data.toString());
			return;
		}
		StackError error =  new Gson().fromJson(data, StackError.class);
		logger.info(error.toString());
		
	}
	
	/**
	 * Endpoint for testing the error pages
	 */
	@RequestHandlerMethod(url = "testErrorPage.do", requestMethod = RequestMethod.GET)
	public void testErrorPage(){
		// The page works only in dev or debug mode. Otherwise the request ends with no body.
		if (!cvConfig.isDevMode() && !cvConfig.isDebugMode()) {
			return; 
		}
		final String type = getStringParam("type");
		String message = getStringParam("message");
		if (message == null || message.isEmpty()) {
			if ("500".equalsIgnoreCase(type)) {
				message = "TestErrorPageClientName"; //faked client name for testing purposes
			} else {
				message = "You have reached a test error page. Please back away slowly.";
			}
		}
		// The type picks the exception. "admin" and the default case throw ServerException with
		// false and true respectively, "runtime" throws RuntimeException, and "500" throws
		// UnknownTargetException with 999.
		if ("admin".equalsIgnoreCase(type)) {
			throw new ServerException(message,false);
		} else if ("runtime".equalsIgnoreCase(type)) {
			throw new RuntimeException(message);		
		} else if("500".equalsIgnoreCase(type)) {
			throw new UnknownTargetException(message, 999);	
		}
		
		throw new ServerException(message,true);
		
	}

	/******************************Helper methods*************************/
	
	/**
	 * Helper method to determine if this is an Admin user or not
	 * @return True or False based on the admin check of the current session
	 */
	public static Boolean isAdmin() {
		// Reads the session of the current request through RequestContext.
		return isAdmin(RequestContext.getSession());
	}

	/**
	 * Helper method to determine if this is an Admin user
	 * @param session The session to check attributes from
	 * @return True or False based on the admin check, will always return false if no session is provided
	 */
	public static Boolean isAdmin(HttpSession session) {
		boolean isAdmin = false;
		if (session != null) {
			final Object attr = session.getAttribute(IS_ADMIN_USER);
			if (attr != null) {
				// Only a value whose text is "true", ignoring case, counts as admin.
				isAdmin = Boolean.valueOf(attr.toString());
			}
			else{
				// With no attribute yet, LoginService is asked to set the session variables, but
				// this call still returns false. A later call may find the attribute.
				final LoginService service = CVCoreUtil.lookup(LoginService.class);
				if(service != null){
					service.setCVVariables();
				}
			}
		}
		return isAdmin;
	}

	
	/**
	 * Helper method to get the Config Property for a key
	 * @param key Name of the key to get value for 
	 * @return An object for the value of the given key
	 */
	public static Object getConfigPropertyForKey(final String key) {
		// Looks up CVConfig statically, so the method can be used outside injected handlers.
		return CVCoreUtil.lookup(CVConfig.class).getConfigPropertyForKey(key);
	}


	
	/**
	 * Handles restarting/refreshing the MQ connection
	 * @throws ServerException
	 */
	@RequestHandlerMethod(url="refreshMQ.do", requestMethod=RequestMethod.GET)
	public void handleRefreshMQ(final HttpServletRequest request, final HttpServletResponse response ) throws ServerException {
		// Only in dev mode is the QListener reinitialized and a plain-text confirmation written.
		// In any other mode nothing is written.
		if(cvConfig.isDevMode()){
			QListener qListener = CVCoreUtil.lookup(QListener.class);
            logger.info("Reinitializing QListener...");
            qListener.reinitialize();
            logger.info("Done reinitializing QListener.");
			String contentType = "text/plain";
			String content = "Reinitializing QListener";
			
		    try {
				response.setContentType(contentType);
			    response.setCharacterEncoding("UTF-8");
			    PrintWriter writer = response.getWriter();
			    writer.write(content);
			    writer.flush();
			} catch (IOException e) {
				logger.error("Error", e);
				throw new RuntimeException(e);
			}
		}
	}
}
