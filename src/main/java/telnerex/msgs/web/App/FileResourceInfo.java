/*
 * Describes one file or directory: its identity (name, path, GUID, versionGUID, parent GUID and
 * path), flags for file, directory, sharing and permissions, size and modification time, download
 * and preview links, owner, custom properties and an IndexUpdateType. Every field is a nullable
 * wrapper, so an unset value stays apart from a set one until a no-arg getter runs. That getter
 * then stores a default ("" for strings, false for flags, 0 for numbers, an empty NameValueMaps
 * for customProperties), which changes the object. Setters return this for chaining, and the copy
 * constructor gives the copy its own wrapper objects and its own NameValueMaps.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.XDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Complete information about a file or directory
 * 
 */

public class FileResourceInfo implements Serializable {

	/**
	 * Serialized name of each field; _GUID is the constant's name but its value is "GUID",
	 * matching the field. getAllFields lists all nineteen in declaration order.
	 */
	public interface Fields {
		String NAME = "name";

		String PATH = "path";

		String _GUID = "GUID";

		String FILE = "file";

		String DIRECTORY = "directory";

		String IS_SHARED = "isShared";

		String MODIFIED_TIME = "modifiedTime";

		String SIZEIN_BYTES = "sizeinBytes";

		String PARENT_GUID = "parentGuid";

		String PARENT_PATH = "parentPath";

		String DOWNLOAD_URL = "downloadUrl";

		String CUSTOM_PROPERTIES = "customProperties";

		String VERSION_GUID = "versionGUID";

		String CAN_USER_EDIT = "canUserEdit";

		String PREVIEW_URL = "previewUrl";

		String OWNER = "owner";

		String UPDATE_TYPE = "updateType";

		String INHERIT_FROM_PARENT = "inheritFromParent";

		String IS_PERMISSION_SET = "isPermissionSet";
	};

	/*
	 *  The clients might want to give some additional name-value info 
	 */
	 protected List<NameValue> metaInfo;

	
	 /**
	  * All fields start null, and null means not set, which is what the boolean getter overloads
	  * report when passed false.
	  */
	 protected String name = null;
	 protected String path = null;
	 protected String GUID = null;
	 /**
	  * file and directory are separate flags; no setter checks one against the other, so both or
	  * neither may be true.
	  */
	 protected Boolean file = null;
	 protected Boolean directory = null;
	 protected Boolean isShared = null;
	 @XDate
	 protected Long modifiedTime = null;
	 protected Long sizeinBytes = null;
	 protected String parentGuid = null;
	 protected String parentPath = null;
	 protected String downloadUrl = null;
	 /**
	  * Held as a NameValueMaps object; the copy constructor builds a new one from the source's,
	  * and the getter creates an empty one when unset.
	  */
	 protected NameValueMaps customProperties = null;
	 protected String versionGUID = null;
	 protected Boolean canUserEdit = null;
	 protected String previewUrl = null;
	 protected String owner = null;
	 /**
	  * The only field without a default: both getUpdateType overloads return null when it was
	  * never set.
	  */
	 protected IndexUpdateType updateType = null;
	 protected Boolean inheritFromParent = null;
	 protected Boolean isPermissionSet = null;

	public FileResourceInfo() {
	}

