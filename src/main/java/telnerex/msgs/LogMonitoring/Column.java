package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ColumnEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Column Java Class definition</p>
*/

@Id(10731382)
@TagId(71)
public class Column extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN = "column";
        String SOLR_FIELD_NAME = "solrFieldName";
        String FORMAT = "format";
        String PRIMARY_TYPE_FORMAT = "primaryTypeFormat";
        String ALIAS_NAME = "aliasName";
        String PRIMARY_DATA_TYPE = "primaryDataType";
        String DATA_EXTRACTION_OPTION = "dataExtractionOption";
        String SUPPORTED_OP_TYPES = "supportedOpTypes";
        String DEFAULT_OP_TYPE = "defaultOpType";
        String DECIMAL_PLACES = "decimalPlaces";
        String USE_THOUSAND_SEPARATOR = "useThousandSeparator";
        String IS_INDEXED = "isIndexed";
        String IS_FACET = "isFacet";
        String IS_STORED = "isStored";
        String IS_TOKENIZED = "isTokenized";
        String CONVERT_IN_UTC = "convertInUTC";
        String INDEX = "index";
        String COLUMN_NAME = "columnName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", 314220281, "ColumnEntity", 0, 0, 0, false, false, false, true, 0, 4117334, false, false);
        BinaryFieldDef SolrFieldName = new BinaryFieldDef(Fields.SOLR_FIELD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15404003, false, false);
        BinaryFieldDef Format = new BinaryFieldDef(Fields.FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6289399, false, false);
        BinaryFieldDef PrimaryTypeFormat = new BinaryFieldDef(Fields.PRIMARY_TYPE_FORMAT, "", "", 1200585713, "TypeFormat", 0, 0, 0, false, true, false, false, 0, 1863539, false, false);
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef PrimaryDataType = new BinaryFieldDef(Fields.PRIMARY_DATA_TYPE, "", "", 1199403556, "DataType", 0, 0, 0, false, true, false, false, 0, 5594662, false, false);
        BinaryFieldDef DataExtractionOption = new BinaryFieldDef(Fields.DATA_EXTRACTION_OPTION, "", "", 1200922151, "LMDataExtractionOption", 0, 0, 0, false, false, false, true, 0, 1714950, false, false);
        BinaryFieldDef SupportedOpTypes = new BinaryFieldDef(Fields.SUPPORTED_OP_TYPES, "", "", 1192951073, "OperationType", 0, 0, 0, true, true, false, false, 0, 4694666, false, false);
        BinaryFieldDef DefaultOpType = new BinaryFieldDef(Fields.DEFAULT_OP_TYPE, "", "", 1192951073, "OperationType", 0, 0, 0, false, true, false, false, 0, 15828572, false, false);
        BinaryFieldDef DecimalPlaces = new BinaryFieldDef(Fields.DECIMAL_PLACES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 968445, false, false);
        BinaryFieldDef UseThousandSeparator = new BinaryFieldDef(Fields.USE_THOUSAND_SEPARATOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6939360, false, false);
        BinaryFieldDef IsIndexed = new BinaryFieldDef(Fields.IS_INDEXED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4558951, false, false);
        BinaryFieldDef IsFacet = new BinaryFieldDef(Fields.IS_FACET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11772589, false, false);
        BinaryFieldDef IsStored = new BinaryFieldDef(Fields.IS_STORED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 71021, false, false);
        BinaryFieldDef IsTokenized = new BinaryFieldDef(Fields.IS_TOKENIZED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11921663, false, false);
        BinaryFieldDef ConvertInUTC = new BinaryFieldDef(Fields.CONVERT_IN_UTC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8222796, false, false);
        BinaryFieldDef Index = new BinaryFieldDef(Fields.INDEX, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16459986, false, false);
        BinaryFieldDef ColumnName = new BinaryFieldDef(Fields.COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8267521, false, false);
    }

    protected ColumnEntity  column = null;
    protected String  solrFieldName = null;
    protected String  format = null;
    protected TypeFormat  primaryTypeFormat = null;
    protected String  aliasName = null;
    protected DataType  primaryDataType = null;
    protected LMDataExtractionOption  dataExtractionOption = null;
    protected List<OperationType>  supportedOpTypes = null;
    protected OperationType  defaultOpType = null;
    protected Integer  decimalPlaces = null;
    protected Boolean  useThousandSeparator = null;
    protected Boolean  isIndexed = null;
    protected Boolean  isFacet = null;
    protected Boolean  isStored = null;
    protected Boolean  isTokenized = null;
    protected Boolean  convertInUTC = null;
    protected Integer  index = null;
    protected String  columnName = null;

    public Column()
    {
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public ColumnEntity getColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumn();
        }
        else{
            return column;
        }
    }

   /**
    *Gets the value of the 'Column' property.
    */      
    public ColumnEntity getColumn()
    {
        if(column == null)
        {
            column = new ColumnEntity();
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(ColumnEntity column)
    {
        ColumnEntity _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
    }

   /**
    *Gets the value of the 'SolrFieldName' property.
    */ 
    public String getSolrFieldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrFieldName();
        }
        else{
            return solrFieldName;
        }
    }

   /**
    *Gets the value of the 'SolrFieldName' property.
    */      
    public String getSolrFieldName()
    {
        if(solrFieldName == null)
        {
            solrFieldName = "";
        }
        return solrFieldName;
    }

   /**
    *Sets the value of the 'SolrFieldName' property.
    */   
    public void setSolrFieldName(String solrFieldName)
    {
        String _oldSolrFieldName = this.solrFieldName;
        this.solrFieldName = solrFieldName;
        firePropertyChange(Fields.SOLR_FIELD_NAME, _oldSolrFieldName, this.solrFieldName); 
    }

   /**
    *Gets the value of the 'Format' property.
    */ 
    public String getFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormat();
        }
        else{
            return format;
        }
    }

   /**
    *Gets the value of the 'Format' property.
    */      
    public String getFormat()
    {
        if(format == null)
        {
            format = "";
        }
        return format;
    }

   /**
    *Sets the value of the 'Format' property.
    */   
    public void setFormat(String format)
    {
        String _oldFormat = this.format;
        this.format = format;
        firePropertyChange(Fields.FORMAT, _oldFormat, this.format); 
    }

   /**
    *Gets the value of the 'PrimaryTypeFormat' property.
    */ 
    public TypeFormat getPrimaryTypeFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryTypeFormat();
        }
        else{
            return primaryTypeFormat;
        }
    }

   /**
    *Gets the value of the 'PrimaryTypeFormat' property.
    */      
    public TypeFormat getPrimaryTypeFormat()
    {
        return primaryTypeFormat;
    }

   /**
    *Sets the value of the 'PrimaryTypeFormat' property.
    */   
    public void setPrimaryTypeFormat(TypeFormat primaryTypeFormat)
    {
        TypeFormat _oldPrimaryTypeFormat = this.primaryTypeFormat;
        this.primaryTypeFormat = primaryTypeFormat;
        firePropertyChange(Fields.PRIMARY_TYPE_FORMAT, _oldPrimaryTypeFormat, this.primaryTypeFormat); 
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'PrimaryDataType' property.
    */ 
    public DataType getPrimaryDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryDataType();
        }
        else{
            return primaryDataType;
        }
    }

   /**
    *Gets the value of the 'PrimaryDataType' property.
    */      
    public DataType getPrimaryDataType()
    {
        return primaryDataType;
    }

   /**
    *Sets the value of the 'PrimaryDataType' property.
    */   
    public void setPrimaryDataType(DataType primaryDataType)
    {
        DataType _oldPrimaryDataType = this.primaryDataType;
        this.primaryDataType = primaryDataType;
        firePropertyChange(Fields.PRIMARY_DATA_TYPE, _oldPrimaryDataType, this.primaryDataType); 
    }

   /**
    *Gets the value of the 'DataExtractionOption' property.
    */ 
    public LMDataExtractionOption getDataExtractionOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataExtractionOption();
        }
        else{
            return dataExtractionOption;
        }
    }

   /**
    *Gets the value of the 'DataExtractionOption' property.
    */      
    public LMDataExtractionOption getDataExtractionOption()
    {
        if(dataExtractionOption == null)
        {
            dataExtractionOption = new LMDataExtractionOption();
        }
        return dataExtractionOption;
    }

   /**
    *Sets the value of the 'DataExtractionOption' property.
    */   
    public void setDataExtractionOption(LMDataExtractionOption dataExtractionOption)
    {
        LMDataExtractionOption _oldDataExtractionOption = this.dataExtractionOption;
        this.dataExtractionOption = dataExtractionOption;
        firePropertyChange(Fields.DATA_EXTRACTION_OPTION, _oldDataExtractionOption, this.dataExtractionOption); 
    }

   /**
    *Gets the value of the 'SupportedOpTypes' property.
    */ 
    public List<OperationType> getSupportedOpTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedOpTypes();
        }
        else{
            return supportedOpTypes;
        }
    }

   /**
    *Gets the value of the 'SupportedOpTypes' property.
    */      
    public List<OperationType> getSupportedOpTypes()
    {
        if(supportedOpTypes == null)
        {
            supportedOpTypes = new ArrayList<OperationType>();
        }
        return supportedOpTypes;
    }

   /**
    *Sets the value of the 'SupportedOpTypes' property.
    */   
    public void setSupportedOpTypes(List<OperationType> supportedOpTypes)
    {
        List<OperationType> _oldSupportedOpTypes = this.supportedOpTypes;
        this.supportedOpTypes = supportedOpTypes;
        firePropertyChange(Fields.SUPPORTED_OP_TYPES, _oldSupportedOpTypes, this.supportedOpTypes); 
    }

   /**
    *Gets the value of the 'DefaultOpType' property.
    */ 
    public OperationType getDefaultOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultOpType();
        }
        else{
            return defaultOpType;
        }
    }

   /**
    *Gets the value of the 'DefaultOpType' property.
    */      
    public OperationType getDefaultOpType()
    {
        return defaultOpType;
    }

   /**
    *Sets the value of the 'DefaultOpType' property.
    */   
    public void setDefaultOpType(OperationType defaultOpType)
    {
        OperationType _oldDefaultOpType = this.defaultOpType;
        this.defaultOpType = defaultOpType;
        firePropertyChange(Fields.DEFAULT_OP_TYPE, _oldDefaultOpType, this.defaultOpType); 
    }

   /**
    *Gets the value of the 'DecimalPlaces' property.
    */ 
    public Integer getDecimalPlaces(boolean checkNull)
    {
        if(checkNull)
        {
            return getDecimalPlaces();
        }
        else{
            return decimalPlaces;
        }
    }

   /**
    *Gets the value of the 'DecimalPlaces' property.
    */      
    public int getDecimalPlaces()
    {
        if(decimalPlaces == null)
        {
            decimalPlaces = 0;
        }
        return decimalPlaces;
    }

   /**
    *Sets the value of the 'DecimalPlaces' property.
    */   
    public void setDecimalPlaces(int decimalPlaces)
    {
        Integer _oldDecimalPlaces = this.decimalPlaces;
        this.decimalPlaces = decimalPlaces;
        firePropertyChange(Fields.DECIMAL_PLACES, _oldDecimalPlaces, this.decimalPlaces); 
    }

   /**
    *Gets the value of the 'UseThousandSeparator' property.
    */ 
    public Boolean getUseThousandSeparator(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseThousandSeparator();
        }
        else{
            return useThousandSeparator;
        }
    }

   /**
    *Gets the value of the 'UseThousandSeparator' property.
    */      
    public boolean getUseThousandSeparator()
    {
        if(useThousandSeparator == null)
        {
            useThousandSeparator = false;
        }
        return useThousandSeparator;
    }

   /**
    *Sets the value of the 'UseThousandSeparator' property.
    */   
    public void setUseThousandSeparator(boolean useThousandSeparator)
    {
        Boolean _oldUseThousandSeparator = this.useThousandSeparator;
        this.useThousandSeparator = useThousandSeparator;
        firePropertyChange(Fields.USE_THOUSAND_SEPARATOR, _oldUseThousandSeparator, this.useThousandSeparator); 
    }

   /**
    *Gets the value of the 'IsIndexed' property.
    */ 
    public Boolean getIsIndexed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexed();
        }
        else{
            return isIndexed;
        }
    }

   /**
    *Gets the value of the 'IsIndexed' property.
    */      
    public boolean getIsIndexed()
    {
        if(isIndexed == null)
        {
            isIndexed = false;
        }
        return isIndexed;
    }

   /**
    *Sets the value of the 'IsIndexed' property.
    */   
    public void setIsIndexed(boolean isIndexed)
    {
        Boolean _oldIsIndexed = this.isIndexed;
        this.isIndexed = isIndexed;
        firePropertyChange(Fields.IS_INDEXED, _oldIsIndexed, this.isIndexed); 
    }

   /**
    *Gets the value of the 'IsFacet' property.
    */ 
    public Boolean getIsFacet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFacet();
        }
        else{
            return isFacet;
        }
    }

   /**
    *Gets the value of the 'IsFacet' property.
    */      
    public boolean getIsFacet()
    {
        if(isFacet == null)
        {
            isFacet = false;
        }
        return isFacet;
    }

   /**
    *Sets the value of the 'IsFacet' property.
    */   
    public void setIsFacet(boolean isFacet)
    {
        Boolean _oldIsFacet = this.isFacet;
        this.isFacet = isFacet;
        firePropertyChange(Fields.IS_FACET, _oldIsFacet, this.isFacet); 
    }

   /**
    *Gets the value of the 'IsStored' property.
    */ 
    public Boolean getIsStored(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStored();
        }
        else{
            return isStored;
        }
    }

   /**
    *Gets the value of the 'IsStored' property.
    */      
    public boolean getIsStored()
    {
        if(isStored == null)
        {
            isStored = false;
        }
        return isStored;
    }

   /**
    *Sets the value of the 'IsStored' property.
    */   
    public void setIsStored(boolean isStored)
    {
        Boolean _oldIsStored = this.isStored;
        this.isStored = isStored;
        firePropertyChange(Fields.IS_STORED, _oldIsStored, this.isStored); 
    }

   /**
    *Gets the value of the 'IsTokenized' property.
    */ 
    public Boolean getIsTokenized(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTokenized();
        }
        else{
            return isTokenized;
        }
    }

   /**
    *Gets the value of the 'IsTokenized' property.
    */      
    public boolean getIsTokenized()
    {
        if(isTokenized == null)
        {
            isTokenized = false;
        }
        return isTokenized;
    }

   /**
    *Sets the value of the 'IsTokenized' property.
    */   
    public void setIsTokenized(boolean isTokenized)
    {
        Boolean _oldIsTokenized = this.isTokenized;
        this.isTokenized = isTokenized;
        firePropertyChange(Fields.IS_TOKENIZED, _oldIsTokenized, this.isTokenized); 
    }

   /**
    *Gets the value of the 'ConvertInUTC' property.
    */ 
    public Boolean getConvertInUTC(boolean checkNull)
    {
        if(checkNull)
        {
            return getConvertInUTC();
        }
        else{
            return convertInUTC;
        }
    }

   /**
    *Gets the value of the 'ConvertInUTC' property.
    */      
    public boolean getConvertInUTC()
    {
        if(convertInUTC == null)
        {
            convertInUTC = false;
        }
        return convertInUTC;
    }

   /**
    *Sets the value of the 'ConvertInUTC' property.
    */   
    public void setConvertInUTC(boolean convertInUTC)
    {
        Boolean _oldConvertInUTC = this.convertInUTC;
        this.convertInUTC = convertInUTC;
        firePropertyChange(Fields.CONVERT_IN_UTC, _oldConvertInUTC, this.convertInUTC); 
    }

   /**
    *Gets the value of the 'Index' property.
    */ 
    public Integer getIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndex();
        }
        else{
            return index;
        }
    }

   /**
    *Gets the value of the 'Index' property.
    */      
    public int getIndex()
    {
        if(index == null)
        {
            index = 0;
        }
        return index;
    }

   /**
    *Sets the value of the 'Index' property.
    */   
    public void setIndex(int index)
    {
        Integer _oldIndex = this.index;
        this.index = index;
        firePropertyChange(Fields.INDEX, _oldIndex, this.index); 
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */ 
    public String getColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnName();
        }
        else{
            return columnName;
        }
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */      
    public String getColumnName()
    {
        if(columnName == null)
        {
            columnName = "";
        }
        return columnName;
    }

   /**
    *Sets the value of the 'ColumnName' property.
    */   
    public void setColumnName(String columnName)
    {
        String _oldColumnName = this.columnName;
        this.columnName = columnName;
        firePropertyChange(Fields.COLUMN_NAME, _oldColumnName, this.columnName); 
    }

   /**
    *Gets the names of the fields declared in the COLUMN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN);
        allFields.add(Fields.SOLR_FIELD_NAME);
        allFields.add(Fields.FORMAT);
        allFields.add(Fields.PRIMARY_TYPE_FORMAT);
        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.PRIMARY_DATA_TYPE);
        allFields.add(Fields.DATA_EXTRACTION_OPTION);
        allFields.add(Fields.SUPPORTED_OP_TYPES);
        allFields.add(Fields.DEFAULT_OP_TYPE);
        allFields.add(Fields.DECIMAL_PLACES);
        allFields.add(Fields.USE_THOUSAND_SEPARATOR);
        allFields.add(Fields.IS_INDEXED);
        allFields.add(Fields.IS_FACET);
        allFields.add(Fields.IS_STORED);
        allFields.add(Fields.IS_TOKENIZED);
        allFields.add(Fields.CONVERT_IN_UTC);
        allFields.add(Fields.INDEX);
        allFields.add(Fields.COLUMN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COLUMN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Column);
        fDefList.add(FieldDefs.SolrFieldName);
        fDefList.add(FieldDefs.Format);
        fDefList.add(FieldDefs.PrimaryTypeFormat);
        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.PrimaryDataType);
        fDefList.add(FieldDefs.DataExtractionOption);
        fDefList.add(FieldDefs.SupportedOpTypes);
        fDefList.add(FieldDefs.DefaultOpType);
        fDefList.add(FieldDefs.DecimalPlaces);
        fDefList.add(FieldDefs.UseThousandSeparator);
        fDefList.add(FieldDefs.IsIndexed);
        fDefList.add(FieldDefs.IsFacet);
        fDefList.add(FieldDefs.IsStored);
        fDefList.add(FieldDefs.IsTokenized);
        fDefList.add(FieldDefs.ConvertInUTC);
        fDefList.add(FieldDefs.Index);
        fDefList.add(FieldDefs.ColumnName);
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
                if (id == 1714950)
                    return FieldDefs.DataExtractionOption;
                if (id == 6939360)
                    return FieldDefs.UseThousandSeparator;
            case 1:
                if (id == 8267521)
                    return FieldDefs.ColumnName;
                if (id == 71021)
                    return FieldDefs.IsStored;
                if (id == 4558951)
                    return FieldDefs.IsIndexed;
                if (id == 5954811)
                    return FieldDefs.AliasName;
            case 2:
                if (id == 5594662)
                    return FieldDefs.PrimaryDataType;
                if (id == 15828572)
                    return FieldDefs.DefaultOpType;
            case 3:
                if (id == 11921663)
                    return FieldDefs.IsTokenized;
                if (id == 15404003)
                    return FieldDefs.SolrFieldName;
            case 4:
                if (id == 4117334)
                    return FieldDefs.Column;
            case 5:
                if (id == 968445)
                    return FieldDefs.DecimalPlaces;
            case 6:
                if (id == 4694666)
                    return FieldDefs.SupportedOpTypes;
                if (id == 8222796)
                    return FieldDefs.ConvertInUTC;
                if (id == 16459986)
                    return FieldDefs.Index;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1863539)
                    return FieldDefs.PrimaryTypeFormat;
                if (id == 6289399)
                    return FieldDefs.Format;
                if (id == 11772589)
                    return FieldDefs.IsFacet;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10731382;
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
                if (id == 1714950)
                        return this.dataExtractionOption;
                if (id == 6939360)
                        return this.useThousandSeparator;
            case 1:
                if (id == 8267521)
                        return this.columnName;
                if (id == 71021)
                        return this.isStored;
                if (id == 4558951)
                        return this.isIndexed;
                if (id == 5954811)
                        return this.aliasName;
            case 2:
                if (id == 5594662)
                        return this.primaryDataType;
                if (id == 15828572)
                        return this.defaultOpType;
            case 3:
                if (id == 11921663)
                        return this.isTokenized;
                if (id == 15404003)
                        return this.solrFieldName;
            case 4:
                if (id == 4117334)
                        return this.column;
            case 5:
                if (id == 968445)
                        return this.decimalPlaces;
            case 6:
                if (id == 4694666)
                        return this.supportedOpTypes;
                if (id == 8222796)
                        return this.convertInUTC;
                if (id == 16459986)
                        return this.index;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1863539)
                        return this.primaryTypeFormat;
                if (id == 6289399)
                        return this.format;
                if (id == 11772589)
                        return this.isFacet;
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
                if (id == 1714950)
                {
                    this.dataExtractionOption = (LMDataExtractionOption)value;
                    return;
                }
                if (id == 6939360)
                {
                    this.useThousandSeparator = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 8267521)
                {
                    this.columnName = (String)value;
                    return;
                }
                if (id == 71021)
                {
                    this.isStored = (Boolean)value;
                    return;
                }
                if (id == 4558951)
                {
                    this.isIndexed = (Boolean)value;
                    return;
                }
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
            case 2:
                if (id == 5594662)
                {
                    this.primaryDataType = (DataType)value;
                    return;
                }
                if (id == 15828572)
                {
                    this.defaultOpType = (OperationType)value;
                    return;
                }
            case 3:
                if (id == 11921663)
                {
                    this.isTokenized = (Boolean)value;
                    return;
                }
                if (id == 15404003)
                {
                    this.solrFieldName = (String)value;
                    return;
                }
            case 4:
                if (id == 4117334)
                {
                    this.column = (ColumnEntity)value;
                    return;
                }
            case 5:
                if (id == 968445)
                {
                    this.decimalPlaces = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4694666)
                {
                    this.supportedOpTypes = (List)value;
                    return;
                }
                if (id == 8222796)
                {
                    this.convertInUTC = (Boolean)value;
                    return;
                }
                if (id == 16459986)
                {
                    this.index = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1863539)
                {
                    this.primaryTypeFormat = (TypeFormat)value;
                    return;
                }
                if (id == 6289399)
                {
                    this.format = (String)value;
                    return;
                }
                if (id == 11772589)
                {
                    this.isFacet = (Boolean)value;
                    return;
                }
        }
    }
}
