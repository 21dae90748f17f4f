/*
 * Request naming a PlanEntity together with two boolean switches, updatePlanDetails and
 * updateEntityAssociation, plus optional name/value metadata. Each field starts null. The
 * no-argument getters create and store a default (a new PlanEntity, false, or an empty list). The
 * boolean overloads return the raw field when passed false, so unset can be told apart from false.
 * Setters keep the given reference and return this so a request can be built in one chain.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DisableIndexingOnPlan implements Serializable {

    protected PlanEntity plan = null;
    protected Boolean updatePlanDetails = null;
    protected Boolean updateEntityAssociation = null;
    protected List<NameValue> metaInfo = null;

    public DisableIndexingOnPlan(){
        
    }

    /**
     * A null source gives an object with all fields null. The plan is copied through the
     * PlanEntity copy constructor and the flags are re-boxed, so the copy shares none of them with
     * the source; metaInfo is not carried over.
     */
    public DisableIndexingOnPlan(DisableIndexingOnPlan obj){
        if(obj == null){
            return;
        }
        
        if ((obj.plan != null)) {
            this.plan = new PlanEntity(obj.plan);
        }
        
        if(obj.updatePlanDetails != null){
            this.updatePlanDetails = new Boolean(obj.updatePlanDetails);
        }
        if(obj.updateEntityAssociation != null){
            this.updateEntityAssociation = new Boolean(obj.updateEntityAssociation);
        }

        
    }
    

    public PlanEntity getPlan(boolean init) {

        if(init)
            return getPlan();

        return plan;

    }

    /**
     * Reading the plan of an empty request attaches a new blank PlanEntity, so getPlan(false)
     * afterwards is no longer null. Call getPlan(false) first to test whether a plan was supplied.
     */
    public PlanEntity getPlan() {

        if(plan == null)
            plan = new PlanEntity();

        return plan;

    }

    public DisableIndexingOnPlan setPlan(PlanEntity plan) {

        this.plan = plan;
        return this;

    }
    public Boolean getUpdatePlanDetails(boolean init) {

        if(init)
            return getUpdatePlanDetails();

        return updatePlanDetails;

    }

    /**
     * Both switches default to false through these getters. For example, a request built with only
     * setUpdateEntityAssociation(true) reads false here and true for the other switch.
     */
    public Boolean getUpdatePlanDetails() {

        if(updatePlanDetails == null)
            updatePlanDetails = false;

        return updatePlanDetails;

    }

    public DisableIndexingOnPlan setUpdatePlanDetails(Boolean updatePlanDetails) {

        this.updatePlanDetails = updatePlanDetails;
        return this;

    }
    public Boolean getUpdateEntityAssociation(boolean init) {

        if(init)
            return getUpdateEntityAssociation();

        return updateEntityAssociation;

    }

    public Boolean getUpdateEntityAssociation() {

        if(updateEntityAssociation == null)
            updateEntityAssociation = false;

        return updateEntityAssociation;

    }

    public DisableIndexingOnPlan setUpdateEntityAssociation(Boolean updateEntityAssociation) {

        this.updateEntityAssociation = updateEntityAssociation;
        return this;

    }

    public List<NameValue> getMetaInfo() {

        if(metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;

    }

    public List<NameValue> getMetaInfo(boolean init) {

        if(init)
            return getMetaInfo();

        return metaInfo;

    }

    public DisableIndexingOnPlan setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    public DisableIndexingOnPlan addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    public DisableIndexingOnPlan addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * Returns a fresh list of the three field names; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.PLAN);
        list.add(Fields.UPDATE_PLAN_DETAILS);
        list.add(Fields.UPDATE_ENTITY_ASSOCIATION);
        return list;
    }

    public interface Fields {

        public static final String PLAN = "plan";
        public static final String UPDATE_PLAN_DETAILS = "updatePlanDetails";
        public static final String UPDATE_ENTITY_ASSOCIATION = "updateEntityAssociation";
    }

}
