package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long reqModeFlags = null;
    protected EntityType distribution = null;
    protected EntityType groupBy = null;
    protected MediaReportFilter repositoryFilter = null;
    protected String capacityType = null;
    protected WR_StorageType storageType = null;
    protected ReportTable tableFilter = null;
    protected List<ReportFilters> filters = null;
    protected LibraryReportFilter libraryFilter = null;
    protected SPCopyFilter spCopyFilter = null;
    protected Boolean mediaStatusAll = null;
    protected Boolean mediaStatusActive = null;
    protected Boolean mediaStatusAged = null;
    protected Boolean mediaStatusAppendable = null;
    protected Boolean mediaStatusFull = null;
    protected Boolean mediaStatusNew = null;
    protected Boolean mediaStatusUndiscovered = null;
    protected Boolean bothStatusAndGroupType = null;
    protected Boolean mediaGroupAll = null;
    protected Boolean mediaGroupCatalog = null;
    protected Boolean mediaGroupCleaning = null;
    protected Boolean mediaGroupForeign = null;
    protected Boolean mediaGroupOverwriteProtected = null;
    protected Boolean mediaGroupRetired = null;
    protected Boolean mediaGroupScratch = null;
    protected Boolean filterNone = null;
    protected Boolean filterDeconfiguredClient = null;
    protected Boolean filterPreventExport = null;
    protected Boolean filterWithErrorOnly = null;
    protected Boolean filterBasicRetention = null;
    protected Boolean filterExtendedRetention = null;
    protected WR_MediaStateOption mediaStateOption = null;
    protected WR_MediaExportedOption mediaExportedOption = null;
    protected MediaReportFilter locationFilter = null;
    protected MediaSortColumn mediaSortColumnNo = null;
    protected Integer pageNo = null;
    protected SortDirection mediaSortOrder = null;

    public StorageReportReq()
    {
    }

    public Long getReqModeFlags(boolean init)
    {
        if(init)
        {
            return this.getReqModeFlags();
        }
        return this.reqModeFlags;
    }
    public Long getReqModeFlags()
    {
        if(this.reqModeFlags == null)
        {
            this.reqModeFlags = 0L;
        }
        return this.reqModeFlags;
    }

    public StorageReportReq setReqModeFlags(Long reqModeFlags)
    {
        this.reqModeFlags = reqModeFlags;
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

    public StorageReportReq setDistribution(EntityType distribution)
    {
        this.distribution = distribution;
        return this;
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

    public StorageReportReq setGroupBy(EntityType groupBy)
    {
        this.groupBy = groupBy;
        return this;
    }

    public MediaReportFilter getRepositoryFilter(boolean init)
    {
        if(init)
        {
            return this.getRepositoryFilter();
        }
        return this.repositoryFilter;
    }
    public MediaReportFilter getRepositoryFilter()
    {
        if(this.repositoryFilter == null)
        {
            this.repositoryFilter = new MediaReportFilter();
        }
        return this.repositoryFilter;
    }

    public StorageReportReq setRepositoryFilter(MediaReportFilter repositoryFilter)
    {
        this.repositoryFilter = repositoryFilter;
        return this;
    }

    public String getCapacityType(boolean init)
    {
        if(init)
        {
            return this.getCapacityType();
        }
        return this.capacityType;
    }
    public String getCapacityType()
    {
        if(this.capacityType == null)
        {
            this.capacityType = "";
        }
        return this.capacityType;
    }

    public StorageReportReq setCapacityType(String capacityType)
    {
        this.capacityType = capacityType;
        return this;
    }

    public WR_StorageType getStorageType(boolean init)
    {
        if(init)
        {
            return this.getStorageType();
        }
        return this.storageType;
    }
    public WR_StorageType getStorageType()
    {
        return this.storageType;
    }

    public StorageReportReq setStorageType(WR_StorageType storageType)
    {
        this.storageType = storageType;
        return this;
    }

    public ReportTable getTableFilter(boolean init)
    {
        if(init)
        {
            return this.getTableFilter();
        }
        return this.tableFilter;
    }
    public ReportTable getTableFilter()
    {
        return this.tableFilter;
    }

    public StorageReportReq setTableFilter(ReportTable tableFilter)
    {
        this.tableFilter = tableFilter;
        return this;
    }

    public List<ReportFilters> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<ReportFilters> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<ReportFilters>();
        }
        return this.filters;
    }

    public StorageReportReq setFilters(List<ReportFilters> filters)
    {
        this.filters = filters;
        return this;
    }

    public LibraryReportFilter getLibraryFilter(boolean init)
    {
        if(init)
        {
            return this.getLibraryFilter();
        }
        return this.libraryFilter;
    }
    public LibraryReportFilter getLibraryFilter()
    {
        if(this.libraryFilter == null)
        {
            this.libraryFilter = new LibraryReportFilter();
        }
        return this.libraryFilter;
    }

    public StorageReportReq setLibraryFilter(LibraryReportFilter libraryFilter)
    {
        this.libraryFilter = libraryFilter;
        return this;
    }

    public SPCopyFilter getSpCopyFilter(boolean init)
    {
        if(init)
        {
            return this.getSpCopyFilter();
        }
        return this.spCopyFilter;
    }
    public SPCopyFilter getSpCopyFilter()
    {
        if(this.spCopyFilter == null)
        {
            this.spCopyFilter = new SPCopyFilter();
        }
        return this.spCopyFilter;
    }

    public StorageReportReq setSpCopyFilter(SPCopyFilter spCopyFilter)
    {
        this.spCopyFilter = spCopyFilter;
        return this;
    }

    public Boolean getMediaStatusAll(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusAll();
        }
        return this.mediaStatusAll;
    }
    public Boolean getMediaStatusAll()
    {
        if(this.mediaStatusAll == null)
        {
            this.mediaStatusAll = false;
        }
        return this.mediaStatusAll;
    }

    public StorageReportReq setMediaStatusAll(Boolean mediaStatusAll)
    {
        this.mediaStatusAll = mediaStatusAll;
        return this;
    }

    public Boolean getMediaStatusActive(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusActive();
        }
        return this.mediaStatusActive;
    }
    public Boolean getMediaStatusActive()
    {
        if(this.mediaStatusActive == null)
        {
            this.mediaStatusActive = false;
        }
        return this.mediaStatusActive;
    }

    public StorageReportReq setMediaStatusActive(Boolean mediaStatusActive)
    {
        this.mediaStatusActive = mediaStatusActive;
        return this;
    }

    public Boolean getMediaStatusAged(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusAged();
        }
        return this.mediaStatusAged;
    }
    public Boolean getMediaStatusAged()
    {
        if(this.mediaStatusAged == null)
        {
            this.mediaStatusAged = false;
        }
        return this.mediaStatusAged;
    }

    public StorageReportReq setMediaStatusAged(Boolean mediaStatusAged)
    {
        this.mediaStatusAged = mediaStatusAged;
        return this;
    }

    public Boolean getMediaStatusAppendable(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusAppendable();
        }
        return this.mediaStatusAppendable;
    }
    public Boolean getMediaStatusAppendable()
    {
        if(this.mediaStatusAppendable == null)
        {
            this.mediaStatusAppendable = false;
        }
        return this.mediaStatusAppendable;
    }

    public StorageReportReq setMediaStatusAppendable(Boolean mediaStatusAppendable)
    {
        this.mediaStatusAppendable = mediaStatusAppendable;
        return this;
    }

    public Boolean getMediaStatusFull(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusFull();
        }
        return this.mediaStatusFull;
    }
    public Boolean getMediaStatusFull()
    {
        if(this.mediaStatusFull == null)
        {
            this.mediaStatusFull = false;
        }
        return this.mediaStatusFull;
    }

    public StorageReportReq setMediaStatusFull(Boolean mediaStatusFull)
    {
        this.mediaStatusFull = mediaStatusFull;
        return this;
    }

    public Boolean getMediaStatusNew(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusNew();
        }
        return this.mediaStatusNew;
    }
    public Boolean getMediaStatusNew()
    {
        if(this.mediaStatusNew == null)
        {
            this.mediaStatusNew = false;
        }
        return this.mediaStatusNew;
    }

    public StorageReportReq setMediaStatusNew(Boolean mediaStatusNew)
    {
        this.mediaStatusNew = mediaStatusNew;
        return this;
    }

    public Boolean getMediaStatusUndiscovered(boolean init)
    {
        if(init)
        {
            return this.getMediaStatusUndiscovered();
        }
        return this.mediaStatusUndiscovered;
    }
    public Boolean getMediaStatusUndiscovered()
    {
        if(this.mediaStatusUndiscovered == null)
        {
            this.mediaStatusUndiscovered = false;
        }
        return this.mediaStatusUndiscovered;
    }

    public StorageReportReq setMediaStatusUndiscovered(Boolean mediaStatusUndiscovered)
    {
        this.mediaStatusUndiscovered = mediaStatusUndiscovered;
        return this;
    }

    public Boolean getBothStatusAndGroupType(boolean init)
    {
        if(init)
        {
            return this.getBothStatusAndGroupType();
        }
        return this.bothStatusAndGroupType;
    }
    public Boolean getBothStatusAndGroupType()
    {
        if(this.bothStatusAndGroupType == null)
        {
            this.bothStatusAndGroupType = false;
        }
        return this.bothStatusAndGroupType;
    }

    public StorageReportReq setBothStatusAndGroupType(Boolean bothStatusAndGroupType)
    {
        this.bothStatusAndGroupType = bothStatusAndGroupType;
        return this;
    }

    public Boolean getMediaGroupAll(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupAll();
        }
        return this.mediaGroupAll;
    }
    public Boolean getMediaGroupAll()
    {
        if(this.mediaGroupAll == null)
        {
            this.mediaGroupAll = false;
        }
        return this.mediaGroupAll;
    }

    public StorageReportReq setMediaGroupAll(Boolean mediaGroupAll)
    {
        this.mediaGroupAll = mediaGroupAll;
        return this;
    }

    public Boolean getMediaGroupCatalog(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupCatalog();
        }
        return this.mediaGroupCatalog;
    }
    public Boolean getMediaGroupCatalog()
    {
        if(this.mediaGroupCatalog == null)
        {
            this.mediaGroupCatalog = false;
        }
        return this.mediaGroupCatalog;
    }

    public StorageReportReq setMediaGroupCatalog(Boolean mediaGroupCatalog)
    {
        this.mediaGroupCatalog = mediaGroupCatalog;
        return this;
    }

    public Boolean getMediaGroupCleaning(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupCleaning();
        }
        return this.mediaGroupCleaning;
    }
    public Boolean getMediaGroupCleaning()
    {
        if(this.mediaGroupCleaning == null)
        {
            this.mediaGroupCleaning = false;
        }
        return this.mediaGroupCleaning;
    }

    public StorageReportReq setMediaGroupCleaning(Boolean mediaGroupCleaning)
    {
        this.mediaGroupCleaning = mediaGroupCleaning;
        return this;
    }

    public Boolean getMediaGroupForeign(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupForeign();
        }
        return this.mediaGroupForeign;
    }
    public Boolean getMediaGroupForeign()
    {
        if(this.mediaGroupForeign == null)
        {
            this.mediaGroupForeign = false;
        }
        return this.mediaGroupForeign;
    }

    public StorageReportReq setMediaGroupForeign(Boolean mediaGroupForeign)
    {
        this.mediaGroupForeign = mediaGroupForeign;
        return this;
    }

    public Boolean getMediaGroupOverwriteProtected(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupOverwriteProtected();
        }
        return this.mediaGroupOverwriteProtected;
    }
    public Boolean getMediaGroupOverwriteProtected()
    {
        if(this.mediaGroupOverwriteProtected == null)
        {
            this.mediaGroupOverwriteProtected = false;
        }
        return this.mediaGroupOverwriteProtected;
    }

    public StorageReportReq setMediaGroupOverwriteProtected(Boolean mediaGroupOverwriteProtected)
    {
        this.mediaGroupOverwriteProtected = mediaGroupOverwriteProtected;
        return this;
    }

    public Boolean getMediaGroupRetired(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupRetired();
        }
        return this.mediaGroupRetired;
    }
    public Boolean getMediaGroupRetired()
    {
        if(this.mediaGroupRetired == null)
        {
            this.mediaGroupRetired = false;
        }
        return this.mediaGroupRetired;
    }

    public StorageReportReq setMediaGroupRetired(Boolean mediaGroupRetired)
    {
        this.mediaGroupRetired = mediaGroupRetired;
        return this;
    }

    public Boolean getMediaGroupScratch(boolean init)
    {
        if(init)
        {
            return this.getMediaGroupScratch();
        }
        return this.mediaGroupScratch;
    }
    public Boolean getMediaGroupScratch()
    {
        if(this.mediaGroupScratch == null)
        {
            this.mediaGroupScratch = false;
        }
        return this.mediaGroupScratch;
    }

    public StorageReportReq setMediaGroupScratch(Boolean mediaGroupScratch)
    {
        this.mediaGroupScratch = mediaGroupScratch;
        return this;
    }

    public Boolean getFilterNone(boolean init)
    {
        if(init)
        {
            return this.getFilterNone();
        }
        return this.filterNone;
    }
    public Boolean getFilterNone()
    {
        if(this.filterNone == null)
        {
            this.filterNone = false;
        }
        return this.filterNone;
    }

    public StorageReportReq setFilterNone(Boolean filterNone)
    {
        this.filterNone = filterNone;
        return this;
    }

    public Boolean getFilterDeconfiguredClient(boolean init)
    {
        if(init)
        {
            return this.getFilterDeconfiguredClient();
        }
        return this.filterDeconfiguredClient;
    }
    public Boolean getFilterDeconfiguredClient()
    {
        if(this.filterDeconfiguredClient == null)
        {
            this.filterDeconfiguredClient = false;
        }
        return this.filterDeconfiguredClient;
    }

    public StorageReportReq setFilterDeconfiguredClient(Boolean filterDeconfiguredClient)
    {
        this.filterDeconfiguredClient = filterDeconfiguredClient;
        return this;
    }

    public Boolean getFilterPreventExport(boolean init)
    {
        if(init)
        {
            return this.getFilterPreventExport();
        }
        return this.filterPreventExport;
    }
    public Boolean getFilterPreventExport()
    {
        if(this.filterPreventExport == null)
        {
            this.filterPreventExport = false;
        }
        return this.filterPreventExport;
    }

    public StorageReportReq setFilterPreventExport(Boolean filterPreventExport)
    {
        this.filterPreventExport = filterPreventExport;
        return this;
    }

    public Boolean getFilterWithErrorOnly(boolean init)
    {
        if(init)
        {
            return this.getFilterWithErrorOnly();
        }
        return this.filterWithErrorOnly;
    }
    public Boolean getFilterWithErrorOnly()
    {
        if(this.filterWithErrorOnly == null)
        {
            this.filterWithErrorOnly = false;
        }
        return this.filterWithErrorOnly;
    }

    public StorageReportReq setFilterWithErrorOnly(Boolean filterWithErrorOnly)
    {
        this.filterWithErrorOnly = filterWithErrorOnly;
        return this;
    }

    public Boolean getFilterBasicRetention(boolean init)
    {
        if(init)
        {
            return this.getFilterBasicRetention();
        }
        return this.filterBasicRetention;
    }
    public Boolean getFilterBasicRetention()
    {
        if(this.filterBasicRetention == null)
        {
            this.filterBasicRetention = false;
        }
        return this.filterBasicRetention;
    }

    public StorageReportReq setFilterBasicRetention(Boolean filterBasicRetention)
    {
        this.filterBasicRetention = filterBasicRetention;
        return this;
    }

    public Boolean getFilterExtendedRetention(boolean init)
    {
        if(init)
        {
            return this.getFilterExtendedRetention();
        }
        return this.filterExtendedRetention;
    }
    public Boolean getFilterExtendedRetention()
    {
        if(this.filterExtendedRetention == null)
        {
            this.filterExtendedRetention = false;
        }
        return this.filterExtendedRetention;
    }

    public StorageReportReq setFilterExtendedRetention(Boolean filterExtendedRetention)
    {
        this.filterExtendedRetention = filterExtendedRetention;
        return this;
    }

    public WR_MediaStateOption getMediaStateOption(boolean init)
    {
        if(init)
        {
            return this.getMediaStateOption();
        }
        return this.mediaStateOption;
    }
    public WR_MediaStateOption getMediaStateOption()
    {
        return this.mediaStateOption;
    }

    public StorageReportReq setMediaStateOption(WR_MediaStateOption mediaStateOption)
    {
        this.mediaStateOption = mediaStateOption;
        return this;
    }

    public WR_MediaExportedOption getMediaExportedOption(boolean init)
    {
        if(init)
        {
            return this.getMediaExportedOption();
        }
        return this.mediaExportedOption;
    }
    public WR_MediaExportedOption getMediaExportedOption()
    {
        return this.mediaExportedOption;
    }

    public StorageReportReq setMediaExportedOption(WR_MediaExportedOption mediaExportedOption)
    {
        this.mediaExportedOption = mediaExportedOption;
        return this;
    }

    public MediaReportFilter getLocationFilter(boolean init)
    {
        if(init)
        {
            return this.getLocationFilter();
        }
        return this.locationFilter;
    }
    public MediaReportFilter getLocationFilter()
    {
        if(this.locationFilter == null)
        {
            this.locationFilter = new MediaReportFilter();
        }
        return this.locationFilter;
    }

    public StorageReportReq setLocationFilter(MediaReportFilter locationFilter)
    {
        this.locationFilter = locationFilter;
        return this;
    }

    public MediaSortColumn getMediaSortColumnNo(boolean init)
    {
        if(init)
        {
            return this.getMediaSortColumnNo();
        }
        return this.mediaSortColumnNo;
    }
    public MediaSortColumn getMediaSortColumnNo()
    {
        return this.mediaSortColumnNo;
    }

    public StorageReportReq setMediaSortColumnNo(MediaSortColumn mediaSortColumnNo)
    {
        this.mediaSortColumnNo = mediaSortColumnNo;
        return this;
    }

    public Integer getPageNo(boolean init)
    {
        if(init)
        {
            return this.getPageNo();
        }
        return this.pageNo;
    }
    public Integer getPageNo()
    {
        if(this.pageNo == null)
        {
            this.pageNo = 0;
        }
        return this.pageNo;
    }

    public StorageReportReq setPageNo(Integer pageNo)
    {
        this.pageNo = pageNo;
        return this;
    }

    public SortDirection getMediaSortOrder(boolean init)
    {
        if(init)
        {
            return this.getMediaSortOrder();
        }
        return this.mediaSortOrder;
    }
    public SortDirection getMediaSortOrder()
    {
        return this.mediaSortOrder;
    }

    public StorageReportReq setMediaSortOrder(SortDirection mediaSortOrder)
    {
        this.mediaSortOrder = mediaSortOrder;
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
    public StorageReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reqModeFlags");
        list.add("distribution");
        list.add("groupBy");
        list.add("repositoryFilter");
        list.add("capacityType");
        list.add("storageType");
        list.add("tableFilter");
        list.add("filters");
        list.add("libraryFilter");
        list.add("spCopyFilter");
        list.add("mediaStatusAll");
        list.add("mediaStatusActive");
        list.add("mediaStatusAged");
        list.add("mediaStatusAppendable");
        list.add("mediaStatusFull");
        list.add("mediaStatusNew");
        list.add("mediaStatusUndiscovered");
        list.add("bothStatusAndGroupType");
        list.add("mediaGroupAll");
        list.add("mediaGroupCatalog");
        list.add("mediaGroupCleaning");
        list.add("mediaGroupForeign");
        list.add("mediaGroupOverwriteProtected");
        list.add("mediaGroupRetired");
        list.add("mediaGroupScratch");
        list.add("filterNone");
        list.add("filterDeconfiguredClient");
        list.add("filterPreventExport");
        list.add("filterWithErrorOnly");
        list.add("filterBasicRetention");
        list.add("filterExtendedRetention");
        list.add("mediaStateOption");
        list.add("mediaExportedOption");
        list.add("locationFilter");
        list.add("mediaSortColumnNo");
        list.add("pageNo");
        list.add("mediaSortOrder");
        return list;
    }

    public interface Fields
    {
        String REQ_MODE_FLAGS = "reqModeFlags";
        String DISTRIBUTION = "distribution";
        String GROUP_BY = "groupBy";
        String REPOSITORY_FILTER = "repositoryFilter";
        String CAPACITY_TYPE = "capacityType";
        String STORAGE_TYPE = "storageType";
        String TABLE_FILTER = "tableFilter";
        String FILTERS = "filters";
        String LIBRARY_FILTER = "libraryFilter";
        String SP_COPY_FILTER = "spCopyFilter";
        String MEDIA_STATUS_ALL = "mediaStatusAll";
        String MEDIA_STATUS_ACTIVE = "mediaStatusActive";
        String MEDIA_STATUS_AGED = "mediaStatusAged";
        String MEDIA_STATUS_APPENDABLE = "mediaStatusAppendable";
        String MEDIA_STATUS_FULL = "mediaStatusFull";
        String MEDIA_STATUS_NEW = "mediaStatusNew";
        String MEDIA_STATUS_UNDISCOVERED = "mediaStatusUndiscovered";
        String BOTH_STATUS_AND_GROUP_TYPE = "bothStatusAndGroupType";
        String MEDIA_GROUP_ALL = "mediaGroupAll";
        String MEDIA_GROUP_CATALOG = "mediaGroupCatalog";
        String MEDIA_GROUP_CLEANING = "mediaGroupCleaning";
        String MEDIA_GROUP_FOREIGN = "mediaGroupForeign";
        String MEDIA_GROUP_OVERWRITE_PROTECTED = "mediaGroupOverwriteProtected";
        String MEDIA_GROUP_RETIRED = "mediaGroupRetired";
        String MEDIA_GROUP_SCRATCH = "mediaGroupScratch";
        String FILTER_NONE = "filterNone";
        String FILTER_DECONFIGURED_CLIENT = "filterDeconfiguredClient";
        String FILTER_PREVENT_EXPORT = "filterPreventExport";
        String FILTER_WITH_ERROR_ONLY = "filterWithErrorOnly";
        String FILTER_BASIC_RETENTION = "filterBasicRetention";
        String FILTER_EXTENDED_RETENTION = "filterExtendedRetention";
        String MEDIA_STATE_OPTION = "mediaStateOption";
        String MEDIA_EXPORTED_OPTION = "mediaExportedOption";
        String LOCATION_FILTER = "locationFilter";
        String MEDIA_SORT_COLUMN_NO = "mediaSortColumnNo";
        String PAGE_NO = "pageNo";
        String MEDIA_SORT_ORDER = "mediaSortOrder";
    }

}
