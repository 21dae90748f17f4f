package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InformixRstOption Java Class definition</p>
*/

@Id(8392976)
@TagId(12)
public class InformixRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFORMIX_RESTORE_OPTION_TYPE = "informixRestoreOptionType";
        String RESTORE_TIME = "restoreTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InformixRestoreOptionType = new BinaryFieldDef(Fields.INFORMIX_RESTORE_OPTION_TYPE, "", "", 207020773, "InformixRestoreOptionType", 0, 0, 0, false, true, false, false, 0, 6324997, false, false);
        BinaryFieldDef RestoreTime = new BinaryFieldDef(Fields.RESTORE_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11182715, false, false);
    }

    protected InformixRestoreOptionType  informixRestoreOptionType = null;
    protected String  restoreTime = null;

    public InformixRstOption()
    {
    }

   /**
    *Gets the value of the 'InformixRestoreOptionType' property.
    */ 
    public InformixRestoreOptionType getInformixRestoreOptionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixRestoreOptionType();
        }
        else{
            return informixRestoreOptionType;
        }
    }

   /**
    *Gets the value of the 'InformixRestoreOptionType' property.
    */      
    public InformixRestoreOptionType getInformixRestoreOptionType()
    {
        return informixRestoreOptionType;
    }

   /**
    *Sets the value of the 'InformixRestoreOptionType' property.
    */   
    public void setInformixRestoreOptionType(InformixRestoreOptionType informixRestoreOptionType)
    {
        InformixRestoreOptionType _oldInformixRestoreOptionType = this.informixRestoreOptionType;
        this.informixRestoreOptionType = informixRestoreOptionType;
        firePropertyChange(Fields.INFORMIX_RESTORE_OPTION_TYPE, _oldInformixRestoreOptionType, this.informixRestoreOptionType); 
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */ 
    public String getRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTime();
        }
        else{
            return restoreTime;
        }
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */      
    public String getRestoreTime()
    {
        if(restoreTime == null)
        {
            restoreTime = "";
        }
        return restoreTime;
    }

   /**
    *Sets the value of the 'RestoreTime' property.
    */   
    public void setRestoreTime(String restoreTime)
    {
        String _oldRestoreTime = this.restoreTime;
        this.restoreTime = restoreTime;
        firePropertyChange(Fields.RESTORE_TIME, _oldRestoreTime, this.restoreTime); 
    }

   /**
    *Gets the names of the fields declared in the INFORMIXRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFORMIX_RESTORE_OPTION_TYPE);
        allFields.add(Fields.RESTORE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFORMIXRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InformixRestoreOptionType);
        fDefList.add(FieldDefs.RestoreTime);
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
            case 5:
                if (id == 11182715)
                    return FieldDefs.RestoreTime;
            case 7:
                if (id == 6324997)
                    return FieldDefs.InformixRestoreOptionType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8392976;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 11182715)
                        return this.restoreTime;
            case 7:
                if (id == 6324997)
                        return this.informixRestoreOptionType;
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
            case 5:
                if (id == 11182715)
                {
                    this.restoreTime = (String)value;
                    return;
                }
            case 7:
                if (id == 6324997)
                {
                    this.informixRestoreOptionType = (InformixRestoreOptionType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
