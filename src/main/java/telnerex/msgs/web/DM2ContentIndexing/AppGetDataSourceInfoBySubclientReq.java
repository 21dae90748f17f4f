/*
 * Request carrying an optional Integer appId and a NameValue metadata list, both null until set or
 * read through a defaulting getter. The no-argument getters store their default (0 or an empty
 * list) in the field. After that, a raw read with false sees the default instead of null. Setters
 * and the add methods return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppGetDataSourceInfoBySubclientReq implements Serializable {

	public AppGetDataSourceInfoBySubclientReq() {
		super();
	}

	public AppGetDataSourceInfoBySubclientReq(AppGetDataSourceInfoBySubclientReq obj) {
		if ( obj == null ) {
			return;
		}

		// Only appId is taken from the source; a null source or a null appId leaves this appId
		// null.
		if ( obj.appId != null ) {
			this.appId = new Integer(obj.appId.intValue());
		}
	
	
    }

	protected Integer appId = null;

    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	public interface Fields {
		String APP_ID = "appId";
	}


	public Integer getAppId(boolean init) {
		if( init ) {
			return getAppId();
		}
		return appId;
	}
	public Integer getAppId() {
		if ( appId == null ) {
			appId = 0;
		}
		return appId;
	}
	public AppGetDataSourceInfoBySubclientReq setAppId(Integer appId){
		this.appId = appId;
		return this;
	}

// meta info	
	public java.util.List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return metaInfo;
	}	
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public AppGetDataSourceInfoBySubclientReq setMetaInfo(java.util.List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public AppGetDataSourceInfoBySubclientReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue and appends it; a repeated name is appended again as a
	 * second entry, not merged.
	 */
	public AppGetDataSourceInfoBySubclientReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.APP_ID);
		return list;
	}

}
