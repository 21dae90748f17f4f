/*
 * Carries only a list of name/value pairs and no named scalar values, so its Fields interface is
 * empty and getAllFields always returns an empty list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSESaveIndexScaleJobInfo implements Serializable{

  public interface Fields
   {
    
   } //end of fields

     

  protected List<NameValue> metaInfo;

  public IGAppMgrSESaveIndexScaleJobInfo()
  {
  }

  /**
   * There are no scalar values to copy, so a copied instance is in the same state as one from the
   * no-argument constructor, whether or not arg is null.
   */
  public IGAppMgrSESaveIndexScaleJobInfo(final IGAppMgrSESaveIndexScaleJobInfo arg)
  {
    if (arg == null)
      return;

  }

  

  /**
   * Creates the list lazily on first read and returns the live list, so additions made through it
   * change this object.
   */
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
  public IGAppMgrSESaveIndexScaleJobInfo setMetaInfo(final List<NameValue> argVal)
  {
    this.metaInfo = argVal;
    return this;
  }
  public IGAppMgrSESaveIndexScaleJobInfo addMetaInfo(final NameValue argVal)
  {
    this.getMetaInfo().add(argVal);
    return this;
  }
  public IGAppMgrSESaveIndexScaleJobInfo addMetaInfo(final String argName, final String argVal)
  {
    return this.addMetaInfo(new NameValue().setName(argName).setValue(argVal));
  }

  /**
   * Returns a new, empty list on every call.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    return list;
  }
}