	/**
	 * A null source gives an object with every field null. Each set field is rebuilt as a new
	 * String, Boolean or Long, so values are equal but the objects are distinct; updateType alone
	 * is assigned directly and shares the source's value.
	 */
	public FileResourceInfo(FileResourceInfo obj) {

	    if (obj == null) {
	        return;
	    }

	    /*
		 *  Will have the name of the file 
	     */
	    if (obj.name != null) {
	        name = new String(obj.name);
	    }

	    /*
		 *  Path from the root  
	     */
	    if (obj.path != null) {
	        path = new String(obj.path);
	    }

	    /*
		 *  GUID of the item, file or directory  
	     */
	    if (obj.GUID != null) {
	        GUID = new String(obj.GUID);
	    }

	    /*
		 *  Is the item a file  
	     */
	    if (obj.file != null) {
	        file = new Boolean(obj.file.booleanValue());
	    }

	    /*
		 *  Is the item a directory 
	     */
	    if (obj.directory != null) {
	        directory = new Boolean(obj.directory.booleanValue());
	    }

	    /*
		 *  Is the file shared 
	     */
	    if (obj.isShared != null) {
	        isShared = new Boolean(obj.isShared.booleanValue());
	    }

	    /*
		 *  Last time of modification of the file  
	     */
	    if (obj.modifiedTime != null) {
	        modifiedTime = new Long(obj.modifiedTime.longValue());
	    }

	    /*
		 *  Size of the file 
	     */
	    if (obj.sizeinBytes != null) {
	        sizeinBytes = new Long(obj.sizeinBytes.longValue());
	    }

	    /*
		 *  Parent Guid of this file 
	     */
	    if (obj.parentGuid != null) {
	        parentGuid = new String(obj.parentGuid);
	    }

	    /*
		 *  Parent path of this file  
	     */
	    if (obj.parentPath != null) {
	        parentPath = new String(obj.parentPath);
	    }

	    /*
		 *  Download URL of the file 
	     */
	    if (obj.downloadUrl != null) {
	        downloadUrl = new String(obj.downloadUrl);
	    }

	    /*
		 *  Custom properties 
	     */
	    if (obj.customProperties != null) {
	        // The copy gets its own NameValueMaps, built by that class's copy constructor, rather
	        // than sharing the source's.
	        customProperties = new NameValueMaps(obj.customProperties);

	    }

	    /*
		 *  Version GUID of the file  
	     */
	    if (obj.versionGUID != null) {
	        versionGUID = new String(obj.versionGUID);
	    }

	    /*
		 *  Whether the current user can edit 
	     */
	    if (obj.canUserEdit != null) {
	        canUserEdit = new Boolean(obj.canUserEdit.booleanValue());
	    }

	    /*
		 *  Preview URL of the file  
	     */
	    if (obj.previewUrl != null) {
	        previewUrl = new String(obj.previewUrl);
	    }

	    /*
		 *  Current owner of the file  
	     */
	    if (obj.owner != null) {
	        owner = new String(obj.owner);
	    }

	    /*
		 *  Index update type 
	     */
	    updateType = obj.updateType;

	    /*
		 *  Inherit permissions from the parent 
	     */
	    if (obj.inheritFromParent != null) {
	        inheritFromParent = new Boolean(obj.inheritFromParent.booleanValue());
	    }

	    /*
		 *  Whether permissions are set 
	     */
	    if (obj.isPermissionSet != null) {
	        isPermissionSet = new Boolean(obj.isPermissionSet.booleanValue());
	    }}

	 /**
	  * With init true this falls through to getName and may store ""; with false it returns the
	  * raw field, null when the name was never set. Every boolean overload below follows the same
	  * rule.
	  */
	 public String getName(boolean init) {
	    if (init) {
	        return getName();
	    } else {
	        return name;
	    }
	 }
	 
	 /**
	  * Example: on a new object this stores "" and returns it, so a following getName(false)
	  * yields "" rather than null; the other String getters behave alike.
	  */
	 public String getName() { 
	    if (name == null) {
	        name = "";
	    }
	    return this.name;
	 }
	
	 /**
	  * Stores the reference as given, null included; passing null restores the unset state, so
	  * getName(false) returns null again.
	  */
	 public FileResourceInfo setName(String name) { 
	 this.name = name;
	  
	        
	    return this; 
	 }
	 
	 public String getPath(boolean init) {
	    if (init) {
	        return getPath();
	    } else {
	        return path;
	    }
	 }
	 
	 public String getPath() { 
	    if (path == null) {
	        path = "";
	    }
	    return this.path;
	 }
	
	 public FileResourceInfo setPath(String path) { 
	 this.path = path;
	  
	        
	    return this; 
	 }
	 
	 public String getGUID(boolean init) {
	    if (init) {
	        return getGUID();
	    } else {
	        return GUID;
	    }
	 }
	 
	 public String getGUID() { 
	    if (GUID == null) {
	        GUID = "";
	    }
	    return this.GUID;
	 }
	
	 public FileResourceInfo setGUID(String GUID) { 
	 this.GUID = GUID;
	  
	        
	    return this; 
	 }
	 
	 public Boolean getFile(boolean init) {
	    if (init) {
	        return getFile();
	    } else {
	        return file;
	    }
	 }
	 
	 /**
	  * Assigning false autoboxes to Boolean.FALSE, so this never returns null; isShared,
	  * canUserEdit, inheritFromParent and isPermissionSet default the same way.
	  */
	 public Boolean getFile() { 
	    if (file == null) {
	        file = false;
	    }
	    return this.file;
	 }
	
	 public FileResourceInfo setFile(Boolean file) { 
	 this.file = file;
	  
	        
	    return this; 
	 }
	 
	 public Boolean getDirectory(boolean init) {
	    if (init) {
	        return getDirectory();
	    } else {
	        return directory;
	    }
	 }
	 
	 public Boolean getDirectory() { 
	    if (directory == null) {
	        directory = false;
	    }
	    return this.directory;
	 }
	
	 public FileResourceInfo setDirectory(Boolean directory) { 
	 this.directory = directory;
	  
	        
	    return this; 
	 }
	 
	 public Boolean getIsShared(boolean init) {
	    if (init) {
	        return getIsShared();
	    } else {
	        return isShared;
	    }
	 }
	 
	 public Boolean getIsShared() { 
	    if (isShared == null) {
	        isShared = false;
	    }
	    return this.isShared;
	 }
	
