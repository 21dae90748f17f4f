/*
 * Holds one bill response made of up to three parallel groups, each a BillHeader, a list of
 * BillTable summaries and a list of BillSections. It also carries the strings quarterBillCycle,
 * quarterAmountDue, useAsPO, currencyCode and accountId, plus NameValue metadata. Every field
 * starts null. On first call, its no-argument getter creates a new header, an empty list or "" and
 * keeps it. The boolean getters with false return the raw field. Setters return this for chaining.
 * The copy constructor rebuilds every present part through the element types' copy constructors.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class BillingResp implements java.io.Serializable {
    /**
     * Metadata is neither copied by the copy constructor nor listed by getAllFields.
     */
    protected List<NameValue> metaInfo; 
    /**
     * First of three header, summary and section groups. The groups with suffixes 2 and 3 use the
     * same types and accessor pattern. Each group is handled independently, so any one can be set
     * while the others stay null.
     */
    protected BillHeader header = null;
    protected List<BillTable> summaryTables = null;
    protected List<BillSections> billSections = null;
    protected BillHeader header2 = null;
    protected List<BillTable> summaryTables2 = null;
    protected List<BillSections> billSections2 = null;
    protected BillHeader header3 = null;
    protected List<BillTable> summaryTables3 = null;
    protected List<BillSections> billSections3 = null;
    /**
     * This field and the four below it are kept as text, not numbers. Their getters default them
     * to "" rather than 0.
     */
    protected String quarterBillCycle = null;
    protected String quarterAmountDue = null;
    protected String useAsPO = null;
    protected String currencyCode = null;
    protected String accountId = null;
    public BillingResp() {
}
/**
 * Copies the three groups in order, then the five strings. Only fields that are non-null in the
 * source are set, so the copy keeps the same set and unset pattern that the boolean getters
 * report. A null source gives a response with nothing set.
 */
public BillingResp(final BillingResp obj) {
    if (obj == null)
        return;
    if (obj.header != null) {
        this.header = new BillHeader(obj.header);
    }
    if (obj.summaryTables != null) {
    // Sized to the source list. The getter returns the existing list here because the field was
    // checked above.
    this.summaryTables = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>(obj.getSummaryTables().size());
    for (final BillTable listObj : obj.getSummaryTables()) {
        // Each table goes through the BillTable copy constructor, so the copy holds new BillTable
        // objects, not the source's.
        this.summaryTables.add (new BillTable(listObj));
        }
    }
    if (obj.billSections != null) {
    this.billSections = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>(obj.getBillSections().size());
    for (final BillSections listObj : obj.getBillSections()) {
        this.billSections.add (new BillSections(listObj));
        }
    }
    if (obj.header2 != null) {
        this.header2 = new BillHeader(obj.header2);
    }
    if (obj.summaryTables2 != null) {
    this.summaryTables2 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>(obj.getSummaryTables2().size());
    for (final BillTable listObj : obj.getSummaryTables2()) {
        this.summaryTables2.add (new BillTable(listObj));
        }
    }
    if (obj.billSections2 != null) {
    this.billSections2 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>(obj.getBillSections2().size());
    for (final BillSections listObj : obj.getBillSections2()) {
        this.billSections2.add (new BillSections(listObj));
        }
    }
    if (obj.header3 != null) {
        this.header3 = new BillHeader(obj.header3);
    }
    if (obj.summaryTables3 != null) {
    this.summaryTables3 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>(obj.getSummaryTables3().size());
    for (final BillTable listObj : obj.getSummaryTables3()) {
        this.summaryTables3.add (new BillTable(listObj));
        }
    }
    if (obj.billSections3 != null) {
    this.billSections3 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>(obj.getBillSections3().size());
    for (final BillSections listObj : obj.getBillSections3()) {
        this.billSections3.add (new BillSections(listObj));
        }
    }
    if (obj.quarterBillCycle != null) {
        // A new String with the same characters, not the same reference.
        this.quarterBillCycle = new String(obj.quarterBillCycle);
    }
    if (obj.quarterAmountDue != null) {
        this.quarterAmountDue = new String(obj.quarterAmountDue);
    }
    if (obj.useAsPO != null) {
        this.useAsPO = new String(obj.useAsPO);
    }
    if (obj.currencyCode != null) {
        this.currencyCode = new String(obj.currencyCode);
    }
    if (obj.accountId != null) {
        this.accountId = new String(obj.accountId);
    }
}
    /**
     * With false this returns null for a header never set or read, which lets a caller skip an
     * empty group. With true it behaves like getHeader().
     */
    public  BillHeader getHeader(boolean init)  {
        if (init)
            return getHeader();
        return this.header;
}
/**
 * A header created here stays in the field. From then on the first group reports a header even if
 * nothing in it was filled in.
 */
