/*
 * Turns backup browse replies into paged JSON table data for a browse grid, with shared helpers
 * that subclasses use to build each row. processResponse checks the reply wrapper for an error and
 * throws if one is set. Otherwise it collects the paging counts and the optional size distribution
 * and passes them to processGridResponse. That method reads request parameters, fills a
 * BackupBrowseTableData with session id, date label, breadcrumb, facets, rows and totals, then
 * writes it as JSON. Subclasses supply the app type, default path, breadcrumb and row building,
 * and can override sorting, aggregate counting, facet formatting and folder permissions.
 */
package telnerex.web.backupbrowse;

import com.google.gson.Gson;

import telnerex.msgs.web.IdxMetadata.IdxMetaData;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseAdvancedData;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowseInfo;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResponseWrapper;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.selection.SelectAction;
import telnerex.web.backupbrowse.ws.WebBrowseResponseExtension;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.UriUtil;
import telnerex.web.facets.FacetFormatter;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.ImageUtil;
import telnerex.web.util.VMBrowseHelper;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BackupBrowseHandler extends DefaultHandler
{
	private static Logger logger = LoggerFactory.getLogger(BackupBrowseHandler.class);

	// ************************************************************************
	// Methods
	// ************************************************************************
	public static String extractOrigSubclientGuid(BrowseData item)
	{
		// Walks advanced data, then browse metadata, then DM stub data, using the non-creating
		// getters so an item without these nodes gives null instead of a GUID.
		String osguid = null;
		if (item.getAdvancedData(false) != null
			&& item.getAdvancedData(false).getBrowseMetaData(false) != null
			&& item.getAdvancedData(false).getBrowseMetaData(false).getDmStubData(false) != null)
		{
			osguid = item.getAdvancedData().getBrowseMetaData().getDmStubData(false).getOrigAppGUID(false);
		}

		return osguid;
	}

	/**
	 * Live browse is marked by both time parameters of the current request being exactly -1. A
	 * missing parameter or any other value, such as toTime=-1 with fromTime absent, gives false.
	 */
	public static Boolean isLiveBrowse()
	{
		Long toTimeMs = LegacyRequestUtil.getLongParameter("toTime", null);
		Long fromTimeMs = LegacyRequestUtil.getLongParameter("fromTime", null);
		return toTimeMs != null && toTimeMs.longValue() == -1L && fromTimeMs != null && fromTimeMs.longValue() == -1L;
	}

	/**
	 * Returns null only for a null response. A response of another type is logged but still read,
	 * and a missing data result set becomes an empty list, so callers can iterate without a null
	 * check.
	 */
	public static List<BrowseData> extractBrowseResult(BrowseResponse response)
	{
		if (response == null)
			return null;

		List<BrowseData> data = null;

		if (response.getRespType() != BrowseResponseType.Data)
			logger.warn("Expected BrowseResponse of type BrowseResponseType.Data, received type: "
				+ response.getRespType());
		data = response.getBrowseResult(true).getDataResultSet();

		if (data == null)
			data = new ArrayList<BrowseData>();
		return data;
	}

	protected String getBaseBundleName()
	{
		return "localization.BackupBrowseMessages";
	}

	/**
	 * Encodes the attributes from createSelectableMap into one JSON string on the row, so one row
	 * can later be selected with all the fields it needs.
	 */
	protected final void populateSelectableFields(BrowseResultItem item, BrowseData bdata, boolean versionsRestore)
	{
		Map<String, String> selectableAttrs = this.createSelectableMap(bdata, versionsRestore);
		item.setSelectionAttrsEncoded(SelectAction.convertToEncodedJsonString(selectableAttrs));
	}

	/**
	 * Builds the string attributes that identify an item for selection. The item must carry
	 * advanced data with a subclient and an advanced config response. A missing advanced data node
	 * throws a RuntimeException before any of these are read. Version fields are added only for a
	 * versions restore when the item has a version.
	 */
	protected Map<String, String> createSelectableMap(BrowseData bdata, boolean versionsRestore)
	{
		Map<String, String> selectableAttrs = new HashMap<String, String>();

		selectableAttrs.put("path", bdata.getPath());

		Integer version = bdata.getVersion();
		if (versionsRestore && version != null)
		{
			selectableAttrs.put("version", version.toString());
			selectableAttrs.put("isVersion", "true");
		}
		// Add the selectableAttrs map
		if (bdata.getDisplayName() != null)
			selectableAttrs.put("displayName", bdata.getDisplayName());

		if (bdata.getAdvancedData() == null) throw new RuntimeException("AdvancedData missing");

		selectableAttrs.put("archiveFileId", String.valueOf(bdata.getAdvancedData().getArchiveFileId()));
		selectableAttrs.put("offset", String.valueOf(bdata.getAdvancedData().getOffset()));

		selectableAttrs.put("isDirectory", String.valueOf(this.isDirectory(bdata)));
		selectableAttrs.put("isStub", String.valueOf(this.isStub(bdata)));

		// Add stub guid if available
		String stubGuid = this.extractObjGuid(bdata);
		if (stubGuid != null)
			selectableAttrs.put("stubGuid", stubGuid);

		String osGuid = extractOrigSubclientGuid(bdata);
		if (osGuid != null)
			selectableAttrs.put("origSubclientGuid", osGuid);

		if (bdata.getAdvancedData() != null)
		{
			Integer backupTime = bdata.getAdvancedData().getBackupTime();

			if (backupTime != null)
			{
				// A stored backup time of zero is replaced with the modification time, and with 0
				// again if that is absent. For example, backupTime 0 and modification time 1700
				// give "1700", while a null backupTime leaves the key out entirely.
				if (backupTime == 0)
				{
					backupTime =
						bdata.getModificationTime(false) == null ? null
							: bdata.getModificationTime(false).intValue();
					if (backupTime == null)
						backupTime = 0;
				}
				selectableAttrs.put("backupTime", String.valueOf(backupTime));
			}
		}

		// Add subclientId
		selectableAttrs.put("subclientId", bdata.getAdvancedData().getSubclient().getApplicationId().toString());

		// Try adding commcell number if it IS available
		Integer ccn = bdata.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigResp().getCommcellNumber(false);

		// The commcell number is optional, so the key is added only when the advanced config
		// response carries one.
		if (ccn != null)
			selectableAttrs.put("commCellNumber", ccn.toString());

		selectableAttrs.put("unformattedSize", String.valueOf(bdata.getSize()));
		selectableAttrs.put("modifiedTime", String.valueOf(bdata.getModificationTime(false) == null ? 0 : bdata
			.getModificationTime(false).intValue()));

		return selectableAttrs;
	}

	/**
	 * The clientName parameter is required, so a request without it does not reach the return.
	 */
	public String extractClientName(HttpServletRequest request)
	{
		String clientName = LegacyRequestUtil.getRequiredParameter(request, "clientName");
		return clientName;
	}

	/**
	 * Treats null and empty GUIDs alike as absent and logs the label of a found GUID at debug
	 * level, so the extract methods can chain fallbacks with one call per candidate.
	 */
	private boolean checkGuid(String guid, String dbMsg)
	{
		if (guid == null || guid.isEmpty())
			return false;

		if (dbMsg != null && logger.isDebugEnabled())
			logger.debug("Found " + dbMsg + ": guid=" + guid);

		return true;
	}

	/**
	 * Returns the object guid of the specified BrowseData element
	 * 
	 * @param item The BrowseData element
	 * @return The object guid of the item, or an empty string if none is found
	 */
	@Deprecated
	protected final String extractObjGuid(BrowseData item)
	{
		// Collects every candidate GUID first and then picks by priority: version GUID, then the
		// two stub data GUIDs (stub GUID first for stubs, item GUID first otherwise), then the
		// advanced data object GUID, then the indexing object GUID.
		String versionGuid = null;
		String stubDataGuid = null;
		String stubDataStubGuid = null;
		String objectGuid = null;
		String indexingGuid = null;
		BrowseAdvancedData bad = item.getAdvancedData();

		if (bad != null)
		{
			versionGuid = bad.getVersionGuid();
			IdxMetaData imd = item.getAdvancedData().getBrowseMetaData();

			if (imd != null && imd.getDmStubData() != null)
			{
				stubDataGuid = imd.getDmStubData().getGuid();
				stubDataStubGuid = imd.getDmStubData().getStubGuid();
			}
			if (imd != null && imd.getIndexing() != null)
			{
				indexingGuid = imd.getIndexing().getObjectGUID();
			}

			objectGuid = bad.getObjectGuid();
		}

		// version GUID is best, item for non-stubs, stub for stubs
		if (checkGuid(versionGuid, "version guid"))
		{
			return versionGuid;
		}

		if (this.isStub(item))
		{
			if (checkGuid(stubDataStubGuid, "stub guid in granular data"))
			{
				return stubDataStubGuid;
			}
			if (checkGuid(stubDataGuid, "item guid in granular data"))
			{
				return stubDataGuid;
			}
		}
		else
		{
			if (checkGuid(stubDataGuid, "item guid in granular data"))
			{
				return stubDataGuid;
			}
			if (checkGuid(stubDataStubGuid, "stub guid in granular data"))
			{
				return stubDataStubGuid;
			}
		}

		// version GUID was not available -- try item guid from advanced data
		if (checkGuid(objectGuid, "item guid in advanced data"))
		{
			return objectGuid;
		}

		// still nothing -- try indexing object GUID
		if (checkGuid(indexingGuid, "item guid in advanced data indexing"))
		{
			return indexingGuid;
		}

		// still nothing -- give up
		if (logger.isDebugEnabled())
			logger.debug("Unable to find item guid");
		return "";
	}

	/**
	 * Looks only at the object GUID in advanced data, with no fallback, and returns an empty
	 * string when it is null or empty.
	 */
	protected final String extractObjectGuid(BrowseData item)
	{
		String objectGuid = null;
		BrowseAdvancedData bad = item.getAdvancedData();

		if (bad != null)
		{
			objectGuid = bad.getObjectGuid();
		}

		if (checkGuid(objectGuid, "indexing v2 object GUID"))
		{
			return objectGuid;
		}

		if (logger.isDebugEnabled())
			logger.debug("Unable to find indexing v2 object GUID");
		return "";
	}

	/**
	 * Reads the version GUID from the DM stub data GUID field, and returns an empty string when
	 * any node on the way is missing or the GUID is empty.
	 */
	protected final String extractVersionGuid(BrowseData item)
	{
		String versionGuid = null;
		BrowseAdvancedData bad = item.getAdvancedData();

		if (bad != null && bad.getBrowseMetaData() != null && bad.getBrowseMetaData().getDmStubData() != null)
		{
			versionGuid = bad.getBrowseMetaData().getDmStubData().getGuid();
		}

		if (checkGuid(versionGuid, "indexing v2 version GUID"))
		{
			return versionGuid;
		}

		if (logger.isDebugEnabled())
			logger.debug("Unable to find indexing v2 version GUID");
		return "";
	}

	/**
	 * Returns the parent guid of the specified BrowseData element
	 * @param item The BrowseData element
	 * @return The parent guid of the BrowseData element
	 */
	protected final String extractParentGuid(BrowseData item)
	{
		// An empty parent GUID from edge client data is returned as it is. Only a null is replaced
		// with the empty string, so callers always get a non-null value.
		String parentGuid = null;

		if (item.getAdvancedData(false) != null
			&& item.getAdvancedData(false).getBrowseMetaData(false) != null
			&& item.getAdvancedData(false).getBrowseMetaData(false).getEdgeClientData(false) != null)
		{
			parentGuid = item.getAdvancedData().getBrowseMetaData().getEdgeClientData().getParentGUID();
			if (logger.isDebugEnabled() && parentGuid != null && !parentGuid.equals(""))
				logger.debug("Found parent guid in granular data: guid=" + parentGuid);
		}

		if (parentGuid == null)
		{
			parentGuid = "";
			if (logger.isDebugEnabled())
				logger.debug("Unable to find parent guid");
		}

		return parentGuid;
	}

	protected boolean isDirectory(BrowseData item)
	{
		// Without flags or a directory flag the item counts as not a directory.
		boolean itemIsDirectory = false;
		if (item.getFlags(false) != null && item.getFlags(false).getDirectory(false) != null)
			itemIsDirectory = item.getFlags().getDirectory();

		return itemIsDirectory;
	}

	protected boolean isDirectory(BrowseInfo item)
	{
		// If this field is not present, assume it to be a folder. Otherwise use the value.
		if (item.getFlag() != null && item.getFlag().getFile() == true)
			return false;
		else
			return true;
	}

	/**
	 * Method to check whether an item is a stub
	 * @param item The item to check
	 * @return True if the item is a stub.
	 *         Defaults to false if flags are not specified in the response.
	 */
	protected boolean isStub(BrowseData item)
	{
		// Stub status comes only from the stub flag. When it is missing the item counts as not a
		// stub.
		boolean itemIsStub = false;
		if (item.getFlags(false) != null && item.getFlags(false).getStub(false) != null)
			itemIsStub = item.getFlags().getStub();

		return itemIsStub;
	}

	/**
	 * Method to check whether an item is a file
	 * @param item The item to check
	 * @return True if the item is a file. 
	 * 		   Defaults to false if flags are not specified in the response.
	 */
	protected boolean isFile(BrowseData item)
	{
		// A stub counts as a file even when its file flag is absent or false, so both flags are
		// checked in turn.
		if (item == null || item.getFlags() == null)
		{
			return false;
		}
		else if (item.getFlags().getFile() != null && item.getFlags().getFile() == true)
		{
			return true;
		}
		else if (item.getFlags().getStub() != null && item.getFlags().getStub() == true)
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns an HTML &lt;img&gt; tag for the specified BrowseData element
	 * to as the file type image in the results
	 * @param item The BrowseData element
	 * @return The &lt;img&gt; tag to use for the specified BrowseData element
	 */
	protected String getImageTagForItem(BrowseData item)
	{
		// Folders use the folder image key. Files use the text after the last dot, so
		// "archive.tar.gz" gives "gz", and a name without a dot keeps the default file key.
		String fileType = null;

		// check if it is a folder
		if (isDirectory(item))
		{
			fileType = "_FOLDER";
		}
		else
		{
			// it's not a folder -- get it's extension
			fileType = "_FILE"; // use default file image 
			String name = item.getName();
			if (name != null) // make sure filename is not null
			{
				int dot = name.lastIndexOf('.');
				if (dot != -1)
				{
					// use the extension as the file type
					fileType = name.substring(dot + 1);
				}
			}
		}

		return getImageTagForFileType(fileType);
	}

	/**
	 * Returns null when no image path is known for the type, so the caller can leave the icon out.
	 */
	private String getImageTagForFileType(String fileType)
	{
		String path = ImageUtil.getFileTypeImagePath(fileType);
		if (path == null)
			return null;
		return "<img src=\"" + path + "\" class=\"fileTableImage\" /> ";
	}

	/**
	 * Reads both bounds from the current request as epoch milliseconds, either of which may be
	 * absent.
	 */
	protected String createDateRangeLabel()
	{
		Long toTimeMs = LegacyRequestUtil.getLongParameter("toTime", null);
		Long fromTimeMs = LegacyRequestUtil.getLongParameter("fromTime", null);
		return createDateRangeLabel(fromTimeMs, toTimeMs);
	}

	/**
	 * The checks run in a fixed order: no upper bound gives the latest label, live browse gives
	 * the latest-data label, and only then are the bounds formatted. With only a toTime it gives a
	 * "to" label, and with both it gives a "from-to" label using the short date-time format.
	 */
	private String createDateRangeLabel(Long fromTimeMs, Long toTimeMs)
	{
		if (toTimeMs == null)
		{
			return getString("backupBrowse.label.timeRangeLatest");
		}
		else if (isLiveBrowse())
		{
			return getString("backupBrowse.label.timeRangeLatestData");
		}
		else
		{
			DateFormat df = FormatUtil.getShortDateTimeFormatter();
			String toStr = df.format(new Date(toTimeMs));
			if (fromTimeMs == null)
			{
				return getString("backupBrowse.label.timeRangeTo", new Object[] { toStr });
			}
			else
			{
				String fromStr = df.format(new Date(fromTimeMs));
				return getString("backupBrowse.label.timeRangeFromTo", new Object[] { fromStr, toStr });
			}
		}
	}

	/**
	 * Builds the breadcrumb for a normal folder path. The search flag and the cached client info
	 * are passed along so the trail can differ for search results.
	 */
	protected abstract List<BreadcrumbItem> createBreadcrumbForPath(String path, boolean isSearchResponse,
		CachedClientInfo cci);

	/**
	 * Used by getBrowsePath when the request has no path parameter.
	 */
	protected abstract String getDefaultBrowsePath();

	/**
	 * Turns the returned items into grid rows and may add user data to the table. It gets the list
	 * after sorting, and it may be empty.
	 */
	protected abstract List<BrowseResultItem> createResultItems(CachedClientInfo cci, HttpServletRequest request,
		List<BrowseData> returnedItems, String parentPath, DataTableData tableData);

	/**
	 * Check whether an item has failed to backup successfully (ie, it is a stub with no backup copies)
	 * @param bdata The item to check
	 * @return True if the failed flag is set on the item
	 */
	protected boolean isFailed(BrowseData bdata)
	{
		// Any null on the way to the failed flag gives false, so a missing flag never marks an
		// item as failed.
		if ((bdata != null) && (bdata.getFlags() != null) && (bdata.getFlags().getFailed() != null))
			return bdata.getFlags().getFailed();
		return false;
	}

	/**
	 * Sort items returned for our current Request. Default is no sorting.
	 * Sub-classes may override to sort returned Items.
	 * @param list returned List of Browse Items.
	 */
	protected void sortBrowseData(List<BrowseData> list)
	{
		//default is no client side sorting is needed. Sub-classes may override this method for sorting

	}

	/**
	 * Shortcut with no parent size and no response extension, so any size distribution is left
	 * out.
	 */
	public final void processResponse(HttpServletRequest request, HttpServletResponse servletResp,
		ServletContext context, boolean isSearchRequest, BrowseResponseWrapper bw)
	{
		processResponse(request, servletResp, context, isSearchRequest, 0, bw, null);
	}

	/**
	 * Any non-NOERROR code, or a message with no code, is turned into a ServerException. An
	 * expired passkey sends a fixed token instead of the server message, so the client can tell
	 * that case apart.
	 */
	public final void processResponse(HttpServletRequest request, HttpServletResponse servletResp,
		ServletContext context, boolean isSearchRequest, long parentSize, BrowseResponseWrapper bw,
		WebBrowseResponseExtension responseExtension)
	{
		String parentPath = getBrowsePath(request);
		BrowseErrorCode errorCode = bw.getError().getErrorCode();
		String errorMessage = bw.getError().getErrorMessage(false);

		if ((errorCode != null && errorCode != BrowseErrorCode.NOERROR) || (errorCode == null && errorMessage != null))
		{
			if (logger.isDebugEnabled())
			{
				logger.debug("Error indicated in BrowseResponseWrapper: errorCode=" + errorCode
					+ (errorCode != null ? "(" + errorCode.getEnumValue() + ") " : "") + ", errorMessage="
					+ bw.getError().getErrorMessage());
			}

			String errorMsg = "";
			if (errorCode == BrowseErrorCode.PASSKEY_AUTH_EXPIRED)
				errorMsg = "PASSKEY_AUTH_EXPIRED";
			else
				errorMsg = bw.getError().getErrorMessage();

			// thrown as an already handled error
			throw new ServerException(1, errorMsg, true);
		}

		BrowseResponse dataResponse = bw.getBrowseResponse();
		BrowseRequestPagingMetaInfo pi = bw.getPagingMetaInfo();
		Integer totalResultCount = pi.getActualTotalCount();
		Integer totalResultCountFolders = pi.getActualDirectoryCount();
		Integer totalResultCountFiles = pi.getActualFileCount();
		String localizedUserErrorMessage = null;

		// A partial reply is still shown, with a localized warning sent along as the error
		// message.
		if (bw.getIsPartialResponse())
		{
			logger.debug("BrowseResponseList contained a BrowseResponse with Partial status - "
				+ "including a partial-data warning with the response");
			localizedUserErrorMessage = getString("backupBrowse.error.partialResults");
		}

		BrowseResponse sizeDistResponse = null;
		long totalSize = parentSize;

		if (responseExtension != null)
		{
			sizeDistResponse = responseExtension.getSizeDistResponse();

			// A parent size given by the caller wins. The extension's total is used only when the
			// parent size is zero.
			if (totalSize == 0)
				totalSize = responseExtension.getTotalSize();
		}

		processGridResponse(request, servletResp, context, parentPath, bw.getWebBrowseRequest(false), dataResponse,
			totalResultCount, totalResultCountFolders, totalResultCountFiles, totalSize, isSearchRequest,
			localizedUserErrorMessage, sizeDistResponse);
	}

	/**
	 * Default returns the search text unchanged. Subclasses can override it to map localized
	 * keywords.
	 */
	protected String replaceLocalizedKeywords(String localizedKeywordedSearch)
	{
		return localizedKeywordedSearch;
	}

	/**
	 * Orders the data replies for merging: the folders reply is put at the front and file or plain
	 * data replies go after it. Count replies are dropped, and replies with any other query id are
	 * kept at the end.
	 */
	protected List<BrowseResponse> extractDataBrowseResponses(BrowseResponseList responseList)
	{
		List<BrowseResponse> browseResponses = new ArrayList<BrowseResponse>();

		for (BrowseResponse resp : responseList.getBrowseResponses())
		{
			String queryId = resp.getBrowseResult().getQueryId();
			if ("dataQueryFolders".equals(queryId))
				browseResponses.add(0, resp); // folders always come first
			else if ("dataQueryFiles".equals(queryId))
				browseResponses.add(resp);
			else if ("dataQuery".equals(queryId))
				browseResponses.add(resp);
			else
			{
				logger.debug("Query ID missing for BrowseResponse - probably empty query response omitted by server");
				if ("countQuery".equals(queryId) || "countQueryFiles".equals(queryId)
					|| "countQueryFolders".equals(queryId))
					continue;

				browseResponses.add(resp);
			}
		}

		return browseResponses;
	}

	/**
	 * Uses the aggregate count from the reply first and falls back to the named integer request
	 * parameter, so a total from an earlier page can be reused.
	 */
	protected Integer extractTotalResultCount(String aggrQueryId, BrowseResponseList responseList, String fallbackParam)
	{
		Integer totalResultCount = extractTotalResultCount(aggrQueryId, responseList);

		// if we can't find the total, fall back to parameter if possible
		if (totalResultCount == null)
		{
			totalResultCount = LegacyRequestUtil.getIntegerParameter(fallbackParam, null);
			if (totalResultCount != null && logger.isDebugEnabled())
				logger.debug("Reusing total result count sent in URL: id=" + aggrQueryId + ", count="
					+ totalResultCount);
		}

		return totalResultCount;
	}

	/**
	 * Finds the first reply whose query id matches and returns its first non-null aggregate
	 * result, cut down to an int. It returns null when no reply or aggregate matches.
	 */
	protected Integer extractTotalResultCount(String aggrQueryId, BrowseResponseList responseList)
	{
		for (BrowseResponse resp : responseList.getBrowseResponses())
		{
			if (aggrQueryId.equals(resp.getBrowseResult().getQueryId()))
			{
				// found aggr response for specified query ID
				BrowseResult result = resp.getBrowseResult();
				if (result != null)
				{
					for (AggregateResult aggr : result.getAggrResultSet(true))
					{
						Long count = aggr.getResult();
						if (count != null)
						{
							if (logger.isDebugEnabled())
								logger.debug("Extracted total result count from response: id=" + aggrQueryId
									+ ", count=" + count);

							// return the first count field we find in the response
							return count.intValue();
						}
					}
				}
			}
		}
		return null;
	} // method extractTotalResultCount (responseList)

	/**
	 * Needs a non-empty facet list. Every null along the chain gives false, so callers can then
	 * read the facets directly.
	 */
	protected boolean containsPopulatedFacetResults(BrowseResponse response)
	{
		if (response == null)
			return false;

		if (response.getBrowseResult() == null)
			return false;

		if (response.getBrowseResult().getFacetResults() == null)
			return false;

		if (response.getBrowseResult().getFacetResults().getFacetResult() == null)
			return false;

		if (response.getBrowseResult().getFacetResults().getFacetResult().isEmpty())
			return false;

		return true;
	}

	/**
	 * Replaces the facet list in place with the formatter's output, keyed by
	 * getFacetFormatterRequestId.
	 */
	protected void formatFacets(FacetResults facetResults)
	{
		FacetFormatter facetFormatter = new FacetFormatter();

		List<FacetInfo> lstFacetInfo =
			facetFormatter.formulateFacetInformation(facetResults, getFacetFormatterRequestId(), false);
		facetResults.setFacetResult(lstFacetInfo);

	}

	// to be overridden in subclasses
	protected String getFacetFormatterRequestId()
	{
		return "";
	}

	/**
	 *
	 * @param isSearchResponse Whether it is a search or not
	 * @param isCiEnabled Whether CI is enabled for the client
	 * @return Whether full sorting has been enabled for this item or not
	 */
	protected boolean isFullSortingEnabled(boolean isSearchResponse, boolean isCiEnabled)
	{
		// The base class always reports full sorting, so sortBrowseData is never called unless a
		// subclass overrides this.
		return true;
	}

	// Override this in subclasses
	protected boolean useAggregateQueries()
	{
		// When this returns true, totals come from aggregate counts. When it is false,
		// processGridResponse estimates them from the page size.
		return true;
	}

	/**
	 * The steps run in a fixed order: session id, size distribution, date label, warning, optional
	 * breadcrumb, facets, sorting, rows, totals, then the JSON write. Rows must exist before the
	 * totals, since the fallbacks count them.
	 */
	protected void processGridResponse(HttpServletRequest request, HttpServletResponse response,
		ServletContext context, String parentPath, WebBrowseRequest browseRequest, BrowseResponse browseResponse,
		Integer totalResultCount, Integer totalResultCountFolders, Integer totalResultCountFiles, Long totalSize,
		boolean isSearchResponse, String localizedUserErrorMessage, BrowseResponse sizeDistResponse)
	{
		// The sEcho value from the request is passed to the table data.
		BackupBrowseTableData tableData = new BackupBrowseTableData(request.getParameter("sEcho"));

		// browse session id
		if (browseResponse != null && browseResponse.getSession() != null)
		{
			String sessionId = browseResponse.getSession().getSessionId();
			if (sessionId != null && !sessionId.isEmpty())
			{
				tableData.addUserdata("browseSessionId", sessionId);
			}
		}

		tableData.setSizeDist(convertSizeDistResponse(sizeDistResponse, totalSize));

		// A search always gets the latest label, because both bounds are passed as null.
		if (isSearchResponse)
			tableData.addUserdata("dateRangeLabel", createDateRangeLabel(null, null));
		else
			tableData.addUserdata("dateRangeLabel", createDateRangeLabel());

		if (localizedUserErrorMessage != null)
			tableData.addUserdata("errorMessage", localizedUserErrorMessage);

		tableData.addUserdata("isLiveBrowse", isLiveBrowse().toString());

		CachedClientInfo cci =
			ClientManager.getClientInfo((CciKey) CciKey.createCciKeyFromUrl(request, getAppType()));

		if (LegacyRequestUtil.isParameterPresent("retrieveBreadcrumb"))
		{
			String path = null;
			if (LegacyRequestUtil.isParameterPresent("viewVersions"))
			{
				Map<String, String> itemAttrs = SelectAction.readItemAttrsEncodedMapFromUrl(true);
				path = itemAttrs.get("path");
			}
			else
			{
				path = getBrowsePath(request);
			}

			// A path with this prefix marks the reply as a UNC path for the client.
			if (path != null && path.startsWith("UNC-NT_"))
				tableData.addUserdata("isUNCPath", new Boolean(true).toString());

			boolean isViewBackupItems = LegacyRequestUtil.isParameterPresent("viewBackupItems");
			List<BreadcrumbItem> breadcrumb =
				getBreadcrumbItems(browseRequest, browseResponse, cci, path, isSearchResponse, isViewBackupItems);
			String breadcrumbpath = "";

			// Joins non-empty crumb names with a leading backslash, so crumbs "C:" and "Users"
			// give "\C:\Users".
			for (BreadcrumbItem item : breadcrumb)
			{
				if (item.getName() != null && !item.getName().equals(""))
					breadcrumbpath = breadcrumbpath + "\\" + item.getName();
			}

			tableData.addUserdata("sharedPath", breadcrumbpath);

			tableData.setBreadcrumb(breadcrumb);
		}

		// Facets are formatted first and single-option facets are removed afterwards, so the JSON
		// holds only facets worth showing.
		if (browseResponse != null && containsPopulatedFacetResults(browseResponse))
		{
			FacetResults facetResults = browseResponse.getBrowseResult().getFacetResults();
			formatFacets(facetResults);
			checkforFacetsToHide(facetResults);
			String facetStr = new Gson().toJson(facetResults);
			if (logger.isDebugEnabled())
				logger.debug("Returning facet information: " + facetStr);
			tableData.addUserdata("facets", facetStr);
		}

		List<BrowseData> returnedItems = extractBrowseResult(browseResponse);

		// Skip client side sorting when full sorting is enabled

		if (isFullSortingEnabled(isSearchResponse, cci.isCiEnabled()))
		{
			logger.debug("Full sorting is enabled for this response data");
			tableData.addUserdata("fullSortingEnabled", "true");
		}
		else if (returnedItems != null)
		{
			// Sort the return data 
			sortBrowseData(returnedItems);
		}

		List<BrowseResultItem> items = createResultItems(cci, request, returnedItems, parentPath, tableData);

		// A zero or missing total falls back to the browseTrc parameter, and then to the number of
		// rows on this page.
		if (totalResultCount == null || totalResultCount == 0)
		{
			logger.debug("totalResultCount unavailable - checking URL param");
			totalResultCount = LegacyRequestUtil.getIntegerParameter("browseTrc", null);
			if (totalResultCount == null)
			{
				logger.warn("totalResultCount unavailable - setting to page result count");
				totalResultCount = items.size();
			}
		}

		Integer pageSize = LegacyRequestUtil.getRequiredIntegerParameter("iDisplayLength");

		// Without aggregates the total is guessed. A short page is the last one, so the total
		// becomes the start index plus the rows. For example, start 50 with 20 rows on a page of
		// 50 gives 70.
		if (!useAggregateQueries())
		{
			// if page size > # items then this is the last page
			if (pageSize > items.size())
			{
				Integer startIndex = LegacyRequestUtil.getRequiredIntegerParameter("iDisplayStart");
				// total is the start index plus the returned items
				totalResultCount = startIndex + items.size();
				totalResultCountFiles = null;
				totalResultCountFolders = null;
			}
			else
			{
				// total unknown -- use a large total so paging stays available
				totalResultCountFiles = 1000000000;
				totalResultCountFolders = 1000000000;
				totalResultCount = 1000000000;
			}
		}
		else // use aggregate queries
		{
			// get total from server response and recompute
			int derivedTrc = 0;

			if (totalResultCountFiles != null)
				derivedTrc += totalResultCountFiles;

			if (totalResultCountFolders != null)
				derivedTrc += totalResultCountFolders;

			if (totalResultCount == null || totalResultCount < derivedTrc)
				totalResultCount = derivedTrc;
		}

		tableData.setiTotalDisplayRecords(totalResultCount);
		tableData.setiTotalRecords(totalResultCount);

		if (totalResultCountFolders != null)
			tableData.addUserdata("browseTrcFolders", totalResultCountFolders.toString());
		if (totalResultCountFiles != null)
			tableData.addUserdata("browseTrcFiles", totalResultCountFiles.toString());

		// make sure we haven't returned too many items
		if (!VMBrowseHelper.isVMImageBrowse())
		{
			// VM image browse is exempt. Otherwise more rows than the requested page length
			// throws, since that means the two data queries were merged wrongly.
			if (items.size() > pageSize)
				throw new RuntimeException(
					"Item count returned exceeds page size - possible fault while merging dual queries");
		}
		tableData.setAaData(items);

		setFolderPermissions(browseResponse, tableData);

		Util.writeResponseAsJson(tableData);
	}

	/**
	 * Default does nothing. It runs after the rows are set and before the JSON is written.
	 */
	protected void setFolderPermissions(BrowseResponse browseResponse, BackupBrowseTableData tableData)
	{}

	protected String getBrowsePath()
	{
		return getBrowsePath(RequestContext.getRequest());
	}

	/**
	 * Falls back to the subclass default path when the request has no path parameter.
	 */
	protected String getBrowsePath(HttpServletRequest request)
	{
		return LegacyRequestUtil.getParameter(request, "path", getDefaultBrowsePath());
	}

	/**
	 * Returns null when there is no reply or no rows. Folder entries take the indexing folder
	 * size, and file entries take the item size. When the entries add up to less than the total,
	 * an "Others" entry holds the rest. For example, a total of 1000 with entries of 600 and 300
	 * adds Others at 100, giving 60%, 30% and 10%.
	 */
	protected List<SizeDistInfo> convertSizeDistResponse(BrowseResponse sizeDistResponse, Long totalSize)
	{
		if (sizeDistResponse == null)
			return null;

		List<BrowseData> dataResultSet = sizeDistResponse.getBrowseResult().getDataResultSet();

		if (dataResultSet.size() == 0)
			return null;

		List<SizeDistInfo> sizeDist = new ArrayList<SizeDistInfo>();
		long totalSizeDist = 0;

		for (BrowseData data : dataResultSet)
		{
			SizeDistInfo info = new SizeDistInfo();

			if (data.getFlags().getDirectory())
			{
				info.setFolder(true);
				info.setSize(data.getAdvancedData(false).getBrowseMetaData().getIndexing().getFolderSize());
			}
			else
			{
				info.setFolder(false);
				info.setSize(data.getSize());
			}

			String displayName = data.getDisplayName();
			// A display name equal to this fixed constant is replaced with the localized Libraries
			// label.
			if ("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}".equals(displayName))
				displayName = getString("content.path.Libraries");
			info.setDisplayName(displayName + " (" + Util.formatSizeString(info.getSize()) + ")");
			info.setPath(data.getPath());

			sizeDist.add(info);

			totalSizeDist += info.getSize();
		}

		// A zero total is replaced with the sum of the entries, so no Others entry is added and
		// the percents are shares of that sum.
		if (totalSize == 0)
			totalSize = totalSizeDist;

		// do we need a "Other"?
		if (totalSizeDist < totalSize)
		{
			SizeDistInfo info = new SizeDistInfo();
			info.setFolder(false);
			info.setSize(totalSize - totalSizeDist);
			info.setSpecialFolder(true);
			info.setDisplayName("Others (" + Util.formatSizeString(info.getSize()) + ")");
			info.setPath("");

			sizeDist.add(info);
		}

		// compute percent
		for (SizeDistInfo info : sizeDist)
		{
			float percent = 0;
			// special case (totalSize is zero -- to prevent divide by zero, split evenly across the items)
			if (totalSize == 0)
				percent = 100 / sizeDist.size();
			else
				percent = (float) info.getSize() / totalSize * 100;
			info.setPercent(percent);
		}

		return sizeDist;
	}

	/**
	 * A job view gets the job breadcrumb from the client name. Anything else uses the subclass
	 * path breadcrumb.
	 */
	protected List<BreadcrumbItem> getBreadcrumbItems(WebBrowseRequest browseRequest, BrowseResponse browseResponse,
		CachedClientInfo cci, String path, boolean isSearchResponse, boolean isViewBackupItems)
	{
		List<BreadcrumbItem> breadcrumb = null;
		if (isViewBackupItems)
			breadcrumb = createBreadcrumbForJob(cci.getClientName(), path, isSearchResponse);
		else
			breadcrumb = createBreadcrumbForPath(path, isSearchResponse, cci);

		return breadcrumb;
	}

	/**
	 * The first crumb always links to the client's recent backup jobs. Without viewVersions a
	 * plain Job Id crumb follows. With it, the Job Id crumb links back to the job browse page, and
	 * a Version crumb ends the trail.
	 */
	protected List<BreadcrumbItem> createBreadcrumbForJob(String clientName, String path, boolean isSearchResponse)
	{
		List<BreadcrumbItem> breadcrumb = new ArrayList<BreadcrumbItem>();

		StringBuilder recentBackupJobsPageUrl = new StringBuilder("../clientDetails/fsJobs.do");
		recentBackupJobsPageUrl.append("?clientName=").append(UriUtil.encodeURIComponent(clientName));
		recentBackupJobsPageUrl.append("&clientId=").append(LegacyRequestUtil.getParameter("clientId"));
		recentBackupJobsPageUrl.append("&type=backup");
		RemoteCommCellInfo.getInstance().addTo(recentBackupJobsPageUrl);
		if (LegacyRequestUtil.getBooleanParameter("adminMode", false))
			recentBackupJobsPageUrl.append("&adminMode=true");

		breadcrumb.add(0, new BreadcrumbItem(Util.getLocalizedStringForBundle("clientDetails.label.recentBackupJobs",
			"localization.ClientDetailsMessages"), recentBackupJobsPageUrl.toString()));

		if (!LegacyRequestUtil.isParameterPresent("viewVersions"))
		{
			breadcrumb.add(new BreadcrumbItem(Util.getLocalizedStringForBundle("Job_Id", "localization.messages") + ":"
				+ LegacyRequestUtil.getParameter("jobId"), ""));
		}
		else
		{
			StringBuilder jobBrowsePageUrl = new StringBuilder("../browse/fsBrowse.do");
			jobBrowsePageUrl.append("?clientName=").append(UriUtil.encodeURIComponent(clientName));
			jobBrowsePageUrl.append("&clientId=").append(LegacyRequestUtil.getParameter("clientId"));
			jobBrowsePageUrl.append("&toTime=").append(LegacyRequestUtil.getParameter("toTime"));
			jobBrowsePageUrl.append("&fromTime=").append(LegacyRequestUtil.getParameter("fromTime"));
			jobBrowsePageUrl.append("&showDeletedItems=true");
			jobBrowsePageUrl.append("&jobId=").append(LegacyRequestUtil.getParameter("jobId"));
			jobBrowsePageUrl.append("&viewBackupItems=true");
			RemoteCommCellInfo.getInstance().addTo(jobBrowsePageUrl);
			if (LegacyRequestUtil.getBooleanParameter("adminMode", false))
				jobBrowsePageUrl.append("&adminMode=true");
			// At this point the list holds one item, so inserting at index 1 appends the job link
			// right after the jobs link.
			breadcrumb.add(1, new BreadcrumbItem(Util.getLocalizedStringForBundle("Job_Id", "localization.messages")
				+ ":" + LegacyRequestUtil.getParameter("jobId"), jobBrowsePageUrl.toString()));
			breadcrumb.add(new BreadcrumbItem("Version", ""));
		}

		return breadcrumb;
	}

	/**
	 * Removes every facet whose only option is not selected. The index is stepped back after each
	 * removal so the next facet, which shifts into its place, is still checked.
	 */
	private void checkforFacetsToHide(FacetResults facetResults)
	{
		for (int i = 0; i < facetResults.getFacetResult().size(); i++)
		{
			FacetInfo facetInfo = facetResults.getFacetResult().get(i);

			if (facetInfo.getStringParameter() != null && facetInfo.getStringParameter().size() == 1)
			{
				// hide this facet - it has a single option which is not selected
				if (!facetInfo.getStringParameter().get(0).getSelected())
				{
					facetResults.getFacetResult().remove(i);
					i--;
				}
			}
			else if (facetInfo.getDateParameter() != null && facetInfo.getDateParameter().size() == 1)
			{
				if (!facetInfo.getDateParameter().get(0).getSelected())
				{
					facetResults.getFacetResult().remove(i);
					i--;
				}
			}
			else if (facetInfo.getRangeParameter() != null && facetInfo.getRangeParameter().size() == 1)
			{
				if (!facetInfo.getRangeParameter().get(0).getSelected())
				{
					facetResults.getFacetResult().remove(i);
					i--;
				}
			}
		}
	}

	/**
	 * Search and live browse replies are never cached. Other requests are made uncacheable only
	 * when they have no session. Otherwise the cache setting of the request object is left
	 * unchanged.
	 */
	protected void setCachable(RequestObject ro, BrowseRequest req, boolean isSearchRequest)
	{
		if (isSearchRequest || isLiveBrowse())
		{
			logger.debug("Search request detected - not caching");
			ro.setCacheable(false);
			return;
		}

		if (req != null && ro != null && req.getSession(false) == null)
		{
			// do not cache browse requests which do not have a session ID set
			logger.debug("Browse request with no session ID detected - not caching");
			ro.setCacheable(false);
		}
	}

	/**
	 * Expects advanced data with an advanced config response. It returns null when the reply
	 * carries no commcell number.
	 */
	protected Integer getCommcellNumber(BrowseData bdata)
	{
		Integer ccn = bdata.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigResp().getCommcellNumber(false);

		if (ccn != null)
		{
			logger.debug("Found CCN in browse data: " + ccn);
		}

		return ccn;
	}

	/**
	 * Used to build the cache key for the client info in processGridResponse.
	 */
	protected abstract AppType getAppType();
}
