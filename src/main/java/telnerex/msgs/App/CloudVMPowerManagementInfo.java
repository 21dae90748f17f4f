package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudVMPowerManagementInfo Java Class definition</p>
*/

@Id(7470282)
@TagId(30)
public class CloudVMPowerManagementInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED_CLOUD_CONTROLLER = "selectedCloudController";
        String IS_POWER_MANAGEMENT_ENABLED = "isPowerManagementEnabled";
        String IS_POWER_MGMT_ALLOWED = "isPowerMgmtAllowed";
        String POWER_STATUS = "powerStatus";
        String FAILED_POWER_OPERATION = "failedPowerOperation";
        String FAILURE_REASON = "failureReason";
        String CLIENT_GROUP = "clientGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectedCloudController = new BinaryFieldDef(Fields.SELECTED_CLOUD_CONTROLLER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 9272214, false, false);
        BinaryFieldDef IsPowerManagementEnabled = new BinaryFieldDef(Fields.IS_POWER_MANAGEMENT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16763075, false, false);
        BinaryFieldDef IsPowerMgmtAllowed = new BinaryFieldDef(Fields.IS_POWER_MGMT_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2836652, false, false);
        BinaryFieldDef PowerStatus = new BinaryFieldDef(Fields.POWER_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4566359, false, false);
        BinaryFieldDef FailedPowerOperation = new BinaryFieldDef(Fields.FAILED_POWER_OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16413567, false, false);
        BinaryFieldDef FailureReason = new BinaryFieldDef(Fields.FAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5890158, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 5421428, false, false);
    }

    protected ClientEntity  selectedCloudController = null;
    protected Boolean  isPowerManagementEnabled = null;
    protected Boolean  isPowerMgmtAllowed = null;
    protected Integer  powerStatus = null;
    protected Integer  failedPowerOperation = null;
    protected String  failureReason = null;
    protected ClientGroupEntity  clientGroup = null;

    public CloudVMPowerManagementInfo()
    {
    }

   /**
    *Gets the value of the 'SelectedCloudController' property.
    */ 
    public ClientEntity getSelectedCloudController(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedCloudController();
        }
        else{
            return selectedCloudController;
        }
    }

   /**
    *Gets the value of the 'SelectedCloudController' property.
    */      
    public ClientEntity getSelectedCloudController()
    {
        if(selectedCloudController == null)
        {
            selectedCloudController = new ClientEntity();
        }
        return selectedCloudController;
    }

   /**
    *Sets the value of the 'SelectedCloudController' property.
    */   
    public void setSelectedCloudController(ClientEntity selectedCloudController)
    {
        ClientEntity _oldSelectedCloudController = this.selectedCloudController;
        this.selectedCloudController = selectedCloudController;
        firePropertyChange(Fields.SELECTED_CLOUD_CONTROLLER, _oldSelectedCloudController, this.selectedCloudController); 
    }

   /**
    *Gets the value of the 'IsPowerManagementEnabled' property.
    */ 
    public Boolean getIsPowerManagementEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPowerManagementEnabled();
        }
        else{
            return isPowerManagementEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPowerManagementEnabled' property.
    */      
    public boolean getIsPowerManagementEnabled()
    {
        if(isPowerManagementEnabled == null)
        {
            isPowerManagementEnabled = false;
        }
        return isPowerManagementEnabled;
    }

   /**
    *Sets the value of the 'IsPowerManagementEnabled' property.
    */   
    public void setIsPowerManagementEnabled(boolean isPowerManagementEnabled)
    {
        Boolean _oldIsPowerManagementEnabled = this.isPowerManagementEnabled;
        this.isPowerManagementEnabled = isPowerManagementEnabled;
        firePropertyChange(Fields.IS_POWER_MANAGEMENT_ENABLED, _oldIsPowerManagementEnabled, this.isPowerManagementEnabled); 
    }

   /**
    *Gets the value of the 'IsPowerMgmtAllowed' property.
    */ 
    public Boolean getIsPowerMgmtAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPowerMgmtAllowed();
        }
        else{
            return isPowerMgmtAllowed;
        }
    }

   /**
    *Gets the value of the 'IsPowerMgmtAllowed' property.
    */      
    public boolean getIsPowerMgmtAllowed()
    {
        if(isPowerMgmtAllowed == null)
        {
            isPowerMgmtAllowed = false;
        }
        return isPowerMgmtAllowed;
    }

   /**
    *Sets the value of the 'IsPowerMgmtAllowed' property.
    */   
    public void setIsPowerMgmtAllowed(boolean isPowerMgmtAllowed)
    {
        Boolean _oldIsPowerMgmtAllowed = this.isPowerMgmtAllowed;
        this.isPowerMgmtAllowed = isPowerMgmtAllowed;
        firePropertyChange(Fields.IS_POWER_MGMT_ALLOWED, _oldIsPowerMgmtAllowed, this.isPowerMgmtAllowed); 
    }

   /**
    *Gets the value of the 'PowerStatus' property.
    */ 
    public Integer getPowerStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerStatus();
        }
        else{
            return powerStatus;
        }
    }

   /**
    *Gets the value of the 'PowerStatus' property.
    */      
    public int getPowerStatus()
    {
        if(powerStatus == null)
        {
            powerStatus = 0;
        }
        return powerStatus;
    }

   /**
    *Sets the value of the 'PowerStatus' property.
    */   
    public void setPowerStatus(int powerStatus)
    {
        Integer _oldPowerStatus = this.powerStatus;
        this.powerStatus = powerStatus;
        firePropertyChange(Fields.POWER_STATUS, _oldPowerStatus, this.powerStatus); 
    }

   /**
    *Gets the value of the 'FailedPowerOperation' property.
    */ 
    public Integer getFailedPowerOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedPowerOperation();
        }
        else{
            return failedPowerOperation;
        }
    }

   /**
    *Gets the value of the 'FailedPowerOperation' property.
    */      
    public int getFailedPowerOperation()
    {
        if(failedPowerOperation == null)
        {
            failedPowerOperation = 0;
        }
        return failedPowerOperation;
    }

   /**
    *Sets the value of the 'FailedPowerOperation' property.
    */   
    public void setFailedPowerOperation(int failedPowerOperation)
    {
        Integer _oldFailedPowerOperation = this.failedPowerOperation;
        this.failedPowerOperation = failedPowerOperation;
        firePropertyChange(Fields.FAILED_POWER_OPERATION, _oldFailedPowerOperation, this.failedPowerOperation); 
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */ 
    public String getFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailureReason();
        }
        else{
            return failureReason;
        }
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */      
    public String getFailureReason()
    {
        if(failureReason == null)
        {
            failureReason = "";
        }
        return failureReason;
    }

   /**
    *Sets the value of the 'FailureReason' property.
    */   
    public void setFailureReason(String failureReason)
    {
        String _oldFailureReason = this.failureReason;
        this.failureReason = failureReason;
        firePropertyChange(Fields.FAILURE_REASON, _oldFailureReason, this.failureReason); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public ClientGroupEntity getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public ClientGroupEntity getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ClientGroupEntity();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(ClientGroupEntity clientGroup)
    {
        ClientGroupEntity _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDVMPOWERMANAGEMENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED_CLOUD_CONTROLLER);
        allFields.add(Fields.IS_POWER_MANAGEMENT_ENABLED);
        allFields.add(Fields.IS_POWER_MGMT_ALLOWED);
        allFields.add(Fields.POWER_STATUS);
        allFields.add(Fields.FAILED_POWER_OPERATION);
        allFields.add(Fields.FAILURE_REASON);
        allFields.add(Fields.CLIENT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDVMPOWERMANAGEMENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectedCloudController);
        fDefList.add(FieldDefs.IsPowerManagementEnabled);
        fDefList.add(FieldDefs.IsPowerMgmtAllowed);
        fDefList.add(FieldDefs.PowerStatus);
        fDefList.add(FieldDefs.FailedPowerOperation);
        fDefList.add(FieldDefs.FailureReason);
        fDefList.add(FieldDefs.ClientGroup);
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
                if (id == 2836652)
                    return FieldDefs.IsPowerMgmtAllowed;
            case 4:
                if (id == 9272214)
                    return FieldDefs.SelectedCloudController;
            case 5:
                if (id == 16763075)
                    return FieldDefs.IsPowerManagementEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16413567)
                    return FieldDefs.FailedPowerOperation;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 5890158)
                    return FieldDefs.FailureReason;
            case 9:
                if (id == 4566359)
                    return FieldDefs.PowerStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7470282;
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
            case 2:
                if (id == 2836652)
                        return this.isPowerMgmtAllowed;
            case 4:
                if (id == 9272214)
                        return this.selectedCloudController;
            case 5:
                if (id == 16763075)
                        return this.isPowerManagementEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16413567)
                        return this.failedPowerOperation;
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 5890158)
                        return this.failureReason;
            case 9:
                if (id == 4566359)
                        return this.powerStatus;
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
                if (id == 2836652)
                {
                    this.isPowerMgmtAllowed = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9272214)
                {
                    this.selectedCloudController = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 16763075)
                {
                    this.isPowerManagementEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16413567)
                {
                    this.failedPowerOperation = (Integer)value;
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 5890158)
                {
                    this.failureReason = (String)value;
                    return;
                }
            case 9:
                if (id == 4566359)
                {
                    this.powerStatus = (Integer)value;
                    return;
                }
        }
    }
}
