package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSPCompatibilityResults Java Class definition</p>
*/

@Id(4284054)
@TagId(121)
public class CVSPCompatibilityResults extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPATIBILITY_ITEM_RESULTS = "compatibilityItemResults";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompatibilityItemResults = new BinaryFieldDef(Fields.COMPATIBILITY_ITEM_RESULTS, "", "", 2044309104, "CVSPCompatibilityItemResult", 0, 0, 0, true, false, false, true, 0, 1010131, false, false);
    }

    protected List<CVSPCompatibilityItemResult>  compatibilityItemResults = null;

    public CVSPCompatibilityResults()
    {
    }

   /**
    *Gets the value of the 'CompatibilityItemResults' property.
    */ 
    public List<CVSPCompatibilityItemResult> getCompatibilityItemResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompatibilityItemResults();
        }
        else{
            return compatibilityItemResults;
        }
    }

   /**
    *Gets the value of the 'CompatibilityItemResults' property.
    */      
    public List<CVSPCompatibilityItemResult> getCompatibilityItemResults()
    {
        if(compatibilityItemResults == null)
        {
            compatibilityItemResults = new ArrayList<CVSPCompatibilityItemResult>();
        }
        return compatibilityItemResults;
    }

   /**
    *Sets the value of the 'CompatibilityItemResults' property.
    */   
    public void setCompatibilityItemResults(List<CVSPCompatibilityItemResult> compatibilityItemResults)
    {
        List<CVSPCompatibilityItemResult> _oldCompatibilityItemResults = this.compatibilityItemResults;
        this.compatibilityItemResults = compatibilityItemResults;
        firePropertyChange(Fields.COMPATIBILITY_ITEM_RESULTS, _oldCompatibilityItemResults, this.compatibilityItemResults); 
    }

   /**
    *Gets the names of the fields declared in the CVSPCOMPATIBILITYRESULTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPATIBILITY_ITEM_RESULTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSPCOMPATIBILITYRESULTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompatibilityItemResults);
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
                if (id == 1010131)
                    return FieldDefs.CompatibilityItemResults;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4284054;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1010131)
                        return this.compatibilityItemResults;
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
                if (id == 1010131)
                {
                    this.compatibilityItemResults = (List)value;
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
