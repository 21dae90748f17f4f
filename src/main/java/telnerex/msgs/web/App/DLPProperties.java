package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DLPProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enableDLP = null;
    protected Boolean dlpEnableClientKeys = null;
    protected List<String> dlpContents = null;
    protected List<String> dlpFilters = null;
    protected Boolean dlpStolen = null;
    protected DLPRMProperties dlpRMProperties = null;

    public DLPProperties()
    {
    }

    public Boolean getEnableDLP(boolean init)
    {
        if(init)
        {
            return this.getEnableDLP();
        }
        return this.enableDLP;
    }
    public Boolean getEnableDLP()
    {
        if(this.enableDLP == null)
        {
            this.enableDLP = false;
        }
        return this.enableDLP;
    }

    public DLPProperties setEnableDLP(Boolean enableDLP)
    {
        this.enableDLP = enableDLP;
        return this;
    }

    public Boolean getDlpEnableClientKeys(boolean init)
    {
        if(init)
        {
            return this.getDlpEnableClientKeys();
        }
        return this.dlpEnableClientKeys;
    }
    public Boolean getDlpEnableClientKeys()
    {
        if(this.dlpEnableClientKeys == null)
        {
            this.dlpEnableClientKeys = false;
        }
        return this.dlpEnableClientKeys;
    }

    public DLPProperties setDlpEnableClientKeys(Boolean dlpEnableClientKeys)
    {
        this.dlpEnableClientKeys = dlpEnableClientKeys;
        return this;
    }

    public List<String> getDlpContents(boolean init)
    {
        if(init)
        {
            return this.getDlpContents();
        }
        return this.dlpContents;
    }
    public List<String> getDlpContents()
    {
        if(this.dlpContents == null)
        {
            this.dlpContents = new ArrayList<String>();
        }
        return this.dlpContents;
    }

    public DLPProperties setDlpContents(List<String> dlpContents)
    {
        this.dlpContents = dlpContents;
        return this;
    }

    public List<String> getDlpFilters(boolean init)
    {
        if(init)
        {
            return this.getDlpFilters();
        }
        return this.dlpFilters;
    }
    public List<String> getDlpFilters()
    {
        if(this.dlpFilters == null)
        {
            this.dlpFilters = new ArrayList<String>();
        }
        return this.dlpFilters;
    }

    public DLPProperties setDlpFilters(List<String> dlpFilters)
    {
        this.dlpFilters = dlpFilters;
        return this;
    }

    public Boolean getDlpStolen(boolean init)
    {
        if(init)
        {
            return this.getDlpStolen();
        }
        return this.dlpStolen;
    }
    public Boolean getDlpStolen()
    {
        if(this.dlpStolen == null)
        {
            this.dlpStolen = false;
        }
        return this.dlpStolen;
    }

    public DLPProperties setDlpStolen(Boolean dlpStolen)
    {
        this.dlpStolen = dlpStolen;
        return this;
    }

    public DLPRMProperties getDlpRMProperties(boolean init)
    {
        if(init)
        {
            return this.getDlpRMProperties();
        }
        return this.dlpRMProperties;
    }
    public DLPRMProperties getDlpRMProperties()
    {
        if(this.dlpRMProperties == null)
        {
            this.dlpRMProperties = new DLPRMProperties();
        }
        return this.dlpRMProperties;
    }

    public DLPProperties setDlpRMProperties(DLPRMProperties dlpRMProperties)
    {
        this.dlpRMProperties = dlpRMProperties;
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
    public DLPProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DLPProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DLPProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableDLP");
        list.add("dlpEnableClientKeys");
        list.add("dlpContents");
        list.add("dlpFilters");
        list.add("dlpStolen");
        list.add("dlpRMProperties");
        return list;
    }

    public interface Fields
    {
        String ENABLE_DLP = "enableDLP";
        String DLP_ENABLE_CLIENT_KEYS = "dlpEnableClientKeys";
        String DLP_CONTENTS = "dlpContents";
        String DLP_FILTERS = "dlpFilters";
        String DLP_STOLEN = "dlpStolen";
        String DLP_RM_PROPERTIES = "dlpRMProperties";
    }

}
