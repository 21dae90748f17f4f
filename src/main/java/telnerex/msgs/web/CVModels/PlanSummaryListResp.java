/*
 * Wraps a list of PlanSummary entries, as returned for a plan listing, together with name/value
 * metadata. getPlans() creates and keeps an empty list on first call so entries can be added in
 * place, while getPlans(false) returns null when nothing was set. The copy constructor builds a
 * new list and copies each summary through PlanSummary's copy constructor.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Plan details class
 */
public class PlanSummaryListResp implements Serializable {

  protected List<PlanSummary> plans = null;
  public interface Fields {
    public String PLANS = "plans";
  };
  
  /**
   * Default Constructor
   */
  public PlanSummaryListResp() {}

  /**
   * Copy Constructor
   */
  public PlanSummaryListResp(PlanSummaryListResp obj) {
    if(obj == null) return;
    if(obj.plans != null) {
      // The null check above means getPlans() returns the existing list here. A null entry becomes
      // an empty PlanSummary in the copy, because new PlanSummary(null) returns with every field
      // unset.
      this.plans = new ArrayList<PlanSummary>(obj.getPlans().size());
      for(PlanSummary listObj: obj.getPlans()) {
        this.plans.add(new PlanSummary(listObj));
      }
    }
  }
  public List<PlanSummary> getPlans(boolean init) {
    if(init) return getPlans();
    return plans;
  }
  public List<PlanSummary> getPlans() {
    if(plans == null) plans = new ArrayList<PlanSummary>();
    return this.plans;
  }
  /**
   * Stores the caller's list reference as is, so later changes to that list are visible through
   * this object.
   */
  public PlanSummaryListResp setPlans(List<PlanSummary> plans) {
    this.plans = plans;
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
  
  public PlanSummaryListResp setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public PlanSummaryListResp addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public PlanSummaryListResp addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.PLANS);
    return list;
  }

}
