/*
 * Holds static helpers used by the Jive file endpoints and attachment upload. They build the
 * custom property map for a file folder, create a backslash-separated folder path one level at a
 * time in the object store, and build the resource links returned with file and version metadata.
 * Each helper catches its own exceptions, logs them and returns null.
 */
package telnerex.web.api.jive.esf.services;

import telnerex.web.api.jive.esf.config.Constants;
import telnerex.web.api.jive.esf.model.ExStorageFileEntity;
import telnerex.web.api.jive.esf.model.ExStorageFileVersionEntity;
import telnerex.web.api.jive.esf.model.ExStorageUserEntity;
import telnerex.web.api.jive.esf.model.ResourceEntity;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.core.util.UriUtil;

import jakarta.ws.rs.Path;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/JiveEsf/file")
public class FileServices {

	private static final Logger logger = LoggerFactory.getLogger(FileServices.class);

	
	
	/**
	 * Records the container guid, the folder type constant, the version count as a decimal string
	 * and the parent folder guid under fixed keys.
	 */
	public static Map<String, String> getPropertyMapForFile(String objectStorePlaceGuid, String parentFolderGuid, int VersionCount) {
		try {
			Map<String, String> CustomProp = new HashMap<String, String>();
			CustomProp.put("ObjectStore Container Guid", objectStorePlaceGuid); // Guid of Container in ObjectStore
			CustomProp.put("Folder Type", Constants.FOLDER_TYPE.FILE.toString());
			CustomProp.put("ObjectStore File Version Count",String.valueOf(VersionCount));
			CustomProp.put("ObjectStore File Folder Guid", parentFolderGuid);
			
			return CustomProp;
			
		}
		catch (Exception e) {
			logger.error("Failing to create custom property for File Folder map due to Exception ", e);
			return null;
		}
	}
	
	
/**
 * Strips one leading backslash, then creates each segment under the path built so far. For "\A\B",
 * "A" is made under "\" and the parent becomes "\A\", then "B" is made under it. The guid returned
 * is the last segment's, "B". A 201 or 409 reply counts as success; any other status, a null reply
 * or a null path gives null.
 */
public static String createMissingDirectories (String containerPath, String endpoint, String token) {
	  
	  String containerGuid = null;
	  String parentFolder = "\\";
	  try {    
	  String[] FolderNames = containerPath.replaceFirst("^\\\\", "").split("\\\\",0);         
	  String [] apiResponse;
	  for(int i=0; i<FolderNames.length ; i++) {
		  
		  
		  apiResponse =  ApiCalls.makeFolderInObjectStoreByPath(FolderNames[i],parentFolder,endpoint,token);
		  // A 409 means the folder already exists, so an existing path is walked without error.
		  if(apiResponse == null || (!(apiResponse[0].equals("201")) && !(apiResponse[0].equals("409")))) {
			  logger.error("Error in creating missing Directories");
			  return null;
		  }
		  else {
			  parentFolder = parentFolder + FolderNames[i] + "\\";
			  containerGuid =  apiResponse[1];
		  }
	  }
	 return containerGuid;
	  }
	  
	 catch(Exception e ){
		 logger.error("Could not create missing Directories due to Exception: ", e);
		 return null;
	 }
	  
	  }


/**
 * The self and uploadVersion links carry the version count, size, URI-encoded parent path and
 * place guid, so later calls can recover them from the query string. The trash links carry only
 * the parent folder guid.
 */
public static ResourceEntity[] getFileResources( String parentFolderGuid, String fileGuidInOs, int versionCount,long fileSize, String parentFolderPath, String objectStorePlaceGuid){
	try {
	ResourceEntity[] fileResources = {
	    new ResourceEntity("self", "/service/JiveEsf/file?parentFolderGuid=" + parentFolderGuid + "&versionGuid=" + fileGuidInOs  + "&versionCount="+String.valueOf(versionCount) + "&fileSize="+String.valueOf(fileSize) + "&parentFolderPath="+UriUtil.encodeURIComponent(parentFolderPath) + "&objectStorePlaceGuid=" + objectStorePlaceGuid, 
	    		new String[] { "PUT", "DELETE" }),
	    new ResourceEntity("uploadVersion", "/service/JiveEsf/file/upload?containerGuid=" + parentFolderGuid +"&versionCount=" + String.valueOf(versionCount) +"&containerPath="+UriUtil.encodeURIComponent(parentFolderPath)+ "&objectStorePlaceGuid=" + objectStorePlaceGuid, new String[] { "POST" }),
	    new ResourceEntity("trashFile", "/service/JiveEsf/file/trash?parentFolderGuid=" + parentFolderGuid, new String[] { "POST" }),
	    new ResourceEntity("untrashFile", "/service/JiveEsf/file/untrash?parentFolderGuid=" +parentFolderGuid, new String[] { "POST" })
	};
	return fileResources;
	}
	catch (Exception e) {
		logger.error("Failing to get File Resources due to Exception ", e);
		return null;
	}
}


/**
 * A version gets a delete link and a download link, both keyed only by the file guid.
 */
public static ResourceEntity[] getFileVersionResources( String fileGuidInOs) {
	try {
	ResourceEntity[] versionResources = {
	    new ResourceEntity("self", "/service/JiveEsf/version?versionGuid=" + fileGuidInOs, new String[] { "DELETE" }),
	    new ResourceEntity("downloadVersion", "/service/JiveEsf/file/download?versionGuid=" + fileGuidInOs, new String[] { "GET" })
	};
	return versionResources;
	}
	catch (Exception e) {
		logger.error("Failing to get File Version Resources due to Exception ", e);
		return null;
	}
}




private ExStorageFileEntity createDummyMetadata(String	parentFolderGuid	) {
    ExStorageFileVersionEntity version = new ExStorageFileVersionEntity();
    
    version.setExternalId("UNKNOWN");
    ExStorageFileEntity metadata = new ExStorageFileEntity();
    metadata.setExternalId(parentFolderGuid);
    metadata.setVersion(version);
    metadata.setId(-1L);

 
        ExStorageUserEntity exStorageUserEntity = new ExStorageUserEntity();
        exStorageUserEntity.setDisplayName("USER DISPLAY NAME");
        metadata.setCreator(exStorageUserEntity);
    
    return metadata;
}

}
