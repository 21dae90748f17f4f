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
* <p>Description: LMDataExtractionOption Java Class definition</p>
*/

@Id(9739815)
@TagId(71)
public class LMDataExtractionOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLACE_WITH = "replaceWith";
        String REGEX_PATTERN = "regexPattern";
        String PATTERN_GROUPS_TO_EXTRACT_VALUE = "patternGroupsToExtractValue";
        String EXTRACTION_TYPE = "extractionType";
        String DATA_TYPE = "dataType";
        String RUN_PATTERN_ON_THIS_COLUMN = "runPatternOnThisColumn";
        String SOLR_FIELD_NAME_OF_COLUMN = "solrFieldNameOfColumn";
        String SOLR_FIELD_NAME_TO_INDEX_MATCHED_PATTERN = "solrFieldNameToIndexMatchedPattern";
        String EVENT_DISPLAY_NAME = "eventDisplayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplaceWith = new BinaryFieldDef(Fields.REPLACE_WITH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10837402, false, false);
        BinaryFieldDef RegexPattern = new BinaryFieldDef(Fields.REGEX_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8455497, false, false);
        BinaryFieldDef PatternGroupsToExtractValue = new BinaryFieldDef(Fields.PATTERN_GROUPS_TO_EXTRACT_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15305263, false, false);
        BinaryFieldDef ExtractionType = new BinaryFieldDef(Fields.EXTRACTION_TYPE, "", "", 1194801058, "LMExtractionType", 0, 0, 0, false, true, false, false, 0, 10721217, false, false);
        BinaryFieldDef DataType = new BinaryFieldDef(Fields.DATA_TYPE, "", "", 1199403556, "DataType", 0, 0, 0, false, true, false, false, 0, 10685956, false, false);
        BinaryFieldDef RunPatternOnThisColumn = new BinaryFieldDef(Fields.RUN_PATTERN_ON_THIS_COLUMN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10492408, false, false);
        BinaryFieldDef SolrFieldNameOfColumn = new BinaryFieldDef(Fields.SOLR_FIELD_NAME_OF_COLUMN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3845392, false, false);
        BinaryFieldDef SolrFieldNameToIndexMatchedPattern = new BinaryFieldDef(Fields.SOLR_FIELD_NAME_TO_INDEX_MATCHED_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1630368, false, false);
        BinaryFieldDef EventDisplayName = new BinaryFieldDef(Fields.EVENT_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9521011, false, false);
    }

    protected String  replaceWith = null;
    protected String  regexPattern = null;
    protected String  patternGroupsToExtractValue = null;
    protected LMExtractionType  extractionType = null;
    protected DataType  dataType = null;
    protected List<String>  runPatternOnThisColumn = null;
    protected String  solrFieldNameOfColumn = null;
    protected String  solrFieldNameToIndexMatchedPattern = null;
    protected String  eventDisplayName = null;

    public LMDataExtractionOption()
    {
    }

   /**
    *Gets the value of the 'ReplaceWith' property.
    */ 
    public String getReplaceWith(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplaceWith();
        }
        else{
            return replaceWith;
        }
    }

   /**
    *Gets the value of the 'ReplaceWith' property.
    */      
    public String getReplaceWith()
    {
        if(replaceWith == null)
        {
            replaceWith = "";
        }
        return replaceWith;
    }

   /**
    *Sets the value of the 'ReplaceWith' property.
    */   
    public void setReplaceWith(String replaceWith)
    {
        String _oldReplaceWith = this.replaceWith;
        this.replaceWith = replaceWith;
        firePropertyChange(Fields.REPLACE_WITH, _oldReplaceWith, this.replaceWith); 
    }

   /**
    *Gets the value of the 'RegexPattern' property.
    */ 
    public String getRegexPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegexPattern();
        }
        else{
            return regexPattern;
        }
    }

   /**
    *Gets the value of the 'RegexPattern' property.
    */      
    public String getRegexPattern()
    {
        if(regexPattern == null)
        {
            regexPattern = "";
        }
        return regexPattern;
    }

   /**
    *Sets the value of the 'RegexPattern' property.
    */   
    public void setRegexPattern(String regexPattern)
    {
        String _oldRegexPattern = this.regexPattern;
        this.regexPattern = regexPattern;
        firePropertyChange(Fields.REGEX_PATTERN, _oldRegexPattern, this.regexPattern); 
    }

   /**
    *Gets the value of the 'PatternGroupsToExtractValue' property.
    */ 
    public String getPatternGroupsToExtractValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatternGroupsToExtractValue();
        }
        else{
            return patternGroupsToExtractValue;
        }
    }

   /**
    *Gets the value of the 'PatternGroupsToExtractValue' property.
    */      
    public String getPatternGroupsToExtractValue()
    {
        if(patternGroupsToExtractValue == null)
        {
            patternGroupsToExtractValue = "";
        }
        return patternGroupsToExtractValue;
    }

   /**
    *Sets the value of the 'PatternGroupsToExtractValue' property.
    */   
    public void setPatternGroupsToExtractValue(String patternGroupsToExtractValue)
    {
        String _oldPatternGroupsToExtractValue = this.patternGroupsToExtractValue;
        this.patternGroupsToExtractValue = patternGroupsToExtractValue;
        firePropertyChange(Fields.PATTERN_GROUPS_TO_EXTRACT_VALUE, _oldPatternGroupsToExtractValue, this.patternGroupsToExtractValue); 
    }

   /**
    *Gets the value of the 'ExtractionType' property.
    */ 
    public LMExtractionType getExtractionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtractionType();
        }
        else{
            return extractionType;
        }
    }

   /**
    *Gets the value of the 'ExtractionType' property.
    */      
    public LMExtractionType getExtractionType()
    {
        return extractionType;
    }

   /**
    *Sets the value of the 'ExtractionType' property.
    */   
    public void setExtractionType(LMExtractionType extractionType)
    {
LMExtractionType _oldExtractionType = this.extractionType;
        this.extractionType = extractionType;
        firePropertyChange(Fields.EXTRACTION_TYPE, _oldExtractionType, this.extractionType); 
    }

   /**
    *Gets the value of the 'DataType' property.
    */ 
    public DataType getDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataType();
        }
        else{
            return dataType;
        }
    }

   /**
    *Gets the value of the 'DataType' property.
    */      
    public DataType getDataType()
    {
        return dataType;
    }

   /**
    *Sets the value of the 'DataType' property.
    */   
    public void setDataType(DataType dataType)
    {
        DataType _oldDataType = this.dataType;
        this.dataType = dataType;
        firePropertyChange(Fields.DATA_TYPE, _oldDataType, this.dataType); 
    }

   /**
    *Gets the value of the 'RunPatternOnThisColumn' property.
    */ 
    public List<String> getRunPatternOnThisColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunPatternOnThisColumn();
        }
        else{
            return runPatternOnThisColumn;
        }
    }

   /**
    *Gets the value of the 'RunPatternOnThisColumn' property.
    */      
    public List<String> getRunPatternOnThisColumn()
    {
        if(runPatternOnThisColumn == null)
        {
            runPatternOnThisColumn = new ArrayList<String>();
        }
        return runPatternOnThisColumn;
    }

   /**
    *Sets the value of the 'RunPatternOnThisColumn' property.
    */   
    public void setRunPatternOnThisColumn(List<String> runPatternOnThisColumn)
    {
        List<String> _oldRunPatternOnThisColumn = this.runPatternOnThisColumn;
        this.runPatternOnThisColumn = runPatternOnThisColumn;
        firePropertyChange(Fields.RUN_PATTERN_ON_THIS_COLUMN, _oldRunPatternOnThisColumn, this.runPatternOnThisColumn); 
    }

   /**
    *Gets the value of the 'SolrFieldNameOfColumn' property.
    */ 
    public String getSolrFieldNameOfColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrFieldNameOfColumn();
        }
        else{
            return solrFieldNameOfColumn;
        }
    }

   /**
    *Gets the value of the 'SolrFieldNameOfColumn' property.
    */      
    public String getSolrFieldNameOfColumn()
    {
        if(solrFieldNameOfColumn == null)
        {
            solrFieldNameOfColumn = "";
        }
        return solrFieldNameOfColumn;
    }

   /**
    *Sets the value of the 'SolrFieldNameOfColumn' property.
    */   
    public void setSolrFieldNameOfColumn(String solrFieldNameOfColumn)
    {
        String _oldSolrFieldNameOfColumn = this.solrFieldNameOfColumn;
        this.solrFieldNameOfColumn = solrFieldNameOfColumn;
        firePropertyChange(Fields.SOLR_FIELD_NAME_OF_COLUMN, _oldSolrFieldNameOfColumn, this.solrFieldNameOfColumn); 
    }

   /**
    *Gets the value of the 'SolrFieldNameToIndexMatchedPattern' property.
    */ 
    public String getSolrFieldNameToIndexMatchedPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrFieldNameToIndexMatchedPattern();
        }
        else{
            return solrFieldNameToIndexMatchedPattern;
        }
    }

   /**
    *Gets the value of the 'SolrFieldNameToIndexMatchedPattern' property.
    */      
    public String getSolrFieldNameToIndexMatchedPattern()
    {
        if(solrFieldNameToIndexMatchedPattern == null)
        {
            solrFieldNameToIndexMatchedPattern = "";
        }
        return solrFieldNameToIndexMatchedPattern;
    }

   /**
    *Sets the value of the 'SolrFieldNameToIndexMatchedPattern' property.
    */   
    public void setSolrFieldNameToIndexMatchedPattern(String solrFieldNameToIndexMatchedPattern)
    {
        String _oldSolrFieldNameToIndexMatchedPattern = this.solrFieldNameToIndexMatchedPattern;
        this.solrFieldNameToIndexMatchedPattern = solrFieldNameToIndexMatchedPattern;
        firePropertyChange(Fields.SOLR_FIELD_NAME_TO_INDEX_MATCHED_PATTERN, _oldSolrFieldNameToIndexMatchedPattern, this.solrFieldNameToIndexMatchedPattern); 
    }

   /**
    *Gets the value of the 'EventDisplayName' property.
    */ 
    public String getEventDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEventDisplayName();
        }
        else{
            return eventDisplayName;
        }
    }

   /**
    *Gets the value of the 'EventDisplayName' property.
    */      
    public String getEventDisplayName()
    {
        if(eventDisplayName == null)
        {
            eventDisplayName = "";
        }
        return eventDisplayName;
    }

   /**
    *Sets the value of the 'EventDisplayName' property.
    */   
    public void setEventDisplayName(String eventDisplayName)
    {
        String _oldEventDisplayName = this.eventDisplayName;
        this.eventDisplayName = eventDisplayName;
        firePropertyChange(Fields.EVENT_DISPLAY_NAME, _oldEventDisplayName, this.eventDisplayName); 
    }

   /**
    *Gets the names of the fields declared in the LMDATAEXTRACTIONOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLACE_WITH);
        allFields.add(Fields.REGEX_PATTERN);
        allFields.add(Fields.PATTERN_GROUPS_TO_EXTRACT_VALUE);
        allFields.add(Fields.EXTRACTION_TYPE);
        allFields.add(Fields.DATA_TYPE);
        allFields.add(Fields.RUN_PATTERN_ON_THIS_COLUMN);
        allFields.add(Fields.SOLR_FIELD_NAME_OF_COLUMN);
        allFields.add(Fields.SOLR_FIELD_NAME_TO_INDEX_MATCHED_PATTERN);
        allFields.add(Fields.EVENT_DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMDATAEXTRACTIONOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplaceWith);
        fDefList.add(FieldDefs.RegexPattern);
        fDefList.add(FieldDefs.PatternGroupsToExtractValue);
        fDefList.add(FieldDefs.ExtractionType);
        fDefList.add(FieldDefs.DataType);
        fDefList.add(FieldDefs.RunPatternOnThisColumn);
        fDefList.add(FieldDefs.SolrFieldNameOfColumn);
        fDefList.add(FieldDefs.SolrFieldNameToIndexMatchedPattern);
        fDefList.add(FieldDefs.EventDisplayName);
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
                if (id == 9521011)
                    return FieldDefs.EventDisplayName;
            case 2:
                if (id == 3845392)
                    return FieldDefs.SolrFieldNameOfColumn;
                if (id == 10837402)
                    return FieldDefs.ReplaceWith;
            case 3:
                if (id == 15305263)
                    return FieldDefs.PatternGroupsToExtractValue;
            case 6:
                if (id == 10685956)
                    return FieldDefs.DataType;
            case 7:
                if (id == 8455497)
                    return FieldDefs.RegexPattern;
                if (id == 10721217)
                    return FieldDefs.ExtractionType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1630368)
                    return FieldDefs.SolrFieldNameToIndexMatchedPattern;
                if (id == 10492408)
                    return FieldDefs.RunPatternOnThisColumn;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9739815;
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
            case 1:
                if (id == 9521011)
                        return this.eventDisplayName;
            case 2:
                if (id == 3845392)
                        return this.solrFieldNameOfColumn;
                if (id == 10837402)
                        return this.replaceWith;
            case 3:
                if (id == 15305263)
                        return this.patternGroupsToExtractValue;
            case 6:
                if (id == 10685956)
                        return this.dataType;
            case 7:
                if (id == 8455497)
                        return this.regexPattern;
                if (id == 10721217)
                        return this.extractionType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1630368)
                        return this.solrFieldNameToIndexMatchedPattern;
                if (id == 10492408)
                        return this.runPatternOnThisColumn;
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
                if (id == 9521011)
                {
                    this.eventDisplayName = (String)value;
                    return;
                }
            case 2:
                if (id == 3845392)
                {
                    this.solrFieldNameOfColumn = (String)value;
                    return;
                }
                if (id == 10837402)
                {
                    this.replaceWith = (String)value;
                    return;
                }
            case 3:
                if (id == 15305263)
                {
                    this.patternGroupsToExtractValue = (String)value;
                    return;
                }
            case 6:
                if (id == 10685956)
                {
                    this.dataType = (DataType)value;
                    return;
                }
            case 7:
                if (id == 8455497)
                {
                    this.regexPattern = (String)value;
                    return;
                }
                if (id == 10721217)
                {
                    this.extractionType = (LMExtractionType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1630368)
                {
                    this.solrFieldNameToIndexMatchedPattern = (String)value;
                    return;
                }
                if (id == 10492408)
                {
                    this.runPatternOnThisColumn = (List)value;
                    return;
                }
        }
    }
}