public  BillHeader getHeader()  {
    if (this.header == null)
        this.header = new  BillHeader();
    return this.header;
}
    /**
     * Storing null clears the header, and the next getHeader() call creates a new empty one.
     */
    public BillingResp setHeader(final BillHeader header) {
        this.header = header;
        return this;	
    } 
    
    public List<BillTable> getSummaryTables(boolean init)  {
        if (init)
            return getSummaryTables();
        return this.summaryTables;
}
public List<BillTable> getSummaryTables()  {
    if (this.summaryTables == null)
        this.summaryTables = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>();
    return this.summaryTables;
}
    /**
     * The given list is kept by reference, so later edits made through it change this response
     * too.
     */
    public BillingResp setSummaryTables(final List<BillTable> summaryTables) {
        this.summaryTables = summaryTables;
        return this;	
    } 
    
    public List<BillSections> getBillSections(boolean init)  {
        if (init)
            return getBillSections();
        return this.billSections;
}
public List<BillSections> getBillSections()  {
    if (this.billSections == null)
        this.billSections = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>();
    return this.billSections;
}
    public BillingResp setBillSections(final List<BillSections> billSections) {
        this.billSections = billSections;
        return this;	
    } 
    
    /**
     * Same contract as getHeader(boolean), for the second group.
     */
    public  BillHeader getHeader2(boolean init)  {
        if (init)
            return getHeader2();
        return this.header2;
}
public  BillHeader getHeader2()  {
    if (this.header2 == null)
        this.header2 = new  BillHeader();
    return this.header2;
}
    public BillingResp setHeader2(final BillHeader header2) {
        this.header2 = header2;
        return this;	
    } 
    
    public List<BillTable> getSummaryTables2(boolean init)  {
        if (init)
            return getSummaryTables2();
        return this.summaryTables2;
}
public List<BillTable> getSummaryTables2()  {
    if (this.summaryTables2 == null)
        this.summaryTables2 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>();
    return this.summaryTables2;
}
    public BillingResp setSummaryTables2(final List<BillTable> summaryTables2) {
        this.summaryTables2 = summaryTables2;
        return this;	
    } 
    
    public List<BillSections> getBillSections2(boolean init)  {
        if (init)
            return getBillSections2();
        return this.billSections2;
}
public List<BillSections> getBillSections2()  {
    if (this.billSections2 == null)
        this.billSections2 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>();
    return this.billSections2;
}
    public BillingResp setBillSections2(final List<BillSections> billSections2) {
        this.billSections2 = billSections2;
        return this;	
    } 
    
    /**
     * Third group, same contract. For example, a response with only header3 set returns null from
     * getHeader(false) and getHeader2(false), and a BillHeader from getHeader3(false).
     */
    public  BillHeader getHeader3(boolean init)  {
        if (init)
            return getHeader3();
        return this.header3;
}
public  BillHeader getHeader3()  {
    if (this.header3 == null)
        this.header3 = new  BillHeader();
    return this.header3;
}
    public BillingResp setHeader3(final BillHeader header3) {
        this.header3 = header3;
        return this;	
    } 
    
    public List<BillTable> getSummaryTables3(boolean init)  {
        if (init)
            return getSummaryTables3();
        return this.summaryTables3;
}
public List<BillTable> getSummaryTables3()  {
    if (this.summaryTables3 == null)
        this.summaryTables3 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillTable>();
    return this.summaryTables3;
}
    public BillingResp setSummaryTables3(final List<BillTable> summaryTables3) {
        this.summaryTables3 = summaryTables3;
        return this;	
    } 
    
    public List<BillSections> getBillSections3(boolean init)  {
        if (init)
            return getBillSections3();
        return this.billSections3;
}
public List<BillSections> getBillSections3()  {
    if (this.billSections3 == null)
        this.billSections3 = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillSections>();
    return this.billSections3;
}
    public BillingResp setBillSections3(final List<BillSections> billSections3) {
        this.billSections3 = billSections3;
        return this;	
    } 
    
    /**
     * Pass false to see whether the quarter cycle was ever given. Passing true stores and returns
     * "" when it was not.
     */
    public  String getQuarterBillCycle(boolean init)  {
        if (init)
            return getQuarterBillCycle();
        return this.quarterBillCycle;
}
/**
 * Once this has run on an unset field, getQuarterBillCycle(false) returns "" instead of null.
 */
