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
* <p>Description: GetSubclientPoliciesListReq Java Class definition</p>
*/

@Id(1402747)
@TagId(30)
public class GetSubclientPoliciesListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HIDE_FLAG = "hideFlag";
        String BACKUPSET_ID = "backupsetId";
        String SCP_IDA_TYPE = "scpIdaType";
        String EXCLUDE_PLAN_SUBCLIENT_POLICY = "excludePlanSubclientPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HideFlag = new BinaryFieldDef(Fields.HIDE_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4054990, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef ScpIdaType = new BinaryFieldDef(Fields.SCP_IDA_TYPE, "", "", 518074080, "SCPIdaType", 0, 0, 0, false, true, false, false, 0, 12766912, false, false);
        BinaryFieldDef ExcludePlanSubclientPolicy = new BinaryFieldDef(Fields.EXCLUDE_PLAN_SUBCLIENT_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5393530, false, false);
    }

    protected Integer  hideFlag = null;
    protected Integer  backupsetId = null;
    protected SCPIdaType  scpIdaType = null;
    protected Boolean  excludePlanSubclientPolicy = null;

    public GetSubclientPoliciesListReq()
    {
    }

   /**
    *Gets the value of the 'HideFlag' property.
    */ 
    public Integer getHideFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideFlag();
        }
        else{
            return hideFlag;
        }
    }

   /**
    *Gets the value of the 'HideFlag' property.
    */      
    public int getHideFlag()
    {
        if(hideFlag == null)
        {
            hideFlag = 0;
        }
        return hideFlag;
    }

   /**
    *Sets the value of the 'HideFlag' property.
    */   
    public void setHideFlag(int hideFlag)
    {
        Integer _oldHideFlag = this.hideFlag;
        this.hideFlag = hideFlag;
        firePropertyChange(Fields.HIDE_FLAG, _oldHideFlag, this.hideFlag); 
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
        Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'ScpIdaType' property.
    */ 
    public SCPIdaType getScpIdaType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScpIdaType();
        }
        else{
            return scpIdaType;
        }
    }

   /**
    *Gets the value of the 'ScpIdaType' property.
    */      
    public SCPIdaType getScpIdaType()
    {
        return scpIdaType;
    }

   /**
    *Sets the value of the 'ScpIdaType' property.
    */   
    public void setScpIdaType(SCPIdaType scpIdaType)
    {
        SCPIdaType _oldScpIdaType = this.scpIdaType;
        this.scpIdaType = scpIdaType;
        firePropertyChange(Fields.SCP_IDA_TYPE, _oldScpIdaType, this.scpIdaType); 
    }

   /**
    *Gets the value of the 'ExcludePlanSubclientPolicy' property.
    */ 
    public Boolean getExcludePlanSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePlanSubclientPolicy();
        }
        else{
            return excludePlanSubclientPolicy;
        }
    }

   /**
    *Gets the value of the 'ExcludePlanSubclientPolicy' property.
    */      
    public boolean getExcludePlanSubclientPolicy()
    {
        if(excludePlanSubclientPolicy == null)
        {
            excludePlanSubclientPolicy = false;
        }
        return excludePlanSubclientPolicy;
    }

   /**
    *Sets the value of the 'ExcludePlanSubclientPolicy' property.
    */   
    public void setExcludePlanSubclientPolicy(boolean excludePlanSubclientPolicy)
    {
        Boolean _oldExcludePlanSubclientPolicy = this.excludePlanSubclientPolicy;
        this.excludePlanSubclientPolicy = excludePlanSubclientPolicy;
        firePropertyChange(Fields.EXCLUDE_PLAN_SUBCLIENT_POLICY, _oldExcludePlanSubclientPolicy, this.excludePlanSubclientPolicy); 
    }

   /**
    *Gets the names of the fields declared in the GETSUBCLIENTPOLICIESLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HIDE_FLAG);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.SCP_IDA_TYPE);
        allFields.add(Fields.EXCLUDE_PLAN_SUBCLIENT_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTPOLICIESLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HideFlag);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.ScpIdaType);
        fDefList.add(FieldDefs.ExcludePlanSubclientPolicy);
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
                if (id == 4054990)
                    return FieldDefs.HideFlag;
                if (id == 5393530)
                    return FieldDefs.ExcludePlanSubclientPolicy;
            case 2:
                if (id == 12766912)
                    return FieldDefs.ScpIdaType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1402747;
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
                if (id == 4054990)
                        return this.hideFlag;
                if (id == 5393530)
                        return this.excludePlanSubclientPolicy;
            case 2:
                if (id == 12766912)
                        return this.scpIdaType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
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
                if (id == 4054990)
                {
                    this.hideFlag = (Integer)value;
                    return;
                }
                if (id == 5393530)
                {
                    this.excludePlanSubclientPolicy = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 12766912)
                {
                    this.scpIdaType = (SCPIdaType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
        }
    }
}
