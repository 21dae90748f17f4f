/*
 * Holds snapshot settings for a plan: whether a backup copy is made and its RPO in minutes, with
 * optional name/value metadata. The getters without arguments replace null with false or 0 and
 * write that value into the field. The boolean overloads called with false return the stored value
 * untouched, null included, which lets a caller tell unset apart from an explicit false or zero.
 * Setters return this for chaining, and the copy constructor copies both values but not metaInfo.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Snapshot options
 */
public class PlanSnapshotOptions implements Serializable {

  @Text(text="Flag to enable backup copy")  
  protected Boolean enableBackupCopy = null;
  
  @Text(text="Backup copy RPO in minutes")  
  protected Integer backupCopyRPOMins = null;
  public interface Fields {
    public String ENABLE_BACKUP_COPY = "enableBackupCopy";
    public String BACKUP_COPY_RPOMINS = "backupCopyRPOMins";
  };
  
  /**
   * Default Constructor
   */
  public PlanSnapshotOptions() {}

  /**
   * Copy Constructor
   */
  public PlanSnapshotOptions(PlanSnapshotOptions obj) {
    if(obj == null) return;
    // Each value is copied only when present, so null stays null in the copy.
    if(obj.enableBackupCopy != null) this.enableBackupCopy = new Boolean(obj.enableBackupCopy);
    if(obj.backupCopyRPOMins != null) this.backupCopyRPOMins = new Integer(obj.backupCopyRPOMins);
  }
  public Boolean getEnableBackupCopy(boolean init) {
    if(init) return getEnableBackupCopy();
    return enableBackupCopy;
  }
  public Boolean getEnableBackupCopy() {
    if(enableBackupCopy == null) enableBackupCopy = false;
    return this.enableBackupCopy;
  }
  public PlanSnapshotOptions setEnableBackupCopy(Boolean enableBackupCopy) {
    this.enableBackupCopy = enableBackupCopy;
    return this;
  }
  public Integer getBackupCopyRPOMins(boolean init) {
    if(init) return getBackupCopyRPOMins();
    return backupCopyRPOMins;
  }
  public Integer getBackupCopyRPOMins() {
    // No range check is made: zero or negative minutes are returned as stored.
    if(backupCopyRPOMins == null) backupCopyRPOMins = 0;
    return this.backupCopyRPOMins;
  }
  public PlanSnapshotOptions setBackupCopyRPOMins(Integer backupCopyRPOMins) {
    this.backupCopyRPOMins = backupCopyRPOMins;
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
  
  public PlanSnapshotOptions setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
   * Creates the metadata list on first add; entries with the same name are kept side by side.
   */
  public PlanSnapshotOptions addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public PlanSnapshotOptions addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.ENABLE_BACKUP_COPY);
    list.add(Fields.BACKUP_COPY_RPOMINS);
    return list;
  }

}
