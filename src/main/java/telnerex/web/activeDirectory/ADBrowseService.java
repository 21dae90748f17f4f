/*
 * Runs an Active Directory browse for a node entity and turns the raw browse response into a map
 * for the caller. idaBrowse resolves the entity from its type and numeric id. getADBrowseResponse
 * then fills fixed and default browse settings into the caller's options map, sends the request
 * through the inherited getBrowseResponse and checks the reply.
 * processSubClientBrowseResponseForAD filters the returned rows, repairs display names, and builds
 * browse items with folder and file counts. The options map is shared and changed along the whole
 * path, so the caller sees the added keys afterwards.
 */
package telnerex.web.activeDirectory;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.web.browse.BrowseService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Inject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADBrowseService extends BrowseService
{
	@Inject
	CVSessionContext sessionContext;

	/**
	 * Integer.parseInt throws for a null or non-numeric entityId before any lookup takes place.
	 */
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options){

		Map<String, Object> retValue = new HashMap<String, Object>();

		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
		retValue = getADBrowseResponse(entity, options);
		return retValue;

	}

	Map<String, Object> getADBrowseResponse(GenericEntity entity, Map<String, Object> options){
		// These four keys are overwritten whatever the caller sent, so they cannot be chosen from
		// outside.
		options.put("skipIndexRestore", false);
		options.put("instantSend", false);
		options.put("mode", 3);
		options.put("bypassSubclientConfig", false);

		// A missing isFind counts as false, so the operation defaults to Browse.
		Boolean isFind = (Boolean)options.get("isFind");
		if ((isFind != null) && isFind)
		{
			options.put("browseOperationType", BrowseOperation.Find);
		}
		else
		{
			options.put("browseOperationType", BrowseOperation.Browse);
		}

		String path = (String)options.get("path");

		// Root status is decided from the raw path before decoding: null, blank or a single comma
		// all count as the root.
		Boolean IsRootNodeBrowse = ((path == null) || path.trim().equals("") || path.equals(","));

		try
		{
			// Decoding comes after the root check, so an encoded comma such as %2C is not treated
			// as the root even though it decodes to ",". If decoding fails, the stack trace is
			// printed and the value is stored back unchanged.
			path = URLDecoder.decode(path, "UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		options.put("path", path);

		String fromTime = (String)options.get("fromTime");
		String toTime = (String)options.get("toTime");

		if (fromTime != null)
			options.put("fromTime", fromTime);
		if (toTime != null)
			options.put("toTime", toTime);

		int pageNo = 0;
		int pageSize = 20;
		String pagingHeader = (String)options.get("pagingInfo");
		// Without a paging header from the caller, the request asks for the first page of 20
		// items, sent as the string "0,20".
		if (pagingHeader ==  null)
		{
			pagingHeader = String.format("%s,%s", pageNo, pageSize);
		}

		options.put("pagingInfo", pagingHeader);

		BrowseResponseList browseResponse = this.getBrowseResponse(entity, options);

		checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());

		Map<String, Object> retValue = new HashMap<String, Object>();
		// The default pageSize and pageNo are passed on even when the caller's header asked for
		// other values.
		processSubClientBrowseResponseForAD(browseResponse, retValue, IsRootNodeBrowse, options, pageSize, pageNo);
		return retValue;
	}



	public void processSubClientBrowseResponseForAD(BrowseResponseList browseResponse, Map<String, Object> retValue,
			Boolean IsRootNodeBrowse, Map<String, Object> options, Integer pageSize, Integer pageNo)
	{
		// Prediction data short-circuits the method: the result then holds only isPredictionData,
		// with no counts or items.
		if (checkForPredictionData(browseResponse))
		{
			retValue.put("isPredictionData", true);
		}
		else
		{
			List<BrowseItem> items = new ArrayList<BrowseItem>();
			// Only the first response is checked for a null result; if the list is empty or that
			// result is null, the map gets no totals and no items.
			if ((browseResponse != null) && (browseResponse.getBrowseResponses().size() > 0) && (browseResponse.getBrowseResponses().get(0).getBrowseResult() != null))
			{
				Boolean getOnlyProperties = (Boolean)options.get("getOnlyProperties");
				if (getOnlyProperties == null)
				{
					getOnlyProperties = false;
				}

				// Each later response overwrites these counts rather than adding to them, so the
				// totals come from the last response that had aggregates or non-directory rows.
				long folderCount = 0;
				long fileCount = 0;

				List<BrowseData> dataResultSets = new ArrayList<BrowseData>();
				for (BrowseResponse response : browseResponse.getBrowseResponses())
				{
					// A Data response is classified by its first row. A set whose first row is not
					// a directory is kept only when getOnlyProperties is true. An empty set, or
					// one that starts with a directory, is kept only when it is false.
					if ((response.getRespType() != null) && response.getRespType().equals(BrowseResponseType.Data))
					{
						if (response.getBrowseResult().getDataResultSet().size() > 0 && !response.getBrowseResult().getDataResultSet().get(0).getFlags().getDirectory())
						{
							if (getOnlyProperties == true)
							{
								dataResultSets.addAll(response.getBrowseResult().getDataResultSet());
							}
						}
						else
						{
							if (getOnlyProperties == false)
							{
								dataResultSets.addAll(response.getBrowseResult().getDataResultSet());
							}
						}
					}
					if (response.getBrowseResult().getAggrResultSet().size() > 0)
					{
						// The first aggregate result is taken as the folder count.
						folderCount = response.getBrowseResult().getAggrResultSet().get(0).getResult();
					}
					if (response.getBrowseResult().getDataResultSet().size() > 0 && !response.getBrowseResult().getDataResultSet().get(0).getFlags().getDirectory())
					{
						fileCount = response.getBrowseResult().getDataResultSet().size();
					}
				}

				for (BrowseData browseData : dataResultSets)
				{
					if (browseData.getFlags().getFile())
					{
						String name = browseData.getName();
						// A file with an empty display name and a non-empty name gets the second
						// segment of the name split on the browsePathSeparator regex; for example,
						// "x/y/z" with "/" gives "y". A name without the separator throws, the
						// trace is printed, and the display name stays empty.
						if (browseData.getDisplayName().equals("") && (!name.equals("")))
						{
							try
							{
								String browsePathSeparator = (String)options.get("browsePathSeparator");
								browsePathSeparator = browsePathSeparator != null ? browsePathSeparator : "";
								browseData.setDisplayName(name.split(browsePathSeparator)[1]);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					// The cvgx_Comma placeholder is turned back into a literal comma for every
					// kept row, whether file or folder.
					browseData.setDisplayName(browseData.getDisplayName().replace("cvgx_Comma", ","));
					BrowseItem item = getBrowseItem(browseData, IsRootNodeBrowse, 41, 0);
					items.add(item);
				}
				// totalItems is folderCount plus fileCount; for example, 3 folders from the
				// aggregate and 5 file rows give 8.
				retValue.put("totalItems", folderCount + fileCount);
				retValue.put("folderCount", folderCount);
				retValue.put("fileCount", fileCount);
				retValue.put("browseData", items);
			}
		}
	}
}
