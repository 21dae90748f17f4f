package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMResourcePoolInfo Java Class definition</p>
*/

@Id(16006639)
@TagId(50)
public class VMResourcePoolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String RESOURCES = "resources";
        String VMS = "vms";
        String NAME = "name";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResourcePoolPath = new BinaryFieldDef(Fields.RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1653903, false, false);
        BinaryFieldDef Resources = new BinaryFieldDef(Fields.RESOURCES, "", "", 854867439, "VMResourcePoolInfo", 0, 0, 0, true, false, false, true, 0, 13418021, false, false);
        BinaryFieldDef Vms = new BinaryFieldDef(Fields.VMS, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 116892, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
    }

    protected String  resourcePoolPath = null;
    protected List<VMResourcePoolInfo>  resources = null;
    protected List<VirtualGuestHost>  vms = null;
    protected String  name = null;
    protected String  type = null;

    public VMResourcePoolInfo()
    {
    }

   /**
    *Initializes a new instance of the VMRESOURCEPOOLINFO class using the data from an existing VMRESOURCEPOOLINFO object.
    */   
    public VMResourcePoolInfo(VMResourcePoolInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.resourcePoolPath = existingObject.resourcePoolPath;

        if (existingObject.resources != null)
        {
            this.resources = new ArrayList<VMResourcePoolInfo>(existingObject.resources.size());
            for (VMResourcePoolInfo elem : existingObject.resources)
                this.resources.add(new VMResourcePoolInfo(elem));
        }

        if (existingObject.vms != null)
        {
            this.vms = new ArrayList<VirtualGuestHost>(existingObject.vms.size());
            for (VirtualGuestHost elem : existingObject.vms)
                this.vms.add(elem);
        }

        this.name = existingObject.name;

        this.type = existingObject.type;

    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */ 
    public String getResourcePoolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolPath();
        }
        else{
            return resourcePoolPath;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */      
    public String getResourcePoolPath()
    {
        if(resourcePoolPath == null)
        {
            resourcePoolPath = "";
        }
        return resourcePoolPath;
    }

   /**
    *Sets the value of the 'ResourcePoolPath' property.
    */   
    public void setResourcePoolPath(String resourcePoolPath)
    {
        String _oldResourcePoolPath = this.resourcePoolPath;
        this.resourcePoolPath = resourcePoolPath;
        firePropertyChange(Fields.RESOURCE_POOL_PATH, _oldResourcePoolPath, this.resourcePoolPath); 
    }

   /**
    *Gets the value of the 'Resources' property.
    */ 
    public List<VMResourcePoolInfo> getResources(boolean checkNull)
    {
        if(checkNull)
        {
            return getResources();
        }
        else{
            return resources;
        }
    }

   /**
    *Gets the value of the 'Resources' property.
    */      
    public List<VMResourcePoolInfo> getResources()
    {
        if(resources == null)
        {
            resources = new ArrayList<VMResourcePoolInfo>();
        }
        return resources;
    }

   /**
    *Sets the value of the 'Resources' property.
    */   
    public void setResources(List<VMResourcePoolInfo> resources)
    {
        List<VMResourcePoolInfo> _oldResources = this.resources;
        this.resources = resources;
        firePropertyChange(Fields.RESOURCES, _oldResources, this.resources); 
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
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the VMRESOURCEPOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESOURCE_POOL_PATH);
        allFields.add(Fields.RESOURCES);
        allFields.add(Fields.VMS);
        allFields.add(Fields.NAME);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMRESOURCEPOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResourcePoolPath);
        fDefList.add(FieldDefs.Resources);
        fDefList.add(FieldDefs.Vms);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Type);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 13418021)
                    return FieldDefs.Resources;
            case 2:
                if (id == 116892)
                    return FieldDefs.Vms;
            case 3:
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16006639;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 13418021)
                        return this.resources;
            case 2:
                if (id == 116892)
                        return this.vms;
            case 3:
                if (id == 1653903)
                        return this.resourcePoolPath;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
            case 1:
                if (id == 13418021)
                {
                    this.resources = (List)value;
                    return;
                }
            case 2:
                if (id == 116892)
                {
                    this.vms = (List)value;
                    return;
                }
            case 3:
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
