/*
 * Turns a Notes database browse request into a list of tree items with an estimated total count.
 * idaBrowse resolves the entity by type and numeric id, then getADBrowseResponse fixes several
 * browse options, URL-decodes the path and rebuilds the paging string. It then runs the inherited
 * browse and checks the response for errors before processing it.
 * processSubClientBrowseResponseForNotesDatabase collects the entries of every Data response into
 * BrowseItems, splitting each file entry's packed display name into a NotesDBObject. The caller's
 * options map is changed in place and reaches the inherited browse call holding these values.
 */
package telnerex.web.notesDatabase;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.web.browse.BrowseService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.model.BrowseItem;
import telnerex.web.notesDatabase.model.NotesDBObject;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotesDatabaseBrowseService extends BrowseService {
	
	@Inject
	CVSessionContext sessionContext;
	@Inject ClientPropertiesUtil clientPropUtil;
	/**
	 * Single-character separator between the fields packed into a file entry's display name.
	 */
	private final String NOTES_DB_DELEMITOR = new String(new char[]{0x0012});
	
	
	/**
	 * Integer.parseInt throws NumberFormatException for a non-numeric entityId before any browse
	 * starts.
	 */
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {

		Map<String, Object> retValue = new HashMap<String, Object>();

		GenericEntity entity = entityService.getNodeEntity(entityType,
				Integer.parseInt(entityId));
		retValue = getADBrowseResponse(entity, options);
		return retValue;
	}
	
	Map<String, Object> getADBrowseResponse(GenericEntity entity, Map<String, Object> options) {
		
		// These puts overwrite whatever the caller passed for the same keys, so these four
		// settings are fixed for every Notes database browse.
		options.put("skipIndexRestore", false);
		options.put("instantSend", false);
		options.put("mode", 3);
		options.put("bypassSubclientConfig", false);
		String path = (String) options.get("path");

		// Root browse is judged on the raw path before decoding, so an encoded comma such as "%2C"
		// does not count as root.
		Boolean IsRootNodeBrowse = (path == null || path.trim().equals("") || path.equals(","));
		
		try {
			// If decoding throws, the stack trace is printed and the undecoded path is kept.
			path = URLDecoder.decode(path, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		options.put("path", path);
		
		String pagingHeader = (String) options.get("pagingInfo");
		String browsePageSize = (String) options.get("browsePageSize");
		
		// Page size comes only from browsePageSize, defaulting to 1000; a non-numeric value throws
		// NumberFormatException.
		int pageSize = (browsePageSize != null) ?  Integer.valueOf(browsePageSize) : 1000;
		
		pagingHeader = (pagingHeader != null)? pagingHeader : String.format("%s,%s",new Object[]{0, pageSize});
		String [] pagingArray = pagingHeader.split(",");
		
		// Only the page number is taken from pagingInfo. For example, pagingInfo "3,50" with
		// browsePageSize "100" becomes "3,100".
		int pageNo = Integer.valueOf(pagingArray[0]);
		
		pagingHeader = String.format("%s,%s",new Object[]{pageNo, pageSize});
		options.put("pagingInfo", pagingHeader);
		
		// The response goes through checkAndthrowError before any items are built, so a failed
		// browse never reaches processing.
		BrowseResponseList browseResponse = getBrowseResponse(entity, options);

		// handle browse error exception
		checkAndthrowError(browseResponse, entity.getClientId(),
				entity.getClientName());
		Map<String, Object> retValue = new HashMap<String, Object>();
		
		processSubClientBrowseResponseForNotesDatabase(browseResponse, retValue, IsRootNodeBrowse, options, pageSize, pageNo);
		return retValue;
	}
	

	
	public void processSubClientBrowseResponseForNotesDatabase(BrowseResponseList browseResponse, Map<String,Object> retValue, Boolean IsRootNodeBrowse, Map<String,Object> options, Integer pageSize, Integer pageNo) {
		
		// Prediction data sets only isPredictionData, so retValue then has no browseData or
		// totalItems keys.
		if (checkForPredictionData(browseResponse)) {
			retValue.put("isPredictionData", true);
		}
		else {
			List<BrowseItem> items = new ArrayList<BrowseItem>();
			
			// Only the first response is checked for a result; with no responses, or a null first
			// result, retValue is left without browseData or totalItems.
			if(browseResponse != null && (browseResponse.getBrowseResponses().size() > 0) &&  (browseResponse.getBrowseResponses().get(0).getBrowseResult() != null)) {
				List<BrowseResult> browseResults = new ArrayList<BrowseResult>();
				List<BrowseData> dataResultSets = new ArrayList<BrowseData>();
				
				for(BrowseResponse response :browseResponse.getBrowseResponses()) {
					// Responses of any other or null type are skipped, so only Data results feed
					// the item list.
					if(response.getRespType() != null && response.getRespType().equals(BrowseResponseType.Data)) {
						browseResults.add(response.getBrowseResult());
					}
				}
				
				for(BrowseResult browseResult : browseResults) {
					dataResultSets.addAll(browseResult.getDataResultSet());
				}

				for(BrowseData browseData: dataResultSets) {
					BrowseItem item = new BrowseItem();
					item.setId(browseData.getDisplayName());
					item.setLabel(browseData.getDisplayName());
					// Defaults to the raw BrowseData; this is replaced only for file entries whose
					// name splits into at least three fields.
					item.setUserObject(browseData);
					
					if(browseData.getFlags().getFile() == true) {
						item.setLeafNode(true);

						NotesDBObject ndbObject = new NotesDBObject();
						
						String[] notesDbObjectArray = browseData.getDisplayName().split(NOTES_DB_DELEMITOR);
						
						// Entries with fewer than three fields keep the raw BrowseData, and fields
						// past the third are ignored.
						if(notesDbObjectArray.length >= 3){
							//Display Name - Filename + Delimiter + Database Title + Delimiter + IsLogged Flag
							ndbObject.setDatabaseTitle(notesDbObjectArray[1]);
							ndbObject.setFileName(notesDbObjectArray[0]);
							// Yields the localized "No" label only when the third field starts
							// with "0:0", otherwise "Yes"; isLogged therefore holds display text.
							ndbObject.setIsLogged(notesDbObjectArray[2].indexOf("0:0") == 0 ?  clientPropUtil.localizeWithClientBundle("label.isLogged.No", "localization.notesDatabase", sessionContext.getLocale()) 
									: clientPropUtil.localizeWithClientBundle("label.isLogged.Yes", "localization.notesDatabase", sessionContext.getLocale()));
							ndbObject.setPath(browseData.getPath());
							item.setUserObject(ndbObject);
						}
						
					}else {
						item.setLeafNode(false);
					}
					items.add(item);
				}
				int totalItems = dataResultSets.size();
				// A full page means more may follow, so one extra page is assumed: pageSize 1000,
				// pageNo 0 and 1000 entries give 2000. A short page is exact: pageNo 2 with 250
				// entries gives 2250.
				if(totalItems >= pageSize)
					retValue.put("totalItems", (pageSize*(pageNo+2)));
				else
					retValue.put("totalItems",(pageSize*pageNo + totalItems));
				
				retValue.put("browseData",items);
			}
		}
		
	}
	
	
}
