/*
 * Holds one download request: the items to retrieve, a restore type, a description, a container, a
 * grouping, the user name and passwords for the staging machine, and name/value metadata. Every
 * field starts null. The no-argument getters store and return a default (0, an empty string,
 * eGroupingField.None, or a new empty object). The boolean overloads called with false return the
 * raw field, so callers can tell an unset value from a defaulted one. Setters and addMetaInfo
 * return this so calls can be chained, and the copy constructor rebuilds each set field so the
 * copy shares no mutable objects with its source.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Download list context contains the items to be downloaded and its group information.
 */
public class DownLoadReq implements Serializable {
  /**
   * Starts null like every other field here; the first no-argument read replaces it with an empty
   * AddRetrieveItemsReq that stays on the object.
   */
  protected AddRetrieveItemsReq insertPoerRstReq = null; // A collection of downloadEntryReq.
  protected Integer restoreType = null; // Type of restore to be performed. See eDownloadType
  @Text(text = "Download Description")
  protected String downLoadDesc = null; // Description for the download request.
  /**
   * The setter keeps the caller's Container instance by reference, so changes the caller makes to
   * it later show through this request.
   */
  protected Container container = null; // Container under which all the downloaded data should be measured against
  protected eGroupingField grouping = null; // Grouping identifier of the documents being downloaded.
  protected String machineUserName =
      null; // Name of user who has to be authenticated on the machine where the data is supposed to be staged before download.
  protected String machinePassword =
      null; // Encrypted password for the user who has to be authenticated on the machine where the data is supposed to be staged before download.
  @Sensitive
  protected String machinePlainPassword =
      null; // Plain text password for the user who has to be authenticated on the machine where the data is supposed to be staged before download.
  /**
   * Has no initializer, so it is null until getMetaInfo() or addMetaInfo creates the list.
   */
  protected List<NameValue> metaInfo; // list of name/value pairs used to save varies attributes

  /**
   * Constructor
   */
  public DownLoadReq() {
  }

  /**
   * Copy constructor
   */
  public DownLoadReq(DownLoadReq obj) {
    // A null source gives an object with every field unset, the same as the no-argument
    // constructor.
    if (obj == null) {
      return;
    }

    // Nested objects go through their own copy constructors, so edits to the copy's item
    // collection leave the source untouched; an unset source field stays null rather than picking
    // up a getter default.
    if (obj.insertPoerRstReq != null) {
      this.insertPoerRstReq = new AddRetrieveItemsReq(obj.insertPoerRstReq);
    }

    if (obj.restoreType != null) {
      // Integer is immutable, so rebuilding it only yields an equal value; an unset restoreType
      // stays null in the copy instead of becoming 0.
      this.restoreType = new Integer(obj.restoreType.intValue());
    }

    if (obj.downLoadDesc != null) {
      this.downLoadDesc = new String(obj.downLoadDesc);
    }

    if (obj.container != null) {
      this.container = new Container(obj.container);
    }

    // Enum constants are singletons, so the value is assigned directly, and a null grouping is
    // carried over as null.
    this.grouping = obj.grouping;

    if (obj.machineUserName != null) {
      this.machineUserName = new String(obj.machineUserName);
    }

    if (obj.machinePassword != null) {
      this.machinePassword = new String(obj.machinePassword);
    }

    if (obj.machinePlainPassword != null) {
      this.machinePlainPassword = new String(obj.machinePlainPassword);
    }
  }

  /**
   * Get method for "A collection of downloadEntryReq."
   */
  public AddRetrieveItemsReq getInsertPoerRstReq(boolean init) {
    // With init true this delegates to the defaulting getter, which also writes the default into
    // the field; with false the field is returned untouched, so null means it was never set or was
    // cleared.
    if (init) {
      return getInsertPoerRstReq();
    }

    return this.insertPoerRstReq;
  }

