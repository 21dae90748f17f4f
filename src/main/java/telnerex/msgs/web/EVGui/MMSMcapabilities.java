/*
 * Holds nine Boolean capability flags, each with a lazy default, plus a metaInfo list. Six flags
 * default to true: enableName, enableControlHost, enableUserName, enablePassword, enableArrayType
 * and enableArrayDG. Three default to false: enableHostDG, enableArrayNameChange and
 * enableNetAppCloudAccount. A default is written only when the no-argument getter finds the field
 * null. The boolean overloads return the raw Boolean, so callers can tell an explicit value from
 * an unset one. Setters return this for chaining, and getAllFields and Fields give the nine keys
 * in declaration order.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSMcapabilities implements Serializable {

  protected Boolean enableName;

  protected Boolean enableControlHost;

  protected Boolean enableUserName;

  protected Boolean enablePassword;

  protected Boolean enableArrayType;

  protected Boolean enableArrayDG;

  protected Boolean enableHostDG;

  protected Boolean enableArrayNameChange;

  protected Boolean enableNetAppCloudAccount;
  protected List<NameValue> metaInfo;

  /**
   * Every flag starts null, meaning unset; the true or false defaults appear only through the
   * getters.
   */
  public MMSMcapabilities() {
    this.enableName = null;

    this.enableControlHost = null;

    this.enableUserName = null;

    this.enablePassword = null;

    this.enableArrayType = null;

    this.enableArrayDG = null;

    this.enableHostDG = null;

    this.enableArrayNameChange = null;

    this.enableNetAppCloudAccount = null;
  }

  /**
   * A null obj gives an all-unset object. Each non-null flag is copied by value into a new
   * Boolean, and unset flags stay null rather than taking their defaults.
   */
  public MMSMcapabilities(MMSMcapabilities obj) {
    if (obj == null) {
      return;
    }
    if (obj.enableName != null) {
      this.enableName = new Boolean(obj.enableName.booleanValue());
    }
    if (obj.enableControlHost != null) {
      this.enableControlHost = new Boolean(obj.enableControlHost.booleanValue());
    }
    if (obj.enableUserName != null) {
      this.enableUserName = new Boolean(obj.enableUserName.booleanValue());
    }
    if (obj.enablePassword != null) {
      this.enablePassword = new Boolean(obj.enablePassword.booleanValue());
    }
    if (obj.enableArrayType != null) {
      this.enableArrayType = new Boolean(obj.enableArrayType.booleanValue());
    }
    if (obj.enableArrayDG != null) {
      this.enableArrayDG = new Boolean(obj.enableArrayDG.booleanValue());
    }
    if (obj.enableHostDG != null) {
      this.enableHostDG = new Boolean(obj.enableHostDG.booleanValue());
    }
    if (obj.enableArrayNameChange != null) {
      this.enableArrayNameChange = new Boolean(obj.enableArrayNameChange.booleanValue());
    }
    if (obj.enableNetAppCloudAccount != null)
      this.enableNetAppCloudAccount = new Boolean(obj.enableNetAppCloudAccount.booleanValue());
  }

  /**
   * On a fresh object getEnableName(false) returns null. getEnableName(true) returns true and
   * leaves the field true, so a later call with false also gets true.
   */
  public Boolean getEnableName(boolean init) {
    if (init) return getEnableName();
    return this.enableName;
  }

  /**
   * Defaults to true. Because the default is stored, only setEnableName(null) makes the flag unset
   * again.
   */
  public Boolean getEnableName() {
    if (this.enableName == null) {
      this.enableName = new Boolean(true);
    }
    return this.enableName;
  }

  /**
   * Any Boolean, null included, is stored as given, and null resets the flag to unset.
   */
  public MMSMcapabilities setEnableName(Boolean enableName) {
    this.enableName = enableName;
    return this;
  }

  public Boolean getEnableControlHost(boolean init)
  {
    if (init) return getEnableControlHost();
    return this.enableControlHost;
  }

  public Boolean getEnableControlHost() {
    if (this.enableControlHost == null) {
      this.enableControlHost = new Boolean(true);
    }
    return this.enableControlHost;
  }

  public MMSMcapabilities setEnableControlHost(Boolean enableControlHost) {
    this.enableControlHost = enableControlHost;
    return this;
  }

  public Boolean getEnableUserName(boolean init)
  {
    if (init) return getEnableUserName();
    return this.enableUserName;
  }

  public Boolean getEnableUserName() {
    if (this.enableUserName == null) {
      this.enableUserName = new Boolean(true);
    }
    return this.enableUserName;
  }

  public MMSMcapabilities setEnableUserName(Boolean enableUserName) {
    this.enableUserName = enableUserName;
    return this;
  }

  public Boolean getEnablePassword(boolean init)
  {
    if (init) return getEnablePassword();
    return this.enablePassword;
  }

  /**
   * A password flag that was never set reads as true and stays true afterwards unless a setter
   * changes it.
   */
  public Boolean getEnablePassword() {
    if (this.enablePassword == null) {
      this.enablePassword = new Boolean(true);
    }
    return this.enablePassword;
  }

  public MMSMcapabilities setEnablePassword(Boolean enablePassword) {
    this.enablePassword = enablePassword;
    return this;
  }

  public Boolean getEnableArrayType(boolean init)
  {
    if (init) return getEnableArrayType();
    return this.enableArrayType;
  }

  public Boolean getEnableArrayType() {
    if (this.enableArrayType == null) {
      this.enableArrayType = new Boolean(true);
    }
    return this.enableArrayType;
  }

  public MMSMcapabilities setEnableArrayType(Boolean enableArrayType) {
    this.enableArrayType = enableArrayType;
    return this;
  }

  public Boolean getEnableArrayDG(boolean init)
  {
    if (init) return getEnableArrayDG();
    return this.enableArrayDG;
  }

  /**
   * enableArrayDG is the last flag that defaults to true.
   */
  public Boolean getEnableArrayDG() {
    if (this.enableArrayDG == null) {
      this.enableArrayDG = new Boolean(true);
    }
    return this.enableArrayDG;
  }

  public MMSMcapabilities setEnableArrayDG(Boolean enableArrayDG) {
    this.enableArrayDG = enableArrayDG;
    return this;
  }

  public Boolean getEnableHostDG(boolean init)
  {
    if (init) return getEnableHostDG();
    return this.enableHostDG;
  }

  /**
   * This flag defaults to false, unlike the six before it, so a caller testing for true on an
   * unset object gets false here.
   */
  public Boolean getEnableHostDG() {
    if (this.enableHostDG == null) {
      this.enableHostDG = new Boolean(false);
    }
    return this.enableHostDG;
  }

  public MMSMcapabilities setEnableHostDG(Boolean enableHostDG) {
    this.enableHostDG = enableHostDG;
    return this;
  }

  public Boolean getEnableArrayNameChange(boolean init)
  {
    if (init) return getEnableArrayNameChange();
    return this.enableArrayNameChange;
  }

  /**
   * Defaults to false when unset, and that false is written into the field on the first read.
   */
  public Boolean getEnableArrayNameChange() {
    if (this.enableArrayNameChange == null) {
      this.enableArrayNameChange = new Boolean(false);
    }
    return this.enableArrayNameChange;
  }

  public MMSMcapabilities setEnableArrayNameChange(Boolean enableArrayNameChange) {
    this.enableArrayNameChange = enableArrayNameChange;
    return this;
  }

  public Boolean getEnableNetAppCloudAccount(boolean init)
  {
    if (init) return getEnableNetAppCloudAccount();
    return this.enableNetAppCloudAccount;
  }

  /**
   * Defaults to false. After setEnableNetAppCloudAccount(null) the next read stores false again.
   */
  public Boolean getEnableNetAppCloudAccount() {
    if (this.enableNetAppCloudAccount == null) {
      this.enableNetAppCloudAccount = new Boolean(false);
    }
    return this.enableNetAppCloudAccount;
  }

  public MMSMcapabilities setEnableNetAppCloudAccount(Boolean enableNetAppCloudAccount) {
    this.enableNetAppCloudAccount = enableNetAppCloudAccount;
    return this;
  }

  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) return getMetaInfo();
    return this.metaInfo;
  }

  public MMSMcapabilities setMetaInfo(List<NameValue> metaInfo)                     { this.metaInfo = metaInfo; return this; }

  /**
   * Appends through getMetaInfo(), creating the list on the first add.
   */
  public MMSMcapabilities addMetaInfo(NameValue nv)                      { getMetaInfo().add(nv);  return this; }

  /**
   * Wraps the pair in a new NameValue before appending, so each call adds one entry even if the
   * name repeats.
   */
  public MMSMcapabilities addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }

  /**
   * Each call returns a new mutable list holding the nine flag names in declaration order.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<>();
    list.add("enableName");
    list.add("enableControlHost");
    list.add("enableUserName");
    list.add("enablePassword");
    list.add("enableArrayType");
    list.add("enableArrayDG");
    list.add("enableHostDG");
    list.add("enableArrayNameChange");
    list.add("enableNetAppCloudAccount");
    return list;
  }
/**
 * The constant values equal the field names, so they match the strings returned by getAllFields.
 */
public interface Fields {
    String ENABLE_NAME = "enableName";

    String ENABLE_CONTROL_HOST = "enableControlHost";

    String ENABLE_USER_NAME = "enableUserName";

    String ENABLE_PASSWORD = "enablePassword";

    String ENABLE_ARRAY_TYPE = "enableArrayType";

    String ENABLE_ARRAY_DG = "enableArrayDG";

    String ENABLE_HOST_DG = "enableHostDG";

    String ENABLE_ARRAY_NAME_CHANGE = "enableArrayNameChange";

    String ENABLE_NET_APP_CLOUD_ACCOUNT = "enableNetAppCloudAccount";
}
}
