/*
 * Pairs an old and a new port number with optional name-value metaInfo, as a serializable bean
 * with chainable setters. The no-argument getters turn an unset port into 0 and store it, so a 0
 * from getOldPortNo() can mean either unset or an explicit zero. getOldPortNo(false) returns null
 * in the unset case.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLServerPortInfo implements Serializable {

    protected Integer oldPortNo = null;
  public Integer getOldPortNo(boolean init) {
    if (init) return getOldPortNo();
    return this.oldPortNo;
  }
  public Integer getOldPortNo() {
    if (this.oldPortNo == null) {
      this.oldPortNo = 0;
    }
    return this.oldPortNo;
  }
  /**
   * Takes any Integer, including null or a value outside the usual port range; no check is made.
   */
  public SQLServerPortInfo setOldPortNo(Integer oldPortNo) {
    this.oldPortNo = oldPortNo;
    return this;
  }
  protected Integer newPortNo = null;
  public Integer getNewPortNo(boolean init) {
    if (init) return getNewPortNo();
    return this.newPortNo;
  }
  public Integer getNewPortNo() {
    if (this.newPortNo == null) {
      this.newPortNo = 0;
    }
    return this.newPortNo;
  }
  public SQLServerPortInfo setNewPortNo(Integer newPortNo) {
    this.newPortNo = newPortNo;
    return this;
  }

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
  public SQLServerPortInfo setMetaInfo(List<NameValue> data) {
          this.metaInfo = data;
          return this;
  }
  public SQLServerPortInfo addMetaInfo(NameValue data) {
          getMetaInfo().add(data);
          return this;
  }
  public SQLServerPortInfo addMetaInfo(String name, String value) {
          return addMetaInfo(new NameValue().setName(name).setValue(value));
  }

  public SQLServerPortInfo() {
    super();
  }

  /**
   * A null source gives an empty object. Otherwise only set ports are taken, so a source with
   * newPortNo 1433 and oldPortNo unset copies as 1433 and null.
   */
  public SQLServerPortInfo(SQLServerPortInfo copyFrom) {
    if (copyFrom == null) {
        return ;
    }
    if (copyFrom.oldPortNo != null) {
      this.oldPortNo = new Integer(copyFrom.oldPortNo.intValue());
    }
    if (copyFrom.newPortNo != null) {
      this.newPortNo = new Integer(copyFrom.newPortNo.intValue());
    }
  }

  public interface Fields {
    public static final String OLD_PORT_NO = "oldPortNo";
    public static final String NEW_PORT_NO = "newPortNo";
  }
  /**
   * Names only the two port properties, matching Fields; metaInfo is not listed.
   */
  public static List<String> getAllFields() {
    ArrayList<String> retVal = new ArrayList<String>();
			retVal.add("oldPortNo");
			retVal.add("newPortNo");
    return retVal;
  }

}
