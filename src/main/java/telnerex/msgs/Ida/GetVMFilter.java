package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.VirtualLabEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVMFilter Java Class definition</p>
*/

@Id(12328517)
@TagId(22)
public class GetVMFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String IS_TEMPLATE = "isTemplate";
        String ENTITIES = "entities";
        String LAB = "lab";
        String IS_DOCKER = "isDocker";
        String ALLOCATION_POLICY = "allocationPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef IsTemplate = new BinaryFieldDef(Fields.IS_TEMPLATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15889348, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
        BinaryFieldDef Lab = new BinaryFieldDef(Fields.LAB, "", "", 314463525, "VirtualLabEntity", 0, 0, 0, false, false, false, true, 0, 106893, false, false);
        BinaryFieldDef IsDocker = new BinaryFieldDef(Fields.IS_DOCKER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1859562, false, false);
        BinaryFieldDef AllocationPolicy = new BinaryFieldDef(Fields.ALLOCATION_POLICY, "", "", 370212434, "AllocationPolicy", 0, 0, 0, false, false, false, true, 0, 5028402, false, false);
    }

    protected VSVendor  vendor = null;
    protected Boolean  isTemplate = null;
    protected List<VirtualMachineEntity>  entities = null;
    protected VirtualLabEntity  lab = null;
    protected Boolean  isDocker = null;
    protected AllocationPolicy  allocationPolicy = null;

    public GetVMFilter()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'IsTemplate' property.
    */ 
    public Boolean getIsTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTemplate();
        }
        else{
            return isTemplate;
        }
    }

   /**
    *Gets the value of the 'IsTemplate' property.
    */      
    public boolean getIsTemplate()
    {
        if(isTemplate == null)
        {
            isTemplate = false;
        }
        return isTemplate;
    }

   /**
    *Sets the value of the 'IsTemplate' property.
    */   
    public void setIsTemplate(boolean isTemplate)
    {
        Boolean _oldIsTemplate = this.isTemplate;
        this.isTemplate = isTemplate;
        firePropertyChange(Fields.IS_TEMPLATE, _oldIsTemplate, this.isTemplate); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<VirtualMachineEntity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<VirtualMachineEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<VirtualMachineEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<VirtualMachineEntity> entities)
    {
        List<VirtualMachineEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the value of the 'Lab' property.
    */ 
    public VirtualLabEntity getLab(boolean checkNull)
    {
        if(checkNull)
        {
            return getLab();
        }
        else{
            return lab;
        }
    }

   /**
    *Gets the value of the 'Lab' property.
    */      
    public VirtualLabEntity getLab()
    {
        if(lab == null)
        {
            lab = new VirtualLabEntity();
        }
        return lab;
    }

   /**
    *Sets the value of the 'Lab' property.
    */   
    public void setLab(VirtualLabEntity lab)
    {
        VirtualLabEntity _oldLab = this.lab;
        this.lab = lab;
        firePropertyChange(Fields.LAB, _oldLab, this.lab); 
    }

   /**
    *Gets the value of the 'IsDocker' property.
    */ 
    public Boolean getIsDocker(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDocker();
        }
        else{
            return isDocker;
        }
    }

   /**
    *Gets the value of the 'IsDocker' property.
    */      
    public boolean getIsDocker()
    {
        if(isDocker == null)
        {
            isDocker = false;
        }
        return isDocker;
    }

   /**
    *Sets the value of the 'IsDocker' property.
    */   
    public void setIsDocker(boolean isDocker)
    {
        Boolean _oldIsDocker = this.isDocker;
        this.isDocker = isDocker;
        firePropertyChange(Fields.IS_DOCKER, _oldIsDocker, this.isDocker); 
    }

   /**
    *Gets the value of the 'AllocationPolicy' property.
    */ 
    public AllocationPolicy getAllocationPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllocationPolicy();
        }
        else{
            return allocationPolicy;
        }
    }

   /**
    *Gets the value of the 'AllocationPolicy' property.
    */      
    public AllocationPolicy getAllocationPolicy()
    {
        if(allocationPolicy == null)
        {
            allocationPolicy = new AllocationPolicy();
        }
        return allocationPolicy;
    }

   /**
    *Sets the value of the 'AllocationPolicy' property.
    */   
    public void setAllocationPolicy(AllocationPolicy allocationPolicy)
    {
AllocationPolicy _oldAllocationPolicy = this.allocationPolicy;
        this.allocationPolicy = allocationPolicy;
        firePropertyChange(Fields.ALLOCATION_POLICY, _oldAllocationPolicy, this.allocationPolicy); 
    }

   /**
    *Gets the names of the fields declared in the GETVMFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.IS_TEMPLATE);
        allFields.add(Fields.ENTITIES);
        allFields.add(Fields.LAB);
        allFields.add(Fields.IS_DOCKER);
        allFields.add(Fields.ALLOCATION_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.IsTemplate);
        fDefList.add(FieldDefs.Entities);
        fDefList.add(FieldDefs.Lab);
        fDefList.add(FieldDefs.IsDocker);
        fDefList.add(FieldDefs.AllocationPolicy);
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
                if (id == 1859562)
                    return FieldDefs.IsDocker;
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 5028402)
                    return FieldDefs.AllocationPolicy;
            case 3:
                if (id == 106893)
                    return FieldDefs.Lab;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15889348)
                    return FieldDefs.IsTemplate;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12328517;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 1859562)
                        return this.isDocker;
                if (id == 2008392)
                        return this.vendor;
                if (id == 5028402)
                        return this.allocationPolicy;
            case 3:
                if (id == 106893)
                        return this.lab;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15889348)
                        return this.isTemplate;
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 1859562)
                {
                    this.isDocker = (Boolean)value;
                    return;
                }
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 5028402)
                {
                    this.allocationPolicy = (AllocationPolicy)value;
                    return;
                }
            case 3:
                if (id == 106893)
                {
                    this.lab = (VirtualLabEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15889348)
                {
                    this.isTemplate = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
