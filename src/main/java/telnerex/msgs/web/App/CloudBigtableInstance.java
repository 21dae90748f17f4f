/*
 * Carries project and instance ids for a Bigtable instance, extending GoogleCloudDBInstance with
 * two lazily defaulted strings. The copy constructor first passes the source to the base class,
 * then copies the two ids if the source has them.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud Bigtable Instance <br>
 * {PROJECT_ID=projectId, INSTANCE_ID=instanceId}
 *
 */
public class CloudBigtableInstance extends GoogleCloudDBInstance {

	protected String projectId = null;
	protected String instanceId = null;

	/**
	 * Default Constructor
	 */
	public CloudBigtableInstance() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudBigtableInstance instance. Can be null.
	*
	*/
	public CloudBigtableInstance(CloudBigtableInstance obj) {
		// Java requires the super call to come first, so the base constructor receives obj before
		// this class checks it for null.
		super(obj);
		if (obj == null) {
			return;
		}

		// A null id in the source is skipped, so the copy keeps null here rather than an empty
		// string.
		if (obj.projectId != null) {
			this.projectId = new String(obj.projectId);
		}

		if (obj.instanceId != null) {
			this.instanceId = new String(obj.instanceId);
		}
	}

	/**
	 * Getter for 'projectId' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'projectId' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'projectId' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getProjectId(boolean init) {
		if(init) {
			// Delegates to getProjectId(), whose default is written into the field, so this call
			// is not read-only when the id is unset.
			return this.getProjectId();
		}else{
			return this.projectId;
		}
	}


	/**
	 * Return value hold by 'projectId' property. If 'projectId' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getProjectId() {
		// Reading an id that was never set has a side effect: the id changes from unset to empty,
		// and getProjectId(false) then returns "".
		if (projectId == null) {
			projectId = "";
		}
		return projectId;
	}

	/**
	* Setter for 'projectId' property. String Based data type is there
	* @param projectId is used to set value of 'projectId' `projectId` can be null
	* @return CloudBigtableInstance instance.
	* 
	* 
	*/
	public CloudBigtableInstance setProjectId(String projectId) {
		this.projectId = projectId;
		return this;
	}

	/**
	 * Getter for 'instanceId' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'instanceId' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'instanceId' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getInstanceId(boolean init) {
		if(init) {
			return this.getInstanceId();
		}else{
			return this.instanceId;
		}
	}


	/**
	 * Return value hold by 'instanceId' property. If 'instanceId' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getInstanceId() {
		if (instanceId == null) {
			instanceId = "";
		}
		return instanceId;
	}

	/**
	* Setter for 'instanceId' property. String Based data type is there
	* @param instanceId is used to set value of 'instanceId' `instanceId` can be null
	* @return CloudBigtableInstance instance.
	* 
	* 
	*/
	public CloudBigtableInstance setInstanceId(String instanceId) {
		this.instanceId = instanceId;
		return this;
	}


	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Builds a new list of only the two ids declared here on each call. Inherited fields are
		// not listed.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudBigtableInstance.Fields.PROJECT_ID);
		list.add(CloudBigtableInstance.Fields.INSTANCE_ID);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String PROJECT_ID = "projectId";
		public static final String INSTANCE_ID = "instanceId";
	}
}
