/*
 * Carries a post-job request for advanced indexing: a job id and status, a list of media agent
 * clients, additional post-job info, a generic entity, indexing info and name/value metaInfo.
 * Fields stay null until they are set or read. The no-argument getters create and store a default
 * (0 or a new object), so calls on the returned value never meet null. The boolean overloads with
 * false expose the unset state instead. The copy constructor duplicates a request field by field,
 * and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
    public class HandleAdvancedIndexingPostJobRequest implements Serializable{
	
	/**
	 * Holds one constant per data field, in the same order as getAllFields; metaInfo has none.
	 */
	public interface Fields{
		public static final String JOB_ID = "jobID";
		public static final String JOB_STATUS = "jobStatus";
		public static final String MEDIA_AGENTS = "mediaAgents";
		public static final String ADDITIONAL_INFO = "additionalInfo";
		public static final String ENTITY = "entity";
		public static final String INDEXING_INFO = "indexingInfo";
	};

    protected Integer jobID = null;
    protected Integer jobStatus = null;
    

    protected List<ClientEntity> mediaAgents = null;
    protected AdditionalInfoPostJobRequest additionalInfo = null;
    protected GenericEntity entity = null;
    protected AdvancedIndexingInfo indexingInfo = null;
    public HandleAdvancedIndexingPostJobRequest()
    {
    }
	/**
	 * A null source yields an all-null request. jobID and jobStatus get fresh Integer objects with
	 * equal values, and the nested objects go through their own copy constructors.
	 */
	public HandleAdvancedIndexingPostJobRequest(HandleAdvancedIndexingPostJobRequest obj)
	{
		if(obj == null){return ;}
		if(obj.jobID != null){this.jobID = new Integer(obj.jobID);}
		if(obj.jobStatus != null){this.jobStatus = new Integer(obj.jobStatus);}
		if(obj.mediaAgents != null)
		{
			// The list is rebuilt with each ClientEntity copied, so adding or removing agents in
			// one request leaves the other's list unchanged.
			this.mediaAgents = new ArrayList<ClientEntity>(obj.getMediaAgents().size());
			for(ClientEntity listObj : obj.getMediaAgents())
			{
				this.mediaAgents.add(new ClientEntity(listObj));
			}
		}
		if(obj.additionalInfo != null){this.additionalInfo = new AdditionalInfoPostJobRequest(obj.additionalInfo);}
		if(obj.entity != null){this.entity = new GenericEntity(obj.entity);}
		if(obj.indexingInfo != null){this.indexingInfo = new AdvancedIndexingInfo(obj.indexingInfo);}
	}
	
	public Integer getJobID(boolean init){
		if(init) {return getJobID();}
		return this.jobID;
	}
	
	/**
	 * Returns 0 rather than null when unset and keeps that 0 in the field, so a later check with
	 * getJobID(false) no longer sees the id as absent.
	 */
	public Integer getJobID(){
		if(this.jobID == null)
		{
			this.jobID = 0;
		}
		return this.jobID;
	}
	public HandleAdvancedIndexingPostJobRequest setJobID(Integer jobID){
		this.jobID = jobID;						
		return this;
	}
	
	public Integer getJobStatus(boolean init){
		if(init) {return getJobStatus();}
		return this.jobStatus;
	}
	
	public Integer getJobStatus(){
		if(this.jobStatus == null)
		{
			this.jobStatus = 0;
		}
		return this.jobStatus;
	}
	public HandleAdvancedIndexingPostJobRequest setJobStatus(Integer jobStatus){
		this.jobStatus = jobStatus;						
		return this;
	}
	
	/**
	 * With true this delegates to getMediaAgents() and may allocate an empty list; with false it
	 * can return null.
	 */
	public List<ClientEntity> getMediaAgents(boolean init){
		if(init) {return getMediaAgents();}
		return this.mediaAgents;
	}
	
	public List<ClientEntity> getMediaAgents(){
		if(this.mediaAgents == null)
		{
			this.mediaAgents = new ArrayList<ClientEntity>();
		}
		return this.mediaAgents;
	}
	
	/**
	 * Keeps the passed list itself without copying; null returns the field to unset.
	 */
	public HandleAdvancedIndexingPostJobRequest setMediaAgents(List<ClientEntity> mediaAgents)
	{					 
		this.mediaAgents = mediaAgents;			
		return this;
	}
	
	public AdditionalInfoPostJobRequest getAdditionalInfo(boolean init){
		if(init) {return getAdditionalInfo();}
		return this.additionalInfo;
	}
	
	public AdditionalInfoPostJobRequest getAdditionalInfo(){
		if(this.additionalInfo == null)
		{
			this.additionalInfo = new AdditionalInfoPostJobRequest();
		}
		return this.additionalInfo;
	}
	public HandleAdvancedIndexingPostJobRequest setAdditionalInfo(AdditionalInfoPostJobRequest additionalInfo){
		this.additionalInfo = additionalInfo;						
		return this;
	}
	
	public GenericEntity getEntity(boolean init){
		if(init) {return getEntity();}
		return this.entity;
	}
	
	/**
	 * Allocates an empty GenericEntity on first read, which then stays attached to this request.
	 */
	public GenericEntity getEntity(){
		if(this.entity == null)
		{
			this.entity = new GenericEntity();
		}
		return this.entity;
	}
	public HandleAdvancedIndexingPostJobRequest setEntity(GenericEntity entity){
		this.entity = entity;						
		return this;
	}
	
	public AdvancedIndexingInfo getIndexingInfo(boolean init){
		if(init) {return getIndexingInfo();}
		return this.indexingInfo;
	}
	
	public AdvancedIndexingInfo getIndexingInfo(){
		if(this.indexingInfo == null)
		{
			this.indexingInfo = new AdvancedIndexingInfo();
		}
		return this.indexingInfo;
	}
	public HandleAdvancedIndexingPostJobRequest setIndexingInfo(AdvancedIndexingInfo indexingInfo){
		this.indexingInfo = indexingInfo;						
		return this;
	}
	
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		 if(this.metaInfo == null ) { this.metaInfo = new ArrayList<NameValue>(); } 
		 return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean bGetRef)
	{
		if(bGetRef) { return getMetaInfo(); }
		return this.metaInfo;		
	}
	public HandleAdvancedIndexingPostJobRequest setMetaInfo( List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo() so the list exists before the add.
	 */
	public HandleAdvancedIndexingPostJobRequest addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a new NameValue and reuses the single-argument overload; name and value
	 * are passed on as given, null included.
	 */
	public HandleAdvancedIndexingPostJobRequest addMetaInfo(String name, String val){
		NameValue nv = new NameValue()
						.setName(name)
						.setValue(val);
		return addMetaInfo(nv);
	}
	
	/**
	 * Returns a new mutable list each time, so a caller editing it does not affect later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("jobID");
		list.add("jobStatus");
		list.add("mediaAgents");
		list.add("additionalInfo");
		list.add("entity");
		list.add("indexingInfo");
		return list;
	}
}
