/*
 * Carries a BrowseTimeRange, a GenericResp error and a NameValue metadata list, each null until it
 * is set or first read. Each no-argument getter creates an empty default and keeps it in the
 * field. The boolean getters return the raw field when passed false, so callers can tell an absent
 * value from an empty default without creating one. Setters and addMetaInfo return this so calls
 * can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.BrowseTimeRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnomalyTimeRangeResp implements Serializable {

	public AnomalyTimeRangeResp() {
		super();
	}

	/**
	 * Copies timeRange and error through their own copy constructors, and only when they are
	 * present. A null source, or a null field in it, leaves that field null here.
	 */
	public AnomalyTimeRangeResp(AnomalyTimeRangeResp obj) {
		if ( obj == null ) {
			return;
		}

	
		if ( obj.timeRange != null ) {
			this.timeRange = new BrowseTimeRange(obj.timeRange);
		}
	
	
	
		if ( obj.error != null ) {
			this.error = new GenericResp(obj.error);
		}

	}

	protected BrowseTimeRange timeRange = null;

	protected telnerex.msgs.web.DM2ContentIndexing.GenericResp error = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	public interface Fields {
		String TIME_RANGE = "timeRange";
		String ERROR = "error";
	}


	public BrowseTimeRange getTimeRange(boolean init) {
		if( init ) {
			return getTimeRange();
		}
		return timeRange;
	}
	
    public BrowseTimeRange getTimeRange() {
		if ( this.timeRange == null ) {
			this.timeRange = new BrowseTimeRange();
		}
		return this.timeRange;
	}
	public AnomalyTimeRangeResp setTimeRange(BrowseTimeRange timeRange){
		this.timeRange = timeRange;
		return this;
	}

	public telnerex.msgs.web.DM2ContentIndexing.GenericResp getError(boolean init) {
		if( init ) {
			return getError();
		}
		return error;
	}
	public telnerex.msgs.web.DM2ContentIndexing.GenericResp getError() {
		if ( this.error == null ) {
			this.error = new telnerex.msgs.web.DM2ContentIndexing.GenericResp();
		}
		return error;
	}
	public AnomalyTimeRangeResp setError(telnerex.msgs.web.DM2ContentIndexing.GenericResp error){
		this.error = error;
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
	public AnomalyTimeRangeResp setMetaInfo(java.util.List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo so the first add creates the list; on a fresh object metaInfo goes
	 * from null to a one-element list.
	 */
	public AnomalyTimeRangeResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	public AnomalyTimeRangeResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds a new list on each call with the two Fields names in this order; metaInfo has no
	 * entry there.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TIME_RANGE);
		list.add(Fields.ERROR);
		return list;
	}

}
