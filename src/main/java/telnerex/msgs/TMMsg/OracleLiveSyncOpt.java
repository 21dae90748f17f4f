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
* <p>Description: OracleLiveSyncOpt Java Class definition</p>
*/

@Id(6801166)
@TagId(12)
public class OracleLiveSyncOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_IN_STANDBY = "restoreInStandby";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreInStandby = new BinaryFieldDef(Fields.RESTORE_IN_STANDBY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12904154, false, false);
    }

    protected Boolean  restoreInStandby = null;

    public OracleLiveSyncOpt()
    {
    }

   /**
    *Gets the value of the 'RestoreInStandby' property.
    */ 
    public Boolean getRestoreInStandby(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreInStandby();
        }
        else{
            return restoreInStandby;
        }
    }

   /**
    *Gets the value of the 'RestoreInStandby' property.
    */      
    public boolean getRestoreInStandby()
    {
        if(restoreInStandby == null)
        {
            restoreInStandby = false;
        }
        return restoreInStandby;
    }

   /**
    *Sets the value of the 'RestoreInStandby' property.
    */   
    public void setRestoreInStandby(boolean restoreInStandby)
    {
        Boolean _oldRestoreInStandby = this.restoreInStandby;
        this.restoreInStandby = restoreInStandby;
        firePropertyChange(Fields.RESTORE_IN_STANDBY, _oldRestoreInStandby, this.restoreInStandby); 
    }

   /**
    *Gets the names of the fields declared in the ORACLELIVESYNCOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_IN_STANDBY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLELIVESYNCOPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreInStandby);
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
            case 4:
                if (id == 12904154)
                    return FieldDefs.RestoreInStandby;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6801166;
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
            case 4:
                if (id == 12904154)
                        return this.restoreInStandby;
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
            case 4:
                if (id == 12904154)
                {
                    this.restoreInStandby = (Boolean)value;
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
