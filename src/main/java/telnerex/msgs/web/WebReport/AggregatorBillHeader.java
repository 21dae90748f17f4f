/*
 * A serializable data holder for one bill header in which every scalar value is a String that
 * starts out null, meaning unset. Each scalar has a setter and two getters. The no-argument getter
 * replaces null with "" and stores it, so that field is never null again until a setter writes
 * null. The boolean getter, given false, returns the raw field, so callers can tell unset from
 * empty. The metaInfo list of NameValue entries is created lazily by its getter and grown through
 * addMetaInfo. The nested Fields constants, listed by getAllFields, name every scalar field but
 * not metaInfo.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable and shared by reference: setters return this, and getters can write to
 * fields, so even a read changes the object's state.
 */
public class AggregatorBillHeader implements Serializable
{

    /**
     * Every scalar field below starts null, and null means unset; the copy constructor and the
     * boolean getters keep that apart from the empty string "".
     */
    protected String aggregatorName = null;
    protected String aggregatorTotalCost = null;
    protected String aggregatorAmountDue = null;
    protected String aggregatorBillCycle = null;
    protected String aggregatorMinFee = null;
    protected String aggregatorVolumeDiscountApplicable = null;
    protected String currencyCode = null;
    protected String accountId = null;
    protected String useAsPO = null;
    protected String adjustedAmount = null;
    /**
     * The unsuffixed, 2 and 3 variants of a value are separate fields; nothing in this class
     * derives one from another or checks that they agree.
     */
    protected String adjustedAmount2 = null;
    protected String adjustedAmount3 = null;
    protected String aggregatorMonthDue = null;
    protected String aggregatorMonth2Due = null;
    protected String aggregatorMonth3Due = null;
    protected String aggregatorMonthTotal = null;
    protected String aggregatorMonth2Total = null;
    protected String aggregatorMonth3Total = null;
    protected String discountPercentage = null;
    protected String discountPercentage2 = null;
    protected String discountPercentage3 = null;
    protected String discountedAmount = null;
    protected String discountedAmount2 = null;
    protected String discountedAmount3 = null;
    protected String unadjustedAmount = null;
    protected String unadjustedAmount2 = null;
    protected String unadjustedAmount3 = null;
    /**
     * The field has no initializer, so it stays null until getMetaInfo() or addMetaInfo creates
     * the list or setMetaInfo assigns one; the copy constructor never sets it.
     */
    protected List<NameValue> metaInfo;

    public AggregatorBillHeader()
    {
    }

