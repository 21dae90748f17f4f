package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.TemplateEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateXML
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Column> columns = null;
    protected MonitoringType templateForMonitoringType = null;
    protected TemplateEntity primaryTemplate = null;
    protected Long seperatorList = null;
    protected String seperatorString = null;
    protected Boolean treatMultipleSeparatorAsOne = null;
    protected Boolean allowSubstringMatch = null;
    protected Integer lengthOfHeader = null;
    protected String fileExtension = null;
    protected String eolDelimiter = null;
    protected Boolean isFixedWidth = null;
    protected String defaultContent = null;
    protected Integer platformType = null;

    public TemplateXML()
    {
    }

    public List<Column> getColumns(boolean init)
    {
        if(init)
        {
            return this.getColumns();
        }
        return this.columns;
    }
    public List<Column> getColumns()
    {
        if(this.columns == null)
        {
            this.columns = new ArrayList<Column>();
        }
        return this.columns;
    }

    public TemplateXML setColumns(List<Column> columns)
    {
        this.columns = columns;
        return this;
    }

    public MonitoringType getTemplateForMonitoringType(boolean init)
    {
        if(init)
        {
            return this.getTemplateForMonitoringType();
        }
        return this.templateForMonitoringType;
    }
    public MonitoringType getTemplateForMonitoringType()
    {
        return this.templateForMonitoringType;
    }

    public TemplateXML setTemplateForMonitoringType(MonitoringType templateForMonitoringType)
    {
        this.templateForMonitoringType = templateForMonitoringType;
        return this;
    }

    public TemplateEntity getPrimaryTemplate(boolean init)
    {
        if(init)
        {
            return this.getPrimaryTemplate();
        }
        return this.primaryTemplate;
    }
    public TemplateEntity getPrimaryTemplate()
    {
        if(this.primaryTemplate == null)
        {
            this.primaryTemplate = new TemplateEntity();
        }
        return this.primaryTemplate;
    }

    public TemplateXML setPrimaryTemplate(TemplateEntity primaryTemplate)
    {
        this.primaryTemplate = primaryTemplate;
        return this;
    }

    public Long getSeperatorList(boolean init)
    {
        if(init)
        {
            return this.getSeperatorList();
        }
        return this.seperatorList;
    }
    public Long getSeperatorList()
    {
        if(this.seperatorList == null)
        {
            this.seperatorList = 0L;
        }
        return this.seperatorList;
    }

    public TemplateXML setSeperatorList(Long seperatorList)
    {
        this.seperatorList = seperatorList;
        return this;
    }

    public String getSeperatorString(boolean init)
    {
        if(init)
        {
            return this.getSeperatorString();
        }
        return this.seperatorString;
    }
    public String getSeperatorString()
    {
        if(this.seperatorString == null)
        {
            this.seperatorString = "";
        }
        return this.seperatorString;
    }

    public TemplateXML setSeperatorString(String seperatorString)
    {
        this.seperatorString = seperatorString;
        return this;
    }

    public Boolean getTreatMultipleSeparatorAsOne(boolean init)
    {
        if(init)
        {
            return this.getTreatMultipleSeparatorAsOne();
        }
        return this.treatMultipleSeparatorAsOne;
    }
    public Boolean getTreatMultipleSeparatorAsOne()
    {
        if(this.treatMultipleSeparatorAsOne == null)
        {
            this.treatMultipleSeparatorAsOne = false;
        }
        return this.treatMultipleSeparatorAsOne;
    }

    public TemplateXML setTreatMultipleSeparatorAsOne(Boolean treatMultipleSeparatorAsOne)
    {
        this.treatMultipleSeparatorAsOne = treatMultipleSeparatorAsOne;
        return this;
    }

    public Boolean getAllowSubstringMatch(boolean init)
    {
        if(init)
        {
            return this.getAllowSubstringMatch();
        }
        return this.allowSubstringMatch;
    }
    public Boolean getAllowSubstringMatch()
    {
        if(this.allowSubstringMatch == null)
        {
            this.allowSubstringMatch = false;
        }
        return this.allowSubstringMatch;
    }

    public TemplateXML setAllowSubstringMatch(Boolean allowSubstringMatch)
    {
        this.allowSubstringMatch = allowSubstringMatch;
        return this;
    }

    public Integer getLengthOfHeader(boolean init)
    {
        if(init)
        {
            return this.getLengthOfHeader();
        }
        return this.lengthOfHeader;
    }
    public Integer getLengthOfHeader()
    {
        if(this.lengthOfHeader == null)
        {
            this.lengthOfHeader = 0;
        }
        return this.lengthOfHeader;
    }

    public TemplateXML setLengthOfHeader(Integer lengthOfHeader)
    {
        this.lengthOfHeader = lengthOfHeader;
        return this;
    }

    public String getFileExtension(boolean init)
    {
        if(init)
        {
            return this.getFileExtension();
        }
        return this.fileExtension;
    }
    public String getFileExtension()
    {
        if(this.fileExtension == null)
        {
            this.fileExtension = "";
        }
        return this.fileExtension;
    }

    public TemplateXML setFileExtension(String fileExtension)
    {
        this.fileExtension = fileExtension;
        return this;
    }

    public String getEolDelimiter(boolean init)
    {
        if(init)
        {
            return this.getEolDelimiter();
        }
        return this.eolDelimiter;
    }
    public String getEolDelimiter()
    {
        if(this.eolDelimiter == null)
        {
            this.eolDelimiter = "";
        }
        return this.eolDelimiter;
    }

    public TemplateXML setEolDelimiter(String eolDelimiter)
    {
        this.eolDelimiter = eolDelimiter;
        return this;
    }

    public Boolean getIsFixedWidth(boolean init)
    {
        if(init)
        {
            return this.getIsFixedWidth();
        }
        return this.isFixedWidth;
    }
    public Boolean getIsFixedWidth()
    {
        if(this.isFixedWidth == null)
        {
            this.isFixedWidth = false;
        }
        return this.isFixedWidth;
    }

    public TemplateXML setIsFixedWidth(Boolean isFixedWidth)
    {
        this.isFixedWidth = isFixedWidth;
        return this;
    }

    public String getDefaultContent(boolean init)
    {
        if(init)
        {
            return this.getDefaultContent();
        }
        return this.defaultContent;
    }
    public String getDefaultContent()
    {
        if(this.defaultContent == null)
        {
            this.defaultContent = "";
        }
        return this.defaultContent;
    }

    public TemplateXML setDefaultContent(String defaultContent)
    {
        this.defaultContent = defaultContent;
        return this;
    }

    public Integer getPlatformType(boolean init)
    {
        if(init)
        {
            return this.getPlatformType();
        }
        return this.platformType;
    }
    public Integer getPlatformType()
    {
        if(this.platformType == null)
        {
            this.platformType = 0;
        }
        return this.platformType;
    }

    public TemplateXML setPlatformType(Integer platformType)
    {
        this.platformType = platformType;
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
    public TemplateXML setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TemplateXML addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TemplateXML addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("columns");
        list.add("templateForMonitoringType");
        list.add("primaryTemplate");
        list.add("seperatorList");
        list.add("seperatorString");
        list.add("treatMultipleSeparatorAsOne");
        list.add("allowSubstringMatch");
        list.add("lengthOfHeader");
        list.add("fileExtension");
        list.add("eolDelimiter");
        list.add("isFixedWidth");
        list.add("defaultContent");
        list.add("platformType");
        return list;
    }

    public interface Fields
    {
        String COLUMNS = "columns";
        String TEMPLATE_FOR_MONITORING_TYPE = "templateForMonitoringType";
        String PRIMARY_TEMPLATE = "primaryTemplate";
        String SEPERATOR_LIST = "seperatorList";
        String SEPERATOR_STRING = "seperatorString";
        String TREAT_MULTIPLE_SEPARATOR_AS_ONE = "treatMultipleSeparatorAsOne";
        String ALLOW_SUBSTRING_MATCH = "allowSubstringMatch";
        String LENGTH_OF_HEADER = "lengthOfHeader";
        String FILE_EXTENSION = "fileExtension";
        String EOL_DELIMITER = "eolDelimiter";
        String IS_FIXED_WIDTH = "isFixedWidth";
        String DEFAULT_CONTENT = "defaultContent";
        String PLATFORM_TYPE = "platformType";
    }

}
