package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileArchiverPredictionFLAReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String volume = null;
    protected Integer accessedDays = null;
    protected Integer modifiedDays = null;
    protected Integer createdDays = null;
    protected Long fileSize = null;
    protected String fileExtenstions = null;
    protected Boolean includeAllEntities = null;
    protected SubclientFilter reportEntities = null;
    protected SortColumn sortColumn = null;
    protected ReportPaging reportPaging = null;
    protected SortDirection sortDirection = null;
    protected ReportNodeType reportNodeType = null;
    protected Integer pagingOn = null;

    public FileArchiverPredictionFLAReportReq()
    {
    }

    public String getVolume(boolean init)
    {
        if(init)
        {
            return this.getVolume();
        }
        return this.volume;
    }
    public String getVolume()
    {
        if(this.volume == null)
        {
            this.volume = "";
        }
        return this.volume;
    }

    public FileArchiverPredictionFLAReportReq setVolume(String volume)
    {
        this.volume = volume;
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

    public FileArchiverPredictionFLAReportReq setAccessedDays(Integer accessedDays)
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

    public FileArchiverPredictionFLAReportReq setModifiedDays(Integer modifiedDays)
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

    public FileArchiverPredictionFLAReportReq setCreatedDays(Integer createdDays)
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

    public FileArchiverPredictionFLAReportReq setFileSize(Long fileSize)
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

    public FileArchiverPredictionFLAReportReq setFileExtenstions(String fileExtenstions)
    {
        this.fileExtenstions = fileExtenstions;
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

    public FileArchiverPredictionFLAReportReq setIncludeAllEntities(Boolean includeAllEntities)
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

    public FileArchiverPredictionFLAReportReq setReportEntities(SubclientFilter reportEntities)
    {
        this.reportEntities = reportEntities;
        return this;
    }

    public SortColumn getSortColumn(boolean init)
    {
        if(init)
        {
            return this.getSortColumn();
        }
        return this.sortColumn;
    }
    public SortColumn getSortColumn()
    {
        return this.sortColumn;
    }

    public FileArchiverPredictionFLAReportReq setSortColumn(SortColumn sortColumn)
    {
        this.sortColumn = sortColumn;
        return this;
    }

    public ReportPaging getReportPaging(boolean init)
    {
        if(init)
        {
            return this.getReportPaging();
        }
        return this.reportPaging;
    }
    public ReportPaging getReportPaging()
    {
        if(this.reportPaging == null)
        {
            this.reportPaging = new ReportPaging();
        }
        return this.reportPaging;
    }

    public FileArchiverPredictionFLAReportReq setReportPaging(ReportPaging reportPaging)
    {
        this.reportPaging = reportPaging;
        return this;
    }

    public SortDirection getSortDirection(boolean init)
    {
        if(init)
        {
            return this.getSortDirection();
        }
        return this.sortDirection;
    }
    public SortDirection getSortDirection()
    {
        return this.sortDirection;
    }

    public FileArchiverPredictionFLAReportReq setSortDirection(SortDirection sortDirection)
    {
        this.sortDirection = sortDirection;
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

    public FileArchiverPredictionFLAReportReq setReportNodeType(ReportNodeType reportNodeType)
    {
        this.reportNodeType = reportNodeType;
        return this;
    }

    public Integer getPagingOn(boolean init)
    {
        if(init)
        {
            return this.getPagingOn();
        }
        return this.pagingOn;
    }
    public Integer getPagingOn()
    {
        if(this.pagingOn == null)
        {
            this.pagingOn = 0;
        }
        return this.pagingOn;
    }

    public FileArchiverPredictionFLAReportReq setPagingOn(Integer pagingOn)
    {
        this.pagingOn = pagingOn;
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
    public FileArchiverPredictionFLAReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileArchiverPredictionFLAReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileArchiverPredictionFLAReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("volume");
        list.add("accessedDays");
        list.add("modifiedDays");
        list.add("createdDays");
        list.add("fileSize");
        list.add("fileExtenstions");
        list.add("includeAllEntities");
        list.add("reportEntities");
        list.add("sortColumn");
        list.add("reportPaging");
        list.add("sortDirection");
        list.add("reportNodeType");
        list.add("pagingOn");
        return list;
    }

    public interface Fields
    {
        String VOLUME = "volume";
        String ACCESSED_DAYS = "accessedDays";
        String MODIFIED_DAYS = "modifiedDays";
        String CREATED_DAYS = "createdDays";
        String FILE_SIZE = "fileSize";
        String FILE_EXTENSTIONS = "fileExtenstions";
        String INCLUDE_ALL_ENTITIES = "includeAllEntities";
        String REPORT_ENTITIES = "reportEntities";
        String SORT_COLUMN = "sortColumn";
        String REPORT_PAGING = "reportPaging";
        String SORT_DIRECTION = "sortDirection";
        String REPORT_NODE_TYPE = "reportNodeType";
        String PAGING_ON = "pagingOn";
    }

}
