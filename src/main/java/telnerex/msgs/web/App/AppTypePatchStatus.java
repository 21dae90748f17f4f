package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppTypePatchStatus
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PackageInfo packageInfo = null;
    protected Integer isBaseLineDeltaSP = null;
    protected String baselineUpdates = null;
    protected BaselineStatus baselineStatus = null;

    public AppTypePatchStatus()
    {
    }

    public PackageInfo getPackageInfo(boolean init)
    {
        if(init)
        {
            return this.getPackageInfo();
        }
        return this.packageInfo;
    }
    public PackageInfo getPackageInfo()
    {
        if(this.packageInfo == null)
        {
            this.packageInfo = new PackageInfo();
        }
        return this.packageInfo;
    }

    public AppTypePatchStatus setPackageInfo(PackageInfo packageInfo)
    {
        this.packageInfo = packageInfo;
        return this;
    }

    public Integer getIsBaseLineDeltaSP(boolean init)
    {
        if(init)
        {
            return this.getIsBaseLineDeltaSP();
        }
        return this.isBaseLineDeltaSP;
    }
    public Integer getIsBaseLineDeltaSP()
    {
        if(this.isBaseLineDeltaSP == null)
        {
            this.isBaseLineDeltaSP = 0;
        }
        return this.isBaseLineDeltaSP;
    }

    public AppTypePatchStatus setIsBaseLineDeltaSP(Integer isBaseLineDeltaSP)
    {
        this.isBaseLineDeltaSP = isBaseLineDeltaSP;
        return this;
    }

    public String getBaselineUpdates(boolean init)
    {
        if(init)
        {
            return this.getBaselineUpdates();
        }
        return this.baselineUpdates;
    }
    public String getBaselineUpdates()
    {
        if(this.baselineUpdates == null)
        {
            this.baselineUpdates = "";
        }
        return this.baselineUpdates;
    }

    public AppTypePatchStatus setBaselineUpdates(String baselineUpdates)
    {
        this.baselineUpdates = baselineUpdates;
        return this;
    }

    public BaselineStatus getBaselineStatus(boolean init)
    {
        if(init)
        {
            return this.getBaselineStatus();
        }
        return this.baselineStatus;
    }
    public BaselineStatus getBaselineStatus()
    {
        return this.baselineStatus;
    }

    public AppTypePatchStatus setBaselineStatus(BaselineStatus baselineStatus)
    {
        this.baselineStatus = baselineStatus;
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
    public AppTypePatchStatus setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppTypePatchStatus addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppTypePatchStatus addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("packageInfo");
        list.add("isBaseLineDeltaSP");
        list.add("baselineUpdates");
        list.add("baselineStatus");
        return list;
    }

    public interface Fields
    {
        String PACKAGE_INFO = "packageInfo";
        String IS_BASE_LINE_DELTA_SP = "isBaseLineDeltaSP";
        String BASELINE_UPDATES = "baselineUpdates";
        String BASELINE_STATUS = "baselineStatus";
    }

}
