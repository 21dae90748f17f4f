package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverResult Java Class definition</p>
*/

@Id(5809542)
@TagId(30)
public class DiscoverResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULTS = "results";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Results = new BinaryFieldDef(Fields.RESULTS, "", "", 513487121, "UserOrGroupDetails", 0, 0, 0, true, false, false, true, 0, 7027702, false, false);
    }

    protected List<UserOrGroupDetails>  results = null;

    public DiscoverResult()
    {
    }

   /**
    *Gets the value of the 'Results' property.
    */ 
    public List<UserOrGroupDetails> getResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getResults();
        }
        else{
            return results;
        }
    }

   /**
    *Gets the value of the 'Results' property.
    */      
    public List<UserOrGroupDetails> getResults()
    {
        if(results == null)
        {
            results = new ArrayList<UserOrGroupDetails>();
        }
        return results;
    }

   /**
    *Sets the value of the 'Results' property.
    */   
    public void setResults(List<UserOrGroupDetails> results)
    {
        List<UserOrGroupDetails> _oldResults = this.results;
        this.results = results;
        firePropertyChange(Fields.RESULTS, _oldResults, this.results); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERRESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERRESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Results);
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
                if (id == 7027702)
                    return FieldDefs.Results;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5809542;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 7027702)
                        return this.results;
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
                if (id == 7027702)
                {
                    this.results = (List)value;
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