    /**
     * The suppression covers the copy constructor skipping metaInfo: a copy starts with a null
     * list and shares no NameValue entries with its source.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public AggregatorBillHeader(AggregatorBillHeader obj)
    {
        // A null source gives an instance identical to one from the no-argument constructor, with
        // every field null.
        if(obj==null)
            return;
        
        // Each null check keeps an unset field unset in the copy, since new String(null) would
        // throw NullPointerException; a source value of "" is copied as "" and stays distinct from
        // null.
        if(obj.aggregatorName != null) 
            aggregatorName = new String(obj.aggregatorName);
        if(obj.aggregatorTotalCost != null) 
            aggregatorTotalCost = new String(obj.aggregatorTotalCost);
        if(obj.aggregatorAmountDue != null) 
            aggregatorAmountDue = new String(obj.aggregatorAmountDue);
        if(obj.aggregatorBillCycle != null) 
            aggregatorBillCycle = new String(obj.aggregatorBillCycle);
        if(obj.aggregatorMinFee != null) 
            aggregatorMinFee = new String(obj.aggregatorMinFee);
        if(obj.aggregatorVolumeDiscountApplicable != null) 
            aggregatorVolumeDiscountApplicable = new String(obj.aggregatorVolumeDiscountApplicable);
        if(obj.currencyCode != null)
            currencyCode = new String(obj.currencyCode);
        if(obj.accountId != null)
            accountId = new String(obj.accountId);
        if(obj.useAsPO != null)
            useAsPO = new String(obj.useAsPO);
        if(obj.adjustedAmount != null)
            adjustedAmount = new String(obj.adjustedAmount);
        if(obj.adjustedAmount2 != null)
            adjustedAmount2 = new String(obj.adjustedAmount2);
        if(obj.adjustedAmount3 != null)
            adjustedAmount3 = new String(obj.adjustedAmount3);
        if(obj.aggregatorMonthDue != null)
            aggregatorMonthDue = new String(obj.aggregatorMonthDue);
        if(obj.aggregatorMonth2Due != null)
            aggregatorMonth2Due = new String(obj.aggregatorMonth2Due);
        if(obj.aggregatorMonth3Due != null)
            aggregatorMonth3Due = new String(obj.aggregatorMonth3Due);
        if(obj.aggregatorMonthTotal != null)
            aggregatorMonthTotal = new String(obj.aggregatorMonthTotal);
        if(obj.aggregatorMonth2Total != null)
            aggregatorMonth2Total = new String(obj.aggregatorMonth2Total);
        if(obj.aggregatorMonth3Total != null)
            aggregatorMonth3Total = new String(obj.aggregatorMonth3Total);
        if(obj.discountPercentage != null)
            discountPercentage = new String(obj.discountPercentage);
        if(obj.discountPercentage2 != null)
            discountPercentage2 = new String(obj.discountPercentage2);
        if(obj.discountPercentage3 != null)
            discountPercentage3 = new String(obj.discountPercentage3);
        if(obj.discountedAmount != null)
            discountedAmount = new String(obj.discountedAmount);
        if(obj.discountedAmount2 != null)
            discountedAmount2 = new String(obj.discountedAmount2);
        if(obj.discountedAmount3 != null)
            discountedAmount3 = new String(obj.discountedAmount3);
        if(obj.unadjustedAmount != null)
            unadjustedAmount = new String(obj.unadjustedAmount);
        if(obj.unadjustedAmount2 != null)
            unadjustedAmount2 = new String(obj.unadjustedAmount2);
        if(obj.unadjustedAmount3 != null)
            unadjustedAmount3 = new String(obj.unadjustedAmount3);
    }

    /**
     * Given true, this delegates to the lazy getter and so may store "" in the field; given false,
     * it leaves the object unchanged. On a new instance, getAggregatorName(false) returns null;
     * after one call to getAggregatorName(), the same call returns "".
     */
    public String getAggregatorName(boolean init)
    {
        if(init)
            return getAggregatorName();

        return aggregatorName;
    }

    /**
     * The read writes "" into the field, so a copy taken afterwards carries "" where it would
     * otherwise carry null, and the raw getter can no longer report the field as unset.
     */
    public String getAggregatorName()
    {
        if (aggregatorName == null)
            aggregatorName = "";

        return aggregatorName;
    }

    /**
     * Null is accepted and stored as is, which returns the field to the unset state. Returning
     * this allows chains such as new
     * AggregatorBillHeader().setAggregatorName(a).setCurrencyCode(c).
     */
    public AggregatorBillHeader setAggregatorName(String aggregatorName)
    {
        this.aggregatorName = aggregatorName;
        return this;
    }

    /**
     * Follows the same pair-of-getters rule as the name: true may store "", false returns the raw,
     * possibly null, value.
     */
    public String getAggregatorTotalCost(boolean init)
    {
        if(init)
            return getAggregatorTotalCost();

        return aggregatorTotalCost;
    }

    /**
     * The value is stored as text and never parsed here, so its number format is up to whoever
     * sets it.
     */
    public String getAggregatorTotalCost()
    {
        if (aggregatorTotalCost == null)
            aggregatorTotalCost = "";

        return aggregatorTotalCost;
    }

    public AggregatorBillHeader setAggregatorTotalCost(String aggregatorTotalCost)
    {
        this.aggregatorTotalCost = aggregatorTotalCost;
        return this;
    }

