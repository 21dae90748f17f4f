package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoveryOption Java Class definition</p>
*/

@Id(1682981)
@TagId(50)
public class DiscoveryOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREATE_CLIENT_GROUPS = "createClientGroups";
        String VM_CLIENT_DISCOVERY_MODE = "vmClientDiscoveryMode";
        String DELETE_VM_CLIENTS = "deleteVMClients";
        String DELETE_ESX_CLIENT_GROUPS = "deleteESXClientGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CreateClientGroups = new BinaryFieldDef(Fields.CREATE_CLIENT_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12570779, false, false);
        BinaryFieldDef VmClientDiscoveryMode = new BinaryFieldDef(Fields.VM_CLIENT_DISCOVERY_MODE, "", "", 849515825, "VMClientDiscoveryMode", 0, 0, 0, false, true, false, false, 0, 16519473, false, false);
        BinaryFieldDef DeleteVMClients = new BinaryFieldDef(Fields.DELETE_VM_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6918662, false, false);
        BinaryFieldDef DeleteESXClientGroups = new BinaryFieldDef(Fields.DELETE_ESX_CLIENT_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7608062, false, false);
    }

    protected Boolean  createClientGroups = null;
    protected VMClientDiscoveryMode  vmClientDiscoveryMode = null;
    protected Boolean  deleteVMClients = null;
    protected Boolean  deleteESXClientGroups = null;

    public DiscoveryOption()
    {
    }

   /**
    *Gets the value of the 'CreateClientGroups' property.
    */ 
    public Boolean getCreateClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateClientGroups();
        }
        else{
            return createClientGroups;
        }
    }

   /**
    *Gets the value of the 'CreateClientGroups' property.
    */      
    public boolean getCreateClientGroups()
    {
        if(createClientGroups == null)
        {
            createClientGroups = false;
        }
        return createClientGroups;
    }

   /**
    *Sets the value of the 'CreateClientGroups' property.
    */   
    public void setCreateClientGroups(boolean createClientGroups)
    {
        Boolean _oldCreateClientGroups = this.createClientGroups;
        this.createClientGroups = createClientGroups;
        firePropertyChange(Fields.CREATE_CLIENT_GROUPS, _oldCreateClientGroups, this.createClientGroups); 
    }

   /**
    *Gets the value of the 'VmClientDiscoveryMode' property.
    */ 
    public VMClientDiscoveryMode getVmClientDiscoveryMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmClientDiscoveryMode();
        }
        else{
            return vmClientDiscoveryMode;
        }
    }

   /**
    *Gets the value of the 'VmClientDiscoveryMode' property.
    */      
    public VMClientDiscoveryMode getVmClientDiscoveryMode()
    {
        return vmClientDiscoveryMode;
    }

   /**
    *Sets the value of the 'VmClientDiscoveryMode' property.
    */   
    public void setVmClientDiscoveryMode(VMClientDiscoveryMode vmClientDiscoveryMode)
    {
        VMClientDiscoveryMode _oldVmClientDiscoveryMode = this.vmClientDiscoveryMode;
        this.vmClientDiscoveryMode = vmClientDiscoveryMode;
        firePropertyChange(Fields.VM_CLIENT_DISCOVERY_MODE, _oldVmClientDiscoveryMode, this.vmClientDiscoveryMode); 
    }

   /**
    *Gets the value of the 'DeleteVMClients' property.
    */ 
    public Boolean getDeleteVMClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteVMClients();
        }
        else{
            return deleteVMClients;
        }
    }

   /**
    *Gets the value of the 'DeleteVMClients' property.
    */      
    public boolean getDeleteVMClients()
    {
        if(deleteVMClients == null)
        {
            deleteVMClients = false;
        }
        return deleteVMClients;
    }

   /**
    *Sets the value of the 'DeleteVMClients' property.
    */   
    public void setDeleteVMClients(boolean deleteVMClients)
    {
        Boolean _oldDeleteVMClients = this.deleteVMClients;
        this.deleteVMClients = deleteVMClients;
        firePropertyChange(Fields.DELETE_VM_CLIENTS, _oldDeleteVMClients, this.deleteVMClients); 
    }

   /**
    *Gets the value of the 'DeleteESXClientGroups' property.
    */ 
    public Boolean getDeleteESXClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteESXClientGroups();
        }
        else{
            return deleteESXClientGroups;
        }
    }

   /**
    *Gets the value of the 'DeleteESXClientGroups' property.
    */      
    public boolean getDeleteESXClientGroups()
    {
        if(deleteESXClientGroups == null)
        {
            deleteESXClientGroups = false;
        }
        return deleteESXClientGroups;
    }

   /**
    *Sets the value of the 'DeleteESXClientGroups' property.
    */   
    public void setDeleteESXClientGroups(boolean deleteESXClientGroups)
    {
        Boolean _oldDeleteESXClientGroups = this.deleteESXClientGroups;
        this.deleteESXClientGroups = deleteESXClientGroups;
        firePropertyChange(Fields.DELETE_ESX_CLIENT_GROUPS, _oldDeleteESXClientGroups, this.deleteESXClientGroups); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREATE_CLIENT_GROUPS);
        allFields.add(Fields.VM_CLIENT_DISCOVERY_MODE);
        allFields.add(Fields.DELETE_VM_CLIENTS);
        allFields.add(Fields.DELETE_ESX_CLIENT_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CreateClientGroups);
        fDefList.add(FieldDefs.VmClientDiscoveryMode);
        fDefList.add(FieldDefs.DeleteVMClients);
        fDefList.add(FieldDefs.DeleteESXClientGroups);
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
                if (id == 6918662)
                    return FieldDefs.DeleteVMClients;
                if (id == 7608062)
                    return FieldDefs.DeleteESXClientGroups;
            case 3:
                if (id == 16519473)
                    return FieldDefs.VmClientDiscoveryMode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12570779)
                    return FieldDefs.CreateClientGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1682981;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 6918662)
                        return this.deleteVMClients;
                if (id == 7608062)
                        return this.deleteESXClientGroups;
            case 3:
                if (id == 16519473)
                        return this.vmClientDiscoveryMode;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12570779)
                        return this.createClientGroups;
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
                if (id == 6918662)
                {
                    this.deleteVMClients = (Boolean)value;
                    return;
                }
                if (id == 7608062)
                {
                    this.deleteESXClientGroups = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 16519473)
                {
                    this.vmClientDiscoveryMode = (VMClientDiscoveryMode)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12570779)
                {
                    this.createClientGroups = (Boolean)value;
                    return;
                }
        }
    }
}
