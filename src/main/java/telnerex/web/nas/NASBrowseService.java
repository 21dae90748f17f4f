/*
 * Runs a file-system browse for a NAS entity. It resolves the entity from its id and type, fills
 * the browse options with fixed defaults, posts a browse request and turns the data responses into
 * browse items with a total count. It extends the shared browse service, reusing its request
 * builder, item converter, error check and prediction-data check. It supplies NAS-specific
 * root-path detection and search keywords of its own.
 */
package telnerex.web.nas;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.web.browse.BrowseService;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.core.net.RequestObject;
import telnerex.web.facets.FacetFormatter;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NASBrowseService extends BrowseService {
	
	@Inject
	FacetFormatter facetFormatter;
	
	@Inject
	private MetadataSearchHelper metaDataSearchHelper;
	
	@Override
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {
		Map<String, Object> retValue = new HashMap<>();
		// The entity id must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException for anything else.
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
		retValue = getNASBrowseResponse(entity, options);
		
		return retValue;
	}
	
	
	private Map<String, Object> getNASBrowseResponse(GenericEntity entity, Map<String, Object> options) {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append("/DoBrowse");

		// The caller's options map is changed in place, so the defaults and overrides below are
		// still in it after the call returns.
		String fromTime = (String)options.get("fromTime");
		String toTime = (String)options.get("toTime");
		// A missing time bound defaults to "0", while a bound the caller supplied is kept.
		if(fromTime==null) {
			options.put("fromTime", "0");
		}
		if(toTime == null) {
			options.put("toTime", "0");
		}
		// Mode, operation type and copy precedence are always overwritten, whatever the caller put
		// in the options.
		options.put("mode", 3);
		options.put("browseOperationType", BrowseOperation.Browse);
		// The path is read here only to decide root status for each item built below.
		String path = (String)options.get("path");
		options.put("copyPrecedence", "0");
		BrowseRequest browseRequest = createBrowseRequest(entity, options);

		RequestObject reqHolder = RequestObject.post(urlBuilder.toString(), browseRequest);
		BrowseResponseList browseResponse = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);
		checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());

		
		Map<String, Object> respMap = new HashMap<>();
		// When the response carries prediction data, only that flag is returned, with no items and
		// no count.
		if (checkForPredictionData(browseResponse)) {
			respMap.put("isPredictionData", true);
		} else {
			List<BrowseItem> items = new ArrayList<>();
			if (browseResponse != null &&  browseResponse.getBrowseResponses().size() > 0) {
				BrowseResponse res = browseResponse.getBrowseResponses().get(0);
				// The session id of the first response is stamped on every item, including items
				// taken from later responses.
				String sessionId = res.getSession().getSessionId();
				List<BrowseData> browseResult  = new ArrayList<>();
				List<AggregateResult> aggrResultList = new ArrayList<AggregateResult>();
				// Only responses of type Data count. A later Data response with a non-empty result
				// replaces the earlier one, so the last non-empty data set and the last non-empty
				// aggregate set are used, and they are never merged.
				for (BrowseResponse response: browseResponse.getBrowseResponses()) {
					if (response.getRespType() != null && response.getRespType().equals(BrowseResponseType.Data)) {
						if( response.getBrowseResult().getDataResultSet().size() > 0) {
							browseResult = response.getBrowseResult().getDataResultSet();

						}
					}
					if (response.getRespType() != null && response.getRespType().equals(BrowseResponseType.Data)) {
					
						if(response.getBrowseResult().getAggrResultSet().size()>0) {
							aggrResultList=response.getBrowseResult().getAggrResultSet();
						}
					
					}

				}
				// The count starts as the number of items returned and may be replaced by an
				// aggregate below.
				respMap.put("totalItems", browseResult.size());
				for (BrowseData browseData: browseResult) {
					BrowseItem item = getBrowseItem(browseData, isRootNodeBrowse(path), 
						13, 13);
					item.setSessionId(sessionId);
					items.add(item);
				}
				respMap.put("browseData", items);
				
				// the first positive aggregate count replaces the item count
				for(AggregateResult aggregateResult : aggrResultList) {
					// For example, 50 items with aggregate results [0, 120] end with totalItems
					// 120, and with no positive aggregate the count stays 50.
					if(aggregateResult.getResult()>0) {
						respMap.put("totalItems", aggregateResult.getResult());
						break;
					}
					
				}
			}
		}
		return respMap;
	}
	
	@Override
	protected Boolean isRootNodeBrowse(String browsePath) {
		// A path that is null, blank, or exactly "/" counts as root. For example, "  " trims to
		// empty and is root, but "//" is not.
		return (browsePath == null || 
				browsePath.trim().equals("") || 
				browsePath.equals("/"));
	}
	
	@Override
	protected Map<String, String> getSearchKeywordMap() {
		// NAS browse reuses the file-system search keyword map from the metadata helper.
		return metaDataSearchHelper.getFsSearchKeywordMap();
	}
	
	
}
