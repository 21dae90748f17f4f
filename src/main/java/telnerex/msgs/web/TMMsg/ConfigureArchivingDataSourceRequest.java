package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.ArchiverDataSource;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigureArchivingDataSourceRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Pattern schedule = null;
    protected ClientEntity indexingServer = null;
    protected Boolean runAnalyticsJobNow = null;
    protected ArchiverDataSource dataSource = null;

    public ConfigureArchivingDataSourceRequest()
    {
    }

    public Pattern getSchedule(boolean init)
    {
        if(init)
        {
            return this.getSchedule();
        }
        return this.schedule;
    }
    public Pattern getSchedule()
    {
        if(this.schedule == null)
        {
            this.schedule = new Pattern();
        }
        return this.schedule;
    }

    public ConfigureArchivingDataSourceRequest setSchedule(Pattern schedule)
    {
        this.schedule = schedule;
        return this;
    }

    public ClientEntity getIndexingServer(boolean init)
    {
        if(init)
        {
            return this.getIndexingServer();
        }
        return this.indexingServer;
    }
    public ClientEntity getIndexingServer()
    {
        if(this.indexingServer == null)
        {
            this.indexingServer = new ClientEntity();
        }
        return this.indexingServer;
    }

    public ConfigureArchivingDataSourceRequest setIndexingServer(ClientEntity indexingServer)
    {
        this.indexingServer = indexingServer;
        return this;
    }

    public Boolean getRunAnalyticsJobNow(boolean init)
    {
        if(init)
        {
            return this.getRunAnalyticsJobNow();
        }
        return this.runAnalyticsJobNow;
    }
    public Boolean getRunAnalyticsJobNow()
    {
        if(this.runAnalyticsJobNow == null)
        {
            this.runAnalyticsJobNow = false;
        }
        return this.runAnalyticsJobNow;
    }

    public ConfigureArchivingDataSourceRequest setRunAnalyticsJobNow(Boolean runAnalyticsJobNow)
    {
        this.runAnalyticsJobNow = runAnalyticsJobNow;
        return this;
    }

    public ArchiverDataSource getDataSource(boolean init)
    {
        if(init)
        {
            return this.getDataSource();
        }
        return this.dataSource;
    }
    public ArchiverDataSource getDataSource()
    {
        if(this.dataSource == null)
        {
            this.dataSource = new ArchiverDataSource();
        }
        return this.dataSource;
    }

    public ConfigureArchivingDataSourceRequest setDataSource(ArchiverDataSource dataSource)
    {
        this.dataSource = dataSource;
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
    public ConfigureArchivingDataSourceRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigureArchivingDataSourceRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigureArchivingDataSourceRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("schedule");
        list.add("indexingServer");
        list.add("runAnalyticsJobNow");
        list.add("dataSource");
        return list;
    }

    public interface Fields
    {
        String SCHEDULE = "schedule";
        String INDEXING_SERVER = "indexingServer";
        String RUN_ANALYTICS_JOB_NOW = "runAnalyticsJobNow";
        String DATA_SOURCE = "dataSource";
    }

}
