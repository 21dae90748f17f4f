/*
 * Names an application id and a copy precedence for fetching a job list, with optional name-value
 * metadata. Both ids start null. They read as 0 through the no-argument getters, which store that
 * 0, while the boolean overload with false returns the raw field. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobListToBrowse implements Serializable{

	/*
	 * Id of the application for which job list should be fetched
	 */
	protected Integer appId = null;

	/*
	 * Copy precedence for fetching jobs
	 */
	protected Integer copyPrecedence = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	public interface Fields {
		String APP_ID = "appId";
		String COPY_PRECEDENCE = "copyPrecedence";
	}

	
	public GetJobListToBrowse() {
		
	}
	
	/**
	 * A null obj yields all-null fields. Otherwise each non-null Integer is copied as a new
	 * instance with the same value. metaInfo is not carried over.
	 */
	public GetJobListToBrowse(GetJobListToBrowse obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.appId != null) {
			this.appId = new Integer(obj.appId);
		}
	
		if(obj.copyPrecedence != null) {
			this.copyPrecedence = new Integer(obj.copyPrecedence);
		}
	
	}


	/*
	 * Returns Id of the application for which job list should be fetched
	 */
	 public  Integer getAppId(boolean init) {
	 	if(init) {
	 	return getAppId();
	 	}
	 	return appId;
	 }

	/*
	 * Returns Id of the application for which job list should be fetched
	 */
	 public  Integer getAppId() {
	 	if(appId == null) {
	 	// For example, a new object returns 0 here and getAppId(false) then returns 0 rather than
	 	// null.
	 	appId = 0;
	 	}
	 	return appId;
	 }
	
	/*
	 * Sets Id of the application for which job list should be fetched
	 */
	public GetJobListToBrowse setAppId(Integer appId) {
		this.appId = appId;
		return this;
	}

	
	/*
	 * Returns Copy precedence for fetching jobs
	 */
	 public  Integer getCopyPrecedence(boolean init) {
	 	if(init) {
	 	return getCopyPrecedence();
	 	}
	 	return copyPrecedence;
	 }

	/*
	 * Returns Copy precedence for fetching jobs
	 */
	 public  Integer getCopyPrecedence() {
	 	if(copyPrecedence == null) {
	 	// An unset copy precedence becomes a stored 0, the same as an explicit 0 to any reader of
	 	// this getter.
	 	copyPrecedence = 0;
	 	}
	 	return copyPrecedence;
	 }
	
	/*
	 * Sets Copy precedence for fetching jobs
	 */
	public GetJobListToBrowse setCopyPrecedence(Integer copyPrecedence) {
		// Null is accepted and resets the field to unset.
		this.copyPrecedence = copyPrecedence;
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
	public GetJobListToBrowse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetJobListToBrowse addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo so the first add creates the list; no check for duplicate
		// names.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetJobListToBrowse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// A fresh list each call with the two field names in declaration order.
		List<String> list = new ArrayList<String>();
		list.add("appId");
		list.add("copyPrecedence");
		return list;
	}


}
