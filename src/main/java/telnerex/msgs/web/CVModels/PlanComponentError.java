/*
 * Carries a plan reference together with a status for that plan, plus name/value metadata. The
 * no-argument getters create the nested object on first read and keep it, so reading can change
 * state. The boolean overloads return the raw field unless asked to create it. Setters return the
 * instance for chaining.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanComponentError implements Serializable {
    public interface Fields {

        public static final String PLAN = "plan";

        public static final String STATUS = "status";


    }

    protected IdName plan = null;

    protected GenericResp status = null;

    protected List<NameValue> metaInfo;

    public PlanComponentError() {}

    /**
     * Copies plan and status through their own copy constructors, so the new object shares neither
     * nested object with the source; a null source leaves every field null.
     */
    public PlanComponentError(PlanComponentError obj) {
        if (null == obj)
            return;
        if (null != obj.plan)
            this.plan = new IdName(obj.plan);

        if (null != obj.status)
            this.status = new GenericResp(obj.status);

    }

    /**
     * With init false this returns null for an unset plan without allocating, which lets callers
     * tell an absent plan from an empty one.
     */
    public IdName getPlan(boolean init) {
        if (init) return getPlan();
        return plan;
    }

    public IdName getPlan() {
        if (null == plan)
            plan = new IdName();
        return plan;
    }

    public PlanComponentError setPlan(IdName plan) {
        this.plan = plan;
        return this;
    }

    public GenericResp getStatus(boolean init) {
        if (init) return getStatus();
        return status;
    }

    public GenericResp getStatus() {
        if (null == status)
            status = new GenericResp();
        return status;
    }

    public PlanComponentError setStatus(GenericResp status) {
        this.status = status;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public PlanComponentError setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public PlanComponentError addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and appends it, creating the metadata list first if needed.
     */
    public PlanComponentError addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static java.util.List<String> getAllFields() {
        java.util.List<String> list = new ArrayList<String>();
        list.add(Fields.PLAN);
        list.add(Fields.STATUS);

        return list;
    }

}
