/*
 * Holds an aggregated billing response: one header, a list of BillTable summaries, a list of
 * BillingResp details and a list of NameValue metadata. Every field starts null and is created on
 * demand by its no-argument getter. The boolean getters can read a field without creating it.
 * Setters store the given object and return this, so calls can be chained. The copy constructor
 * rebuilds the header and each list element through their own copy constructors.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class AggregatorBillingResp implements java.io.Serializable {
    protected List<NameValue> metaInfo; 
    protected AggregatorBillHeader aggregatorHeader = null;
    protected List<BillTable> aggregatorSummary = null;
    protected List<BillingResp> aggregatorDetails = null;
    public AggregatorBillingResp() {
}
/**
 * Copies field by field, and a null source leaves every field null. Each list present in the
 * source gets a new ArrayList of the same size, filled with copies. Adding to or removing from the
 * copy's lists therefore leaves the source lists unchanged. metaInfo is not copied.
 */
public AggregatorBillingResp(final AggregatorBillingResp obj) {
    if (obj == null)
        return;
    if (obj.aggregatorHeader != null) {
        this.aggregatorHeader = new AggregatorBillHeader(obj.aggregatorHeader);
    }
    if (obj.aggregatorSummary != null) {
    // The field was checked non-null just above, so this getter call returns the existing list and
    // never allocates one on the source.
    this.aggregatorSummary = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>(obj.getAggregatorSummary().size());
    for (final BillTable listObj : obj.getAggregatorSummary()) {
        this.aggregatorSummary.add (new BillTable(listObj));
        }
    }
    if (obj.aggregatorDetails != null) {
    this.aggregatorDetails = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillingResp>(obj.getAggregatorDetails().size());
    for (final BillingResp listObj : obj.getAggregatorDetails()) {
        this.aggregatorDetails.add (new BillingResp(listObj));
        }
    }
}
    /**
     * With init true this defers to the lazy getter, which creates and stores a header. With false
     * it returns the field as it is, possibly null, so a caller can test whether a header was ever
     * set without creating one.
     */
    public  AggregatorBillHeader getAggregatorHeader(boolean init)  {
        if (init)
            return getAggregatorHeader();
        return this.aggregatorHeader;
}
public  AggregatorBillHeader getAggregatorHeader()  {
    if (this.aggregatorHeader == null)
        this.aggregatorHeader = new  AggregatorBillHeader();
    return this.aggregatorHeader;
}
    /**
     * Stores the reference without copying it. Passing null clears the header, and the next
     * getAggregatorHeader() call creates a fresh one.
     */
    public AggregatorBillingResp setAggregatorHeader(final AggregatorBillHeader aggregatorHeader) {
        this.aggregatorHeader = aggregatorHeader;
        return this;	
    } 
    
    public List<BillTable> getAggregatorSummary(boolean init)  {
        if (init)
            return getAggregatorSummary();
        return this.aggregatorSummary;
}
public List<BillTable> getAggregatorSummary()  {
    if (this.aggregatorSummary == null)
        this.aggregatorSummary = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>();
    return this.aggregatorSummary;
}
    public AggregatorBillingResp setAggregatorSummary(final List<BillTable> aggregatorSummary) {
        this.aggregatorSummary = aggregatorSummary;
        return this;	
    } 
    
    public List<BillingResp> getAggregatorDetails(boolean init)  {
        if (init)
            return getAggregatorDetails();
        return this.aggregatorDetails;
}
public List<BillingResp> getAggregatorDetails()  {
    if (this.aggregatorDetails == null)
        this.aggregatorDetails = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillingResp>();
    return this.aggregatorDetails;
}
    public AggregatorBillingResp setAggregatorDetails(final List<BillingResp> aggregatorDetails) {
        this.aggregatorDetails = aggregatorDetails;
        return this;	
    } 
    
public  List<NameValue> getMetaInfo() {
       if (this.metaInfo == null)
           this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
       return this.metaInfo;
}
 
public  List<NameValue> getMetaInfo( boolean init) {
    if (init)
        return getMetaInfo();
    return this.metaInfo;
}
public AggregatorBillingResp setMetaInfo(final List<NameValue>metaInfo) {
     this.metaInfo = metaInfo;
     return this;
}
/**
 * Goes through getMetaInfo(), so the first add creates the list. An entry with a name already
 * present is appended, not merged.
 */
public AggregatorBillingResp addMetaInfo(final NameValue nv) {
	getMetaInfo().add(nv);
     return this;
}
public AggregatorBillingResp addMetaInfo(final String name, final String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}
 
/**
 * Builds a new list on each call, naming the three bill fields in declaration order to match the
 * Fields constants. metaInfo is not included.
 */
public static java.util.List<java.lang.String> getAllFields() {
     java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
     list.add("aggregatorHeader");
     list.add("aggregatorSummary");
     list.add("aggregatorDetails");
     return list;
}
public interface Fields {
    public static final java.lang.String AGGREGATOR_HEADER = "aggregatorHeader";
    public static final java.lang.String AGGREGATOR_SUMMARY = "aggregatorSummary";
    public static final java.lang.String AGGREGATOR_DETAILS = "aggregatorDetails";
	}
}
