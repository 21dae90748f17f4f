package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LMDataExtractionPatterns Java Class definition</p>
*/

@Id(14678037)
@TagId(71)
public class LMDataExtractionPatterns extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATTERNS = "patterns";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Patterns = new BinaryFieldDef(Fields.PATTERNS, "", "", 1200922151, "LMDataExtractionOption", 0, 0, 0, true, false, false, true, 0, 4490979, false, false);
    }

    protected List<LMDataExtractionOption>  patterns = null;

    public LMDataExtractionPatterns()
    {
    }

   /**
    *Gets the value of the 'Patterns' property.
    */ 
    public List<LMDataExtractionOption> getPatterns(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatterns();
        }
        else{
            return patterns;
        }
    }

   /**
    *Gets the value of the 'Patterns' property.
    */      
    public List<LMDataExtractionOption> getPatterns()
    {
        if(patterns == null)
        {
            patterns = new ArrayList<LMDataExtractionOption>();
        }
        return patterns;
    }

   /**
    *Sets the value of the 'Patterns' property.
    */   
    public void setPatterns(List<LMDataExtractionOption> patterns)
    {
        List<LMDataExtractionOption> _oldPatterns = this.patterns;
        this.patterns = patterns;
        firePropertyChange(Fields.PATTERNS, _oldPatterns, this.patterns); 
    }

   /**
    *Gets the names of the fields declared in the LMDATAEXTRACTIONPATTERNS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATTERNS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMDATAEXTRACTIONPATTERNS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Patterns);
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
                if (id == 4490979)
                    return FieldDefs.Patterns;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14678037;
    }

    public int getTagIdValue() 
    {
        return 71;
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
                if (id == 4490979)
                        return this.patterns;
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
                if (id == 4490979)
                {
                    this.patterns = (List)value;
                    return;
                }
        }
    }
}
