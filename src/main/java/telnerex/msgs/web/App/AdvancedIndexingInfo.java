/*
 * Mutable, chainable holder for a virtual machine's indexing settings: two status values, a status
 * message, the index server, a configuration policy and two on/off flags, plus a free name-value
 * list. Each property has a setter that returns this, a plain getter, and a getter taking init.
 * The plain getters for the message, server, policy, flags and list create and store a default
 * when the field is null, while the two status getters never do. getAllFields and Fields give the
 * property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A type representing advanced indexing settings
 *
 *
 */
public class AdvancedIndexingInfo implements Serializable
{
	/**
	 * Constructor
	 */
	public AdvancedIndexingInfo()
	{
	}
	
	/**
	 * Copy Constructor
	 * @param obj - Source object
	 */
	public AdvancedIndexingInfo(AdvancedIndexingInfo obj)
	{
		// A null source leaves every field null, the same state as the no-argument constructor.
		if (obj == null)
			return;
		// The two status values are shared by reference, while the string, both entities and both
		// flags get new objects. metaInfo starts out null in the copy.
		this.indexingStatus = obj.indexingStatus;
		if (obj.indexingStatusMessage != null)
			 this.indexingStatusMessage = new String (obj.indexingStatusMessage);
		this.vmLevelFileIndexingStatus = obj.vmLevelFileIndexingStatus;
		if (obj.indexServer != null)
			 this.indexServer = new ClientEntity (obj.indexServer);
		if (obj.configPolicy != null)
			 this.configPolicy = new ConfigurationPolicyEntity (obj.configPolicy);
		if (obj.enableIndexing != null)
			this.enableIndexing = new Boolean (obj.enableIndexing);
		if (obj.enableSynchronously != null)
			this.enableSynchronously = new Boolean (obj.enableSynchronously);
	}

	/**
	 * With init true this defers to getIndexingStatus(), which has no default, so both branches
	 * return the stored value, null when unset.
	 */
	public Indexingstatus getIndexingStatus (boolean init)
	{
		if (init)
			return getIndexingStatus ();
		else
			return indexingStatus;
	}

	public Indexingstatus getIndexingStatus ()
	{
		return indexingStatus;
	}

	/**
	* Set indexingStatus
	*
	* @param indexingStatus
	*/
	public AdvancedIndexingInfo setIndexingStatus (Indexingstatus indexingStatus)
	{
		this.indexingStatus = indexingStatus;
		return this;
	}

	public String getIndexingStatusMessage (boolean init)
	{
		if (init)
			return getIndexingStatusMessage ();
		else
			return indexingStatusMessage;
	}

	public String getIndexingStatusMessage ()
	{
		// Substitutes and stores an empty string, so after this call
		// getIndexingStatusMessage(false) no longer returns null.
		if (indexingStatusMessage == null)
			indexingStatusMessage = "";
			
		return indexingStatusMessage;
	}

	/**
	* Set indexingStatusMessage
	*
	* @param indexingStatusMessage
	*/
	public AdvancedIndexingInfo setIndexingStatusMessage (String indexingStatusMessage)
	{
		this.indexingStatusMessage = indexingStatusMessage;
		return this;
	}

	public VMLevelFileIndexingStatusType getVmLevelFileIndexingStatus (boolean init)
	{
		if (init)
			return getVmLevelFileIndexingStatus ();
		else
			return vmLevelFileIndexingStatus;
	}

	public VMLevelFileIndexingStatusType getVmLevelFileIndexingStatus ()
	{
		return vmLevelFileIndexingStatus;
	}

	/**
	* Set vmLevelFileIndexingStatus
	*
	* @param vmLevelFileIndexingStatus
	*/
	public AdvancedIndexingInfo setVmLevelFileIndexingStatus (VMLevelFileIndexingStatusType vmLevelFileIndexingStatus)
	{
		this.vmLevelFileIndexingStatus = vmLevelFileIndexingStatus;
		return this;
	}

	public ClientEntity getIndexServer (boolean init)
	{
		if (init)
			return getIndexServer ();
		else
			return indexServer;
	}

	public ClientEntity getIndexServer ()
	{
		// Creates and keeps an empty ClientEntity, so callers can set properties on the result
		// without a null check; the field stays non-null afterwards.
		if (indexServer == null)
			indexServer = new ClientEntity();
			
		return indexServer;
	}

	/**
	* Set indexServer
	*
	* @param indexServer
	*/
	public AdvancedIndexingInfo setIndexServer (ClientEntity indexServer)
	{
		this.indexServer = indexServer;
		return this;
	}

	public ConfigurationPolicyEntity getConfigPolicy (boolean init)
	{
		if (init)
			return getConfigPolicy ();
		else
			return configPolicy;
	}

