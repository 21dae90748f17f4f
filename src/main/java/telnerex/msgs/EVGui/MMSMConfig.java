package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMSMConfig Java Class definition</p>
*/

@Id(9582556)
@TagId(50)
public class MMSMConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String TYPE = "type";
        String FLAGS = "flags";
        String VALUE = "value";
        String IS_UPDATED = "isUpdated";
        String USER_PSWD = "userPswd";
        String MASTER_CONFIG_ID = "masterConfigId";
        String NOTES = "notes";
        String VALUES = "values";
        String IS_OVERRIDDEN = "isOverridden";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", 841281195, "Name", 0, 0, 0, false, false, false, true, 0, 3373707, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 854029263, "MMSMConfigValueType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef IsUpdated = new BinaryFieldDef(Fields.IS_UPDATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7874609, false, false);
        BinaryFieldDef UserPswd = new BinaryFieldDef(Fields.USER_PSWD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1845883, false, false);
        BinaryFieldDef MasterConfigId = new BinaryFieldDef(Fields.MASTER_CONFIG_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3919999, false, false);
        BinaryFieldDef Notes = new BinaryFieldDef(Fields.NOTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4345537, false, false);
        BinaryFieldDef Values = new BinaryFieldDef(Fields.VALUES, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 15047970, false, false);
        BinaryFieldDef IsOverridden = new BinaryFieldDef(Fields.IS_OVERRIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11165310, false, false);
    }

    protected Name  name = null;
    protected MMSMConfigValueType  type = null;
    protected Long  flags = null;
    protected String  value = null;
    protected Boolean  isUpdated = null;
    protected UserPassword  userPswd = null;
    protected Long  masterConfigId = null;
    protected String  notes = null;
    protected List<IdName>  values = null;
    protected Boolean  isOverridden = null;

    public MMSMConfig()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public Name getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public Name getName()
    {
        if(name == null)
        {
            name = new Name();
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(Name name)
    {
Name _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public MMSMConfigValueType getType(boolean checkNull)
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
    public MMSMConfigValueType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(MMSMConfigValueType type)
    {
        MMSMConfigValueType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Long getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public long getFlags()
    {
        if(flags == null)
        {
            flags = 0L;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(long flags)
    {
        Long _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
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
    *Gets the value of the 'IsUpdated' property.
    */ 
    public Boolean getIsUpdated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUpdated();
        }
        else{
            return isUpdated;
        }
    }

   /**
    *Gets the value of the 'IsUpdated' property.
    */      
    public boolean getIsUpdated()
    {
        if(isUpdated == null)
        {
            isUpdated = false;
        }
        return isUpdated;
    }

   /**
    *Sets the value of the 'IsUpdated' property.
    */   
    public void setIsUpdated(boolean isUpdated)
    {
        Boolean _oldIsUpdated = this.isUpdated;
        this.isUpdated = isUpdated;
        firePropertyChange(Fields.IS_UPDATED, _oldIsUpdated, this.isUpdated); 
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */ 
    public UserPassword getUserPswd(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPswd();
        }
        else{
            return userPswd;
        }
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */      
    public UserPassword getUserPswd()
    {
        if(userPswd == null)
        {
            userPswd = new UserPassword();
        }
        return userPswd;
    }

   /**
    *Sets the value of the 'UserPswd' property.
    */   
    public void setUserPswd(UserPassword userPswd)
    {
        UserPassword _oldUserPswd = this.userPswd;
        this.userPswd = userPswd;
        firePropertyChange(Fields.USER_PSWD, _oldUserPswd, this.userPswd); 
    }

   /**
    *Gets the value of the 'MasterConfigId' property.
    */ 
    public Long getMasterConfigId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterConfigId();
        }
        else{
            return masterConfigId;
        }
    }

   /**
    *Gets the value of the 'MasterConfigId' property.
    */      
    public long getMasterConfigId()
    {
        if(masterConfigId == null)
        {
            masterConfigId = 0L;
        }
        return masterConfigId;
    }

   /**
    *Sets the value of the 'MasterConfigId' property.
    */   
    public void setMasterConfigId(long masterConfigId)
    {
        Long _oldMasterConfigId = this.masterConfigId;
        this.masterConfigId = masterConfigId;
        firePropertyChange(Fields.MASTER_CONFIG_ID, _oldMasterConfigId, this.masterConfigId); 
    }

   /**
    *Gets the value of the 'Notes' property.
    */ 
    public String getNotes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotes();
        }
        else{
            return notes;
        }
    }

   /**
    *Gets the value of the 'Notes' property.
    */      
    public String getNotes()
    {
        if(notes == null)
        {
            notes = "";
        }
        return notes;
    }

   /**
    *Sets the value of the 'Notes' property.
    */   
    public void setNotes(String notes)
    {
        String _oldNotes = this.notes;
        this.notes = notes;
        firePropertyChange(Fields.NOTES, _oldNotes, this.notes); 
    }

   /**
    *Gets the value of the 'Values' property.
    */ 
    public List<IdName> getValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getValues();
        }
        else{
            return values;
        }
    }

   /**
    *Gets the value of the 'Values' property.
    */      
    public List<IdName> getValues()
    {
        if(values == null)
        {
            values = new ArrayList<IdName>();
        }
        return values;
    }

   /**
    *Sets the value of the 'Values' property.
    */   
    public void setValues(List<IdName> values)
    {
        List<IdName> _oldValues = this.values;
        this.values = values;
        firePropertyChange(Fields.VALUES, _oldValues, this.values); 
    }

   /**
    *Gets the value of the 'IsOverridden' property.
    */ 
    public Boolean getIsOverridden(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOverridden();
        }
        else{
            return isOverridden;
        }
    }

   /**
    *Gets the value of the 'IsOverridden' property.
    */      
    public boolean getIsOverridden()
    {
        if(isOverridden == null)
        {
            isOverridden = false;
        }
        return isOverridden;
    }

   /**
    *Sets the value of the 'IsOverridden' property.
    */   
    public void setIsOverridden(boolean isOverridden)
    {
        Boolean _oldIsOverridden = this.isOverridden;
        this.isOverridden = isOverridden;
        firePropertyChange(Fields.IS_OVERRIDDEN, _oldIsOverridden, this.isOverridden); 
    }

   /**
    *Gets the names of the fields declared in the MMSMCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.IS_UPDATED);
        allFields.add(Fields.USER_PSWD);
        allFields.add(Fields.MASTER_CONFIG_ID);
        allFields.add(Fields.NOTES);
        allFields.add(Fields.VALUES);
        allFields.add(Fields.IS_OVERRIDDEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.IsUpdated);
        fDefList.add(FieldDefs.UserPswd);
        fDefList.add(FieldDefs.MasterConfigId);
        fDefList.add(FieldDefs.Notes);
        fDefList.add(FieldDefs.Values);
        fDefList.add(FieldDefs.IsOverridden);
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
                if (id == 11165310)
                    return FieldDefs.IsOverridden;
                if (id == 15047970)
                    return FieldDefs.Values;
            case 3:
                if (id == 1845883)
                    return FieldDefs.UserPswd;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 4345537)
                    return FieldDefs.Notes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3919999)
                    return FieldDefs.MasterConfigId;
                if (id == 7874609)
                    return FieldDefs.IsUpdated;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9582556;
    }

    public int getTagIdValue() 
    {
        return 50;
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
                if (id == 11165310)
                        return this.isOverridden;
                if (id == 15047970)
                        return this.values;
            case 3:
                if (id == 1845883)
                        return this.userPswd;
            case 5:
                if (id == 11309425)
                        return this.value;
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 4345537)
                        return this.notes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3919999)
                        return this.masterConfigId;
                if (id == 7874609)
                        return this.isUpdated;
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
                    this.type = (MMSMConfigValueType)value;
                    return;
                }
                if (id == 11165310)
                {
                    this.isOverridden = (Boolean)value;
                    return;
                }
                if (id == 15047970)
                {
                    this.values = (List)value;
                    return;
                }
            case 3:
                if (id == 1845883)
                {
                    this.userPswd = (UserPassword)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Long)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (Name)value;
                    return;
                }
                if (id == 4345537)
                {
                    this.notes = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3919999)
                {
                    this.masterConfigId = (Long)value;
                    return;
                }
                if (id == 7874609)
                {
                    this.isUpdated = (Boolean)value;
                    return;
                }
        }
    }
}
