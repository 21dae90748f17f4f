/*
 * Describes one threshold rule. It holds a count and a percentage, each with its own enable flag,
 * a skip count with its flag, an overall isEnabled flag, a JobDecision, an ApplyRuleOn value and a
 * source GenericEntity, plus NameValue pairs. All fields start null. The no-arg getters replace
 * null with a default and store it: 0 for the numbers, false for the three per-limit flags, true
 * for isEnabled and a new GenericEntity for srcEntity. jobDecision and applyRuleOn get no default.
 * The getters given false return stored values untouched, setters chain by returning this, and the
 * copy constructor copies every field except metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
@DescriptionField(functionName = "GetIdForJobErrorThreshold")
public class JobErrorThreshold implements Serializable
{

    /**
     * Optional extra name/value pairs, created on the first getMetaInfo() or addMetaInfo call; the
     * copy constructor does not copy them.
     */
    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String COUNT = "count";
        public String IS_COUNT_ENABLED = "isCountEnabled";
        public String PERCENTAGE = "percentage";
        public String IS_PERCENTAGE_ENABLED = "isPercentageEnabled";
        public String JOB_DECISION = "jobDecision";
        public String IS_ENABLED = "isEnabled";
        public String APPLY_RULE_ON = "applyRuleOn";
        public String SRC_ENTITY = "srcEntity";
        public String ISSKIP_COUNT_ENABLED = "isskipCountEnabled";
        public String SKIPCOUNT = "skipcount";

    };

    @Text(text = "Count")
    protected Integer count = null;

    @Text(text = "Number of failed files/folders is more than")
    protected Boolean isCountEnabled = null;

    @Text(text = "Percentage")
    protected Integer percentage = null;

    @Text(text = "Percentage of failed files/folders is more than")
    protected Boolean isPercentageEnabled = null;

    /**
     * Unlike the boxed fields, this one is copied by reference, and its getter never supplies a
     * default, so it can still be null after getJobDecision().
     */
    @Text(text = "On Error Mark Job as")
    protected JobDecision jobDecision = null;

    @Text(text = "Enable")
    protected Boolean isEnabled = null;

    @Text(text = "Rule for")
    protected ApplyRuleOn applyRuleOn = null;

    protected GenericEntity srcEntity = null;

    @Text(text = "Number of skipped files is more than")
    protected Boolean isskipCountEnabled = null;

    @Text(text = "Skipped Item Count")
    protected Integer skipcount = null;


    public JobErrorThreshold() {}




    /**
     * Copy constructor
     */

    public JobErrorThreshold(JobErrorThreshold obj)
    {
        // Returns with all fields null when given null.
        if (obj == null) return;

        if (obj.count != null) this.count = new Integer(obj.count);
        if (obj.isCountEnabled != null) this.isCountEnabled = new Boolean(obj.isCountEnabled);
        if (obj.percentage != null) this.percentage = new Integer(obj.percentage);
        if (obj.isPercentageEnabled != null) this.isPercentageEnabled = new Boolean(obj.isPercentageEnabled);
        // jobDecision and applyRuleOn are assigned directly, so the copy holds the same objects as
        // the source, and a null is carried over as null.
        this.jobDecision = obj.jobDecision;
        if (obj.isEnabled != null) this.isEnabled = new Boolean(obj.isEnabled);
        this.applyRuleOn = obj.applyRuleOn;
        // srcEntity is copied through the GenericEntity copy constructor only when present, so an
        // unset entity stays null in the copy.
        if (obj.srcEntity != null) this.srcEntity = new GenericEntity(obj.srcEntity);
        if (obj.isskipCountEnabled != null) this.isskipCountEnabled = new Boolean(obj.isskipCountEnabled);
        if (obj.skipcount != null) this.skipcount = new Integer(obj.skipcount);
    } // copy const


    public Integer getCount(boolean init)
    {
        if (init) return getCount();

        return this.count;
    }


    public Integer getCount()
    {
        if (this.count ==  null) this.count = (Integer)0;

        return this.count;
    }




    public JobErrorThreshold setCount(Integer count)
    {
        this.count = count;
        return this;
    }

    public Boolean getIsCountEnabled(boolean init)
    {
        if (init) return getIsCountEnabled();

        return this.isCountEnabled;
    }


    public Boolean getIsCountEnabled()
    {
        if (this.isCountEnabled ==  null) this.isCountEnabled = (Boolean)false;

        return this.isCountEnabled;
    }




    public JobErrorThreshold setIsCountEnabled(Boolean isCountEnabled)
    {
        this.isCountEnabled = isCountEnabled;
        return this;
    }

    public Integer getPercentage(boolean init)
    {
        if (init) return getPercentage();

        return this.percentage;
    }


    public Integer getPercentage()
    {
        if (this.percentage ==  null) this.percentage = (Integer)0;

        return this.percentage;
    }




    public JobErrorThreshold setPercentage(Integer percentage)
    {
        this.percentage = percentage;
        return this;
    }

    public Boolean getIsPercentageEnabled(boolean init)
    {
        if (init) return getIsPercentageEnabled();

        return this.isPercentageEnabled;
    }


    public Boolean getIsPercentageEnabled()
    {
        if (this.isPercentageEnabled ==  null) this.isPercentageEnabled = (Boolean)false;

        return this.isPercentageEnabled;
    }




    public JobErrorThreshold setIsPercentageEnabled(Boolean isPercentageEnabled)
    {
        this.isPercentageEnabled = isPercentageEnabled;
        return this;
    }

    public JobDecision getJobDecision(boolean init)
    {
        if (init) return getJobDecision();

        return this.jobDecision;
    }


    /**
     * Has no null check, unlike the other getters: getJobDecision() and getJobDecision(true) both
     * return null until setJobDecision is called.
     */
    public JobDecision getJobDecision()
    {
        return this.jobDecision;
    }




    public JobErrorThreshold setJobDecision(JobDecision jobDecision)
    {
        this.jobDecision = jobDecision;
        return this;
    }

    public Boolean getIsEnabled(boolean init)
    {
        // The flag chooses between the defaulting getter and the raw field; with false, an unset
        // isEnabled comes back as null rather than true.
        if (init) return getIsEnabled();

        return this.isEnabled;
    }


    public Boolean getIsEnabled()
    {
        // isEnabled is the only flag that defaults to true. Example: a fresh threshold reports
        // getIsEnabled() as true but getIsCountEnabled() as false, and both values are then stored
        // in their fields.
        if (this.isEnabled ==  null) this.isEnabled = new Boolean(true);

        return this.isEnabled;
    }




    public JobErrorThreshold setIsEnabled(Boolean isEnabled)
    {
        this.isEnabled = isEnabled;
        return this;
    }

    public ApplyRuleOn getApplyRuleOn(boolean init)
    {
        if (init) return getApplyRuleOn();

        return this.applyRuleOn;
    }


    /**
     * Like getJobDecision, this returns null while the value is unset, even through the no-arg
     * form.
     */
    public ApplyRuleOn getApplyRuleOn()
    {
        return this.applyRuleOn;
    }




    public JobErrorThreshold setApplyRuleOn(ApplyRuleOn applyRuleOn)
    {
        this.applyRuleOn = applyRuleOn;
        return this;
    }

    public GenericEntity getSrcEntity(boolean init)
    {
        if (init) return getSrcEntity();

        return this.srcEntity;
    }


    public GenericEntity getSrcEntity()
    {
        // Creates an empty GenericEntity and keeps it, so the caller can fill it in through the
        // returned reference and the changes stay in this object.
        if (this.srcEntity ==  null) this.srcEntity = new GenericEntity();

        return this.srcEntity;
    }




    public JobErrorThreshold setSrcEntity(GenericEntity srcEntity)
    {
        this.srcEntity = srcEntity;
        return this;
    }

    public Boolean getIsskipCountEnabled(boolean init)
    {
        if (init) return getIsskipCountEnabled();

        return this.isskipCountEnabled;
    }


    public Boolean getIsskipCountEnabled()
    {
        if (this.isskipCountEnabled ==  null) this.isskipCountEnabled = (Boolean)false;

        return this.isskipCountEnabled;
    }




    public JobErrorThreshold setIsskipCountEnabled(Boolean isskipCountEnabled)
    {
        this.isskipCountEnabled = isskipCountEnabled;
        return this;
    }

    public Integer getSkipcount(boolean init)
    {
        if (init) return getSkipcount();

        return this.skipcount;
    }


    public Integer getSkipcount()
    {
        if (this.skipcount ==  null) this.skipcount = (Integer)0;

        return this.skipcount;
    }




    public JobErrorThreshold setSkipcount(Integer skipcount)
    {
        this.skipcount = skipcount;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public JobErrorThreshold setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public JobErrorThreshold addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue),
     * returning this.
     */
    public JobErrorThreshold addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns all ten names in declaration order, matching Fields; metaInfo is not among them.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("count");
        list.add("isCountEnabled");
        list.add("percentage");
        list.add("isPercentageEnabled");
        list.add("jobDecision");
        list.add("isEnabled");
        list.add("applyRuleOn");
        list.add("srcEntity");
        list.add("isskipCountEnabled");
        list.add("skipcount");

        return list;
    }

} // class JobErrorThreshold
