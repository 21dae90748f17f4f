package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PageRequest Java Class definition</p>
*/

@Id(3317984)
@TagId(97)
public class PageRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_RESULT_OFFSET = "fromResultOffset";
        String SEARCH_REQUEST_ID = "searchRequestId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromResultOffset = new BinaryFieldDef(Fields.FROM_RESULT_OFFSET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1838042, false, false);
        BinaryFieldDef SearchRequestId = new BinaryFieldDef(Fields.SEARCH_REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15215426, false, false);
    }

    protected Integer  fromResultOffset = null;
    protected String  searchRequestId = null;

    public PageRequest()
    {
    }

   /**
    *Gets the value of the 'FromResultOffset' property.
    */ 
    public Integer getFromResultOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromResultOffset();
        }
        else{
            return fromResultOffset;
        }
    }

   /**
    *Gets the value of the 'FromResultOffset' property.
    */      
    public int getFromResultOffset()
    {
        if(fromResultOffset == null)
        {
            fromResultOffset = 0;
        }
        return fromResultOffset;
    }

   /**
    *Sets the value of the 'FromResultOffset' property.
    */   
    public void setFromResultOffset(int fromResultOffset)
    {
        Integer _oldFromResultOffset = this.fromResultOffset;
        this.fromResultOffset = fromResultOffset;
        firePropertyChange(Fields.FROM_RESULT_OFFSET, _oldFromResultOffset, this.fromResultOffset); 
    }

   /**
    *Gets the value of the 'SearchRequestId' property.
    */ 
    public String getSearchRequestId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchRequestId();
        }
        else{
            return searchRequestId;
        }
    }

   /**
    *Gets the value of the 'SearchRequestId' property.
    */      
    public String getSearchRequestId()
    {
        if(searchRequestId == null)
        {
            searchRequestId = "";
        }
        return searchRequestId;
    }

   /**
    *Sets the value of the 'SearchRequestId' property.
    */   
    public void setSearchRequestId(String searchRequestId)
    {
        String _oldSearchRequestId = this.searchRequestId;
        this.searchRequestId = searchRequestId;
        firePropertyChange(Fields.SEARCH_REQUEST_ID, _oldSearchRequestId, this.searchRequestId); 
    }

   /**
    *Gets the names of the fields declared in the PAGEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_RESULT_OFFSET);
        allFields.add(Fields.SEARCH_REQUEST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PAGEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromResultOffset);
        fDefList.add(FieldDefs.SearchRequestId);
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
                if (id == 1838042)
                    return FieldDefs.FromResultOffset;
            case 6:
                if (id == 15215426)
                    return FieldDefs.SearchRequestId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3317984;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 1838042)
                        return this.fromResultOffset;
            case 6:
                if (id == 15215426)
                        return this.searchRequestId;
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
            case 2:
                if (id == 1838042)
                {
                    this.fromResultOffset = (Integer)value;
                    return;
                }
            case 6:
                if (id == 15215426)
                {
                    this.searchRequestId = (String)value;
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
