package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCDownloadAuditReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String server = null;
    protected String client = null;
    protected String filePath = null;
    protected Integer packageId = null;
    protected Integer platformId = null;
    protected String packageDownloadType = null;
    protected CommCell commCell = null;
    protected OperatingUser operatingUser = null;
    protected String applicationName = null;

    public DCDownloadAuditReq()
    {
    }

    public String getServer(boolean init)
    {
        if(init)
        {
            return this.getServer();
        }
        return this.server;
    }
    public String getServer()
    {
        if(this.server == null)
        {
            this.server = "";
        }
        return this.server;
    }

    public DCDownloadAuditReq setServer(String server)
    {
        this.server = server;
        return this;
    }

    public String getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public String getClient()
    {
        if(this.client == null)
        {
            this.client = "";
        }
        return this.client;
    }

    public DCDownloadAuditReq setClient(String client)
    {
        this.client = client;
        return this;
    }

    public String getFilePath(boolean init)
    {
        if(init)
        {
            return this.getFilePath();
        }
        return this.filePath;
    }
    public String getFilePath()
    {
        if(this.filePath == null)
        {
            this.filePath = "";
        }
        return this.filePath;
    }

    public DCDownloadAuditReq setFilePath(String filePath)
    {
        this.filePath = filePath;
        return this;
    }

    public Integer getPackageId(boolean init)
    {
        if(init)
        {
            return this.getPackageId();
        }
        return this.packageId;
    }
    public Integer getPackageId()
    {
        if(this.packageId == null)
        {
            this.packageId = 0;
        }
        return this.packageId;
    }

    public DCDownloadAuditReq setPackageId(Integer packageId)
    {
        this.packageId = packageId;
        return this;
    }

    public Integer getPlatformId(boolean init)
    {
        if(init)
        {
            return this.getPlatformId();
        }
        return this.platformId;
    }
    public Integer getPlatformId()
    {
        if(this.platformId == null)
        {
            this.platformId = 0;
        }
        return this.platformId;
    }

    public DCDownloadAuditReq setPlatformId(Integer platformId)
    {
        this.platformId = platformId;
        return this;
    }

    public String getPackageDownloadType(boolean init)
    {
        if(init)
        {
            return this.getPackageDownloadType();
        }
        return this.packageDownloadType;
    }
    public String getPackageDownloadType()
    {
        if(this.packageDownloadType == null)
        {
            this.packageDownloadType = "";
        }
        return this.packageDownloadType;
    }

    public DCDownloadAuditReq setPackageDownloadType(String packageDownloadType)
    {
        this.packageDownloadType = packageDownloadType;
        return this;
    }

    public CommCell getCommCell(boolean init)
    {
        if(init)
        {
            return this.getCommCell();
        }
        return this.commCell;
    }
    public CommCell getCommCell()
    {
        if(this.commCell == null)
        {
            this.commCell = new CommCell();
        }
        return this.commCell;
    }

    public DCDownloadAuditReq setCommCell(CommCell commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public OperatingUser getOperatingUser(boolean init)
    {
        if(init)
        {
            return this.getOperatingUser();
        }
        return this.operatingUser;
    }
    public OperatingUser getOperatingUser()
    {
        if(this.operatingUser == null)
        {
            this.operatingUser = new OperatingUser();
        }
        return this.operatingUser;
    }

    public DCDownloadAuditReq setOperatingUser(OperatingUser operatingUser)
    {
        this.operatingUser = operatingUser;
        return this;
    }

    public String getApplicationName(boolean init)
    {
        if(init)
        {
            return this.getApplicationName();
        }
        return this.applicationName;
    }
    public String getApplicationName()
    {
        if(this.applicationName == null)
        {
            this.applicationName = "";
        }
        return this.applicationName;
    }

    public DCDownloadAuditReq setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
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
    public DCDownloadAuditReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCDownloadAuditReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCDownloadAuditReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("server");
        list.add("client");
        list.add("filePath");
        list.add("packageId");
        list.add("platformId");
        list.add("packageDownloadType");
        list.add("commCell");
        list.add("operatingUser");
        list.add("applicationName");
        return list;
    }

    public interface Fields
    {
        String SERVER = "server";
        String CLIENT = "client";
        String FILE_PATH = "filePath";
        String PACKAGE_ID = "packageId";
        String PLATFORM_ID = "platformId";
        String PACKAGE_DOWNLOAD_TYPE = "packageDownloadType";
        String COMM_CELL = "commCell";
        String OPERATING_USER = "operatingUser";
        String APPLICATION_NAME = "applicationName";
    }

}
