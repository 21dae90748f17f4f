/*
 * Holds the inputs of a request for report subscriptions: an optional companyId, an optional
 * reportId and a list of name/value metadata. The no-argument getters replace a null field with a
 * default (0 or an empty list) and store that default. The boolean overloads return the raw field
 * when passed false, so callers can tell an unset value from zero. Setters return the object
 * itself so calls can be chained.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReportSubscriptionsReq implements Serializable {

	protected List<NameValue> metaInfo;
	protected Integer companyId = null;
	protected Integer reportId = null;

	public GetReportSubscriptionsReq() { }
	/**
	 * Copies only companyId and reportId, each into a new Integer with the same value; metaInfo in
	 * the copy starts null. Passing null yields an object with every field unset.
	 */
	public GetReportSubscriptionsReq( GetReportSubscriptionsReq obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.companyId != null ) {
			companyId = new Integer( obj.companyId.intValue() );
		}
		if( obj.reportId != null ) {
			reportId = new Integer( obj.reportId.intValue() );
		}
	}

	public  Integer getCompanyId(boolean init) {
		if(init) {
			return getCompanyId();
		}
		return companyId;
	}

	/**
	 * Writes the default back into the field. Example: on a fresh object this returns 0, and a
	 * later getCompanyId(false) then also returns 0 instead of null.
	 */
	public  Integer getCompanyId() {
		if ( this.companyId == null ) {
			companyId = 0;
		}
		return companyId;
	}

	public GetReportSubscriptionsReq setCompanyId(Integer companyId) {
		this.companyId = companyId;
		return this;
	}


	public  Integer getReportId(boolean init) {
		if(init) {
			return getReportId();
		}
		return reportId;
	}

	public  Integer getReportId() {
		if ( this.reportId == null ) {
			reportId = 0;
		}
		return reportId;
	}

	public GetReportSubscriptionsReq setReportId(Integer reportId) {
		this.reportId = reportId;
		return this;
	}


	public  List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public GetReportSubscriptionsReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public GetReportSubscriptionsReq addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetReportSubscriptionsReq addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	public interface Fields {
		static final String COMPANY_ID = "companyId";
		static final String REPORT_ID = "reportId";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.COMPANY_ID);
		list.add(Fields.REPORT_ID);
		return list;
	}
}
