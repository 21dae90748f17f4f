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
* <p>Description: BrowseInitResp Java Class definition</p>
*/

@Id(11786698)
@TagId(121)
public class BrowseInitResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_INIT_RESP = "adInitResp";
        String RECOVERY_POINT_JOB_ID = "recoveryPointJobID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdInitResp = new BinaryFieldDef(Fields.AD_INIT_RESP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6867523, false, false);
        BinaryFieldDef RecoveryPointJobID = new BinaryFieldDef(Fields.RECOVERY_POINT_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13173597, false, false);
    }

    protected String  adInitResp = null;
    protected String  recoveryPointJobID = null;

    public BrowseInitResp()
    {
    }

   /**
    *Gets the value of the 'AdInitResp' property.
    */ 
    public String getAdInitResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdInitResp();
        }
        else{
            return adInitResp;
        }
    }

   /**
    *Gets the value of the 'AdInitResp' property.
    */      
    public String getAdInitResp()
    {
        if(adInitResp == null)
        {
            adInitResp = "";
        }
        return adInitResp;
    }

   /**
    *Sets the value of the 'AdInitResp' property.
    */   
    public void setAdInitResp(String adInitResp)
    {
        String _oldAdInitResp = this.adInitResp;
        this.adInitResp = adInitResp;
        firePropertyChange(Fields.AD_INIT_RESP, _oldAdInitResp, this.adInitResp); 
    }

   /**
    *Gets the value of the 'RecoveryPointJobID' property.
    */ 
    public String getRecoveryPointJobID(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPointJobID();
        }
        else{
            return recoveryPointJobID;
        }
    }

   /**
    *Gets the value of the 'RecoveryPointJobID' property.
    */      
    public String getRecoveryPointJobID()
    {
        if(recoveryPointJobID == null)
        {
            recoveryPointJobID = "";
        }
        return recoveryPointJobID;
    }

   /**
    *Sets the value of the 'RecoveryPointJobID' property.
    */   
    public void setRecoveryPointJobID(String recoveryPointJobID)
    {
        String _oldRecoveryPointJobID = this.recoveryPointJobID;
        this.recoveryPointJobID = recoveryPointJobID;
        firePropertyChange(Fields.RECOVERY_POINT_JOB_ID, _oldRecoveryPointJobID, this.recoveryPointJobID); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEINITRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_INIT_RESP);
        allFields.add(Fields.RECOVERY_POINT_JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEINITRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdInitResp);
        fDefList.add(FieldDefs.RecoveryPointJobID);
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
            case 3:
                if (id == 6867523)
                    return FieldDefs.AdInitResp;
            case 7:
                if (id == 13173597)
                    return FieldDefs.RecoveryPointJobID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11786698;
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
            case 3:
                if (id == 6867523)
                        return this.adInitResp;
            case 7:
                if (id == 13173597)
                        return this.recoveryPointJobID;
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
            case 3:
                if (id == 6867523)
                {
                    this.adInitResp = (String)value;
                    return;
                }
            case 7:
                if (id == 13173597)
                {
                    this.recoveryPointJobID = (String)value;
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
