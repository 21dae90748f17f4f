/*
 * Runs a virtual-server file browse for one entity and returns the processed result as a map.
 * idaBrowse loads the entity through the inherited entityService, fills in application id 106 when
 * none is set, then hands off to getVSABrowseResponse. That method rewrites the caller's options
 * map in place (mode, item type, keyword handling, index flags), posts a /DoBrowse request built
 * by the inherited createBrowseRequest, and passes the response through the base class's error
 * check, anomaly fix and subclient processing. The three protected overrides supply the file-name
 * field and VSA keyword maps that the shared browse logic consults.
 */
package telnerex.web.vsa;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.browse.BrowseService;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VSABrowseService extends BrowseService{

	@Inject
	private MetadataSearchHelper metaDataSearchHelper;
	
	@Inject
	CVSessionContext sessionContext;
	
	@Inject
	ClientPropertiesUtil clientPropUtil;
	
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options){
		Map<String, Object> retValue = new HashMap<String, Object>();
		// entityId must parse as an int, so a null, empty or non-numeric id throws
		// NumberFormatException here.
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
		
		// Only an unset application id of 0 is replaced; for a subclient entity the entity id is
		// also recorded as its subclient id.
		if(entity.getApplicationId() == 0){
			entity.setApplicationId(106);
			if(entityType.equals("SUBCLIENT_ENTITY") && StringUtils.isNotEmpty(entityId)){
				entity.setSubclientId(Integer.parseInt(entityId));
			}
		}
		
		retValue = getVSABrowseResponse(entity,options);
		
		return retValue;
	}
	
	private Map<String, Object> getVSABrowseResponse(GenericEntity entity, Map<String, Object> options)
	{
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");

		String path = (String)options.get("path");
		Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
		if(IsRootNodeBrowse) path = "\\";
		
		// A root browse, whose path was just forced to a single backslash, uses mode 4 and any
		// deeper path uses mode 6; the options map is changed in place, so the caller sees these
		// keys afterwards.
		if(path.equals("\\")){
			options.put("mode", 4);	
		}else{
			options.put("mode", 6);
		}
		
		String keywords= (String)options.get("keywords");
		
		options.put("fileOrFolder", itemType.FILE.toString());
		
		//explicitly adding appType to options to identify that it is VSA Browse call
		options.put("app", 106);
		
		if(keywords != null)
		{
			//if the keywords contain the localized include-folders keyword, strip it
			//and search folders as well as files
			String includeFoldersLocalized = clientPropUtil.localizeWithClientBundle("fs.keyword.includeFoldersTrue",
                    "localization.search", sessionContext.getLocale(), new Object[]{Boolean.TRUE});
			// Example: if the localized keyword is X and keywords is "report X", the text becomes
			// "report " and folders are searched as well as files; without a match the keywords
			// stay as given and only files are listed.
			boolean includeFolders = keywords.indexOf(includeFoldersLocalized) != -1;
			
			if(includeFolders)
			{
				keywords = keywords.replace(includeFoldersLocalized, "");
				options.put("includeFolders", true);
				options.put("keywords", keywords);
				options.put("fileOrFolder", itemType.FILEFOLDER.toString());
			}
		}
		options.put("skipIndexRestore",false);
		
		options.put("restoreIndex",true);
		options.put("browseOperationType",BrowseOperation.Browse);
		RequestObject ro = RequestObject.post(url.toString(), this.createBrowseRequest(entity, options));
		
		BrowseResponseList resp = (BrowseResponseList)serverBroker.getResponse(ro, BrowseResponseList.class);
		
		checkAndthrowError(resp,entity.getClientId(),entity.getClientName());
		
		Map<String, Object> retValue = new HashMap<String, Object>();
		
		// fixBrowseAnomalies receives the adjusted path, and processSubClientBrowseResponse is
		// told whether this was a root browse.
		fixBrowseAnomalies(path, resp, "vsFileBrowse");
		processSubClientBrowseResponse(resp,retValue,106,IsRootNodeBrowse,0);
		
		return retValue;
	}
		
	/**
	 * Used by the inherited search logic, so a contains filter in a VSA browse matches on file
	 * name.
	 */
	protected FilteredBrowseField getContainsField()
	{
		return FilteredBrowseField.FileName;
	}
	
	/**
	 * Keyword and search maps come from MetadataSearchHelper's VSA variants rather than the base
	 * class's.
	 */
	protected Map<String, FilteredBrowseField> getKeywordFieldMap(){
		
		return metaDataSearchHelper.getVsaFieldMap();
	}
	
	protected Map<String, String> getSearchKeywordMap(){
		
		return metaDataSearchHelper.getVsaSearchKeywordMap();
	}
}
