/*
 * Describes a Big Query subclient as a nested CloudBigQueryBackupObject selection plus a cloud
 * staging path, with an optional NameValue metadata list. The nested object and the path start
 * null. The plain getters create and store defaults, a new empty backup object and an empty
 * string, so chained access such as getCloudBigQueryBackupObject().getTables().add(...) builds the
 * structure in place. The boolean getters with false return the raw field. The copy constructor
 * rebuilds the nested object through that class's own copy constructor, so the two trees do not
 * share the table list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud Big Query SubClient <br>
 * {CLOUD_BIG_QUERY_BACKUP_OBJECT=cloudBigQueryBackupObject, CLOUD_STAGING_PATH=cloudStagingPath}
 *
 */
public class CloudBigQuerySubclient implements Serializable {

	/**
	 * Held by reference: setCloudBigQueryBackupObject does not copy its argument, so the caller
	 * and this subclient see the same object.
	 */
	protected CloudBigQueryBackupObject cloudBigQueryBackupObject = null;
	protected String cloudStagingPath = null;

	/**
	 * Left out of getAllFields and not copied by the copy constructor.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Default Constructor
	 */
	public CloudBigQuerySubclient() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudBigQuerySubclient instance. Can be null.
	*
	*/
	public CloudBigQuerySubclient(CloudBigQuerySubclient obj) {
		if (obj == null) {
			return;
		}

		if (obj.cloudBigQueryBackupObject != null) {
			// Delegates to the nested copy constructor. It copies project, dataset and the tables
			// list but not its metaInfo, so the copy's table list can change without touching the
			// source's.
			this.cloudBigQueryBackupObject = new CloudBigQueryBackupObject(obj.cloudBigQueryBackupObject);
		}

		if (obj.cloudStagingPath != null) {
			this.cloudStagingPath = new String(obj.cloudStagingPath);
		}
	}

	/**
	 * Getter for 'cloudBigQueryBackupObject' property which return CloudBigQueryBackupObject data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'cloudBigQueryBackupObject' property is null then empty CloudBigQueryBackupObject instance will be
	 * 			   created and returned
	 * @return CloudBigQueryBackupObject instance. If 'cloudBigQueryBackupObject' property is null and `init` parameter is 'true' then empty CloudBigQueryBackupObject instance will return 
	 *
	 */
	public CloudBigQueryBackupObject getCloudBigQueryBackupObject(boolean init) {
		if(init) {
			// Routed through the no-argument getter, which stores a new empty
			// CloudBigQueryBackupObject in the field. The returned object is the one kept here, so
			// edits to it persist.
			return this.getCloudBigQueryBackupObject();
		}else{
			return this.cloudBigQueryBackupObject;
		}
	}


	/**
	 * Return value hold by 'cloudBigQueryBackupObject' property. If 'cloudBigQueryBackupObject' property contains null then empty CloudBigQueryBackupObject instance will be created
	 *
	 * @return CloudBigQueryBackupObject This class require dependency class 'CloudBigQueryBackupObject' to instantiate
	 *
	 */
	public CloudBigQueryBackupObject getCloudBigQueryBackupObject() {
		// Created only once. Later calls return the same instance until the setter replaces it.
		if (cloudBigQueryBackupObject == null) {
			cloudBigQueryBackupObject = new CloudBigQueryBackupObject();
		}
		return cloudBigQueryBackupObject;
	}

	/**
	* Setter for 'cloudBigQueryBackupObject' property. CloudBigQueryBackupObject Based data type is there
	* @param cloudBigQueryBackupObject is used to set value of 'cloudBigQueryBackupObject' `cloudBigQueryBackupObject` can be null
	* @return CloudBigQuerySubclient This method can be chained
	* 
	* 
	*/
	public CloudBigQuerySubclient setCloudBigQueryBackupObject(CloudBigQueryBackupObject cloudBigQueryBackupObject) {
		this.cloudBigQueryBackupObject = cloudBigQueryBackupObject;
		return this;
	}

	/**
	 * Getter for 'cloudStagingPath' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'cloudStagingPath' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'cloudStagingPath' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getCloudStagingPath(boolean init) {
		if(init) {
			return this.getCloudStagingPath();
		}else{
			return this.cloudStagingPath;
		}
	}


	/**
	 * Return value hold by 'cloudStagingPath' property. If 'cloudStagingPath' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getCloudStagingPath() {
		if (cloudStagingPath == null) {
			cloudStagingPath = "";
		}
		return cloudStagingPath;
	}

	/**
	* Setter for 'cloudStagingPath' property. String Based data type is there
	* @param cloudStagingPath is used to set value of 'cloudStagingPath' `cloudStagingPath` can be null
	* @return CloudBigQuerySubclient instance.
	* 
	* 
	*/
	public CloudBigQuerySubclient setCloudStagingPath(String cloudStagingPath) {
		this.cloudStagingPath = cloudStagingPath;
		return this;
	}


	/**
	* Getter for "metaInfo". If metaInfo contains null then it will return default empty instance
	* 
	* @return List&lt;metaInfo&gt;
	* 
	* 
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	/**
	* Getter for "metaInfo". With parameter
	* 
	* @param init Flag to create empty new instance of metaInfo field when it is null.
	* 			  If it sets 'true' & `metaInfo` value is null then empty new instance is going to be assign.
	* 			  If it sets 'false' then getter is going to return `metaInfo` right before value.
	* @return List&lt;metaInfo&gt; instance. If parameter sets 'true' & `metaInfo` is null then it will return new empty instance.
	* 							if parameter sets 'false' then it will return 'metaInfo' data member current instance .
	* 
	*/	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		} 
		return this.metaInfo;
	}

	/**
	* Setter for "metaInfo".
	* 
	* @param metaInfo to set.
	* @return CloudBigQuerySubclient Return current instance
	*
	 */
	public CloudBigQuerySubclient setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	* Adds specified object to `metaInfo` data member
	* @param nv Instance of NameValue to add
	* @return CloudBigQuerySubclient Return current instance
	* 
	*/
	public CloudBigQuerySubclient addMetaInfo(NameValue nv) {
		// getMetaInfo() creates the list on demand, so this never meets a null field. Entries are
		// appended in call order with no duplicate check.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	* Adds default NameValue to `metaInfo` data member
	* @param name String NameValue entry. It can not be null
	* @param val String NameValue entry. It can not be null
	* @return CloudBigQuerySubclient Return current instance
	* 
	*/
	public CloudBigQuerySubclient addMetaInfo(String name, String val) {
		// Builds a fresh NameValue from the two strings and appends it through
		// addMetaInfo(NameValue), so both overloads fill the same list.
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Lists the two properties in declaration order in a new list on each call. metaInfo is
		// not included.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudBigQuerySubclient.Fields.CLOUD_BIG_QUERY_BACKUP_OBJECT);
		list.add(CloudBigQuerySubclient.Fields.CLOUD_STAGING_PATH);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String CLOUD_BIG_QUERY_BACKUP_OBJECT = "cloudBigQueryBackupObject";
		public static final String CLOUD_STAGING_PATH = "cloudStagingPath";
	}
}
