/*
 * Describes when a server backup plan runs: a pattern for incremental backups, a flag and pattern
 * for full backups, and separate lists of day-and-time windows for incremental and full backups,
 * plus name/value metadata. Getters without arguments lazily create and store an empty
 * PlanPattern, an empty list or false, so a caller can build a schedule by changing what they
 * return. The boolean overloads called with false leave the fields untouched and may return null.
 * The copy constructor deep-copies both patterns and every DayAndTime entry into fresh lists.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * RPO information for server backup plan
 */
public class ServerBackupPlanRPO implements Serializable {

  @Text(text="Pattern for incremental backup")  
  protected PlanPattern incrementalBackupFrequency = null;
  
  @Text(text="Flag to enable full backup")  
  protected Boolean addFullBackup = null;
  
  @Text(text="Pattern for full backup")  
  protected PlanPattern fullBackupFrequency = null;
  
  @Text(text="Backup window for incremental backup")  
  protected List<DayAndTime> backupWindow = null;
  
  @Text(text="Backup window for full backup")  
  protected List<DayAndTime> fullBackupWindow = null;
  public interface Fields {
    public String INCREMENTAL_BACKUP_FREQUENCY = "incrementalBackupFrequency";
    public String ADD_FULL_BACKUP = "addFullBackup";
    public String FULL_BACKUP_FREQUENCY = "fullBackupFrequency";
    public String BACKUP_WINDOW = "backupWindow";
    public String FULL_BACKUP_WINDOW = "fullBackupWindow";
  };
  
  /**
   * Default Constructor
   */
  public ServerBackupPlanRPO() {}

  /**
   * Copy Constructor
   */
  public ServerBackupPlanRPO(ServerBackupPlanRPO obj) {
    if(obj == null) return;
    // Each pattern present in the source gets its own PlanPattern object in the copy; absent ones
    // stay null.
    if(obj.incrementalBackupFrequency != null) this.incrementalBackupFrequency = new PlanPattern(obj.incrementalBackupFrequency);
    if(obj.addFullBackup != null) this.addFullBackup = new Boolean(obj.addFullBackup);
    if(obj.fullBackupFrequency != null) this.fullBackupFrequency = new PlanPattern(obj.fullBackupFrequency);
    if(obj.backupWindow != null) {
      // getBackupWindow() cannot allocate here because the field was just checked non-null. The
      // new list is sized to match, so three source windows give a capacity of 3.
      this.backupWindow = new ArrayList<DayAndTime>(obj.getBackupWindow().size());
      for(DayAndTime listObj: obj.getBackupWindow()) {
        this.backupWindow.add(new DayAndTime(listObj));
      }
    }
    // Full backup windows are copied separately from the incremental ones, so each list keeps its
    // own entries in their original order.
    if(obj.fullBackupWindow != null) {
      this.fullBackupWindow = new ArrayList<DayAndTime>(obj.getFullBackupWindow().size());
      for(DayAndTime listObj: obj.getFullBackupWindow()) {
        this.fullBackupWindow.add(new DayAndTime(listObj));
      }
    }
  }
  public PlanPattern getIncrementalBackupFrequency(boolean init) {
    if(init) return getIncrementalBackupFrequency();
    return incrementalBackupFrequency;
  }
  public PlanPattern getIncrementalBackupFrequency() {
    // On first read an empty PlanPattern is stored, so getIncrementalBackupFrequency(false)
    // afterwards returns that object rather than null.
    if(incrementalBackupFrequency == null) incrementalBackupFrequency = new PlanPattern();
    return this.incrementalBackupFrequency;
  }
  public ServerBackupPlanRPO setIncrementalBackupFrequency(PlanPattern incrementalBackupFrequency) {
    this.incrementalBackupFrequency = incrementalBackupFrequency;
    return this;
  }
  public Boolean getAddFullBackup(boolean init) {
    if(init) return getAddFullBackup();
    return addFullBackup;
  }
  public Boolean getAddFullBackup() {
    // Unset reads as false and false is written back; only getAddFullBackup(false), called before
    // this, can still show null.
    if(addFullBackup == null) addFullBackup = false;
    return this.addFullBackup;
  }
  public ServerBackupPlanRPO setAddFullBackup(Boolean addFullBackup) {
    this.addFullBackup = addFullBackup;
    return this;
  }
  public PlanPattern getFullBackupFrequency(boolean init) {
    if(init) return getFullBackupFrequency();
    return fullBackupFrequency;
  }
  public PlanPattern getFullBackupFrequency() {
    if(fullBackupFrequency == null) fullBackupFrequency = new PlanPattern();
    return this.fullBackupFrequency;
  }
  public ServerBackupPlanRPO setFullBackupFrequency(PlanPattern fullBackupFrequency) {
    this.fullBackupFrequency = fullBackupFrequency;
    return this;
  }
  public List<DayAndTime> getBackupWindow(boolean init) {
    if(init) return getBackupWindow();
    return backupWindow;
  }
  public List<DayAndTime> getBackupWindow() {
    // Returns the live list: adding a DayAndTime to the result changes this object.
    if(backupWindow == null) backupWindow = new ArrayList<DayAndTime>();
    return this.backupWindow;
  }
  public ServerBackupPlanRPO setBackupWindow(List<DayAndTime> backupWindow) {
    this.backupWindow = backupWindow;
    return this;
  }
  public List<DayAndTime> getFullBackupWindow(boolean init) {
    if(init) return getFullBackupWindow();
    return fullBackupWindow;
  }
  public List<DayAndTime> getFullBackupWindow() {
    if(fullBackupWindow == null) fullBackupWindow = new ArrayList<DayAndTime>();
    return this.fullBackupWindow;
  }
  /**
   * Keeps the given list reference. Passing null clears the full backup windows until the next
   * call to the no-argument getter, which creates an empty list.
   */
  public ServerBackupPlanRPO setFullBackupWindow(List<DayAndTime> fullBackupWindow) {
    this.fullBackupWindow = fullBackupWindow;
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
  
  public ServerBackupPlanRPO setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public ServerBackupPlanRPO addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public ServerBackupPlanRPO addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Returns the five field keys in declaration order, without metaInfo.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.INCREMENTAL_BACKUP_FREQUENCY);
    list.add(Fields.ADD_FULL_BACKUP);
    list.add(Fields.FULL_BACKUP_FREQUENCY);
    list.add(Fields.BACKUP_WINDOW);
    list.add(Fields.FULL_BACKUP_WINDOW);
    return list;
  }

}
