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
* <p>Description: GetArrayDetailsReq Java Class definition</p>
*/

@Id(15241247)
@TagId(50)
public class GetArrayDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_CONTROL_ID = "arrayControlId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayControlId = new BinaryFieldDef(Fields.ARRAY_CONTROL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12700927, false, false);
    }

    protected Long  arrayControlId = null;

    public GetArrayDetailsReq()
    {
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */ 
    public Long getArrayControlId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayControlId();
        }
        else{
            return arrayControlId;
        }
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */      
    public long getArrayControlId()
    {
        if(arrayControlId == null)
        {
            arrayControlId = 0L;
        }
        return arrayControlId;
    }

   /**
    *Sets the value of the 'ArrayControlId' property.
    */   
    public void setArrayControlId(long arrayControlId)
    {
        Long _oldArrayControlId = this.arrayControlId;
        this.arrayControlId = arrayControlId;
        firePropertyChange(Fields.ARRAY_CONTROL_ID, _oldArrayControlId, this.arrayControlId); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_CONTROL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayControlId);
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
            case 7:
                if (id == 12700927)
                    return FieldDefs.ArrayControlId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15241247;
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
            case 7:
                if (id == 12700927)
                        return this.arrayControlId;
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
            case 7:
                if (id == 12700927)
                {
                    this.arrayControlId = (Long)value;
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