  /**
   * With initialization method for "A collection of downloadEntryReq."
   */
  public AddRetrieveItemsReq getInsertPoerRstReq() {
    // Storing the new object means later calls return the same instance, so changes made through
    // the returned reference land in this request.
    if (this.insertPoerRstReq == null) {
      this.insertPoerRstReq = new AddRetrieveItemsReq();
    }

    return this.insertPoerRstReq;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getInsertPoerRstReq()
   */
  public DownLoadReq setInsertPoerRstReq(AddRetrieveItemsReq insertPoerRstReq) {
    // Passing null clears the field; the next no-argument get then creates a fresh empty instance.
    this.insertPoerRstReq = insertPoerRstReq;
    return this;
  }

  /**
   * Get method for "Type of restore to be performed. See eDownloadType"
   */
  public Integer getRestoreType(boolean init) {
    if (init) {
      return getRestoreType();
    }

    return this.restoreType;
  }

  /**
   * Default method assigns the default value for "Type of restore to be performed. See
   * eDownloadType" if not already set
   */
  public Integer getRestoreType() {
    if (this.restoreType == null) {
      // Example: on a fresh request getRestoreType() returns 0, and afterwards
      // getRestoreType(false) also returns 0 instead of null.
      this.restoreType = 0;
    }
    return this.restoreType;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getRestoreType()
   */
  public DownLoadReq setRestoreType(Integer restoreType) {
    this.restoreType = restoreType;
    return this;
  }

  /**
   * Get method for "Description for the download request."
   */
  public String getDownLoadDesc(boolean init) {
    if (init) {
      return getDownLoadDesc();
    }

    return this.downLoadDesc;
  }

  /**
   * Default method assigns the default value for "Description for the download request." if not
   * already set
   */
  public String getDownLoadDesc() {
    if (this.downLoadDesc == null) {
      // The empty string is stored, not only returned, so getDownLoadDesc(false) no longer returns
      // null after this call.
      this.downLoadDesc = "";
    }
    return this.downLoadDesc;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getDownLoadDesc()
   */
  public DownLoadReq setDownLoadDesc(String downLoadDesc) {
    this.downLoadDesc = downLoadDesc;
    return this;
  }

  /**
   * Get method for "Container under which all the downloaded data should be measured against"
   */
  public Container getContainer(boolean init) {
    if (init) {
      return getContainer();
    }

    return this.container;
  }

  /**
   * With initialization method for "Container under which all the downloaded data should be
   * measured against"
   */
  public Container getContainer() {
    if (this.container == null) {
      this.container = new Container();
    }

    return this.container;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getContainer()
   */
  public DownLoadReq setContainer(Container container) {
    this.container = container;
    return this;
  }

  /**
   * Get method for "Grouping identifier of the documents being downloaded."
   */
  public eGroupingField getGrouping(boolean init) {
    if (init) {
      return getGrouping();
    }

    return this.grouping;
  }

  /**
   * Default method assigns the default value for "Grouping identifier of the documents being
   * downloaded." if not already set
   */
  public eGroupingField getGrouping() {
    if (this.grouping == null) {
      // A grouping that was set explicitly is returned unchanged; only a null field is replaced by
      // None.
      this.grouping = eGroupingField.None;
    }
    return this.grouping;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getGrouping()
   */
  public DownLoadReq setGrouping(eGroupingField grouping) {
    this.grouping = grouping;
    return this;
  }

  /**
   * Get method for "Name of user who has to be authenticated on the machine where the data is
   * supposed to be staged before download."
   */
  public String getMachineUserName(boolean init) {
    if (init) {
      return getMachineUserName();
    }

    return this.machineUserName;
  }

  /**
   * Default method assigns the default value for "Name of user who has to be authenticated on the
   * machine where the data is supposed to be staged before download." if not already set
   */
  public String getMachineUserName() {
    if (this.machineUserName == null) {
      this.machineUserName = "";
    }
    return this.machineUserName;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getMachineUserName()
   */
  public DownLoadReq setMachineUserName(String machineUserName) {
    this.machineUserName = machineUserName;
    return this;
  }

  /**
   * Get method for "Encrypted password for the user who has to be authenticated on the machine
   * where the data is supposed to be staged before download."
   */
  public String getMachinePassword(boolean init) {
    if (init) {
      return getMachinePassword();
    }

    return this.machinePassword;
  }

  /**
   * Default method assigns the default value for "Encrypted password for the user who has to be
   * authenticated on the machine where the data is supposed to be staged before download." if not
   * already set
   */
  public String getMachinePassword() {
    if (this.machinePassword == null) {
      this.machinePassword = "";
    }
    return this.machinePassword;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getMachinePassword()
   */
  public DownLoadReq setMachinePassword(String machinePassword) {
    this.machinePassword = machinePassword;
    return this;
  }

  /**
   * Get method for "Plain text password for the user who has to be authenticated on the machine
   * where the data is supposed to be staged before download."
   */
  public String getMachinePlainPassword(boolean init) {
    if (init) {
      return getMachinePlainPassword();
    }

    return this.machinePlainPassword;
  }

  /**
   * Default method assigns the default value for "Plain text password for the user who has to be
   * authenticated on the machine where the data is supposed to be staged before download." if not
   * already set
   */
  public String getMachinePlainPassword() {
    if (this.machinePlainPassword == null) {
      this.machinePlainPassword = "";
    }
    return this.machinePlainPassword;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getMachinePlainPassword()
   */
  public DownLoadReq setMachinePlainPassword(String machinePlainPassword) {
    this.machinePlainPassword = machinePlainPassword;
    return this;
  }

  /**
   * Get method to get the list of name/value pairs used to save varies attributes
   *
   */
  public List<NameValue> getMetaInfo() {
    // The list is created once and kept, so successive addMetaInfo calls accumulate in the same
    // list.
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }

    return this.metaInfo;
  }

  /**
   * with init method which would return a collection even if it is not initialized
   *
   * @return List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }

    return this.metaInfo;
  }

  /**
   * Set method for list of name/value pairs used to save varies attributes
   *
   * @param metaInfo List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public DownLoadReq setMetaInfo(List<NameValue> metaInfo) {
    // The list is kept by reference: addMetaInfo then appends to the caller's own list, and
    // passing null makes the next getMetaInfo() start a new empty one.
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Return the request
   *
   * @return DownLoadReq
   */
  public DownLoadReq addMetaInfo(NameValue nv) {
    // No duplicate check is made; adding the same name twice keeps both entries in insertion
    // order.
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Add name/value to the NameValue arrayList
   *
   * @return DownLoadReq
   */
  public DownLoadReq addMetaInfo(String name, String val) {
    // Builds the pair with NameValue's chained setters and reuses the single-entry overload, so
    // the list is still created on demand.
    return addMetaInfo(
        new NameValue()
            .setName(name)
            .setValue(val));
  }

  /**
   * Returns the list of fields in the object, could be used to restrict the fields to be used
   *
   * @return List<String>
   */
  public static List<String> getAllFields() {
    // A new list is built on every call, so a caller may change the result without affecting later
    // calls.
    ArrayList<String> list = new ArrayList<String>();
    list.add("insertPoerRstReq");
    list.add("restoreType");
    list.add("downLoadDesc");
    list.add("container");
    list.add("grouping");
    list.add("machineUserName");
    list.add("machinePassword");
    list.add("machinePlainPassword");
    return list;
  }

  /**
   * Interface to list all the fields in the object
   */
  public interface Fields {
    /**
     * The constants hold the same strings that getAllFields returns, so callers can name a field
     * without a literal.
     */
    String INSERT_POER_RST_REQ = "insertPoerRstReq";
    String RESTORE_TYPE = "restoreType";
    String DOWN_LOAD_DESC = "downLoadDesc";
    String CONTAINER = "container";
    String GROUPING = "grouping";
    String MACHINE_USER_NAME = "machineUserName";
    String MACHINE_PASSWORD = "machinePassword";
    String MACHINE_PLAIN_PASSWORD = "machinePlainPassword";
  }
}
