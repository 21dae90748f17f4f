/*
 * Serializable result of a plan operation, pairing the plan's id and name with a list of
 * per-component errors and name/value metadata. Getters without arguments create and store an
 * empty object or list on first call, so callers can fill them in place. The boolean overloads
 * called with false return the raw field, which may be null. Setters return this for chaining. The
 * copy constructor deep-copies the plan and each error but does not carry over metaInfo.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Model for the plan operations
 */
public class PlanResp implements Serializable {

  protected IdName plan = null;
  
  protected List<PlanComponentError> errors = null;
  public interface Fields {
    public String PLAN = "plan";
    public String ERRORS = "errors";
  };
  
  /**
   * Default Constructor
   */
  public PlanResp() {}

  /**
   * Copy Constructor
   */
  public PlanResp(PlanResp obj) {
    if(obj == null) return;
    if(obj.plan != null) this.plan = new IdName(obj.plan);
    if(obj.errors != null) {
      // getErrors() cannot allocate here because the field was just checked non-null, and the new
      // list is sized to match the source.
      this.errors = new ArrayList<PlanComponentError>(obj.getErrors().size());
      for(PlanComponentError listObj: obj.getErrors()) {
        this.errors.add(new PlanComponentError(listObj));
      }
    }
  }
  public IdName getPlan(boolean init) {
    if(init) return getPlan();
    return plan;
  }
  public IdName getPlan() {
    if(plan == null) plan = new IdName();
    return this.plan;
  }
  public PlanResp setPlan(IdName plan) {
    this.plan = plan;
    return this;
  }
  public List<PlanComponentError> getErrors(boolean init) {
    if(init) return getErrors();
    return errors;
  }
  public List<PlanComponentError> getErrors() {
    if(errors == null) errors = new ArrayList<PlanComponentError>();
    return this.errors;
  }
  public PlanResp setErrors(List<PlanComponentError> errors) {
    this.errors = errors;
    return this;
  }
  protected List<NameValue> metaInfo;
  public List<NameValue> getMetaInfo()
  {
    if(metaInfo == null)
    {
      metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
  }
  
  public List<NameValue> getMetaInfo(boolean init)
  {
    if(init){ return getMetaInfo(); }
    return metaInfo;
  }
  
  public PlanResp setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
   * Appends through getMetaInfo so the list is created on first use; an entry with a name already
   * present is added again rather than replaced.
   */
  public PlanResp addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public PlanResp addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.PLAN);
    list.add(Fields.ERRORS);
    return list;
  }

}
