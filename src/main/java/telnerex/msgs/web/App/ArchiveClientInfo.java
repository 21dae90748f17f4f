package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiveClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer dataSourceId = null;
    protected String dataSourceList = null;
    protected Integer clientId = null;

    public ArchiveClientInfo()
    {
    }

    public Integer getDataSourceId(boolean init)
    {
        if(init)
        {
            return this.getDataSourceId();
        }
        return this.dataSourceId;
    }
    public Integer getDataSourceId()
    {
        if(this.dataSourceId == null)
        {
            this.dataSourceId = 0;
        }
        return this.dataSourceId;
    }

    public ArchiveClientInfo setDataSourceId(Integer dataSourceId)
    {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getDataSourceList(boolean init)
    {
        if(init)
        {
            return this.getDataSourceList();
        }
        return this.dataSourceList;
    }
    public String getDataSourceList()
    {
        if(this.dataSourceList == null)
        {
            this.dataSourceList = "";
        }
        return this.dataSourceList;
    }

    public ArchiveClientInfo setDataSourceList(String dataSourceList)
    {
        this.dataSourceList = dataSourceList;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public ArchiveClientInfo setClientId(Integer clientId)
    {
        this.clientId = clientId;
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
    public ArchiveClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArchiveClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArchiveClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSourceId");
        list.add("dataSourceList");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String DATA_SOURCE_ID = "dataSourceId";
        String DATA_SOURCE_LIST = "dataSourceList";
        String CLIENT_ID = "clientId";
    }

}
