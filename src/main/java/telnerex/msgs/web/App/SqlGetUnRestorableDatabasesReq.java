/*
 * Carries the single client id for the request named in @StoredProcedure below. It follows the
 * same getter and setter pattern as the other beans, and its metaInfo list is filled through
 * addMetaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="SqlGetUnRestorableDatabases")
public class SqlGetUnRestorableDatabasesReq implements Serializable {
	protected Long clientId=null;

	protected List<NameValue> metaInfo;

	public SqlGetUnRestorableDatabasesReq() {}

	/**
	 * Copies only clientId, boxed again. metaInfo is left null on the copy.
	 */
	public SqlGetUnRestorableDatabasesReq(SqlGetUnRestorableDatabasesReq obj) {
		if (obj == null) {
		    return;
		}
		if (obj.clientId != null) {
		    this.clientId = new Long(obj.clientId.longValue() );
		}
	}

	public Long getClientId(boolean init) {
		if (init) {
			return getClientId();
		}
		return clientId;
	}

	/**
	 * On a fresh request this stores 0, so getClientId(false) also returns 0 after this call
	 * instead of null.
	 */
	public Long getClientId() {
	if (clientId==null) {
		clientId=new Long(0);
	}

		return clientId;
	}

	public SqlGetUnRestorableDatabasesReq setClientId(Long clientId) {
	    this.clientId = clientId;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
		    metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SqlGetUnRestorableDatabasesReq setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
		return this;
	}

	public SqlGetUnRestorableDatabasesReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public SqlGetUnRestorableDatabasesReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Lists only clientId, matching the single constant in Fields.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		 list.add("clientId");
		return list;
	}	

	public interface Fields {
		String CLIENT_ID="clientId";
	}
}
