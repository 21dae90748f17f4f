/*
 * Holds the project, dataset and table names that pick out a Big Query backup selection, plus an
 * optional list of NameValue metadata. Every property starts null and is filled lazily. The
 * no-argument getters store an empty default in the field before returning it. The boolean getters
 * with false read the field as it is, so a caller can tell an unset value from an empty one only
 * until a plain getter has run. Setters store the given reference and return this so calls can be
 * chained. The copy constructor builds a separate copy of the three named properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent Big Query Backup Object Details <br>
 * {PROJECT=project, DATASET=dataset, TABLES=tables}
 *
 */
public class CloudBigQueryBackupObject implements Serializable {

	/**
	 * Null means not set. getProject() replaces null with an empty string in place, so the field
	 * is non-null after any such call.
	 */
	protected String project = null;
	protected String dataset = null;
	/**
	 * The caller who sets this list keeps it. setTables stores the caller's reference and
	 * getTables hands out the same live list, so changes made through either are seen by both.
	 */
	protected List<String> tables = null;

	/**
	 * Not named in Fields or getAllFields and not carried over by the copy constructor, so a copy
	 * always starts with metaInfo null.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Default Constructor
	 */
	public CloudBigQueryBackupObject() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudBigQueryBackupObject instance. Can be null.
	*
	*/
	public CloudBigQueryBackupObject(CloudBigQueryBackupObject obj) {
		// A null source leaves every field null, the same state as the default constructor gives.
		if (obj == null) {
			return;
		}

		if (obj.project != null) {
			this.project = new String(obj.project);
		}

		if (obj.dataset != null) {
			this.dataset = new String(obj.dataset);
		}

		// The raw field is tested for null first, so the getTables() calls on the source below
		// return its existing list and never allocate one inside the source.
		if (obj.tables != null) {
			// Sized to the source so the list does not grow while copying. Each element goes
			// through new String, so a null element throws NullPointerException and stops the
			// copy.
			tables = new ArrayList<String>(obj.getTables().size());
			for (String listObj : obj.getTables()) {
				tables.add(new String(listObj));
			}
		}
	}

	/**
	 * Getter for 'project' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'project' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'project' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getProject(boolean init) {
		if(init) {
			// Delegates to getProject(), which writes the empty default into the field. After an
			// init=true call on a null field, init=false returns "" instead of null.
			return this.getProject();
		}else{
			return this.project;
		}
	}


	/**
	 * Return value hold by 'project' property. If 'project' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getProject() {
		if (project == null) {
			project = "";
		}
		return project;
	}

	/**
	* Setter for 'project' property. String Based data type is there
	* @param project is used to set value of 'project' `project` can be null
	* @return CloudBigQueryBackupObject instance.
	* 
	* 
	*/
	public CloudBigQueryBackupObject setProject(String project) {
		this.project = project;
		return this;
	}

	/**
	 * Getter for 'dataset' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'dataset' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'dataset' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getDataset(boolean init) {
		if(init) {
			return this.getDataset();
		}else{
			return this.dataset;
		}
	}


	/**
	 * Return value hold by 'dataset' property. If 'dataset' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getDataset() {
		if (dataset == null) {
			dataset = "";
		}
		return dataset;
	}

	/**
	* Setter for 'dataset' property. String Based data type is there
	* @param dataset is used to set value of 'dataset' `dataset` can be null
	* @return CloudBigQueryBackupObject instance.
	* 
	* 
	*/
	public CloudBigQueryBackupObject setDataset(String dataset) {
		this.dataset = dataset;
		return this;
	}

	/**
	 * Getter for 'tables' property which return List&lt;String&gt; data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'tables' property is null then empty List&lt;String&gt; instance will be
	 * 			   created and returned
	 * @return List&lt;String&gt; instance. If 'tables' property is null and `init` parameter is 'true' then empty List&lt;String&gt; instance will return 
	 *
	 */
	public List<String> getTables(boolean init) {
		if(init) {
			// Here the default is a new mutable ArrayList stored in the field, so elements added
			// to the returned list stay in this object.
			return this.getTables();
		}else{
			return this.tables;
		}
	}


	/**
	 * Return value hold by 'tables' property. If 'tables' property contains null then empty List&lt;String&gt; instance will be created
	 *
	 * @return List&lt;String&gt;\
	 *
	 */
	public List<String> getTables() {
		if (tables == null) {
			tables = new ArrayList<String>();
		}
		return tables;
	}

	/**
	* Setter for 'tables' property. List&lt;String&gt; Based data type is there
	* @param tables is used to set value of 'tables' `tables` can be null
	* @return CloudBigQueryBackupObject instance.
	* 
	* 
	*/
	public CloudBigQueryBackupObject setTables(List<String> tables) {
		this.tables = tables;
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
	* @return CloudBigQueryBackupObject Return current instance
	*
	 */
	public CloudBigQueryBackupObject setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	* Adds specified object to `metaInfo` data member
	* @param nv Instance of NameValue to add
	* @return CloudBigQueryBackupObject Return current instance
	* 
	*/
	public CloudBigQueryBackupObject addMetaInfo(NameValue nv) {
		// getMetaInfo() creates and stores the list on first use, so adding never meets a null
		// field. This is a plain list append, so duplicates are kept.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	* Adds default NameValue to `metaInfo` data member
	* @param name String NameValue entry. It can not be null
	* @param val String NameValue entry. It can not be null
	* @return CloudBigQueryBackupObject Return current instance
	* 
	*/
	public CloudBigQueryBackupObject addMetaInfo(String name, String val) {
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Builds a fresh list on each call, in the order project, dataset, tables. metaInfo is
		// left out, and callers can change the result freely.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudBigQueryBackupObject.Fields.PROJECT);
		list.add(CloudBigQueryBackupObject.Fields.DATASET);
		list.add(CloudBigQueryBackupObject.Fields.TABLES);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String PROJECT = "project";
		public static final String DATASET = "dataset";
		public static final String TABLES = "tables";
	}
}
