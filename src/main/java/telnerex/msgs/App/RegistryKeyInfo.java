package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegistryKeyInfo Java Class definition</p>
*/

@Id(14745744)
@TagId(30)
public class RegistryKeyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_NAME = "keyName";
        String TYPE = "type";
        String VALUE = "value";
        String RELATIVEPATH = "relativepath";
        String DELETED = "deleted";
        String ENABLED = "enabled";
        String IS_INHERITED_FROM_CLIENT_GROUP = "isInheritedFromClientGroup";
        String PASSWORD_VAL = "passwordVal";
        String COMMENT = "comment";
        String SOURCE_ENTITY = "sourceEntity";
        String HIDDEN = "hidden";
        String KEY_ID = "keyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyName = new BinaryFieldDef(Fields.KEY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6440330, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Relativepath = new BinaryFieldDef(Fields.RELATIVEPATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14031089, false, false);
        BinaryFieldDef Deleted = new BinaryFieldDef(Fields.DELETED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6959129, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef IsInheritedFromClientGroup = new BinaryFieldDef(Fields.IS_INHERITED_FROM_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4435066, false, false);
        BinaryFieldDef PasswordVal = new BinaryFieldDef(Fields.PASSWORD_VAL, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 11258502, false, false);
        BinaryFieldDef Comment = new BinaryFieldDef(Fields.COMMENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10874463, false, false);
        BinaryFieldDef SourceEntity = new BinaryFieldDef(Fields.SOURCE_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 15562718, false, false);
        BinaryFieldDef Hidden = new BinaryFieldDef(Fields.HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7249322, false, false);
        BinaryFieldDef KeyId = new BinaryFieldDef(Fields.KEY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280986, false, false);
    }

    protected String  keyName = null;
    protected String  type = null;
    protected String  value = null;
    protected String  relativepath = null;
    protected Integer  deleted = null;
    protected Integer  enabled = null;
    protected Boolean  isInheritedFromClientGroup = null;
    protected byte[]  passwordVal = null;
    protected String  comment = null;
    protected GenericEntity  sourceEntity = null;
    protected Boolean  hidden = null;
    protected Integer  keyId = null;

    public RegistryKeyInfo()
    {
    }

   /**
    *Gets the value of the 'KeyName' property.
    */ 
    public String getKeyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyName();
        }
        else{
            return keyName;
        }
    }

   /**
    *Gets the value of the 'KeyName' property.
    */      
    public String getKeyName()
    {
        if(keyName == null)
        {
            keyName = "";
        }
        return keyName;
    }

   /**
    *Sets the value of the 'KeyName' property.
    */   
    public void setKeyName(String keyName)
    {
        String _oldKeyName = this.keyName;
        this.keyName = keyName;
        firePropertyChange(Fields.KEY_NAME, _oldKeyName, this.keyName); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'Relativepath' property.
    */ 
    public String getRelativepath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativepath();
        }
        else{
            return relativepath;
        }
    }

   /**
    *Gets the value of the 'Relativepath' property.
    */      
    public String getRelativepath()
    {
        if(relativepath == null)
        {
            relativepath = "";
        }
        return relativepath;
    }

   /**
    *Sets the value of the 'Relativepath' property.
    */   
    public void setRelativepath(String relativepath)
    {
        String _oldRelativepath = this.relativepath;
        this.relativepath = relativepath;
        firePropertyChange(Fields.RELATIVEPATH, _oldRelativepath, this.relativepath); 
    }

   /**
    *Gets the value of the 'Deleted' property.
    */ 
    public Integer getDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleted();
        }
        else{
            return deleted;
        }
    }

   /**
    *Gets the value of the 'Deleted' property.
    */      
    public int getDeleted()
    {
        if(deleted == null)
        {
            deleted = 0;
        }
        return deleted;
    }

   /**
    *Sets the value of the 'Deleted' property.
    */   
    public void setDeleted(int deleted)
    {
        Integer _oldDeleted = this.deleted;
        this.deleted = deleted;
        firePropertyChange(Fields.DELETED, _oldDeleted, this.deleted); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Integer getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public int getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(int enabled)
    {
        Integer _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'IsInheritedFromClientGroup' property.
    */ 
    public Boolean getIsInheritedFromClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsInheritedFromClientGroup();
        }
        else{
            return isInheritedFromClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsInheritedFromClientGroup' property.
    */      
    public boolean getIsInheritedFromClientGroup()
    {
        if(isInheritedFromClientGroup == null)
        {
            isInheritedFromClientGroup = false;
        }
        return isInheritedFromClientGroup;
    }

   /**
    *Sets the value of the 'IsInheritedFromClientGroup' property.
    */   
    public void setIsInheritedFromClientGroup(boolean isInheritedFromClientGroup)
    {
        Boolean _oldIsInheritedFromClientGroup = this.isInheritedFromClientGroup;
        this.isInheritedFromClientGroup = isInheritedFromClientGroup;
        firePropertyChange(Fields.IS_INHERITED_FROM_CLIENT_GROUP, _oldIsInheritedFromClientGroup, this.isInheritedFromClientGroup); 
    }

   /**
    *Gets the value of the 'PasswordVal' property.
    */ 
    public byte[] getPasswordVal(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasswordVal();
        }
        else{
            return passwordVal;
        }
    }

   /**
    *Gets the value of the 'PasswordVal' property.
    */      
    public byte[] getPasswordVal()
    {
        return passwordVal;
    }

   /**
    *Sets the value of the 'PasswordVal' property.
    */   
    public void setPasswordVal(byte[] passwordVal)
    {
        byte[] _oldPasswordVal = this.passwordVal;
        this.passwordVal = passwordVal;
        firePropertyChange(Fields.PASSWORD_VAL, _oldPasswordVal, this.passwordVal); 
    }

   /**
    *Gets the value of the 'Comment' property.
    */ 
    public String getComment(boolean checkNull)
    {
        if(checkNull)
        {
            return getComment();
        }
        else{
            return comment;
        }
    }

   /**
    *Gets the value of the 'Comment' property.
    */      
    public String getComment()
    {
        if(comment == null)
        {
            comment = "";
        }
        return comment;
    }

   /**
    *Sets the value of the 'Comment' property.
    */   
    public void setComment(String comment)
    {
        String _oldComment = this.comment;
        this.comment = comment;
        firePropertyChange(Fields.COMMENT, _oldComment, this.comment); 
    }

   /**
    *Gets the value of the 'SourceEntity' property.
    */ 
    public GenericEntity getSourceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceEntity();
        }
        else{
            return sourceEntity;
        }
    }

   /**
    *Gets the value of the 'SourceEntity' property.
    */      
    public GenericEntity getSourceEntity()
    {
        if(sourceEntity == null)
        {
            sourceEntity = new GenericEntity();
        }
        return sourceEntity;
    }

   /**
    *Sets the value of the 'SourceEntity' property.
    */   
    public void setSourceEntity(GenericEntity sourceEntity)
    {
        GenericEntity _oldSourceEntity = this.sourceEntity;
        this.sourceEntity = sourceEntity;
        firePropertyChange(Fields.SOURCE_ENTITY, _oldSourceEntity, this.sourceEntity); 
    }

   /**
    *Gets the value of the 'Hidden' property.
    */ 
    public Boolean getHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getHidden();
        }
        else{
            return hidden;
        }
    }

   /**
    *Gets the value of the 'Hidden' property.
    */      
    public boolean getHidden()
    {
        if(hidden == null)
        {
            hidden = false;
        }
        return hidden;
    }

   /**
    *Sets the value of the 'Hidden' property.
    */   
    public void setHidden(boolean hidden)
    {
        Boolean _oldHidden = this.hidden;
        this.hidden = hidden;
        firePropertyChange(Fields.HIDDEN, _oldHidden, this.hidden); 
    }

   /**
    *Gets the value of the 'KeyId' property.
    */ 
    public Integer getKeyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyId();
        }
        else{
            return keyId;
        }
    }

   /**
    *Gets the value of the 'KeyId' property.
    */      
    public int getKeyId()
    {
        if(keyId == null)
        {
            keyId = 0;
        }
        return keyId;
    }

   /**
    *Sets the value of the 'KeyId' property.
    */   
    public void setKeyId(int keyId)
    {
        Integer _oldKeyId = this.keyId;
        this.keyId = keyId;
        firePropertyChange(Fields.KEY_ID, _oldKeyId, this.keyId); 
    }

   /**
    *Gets the names of the fields declared in the REGISTRYKEYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.RELATIVEPATH);
        allFields.add(Fields.DELETED);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.IS_INHERITED_FROM_CLIENT_GROUP);
        allFields.add(Fields.PASSWORD_VAL);
        allFields.add(Fields.COMMENT);
        allFields.add(Fields.SOURCE_ENTITY);
        allFields.add(Fields.HIDDEN);
        allFields.add(Fields.KEY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTRYKEYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyName);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Relativepath);
        fDefList.add(FieldDefs.Deleted);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.IsInheritedFromClientGroup);
        fDefList.add(FieldDefs.PasswordVal);
        fDefList.add(FieldDefs.Comment);
        fDefList.add(FieldDefs.SourceEntity);
        fDefList.add(FieldDefs.Hidden);
        fDefList.add(FieldDefs.KeyId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 6440330)
                    return FieldDefs.KeyName;
            case 2:
                if (id == 7249322)
                    return FieldDefs.Hidden;
                if (id == 11258502)
                    return FieldDefs.PasswordVal;
            case 3:
                if (id == 10874463)
                    return FieldDefs.Comment;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 1280986)
                    return FieldDefs.KeyId;
                if (id == 4435066)
                    return FieldDefs.IsInheritedFromClientGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15562718)
                    return FieldDefs.SourceEntity;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 6959129)
                    return FieldDefs.Deleted;
                if (id == 14031089)
                    return FieldDefs.Relativepath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14745744;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 6440330)
                        return this.keyName;
            case 2:
                if (id == 7249322)
                        return this.hidden;
                if (id == 11258502)
                        return this.passwordVal;
            case 3:
                if (id == 10874463)
                        return this.comment;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 1280986)
                        return this.keyId;
                if (id == 4435066)
                        return this.isInheritedFromClientGroup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15562718)
                        return this.sourceEntity;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 6959129)
                        return this.deleted;
                if (id == 14031089)
                        return this.relativepath;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
                if (id == 6440330)
                {
                    this.keyName = (String)value;
                    return;
                }
            case 2:
                if (id == 7249322)
                {
                    this.hidden = (Boolean)value;
                    return;
                }
                if (id == 11258502)
                {
                    this.passwordVal = (byte[])value;
                    return;
                }
            case 3:
                if (id == 10874463)
                {
                    this.comment = (String)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 1280986)
                {
                    this.keyId = (Integer)value;
                    return;
                }
                if (id == 4435066)
                {
                    this.isInheritedFromClientGroup = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15562718)
                {
                    this.sourceEntity = (GenericEntity)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Integer)value;
                    return;
                }
                if (id == 6959129)
                {
                    this.deleted = (Integer)value;
                    return;
                }
                if (id == 14031089)
                {
                    this.relativepath = (String)value;
                    return;
                }
        }
    }
}
