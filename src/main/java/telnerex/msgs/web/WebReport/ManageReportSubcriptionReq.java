/*
 * Carries a request to act on one report subscription for a company: a companyId, a single
 * ReportSubscription and name/value metadata. Unset fields stay null until a no-argument getter
 * fills them with 0, a new ReportSubscription or an empty list and keeps that value.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageReportSubcriptionReq implements Serializable {

	protected List<NameValue> metaInfo;
	protected Integer companyId = null;
	protected ReportSubscription report = null;

	public ManageReportSubcriptionReq() { }
	/**
	 * Copies companyId into a new Integer and builds a new ReportSubscription from the source's
	 * report; metaInfo is not copied. Each field is null-checked first, so a report missing in the
	 * source stays missing in the copy.
	 */
	public ManageReportSubcriptionReq( ManageReportSubcriptionReq obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.companyId != null ) {
			companyId = new Integer( obj.companyId.intValue() );
		}
		if( obj.report != null ) {
			report = new ReportSubscription( obj.report );
		}
	}

	public  Integer getCompanyId(boolean init) {
		if(init) {
			return getCompanyId();
		}
		return companyId;
	}

	public  Integer getCompanyId() {
		if ( this.companyId == null ) {
			companyId = 0;
		}
		return companyId;
	}

	public ManageReportSubcriptionReq setCompanyId(Integer companyId) {
		this.companyId = companyId;
		return this;
	}


	public  ReportSubscription getReport(boolean init) {
		if(init) {
			return getReport();
		}
		return report;
	}

	/**
	 * Returns the stored instance, so changes made through the returned object show up in this
	 * request. getReport(false) is the way to check whether a report was ever supplied, because
	 * this method never returns null.
	 */
	public  ReportSubscription getReport() {
		if ( this.report == null ) {
			report = new ReportSubscription();
		}
		return report;
	}

	public ManageReportSubcriptionReq setReport(ReportSubscription report) {
		this.report = report;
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

	public ManageReportSubcriptionReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ManageReportSubcriptionReq addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	public ManageReportSubcriptionReq addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	public interface Fields {
		static final String COMPANY_ID = "companyId";
		static final String REPORT = "report";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.COMPANY_ID);
		list.add(Fields.REPORT);
		return list;
	}
}
