/*
 * Describes one SQL instance: identity and client values, database counts, status, plan,
 * protection figures, a nested SQLAuthInfo and a server type. All fields start null. Each
 * no-argument getter stores and returns a default the first time: 0 or 0L for numbers, an empty
 * string, a new SQLAuthInfo or an empty list. getX(false) returns the stored value untouched. The
 * copy constructor duplicates each set field and builds a separate SQLAuthInfo through its own
 * copy constructor, and Fields and getAllFields name the seventeen copied properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLInstanceDetails implements Serializable {

    /**
     * insId, cId, status and planId are Long; the other numeric fields are Integer, so setters
     * need the matching boxed type.
     */
    protected Long insId = null;
  /**
   * Every getX(boolean) pair works the same way: true routes to the defaulting getter and writes
   * the default into the field, while false reads without writing.
   */
  public Long getInsId(boolean init) {
    if (init) return getInsId();
    return this.insId;
  }
  /**
   * new Long(0L) yields a distinct boxed zero, so compare ids with equals, not ==.
   */
  public Long getInsId() {
    if (this.insId == null) {
      this.insId = new Long(0L);
    }
    return this.insId;
  }
  public SQLInstanceDetails setInsId(Long insId) {
    this.insId = insId;
    return this;
  }
  /**
   * After a no-argument call, string getters never return null: an unset insName reads as an empty
   * string and stays stored as one.
   */
  protected String insName = null;
  public String getInsName(boolean init) {
    if (init) return getInsName();
    return this.insName;
  }
  public String getInsName() {
    if (this.insName == null) {
      this.insName = "";
    }
    return this.insName;
  }
  public SQLInstanceDetails setInsName(String insName) {
    this.insName = insName;
    return this;
  }
  protected String version = null;
  public String getVersion(boolean init) {
    if (init) return getVersion();
    return this.version;
  }
  public String getVersion() {
    if (this.version == null) {
      this.version = "";
    }
    return this.version;
  }
  public SQLInstanceDetails setVersion(String version) {
    this.version = version;
    return this;
  }
  protected String cName = null;
  /**
   * The accessors spell it with a capital C, but the field, and the name Fields uses, is cName.
   */
  public String getCName(boolean init) {
    if (init) return getCName();
    return this.cName;
  }
  public String getCName() {
    if (this.cName == null) {
      this.cName = "";
    }
    return this.cName;
  }
  public SQLInstanceDetails setCName(String cName) {
    this.cName = cName;
    return this;
  }
  protected Long cId = null;
  public Long getCId(boolean init) {
    if (init) return getCId();
    return this.cId;
  }
  public Long getCId() {
    if (this.cId == null) {
      this.cId = new Long(0L);
    }
    return this.cId;
  }
  public SQLInstanceDetails setCId(Long cId) {
    this.cId = cId;
    return this;
  }
  /**
   * status is held as a plain number, and nothing in this class maps its values.
   */
  protected Long status = null;
  public Long getStatus(boolean init) {
    if (init) return getStatus();
    return this.status;
  }
  public Long getStatus() {
    if (this.status == null) {
      this.status = new Long(0L);
    }
    return this.status;
  }
  public SQLInstanceDetails setStatus(Long status) {
    this.status = status;
    return this;
  }
  /**
   * Stored independently of status; setting one never changes the other.
   */
  protected String notReadyReason = null;
  public String getNotReadyReason(boolean init) {
    if (init) return getNotReadyReason();
    return this.notReadyReason;
  }
  public String getNotReadyReason() {
    if (this.notReadyReason == null) {
      this.notReadyReason = "";
    }
    return this.notReadyReason;
  }
  public SQLInstanceDetails setNotReadyReason(String notReadyReason) {
    this.notReadyReason = notReadyReason;
    return this;
  }
  /**
   * noDBs and noSysDBs are separate counts, and neither getter derives one from the other.
   */
  protected Integer noDBs = null;
  public Integer getNoDBs(boolean init) {
    if (init) return getNoDBs();
    return this.noDBs;
  }
  public Integer getNoDBs() {
    if (this.noDBs == null) {
      this.noDBs = 0;
    }
    return this.noDBs;
  }
  public SQLInstanceDetails setNoDBs(Integer noDBs) {
    this.noDBs = noDBs;
    return this;
  }
  protected Integer noSysDBs = null;
  public Integer getNoSysDBs(boolean init) {
    if (init) return getNoSysDBs();
    return this.noSysDBs;
  }
  public Integer getNoSysDBs() {
    if (this.noSysDBs == null) {
      this.noSysDBs = 0;
    }
    return this.noSysDBs;
  }
  public SQLInstanceDetails setNoSysDBs(Integer noSysDBs) {
    this.noSysDBs = noSysDBs;
    return this;
  }
  /**
   * Any Integer is accepted, including negatives; no range check is made.
   */
  protected Integer sla = null;
  public Integer getSla(boolean init) {
    if (init) return getSla();
    return this.sla;
  }
  public Integer getSla() {
    if (this.sla == null) {
      this.sla = 0;
    }
    return this.sla;
  }
  public SQLInstanceDetails setSla(Integer sla) {
    this.sla = sla;
    return this;
  }
  /**
   * planName and planId are stored apart; setting one does not look up or clear the other.
   */
  protected String planName = null;
  public String getPlanName(boolean init) {
    if (init) return getPlanName();
    return this.planName;
  }
  public String getPlanName() {
    if (this.planName == null) {
      this.planName = "";
    }
    return this.planName;
  }
  public SQLInstanceDetails setPlanName(String planName) {
    this.planName = planName;
    return this;
  }
  protected Long planId = null;
  public Long getPlanId(boolean init) {
    if (init) return getPlanId();
    return this.planId;
  }
  public Long getPlanId() {
    if (this.planId == null) {
      this.planId = new Long(0L);
    }
    return this.planId;
  }
  public SQLInstanceDetails setPlanId(Long planId) {
    this.planId = planId;
    return this;
  }
  /**
   * protect, unprot and attempt are set independently, and no sum or consistency between them is
   * checked here.
   */
  protected Integer protect = null;
  public Integer getProtect(boolean init) {
    if (init) return getProtect();
    return this.protect;
  }
  public Integer getProtect() {
    if (this.protect == null) {
      this.protect = 0;
    }
    return this.protect;
  }
  public SQLInstanceDetails setProtect(Integer protect) {
    this.protect = protect;
    return this;
  }
  protected Integer unprot = null;
  public Integer getUnprot(boolean init) {
    if (init) return getUnprot();
    return this.unprot;
  }
  public Integer getUnprot() {
    if (this.unprot == null) {
      this.unprot = 0;
    }
    return this.unprot;
  }
  public SQLInstanceDetails setUnprot(Integer unprot) {
    this.unprot = unprot;
    return this;
  }
  protected Integer attempt = null;
  public Integer getAttempt(boolean init) {
    if (init) return getAttempt();
    return this.attempt;
  }
  public Integer getAttempt() {
    if (this.attempt == null) {
      this.attempt = 0;
    }
    return this.attempt;
  }
  public SQLInstanceDetails setAttempt(Integer attempt) {
    this.attempt = attempt;
    return this;
  }
  /**
   * getAuth() creates an empty SQLAuthInfo whose own fields are all unset, so getAuth().getLevel()
   * is still null.
   */
  protected SQLAuthInfo auth = null;
  public SQLAuthInfo getAuth(boolean init) {
    if (init) return getAuth();
    return this.auth;
  }
  public SQLAuthInfo getAuth() {
    if (this.auth == null) {
      this.auth = new SQLAuthInfo();
    }
    return this.auth;
  }
  /**
   * Stores the reference as given, so later changes to the passed SQLAuthInfo show through this
   * object.
   */
  public SQLInstanceDetails setAuth(SQLAuthInfo auth) {
    this.auth = auth;
    return this;
  }
  /**
   * serverType is free text that defaults to an empty string; nothing here restricts its values.
   */
  protected String serverType = null;
  public String getServerType(boolean init) {
    if (init) return getServerType();
    return this.serverType;
  }
  public String getServerType() {
    if (this.serverType == null) {
      this.serverType = "";
    }
    return this.serverType;
  }
  public SQLInstanceDetails setServerType(String serverType) {
    this.serverType = serverType;
    return this;
  }

  /**
   * metaInfo is the one field left out of Fields, getAllFields and the copy constructor.
   */
  protected List<NameValue> metaInfo;
  public List<NameValue> getMetaInfo() {
    if(this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }
  public List<NameValue> getMetaInfo(boolean init) {
    if(init) return getMetaInfo();
    return this.metaInfo;
  }
  public SQLInstanceDetails setMetaInfo(List<NameValue> data) {
          this.metaInfo = data;
          return this;
  }
  /**
   * Appends to whatever list is stored, including one given to setMetaInfo, so the caller's list
   * grows too.
   */
  public SQLInstanceDetails addMetaInfo(NameValue data) {
          getMetaInfo().add(data);
          return this;
  }
  public SQLInstanceDetails addMetaInfo(String name, String value) {
          return addMetaInfo(new NameValue().setName(name).setValue(value));
  }

  /**
   * Leaves every field null, so any getX(false) call right after construction returns null.
   */
  public SQLInstanceDetails() {
    super();
  }

  /**
   * Each field is checked for null before copying, so unset fields stay unset. For example, a
   * source with only insId 7 yields a copy whose getInsId(false) is 7 and getCName(false) is null.
   * Boxed numbers and strings are rebuilt from their values, and auth gets its own SQLAuthInfo, so
   * later setters on either object do not affect the other.
   */
  public SQLInstanceDetails(SQLInstanceDetails copyFrom) {
    if (copyFrom == null) {
        return ;
    }
    if (copyFrom.insId != null) {
      this.insId = new Long(copyFrom.insId.longValue());
    }
    if (copyFrom.insName != null) {
      this.insName = new String(copyFrom.insName);
    }
    if (copyFrom.version != null) {
      this.version = new String(copyFrom.version);
    }
    if (copyFrom.cName != null) {
      this.cName = new String(copyFrom.cName);
    }
    if (copyFrom.cId != null) {
      this.cId = new Long(copyFrom.cId.longValue());
    }
    if (copyFrom.status != null) {
      this.status = new Long(copyFrom.status.longValue());
    }
    if (copyFrom.notReadyReason != null) {
      this.notReadyReason = new String(copyFrom.notReadyReason);
    }
    if (copyFrom.noDBs != null) {
      this.noDBs = new Integer(copyFrom.noDBs.intValue());
    }
    if (copyFrom.noSysDBs != null) {
      this.noSysDBs = new Integer(copyFrom.noSysDBs.intValue());
    }
    if (copyFrom.sla != null) {
      this.sla = new Integer(copyFrom.sla.intValue());
    }
    if (copyFrom.planName != null) {
      this.planName = new String(copyFrom.planName);
    }
    if (copyFrom.planId != null) {
      this.planId = new Long(copyFrom.planId.longValue());
    }
    if (copyFrom.protect != null) {
      this.protect = new Integer(copyFrom.protect.intValue());
    }
    if (copyFrom.unprot != null) {
      this.unprot = new Integer(copyFrom.unprot.intValue());
    }
    if (copyFrom.attempt != null) {
      this.attempt = new Integer(copyFrom.attempt.intValue());
    }
    if (copyFrom.auth != null) {
      this.auth = new SQLAuthInfo(copyFrom.auth);
    }
    if (copyFrom.serverType != null) {
      this.serverType = new String(copyFrom.serverType);
    }
  }

  /**
   * The constants hold the exact property names, which match the Java field names, including the
   * lower-case cName and cId.
   */
  public interface Fields {
    public static final String INS_ID = "insId";
    public static final String INS_NAME = "insName";
    public static final String VERSION = "version";
    public static final String C_NAME = "cName";
    public static final String C_ID = "cId";
    public static final String STATUS = "status";
    public static final String NOT_READY_REASON = "notReadyReason";
    public static final String NO_DBS = "noDBs";
    public static final String NO_SYS_DBS = "noSysDBs";
    public static final String SLA = "sla";
    public static final String PLAN_NAME = "planName";
    public static final String PLAN_ID = "planId";
    public static final String PROTECT = "protect";
    public static final String UNPROT = "unprot";
    public static final String ATTEMPT = "attempt";
    public static final String AUTH = "auth";
    public static final String SERVER_TYPE = "serverType";
  }
  /**
   * Lists the same seventeen names as Fields in declaration order; a new property must be added
   * here, in Fields and in the copy constructor.
   */
  public static List<String> getAllFields() {
    ArrayList<String> retVal = new ArrayList<String>();
			retVal.add("insId");
			retVal.add("insName");
			retVal.add("version");
			retVal.add("cName");
			retVal.add("cId");
			retVal.add("status");
			retVal.add("notReadyReason");
			retVal.add("noDBs");
			retVal.add("noSysDBs");
			retVal.add("sla");
			retVal.add("planName");
			retVal.add("planId");
			retVal.add("protect");
			retVal.add("unprot");
			retVal.add("attempt");
			retVal.add("auth");
			retVal.add("serverType");
    return retVal;
  }
}
