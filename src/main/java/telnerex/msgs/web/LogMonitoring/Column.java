package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.ColumnEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Column
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ColumnEntity column = null;
    protected String solrFieldName = null;
    protected String format = null;
    protected TypeFormat primaryTypeFormat = null;
    protected String aliasName = null;
    protected DataType primaryDataType = null;
    protected LMDataExtractionOption dataExtractionOption = null;
    protected List<OperationType> supportedOpTypes = null;
    protected OperationType defaultOpType = null;
    protected Integer decimalPlaces = null;
    protected Boolean useThousandSeparator = null;
    protected Boolean isIndexed = null;
    protected Boolean isFacet = null;
    protected Boolean isStored = null;
    protected Boolean isTokenized = null;
    protected Boolean convertInUTC = null;
    protected Long index = null;
    protected Boolean isMultiValued = null;

    public Column()
    {
    }

    public ColumnEntity getColumn(boolean init)
    {
        if(init)
        {
            return this.getColumn();
        }
        return this.column;
    }
    public ColumnEntity getColumn()
    {
        if(this.column == null)
        {
            this.column = new ColumnEntity();
        }
        return this.column;
    }

    public Column setColumn(ColumnEntity column)
    {
        this.column = column;
        return this;
    }

    public String getSolrFieldName(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldName();
        }
        return this.solrFieldName;
    }
    public String getSolrFieldName()
    {
        if(this.solrFieldName == null)
        {
            this.solrFieldName = "";
        }
        return this.solrFieldName;
    }

    public Column setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
        return this;
    }

    public String getFormat(boolean init)
    {
        if(init)
        {
            return this.getFormat();
        }
        return this.format;
    }
    public String getFormat()
    {
        if(this.format == null)
        {
            this.format = "";
        }
        return this.format;
    }

    public Column setFormat(String format)
    {
        this.format = format;
        return this;
    }

    public TypeFormat getPrimaryTypeFormat(boolean init)
    {
        if(init)
        {
            return this.getPrimaryTypeFormat();
        }
        return this.primaryTypeFormat;
    }
    public TypeFormat getPrimaryTypeFormat()
    {
        return this.primaryTypeFormat;
    }

    public Column setPrimaryTypeFormat(TypeFormat primaryTypeFormat)
    {
        this.primaryTypeFormat = primaryTypeFormat;
        return this;
    }

    public String getAliasName(boolean init)
    {
        if(init)
        {
            return this.getAliasName();
        }
        return this.aliasName;
    }
    public String getAliasName()
    {
        if(this.aliasName == null)
        {
            this.aliasName = "";
        }
        return this.aliasName;
    }

    public Column setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
        return this;
    }

    public DataType getPrimaryDataType(boolean init)
    {
        if(init)
        {
            return this.getPrimaryDataType();
        }
        return this.primaryDataType;
    }
    public DataType getPrimaryDataType()
    {
        return this.primaryDataType;
    }

    public Column setPrimaryDataType(DataType primaryDataType)
    {
        this.primaryDataType = primaryDataType;
        return this;
    }

    public LMDataExtractionOption getDataExtractionOption(boolean init)
    {
        if(init)
        {
            return this.getDataExtractionOption();
        }
        return this.dataExtractionOption;
    }
    public LMDataExtractionOption getDataExtractionOption()
    {
        if(this.dataExtractionOption == null)
        {
            this.dataExtractionOption = new LMDataExtractionOption();
        }
        return this.dataExtractionOption;
    }

    public Column setDataExtractionOption(LMDataExtractionOption dataExtractionOption)
    {
        this.dataExtractionOption = dataExtractionOption;
        return this;
    }

    public List<OperationType> getSupportedOpTypes(boolean init)
    {
        if(init)
        {
            return this.getSupportedOpTypes();
        }
        return this.supportedOpTypes;
    }
    public List<OperationType> getSupportedOpTypes()
    {
        if(this.supportedOpTypes == null)
        {
            this.supportedOpTypes = new ArrayList<OperationType>();
        }
        return this.supportedOpTypes;
    }

    public Column setSupportedOpTypes(List<OperationType> supportedOpTypes)
    {
        this.supportedOpTypes = supportedOpTypes;
        return this;
    }

    public OperationType getDefaultOpType(boolean init)
    {
        if(init)
        {
            return this.getDefaultOpType();
        }
        return this.defaultOpType;
    }
    public OperationType getDefaultOpType()
    {
        return this.defaultOpType;
    }

    public Column setDefaultOpType(OperationType defaultOpType)
    {
        this.defaultOpType = defaultOpType;
        return this;
    }

    public Integer getDecimalPlaces(boolean init)
    {
        if(init)
        {
            return this.getDecimalPlaces();
        }
        return this.decimalPlaces;
    }
    public Integer getDecimalPlaces()
    {
        if(this.decimalPlaces == null)
        {
            this.decimalPlaces = 0;
        }
        return this.decimalPlaces;
    }

    public Column setDecimalPlaces(Integer decimalPlaces)
    {
        this.decimalPlaces = decimalPlaces;
        return this;
    }

    public Boolean getUseThousandSeparator(boolean init)
    {
        if(init)
        {
            return this.getUseThousandSeparator();
        }
        return this.useThousandSeparator;
    }
    public Boolean getUseThousandSeparator()
    {
        if(this.useThousandSeparator == null)
        {
            this.useThousandSeparator = false;
        }
        return this.useThousandSeparator;
    }

    public Column setUseThousandSeparator(Boolean useThousandSeparator)
    {
        this.useThousandSeparator = useThousandSeparator;
        return this;
    }

    public Boolean getIsIndexed(boolean init)
    {
        if(init)
        {
            return this.getIsIndexed();
        }
        return this.isIndexed;
    }
    public Boolean getIsIndexed()
    {
        if(this.isIndexed == null)
        {
            this.isIndexed = false;
        }
        return this.isIndexed;
    }

    public Column setIsIndexed(Boolean isIndexed)
    {
        this.isIndexed = isIndexed;
        return this;
    }

    public Boolean getIsFacet(boolean init)
    {
        if(init)
        {
            return this.getIsFacet();
        }
        return this.isFacet;
    }
    public Boolean getIsFacet()
    {
        if(this.isFacet == null)
        {
            this.isFacet = false;
        }
        return this.isFacet;
    }

    public Column setIsFacet(Boolean isFacet)
    {
        this.isFacet = isFacet;
        return this;
    }

    public Boolean getIsStored(boolean init)
    {
        if(init)
        {
            return this.getIsStored();
        }
        return this.isStored;
    }
    public Boolean getIsStored()
    {
        if(this.isStored == null)
        {
            this.isStored = false;
        }
        return this.isStored;
    }

    public Column setIsStored(Boolean isStored)
    {
        this.isStored = isStored;
        return this;
    }

    public Boolean getIsTokenized(boolean init)
    {
        if(init)
        {
            return this.getIsTokenized();
        }
        return this.isTokenized;
    }
    public Boolean getIsTokenized()
    {
        if(this.isTokenized == null)
        {
            this.isTokenized = false;
        }
        return this.isTokenized;
    }

    public Column setIsTokenized(Boolean isTokenized)
    {
        this.isTokenized = isTokenized;
        return this;
    }

    public Boolean getConvertInUTC(boolean init)
    {
        if(init)
        {
            return this.getConvertInUTC();
        }
        return this.convertInUTC;
    }
    public Boolean getConvertInUTC()
    {
        if(this.convertInUTC == null)
        {
            this.convertInUTC = false;
        }
        return this.convertInUTC;
    }

    public Column setConvertInUTC(Boolean convertInUTC)
    {
        this.convertInUTC = convertInUTC;
        return this;
    }

    public Long getIndex(boolean init)
    {
        if(init)
        {
            return this.getIndex();
        }
        return this.index;
    }
    public Long getIndex()
    {
        if(this.index == null)
        {
            this.index = 0L;
        }
        return this.index;
    }

    public Column setIndex(Long index)
    {
        this.index = index;
        return this;
    }

    public Boolean getIsMultiValued(boolean init)
    {
        if(init)
        {
            return this.getIsMultiValued();
        }
        return this.isMultiValued;
    }
    public Boolean getIsMultiValued()
    {
        if(this.isMultiValued == null)
        {
            this.isMultiValued = false;
        }
        return this.isMultiValued;
    }

    public Column setIsMultiValued(Boolean isMultiValued)
    {
        this.isMultiValued = isMultiValued;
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
    public Column setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Column addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Column addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("column");
        list.add("solrFieldName");
        list.add("format");
        list.add("primaryTypeFormat");
        list.add("aliasName");
        list.add("primaryDataType");
        list.add("dataExtractionOption");
        list.add("supportedOpTypes");
        list.add("defaultOpType");
        list.add("decimalPlaces");
        list.add("useThousandSeparator");
        list.add("isIndexed");
        list.add("isFacet");
        list.add("isStored");
        list.add("isTokenized");
        list.add("convertInUTC");
        list.add("index");
        list.add("isMultiValued");
        return list;
    }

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
        String IS_MULTI_VALUED = "isMultiValued";
    }

}
