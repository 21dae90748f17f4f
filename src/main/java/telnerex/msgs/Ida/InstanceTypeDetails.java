package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstanceTypeDetails Java Class definition</p>
*/

@Id(7856563)
@TagId(22)
public class InstanceTypeDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String CPU_CORES = "cpuCores";
        String MEMORY = "memory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 382966159, "InstanceType", 0, 0, 0, false, false, false, true, 0, 542063, false, false);
        BinaryFieldDef CpuCores = new BinaryFieldDef(Fields.CPU_CORES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5872620, false, false);
        BinaryFieldDef Memory = new BinaryFieldDef(Fields.MEMORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12762369, false, false);
    }

    protected InstanceType  instanceType = null;
    protected String  cpuCores = null;
    protected String  memory = null;

    public InstanceTypeDetails()
    {
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public InstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public InstanceType getInstanceType()
    {
        if(instanceType == null)
        {
            instanceType = new InstanceType();
        }
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(InstanceType instanceType)
    {
InstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'CpuCores' property.
    */ 
    public String getCpuCores(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuCores();
        }
        else{
            return cpuCores;
        }
    }

   /**
    *Gets the value of the 'CpuCores' property.
    */      
    public String getCpuCores()
    {
        if(cpuCores == null)
        {
            cpuCores = "";
        }
        return cpuCores;
    }

   /**
    *Sets the value of the 'CpuCores' property.
    */   
    public void setCpuCores(String cpuCores)
    {
        String _oldCpuCores = this.cpuCores;
        this.cpuCores = cpuCores;
        firePropertyChange(Fields.CPU_CORES, _oldCpuCores, this.cpuCores); 
    }

   /**
    *Gets the value of the 'Memory' property.
    */ 
    public String getMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemory();
        }
        else{
            return memory;
        }
    }

   /**
    *Gets the value of the 'Memory' property.
    */      
    public String getMemory()
    {
        if(memory == null)
        {
            memory = "";
        }
        return memory;
    }

   /**
    *Sets the value of the 'Memory' property.
    */   
    public void setMemory(String memory)
    {
        String _oldMemory = this.memory;
        this.memory = memory;
        firePropertyChange(Fields.MEMORY, _oldMemory, this.memory); 
    }

   /**
    *Gets the names of the fields declared in the INSTANCETYPEDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.CPU_CORES);
        allFields.add(Fields.MEMORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTANCETYPEDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.CpuCores);
        fDefList.add(FieldDefs.Memory);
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
                if (id == 5872620)
                    return FieldDefs.CpuCores;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12762369)
                    return FieldDefs.Memory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7856563;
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
            case 0:
                if (id == 5872620)
                        return this.cpuCores;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12762369)
                        return this.memory;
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
                if (id == 5872620)
                {
                    this.cpuCores = (String)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (InstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12762369)
                {
                    this.memory = (String)value;
                    return;
                }
        }
    }
}
