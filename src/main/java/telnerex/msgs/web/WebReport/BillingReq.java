/*
 * Carries the parameters of a billing report request as five optional integers (report type,
 * report id, bill cycle, month and year) plus NameValue metadata. Each integer starts null. Its
 * no-argument getter turns null into 0 and stores it, while the getter called with false returns
 * the stored value, which may be null. Setters return this so a request can be built in one chain.
 * For example, new BillingReq().setReportId(5).setMonth(3) leaves reportType, billCycle and year
 * null.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class BillingReq implements java.io.Serializable {
    protected List<NameValue> metaInfo; 
    protected Integer reportType = null;
    protected Integer reportId = null;
    protected Integer billCycle = null;
    protected Integer month = null;
    protected Integer year = null;
    public BillingReq() {
}
/**
 * Each non-null value is rewrapped in a new Integer holding the same int. A null source gives a
 * request with every field null, and metaInfo is not carried over.
 */
public BillingReq(final BillingReq obj) {
    if (obj == null)
        return;
    if (obj.reportType != null) {
        this.reportType = new Integer(obj.reportType.intValue());
    }
    if (obj.reportId != null) {
        this.reportId = new Integer(obj.reportId.intValue());
    }
    if (obj.billCycle != null) {
        this.billCycle = new Integer(obj.billCycle.intValue());
    }
    if (obj.month != null) {
        this.month = new Integer(obj.month.intValue());
    }
    if (obj.year != null) {
        this.year = new Integer(obj.year.intValue());
    }
}
    /**
     * Lets a caller tell an unset report type (null) from an explicit 0. Calling with true, or
     * calling getReportType(), erases that difference by storing 0.
     */
    public Integer getReportType(boolean init)  {
        if (init)
            return getReportType();
        return this.reportType;
}
/**
 * For example, on a new request this returns 0 and writes 0 into the field, so a later
 * getReportType(false) returns 0 rather than null.
 */
public Integer getReportType()  {
    if (this.reportType == null)
        this.reportType = 0;
    return this.reportType;
}
    public BillingReq setReportType(final Integer reportType) {
        this.reportType = reportType;
        return this;	
    } 
    
    public Integer getReportId(boolean init)  {
        if (init)
            return getReportId();
        return this.reportId;
}
public Integer getReportId()  {
    if (this.reportId == null)
        this.reportId = 0;
    return this.reportId;
}
    public BillingReq setReportId(final Integer reportId) {
        this.reportId = reportId;
        return this;	
    } 
    
    public Integer getBillCycle(boolean init)  {
        if (init)
            return getBillCycle();
        return this.billCycle;
}
public Integer getBillCycle()  {
    if (this.billCycle == null)
        this.billCycle = 0;
    return this.billCycle;
}
    public BillingReq setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
        return this;	
    } 
    
    public Integer getMonth(boolean init)  {
        if (init)
            return getMonth();
        return this.month;
}
public Integer getMonth()  {
    if (this.month == null)
        this.month = 0;
    return this.month;
}
    /**
     * There is no range check: any Integer, including null or a value outside 1 to 12, is stored
     * as given.
     */
    public BillingReq setMonth(final Integer month) {
        this.month = month;
        return this;	
    } 
    
    public Integer getYear(boolean init)  {
        if (init)
            return getYear();
        return this.year;
}
public Integer getYear()  {
    if (this.year == null)
        this.year = 0;
    return this.year;
}
    public BillingReq setYear(final Integer year) {
        this.year = year;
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
public BillingReq setMetaInfo(final List<NameValue>metaInfo) {
     this.metaInfo = metaInfo;
     return this;
}
public BillingReq addMetaInfo(final NameValue nv) {
	getMetaInfo().add(nv);
     return this;
}
public BillingReq addMetaInfo(final String name, final String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}
 
/**
 * Lists the five request fields in declaration order, without metaInfo. A new list is built on
 * every call.
 */
public static java.util.List<java.lang.String> getAllFields() {
     java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
     list.add("reportType");
     list.add("reportId");
     list.add("billCycle");
     list.add("month");
     list.add("year");
     return list;
}
public interface Fields {
    public static final java.lang.String REPORT_TYPE = "reportType";
    public static final java.lang.String REPORT_ID = "reportId";
    public static final java.lang.String BILL_CYCLE = "billCycle";
    public static final java.lang.String MONTH = "month";
    public static final java.lang.String YEAR = "year";
	}
}
