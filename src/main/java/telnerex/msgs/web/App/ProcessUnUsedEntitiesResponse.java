/*
 * Carries the result of an unused-entity query: an error object plus four lists of
 * UnUsedEntityInfo for agents, instances, backupsets and subclients. The copy constructor
 * deep-copies the error and every list element. The accessors follow one pattern: the no-argument
 * getter lazily creates and stores an empty value, and the flagged getter returns the raw field
 * when the flag is false. The setters store the given reference and return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessUnUsedEntitiesResponse implements Serializable  {

	protected List<NameValue> metaInfo;
	/**
	 * Starts null, and getError() replaces a null with a fresh GenericResp, so callers of that
	 * getter never see null.
	 */
	protected GenericResp error = null;
	protected List<UnUsedEntityInfo> unusedAgent = null;
	protected List<UnUsedEntityInfo> unusedInstance = null;
	protected List<UnUsedEntityInfo> unusedBackupset = null;
	protected List<UnUsedEntityInfo> unusedSubclient = null;


	public ProcessUnUsedEntitiesResponse(){}

	/**
	 * Deep copy: each list is rebuilt with a copy of every element, so changes to the copy's lists
	 * or entries never touch the source. metaInfo is not copied and stays null.
	 */
	public ProcessUnUsedEntitiesResponse(ProcessUnUsedEntitiesResponse obj)
	{
		if(obj == null) return;

		if( obj.error != null)
			this.error = new GenericResp(obj.error);
		else this.error = null;
		if( obj.unusedAgent != null) {
			// obj.getUnusedAgent() is only reached after the field is known to be non-null, so the
			// lazy creation in the getter never runs on the source here. The capacity is presized
			// to the source size. The same guard protects the three lists that follow.
			this.unusedAgent = new ArrayList<UnUsedEntityInfo>(obj.getUnusedAgent().size());
			for (UnUsedEntityInfo listObj : obj.getUnusedAgent() ) {
				this.unusedAgent.add(new UnUsedEntityInfo(listObj));
			}
		}
		else this.unusedAgent = null;
		if( obj.unusedInstance != null) {
			this.unusedInstance = new ArrayList<UnUsedEntityInfo>(obj.getUnusedInstance().size());
			for (UnUsedEntityInfo listObj : obj.getUnusedInstance() ) {
				this.unusedInstance.add(new UnUsedEntityInfo(listObj));
			}
		}
		else this.unusedInstance = null;
		if( obj.unusedBackupset != null) {
			this.unusedBackupset = new ArrayList<UnUsedEntityInfo>(obj.getUnusedBackupset().size());
			for (UnUsedEntityInfo listObj : obj.getUnusedBackupset() ) {
				this.unusedBackupset.add(new UnUsedEntityInfo(listObj));
			}
		}
		else this.unusedBackupset = null;
		if( obj.unusedSubclient != null) {
			this.unusedSubclient = new ArrayList<UnUsedEntityInfo>(obj.getUnusedSubclient().size());
			for (UnUsedEntityInfo listObj : obj.getUnusedSubclient() ) {
				this.unusedSubclient.add(new UnUsedEntityInfo(listObj));
			}
		}
		else this.unusedSubclient = null;
	}
	
		
	/**
	 * With init false this returns null for an unset error, without creating a GenericResp.
	 */
	public GenericResp getError (boolean init){
		if(init) return getError();
		return error;
	}
	
	/**
	 * Calling this on a fresh object stores a new GenericResp, which becomes part of the object's
	 * state from then on.
	 */
	public GenericResp getError ()
	{
		if(this.error == null )
			error = new GenericResp();
		return error;
	}
	
	public ProcessUnUsedEntitiesResponse setError(GenericResp error) {
		this.error = error;
		return this;
	}
		
	public List<UnUsedEntityInfo> getUnusedAgent (boolean init){
		if(init) return getUnusedAgent();
		return unusedAgent;
	}
	
	public List<UnUsedEntityInfo> getUnusedAgent ()
	{
		if(this.unusedAgent == null )
			unusedAgent = new ArrayList<UnUsedEntityInfo>();
		return unusedAgent;
	}
	
	/**
	 * The caller's list is stored as is, so later changes to that list show up here. Passing null
	 * resets the field to unset.
	 */
	public ProcessUnUsedEntitiesResponse setUnusedAgent(List<UnUsedEntityInfo> unusedAgent) {
		this.unusedAgent = unusedAgent;
		return this;
	}
		
	public List<UnUsedEntityInfo> getUnusedInstance (boolean init){
		if(init) return getUnusedInstance();
		return unusedInstance;
	}
	
	public List<UnUsedEntityInfo> getUnusedInstance ()
	{
		if(this.unusedInstance == null )
			unusedInstance = new ArrayList<UnUsedEntityInfo>();
		return unusedInstance;
	}
	
	public ProcessUnUsedEntitiesResponse setUnusedInstance(List<UnUsedEntityInfo> unusedInstance) {
		this.unusedInstance = unusedInstance;
		return this;
	}
		
	public List<UnUsedEntityInfo> getUnusedBackupset (boolean init){
		if(init) return getUnusedBackupset();
		return unusedBackupset;
	}
	
	/**
	 * Same lazy pattern as getUnusedAgent(). The returned list is the stored field, so adding to
	 * it changes this response.
	 */
	public List<UnUsedEntityInfo> getUnusedBackupset ()
	{
		if(this.unusedBackupset == null )
			unusedBackupset = new ArrayList<UnUsedEntityInfo>();
		return unusedBackupset;
	}
	
	public ProcessUnUsedEntitiesResponse setUnusedBackupset(List<UnUsedEntityInfo> unusedBackupset) {
		this.unusedBackupset = unusedBackupset;
		return this;
	}
		
	public List<UnUsedEntityInfo> getUnusedSubclient (boolean init){
		if(init) return getUnusedSubclient();
		return unusedSubclient;
	}
	
	public List<UnUsedEntityInfo> getUnusedSubclient ()
	{
		if(this.unusedSubclient == null )
			unusedSubclient = new ArrayList<UnUsedEntityInfo>();
		return unusedSubclient;
	}
	
	public ProcessUnUsedEntitiesResponse setUnusedSubclient(List<UnUsedEntityInfo> unusedSubclient) {
		this.unusedSubclient = unusedSubclient;
		return this;
	}
	

	/**
	 * Lazily creates the metadata list, so repeated addMetaInfo calls all append to the same list.
	 */
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo (boolean init){
		if(init) return getMetaInfo();
		return metaInfo;
	}

	public ProcessUnUsedEntitiesResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public ProcessUnUsedEntitiesResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public ProcessUnUsedEntitiesResponse addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}

	/////////////////////////////////////////////////////////////////////////////////////
	public static List<String> getAllFields () {
		// Names come from Fields in declaration order. metaInfo is not included.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR);
		list.add(Fields.UNUSED_AGENT);
		list.add(Fields.UNUSED_INSTANCE);
		list.add(Fields.UNUSED_BACKUPSET);
		list.add(Fields.UNUSED_SUBCLIENT);
		return list;
	}
	/////////////////////////////////////////////////////////////////////////////////////
	public interface Fields {
		public static final String ERROR = "error";
		public static final String UNUSED_AGENT = "unusedAgent";
		public static final String UNUSED_INSTANCE = "unusedInstance";
		public static final String UNUSED_BACKUPSET = "unusedBackupset";
		public static final String UNUSED_SUBCLIENT = "unusedSubclient";

	}
	/////////////////////////////////////////////////////////////////////////////////////

}
