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
* <p>Description: GetAmazonVMInstanceTypeListResp Java Class definition</p>
*/

@Id(3494606)
@TagId(22)
public class GetAmazonVMInstanceTypeListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 376955315, "InstanceTypeDetails", 0, 0, 0, true, false, false, true, 0, 542063, false, false);
    }

    protected List<InstanceTypeDetails>  instanceType = null;

    public GetAmazonVMInstanceTypeListResp()
    {
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public List<InstanceTypeDetails> getInstanceType(boolean checkNull)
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
    public List<InstanceTypeDetails> getInstanceType()
    {
        if(instanceType == null)
        {
            instanceType = new ArrayList<InstanceTypeDetails>();
        }
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(List<InstanceTypeDetails> instanceType)
    {
        List<InstanceTypeDetails> _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the names of the fields declared in the GETAMAZONVMINSTANCETYPELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAMAZONVMINSTANCETYPELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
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
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3494606;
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
            case 3:
                if (id == 542063)
                        return this.instanceType;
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
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (List)value;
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
