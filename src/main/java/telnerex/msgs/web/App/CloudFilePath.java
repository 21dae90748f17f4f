/*
 * Pairs a cloud storage path with the CredentialEntity used to reach it, plus an optional
 * NameValue metadata list. Both properties start null. On first use, getPath() stores an empty
 * string and getCredentials() stores a new empty CredentialEntity, while the init=false getters
 * return the raw field. Setters keep the given references and return this for chaining. The copy
 * constructor gives the copy its own CredentialEntity through that class's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud File Path <br>
 * {PATH=path, CREDENTIALS=credentials}
 *
 */
public class CloudFilePath implements Serializable {

	protected String path = null;
	/**
	 * setCredentials keeps the caller's reference, so the caller's entity and this path share
	 * state until the copy constructor or another set separates them.
	 */
	protected CredentialEntity credentials = null;

	/**
	 * Neither listed in getAllFields nor copied by the copy constructor.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Default Constructor
	 */
	public CloudFilePath() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudFilePath instance. Can be null.
	*
	*/
	public CloudFilePath(CloudFilePath obj) {
		if (obj == null) {
			return;
		}

		if (obj.path != null) {
			this.path = new String(obj.path);
		}

		if (obj.credentials != null) {
			// Copied through CredentialEntity's own copy constructor, so editing the copy's
			// credentials leaves the source's untouched.
			this.credentials = new CredentialEntity(obj.credentials);
		}
	}

	/**
	 * Getter for 'path' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'path' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'path' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getPath(boolean init) {
		if(init) {
			// Delegates to getPath(), which stores "" when the path is null, so this call can
			// change the field.
			return this.getPath();
		}else{
			return this.path;
		}
	}


	/**
	 * Return value hold by 'path' property. If 'path' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getPath() {
		if (path == null) {
			path = "";
		}
		return path;
	}

	/**
	* Setter for 'path' property. String Based data type is there
	* @param path is used to set value of 'path' `path` can be null
	* @return CloudFilePath instance.
	* 
	* 
	*/
	public CloudFilePath setPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * Getter for 'credentials' property which return CredentialEntity data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'credentials' property is null then empty CredentialEntity instance will be
	 * 			   created and returned
	 * @return CredentialEntity instance. If 'credentials' property is null and `init` parameter is 'true' then empty CredentialEntity instance will return 
	 *
	 */
	public CredentialEntity getCredentials(boolean init) {
		if(init) {
			return this.getCredentials();
		}else{
			return this.credentials;
		}
	}


	/**
	 * Return value hold by 'credentials' property. If 'credentials' property contains null then empty CredentialEntity instance will be created
	 *
	 * @return CredentialEntity This class requires dependency class 'CredentialEntity' to instantiate
	 *
	 */
	public CredentialEntity getCredentials() {
		if (credentials == null) {
			// The empty entity is stored, so the result of getCredentials() can be filled in
			// place. After that, getCredentials(false) also returns it instead of null.
			credentials = new CredentialEntity();
		}
		return credentials;
	}

	/**
	* Setter for 'credentials' property. CredentialEntity Based data type is there
	* @param credentials is used to set value of 'credentials' `credentials` can be null
	* @return CloudFilePath This method can be chained
	* 
	* 
	*/
	public CloudFilePath setCredentials(CredentialEntity credentials) {
		this.credentials = credentials;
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
	* @return CloudFilePath Return current instance
	*
	 */
	public CloudFilePath setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	* Adds specified object to `metaInfo` data member
	* @param nv Instance of NameValue to add
	* @return CloudFilePath Return current instance
	* 
	*/
	public CloudFilePath addMetaInfo(NameValue nv) {
		// getMetaInfo() allocates the list on first use, so this works on a fresh object. Entries
		// are appended, duplicates included.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	* Adds default NameValue to `metaInfo` data member
	* @param name String NameValue entry. It can not be null
	* @param val String NameValue entry. It can not be null
	* @return CloudFilePath Return current instance
	* 
	*/
	public CloudFilePath addMetaInfo(String name, String val) {
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Returns a new list of the two property names on each call, in declaration order.
		// metaInfo is left out.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudFilePath.Fields.PATH);
		list.add(CloudFilePath.Fields.CREDENTIALS);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String PATH = "path";
		public static final String CREDENTIALS = "credentials";
	}
}
