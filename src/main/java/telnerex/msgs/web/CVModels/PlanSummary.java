/*
 * Summarizes one plan for a listing: its id and name, plan type, count of associated entities, RPO
 * in hours, number of copies and status, plus name/value metadata. The Integer getters without
 * arguments turn null into 0 and store it, and getPlan creates an empty IdName. planType and
 * status have no default and stay null until set. The boolean overloads called with false read
 * fields without side effects. The copy constructor gives the copy its own IdName, rebuilds the
 * boxed counts and shares the enum values. PlanSummaryListResp uses it to copy each entry of its
 * list.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Plan details class
 */
public class PlanSummary implements Serializable {

  @Text(text="Plan name and ID")  
  protected IdName plan = null;
  
  @Text(text="Type of the plan")  
  protected PlanType planType = null;
  
  @Text(text="Count of associated entities for the plan")  
  protected Integer associatedEntities = null;
  
  @Text(text="RPO in hours for the plan")  
  protected Integer RPOHours = null;
  
  @Text(text="Number of copies for the plan")  
  protected Integer numberOfCopies = null;
  
  @Text(text="Status of the plan")  
  protected PlanStatus status = null;
  public interface Fields {
    public String PLAN = "plan";
    public String PLAN_TYPE = "planType";
    public String ASSOCIATED_ENTITIES = "associatedEntities";
    /**
     * The constant name is the field name in capitals with a leading underscore, while the key
     * string itself is RPOHours, matching the field.
     */
    public String _RPOHOURS = "RPOHours";
    public String NUMBER_OF_COPIES = "numberOfCopies";
    public String STATUS = "status";
  };
  
  /**
   * Default Constructor
   */
  public PlanSummary() {}

  /**
   * Copy Constructor
   */
  public PlanSummary(PlanSummary obj) {
    if(obj == null) return;
    // Builds a separate IdName through its copy constructor, so the two summaries do not hold the
    // same IdName object.
    if(obj.plan != null) this.plan = new IdName(obj.plan);
    this.planType = obj.planType;
    if(obj.associatedEntities != null) this.associatedEntities = new Integer(obj.associatedEntities);
    if(obj.RPOHours != null) this.RPOHours = new Integer(obj.RPOHours);
    if(obj.numberOfCopies != null) this.numberOfCopies = new Integer(obj.numberOfCopies);
    this.status = obj.status;
  }
  public IdName getPlan(boolean init) {
    if(init) return getPlan();
    return plan;
  }
  public IdName getPlan() {
    // Creates and keeps an empty IdName on first read, so callers can fill in the plan reference
    // in place.
    if(plan == null) plan = new IdName();
    return this.plan;
  }
  public PlanSummary setPlan(IdName plan) {
    this.plan = plan;
    return this;
  }
  public PlanType getPlanType(boolean init) {
    if(init) return getPlanType();
    return planType;
  }
  public PlanType getPlanType() {
    // No default is applied: this returns null until a type is set, even when reached through
    // getPlanType(true).
    return this.planType;
  }
  public PlanSummary setPlanType(PlanType planType) {
    this.planType = planType;
    return this;
  }
  public Integer getAssociatedEntities(boolean init) {
    if(init) return getAssociatedEntities();
    return associatedEntities;
  }
  public Integer getAssociatedEntities() {
    // An unset count reads as 0 and that 0 is stored, so getAssociatedEntities(false) afterwards
    // returns 0 instead of null.
    if(associatedEntities == null) associatedEntities = 0;
    return this.associatedEntities;
  }
  public PlanSummary setAssociatedEntities(Integer associatedEntities) {
    this.associatedEntities = associatedEntities;
    return this;
  }
  public Integer getRPOHours(boolean init) {
    if(init) return getRPOHours();
    return RPOHours;
  }
  public Integer getRPOHours() {
    if(RPOHours == null) RPOHours = 0;
    return this.RPOHours;
  }
  public PlanSummary setRPOHours(Integer RPOHours) {
    this.RPOHours = RPOHours;
    return this;
  }
  public Integer getNumberOfCopies(boolean init) {
    if(init) return getNumberOfCopies();
    return numberOfCopies;
  }
  public Integer getNumberOfCopies() {
    if(numberOfCopies == null) numberOfCopies = 0;
    return this.numberOfCopies;
  }
  public PlanSummary setNumberOfCopies(Integer numberOfCopies) {
    this.numberOfCopies = numberOfCopies;
    return this;
  }
  public PlanStatus getStatus(boolean init) {
    if(init) return getStatus();
    return status;
  }
  public PlanStatus getStatus() {
    return this.status;
  }
  public PlanSummary setStatus(PlanStatus status) {
    this.status = status;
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
  
  public PlanSummary setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public PlanSummary addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public PlanSummary addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Returns a new list of the six field keys in declaration order on each call, so callers may
   * modify it; metaInfo is left out.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.PLAN);
    list.add(Fields.PLAN_TYPE);
    list.add(Fields.ASSOCIATED_ENTITIES);
    list.add(Fields._RPOHOURS);
    list.add(Fields.NUMBER_OF_COPIES);
    list.add(Fields.STATUS);
    return list;
  }

}
