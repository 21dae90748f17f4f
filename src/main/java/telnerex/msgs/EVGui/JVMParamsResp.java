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
* <p>Description: JVMParamsResp Java Class definition</p>
*/

@Id(3581399)
@TagId(50)
public class JVMParamsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MIN_MEMORY = "minMemory";
        String MAX_MEMORY = "maxMemory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MinMemory = new BinaryFieldDef(Fields.MIN_MEMORY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9685491, false, false);
        BinaryFieldDef MaxMemory = new BinaryFieldDef(Fields.MAX_MEMORY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8958853, false, false);
    }

    protected Long  minMemory = null;
    protected Long  maxMemory = null;

    public JVMParamsResp()
    {
    }

   /**
    *Gets the value of the 'MinMemory' property.
    */ 
    public Long getMinMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinMemory();
        }
        else{
            return minMemory;
        }
    }

   /**
    *Gets the value of the 'MinMemory' property.
    */      
    public long getMinMemory()
    {
        if(minMemory == null)
        {
            minMemory = 0L;
        }
        return minMemory;
    }

   /**
    *Sets the value of the 'MinMemory' property.
    */   
    public void setMinMemory(long minMemory)
    {
        Long _oldMinMemory = this.minMemory;
        this.minMemory = minMemory;
        firePropertyChange(Fields.MIN_MEMORY, _oldMinMemory, this.minMemory); 
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */ 
    public Long getMaxMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxMemory();
        }
        else{
            return maxMemory;
        }
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */      
    public long getMaxMemory()
    {
        if(maxMemory == null)
        {
            maxMemory = 0L;
        }
        return maxMemory;
    }

   /**
    *Sets the value of the 'MaxMemory' property.
    */   
    public void setMaxMemory(long maxMemory)
    {
        Long _oldMaxMemory = this.maxMemory;
        this.maxMemory = maxMemory;
        firePropertyChange(Fields.MAX_MEMORY, _oldMaxMemory, this.maxMemory); 
    }

   /**
    *Gets the names of the fields declared in the JVMPARAMSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MIN_MEMORY);
        allFields.add(Fields.MAX_MEMORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JVMPARAMSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MinMemory);
        fDefList.add(FieldDefs.MaxMemory);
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
                if (id == 9685491)
                    return FieldDefs.MinMemory;
            case 3:
                if (id == 8958853)
                    return FieldDefs.MaxMemory;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3581399;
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
            case 1:
                if (id == 9685491)
                        return this.minMemory;
            case 3:
                if (id == 8958853)
                        return this.maxMemory;
            case 7:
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
                if (id == 9685491)
                {
                    this.minMemory = (Long)value;
                    return;
                }
            case 3:
                if (id == 8958853)
                {
                    this.maxMemory = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
