package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Client
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FilePath jobResulsDir = null;
    protected OsInfo osInfo = null;
    protected ClientEntity clientEntity = null;
    protected String displayName = null;
    protected List<IDAInfo> idaList = null;

    public Client()
    {
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public Client setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public Client setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public List<IDAInfo> getIdaList(boolean init)
    {
        if(init)
        {
            return this.getIdaList();
        }
        return this.idaList;
    }
    public List<IDAInfo> getIdaList()
    {
        if(this.idaList == null)
        {
            this.idaList = new ArrayList<IDAInfo>();
        }
        return this.idaList;
    }

    public Client setIdaList(List<IDAInfo> idaList)
    {
        this.idaList = idaList;
        return this;
    }

    public OsInfo getOsInfo(boolean init)
    {
        if(init)
        {
            return this.getOsInfo();
        }
        return this.osInfo;
    }
    public OsInfo getOsInfo()
    {
        if(this.osInfo == null)
        {
            this.osInfo = new OsInfo();
        }
        return this.osInfo;
    }

    public Client setOsInfo(OsInfo osInfo)
    {
        this.osInfo = osInfo;
        return this;
    }

    public FilePath getJobResulsDir(boolean init)
    {
        if(init)
        {
            return this.getJobResulsDir();
        }
        return this.jobResulsDir;
    }
    public FilePath getJobResulsDir()
    {
        if(this.jobResulsDir == null)
        {
            this.jobResulsDir = new FilePath();
        }
        return this.jobResulsDir;
    }

    public Client setJobResulsDir(FilePath jobResulsDir)
    {
        this.jobResulsDir = jobResulsDir;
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
    public Client setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Client addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Client addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientEntity");
        list.add("displayName");
        list.add("idaList");
        list.add("osInfo");
        list.add("jobResulsDir");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ENTITY = "clientEntity";
        String DISPLAY_NAME = "displayName";
        String IDA_LIST = "idaList";
    }

}
