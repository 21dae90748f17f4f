/*
 * Serves downloads to the browser: exported reports and mhtml pages read from disk,
 * download-center packages fetched from the service or redirected to remote storage, trial
 * installers, and backed-up items that must be restored first. For backed-up items, a selection
 * becomes restore items, a power restore is started through service calls, and a DownloadTask is
 * queued in QueueManager under a task id. The browser polls that task, and each poll rechecks
 * status, may resubmit, and answers with JSON holding a callback. doDownloadReady then removes the
 * task and streams the file through startDownload. Session attributes LIST_OF_DOWNLOADS and
 * remotepackage carry state between requests.
 */
package telnerex.web.download;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.registry.CvRegistry;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.App.DownloadPackageDescription;
import telnerex.msgs.web.App.GetDownloadPackagesReq;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.msgs.web.CVGui.AddRetrieveItemsResp;
import telnerex.msgs.web.CVGui.ErrorInfo;
import telnerex.msgs.web.CVGui.InsertPowerRstCommCellInfo;
import telnerex.msgs.web.CVGui.Mode;
import telnerex.msgs.web.CVGui.StartPowerRestoreReq;
import telnerex.msgs.web.CVGui.StartPowerRestoreReqData;
import telnerex.msgs.web.CVGui.StartPowerRestoreResp;
import telnerex.msgs.web.CVGui.StartPowerRestoreRespData;
import telnerex.msgs.web.CVGui.StartPowerRstSearchReq;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.AddRetrieveItemsReq;
import telnerex.msgs.web.DM2ContentIndexing.ClientItem;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.DownLoadReq;
import telnerex.msgs.web.DM2ContentIndexing.DownloadChannel;
import telnerex.msgs.web.DM2ContentIndexing.EJobStatus;
import telnerex.msgs.web.DM2ContentIndexing.ERestoreStatus;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.downloadOperationType;
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.DM2ContentIndexing.eGroupingField;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.msgs.web.Workflow.StartWorkflowResponse;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.cireports.dashboard.CommonUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.download.DownloadException.FileReadyForDownload;
import telnerex.web.download.DownloadException.PowerRestoreFailedException;
import telnerex.web.download.DownloadException.PowerRestoreUnavailableException;
import telnerex.web.export.ExportUtils;
import telnerex.web.export.notification.NotificationCache;
import telnerex.web.export.reports.CSVDataFilter;
import telnerex.web.handlers.LoginService;
import telnerex.web.model.AppType;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.reports.ExportHandler;
import telnerex.web.restore.RestoreUtils;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;
import telnerex.web.util.TripleDESCipher;
import telnerex.web.downloadcenter.util.akamai.AkamaiURLToken;
import telnerex.web.downloadcenter.util.akamai.AuthToken;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler for every download URL in this class. serverBroker, getBaseURL, write,
 * forwardTo, sendRedirect, getString, getSession and getServletContext are not declared here and
 * come from DefaultHandler; every service call below is a RequestObject built on getBaseURL() and
 * sent through serverBroker.
 */
@MultiRequestHandler
public class DownloadHandler extends DefaultHandler {

	/**
	 * Shared by all instances and by the static helpers downloadExportExcel and
	 * setDownloadFileNameHeaders.
	 */
	private static Logger logger = LoggerFactory.getLogger(DownloadHandler.class);

	/**
	 * Supplies the user entity sent with the getDownloadPackages request in the download-center
	 * listing.
	 */
	@Inject
	private LoginContext loginContext;

	/**
	 * Used only by the trial flow, to get a token for the configured workflow user and to evict
	 * that token from its cache after an unauthorized reply.
	 */
	@Inject
	private LoginService loginService;

	/**
	 * Injected request read by getToTime, getFromTime, getDownloadPollUrl, sendDownloadReadyLink
	 * and the virtual server client lookups; other methods read RequestContext.getRequest()
	 * instead, and downloadHandlePackage and handleDownloadSharedFileReq shadow this field with a
	 * local of the same name.
	 */
	@Inject
	private HttpServletRequest request;

	/**
	 * Source of the poll interval in seconds, the connection timeout in minutes, whether exported
	 * reports are kept after download, the remote storage salt, key name and auth window, and the
	 * trial workflow credentials.
	 */
	@Inject
	private CVConfig cvConfig;

	/**
	 * Parameter reader used for the fileName passed to NotificationCache, the live browse machine
	 * credentials and the browserOS flag in startPowerRestore.
	 */
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Fixed entry point for reports: it always passes "report", so download streams a file from
	 * the report export directory named by the fileName parameter or request attribute.
	 */
	@RequestHandlerMethod(url = "downloadReports.do", requestMethod = RequestMethod.GET)
	public void handleDownloadReportsRequest() {
		logger.trace("Starting reports download...");
		download("report");
		logger.trace("Reports download completed.");
	}
	
	/**
	 * Turns milliseconds into whole seconds for CVTimeRange by integer division, so 90500 becomes
	 * 90 and 999 becomes 0. Both null and -1 mean no bound and return null, which leaves that end
	 * of the range unset. The result is cast to int, so only values below 2^31 seconds keep their
	 * value.
	 */
	private static Integer convertMsToTelnerexTime(Long msTime) {
	    if (msTime != null && msTime != -1) {
            return (int) (msTime / 1000);
        }
	    return null;
	}
	
	/**
	 * Only virtual server browses carry a restore time window; for every other app type the result
	 * is null, and startPowerRestore then attaches no CVTimeRange unless fromTime is set.
	 */
	private Long getToTime(AppType appType, HttpServletRequest request) {
        if (appType == AppType.VIRTUALSERVER) {
            return LegacyRequestUtil.getLongParameter(request, "toTime", null);
        }
        
        return null;
	}
	
    /**
     * Same rule as getToTime, read from the fromTime parameter; both feed startPowerRestore, which
     * builds a range when either one is non-null.
     */
    private Long getFromTime(AppType appType, HttpServletRequest request) {
        if (appType == AppType.VIRTUALSERVER)  {
            return LegacyRequestUtil.getLongParameter(request, "fromTime", null);
        }
        
        return null;
	}
	

	/**
	 * Generic download entry point; the type parameter is required and an unknown value ends in a
	 * ServerException from download.
	 */
	@RequestHandlerMethod(url = "doDownload", requestMethod = { RequestMethod.GET, RequestMethod.POST })
	public void handleDownloadRequest() {
		logger.trace("Starting download...");
		String type = LegacyRequestUtil.getRequiredParameter("type");
		download(type);
		logger.trace("Download completed.");
	}

	/**
	 * Entry point for forwarded LM report requests. Unlike doDownload, the type may come from a
	 * request attribute when the parameter is absent, and the file name is read only from the
	 * fileName attribute.
	 */
	@RequestHandlerMethod(url = "doLMDownload", requestMethod = { RequestMethod.GET, RequestMethod.POST })
	public void handleLMDownloadRequest() {
		logger.trace("Starting LM report download...");

		// The attribute value is the default, so an explicit type parameter wins over a forwarded
		// attribute.
		String type = LegacyRequestUtil.getParameter("type", (String) RequestContext.getRequest().getAttribute("type"));
		if (type == null) {
			throw new RuntimeException("Missing required parameter: type");
		}
		
		String fileName = (String) RequestContext.getRequest().getAttribute("fileName");

		logger.debug("Type: " + type);
		logger.debug("FileName: " + fileName);
		
		// Any type other than lmreport writes nothing and only logs completion.
		if (type.equalsIgnoreCase("lmreport")) {
			downloadReports(fileName);
		}
		logger.trace("Download LM report completed.");
	}

	/**
	 * Dispatches on the type name, ignoring case. report and lmreport stream a file from the
	 * export directory; package fetches a package by id or by file name; remotepackage redirects
	 * to a remote storage link saved in the session by the listing; remote restores backed-up
	 * items; exportSearchResults fetches a prepared zip by its guid. Any other value throws
	 * ServerException.
	 */
	private void download(String type) {
		logger.debug("Download type: " + type);

		if (type.equalsIgnoreCase("report") || type.equalsIgnoreCase("lmreport")) {
			downloadReports();
		}else if (type.equalsIgnoreCase("package")) {
			// isStore selects the store path, which sends packageId and a platformId that defaults
			// to 1; otherwise the package is fetched as a direct file by its name.
			boolean isStore = LegacyRequestUtil.getBooleanParameter("isStore", false);
			if (isStore) {
				downloadFromWSById(LegacyRequestUtil.getParameter("packageId"), eDownloadType.Package.toString(), LegacyRequestUtil.getIntegerParameter("platformId", 1));
			} else {
				downloadRemotePackage();
			}
		}
		else if(type.equalsIgnoreCase("remotepackage")) {
			downloadPackageFromRemote();
		}
		else if(type.equalsIgnoreCase("remote")) {
			downloadRemote();
		}
		else if (type.equalsIgnoreCase("customReport")) {
		    downloadCustomReportsCSV();
		}
		else if (type.equalsIgnoreCase("exportSearchResults")) {
		    // fileType arrives as the numeric value of a CommonUtil.FileType constant. The loop
		    // swaps it for the constant's name, createFileName makes a zip name from it, and the
		    // name is stored as the fileName request attribute, which startDownload reads because
		    // downloadFromWSById sends no originalFileName. A number with no matching constant is
		    // kept as its digit string, and a non-numeric value makes parseInt throw.
		    String fileType = RequestContext.getRequest().getParameter("fileType");
		    if (!CVCoreUtil.isNullOrEmpty(fileType)) {
		        for (CommonUtil.FileType fileTypes : CommonUtil.FileType.values()) {
			        if (Integer.parseInt(fileType) == fileTypes.getValue()) {
			            fileType = fileTypes.name();
			            break;
			        }
		        }
		        fileType = CommonUtil.createFileName(fileType, eDownloadType.zip.toString());
		        LegacyRequestUtil.setRequestAttribute("fileName", fileType);
		    }
		    String downloadGuid = LegacyRequestUtil.getParameter("downloadGuid");
	        // -1 tells downloadFromWSById to send no platformId parameter.
	        downloadFromWSById(downloadGuid, eDownloadType.zip.toString(), -1);
		}
		else {
			throw new ServerException("Invalid download type: " + type);
		}
	}
    
    /**
     * Builds the selection and the client key from the request and hands them to
     * downloadRemoteFile, which answers with either a task id to poll or a ready link.
     */
    public void downloadRemote() {
        logger.trace("Extracting parameters for remote download request");
        AppType appType = AppTypeUtil.getAppType();
        List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);
        CciKey key = CciKey.createCciKeyFromUrl(RequestContext.getRequest(), appType);
        if (logger.isDebugEnabled()) {
            logger.debug("Processing remote download request: appType={}, cciKey={}, selection count={}", appType, key, items == null ? 0 : items.size());
        }

