package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RetentionOverrideSettings Java Class definition</p>
*/

@Id(7812909)
@TagId(30)
public class RetentionOverrideSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OVERRIDE_TYPE = "overrideType";
        String COPY_SETTINGS = "copySettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OverrideType = new BinaryFieldDef(Fields.OVERRIDE_TYPE, "", "", 518397764, "RetentionOverrideType", 0, 0, 0, false, true, false, false, 0, 16013606, false, false);
        BinaryFieldDef CopySettings = new BinaryFieldDef(Fields.COPY_SETTINGS, "", "", 514408699, "CopySetting", 0, 0, 0, true, false, false, true, 0, 11766456, false, false);
    }

    protected RetentionOverrideType  overrideType = null;
    protected List<CopySetting>  copySettings = null;

    public RetentionOverrideSettings()
    {
    }

   /**
    *Gets the value of the 'OverrideType' property.
    */ 
    public RetentionOverrideType getOverrideType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideType();
        }
        else{
            return overrideType;
        }
    }

   /**
    *Gets the value of the 'OverrideType' property.
    */      
    public RetentionOverrideType getOverrideType()
    {
        return overrideType;
    }

   /**
    *Sets the value of the 'OverrideType' property.
    */   
    public void setOverrideType(RetentionOverrideType overrideType)
    {
        RetentionOverrideType _oldOverrideType = this.overrideType;
        this.overrideType = overrideType;
        firePropertyChange(Fields.OVERRIDE_TYPE, _oldOverrideType, this.overrideType); 
    }

   /**
    *Gets the value of the 'CopySettings' property.
    */ 
    public List<CopySetting> getCopySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopySettings();
        }
        else{
            return copySettings;
        }
    }

   /**
    *Gets the value of the 'CopySettings' property.
    */      
    public List<CopySetting> getCopySettings()
    {
        if(copySettings == null)
        {
            copySettings = new ArrayList<CopySetting>();
        }
        return copySettings;
    }

   /**
    *Sets the value of the 'CopySettings' property.
    */   
    public void setCopySettings(List<CopySetting> copySettings)
    {
        List<CopySetting> _oldCopySettings = this.copySettings;
        this.copySettings = copySettings;
        firePropertyChange(Fields.COPY_SETTINGS, _oldCopySettings, this.copySettings); 
    }

   /**
    *Gets the names of the fields declared in the RETENTIONOVERRIDESETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OVERRIDE_TYPE);
        allFields.add(Fields.COPY_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RETENTIONOVERRIDESETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OverrideType);
        fDefList.add(FieldDefs.CopySettings);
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
            case 6:
                if (id == 11766456)
                    return FieldDefs.CopySettings;
                if (id == 16013606)
                    return FieldDefs.OverrideType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7812909;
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
            case 6:
                if (id == 11766456)
                        return this.copySettings;
                if (id == 16013606)
                        return this.overrideType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 6:
                if (id == 11766456)
                {
                    this.copySettings = (List)value;
                    return;
                }
                if (id == 16013606)
                {
                    this.overrideType = (RetentionOverrideType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
