/*
 * Specializes the shared file system browse handler. doFsBackupBrowse prepares browse state from
 * the request and starts a browse. The overrides route favorites requests outside view-versions
 * mode to the favorites path, ask for a full echo of the request, choose the default starting
 * path, and filter favorites by live or backup browsing. An erase-by-filter endpoint turns a
 * keyword and a path into a DoEndUserErase browse request posted to DoBrowse, then refreshes quota
 * info. Both browse endpoints call prepareForBrowse before they use the inherited browse fields
 * and client info.
 */
package telnerex.web.backupbrowse.fs;

import com.google.common.base.Predicate;

import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.WebBrowseEchoRequestOption;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.ws.FsBrowseWebServiceHelper;
import telnerex.web.backupbrowse.ws.WebBrowseRequestExtension;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.LogUtil;
import telnerex.web.handlers.FavoriteManager;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.summary.SummaryHandler;

import jakarta.inject.Inject;

/**
 * This action class handles the data browse requests for FileSystem agent.
 */
@MultiRequestHandler
@CacheCandidate
public class FsBackupBrowseHandler extends FsBaseBackupBrowseHandler {

	@Inject
	private FsBrowseWebServiceHelper fsHelper;

	@RequestHandlerMethod(url = "doFsBackupBrowse", requestMethod = RequestMethod.POST)
	public void handleFsBackupBrowse() {
		prepareForBrowse();		
		startBrowse(isViewVersions, isSearchRequest, isViewFavorites,
				retrieveSizeDistributions, parentSize);

	}

	@Override
	protected boolean isSpecialHandlingRequired(){
		// Asks for special handling only for favorites outside view-versions mode. For example,
		// isViewFavorites true with isViewVersions true returns false.
		return isViewFavorites && !isViewVersions;
	}
	
	@Override
	protected void doSpecialHandling(){
		handleFavorites();
	}

	@RequestHandlerMethod(url = "favorites.do", requestMethod = RequestMethod.POST)
	public void handleFavorites() {

		handleBrowseFavorites();
	}

	@Override
	protected void customizeRequest(CachedClientInfo cci,
			WebBrowseRequest request) {
		request.setEchoRequestOption(WebBrowseEchoRequestOption.FULL);

	}

	@Override
	protected String getDefaultBrowsePath() {

		// A share folder browse, detected by the shareFolderId parameter, starts from an empty
		// path; any other browse starts from the backslash root.
		if (isShareFolderBrowse()) {
			return "";
		}
		return "\\";
	}

	public static final boolean isShareFolderBrowse() {
		return LegacyRequestUtil.isParameterPresent("shareFolderId");
	}
	
	@Override
	protected Predicate<? super FavoriteManager.MyFavorite> getPredicate(Boolean liveBrowse){
		// Maps the flag to the predicate's integer argument, with true giving 1 and false giving
		// 0. A null liveBrowse throws NullPointerException on unboxing.
		return new FsBaseBackupBrowseHandler.FavoritePredicate(liveBrowse ? 1 : 0);
	}
	
	@RequestHandlerMethod(url = "doEraseByFiltersFS.do", requestMethod = RequestMethod.POST)
	public void handleEraseByFiltersFS() {
		String searchKeywords;
		String browsePath;
		
		// Both keyword and path are required, and a missing one is written as a text error before
		// any browse state is prepared.
		try{
			searchKeywords = LegacyRequestUtil.getRequiredParameter("keyword");
			browsePath = LegacyRequestUtil.getRequiredParameter("path");
		}catch(RuntimeException e){			
			write("Error: A required information was not found in the erase request. Exception:"+e.getMessage());
			return;
		}
		
		prepareForBrowse();
		
		WebBrowseRequest wbreq = createWebBrowseRequest(getCachedClientInfo());
		
		// A newly created extension with nothing set is handed to the helper.
		WebBrowseRequestExtension extendedOptions = new WebBrowseRequestExtension();
		
		if(logger.isDebugEnabled())
			logger.debug(LogUtil.formatXmlForLogging("Browse request for erase operation", wbreq));		
		
		if (searchKeywords != null) {
			// Keyword and path replace whatever the prepared request held. The helper then
			// converts it to a BrowseRequest, whose operation is switched to DoEndUserErase.
			wbreq.setSearchKeywords(searchKeywords);
			wbreq.setBrowsePath(browsePath);
			
			BrowseRequest browseReq = fsHelper.createBrowseRequestObject(wbreq,extendedOptions);
			browseReq.setOpType(BrowseOperation.DoEndUserErase);
			
			logger.debug("File matching pattern: " + searchKeywords + " to be erased.");

			String wsUrl = Util.getBaseUrl();
			if (!wsUrl.endsWith("/") && !wsUrl.endsWith("\\")) {
				wsUrl = wsUrl + "/";
			}
			RequestObject reqObj = new RequestObject(wsUrl + "DoBrowse",
					browseReq);

			logger.debug("Sending erase request");
			BrowseResponseList response = (BrowseResponseList) serverBroker
					.getResponse(reqObj, BrowseResponseList.class);
			// Uses the same rule as the selection-based erase: a null anywhere along the chain to
			// the first message's error code counts as success. LoginContext is looked up here
			// because this class has none injected.
			if (!(response.getBrowseResponses(false) != null
					&& response.getBrowseResponses(false).get(0) != null
					&& response.getBrowseResponses(false).get(0)
							.getMessages(false) != null
					&& response.getBrowseResponses(false).get(0).getMessages(false).get(0) != null 
					&& response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorCode(false) != null)){
				//Refresh the quota info after successful erase operation
				LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
				SummaryHandler.getFSQuotaInfo(
				        getBaseURL(),loginContext.getUserEntity().getUserGUID());
				
			}
			else{
				
				write("Error: "+response.getBrowseResponses(false).get(0)
						.getMessages(false).get(0).getErrorMessage(false));
				return;
				}
			write("Success");
		}
	}
}
