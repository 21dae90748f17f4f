package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileArchiverPredictionClientReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType groupBy = null;
    protected EntityType distribution = null;
    protected Integer accessedDays = null;
    protected Integer modifiedDays = null;
    protected Integer createdDays = null;
    protected Long fileSize = null;
    protected String fileExtenstions = null;
    protected FileArchiverViewType sortBy = null;
    protected ReportFilter reportFilter = null;
    protected Boolean includeAllEntities = null;
    protected SubclientFilter reportEntities = null;
    protected ReportNodeType reportNodeType = null;

    public FileArchiverPredictionClientReportReq()
    {
    }

    public EntityType getGroupBy(boolean init)
    {
        if(init)
        {
            return this.getGroupBy();
        }
        return this.groupBy;
    }
    public EntityType getGroupBy()
    {
        return this.groupBy;
    }

    public FileArchiverPredictionClientReportReq setGroupBy(EntityType groupBy)
    {
        this.groupBy = groupBy;
        return this;
    }

    public EntityType getDistribution(boolean init)
    {
        if(init)
        {
            return this.getDistribution();
        }
        return this.distribution;
    }
    public EntityType getDistribution()
    {
        return this.distribution;
    }

    public FileArchiverPredictionClientReportReq setDistribution(EntityType distribution)
    {
        this.distribution = distribution;
        return this;
    }

    public Integer getAccessedDays(boolean init)
    {
        if(init)
        {
            return this.getAccessedDays();
        }
        return this.accessedDays;
    }
    public Integer getAccessedDays()
    {
        if(this.accessedDays == null)
        {
            this.accessedDays = 0;
        }
        return this.accessedDays;
    }

    public FileArchiverPredictionClientReportReq setAccessedDays(Integer accessedDays)
    {
        this.accessedDays = accessedDays;
        return this;
    }

    public Integer getModifiedDays(boolean init)
    {
        if(init)
        {
            return this.getModifiedDays();
        }
        return this.modifiedDays;
    }
    public Integer getModifiedDays()
    {
        if(this.modifiedDays == null)
        {
            this.modifiedDays = 0;
        }
        return this.modifiedDays;
    }

    public FileArchiverPredictionClientReportReq setModifiedDays(Integer modifiedDays)
    {
        this.modifiedDays = modifiedDays;
        return this;
    }

    public Integer getCreatedDays(boolean init)
    {
        if(init)
        {
            return this.getCreatedDays();
        }
        return this.createdDays;
    }
    public Integer getCreatedDays()
    {
        if(this.createdDays == null)
        {
            this.createdDays = 0;
        }
        return this.createdDays;
    }

    public FileArchiverPredictionClientReportReq setCreatedDays(Integer createdDays)
    {
        this.createdDays = createdDays;
        return this;
    }

    public Long getFileSize(boolean init)
    {
        if(init)
        {
            return this.getFileSize();
        }
        return this.fileSize;
    }
    public Long getFileSize()
    {
        if(this.fileSize == null)
        {
            this.fileSize = 0L;
        }
        return this.fileSize;
    }

    public FileArchiverPredictionClientReportReq setFileSize(Long fileSize)
    {
        this.fileSize = fileSize;
        return this;
    }

    public String getFileExtenstions(boolean init)
    {
        if(init)
        {
            return this.getFileExtenstions();
        }
        return this.fileExtenstions;
    }
    public String getFileExtenstions()
    {
        if(this.fileExtenstions == null)
        {
            this.fileExtenstions = "";
        }
        return this.fileExtenstions;
    }

    public FileArchiverPredictionClientReportReq setFileExtenstions(String fileExtenstions)
    {
        this.fileExtenstions = fileExtenstions;
        return this;
    }

    public FileArchiverViewType getSortBy(boolean init)
    {
        if(init)
        {
            return this.getSortBy();
        }
        return this.sortBy;
    }
    public FileArchiverViewType getSortBy()
    {
        return this.sortBy;
    }

    public FileArchiverPredictionClientReportReq setSortBy(FileArchiverViewType sortBy)
    {
        this.sortBy = sortBy;
        return this;
    }

    public ReportFilter getReportFilter(boolean init)
    {
        if(init)
        {
            return this.getReportFilter();
        }
        return this.reportFilter;
    }
    public ReportFilter getReportFilter()
    {
        if(this.reportFilter == null)
        {
            this.reportFilter = new ReportFilter();
        }
        return this.reportFilter;
    }

    public FileArchiverPredictionClientReportReq setReportFilter(ReportFilter reportFilter)
    {
        this.reportFilter = reportFilter;
        return this;
    }

    public Boolean getIncludeAllEntities(boolean init)
    {
        if(init)
        {
            return this.getIncludeAllEntities();
        }
        return this.includeAllEntities;
    }
    public Boolean getIncludeAllEntities()
    {
        if(this.includeAllEntities == null)
        {
            this.includeAllEntities = false;
        }
        return this.includeAllEntities;
    }

    public FileArchiverPredictionClientReportReq setIncludeAllEntities(Boolean includeAllEntities)
    {
        this.includeAllEntities = includeAllEntities;
        return this;
    }

    public SubclientFilter getReportEntities(boolean init)
    {
        if(init)
        {
            return this.getReportEntities();
        }
        return this.reportEntities;
    }
    public SubclientFilter getReportEntities()
    {
        if(this.reportEntities == null)
        {
            this.reportEntities = new SubclientFilter();
        }
        return this.reportEntities;
    }

    public FileArchiverPredictionClientReportReq setReportEntities(SubclientFilter reportEntities)
    {
        this.reportEntities = reportEntities;
        return this;
    }

    public ReportNodeType getReportNodeType(boolean init)
    {
        if(init)
        {
            return this.getReportNodeType();
        }
        return this.reportNodeType;
    }
    public ReportNodeType getReportNodeType()
    {
        return this.reportNodeType;
    }

    public FileArchiverPredictionClientReportReq setReportNodeType(ReportNodeType reportNodeType)
    {
        this.reportNodeType = reportNodeType;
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
    public FileArchiverPredictionClientReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileArchiverPredictionClientReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileArchiverPredictionClientReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupBy");
        list.add("distribution");
        list.add("accessedDays");
        list.add("modifiedDays");
        list.add("createdDays");
        list.add("fileSize");
        list.add("fileExtenstions");
        list.add("sortBy");
        list.add("reportFilter");
        list.add("includeAllEntities");
        list.add("reportEntities");
        list.add("reportNodeType");
        return list;
    }

    public interface Fields
    {
        String GROUP_BY = "groupBy";
        String DISTRIBUTION = "distribution";
        String ACCESSED_DAYS = "accessedDays";
        String MODIFIED_DAYS = "modifiedDays";
        String CREATED_DAYS = "createdDays";
        String FILE_SIZE = "fileSize";
        String FILE_EXTENSTIONS = "fileExtenstions";
        String SORT_BY = "sortBy";
        String REPORT_FILTER = "reportFilter";
        String INCLUDE_ALL_ENTITIES = "includeAllEntities";
        String REPORT_ENTITIES = "reportEntities";
        String REPORT_NODE_TYPE = "reportNodeType";
    }

}