public String getQuarterBillCycle()  {
    if (this.quarterBillCycle == null)
        this.quarterBillCycle = "";
    return this.quarterBillCycle;
}
    public BillingResp setQuarterBillCycle(final String quarterBillCycle) {
        this.quarterBillCycle = quarterBillCycle;
        return this;	
    } 
    
    public  String getQuarterAmountDue(boolean init)  {
        if (init)
            return getQuarterAmountDue();
        return this.quarterAmountDue;
}
public String getQuarterAmountDue()  {
    if (this.quarterAmountDue == null)
        this.quarterAmountDue = "";
    return this.quarterAmountDue;
}
    public BillingResp setQuarterAmountDue(final String quarterAmountDue) {
        this.quarterAmountDue = quarterAmountDue;
        return this;	
    } 
    
    public  String getUseAsPO(boolean init)  {
        if (init)
            return getUseAsPO();
        return this.useAsPO;
}
public String getUseAsPO()  {
    if (this.useAsPO == null)
        this.useAsPO = "";
    return this.useAsPO;
}
    /**
     * Stored as given, with no check of its content. Passing null returns it to unset.
     */
    public BillingResp setUseAsPO(final String useAsPO) {
        this.useAsPO = useAsPO;
        return this;	
    } 
    
    public  String getCurrencyCode(boolean init)  {
        if (init)
            return getCurrencyCode();
        return this.currencyCode;
}
/**
 * Returns an empty string, not null, when no currency code was set, and keeps that "" in the
 * field.
 */
public String getCurrencyCode()  {
    if (this.currencyCode == null)
        this.currencyCode = "";
    return this.currencyCode;
}
    public BillingResp setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        return this;	
    } 
    
    public  String getAccountId(boolean init)  {
        if (init)
            return getAccountId();
        return this.accountId;
}
/**
 * Same "" default as the other string fields, stored on first read.
 */
public String getAccountId()  {
    if (this.accountId == null)
        this.accountId = "";
    return this.accountId;
}
    public BillingResp setAccountId(final String accountId) {
        this.accountId = accountId;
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
public BillingResp setMetaInfo(final List<NameValue>metaInfo) {
     this.metaInfo = metaInfo;
     return this;
}
/**
 * Adds through getMetaInfo(), so the list is created on the first add. The same name may be added
 * more than once.
 */
public BillingResp addMetaInfo(final NameValue nv) {
	getMetaInfo().add(nv);
     return this;
}
/**
 * Builds the NameValue by chaining its setName and setValue calls before handing it to
 * addMetaInfo(NameValue).
 */
public BillingResp addMetaInfo(final String name, final String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}
 
/**
 * Returns fourteen names in declaration order, one per Fields constant. A new list is built on
 * every call, and metaInfo is not among the names.
 */
public static java.util.List<java.lang.String> getAllFields() {
     java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
     list.add("header");
     list.add("summaryTables");
     list.add("billSections");
     list.add("header2");
     list.add("summaryTables2");
     list.add("billSections2");
     list.add("header3");
     list.add("summaryTables3");
     list.add("billSections3");
     list.add("quarterBillCycle");
     list.add("quarterAmountDue");
     list.add("useAsPO");
     list.add("currencyCode");
     list.add("accountId");
     return list;
}
/**
 * Constant names for each bill field, matching the strings returned by getAllFields.
 */
public interface Fields {
    public static final java.lang.String HEADER = "header";
    public static final java.lang.String SUMMARY_TABLES = "summaryTables";
    public static final java.lang.String BILL_SECTIONS = "billSections";
    public static final java.lang.String HEADER2 = "header2";
    public static final java.lang.String SUMMARY_TABLES2 = "summaryTables2";
    public static final java.lang.String BILL_SECTIONS2 = "billSections2";
    public static final java.lang.String HEADER3 = "header3";
    public static final java.lang.String SUMMARY_TABLES3 = "summaryTables3";
    public static final java.lang.String BILL_SECTIONS3 = "billSections3";
    public static final java.lang.String QUARTER_BILL_CYCLE = "quarterBillCycle";
    public static final java.lang.String QUARTER_AMOUNT_DUE = "quarterAmountDue";
    public static final java.lang.String USE_AS_PO = "useAsPO";
    public static final java.lang.String CURRENCY_CODE = "currencyCode";
    public static final java.lang.String ACCOUNT_ID = "accountId";
	}
}
