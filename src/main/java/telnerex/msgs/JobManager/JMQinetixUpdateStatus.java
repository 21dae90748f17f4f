package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JMQinetixUpdateStatus Java Class definition</p>
*/

@Id(11845228)
@TagId(19)
public class JMQinetixUpdateStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_STATUS = "vmStatus";
        String LM_CLIENT_STATUS = "lmClientStatus";
        String CLIENT_STATUS = "clientStatus";
        String TOTAL_CLIENTS = "totalClients";
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String MONITORING_POLICY_TYPE = "monitoringPolicyType";
        String SKIPPED_CLIENTS = "skippedClients";
        String FAILED_CLIENTS = "failedClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmStatus = new BinaryFieldDef(Fields.VM_STATUS, "", "", 329298734, "VMUpdateInfo", 0, 0, 0, true, false, false, true, 0, 304521, false, false);
        BinaryFieldDef LmClientStatus = new BinaryFieldDef(Fields.LM_CLIENT_STATUS, "", "", 329289662, "LMClientStatus", 0, 0, 0, true, false, false, true, 0, 12227518, false, false);
        BinaryFieldDef ClientStatus = new BinaryFieldDef(Fields.CLIENT_STATUS, "", "", 333333473, "InstallUpdateClientStatus", 0, 0, 0, true, false, false, true, 0, 9726877, false, false);
        BinaryFieldDef TotalClients = new BinaryFieldDef(Fields.TOTAL_CLIENTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6344228, false, false);
        BinaryFieldDef MonitoringPolicyName = new BinaryFieldDef(Fields.MONITORING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 291141, false, false);
        BinaryFieldDef MonitoringPolicyType = new BinaryFieldDef(Fields.MONITORING_POLICY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 493044, false, false);
        BinaryFieldDef SkippedClients = new BinaryFieldDef(Fields.SKIPPED_CLIENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15417528, false, false);
        BinaryFieldDef FailedClients = new BinaryFieldDef(Fields.FAILED_CLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13024011, false, false);
    }

    protected List<VMUpdateInfo>  vmStatus = null;
    protected List<LMClientStatus>  lmClientStatus = null;
    protected List<InstallUpdateClientStatus>  clientStatus = null;
    protected Long  totalClients = null;
    protected String  monitoringPolicyName = null;
    protected Integer  monitoringPolicyType = null;
    protected String  skippedClients = null;
    protected Integer  failedClients = null;

    public JMQinetixUpdateStatus()
    {
    }

   /**
    *Gets the value of the 'VmStatus' property.
    */ 
    public List<VMUpdateInfo> getVmStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmStatus();
        }
        else{
            return vmStatus;
        }
    }

   /**
    *Gets the value of the 'VmStatus' property.
    */      
    public List<VMUpdateInfo> getVmStatus()
    {
        if(vmStatus == null)
        {
            vmStatus = new ArrayList<VMUpdateInfo>();
        }
        return vmStatus;
    }

   /**
    *Sets the value of the 'VmStatus' property.
    */   
    public void setVmStatus(List<VMUpdateInfo> vmStatus)
    {
List<VMUpdateInfo> _oldVmStatus = this.vmStatus;
        this.vmStatus = vmStatus;
        firePropertyChange(Fields.VM_STATUS, _oldVmStatus, this.vmStatus); 
    }

   /**
    *Gets the value of the 'LmClientStatus' property.
    */ 
    public List<LMClientStatus> getLmClientStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmClientStatus();
        }
        else{
            return lmClientStatus;
        }
    }

   /**
    *Gets the value of the 'LmClientStatus' property.
    */      
    public List<LMClientStatus> getLmClientStatus()
    {
        if(lmClientStatus == null)
        {
            lmClientStatus = new ArrayList<LMClientStatus>();
        }
        return lmClientStatus;
    }

   /**
    *Sets the value of the 'LmClientStatus' property.
    */   
    public void setLmClientStatus(List<LMClientStatus> lmClientStatus)
    {
List<LMClientStatus> _oldLmClientStatus = this.lmClientStatus;
        this.lmClientStatus = lmClientStatus;
        firePropertyChange(Fields.LM_CLIENT_STATUS, _oldLmClientStatus, this.lmClientStatus); 
    }

   /**
    *Gets the value of the 'ClientStatus' property.
    */ 
    public List<InstallUpdateClientStatus> getClientStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientStatus();
        }
        else{
            return clientStatus;
        }
    }

   /**
    *Gets the value of the 'ClientStatus' property.
    */      
    public List<InstallUpdateClientStatus> getClientStatus()
    {
        if(clientStatus == null)
        {
            clientStatus = new ArrayList<InstallUpdateClientStatus>();
        }
        return clientStatus;
    }

   /**
    *Sets the value of the 'ClientStatus' property.
    */   
    public void setClientStatus(List<InstallUpdateClientStatus> clientStatus)
    {
List<InstallUpdateClientStatus> _oldClientStatus = this.clientStatus;
        this.clientStatus = clientStatus;
        firePropertyChange(Fields.CLIENT_STATUS, _oldClientStatus, this.clientStatus); 
    }

   /**
    *Gets the value of the 'TotalClients' property.
    */ 
    public Long getTotalClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalClients();
        }
        else{
            return totalClients;
        }
    }

   /**
    *Gets the value of the 'TotalClients' property.
    */      
    public long getTotalClients()
    {
        if(totalClients == null)
        {
            totalClients = 0L;
        }
        return totalClients;
    }

   /**
    *Sets the value of the 'TotalClients' property.
    */   
    public void setTotalClients(long totalClients)
    {
Long _oldTotalClients = this.totalClients;
        this.totalClients = totalClients;
        firePropertyChange(Fields.TOTAL_CLIENTS, _oldTotalClients, this.totalClients); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */ 
    public String getMonitoringPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyName();
        }
        else{
            return monitoringPolicyName;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */      
    public String getMonitoringPolicyName()
    {
        if(monitoringPolicyName == null)
        {
            monitoringPolicyName = "";
        }
        return monitoringPolicyName;
    }

   /**
    *Sets the value of the 'MonitoringPolicyName' property.
    */   
    public void setMonitoringPolicyName(String monitoringPolicyName)
    {
        String _oldMonitoringPolicyName = this.monitoringPolicyName;
        this.monitoringPolicyName = monitoringPolicyName;
        firePropertyChange(Fields.MONITORING_POLICY_NAME, _oldMonitoringPolicyName, this.monitoringPolicyName); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyType' property.
    */ 
    public Integer getMonitoringPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyType();
        }
        else{
            return monitoringPolicyType;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyType' property.
    */      
    public int getMonitoringPolicyType()
    {
        if(monitoringPolicyType == null)
        {
            monitoringPolicyType = 0;
        }
        return monitoringPolicyType;
    }

   /**
    *Sets the value of the 'MonitoringPolicyType' property.
    */   
    public void setMonitoringPolicyType(int monitoringPolicyType)
    {
        Integer _oldMonitoringPolicyType = this.monitoringPolicyType;
        this.monitoringPolicyType = monitoringPolicyType;
        firePropertyChange(Fields.MONITORING_POLICY_TYPE, _oldMonitoringPolicyType, this.monitoringPolicyType); 
    }

   /**
    *Gets the value of the 'SkippedClients' property.
    */ 
    public String getSkippedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkippedClients();
        }
        else{
            return skippedClients;
        }
    }

   /**
    *Gets the value of the 'SkippedClients' property.
    */      
    public String getSkippedClients()
    {
        if(skippedClients == null)
        {
            skippedClients = "";
        }
        return skippedClients;
    }

   /**
    *Sets the value of the 'SkippedClients' property.
    */   
    public void setSkippedClients(String skippedClients)
    {
        String _oldSkippedClients = this.skippedClients;
        this.skippedClients = skippedClients;
        firePropertyChange(Fields.SKIPPED_CLIENTS, _oldSkippedClients, this.skippedClients); 
    }

   /**
    *Gets the value of the 'FailedClients' property.
    */ 
    public Integer getFailedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedClients();
        }
        else{
            return failedClients;
        }
    }

   /**
    *Gets the value of the 'FailedClients' property.
    */      
    public int getFailedClients()
    {
        if(failedClients == null)
        {
            failedClients = 0;
        }
        return failedClients;
    }

   /**
    *Sets the value of the 'FailedClients' property.
    */   
    public void setFailedClients(int failedClients)
    {
Integer _oldFailedClients = this.failedClients;
        this.failedClients = failedClients;
        firePropertyChange(Fields.FAILED_CLIENTS, _oldFailedClients, this.failedClients); 
    }

   /**
    *Gets the names of the fields declared in the JMQINETIXUPDATESTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_STATUS);
        allFields.add(Fields.LM_CLIENT_STATUS);
        allFields.add(Fields.CLIENT_STATUS);
        allFields.add(Fields.TOTAL_CLIENTS);
        allFields.add(Fields.MONITORING_POLICY_NAME);
        allFields.add(Fields.MONITORING_POLICY_TYPE);
        allFields.add(Fields.SKIPPED_CLIENTS);
        allFields.add(Fields.FAILED_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JMQINETIXUPDATESTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmStatus);
        fDefList.add(FieldDefs.LmClientStatus);
        fDefList.add(FieldDefs.ClientStatus);
        fDefList.add(FieldDefs.TotalClients);
        fDefList.add(FieldDefs.MonitoringPolicyName);
        fDefList.add(FieldDefs.MonitoringPolicyType);
        fDefList.add(FieldDefs.SkippedClients);
        fDefList.add(FieldDefs.FailedClients);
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
                if (id == 13024011)
                    return FieldDefs.FailedClients;
                if (id == 291141)
                    return FieldDefs.MonitoringPolicyName;
                if (id == 304521)
                    return FieldDefs.VmStatus;
            case 4:
                if (id == 493044)
                    return FieldDefs.MonitoringPolicyType;
            case 7:
                if (id == 9726877)
                    return FieldDefs.ClientStatus;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15417528)
                    return FieldDefs.SkippedClients;
                if (id == 6344228)
                    return FieldDefs.TotalClients;
                if (id == 12227518)
                    return FieldDefs.LmClientStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11845228;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13024011)
                        return this.failedClients;
                if (id == 291141)
                        return this.monitoringPolicyName;
                if (id == 304521)
                        return this.vmStatus;
            case 4:
                if (id == 493044)
                        return this.monitoringPolicyType;
            case 7:
                if (id == 9726877)
                        return this.clientStatus;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15417528)
                        return this.skippedClients;
                if (id == 6344228)
                        return this.totalClients;
                if (id == 12227518)
                        return this.lmClientStatus;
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
                if (id == 13024011)
                {
                    this.failedClients = (Integer)value;
                    return;
                }
                if (id == 291141)
                {
                    this.monitoringPolicyName = (String)value;
                    return;
                }
                if (id == 304521)
                {
                    this.vmStatus = (List)value;
                    return;
                }
            case 4:
                if (id == 493044)
                {
                    this.monitoringPolicyType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 9726877)
                {
                    this.clientStatus = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15417528)
                {
                    this.skippedClients = (String)value;
                    return;
                }
                if (id == 6344228)
                {
                    this.totalClients = (Long)value;
                    return;
                }
                if (id == 12227518)
                {
                    this.lmClientStatus = (List)value;
                    return;
                }
        }
    }
}
