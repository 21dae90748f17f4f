/*
 * Serializable request holder pairing a PlanEntity with an EntityActivityControl, plus a free-form
 * list of NameValue metadata. Each property has a lazy getter that creates and stores an empty
 * instance on first read, a getter taking a flag that can return the raw, possibly null field, and
 * a chained setter returning this. Fields names the two serialized properties, and getAllFields
 * returns them in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.EntityActivityControl;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanActivityControlReq implements Serializable
{
    protected PlanEntity plan;
    protected EntityActivityControl planActivityControl;

    public static interface Fields
    {
        public static final String PLAN = "plan";
        public static final String PLAN_ACTIVITY_CONTROL = "planActivityControl";
    }

    /**
     * Metadata pairs kept outside Fields and getAllFields; the copy constructor does not carry
     * them over, so a copy starts with this list null.
     */
    protected List<NameValue> metaInfo;

    public PlanActivityControlReq() {
        plan = null;
        planActivityControl = null;
    }

    /**
     * Copies through each member's copy constructor; a null source or a null member leaves the
     * matching field null, as in the no-arg constructor.
     */
    public PlanActivityControlReq(PlanActivityControlReq obj) {
        if (obj == null)
        {
            return;
        }
        if (obj.plan != null) {plan = new PlanEntity(obj.plan);}
        if (obj.planActivityControl != null) {planActivityControl = new EntityActivityControl(obj.planActivityControl);}
    }

    /**
     * With init false the stored field is returned as is, so callers can tell an unset plan (null)
     * from one created by getPlan().
     */
    public PlanEntity getPlan (boolean init) {
        if (init) {return getPlan();}
        return plan;
    }
    public PlanEntity getPlan() {
        if (plan == null) {plan = new PlanEntity();}
        return plan;
    }
    public PlanActivityControlReq setPlan (PlanEntity val) {
        plan = val;
        return this;
    }

    public EntityActivityControl getPlanActivityControl (boolean init) {
        if (init) {return getPlanActivityControl();}
        return planActivityControl;
    }
    public EntityActivityControl getPlanActivityControl() {
        if (planActivityControl == null) {planActivityControl = new EntityActivityControl();}
        return planActivityControl;
    }
    public PlanActivityControlReq setPlanActivityControl (EntityActivityControl val) {
        planActivityControl = val;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {metaInfo = new ArrayList<NameValue>();}
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {return getMetaInfo();}
        return metaInfo;
    }
    public PlanActivityControlReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public PlanActivityControlReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public PlanActivityControlReq addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.PLAN);
        list.add(Fields.PLAN_ACTIVITY_CONTROL);
        return list;
    }
}
