/*
 * Holds eleven optional values, seven integers and four strings, plus a free-form list of
 * name/value pairs, as one serializable object. Each value is null until set. The plain getter
 * stores and returns a default of 0 or the empty string, while the boolean getter can return the
 * raw, possibly null, value. Setters return this for chaining, and the copy constructor clones
 * every non-null scalar value. Fields and getAllFields expose the eleven value names in
 * declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSETemplateInfo implements Serializable{

  /**
   * Each constant's text matches its field name exactly, including mixed case such as
   * templateGUID.
   */
  public interface Fields
  {
    
    public static final String TEMPLATE_ID = "templateId";
    public static final String TEMPLATE_NAME = "templateName";
    public static final String SOURCE_DS_TYPE = "sourceDsType";
    /**
     * The constant name writes DSTYPE as one word, but its value keeps the field's spelling
     * destinationDSType with capital DS.
     */
    public static final String DESTINATION_DSTYPE = "destinationDSType";
    public static final String TEMPLATE_PROPERTIES = "templateProperties";
    public static final String TEMPLATE_TYPE = "templateType";
    public static final String CREATE_TIME = "createTime";
    public static final String MODIFIED_TIME = "modifiedTime";
    public static final String ATTRIBUTE = "attribute";
    public static final String TEMPLATE_GUID = "templateGUID";
    public static final String DISPLAY_NAME = "displayName";



  } //end of fields

  /**
   * Null in any of these fields means unset; nothing here checks ranges or relations between
   * values, so any Integer or String is accepted.
   */
  protected Integer templateId = null;
  protected String templateName = null;
  protected Integer sourceDsType = null;
  protected Integer destinationDSType = null;
  protected String templateProperties = null;
  protected Integer templateType = null;
  protected Integer createTime = null;
  protected Integer modifiedTime = null;
  protected Integer attribute = null;
  protected String templateGUID = null;
  protected String displayName = null;

  /**
   * Name/value pairs outside the eleven named values; they are not listed by getAllFields and stay
   * null until first read or added to.
   */
  protected List<NameValue> metaInfo;

  public IGAppMgrSETemplateInfo()
  {
  }

  /**
   * Copies only the scalar fields, and only those that are non-null in arg; null values stay null
   * in the copy instead of taking defaults.
   */
  public IGAppMgrSETemplateInfo(final IGAppMgrSETemplateInfo arg)
  {
    // A null argument leaves every value unset, matching the no-argument constructor.
    if (arg == null)
      return;

    if (arg.templateId != null)
      this.templateId = new Integer(arg.templateId.intValue());
    if (arg.templateName != null)
      this.templateName = new String(arg.templateName);
    if (arg.sourceDsType != null)
      this.sourceDsType = new Integer(arg.sourceDsType.intValue());
    if (arg.destinationDSType != null)
      this.destinationDSType = new Integer(arg.destinationDSType.intValue());
    if (arg.templateProperties != null)
      this.templateProperties = new String(arg.templateProperties);
    if (arg.templateType != null)
      this.templateType = new Integer(arg.templateType.intValue());
    if (arg.createTime != null)
      this.createTime = new Integer(arg.createTime.intValue());
    if (arg.modifiedTime != null)
      this.modifiedTime = new Integer(arg.modifiedTime.intValue());
    if (arg.attribute != null)
      this.attribute = new Integer(arg.attribute.intValue());
    if (arg.templateGUID != null)
      this.templateGUID = new String(arg.templateGUID);
    if (arg.displayName != null)
      this.displayName = new String(arg.displayName);
  }

  /**
   * True delegates to getTemplateId(), which may store the default 0; false returns the field
   * untouched and possibly null. The other getter pairs work the same way.
   */
  public Integer getTemplateId(boolean $init)
  {
    if($init)
      return getTemplateId();
    else
      return this.templateId;
  }

  public Integer getTemplateId()
  {
    // The default is written back, so once getTemplateId() has run, getTemplateId(false) returns 0
    // rather than null, and an unset value can no longer be told apart from one set to 0.
    if (this.templateId == null)
      this.templateId = 0;
    return this.templateId;
  }
  /**
   * Accepts null, which puts the value back into its unset state, and returns this so further
   * setters can be chained.
   */
  public IGAppMgrSETemplateInfo setTemplateId(final Integer argVal)
  {
    this.templateId = argVal;
    return this;
  }
  public String getTemplateName(boolean $init)
  {
    if($init)
      return getTemplateName();
    else
      return this.templateName;
  }

  public String getTemplateName()
  {
    // String values default to the empty string, stored in the field just as the integer defaults
    // are.
    if (this.templateName == null)
      this.templateName = "";
    return this.templateName;
  }
  public IGAppMgrSETemplateInfo setTemplateName(final String argVal)
  {
    this.templateName = argVal;
    return this;
  }
  public Integer getSourceDsType(boolean $init)
  {
    if($init)
      return getSourceDsType();
    else
      return this.sourceDsType;
  }

  public Integer getSourceDsType()
  {
    if (this.sourceDsType == null)
      this.sourceDsType = 0;
    return this.sourceDsType;
  }
  public IGAppMgrSETemplateInfo setSourceDsType(final Integer argVal)
  {
    this.sourceDsType = argVal;
    return this;
  }
  public Integer getDestinationDSType(boolean $init)
  {
    if($init)
      return getDestinationDSType();
    else
      return this.destinationDSType;
  }

  public Integer getDestinationDSType()
  {
    if (this.destinationDSType == null)
      this.destinationDSType = 0;
    return this.destinationDSType;
  }
  public IGAppMgrSETemplateInfo setDestinationDSType(final Integer argVal)
  {
    this.destinationDSType = argVal;
    return this;
  }
  public String getTemplateProperties(boolean $init)
  {
    if($init)
      return getTemplateProperties();
    else
      return this.templateProperties;
  }

  public String getTemplateProperties()
  {
    if (this.templateProperties == null)
      this.templateProperties = "";
    return this.templateProperties;
  }
  public IGAppMgrSETemplateInfo setTemplateProperties(final String argVal)
  {
    this.templateProperties = argVal;
    return this;
  }
  public Integer getTemplateType(boolean $init)
  {
    if($init)
      return getTemplateType();
    else
      return this.templateType;
  }

  public Integer getTemplateType()
  {
    if (this.templateType == null)
      this.templateType = 0;
    return this.templateType;
  }
  public IGAppMgrSETemplateInfo setTemplateType(final Integer argVal)
  {
    this.templateType = argVal;
    return this;
  }
  public Integer getCreateTime(boolean $init)
  {
    if($init)
      return getCreateTime();
    else
      return this.createTime;
  }

  /**
   * Held as a plain Integer with the same 0 default as the other numbers; nothing in this class
   * relates it to modifiedTime.
   */
  public Integer getCreateTime()
  {
    if (this.createTime == null)
      this.createTime = 0;
    return this.createTime;
  }
  public IGAppMgrSETemplateInfo setCreateTime(final Integer argVal)
  {
    this.createTime = argVal;
    return this;
  }
  public Integer getModifiedTime(boolean $init)
  {
    if($init)
      return getModifiedTime();
    else
      return this.modifiedTime;
  }

  public Integer getModifiedTime()
  {
    if (this.modifiedTime == null)
      this.modifiedTime = 0;
    return this.modifiedTime;
  }
  public IGAppMgrSETemplateInfo setModifiedTime(final Integer argVal)
  {
    this.modifiedTime = argVal;
    return this;
  }
  public Integer getAttribute(boolean $init)
  {
    if($init)
      return getAttribute();
    else
      return this.attribute;
  }

  public Integer getAttribute()
  {
    if (this.attribute == null)
      this.attribute = 0;
    return this.attribute;
  }
  public IGAppMgrSETemplateInfo setAttribute(final Integer argVal)
  {
    this.attribute = argVal;
    return this;
  }
  public String getTemplateGUID(boolean $init)
  {
    if($init)
      return getTemplateGUID();
    else
      return this.templateGUID;
  }

  public String getTemplateGUID()
  {
    if (this.templateGUID == null)
      this.templateGUID = "";
    return this.templateGUID;
  }
  public IGAppMgrSETemplateInfo setTemplateGUID(final String argVal)
  {
    this.templateGUID = argVal;
    return this;
  }
  public String getDisplayName(boolean $init)
  {
    if($init)
      return getDisplayName();
    else
      return this.displayName;
  }

  public String getDisplayName()
  {
    if (this.displayName == null)
      this.displayName = "";
    return this.displayName;
  }
  public IGAppMgrSETemplateInfo setDisplayName(final String argVal)
  {
    this.displayName = argVal;
    return this;
  }

  /**
   * Creates the list once on first use and then returns that same live list, so items added to it
   * belong to this object.
   */
  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return this.metaInfo;
  }
  /**
   * With false this returns the raw field, null if no list exists yet, and does not create one.
   */
  public List<NameValue> getMetaInfo(boolean $init)
  {
    if($init)
      return getMetaInfo();
    else
      return this.metaInfo;
  }
  /**
   * Stores the caller's list reference, not a copy, so later changes to that list are seen here;
   * null clears it until the next getMetaInfo().
   */
  public IGAppMgrSETemplateInfo setMetaInfo(final List<NameValue> argVal)
  {
    this.metaInfo = argVal;
    return this;
  }
  /**
   * Reaches the list through getMetaInfo() so it works before any list exists; repeated names are
   * appended, not merged.
   */
  public IGAppMgrSETemplateInfo addMetaInfo(final NameValue argVal)
  {
    this.getMetaInfo().add(argVal);
    return this;
  }
  /**
   * Wraps the name and value in a new NameValue and delegates to the single-argument form.
   */
  public IGAppMgrSETemplateInfo addMetaInfo(final String argName, final String argVal)
  {
    return this.addMetaInfo(new NameValue().setName(argName).setValue(argVal));
  }

  /**
   * Returns a fresh list on each call holding the eleven value names in declaration order, without
   * metaInfo.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.TEMPLATE_ID);
    list.add(Fields.TEMPLATE_NAME);
    list.add(Fields.SOURCE_DS_TYPE);
    list.add(Fields.DESTINATION_DSTYPE);
    list.add(Fields.TEMPLATE_PROPERTIES);
    list.add(Fields.TEMPLATE_TYPE);
    list.add(Fields.CREATE_TIME);
    list.add(Fields.MODIFIED_TIME);
    list.add(Fields.ATTRIBUTE);
    list.add(Fields.TEMPLATE_GUID);
    list.add(Fields.DISPLAY_NAME);
    return list;
  }
}
