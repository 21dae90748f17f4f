/*
 * Holds the header of a partner bill as twelve String fields plus name/value metadata. Every
 * value, amounts and percentages included, is stored and returned as text; nothing in the class
 * parses, totals or checks them. The no-argument getters turn a null field into an empty string
 * and store it, while the boolean overloads return null when passed false for a field that was
 * never set. Setters return the object for chaining, and Fields with getAllFields name the twelve
 * text fields.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerBillHeader implements Serializable {

	/**
	 * Not part of the copy constructor or of getAllFields; it is created only by getMetaInfo() or
	 * addMetaInfo, or supplied through setMetaInfo.
	 */
	protected List<NameValue> metaInfo;
	protected String partnerName = null;
	protected String partnerTotalCost = null;
	protected String partnerAmountDue = null;
	protected String partnerBillCycle = null;
	protected String partnerVolumeDiscountApplicable = null;
	protected String currencyCode = null;
	protected String accountId = null;
	protected String useAsPO = null;
	protected String adjustedAmount = null;
	protected String discountPercentage = null;
	protected String discountedAmount = null;
	protected String unadjustedAmount = null;

	public PartnerBillHeader() { }
	/**
	 * Copies each non-null string field into a new String with the same characters; null fields
	 * stay null, and metaInfo is left null in the copy. Passing null returns an object with
	 * everything unset.
	 */
	public PartnerBillHeader( PartnerBillHeader obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.partnerName != null ) {
			partnerName = new String( obj.partnerName );
		}
		if( obj.partnerTotalCost != null ) {
			partnerTotalCost = new String( obj.partnerTotalCost );
		}
		if( obj.partnerAmountDue != null ) {
			partnerAmountDue = new String( obj.partnerAmountDue );
		}
		if( obj.partnerBillCycle != null ) {
			partnerBillCycle = new String( obj.partnerBillCycle );
		}
		if( obj.partnerVolumeDiscountApplicable != null ) {
			partnerVolumeDiscountApplicable = new String( obj.partnerVolumeDiscountApplicable );
		}
		if( obj.currencyCode != null ) {
			currencyCode = new String( obj.currencyCode );
		}
		if( obj.accountId != null ) {
			accountId = new String( obj.accountId );
		}
		if( obj.useAsPO != null ) {
			useAsPO = new String( obj.useAsPO );
		}
		if( obj.adjustedAmount != null ) {
			adjustedAmount = new String( obj.adjustedAmount );
		}
		if( obj.discountPercentage != null ) {
			discountPercentage = new String( obj.discountPercentage );
		}
		if( obj.discountedAmount != null ) {
			discountedAmount = new String( obj.discountedAmount );
		}
		if( obj.unadjustedAmount != null ) {
			unadjustedAmount = new String( obj.unadjustedAmount );
		}
	}

	public  String getPartnerName(boolean init) {
		if(init) {
			return getPartnerName();
		}
		return partnerName;
	}

	/**
	 * Example: on a fresh header getPartnerName() stores and returns "", and getPartnerName(false)
	 * then returns "" too. After this call, an empty name and a name that was never set look the
	 * same.
	 */
	public  String getPartnerName() {
		if ( this.partnerName == null ) {
			partnerName = "";
		}
		return partnerName;
	}

	public PartnerBillHeader setPartnerName(String partnerName) {
		this.partnerName = partnerName;
		return this;
	}


	public  String getPartnerTotalCost(boolean init) {
		if(init) {
			return getPartnerTotalCost();
		}
		return partnerTotalCost;
	}

	/**
	 * Any text is accepted here, including text that is not a number; code that does arithmetic on
	 * it has to parse it itself.
	 */
	public  String getPartnerTotalCost() {
		if ( this.partnerTotalCost == null ) {
			partnerTotalCost = "";
		}
		return partnerTotalCost;
	}

	public PartnerBillHeader setPartnerTotalCost(String partnerTotalCost) {
		this.partnerTotalCost = partnerTotalCost;
		return this;
	}


	public  String getPartnerAmountDue(boolean init) {
		if(init) {
			return getPartnerAmountDue();
		}
		return partnerAmountDue;
	}

	public  String getPartnerAmountDue() {
		if ( this.partnerAmountDue == null ) {
			partnerAmountDue = "";
		}
		return partnerAmountDue;
	}

	public PartnerBillHeader setPartnerAmountDue(String partnerAmountDue) {
		this.partnerAmountDue = partnerAmountDue;
		return this;
	}


	public  String getPartnerBillCycle(boolean init) {
		if(init) {
			return getPartnerBillCycle();
		}
		return partnerBillCycle;
	}

	/**
	 * No format is imposed; the string comes back exactly as it was set.
	 */
	public  String getPartnerBillCycle() {
		if ( this.partnerBillCycle == null ) {
			partnerBillCycle = "";
		}
		return partnerBillCycle;
	}

	public PartnerBillHeader setPartnerBillCycle(String partnerBillCycle) {
		this.partnerBillCycle = partnerBillCycle;
		return this;
	}


	public  String getPartnerVolumeDiscountApplicable(boolean init) {
		if(init) {
			return getPartnerVolumeDiscountApplicable();
		}
		return partnerVolumeDiscountApplicable;
	}

	/**
	 * Held as a String rather than a boolean, so the meaning of its values is decided outside this
	 * class; an unset value reads as "".
	 */
	public  String getPartnerVolumeDiscountApplicable() {
		if ( this.partnerVolumeDiscountApplicable == null ) {
			partnerVolumeDiscountApplicable = "";
		}
		return partnerVolumeDiscountApplicable;
	}

	public PartnerBillHeader setPartnerVolumeDiscountApplicable(String partnerVolumeDiscountApplicable) {
		this.partnerVolumeDiscountApplicable = partnerVolumeDiscountApplicable;
		return this;
	}


	public  String getCurrencyCode(boolean init) {
		if(init) {
			return getCurrencyCode();
		}
		return currencyCode;
	}

	public  String getCurrencyCode() {
		if ( this.currencyCode == null ) {
			currencyCode = "";
		}
		return currencyCode;
	}

	public PartnerBillHeader setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}


	public  String getAccountId(boolean init) {
		if(init) {
			return getAccountId();
		}
		return accountId;
	}

	/**
	 * Because accountId is text, leading zeros or letters survive unchanged.
	 */
	public  String getAccountId() {
		if ( this.accountId == null ) {
			accountId = "";
		}
		return accountId;
	}

	public PartnerBillHeader setAccountId(String accountId) {
		this.accountId = accountId;
		return this;
	}


	public  String getUseAsPO(boolean init) {
		if(init) {
			return getUseAsPO();
		}
		return useAsPO;
	}

	/**
	 * useAsPO is also a String. After this getter runs, a value that was never set and a value set
	 * to "" cannot be told apart.
	 */
	public  String getUseAsPO() {
		if ( this.useAsPO == null ) {
			useAsPO = "";
		}
		return useAsPO;
	}

	public PartnerBillHeader setUseAsPO(String useAsPO) {
		this.useAsPO = useAsPO;
		return this;
	}


	public  String getAdjustedAmount(boolean init) {
		if(init) {
			return getAdjustedAmount();
		}
		return adjustedAmount;
	}

	/**
	 * adjustedAmount, unadjustedAmount and discountedAmount are stored independently; no code here
	 * keeps them consistent with discountPercentage or with each other.
	 */
	public  String getAdjustedAmount() {
		if ( this.adjustedAmount == null ) {
			adjustedAmount = "";
		}
		return adjustedAmount;
	}

	public PartnerBillHeader setAdjustedAmount(String adjustedAmount) {
		this.adjustedAmount = adjustedAmount;
		return this;
	}


	public  String getDiscountPercentage(boolean init) {
		if(init) {
			return getDiscountPercentage();
		}
		return discountPercentage;
	}

	public  String getDiscountPercentage() {
		if ( this.discountPercentage == null ) {
			discountPercentage = "";
		}
		return discountPercentage;
	}

	public PartnerBillHeader setDiscountPercentage(String discountPercentage) {
		this.discountPercentage = discountPercentage;
		return this;
	}


	public  String getDiscountedAmount(boolean init) {
		if(init) {
			return getDiscountedAmount();
		}
		return discountedAmount;
	}

	public  String getDiscountedAmount() {
		if ( this.discountedAmount == null ) {
			discountedAmount = "";
		}
		return discountedAmount;
	}

	public PartnerBillHeader setDiscountedAmount(String discountedAmount) {
		this.discountedAmount = discountedAmount;
		return this;
	}


	public  String getUnadjustedAmount(boolean init) {
		if(init) {
			return getUnadjustedAmount();
		}
		return unadjustedAmount;
	}

	public  String getUnadjustedAmount() {
		if ( this.unadjustedAmount == null ) {
			unadjustedAmount = "";
		}
		return unadjustedAmount;
	}

	public PartnerBillHeader setUnadjustedAmount(String unadjustedAmount) {
		this.unadjustedAmount = unadjustedAmount;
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

	/**
	 * Stores the caller's list reference, so later changes to that list appear in this header and
	 * vice versa. Passing null resets the field, and the next getMetaInfo() then creates a fresh
	 * empty list.
	 */
	public PartnerBillHeader setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so that the first call creates the list instead of hitting a null
	 * field.
	 */
	public PartnerBillHeader addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue with its chained setters and appends it; duplicate names are kept, since
	 * a List does no de-duplication.
	 */
	public PartnerBillHeader addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	/**
	 * Each constant matches its Java field name exactly; these are the names getAllFields returns.
	 */
	public interface Fields {
		static final String PARTNER_NAME = "partnerName";
		static final String PARTNER_TOTAL_COST = "partnerTotalCost";
		static final String PARTNER_AMOUNT_DUE = "partnerAmountDue";
		static final String PARTNER_BILL_CYCLE = "partnerBillCycle";
		static final String PARTNER_VOLUME_DISCOUNT_APPLICABLE = "partnerVolumeDiscountApplicable";
		static final String CURRENCY_CODE = "currencyCode";
		static final String ACCOUNT_ID = "accountId";
		static final String USE_AS_PO = "useAsPO";
		static final String ADJUSTED_AMOUNT = "adjustedAmount";
		static final String DISCOUNT_PERCENTAGE = "discountPercentage";
		static final String DISCOUNTED_AMOUNT = "discountedAmount";
		static final String UNADJUSTED_AMOUNT = "unadjustedAmount";
	}

	/**
	 * Returns a new, mutable list of twelve names in declaration order, leaving out metaInfo;
	 * callers may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PARTNER_NAME);
		list.add(Fields.PARTNER_TOTAL_COST);
		list.add(Fields.PARTNER_AMOUNT_DUE);
		list.add(Fields.PARTNER_BILL_CYCLE);
		list.add(Fields.PARTNER_VOLUME_DISCOUNT_APPLICABLE);
		list.add(Fields.CURRENCY_CODE);
		list.add(Fields.ACCOUNT_ID);
		list.add(Fields.USE_AS_PO);
		list.add(Fields.ADJUSTED_AMOUNT);
		list.add(Fields.DISCOUNT_PERCENTAGE);
		list.add(Fields.DISCOUNTED_AMOUNT);
		list.add(Fields.UNADJUSTED_AMOUNT);
		return list;
	}
}
