package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AzureADItemToRestore Java Class definition</p>
*/

@Id(14487566)
@TagId(12)
public class AzureADItemToRestore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_QUERY = "isQuery";
        String SEARCH_FILTERS = "searchFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsQuery = new BinaryFieldDef(Fields.IS_QUERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5752254, false, false);
        BinaryFieldDef SearchFilters = new BinaryFieldDef(Fields.SEARCH_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8956211, false, false);
    }

    protected Boolean  isQuery = null;
    protected String  searchFilters = null;

    public AzureADItemToRestore()
    {
    }

   /**
    *Initializes a new instance of the AZUREADITEMTORESTORE class using the data from an existing AZUREADITEMTORESTORE object.
    */   
    public AzureADItemToRestore(AzureADItemToRestore existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.isQuery = existingObject.isQuery;

        this.searchFilters = existingObject.searchFilters;

    }

   /**
    *Gets the value of the 'IsQuery' property.
    */ 
    public Boolean getIsQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsQuery();
        }
        else{
            return isQuery;
        }
    }

   /**
    *Gets the value of the 'IsQuery' property.
    */      
    public boolean getIsQuery()
    {
        if(isQuery == null)
        {
            isQuery = false;
        }
        return isQuery;
    }

   /**
    *Sets the value of the 'IsQuery' property.
    */   
    public void setIsQuery(boolean isQuery)
    {
        Boolean _oldIsQuery = this.isQuery;
        this.isQuery = isQuery;
        firePropertyChange(Fields.IS_QUERY, _oldIsQuery, this.isQuery); 
    }

   /**
    *Gets the value of the 'SearchFilters' property.
    */ 
    public String getSearchFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchFilters();
        }
        else{
            return searchFilters;
        }
    }

   /**
    *Gets the value of the 'SearchFilters' property.
    */      
    public String getSearchFilters()
    {
        if(searchFilters == null)
        {
            searchFilters = "";
        }
        return searchFilters;
    }

   /**
    *Sets the value of the 'SearchFilters' property.
    */   
    public void setSearchFilters(String searchFilters)
    {
        String _oldSearchFilters = this.searchFilters;
        this.searchFilters = searchFilters;
        firePropertyChange(Fields.SEARCH_FILTERS, _oldSearchFilters, this.searchFilters); 
    }

   /**
    *Gets the names of the fields declared in the AZUREADITEMTORESTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_QUERY);
        allFields.add(Fields.SEARCH_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREADITEMTORESTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsQuery);
        fDefList.add(FieldDefs.SearchFilters);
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
                if (id == 8956211)
                    return FieldDefs.SearchFilters;
            case 4:
                if (id == 5752254)
                    return FieldDefs.IsQuery;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14487566;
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
            case 1:
                if (id == 8956211)
                        return this.searchFilters;
            case 4:
                if (id == 5752254)
                        return this.isQuery;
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
                if (id == 8956211)
                {
                    this.searchFilters = (String)value;
                    return;
                }
            case 4:
                if (id == 5752254)
                {
                    this.isQuery = (Boolean)value;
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
