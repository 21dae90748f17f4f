package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageLibraryInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer mediaAgentId = null;
    protected Integer opType = null;
    protected String mountPath = null;
    protected String loginName = null;
    protected byte[] password = null;
    protected String libraryName = null;

    public StorageLibraryInfo()
    {
    }

    public Integer getMediaAgentId(boolean init)
    {
        if(init)
        {
            return this.getMediaAgentId();
        }
        return this.mediaAgentId;
    }
    public Integer getMediaAgentId()
    {
        if(this.mediaAgentId == null)
        {
            this.mediaAgentId = 0;
        }
        return this.mediaAgentId;
    }

    public StorageLibraryInfo setMediaAgentId(Integer mediaAgentId)
    {
        this.mediaAgentId = mediaAgentId;
        return this;
    }

    public Integer getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public Integer getOpType()
    {
        if(this.opType == null)
        {
            this.opType = 0;
        }
        return this.opType;
    }

    public StorageLibraryInfo setOpType(Integer opType)
    {
        this.opType = opType;
        return this;
    }

    public String getMountPath(boolean init)
    {
        if(init)
        {
            return this.getMountPath();
        }
        return this.mountPath;
    }
    public String getMountPath()
    {
        if(this.mountPath == null)
        {
            this.mountPath = "";
        }
        return this.mountPath;
    }

    public StorageLibraryInfo setMountPath(String mountPath)
    {
        this.mountPath = mountPath;
        return this;
    }

    public String getLoginName(boolean init)
    {
        if(init)
        {
            return this.getLoginName();
        }
        return this.loginName;
    }
    public String getLoginName()
    {
        if(this.loginName == null)
        {
            this.loginName = "";
        }
        return this.loginName;
    }

    public StorageLibraryInfo setLoginName(String loginName)
    {
        this.loginName = loginName;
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
        return this.password;
    }

    public StorageLibraryInfo setPassword(byte[] password)
    {
        this.password = password;
        return this;
    }

    public String getLibraryName(boolean init)
    {
        if(init)
        {
            return this.getLibraryName();
        }
        return this.libraryName;
    }
    public String getLibraryName()
    {
        if(this.libraryName == null)
        {
            this.libraryName = "";
        }
        return this.libraryName;
    }

    public StorageLibraryInfo setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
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
    public StorageLibraryInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageLibraryInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageLibraryInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mediaAgentId");
        list.add("opType");
        list.add("mountPath");
        list.add("loginName");
        list.add("password");
        list.add("libraryName");
        return list;
    }

    public interface Fields
    {
        String MEDIA_AGENT_ID = "mediaAgentId";
        String OP_TYPE = "opType";
        String MOUNT_PATH = "mountPath";
        String LOGIN_NAME = "loginName";
        String PASSWORD = "password";
        String LIBRARY_NAME = "libraryName";
    }

}
