package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.ResponseFile.ResponseFileBean;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OneTouchRestoreOptions Java Class definition</p>
*/

@Id(4256041)
@TagId(12)
public class OneTouchRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTOMATIC_CLIENT_REBOOT = "automaticClientReboot";
        String RECOVER_ALL_VOLUME_GROUPS = "recoverAllVolumeGroups";
        String RESTORE_FROM_BACKUP_BEFORE_DATE = "restoreFromBackupBeforeDate";
        String RESPONSE_DATA = "responseData";
        String PRESERVE_EXISTING_VOLUME_GROUPS = "preserveExistingVolumeGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AutomaticClientReboot = new BinaryFieldDef(Fields.AUTOMATIC_CLIENT_REBOOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14758171, false, false);
        BinaryFieldDef RecoverAllVolumeGroups = new BinaryFieldDef(Fields.RECOVER_ALL_VOLUME_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9661387, false, false);
        BinaryFieldDef RestoreFromBackupBeforeDate = new BinaryFieldDef(Fields.RESTORE_FROM_BACKUP_BEFORE_DATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9653927, false, false);
        BinaryFieldDef ResponseData = new BinaryFieldDef(Fields.RESPONSE_DATA, "", "", 562186957, "ResponseFileBean", 0, 0, 0, true, false, false, true, 0, 12677003, false, false);
        BinaryFieldDef PreserveExistingVolumeGroups = new BinaryFieldDef(Fields.PRESERVE_EXISTING_VOLUME_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14403365, false, false);
    }

    protected Boolean  automaticClientReboot = null;
    protected Boolean  recoverAllVolumeGroups = null;
    protected Boolean  restoreFromBackupBeforeDate = null;
    protected List<ResponseFileBean>  responseData = null;
    protected String  preserveExistingVolumeGroups = null;

    public OneTouchRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'AutomaticClientReboot' property.
    */ 
    public Boolean getAutomaticClientReboot(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutomaticClientReboot();
        }
        else{
            return automaticClientReboot;
        }
    }

   /**
    *Gets the value of the 'AutomaticClientReboot' property.
    */      
    public boolean getAutomaticClientReboot()
    {
        if(automaticClientReboot == null)
        {
            automaticClientReboot = false;
        }
        return automaticClientReboot;
    }

   /**
    *Sets the value of the 'AutomaticClientReboot' property.
    */   
    public void setAutomaticClientReboot(boolean automaticClientReboot)
    {
        Boolean _oldAutomaticClientReboot = this.automaticClientReboot;
        this.automaticClientReboot = automaticClientReboot;
        firePropertyChange(Fields.AUTOMATIC_CLIENT_REBOOT, _oldAutomaticClientReboot, this.automaticClientReboot); 
    }

   /**
    *Gets the value of the 'RecoverAllVolumeGroups' property.
    */ 
    public Boolean getRecoverAllVolumeGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverAllVolumeGroups();
        }
        else{
            return recoverAllVolumeGroups;
        }
    }

   /**
    *Gets the value of the 'RecoverAllVolumeGroups' property.
    */      
    public boolean getRecoverAllVolumeGroups()
    {
        if(recoverAllVolumeGroups == null)
        {
            recoverAllVolumeGroups = false;
        }
        return recoverAllVolumeGroups;
    }

   /**
    *Sets the value of the 'RecoverAllVolumeGroups' property.
    */   
    public void setRecoverAllVolumeGroups(boolean recoverAllVolumeGroups)
    {
        Boolean _oldRecoverAllVolumeGroups = this.recoverAllVolumeGroups;
        this.recoverAllVolumeGroups = recoverAllVolumeGroups;
        firePropertyChange(Fields.RECOVER_ALL_VOLUME_GROUPS, _oldRecoverAllVolumeGroups, this.recoverAllVolumeGroups); 
    }

   /**
    *Gets the value of the 'RestoreFromBackupBeforeDate' property.
    */ 
    public Boolean getRestoreFromBackupBeforeDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFromBackupBeforeDate();
        }
        else{
            return restoreFromBackupBeforeDate;
        }
    }

   /**
    *Gets the value of the 'RestoreFromBackupBeforeDate' property.
    */      
    public boolean getRestoreFromBackupBeforeDate()
    {
        if(restoreFromBackupBeforeDate == null)
        {
            restoreFromBackupBeforeDate = false;
        }
        return restoreFromBackupBeforeDate;
    }

   /**
    *Sets the value of the 'RestoreFromBackupBeforeDate' property.
    */   
    public void setRestoreFromBackupBeforeDate(boolean restoreFromBackupBeforeDate)
    {
        Boolean _oldRestoreFromBackupBeforeDate = this.restoreFromBackupBeforeDate;
        this.restoreFromBackupBeforeDate = restoreFromBackupBeforeDate;
        firePropertyChange(Fields.RESTORE_FROM_BACKUP_BEFORE_DATE, _oldRestoreFromBackupBeforeDate, this.restoreFromBackupBeforeDate); 
    }

   /**
    *Gets the value of the 'ResponseData' property.
    */ 
    public List<ResponseFileBean> getResponseData(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponseData();
        }
        else{
            return responseData;
        }
    }

   /**
    *Gets the value of the 'ResponseData' property.
    */      
    public List<ResponseFileBean> getResponseData()
    {
        if(responseData == null)
        {
            responseData = new ArrayList<ResponseFileBean>();
        }
        return responseData;
    }

   /**
    *Sets the value of the 'ResponseData' property.
    */   
    public void setResponseData(List<ResponseFileBean> responseData)
    {
List<ResponseFileBean> _oldResponseData = this.responseData;
        this.responseData = responseData;
        firePropertyChange(Fields.RESPONSE_DATA, _oldResponseData, this.responseData); 
    }

   /**
    *Gets the value of the 'PreserveExistingVolumeGroups' property.
    */ 
    public String getPreserveExistingVolumeGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveExistingVolumeGroups();
        }
        else{
            return preserveExistingVolumeGroups;
        }
    }

   /**
    *Gets the value of the 'PreserveExistingVolumeGroups' property.
    */      
    public String getPreserveExistingVolumeGroups()
    {
        if(preserveExistingVolumeGroups == null)
        {
            preserveExistingVolumeGroups = "";
        }
        return preserveExistingVolumeGroups;
    }

   /**
    *Sets the value of the 'PreserveExistingVolumeGroups' property.
    */   
    public void setPreserveExistingVolumeGroups(String preserveExistingVolumeGroups)
    {
        String _oldPreserveExistingVolumeGroups = this.preserveExistingVolumeGroups;
        this.preserveExistingVolumeGroups = preserveExistingVolumeGroups;
        firePropertyChange(Fields.PRESERVE_EXISTING_VOLUME_GROUPS, _oldPreserveExistingVolumeGroups, this.preserveExistingVolumeGroups); 
    }

   /**
    *Gets the names of the fields declared in the ONETOUCHRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTOMATIC_CLIENT_REBOOT);
        allFields.add(Fields.RECOVER_ALL_VOLUME_GROUPS);
        allFields.add(Fields.RESTORE_FROM_BACKUP_BEFORE_DATE);
        allFields.add(Fields.RESPONSE_DATA);
        allFields.add(Fields.PRESERVE_EXISTING_VOLUME_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ONETOUCHRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AutomaticClientReboot);
        fDefList.add(FieldDefs.RecoverAllVolumeGroups);
        fDefList.add(FieldDefs.RestoreFromBackupBeforeDate);
        fDefList.add(FieldDefs.ResponseData);
        fDefList.add(FieldDefs.PreserveExistingVolumeGroups);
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
            case 1:
                if (id == 14758171)
                    return FieldDefs.AutomaticClientReboot;
            case 3:
                if (id == 12677003)
                    return FieldDefs.ResponseData;
            case 5:
                if (id == 14403365)
                    return FieldDefs.PreserveExistingVolumeGroups;
            case 7:
                if (id == 9653927)
                    return FieldDefs.RestoreFromBackupBeforeDate;
                if (id == 9661387)
                    return FieldDefs.RecoverAllVolumeGroups;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4256041;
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
            case 1:
                if (id == 14758171)
                        return this.automaticClientReboot;
            case 3:
                if (id == 12677003)
                        return this.responseData;
            case 5:
                if (id == 14403365)
                        return this.preserveExistingVolumeGroups;
            case 7:
                if (id == 9653927)
                        return this.restoreFromBackupBeforeDate;
                if (id == 9661387)
                        return this.recoverAllVolumeGroups;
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
            case 1:
                if (id == 14758171)
                {
                    this.automaticClientReboot = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 12677003)
                {
                    this.responseData = (List)value;
                    return;
                }
            case 5:
                if (id == 14403365)
                {
                    this.preserveExistingVolumeGroups = (String)value;
                    return;
                }
            case 7:
                if (id == 9653927)
                {
                    this.restoreFromBackupBeforeDate = (Boolean)value;
                    return;
                }
                if (id == 9661387)
                {
                    this.recoverAllVolumeGroups = (Boolean)value;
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