    public String getAggregatorAmountDue(boolean init)
    {
        if(init)
            return getAggregatorAmountDue();

        return aggregatorAmountDue;
    }
    /**
     * The lazy default is "" and not "0", so a caller doing arithmetic on this value has to handle
     * the empty string itself.
     */
    public String getAggregatorAmountDue()
    {
        if (aggregatorAmountDue == null)
            aggregatorAmountDue = "";

        return aggregatorAmountDue;
    }

    public AggregatorBillHeader setAggregatorAmountDue(String aggregatorAmountDue)
    {
        this.aggregatorAmountDue = aggregatorAmountDue;
        return this;
    }

    public String getAggregatorBillCycle(boolean init)
    {
        if(init)
            return getAggregatorBillCycle();

        return aggregatorBillCycle;
    }
    /**
     * Returns "" when the field was never set, and writes that "" back into the field.
     */
    public String getAggregatorBillCycle()
    {
        if (aggregatorBillCycle == null)
            aggregatorBillCycle = "";

        return aggregatorBillCycle;
    }

    public AggregatorBillHeader setAggregatorBillCycle(String aggregatorBillCycle)
    {
        this.aggregatorBillCycle = aggregatorBillCycle;
        return this;
    }

    public String getAggregatorMinFee(boolean init)
    {
        if(init)
            return getAggregatorMinFee();

        return aggregatorMinFee;
    }

    /**
     * Like the other amounts, the minimum fee is kept as free text with no range or format check.
     */
    public String getAggregatorMinFee()
    {
        if (aggregatorMinFee == null)
            aggregatorMinFee = "";

        return aggregatorMinFee;
    }

    public AggregatorBillHeader setAggregatorMinFee(String aggregatorMinFee)
    {
        this.aggregatorMinFee = aggregatorMinFee;
        return this;
    }

    /**
     * Although the name suggests a flag, the value is a String; an unset field reads as "" here,
     * not as any boolean text.
     */
    public String getAggregatorVolumeDiscountApplicable(boolean init)
    {
        if(init)
            return getAggregatorVolumeDiscountApplicable();

        return aggregatorVolumeDiscountApplicable;
    }

    /**
     * Writes "" into the field on first read while it is null, after which the raw getter also
     * returns "".
     */
    public String getAggregatorVolumeDiscountApplicable()
    {
        if (aggregatorVolumeDiscountApplicable == null)
            aggregatorVolumeDiscountApplicable = "";

        return aggregatorVolumeDiscountApplicable;
    }


    public AggregatorBillHeader setAggregatorVolumeDiscountApplicable(String aggregatorVolumeDiscountApplicable)
    {
        this.aggregatorVolumeDiscountApplicable = aggregatorVolumeDiscountApplicable;
        return this;
    }

    public String getCurrencyCode(boolean init)
    {
        if(init)
            return getCurrencyCode();

        return currencyCode;
    }

    /**
     * No check is made that the text is a valid currency code; any string, including "", is
     * returned as stored.
     */
    public String getCurrencyCode()
    {
        if (currencyCode == null)
            currencyCode = "";

        return currencyCode;
    }

