/*
 * Carries the details of one plan. There are eight Integer fields, three String fields and a
 * NameValue metaInfo list. Every field starts null, and its no-argument getter writes in a
 * default: 0 for an Integer, an empty string for a String, and an empty list for metaInfo. The
 * boolean getter called with false returns the stored value untouched. The copy constructor
 * duplicates all eleven scalar fields, which are the names listed by getAllFields and Fields, and
 * leaves metaInfo null. IGAppMgrGetDataClassificationPlanDetailsRespList keeps a list of these
 * objects and copies each one through this constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDataClassificationPlanDetailsResp implements Serializable
{
    /**
     * Not copied by the copy constructor and not listed in getAllFields; created by getMetaInfo()
     * or the first addMetaInfo call.
     */
    protected List < NameValue > metaInfo;
    protected Integer            planId           = null;
    protected String             name             = null;
    protected Integer            type             = null;
    protected Integer            subType          = null;
    protected Integer            pclass           = null;
    protected String             description      = null;
    protected Integer            dcPolicyId       = null;
    protected Integer            ciPolicyId       = null;
    /**
     * Held as an Integer like the ids, so its no-argument getter turns null into 0.
     */
    protected Integer            enableExactSearch  = null;
    protected Integer            analyticsEngineClientId  = null;
    protected String             analyticsEngineClientName  = null;

    public IGAppMgrGetDataClassificationPlanDetailsResp ()
    {
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp (IGAppMgrGetDataClassificationPlanDetailsResp obj)
    {
        // With a null source every field stays null, matching a fresh object.
        if(obj == null){
            return ;
        }
        // Each Integer is rebuilt with new Integer from its int value, and each String with new
        // String. A field that is null on the source is skipped and stays null here, instead of
        // being turned into a default.
        if(obj.planId != null){
            this.planId = new Integer(obj.planId.intValue()) ;
        }
        if(obj.name != null){
            this.name = new String(obj.name) ;
        }
        if(obj.type != null){
            this.type = new Integer(obj.type.intValue()) ;
        }
        if(obj.subType != null){
            this.subType = new Integer(obj.subType.intValue()) ;
        }
        if(obj.pclass != null){
            this.pclass = new Integer(obj.pclass.intValue()) ;
        }
        if(obj.description != null){
            this.description = new String(obj.description) ;
        }
        if(obj.dcPolicyId != null){
            this.dcPolicyId = new Integer(obj.dcPolicyId.intValue()) ;
        }
        if(obj.ciPolicyId != null){
            this.ciPolicyId = new Integer(obj.ciPolicyId.intValue()) ;
        }
        if(obj.enableExactSearch != null){
            this.enableExactSearch = new Integer(obj.enableExactSearch.intValue()) ;
        }
        if(obj.analyticsEngineClientId != null){
            this.analyticsEngineClientId = new Integer(obj.analyticsEngineClientId.intValue()) ;
        }
        if(obj.analyticsEngineClientName != null){
            this.analyticsEngineClientName = new String(obj.analyticsEngineClientName) ;
        }
    }
    
    /* Start of methods for field planId */
    public Integer getPlanId (boolean init)
    {
        // With true this defers to getPlanId() and so can store 0. With false it returns null for
        // a field that was never set.
        if(init) return getPlanId();
        return this.planId;
    }
    /**
     * Example: a fresh object gives getPlanId(false) == null. One call to getPlanId() returns 0
     * and stores it, after which getPlanId(false) also returns 0. A copy taken afterwards carries
     * 0 rather than null.
     */
    public Integer getPlanId ()
    {
        if(this.planId == null){
            this.planId = 0;
        }
        return this.planId;
    }

    /**
     * Passing null makes the field unset again. Returning this lets calls such as
     * setPlanId(1).setName("x") be chained.
     */
    public IGAppMgrGetDataClassificationPlanDetailsResp setPlanId (Integer planId)
    {
        this.planId = planId;
        return this;
    }

    /* Start of methods for field name */
    public String getName (boolean init)
    {
        if(init) return getName();
        return this.name;
    }
    /**
     * A null name is replaced by an empty string and stored, so later raw reads return "" too.
     */
    public String getName ()
    {
        if(this.name == null){
            this.name = "";
        }
        return this.name;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setName (String name)
    {
        this.name = name;
        return this;
    }

    /* Start of methods for field type */
    public Integer getType (boolean init)
    {
        if(init) return getType();
        return this.type;
    }
    /**
     * Like the other Integer getters, this stores 0 in a null type. Read the raw value first with
     * getType(false) if null must be told apart from 0.
     */
    public Integer getType ()
    {
        if(this.type == null){
            this.type = 0;
        }
        return this.type;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setType (Integer type)
    {
        this.type = type;
        return this;
    }

    /* Start of methods for field subType */
    public Integer getSubType (boolean init)
    {
        if(init) return getSubType();
        return this.subType;
    }
    public Integer getSubType ()
    {
        if(this.subType == null){
            this.subType = 0;
        }
        return this.subType;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setSubType (Integer subType)
    {
        this.subType = subType;
        return this;
    }

    /* Start of methods for field pclass */
    public Integer getPclass (boolean init)
    {
        if(init) return getPclass();
        return this.pclass;
    }
    /**
     * A null pclass becomes 0 and stays 0 afterwards.
     */
    public Integer getPclass ()
    {
        if(this.pclass == null){
            this.pclass = 0;
        }
        return this.pclass;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setPclass (Integer pclass)
    {
        this.pclass = pclass;
        return this;
    }

    /* Start of methods for field description */
    public String getDescription (boolean init)
    {
        if(init) return getDescription();
        return this.description;
    }
    /**
     * A null description is stored and returned as an empty string.
     */
    public String getDescription ()
    {
        if(this.description == null){
            this.description = "";
        }
        return this.description;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setDescription (String description)
    {
        this.description = description;
        return this;
    }

    /* Start of methods for field dcPolicyId */
    public Integer getDcPolicyId (boolean init)
    {
        if(init) return getDcPolicyId();
        return this.dcPolicyId;
    }
    /**
     * dcPolicyId and ciPolicyId each default to 0 on their own; reading one never fills in the
     * other.
     */
    public Integer getDcPolicyId ()
    {
        if(this.dcPolicyId == null){
            this.dcPolicyId = 0;
        }
        return this.dcPolicyId;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setDcPolicyId (Integer dcPolicyId)
    {
        this.dcPolicyId = dcPolicyId;
        return this;
    }

    /* Start of methods for field ciPolicyId */
    public Integer getCiPolicyId (boolean init)
    {
        if(init) return getCiPolicyId();
        return this.ciPolicyId;
    }
    public Integer getCiPolicyId ()
    {
        if(this.ciPolicyId == null){
            this.ciPolicyId = 0;
        }
        return this.ciPolicyId;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setCiPolicyId (Integer ciPolicyId)
    {
        this.ciPolicyId = ciPolicyId;
        return this;
    }

    /* Start of methods for field enableExactSearch */
    public Integer getEnableExactSearch (boolean init)
    {
        if(init) return getEnableExactSearch();
        return this.enableExactSearch;
    }
    /**
     * Returns 0 when unset and keeps that 0 in the field, so a later copy carries 0.
     */
    public Integer getEnableExactSearch ()
    {
        if(this.enableExactSearch == null){
            this.enableExactSearch = 0;
        }
        return this.enableExactSearch;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setEnableExactSearch (Integer enableExactSearch)
    {
        this.enableExactSearch = enableExactSearch;
        return this;
    }

    /* Start of methods for field analyticsEngineClientId */
    public Integer getAnalyticsEngineClientId (boolean init)
    {
        if(init) return getAnalyticsEngineClientId();
        return this.analyticsEngineClientId;
    }
    /**
     * A null analyticsEngineClientId becomes 0 here; analyticsEngineClientName is defaulted
     * separately by its own getter.
     */
    public Integer getAnalyticsEngineClientId ()
    {
        if(this.analyticsEngineClientId == null){
            this.analyticsEngineClientId = 0;
        }
        return this.analyticsEngineClientId;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setAnalyticsEngineClientId (Integer analyticsEngineClientId)
    {
        this.analyticsEngineClientId = analyticsEngineClientId;
        return this;
    }

    /* Start of methods for field analyticsEngineClientName */
    public String getAnalyticsEngineClientName (boolean init)
    {
        if(init) return getAnalyticsEngineClientName();
        return this.analyticsEngineClientName;
    }
    /**
     * A null analyticsEngineClientName becomes an empty string and is kept.
     */
    public String getAnalyticsEngineClientName ()
    {
        if(this.analyticsEngineClientName == null){
            this.analyticsEngineClientName = "";
        }
        return this.analyticsEngineClientName;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setAnalyticsEngineClientName (String analyticsEngineClientName)
    {
        this.analyticsEngineClientName = analyticsEngineClientName;
        return this;
    }

    /**
     * Creates and stores an empty list when none is set, so the caller can add to the returned
     * list directly.
     */
    public List < NameValue > getMetaInfo ()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList < NameValue > ();
        }
        return this.metaInfo;
    }

    public List < NameValue > getMetaInfo (boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }

    public IGAppMgrGetDataClassificationPlanDetailsResp setMetaInfo (List < NameValue > metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetailsResp addMetaInfo (NameValue nv)
    {
        // The first add creates the list through getMetaInfo(). A list passed to setMetaInfo is
        // added to directly, not copied.
        this.getMetaInfo().add (nv);
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetailsResp addMetaInfo (String name, String val)
    {
        // Wraps name and val in a new NameValue and defers to the single-argument form.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list each time, in the same order the copy constructor copies the fields;
     * metaInfo is not listed.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("planId");
        list.add("name");
        list.add("type");
        list.add("subType");
        list.add("pclass");
        list.add("description");
        list.add("dcPolicyId");
        list.add("ciPolicyId");
        list.add("enableExactSearch");
        list.add("analyticsEngineClientId");
        list.add("analyticsEngineClientName");
        return list;
    }


    /**
     * Each constant must spell exactly the name used in getAllFields; changing a field means
     * changing both places.
     */
    public static interface Fields
    {
        public static final String PLAN_ID = "planId";
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String SUB_TYPE = "subType";
        public static final String PCLASS = "pclass";
        public static final String DESCRIPTION = "description";
        public static final String DC_POLICY_ID = "dcPolicyId";
        public static final String CI_POLICY_ID = "ciPolicyId";
        public static final String ENABLE_EXACT_SEARCH = "enableExactSearch";
        public static final String ANALYTICS_ENGINE_CLIENT_ID = "analyticsEngineClientId";
        public static final String ANALYTICS_ENGINE_CLIENT_NAME = "analyticsEngineClientName";
    }

}
