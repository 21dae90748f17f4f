package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppSubStoreInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer diskFreeThresholdMB = null;
    protected Integer diskFreeWarningThreshholdMB = null;
    protected AppIdxAccessPath accessPath = null;

    public AppSubStoreInfo()
    {
    }

    public Integer getDiskFreeThresholdMB(boolean init)
    {
        if(init)
        {
            return this.getDiskFreeThresholdMB();
        }
        return this.diskFreeThresholdMB;
    }
    public Integer getDiskFreeThresholdMB()
    {
        if(this.diskFreeThresholdMB == null)
        {
            this.diskFreeThresholdMB = 0;
        }
        return this.diskFreeThresholdMB;
    }

    public AppSubStoreInfo setDiskFreeThresholdMB(Integer diskFreeThresholdMB)
    {
        this.diskFreeThresholdMB = diskFreeThresholdMB;
        return this;
    }

    public Integer getDiskFreeWarningThreshholdMB(boolean init)
    {
        if(init)
        {
            return this.getDiskFreeWarningThreshholdMB();
        }
        return this.diskFreeWarningThreshholdMB;
    }
    public Integer getDiskFreeWarningThreshholdMB()
    {
        if(this.diskFreeWarningThreshholdMB == null)
        {
            this.diskFreeWarningThreshholdMB = 0;
        }
        return this.diskFreeWarningThreshholdMB;
    }

    public AppSubStoreInfo setDiskFreeWarningThreshholdMB(Integer diskFreeWarningThreshholdMB)
    {
        this.diskFreeWarningThreshholdMB = diskFreeWarningThreshholdMB;
        return this;
    }

    public AppIdxAccessPath getAccessPath(boolean init)
    {
        if(init)
        {
            return this.getAccessPath();
        }
        return this.accessPath;
    }
    public AppIdxAccessPath getAccessPath()
    {
        if(this.accessPath == null)
        {
            this.accessPath = new AppIdxAccessPath();
        }
        return this.accessPath;
    }

    public AppSubStoreInfo setAccessPath(AppIdxAccessPath accessPath)
    {
        this.accessPath = accessPath;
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
    public AppSubStoreInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppSubStoreInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppSubStoreInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("diskFreeThresholdMB");
        list.add("diskFreeWarningThreshholdMB");
        list.add("accessPath");
        return list;
    }

    public interface Fields
    {
        String DISK_FREE_THRESHOLD_MB = "diskFreeThresholdMB";
        String DISK_FREE_WARNING_THRESHHOLD_MB = "diskFreeWarningThreshholdMB";
        String ACCESS_PATH = "accessPath";
    }

}
