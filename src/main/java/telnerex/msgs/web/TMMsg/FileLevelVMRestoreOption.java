package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileLevelVMRestoreOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword guestUserPassword = null;
    protected UserPassword userPassword = null;
    protected String serverName = null;
    protected String vmGuid = null;
    protected String vmName = null;

    public FileLevelVMRestoreOption()
    {
    }

    public UserPassword getGuestUserPassword(boolean init)
    {
        if(init)
        {
            return this.getGuestUserPassword();
        }
        return this.guestUserPassword;
    }
    public UserPassword getGuestUserPassword()
    {
        if(this.guestUserPassword == null)
        {
            this.guestUserPassword = new UserPassword();
        }
        return this.guestUserPassword;
    }

    public FileLevelVMRestoreOption setGuestUserPassword(UserPassword guestUserPassword)
    {
        this.guestUserPassword = guestUserPassword;
        return this;
    }

    public UserPassword getUserPassword(boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }
    public UserPassword getUserPassword()
    {
        if(this.userPassword == null)
        {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public FileLevelVMRestoreOption setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public String getServerName(boolean init)
    {
        if(init)
        {
            return this.getServerName();
        }
        return this.serverName;
    }
    public String getServerName()
    {
        if(this.serverName == null)
        {
            this.serverName = "";
        }
        return this.serverName;
    }

    public FileLevelVMRestoreOption setServerName(String serverName)
    {
        this.serverName = serverName;
        return this;
    }

    public String getVmGuid(boolean init)
    {
        if(init)
        {
            return this.getVmGuid();
        }
        return this.vmGuid;
    }
    public String getVmGuid()
    {
        if(this.vmGuid == null)
        {
            this.vmGuid = "";
        }
        return this.vmGuid;
    }

    public FileLevelVMRestoreOption setVmGuid(String vmGuid)
    {
        this.vmGuid = vmGuid;
        return this;
    }

    public String getVmName(boolean init)
    {
        if(init)
        {
            return this.getVmName();
        }
        return this.vmName;
    }
    public String getVmName()
    {
        if(this.vmName == null)
        {
            this.vmName = "";
        }
        return this.vmName;
    }

    public FileLevelVMRestoreOption setVmName(String vmName)
    {
        this.vmName = vmName;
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
    public FileLevelVMRestoreOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileLevelVMRestoreOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileLevelVMRestoreOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("guestUserPassword");
        list.add("userPassword");
        list.add("serverName");
        list.add("vmGuid");
        list.add("vmName");
        return list;
    }

    public interface Fields
    {
        String GUEST_USER_PASSWORD = "guestUserPassword";
        String USER_PASSWORD = "userPassword";
        String SERVER_NAME = "serverName";
        String VM_GUID = "vmGuid";
        String VM_NAME = "vmName";
    }

}
