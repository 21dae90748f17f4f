/*
 * Holds two Integer identifiers, planId and subClientId, plus a NameValue metaInfo list. Both
 * identifiers default to 0 through their no-argument getters and to null through the boolean
 * getters called with false. The copy constructor copies the two identifiers but not metaInfo,
 * which matches the names in getAllFields and Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDataClassificationPlanDetails implements Serializable
{
    protected List < NameValue > metaInfo;
    protected Integer            planId           = null;
    protected Integer            subClientId      = null;

    public IGAppMgrGetDataClassificationPlanDetails ()
    {
    }

    public IGAppMgrGetDataClassificationPlanDetails (IGAppMgrGetDataClassificationPlanDetails obj)
    {
        // A null source leaves planId and subClientId null.
        if(obj == null){
            return ;
        }
        if(obj.planId != null){
            // new Integer creates a separate boxed object with the same int value.
            this.planId = new Integer(obj.planId.intValue()) ;
        }
        if(obj.subClientId != null){
            this.subClientId = new Integer(obj.subClientId.intValue()) ;
        }
    }
    
    /* Start of methods for field planId */
    public Integer getPlanId (boolean init)
    {
        if(init) return getPlanId();
        return this.planId;
    }
    /**
     * A null planId becomes 0 and is stored. Example: a fresh object gives getPlanId(false) ==
     * null, then getPlanId() returns 0, and from then on getPlanId(false) also returns 0.
     */
    public Integer getPlanId ()
    {
        if(this.planId == null){
            this.planId = 0;
        }
        return this.planId;
    }

    /**
     * Setting null makes the field unset again; returns this for chaining.
     */
    public IGAppMgrGetDataClassificationPlanDetails setPlanId (Integer planId)
    {
        this.planId = planId;
        return this;
    }

    /* Start of methods for field subClientId */
    public Integer getSubClientId (boolean init)
    {
        if(init) return getSubClientId();
        return this.subClientId;
    }
    /**
     * Same lazy default as planId: a null subClientId is stored and returned as 0.
     */
    public Integer getSubClientId ()
    {
        if(this.subClientId == null){
            this.subClientId = 0;
        }
        return this.subClientId;
    }

    public IGAppMgrGetDataClassificationPlanDetails setSubClientId (Integer subClientId)
    {
        this.subClientId = subClientId;
        return this;
    }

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

    public IGAppMgrGetDataClassificationPlanDetails setMetaInfo (List < NameValue > metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetails addMetaInfo (NameValue nv)
    {
        // The first add creates the list through getMetaInfo().
        this.getMetaInfo().add (nv);
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetails addMetaInfo (String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * A new list on each call, in the same order the copy constructor copies the fields.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("planId");
        list.add("subClientId");
        return list;
    }


    /**
     * These strings must stay equal to those in getAllFields.
     */
    public static interface Fields
    {
        public static final String PLAN_ID = "planId";
        public static final String SUB_CLIENT_ID = "subClientId";
    }

}
