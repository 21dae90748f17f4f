package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.BrowsePath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVTimeRange timeRange = null;
    protected String browseJobId = null;
    protected Boolean showDeletedItems = null;
    protected Integer commCellId = null;
    protected Boolean listMedia = null;
    protected Boolean noImage = null;
    protected MediaBrowseOption mediaOption = null;
    protected Boolean useExactIndex = null;
    protected Integer fromTime = null;
    protected Integer toTime = null;
    protected List<BrowsePath> srcBrowsePaths = null;
    protected BackupSetEntity backupset = null;
    protected CVTimeZone timeZone = null;
    protected List<String> browseViewNameList = null;

    public BrowseOption()
    {
    }

    public CVTimeRange getTimeRange(boolean init)
    {
        if(init)
        {
            return this.getTimeRange();
        }
        return this.timeRange;
    }
    public CVTimeRange getTimeRange()
    {
        if(this.timeRange == null)
        {
            this.timeRange = new CVTimeRange();
        }
        return this.timeRange;
    }

    public BrowseOption setTimeRange(CVTimeRange timeRange)
    {
        this.timeRange = timeRange;
        return this;
    }

    public String getBrowseJobId(boolean init)
    {
        if(init)
        {
            return this.getBrowseJobId();
        }
        return this.browseJobId;
    }
    public String getBrowseJobId()
    {
        if(this.browseJobId == null)
        {
            this.browseJobId = "";
        }
        return this.browseJobId;
    }

    public BrowseOption setBrowseJobId(String browseJobId)
    {
        this.browseJobId = browseJobId;
        return this;
    }

    public Boolean getShowDeletedItems(boolean init)
    {
        if(init)
        {
            return this.getShowDeletedItems();
        }
        return this.showDeletedItems;
    }
    public Boolean getShowDeletedItems()
    {
        if(this.showDeletedItems == null)
        {
            this.showDeletedItems = false;
        }
        return this.showDeletedItems;
    }

    public BrowseOption setShowDeletedItems(Boolean showDeletedItems)
    {
        this.showDeletedItems = showDeletedItems;
        return this;
    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return this.getCommCellId();
        }
        return this.commCellId;
    }
    public Integer getCommCellId()
    {
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public BrowseOption setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public Boolean getListMedia(boolean init)
    {
        if(init)
        {
            return this.getListMedia();
        }
        return this.listMedia;
    }
    public Boolean getListMedia()
    {
        if(this.listMedia == null)
        {
            this.listMedia = false;
        }
        return this.listMedia;
    }

    public BrowseOption setListMedia(Boolean listMedia)
    {
        this.listMedia = listMedia;
        return this;
    }

    public Boolean getNoImage(boolean init)
    {
        if(init)
        {
            return this.getNoImage();
        }
        return this.noImage;
    }
    public Boolean getNoImage()
    {
        if(this.noImage == null)
        {
            this.noImage = false;
        }
        return this.noImage;
    }

    public BrowseOption setNoImage(Boolean noImage)
    {
        this.noImage = noImage;
        return this;
    }

    public MediaBrowseOption getMediaOption(boolean init)
    {
        if(init)
        {
            return this.getMediaOption();
        }
        return this.mediaOption;
    }
    public MediaBrowseOption getMediaOption()
    {
        if(this.mediaOption == null)
        {
            this.mediaOption = new MediaBrowseOption();
        }
        return this.mediaOption;
    }

    public BrowseOption setMediaOption(MediaBrowseOption mediaOption)
    {
        this.mediaOption = mediaOption;
        return this;
    }

    public Boolean getUseExactIndex(boolean init)
    {
        if(init)
        {
            return this.getUseExactIndex();
        }
        return this.useExactIndex;
    }
    public Boolean getUseExactIndex()
    {
        if(this.useExactIndex == null)
        {
            this.useExactIndex = false;
        }
        return this.useExactIndex;
    }

    public BrowseOption setUseExactIndex(Boolean useExactIndex)
    {
        this.useExactIndex = useExactIndex;
        return this;
    }

    public Integer getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Integer getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0;
        }
        return this.fromTime;
    }

    public BrowseOption setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
        return this;
    }

    public Integer getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Integer getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0;
        }
        return this.toTime;
    }

    public BrowseOption setToTime(Integer toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public List<BrowsePath> getSrcBrowsePaths(boolean init)
    {
        if(init)
        {
            return this.getSrcBrowsePaths();
        }
        return this.srcBrowsePaths;
    }
    public List<BrowsePath> getSrcBrowsePaths()
    {
        if(this.srcBrowsePaths == null)
        {
            this.srcBrowsePaths = new ArrayList<BrowsePath>();
        }
        return this.srcBrowsePaths;
    }

    public BrowseOption setSrcBrowsePaths(List<BrowsePath> srcBrowsePaths)
    {
        this.srcBrowsePaths = srcBrowsePaths;
        return this;
    }

    public BackupSetEntity getBackupset(boolean init)
    {
        if(init)
        {
            return this.getBackupset();
        }
        return this.backupset;
    }
    public BackupSetEntity getBackupset()
    {
        if(this.backupset == null)
        {
            this.backupset = new BackupSetEntity();
        }
        return this.backupset;
    }

    public BrowseOption setBackupset(BackupSetEntity backupset)
    {
        this.backupset = backupset;
        return this;
    }

    public CVTimeZone getTimeZone(boolean init)
    {
        if(init)
        {
            return this.getTimeZone();
        }
        return this.timeZone;
    }
    public CVTimeZone getTimeZone()
    {
        if(this.timeZone == null)
        {
            this.timeZone = new CVTimeZone();
        }
        return this.timeZone;
    }

    public BrowseOption setTimeZone(CVTimeZone timeZone)
    {
        this.timeZone = timeZone;
        return this;
    }

    public List<String> getBrowseViewNameList(boolean init)
    {
        if(init)
        {
            return this.getBrowseViewNameList();
        }
        return this.browseViewNameList;
    }
    public List<String> getBrowseViewNameList()
    {
        if(this.browseViewNameList == null)
        {
            this.browseViewNameList = new ArrayList<String>();
        }
        return this.browseViewNameList;
    }

    public BrowseOption setBrowseViewNameList(List<String> browseViewNameList)
    {
        this.browseViewNameList = browseViewNameList;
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
    public BrowseOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("timeRange");
        list.add("browseJobId");
        list.add("showDeletedItems");
        list.add("commCellId");
        list.add("listMedia");
        list.add("noImage");
        list.add("mediaOption");
        list.add("useExactIndex");
        list.add("fromTime");
        list.add("toTime");
        list.add("srcBrowsePaths");
        list.add("backupset");
        list.add("timeZone");
        list.add("browseViewNameList");
        return list;
    }

    public interface Fields
    {
        String TIME_RANGE = "timeRange";
        String BROWSE_JOB_ID = "browseJobId";
        String SHOW_DELETED_ITEMS = "showDeletedItems";
        String COMM_CELL_ID = "commCellId";
        String LIST_MEDIA = "listMedia";
        String NO_IMAGE = "noImage";
        String MEDIA_OPTION = "mediaOption";
        String USE_EXACT_INDEX = "useExactIndex";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String SRC_BROWSE_PATHS = "srcBrowsePaths";
        String BACKUPSET = "backupset";
        String TIME_ZONE = "timeZone";
        String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
    }

}
