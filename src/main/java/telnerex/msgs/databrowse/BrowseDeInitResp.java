package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseDeInitResp Java Class definition</p>
*/

@Id(12988139)
@TagId(121)
public class BrowseDeInitResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_POINT_ID = "recoveryPointID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryPointID = new BinaryFieldDef(Fields.RECOVERY_POINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9146710, false, false);
    }

    protected Long  recoveryPointID = null;

    public BrowseDeInitResp()
    {
    }

   /**
    *Gets the value of the 'RecoveryPointID' property.
    */ 
    public Long getRecoveryPointID(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPointID();
        }
        else{
            return recoveryPointID;
        }
    }

   /**
    *Gets the value of the 'RecoveryPointID' property.
    */      
    public long getRecoveryPointID()
    {
        if(recoveryPointID == null)
        {
            recoveryPointID = 0L;
        }
        return recoveryPointID;
    }

   /**
    *Sets the value of the 'RecoveryPointID' property.
    */   
    public void setRecoveryPointID(long recoveryPointID)
    {
Long _oldRecoveryPointID = this.recoveryPointID;
        this.recoveryPointID = recoveryPointID;
        firePropertyChange(Fields.RECOVERY_POINT_ID, _oldRecoveryPointID, this.recoveryPointID); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEDEINITRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_POINT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEDEINITRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryPointID);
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
                if (id == 9146710)
                    return FieldDefs.RecoveryPointID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12988139;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9146710)
                        return this.recoveryPointID;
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
            case 0:
                if (id == 9146710)
                {
                    this.recoveryPointID = (Long)value;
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
