package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EDiscoveryClientProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MetricsBackupSet> metricsBackupSetList = null;
    protected EDiscoveryClientInfo EDiscoveryClientInfo = null;

    public EDiscoveryClientProperties()
    {
    }

    public List<MetricsBackupSet> getMetricsBackupSetList(boolean init)
    {
        if(init)
        {
            return this.getMetricsBackupSetList();
        }
        return this.metricsBackupSetList;
    }
    public List<MetricsBackupSet> getMetricsBackupSetList()
    {
        if(this.metricsBackupSetList == null)
        {
            this.metricsBackupSetList = new ArrayList<MetricsBackupSet>();
        }
        return this.metricsBackupSetList;
    }

    public EDiscoveryClientProperties setMetricsBackupSetList(List<MetricsBackupSet> metricsBackupSetList)
    {
        this.metricsBackupSetList = metricsBackupSetList;
        return this;
    }

    public EDiscoveryClientInfo getEDiscoveryClientInfo(boolean init)
    {
        if(init)
        {
            return this.getEDiscoveryClientInfo();
        }
        return this.EDiscoveryClientInfo;
    }
    public EDiscoveryClientInfo getEDiscoveryClientInfo()
    {
        if(this.EDiscoveryClientInfo == null)
        {
            this.EDiscoveryClientInfo = new EDiscoveryClientInfo();
        }
        return this.EDiscoveryClientInfo;
    }

    public EDiscoveryClientProperties setEDiscoveryClientInfo(EDiscoveryClientInfo EDiscoveryClientInfo)
    {
        this.EDiscoveryClientInfo = EDiscoveryClientInfo;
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
    public EDiscoveryClientProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EDiscoveryClientProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EDiscoveryClientProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("metricsBackupSetList");
        list.add("EDiscoveryClientInfo");
        return list;
    }

    public interface Fields
    {
        String METRICS_BACKUP_SET_LIST = "metricsBackupSetList";
        String E_DISCOVERY_CLIENT_INFO = "EDiscoveryClientInfo";
    }

}
