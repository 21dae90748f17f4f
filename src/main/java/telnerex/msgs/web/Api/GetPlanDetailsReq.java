/*
 * Describes a request for plan details: a PlanEntity, a PlanDefinition, the values planClass,
 * planType, planSubtype and propertyLevel, a skipSecurityAssociations flag, and name/value
 * metadata. plan and definition are created empty on the first plain read, and
 * skipSecurityAssociations defaults to false the same way. The four getters for planClass,
 * planType, planSubtype and propertyLevel never supply a default and can return null. All setters
 * store the argument and return this, and getAllFields reports the seven names from Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPlanDetailsReq implements Serializable {
    protected PlanEntity plan = null;
    protected PlanDefinition definition = null;
    protected PlanClass planClass = null;
    protected PlanType planType = null;
    protected PlanSubtype planSubtype = null;
    protected ListPropertyLevels propertyLevel = null;
    protected Boolean skipSecurityAssociations = null;
    protected List<NameValue> metaInfo;

    public interface Fields {
        public static final String PLAN = "plan";
        public static final String DEFINITION = "definition";
        public static final String PLAN_CLASS = "planClass";
        public static final String PLAN_TYPE = "planType";
        public static final String PLAN_SUBTYPE = "planSubtype";
        public static final String PROPERTY_LEVEL = "propertyLevel";
        public static final String SKIP_SECURITY_ASSOCIATIONS = "skipSecurityAssociations";
    }

    public GetPlanDetailsReq() {
    }

    /**
     * plan and definition are rebuilt through their own copy constructors, so editing them on the
     * copy leaves the source alone, while the four plan-kind fields are assigned by reference.
     * skipSecurityAssociations is boxed anew, metaInfo is not copied, and a null source gives an
     * object with every field null.
     */
    public GetPlanDetailsReq(GetPlanDetailsReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.plan != null) {
            this.plan = new PlanEntity(obj.plan);
        }
        if (obj.definition != null) {
            this.definition = new PlanDefinition(obj.definition);
        }
        // Copied without a null check, which gives the same result as the guarded fields: a null
        // source value leaves the copy's field null.
        this.planClass = obj.planClass;
        this.planType = obj.planType;
        this.planSubtype = obj.planSubtype;
        this.propertyLevel = obj.propertyLevel;
        if (obj.skipSecurityAssociations != null) {
            this.skipSecurityAssociations = new Boolean(obj.skipSecurityAssociations.booleanValue());
        }
    }

    public PlanEntity getPlan(boolean init) {
        return init ? getPlan() : this.plan;
    }

    /**
     * Creates and keeps an empty PlanEntity when none is set, so getPlan(false) afterwards returns
     * that object rather than null.
     */
    public PlanEntity getPlan() {
        if (this.plan == null) {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public GetPlanDetailsReq setPlan(PlanEntity plan) {
        this.plan = plan;
        return this;
    }

    public PlanDefinition getDefinition(boolean init) {
        return init ? getDefinition() : this.definition;
    }

    public PlanDefinition getDefinition() {
        if (this.definition == null) {
            this.definition = new PlanDefinition();
        }
        return this.definition;
    }

    public GetPlanDetailsReq setDefinition(PlanDefinition definition) {
        this.definition = definition;
        return this;
    }

    /**
     * Because getPlanClass applies no default, both values of init give the same result, including
     * null when the field is unset.
     */
    public PlanClass getPlanClass(boolean init) {
        return init ? getPlanClass() : this.planClass;
    }

    /**
     * No default: an unset class reads as null, so callers must check for null.
     */
    public PlanClass getPlanClass() {
        return this.planClass;
    }

    public GetPlanDetailsReq setPlanClass(PlanClass planClass) {
        this.planClass = planClass;
        return this;
    }

    public PlanType getPlanType(boolean init) {
        return init ? getPlanType() : this.planType;
    }

    public PlanType getPlanType() {
        return this.planType;
    }

    public GetPlanDetailsReq setPlanType(PlanType planType) {
        this.planType = planType;
        return this;
    }

    public PlanSubtype getPlanSubtype(boolean init) {
        return init ? getPlanSubtype() : this.planSubtype;
    }

    public PlanSubtype getPlanSubtype() {
        return this.planSubtype;
    }

    public GetPlanDetailsReq setPlanSubtype(PlanSubtype planSubtype) {
        this.planSubtype = planSubtype;
        return this;
    }

    public ListPropertyLevels getPropertyLevel(boolean init) {
        return init ? getPropertyLevel() : this.propertyLevel;
    }

    public ListPropertyLevels getPropertyLevel() {
        return this.propertyLevel;
    }

    public GetPlanDetailsReq setPropertyLevel(ListPropertyLevels propertyLevel) {
        this.propertyLevel = propertyLevel;
        return this;
    }

    public Boolean getSkipSecurityAssociations(boolean init) {
        return init ? getSkipSecurityAssociations() : this.skipSecurityAssociations;
    }

    /**
     * An unset flag reads as false, and that value is stored. Example: on a new object,
     * getSkipSecurityAssociations(false) is null, then getSkipSecurityAssociations() is false, and
     * from then on the raw read is false too.
     */
    public Boolean getSkipSecurityAssociations() {
        if (this.skipSecurityAssociations == null) {
            this.skipSecurityAssociations = false;
        }
        return this.skipSecurityAssociations;
    }

    public GetPlanDetailsReq setSkipSecurityAssociations(Boolean skipSecurityAssociations) {
        this.skipSecurityAssociations = skipSecurityAssociations;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public GetPlanDetailsReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list created on first use; duplicates are kept.
     */
    public GetPlanDetailsReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetPlanDetailsReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * "definition" is the same text as Fields.DEFINITION. The list is new on each call, follows
     * declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.PLAN);
        list.add("definition");
        list.add(Fields.PLAN_CLASS);
        list.add(Fields.PLAN_TYPE);
        list.add(Fields.PLAN_SUBTYPE);
        list.add(Fields.PROPERTY_LEVEL);
        list.add(Fields.SKIP_SECURITY_ASSOCIATIONS);
        return list;
    }
}
