package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TemplateXML Java Class definition</p>
*/

@Id(14951709)
@TagId(71)
public class TemplateXML extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", 1201913718, "Column", 0, 0, 0, true, false, false, true, 0, 10196957, false, false);
        BinaryFieldDef TemplateForMonitoringType = new BinaryFieldDef(Fields.TEMPLATE_FOR_MONITORING_TYPE, "", "", 1205342146, "MonitoringType", 0, 0, 0, false, true, false, false, 0, 16498545, false, false);
        BinaryFieldDef PrimaryTemplate = new BinaryFieldDef(Fields.PRIMARY_TEMPLATE, "", "", 317957405, "TemplateEntity", 0, 0, 0, false, false, false, true, 0, 15539356, false, false);
        BinaryFieldDef SeperatorList = new BinaryFieldDef(Fields.SEPERATOR_LIST, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15520159, false, false);
        BinaryFieldDef SeperatorString = new BinaryFieldDef(Fields.SEPERATOR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9127122, false, false);
        BinaryFieldDef TreatMultipleSeparatorAsOne = new BinaryFieldDef(Fields.TREAT_MULTIPLE_SEPARATOR_AS_ONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4811737, false, false);
        BinaryFieldDef AllowSubstringMatch = new BinaryFieldDef(Fields.ALLOW_SUBSTRING_MATCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12665245, false, false);
        BinaryFieldDef LengthOfHeader = new BinaryFieldDef(Fields.LENGTH_OF_HEADER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8534090, false, false);
        BinaryFieldDef FileExtension = new BinaryFieldDef(Fields.FILE_EXTENSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7713315, false, false);
        BinaryFieldDef EolDelimiter = new BinaryFieldDef(Fields.EOL_DELIMITER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12517157, false, false);
        BinaryFieldDef IsFixedWidth = new BinaryFieldDef(Fields.IS_FIXED_WIDTH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12704636, false, false);
        BinaryFieldDef DefaultContent = new BinaryFieldDef(Fields.DEFAULT_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2857720, false, false);
        BinaryFieldDef PlatformType = new BinaryFieldDef(Fields.PLATFORM_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4586061, false, false);
    }

    protected List<Column>  columns = null;
    protected MonitoringType  templateForMonitoringType = null;
    protected TemplateEntity  primaryTemplate = null;
    protected Long  seperatorList = null;
    protected String  seperatorString = null;
    protected Boolean  treatMultipleSeparatorAsOne = null;
    protected Boolean  allowSubstringMatch = null;
    protected Integer  lengthOfHeader = null;
    protected String  fileExtension = null;
    protected String  eolDelimiter = null;
    protected Boolean  isFixedWidth = null;
    protected String  defaultContent = null;
    protected Integer  platformType = null;

    public TemplateXML()
    {
    }

   /**
    *Gets the value of the 'Columns' property.
    */ 
    public List<Column> getColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumns();
        }
        else{
            return columns;
        }
    }

   /**
    *Gets the value of the 'Columns' property.
    */      
    public List<Column> getColumns()
    {
        if(columns == null)
        {
            columns = new ArrayList<Column>();
        }
        return columns;
    }

   /**
    *Sets the value of the 'Columns' property.
    */   
    public void setColumns(List<Column> columns)
    {
        List<Column> _oldColumns = this.columns;
        this.columns = columns;
        firePropertyChange(Fields.COLUMNS, _oldColumns, this.columns); 
    }

   /**
    *Gets the value of the 'TemplateForMonitoringType' property.
    */ 
    public MonitoringType getTemplateForMonitoringType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateForMonitoringType();
        }
        else{
            return templateForMonitoringType;
        }
    }

   /**
    *Gets the value of the 'TemplateForMonitoringType' property.
    */      
    public MonitoringType getTemplateForMonitoringType()
    {
        return templateForMonitoringType;
    }

   /**
    *Sets the value of the 'TemplateForMonitoringType' property.
    */   
    public void setTemplateForMonitoringType(MonitoringType templateForMonitoringType)
    {
        MonitoringType _oldTemplateForMonitoringType = this.templateForMonitoringType;
        this.templateForMonitoringType = templateForMonitoringType;
        firePropertyChange(Fields.TEMPLATE_FOR_MONITORING_TYPE, _oldTemplateForMonitoringType, this.templateForMonitoringType); 
    }

   /**
    *Gets the value of the 'PrimaryTemplate' property.
    */ 
    public TemplateEntity getPrimaryTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryTemplate();
        }
        else{
            return primaryTemplate;
        }
    }

   /**
    *Gets the value of the 'PrimaryTemplate' property.
    */      
    public TemplateEntity getPrimaryTemplate()
    {
        if(primaryTemplate == null)
        {
            primaryTemplate = new TemplateEntity();
        }
        return primaryTemplate;
    }

   /**
    *Sets the value of the 'PrimaryTemplate' property.
    */   
    public void setPrimaryTemplate(TemplateEntity primaryTemplate)
    {
        TemplateEntity _oldPrimaryTemplate = this.primaryTemplate;
        this.primaryTemplate = primaryTemplate;
        firePropertyChange(Fields.PRIMARY_TEMPLATE, _oldPrimaryTemplate, this.primaryTemplate); 
    }

   /**
    *Gets the value of the 'SeperatorList' property.
    */ 
    public Long getSeperatorList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeperatorList();
        }
        else{
            return seperatorList;
        }
    }

   /**
    *Gets the value of the 'SeperatorList' property.
    */      
    public long getSeperatorList()
    {
        if(seperatorList == null)
        {
            seperatorList = 0L;
        }
        return seperatorList;
    }

   /**
    *Sets the value of the 'SeperatorList' property.
    */   
    public void setSeperatorList(long seperatorList)
    {
        Long _oldSeperatorList = this.seperatorList;
        this.seperatorList = seperatorList;
        firePropertyChange(Fields.SEPERATOR_LIST, _oldSeperatorList, this.seperatorList); 
    }

   /**
    *Gets the value of the 'SeperatorString' property.
    */ 
    public String getSeperatorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeperatorString();
        }
        else{
            return seperatorString;
        }
    }

   /**
    *Gets the value of the 'SeperatorString' property.
    */      
    public String getSeperatorString()
    {
        if(seperatorString == null)
        {
            seperatorString = "";
        }
        return seperatorString;
    }

   /**
    *Sets the value of the 'SeperatorString' property.
    */   
    public void setSeperatorString(String seperatorString)
    {
        String _oldSeperatorString = this.seperatorString;
        this.seperatorString = seperatorString;
        firePropertyChange(Fields.SEPERATOR_STRING, _oldSeperatorString, this.seperatorString); 
    }

   /**
    *Gets the value of the 'TreatMultipleSeparatorAsOne' property.
    */ 
    public Boolean getTreatMultipleSeparatorAsOne(boolean checkNull)
    {
        if(checkNull)
        {
            return getTreatMultipleSeparatorAsOne();
        }
        else{
            return treatMultipleSeparatorAsOne;
        }
    }

   /**
    *Gets the value of the 'TreatMultipleSeparatorAsOne' property.
    */      
    public boolean getTreatMultipleSeparatorAsOne()
    {
        if(treatMultipleSeparatorAsOne == null)
        {
            treatMultipleSeparatorAsOne = false;
        }
        return treatMultipleSeparatorAsOne;
    }

   /**
    *Sets the value of the 'TreatMultipleSeparatorAsOne' property.
    */   
    public void setTreatMultipleSeparatorAsOne(boolean treatMultipleSeparatorAsOne)
    {
        Boolean _oldTreatMultipleSeparatorAsOne = this.treatMultipleSeparatorAsOne;
        this.treatMultipleSeparatorAsOne = treatMultipleSeparatorAsOne;
        firePropertyChange(Fields.TREAT_MULTIPLE_SEPARATOR_AS_ONE, _oldTreatMultipleSeparatorAsOne, this.treatMultipleSeparatorAsOne); 
    }

   /**
    *Gets the value of the 'AllowSubstringMatch' property.
    */ 
    public Boolean getAllowSubstringMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowSubstringMatch();
        }
        else{
            return allowSubstringMatch;
        }
    }

   /**
    *Gets the value of the 'AllowSubstringMatch' property.
    */      
    public boolean getAllowSubstringMatch()
    {
        if(allowSubstringMatch == null)
        {
            allowSubstringMatch = false;
        }
        return allowSubstringMatch;
    }

   /**
    *Sets the value of the 'AllowSubstringMatch' property.
    */   
    public void setAllowSubstringMatch(boolean allowSubstringMatch)
    {
        Boolean _oldAllowSubstringMatch = this.allowSubstringMatch;
        this.allowSubstringMatch = allowSubstringMatch;
        firePropertyChange(Fields.ALLOW_SUBSTRING_MATCH, _oldAllowSubstringMatch, this.allowSubstringMatch); 
    }

   /**
    *Gets the value of the 'LengthOfHeader' property.
    */ 
    public Integer getLengthOfHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getLengthOfHeader();
        }
        else{
            return lengthOfHeader;
        }
    }

   /**
    *Gets the value of the 'LengthOfHeader' property.
    */      
    public int getLengthOfHeader()
    {
        if(lengthOfHeader == null)
        {
            lengthOfHeader = 0;
        }
        return lengthOfHeader;
    }

   /**
    *Sets the value of the 'LengthOfHeader' property.
    */   
    public void setLengthOfHeader(int lengthOfHeader)
    {
        Integer _oldLengthOfHeader = this.lengthOfHeader;
        this.lengthOfHeader = lengthOfHeader;
        firePropertyChange(Fields.LENGTH_OF_HEADER, _oldLengthOfHeader, this.lengthOfHeader); 
    }

   /**
    *Gets the value of the 'FileExtension' property.
    */ 
    public String getFileExtension(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileExtension();
        }
        else{
            return fileExtension;
        }
    }

   /**
    *Gets the value of the 'FileExtension' property.
    */      
    public String getFileExtension()
    {
        if(fileExtension == null)
        {
            fileExtension = "";
        }
        return fileExtension;
    }

   /**
    *Sets the value of the 'FileExtension' property.
    */   
    public void setFileExtension(String fileExtension)
    {
        String _oldFileExtension = this.fileExtension;
        this.fileExtension = fileExtension;
        firePropertyChange(Fields.FILE_EXTENSION, _oldFileExtension, this.fileExtension); 
    }

   /**
    *Gets the value of the 'EolDelimiter' property.
    */ 
    public String getEolDelimiter(boolean checkNull)
    {
        if(checkNull)
        {
            return getEolDelimiter();
        }
        else{
            return eolDelimiter;
        }
    }

   /**
    *Gets the value of the 'EolDelimiter' property.
    */      
    public String getEolDelimiter()
    {
        if(eolDelimiter == null)
        {
            eolDelimiter = "";
        }
        return eolDelimiter;
    }

   /**
    *Sets the value of the 'EolDelimiter' property.
    */   
    public void setEolDelimiter(String eolDelimiter)
    {
        String _oldEolDelimiter = this.eolDelimiter;
        this.eolDelimiter = eolDelimiter;
        firePropertyChange(Fields.EOL_DELIMITER, _oldEolDelimiter, this.eolDelimiter); 
    }

   /**
    *Gets the value of the 'IsFixedWidth' property.
    */ 
    public Boolean getIsFixedWidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFixedWidth();
        }
        else{
            return isFixedWidth;
        }
    }

   /**
    *Gets the value of the 'IsFixedWidth' property.
    */      
    public boolean getIsFixedWidth()
    {
        if(isFixedWidth == null)
        {
            isFixedWidth = false;
        }
        return isFixedWidth;
    }

   /**
    *Sets the value of the 'IsFixedWidth' property.
    */   
    public void setIsFixedWidth(boolean isFixedWidth)
    {
        Boolean _oldIsFixedWidth = this.isFixedWidth;
        this.isFixedWidth = isFixedWidth;
        firePropertyChange(Fields.IS_FIXED_WIDTH, _oldIsFixedWidth, this.isFixedWidth); 
    }

   /**
    *Gets the value of the 'DefaultContent' property.
    */ 
    public String getDefaultContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultContent();
        }
        else{
            return defaultContent;
        }
    }

   /**
    *Gets the value of the 'DefaultContent' property.
    */      
    public String getDefaultContent()
    {
        if(defaultContent == null)
        {
            defaultContent = "";
        }
        return defaultContent;
    }

   /**
    *Sets the value of the 'DefaultContent' property.
    */   
    public void setDefaultContent(String defaultContent)
    {
        String _oldDefaultContent = this.defaultContent;
        this.defaultContent = defaultContent;
        firePropertyChange(Fields.DEFAULT_CONTENT, _oldDefaultContent, this.defaultContent); 
    }

   /**
    *Gets the value of the 'PlatformType' property.
    */ 
    public Integer getPlatformType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatformType();
        }
        else{
            return platformType;
        }
    }

   /**
    *Gets the value of the 'PlatformType' property.
    */      
    public int getPlatformType()
    {
        if(platformType == null)
        {
            platformType = 0;
        }
        return platformType;
    }

   /**
    *Sets the value of the 'PlatformType' property.
    */   
    public void setPlatformType(int platformType)
    {
        Integer _oldPlatformType = this.platformType;
        this.platformType = platformType;
        firePropertyChange(Fields.PLATFORM_TYPE, _oldPlatformType, this.platformType); 
    }

   /**
    *Gets the names of the fields declared in the TEMPLATEXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMNS);
        allFields.add(Fields.TEMPLATE_FOR_MONITORING_TYPE);
        allFields.add(Fields.PRIMARY_TEMPLATE);
        allFields.add(Fields.SEPERATOR_LIST);
        allFields.add(Fields.SEPERATOR_STRING);
        allFields.add(Fields.TREAT_MULTIPLE_SEPARATOR_AS_ONE);
        allFields.add(Fields.ALLOW_SUBSTRING_MATCH);
        allFields.add(Fields.LENGTH_OF_HEADER);
        allFields.add(Fields.FILE_EXTENSION);
        allFields.add(Fields.EOL_DELIMITER);
        allFields.add(Fields.IS_FIXED_WIDTH);
        allFields.add(Fields.DEFAULT_CONTENT);
        allFields.add(Fields.PLATFORM_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEMPLATEXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Columns);
        fDefList.add(FieldDefs.TemplateForMonitoringType);
        fDefList.add(FieldDefs.PrimaryTemplate);
        fDefList.add(FieldDefs.SeperatorList);
        fDefList.add(FieldDefs.SeperatorString);
        fDefList.add(FieldDefs.TreatMultipleSeparatorAsOne);
        fDefList.add(FieldDefs.AllowSubstringMatch);
        fDefList.add(FieldDefs.LengthOfHeader);
        fDefList.add(FieldDefs.FileExtension);
        fDefList.add(FieldDefs.EolDelimiter);
        fDefList.add(FieldDefs.IsFixedWidth);
        fDefList.add(FieldDefs.DefaultContent);
        fDefList.add(FieldDefs.PlatformType);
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
                if (id == 2857720)
                    return FieldDefs.DefaultContent;
                if (id == 8534090)
                    return FieldDefs.LengthOfHeader;
            case 1:
                if (id == 4586061)
                    return FieldDefs.PlatformType;
            case 2:
                if (id == 9127122)
                    return FieldDefs.SeperatorString;
            case 5:
                if (id == 7713315)
                    return FieldDefs.FileExtension;
                if (id == 12665245)
                    return FieldDefs.AllowSubstringMatch;
                if (id == 16498545)
                    return FieldDefs.TemplateForMonitoringType;
            case 6:
                if (id == 12704636)
                    return FieldDefs.IsFixedWidth;
                if (id == 15539356)
                    return FieldDefs.PrimaryTemplate;
            case 7:
                if (id == 4811737)
                    return FieldDefs.TreatMultipleSeparatorAsOne;
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 12517157)
                    return FieldDefs.EolDelimiter;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15520159)
                    return FieldDefs.SeperatorList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14951709;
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
            case 0:
                if (id == 2857720)
                        return this.defaultContent;
                if (id == 8534090)
                        return this.lengthOfHeader;
            case 1:
                if (id == 4586061)
                        return this.platformType;
            case 2:
                if (id == 9127122)
                        return this.seperatorString;
            case 5:
                if (id == 7713315)
                        return this.fileExtension;
                if (id == 12665245)
                        return this.allowSubstringMatch;
                if (id == 16498545)
                        return this.templateForMonitoringType;
            case 6:
                if (id == 12704636)
                        return this.isFixedWidth;
                if (id == 15539356)
                        return this.primaryTemplate;
            case 7:
                if (id == 4811737)
                        return this.treatMultipleSeparatorAsOne;
                if (id == 10196957)
                        return this.columns;
                if (id == 12517157)
                        return this.eolDelimiter;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15520159)
                        return this.seperatorList;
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
                if (id == 2857720)
                {
                    this.defaultContent = (String)value;
                    return;
                }
                if (id == 8534090)
                {
                    this.lengthOfHeader = (Integer)value;
                    return;
                }
            case 1:
                if (id == 4586061)
                {
                    this.platformType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 9127122)
                {
                    this.seperatorString = (String)value;
                    return;
                }
            case 5:
                if (id == 7713315)
                {
                    this.fileExtension = (String)value;
                    return;
                }
                if (id == 12665245)
                {
                    this.allowSubstringMatch = (Boolean)value;
                    return;
                }
                if (id == 16498545)
                {
                    this.templateForMonitoringType = (MonitoringType)value;
                    return;
                }
            case 6:
                if (id == 12704636)
                {
                    this.isFixedWidth = (Boolean)value;
                    return;
                }
                if (id == 15539356)
                {
                    this.primaryTemplate = (TemplateEntity)value;
                    return;
                }
            case 7:
                if (id == 4811737)
                {
                    this.treatMultipleSeparatorAsOne = (Boolean)value;
                    return;
                }
                if (id == 10196957)
                {
                    this.columns = (List)value;
                    return;
                }
                if (id == 12517157)
                {
                    this.eolDelimiter = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15520159)
                {
                    this.seperatorList = (Long)value;
                    return;
                }
        }
    }
}
