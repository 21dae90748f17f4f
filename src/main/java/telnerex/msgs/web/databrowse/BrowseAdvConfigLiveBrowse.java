package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvConfigLiveBrowse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity mountMa = null;
    protected Boolean useISCSIMount = null;

    public BrowseAdvConfigLiveBrowse()
    {
    }

    public ClientEntity getMountMa(boolean init)
    {
        if(init)
        {
            return this.getMountMa();
        }
        return this.mountMa;
    }
    public ClientEntity getMountMa()
    {
        if(this.mountMa == null)
        {
            this.mountMa = new ClientEntity();
        }
        return this.mountMa;
    }

    public BrowseAdvConfigLiveBrowse setMountMa(ClientEntity mountMa)
    {
        this.mountMa = mountMa;
        return this;
    }

    public Boolean getUseISCSIMount(boolean init)
    {
        if(init)
        {
            return this.getUseISCSIMount();
        }
        return this.useISCSIMount;
    }
    public Boolean getUseISCSIMount()
    {
        if(this.useISCSIMount == null)
        {
            this.useISCSIMount = false;
        }
        return this.useISCSIMount;
    }

    public BrowseAdvConfigLiveBrowse setUseISCSIMount(Boolean useISCSIMount)
    {
        this.useISCSIMount = useISCSIMount;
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
    public BrowseAdvConfigLiveBrowse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvConfigLiveBrowse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvConfigLiveBrowse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mountMa");
        list.add("useISCSIMount");
        return list;
    }

    public interface Fields
    {
        String MOUNT_MA = "mountMa";
        String USE_ISCSI_MOUNT = "useISCSIMount";
    }

}
