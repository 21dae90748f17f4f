/*
 * Wraps a single EvaluateEntityPlanRequest together with optional name/value metadata. The nested
 * request is created on the first call to getEvaluateRequest(). The copy constructor builds a
 * separate request through EvaluateEntityPlanRequest's own copy constructor.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class ExecutePlanRuleRequest implements  java.io.Serializable {

    public interface Fields {
       String EVALUATE_REQUEST = "evaluateRequest";
    }

    protected List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo;
    protected EvaluateEntityPlanRequest evaluateRequest = null;

    public ExecutePlanRuleRequest()
    {
    }

    /**
     * A null argument yields an instance with no nested request. A present one is duplicated, so
     * setting flags or replacing the entity list on the copy does not change the source.
     */
    public ExecutePlanRuleRequest(ExecutePlanRuleRequest obj) {
        if(obj == null) { return; }

        if (obj.evaluateRequest != null) {
            this.evaluateRequest = new EvaluateEntityPlanRequest(obj.evaluateRequest);
        }

    }


    /**
     * Passing false returns null when no request was set, without creating one.
     */
    public EvaluateEntityPlanRequest getEvaluateRequest(boolean init) {
    if (init)
        return getEvaluateRequest();
    return this.evaluateRequest;
    }

    /**
     * Creates and stores an empty request when none is set, so callers can chain setters onto the
     * result without a null check.
     */
    public EvaluateEntityPlanRequest getEvaluateRequest() {
    if (this.evaluateRequest == null)this.evaluateRequest = new EvaluateEntityPlanRequest();
    return this.evaluateRequest;
    }

    /**
     * Stores the given reference itself, so later changes to that object show through this
     * wrapper.
     */
    public ExecutePlanRuleRequest setEvaluateRequest(  EvaluateEntityPlanRequest evaluateRequest ) {

    this.evaluateRequest = evaluateRequest;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return this.metaInfo;
    }

    public  List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public   ExecutePlanRuleRequest   setMetaInfo(  List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends through getMetaInfo, which creates the list on the first call.
     */
    public ExecutePlanRuleRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ExecutePlanRuleRequest addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list holding only the evaluateRequest name; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(ExecutePlanRuleRequest.Fields.EVALUATE_REQUEST);

        return list;
    }
}
