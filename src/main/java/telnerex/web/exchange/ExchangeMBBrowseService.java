/*
 * Handles mailbox browse requests by forcing fixed options into the caller's map, sending the
 * request through the inherited getBrowseResponse, and formatting the reply with
 * processSubClientBrowseResponse. The overridden hooks supply the email-specific contains field,
 * keyword field map, search keyword map and facet formatter id, which BrowseService uses when
 * searching. No state is kept here beyond the injected MetadataSearchHelper.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.browse.BrowseService;
import telnerex.web.backupbrowse.MetadataSearchHelper;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.Map;

@Named("exchMbbrowseService")
public class ExchangeMBBrowseService extends BrowseService {
	
	@Inject
	private MetadataSearchHelper metaDataSearchHelper;
	
	@Override
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {
		Map<String, Object> retValue = new HashMap<>();
		//get Entity
        GenericEntity entity = this.entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
        retValue = getExchMBBrowseResponse(entity, options);
		return retValue;
		
	}
	
	
	/**
     * Browses mailboxes, defaulting to folder items under the root parent.
     */
    private Map<String, Object> getExchMBBrowseResponse(GenericEntity entity, Map<String, Object> options) {
    	// These two puts overwrite any caller values in the shared options map. criteria and
    	// fileOrFolder are set only when absent, so a caller can override them. The default
    	// criteria is the ParentObjectGUID field joined to 1 with a colon.
    	options.put("skipIndexRestore", false);
		options.put("mode", 7);
    	if(options.get("criteria") == null) {
			options.put("criteria", FilteredBrowseField.ParentObjectGUID.toString()+":"+ 1);
    	}
    	if(options.get("fileOrFolder") == null) {
			options.put("fileOrFolder", itemType.FOLDER.toString());
    	}
		String path = (String) options.get("path");
		Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
    	if(IsRootNodeBrowse)
    		path = "\\MB";
	 	BrowseResponseList browseResponse = getBrowseResponse(entity, options);
	 	// Errors are checked before formatting, and the entity's client id and name go into the
	 	// error.
	 	checkAndthrowError(browseResponse,entity.getClientId(), entity.getClientName());
	 	Map<String, Object> retValue = new HashMap<>();
	 	// The root flag computed from the original path is passed with the fixed value 137 to
	 	// decide how items are marked.
	 	processSubClientBrowseResponse(browseResponse, retValue, 137,IsRootNodeBrowse,0);
        return retValue;
    }

	@Override
	protected FilteredBrowseField getContainsField() {
		return FilteredBrowseField.Contains_Email;
	}


	@Override
	protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
		return metaDataSearchHelper.getExchFieldMap();
	}

	@Override
	protected Map<String, String> getSearchKeywordMap() {
		return metaDataSearchHelper.getExchSearchKeywordMap();
	}

	@Override
	protected String getFacetFormatterRequestId() {
		return "Email";
	}
 
}
