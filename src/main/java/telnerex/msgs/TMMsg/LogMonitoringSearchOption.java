package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogMonitoringSearchOption Java Class definition</p>
*/

@Id(9825513)
@TagId(12)
public class LogMonitoringSearchOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH = "search";
        String NON_GALAXY_MAIL_IDS = "nonGalaxyMailIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Search = new BinaryFieldDef(Fields.SEARCH, "", "", 216904363, "SearchInfoOption", 0, 0, 0, false, false, false, true, 0, 16410024, false, false);
        BinaryFieldDef NonGalaxyMailIds = new BinaryFieldDef(Fields.NON_GALAXY_MAIL_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5555844, false, false);
    }

    protected SearchInfoOption  search = null;
    protected String  nonGalaxyMailIds = null;

    public LogMonitoringSearchOption()
    {
    }

   /**
    *Gets the value of the 'Search' property.
    */ 
    public SearchInfoOption getSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearch();
        }
        else{
            return search;
        }
    }

   /**
    *Gets the value of the 'Search' property.
    */      
    public SearchInfoOption getSearch()
    {
        if(search == null)
        {
            search = new SearchInfoOption();
        }
        return search;
    }

   /**
    *Sets the value of the 'Search' property.
    */   
    public void setSearch(SearchInfoOption search)
    {
        SearchInfoOption _oldSearch = this.search;
        this.search = search;
        firePropertyChange(Fields.SEARCH, _oldSearch, this.search); 
    }

   /**
    *Gets the value of the 'NonGalaxyMailIds' property.
    */ 
    public String getNonGalaxyMailIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getNonGalaxyMailIds();
        }
        else{
            return nonGalaxyMailIds;
        }
    }

   /**
    *Gets the value of the 'NonGalaxyMailIds' property.
    */      
    public String getNonGalaxyMailIds()
    {
        if(nonGalaxyMailIds == null)
        {
            nonGalaxyMailIds = "";
        }
        return nonGalaxyMailIds;
    }

   /**
    *Sets the value of the 'NonGalaxyMailIds' property.
    */   
    public void setNonGalaxyMailIds(String nonGalaxyMailIds)
    {
        String _oldNonGalaxyMailIds = this.nonGalaxyMailIds;
        this.nonGalaxyMailIds = nonGalaxyMailIds;
        firePropertyChange(Fields.NON_GALAXY_MAIL_IDS, _oldNonGalaxyMailIds, this.nonGalaxyMailIds); 
    }

   /**
    *Gets the names of the fields declared in the LOGMONITORINGSEARCHOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH);
        allFields.add(Fields.NON_GALAXY_MAIL_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGMONITORINGSEARCHOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Search);
        fDefList.add(FieldDefs.NonGalaxyMailIds);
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
                if (id == 5555844)
                    return FieldDefs.NonGalaxyMailIds;
                if (id == 16410024)
                    return FieldDefs.Search;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9825513;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 5555844)
                        return this.nonGalaxyMailIds;
                if (id == 16410024)
                        return this.search;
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
                if (id == 5555844)
                {
                    this.nonGalaxyMailIds = (String)value;
                    return;
                }
                if (id == 16410024)
                {
                    this.search = (SearchInfoOption)value;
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
