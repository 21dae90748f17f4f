/*
 * Carries a project id and an instance id for a Big Query instance, on top of the fields inherited
 * from GoogleCloudDBInstance. Both ids start null. The plain getters fill them lazily with an
 * empty string, and the chained setters store whatever is passed, null included.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud Big Query Instance <br>
 * {PROJECT_ID=projectId, INSTANCE_ID=instanceId}
 *
 */
public class CloudBigQueryInstance extends GoogleCloudDBInstance {

	protected String projectId = null;
	protected String instanceId = null;

	/**
	 * Default Constructor
	 */
	public CloudBigQueryInstance() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudBigQueryInstance instance. Can be null.
	*
	*/
	public CloudBigQueryInstance(CloudBigQueryInstance obj) {
		// The base copy constructor runs first and receives obj even when it is null, because Java
		// requires the super call before the null check below.
		super(obj);
		if (obj == null) {
			return;
		}

		// Only non-null ids are copied. A null id in the source leaves this field null, not empty.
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
			// Goes through getProjectId(), which stores "" in the field, so a later
			// getProjectId(false) no longer returns null.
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
		if (projectId == null) {
			projectId = "";
		}
		return projectId;
	}

	/**
	* Setter for 'projectId' property. String Based data type is there
	* @param projectId is used to set value of 'projectId' `projectId` can be null
	* @return CloudBigQueryInstance instance.
	* 
	* 
	*/
	public CloudBigQueryInstance setProjectId(String projectId) {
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
	* @return CloudBigQueryInstance instance.
	* 
	* 
	*/
	public CloudBigQueryInstance setInstanceId(String instanceId) {
		this.instanceId = instanceId;
		return this;
	}


	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Names only the two fields declared in this class and includes nothing from
		// GoogleCloudDBInstance. A new list is built on every call.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudBigQueryInstance.Fields.PROJECT_ID);
		list.add(CloudBigQueryInstance.Fields.INSTANCE_ID);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String PROJECT_ID = "projectId";
		public static final String INSTANCE_ID = "instanceId";
	}
}
