/*
 * Holds one billing transaction as a serializable bean of boxed, nullable fields: identifiers, the
 * user, report data, the bill period, currency and amount, plus nested summary objects for a
 * billing group, a service provider, a partner and a details table. Every field starts null and is
 * filled through chained setters, each of which returns this. Reads go through two getter forms.
 * The no-argument getter replaces a null with a default and stores it, while getX(false) returns
 * the raw field, so callers can tell an unset value from a default one. The copy constructor
 * builds new objects for each non-null field, and getAllFields returns the names kept in Fields.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared Serializable, so every referenced field type has to be serializable too, or writing an
 * instance fails at run time.
 */
public class BillingTransactionResp implements Serializable

{

	//// Attributes as a part of the Object
	protected Integer transactionId = null;
	/**
	 * A null here means unset. getTransactionDate turns it into 0, so a stored 0 and a never-set
	 * date look the same unless getTransactionDate(false) is used.
	 */
	protected Integer transactionDate = null;
	/**
	 * Nested entity. The no-argument getter creates an empty UserEntity when this is null, so
	 * reading it can add an object to the response.
	 */
	protected UserEntity user = null;
	protected String accountId = null;
	protected String reportType = null;
	protected Integer reportId = null;
	protected String reportName = null;
	protected String billCycle = null;
	protected String billMonth = null;
	protected Integer billYear = null;
	protected String billCurrency = null;
	/**
	 * Held as a single-precision Float, and getBillAmount supplies 0f when unset. A value such as
	 * 10.1 is stored as the nearest float rather than exactly.
	 */
	protected Float billAmount = null;
	/**
	 * The four summary and detail fields below follow the same rule as user: null until set, or
	 * until the no-argument getter stores a new empty instance.
	 */
	protected BillingResp billingGroupSummary = null;
	protected AggregatorBillingResp serviceProviderSummary = null;
	protected PartnerBillingResp partnerSummary = null;
	protected BillDetailsTable billingDetails = null;
	protected Integer status = null;
	protected Integer flag = null;

	////// Internal variables - not part of object.
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null. Values appear only through setters, through the defaulting getters
	 * or through the copy constructor.
	 */
	public BillingTransactionResp()
	{

	}

	/**
	 * Each constant equals the matching field name spelled exactly, so code that handles fields by
	 * name can use these constants instead of literals. metaInfo has no entry.
	 */
	public interface Fields
	{
		static final String TRANSACTION_ID = "transactionId";
		static final String TRANSACTION_DATE = "transactionDate";
		static final String USER = "user";
		static final String ACCOUNT_ID = "accountId";
		static final String REPORT_TYPE = "reportType";
		static final String REPORT_ID = "reportId";
		static final String REPORT_NAME = "reportName";
		static final String BILL_CYCLE = "billCycle";
		static final String BILL_MONTH = "billMonth";
		static final String BILL_YEAR = "billYear";
		static final String BILL_CURRENCY = "billCurrency";
		static final String BILL_AMOUNT = "billAmount";
		static final String BILLING_GROUP_SUMMARY = "billingGroupSummary";
		static final String SERVICE_PROVIDER_SUMMARY = "serviceProviderSummary";
		static final String PARTNER_SUMMARY = "partnerSummary";
		static final String BILLING_DETAILS = "billingDetails";
		static final String STATUS = "status";
		static final String FLAG = "flag";

	}

	/**
	 * copy constructor that populates only the reference attributes
	 **/
	@SuppressWarnings("unused")
	public BillingTransactionResp(BillingTransactionResp obj)
	{
		// With a null source, every field stays null, the same result as the default constructor.
		if (obj == null)
		{
			return;
		}
		// Fields are read directly rather than through their getters, so copying never writes
		// defaults into the source's null fields. A null source field stays null in the copy.
		if (obj.transactionId != null)
		{
			this.transactionId = new Integer(obj.transactionId);
		}
		if (obj.transactionDate != null)
		{
			this.transactionDate = new Integer(obj.transactionDate);
		}
		if (obj.user != null)
		{
			// Nested objects are rebuilt through their own constructors taking the source value,
			// so the copy holds a different UserEntity instance from the source.
			this.user = new UserEntity(obj.user);
		}
		if (obj.accountId != null)
		{
			this.accountId = new String(obj.accountId);
		}
		if (obj.reportType != null)
		{
			this.reportType = new String(obj.reportType);
		}
		if (obj.reportId != null)
		{
			this.reportId = new Integer(obj.reportId);
		}
		if (obj.reportName != null)
		{
			this.reportName = new String(obj.reportName);
		}
		if (obj.billCycle != null)
		{
			this.billCycle = new String(obj.billCycle);
		}
		if (obj.billMonth != null)
		{
			this.billMonth = new String(obj.billMonth);
		}
		if (obj.billYear != null)
		{
			this.billYear = new Integer(obj.billYear);
		}
		if (obj.billCurrency != null)
		{
			this.billCurrency = new String(obj.billCurrency);
		}
		if (obj.billAmount != null)
		{
			this.billAmount = new Float(obj.billAmount);
		}
		if (obj.billingGroupSummary != null)
		{
			// Each summary object and the details table are likewise rebuilt as new instances, not
			// shared with the source.
			this.billingGroupSummary = new BillingResp(obj.billingGroupSummary);
		}
		if (obj.serviceProviderSummary != null)
		{
			this.serviceProviderSummary = new AggregatorBillingResp(obj.serviceProviderSummary);
		}
		if (obj.partnerSummary != null)
		{
			this.partnerSummary = new PartnerBillingResp(obj.partnerSummary);
		}
		if (obj.billingDetails != null)
		{
			this.billingDetails = new BillDetailsTable(obj.billingDetails);
		}
		if (obj.status != null)
		{
			this.status = new Integer(obj.status);
		}
		// metaInfo is not among the copied fields, so a copy always starts with a null metaInfo
		// list.
		if (obj.flag != null)
		{
			this.flag = new Integer(obj.flag);
		}

	}

