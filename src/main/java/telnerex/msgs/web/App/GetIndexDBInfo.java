/*
 * Holds a list of IndexDbInfo entries together with a retention-details flag, a time value as a
 * Long, an application id and name-value metadata. Fields start null. The no-argument getters
 * store a default (an empty list, false, 0L or 0) on the first read of an unset field. The boolean
 * overloads with false return the raw value. The copy constructor rebuilds each list entry through
 * IndexDbInfo's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIndexDBInfo implements Serializable{

	/*
	 * List of indexing db objects
	 */
	protected List<IndexDbInfo> indexDbInfoList = null;

	/*
	 * Whether to fetch retention details or agt browse info
	 */
	protected Boolean fetchRetentionDetails = null;

	/*
	 * Current time on the commcell console
	 */
	protected Long presentCSTime = null;

	/*
	 * Application id of idx bkp info
	 */
	protected Integer idxBkpAppId = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	/**
	 * Names matching the fields, in the same order as getAllFields; metaInfo is absent from both.
	 */
	public interface Fields {
		String INDEX_DB_INFO_LIST = "indexDbInfoList";
		String FETCH_RETENTION_DETAILS = "fetchRetentionDetails";
		String PRESENT_CSTIME = "presentCSTime";
		String IDX_BKP_APP_ID = "idxBkpAppId";
	}

	
	public GetIndexDBInfo() {
		
	}
	
	/**
	 * A null obj gives an object with every field null; metaInfo is never copied.
	 */
	public GetIndexDBInfo(GetIndexDBInfo obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.indexDbInfoList != null) {
			// obj.getIndexDbInfoList() returns the existing list here because the field was
			// checked to be non-null. The copy is presized to it, and each entry is built anew in
			// the same order.
			this.indexDbInfoList = new ArrayList<IndexDbInfo>(obj.getIndexDbInfoList().size());
			for (IndexDbInfo listObj : obj.getIndexDbInfoList()) {
				this.indexDbInfoList.add(new IndexDbInfo(listObj));
			}
			
		}
	
		if(obj.fetchRetentionDetails != null) {
			this.fetchRetentionDetails = new Boolean(obj.fetchRetentionDetails);
		}
	
		if(obj.presentCSTime != null) {
			this.presentCSTime = new Long(obj.presentCSTime);
		}
	
		if(obj.idxBkpAppId != null) {
			this.idxBkpAppId = new Integer(obj.idxBkpAppId);
		}
	
	}


	/*
	 * Returns List of indexing db objects
	 */
	 public List<IndexDbInfo> getIndexDbInfoList(boolean init) {
	 	if(init) {
	 	return getIndexDbInfoList();
	 	}
	 	// With init false this may return null; with true it returns a stored list, never null.
	 	return indexDbInfoList;
	 }

	/*
	 * Returns List of indexing db objects
	 */
	 public List<IndexDbInfo> getIndexDbInfoList() {
	 	if(indexDbInfoList == null) {
	 		indexDbInfoList = new ArrayList<IndexDbInfo>();
	 	}
	 	return indexDbInfoList;
	 }
	
	/*
	 * Sets List of indexing db objects
	 */
	public GetIndexDBInfo setIndexDbInfoList(List<IndexDbInfo> indexDbInfoList) {
		this.indexDbInfoList = indexDbInfoList;
		return this;
	}

	
	/*
	 * Returns Whether to fetch retention details or agt browse info
	 */
	 public  Boolean getFetchRetentionDetails(boolean init) {
	 	if(init) {
	 	return getFetchRetentionDetails();
	 	}
	 	return fetchRetentionDetails;
	 }

	/*
	 * Returns Whether to fetch retention details or agt browse info
	 */
	 public  Boolean getFetchRetentionDetails() {
	 	if(fetchRetentionDetails == null) {
	 	// The unset flag becomes false and is stored, so getFetchRetentionDetails(false) returns
	 	// false after this call.
	 	fetchRetentionDetails = new Boolean(false);
	 	}
	 	return fetchRetentionDetails;
	 }
	
	/*
	 * Sets Whether to fetch retention details or agt browse info
	 */
	public GetIndexDBInfo setFetchRetentionDetails(Boolean fetchRetentionDetails) {
		this.fetchRetentionDetails = fetchRetentionDetails;
		return this;
	}

	
	/*
	 * Returns Current time on the commcell console
	 */
	 public  Long getPresentCSTime(boolean init) {
	 	if(init) {
	 	return getPresentCSTime();
	 	}
	 	return presentCSTime;
	 }

	/*
	 * Returns Current time on the commcell console
	 */
	 public  Long getPresentCSTime() {
	 	if(presentCSTime == null) {
	 	// An unset time reads as 0L, the same as a set 0; only the false overload shows null.
	 	presentCSTime = 0L;
	 	}
	 	return presentCSTime;
	 }
	
	/*
	 * Sets Current time on the commcell console
	 */
	public GetIndexDBInfo setPresentCSTime(Long presentCSTime) {
		this.presentCSTime = presentCSTime;
		return this;
	}

	
	/*
	 * Returns Application id of idx bkp info
	 */
	 public  Integer getIdxBkpAppId(boolean init) {
	 	if(init) {
	 	return getIdxBkpAppId();
	 	}
	 	return idxBkpAppId;
	 }

	/*
	 * Returns Application id of idx bkp info
	 */
	 public  Integer getIdxBkpAppId() {
	 	if(idxBkpAppId == null) {
	 	// Defaults to 0 and stores it on the first read.
	 	idxBkpAppId = 0;
	 	}
	 	return idxBkpAppId;
	 }
	
	/*
	 * Sets Application id of idx bkp info
	 */
	public GetIndexDBInfo setIdxBkpAppId(Integer idxBkpAppId) {
		this.idxBkpAppId = idxBkpAppId;
		return this;
	}

	
	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo() {
	 	if(metaInfo == null) {
	 		metaInfo = new ArrayList<NameValue>();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo(boolean init) {
	 	if(init) {
	 		return getMetaInfo();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Sets Property list for configuring custom behavior if any
	 */
	public GetIndexDBInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetIndexDBInfo addMetaInfo(NameValue nv) {
		// Appends through getMetaInfo, creating the list on the first add.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetIndexDBInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// A new list on every call, so callers can change it freely.
		List<String> list = new ArrayList<String>();
		list.add("indexDbInfoList");
		list.add("fetchRetentionDetails");
		list.add("presentCSTime");
		list.add("idxBkpAppId");
		return list;
	}


}
