/*
 * Handles erasing of selected file system items. doEraseFS.do reads the selected browse items from
 * the request, builds a DoEndUserErase browse request for them and posts it to the DoBrowse web
 * service. The client comes from the clientId parameter, and the app type, instance and backupset
 * come from cached client info keyed by the request URL. Each item adds a path together with its
 * size and subclient id. When the reply carries no error code, the user's file system quota info
 * is refreshed and Success is written; otherwise the first message's error text is returned.
 */
package telnerex.web.backupbrowse.fs;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseMode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowsePathParameters;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.summary.SummaryHandler;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class FileSystemEraseHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(FileSystemEraseHandler.class);

	@Inject
	private LoginContext loginContext;

	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Requires the clientId parameter. Time range 0 to 0, copy precedence 0 and mode 3 are fixed,
	 * and a single DATA query with id dataQuery is attached.
	 */
	public BrowseRequest createSimpleBrowseRequestObject(List<? extends BrowseResultItem> items) {

		Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
		CachedClientInfo cci = ClientManager.getClientInfo((CciKey) CciKey.createCciKeyFromUrl(RequestContext.getRequest(),
				AppType.FILESYSTEM));

		BrowseRequest req = new BrowseRequest();
		req.setOpType(BrowseOperation.DoEndUserErase);
		GenericEntity ent = new GenericEntity();
		ent.setClientId(clientId);
		ent.setApplicationId(cci.getAppTypeId());
		ent.setInstanceId(cci.getInstanceId());
		ent.setBackupsetId(cci.getBackupsetId());

		List<BrowsePath> browsePaths = new ArrayList<>();
		for (BrowseResultItem item : items) {
			BrowsePathParameters bpp = new BrowsePathParameters();
			// Size and subclient id travel with each path in its own path parameters, apart from
			// the shared entity.
			bpp.setOptionalParameter64(item.getUnformattedSize());
			bpp.setOptionalParameterStr(item.getSubclientId());
			// A subclient id that is not an integer is skipped here, but it has already been
			// stored as the path's string parameter.
			if (item.getSubclientId() != null) {
				try {
					int subclientId = Integer.parseInt(item.getSubclientId());
					if (ent.getSubclientId() != null) {
						ent.setSubclientId(subclientId);
					}
				} catch (NumberFormatException e) {
					// Do nothing
				}
			}
			BrowsePath browsePath = new BrowsePath();
			browsePath.setPath(item.getPath());
			browsePath.setPathParams(bpp);
			browsePaths.add(browsePath);
		}

		req.setPaths(browsePaths);
		req.setEntity(ent);
		BrowseTimeRange browseTimeRange = new BrowseTimeRange();
		browseTimeRange.setToTime(0);
		browseTimeRange.setFromTime(0);
		req.setTimeRange(browseTimeRange);

		BrowseOptions opts = new BrowseOptions();
		opts.setRestoreIndex(true);
		opts.setCaseInsensitive(true);
		opts.setShowDeletedFiles(true);
		opts.setPreferContentServer(true);
		req.setOptions(opts);
		BrowseMode browseMode = new BrowseMode();
		browseMode.setMode(3);
		req.setMode(browseMode);
		BrowseAdvancedOptions bao = new BrowseAdvancedOptions();
		bao.setCopyPrecedence(0);
		req.setAdvOptions(bao);


		List<Query> queries = new ArrayList<>();
		Query dataQuery = new Query();

		dataQuery.setType(QueryType.DATA);
		dataQuery.setQueryId("dataQuery");
		queries.add(dataQuery);

		req.setQueries(queries);

		return req;
	}

	@RequestHandlerMethod(url = "doEraseFS.do", requestMethod = RequestMethod.POST)
	public void handleEraseFS() {
		// A null or empty selection writes no response text at all.
		List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
		if (items != null) {
			logger.debug("No. of items to erase: " + items.size());
			if (!items.isEmpty()) {
				BrowseRequest browseReq = createSimpleBrowseRequestObject(items);

				String wsUrl = Util.getBaseUrl();
				// Adds exactly one separator before DoBrowse. For example, a base ending in api
				// gets a slash added, while a base ending in / or \ is used unchanged.
				if (!wsUrl.endsWith("/") && !wsUrl.endsWith("\\")) {
					wsUrl = wsUrl + "/";
				}
				RequestObject reqObj = new RequestObject(wsUrl + "DoBrowse", browseReq);

				logger.debug("Sending browse request");
				BrowseResponseList response = (BrowseResponseList) serverBroker.getResponse(reqObj, BrowseResponseList.class);
				// Only a non-null error code on the first message of the first response takes the
				// error branch. A missing response list, first response or message list, or a null
				// first message or error code, all count as success.
				if (!(response.getBrowseResponses(false) != null && response.getBrowseResponses(false).get(0) != null
						&& response.getBrowseResponses(false).get(0).getMessages(false) != null
						&& response.getBrowseResponses(false).get(0).getMessages(false).get(0) != null
						&& response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorCode(false) != null)) {
					// Refresh the quota info after successful erase operation
					SummaryHandler.getFSQuotaInfo(getBaseURL(), loginContext.getUserEntity().getUserGUID());
				} else {
					write("Error: " + response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorMessage(false));

					return;
				}
				write("Success");

			}

		}
	}

}
