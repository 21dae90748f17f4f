/*
 * Handles GET requests to indexingreports.do by building a file-system browse request from query
 * parameters, asking the browse web service for size distributions and the indexed total size, and
 * writing the converted distribution as JSON. The handler fills an entity and a subclient for a
 * laptop client marked as owner, wraps them in an FsCci, and lets the inherited
 * createWebBrowseRequest build the web request. Results come back through a response extension
 * object that processBrowse fills in place. The ReportsService sendRequest methods return null,
 * and the browse-handler hooks at the end return null or false, or do nothing.
 */
package telnerex.web.indexreports;

import com.google.common.base.Predicate;

import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.SizeDistInfo;
import telnerex.web.backupbrowse.fs.FsBaseBackupBrowseHandler;
import telnerex.web.backupbrowse.ws.BrowseWebService;
import telnerex.web.backupbrowse.ws.WebBrowseRequestExtension;
import telnerex.web.backupbrowse.ws.WebBrowseResponseExtension;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.handlers.FavoriteManager;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.reports.ReportsService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class IndexingReportServiceImpl extends FsBaseBackupBrowseHandler implements ReportsService {
	private static Logger logger = LoggerFactory.getLogger(IndexingReportServiceImpl.class);
	@Inject
	private BrowseWebService bws;
	@Inject
	private RequestUtil reqUtil;

	public String sendRequest(Object request, String methodName, boolean cacheable, boolean refreshRequired) {
		return null;
	}

	public String sendRequest(Object requestObject, String methodName, boolean cacheable, boolean refreshRequired,
			long cacheTimeout) {
		return null;
	}

	@RequestHandlerMethod(url = "indexingreports.do", requestMethod = RequestMethod.GET)
	public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response,
			ServletContext servletContext) {
		// Missing parameters fall back to clientId 0, backupsetId -1 and appId -1; the two -1
		// values are what trigger the fallbacks below.
		Integer clientId = reqUtil.getIntegerParameter("clientId", 0);
		Integer backupSetId = reqUtil.getIntegerParameter("backupsetId", -1);
		Integer appId = reqUtil.getIntegerParameter("appId", -1);
		String path = reqUtil.getParameter("path");
		// A missing or empty path is replaced by a single backslash.
		if (CVCoreUtil.isNullOrEmpty(path)) {
			path = "\\";
		}
		logger.info("Got the request as: clientId:[" + clientId + "], " + //$NON-NLS-1$ //$NON-NLS-2$
				"backupSetId:[" + backupSetId + "], " + //$NON-NLS-1$ //$NON-NLS-2$
				"appId:[" + appId + "] " + //$NON-NLS-1$ //$NON-NLS-2$
				"and path:[" + path + "]"); //$NON-NLS-1$ //$NON-NLS-2$

		BrowseRequest breq = new BrowseRequest();
		GenericEntity ent = new GenericEntity();
		ent.setClientId(clientId);
		// Any id of zero or below, including the default -1, switches the entity from id lookup to
		// the backup set name "defaultBackupSet".
		if (backupSetId <= 0) {
			logger.error("Got backupSetId as less than = 0, so setting name to defaultBackupSet instead in the browse req"); //$NON-NLS-1$
			ent.setBackupsetName("defaultBackupSet"); //$NON-NLS-1$
		} else {
			ent.setBackupsetId(backupSetId);
		}
		// Only exactly -1 triggers the fallback to 33; other values, such as 0, are passed through
		// unchanged.
		if (appId == -1) {
			logger.error(
					"Got ApplicationId as -1, so defaulting it to FileSystem IDA, i.e 33 in the browse request."); //$NON-NLS-1$
			ent.setApplicationId(33);
		} else {
			ent.setApplicationId(appId);
		}
		SubClientEntity sc = new SubClientEntity();
		// Subclient id 0 is set explicitly, while the other subclient fields copy the raw request
		// values.
		sc.setSubclientId(0);
		sc.setClientId(clientId);
		sc.setApplicationId(appId);
		sc.setBackupsetId(backupSetId);
		LapTopClientInfo info = new LapTopClientInfo();
		info.setSubClient(sc);
		info.setIsOwner(true);
		FsCci cci = new FsCci(info);
		WebBrowseRequest wbreq = createWebBrowseRequest(cci);
		WebBrowseRequestExtension extendedOptions = new WebBrowseRequestExtension();
		// Both flags are set so that the response extension carries a size-distribution response
		// and a total size after the browse.
		extendedOptions.setRetrieveSizeDistributions(true);
		extendedOptions.setRetrieveTotalSizeFromIndexing(true);
		WebBrowseResponseExtension responseExtension = new WebBrowseResponseExtension();
		// The caller-created responseExtension is the only channel for the results; the method's
		// own return value is not used.
		bws.processBrowse(AppType.FILESYSTEM, wbreq, true, extendedOptions, responseExtension);

		BrowseResponse sizeDistResponse = null;
		long totalSize = 0;
		if (null != responseExtension) {
			sizeDistResponse = responseExtension.getSizeDistResponse();
			if (totalSize == 0) {
				totalSize = responseExtension.getTotalSize();
			}
		}
		// The total size is handed to the conversion alongside the distribution response, so each
		// SizeDistInfo can be built against that total.
		List<SizeDistInfo> lSDInfo = convertSizeDistResponse(sizeDistResponse, totalSize);

		// When the converted list is null or empty, no JSON body is written at all.
		if (!CVCoreUtil.isNullOrEmpty(lSDInfo)) {
			Util.writeResponseAsJson(lSDInfo);
		}
	}

	/**
	 * Delegates to the superclass implementation.
	 */
	@Override
	public String getString(String key) {
		return super.getString(key);
	}

	/**
	 * The remaining overrides satisfy the base browse handler: no special handling, no request
	 * customization, and no favorites predicate or default browse path.
	 */
	protected boolean isSpecialHandlingRequired() {
		return false;
	}

	protected void customizeRequest(CachedClientInfo cci, WebBrowseRequest request) {
	}

	protected Predicate<? super FavoriteManager.MyFavorite> getPredicate(Boolean liveBrowse) {
		return null;
	}

	protected String getDefaultBrowsePath() {
		return null;
	}
}
