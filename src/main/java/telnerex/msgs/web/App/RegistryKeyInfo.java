/*
 * Describes one registry-style key setting: its name, type, value and relative path, numeric
 * deleted and enabled markers, flags for client-group inheritance and hiding, a password held as
 * raw bytes, a comment, a source entity, a numeric id and name/value metadata. Each field follows
 * the same accessor scheme: a no-argument getter that replaces null with a default and stores it,
 * a boolean overload that can skip that step, and a chaining setter. getAllFields and the Fields
 * constants give the property names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise()
@DescriptionField(functionName = "GetIdForRegistryKeyInfo")
public class RegistryKeyInfo implements Serializable
{
    public RegistryKeyInfo()
    {
    }
    /**
     * String, Integer and Boolean fields are rebuilt as new objects, and sourceEntity goes through
     * the GenericEntity copy constructor. Fields that are null in the source stay null here, and a
     * null source leaves every field unset.
     */
    public RegistryKeyInfo(RegistryKeyInfo obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.keyName != null)
        {
            this.keyName = new String(obj.keyName);
        }
        if (obj.type != null)
        {
            this.type = new String(obj.type);
        }
        if (obj.value != null)
        {
            this.value = new String(obj.value);
        }
        if (obj.relativepath != null)
        {
            this.relativepath = new String(obj.relativepath);
        }
        if (obj.deleted != null)
        {
            this.deleted = new Integer(obj.deleted);
        }
        if (obj.enabled != null)
        {
            this.enabled = new Integer(obj.enabled);
        }
        if (obj.isInheritedFromClientGroup != null)
        {
            this.isInheritedFromClientGroup = new Boolean(obj.isInheritedFromClientGroup);
        }
        // The password array is assigned rather than cloned, so the copy and the source refer to
        // the same bytes, and a change to that array is seen by both.
        this.passwordVal = obj.passwordVal;
        if (obj.comment != null)
        {
            this.comment = new String(obj.comment);
        }
        if (obj.sourceEntity != null)
        {
            this.sourceEntity = new GenericEntity(obj.sourceEntity);
        }
        if (obj.hidden != null)
        {
            this.hidden = new Boolean(obj.hidden);
        }
        if (obj.keyId != null)
        {
            this.keyId = new Integer(obj.keyId);
        }
    }
    
    @Text(text = "Key Name")
    protected String keyName = null;
    
    /**
     * bInit true defers to getKeyName(), which turns null into an empty string; false returns the
     * field untouched, so null still means the name was never set.
     */
    public String getKeyName(boolean bInit)
    {
        if (bInit)
        {
            return getKeyName();
        }
        return this.keyName;
    }
    
    /**
     * After the first call the field holds "" instead of null, so a later getKeyName(false) can no
     * longer tell an unset name from an empty one.
     */
    public String getKeyName()
    {
        if (this.keyName == null)
        {
            this.keyName = "";
        }
        return this.keyName;
    }
    
    public RegistryKeyInfo setKeyName(String keyName)
    {
        this.keyName = keyName;
        return this;
    }
        
    @Text(text = "Type")
    protected String type = null;
    
    public String getType(boolean bInit)
    {
        if (bInit)
        {
            return getType();
        }
        return this.type;
    }
    
    /**
     * Same lazy default as the key name: a null type becomes "" and is written back to the field.
     */
    public String getType()
    {
        if (this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }
    
    public RegistryKeyInfo setType(String type)
    {
        this.type = type;
        return this;
    }
        
    @Text(text = "Value")
    protected String value = null;
    
    public String getValue(boolean bInit)
    {
        if (bInit)
        {
            return getValue();
        }
        return this.value;
    }
    
    public String getValue()
    {
        if (this.value == null)
        {
            this.value = "";
        }
        return this.value;
    }
    
    public RegistryKeyInfo setValue(String value)
    {
        this.value = value;
        return this;
    }
        
    @Text(text = "Relativepath")
    protected String relativepath = null;
    
    public String getRelativepath(boolean bInit)
    {
        if (bInit)
        {
            return getRelativepath();
        }
        return this.relativepath;
    }
    
    public String getRelativepath()
    {
        if (this.relativepath == null)
        {
            this.relativepath = "";
        }
        return this.relativepath;
    }
    
    public RegistryKeyInfo setRelativepath(String relativepath)
    {
        this.relativepath = relativepath;
        return this;
    }
        
    protected Integer deleted = null;
    
    public Integer getDeleted(boolean bInit)
    {
        if (bInit)
        {
            return getDeleted();
        }
        return this.deleted;
    }
    
    /**
     * An unset deleted marker reads as 0 through this getter and stays 0 afterwards; a fresh
     * object reports getDeleted(false) as null but getDeleted() as 0.
     */
    public Integer getDeleted()
    {
        if (this.deleted == null)
        {
            this.deleted = 0;
        }
        return this.deleted;
    }
    
    public RegistryKeyInfo setDeleted(Integer deleted)
    {
        this.deleted = deleted;
        return this;
    }
        
    protected Integer enabled = null;
    
    public Integer getEnabled(boolean bInit)
    {
        if (bInit)
        {
            return getEnabled();
        }
        return this.enabled;
    }
    
    /**
     * Like deleted, enabled defaults to 0 on first read, so once this getter has run, a stored 0
     * cannot be told apart from a value that was never set.
     */
    public Integer getEnabled()
    {
        if (this.enabled == null)
        {
            this.enabled = 0;
        }
        return this.enabled;
    }
    
    public RegistryKeyInfo setEnabled(Integer enabled)
    {
        this.enabled = enabled;
        return this;
    }
        
    protected Boolean isInheritedFromClientGroup = null;
    
    public Boolean getIsInheritedFromClientGroup(boolean bInit)
    {
        if (bInit)
        {
            return getIsInheritedFromClientGroup();
        }
        return this.isInheritedFromClientGroup;
    }
    
    /**
     * Defaults the flag to false through autoboxing and stores it.
     */
    public Boolean getIsInheritedFromClientGroup()
    {
        if (this.isInheritedFromClientGroup == null)
        {
            this.isInheritedFromClientGroup = false;
        }
        return this.isInheritedFromClientGroup;
    }
    
    public RegistryKeyInfo setIsInheritedFromClientGroup(Boolean isInheritedFromClientGroup)
    {
        this.isInheritedFromClientGroup = isInheritedFromClientGroup;
        return this;
    }
        
    @Password
    protected byte[] passwordVal = null;
    
    public byte[] getPasswordVal(boolean bInit)
    {
        if (bInit)
        {
            return getPasswordVal();
        }
        return this.passwordVal;
    }
    
    /**
     * There is no lazy default here, so getPasswordVal() and getPasswordVal(true) both return null
     * until setPasswordVal is called. The array returned is the stored one, not a copy.
     */
    public byte[] getPasswordVal()
    {
        return this.passwordVal;
    }
    
    /**
     * Stores the caller's array itself, so later changes the caller makes to that array show up in
     * this object.
     */
    public RegistryKeyInfo setPasswordVal(byte[] passwordVal)
    {
        this.passwordVal = passwordVal;
        return this;
    }
        
    protected String comment = null;
    
    public String getComment(boolean bInit)
    {
        if (bInit)
        {
            return getComment();
        }
        return this.comment;
    }
    
    public String getComment()
    {
        if (this.comment == null)
        {
            this.comment = "";
        }
        return this.comment;
    }
    
    public RegistryKeyInfo setComment(String comment)
    {
        this.comment = comment;
        return this;
    }
        
    protected GenericEntity sourceEntity = null;
    
    public GenericEntity getSourceEntity(boolean bInit)
    {
        if (bInit)
        {
            return getSourceEntity();
        }
        return this.sourceEntity;
    }
    
    /**
     * The first time the source entity is null, creates a new GenericEntity and keeps it, so later
     * edits through the returned object change this key.
     */
    public GenericEntity getSourceEntity()
    {
        if (this.sourceEntity == null)
        {
            this.sourceEntity = new GenericEntity();
        }
        return this.sourceEntity;
    }
    
    public RegistryKeyInfo setSourceEntity(GenericEntity sourceEntity)
    {
        this.sourceEntity = sourceEntity;
        return this;
    }
        
    protected Boolean hidden = null;
    
    public Boolean getHidden(boolean bInit)
    {
        if (bInit)
        {
            return getHidden();
        }
        return this.hidden;
    }
    
    /**
     * The default is a newly allocated Boolean holding false, so compare it with equals or by
     * unboxing rather than with ==.
     */
    public Boolean getHidden()
    {
        if (this.hidden == null)
        {
            this.hidden = new Boolean(false);
        }
        return this.hidden;
    }
    
    public RegistryKeyInfo setHidden(Boolean hidden)
    {
        this.hidden = hidden;
        return this;
    }
        
    protected Integer keyId = null;
    
    public Integer getKeyId(boolean bInit)
    {
        if (bInit)
        {
            return getKeyId();
        }
        return this.keyId;
    }
    
    /**
     * An unset keyId reads as 0 through this getter and is then stored.
     */
    public Integer getKeyId()
    {
        if (this.keyId == null)
        {
            this.keyId = 0;
        }
        return this.keyId;
    }
    
    public RegistryKeyInfo setKeyId(Integer keyId)
    {
        this.keyId = keyId;
        return this;
    }
        
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getMetaInfo();
        }
        else
        {
            return this.metaInfo;
        }
    }
    
    public RegistryKeyInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Creates the list on first use and appends; duplicate and null entries are both accepted, as
     * ArrayList allows them.
     */
    public RegistryKeyInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    public RegistryKeyInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    /**
     * Builds a new list on each call, so callers may modify it; it names the twelve data fields in
     * declaration order and omits metaInfo.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("keyName");
        list.add("type");
        list.add("value");
        list.add("relativepath");
        list.add("deleted");
        list.add("enabled");
        list.add("isInheritedFromClientGroup");
        list.add("passwordVal");
        list.add("comment");
        list.add("sourceEntity");
        list.add("hidden");
        list.add("keyId");
        return list;
    }     
    
    /**
     * Constants holding the same property names as getAllFields, for referring to a field by name
     * without repeating string literals.
     */
    public static interface Fields
    {
        public static final String KEY_NAME = "keyName";
        public static final String TYPE = "type";
        public static final String VALUE = "value";
        public static final String RELATIVEPATH = "relativepath";
        public static final String DELETED = "deleted";
        public static final String ENABLED = "enabled";
        public static final String IS_INHERITED_FROM_CLIENT_GROUP = "isInheritedFromClientGroup";
        public static final String PASSWORD_VAL = "passwordVal";
        public static final String COMMENT = "comment";
        public static final String SOURCE_ENTITY = "sourceEntity";
        public static final String HIDDEN = "hidden";
        public static final String KEY_ID = "keyId";
    }
}