	/**
	 * Gets the transactionId attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getTransactionId(boolean init)
	{
		// With init true, this delegates to the defaulting getter, which also stores the default.
		// With false, the raw field comes back, possibly null, and nothing is changed.
		if (init)
			return getTransactionId();
		return this.transactionId;
	}

	/** Gets the transactionId attribute **/
	public Integer getTransactionId()
	{
		// The default is written back into the field. After one call the field is non-null, so
		// getTransactionId(false) then returns 0 instead of null.
		if (this.transactionId==null)
		{
			this.transactionId = 0;
		}
		return this.transactionId;
	}

	/** Set the transactionId attribute **/
	public BillingTransactionResp setTransactionId(Integer transactionId)
	{
		// Passing null clears the field back to unset. Returning this lets setters chain, e.g. new
		// BillingTransactionResp().setReportId(5).setStatus(1).
		this.transactionId = transactionId;
		return this;
	}

	/**
	 * Gets the transactionDate attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getTransactionDate(boolean init)
	{
		if (init)
			return getTransactionDate();
		return this.transactionDate;
	}

	/** Gets the transactionDate attribute **/
	public Integer getTransactionDate()
	{
		if (this.transactionDate==null)
		{
			// The same write-back as getTransactionId. Reading the date once makes an unset date a
			// stored 0.
			this.transactionDate = 0;
		}
		return this.transactionDate;
	}

	/** Set the transactionDate attribute **/
	public BillingTransactionResp setTransactionDate(Integer transactionDate)
	{
		this.transactionDate = transactionDate;
		return this;
	}

	/**
	 * Gets the user attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public UserEntity getUser(boolean init)
	{
		if (init)
			return getUser();
		return this.user;
	}

	/** Gets the user attribute **/
	public UserEntity getUser()
	{
		if (this.user == null)
		{
			// A fresh empty UserEntity is created and kept, so changes made through the returned
			// object land in this response.
			this.user = new UserEntity();
		}
		return this.user;
	}

	/** Set the user attribute **/
	public BillingTransactionResp setUser(UserEntity user)
	{
		// The given instance is stored as is, so later changes the caller makes to it show through
		// getUser.
		this.user = user;
		return this;
	}

	/**
	 * Gets the accountId attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getAccountId(boolean init)
	{
		if (init)
			return getAccountId();
		return this.accountId;
	}

	/** Gets the accountId attribute **/
	public String getAccountId()
	{
		if (this.accountId==null)
		{
			// Strings default to the empty string. getAccountId therefore never returns null, but
			// it cannot show whether an account id was ever set; getAccountId(false) can.
			this.accountId = "";
		}
		return this.accountId;
	}

	/** Set the accountId attribute **/
	public BillingTransactionResp setAccountId(String accountId)
	{
		this.accountId = accountId;
		return this;
	}

	/**
	 * Gets the reportType attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getReportType(boolean init)
	{
		if (init)
			return getReportType();
		return this.reportType;
	}

	/** Gets the reportType attribute **/
	public String getReportType()
	{
		if (this.reportType==null)
		{
			this.reportType = "";
		}
		return this.reportType;
	}

	/** Set the reportType attribute **/
	public BillingTransactionResp setReportType(String reportType)
	{
		this.reportType = reportType;
		return this;
	}

	/**
	 * Gets the reportId attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getReportId(boolean init)
	{
		if (init)
			return getReportId();
		return this.reportId;
	}

	/** Gets the reportId attribute **/
	public Integer getReportId()
	{
		if (this.reportId==null)
		{
			// As with the other numeric fields, an unset report id reads as 0 and stays 0
			// afterwards.
			this.reportId = 0;
		}
		return this.reportId;
	}

