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
* <p>Description: ArrayEntity Java Class definition</p>
*/

@Id(6685564)
@TagId(18)
public class ArrayEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_ID = "arrayId";
        String ARRAY_NAME = "arrayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayId = new BinaryFieldDef(Fields.ARRAY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3754324, false, false);
        BinaryFieldDef ArrayName = new BinaryFieldDef(Fields.ARRAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 953476, false, false);
    }

    protected Integer  arrayId = null;
    protected String  arrayName = null;

    public ArrayEntity()
    {
    }

   /**
    *Gets the value of the 'ArrayId' property.
    */ 
    public Integer getArrayId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayId();
        }
        else{
            return arrayId;
        }
    }

   /**
    *Gets the value of the 'ArrayId' property.
    */      
    public int getArrayId()
    {
        if(arrayId == null)
        {
            arrayId = 0;
        }
        return arrayId;
    }

   /**
    *Sets the value of the 'ArrayId' property.
    */   
    public void setArrayId(int arrayId)
    {
        Integer _oldArrayId = this.arrayId;
        this.arrayId = arrayId;
        firePropertyChange(Fields.ARRAY_ID, _oldArrayId, this.arrayId); 
    }

   /**
    *Gets the value of the 'ArrayName' property.
    */ 
    public String getArrayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayName();
        }
        else{
            return arrayName;
        }
    }

   /**
    *Gets the value of the 'ArrayName' property.
    */      
    public String getArrayName()
    {
        if(arrayName == null)
        {
            arrayName = "";
        }
        return arrayName;
    }

   /**
    *Sets the value of the 'ArrayName' property.
    */   
    public void setArrayName(String arrayName)
    {
        String _oldArrayName = this.arrayName;
        this.arrayName = arrayName;
        firePropertyChange(Fields.ARRAY_NAME, _oldArrayName, this.arrayName); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_ID);
        allFields.add(Fields.ARRAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayId);
        fDefList.add(FieldDefs.ArrayName);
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
            case 4:
                if (id == 3754324)
                    return FieldDefs.ArrayId;
            case 6:
                if (id == 953476)
                    return FieldDefs.ArrayName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6685564;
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
            case 4:
                if (id == 3754324)
                        return this.arrayId;
            case 6:
                if (id == 953476)
                        return this.arrayName;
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
            case 4:
                if (id == 3754324)
                {
                    this.arrayId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 953476)
                {
                    this.arrayName = (String)value;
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
