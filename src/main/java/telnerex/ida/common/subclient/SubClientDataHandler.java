package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.StringPath;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CloudAppSubclientNode;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.MonikerUtils;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;

import java.util.ArrayList;
import java.util.List;

public class SubClientDataHandler {

	/**
	 * Gets the entity.
	 * 
	 * @param subClientEntity the sub client entity
	 * @param iCContext the contexts
	 * @return the entity
	 */
	public static CvEntity getEntity(SubClientEntity subClientEntity, IContext iCContext) {
		CvEntity tempEntity = new CvEntity(iCContext);
		tempEntity.setClientId(subClientEntity.getClientId());
		tempEntity.setClientName(subClientEntity.getClientName());
		tempEntity.setApplicationId(subClientEntity.getApplicationId());
		tempEntity.setAppName(subClientEntity.getAppName());
		tempEntity.setInstanceId(subClientEntity.getInstanceId());
		tempEntity.setInstanceName(subClientEntity.getInstanceName());
		tempEntity.setBackupsetId(subClientEntity.getBackupsetId());
		tempEntity.setBackupsetName(subClientEntity.getBackupsetName());
		tempEntity.setSubclientName(subClientEntity.getSubclientName());
		return tempEntity;
	}

	/**
	 * Gets the generic data.
	 * 
	 * @param subClientInfo the sub client info
	 * @return the generic data
	 */
	public static GenericData getGenericData(SubClientInfo subClientInfo) {
		GenericData genericData = new GenericData();
		genericData.setSubClientEntity(subClientInfo.getSubClientEntity());
		return genericData;
	}

	/**
	 * Sets the entity data.
	 * 
	 * @param entityData the entity data
	 * @param subclientInfo the sub client info to update
	 */
	public static void setEntityData(ICompositeData entityData
			, SubClientInfo subclientInfo){
		// The entity always comes from the composite data's generic data; the cloud instance type
		// is set only for a cloud app subclient node.
		subclientInfo.setSubClientEntity(((ICommonCompositeData)entityData).getGenericData().getSubClientEntity());
		// instanceof is already false for null, so the first check is redundant but harmless.
		if(((ICommonCompositeData)entityData).getGenericData().getSubClientNode() != null && 
				((ICommonCompositeData)entityData).getGenericData().getSubClientNode() instanceof CloudAppSubclientNode){
			CloudAppSubclientNode cloudSubclientNode=(CloudAppSubclientNode)((ICommonCompositeData)entityData).getGenericData().getSubClientNode();
			subclientInfo.getCloudAppsSubClientProp().setInstanceType(cloudSubclientNode.getCloudAppsInstanceType());
		}
		
	}
	
	/**
	 * Returns the content paths of the model as a list of string paths.
	 * Localized moniker paths are converted back to their English form
	 * when the user language is not English.
	 * 
	 * @param inputPathsModel the input paths model
	 * @param symbolicListPath the symbolic list path
	 * @param excludePaths true to skip local content and symbolic link paths
	 * @param excludeSymbolicPath true to skip paths contained in the symbolic list path
	 * @param clientOS the client OS used to create converted paths
	 * @return the converted paths, or null if the model is empty
	 */
	public static List<StringPath> getConvertedPath(
			SortedListModel inputPathsModel, List<StringPath> symbolicListPath,
			boolean excludePaths, boolean excludeSymbolicPath, int clientOS){
		// Returns null, not an empty list, when the model is null or empty; callers must handle
		// null.
		List<StringPath> tempLocalPaths = null;
		if ((inputPathsModel != null) && (inputPathsModel.size() > 0)) {
			tempLocalPaths = new ArrayList<StringPath>();
			for (int i = 0; i < inputPathsModel.size(); i++) {
				Object tempObj = inputPathsModel.get(i);
				// Symbolic paths are skipped before any conversion, and only when
				// excludeSymbolicPath is set and the list is non-empty.
				if (excludeSymbolicPath && symbolicListPath != null && symbolicListPath.size() > 0 && 
						symbolicListPath.contains(tempObj)){
					continue;
				}
				
				//convert localized moniker paths to English.
				if(excludePaths){
					StringPath tempStringPath = (StringPath)tempObj;
					
					if((tempStringPath == null || !tempStringPath.isLocalContent()) && !tempStringPath.isSymbolicLink()){
						// Localized moniker paths are rewritten to English only when the JVM
						// language is not "en"; all other paths are kept as they are.
						if(!System.getProperty("user.language").equals("en")
								&& MonikerUtils.isLocalizedMonikerString(tempStringPath.getPath())) {
							tempLocalPaths.add(SubClientDataHelper.newStringPath(clientOS
									, MonikerUtils.getEnglishMonikerString(tempStringPath.getPath())));
						} else {
							tempLocalPaths.add(tempStringPath);	
						}						
					}
					continue;
				}else {
					// Without excludePaths, items that are not StringPath are skipped silently.
					if (tempObj instanceof StringPath) {
						tempLocalPaths.add((StringPath)tempObj);	
					}
				}
			}
		}
		return tempLocalPaths;
	}
	
	/**
	 * Gets the converted symbolic or local path.
	 * 
	 * @param inputPathsModel the input paths model
	 * @param isLocalReq true to collect symbolic link paths, false to collect local content paths
	 * @return the converted symbolic or local path
	 */
	public static List<StringPath> getConvertedSymbolicOrLocalPath(
			SortedListModel inputPathsModel, boolean isLocalReq){
		// Returns null for a null or empty model, like getConvertedPath.
		List<StringPath> stringPathLocal = null;
		if ((inputPathsModel != null) && (inputPathsModel.size() > 0)) {
			stringPathLocal = new ArrayList<StringPath>();
			for (int i = 0; i < inputPathsModel.size(); i++){
				Object tempObj = inputPathsModel.get(i);
				// Despite the flag's name, true collects symbolic link paths and false collects
				// local content paths.
				if (isLocalReq) {
					if (tempObj instanceof StringPath && ((StringPath)tempObj).isSymbolicLink())
						stringPathLocal.add((StringPath) tempObj);
				} else {
					if ((tempObj instanceof StringPath)
							&& ((StringPath) tempObj).isLocalContent())
						stringPathLocal.add((StringPath) tempObj);
				}
			}
		}
		return stringPathLocal;
	}
}
