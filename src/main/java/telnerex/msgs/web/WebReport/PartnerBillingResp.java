/*
 * Groups a partner bill response: one PartnerBillHeader, a list of BillTable summary rows, a list
 * of AggregatorBillingResp detail entries and name/value metadata. The no-argument getters create
 * an empty header or list on first access and keep it, so callers can append rows straight into
 * getPartnerSummary() or getPartnerDetails(). The copy constructor rebuilds the header and both
 * lists from copies of their items, so the copy's header and lists are separate objects from the
 * source's.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerBillingResp implements Serializable {

	protected List<NameValue> metaInfo;
	protected PartnerBillHeader partnerHeader = null;
	protected List<BillTable> partnerSummary = null;
	protected List<AggregatorBillingResp> partnerDetails = null;

	public PartnerBillingResp() { }
	/**
	 * The header is copied through PartnerBillHeader's copy constructor, which copies its twelve
	 * strings but not its metaInfo. Each list is presized to the source size and filled, in the
	 * same order, with new BillTable and AggregatorBillingResp objects made from the source items.
	 * This response's own metaInfo is not copied.
	 */
	public PartnerBillingResp( PartnerBillingResp obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.partnerHeader != null ) {
			partnerHeader = new PartnerBillHeader( obj.partnerHeader );
		}
		if( obj.partnerSummary != null ) {
			// obj.partnerSummary was just checked to be non-null, so obj.getPartnerSummary()
			// returns it unchanged rather than creating an empty list.
			partnerSummary = new ArrayList<BillTable>( obj.getPartnerSummary().size() );
			for ( BillTable listObj : obj.getPartnerSummary() ) {
				partnerSummary.add( new BillTable( listObj ) );
			}
		}
		if( obj.partnerDetails != null ) {
			partnerDetails = new ArrayList<AggregatorBillingResp>( obj.getPartnerDetails().size() );
			for ( AggregatorBillingResp listObj : obj.getPartnerDetails() ) {
				partnerDetails.add( new AggregatorBillingResp( listObj ) );
			}
		}
	}

	public  PartnerBillHeader getPartnerHeader(boolean init) {
		if(init) {
			return getPartnerHeader();
		}
		return partnerHeader;
	}

	/**
	 * A newly created header has all of its fields null, so its getters return "" until values are
	 * set.
	 */
	public  PartnerBillHeader getPartnerHeader() {
		if ( this.partnerHeader == null ) {
			partnerHeader = new PartnerBillHeader();
		}
		return partnerHeader;
	}

	public PartnerBillingResp setPartnerHeader(PartnerBillHeader partnerHeader) {
		this.partnerHeader = partnerHeader;
		return this;
	}


	public  List<BillTable> getPartnerSummary(boolean init) {
		if(init) {
			return getPartnerSummary();
		}
		return partnerSummary;
	}

	public  List<BillTable> getPartnerSummary() {
		if ( this.partnerSummary == null ) {
			partnerSummary = new ArrayList<BillTable>();
		}
		return partnerSummary;
	}

	public PartnerBillingResp setPartnerSummary(List<BillTable> partnerSummary) {
		this.partnerSummary = partnerSummary;
		return this;
	}


	public  List<AggregatorBillingResp> getPartnerDetails(boolean init) {
		if(init) {
			return getPartnerDetails();
		}
		return partnerDetails;
	}

	public  List<AggregatorBillingResp> getPartnerDetails() {
		if ( this.partnerDetails == null ) {
			partnerDetails = new ArrayList<AggregatorBillingResp>();
		}
		return partnerDetails;
	}

	public PartnerBillingResp setPartnerDetails(List<AggregatorBillingResp> partnerDetails) {
		this.partnerDetails = partnerDetails;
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

	public PartnerBillingResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PartnerBillingResp addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	public PartnerBillingResp addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	public interface Fields {
		static final String PARTNER_HEADER = "partnerHeader";
		static final String PARTNER_SUMMARY = "partnerSummary";
		static final String PARTNER_DETAILS = "partnerDetails";
	}

	/**
	 * Names the three payload fields in declaration order; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PARTNER_HEADER);
		list.add(Fields.PARTNER_SUMMARY);
		list.add(Fields.PARTNER_DETAILS);
		return list;
	}
}
