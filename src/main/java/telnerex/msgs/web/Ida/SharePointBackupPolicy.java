/*
 * Describes which kinds of content a backup should cover, through five optional settings and a
 * list of name-value pairs, all serializable. Each setting has a chained setter and two getters:
 * the no-argument getter fills an unset value with its default (backupVersions true,
 * maxLatestVersions 10, the other three false) and keeps it, while getX(false) returns the raw
 * field so null still means unset. getAllFields returns the five setting names from Fields, and
 * the copy constructor duplicates each set value. Because reading through the defaulting getter
 * changes state, the order of reads matters to any caller that inspects the raw fields afterwards.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointBackupPolicy implements Serializable {
//"SharePointBackupPolicy represents what type of backups to be performed by SP agent"

	/** 
	* Default Constructor 
	*/ 
	public SharePointBackupPolicy() { super();}

	/** 
	* Copy Constructor 
	* @param obj is SharePointBackupPolicy object 
	*/ 
	public SharePointBackupPolicy(SharePointBackupPolicy obj) {
		super();
		// A null source returns early and leaves all five settings unset, so each later reads as
		// its default through the no-argument getters.
		if(obj==null)
		   return;

		// Each set value becomes a new wrapper of the same value; unset ones stay null so the copy
		// keeps the same defaults, and metaInfo is not copied.
		if (obj.backupVersions!= null)		 this.backupVersions= new Boolean(obj.backupVersions.booleanValue());

		if (obj.enableContentIndex!= null)		 this.enableContentIndex= new Boolean(obj.enableContentIndex.booleanValue());

		if (obj.maxLatestVersions!= null)		 this.maxLatestVersions= new Integer(obj.maxLatestVersions.intValue());

		if (obj.backupProjectOnline!= null)		 this.backupProjectOnline= new Boolean(obj.backupProjectOnline.booleanValue());

		if (obj.skipTeamsContent!= null)		 this.skipTeamsContent = new Boolean(obj.skipTeamsContent.booleanValue());

	}

	/*~ Fields Interface ~*/ 
	public interface Fields {
		/** 
		* backupVersions 
		*/ 
		public static final String BACKUP_VERSIONS = "backupVersions";

		/** 
		* enableContentIndex 
		*/ 
		public static final String ENABLE_CONTENT_INDEX = "enableContentIndex";

		/** 
		* maxLatestVersions 
		*/ 
		public static final String MAX_LATEST_VERSIONS = "maxLatestVersions";

		/** 
		* backupProjectOnline 
		*/ 
		public static final String BACKUP_PROJECT_ONLINE = "backupProjectOnline";
		
		/** 
		* skipTeamsContent 
		*/ 
		public static final String SKIP_TEAMS_CONTENT = "skipTeamsContent";
	}

	/** 
	* Will get all fields for SharePointBackupPolicy 
	* @return List of fields in SharePointBackupPolicy 
	*/ 
	public static List<String> getAllFields() {
		// A new list is built on each call, in the order the constants are declared; metaInfo has
		// no Fields constant and is excluded.
		List<String> list = new ArrayList<String>();
		list.add(Fields.BACKUP_VERSIONS);
		list.add(Fields.ENABLE_CONTENT_INDEX);
		list.add(Fields.MAX_LATEST_VERSIONS);
		list.add(Fields.BACKUP_PROJECT_ONLINE);
		list.add(Fields.SKIP_TEAMS_CONTENT);
		return list;
	}

	/** 
	* Backup versions of Sharepoint Documents 
	*/
	protected Boolean backupVersions; 

	/** 
	* @return Backup versions of Sharepoint Documents 
	*/ 
	// @return The boolean value
	// @return The Default value if getBackupVersions(true) is used and value of backupVersions is not set
	public Boolean getBackupVersions(boolean init) { if(init) return getBackupVersions(); return this.backupVersions; }

	// @return The boolean value
	// @return The Default value if getBackupVersions() is used and value of backupVersions is not set
	public Boolean getBackupVersions() { 
		// Null means the value was never set; the default true is stored here, so a following
		// getBackupVersions(false) returns true instead of null.
		if(this.backupVersions == null) {
			//sets default
			this.backupVersions = new Boolean(true);
		}
		return this.backupVersions;
	}

	/** 
	* Set Backup versions of Sharepoint Documents
	* @param backupVersions of Sharepoint Documents. Set value should be Backup versions of Sharepoint Documents
	* @return This instance with the Backup versions of Sharepoint Documents set
	*/ 
	public SharePointBackupPolicy setBackupVersions(Boolean backupVersions) { 
		// Passing null returns the field to the unset state, after which getBackupVersions() again
		// supplies true.
		this.backupVersions = backupVersions; 
		return this; 
	} 

	/** 
	* Enable Content Index of Sharepoint Documents 
	*/
	protected Boolean enableContentIndex; 

	/** 
	* @return Enable Content Index of Sharepoint Documents 
	*/ 
	// @return The boolean value
	// @return The Default value if getEnableContentIndex(true) is used and value of enableContentIndex is not set
	public Boolean getEnableContentIndex(boolean init) { if(init) return getEnableContentIndex(); return this.enableContentIndex; }

	// @return The boolean value
	// @return The Default value if getEnableContentIndex() is used and value of enableContentIndex is not set
	public Boolean getEnableContentIndex() { 
		// Content indexing defaults to false, and that default is written into the field on first
		// read.
		if(this.enableContentIndex == null) {
			//sets default
			this.enableContentIndex = new Boolean(false);
		}
		return this.enableContentIndex;
	}

	/** 
	* Set Enable Content Index of Sharepoint Documents
	* @param enableContentIndex of Sharepoint Documents. Set value should be Enable Content Index of Sharepoint Documents
	* @return This instance with the Enable Content Index of Sharepoint Documents set
	*/ 
	public SharePointBackupPolicy setEnableContentIndex(Boolean enableContentIndex) { 
		this.enableContentIndex = enableContentIndex; 
		return this; 
	} 

	/** 
	* Max. no of latest versions to backup
	*/
	protected Integer maxLatestVersions; 

	/** 
	* @return Max. no of latest versions to backup
	*/ 
	// @return The Integer value
	// @return The Default value if getMaxLatestVersions(true) is used and value of maxLatestVersions is not set
	public Integer getMaxLatestVersions(boolean init) { if(init) return getMaxLatestVersions(); return this.maxLatestVersions; }

	// @return The Integer value
	// @return The Default value if getMaxLatestVersions() is used and value of maxLatestVersions is not set
	public Integer getMaxLatestVersions() { 
		// Example: on a new policy getMaxLatestVersions(false) is null, getMaxLatestVersions()
		// then stores and returns 10, and a second getMaxLatestVersions(false) also returns 10.
		if(this.maxLatestVersions == null) {
			//sets default
			this.maxLatestVersions = new Integer(10);
		}
		return this.maxLatestVersions;
	}

	/** 
	* Set Max. no of latest versions to backup
	* @param maxLatestVersions no of latest versions to backup. Set value should be Max. no of latest versions to backup
	* @return This instance with the Max. no of latest versions to backup set
	*/ 
	public SharePointBackupPolicy setMaxLatestVersions(Integer maxLatestVersions) { 
		// No range check is made, so zero, negative or null values are stored exactly as given.
		this.maxLatestVersions = maxLatestVersions; 
		return this; 
	} 

	/** 
	* Backup Project online content
	*/
	protected Boolean backupProjectOnline; 

	/** 
	* @return Backup Project online content
	*/ 
	// @return The boolean value
	// @return The Default value if getBackupProjectOnline(true) is used and value of backupProjectOnline is not set
	public Boolean getBackupProjectOnline(boolean init) { if(init) return getBackupProjectOnline(); return this.backupProjectOnline; }

	// @return The boolean value
	// @return The Default value if getBackupProjectOnline() is used and value of backupProjectOnline is not set
	public Boolean getBackupProjectOnline() { 
		// Defaults to false and stores it, so the raw field is non-null after this call.
		if(this.backupProjectOnline == null) {
			//sets default
			this.backupProjectOnline = new Boolean(false);
		}
		return this.backupProjectOnline;
	}

	/** 
	* Set Backup Project online content 
	* @param backupProjectOnline Backup Project Online data. Set value should be "Backup Project Online data"
	* @return This instance with the Backup Project online content set
	*/ 
	public SharePointBackupPolicy setBackupProjectOnline(Boolean backupProjectOnline) { 
		this.backupProjectOnline = backupProjectOnline; 
		return this; 
	} 

	/** 
	* Skip Teams content
	*/
	protected Boolean skipTeamsContent; 

	/** 
	* @return Skip Teams content
	*/ 
	// @return The boolean value
	// @return The Default value if getSkipTeamsContent(true) is used and value of skipTeamsContent is not set
	public Boolean getSkipTeamsContent(boolean init) { if(init) return getSkipTeamsContent(); return this.skipTeamsContent; }

	// @return The boolean value
	// @return The Default value if getSkipTeamsContent() is used and value of skipTeamsContent is not set
	public Boolean getSkipTeamsContent() { 
		// An unset value becomes false and is stored, the same pattern as the other boolean
		// settings.
		if(this.skipTeamsContent == null) {
			//sets default
			this.skipTeamsContent = new Boolean(false);
		}
		return this.skipTeamsContent;
	}

	/** 
	* Set Skip Teams content
	* @param skipTeamsContent Skip Teams content. Set value should be "Skip Teams content"
	* @return This instance with the Skip Teams content set
	*/ 
	public SharePointBackupPolicy setSkipTeamsContent(Boolean skipTeamsContent) {
		// Passing null clears the setting, so it reads as false again on the next no-argument
		// read.
		this.skipTeamsContent = skipTeamsContent;
		return this;
	} 

	/** 
	* List of META name value pairs
	*/
	protected List<NameValue> metaInfo; 

	/** 
	* @return List of META name value pairs
	*/ 
	public List<NameValue> getMetaInfo(boolean init) { if(init) return getMetaInfo(); return this.metaInfo; }

	public List<NameValue> getMetaInfo() { 
		// The list is created lazily and kept, so addMetaInfo can append without checking for
		// null.
		if(this.metaInfo == null )	 { 
			this.metaInfo = new ArrayList<NameValue>();
		} 
		return this.metaInfo; 
	}

	/** 
	* Set List of META name value pairs
	* @param metaInfo List of META name value pairs
	* @return This instance with the List of META name value pairs set
	*/ 
	public SharePointBackupPolicy setMetaInfo(List<NameValue> metaInfo) { 
		// The caller's list is kept as the same reference, so later additions here are visible
		// through that list too.
		this.metaInfo = metaInfo; 
		return this; 
	} 

	/**
	* Add data to List of META name value pairs.
	* @param nv Object
	* @return A reference of SharePointBackupPolicy Object.
	*/
	public SharePointBackupPolicy addMetaInfo(NameValue nv) {
		// getMetaInfo() is used rather than the field so that the list exists before the add.
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	* To add name-value data to List of META name value pairs.
	* @param name The name
	* @param val  The value
	* @return A reference of SharePointBackupPolicy Object.
	*/
	public SharePointBackupPolicy addMetaInfo(String name, String val) {
		// Wraps name and val in a new NameValue and appends it through addMetaInfo(NameValue).
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

}
