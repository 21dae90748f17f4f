/*
 * Describes the indexing databases returned for a client: an application type id, a client id, a
 * subclient index flag and a list of IndexDbInfo entries, plus name-value metadata. Fields start
 * null. Each no-argument getter stores and returns a default (0, 0L, false or an empty list) when
 * its field is unset. The boolean overload with false returns the raw field. Setters return this
 * for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIdxActionLogDBInfoResp implements Serializable{

	/*
	 * Application type
	 */
	protected Integer appTypeId = null;

	/*
	 * Client id from which indexing databases will be fetched
	 */
	protected Long clientId = null;

	/**
	 * Nullable flag; null means unset, and getIsSubclientIndexEnabled() turns it into a stored
	 * false.
	 */
	protected Boolean isSubclientIndexEnabled = null;

	/*
	 * Index db list
	 */
	protected List<IndexDbInfo> indexDbInfoList = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	public interface Fields {
		String APP_TYPE_ID = "appTypeId";
		String CLIENT_ID = "clientId";
		String IS_SUBCLIENT_INDEX_ENABLED = "isSubclientIndexEnabled";
		String INDEX_DB_INFO_LIST = "indexDbInfoList";
	}

	
	public GetIdxActionLogDBInfoResp() {
		
	}
	
	/**
	 * Boxed values are copied as new instances with the same value; for example, clientId 42L
	 * becomes a distinct Long equal to 42L. A null obj leaves all fields null, and metaInfo is not
	 * carried over.
	 */
	public GetIdxActionLogDBInfoResp(GetIdxActionLogDBInfoResp obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.appTypeId != null) {
			this.appTypeId = new Integer(obj.appTypeId);
		}
	
		if(obj.clientId != null) {
			this.clientId = new Long(obj.clientId);
		}
	
		if(obj.isSubclientIndexEnabled != null) {
			this.isSubclientIndexEnabled = new Boolean(obj.isSubclientIndexEnabled);
		}
	
		if(obj.indexDbInfoList != null) {
			// Each IndexDbInfo is rebuilt through its copy constructor into a list presized to the
			// source, keeping the source order.
			this.indexDbInfoList = new ArrayList<IndexDbInfo>(obj.getIndexDbInfoList().size());
			for (IndexDbInfo listObj : obj.getIndexDbInfoList()) {
				this.indexDbInfoList.add(new IndexDbInfo(listObj));
			}
			
		}
	
	}


	/*
	 * Returns Application type
	 */
	 public  Integer getAppTypeId(boolean init) {
	 	if(init) {
	 	return getAppTypeId();
	 	}
	 	return appTypeId;
	 }

	/*
	 * Returns Application type
	 */
	 public  Integer getAppTypeId() {
	 	if(appTypeId == null) {
	 	appTypeId = 0;
	 	}
	 	return appTypeId;
	 }
	
	/*
	 * Sets Application type
	 */
	public GetIdxActionLogDBInfoResp setAppTypeId(Integer appTypeId) {
		this.appTypeId = appTypeId;
		return this;
	}

	
	/*
	 * Returns Client id from which indexing databases will be fetched
	 */
	 public  Long getClientId(boolean init) {
	 	if(init) {
	 	return getClientId();
	 	}
	 	return clientId;
	 }

	/*
	 * Returns Client id from which indexing databases will be fetched
	 */
	 public  Long getClientId() {
	 	if(clientId == null) {
	 	// The 0L default hides the difference between unset and a set 0; only getClientId(false)
	 	// shows null.
	 	clientId = 0L;
	 	}
	 	return clientId;
	 }
	
	/*
	 * Sets Client id from which indexing databases will be fetched
	 */
	public GetIdxActionLogDBInfoResp setClientId(Long clientId) {
		this.clientId = clientId;
		return this;
	}

	
	/**
	 * Passing true delegates to the lazy getter, which stores false when unset; passing false
	 * returns the field as is.
	 */
	public  Boolean getIsSubclientIndexEnabled(boolean init) {
	 	if(init) {
	 	return getIsSubclientIndexEnabled();
	 	}
	 	return isSubclientIndexEnabled;
	 }

	 public  Boolean getIsSubclientIndexEnabled() {
	 	if(isSubclientIndexEnabled == null) {
	 	isSubclientIndexEnabled = false;
	 	}
	 	return isSubclientIndexEnabled;
	 }
	
	public GetIdxActionLogDBInfoResp setIsSubclientIndexEnabled(Boolean isSubclientIndexEnabled) {
		this.isSubclientIndexEnabled = isSubclientIndexEnabled;
		return this;
	}

	
	/*
	 * Returns Index db list
	 */
	 public List<IndexDbInfo> getIndexDbInfoList(boolean init) {
	 	if(init) {
	 	return getIndexDbInfoList();
	 	}
	 	return indexDbInfoList;
	 }

	/*
	 * Returns Index db list
	 */
	 public List<IndexDbInfo> getIndexDbInfoList() {
	 	if(indexDbInfoList == null) {
	 		indexDbInfoList = new ArrayList<IndexDbInfo>();
	 	}
	 	return indexDbInfoList;
	 }
	
	/*
	 * Sets Index db list
	 */
	public GetIdxActionLogDBInfoResp setIndexDbInfoList(List<IndexDbInfo> indexDbInfoList) {
		this.indexDbInfoList = indexDbInfoList;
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
	public GetIdxActionLogDBInfoResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetIdxActionLogDBInfoResp addMetaInfo(NameValue nv) {
		// Appends through getMetaInfo, so the first call creates the list.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetIdxActionLogDBInfoResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// A fresh list per call with the four names from Fields; metaInfo is not included.
		List<String> list = new ArrayList<String>();
		list.add("appTypeId");
		list.add("clientId");
		list.add("isSubclientIndexEnabled");
		list.add("indexDbInfoList");
		return list;
	}


}
