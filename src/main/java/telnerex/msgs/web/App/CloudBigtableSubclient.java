/*
 * Describes a Bigtable subclient by a single cloud staging path plus an optional NameValue
 * metadata list. The path starts null and becomes an empty string the first time
 * getCloudStagingPath() is called. The boolean getter with false returns the path untouched.
 * Setters and addMetaInfo return this for chaining, and addMetaInfo creates the metadata list on
 * demand.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud Bigtable SubClient <br>
 * {CLOUD_STAGING_PATH=cloudStagingPath}
 *
 */
public class CloudBigtableSubclient implements Serializable {

	/**
	 * Null means not set. The copy constructor copies it only when it is non-null, and
	 * getAllFields names only this property.
	 */
	protected String cloudStagingPath = null;

	/**
	 * Shares its reference with whatever list setMetaInfo received. The copy constructor leaves it
	 * null in the copy.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Default Constructor
	 */
	public CloudBigtableSubclient() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudBigtableSubclient instance. Can be null.
	*
	*/
	public CloudBigtableSubclient(CloudBigtableSubclient obj) {
		// With a null source, the new object matches one built by the default constructor.
		if (obj == null) {
			return;
		}

		if (obj.cloudStagingPath != null) {
			this.cloudStagingPath = new String(obj.cloudStagingPath);
		}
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
			// Goes through the plain getter, so a null path is replaced by "" and stays that way
			// in the field.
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
	* @return CloudBigtableSubclient instance.
	* 
	* 
	*/
	public CloudBigtableSubclient setCloudStagingPath(String cloudStagingPath) {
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
	* @return CloudBigtableSubclient Return current instance
	*
	 */
	public CloudBigtableSubclient setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	* Adds specified object to `metaInfo` data member
	* @param nv Instance of NameValue to add
	* @return CloudBigtableSubclient Return current instance
	* 
	*/
	public CloudBigtableSubclient addMetaInfo(NameValue nv) {
		// Appends through getMetaInfo(), so the first add allocates an ArrayList and stores it. If
		// setMetaInfo supplied a list, the entry goes into that caller's list.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	* Adds default NameValue to `metaInfo` data member
	* @param name String NameValue entry. It can not be null
	* @param val String NameValue entry. It can not be null
	* @return CloudBigtableSubclient Return current instance
	* 
	*/
	public CloudBigtableSubclient addMetaInfo(String name, String val) {
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Returns a new one-element list on each call, so callers may change it without affecting
		// later calls.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudBigtableSubclient.Fields.CLOUD_STAGING_PATH);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String CLOUD_STAGING_PATH = "cloudStagingPath";
	}
}
