package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2CommcellInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected byte[] adminPwd = null;
    protected String adminUsr = null;
    protected String ccClientName = null;
    protected String interfaceName = null;
    protected Boolean isGlobalIDPCommcell = null;
    protected Boolean isGlobalWebConsoleConfigured = null;
    protected CommCellEntity commCell = null;
    protected Boolean isRegisteredForRouting = null;
    protected Integer ccClientId = null;
    protected Boolean enableDataCollection = null;

    public CN2CommcellInfo()
    {
    }

    public byte[] getAdminPwd(boolean init)
    {
        if(init)
        {
            return this.getAdminPwd();
        }
        return this.adminPwd;
    }
    public byte[] getAdminPwd()
    {
        return this.adminPwd;
    }

    public CN2CommcellInfo setAdminPwd(byte[] adminPwd)
    {
        this.adminPwd = adminPwd;
        return this;
    }

    public String getAdminUsr(boolean init)
    {
        if(init)
        {
            return this.getAdminUsr();
        }
        return this.adminUsr;
    }
    public String getAdminUsr()
    {
        if(this.adminUsr == null)
        {
            this.adminUsr = "";
        }
        return this.adminUsr;
    }

    public CN2CommcellInfo setAdminUsr(String adminUsr)
    {
        this.adminUsr = adminUsr;
        return this;
    }

    public String getCcClientName(boolean init)
    {
        if(init)
        {
            return this.getCcClientName();
        }
        return this.ccClientName;
    }
    public String getCcClientName()
    {
        if(this.ccClientName == null)
        {
            this.ccClientName = "";
        }
        return this.ccClientName;
    }

    public CN2CommcellInfo setCcClientName(String ccClientName)
    {
        this.ccClientName = ccClientName;
        return this;
    }

    public String getInterfaceName(boolean init)
    {
        if(init)
        {
            return this.getInterfaceName();
        }
        return this.interfaceName;
    }
    public String getInterfaceName()
    {
        if(this.interfaceName == null)
        {
            this.interfaceName = "";
        }
        return this.interfaceName;
    }

    public CN2CommcellInfo setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
        return this;
    }

    public Boolean getIsGlobalIDPCommcell(boolean init)
    {
        if(init)
        {
            return this.getIsGlobalIDPCommcell();
        }
        return this.isGlobalIDPCommcell;
    }
    public Boolean getIsGlobalIDPCommcell()
    {
        if(this.isGlobalIDPCommcell == null)
        {
            this.isGlobalIDPCommcell = false;
        }
        return this.isGlobalIDPCommcell;
    }

    public CN2CommcellInfo setIsGlobalIDPCommcell(Boolean isGlobalIDPCommcell)
    {
        this.isGlobalIDPCommcell = isGlobalIDPCommcell;
        return this;
    }

    public Boolean getIsGlobalWebConsoleConfigured(boolean init)
    {
        if(init)
        {
            return this.getIsGlobalWebConsoleConfigured();
        }
        return this.isGlobalWebConsoleConfigured;
    }
    public Boolean getIsGlobalWebConsoleConfigured()
    {
        if(this.isGlobalWebConsoleConfigured == null)
        {
            this.isGlobalWebConsoleConfigured = false;
        }
        return this.isGlobalWebConsoleConfigured;
    }

    public CN2CommcellInfo setIsGlobalWebConsoleConfigured(Boolean isGlobalWebConsoleConfigured)
    {
        this.isGlobalWebConsoleConfigured = isGlobalWebConsoleConfigured;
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

    public CN2CommcellInfo setCommCell(CommCellEntity commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public Boolean getIsRegisteredForRouting(boolean init)
    {
        if(init)
        {
            return this.getIsRegisteredForRouting();
        }
        return this.isRegisteredForRouting;
    }
    public Boolean getIsRegisteredForRouting()
    {
        if(this.isRegisteredForRouting == null)
        {
            this.isRegisteredForRouting = false;
        }
        return this.isRegisteredForRouting;
    }

    public CN2CommcellInfo setIsRegisteredForRouting(Boolean isRegisteredForRouting)
    {
        this.isRegisteredForRouting = isRegisteredForRouting;
        return this;
    }

    public Integer getCcClientId(boolean init)
    {
        if(init)
        {
            return this.getCcClientId();
        }
        return this.ccClientId;
    }
    public Integer getCcClientId()
    {
        if(this.ccClientId == null)
        {
            this.ccClientId = 0;
        }
        return this.ccClientId;
    }

    public CN2CommcellInfo setCcClientId(Integer ccClientId)
    {
        this.ccClientId = ccClientId;
        return this;
    }

    public Boolean getEnableDataCollection(boolean init)
    {
        if(init)
        {
            return this.getEnableDataCollection();
        }
        return this.enableDataCollection;
    }
    public Boolean getEnableDataCollection()
    {
        if(this.enableDataCollection == null)
        {
            this.enableDataCollection = false;
        }
        return this.enableDataCollection;
    }

    public CN2CommcellInfo setEnableDataCollection(Boolean enableDataCollection)
    {
        this.enableDataCollection = enableDataCollection;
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
    public CN2CommcellInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2CommcellInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2CommcellInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adminPwd");
        list.add("adminUsr");
        list.add("ccClientName");
        list.add("interfaceName");
        list.add("isGlobalIDPCommcell");
        list.add("isGlobalWebConsoleConfigured");
        list.add("commCell");
        list.add("isRegisteredForRouting");
        list.add("ccClientId");
        list.add("enableDataCollection");
        return list;
    }

    public interface Fields
    {
        String ADMIN_PWD = "adminPwd";
        String ADMIN_USR = "adminUsr";
        String CC_CLIENT_NAME = "ccClientName";
        String INTERFACE_NAME = "interfaceName";
        String IS_GLOBAL_IDP_COMMCELL = "isGlobalIDPCommcell";
        String IS_GLOBAL_WEB_CONSOLE_CONFIGURED = "isGlobalWebConsoleConfigured";
        String COMM_CELL = "commCell";
        String IS_REGISTERED_FOR_ROUTING = "isRegisteredForRouting";
        String CC_CLIENT_ID = "ccClientId";
        String ENABLE_DATA_COLLECTION = "enableDataCollection";
    }

}
