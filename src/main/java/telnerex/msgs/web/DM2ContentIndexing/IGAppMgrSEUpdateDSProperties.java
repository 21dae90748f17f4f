/*
 * Carries one optional integer, one optional string and a free-form list of name/value pairs as a
 * serializable object. Unset values are null; the plain getters store and return 0 or the empty
 * string, and the boolean getters can return the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEUpdateDSProperties implements Serializable{

  public interface Fields
  {
    
    public static final String USER_ID = "userId";
    public static final String INPUT_DSXML = "inputDSXML";



  } //end of fields

  protected Integer userId = null;
  protected String inputDSXML = null;

  protected List<NameValue> metaInfo;

  public IGAppMgrSEUpdateDSProperties()
  {
  }

  /**
   * Copies userId and inputDSXML only when non-null in arg; a null arg leaves both unset, like the
   * no-argument constructor.
   */
  public IGAppMgrSEUpdateDSProperties(final IGAppMgrSEUpdateDSProperties arg)
  {
    if (arg == null)
      return;

    if (arg.userId != null)
      this.userId = new Integer(arg.userId.intValue());
    if (arg.inputDSXML != null)
      this.inputDSXML = new String(arg.inputDSXML);
  }

  public Integer getUserId(boolean $init)
  {
    if($init)
      return getUserId();
    else
      return this.userId;
  }

  public Integer getUserId()
  {
    // Storing the default 0 means a later getUserId(false) returns 0 instead of null.
    if (this.userId == null)
      this.userId = 0;
    return this.userId;
  }
  public IGAppMgrSEUpdateDSProperties setUserId(final Integer argVal)
  {
    this.userId = argVal;
    return this;
  }
  public String getInputDSXML(boolean $init)
  {
    if($init)
      return getInputDSXML();
    else
      return this.inputDSXML;
  }

  public String getInputDSXML()
  {
    // The string is returned as stored; this class does not parse or check its contents, and an
    // unset value becomes the empty string.
    if (this.inputDSXML == null)
      this.inputDSXML = "";
    return this.inputDSXML;
  }
  public IGAppMgrSEUpdateDSProperties setInputDSXML(final String argVal)
  {
    this.inputDSXML = argVal;
    return this;
  }

  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return this.metaInfo;
  }
  public List<NameValue> getMetaInfo(boolean $init)
  {
    if($init)
      return getMetaInfo();
    else
      return this.metaInfo;
  }
  public IGAppMgrSEUpdateDSProperties setMetaInfo(final List<NameValue> argVal)
  {
    this.metaInfo = argVal;
    return this;
  }
  public IGAppMgrSEUpdateDSProperties addMetaInfo(final NameValue argVal)
  {
    this.getMetaInfo().add(argVal);
    return this;
  }
  public IGAppMgrSEUpdateDSProperties addMetaInfo(final String argName, final String argVal)
  {
    return this.addMetaInfo(new NameValue().setName(argName).setValue(argVal));
  }

  /**
   * Returns a new list of the two value names, userId then inputDSXML, on each call.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.USER_ID);
    list.add(Fields.INPUT_DSXML);
    return list;
  }
}
