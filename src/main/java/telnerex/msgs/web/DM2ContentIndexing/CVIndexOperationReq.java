/*
 * Request message for an index operation: the operation type, search criteria, delete option, job
 * id, bulk and live-update flags, CIServers entity info, custom properties and delete-metadata
 * settings. Fields start null. Most no-argument getters store and return a default: false, 0L, or
 * a new empty nested object. The getter taking false returns the raw value. opType alone has no
 * default. The copy constructor deep-copies every nested object through that type's copy
 * constructor, while enum and wrapper values are shared.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVIndexOperationReq implements Serializable {

public interface Fields {
		
		public static final String OP_TYPE = "opType";
		public static final String SEARCH_REQ = "searchReq";
		public static final String BULK_MODE = "bulkMode";
		public static final String DELETE_OPTION = "deleteOption";
		public static final String JOB_ID = "jobId";
		public static final String LIVE_UPDATE_MODE = "liveUpdateMode";
		public static final String INPUT_ENTITY_INFO = "inputEntityInfo";
		public static final String CUSTOM_PROPERTIES = "customProperties";
		public static final String DELETE_METADATA = "deleteMetadata";

	}
	
	protected CVIndexOpType opType = null;
	@Text(text="Criteria")
	protected CVSearchReq searchReq = null;
	protected Boolean bulkMode = null;
	@Text(text="Delete Option")
	protected CVDeleteOption deleteOption = null;
	@Text(text="Job ID")
	protected Long jobId = null;
	protected Boolean liveUpdateMode = null;
	protected CIServers inputEntityInfo = null;
	protected NameValueMaps customProperties = null;
	protected DeleteMetadata deleteMetadata = null;

	protected List<NameValue> metaInfo;
	
	public CVIndexOperationReq() {
		super();
	}

	/**
	 * Nested objects are read straight from obj's fields rather than through getters, so a null
	 * part stays null and the source is never given empty defaults. metaInfo is not copied.
	 */
	public CVIndexOperationReq(CVIndexOperationReq obj){
		super();
		if(obj == null){return;} 
		// getOpType(false) and getOpType() behave alike, since opType never gets a default.
		this.opType = (obj.getOpType(false));
		if(obj.searchReq != null){this.searchReq = new CVSearchReq(obj.searchReq);} 
		this.bulkMode = (obj.getBulkMode(false));
		if(obj.deleteOption != null){this.deleteOption = new CVDeleteOption(obj.deleteOption);} 
		this.jobId = (obj.getJobId(false));
		this.liveUpdateMode = (obj.getLiveUpdateMode(false));
		if(obj.inputEntityInfo != null){this.inputEntityInfo = new CIServers(obj.inputEntityInfo);} 
		if(obj.customProperties != null){this.customProperties = new NameValueMaps(obj.customProperties);} 
		if(obj.deleteMetadata != null){this.deleteMetadata = new DeleteMetadata(obj.deleteMetadata);} 
	}

	public CVIndexOpType getOpType(boolean init){if (init) return getOpType(); return opType;}
	/**
	 * Unlike the other getters this may return null; callers must set opType or handle null.
	 */
	public CVIndexOpType getOpType(){return opType;}
	
	public CVIndexOperationReq setOpType(CVIndexOpType 	val){this.opType = val; return this;}
	
	public CVSearchReq getSearchReq(boolean init){if (init) return getSearchReq(); return searchReq;}
	/**
	 * The first call creates an empty CVSearchReq and keeps it, so changes made through the
	 * returned object persist in this request.
	 */
	public CVSearchReq getSearchReq(){if (searchReq == null) {searchReq = new CVSearchReq();} return searchReq;}
	
	/**
	 * Stores the reference as given; null returns the field to unset, and the next getSearchReq()
	 * creates a fresh empty one.
	 */
	public CVIndexOperationReq setSearchReq(CVSearchReq val){this.searchReq = val; return this;}
	
	public Boolean getBulkMode(boolean init){if (init) return getBulkMode(); return bulkMode;}
	public Boolean getBulkMode(){if (bulkMode == null) {bulkMode = (Boolean)false;} return bulkMode;}
	
	public CVIndexOperationReq setBulkMode(Boolean 	val){this.bulkMode = val; return this;}
	
	public CVDeleteOption getDeleteOption(boolean init){if (init) return getDeleteOption(); return deleteOption;}
	/**
	 * Same create-and-keep rule as getSearchReq: the empty CVDeleteOption lives on in this request
	 * after the first call.
	 */
	public CVDeleteOption getDeleteOption(){if (deleteOption == null) {deleteOption = new CVDeleteOption();} return deleteOption;}
	
	public CVIndexOperationReq setDeleteOption(CVDeleteOption val){this.deleteOption = val; return this;}
	
	public Long getJobId(boolean init){if (init) return getJobId(); return jobId;}
	/**
	 * An unset jobId reads as 0L, and that 0 is then stored, so getJobId(false) can no longer tell
	 * it was never set.
	 */
	public Long getJobId(){if (jobId == null) {jobId = (Long)0l;} return jobId;}
	
	public CVIndexOperationReq setJobId(Long 	val){this.jobId = val; return this;}
	
	public Boolean getLiveUpdateMode(boolean init){if (init) return getLiveUpdateMode(); return liveUpdateMode;}
	public Boolean getLiveUpdateMode(){if (liveUpdateMode == null) {liveUpdateMode = (Boolean)false;} return liveUpdateMode;}
	
	public CVIndexOperationReq setLiveUpdateMode(Boolean 	val){this.liveUpdateMode = val; return this;}
	
	public CIServers getInputEntityInfo(boolean init){if (init) return getInputEntityInfo(); return inputEntityInfo;}
	/**
	 * inputEntityInfo, customProperties and deleteMetadata each get a new empty object on first
	 * read, in the same way.
	 */
	public CIServers getInputEntityInfo(){if (inputEntityInfo == null) {inputEntityInfo = new CIServers();} return inputEntityInfo;}
	
	public CVIndexOperationReq setInputEntityInfo(CIServers val){this.inputEntityInfo = val; return this;}
	
	public NameValueMaps getCustomProperties(boolean init){if (init) return getCustomProperties(); return customProperties;}
	public NameValueMaps getCustomProperties(){if (customProperties == null) {customProperties = new NameValueMaps();} return customProperties;}
	
	public CVIndexOperationReq setCustomProperties(NameValueMaps val){this.customProperties = val; return this;}
	
	public DeleteMetadata getDeleteMetadata(boolean init){if (init) return getDeleteMetadata(); return deleteMetadata;}
	public DeleteMetadata getDeleteMetadata(){if (deleteMetadata == null) {deleteMetadata = new DeleteMetadata();} return deleteMetadata;}
	
	public CVIndexOperationReq setDeleteMetadata(DeleteMetadata val){this.deleteMetadata = val; return this;}
	
	
	public List<NameValue> getMetaInfo(){if (metaInfo == null) {metaInfo = new ArrayList<NameValue>();} return metaInfo;}
	public List<NameValue> getMetaInfo(boolean init){if (init) return getMetaInfo(); return metaInfo;}
		
	public CVIndexOperationReq setMetaInfo(List<NameValue> metaInfo){this.metaInfo = metaInfo; return this;}
	/**
	 * Appends without checking for an existing name, creating the list on first use.
	 */
	public CVIndexOperationReq addMetaInfo(NameValue nv){getMetaInfo().add(nv); return this;}
	public CVIndexOperationReq addMetaInfo(String name,String val){return (addMetaInfo(new NameValue().setName(name).setValue(val)));}
		
	
	/**
	 * Returns the nine names in Fields order as a new list on each call; metaInfo is not among
	 * them.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.OP_TYPE);
		list.add(Fields.SEARCH_REQ);
		list.add(Fields.BULK_MODE);
		list.add(Fields.DELETE_OPTION);
		list.add(Fields.JOB_ID);
		list.add(Fields.LIVE_UPDATE_MODE);
		list.add(Fields.INPUT_ENTITY_INFO);
		list.add(Fields.CUSTOM_PROPERTIES);
		list.add(Fields.DELETE_METADATA);
		return list;
	}

	
}