	 public FileResourceInfo setIsShared(Boolean isShared) { 
	 this.isShared = isShared;
	  
	        
	    return this; 
	 } 

	 public Long getModifiedTime(boolean init) {
	    if (init) {
	        return getModifiedTime();
	    } else {
	        return modifiedTime;
	    }
	 }
	 
	 /**
	  * An unset time reads as 0 and is stored, so after this call the object can no longer show
	  * that the time was missing.
	  */
	 public Long getModifiedTime() { 
	    if (modifiedTime == null) {
	        modifiedTime = new Long(0);
	    }
	    return this.modifiedTime;
	 }
	
	 public FileResourceInfo setModifiedTime(Long modifiedTime) { 
	 this.modifiedTime = modifiedTime;
	  
	        
	    return this; 
	 }
	 
	 public Long getSizeinBytes(boolean init) {
	    if (init) {
	        return getSizeinBytes();
	    } else {
	        return sizeinBytes;
	    }
	 }
	 
	 /**
	  * Size defaults to 0 in the same way, so once this runs a size that was never set looks the
	  * same as an empty file.
	  */
	 public Long getSizeinBytes() { 
	    if (sizeinBytes == null) {
	        sizeinBytes = new Long(0);
	    }
	    return this.sizeinBytes;
	 }
	
	 public FileResourceInfo setSizeinBytes(Long sizeinBytes) { 
	 this.sizeinBytes = sizeinBytes;
	  
	        
	    return this; 
	 }
	 
	 public String getParentGuid(boolean init) {
	    if (init) {
	        return getParentGuid();
	    } else {
	        return parentGuid;
	    }
	 }
	 
	 public String getParentGuid() { 
	    if (parentGuid == null) {
	        parentGuid = "";
	    }
	    return this.parentGuid;
	 }
	
	 public FileResourceInfo setParentGuid(String parentGuid) { 
	 this.parentGuid = parentGuid;
	  
	        
	    return this; 
	 }
	 
	 public String getParentPath(boolean init) {
	    if (init) {
	        return getParentPath();
	    } else {
	        return parentPath;
	    }
	 }
	 
	 public String getParentPath() { 
	    if (parentPath == null) {
	        parentPath = "";
	    }
	    return this.parentPath;
	 }
	
	 public FileResourceInfo setParentPath(String parentPath) { 
	 this.parentPath = parentPath;
	  
	        
	    return this; 
	 }
	 
	 public String getDownloadUrl(boolean init) {
	    if (init) {
	        return getDownloadUrl();
	    } else {
	        return downloadUrl;
	    }
	 }
	 
	 public String getDownloadUrl() { 
	    if (downloadUrl == null) {
	        downloadUrl = "";
	    }
	    return this.downloadUrl;
	 }
	
	 public FileResourceInfo setDownloadUrl(String downloadUrl) { 
	 this.downloadUrl = downloadUrl;
	  
	        
	    return this; 
	 }
	 
	 public NameValueMaps getCustomProperties(boolean init) {
	    if (init) {
	        return getCustomProperties();
	    } else {
	        return customProperties;
	    }
	 }
	 
	 /**
	  * Creates and stores an empty NameValueMaps on first call, so callers can fill it in place.
	  */
	 public NameValueMaps getCustomProperties() { 
	    if (customProperties == null) {
	        customProperties = new NameValueMaps();
	    }
	    return this.customProperties;
	 }
	
	 /**
	  * Stores the caller's NameValueMaps object itself, not a copy, so later changes made by the
	  * caller show up here.
	  */
	 public FileResourceInfo setCustomProperties(NameValueMaps customProperties) { 
	 this.customProperties = customProperties;
	  
	        
	    return this; 
	 } 

	 public String getVersionGUID(boolean init) {
	    if (init) {
	        return getVersionGUID();
	    } else {
	        return versionGUID;
	    }
	 }
	 
	 public String getVersionGUID() { 
	    if (versionGUID == null) {
	        versionGUID = "";
	    }
	    return this.versionGUID;
	 }
	
	 public FileResourceInfo setVersionGUID(String versionGUID) { 
	 this.versionGUID = versionGUID;
	  
	        
	    return this; 
	 }
	 
	 public Boolean getCanUserEdit(boolean init) {
	    if (init) {
	        return getCanUserEdit();
	    } else {
	        return canUserEdit;
	    }
	 }
	 
	 public Boolean getCanUserEdit() { 
	    if (canUserEdit == null) {
	        canUserEdit = false;
	    }
	    return this.canUserEdit;
	 }
	
	 public FileResourceInfo setCanUserEdit(Boolean canUserEdit) { 
	 this.canUserEdit = canUserEdit;
	  
	        
	    return this; 
	 } 

