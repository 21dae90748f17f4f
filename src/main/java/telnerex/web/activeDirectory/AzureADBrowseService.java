/*
 * Runs Azure AD browses for a node entity, building browse items from the Azure AD metadata in
 * each row, and also produces a serialized browse request for restore. idaBrowse resolves the
 * entity and hands it to processBrowseResponseForAD. That method fills defaults into the shared
 * options map, fetches the response and passes it to processSubClientBrowseResponseForAD, which
 * reads only the first response and calls the overridden getBrowseItem for each row.
 * getBrowseRequestForRestore applies similar defaults but stops after building the request,
 * returning it as XML without sending it. Each method logs any exception and rethrows it as a
 * ServerException that carries only a generic message.
 */
package telnerex.web.activeDirectory;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.IdxMetadata.AzureADObjectType;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.browse.BrowseService;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureADBrowseService extends BrowseService
{
	private static Logger logger = LoggerFactory.getLogger(AzureADBrowseService.class);
	/**
	 * These are the sort keys this service recognizes; the ascending one is applied when the
	 * caller gives none.
	 */
	private static String ascAzureADDisplayName = "asc:AzureADDisplayName";
	private static String descAzureADDisplayName = "desc:AzureADDisplayName";

	@Inject
	ServerBroker serverBroker;

	@Inject
	protected EntityService entityService;

	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options)
	{
		try
		{
			Map<String, Object> retValue = new HashMap<String, Object>();

			GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
			retValue = processBrowseResponseForAD(entity, options);
			return retValue;
		}
		catch(Exception e)
		{
			logger.error("Error occurred while idaBrowse For AD. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while idaBrowse For AD.", false);
		}

	}

	Map<String, Object> processBrowseResponseForAD(GenericEntity entity, Map<String, Object> options)
	{
		try
		{
			// Root status is always true on this path, whatever path the caller asks for.
			Boolean IsRootNodeBrowse = true;
			// Forced regardless of what the caller sent.
			options.put("mode", 3);
			options.put("fetchFileProperties", true);

			Boolean isVersionBrowse = (Boolean)options.get("isVersionBrowse");
			// Only a true isVersionBrowse sets the operation; otherwise browseOperationType stays
			// as the caller supplied it, or absent.
			if ((isVersionBrowse != null) && isVersionBrowse)
			{
				options.put("browseOperationType", BrowseOperation.Versions);
			}

			String browseSortingInfo = (String) options.get("sortingInfo");
			// A missing sortingInfo defaults to ascending display-name order; any other value
			// stays in the map as sent.
			if(browseSortingInfo == null)
			{
				options.put("sortingInfo", ascAzureADDisplayName);
			}
			else if(browseSortingInfo == ascAzureADDisplayName || browseSortingInfo == descAzureADDisplayName)
			{
				options.put("sortingInfo", browseSortingInfo);
			}   

			String fromTime = (String)options.get("fromTime");
			String toTime = (String)options.get("toTime");

			if (fromTime != null)
				options.put("fromTime", fromTime);
			if (toTime != null)
				options.put("toTime", toTime);

			int pageNo = 0;
			int pageSize = 20;
			String pagingHeader = (String)options.get("pagingInfo");
			// As in the plain AD browse, a missing header requests the first page of 20 items as
			// "0,20".
			if (pagingHeader ==  null)
			{
				pagingHeader = String.format("%s,%s", pageNo, pageSize);
			}

			options.put("pagingInfo", pagingHeader);

			BrowseResponseList browseResponse = this.getBrowseResponse(entity, options);

			checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());

			Map<String, Object> retValue = new HashMap<String, Object>();
			processSubClientBrowseResponseForAD(browseResponse, retValue, IsRootNodeBrowse, options);
			return retValue;
		}
		catch(Exception e)
		{
			logger.error("Error occurred while processing Browse Response For AD. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while processing Browse Response For AD.", false);
		}
	}

	public void processSubClientBrowseResponseForAD(BrowseResponseList browseResponse,
			Map<String, Object> retValue, Boolean IsRootNodeBrowse, Map<String, Object> options)
	{
		try
		{
			if (checkForPredictionData(browseResponse))
			{
				retValue.put("isPredictionData", true);
			}
			else
			{
				List<BrowseItem> items = new ArrayList<BrowseItem>();
				// Only the first response in the list is read; any others are ignored, whereas the
				// plain AD browse walks all of them.
				if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0 && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null)
				{
					List<BrowseResult> browseResults = new ArrayList<BrowseResult>();
					List<BrowseData> dataResultSets = new ArrayList<BrowseData>();

					browseResults.add(browseResponse.getBrowseResponses().get(0).getBrowseResult());

					for (BrowseResult browseResult : browseResults)
					{

						dataResultSets.addAll(browseResult.getDataResultSet());
					}

					for (BrowseData browseData : dataResultSets)
					{
						// The file flag is read here, before getBrowseItem rewrites it from the
						// item type, so this check uses the flag as the server sent it.
						if (browseData.getFlags().getFile())
						{
							String name = browseData.getName();
							if (browseData.getDisplayName().equals("") && (!name.equals("")))
							{
								try
								{
									String browsePathSeparator = (String)options.get("browsePathSeparator");
									browsePathSeparator = browsePathSeparator != null ? browsePathSeparator : "";
									// Takes the second segment after a regex split; for example,
									// "x/y/z" with "/" gives "y". A name without the separator
									// throws, the trace is printed, and the display name stays
									// empty.
									browseData.setDisplayName(name.split(browsePathSeparator)[1]);
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}

						BrowseItem item = getBrowseItem(browseData, IsRootNodeBrowse, 0 ,139);
						items.add(item);
					}
					// The total is the server's totalItemsFound, not the number of rows on this
					// page, so with a page size of 20 it can exceed the items returned.
					long totalItems = browseResponse.getBrowseResponses().get(0).getBrowseResult().getTotalItemsFound();

					retValue.put("totalItems", totalItems);
					retValue.put("browseData", items);
				}
			}
		}
		catch(Exception e)
		{
			logger.error("Error occurred while processing SubClient Browse Response For AD. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while processing SubClient Browse Response For AD.", false);
		}
	}

	/**
	 * Overrides the base mapping. File or folder is decided from the item type, and the id, label
	 * and object type are read from the Azure AD common data. Every row must carry that metadata,
	 * or the call fails with a ServerException.
	 */
	@Override
	public BrowseItem getBrowseItem(BrowseData browseData, Boolean IsRootNodeBrowse, int appId, int appType)
	{
		try
		{
			BrowseItem item = new BrowseItem();

			// Rewrites the row's file flag to match its item type, so the stored user object
			// agrees with the item's leaf state.
			if (browseData.getFlags().getItemType() == itemType.FILE)
			{
				browseData.getFlags().setFile(true);
				item.setFileType("File");
				item.setLeafNode(true);
			}
			else
			{
				browseData.getFlags().setFile(false);
				item.setFileType("Folder");
				item.setLeafNode(false);
			}

			String id = browseData.getAdvancedData().getBrowseMetaData().
					getAzureADDataV2().getCommonData().getId();
			
			String label = browseData.getAdvancedData().getBrowseMetaData().
					getAzureADDataV2().getCommonData().getDisplayName();
			
			AzureADObjectType azureObjType = browseData.getAdvancedData().getBrowseMetaData().
					getAzureADDataV2().getObjType();
			
			item.setObjectType(azureObjType.getEnumValue());
			item.setId(id);
			item.setLabel(label);
			item.setUserObject(browseData);

			return item;
		}
		catch(Exception e)
		{
			logger.error("Error occurred while get Browse Item. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while get Browse Item.", false);
		}
	}

	public String getBrowseRequestForRestore(Map<String, Object> options)
	{
		// The entity is resolved from the entityType and subclientId options; a missing key or a
		// non-numeric id fails here with the same generic message that idaBrowse uses.
		GenericEntity entity;
		try {
			entity = entityService.getNodeEntity(options.get("entityType").toString(), Integer.parseInt(options.get("subclientId").toString()));			
		} catch (Exception e) {
			logger.error("Error occurred while idaBrowse For AD. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while idaBrowse For AD.", false);
		}

		try
		{
			options.put("mode", 3);
			options.put("fetchFileProperties", true);

			String browseCrieria = (String) options.get("criteria");
			if (browseCrieria == null)
			{
				// Without criteria, browse under the common root parent GUID.
				options.put("criteria", FilteredBrowseField.ParentObjectGUID.toString() +
						":" + "00000000000000000000000000000001");
			}
			
			String fromTime = (String)options.get("fromTime");
			String toTime = (String)options.get("toTime");

			if (fromTime != null)
				options.put("fromTime", fromTime);
			if (toTime != null)
				options.put("toTime", toTime);

			// The request is built but not sent, and the caller gets its XML encoding. No paging
			// or sorting defaults are added on this path.
			BrowseRequest request = createBrowseRequest(entity, options);

			return XMLEncoder.encode(request);			
		}
		catch(Exception e)
		{
			logger.error("Error occurred while processing Browse Response For AD. Error is:[{}]", e.getMessage());
			throw new ServerException("Error occurred while processing Browse Response For AD.", false);
		}
	}
}
