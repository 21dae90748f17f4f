/*
 * Browse service that changes how application id 61 is handled and leaves every other application
 * to the base BrowseService. For that id, a path that starts with a separator followed by
 * "+BROWSE+" is sent directly to the /DoBrowse endpoint; for an instance entity, the default
 * subclient is resolved first. Item ids and labels become the last path segment, and each item is
 * tagged as a data file or a tablespace.
 */
package telnerex.web.browse;

import telnerex.msgs.web.App.DBFileType;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Named;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@Named("dbBrowseService")
public class DbBrowseService  extends BrowseService {
	@Override
	public Map<String, Object> idaBrowse(String entityId, String entityType, GenericEntity entity,
			Map<String, Object> options) {
		// Only application id 61 takes the special path; every other id keeps the inherited
		// behaviour.
		if (entity.getApplicationId() == 61) {
			return browseSapForOracle(entityId, entityType, entity, options);
		} else {
			return super.idaBrowse(entityId, entityType, entity, options);
		}
	}
	

	private Map<String,Object> browseSapForOracle(String entityId, String entityType, GenericEntity entity, Map<String, Object> options) {
		String path = (String)options.get("path");
		// Pattern.matches must match the whole path: one of '/', '|' or '\', then the literal
		// "+BROWSE+", then anything, for example "/+BROWSE+/x". Other paths fall through to the
		// inherited browse.
		if (path != null && Pattern.matches("[/|\\\\]\\+BROWSE\\+.*", path)) {
			// An instance-level request is retargeted to the first default subclient found; this
			// changes the caller's entity in place, and if there is no default subclient it stays
			// unchanged.
			if (EntityType.valueOf(entityType) == EntityType.INSTANCE_ENTITY) {
				List<SubClientInfo> subclientList = entityService.getSubclientsForClient(entity.getClientId(), entity.getApplicationId());
				for (SubClientInfo subClientInfo : subclientList) {
					if (subClientInfo.getCommonProperties().getIsDefaultSubclient()) {
						entity.setBackupsetId(subClientInfo.getSubClientEntity().getBackupsetId());
						entity.setSubclientId(subClientInfo.getSubClientEntity().getSubclientId());
						entityId = subClientInfo.getSubClientEntity().getSubclientId().toString();
						break;
					}
				}
			}
			BrowseRequest request =  createBrowseRequest(entity, options);
			// The mode is changed after the request is built, so it overrides whatever
			// createBrowseRequest set.
			request.getMode().setMode(3);
			RequestObject reqObject = RequestObject.post("/DoBrowse", request);
			BrowseResponseList browseResponse = serverBroker.getResponse(reqObject, BrowseResponseList.class);
			// The response is checked for errors before it is processed, so a failed browse never
			// reaches the result map.
			checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
			Map<String,Object> retValue = new HashMap<>();
			processSubClientBrowseResponse(browseResponse, retValue, entity.getApplicationId());
			return retValue;
		}
		return super.idaBrowse(entityId, entityType, entity, options);
	}
	
	@Override
	public String getBrowseResponseId(int appId, BrowseData browseData, Boolean isRootNode) {
		if (appId == 61) {//SAP for Oracle
			String path = browseData.getPath();
			// The first character of the path is used as the separator, and the id is the text
			// after its last occurrence; for example, "/a/b/DB1" gives "DB1".
			return (path.substring(path.lastIndexOf(path.charAt(0)) + 1));
		}
		return super.getBrowseResponseId(appId, browseData, isRootNode);
	}
	
	@Override
	public String getBrowseResponseLabel(int appId, BrowseData browseData, Boolean isRootNode) {
		if (appId == 61) {//SAP for Oracle
			// The label and the id are the same last path segment.
			return getBrowseResponseId(appId, browseData, isRootNode);
		} else {
			return super.getBrowseResponseLabel(appId, browseData, isRootNode);
		}
	}
	
	@Override
	public BrowseItem getBrowseItem(BrowseData browseData, Boolean IsRootNodeBrowse, int appId, int appType) {
		// This override tests appType against 61, while the other overrides test appId.
		if (appType == 61) {
			BrowseItem item = super.getBrowseItem(browseData, IsRootNodeBrowse, appId, appType);
			// File entries are tagged DATAFILE and all other entries TABLESPACE, after the base
			// class has built the item.
			if (browseData.getFlags().getFile()) {
				item.setFileType(DBFileType.DATAFILE.name());
			} else {
				item.setFileType(DBFileType.TABLESPACE.name());
			}
			return item;
		} else {
			return super.getBrowseItem(browseData, IsRootNodeBrowse, appId, appType);
		}
	}
}
