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
* <p>Description: ExchangeRstOption Java Class definition</p>
*/

@Id(11136421)
@TagId(12)
public class ExchangeRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_POINT_ID = "recoveryPointId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryPointId = new BinaryFieldDef(Fields.RECOVERY_POINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9146742, false, false);
    }

    protected Long  recoveryPointId = null;

    public ExchangeRstOption()
    {
    }

   /**
    *Gets the value of the 'RecoveryPointId' property.
    */ 
    public Long getRecoveryPointId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPointId();
        }
        else{
            return recoveryPointId;
        }
    }

   /**
    *Gets the value of the 'RecoveryPointId' property.
    */      
    public long getRecoveryPointId()
    {
        if(recoveryPointId == null)
        {
            recoveryPointId = 0L;
        }
        return recoveryPointId;
    }

   /**
    *Sets the value of the 'RecoveryPointId' property.
    */   
    public void setRecoveryPointId(long recoveryPointId)
    {
        Long _oldRecoveryPointId = this.recoveryPointId;
        this.recoveryPointId = recoveryPointId;
        firePropertyChange(Fields.RECOVERY_POINT_ID, _oldRecoveryPointId, this.recoveryPointId); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_POINT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryPointId);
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
            case 2:
                if (id == 9146742)
                    return FieldDefs.RecoveryPointId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11136421;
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
            case 2:
                if (id == 9146742)
                        return this.recoveryPointId;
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
            case 2:
                if (id == 9146742)
                {
                    this.recoveryPointId = (Long)value;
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