	/** Set the reportId attribute **/
	public BillingTransactionResp setReportId(Integer reportId)
	{
		this.reportId = reportId;
		return this;
	}

	/**
	 * Gets the reportName attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getReportName(boolean init)
	{
		if (init)
			return getReportName();
		return this.reportName;
	}

	/** Gets the reportName attribute **/
	public String getReportName()
	{
		if (this.reportName==null)
		{
			this.reportName = "";
		}
		return this.reportName;
	}

	/** Set the reportName attribute **/
	public BillingTransactionResp setReportName(String reportName)
	{
		this.reportName = reportName;
		return this;
	}

	/**
	 * Gets the billCycle attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getBillCycle(boolean init)
	{
		if (init)
			return getBillCycle();
		return this.billCycle;
	}

	/** Gets the billCycle attribute **/
	public String getBillCycle()
	{
		if (this.billCycle==null)
		{
			// billCycle and billMonth are free-form strings. Nothing here checks their content,
			// and both default to the empty string.
			this.billCycle = "";
		}
		return this.billCycle;
	}

	/** Set the billCycle attribute **/
	public BillingTransactionResp setBillCycle(String billCycle)
	{
		this.billCycle = billCycle;
		return this;
	}

	/**
	 * Gets the billMonth attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getBillMonth(boolean init)
	{
		if (init)
			return getBillMonth();
		return this.billMonth;
	}

	/** Gets the billMonth attribute **/
	public String getBillMonth()
	{
		if (this.billMonth==null)
		{
			this.billMonth = "";
		}
		return this.billMonth;
	}

	/** Set the billMonth attribute **/
	public BillingTransactionResp setBillMonth(String billMonth)
	{
		this.billMonth = billMonth;
		return this;
	}

	/**
	 * Gets the billYear attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getBillYear(boolean init)
	{
		if (init)
			return getBillYear();
		return this.billYear;
	}

	/** Gets the billYear attribute **/
	public Integer getBillYear()
	{
		if (this.billYear==null)
		{
			// An unset year is stored as 0 on first read.
			this.billYear = 0;
		}
		return this.billYear;
	}

	/** Set the billYear attribute **/
	public BillingTransactionResp setBillYear(Integer billYear)
	{
		this.billYear = billYear;
		return this;
	}

	/**
	 * Gets the billCurrency attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getBillCurrency(boolean init)
	{
		if (init)
			return getBillCurrency();
		return this.billCurrency;
	}

	/** Gets the billCurrency attribute **/
	public String getBillCurrency()
	{
		if (this.billCurrency==null)
		{
			// The currency is a plain string. No check ties it to billAmount, and it defaults to
			// the empty string.
			this.billCurrency = "";
		}
		return this.billCurrency;
	}

	/** Set the billCurrency attribute **/
	public BillingTransactionResp setBillCurrency(String billCurrency)
	{
		this.billCurrency = billCurrency;
		return this;
	}

	/**
	 * Gets the billAmount attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Float getBillAmount(boolean init)
	{
		if (init)
			return getBillAmount();
		return this.billAmount;
	}

	/** Gets the billAmount attribute **/
	public Float getBillAmount()
	{
		if (this.billAmount==null)
		{
			// The Float default is 0f, stored so that later raw reads also see 0f.
			this.billAmount = 0f;
		}
		return this.billAmount;
	}

	/** Set the billAmount attribute **/
	public BillingTransactionResp setBillAmount(Float billAmount)
	{
		this.billAmount = billAmount;
		return this;
	}

	/**
	 * Gets the billingGroupSummary attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public BillingResp getBillingGroupSummary(boolean init)
	{
		if (init)
			return getBillingGroupSummary();
		return this.billingGroupSummary;
	}

	/** Gets the billingGroupSummary attribute **/
	public BillingResp getBillingGroupSummary()
	{
		if (this.billingGroupSummary == null)
		{
			// Creates and keeps an empty BillingResp, so callers can fill the summary through the
			// returned reference.
			this.billingGroupSummary = new BillingResp();
		}
		return this.billingGroupSummary;
	}

	/** Set the billingGroupSummary attribute **/
	public BillingTransactionResp setBillingGroupSummary(
			BillingResp billingGroupSummary)
	{
		this.billingGroupSummary = billingGroupSummary;
		return this;
	}

	/**
	 * Gets the serviceProviderSummary attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public AggregatorBillingResp getServiceProviderSummary(boolean init)
	{
		if (init)
			return getServiceProviderSummary();
		return this.serviceProviderSummary;
	}

	/** Gets the serviceProviderSummary attribute **/
	public AggregatorBillingResp getServiceProviderSummary()
	{
		if (this.serviceProviderSummary == null)
		{
			// Creates and keeps an empty AggregatorBillingResp when none is set.
			this.serviceProviderSummary = new AggregatorBillingResp();
		}
		return this.serviceProviderSummary;
	}

