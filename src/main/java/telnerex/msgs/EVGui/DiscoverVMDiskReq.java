package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverVMDiskReq Java Class definition</p>
*/

@Id(8155425)
@TagId(50)
public class DiscoverVMDiskReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_ENTITY = "instanceEntity";
        String PROXY_CLIENT_ID = "proxyClientId";
        String VMS = "vms";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef ProxyClientId = new BinaryFieldDef(Fields.PROXY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6100692, false, false);
        BinaryFieldDef Vms = new BinaryFieldDef(Fields.VMS, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 116892, false, false);
    }

    protected InstanceEntity  instanceEntity = null;
    protected Integer  proxyClientId = null;
    protected List<VirtualGuestHost>  vms = null;

    public DiscoverVMDiskReq()
    {
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */ 
    public Integer getProxyClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientId();
        }
        else{
            return proxyClientId;
        }
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */      
    public int getProxyClientId()
    {
        if(proxyClientId == null)
        {
            proxyClientId = 0;
        }
        return proxyClientId;
    }

   /**
    *Sets the value of the 'ProxyClientId' property.
    */   
    public void setProxyClientId(int proxyClientId)
    {
        Integer _oldProxyClientId = this.proxyClientId;
        this.proxyClientId = proxyClientId;
        firePropertyChange(Fields.PROXY_CLIENT_ID, _oldProxyClientId, this.proxyClientId); 
    }

   /**
    *Gets the value of the 'Vms' property.
    */ 
    public List<VirtualGuestHost> getVms(boolean checkNull)
    {
        if(checkNull)
        {
            return getVms();
        }
        else{
            return vms;
        }
    }

   /**
    *Gets the value of the 'Vms' property.
    */      
    public List<VirtualGuestHost> getVms()
    {
        if(vms == null)
        {
            vms = new ArrayList<VirtualGuestHost>();
        }
        return vms;
    }

   /**
    *Sets the value of the 'Vms' property.
    */   
    public void setVms(List<VirtualGuestHost> vms)
    {
        List<VirtualGuestHost> _oldVms = this.vms;
        this.vms = vms;
        firePropertyChange(Fields.VMS, _oldVms, this.vms); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERVMDISKREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.PROXY_CLIENT_ID);
        allFields.add(Fields.VMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERVMDISKREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.ProxyClientId);
        fDefList.add(FieldDefs.Vms);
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
                if (id == 116892)
                    return FieldDefs.Vms;
                if (id == 6100692)
                    return FieldDefs.ProxyClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8155425;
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
                if (id == 116892)
                        return this.vms;
                if (id == 6100692)
                        return this.proxyClientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14344408)
                        return this.instanceEntity;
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
                if (id == 116892)
                {
                    this.vms = (List)value;
                    return;
                }
                if (id == 6100692)
                {
                    this.proxyClientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
        }
    }
}
