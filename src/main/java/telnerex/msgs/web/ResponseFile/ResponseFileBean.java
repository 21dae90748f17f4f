package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseFileBean
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected HardwareConfig hwconfig = null;
    protected Csinfo csinfo = null;
    protected List<ClientInfo> clients = null;
    protected CVDate dataBrowseTime = null;
    protected Integer copyPrecedence = null;
    protected NetworkConfig netconfig = null;
    protected TroubleShootOptions troubleShootOptions = null;
    protected Boolean autoReboot = null;

    public ResponseFileBean()
    {
    }

    public HardwareConfig getHwconfig(boolean init)
    {
        if(init)
        {
            return this.getHwconfig();
        }
        return this.hwconfig;
    }
    public HardwareConfig getHwconfig()
    {
        if(this.hwconfig == null)
        {
            this.hwconfig = new HardwareConfig();
        }
        return this.hwconfig;
    }

    public ResponseFileBean setHwconfig(HardwareConfig hwconfig)
    {
        this.hwconfig = hwconfig;
        return this;
    }

    public Csinfo getCsinfo(boolean init)
    {
        if(init)
        {
            return this.getCsinfo();
        }
        return this.csinfo;
    }
    public Csinfo getCsinfo()
    {
        if(this.csinfo == null)
        {
            this.csinfo = new Csinfo();
        }
        return this.csinfo;
    }

    public ResponseFileBean setCsinfo(Csinfo csinfo)
    {
        this.csinfo = csinfo;
        return this;
    }

    public List<ClientInfo> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<ClientInfo> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<ClientInfo>();
        }
        return this.clients;
    }

    public ResponseFileBean setClients(List<ClientInfo> clients)
    {
        this.clients = clients;
        return this;
    }

    public CVDate getDataBrowseTime(boolean init)
    {
        if(init)
        {
            return this.getDataBrowseTime();
        }
        return this.dataBrowseTime;
    }
    public CVDate getDataBrowseTime()
    {
        if(this.dataBrowseTime == null)
        {
            this.dataBrowseTime = new CVDate();
        }
        return this.dataBrowseTime;
    }

    public ResponseFileBean setDataBrowseTime(CVDate dataBrowseTime)
    {
        this.dataBrowseTime = dataBrowseTime;
        return this;
    }

    public Integer getCopyPrecedence(boolean init)
    {
        if(init)
        {
            return this.getCopyPrecedence();
        }
        return this.copyPrecedence;
    }
    public Integer getCopyPrecedence()
    {
        if(this.copyPrecedence == null)
        {
            this.copyPrecedence = 0;
        }
        return this.copyPrecedence;
    }

    public ResponseFileBean setCopyPrecedence(Integer copyPrecedence)
    {
        this.copyPrecedence = copyPrecedence;
        return this;
    }

    public NetworkConfig getNetconfig(boolean init)
    {
        if(init)
        {
            return this.getNetconfig();
        }
        return this.netconfig;
    }
    public NetworkConfig getNetconfig()
    {
        if(this.netconfig == null)
        {
            this.netconfig = new NetworkConfig();
        }
        return this.netconfig;
    }

    public ResponseFileBean setNetconfig(NetworkConfig netconfig)
    {
        this.netconfig = netconfig;
        return this;
    }

    public TroubleShootOptions getTroubleShootOptions(boolean init)
    {
        if(init)
        {
            return this.getTroubleShootOptions();
        }
        return this.troubleShootOptions;
    }
    public TroubleShootOptions getTroubleShootOptions()
    {
        if(this.troubleShootOptions == null)
        {
            this.troubleShootOptions = new TroubleShootOptions();
        }
        return this.troubleShootOptions;
    }

    public ResponseFileBean setTroubleShootOptions(TroubleShootOptions troubleShootOptions)
    {
        this.troubleShootOptions = troubleShootOptions;
        return this;
    }

    public Boolean getAutoReboot(boolean init)
    {
        if(init)
        {
            return this.getAutoReboot();
        }
        return this.autoReboot;
    }
    public Boolean getAutoReboot()
    {
        if(this.autoReboot == null)
        {
            this.autoReboot = false;
        }
        return this.autoReboot;
    }

    public ResponseFileBean setAutoReboot(Boolean autoReboot)
    {
        this.autoReboot = autoReboot;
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
    public ResponseFileBean setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ResponseFileBean addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ResponseFileBean addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hwconfig");
        list.add("csinfo");
        list.add("clients");
        list.add("dataBrowseTime");
        list.add("copyPrecedence");
        list.add("netconfig");
        list.add("troubleShootOptions");
        list.add("autoReboot");
        return list;
    }

    public interface Fields
    {
        String HWCONFIG = "hwconfig";
        String CSINFO = "csinfo";
        String CLIENTS = "clients";
        String DATA_BROWSE_TIME = "dataBrowseTime";
        String COPY_PRECEDENCE = "copyPrecedence";
        String NETCONFIG = "netconfig";
        String TROUBLE_SHOOT_OPTIONS = "troubleShootOptions";
        String AUTO_REBOOT = "autoReboot";
    }

}