    public AggregatorBillHeader setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
        return this;
    }

    public String getAccountId(boolean init)
    {
        if(init)
            return getAccountId();

        return accountId;
    }

    /**
     * Returns "" for an unset account, so an empty result here cannot show whether the value was
     * never set; use getAccountId(false) for that.
     */
    public String getAccountId()
    {
        if (accountId == null)
            accountId = "";

        return accountId;
    }

    public AggregatorBillHeader setAccountId(String accountId)
    {
        this.accountId = accountId;
        return this;
    }

    public String getUseAsPO(boolean init)
    {
        if(init)
            return getUseAsPO();

        return useAsPO;
    }

    /**
     * The value is text, and this getter does not interpret it; an unset field reads as "".
     */
    public String getUseAsPO()
    {
        if (useAsPO == null)
            useAsPO = "";

        return useAsPO;
    }

    public AggregatorBillHeader setUseAsPO(String useAsPO)
    {
        this.useAsPO = useAsPO;
        return this;
    }

    /**
     * The three adjusted amounts follow one pattern each, with no shared storage, so setting
     * adjustedAmount leaves adjustedAmount2 and adjustedAmount3 untouched.
     */
    public String getAdjustedAmount(boolean init)
    {
        if(init)
            return getAdjustedAmount();

        return adjustedAmount;
    }

    public String getAdjustedAmount()
    {
        if (adjustedAmount == null)
            adjustedAmount = "";

        return adjustedAmount;
    }

    public AggregatorBillHeader setAdjustedAmount(String adjustedAmount)
    {
        this.adjustedAmount = adjustedAmount;
        return this;
    }

    public String getAdjustedAmount2(boolean init)
    {
        if(init)
            return getAdjustedAmount2();

        return adjustedAmount2;
    }

    /**
     * Same lazy default: a null field becomes "" and stays "" afterwards.
     */
    public String getAdjustedAmount2()
    {
        if (adjustedAmount2 == null)
            adjustedAmount2 = "";

        return adjustedAmount2;
    }

    public AggregatorBillHeader setAdjustedAmount2(String adjustedAmount2)
    {
        this.adjustedAmount2 = adjustedAmount2;
        return this;
    }

    public String getAdjustedAmount3(boolean init)
    {
        if(init)
            return getAdjustedAmount3();

        return adjustedAmount3;
    }

    /**
     * Reading this value writes "" into the field if it was null, which the copy constructor then
     * copies as "".
     */
    public String getAdjustedAmount3()
    {
        if (adjustedAmount3 == null)
            adjustedAmount3 = "";

        return adjustedAmount3;
    }

    public AggregatorBillHeader setAdjustedAmount3(String adjustedAmount3)
    {
        this.adjustedAmount3 = adjustedAmount3;
        return this;
    }

    /**
     * Given false, this returns the raw field, so it may be null; given true, it defers to the
     * lazy getter.
     */
    public String getAggregatorMonthDue(boolean init)
    {
        if(init)
            return getAggregatorMonthDue();

        return aggregatorMonthDue;
        
    }

    public String getAggregatorMonthDue()
    {
        if (aggregatorMonthDue == null)
            aggregatorMonthDue = "";

        return aggregatorMonthDue;
    }

    public AggregatorBillHeader setAggregatorMonthDue(String aggregatorMonthDue)
    {
        this.aggregatorMonthDue = aggregatorMonthDue;
        return this;
    }

    /**
     * Each of the three month-due values is read and written on its own; none is computed from
     * another.
     */
    public String getAggregatorMonth2Due(boolean init)
    {
        if(init)
            return getAggregatorMonth2Due();

        return aggregatorMonth2Due;

    }

    public String getAggregatorMonth2Due()
    {
        if (aggregatorMonth2Due == null)
            aggregatorMonth2Due = "";

        return aggregatorMonth2Due;
    }

    public AggregatorBillHeader setAggregatorMonth2Due(String aggregatorMonth2Due)
    {
        this.aggregatorMonth2Due = aggregatorMonth2Due;
        return this;
    }

    /**
     * The raw form, called with false, is the only way to see whether this value was ever set.
     */
    public String getAggregatorMonth3Due(boolean init)
    {
        if(init)
            return getAggregatorMonth3Due();

        return aggregatorMonth3Due;
        
    }

    public String getAggregatorMonth3Due()
    {
        if (aggregatorMonth3Due == null)
            aggregatorMonth3Due = "";

        return aggregatorMonth3Due;
    }

    public AggregatorBillHeader setAggregatorMonth3Due(String aggregatorMonth3Due)
    {
        this.aggregatorMonth3Due = aggregatorMonth3Due;
        return this;
    }

    /**
     * Month totals are stored as given; no sum of the month-due or amount fields is formed here.
     */
    public String getAggregatorMonthTotal(boolean init)
    {
        if(init)
            return getAggregatorMonthTotal();

        return aggregatorMonthTotal;
    }

    public String getAggregatorMonthTotal()
    {
        if (aggregatorMonthTotal == null)
            aggregatorMonthTotal = "";

        return aggregatorMonthTotal;
    }

    public AggregatorBillHeader setAggregatorMonthTotal(String aggregatorMonthTotal)
    {
        this.aggregatorMonthTotal = aggregatorMonthTotal;
        return this;
    }

    public String getAggregatorMonth2Total(boolean init)
    {
        if(init)
            return getAggregatorMonth2Total();

        return aggregatorMonth2Total;
    }

    /**
     * A null field is replaced by "" and kept, as with every other scalar getter.
     */
    public String getAggregatorMonth2Total()
    {
        if (aggregatorMonth2Total == null)
            aggregatorMonth2Total = "";

        return aggregatorMonth2Total;
    }

    public AggregatorBillHeader setAggregatorMonth2Total(String aggregatorMonth2Total)
    {
        this.aggregatorMonth2Total = aggregatorMonth2Total;
        return this;
    }

    public String getAggregatorMonth3Total(boolean init)
    {
        if(init)
            return getAggregatorMonth3Total();

        return aggregatorMonth3Total;
    }

    /**
     * On first call with the field null, it is set to "" and returned; later calls return the
     * stored value.
     */
    public String getAggregatorMonth3Total()
    {
        if (aggregatorMonth3Total == null)
            aggregatorMonth3Total = "";

        return aggregatorMonth3Total;
    }

    public AggregatorBillHeader setAggregatorMonth3Total(String aggregatorMonth3Total)
    {
        this.aggregatorMonth3Total = aggregatorMonth3Total;
        return this;
    }

    /**
     * Percentages are kept as text, so values such as "10" or "10%" are both stored unchanged; no
     * scaling or validation is done.
     */
    public String getDiscountPercentage(boolean init)
    {
        if(init)
            return getDiscountPercentage();

        return discountPercentage;
    }

    public String getDiscountPercentage()
    {
        if (discountPercentage == null)
            discountPercentage = "";

        return discountPercentage;
    }

    public AggregatorBillHeader setDiscountPercentage(String discountPercentage)
    {
        this.discountPercentage = discountPercentage;
        return this;
    }

    public String getDiscountPercentage2(boolean init)
    {
        if(init)
            return getDiscountPercentage2();

        return discountPercentage2;
    }
    /**
     * Lazy default: an unset field reads as "" and is then stored as "".
     */
    public String getDiscountPercentage2()
    {
        if (discountPercentage2 == null)
            discountPercentage2 = "";

        return discountPercentage2;
    }

    public AggregatorBillHeader setDiscountPercentage2(String discountPercentage2)
    {
        this.discountPercentage2 = discountPercentage2;
        return this;
    }

    public String getDiscountPercentage3(boolean init)
    {
        if(init)
            return getDiscountPercentage3();

        return discountPercentage3;
    }

    /**
     * The third percentage is independent of the other two; setting one never changes the rest.
     */
    public String getDiscountPercentage3()
    {
        if (discountPercentage3 == null)
            discountPercentage3 = "";

        return discountPercentage3;
    }

    public AggregatorBillHeader setDiscountPercentage3(String discountPercentage3)
    {
        this.discountPercentage3 = discountPercentage3;
        return this;
    }

    /**
     * False returns whatever is stored, null included; true may write "" first.
     */
    public String getDiscountedAmount(boolean init)
    {
        if(init)
            return getDiscountedAmount();

        return discountedAmount;
    }
    public String getDiscountedAmount()
    {
        if (discountedAmount == null)
            discountedAmount = "";

        return discountedAmount;
    }

    public AggregatorBillHeader setDiscountedAmount(String discountedAmount)
    {
        this.discountedAmount = discountedAmount;
        return this;
    }

    public String getDiscountedAmount2(boolean init)
    {
        if(init)
            return getDiscountedAmount2();

        return discountedAmount2;
    }

    /**
     * Same lazy-default rule as the other discounted amounts.
     */
    public String getDiscountedAmount2()
    {
        if (discountedAmount2 == null)
            discountedAmount2 = "";

        return discountedAmount2;
    }

    public AggregatorBillHeader setDiscountedAmount2(String discountedAmount2)
    {
        this.discountedAmount2 = discountedAmount2;
        return this;
    }

    public String getDiscountedAmount3(boolean init)
    {
        if(init)
            return getDiscountedAmount3();

        return discountedAmount3;
    }

    /**
     * Returns "" for an unset field and stores it, so after this call the field is no longer null.
     */
    public String getDiscountedAmount3()
    {
        if (discountedAmount3 == null)
            discountedAmount3 = "";

        return discountedAmount3;
    }

    public AggregatorBillHeader setDiscountedAmount3(String discountedAmount3)
    {
        this.discountedAmount3 = discountedAmount3;
        return this;
    }

    /**
     * The unadjusted amounts are separate from the adjusted ones; nothing here links or recomputes
     * them.
     */
    public String getUnadjustedAmount(boolean init)
    {
        if(init)
            return getUnadjustedAmount();

        return unadjustedAmount;
    }

    public String getUnadjustedAmount()
    {
        if (unadjustedAmount == null)
            unadjustedAmount = "";

        return unadjustedAmount;
    }

    public AggregatorBillHeader setUnadjustedAmount(String unadjustedAmount)
    {
        this.unadjustedAmount = unadjustedAmount;
        return this;
    }

    public String getUnadjustedAmount2(boolean init)
    {
        if(init)
            return getUnadjustedAmount2();

        return unadjustedAmount2;
    }

    /**
     * A null field becomes "" on this read and stays "" until a setter changes it.
     */
    public String getUnadjustedAmount2()
    {
        if (unadjustedAmount2 == null)
            unadjustedAmount2 = "";

        return unadjustedAmount2;
    }
  
    public AggregatorBillHeader setUnadjustedAmount2(String unadjustedAmount2)
    {
        this.unadjustedAmount2 = unadjustedAmount2;
        return this;
    }

    public String getUnadjustedAmount3(boolean init)
    {
        if(init)
            return getUnadjustedAmount3();

        return unadjustedAmount3;
    }

    /**
     * The last of the scalar getters; like the rest, it changes a null field to "" as a side
     * effect.
     */
    public String getUnadjustedAmount3()
    {
        if (unadjustedAmount3 == null)
            unadjustedAmount3 = "";

        return unadjustedAmount3;
    }

    public AggregatorBillHeader setUnadjustedAmount3(String unadjustedAmount3)
    {
        this.unadjustedAmount3 = unadjustedAmount3;
        return this;
    }

    /**
     * Creates an empty ArrayList on first use and returns the live list, not a copy, so anything
     * the caller adds or removes changes this object's metadata.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }

    /**
     * Given false, this can return null when no list was ever created or assigned; given true, it
     * always returns a list, creating one if needed.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * The passed list is stored by reference, so later changes made through the caller's own
     * reference show up here. Passing null clears the metadata, and the next getMetaInfo() call
     * then creates a fresh empty list.
     */
    public AggregatorBillHeader setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Going through getMetaInfo() means this works on a fresh instance whose list is still null.
     * Entries are appended in call order, and adding the same entry twice stores it twice.
     */
    public AggregatorBillHeader addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds one new NameValue from the pair and appends it; no check is made for an existing
     * entry with the same name, so repeated names become repeated entries.
     */
    public AggregatorBillHeader addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Each constant's value is spelled exactly like the matching Java field name, so renaming a
     * field needs the constant changed too to keep them equal; metaInfo has no constant.
     */
    public interface Fields {
        String AGGREGATOR_NAME = "aggregatorName";
        String AGGREGATOR_TOTAL_COST = "aggregatorTotalCost";
        String AGGREGATOR_AMOUNT_DUE = "aggregatorAmountDue";
        String AGGREGATOR_BILL_CYCLE = "aggregatorBillCycle";
        String AGGREGATOR_MIN_FEE = "aggregatorMinFee";
        String AGGREGATOR_VOLUME_DISCOUNT_APPLICABLE = "aggregatorVolumeDiscountApplicable";
        String CURRENCY_CODE = "currencyCode";
        String ACCOUNT_ID = "accountId";
        String USE_AS_PO = "useAsPO";
        String ADJUSTED_AMOUNT = "adjustedAmount";
        String ADJUSTED_AMOUNT2 = "adjustedAmount2";
        String ADJUSTED_AMOUNT3 = "adjustedAmount3";
        String AGGREGATOR_MONTH_DUE = "aggregatorMonthDue";
        String AGGREGATOR_MONTH2_DUE = "aggregatorMonth2Due";
        String AGGREGATOR_MONTH3_DUE = "aggregatorMonth3Due";
        String AGGREGATOR_MONTH_TOTAL = "aggregatorMonthTotal";
        String AGGREGATOR_MONTH2_TOTAL = "aggregatorMonth2Total";
        String AGGREGATOR_MONTH3_TOTAL = "aggregatorMonth3Total";
        String DISCOUNT_PERCENTAGE = "discountPercentage";
        String DISCOUNT_PERCENTAGE2 = "discountPercentage2";
        String DISCOUNT_PERCENTAGE3 = "discountPercentage3";
        String DISCOUNTED_AMOUNT = "discountedAmount";
        String DISCOUNTED_AMOUNT2 = "discountedAmount2";
        String DISCOUNTED_AMOUNT3 = "discountedAmount3";
        String UNADJUSTED_AMOUNT = "unadjustedAmount";
        String UNADJUSTED_AMOUNT2 = "unadjustedAmount2";
        String UNADJUSTED_AMOUNT3 = "unadjustedAmount3";
    }

    /**
     * Builds a new list on every call with the 27 scalar field names in declaration order, so a
     * caller may modify the result without affecting later calls; metaInfo is not included.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.AGGREGATOR_NAME);
        list.add(Fields.AGGREGATOR_TOTAL_COST);
        list.add(Fields.AGGREGATOR_AMOUNT_DUE);
        list.add(Fields.AGGREGATOR_BILL_CYCLE);
        list.add(Fields.AGGREGATOR_MIN_FEE);
        list.add(Fields.AGGREGATOR_VOLUME_DISCOUNT_APPLICABLE);
        list.add(Fields.CURRENCY_CODE);
        list.add(Fields.ACCOUNT_ID);
        list.add(Fields.USE_AS_PO);
        list.add(Fields.ADJUSTED_AMOUNT);
        list.add(Fields.ADJUSTED_AMOUNT2);
        list.add(Fields.ADJUSTED_AMOUNT3);
        list.add(Fields.AGGREGATOR_MONTH_DUE);
        list.add(Fields.AGGREGATOR_MONTH2_DUE);
        list.add(Fields.AGGREGATOR_MONTH3_DUE);
        list.add(Fields.AGGREGATOR_MONTH_TOTAL);
        list.add(Fields.AGGREGATOR_MONTH2_TOTAL);
        list.add(Fields.AGGREGATOR_MONTH3_TOTAL);
        list.add(Fields.DISCOUNT_PERCENTAGE);
        list.add(Fields.DISCOUNT_PERCENTAGE2);
        list.add(Fields.DISCOUNT_PERCENTAGE3);
        list.add(Fields.DISCOUNTED_AMOUNT);
        list.add(Fields.DISCOUNTED_AMOUNT2);
        list.add(Fields.DISCOUNTED_AMOUNT3);
        list.add(Fields.UNADJUSTED_AMOUNT);
        list.add(Fields.UNADJUSTED_AMOUNT2);
        list.add(Fields.UNADJUSTED_AMOUNT3);
        return list;
    }

}