	 public String getPreviewUrl(boolean init) {
	    if (init) {
	        return getPreviewUrl();
	    } else {
	        return previewUrl;
	    }
	 }
	 
	 public String getPreviewUrl() { 
	    if (previewUrl == null) {
	        previewUrl = "";
	    }
	    return this.previewUrl;
	 }
	
	 public FileResourceInfo setPreviewUrl(String previewUrl) { 
	 this.previewUrl = previewUrl;
	  
	        
	    return this; 
	 }
	 
	 public String getOwner(boolean init) {
	    if (init) {
	        return getOwner();
	    } else {
	        return owner;
	    }
	 }
	 
	 public String getOwner() { 
	    if (owner == null) {
	        owner = "";
	    }
	    return this.owner;
	 }
	
	 public FileResourceInfo setOwner(String owner) { 
	 this.owner = owner;
	  
	        
	    return this; 
	 }
	 
	 public IndexUpdateType getUpdateType(boolean init) {
	    if (init) {
	        return getUpdateType();
	    } else {
	        return updateType;
	    }
	 }
	 
	 /**
	  * Returns the field as is, with no default, so callers must handle null.
	  */
	 public IndexUpdateType getUpdateType() { 
	    return this.updateType;
	 }
	
	 /**
	  * Accepts null, which is also what the getter returns for an unset type.
	  */
	 public FileResourceInfo setUpdateType(IndexUpdateType updateType) { 
	 this.updateType = updateType;
	  
	        
	    return this; 
	 } 

	 public Boolean getInheritFromParent(boolean init) {
	    if (init) {
	        return getInheritFromParent();
	    } else {
	        return inheritFromParent;
	    }
	 }
	 
	 public Boolean getInheritFromParent() { 
	    if (inheritFromParent == null) {
	        inheritFromParent = false;
	    }
	    return this.inheritFromParent;
	 }
	
	 public FileResourceInfo setInheritFromParent(Boolean inheritFromParent) { 
	 this.inheritFromParent = inheritFromParent;
	  
	        
	    return this; 
	 } 

	 public Boolean getIsPermissionSet(boolean init) {
	    if (init) {
	        return getIsPermissionSet();
	    } else {
	        return isPermissionSet;
	    }
	 }
	 
	 public Boolean getIsPermissionSet() { 
	    if (isPermissionSet == null) {
	        isPermissionSet = false;
	    }
	    return this.isPermissionSet;
	 }
	
	 public FileResourceInfo setIsPermissionSet(Boolean isPermissionSet) { 
	 this.isPermissionSet = isPermissionSet;
	  
	        
	    return this; 
	 } 
	 
	    /**
	     * Creates and keeps an empty list on first call; metaInfo sits outside Fields and
	     * getAllFields.
	     */
	    public List<NameValue> getMetaInfo()
	    {
	        if (metaInfo == null)
	        {
	            metaInfo = new ArrayList<NameValue>();
	        }
	        return metaInfo;
	    }
	    public List<NameValue> getMetaInfo(boolean init)
	    {
	        if (init)
	        {
	            return getMetaInfo();
	        }
	        else
	        {
	            return metaInfo;
	        }
	    }
	    public FileResourceInfo setMetaInfo(List<NameValue> metaInfo)
	    {
	        this.metaInfo = metaInfo;
	        
	        return this;
	    }
	    
    /**
     * Goes through getMetaInfo, so the first add on an object allocates the list.
     */
    public FileResourceInfo addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv);
          return this;
        }
        /**
         * Builds a NameValue from the pair with chained setters and hands it to the other
         * addMetaInfo; a repeated name is appended again, not merged.
         */
        public FileResourceInfo addMetaInfo(String name, String val) {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }


   /**
    * Returns a new list of the nineteen wire names on each call, ordered as declared in Fields,
    * with no entry for metaInfo.
    */
   public static List<String> getAllFields() {
        
      ArrayList<String> list = new ArrayList<String>();
                 list.add(Fields.NAME);                   list.add(Fields.PATH);                   list.add(Fields._GUID);                   list.add(Fields.FILE);                   list.add(Fields.DIRECTORY);                   list.add(Fields.IS_SHARED);                   list.add(Fields.MODIFIED_TIME);                   list.add(Fields.SIZEIN_BYTES);                   list.add(Fields.PARENT_GUID);                   list.add(Fields.PARENT_PATH);                   list.add(Fields.DOWNLOAD_URL);                   list.add(Fields.CUSTOM_PROPERTIES);                   list.add(Fields.VERSION_GUID);                   list.add(Fields.CAN_USER_EDIT);                   list.add(Fields.PREVIEW_URL);                   list.add(Fields.OWNER);                   list.add(Fields.UPDATE_TYPE);                   list.add(Fields.INHERIT_FROM_PARENT);                   list.add(Fields.IS_PERMISSION_SET);  
        
        
        return list;
    }
}
