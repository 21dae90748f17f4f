/*
 * Serializable pair of a link name and its list of target names, plus the usual optional
 * name/value list. Unset values read as null through the boolean getters, while the plain getters
 * store and return "" or an empty list. Setters return the object for chaining, and the copy
 * constructor duplicates both the name and the target list.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncPath implements Serializable
{

  /**
   * Copy Constructor.
   */
  public SyncPath(SyncPath obj)
  {
    if (obj == null)
      return;

    if (obj.linkName != null)
      this.linkName = new String(obj.linkName);
    if (obj.targetNames != null)
    {
      // For source targets ["a","b"] the copy gets a new two-slot list holding new strings equal
      // to "a" and "b"; a null entry makes new String throw NullPointerException.
      this.targetNames = new ArrayList<String>(obj.getTargetNames().size());
      for (String listObj : obj.getTargetNames())
      {
        this.targetNames.add(new String(listObj));
      }
    }

  }

  public SyncPath()
  {

  }

  public interface Fields
  {
    String LINK_NAME = "linkName";
    String TARGET_NAMES = "targetNames";

  }

  // String
  protected String linkName = null;

  public String getLinkName(boolean init)
  {
    if (init)
      return getLinkName();
    return this.linkName;
  }

  public String getLinkName()
  {
    // The first plain read turns an unset name into the empty string and keeps it, so
    // getLinkName(false) then returns "" rather than null.
    if (this.linkName == null)
    {
      this.linkName = "";
    }
    return this.linkName;
  }

  public SyncPath setLinkName(String linkName)
  {
    this.linkName = linkName;
    return this;
  }

  // List<String>
  protected List<String> targetNames = null;

  public List<String> getTargetNames(boolean init)
  {
    if (init)
      return getTargetNames();
    return this.targetNames;
  }

  public List<String> getTargetNames()
  {
    if (this.targetNames == null)
    {
      this.targetNames = new ArrayList<String>();
    }
    return this.targetNames;
  }

  /**
   * Keeps the caller's list by reference, so later edits to it are visible through this object.
   */
  public SyncPath setTargetNames(List<String> targetNames)
  {
    this.targetNames = targetNames;
    return this;
  }

  protected List<NameValue> metaInfo;

  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init)
      return getMetaInfo();
    return this.metaInfo;
  }

  public SyncPath setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  public SyncPath addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }

  public SyncPath addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Return all fields for this class.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> favoriteFields = new ArrayList<String>();
    favoriteFields.add(Fields.LINK_NAME);
    favoriteFields.add(Fields.TARGET_NAMES);
    return favoriteFields;
  }

}
