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
* <p>Description: SearchInfo Java Class definition</p>
*/

@Id(7603862)
@TagId(22)
public class SearchInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SEARCH = "isSearch";
        String SEARCH_KEY = "searchKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSearch = new BinaryFieldDef(Fields.IS_SEARCH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2578290, false, false);
        BinaryFieldDef SearchKey = new BinaryFieldDef(Fields.SEARCH_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16580503, false, false);
    }

    protected Integer  isSearch = null;
    protected String  searchKey = null;

    public SearchInfo()
    {
    }

   /**
    *Gets the value of the 'IsSearch' property.
    */ 
    public Integer getIsSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSearch();
        }
        else{
            return isSearch;
        }
    }

   /**
    *Gets the value of the 'IsSearch' property.
    */      
    public int getIsSearch()
    {
        if(isSearch == null)
        {
            isSearch = 0;
        }
        return isSearch;
    }

   /**
    *Sets the value of the 'IsSearch' property.
    */   
    public void setIsSearch(int isSearch)
    {
        Integer _oldIsSearch = this.isSearch;
        this.isSearch = isSearch;
        firePropertyChange(Fields.IS_SEARCH, _oldIsSearch, this.isSearch); 
    }

   /**
    *Gets the value of the 'SearchKey' property.
    */ 
    public String getSearchKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchKey();
        }
        else{
            return searchKey;
        }
    }

   /**
    *Gets the value of the 'SearchKey' property.
    */      
    public String getSearchKey()
    {
        if(searchKey == null)
        {
            searchKey = "";
        }
        return searchKey;
    }

   /**
    *Sets the value of the 'SearchKey' property.
    */   
    public void setSearchKey(String searchKey)
    {
        String _oldSearchKey = this.searchKey;
        this.searchKey = searchKey;
        firePropertyChange(Fields.SEARCH_KEY, _oldSearchKey, this.searchKey); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SEARCH);
        allFields.add(Fields.SEARCH_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSearch);
        fDefList.add(FieldDefs.SearchKey);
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
                if (id == 2578290)
                    return FieldDefs.IsSearch;
            case 3:
                if (id == 16580503)
                    return FieldDefs.SearchKey;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7603862;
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
                if (id == 2578290)
                        return this.isSearch;
            case 3:
                if (id == 16580503)
                        return this.searchKey;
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
            case 0:
                if (id == 2578290)
                {
                    this.isSearch = (Integer)value;
                    return;
                }
            case 3:
                if (id == 16580503)
                {
                    this.searchKey = (String)value;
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
