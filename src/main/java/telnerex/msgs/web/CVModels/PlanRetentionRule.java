/*
 * Describes one retention rule: the full backup type it applies to, whether retention is infinite,
 * and how many days data is kept, plus name/value metadata. The field notes say infinite retention
 * takes precedence over the day count. The no-argument getters turn a null flag into false and
 * null days into 0, and store that value, so unset and explicit values then look alike. The
 * boolean overloads called with false still expose the unset null. type has no default.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Retention rule Object
 */
public class PlanRetentionRule implements Serializable {

  @Text(text="Full backup type applicable for this rule")  
  protected PlanFullBackupType type = null;
  
  protected Boolean isInfiniteRetention = null;
  
  @Text(text="Default value is 30 days. Infinite retention takes precedence over retentionPeriodDays.")  
  protected Integer retentionPeriodDays = null;
  public interface Fields {
    public String TYPE = "type";
    public String IS_INFINITE_RETENTION = "isInfiniteRetention";
    public String RETENTION_PERIOD_DAYS = "retentionPeriodDays";
  };
  
  /**
   * Default Constructor
   */
  public PlanRetentionRule() {}

  /**
   * Copy Constructor
   */
  public PlanRetentionRule(PlanRetentionRule obj) {
    if(obj == null) return;
    // Enum constants are single shared instances, so assigning the reference copies type
    // completely.
    this.type = obj.type;
    // Boxed values are copied only when present, so an unset field stays null in the copy instead
    // of taking a default.
    if(obj.isInfiniteRetention != null) this.isInfiniteRetention = new Boolean(obj.isInfiniteRetention);
    if(obj.retentionPeriodDays != null) this.retentionPeriodDays = new Integer(obj.retentionPeriodDays);
  }
  public PlanFullBackupType getType(boolean init) {
    // getType() applies no default, so this returns the same value whether init is true or false.
    if(init) return getType();
    return type;
  }
  public PlanFullBackupType getType() {
    return this.type;
  }
  public PlanRetentionRule setType(PlanFullBackupType type) {
    this.type = type;
    return this;
  }
  public Boolean getIsInfiniteRetention(boolean init) {
    if(init) return getIsInfiniteRetention();
    return isInfiniteRetention;
  }
  public Boolean getIsInfiniteRetention() {
    if(isInfiniteRetention == null) isInfiniteRetention = false;
    return this.isInfiniteRetention;
  }
  public PlanRetentionRule setIsInfiniteRetention(Boolean isInfiniteRetention) {
    this.isInfiniteRetention = isInfiniteRetention;
    return this;
  }
  public Integer getRetentionPeriodDays(boolean init) {
    if(init) return getRetentionPeriodDays();
    return retentionPeriodDays;
  }
  public Integer getRetentionPeriodDays() {
    // Unset days read as 0 and the 0 is written back, so a later getRetentionPeriodDays(false)
    // returns 0 instead of null.
    if(retentionPeriodDays == null) retentionPeriodDays = 0;
    return this.retentionPeriodDays;
  }
  public PlanRetentionRule setRetentionPeriodDays(Integer retentionPeriodDays) {
    this.retentionPeriodDays = retentionPeriodDays;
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
  
  public PlanRetentionRule setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public PlanRetentionRule addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public PlanRetentionRule addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Builds a new list on every call, holding the three field keys in declaration order; metaInfo
   * is not included.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.TYPE);
    list.add(Fields.IS_INFINITE_RETENTION);
    list.add(Fields.RETENTION_PERIOD_DAYS);
    return list;
  }

}
