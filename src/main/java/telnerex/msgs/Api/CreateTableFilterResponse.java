package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateTableFilterResponse Java Class definition</p>
*/

@Id(401547)
@TagId(118)
public class CreateTableFilterResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_ID = "filterId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterId = new BinaryFieldDef(Fields.FILTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 251571, false, false);
    }

    protected Integer  filterId = null;

    public CreateTableFilterResponse()
    {
    }

   /**
    *Gets the value of the 'FilterId' property.
    */ 
    public Integer getFilterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterId();
        }
        else{
            return filterId;
        }
    }

   /**
    *Gets the value of the 'FilterId' property.
    */      
    public int getFilterId()
    {
        if(filterId == null)
        {
            filterId = 0;
        }
        return filterId;
    }

   /**
    *Sets the value of the 'FilterId' property.
    */   
    public void setFilterId(int filterId)
    {
        Integer _oldFilterId = this.filterId;
        this.filterId = filterId;
        firePropertyChange(Fields.FILTER_ID, _oldFilterId, this.filterId); 
    }

   /**
    *Gets the names of the fields declared in the CREATETABLEFILTERRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATETABLEFILTERRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterId);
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
                if (id == 251571)
                    return FieldDefs.FilterId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 401547;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 251571)
                        return this.filterId;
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
                if (id == 251571)
                {
                    this.filterId = (Integer)value;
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
