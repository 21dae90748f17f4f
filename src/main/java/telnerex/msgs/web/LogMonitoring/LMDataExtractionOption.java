package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMDataExtractionOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String replaceWith = null;
    protected String regexPattern = null;
    protected String patternGroupsToExtractValue = null;
    protected String extractionType = null;
    protected DataType dataType = null;
    protected List<String> runPatternOnThisColumn = null;
    protected String solrFieldNameOfColumn = null;
    protected String solrFieldNameToIndexMatchedPattern = null;
    protected String eventDisplayName = null;

    public LMDataExtractionOption()
    {
    }

    public String getReplaceWith(boolean init)
    {
        if(init)
        {
            return this.getReplaceWith();
        }
        return this.replaceWith;
    }
    public String getReplaceWith()
    {
        if(this.replaceWith == null)
        {
            this.replaceWith = "";
        }
        return this.replaceWith;
    }

    public LMDataExtractionOption setReplaceWith(String replaceWith)
    {
        this.replaceWith = replaceWith;
        return this;
    }

    public String getRegexPattern(boolean init)
    {
        if(init)
        {
            return this.getRegexPattern();
        }
        return this.regexPattern;
    }
    public String getRegexPattern()
    {
        if(this.regexPattern == null)
        {
            this.regexPattern = "";
        }
        return this.regexPattern;
    }

    public LMDataExtractionOption setRegexPattern(String regexPattern)
    {
        this.regexPattern = regexPattern;
        return this;
    }

    public String getPatternGroupsToExtractValue(boolean init)
    {
        if(init)
        {
            return this.getPatternGroupsToExtractValue();
        }
        return this.patternGroupsToExtractValue;
    }
    public String getPatternGroupsToExtractValue()
    {
        if(this.patternGroupsToExtractValue == null)
        {
            this.patternGroupsToExtractValue = "";
        }
        return this.patternGroupsToExtractValue;
    }

    public LMDataExtractionOption setPatternGroupsToExtractValue(String patternGroupsToExtractValue)
    {
        this.patternGroupsToExtractValue = patternGroupsToExtractValue;
        return this;
    }

    public String getExtractionType(boolean init)
    {
        if(init)
        {
            return this.getExtractionType();
        }
        return this.extractionType;
    }
    public String getExtractionType()
    {
        if(this.extractionType == null)
        {
            this.extractionType = "";
        }
        return this.extractionType;
    }

    public LMDataExtractionOption setExtractionType(String extractionType)
    {
        this.extractionType = extractionType;
        return this;
    }

    public DataType getDataType(boolean init)
    {
        if(init)
        {
            return this.getDataType();
        }
        return this.dataType;
    }
    public DataType getDataType()
    {
        return this.dataType;
    }

    public LMDataExtractionOption setDataType(DataType dataType)
    {
        this.dataType = dataType;
        return this;
    }

    public List<String> getRunPatternOnThisColumn(boolean init)
    {
        if(init)
        {
            return this.getRunPatternOnThisColumn();
        }
        return this.runPatternOnThisColumn;
    }
    public List<String> getRunPatternOnThisColumn()
    {
        if(this.runPatternOnThisColumn == null)
        {
            this.runPatternOnThisColumn = new ArrayList<String>();
        }
        return this.runPatternOnThisColumn;
    }

    public LMDataExtractionOption setRunPatternOnThisColumn(List<String> runPatternOnThisColumn)
    {
        this.runPatternOnThisColumn = runPatternOnThisColumn;
        return this;
    }

    public String getSolrFieldNameOfColumn(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldNameOfColumn();
        }
        return this.solrFieldNameOfColumn;
    }
    public String getSolrFieldNameOfColumn()
    {
        if(this.solrFieldNameOfColumn == null)
        {
            this.solrFieldNameOfColumn = "";
        }
        return this.solrFieldNameOfColumn;
    }

    public LMDataExtractionOption setSolrFieldNameOfColumn(String solrFieldNameOfColumn)
    {
        this.solrFieldNameOfColumn = solrFieldNameOfColumn;
        return this;
    }

    public String getSolrFieldNameToIndexMatchedPattern(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldNameToIndexMatchedPattern();
        }
        return this.solrFieldNameToIndexMatchedPattern;
    }
    public String getSolrFieldNameToIndexMatchedPattern()
    {
        if(this.solrFieldNameToIndexMatchedPattern == null)
        {
            this.solrFieldNameToIndexMatchedPattern = "";
        }
        return this.solrFieldNameToIndexMatchedPattern;
    }

    public LMDataExtractionOption setSolrFieldNameToIndexMatchedPattern(String solrFieldNameToIndexMatchedPattern)
    {
        this.solrFieldNameToIndexMatchedPattern = solrFieldNameToIndexMatchedPattern;
        return this;
    }

    public String getEventDisplayName(boolean init)
    {
        if(init)
        {
            return this.getEventDisplayName();
        }
        return this.eventDisplayName;
    }
    public String getEventDisplayName()
    {
        if(this.eventDisplayName == null)
        {
            this.eventDisplayName = "";
        }
        return this.eventDisplayName;
    }

    public LMDataExtractionOption setEventDisplayName(String eventDisplayName)
    {
        this.eventDisplayName = eventDisplayName;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public LMDataExtractionOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMDataExtractionOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMDataExtractionOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replaceWith");
        list.add("regexPattern");
        list.add("patternGroupsToExtractValue");
        list.add("extractionType");
        list.add("dataType");
        list.add("runPatternOnThisColumn");
        list.add("solrFieldNameOfColumn");
        list.add("solrFieldNameToIndexMatchedPattern");
        list.add("eventDisplayName");
        return list;
    }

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

}
