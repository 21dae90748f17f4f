/*
 * Serves the GET request "getReportList", which returns the session user's asynchronous export
 * items as JSON. getReportList calls buildReportList, which calls getExportList. getExportList
 * builds a container request scoped to the session user with fixed paging and sort settings and
 * sends it through the shared server broker. buildReportList then takes the item list out of the
 * response. A MissingResourceException reaches the caller as a generic EndUserException, and any
 * other failure is wrapped in a RuntimeException after logging.
 */
package telnerex.web.cireports.dashboard;

import telnerex.msgs.web.DM2ContentIndexing.ContainerOperationReq;
import telnerex.msgs.web.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.web.DM2ContentIndexing.GDownLoadItem;
import telnerex.msgs.web.DM2ContentIndexing.GDownLoadItems;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemReq;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemResp;
import telnerex.msgs.web.DM2ContentIndexing.PagingData;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reports.EndUserException;

import jakarta.inject.Inject;

import java.util.List;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DownloadReportHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger (DownloadReportHandler.class);

	/**
	 * Appended to getBaseURL() to form the service endpoint, so it must match the server-side API
	 * name exactly.
	 */
	protected static final String GET_REPORTS_API = "GetAnalyticsExportItems";

	/**
	 * Only one page is ever requested, starting at index 0, so at most this many exports are
	 * returned.
	 */
	private static final Integer DEFAULT_PAGE_SIZE = 10;

	/**
	 * SORT_COLUMN and SORT_ORDER are joined with a space into the order clause "CreateTime desc",
	 * so the newest exports come first and the ten returned are the ten most recent.
	 */
	private static final String SORT_COLUMN = "CreateTime";
	private static final String SORT_ORDER = "desc";

	/**
	 * Obtained once when the class loads and shared by every handler instance and request.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.getServerBroker ();
	@Inject
	private LoginContext loginContext;

	@RequestHandlerMethod (url = "getReportList", requestMethod = RequestMethod.GET)
	public void getReportList () throws Exception {

		logger.debug ("getting reports for the user - " + loginContext.getUserInfo ().getUserName ());

		try {
			List<GDownLoadItem> downloadReportList = buildReportList ();
			Util.writeResponseAsJson (downloadReportList);

		} catch (MissingResourceException e) {
			logger.error ("", e);
			throw new EndUserException ("Unknown Error." );

		} catch (Exception e) {
			logger.error ("", e);
			throw new RuntimeException (e);
		}

	}

	/**
	 * Returns null, not an empty list, when the service sends no response or the response has no
	 * download items.
	 */
	private List<GDownLoadItem> buildReportList () {

		GetContainerItemResp response = getExportList ();

		GDownLoadItems downloadItems = null;

		List<GDownLoadItem> lstDownloadItems = null;

		if (response != null) {

			downloadItems = response.getDownloadItems ();
			if (downloadItems != null) {
				lstDownloadItems = downloadItems.getItems ();
			}

		}

		return lstDownloadItems;
	}

	private GetContainerItemResp getExportList () {

		GetContainerItemReq request = new GetContainerItemReq ();
		ContainerOperationReq containerOperationReq = new ContainerOperationReq ();
		containerOperationReq.setEntityType (DM2EntityType.AsyncExportSet);
		// Scopes the query to the session user, so users only see their own exports.
		containerOperationReq.setUserGuid (CommonUtil.getUserGuidFromSession ());
		PagingData pagingData = new PagingData ();
		pagingData.setStartIndex (0);
		// Both emails and files are requested, so exported items of either kind are listed.
		pagingData.setFetchEmails (true);
		pagingData.setFetchFiles (true);
		pagingData.setPageSize (DEFAULT_PAGE_SIZE);
		pagingData.setOrderByClause (SORT_COLUMN + " " + SORT_ORDER);

		request.setContainerOpReq (containerOperationReq);
		request.setPagingData (pagingData);

		// call the service
		RequestObject reqObj = new RequestObject (getBaseURL () + GET_REPORTS_API, request);
		GetContainerItemResp resp = (GetContainerItemResp) serverBroker.getResponse (reqObj, GetContainerItemResp.class);
		return resp;
	}

}
