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
* <p>Description: MMSMDeleteArrayReq Java Class definition</p>
*/

@Id(1805546)
@TagId(50)
public class MMSMDeleteArrayReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY = "array";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Array = new BinaryFieldDef(Fields.ARRAY, "", "", 852066873, "Array", 0, 0, 0, false, false, false, true, 0, 9204313, false, false);
    }

    protected Array  array = null;

    public MMSMDeleteArrayReq()
    {
    }

   /**
    *Gets the value of the 'Array' property.
    */ 
    public Array getArray(boolean checkNull)
    {
        if(checkNull)
        {
            return getArray();
        }
        else{
            return array;
        }
    }

   /**
    *Gets the value of the 'Array' property.
    */      
    public Array getArray()
    {
        if(array == null)
        {
            array = new Array();
        }
        return array;
    }

   /**
    *Sets the value of the 'Array' property.
    */   
    public void setArray(Array array)
    {
        Array _oldArray = this.array;
        this.array = array;
        firePropertyChange(Fields.ARRAY, _oldArray, this.array); 
    }

   /**
    *Gets the names of the fields declared in the MMSMDELETEARRAYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMDELETEARRAYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Array);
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
                if (id == 9204313)
                    return FieldDefs.Array;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1805546;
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
            case 3:
                if (id == 9204313)
                        return this.array;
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
                if (id == 9204313)
                {
                    this.array = (Array)value;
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
