/*
 * Holds an SQL authentication setting as a serializable bean with chainable setters. Every field
 * starts null. The no-argument getters fill in a default on first read and store it: 0, an empty
 * string, a new UserPassword or an empty list. getX(false) returns the raw value, so a caller can
 * tell unset from default. SQLInstanceDetails nests one of these and copies it through the copy
 * constructor, and Fields and getAllFields give the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLAuthInfo implements Serializable {

    protected Integer UseLSA = null;
  /**
   * Passing true takes the defaulting getter, so the field is written as a side effect; false only
   * reads it.
   */
  public Integer getUseLSA(boolean init) {
    if (init) return getUseLSA();
    return this.UseLSA;
  }
  public Integer getUseLSA() {
    if (this.UseLSA == null) {
      this.UseLSA = 0;
    }
    return this.UseLSA;
  }
  public SQLAuthInfo setUseLSA(Integer UseLSA) {
    this.UseLSA = UseLSA;
    return this;
  }
  protected UserPassword credential = null;
  public UserPassword getCredential(boolean init) {
    if (init) return getCredential();
    return this.credential;
  }
  public UserPassword getCredential() {
    if (this.credential == null) {
      this.credential = new UserPassword();
    }
    return this.credential;
  }
  public SQLAuthInfo setCredential(UserPassword credential) {
    this.credential = credential;
    return this;
  }
  protected Integer Override = null;
  public Integer getOverride(boolean init) {
    if (init) return getOverride();
    return this.Override;
  }
  public Integer getOverride() {
    if (this.Override == null) {
      this.Override = 0;
    }
    return this.Override;
  }
  public SQLAuthInfo setOverride(Integer Override) {
    this.Override = Override;
    return this;
  }
  /**
   * Level has no default, so getLevel() and getLevel(true) both return null until setLevel is
   * called.
   */
  protected SQLAuthLevel Level = null;
  public SQLAuthLevel getLevel(boolean init) {
    if (init) return getLevel();
    return this.Level;
  }
  public SQLAuthLevel getLevel() {
    return this.Level;
  }
  public SQLAuthInfo setLevel(SQLAuthLevel Level) {
    this.Level = Level;
    return this;
  }
  protected String CredentialName = null;
  public String getCredentialName(boolean init) {
    if (init) return getCredentialName();
    return this.CredentialName;
  }
  public String getCredentialName() {
    if (this.CredentialName == null) {
      this.CredentialName = "";
    }
    return this.CredentialName;
  }
  public SQLAuthInfo setCredentialName(String CredentialName) {
    this.CredentialName = CredentialName;
    return this;
  }
  protected Integer CredentialId = null;
  public Integer getCredentialId(boolean init) {
    if (init) return getCredentialId();
    return this.CredentialId;
  }
  public Integer getCredentialId() {
    if (this.CredentialId == null) {
      this.CredentialId = 0;
    }
    return this.CredentialId;
  }
  public SQLAuthInfo setCredentialId(Integer CredentialId) {
    this.CredentialId = CredentialId;
    return this;
  }

  /**
   * metaInfo is not in Fields or getAllFields, and the copy constructor leaves it null.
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
  public SQLAuthInfo setMetaInfo(List<NameValue> data) {
          this.metaInfo = data;
          return this;
  }
  /**
   * Goes through getMetaInfo() so the first add creates the list; a list stored by setMetaInfo is
   * kept by reference, so adds show up in the caller's list too.
   */
  public SQLAuthInfo addMetaInfo(NameValue data) {
          getMetaInfo().add(data);
          return this;
  }
  public SQLAuthInfo addMetaInfo(String name, String value) {
          return addMetaInfo(new NameValue().setName(name).setValue(value));
  }

  public SQLAuthInfo() {
    super();
  }

  /**
   * A null source gives an object with every field unset. Each non-null field is taken over by
   * value: credential goes through UserPassword's copy constructor, and Level is taken by
   * reference because enum constants are shared. Unset fields stay null, so the copy keeps the
   * source's distinction between unset and default.
   */
  public SQLAuthInfo(SQLAuthInfo copyFrom) {
    if (copyFrom == null) {
        return ;
    }
    if (copyFrom.UseLSA != null) {
      this.UseLSA = new Integer(copyFrom.UseLSA.intValue());
    }
    if (copyFrom.credential != null) {
      this.credential = new UserPassword(copyFrom.credential);
    }
    if (copyFrom.Override != null) {
      this.Override = new Integer(copyFrom.Override.intValue());
    }
    this.Level = copyFrom.Level;
    if (copyFrom.CredentialName != null) {
      this.CredentialName = new String(copyFrom.CredentialName);
    }
    if (copyFrom.CredentialId != null) {
      this.CredentialId = new Integer(copyFrom.CredentialId.intValue());
    }
  }

  public interface Fields {
    public static final String _USE_LSA = "UseLSA";
    public static final String CREDENTIAL = "credential";
    public static final String _OVERRIDE = "Override";
    public static final String _LEVEL = "Level";
    public static final String _CREDENTIAL_NAME = "CredentialName";
    public static final String _CREDENTIAL_ID = "CredentialId";
  }
  /**
   * Builds a new list on each call, in declaration order, with the same strings as Fields; keep
   * both in step when adding a property.
   */
  public static List<String> getAllFields() {
    ArrayList<String> retVal = new ArrayList<String>();
			retVal.add("UseLSA");
			retVal.add("credential");
			retVal.add("Override");
			retVal.add("Level");
			retVal.add("CredentialName");
			retVal.add("CredentialId");
    return retVal;
  }
}
