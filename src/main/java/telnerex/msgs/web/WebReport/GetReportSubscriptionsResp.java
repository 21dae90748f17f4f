/*
 * Carries the result of a report subscription lookup: a list of ReportSubscription entries plus
 * name/value metadata, both created empty on first access through the no-argument getters. The
 * copy constructor builds a new list holding a new ReportSubscription made from each source entry.
 * Adding or removing entries in the copy therefore leaves the source list unchanged.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReportSubscriptionsResp implements Serializable {

	protected List<NameValue> metaInfo;
	protected List<ReportSubscription> reports = null;

	public GetReportSubscriptionsResp() { }
	public GetReportSubscriptionsResp( GetReportSubscriptionsResp obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.reports != null ) {
			// obj.reports was just checked to be non-null, so obj.getReports() returns it without
			// allocating; the new list is presized to the same count and keeps the source order.
			reports = new ArrayList<ReportSubscription>( obj.getReports().size() );
			for ( ReportSubscription listObj : obj.getReports() ) {
				reports.add( new ReportSubscription( listObj ) );
			}
		}
	}

	public  List<ReportSubscription> getReports(boolean init) {
		if(init) {
			return getReports();
		}
		return reports;
	}

	public  List<ReportSubscription> getReports() {
		if ( this.reports == null ) {
			reports = new ArrayList<ReportSubscription>();
		}
		return reports;
	}

	public GetReportSubscriptionsResp setReports(List<ReportSubscription> reports) {
		this.reports = reports;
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

	public GetReportSubscriptionsResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public GetReportSubscriptionsResp addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetReportSubscriptionsResp addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	public interface Fields {
		static final String REPORTS = "reports";
	}

	/**
	 * Lists reports only; metaInfo never appears, and a new list is built on every call.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.REPORTS);
		return list;
	}
}