	/** Set the serviceProviderSummary attribute **/
	public BillingTransactionResp setServiceProviderSummary(
			AggregatorBillingResp serviceProviderSummary)
	{
		this.serviceProviderSummary = serviceProviderSummary;
		return this;
	}

	/**
	 * Gets the partnerSummary attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public PartnerBillingResp getPartnerSummary(boolean init)
	{
		if (init)
			return getPartnerSummary();
		return this.partnerSummary;
	}

	/** Gets the partnerSummary attribute **/
	public PartnerBillingResp getPartnerSummary()
	{
		if (this.partnerSummary == null)
		{
			// Creates and keeps an empty PartnerBillingResp when none is set.
			this.partnerSummary = new PartnerBillingResp();
		}
		return this.partnerSummary;
	}

	/** Set the partnerSummary attribute **/
	public BillingTransactionResp setPartnerSummary(
			PartnerBillingResp partnerSummary)
	{
		this.partnerSummary = partnerSummary;
		return this;
	}

	/**
	 * Gets the billingDetails attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public BillDetailsTable getBillingDetails(boolean init)
	{
		if (init)
			return getBillingDetails();
		return this.billingDetails;
	}

	/** Gets the billingDetails attribute **/
	public BillDetailsTable getBillingDetails()
	{
		if (this.billingDetails == null)
		{
			// Creates and keeps an empty BillDetailsTable when none is set.
			this.billingDetails = new BillDetailsTable();
		}
		return this.billingDetails;
	}

	/** Set the billingDetails attribute **/
	public BillingTransactionResp setBillingDetails(
			BillDetailsTable billingDetails)
	{
		this.billingDetails = billingDetails;
		return this;
	}

	/**
	 * Gets the status attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getStatus(boolean init)
	{
		if (init)
			return getStatus();
		return this.status;
	}

	/** Gets the status attribute **/
	public Integer getStatus()
	{
		if (this.status==null)
		{
			// Status defaults to 0 and is stored on first read.
			this.status = 0;
		}
		return this.status;
	}

	/** Set the status attribute **/
	public BillingTransactionResp setStatus(Integer status)
	{
		this.status = status;
		return this;
	}

	/**
	 * Gets the flag attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getFlag(boolean init)
	{
		if (init)
			return getFlag();
		return this.flag;
	}

	/** Gets the flag attribute **/
	public Integer getFlag()
	{
		if (this.flag==null)
		{
			// Flag defaults to 0 and is stored on first read, like status.
			this.flag = 0;
		}
		return this.flag;
	}

	/** Set the flag attribute **/
	public BillingTransactionResp setFlag(Integer flag)
	{
		this.flag = flag;
		return this;
	}

	/**
	 * Gets the metaInfo attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	/** Gets the metaInfo attribute **/
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			// The list is created on first access and kept, so entries added to the returned list
			// stay with this object.
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/** Set the metaInfo attribute **/
	public BillingTransactionResp setMetaInfo(List<NameValue> metaInfo)
	{
		// Stores the given list by reference. Later addMetaInfo calls append to that same
		// caller-owned list.
		this.metaInfo = metaInfo;
		return this;
	}

	// add api
	public BillingTransactionResp addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo so that the first add creates the list. A null nv is appended
		// as is.
		getMetaInfo().add(nv);
		return this;
	}

	public BillingTransactionResp addMetaInfo(String name, String val)
	{
		// Builds a NameValue from the name and value and appends it. Names are not checked for
		// duplicates, so adding the same name twice leaves two entries.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** Get the List of all Attributes **/
	public static List<String> getAllFields()
	{
		// A new list is built on each call, so changes to the returned list never affect later
		// calls. The order follows the field declarations, giving 18 names with metaInfo left out.
		List<String> list = new ArrayList<String>();
		list.add(Fields.TRANSACTION_ID);
		list.add(Fields.TRANSACTION_DATE);
		list.add(Fields.USER);
		list.add(Fields.ACCOUNT_ID);
		list.add(Fields.REPORT_TYPE);
		list.add(Fields.REPORT_ID);
		list.add(Fields.REPORT_NAME);
		list.add(Fields.BILL_CYCLE);
		list.add(Fields.BILL_MONTH);
		list.add(Fields.BILL_YEAR);
		list.add(Fields.BILL_CURRENCY);
		list.add(Fields.BILL_AMOUNT);
		list.add(Fields.BILLING_GROUP_SUMMARY);
		list.add(Fields.SERVICE_PROVIDER_SUMMARY);
		list.add(Fields.PARTNER_SUMMARY);
		list.add(Fields.BILLING_DETAILS);
		list.add(Fields.STATUS);
		list.add(Fields.FLAG);

		return list;
	}

}
