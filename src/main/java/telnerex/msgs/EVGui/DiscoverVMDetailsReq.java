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
* <p>Description: DiscoverVMDetailsReq Java Class definition</p>
*/

@Id(15094684)
@TagId(50)
public class DiscoverVMDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GET_DISKS = "getDisks";
        String INSTANCE_ENTITY = "instanceEntity";
        String VMS = "vms";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GetDisks = new BinaryFieldDef(Fields.GET_DISKS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5262528, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef Vms = new BinaryFieldDef(Fields.VMS, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 116892, false, false);
    }

    protected Boolean  getDisks = null;
    protected InstanceEntity  instanceEntity = null;
    protected List<VirtualGuestHost>  vms = null;

    public DiscoverVMDetailsReq()
    {
    }

   /**
    *Gets the value of the 'GetDisks' property.
    */ 
    public Boolean getGetDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetDisks();
        }
        else{
            return getDisks;
        }
    }

   /**
    *Gets the value of the 'GetDisks' property.
    */      
    public boolean getGetDisks()
    {
        if(getDisks == null)
        {
            getDisks = false;
        }
        return getDisks;
    }

   /**
    *Sets the value of the 'GetDisks' property.
    */   
    public void setGetDisks(boolean getDisks)
    {
        Boolean _oldGetDisks = this.getDisks;
        this.getDisks = getDisks;
        firePropertyChange(Fields.GET_DISKS, _oldGetDisks, this.getDisks); 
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
    *Gets the names of the fields declared in the DISCOVERVMDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GET_DISKS);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.VMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERVMDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GetDisks);
        fDefList.add(FieldDefs.InstanceEntity);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5262528)
                    return FieldDefs.GetDisks;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15094684;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5262528)
                        return this.getDisks;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5262528)
                {
                    this.getDisks = (Boolean)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
        }
    }
}