	public ConfigurationPolicyEntity getConfigPolicy ()
	{
		if (configPolicy == null)
			configPolicy = new ConfigurationPolicyEntity();
			
		return configPolicy;
	}

	/**
	* Set configPolicy
	*
	* @param configPolicy
	*/
	public AdvancedIndexingInfo setConfigPolicy (ConfigurationPolicyEntity configPolicy)
	{
		this.configPolicy = configPolicy;
		return this;
	}

	/**
	 * Passing false returns the raw field, where null means never set. For example, on a fresh
	 * object getEnableIndexing(false) returns null and getEnableIndexing(true) returns false and
	 * stores it, so a later getEnableIndexing(false) also returns false.
	 */
	public Boolean getEnableIndexing (boolean init)
	{
		if (init)
			return getEnableIndexing ();
		else
			return enableIndexing;
	}

	public Boolean getEnableIndexing ()
	{
		if (enableIndexing == null)
			enableIndexing = false;
			
		return enableIndexing;
	}

	/**
	* Set enableIndexing
	*
	* @param enableIndexing True if indexing is enabled for this index server.
	*/
	public AdvancedIndexingInfo setEnableIndexing (Boolean enableIndexing)
	{
		// Passing null returns the flag to the unset state, which the plain getter then reads as
		// false.
		this.enableIndexing = enableIndexing;
		return this;
	}

	public Boolean getEnableSynchronously (boolean init)
	{
		if (init)
			return getEnableSynchronously ();
		else
			return enableSynchronously;
	}

	public Boolean getEnableSynchronously ()
	{
		if (enableSynchronously == null)
			enableSynchronously = false;
			
		return enableSynchronously;
	}

	/**
	* Set enableSynchronously
	*
	* @param enableSynchronously True if selected index server is wishing to use synchronous indexing
	*/
	public AdvancedIndexingInfo setEnableSynchronously (Boolean enableSynchronously)
	{
		this.enableSynchronously = enableSynchronously;
		return this;
	}

	/**
	 * Holds extra name-value pairs outside the named properties; the list is created empty on
	 * first access and returned live, so adding to it changes this object.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		else
			return metaInfo;
	}

	public AdvancedIndexingInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add; a pair with a repeated name is
	 * appended rather than merged.
	 */
	public AdvancedIndexingInfo addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public AdvancedIndexingInfo addMetaInfo(String name, String val)
	{
		// Relies on NameValue's setters returning the instance, so the pair is built in one
		// expression.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	Returns the names of all fields of this type.
	*/
	public static List<String> getAllFields()
	{
		// Builds a new list on each call, in declaration order; metaInfo is not included, and the
		// entries match the Fields constants.
		ArrayList<String> list = new ArrayList<String>();
		list.add("indexingStatus");
		list.add("indexingStatusMessage");
		list.add("vmLevelFileIndexingStatus");
		list.add("indexServer");
		list.add("configPolicy");
		list.add("enableIndexing");
		list.add("enableSynchronously");
		return list;
	}

	/**
	 * The same property names as constants, for referring to fields by name without string
	 * literals.
	 */
	public interface Fields
	{
		String INDEXING_STATUS = "indexingStatus";
		String INDEXING_STATUS_MESSAGE = "indexingStatusMessage";
		String VM_LEVEL_FILE_INDEXING_STATUS = "vmLevelFileIndexingStatus";
		String INDEX_SERVER = "indexServer";
		String CONFIG_POLICY = "configPolicy";
		String ENABLE_INDEXING = "enableIndexing";
		String ENABLE_SYNCHRONOUSLY = "enableSynchronously";
	}

	/**
	Indicates the indexing status for a given virtual machine.
	*/
	@Text(text="Indexing status")
	protected Indexingstatus indexingStatus = null;

	/**
	Message that indicates the indexing status message.
	*/
	@Text(text="Indexing status message")
	protected String indexingStatusMessage = null;

	/**
	Indicates the VM level file indexing status.
	*/
	@Text(text="VM level file indexing status")
	protected VMLevelFileIndexingStatusType vmLevelFileIndexingStatus = null;

	/**
	Client object representing the Index Server selected for this virtual machine.
	*/
	@Text(text="Solr indexing server")
	protected ClientEntity indexServer = null;

	/**
	Configuration policy for indexing
	*/
	@Text(text="Configuration policy for indexing")
	protected ConfigurationPolicyEntity configPolicy = null;

	/**
	True if indexing is enabled for this index server.
	*/
	protected Boolean enableIndexing = null;

	/**
	True if selected index server is wishing to use synchronous indexing
	*/
	protected Boolean enableSynchronously = null;

	protected List<NameValue> metaInfo;
} // end AdvancedIndexingInfo
