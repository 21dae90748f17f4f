package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualMachineEntity Java Class definition</p>
*/

@Id(3723743)
@TagId(18)
public class VirtualMachineEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String VM_NAME = "vmName";
        String VM_GUID = "vmGUID";
        String HOST_NAME = "hostName";
        String AMAZON_INSTANCE_ID = "amazonInstanceId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef VmGUID = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8219072, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef AmazonInstanceId = new BinaryFieldDef(Fields.AMAZON_INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 850356, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientName = null;
    protected String  vmName = null;
    protected String  vmGUID = null;
    protected String  hostName = null;
    protected String  amazonInstanceId = null;
    protected EntityType  _type_ = null;

    public VirtualMachineEntity()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */ 
    public String getVmGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGUID();
        }
        else{
            return vmGUID;
        }
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */      
    public String getVmGUID()
    {
        if(vmGUID == null)
        {
            vmGUID = "";
        }
        return vmGUID;
    }

   /**
    *Sets the value of the 'VmGUID' property.
    */   
    public void setVmGUID(String vmGUID)
    {
        String _oldVmGUID = this.vmGUID;
        this.vmGUID = vmGUID;
        firePropertyChange(Fields.VM_GUID, _oldVmGUID, this.vmGUID); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'AmazonInstanceId' property.
    */ 
    public String getAmazonInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonInstanceId();
        }
        else{
            return amazonInstanceId;
        }
    }

   /**
    *Gets the value of the 'AmazonInstanceId' property.
    */      
    public String getAmazonInstanceId()
    {
        if(amazonInstanceId == null)
        {
            amazonInstanceId = "";
        }
        return amazonInstanceId;
    }

   /**
    *Sets the value of the 'AmazonInstanceId' property.
    */   
    public void setAmazonInstanceId(String amazonInstanceId)
    {
        String _oldAmazonInstanceId = this.amazonInstanceId;
        this.amazonInstanceId = amazonInstanceId;
        firePropertyChange(Fields.AMAZON_INSTANCE_ID, _oldAmazonInstanceId, this.amazonInstanceId); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALMACHINEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.AMAZON_INSTANCE_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALMACHINEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.VmGUID);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.AmazonInstanceId);
        fDefList.add(FieldDefs._type_);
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
                if (id == 8440290)
                    return FieldDefs.VmName;
            case 2:
                if (id == 8219072)
                    return FieldDefs.VmGUID;
                if (id == 12041062)
                    return FieldDefs._type_;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 6:
                if (id == 850356)
                    return FieldDefs.AmazonInstanceId;
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3723743;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8440290)
                        return this.vmName;
            case 2:
                if (id == 8219072)
                        return this.vmGUID;
                if (id == 12041062)
                        return this._type_;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 6:
                if (id == 850356)
                        return this.amazonInstanceId;
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
            case 2:
                if (id == 8219072)
                {
                    this.vmGUID = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 6:
                if (id == 850356)
                {
                    this.amazonInstanceId = (String)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
