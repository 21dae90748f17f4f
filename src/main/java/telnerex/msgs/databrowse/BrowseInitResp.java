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
        String RECOVERY_POINT_ID = "recoveryPointID";
        String EDB_PATH = "edbPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdInitResp = new BinaryFieldDef(Fields.AD_INIT_RESP, "", "", 2033886819, "AdInitResp", 0, 0, 0, false, false, false, true, 0, 6867523, false, false);
        BinaryFieldDef RecoveryPointJobID = new BinaryFieldDef(Fields.RECOVERY_POINT_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13173597, false, false);
        BinaryFieldDef RecoveryPointID = new BinaryFieldDef(Fields.RECOVERY_POINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9146710, false, false);
        BinaryFieldDef EdbPath = new BinaryFieldDef(Fields.EDB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 317032, false, false);
    }

    protected AdInitResp  adInitResp = null;
    protected Long  recoveryPointJobID = null;
    protected Long  recoveryPointID = null;
    protected String  edbPath = null;

    public BrowseInitResp()
    {
    }

   /**
    *Gets the value of the 'AdInitResp' property.
    */ 
    public AdInitResp getAdInitResp(boolean checkNull)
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
    public AdInitResp getAdInitResp()
    {
        if(adInitResp == null)
        {
            adInitResp = new AdInitResp();
        }
        return adInitResp;
    }

   /**
    *Sets the value of the 'AdInitResp' property.
    */   
    public void setAdInitResp(AdInitResp adInitResp)
    {
AdInitResp _oldAdInitResp = this.adInitResp;
        this.adInitResp = adInitResp;
        firePropertyChange(Fields.AD_INIT_RESP, _oldAdInitResp, this.adInitResp); 
    }

   /**
    *Gets the value of the 'RecoveryPointJobID' property.
    */ 
    public Long getRecoveryPointJobID(boolean checkNull)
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
    public long getRecoveryPointJobID()
    {
        if(recoveryPointJobID == null)
        {
            recoveryPointJobID = 0L;
        }
        return recoveryPointJobID;
    }

   /**
    *Sets the value of the 'RecoveryPointJobID' property.
    */   
    public void setRecoveryPointJobID(long recoveryPointJobID)
    {
Long _oldRecoveryPointJobID = this.recoveryPointJobID;
        this.recoveryPointJobID = recoveryPointJobID;
        firePropertyChange(Fields.RECOVERY_POINT_JOB_ID, _oldRecoveryPointJobID, this.recoveryPointJobID); 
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
    *Gets the value of the 'EdbPath' property.
    */ 
    public String getEdbPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdbPath();
        }
        else{
            return edbPath;
        }
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */      
    public String getEdbPath()
    {
        if(edbPath == null)
        {
            edbPath = "";
        }
        return edbPath;
    }

   /**
    *Sets the value of the 'EdbPath' property.
    */   
    public void setEdbPath(String edbPath)
    {
        String _oldEdbPath = this.edbPath;
        this.edbPath = edbPath;
        firePropertyChange(Fields.EDB_PATH, _oldEdbPath, this.edbPath); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEINITRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_INIT_RESP);
        allFields.add(Fields.RECOVERY_POINT_JOB_ID);
        allFields.add(Fields.RECOVERY_POINT_ID);
        allFields.add(Fields.EDB_PATH);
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
        fDefList.add(FieldDefs.RecoveryPointID);
        fDefList.add(FieldDefs.EdbPath);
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
            case 2:
                if (id == 317032)
                    return FieldDefs.EdbPath;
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
            case 0:
                if (id == 9146710)
                        return this.recoveryPointID;
            case 2:
                if (id == 317032)
                        return this.edbPath;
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
            case 0:
                if (id == 9146710)
                {
                    this.recoveryPointID = (Long)value;
                    return;
                }
            case 2:
                if (id == 317032)
                {
                    this.edbPath = (String)value;
                    return;
                }
            case 3:
                if (id == 6867523)
                {
                    this.adInitResp = (AdInitResp)value;
                    return;
                }
            case 7:
                if (id == 13173597)
                {
                    this.recoveryPointJobID = (Long)value;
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
