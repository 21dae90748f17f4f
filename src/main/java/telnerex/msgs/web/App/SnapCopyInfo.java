package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SnapShotEngineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapCopyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isSnapBackupEnabled = null;
    protected SnapShotEngineEntity snapToTapeSelectedEngine = null;
    protected Boolean useSeparateProxyForSnapToTape = null;
    protected ClientEntity separateProxyForSnapToTape = null;
    protected TransportModeForVMWare transportModeForVMWare = null;
    protected Boolean applicationAware = null;
    protected UserPassword vmApplicationUser = null;
    protected UserPassword quiesceImpersonateUser = null;

    public SnapCopyInfo()
    {
    }

    public Boolean getIsSnapBackupEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsSnapBackupEnabled();
        }
        return this.isSnapBackupEnabled;
    }
    public Boolean getIsSnapBackupEnabled()
    {
        if(this.isSnapBackupEnabled == null)
        {
            this.isSnapBackupEnabled = false;
        }
        return this.isSnapBackupEnabled;
    }

    public SnapCopyInfo setIsSnapBackupEnabled(Boolean isSnapBackupEnabled)
    {
        this.isSnapBackupEnabled = isSnapBackupEnabled;
        return this;
    }

    public SnapShotEngineEntity getSnapToTapeSelectedEngine(boolean init)
    {
        if(init)
        {
            return this.getSnapToTapeSelectedEngine();
        }
        return this.snapToTapeSelectedEngine;
    }
    public SnapShotEngineEntity getSnapToTapeSelectedEngine()
    {
        if(this.snapToTapeSelectedEngine == null)
        {
            this.snapToTapeSelectedEngine = new SnapShotEngineEntity();
        }
        return this.snapToTapeSelectedEngine;
    }

    public SnapCopyInfo setSnapToTapeSelectedEngine(SnapShotEngineEntity snapToTapeSelectedEngine)
    {
        this.snapToTapeSelectedEngine = snapToTapeSelectedEngine;
        return this;
    }

    public Boolean getUseSeparateProxyForSnapToTape(boolean init)
    {
        if(init)
        {
            return this.getUseSeparateProxyForSnapToTape();
        }
        return this.useSeparateProxyForSnapToTape;
    }
    public Boolean getUseSeparateProxyForSnapToTape()
    {
        if(this.useSeparateProxyForSnapToTape == null)
        {
            this.useSeparateProxyForSnapToTape = false;
        }
        return this.useSeparateProxyForSnapToTape;
    }

    public SnapCopyInfo setUseSeparateProxyForSnapToTape(Boolean useSeparateProxyForSnapToTape)
    {
        this.useSeparateProxyForSnapToTape = useSeparateProxyForSnapToTape;
        return this;
    }

    public ClientEntity getSeparateProxyForSnapToTape(boolean init)
    {
        if(init)
        {
            return this.getSeparateProxyForSnapToTape();
        }
        return this.separateProxyForSnapToTape;
    }
    public ClientEntity getSeparateProxyForSnapToTape()
    {
        if(this.separateProxyForSnapToTape == null)
        {
            this.separateProxyForSnapToTape = new ClientEntity();
        }
        return this.separateProxyForSnapToTape;
    }

    public SnapCopyInfo setSeparateProxyForSnapToTape(ClientEntity separateProxyForSnapToTape)
    {
        this.separateProxyForSnapToTape = separateProxyForSnapToTape;
        return this;
    }

    public TransportModeForVMWare getTransportModeForVMWare(boolean init)
    {
        if(init)
        {
            return this.getTransportModeForVMWare();
        }
        return this.transportModeForVMWare;
    }
    public TransportModeForVMWare getTransportModeForVMWare()
    {
        return this.transportModeForVMWare;
    }

    public SnapCopyInfo setTransportModeForVMWare(TransportModeForVMWare transportModeForVMWare)
    {
        this.transportModeForVMWare = transportModeForVMWare;
        return this;
    }

    public Boolean getApplicationAware(boolean init)
    {
        if(init)
        {
            return this.getApplicationAware();
        }
        return this.applicationAware;
    }
    public Boolean getApplicationAware()
    {
        if(this.applicationAware == null)
        {
            this.applicationAware = false;
        }
        return this.applicationAware;
    }

    public SnapCopyInfo setApplicationAware(Boolean applicationAware)
    {
        this.applicationAware = applicationAware;
        return this;
    }

    public UserPassword getVmApplicationUser(boolean init)
    {
        if(init)
        {
            return this.getVmApplicationUser();
        }
        return this.vmApplicationUser;
    }
    public UserPassword getVmApplicationUser()
    {
        if(this.vmApplicationUser == null)
        {
            this.vmApplicationUser = new UserPassword();
        }
        return this.vmApplicationUser;
    }

    public SnapCopyInfo setVmApplicationUser(UserPassword vmApplicationUser)
    {
        this.vmApplicationUser = vmApplicationUser;
        return this;
    }

    public UserPassword getQuiesceImpersonateUser(boolean init)
    {
        if(init)
        {
            return this.getQuiesceImpersonateUser();
        }
        return this.quiesceImpersonateUser;
    }
    public UserPassword getQuiesceImpersonateUser()
    {
        if(this.quiesceImpersonateUser == null)
        {
            this.quiesceImpersonateUser = new UserPassword();
        }
        return this.quiesceImpersonateUser;
    }

    public SnapCopyInfo setQuiesceImpersonateUser(UserPassword quiesceImpersonateUser)
    {
        this.quiesceImpersonateUser = quiesceImpersonateUser;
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
    public SnapCopyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SnapCopyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SnapCopyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isSnapBackupEnabled");
        list.add("snapToTapeSelectedEngine");
        list.add("useSeparateProxyForSnapToTape");
        list.add("separateProxyForSnapToTape");
        list.add("transportModeForVMWare");
        list.add("applicationAware");
        list.add("vmApplicationUser");
        list.add("quiesceImpersonateUser");
        return list;
    }

    public interface Fields
    {
        String IS_SNAP_BACKUP_ENABLED = "isSnapBackupEnabled";
        String SNAP_TO_TAPE_SELECTED_ENGINE = "snapToTapeSelectedEngine";
        String USE_SEPARATE_PROXY_FOR_SNAP_TO_TAPE = "useSeparateProxyForSnapToTape";
        String SEPARATE_PROXY_FOR_SNAP_TO_TAPE = "separateProxyForSnapToTape";
        String TRANSPORT_MODE_FOR_VM_WARE = "transportModeForVMWare";
        String APPLICATION_AWARE = "applicationAware";
        String VM_APPLICATION_USER = "vmApplicationUser";
        String QUIESCE_IMPERSONATE_USER = "quiesceImpersonateUser";
    }

}
