package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.CommCellEntity;

import telnerex.msgs.web.CvEntities.DataSourceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSource
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ConnectionType connectionType = null;
    protected CommCellEntity commCell = null;
    protected DataSourceEntity dataSource = null;
    protected String remoteRegistered = null;
    protected String username = null;
    protected String host = null;
    protected String instance = null;
    protected String databaseName = null;
    protected Integer port = null;
    protected Endpoint endpoint = null;
    protected String description = null;
    protected byte[] password = null;

    public DataSource()
    {
    }

    public ConnectionType getConnectionType(boolean init)
    {
        if(init)
        {
            return this.getConnectionType();
        }
        return this.connectionType;
    }
    public ConnectionType getConnectionType()
    {
        return this.connectionType;
    }

    public DataSource setConnectionType(ConnectionType connectionType)
    {
        this.connectionType = connectionType;
        return this;
    }

    public CommCellEntity getCommCell(boolean init)
    {
        if(init)
        {
            return this.getCommCell();
        }
        return this.commCell;
    }
    public CommCellEntity getCommCell()
    {
        if(this.commCell == null)
        {
            this.commCell = new CommCellEntity();
        }
        return this.commCell;
    }

    public DataSource setCommCell(CommCellEntity commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public DataSourceEntity getDataSource(boolean init)
    {
        if(init)
        {
            return this.getDataSource();
        }
        return this.dataSource;
    }
    public DataSourceEntity getDataSource()
    {
        if(this.dataSource == null)
        {
            this.dataSource = new DataSourceEntity();
        }
        return this.dataSource;
    }

    public DataSource setDataSource(DataSourceEntity dataSource)
    {
        this.dataSource = dataSource;
        return this;
    }

    public String getRemoteRegistered(boolean init)
    {
        if(init)
        {
            return this.getRemoteRegistered();
        }
        return this.remoteRegistered;
    }
    public String getRemoteRegistered()
    {
        if(this.remoteRegistered == null)
        {
            this.remoteRegistered = "";
        }
        return this.remoteRegistered;
    }

    public DataSource setRemoteRegistered(String remoteRegistered)
    {
        this.remoteRegistered = remoteRegistered;
        return this;
    }

    public String getUsername(boolean init)
    {
        if(init)
        {
            return this.getUsername();
        }
        return this.username;
    }
    public String getUsername()
    {
        if(this.username == null)
        {
            this.username = "";
        }
        return this.username;
    }

    public DataSource setUsername(String username)
    {
        this.username = username;
        return this;
    }

    public String getHost(boolean init)
    {
        if(init)
        {
            return this.getHost();
        }
        return this.host;
    }
    public String getHost()
    {
        if(this.host == null)
        {
            this.host = "";
        }
        return this.host;
    }

    public DataSource setHost(String host)
    {
        this.host = host;
        return this;
    }

    public String getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public String getInstance()
    {
        if(this.instance == null)
        {
            this.instance = "";
        }
        return this.instance;
    }

    public DataSource setInstance(String instance)
    {
        this.instance = instance;
        return this;
    }

    public String getDatabaseName(boolean init)
    {
        if(init)
        {
            return this.getDatabaseName();
        }
        return this.databaseName;
    }
    public String getDatabaseName()
    {
        if(this.databaseName == null)
        {
            this.databaseName = "";
        }
        return this.databaseName;
    }

    public DataSource setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
        return this;
    }

    public Integer getPort(boolean init)
    {
        if(init)
        {
            return this.getPort();
        }
        return this.port;
    }
    public Integer getPort()
    {
        if(this.port == null)
        {
            this.port = 0;
        }
        return this.port;
    }

    public DataSource setPort(Integer port)
    {
        this.port = port;
        return this;
    }

    public Endpoint getEndpoint(boolean init)
    {
        if(init)
        {
            return this.getEndpoint();
        }
        return this.endpoint;
    }
    public Endpoint getEndpoint()
    {
        return this.endpoint;
    }

    public DataSource setEndpoint(Endpoint endpoint)
    {
        this.endpoint = endpoint;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public DataSource setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public byte[] getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public byte[] getPassword()
    {
        if(this.password == null)
        {
            this.password = new byte[0];
        }
        return this.password;
    }

    public DataSource setPassword(byte[] password)
    {
        this.password = password;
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
    public DataSource setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSource addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSource addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("connectionType");
        list.add("commCell");
        list.add("dataSource");
        list.add("remoteRegistered");
        list.add("username");
        list.add("host");
        list.add("instance");
        list.add("databaseName");
        list.add("port");
        list.add("endpoint");
        list.add("description");
        list.add("password");
        return list;
    }

    public interface Fields
    {
        String CONNECTION_TYPE = "connectionType";
        String COMM_CELL = "commCell";
        String DATA_SOURCE = "dataSource";
        String REMOTE_REGISTERED = "remoteRegistered";
        String USERNAME = "username";
        String HOST = "host";
        String INSTANCE = "instance";
        String DATABASE_NAME = "databaseName";
        String PORT = "port";
        String ENDPOINT = "endpoint";
        String DESCRIPTION = "description";
        String PASSWORD = "password";
    }

}
