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
* <p>Description: DiscoverExternalUsersAndGroupsResp Java Class definition</p>
*/

@Id(12088807)
@TagId(30)
public class DiscoverExternalUsersAndGroupsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVER_RESULTS = "discoverResults";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoverResults = new BinaryFieldDef(Fields.DISCOVER_RESULTS, "", "", 509126022, "DiscoverResult", 0, 0, 0, true, false, false, true, 0, 2708429, false, false);
    }

    protected List<DiscoverResult>  discoverResults = null;

    public DiscoverExternalUsersAndGroupsResp()
    {
    }

   /**
    *Gets the value of the 'DiscoverResults' property.
    */ 
    public List<DiscoverResult> getDiscoverResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverResults();
        }
        else{
            return discoverResults;
        }
    }

   /**
    *Gets the value of the 'DiscoverResults' property.
    */      
    public List<DiscoverResult> getDiscoverResults()
    {
        if(discoverResults == null)
        {
            discoverResults = new ArrayList<DiscoverResult>();
        }
        return discoverResults;
    }

   /**
    *Sets the value of the 'DiscoverResults' property.
    */   
    public void setDiscoverResults(List<DiscoverResult> discoverResults)
    {
        List<DiscoverResult> _oldDiscoverResults = this.discoverResults;
        this.discoverResults = discoverResults;
        firePropertyChange(Fields.DISCOVER_RESULTS, _oldDiscoverResults, this.discoverResults); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVEREXTERNALUSERSANDGROUPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVER_RESULTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVEREXTERNALUSERSANDGROUPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoverResults);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2708429)
                    return FieldDefs.DiscoverResults;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12088807;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2708429)
                        return this.discoverResults;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2708429)
                {
                    this.discoverResults = (List)value;
                    return;
                }
        }
    }
}
