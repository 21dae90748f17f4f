/*
 * Builds end-user erase requests for Exchange mailbox content and sends them to the DoBrowse web
 * service at the base URL. The results are written back as "Success" or "Error: ..." text. One
 * endpoint erases the items in the current browse selection, and one erases a single folder path
 * taken from request parameters. Both share the same request skeleton, which is filled from the
 * required clientId, backupsetId, subclientId and clientName parameters read through reqUtil.
 */
package telnerex.web.backupbrowse.exchangeMailbox;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseMode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowsePathParameters;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ExchangeMailboxEraseHandler extends DefaultHandler
{
	private static Logger logger = LoggerFactory.getLogger(ExchangeMailboxEraseHandler.class);

	@Inject
	private RequestUtil reqUtil;

	/**
	 * Builds one DoEndUserErase request that covers every item. The application id comes from the
	 * first item alone, so the list must hold at least one item or get(0) fails. Every item is
	 * given the same client, backupset and subclient.
	 */
	public BrowseRequest createSimpleBrowseRequestObject(List<? extends BrowseResultItem> items)
	{
		Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
		Integer backupsetId = reqUtil.getRequiredIntegerParameter("backupsetId");
		Integer subclientId = reqUtil.getRequiredIntegerParameter("subclientId");
		String clientName = reqUtil.getRequiredParameter("clientName");

		BrowseRequest req = new BrowseRequest();
		req.setOpType(BrowseOperation.DoEndUserErase);
		GenericEntity ent = new GenericEntity();
		ent.setClientName(clientName);
		ent.setClientId(clientId);
		ent.setApplicationId(items.get(0).getAppTypeId());
		ent.setInstanceId(0);
		ent.setBackupsetId(backupsetId);
		ent.setSubclientId(subclientId);

		List<BrowsePath> browsePaths = new ArrayList<BrowsePath>();
		for (BrowseResultItem selection : items)
		{
			BrowsePathParameters bpp = new BrowsePathParameters();
			// Each path carries the item's unformatted size in the 64-bit optional parameter next
			// to the item path.
			bpp.setOptionalParameter64(selection.getUnformattedSize());

			BrowsePath browsePath = new BrowsePath();
			browsePath.setPath(selection.getPath());
			browsePath.setPathParams(bpp);
			browsePaths.add(browsePath);
		}
		req.setPaths(browsePaths);
		req.setEntity(ent);

		BrowseTimeRange browseTimeRange = new BrowseTimeRange();
		browseTimeRange.setToTime(0);
		browseTimeRange.setFromTime(0);
		req.setTimeRange(browseTimeRange);

		// The options, mode, advanced options and single DATA query below match
		// createEraseFolderRequest, except that request also sets folderDelete.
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

		List<Query> queries = new ArrayList<Query>();
		Query dataQuery = new Query();
		dataQuery.setType(QueryType.DATA);
		dataQuery.setQueryId("dataQuery");
		queries.add(dataQuery);
		req.setQueries(queries);

		return req;
	}

	/**
	 * Erases the selected items. If the selection is null or empty, nothing is sent and nothing is
	 * written to the response.
	 */
	@RequestHandlerMethod(url = "doEraseExchangeMailbox", requestMethod = RequestMethod.POST)
	public void handleEraseExchangeMailbox()
	{

		List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
		if (items != null)
		{
			logger.debug("No. of items to erase: " + items.size());
			if (!items.isEmpty())
			{
				BrowseRequest browseReq = createSimpleBrowseRequestObject(items);

				// This appends a slash only when the base URL ends in neither '/' nor '\', so a
				// base of "svc" yields "svc/DoBrowse", and "svc/" is not doubled.
				String wsUrl = Util.getBaseUrl();
				if (!wsUrl.endsWith("/") && !wsUrl.endsWith("\\"))
					wsUrl = wsUrl + "/";
				RequestObject reqObj = new RequestObject(wsUrl + "DoBrowse", browseReq);

				logger.debug("Sending browse request");
				BrowseResponseList response = serverBroker.getResponse(reqObj, BrowseResponseList.class);
				// Only the first response and its first message are checked. A null anywhere along
				// that chain, or a first message with no error code, counts as success. Otherwise
				// the first message's error text is written.
				if (response.getBrowseResponses(false) == null || response.getBrowseResponses(false).get(0) == null
						|| response.getBrowseResponses(false).get(0).getMessages(false) == null
						|| response.getBrowseResponses(false).get(0).getMessages(false).get(0) == null
						|| response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorCode(false) == null)
					write("Success");
				else
				{
					write("Error: " + response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorMessage(false));
				}

			}
		}
	}

	/**
	 * Erases one folder. It takes no browse selection; the path and application id come from
	 * request parameters. The response check works the same way as in handleEraseExchangeMailbox.
	 */
	@RequestHandlerMethod(url = "doEraseFolderExchangeMailbox", requestMethod = RequestMethod.POST)
	public void handleEraseFolderExchangeMailbox()
	{
		BrowseRequest browseReq = createEraseFolderRequest();

		String wsUrl = Util.getBaseUrl();
		if (!wsUrl.endsWith("/") && !wsUrl.endsWith("\\"))
			wsUrl = wsUrl + "/";
		RequestObject reqObj = new RequestObject(wsUrl + "DoBrowse", browseReq);

		logger.debug("Sending erase folder request");
		BrowseResponseList response = serverBroker.getResponse(reqObj, BrowseResponseList.class);
		if (response.getBrowseResponses(false) == null || response.getBrowseResponses(false).get(0) == null
				|| response.getBrowseResponses(false).get(0).getMessages(false) == null
				|| response.getBrowseResponses(false).get(0).getMessages(false).get(0) == null
				|| response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorCode(false) == null)
			write("Success");
		else
		{
			write("Error: " + response.getBrowseResponses(false).get(0).getMessages(false).get(0).getErrorMessage(false));
		}

	}

	/**
	 * Same skeleton as createSimpleBrowseRequestObject, with three differences: the application id
	 * comes from the applicationId parameter rather than from an item, there is one path with no
	 * path parameters, and the folderDelete option is turned on.
	 */
	private BrowseRequest createEraseFolderRequest()
	{

		Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
		Integer backupsetId = reqUtil.getRequiredIntegerParameter("backupsetId");
		Integer subclientId = reqUtil.getRequiredIntegerParameter("subclientId");
		String clientName = reqUtil.getRequiredParameter("clientName");
		String browsePath = reqUtil.getRequiredParameter("path");
		Integer appTypeId = reqUtil.getRequiredIntegerParameter("applicationId");

		BrowseRequest req = new BrowseRequest();
		req.setOpType(BrowseOperation.DoEndUserErase);
		GenericEntity ent = new GenericEntity();
		ent.setClientName(clientName);
		ent.setClientId(clientId);
		ent.setApplicationId(appTypeId);
		ent.setInstanceId(0);
		ent.setBackupsetId(backupsetId);
		ent.setSubclientId(subclientId);

		List<BrowsePath> browsePaths = new ArrayList<BrowsePath>();
		BrowsePath bPath = new BrowsePath();
		bPath.setPath(browsePath);
		browsePaths.add(bPath);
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
		// folderDelete is the only option that differs from the item erase request.
		opts.setFolderDelete(true);
		req.setOptions(opts);
		BrowseMode browseMode = new BrowseMode();
		browseMode.setMode(3);
		req.setMode(browseMode);

		BrowseAdvancedOptions bao = new BrowseAdvancedOptions();
		bao.setCopyPrecedence(0);
		req.setAdvOptions(bao);

		List<Query> queries = new ArrayList<Query>();
		Query dataQuery = new Query();
		dataQuery.setType(QueryType.DATA);
		dataQuery.setQueryId("dataQuery");
		queries.add(dataQuery);
		req.setQueries(queries);

		return req;
	}

}