        downloadRemoteFile(key, items);
    }
    
    /**
     * Single-item download for one browse result. The two caught exceptions mean a response was
     * already written, a ready link or an unavailable message, so sendRestoreStatus is skipped to
     * avoid a second body. Otherwise the returned task id tells the browser which task to poll.
     */
    @RequestHandlerMethod(url = "doAdhocDownload", requestMethod = RequestMethod.GET)
    public void downloadAdHoc() {
        logger.trace("Extracting parameters for ad hoc download request");
        AppType appType = AppTypeUtil.getAppType();
        BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
        CciKey key = CciKey.createCciKeyFromUrl(RequestContext.getRequest(), appType);
        boolean isLiveBrowse = LegacyRequestUtil.getBooleanParameter("liveBrowse", false);
        if (logger.isDebugEnabled()) {
            logger.debug("Processing ad hoc download request: appType={}, cciKey={}, liveBrowse={}, item name={}",
                    appType, key, isLiveBrowse, item == null ? "" : item.getName());
        }
        String taskId = null;
        try {
            // Live browse starts the restore at once and always ends in FileReadyForDownload; the
            // other path checks the item's restore status and may return a task id for polling.
            if (isLiveBrowse) {
                taskId = downloadOneFileLiveBrowse(key, item);
            } else {
                taskId = downloadOneFile(key, item, getToTime(appType, request), getFromTime(appType, request));
            }
            sendRestoreStatus(taskId);
        } catch (DownloadException.FileReadyForDownload e) {
            logger.debug("File is ready for download");
        } catch (DownloadException.PowerRestoreUnavailableException e) {
            logger.debug("Power Restore Unavailable");
        }
    }
    
    /**
     * Serves an exported HTML file from WEB-INF/export/temp as text/html. With id=true the file
     * parameter is a short numeric id resolved by ExportHandler; otherwise it is the file name
     * itself. Every failure, including a missing resource, is logged by the catch and leaves the
     * body as written so far.
     */
    @RequestHandlerMethod(url = "mhtml.do", requestMethod = RequestMethod.GET)
    public void handleMHTMLRequest() {
        OutputStream out = null;
        try {
        	logger.trace("Returning static html for mhtml.");

        	String fileName = "";
        	if (LegacyRequestUtil.getBooleanParameter("id", false))
        	{
        		fileName = ExportHandler.getFileNameFromShortId(LegacyRequestUtil.getRequiredIntegerParameter("file"));
        	} else if (LegacyRequestUtil.getParameter("file") != null)
        	{
        		fileName = LegacyRequestUtil.getParameter("file");
        	}
        	
            // The name is URL-decoded first and then reduced to its last path segment by
            // File.getName, so a value such as "../x/page.html" reads "page.html" from the temp
            // directory.
            fileName = new File(URLDecoder.decode(fileName, "UTF-8")).getName();
            
            String path = "WEB-INF" + "/export/temp" + File.separator + fileName;
            logger.debug("mhtml file path: " + path);
            InputStream inputStream = RequestContext.getServletContext().getResourceAsStream(path);
            HttpServletResponse response = RequestContext.getResponse();
            out = response.getOutputStream();
            response.setContentType("text/html");
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while((bytesRead = inputStream.read(buffer)) != -1) {
            		logger.trace("Writing " + buffer.length + " bytes to Stream.");
                    out.write(buffer, 0, bytesRead);
                    buffer = new byte[1024];
            }
            out.flush();
        	logger.trace("Returned static html for mhtml.");
        }
        catch (Exception e) {
            logger.error("Error while returning static html for mhtml", e);
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("Error while closing output stream for download file", e);
                }
            }
        }
    }

    /**
     * Lists download-center packages for the current user. Each MachineBrowseItem from
     * getDownloadPackages becomes a DownloadInfo, filled from its XML description when present;
     * remote-file entries are kept in the session for later redirects; the list is sorted and
     * forwarded to the JSP with the category and platform names in rank order.
     */
    @RequestHandlerMethod(url = "downloadcenter.do", requestMethod = RequestMethod.POST)
    public void handleDownloadPackageRequest() {

		logger.debug("Start Download Center Request...");
		GetDownloadPackagesReq request = new GetDownloadPackagesReq();
		request.setUser(loginContext.getUserEntity());
		
		telnerex.web.core.net.RequestObject reqObj = new telnerex.web.core.net.RequestObject(
				this.getBaseURL() + "getDownloadPackages", request);
		List<DownloadInfo> softwareList = new ArrayList<DownloadInfo>();
		Map<String, Integer> platformMap = new HashMap<String, Integer>();
		Map<String, Integer> categoryMap = new HashMap<String, Integer>();
		logger.debug("Download Package Request: "+request);
		MachineBrowseResp response = (MachineBrowseResp) serverBroker.getResponse(reqObj, MachineBrowseResp.class);
		logger.debug("Download Package Response: "+response);
		if (response != null && response.getBrowseItems() != null) {
			
			//check remote file list is available or not
			HashMap<String, DownloadInfo> remoteFileMap = (HashMap<String, DownloadInfo>) RequestContext.getSession().getAttribute("remotepackage");
			// An existing session map is reused and mutated, so remote entries gather across
			// listings; a new map is stored only when it ends up non-empty.
			logger.debug("Remote File Map: "+remoteFileMap);  
			if(remoteFileMap == null)
			{	
				remoteFileMap =  new HashMap<String, DownloadInfo>();  
			}
			
			for (MachineBrowseItem item : response.getBrowseItems()) {
				DownloadInfo info = new DownloadInfo();
				info.setFileName(item.getName());
				//add path info as well
				if (response.getPath() != null && response.getPath().length() > 0)
				{
					// The absolute name is set only when the response carries a non-empty path.
					info.setAbsoluteFileName(response.getPath() + File.separator + item.getName());
				}
				// A null modification time becomes 0, and a size of zero or less is shown as an
				// empty string.
				info.setFileModifiedTime(item.getUtime() != null ? item.getUtime() : 0);
				info.setFileSize(item.getFileSize() > 0 ? Util.formatSizeString(item.getFileSize()) : "");
				
				final String xmlString = item.getDescription();
				
				// Only descriptions that start with an XML declaration are decoded; others leave
				// the entry with just name, path, time and size. A decode failure is logged and
				// the entry is still listed with whatever fields were set before the exception.
				if(xmlString != null && xmlString.length() > 0 && xmlString.startsWith("<?xml"))
				{
					try
					{
						logger.debug("Adding Package Description: "+xmlString);
						DownloadPackageDescription packageDesc = new DownloadPackageDescription();
						XMLDecoder.decode(xmlString, packageDesc);
						if(packageDesc != null)
						{
							info.setDisplayName(packageDesc.getDisplayName());
							info.setPlatform(packageDesc.getPlatform());
							info.setCategory(packageDesc.getCategory());
							// Release id and string are set only when the description has a
							// version.
							if(packageDesc.getVersion(false) != null)
							{
								info.setReleaseID(packageDesc.getVersion().getReleaseID());
								info.setReleaseString(packageDesc.getVersion().getReleaseString());
							}
							info.setBuildNumber(packageDesc.getBuildNumber());
							info.setPackagedCreatedTime(packageDesc.getPackagedCreatedTime());
							
						    DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
					        Date modTime = null;
					        // The packaged time is in seconds and is multiplied by 1000 for Date,
					        // so 86400 becomes 86,400,000 ms; null or 0 gives an empty display
					        // string.
					        Long modTimeNum = packageDesc.getPackagedCreatedTime();
					        if (modTimeNum != null && modTimeNum != 0) {
					            modTime = new Date(modTimeNum * 1000L);
					        }
					        String modCol = "";
					        if (modTime != null) {
					            modCol = modTimeFormatter.format(modTime);
					        }
					        
					        info.setPackagedCreatedTimeString(modCol);
							info.setRecutNumber(packageDesc.getRecutNumber());
							info.setDescription(packageDesc.getDescription());
							info.setVendor(packageDesc.getVendor());
							if(packageDesc.getReadMeFile(false) != null && packageDesc.getReadMeFile().length() > 0)
							{
								info.setReadMeFileName(packageDesc.getReadMeFile());
							}
							// For remote files a positive remote size replaces the listed size,
							// and both the path and the access link are URL-decoded. The link is a
							// MessageFormat pattern whose {0} becomes the file name, so "/dl/{0}"
							// with "pkg.zip" gives "/dl/pkg.zip"; single quotes in the link act as
							// MessageFormat quotes. A link starting with "/" then gets the context
							// path in front.
							if(packageDesc.getRemoteFile())
							{
								info.setRemoteFile(packageDesc.getRemoteFile());
								if(packageDesc.getRemoteFileSize(false) != null && packageDesc.getRemoteFileSize() > 0)
								{
									info.setFileSize(Util.formatSizeString(packageDesc.getRemoteFileSize()));
								}
								info.setRemoteFilePath(URLDecoder.decode(packageDesc.getRemoteFilePath(), "UTF-8"));
								String accessLink = URLDecoder.decode(packageDesc.getRemoteSecureAccessLink(), "UTF-8");
								accessLink = MessageFormat.format(accessLink, info.getFileName());
								
								//If the link starts with a '/', then append the context path before the link
								if (accessLink.startsWith("/"))
								{
								    accessLink = RequestContext.getRequest().getContextPath() + accessLink;
								}
								
								info.setRemoteFileSecure(packageDesc.getRemoteFileSecure());
								info.setRemoteSecureAccessLink(accessLink);
								
							}
						}
					}catch (Exception e) {
						logger.error("Download Package Description decode failed.", e);
					}
				}
				// Only remote entries enter the session map, keyed by file name, so a later entry
				// with the same name replaces an earlier one.
				if(info.getRemoteFile())
				{
					logger.debug("Adding to Map: "+info);
					remoteFileMap.put(info.getFileName(), info);
				}
				softwareList.add(info);
				// The first entry seen for a platform or category sets its rank from that entry's
				// recut number; later entries with the same name leave it unchanged.
				if (info.getPlatform() != null && !info.getPlatform().isEmpty()
						&& !platformMap.containsKey(info.getPlatform())) {
					platformMap.put(info.getPlatform(), info.getRecutNumber());
				}
				if (info.getCategory() != null && !info.getCategory().isEmpty()
						&& !categoryMap.containsKey(info.getCategory())) {
					categoryMap.put(info.getCategory(), info.getRecutNumber());
				}
			}
			if(remoteFileMap.size() > 0)
			{
				RequestContext.getSession().setAttribute("remotepackage", remoteFileMap);
			}
		}
		// Orders by recut number ascending, then by file name. Entries with a null recut number go
		// after the rest. Example: (2, "b"), (2, "a"), (1, "c") sort as c, a, b.
		Collections.sort(softwareList, new Comparator<DownloadInfo> () {

			@Override
			public int compare(DownloadInfo d1, DownloadInfo d2) {
				
				if (d1 == null  && d2 == null)  {
					return 0;
				} else if (d1 == null || d1.getRecutNumber() == null) {
					return 1;
				} else if (d2 == null || d2.getRecutNumber() == null) {
					return -1;
				} else {
					int value = d1.getRecutNumber().compareTo(d2.getRecutNumber());
					if (value == 0)
					{
						return d1.getFileName().compareTo(d2.getFileName());
					} else {
						return value;
					}
				}
			}
			
		});
		
		// sortByRanking returns a LinkedHashMap, so keySet below yields the names in rank order.
		categoryMap = MapUtil.sortByRanking(categoryMap);
		platformMap = MapUtil.sortByRanking(platformMap);

		RequestContext.getRequest().setAttribute("SOFTWARE_LIST", softwareList);
		RequestContext.getRequest().setAttribute("CATEGORY_LIST", categoryMap.keySet());
		RequestContext.getRequest().setAttribute("PLATFORM_LIST", platformMap.keySet());
		logger.debug("Forwarding to Client : "+softwareList);
		forwardTo("/download/download.jsp");
	}
    
    /**
     * Each of the four pollOneJob URLs fixes the app type and shares pollOneFileJob; the URL the
     * browser polls comes from getDownloadPollUrl when the task is queued.
     */
    @RequestHandlerMethod(url="pollOneJobFs", requestMethod = RequestMethod.POST)    
	public void pollOneFileJob() {
    	pollOneFileJob(AppType.FILESYSTEM);
	}
    
    @RequestHandlerMethod(url="pollOneJobExchange", requestMethod = RequestMethod.POST)
	public void pollOneFileJobExchange() {
    	pollOneFileJob(AppType.EXCHANGEMAILBOX);
	}
    
    @RequestHandlerMethod(url="pollOneJobSharepoint", requestMethod = RequestMethod.POST)
	public void pollOneFileJobSharepoint() {
    	pollOneFileJob(AppType.SHAREPOINT);
	}
    
    @RequestHandlerMethod(url="pollOneJobVirtualServer", requestMethod = RequestMethod.POST)
	public void pollOneFileJobVirtualServer() {
    	pollOneFileJob(AppType.VIRTUALSERVER);
	}
    
    /**
     * One poll of a single-item restore. It reads the queued DownloadTask, asks RestoreHelper for
     * the item's current status, may submit a power restore, replaces the queued task with the
     * fresh status and writes a JSON answer with done true or false. Failed or unavailable
     * restores remove the task and write an error callback instead. An unknown task id still gets
     * done=false.
     */
    public void pollOneFileJob(AppType appType) {
		String taskId = LegacyRequestUtil.getRequiredParameter("taskId");
		Integer clientId = LegacyRequestUtil.getIntegerParameter("clientId", 0);
		logger.debug("Polling Task Id: " + taskId);
		boolean restoreCompleted = false;
		Task<DownloadTask> restoreTaskFromQ = QueueManager.getTask(taskId);
		logger.debug("Polling Task : " + (restoreTaskFromQ == null));

		// Every polled task id is recorded in the session set; sendDownloadReadyLink passes its
		// size to the browser callback and doDownloadReady removes the id. Being a set, repeated
		// polls of one task count once.
		Set<String> listOfDownloadingTasks = (Set<String>) getSession().getAttribute("LIST_OF_DOWNLOADS");
		if (listOfDownloadingTasks == null) {
			listOfDownloadingTasks = new HashSet<String>();
			getSession().setAttribute("LIST_OF_DOWNLOADS", listOfDownloadingTasks);
		}
		listOfDownloadingTasks.add(taskId);

		try {
			if (restoreTaskFromQ != null && restoreTaskFromQ.getTaskObject() != null) {
				// Each poll resets the task interval from config, seconds to milliseconds,
				// replacing the 500 ms a single-file task starts with.
				restoreTaskFromQ.setInterval(Util.convertSecondsToMs(cvConfig.getDownloadPollInterval()));
				DownloadTask dt = restoreTaskFromQ.getTaskObject();
				GResultItem restoreItem = RestoreHelper.checkRestoreStatus(dt.getDownloadItem());
				logger.debug("Restore Status: " + (restoreItem != null
						? EnumUtil.getEnum(ERestoreStatus.class, restoreItem.getRestoreStatus()) : null));
				restoreCompleted = RestoreHelper
						.isItemRestored(restoreItem != null ? restoreItem.getRestoreStatus() : null);
				// A restore is submitted when the status is Not_submitted, or Failed or Killed on
				// attempt 0. If this task has already submitted one, nothing is resubmitted and
				// the item is reported unavailable by its path instead.
				if (!restoreCompleted && restoreItem != null && restoreItem.getRestoreStatus(false) != null) {
					if (restoreItem.getRestoreStatus() == ERestoreStatus.Not_submitted.getEnumValue()
							|| (restoreTaskFromQ.getAttempt() == 0 && (restoreItem.getRestoreStatus() == ERestoreStatus.Failed.getEnumValue()
							|| restoreItem.getRestoreStatus() == ERestoreStatus.Killed.getEnumValue()))) {
						if (dt.isRestoreSubmitted()) {
							logger.error("Download status is 'Not_submitted' but file was already submitted for download: " + restoreItem.getFilePath());
							throw new PowerRestoreUnavailableException(restoreItem.getFilePath());
						}

						// Only virtual server restores look up cached client info here; other
						// types pass null, so startPowerRestore leaves the backup set id and app
						// type unset.
						CachedClientInfo clientInfo = null;
						if (appType == AppType.VIRTUALSERVER) {
						    clientInfo = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(request, appType));
						}
						Integer jobId = startPowerRestore(appType, clientInfo, restoreItem, dt.isContainsFolder(), 
						        dt.isIncludeDeletedItems(), getToTime(appType, request), getFromTime(appType, request));
						// Recording the submission lets a later Not_submitted status take the
						// unavailable branch instead of submitting again.
						dt.setRestoreSubmitted(true);
						logger.debug("Power Restore Job Id:" + jobId);
					} else if ((restoreItem.getRestoreStatus() == ERestoreStatus.Failed.getEnumValue()
							|| restoreItem.getRestoreStatus() == ERestoreStatus.Killed.getEnumValue()) && restoreItem.getRestoreStatus() != ERestoreStatus.Submitted_for_viewing.getEnumValue()) {

						throw new PowerRestoreFailedException();
					} else if (restoreItem
							.getRestoreStatus() == ERestoreStatus.Folder_Download_Unavailable.getEnumValue()) {

						throw new PowerRestoreUnavailableException(restoreItem.getFilePath());
					}
				}
				
				// The queued task is replaced by one holding the latest status, so the next poll
				// starts from it; the submitted flag is copied across. updateTask throwing
				// IllegalAccessException means the task id is no longer queued.
				try {
				    DownloadTask newDt = new DownloadTask(restoreItem, dt.isContainsFolder());
				    newDt.setRestoreSubmitted(dt.isRestoreSubmitted());
					QueueManager.updateTask(taskId, newDt);
				} catch (IllegalAccessException excep) {
					throw new RuntimeException("Restore Task does not exist");
				}
			}
			logger.debug("Restore Status : " + restoreCompleted);
			// liveBrowse is false here because single-item polling is used only for non-live
			// downloads; clientId comes from the request and defaults to 0.
			sendDownloadReadyLink(taskId, restoreCompleted, false, clientId);

		} catch (PowerRestoreFailedException e) {
			QueueManager.removeTask(taskId);
			logger.debug("Power Restore Failed");
			sendDownloadErrorLink();
		} catch (PowerRestoreUnavailableException e) {
			QueueManager.removeTask(taskId);
			logger.debug("Power Restore Unavailable");
			sendDownloadUnavailableLink(e.getMessage());
		}
	}
    
    /**
     * Each of the four pollDownloadJob URLs fixes the app type and shares pollMultiFileJob.
     */
    @RequestHandlerMethod(url="pollDownloadJobFs", requestMethod = RequestMethod.POST)
	public void pollMultiFileJobFs() {
		pollMultiFileJob(AppType.FILESYSTEM);
	}
    
    @RequestHandlerMethod(url="pollDownloadJobExchange", requestMethod = RequestMethod.POST)
	public void pollMultiFileJobExchange() {
		pollMultiFileJob(AppType.EXCHANGEMAILBOX);
	}
    
    @RequestHandlerMethod(url="pollDownloadJobSharepoint", requestMethod = RequestMethod.POST)
	public void pollMultiFileJobSharepoint() {
		pollMultiFileJob(AppType.SHAREPOINT);
	}
    
    @RequestHandlerMethod(url="pollDownloadJobVirtualServer", requestMethod = RequestMethod.POST)
	public void pollMultiFileJobVirtualServer() {
		pollMultiFileJob(AppType.VIRTUALSERVER);
	}
    
    /**
     * One poll of a multi-item restore. The first result item's document id is the marker: while
     * it is empty a restore is started and its download id is stored there; once set,
     * isDownloadComplete/{id} is asked for the job status. The task is then stored again and done
     * true or false is written; a PowerRestoreFailedException from either path removes the task
     * and writes the failure callback.
     */
    public void pollMultiFileJob(AppType appType) {
		String taskId = LegacyRequestUtil.getRequiredParameter("taskId");
		Integer clientId = LegacyRequestUtil.getIntegerParameter("clientId", 0);
		logger.debug("Polling Task Id: " + taskId);
		boolean restoreCompleted = false;
		Task<DownloadTask> restoreTaskFromQ = QueueManager.getTask(taskId);
		logger.debug("Polling Task : " + (restoreTaskFromQ == null));

		try {
			if (restoreTaskFromQ != null && restoreTaskFromQ.getTaskObject() != null) {
				DownloadTask dt = restoreTaskFromQ.getTaskObject();
				GResultItems restoreItems = dt.getDownloadItems();
				GResultItem restoreItem = dt.getDownloadItems().getResultItem().get(0);
				if (restoreItem.getDocumentId(false) != null && !restoreItem.getDocumentId().isEmpty()) {
					RequestObject reqObj = new RequestObject(
							this.getBaseURL() + "isDownloadComplete/" + restoreItem.getDocumentId());

					EJobStatus jobStatus = (EJobStatus) serverBroker.getResponse(reqObj, EJobStatus.class);
					logger.debug("Restore Status: " + jobStatus);

					// Completed and Completed_Partial both count as done; Failed, Killed and
					// Stopped end polling with an error.
					restoreCompleted = (jobStatus == EJobStatus.Completed || jobStatus == EJobStatus.Completed_Partial);
					if (!restoreCompleted && jobStatus == EJobStatus.Failed || jobStatus == EJobStatus.Killed
							|| jobStatus == EJobStatus.Stopped) {
						throw new PowerRestoreFailedException();
					}
				} else {
					CachedClientInfo clientInfo = null;
					if (appType == AppType.VIRTUALSERVER) {
					    clientInfo = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(request, appType));
					}
					
					// Starts a multi-file restore for every item in the task, with the folder flag
					// taken from whether the selection held a folder.
					DownloadItem downloadItem = startPowerRestore(appType, clientInfo, restoreItems.getResultItem(), true, dt.isContainsFolder(), 
					        dt.isIncludeDeletedItems(), getToTime(appType, request), getFromTime(appType, request));
					logger.debug("Power Restore Job Id:" + downloadItem.toString());
					// Storing the download id makes the next poll take the status branch instead
					// of starting another restore.
					restoreItem.setDocumentId(downloadItem.getDownloadId());
					logger.debug("Send for Polling Job Id: " + downloadItem);
				}

				try {
					QueueManager.updateTask(taskId, new DownloadTask(restoreItems, dt.isContainsFolder()));
				} catch (IllegalAccessException excep) {
					throw new RuntimeException("Restore Task does not exist");
				}
			}
			logger.debug("Restore Status : " + restoreCompleted);
			sendDownloadReadyLink(taskId, restoreCompleted, false, clientId);

		} catch (PowerRestoreFailedException e) {
			QueueManager.removeTask(taskId);
			logger.debug("Power Restore Failed");
			sendDownloadErrorLink();

		}
	}
    
    /**
     * Writes restoreStatus true together with the queued task when a task id exists, so the
     * browser can poll it; a null or empty id, as from an empty selection or a failed live multi
     * restore, writes only restoreStatus false.
     */
    private void sendRestoreStatus(String taskId) {
        ClientResp response = new ClientResp();
        boolean isRestoreStarted = taskId != null && !taskId.isEmpty();
        response.addData("restoreStatus", isRestoreStarted);
        if (isRestoreStarted) {
            response.addData("task", QueueManager.getTask(taskId));
        }
        
        logger.debug("Restore Status: " + response.toString());
        write(response.toString());
    }
    
	/**
	 * Writes done and, once the restore is complete, a JavaScript call the browser runs, such as
	 * downloadCompleteHandler('/server/doDownloadReady?type=remote&liveBrowse=false&clientId=5&taskId=T',2),
	 * where 2 is the number of task ids in the session set. RemoteCommCellInfo appends its own
	 * parameters to the URL before the closing quote.
	 */
	private void sendDownloadReadyLink(String taskId, boolean restoreCompleted, boolean isLiveBrowse, int clientId) {

		ClientResp response = new ClientResp();
		response.addData("done", restoreCompleted);

		if (restoreCompleted) {
			StringBuilder callback = new StringBuilder();
			// A missing set is created and stored, so the count sent is 0 rather than a null
			// failure.
			Set<String> listOfDownloadingTasks = (Set<String>) getSession().getAttribute("LIST_OF_DOWNLOADS");
			if (listOfDownloadingTasks == null) {
				listOfDownloadingTasks = new HashSet<String>();
				getSession().setAttribute("LIST_OF_DOWNLOADS", listOfDownloadingTasks);
			}

			callback.append("downloadCompleteHandler").append("('").append("/server/doDownloadReady").append("?")
					.append("type").append("=").append("remote").append("&").append("liveBrowse").append("=")
					.append(isLiveBrowse).append("&").append("clientId").append("=").append(clientId).append("&")
					.append("taskId").append("=").append(taskId);

			// Only the exact value MacOS is forwarded, so doDownloadReady can pick Mac file names
			// and platform parameters.
			String browserOS = LegacyRequestUtil.getParameter(request, "browserOS", null);
			if (browserOS != null && browserOS.equals("MacOS")) {
				callback.append("&").append("browserOS").append("=").append("MacOS");
			}
			RemoteCommCellInfo.getInstance(this.request).addTo(callback);
			callback.append("'," + listOfDownloadingTasks.size() + ")");

			response.addData("callbackFunction", callback);
		}

		logger.debug("Polling Response : " + response.toString());
		write(response.toString());
	}
	
	/**
	 * Sends done=true so the browser stops polling, with a downloadErrorHandler call carrying the
	 * message inside single quotes.
	 */
	private void sendDownloadErrorLink(String errorMessage) {
		ClientResp response = new ClientResp();
		response.addData("done", true);

		StringBuilder callback = new StringBuilder();
		callback.append("downloadErrorHandler").append("('").append(errorMessage).append("')");

		response.addData("callbackFunction", callback);
		logger.debug("Polling Response : " + response.toString());

		write(response.toString());
	}
	
	/**
	 * Uses the localized Download_Failed_Message text.
	 */
	private void sendDownloadErrorLink() {
		sendDownloadErrorLink(getString("Download_Failed_Message"));
	}
	
	/**
	 * Trims the separator after the last name before formatting the localized message: "a.txt,
	 * b.txt, " from downloadMultipleFile becomes "a.txt, b.txt". A single name without a comma is
	 * unchanged, a comma at position 0 is kept, and a null list reaches MessageFormat as null.
	 */
	private void sendDownloadUnavailableLink(String fileNameList) {
		if (fileNameList != null && !fileNameList.isEmpty()) {
			int index = fileNameList.lastIndexOf(",");
			if (index > 0) {
				fileNameList = fileNameList.substring(0, index);
			}

		}
		String errorMessage = MessageFormat.format(getString("Download_Unavailable_Message"), fileNameList);
		sendDownloadErrorLink(errorMessage);
	}
	
	/**
	 * Writes only the first error's log message as the plain response body; the list must not be
	 * empty.
	 */
	private void sendDownloadErrorResponse(List<telnerex.msgs.web.DM2ContentIndexing.Error> errors) {
				
		logger.debug("Polling Response : " + errors.get(0).getErrLogMessage());
		write(errors.get(0).getErrLogMessage());
	}

    /**
     * Downloads a single report to the client.
     */
	protected void downloadReports() {
		downloadReports(null);
	}
	/**
	 * Downloads a single report to the client. Parameter generatedFileName is
	 * passed only when downloading the LM report.
	 */
	protected void downloadReports(String generatedFileName) {
		OutputStream out = null;
		FileInputStream inputStream = null;
		File exportedFile = null;
		boolean downloadSuccessful = false;
		File reportsExportDirFile = null;

		try {
			reportsExportDirFile = ExportHandler.getReportRootDir();
			if (reportsExportDirFile == null){
				logger.error("Error while downloading file: getReportRootDir() is null");
			}
			else {
				String fileName = "";
				// A name passed by handleLMDownloadRequest wins; otherwise the fileName parameter
				// is used, falling back to the request attribute.
				if (generatedFileName != null) {
					fileName = generatedFileName;
				} else {
					fileName = LegacyRequestUtil.getParameter("fileName", (String) RequestContext.getRequest().getAttribute("fileName"));
				}

				try {
					// URLDecoder turns both "%20" and "+" into spaces; a malformed escape throws,
					// is logged, and the undecoded name is used.
					fileName = URLDecoder.decode(fileName, "UTF-8");
				} catch (Exception e) {//not encoded by UTF-8
					logger.error("File is not encoded using UTF - 8", e);
				} 
				
				logger.debug("Download FileName: " + fileName);
				exportedFile = new File(reportsExportDirFile, fileName);
				
				//Security - prevent access outside of export directory, also checks for invalid character in filename
				if (!validateFileParam(fileName))
				{
					throw new ServerException(400, "Invalid filename parameter", false);
				}
				// Canonical paths resolve any "..", so with root /exp the name "S1_r.csv" gives
				// /exp/S1_r.csv and passes, while anything resolving outside /exp is rejected.
				if(!exportedFile.getCanonicalPath().startsWith(reportsExportDirFile.getCanonicalPath())) {
					logger.error("Report does not exist " +  fileName);
					throw new RuntimeException("Report does not exist " +  fileName);
				}
				
				inputStream = new FileInputStream(exportedFile);
				HttpServletResponse response = RequestContext.getResponse();
				out = response.getOutputStream();
				ServletContext context = getServletContext();
				
				String mimeType = context.getMimeType(exportedFile.getAbsolutePath());
				if (mimeType == null) mimeType = "application/octet-stream";
				response.setContentType(mimeType);
				String exportedFileName = exportedFile.getName();
				//REMOVE SESSION ID FROM fileName FOR DOWNLOADING
				exportedFileName = ExportUtils.getFileNameWithoutSessionId(exportedFileName);
				exportedFileName = URLEncoder.encode(exportedFileName, "UTF-8").replace("+", "%20");
				String userAgent = RequestContext.getRequest().getHeader( "USER-AGENT" );
				// Firefox gets the RFC 5987 filename* form so the encoded UTF-8 name is decoded;
				// other agents get the plain filename form.
				if (userAgent != null && (userAgent.toLowerCase().indexOf("firefox") != -1)) {
					response.setHeader("Content-Disposition", "attachment; filename*=\"UTF-8''" + exportedFileName + "\"");			
				}
				else {
					response.setHeader("Content-disposition", "attachment; filename=\"" + exportedFileName + "\"");			
				}
				
				// The CSV filter decides whether each line is rewritten; if so, the filtered copy
				// is streamed without a Content-Length.
				CSVDataFilter csvFilter = new CSVDataFilter(exportedFile);
				if(csvFilter.isModificationRequest()) {
					downloadCSVFileWithFilter(csvFilter, inputStream);	
				} else {
						long fileLength = exportedFile.length();
						// The length is cast to int, so it is exact only for files below 2^31
						// bytes.
						response.setContentLength((int) fileLength);
						logger.trace("Start Downloading file of size: [" + fileLength + "]bytes");
				        byte[] buffer = new byte[16 * 1024];
				        int bytesRead = 0;
				        while((bytesRead = inputStream.read(buffer)) != -1) {					        
								logger.trace("Writing " + bytesRead + " bytes to Stream.");
							out.write(buffer, 0, bytesRead);
				        }
				        out.flush();
						logger.trace("Download Complete.");
					}
				downloadSuccessful = true;
				// The notification cache entry is keyed by session id and the raw fileName
				// parameter, which is empty when the name came from an attribute or argument.
				String fileNameFromReq = reqUtil.getParameter("fileName", "");
				NotificationCache.removeFromActiveExportFiles(getSession().getId(), fileNameFromReq);
				
		    }
		} catch (Exception e) {
			logger.error("Error while downloading file", e);
		}
		finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					logger.error("Error while closing output stream for download file", e);
				}
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				//Deleting the file after download.
				if (!cvConfig.isReportExportKeepFiles() && downloadSuccessful && exportedFile != null && reportsExportDirFile != null) {
					File parentFile = exportedFile.getParentFile();	
					//Ensure that the file that's going to be deleted is part of the reports folder only.
					if (parentFile.equals(reportsExportDirFile)) {
						exportedFile.delete();
					}
				}
			} catch (Exception ex) {
				logger.error("Error while deleting file", ex);
			}
		}
	}
	
	/**
	 * Reads the report as UTF-8 lines, passes each through the filter and joins them with "\n", so
	 * original line endings become "\n". Output is flushed whenever the buffered text exceeds 1023
	 * characters: with 300-character lines, four lines (1204 characters) go out at once. The
	 * stream is closed here; downloadReports closes it again in its finally.
	 */
	public void downloadCSVFileWithFilter(final CSVDataFilter filter, final FileInputStream fis) throws IOException {
		HttpServletResponse response = RequestContext.getResponse();
		OutputStream out = response.getOutputStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
		String line = reader.readLine();
		String modifiedLine = "";
		
		logger.trace("Start Download...with CSV Filter");
		while (line != null) {			
			modifiedLine = modifiedLine + filter.parseAndModifyCSV(line) + "\n";			
			if(modifiedLine.length() > 1023) {
				byte []buffer = modifiedLine.getBytes("UTF-8");
				logger.trace("Writing " + buffer.length + " bytes to Stream.");
				out.write(buffer);
				modifiedLine = "";
			}
			line = reader.readLine();			
		}

		if(!modifiedLine.isEmpty()) {
			byte []buffer = modifiedLine.getBytes("UTF-8");
			logger.trace("Writing " + buffer.length + " bytes to Stream.");
			out.write(buffer);
		}
		out.flush();
		out.close();
		logger.trace("Download Complete...with CSV Filter");
	}
	
	/**
	 * Sends an in-memory CSV as a spreadsheet download, appending ".csv" to the name. The UTF-8
	 * byte order mark written first lets spreadsheet applications detect the encoding. The filter
	 * is applied to the whole buffer at once instead of line by line.
	 */
	public static void downloadExportExcel(String csvBuffer, String exportedFileName) throws IOException {
		
		HttpServletResponse response = RequestContext.getResponse();
		OutputStream out = response.getOutputStream();
		response.setContentType("application/ms-excel; charset=UTF-8");
		String userAgent = RequestContext.getRequest().getHeader( "USER-AGENT" );
		exportedFileName = exportedFileName + ".csv";

		if (userAgent != null && userAgent.toLowerCase().indexOf("firefox") != -1) {
			response.setHeader("Content-Disposition", "attachment; filename*=\"UTF-8''" + exportedFileName + "\"");			
		}
		else {
			response.setHeader("Content-disposition", "attachment; filename=\"" + exportedFileName + "\"");			
		}
		
		CSVDataFilter csvFilter = new CSVDataFilter("csv");
		
		response.setHeader("Content-type", "application/vnd.ms-excel");
		response.setHeader("Pragma", "no-cache");
		response.setCharacterEncoding("UTF-8");
		
		logger.trace("Start Download...ExportExcel");
		out.write("\ufeff".getBytes("UTF-8"));
		
		if(csvFilter.isModificationRequest()) {
			csvBuffer = csvFilter.parseAndModifyCSV(csvBuffer);
		}
		byte[] buffer = csvBuffer.getBytes("UTF-8");
		logger.trace("Writing " + buffer.length + " bytes to Stream.");
		out.write(buffer);
		out.flush();
		logger.trace("Download Complete...ExportExcel");
	}

	/**
	 * Rejects any of \ / : " ? * | < > anywhere in the name, then accepts only names that start
	 * with the current session id. With session id ABC, "ABC_r.csv" passes, "XYZ_r.csv" fails, and
	 * "ABC/../r" fails on the slash.
	 */
	private boolean validateFileParam(String fileName) {
		// Does not allow special characters along with slash(\/)
		if (fileName.matches(".*[\\\\/:\"\\?\\*|<>]+.*")) {
			return false;
		} else if (fileName.startsWith(RequestContext.getSession().getId())) {
			return true;
		} else {
            return false;
		}

	}
	/**
	 * Ranks category and platform names by their recut number for the download-center lists.
	 */
	static class MapUtil{
		
		
		/**
		 * Sorts entries by value ascending; only when both values are 0 does the key order decide.
		 * Other ties keep the entry-set order, since Collections.sort is stable, and a HashMap
		 * input has no set order. Values must not be null because they are unboxed. The
		 * LinkedHashMap keeps the sorted order for keySet.
		 */
		public static Map<String, Integer> sortByRanking(Map<String, Integer> map) {
			List<Map.Entry<String, Integer>> list = new LinkedList<Map.Entry<String, Integer>>(map.entrySet());
			Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
				@Override
				public int compare(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
					if (entry1.getValue() == 0 && entry2.getValue() == 0){
						return entry1.getKey().compareTo(entry2.getKey());
					}
					return (entry1.getValue()).compareTo(entry2.getValue());
				}
			});
			Map<String, Integer> result = new LinkedHashMap<String, Integer>();
			for (Map.Entry<String, Integer> entry : list) {
				result.put(entry.getKey(), entry.getValue());
			}
			return result;
		}
	}
	
	/**
	 * Starts the actual file transfer after a poll reported done. The task id must be present and
	 * queued; the task is removed from the queue and from the session set before streaming, so a
	 * second call with the same id fails. Single-item tasks use their item; multi-item tasks use
	 * the first item, whose document id holds the download id.
	 */
	@RequestHandlerMethod(url="doDownloadReady", requestMethod = {RequestMethod.POST, RequestMethod.GET})
	public void handleDownloadReady() {
		
		String taskId = LegacyRequestUtil.getParameter("taskId");
		if (taskId == null || taskId.isEmpty())
		{
			logger.error("Task ID missing for doPollDownload request");
			throw new RuntimeException("Invalid state for download");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Processing download ready request: taskId=" + taskId);
		}
		
		Task<Object> restoreTaskFromQ = QueueManager.getTask(taskId);
		if (restoreTaskFromQ == null || restoreTaskFromQ.getTaskObject() == null) {
			logger.error("Unable to start download, task ID not found: taskId=" + taskId);
			throw new RuntimeException("Unable to start download, invalid task ID: " + taskId);
		}

		logger.debug("Restore Completed, starting download");
		
		Object taskObj = restoreTaskFromQ.getTaskObject();
        // Removing the task first means a failed transfer cannot be retried with this id; the
        // browser must start a new download.
        if (taskId != null && !taskId.isEmpty()) {
            if (QueueManager.isTaskExists(taskId)) {
                QueueManager.removeTask(taskId);
            }
        }
		
		if (taskObj instanceof DownloadTask) {
			Set<String> listOfDownloadingTasks = (Set<String>) getSession().getAttribute("LIST_OF_DOWNLOADS");
			if (listOfDownloadingTasks != null) {
				listOfDownloadingTasks.remove(taskId);
			}

			Boolean liveBrowse = LegacyRequestUtil.getBooleanParameter("liveBrowse", false);
			DownloadTask dt = (DownloadTask) restoreTaskFromQ.getTaskObject();
			if (dt.getDownloadItem() != null) {
				// liveBrowse comes from the callback URL built by sendDownloadReadyLink; the false
				// flag means a live result keeps the item's own file name instead of a generated
				// zip name.
				startDownload(createDownloadRequest(dt.getDownloadItem(), liveBrowse, false));
			} else if (dt.getDownloadItems() != null) {
				GResultItems items = dt.getDownloadItems();
				// The true flag makes a live multi-item download get a generated
				// Download_<millis>.zip name.
				startDownload(createDownloadRequest(items.getResultItem().get(0), liveBrowse, true));
			} else {
				logger.error("Unable to start download, task object missing: taskId=" + taskId);
				throw new RuntimeException("Invalid state for download");
			}

		} else {
			throw new RuntimeException("Unable to start download, task contained unexpected data type: task ID=" + taskId);
		}
		
	}
    
	
	/**
	 * A null client key throws; otherwise the two caught exceptions mean a ready link or
	 * unavailable message was already written, so no restore status follows.
	 */
	protected void downloadRemoteFile(CciKey key, List<? extends BrowseResultItem> items) {
		if (logger.isDebugEnabled()) {
		    logger.debug("Starting remote download: CciKey=" + key);
		}
		if (key != null) {
			try {
			    sendRestoreStatus(restoreFilesForDownload(key, items));
			} catch (FileReadyForDownload e) {
				logger.debug("File is ready for download");
			} catch (PowerRestoreUnavailableException e) {
				logger.debug("Power Restore Unavailable");
			}
		} else {
			logger.error("Invalid state for download");
			throw new RuntimeException("Invalid state for download");
		}
	}
	
	/**
	 * Picks the download path for the selection and returns a task id to poll, or null. A null or
	 * empty list returns null. Exactly one non-folder item goes to the single-file path; a lone
	 * folder or several items go to the multi-file path. The liveBrowse parameter selects the live
	 * variant of either.
	 */
	private String restoreFilesForDownload(CciKey key, List<? extends BrowseResultItem> items) 
	        throws FileReadyForDownload, PowerRestoreUnavailableException {
        String taskId = null;
		
		logger.debug("Restoring files for remote download: key="+key);
        if (items != null) {
            logger.debug("Number of items to download: " + items.size());

            if (!items.isEmpty()) {
				boolean isLiveBrowse = LegacyRequestUtil.getBooleanParameter("liveBrowse", false);
                if (items.size() <= 1 && !items.get(0).isFolder()) {
					if (isLiveBrowse)
						taskId = downloadOneFileLiveBrowse(key, items.get(0));
					else
						taskId = downloadOneFile(key, items.get(0), getToTime(key.getAppType(), request), getFromTime(key.getAppType(), request));
                } else {
					if (isLiveBrowse)
						taskId = downloadMultipleLiveBrowse(key, items);
					else
						taskId = downloadMultipleFile(key, items);
                }
            }
        }
        return taskId;
    }
	
	/**
	 * Single non-live item. When RestoreHelper already reports it restored, a task is queued, a
	 * ready link is written and FileReadyForDownload is thrown. When the status is Not_submitted,
	 * Failed or Killed, a power restore is started, and a failure there is only logged. In the
	 * remaining cases a task for the single-item poll URL is queued and its id returned.
	 */
	private String downloadOneFile(CciKey key, BrowseResultItem item, Long toTime, Long fromTime) throws FileReadyForDownload, PowerRestoreUnavailableException {
		logger.debug("Starting Single file download");
		
		CachedClientInfo clientInfo = ClientManager.getClientInfo(key);
		GResultItem restoreItem = RestoreHelper
				.checkRestoreStatus(RestoreHelper.getDownloadItem(clientInfo, item));
		logger.debug("Restore Status: " + (restoreItem != null
						? EnumUtil.getEnum(ERestoreStatus.class, restoreItem.getRestoreStatus()) : null));
		long downloadPollInterval = Util.convertSecondsToMs(cvConfig.getDownloadPollInterval());
		// The queued task starts with a 500 ms interval whatever the config says; pollOneFileJob
		// sets the configured interval on each poll.
		downloadPollInterval = 500;
		boolean restoreCompleted = RestoreHelper
				.isItemRestored(restoreItem != null ? restoreItem.getRestoreStatus() : null);

		if (restoreCompleted) {
			DownloadTask dt = new DownloadTask(restoreItem, item.isFolder());
			Task<DownloadTask> downloadQTask = 
			        new Task<DownloadTask>(getDownloadPollUrl(key, false), downloadPollInterval, dt, clientInfo.getClientId(), clientInfo.getShareFolderId());
			QueueManager.addTask(downloadQTask);
			sendDownloadReadyLink(downloadQTask.getTaskId(), true, false, clientInfo.getClientId());
			throw new FileReadyForDownload();
		}

		else if (restoreItem != null && restoreItem.getRestoreStatus(false) != null) {
			if (restoreItem.getRestoreStatus() == ERestoreStatus.Not_submitted.getEnumValue()
					|| restoreItem.getRestoreStatus() == ERestoreStatus.Failed.getEnumValue()
					|| restoreItem.getRestoreStatus() == ERestoreStatus.Killed.getEnumValue()) {
				try {
				    
				    List<GResultItem> restoreItems = new ArrayList<GResultItem>();
				    restoreItems.add(restoreItem);
				    // A version selection adds a second item for the same selection whose file
				    // path is the fixed versions prefix followed by the item's version.
				    if (item.isVersionItem()) {
				        String versionPath = "|\\|#15!vErSiOnS|#15!\\" + item.getVersion();
				        GResultItem versionItem = RestoreHelper.getDownloadItem(clientInfo, item);
				        versionItem.setFilePath(versionPath);
				        restoreItems.add(versionItem);
				    }
				    
					// Deleted items are not included here, and only the job id from the returned
					// DownloadItem is logged.
					Integer jobId = startPowerRestore(
							key.getAppType(), clientInfo,
							restoreItems, false, item.isFolder(), false, toTime, fromTime).getJobId();
					logger.debug("Power Restore Job Id:" + jobId);
				} catch (PowerRestoreFailedException e) {
					logger.error("Start Power Restore Job Failed", e);
				}
			}
		}
		else if (restoreItem.getRestoreStatus() == ERestoreStatus.Folder_Download_Unavailable.getEnumValue()) {
			sendDownloadUnavailableLink(extractFileName(restoreItem.getFileName()));
			throw new PowerRestoreUnavailableException();
		}
		
		DownloadTask dt = new DownloadTask(restoreItem, item.isFolder());
		Task<DownloadTask> downloadQTask = 
		        new Task<DownloadTask>(getDownloadPollUrl(key, false), downloadPollInterval, dt, clientInfo.getClientId(), clientInfo.getShareFolderId());
		QueueManager.addTask(downloadQTask);
		return downloadQTask.getTaskId();
	}
	
	
	/**
	 * Live browse single item, with no status check. The restore item takes the browse item's
	 * name, and a live restore is started at once with the client id; the returned download id
	 * becomes the document id, which makes createDownloadRequest use the live branch. A ready link
	 * is always written and FileReadyForDownload always thrown, so no polling follows. If the
	 * restore fails the link is still sent, and the item then has no document id.
	 */
	private String  downloadOneFileLiveBrowse(CciKey key, BrowseResultItem item) throws FileReadyForDownload {
		logger.debug("Starting Single file live browse download");
		
		CachedClientInfo clientInfo = ClientManager.getClientInfo(key);
		GResultItem restoreItem = new GResultItem(RestoreHelper.getDownloadItem(clientInfo, item));
		restoreItem.setFileName(item.getName());

		long downloadPollInterval = Util.convertSecondsToMs(cvConfig.getDownloadPollInterval());
		downloadPollInterval = 500;
		try {
			List<GResultItem> restoreItems = new ArrayList<GResultItem>();
		    restoreItems.add(restoreItem);
			DownloadItem downloadItem = startPowerRestore(key.getAppType(), clientInfo,
					 restoreItems, false, false, true, clientInfo.getClientId(), false, null, null);
			restoreItem.setDocumentId(downloadItem.downloadId);
		} catch (PowerRestoreFailedException e) {
			logger.warn("Power restore failed", e);
		}

		DownloadTask dt = new DownloadTask(restoreItem, item.isFolder());

		Task<DownloadTask> downloadQTask = 
		        new Task<DownloadTask>(getDownloadPollUrl(key, false), downloadPollInterval, dt, clientInfo.getClientId(), clientInfo.getShareFolderId());
		QueueManager.addTask(downloadQTask);
		sendDownloadReadyLink(downloadQTask.getTaskId(), true, true, clientInfo.getClientId());
		throw new FileReadyForDownload();
	}
	
	/**
	 * Builds the DownloadFile request for a restored item. An item with a document id sends that
	 * id, a live or zip type and a file name; one without sends its result item id, the normal
	 * type and a name taken from its path.
	 */
	private OpenFileReq createDownloadRequest(GResultItem downloadItem, Boolean isLiveBrowse, Boolean isLiveMultiBrowse) {

		logger.debug("Create Download Request");
		OpenFileReq downloadRequest = new OpenFileReq();
		ClientItem client = new ClientItem();
		client.setId(downloadItem.getClientId());
		client.setName(downloadItem.getClientName());
		// When the item lacks a client id or name, the required clientId parameter supplies the
		// name; a clientId of 0 leaves the name as it was.
		if (client.getId() == null || client.getId() == 0 || client.getName().isEmpty()) {
			Integer clientId = LegacyRequestUtil.getRequiredIntegerParameter("clientId");
			if (clientId != null && clientId != 0) {
				client.setName(ClientManager.getClientName(clientId));
			}
		}
		downloadRequest.setClient(client);
		downloadRequest.setAppTypeId(downloadItem.getAppType());
		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();

		if (downloadItem.getDocumentId(false) != null && !downloadItem.getDocumentId().isEmpty()) {
			//Multiple File Download
			CommonDataItem downloadData = new CommonDataItem();
			downloadData.setId(eOpenFileParams.id.getEnumValue());
			downloadData.setName(downloadItem.getDocumentId());
			fileParams.add(downloadData);
			
			String fileName = "";
			// Live single downloads keep the item's name; live multi and every non-live download
			// by document id get Download_ plus the current milliseconds plus ".zip".
			if (isLiveBrowse) {
				downloadData = new CommonDataItem();
				downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
				downloadData.setName("live");
				if (isLiveMultiBrowse)
				{
					//zip name to be sent for download only in case of multiple select.
					fileName = "Download_" + System.currentTimeMillis() + "." + eDownloadType.zip.toString();
				}
				else{
					fileName = downloadItem.getFileName();
				}
			} else {
				downloadData = new CommonDataItem();
				downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
				downloadData.setName(eDownloadType.zip.toString());
				fileName = "Download_" + System.currentTimeMillis() + "." + eDownloadType.zip.toString();
			}
			fileParams.add(downloadData);
			downloadData = new CommonDataItem();

			downloadData.setId(eOpenFileParams.originalFileName.getEnumValue());
			downloadData.setName(fileName);
			fileParams.add(downloadData);

		} else {
			//Single File Download
			CommonDataItem downloadData = new CommonDataItem();

			downloadData.setId(eOpenFileParams.id.getEnumValue());
			downloadData.setName(downloadItem.getResultItemID());
			fileParams.add(downloadData);
			downloadData = new CommonDataItem();

			downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
			downloadData.setName(eDownloadType.normal.toString());
			fileParams.add(downloadData);
			
			String fileName = downloadItem.getFileName();
			if (fileName == null || fileName.isEmpty()) {
				fileName = downloadItem.getFilePath();
			}
			int index = 0;
			// Keeps the part after the last backslash, or after the last slash when there is none,
			// so "C:\d\a.txt" gives "a.txt". For app type 78 the segment before the last backslash
			// is kept instead: "\mb\Inbox\subj\id" gives "subj". A slash at position 0 alone
			// leaves the name whole.
			if ((index = fileName.lastIndexOf("\\")) >= 0 || (index = fileName.lastIndexOf("/")) > 0) {
				if (downloadItem.getAppType() == 78) {
					int index2 = fileName.lastIndexOf("\\", index - 1);
					fileName = fileName.substring(index2 + 1, index);
				} else {
					fileName = fileName.substring(index + 1);

				}
			}
			

			String browserOS = LegacyRequestUtil.getParameter("browserOS");

			// Non-78 items carrying email links are renamed by RestoreUtils: MacOS clients get
			// ".eml" and a MAC platform parameter, all others get ".msg".
			if (downloadItem.getAppType() != 78
					&& downloadItem.getAppSpecific() != null && downloadItem.getAppSpecific().getEMail() != null
					&& downloadItem.getAppSpecific().getEMail().getLinks().length() > 0) {
				
				if (browserOS != null && browserOS.equals("MacOS")) {
					downloadData = new CommonDataItem();
					downloadData.setId(eOpenFileParams.platform.getEnumValue());
					downloadData.setName("MAC");
					fileParams.add(downloadData);
					fileName = RestoreUtils.extractFileNameForExchangeDownload(fileName)+".eml";
				}
				else {
					fileName = RestoreUtils.extractFileNameForExchangeDownload(fileName) + ".msg";					
				}		
			}

			downloadData = new CommonDataItem();
			downloadData.setId(eOpenFileParams.originalFileName.getEnumValue());
			downloadData.setName(fileName);
			fileParams.add(downloadData);

		}
		downloadRequest.setFileParams(fileParams);
		return downloadRequest;
	}
	
	/**
	 * Single-item form: wraps the item in a list, runs the non-multi restore and returns only the
	 * job id.
	 */
	protected Integer startPowerRestore(AppType appType, CachedClientInfo clientInfo, GResultItem restoreItem,
			boolean isFolder, boolean includeDeletedItems, Long toTime, Long fromTime) throws PowerRestoreFailedException {
		List<GResultItem> restoreItems = new ArrayList<GResultItem>();
		restoreItems.add(restoreItem);

		return startPowerRestore(appType, clientInfo, restoreItems, false, isFolder, includeDeletedItems, toTime, fromTime).getJobId();
	}

	/**
	 * Non-live form; live browse is off and the client id is 0.
	 */
	protected DownloadItem startPowerRestore(AppType appType, CachedClientInfo clientInfo, 
	        List<GResultItem> restoreItems, boolean isMultiFileDownload, boolean isFolder, boolean includeDeletedItems, 
	        Long toTime, Long fromTime) throws PowerRestoreFailedException {
		return startPowerRestore(appType, clientInfo, restoreItems, isMultiFileDownload, isFolder, false, 0, includeDeletedItems, toTime, fromTime);
	}
	
	/**
	 * Submits items for restore and starts the restore job. Folder, multi-file or live requests go
	 * to addDownLoadItems as a DownLoadReq; plain single items go to addRetrieveItems. Live browse
	 * returns right after the first call with job id 0 and the download id. Otherwise the first
	 * commcell info drives a startRetrieveProcess call whose job id and that info's download id
	 * are returned. Any error entry or missing data throws PowerRestoreFailedException.
	 */
	protected DownloadItem startPowerRestore(AppType appType, CachedClientInfo clientInfo, List<GResultItem> restoreItems,
			boolean isMultiFileDownload, boolean isFolderRestore, boolean isLiveBrowseDownload, int clientId,
			boolean includeDeletedItems, Long toTime, Long fromTime) throws PowerRestoreFailedException {
		
	    logger.debug("Starting Power Restore...");

		AddRetrieveItemsReq addRequest = new AddRetrieveItemsReq();
		GResultItems listOfItems = new GResultItems();
		listOfItems.setResultItem(restoreItems);
		addRequest.setListOfItems(listOfItems);
		
		if (restoreItems != null && restoreItems.get(0) != null && restoreItems.get(0).getShareFolder() != null && 
				restoreItems.get(0).getShareFolder().getSyncWebFolderId() != null &&
				restoreItems.get(0).getShareFolder().getSyncWebFolderId() > 0)
		{
			Integer syncWebFolderId = restoreItems.get(0).getShareFolder().getSyncWebFolderId();
			String syncWebFolderName = restoreItems.get(0).getShareFolder().getSyncWebFolderName();
			SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
			shareFolder.setSyncWebFolderId(syncWebFolderId);
			shareFolder.setSyncWebFolderName(syncWebFolderName);
			
			addRequest.setListOfItems(listOfItems);
		}
		RequestObject request;
		if (isFolderRestore || isMultiFileDownload || isLiveBrowseDownload) {
			DownLoadReq downloadRequest = new DownLoadReq();
			if (isLiveBrowseDownload) {
				// With machineSupportsBrowse, the machine user name and a Base64 form of the
				// password, made from the platform default charset bytes, travel in the request.
				Boolean aclLiveDownload = reqUtil.getBooleanParameter("machineSupportsBrowse", false);
				if (aclLiveDownload) {
					String userName = reqUtil.getParameter("machineUser");
					String userPassword = reqUtil.getParameter("machinePassword", "");
					byte[] encodedPassword = Base64.getEncoder().encode(userPassword.getBytes());
					downloadRequest.setMachineUserName(userName);
					downloadRequest.setMachinePlainPassword(new String(encodedPassword));
				}
			}

			//pass clientId only in case of Live Browse
			if (clientId > 0 && isLiveBrowseDownload) {
			    addRequest.setReviewSetId(Integer.toString(clientId));
			}
        downloadRequest.setInsertPoerRstReq(addRequest);
			// Virtual server clients get restore type 11 for multi and 12 for single; live browse
			// gets its single or multiple constant; everything else gets the zip type.
			if (clientInfo instanceof VirtualServerCci) {
				if (isMultiFileDownload)
					downloadRequest.setRestoreType(11);
				else 
					downloadRequest.setRestoreType(12);
			} else if (isLiveBrowseDownload) {
				if (isMultiFileDownload)
					downloadRequest.setRestoreType(DownloadConstants.RESTORE_LIVE_BROWSE_TYPE_MULTIPLE);
				else 
					downloadRequest.setRestoreType(DownloadConstants.RESTORE_LIVE_BROWSE_TYPE_SINGLE);
			} else {
				downloadRequest.setRestoreType(DownloadConstants.RESTORE_ZIP_TYPE);
			}
			
			downloadRequest.setGrouping(eGroupingField.None);
			request = new telnerex.web.core.net.RequestObject(this.getBaseURL() + "addDownLoadItems", downloadRequest);
			
		} else {
		    if (restoreItems != null && restoreItems.get(0) != null) {
		        GResultItem downloadItem = restoreItems.get(0);
		        if (downloadItem.getCustomProperties(false) != null) {
		            NameValueMaps maps = downloadItem.getCustomProperties();
		            for (NameValueMap nameValues : maps.getNameValues()) {
		                if (nameValues.getName(false) != null 
		                        && nameValues.getName().equalsIgnoreCase("IS_VERSION") 
		                        && (nameValues.getValue(false) != null && Util.isTrue(nameValues.getValue()))) {
		                    // An IS_VERSION custom property with a true value sets request type 2
		                    // on the retrieve request.
		                    addRequest.setType(2);
		                }
		            }
		        }
		    }
		    request = new telnerex.web.core.net.RequestObject(this.getBaseURL() + "addRetrieveItems", addRequest);
		}
		
		// The timeout is the larger of the configured minutes and 30 minutes: 10 configured gives
		// 1,800,000 ms, 45 gives 2,700,000 ms.
		if (isLiveBrowseDownload) {
			//Increase the timeout for live browse download requests
			int timeout = (int)Util.convertMinutesToMs(cvConfig.getConnectionTimeout());
			int incTim = (int)Util.convertMinutesToMs(30);
			timeout = timeout > incTim ? timeout : incTim;
			request.setTimeout(timeout);
		}
		AddRetrieveItemsResp addResponse = (AddRetrieveItemsResp) serverBroker
				.getResponse(request, AddRetrieveItemsResp.class);
		
		if (isLiveBrowseDownload) {
			return new DownloadItem(0, ((InsertPowerRstCommCellInfo)addResponse.getCommCellInfo().get(0)).getDownLoadId());
		}
					
		// Any entry in the error list fails the restore before the start request is built.
		if (addResponse != null && addResponse.getErrList() != null && addResponse.getErrList().size() > 0) {
			for (ErrorInfo error : addResponse.getErrList()) {
				logger.error("Power Restore Failed " + error.getErrorString());
			}
			throw new PowerRestoreFailedException();
		}

		if (addResponse != null && addResponse.getCommCellInfo() != null && addResponse.getCommCellInfo().size() > 0) {
			InsertPowerRstCommCellInfo powerRestoreInfo = addResponse.getCommCellInfo().get(0);
			List<StartPowerRestoreReqData> startPowerRestoreReqList = new ArrayList<StartPowerRestoreReqData>();
			StartPowerRestoreReqData startPowerRestoreReqData = new StartPowerRestoreReqData();

			startPowerRestoreReqData.setCommCellNo(powerRestoreInfo.getCommcellNo());
			
			boolean folderRestoreSetting = isFolderRestore;
			//
			// If this is a multiple file download from the file system, we always want to 
			// restore the data to a folder.
			//
			if (!folderRestoreSetting && isMultiFileDownload && appType == AppType.FILESYSTEM)
			{
				folderRestoreSetting = true;
			}
			logger.info("Setting startPowerRestoreReqData.setFolderRestore(" + folderRestoreSetting + ")");
			
			startPowerRestoreReqData.setFolderRestore(folderRestoreSetting);
			
			// Multi-file downloads with a download id use the zip type, carry the download id, and
			// mark all items restored only when the search id is 0.
			if (isMultiFileDownload && powerRestoreInfo.getDownLoadId() != null &&  !powerRestoreInfo.getDownLoadId().isEmpty()) {
				startPowerRestoreReqData.setRestoreType(DownloadConstants.RESTORE_ZIP_TYPE);
				startPowerRestoreReqData.setAllItemsRestored((powerRestoreInfo.getSearchId() == 0) ? true : false);
				startPowerRestoreReqData.setDownLoadId(powerRestoreInfo.getDownLoadId());
			}

			// Set after the zip type, so a virtual server client always ends with type 11 or 12.
			if(clientInfo instanceof VirtualServerCci) {
				if (isMultiFileDownload)
					startPowerRestoreReqData.setRestoreType(11);
				else 
					startPowerRestoreReqData.setRestoreType(12);
			}
			StartPowerRstSearchReq startPowerRequest = new StartPowerRstSearchReq();
			// Null client info, as for non-virtual-server polls, leaves backup set id and app type
			// unset.
			if (clientInfo != null) {
			    startPowerRequest.setBackupSetId(clientInfo.getBackupsetId());
			    startPowerRequest.setAppType(clientInfo.getAppTypeId());
			}
			startPowerRequest.setSearchId(powerRestoreInfo.getSearchId());
			
			startPowerRestoreReqData.setStartPowerRequest(startPowerRequest);
			startPowerRestoreReqList.add(startPowerRestoreReqData);

			StartPowerRestoreReq startRequest = new StartPowerRestoreReq();
			startRequest.setUseRecallBasedRestore(addResponse.getUseRecallBasedRestore());
			startRequest.setStartPowerRestoreReqData(startPowerRestoreReqList);
			startRequest.setSiteMode(Mode.Compliance);
			startPowerRequest.setRestoreDeletedFiles(includeDeletedItems);

			String browserOS = reqUtil.getParameter("browserOS", null);
			// MacOS clients add platform=Mac to the start request's additional input.
			if (browserOS != null && browserOS.equals("MacOS")) {
				telnerex.msgs.web.App.NameValueMaps additionalInfo = new telnerex.msgs.web.App.NameValueMaps();
				List<telnerex.msgs.web.App.NameValueMap> nameValues = new ArrayList<telnerex.msgs.web.App.NameValueMap>();
				telnerex.msgs.web.App.NameValueMap nameValue = new telnerex.msgs.web.App.NameValueMap();
				nameValue.setName("platform");
				nameValue.setValue("Mac");
				nameValues.add(nameValue);
				additionalInfo.setNameValues(nameValues);
				startRequest.getAdditionalInput().setNameValues(nameValues);
			}
			
			// A range is sent when either bound is given; each bound becomes seconds, and -1 or
			// null leaves that end empty.
			if (fromTime != null || toTime != null) {
                CVTimeRange range = new CVTimeRange();
                range.setFromTime(convertMsToTelnerexTime(fromTime));
                range.setToTime(convertMsToTelnerexTime(toTime));
                startPowerRequest.setTimeRange(range);
            }
			// The share folder of the first item goes on the start request when its sync web
			// folder id is positive.
			if (restoreItems != null && restoreItems.get(0) != null && restoreItems.get(0).getShareFolder() != null && 
					restoreItems.get(0).getShareFolder().getSyncWebFolderId() != null &&
					restoreItems.get(0).getShareFolder().getSyncWebFolderId() > 0)
			{
				Integer syncWebFolderId = restoreItems.get(0).getShareFolder().getSyncWebFolderId();
				String syncWebFolderName = restoreItems.get(0).getShareFolder().getSyncWebFolderName();
				SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
				shareFolder.setSyncWebFolderId(syncWebFolderId);				
				shareFolder.setSyncWebFolderName(syncWebFolderName);
				startPowerRequest.setShareFolder(shareFolder);
			}
			
			request = new telnerex.web.core.net.RequestObject(this.getBaseURL() + "startRetrieveProcess",
					startRequest);
			StartPowerRestoreResp response = (StartPowerRestoreResp) serverBroker
					.getResponse(request, StartPowerRestoreResp.class);
			if (response != null) {
				if (response.getErrList() != null && response.getErrList().size() > 0) {
					boolean failed = false;
					// Error code 9507 is logged and ignored; any other non-zero code, or an empty
					// error string, fails the restore. Code 0 with text "ok" passes, while code 0
					// with "" fails.
					for (ErrorInfo error : response.getErrList()) {
						if (error != null) {
							if (error.getErrorCode() == 9507) {
								logger.debug("Ignoring download error: errorCode=" + error.getErrorCode() + ", errorString=" + error.getErrorString());
							} else if (error.getErrorCode() != 0 || "".equals(error.getErrorString())) {
								failed = true;
								logger.error("Power restore failed: errorCode="+error.getErrorCode()+", errorString="+error.getErrorString());
							}
						}
					}
					
					if (failed) {
						throw new PowerRestoreFailedException();
					}
				}

				if (response.getStartPowerRestoreRespData() != null
						&& response.getStartPowerRestoreRespData().size() > 0
						&& response.getStartPowerRestoreRespData().get(0) != null) {
					return new DownloadItem(response.getStartPowerRestoreRespData().get(0).getJobId(),
							powerRestoreInfo.getDownLoadId());
				}
			}
		}
		// Reached when no commcell info came back or the start response had no data entry.
		throw new PowerRestoreFailedException();
	}
	
	/**
	 * Maps the client key type to the poll URL the browser calls: virtual server, Exchange and
	 * SharePoint keys have their own URLs and any other key uses the file system URLs. Exchange
	 * URLs always end in "?" and add browserOS=MacOS only for that exact value, so a non-Mac
	 * single Exchange item gets "/server/pollOneJobExchange?".
	 */
	private String getDownloadPollUrl(CciKey key, boolean isMultiple) {
		String browserOS = LegacyRequestUtil.getParameter(request, "browserOS", null);
		if (key instanceof VirtualServerCciKey) {
			if (isMultiple) {
				return "/server/" + "pollDownloadJobVirtualServer";
			} else {
				return "/server/" + "pollOneJobVirtualServer";
			}
		} else if (key instanceof ExchangeMailboxCciKey) {
			if (isMultiple) {
				return "/server/" + "pollDownloadJobExchange?" + ((browserOS != null && browserOS.equals("MacOS"))? "browserOS=MacOS" : "");
			} else {
				return "/server/" + "pollOneJobExchange?" + ((browserOS != null && browserOS.equals("MacOS"))? "browserOS=MacOS" : "");
			}
		} else if (key instanceof SharepointCciKey) {
			if (isMultiple) {
				return "/server/" + "pollDownloadJobSharepoint";
			} else {
				return "/server/" + "pollOneJobSharepoint";
			}
		} else {
			if (isMultiple) {
				return "/server/" + "pollDownloadJobFs";
			} else {
				return "/server/" + "pollOneJobFs";
			}
		}
	}
	
	/**
	 * Multi-item or folder download without live browse. It checks every item's status and, if any
	 * is Folder_Download_Unavailable, writes one message naming all of them and throws. Otherwise
	 * it queues a task and returns its id; no restore starts here, because the first poll finds no
	 * document id on the first item and starts it.
	 */
	private String downloadMultipleFile(CciKey key, List<? extends BrowseResultItem> items) throws PowerRestoreUnavailableException {
		logger.debug("Starting multiple file download");
		
		CachedClientInfo clientInfo = ClientManager.getClientInfo(key);
		GResultItems downloadItems = RestoreHelper
				.checkRestoreStatus(RestoreHelper.getDownloadItem(clientInfo, items));

		long downloadPollInterval = Util.convertSecondsToMs(cvConfig.getDownloadPollInterval());

		boolean containsFolder = false;
		// One folder anywhere in the selection marks the whole task as containing a folder, which
		// pollMultiFileJob passes on as the folder flag.
		for (BrowseResultItem sel : items) {
			if (sel.isFolder()) {
				containsFolder = true;
				break;
			}
		}

		if (downloadItems != null && downloadItems.getResultItem(false) != null
				&& downloadItems.getResultItem().size() > 0) {
			StringBuilder fileList = new StringBuilder();
			for (GResultItem downloadItem : downloadItems.getResultItem()) {
				if (downloadItem.getRestoreStatus() == ERestoreStatus.Folder_Download_Unavailable.getEnumValue()) {
					fileList.append(extractFileName(downloadItem.getFileName())).append(", ");
				}
			}
			if (fileList != null && fileList.length() > 0) {
				sendDownloadUnavailableLink(fileList.toString());
				throw new PowerRestoreUnavailableException();
			}
		}

		logger.debug("Download containsFolder=" + containsFolder);
		DownloadTask dt = new DownloadTask(downloadItems, containsFolder);
		// The showDeletedItems parameter is kept on the task so the restore started by polling can
		// include deleted items.
		dt.setIncludeDeletedItems(LegacyRequestUtil.getBooleanParameter("showDeletedItems", false));
		Task<DownloadTask> downloadQTask = 
		        new Task<DownloadTask>(getDownloadPollUrl(key, true), downloadPollInterval, dt, clientInfo.getClientId(), clientInfo.getShareFolderId());
		QueueManager.addTask(downloadQTask);
		return downloadQTask.getTaskId();
	}


	/**
	 * Live browse for several items. It starts the live multi restore at once, puts the download
	 * id on the first item's document id, queues a task, writes a ready link and throws
	 * FileReadyForDownload. On a restore failure the exception is swallowed and "" is returned,
	 * which sendRestoreStatus reports as restoreStatus false.
	 */
	private String downloadMultipleLiveBrowse(CciKey key, List<? extends BrowseResultItem> items) throws FileReadyForDownload {
		
		logger.debug("Starting multiple file live browse download");
		String taskId = "";
		CachedClientInfo clientInfo = ClientManager.getClientInfo(key);
		GResultItems restoreItems = new GResultItems();
		restoreItems.setResultItem(RestoreHelper.getDownloadItem(clientInfo, items));		

		long downloadPollInterval = Util.convertSecondsToMs(cvConfig.getDownloadPollInterval());

		try {
			DownloadItem downloadItem = startPowerRestore(key.getAppType(), clientInfo,
					restoreItems.getResultItem(), true, false, true, clientInfo.getClientId(), false, null, null);
			logger.debug("Download item Id:" + downloadItem.toString());

			boolean containsFolder = false;
			for (BrowseResultItem item : items) {
				if (item.isFolder()) {
					containsFolder = true;
				}
			}

			logger.debug("Download containsFolder=" + containsFolder);
			restoreItems.getResultItem().get(0).setDocumentId(downloadItem.downloadId);
			DownloadTask dt = new DownloadTask(restoreItems, containsFolder);
			Task<DownloadTask> downloadQTask = 
			        new Task<DownloadTask>(getDownloadPollUrl(key, true), downloadPollInterval, dt, clientInfo.getClientId(), clientInfo.getShareFolderId());
			QueueManager.addTask(downloadQTask);
			logger.debug("Send for Polling download Id: " + downloadItem);

			sendDownloadReadyLink(downloadQTask.getTaskId(), true, true, clientInfo.getClientId());
			throw new FileReadyForDownload();

		} catch (PowerRestoreFailedException e) {
		}
		return taskId;
	}	

	/**
	 * Fetches a package as a direct file: the required fileName is both the source path and the
	 * download name. A non-zero clientId adds that client, named from the file system client
	 * cache.
	 */
	protected void downloadRemotePackage()
	{
		logger.debug("Starting Package Download...");
		String fileName = LegacyRequestUtil.getRequiredParameter("fileName");
		logger.debug("Package Name: "+fileName);

		OpenFileReq downloadRequest = new OpenFileReq();
		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();

		CommonDataItem downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
		downloadData.setName(eDownloadType.directFile.toString());
		fileParams.add(downloadData);

		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.sourcePath.getEnumValue());
		downloadData.setName(fileName);
		fileParams.add(downloadData);

		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.originalFileName.getEnumValue());
		downloadData.setName(fileName);
		fileParams.add(downloadData);

		downloadRequest.setFileParams(fileParams);
		Integer clientId = LegacyRequestUtil.getIntegerParameter("clientId", 0);
		if (clientId != null && clientId != 0) {
			CciKey key = new FsCciKey(clientId);
			ClientItem client = new ClientItem();
			client.setId(clientId);
			client.setName(ClientManager.getClientInfo(key).getClientName());
			downloadRequest.setClient(client);
		}

		logger.debug("Start Package Download: ");
		startDownload(downloadRequest);
		logger.debug("Package Downloaded.");
		
	}
	
	/**
	 * Fetches a package or prepared zip by id from the service; String.valueOf turns a null id
	 * into "null". A platformId of -1 sends no platform parameter.
	 */
	private void downloadFromWSById(String id, String downloadType, int platformId) {
		logger.debug("Starting Package Download from WebServer...");
		OpenFileReq downloadRequest = new OpenFileReq();
		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();

		CommonDataItem downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
		downloadData.setName(downloadType);
		fileParams.add(downloadData);

		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.id.getEnumValue());
		downloadData.setName(String.valueOf(id));
		fileParams.add(downloadData);

		//platformId is passed only when it is not -1
		if (platformId != -1) {
		    downloadData = new CommonDataItem();
		    downloadData.setId(eOpenFileParams.platformId.getEnumValue());
		    downloadData.setName(String.valueOf(platformId));
		    fileParams.add(downloadData);
		}
		downloadRequest.setFileParams(fileParams);
		startDownload(downloadRequest);
		logger.debug("Package Downloaded from WS");
	}
	
	/**
	 * Non-shared form: no shared item token or cookie.
	 */
	private void startDownload(OpenFileReq downloadRequest)
	{
		startDownload(downloadRequest, false);
	}

    /**
     * Sets Content-Disposition from the name: the default is the RFC 5987 form, so "a b.zip"
     * becomes "attachment; filename*=UTF-8''a%20b.zip". Agents containing MSIE get the plain
     * quoted form with the same encoded name plus private caching headers. A null or empty agent
     * gets the default.
     */
    public static void setDownloadFileNameHeaders(HttpServletRequest request,
            HttpServletResponse response, String fileName)
            throws UnsupportedEncodingException {
        String user_agent = request.getHeader("user-agent");
        String alaRfc5987 = "attachment; filename*=UTF-8''"
                + URLEncoder.encode(fileName, "utf-8").replace("+", "%20");
        if (!CVCoreUtil.isNullOrEmpty(user_agent)) {
            boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                alaRfc5987 = "attachment; filename=\""
                        + URLEncoder.encode(fileName, "utf-8").replace("+",
                                "%20") + "\"";
                response.setHeader("Pragma", "Private");
                response.setHeader("Cache-Control", "private, must-revalidate");
            }
        }
        response.setHeader("Content-disposition", alaRfc5987);
    }

    /**
     * Two-step transfer. DownloadFile returns file metadata and a request id; a second call to
     * Stream/getDownloadCenterFileStream with that id supplies the bytes, which are copied to the
     * response. A null first response returns silently, and an exception from it writes a
     * localized error message. With streamContent=true the content is shown on a readme page
     * instead of being sent.
     */
    private void startDownload(OpenFileReq downloadRequest, boolean isSharedItem)
    {
        logger.debug("Starting Actual Download.");
        boolean isFileDownloaded = false;
        CommonDataItem dataItem = new CommonDataItem();
        dataItem.setId(eOpenFileParams.downloadChannel.getEnumValue());
        dataItem.setName(DownloadChannel.Streamed.toString());
        // The Streamed channel entry is added to the caller's own parameter list, which the second
        // call sends again.
        downloadRequest.getFileParams().add(dataItem);

        telnerex.web.core.net.RequestObject request = new telnerex.web.core.net.RequestObject(this.getBaseURL() + "DownloadFile", downloadRequest);
        request.setResponseLoggingDisabled(true);
        if (isLiveBrowseReq(downloadRequest)) {
            //Increase the timeout for live browse download requests
            int timeout = (int)Util.convertMinutesToMs(cvConfig.getConnectionTimeout());
            int incTim = (int)Util.convertMinutesToMs(30);
            timeout = timeout > incTim ? timeout : incTim;
            request.setTimeout(timeout);
        }
        String sharingItemToken = null;
        OpenFileResp downloadResponse = null;
        
        // Shared downloads pass the userToken parameter as the shared item token on both service
        // calls.
        if (isSharedItem) {
        	sharingItemToken = getRequest().getParameter("userToken");
        	request.setSharedItemToken(sharingItemToken);
        }
        
        try{
	        downloadResponse = (OpenFileResp) serverBroker.getResponse(request, OpenFileResp.class);
	        if (downloadResponse == null)
	        {
	        	logger.debug("Error - [%s]", "Service Returned Null Response");
	        	return;
	        }
        }
        catch (Exception e)
        {
        	List<telnerex.msgs.web.DM2ContentIndexing.Error> errorList = new ArrayList<telnerex.msgs.web.DM2ContentIndexing.Error>();
        	telnerex.msgs.web.DM2ContentIndexing.Error error = new telnerex.msgs.web.DM2ContentIndexing.Error();
        	error.setErrorCode(0);
        	error.setErrLogMessage(Util.getLocalizedStringForBundle("error.wrongAuthKey","localization.BackupBrowseMessages"));
        	errorList.add(error);
			sendDownloadErrorResponse(errorList);
        	return;
        }        
        String fileName = null;
        HttpServletRequest req = RequestContext.getRequest();
        String streamContent = req.getParameter("streamContent");
        if(streamContent != null && !streamContent.isEmpty() && streamContent.equalsIgnoreCase("true"))
        {
            // The content bytes are decoded with the platform default charset. The return URL is
            // cut where streamContent=true begins, so
            // "...?type=package&fileName=r.txt&streamContent=true" becomes
            // "...?type=package&fileName=r.txt&", dropping anything after the flag.
            String content = new String(downloadResponse.getFileContent().getData());
            req.setAttribute("README_CONTENT", content);
            String url = req.getRequestURL().toString() + "?" + req.getQueryString();
            url = url.substring(0, url.lastIndexOf("streamContent=true"));
            req.setAttribute("README_DOWLONAD_URL", url);
            forwardTo( "/common/readMe.jsp");
            return;
        }
        if (downloadResponse.getErrList() != null && !downloadResponse.getErrList().isEmpty())
		{
			sendDownloadErrorResponse(downloadResponse.getErrList());
		}
		else if(downloadResponse != null && downloadResponse.getFileContent() != null)
        {  
        	ServletOutputStream outStream = null;
        	if (!isSharedItem) {
	            // Name order for non-shared downloads: the fileName parameter, then the request
	            // attribute, then the service's name, but an originalFileName entry in the request
	            // parameters overrides all three. Shared downloads always use the service's name.
	            fileName = LegacyRequestUtil.getParameter("fileName");
            	if (CVCoreUtil.isNullOrEmpty(fileName) && RequestContext.getRequest().getAttribute("fileName") != null) {
            		fileName = RequestContext.getRequest().getAttribute("fileName").toString();
            	}
	            if (CVCoreUtil.isNullOrEmpty(fileName) ) {
	            	fileName = downloadResponse.getFileContent().getFileName();
	            }
	            logger.debug("Download File Name: "+fileName);
	            List<CommonDataItem> listFileParams = downloadRequest.getFileParams();
	            for(CommonDataItem cdi : listFileParams) {	            	
	            	if(cdi.getId().equals(eOpenFileParams.originalFileName.getEnumValue())) {
	            		fileName = cdi.getName();
	            		break;
	            	}	            	
	            }
        	} else {
        		fileName = downloadResponse.getFileContent().getFileName();
        	}
        	
            try {
            	logger.debug("Download File Name: "+fileName);
                HttpServletResponse response = RequestContext.getResponse();
                response.setCharacterEncoding("UTF-8");
                response.setContentType("application/octet-stream");
                setDownloadFileNameHeaders(getRequest(), response, fileName);
                response.addHeader("Content-Length", Long.toString(downloadResponse.getFileContent().getFileSize()));
                
                if (isSharedItem) {
                	// Shared downloads get a cookie whose name and value are both the authToken
                	// parameter, with path "/".
                	Cookie userCookie = new Cookie(getRequest().getParameter("authToken"), getRequest().getParameter("authToken"));
                	userCookie.setPath("/");
                	response.addCookie(userCookie);
                }
                
                /*
                 * Fetch the file content from the server as a stream, passing the requestId
                 * of the file being downloaded.
                 */
                
                if (downloadResponse.getFileContent() != null) {
                	long initialTemp = System.currentTimeMillis();
                	downloadRequest.setRequestId(downloadResponse.getFileContent().getRequestId());
                	request = new telnerex.web.core.net.RequestObject(this.getBaseURL() + "Stream/getDownloadCenterFileStream", downloadRequest);
                	request.setRequestMethod(RequestMethod.POST);
                	request.setResponseLoggingDisabled(true);
                	if(sharingItemToken != null)
                    	request.setSharedItemToken(sharingItemToken);
                	HttpEntity entity = serverBroker.getResponseEntity(request);
                	long length = 0;
                	// A size of zero or less returns with headers set but no body and no error
                	// response.
                	if(downloadResponse.getFileContent().getFileSize() <= 0) {
                    	logger.error("Error in Reading the Stream while Making Multiple calls");                    	
                    	isFileDownloaded = false;
                    	return;
                    } else {
                    	logger.debug("Got reply from web service in [%s] seconds for file [%s] with requestid [%s]", String.valueOf((System.currentTimeMillis() - initialTemp)/1000), fileName, downloadResponse.getFileContent().getRequestId());
						length = downloadResponse.getFileContent().getFileSize();
	                    InputStream is = entity.getContent();
	                    outStream = response.getOutputStream();
	            		response.addHeader("Content-Length", Long.toString(length));
	                    // copyLarge is used when the length exceeds Integer.MAX_VALUE, since copy
	                    // reports its byte count as an int.
	                    if (length <= Integer.MAX_VALUE)
	                    	IOUtils.copy(is, outStream);
	                    else
	                    	IOUtils.copyLarge(is, outStream);
	                    
	                    
	                    logger.debug("Going to flush content of file [%s] to browser for requestid [%s]", fileName, downloadResponse.getFileContent().getRequestId());
	                    outStream.flush();	                    
                    }	                    
                }
                outStream.close();
                isFileDownloaded = true;
            }
            catch(IOException ioe) {
            	logger.error("Error in creating Streams", ioe);
            	isFileDownloaded = false;
            } 
        }
		
		// Only a finished stream is logged as success; other outcomes write an error response or
		// the generic failure callback.
		if (isFileDownloaded) {
			logger.debug("Download Success "+System.currentTimeMillis());
		}
		else if (downloadResponse.getErrList().size() > 0) {
			logger.debug("Download Failure "+System.currentTimeMillis());
			sendDownloadErrorResponse(downloadResponse.getErrList());	
		}
		else {
			//no download option
			logger.debug("Download Failure "+System.currentTimeMillis());
			sendDownloadErrorLink();
		}	
	}
    
    /**
     * True when any downloadType entry is named "live", ignoring case, as createDownloadRequest
     * sets for live browse; startDownload then raises its timeout.
     */
    private boolean isLiveBrowseReq(OpenFileReq downloadRequest) {
    	List<CommonDataItem> fileParams = downloadRequest.getFileParams();
    	for (CommonDataItem item : fileParams) {
    		if (item.getName().equalsIgnoreCase("live") && item.getId().equals(eOpenFileParams.downloadType.getEnumValue()))
    			return true;
		}
    	return false;
	}

	/**
	 * Redirects to the remote storage location of a package from the session map filled by the
	 * download-center listing, so that listing must have run in the same session. Secure links
	 * need salt, key name and a positive auth window configured, and get a token URL; unsecured
	 * files use their stored path. An empty or null URL writes nothing and only logs.
	 */
	private void downloadPackageFromRemote() {
		logger.debug("Starting Package Download...");
		String fileName = LegacyRequestUtil.getRequiredParameter("fileName");
		logger.debug("File Name: "+fileName);
		
		HashMap<String, DownloadInfo> remoteFileMap = (HashMap<String, DownloadInfo>) RequestContext.getSession().getAttribute("remotepackage");
		if(remoteFileMap != null && remoteFileMap.size() > 0 )
		{
			DownloadInfo fileInfo = remoteFileMap.get(fileName);
			if(fileInfo != null )
			{				
				String remoteURL = "";
				if(fileInfo.getRemoteFileSecure() && fileInfo.getRemoteSecureAccessLink() != null && !fileInfo.getRemoteSecureAccessLink().isEmpty() ){
					String remoteStorageSalt = cvConfig.getRemoteStorageSalt();
					String remoteStorageKeyName = cvConfig.getRemoteStorageKeyName();


					// The auth window is configured in minutes and passed on in milliseconds.
					long remoteStorageAuthWindow = Util.convertMinutesToMs( cvConfig.getRemoteStorageAuthWindow());

					logger.debug("Storage Salt configured: "+(remoteStorageSalt != null && !remoteStorageSalt.isEmpty()));
					logger.debug("Storage KeyName configured: "+(remoteStorageKeyName != null && !remoteStorageKeyName.isEmpty()));
					logger.debug("Storage AuthWindow: "+remoteStorageAuthWindow);
					
					if(remoteStorageSalt != null && !remoteStorageSalt.isEmpty() && remoteStorageKeyName != null && !remoteStorageKeyName.isEmpty() && remoteStorageAuthWindow > 0 )
					{
						logger.debug("Get Authorization for "+fileName);
						remoteURL = getRemoteURL(fileInfo, remoteStorageSalt, remoteStorageKeyName, remoteStorageAuthWindow);
					}
					else
					{
						logger.error("Salt/KeyName/Window not Configured");
					}
				}else {
					logger.info("Remote File is not Secured");
					remoteURL = fileInfo.getRemoteFilePath();
				}

				logger.debug("Redirecting Request to "+remoteURL);
				
				if (remoteURL!= null && !remoteURL.isEmpty()  )
				{
					sendRedirect(remoteURL);
				}
				else
				{
					logger.error("Nothing to download");
				}
			}
			else
			{
				logger.error("Remote File not Found: "+fileName);
			}
		}
		else
		{
			logger.error("Remote File not Found: "+fileName);
		}
		logger.debug("Starting Package Complete.");
	}

	/**
	 * Splits the stored path into scheme plus host and the path after it, signs the path with the
	 * decrypted salt and key name, and joins them. fromIndex is the protocol length plus 4, past
	 * "://" and the first host character; for an https path with a four-letter host it is 9, and
	 * the slash found at 12 ends the host. Any exception, such as a malformed URL or no slash
	 * after the host, is logged and returns null.
	 */
	protected String getRemoteURL(DownloadInfo fileInfo, String remoteStorageSalt, String remoteStorageKeyName,
			long remoteStorageAuthWindow) {
		AuthToken token = new AkamaiURLToken();
		TripleDESCipher instance = TripleDESCipher.getInstance();
		try {
			URL url = new URL(fileInfo.getRemoteFilePath());
			String baseURL = fileInfo.getRemoteFilePath();
			String fileURL = fileInfo.getRemoteFilePath();

			int fromIndex = url.getProtocol().length()+4;
			fileURL = baseURL.substring( baseURL.indexOf("/",fromIndex) );
			baseURL = baseURL.substring(0, baseURL.indexOf("/",fromIndex));
			fileURL = token.generateURL(fileURL, instance.decrypt(remoteStorageSalt), instance.decrypt(remoteStorageKeyName), remoteStorageAuthWindow, true);

			return baseURL+fileURL;
		} catch (Exception e) {
			logger.error("Error:: ", e);
		}
		return null;
	}

	/**
	 * Result of startPowerRestore: the job id from startRetrieveProcess, or 0 for live browse, and
	 * the download id from the first commcell info. Callers store the download id as the document
	 * id of a result item.
	 */
	class DownloadItem {
		private Integer jobId;
		private String downloadId;

		public DownloadItem(final Integer jobId, final String downloadId) {
			this.jobId = jobId;
			this.downloadId = downloadId;
		}

		public Integer getJobId() {
			return this.jobId;
		}

		public String getDownloadId() {
			return this.downloadId;
		}

		@Override
		public String toString() {
			return "jobId=" + jobId + ", downloadId=" + downloadId;
		}
	}
	
	/**
	 * Downloads a shared item as a zip whose id is the authToken parameter, with email-sharing
	 * operation type and app type 33. The empty originalFileName entry is never used, since
	 * startDownload takes the service's file name for shared items.
	 */
	@RequestHandlerMethod(url="doDownloadSharedFile", requestMethod = RequestMethod.POST)
    public void handleDownloadSharedFileReq() {
    	HttpServletRequest request = RequestContext.getRequest();
        String downloadId = request.getParameter("authToken");
        
        //Setting the required Download parameters.
    	OpenFileReq downloadRequest = new OpenFileReq();
		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();
		CommonDataItem downloadData = new CommonDataItem();

		downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
		downloadData.setName(eDownloadType.zip.toString());
		fileParams.add(downloadData);
		downloadData = new CommonDataItem();

		downloadData.setId(eOpenFileParams.id.getEnumValue());
		downloadData.setName(downloadId);
		fileParams.add(downloadData);
		downloadData = new CommonDataItem();

		downloadData.setId(eOpenFileParams.originalFileName.getEnumValue());
		downloadData.setName("");
		fileParams.add(downloadData);
		downloadRequest.setFileParams(fileParams);
		downloadRequest.setOpType(downloadOperationType.emailSharing);
		downloadRequest.setAppTypeId(33);
		startDownload(downloadRequest,true);
    }
	
	protected void downloadCustomReportsCSV() {
        
    }
	
	/*
	Returns only the file name if a file path needs to be removed
	*/
	private String extractFileName(final String filePath) {
		// Splits only on backslashes: "C:\a\b.txt" gives "b.txt", "b.txt" stays as is, a backslash
		// at position 0 is kept, and null returns null.
		String fileName = filePath;
		if (fileName != null && !fileName.isEmpty()) {
			int index = fileName.lastIndexOf("\\");
			if (index > 0) {
				fileName = fileName.substring(index + 1);
			}
		}
		return fileName;
	}

	/**
	 * Serves a trial installer whose path is read from the registry value "trial_<id>" under
	 * WebConsole. Only when that file exists is the activation workflow called, and only after it
	 * succeeds is the file streamed; a missing file writes nothing. An empty country is replaced
	 * by the Accept-Language header.
	 */
	@RequestHandlerMethod(url = "download-trial.do", requestMethod = RequestMethod.GET)
	public void downloadTrial(@ReqParam String EMAIL_ADDR, @ReqParam(required = false, defaultVal = "") String FIRST_NAME,
							  @ReqParam(required = false, defaultVal = "") String LAST_NAME, @ReqParam(required = false, defaultVal = "") String country,
							  @ReqParam(required = false, defaultVal = "") String COMPANY, @ReqParam String partnerId,
							  @ReqParam(required = false, defaultVal = "") String PHONE, @ReqParam Integer trialId,
							  HttpServletRequest req, HttpServletResponse response)
	{
		String trialKey = String.format("trial_%d", trialId);
		String filePath = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("WebConsole", trialKey);
		File exportedFile = filePath == null ? null : new File(filePath);
		if(filePath != null && exportedFile.exists()) {
			logger.info("Trial ({}) download requested by {} for partner: {}", trialId, EMAIL_ADDR, partnerId);
			if(!callGenerateTrialActivationCodeWorkflow(trialId, EMAIL_ADDR, FIRST_NAME, LAST_NAME,
					country.equals("") ? req.getHeader("Accept-Language") : country, COMPANY, PHONE, partnerId))
			{
				throw new ServerException("Issue while registering trial. Please contact administrator.");
			}
			downloadLocalFileAndReturnStatus(req, response, exportedFile);
		}
	}

	/**
	 * Runs the activation-code workflow as the configured workflow user. No token means false.
	 * Every value is URL-encoded into the query and the token is sent as the cookie override. An
	 * unauthorized reply evicts the cached token and returns false; any other failure is rethrown.
	 */
	private boolean callGenerateTrialActivationCodeWorkflow(Integer trialId, String email, String firstName,
															   String lastName, String country, String company, String phone, String partnerId)
	{
		logger.debug("Calling GenerateTrialActivationCode workflow");
		String username = cvConfig.getGenerateTrialActivationCodeUsername();
		String password = cvConfig.getGenerateTrialActivationCodePassword();
		String token = loginService.getCustomQSDK(username, password);
		if (token == null)
		{
			logger.error("Failed to login to specal workflow user.");
			return false;
		}
		
		RequestObject reqObj = new RequestObject(
				this.getBaseURL() + "wapi/Generate Trial Activation Code" +
						"?Email=" + encodeQueryValue(email) +
						"&FirstName=" + encodeQueryValue(firstName) +
						"&LastName=" + encodeQueryValue(lastName) +
						"&Phone=" + encodeQueryValue(phone) +
						"&Company=" + encodeQueryValue(company) +
						"&Country=" + encodeQueryValue(country) +
						"&TrialId=" + encodeQueryValue(trialId) +
						"&PartnerId=" + encodeQueryValue(partnerId));
		reqObj.setRequestMethod(RequestMethod.GET);
			
		reqObj.setOverrideCookieToken(token);

		StartWorkflowResponse response = null;
		try {
			response = (StartWorkflowResponse) serverBroker.getResponse(reqObj, StartWorkflowResponse.class);
		} catch (Throwable throwable) {
			Throwable rootCause = CVCoreUtil.getRootCause(throwable);
			if(rootCause instanceof ServerException && "UNAUTHORIZED_REQUEST".equals(rootCause.getMessage())) {
				logger.warn("Logging out because session timed out on the server.");
				this.loginService.removeCustomQSDKFromCache(username);
			} else {
				throw throwable;
			}
			return false;
		}

		logger.debug("Workflow JobId: " + response.getJobId() + " processId: " + response.getProcessId());
		return true;
	}

	/**
	 * String.valueOf makes null into "null", and URLEncoder turns spaces into "+", so "a b&c"
	 * becomes "a+b%26c".
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * Streams a local file with its MIME type, defaulting to octet-stream, in 16 KB reads;
	 * try-with-resources closes both streams. The name goes into the header unencoded, the length
	 * is cast to int, and any exception is logged and returns false, a result downloadTrial does
	 * not read.
	 */
	private boolean downloadLocalFileAndReturnStatus(HttpServletRequest req, HttpServletResponse response, File fileToDownload) {
		try (FileInputStream inputStream = new FileInputStream(fileToDownload);
			 OutputStream out = response.getOutputStream()) {
			ServletContext context = req.getServletContext();

			String mimeType = context.getMimeType(fileToDownload.getAbsolutePath());
			if (mimeType == null) {
				mimeType = "application/octet-stream";
			}
			response.setContentType(mimeType);
			response.setContentLength((int) fileToDownload.length());
			String fileName = fileToDownload.getName();
			String userAgent = req.getHeader("USER-AGENT");
			if (userAgent != null && (userAgent.toLowerCase().indexOf("firefox") != -1)) {
				response.setHeader("Content-Disposition", "attachment; filename*=\"UTF-8''" + fileName + "\"");
			} else {
				response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "\"");
			}

			logger.trace("Start Download...");
			byte[] buffer = new byte[16 * 1024];
			int bytesRead = 0;
			while ((bytesRead = inputStream.read(buffer)) != -1) {
				logger.trace("Writing " + buffer.length + " bytes to Stream.");
				out.write(buffer, 0, bytesRead);
				buffer = new byte[16 * 1024];
			}
			out.flush();
			logger.trace("Download Complete.");
			return true;
		}
		catch (Exception e)
		{
			logger.error("Failed to download file", e);
			return false;
		}
	}
}
