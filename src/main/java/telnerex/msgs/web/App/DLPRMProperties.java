package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DLPRMProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean dlpRmNow = null;
    protected Boolean enableRmDLP = null;
    protected List<String> dlpRmContents = null;
    protected List<String> dlpRmFilters = null;

    public DLPRMProperties()
    {
    }

    public Boolean getDlpRmNow(boolean init)
    {
        if(init)
        {
            return this.getDlpRmNow();
        }
        return this.dlpRmNow;
    }
    public Boolean getDlpRmNow()
    {
        if(this.dlpRmNow == null)
        {
            this.dlpRmNow = false;
        }
        return this.dlpRmNow;
    }

    public DLPRMProperties setDlpRmNow(Boolean dlpRmNow)
    {
        this.dlpRmNow = dlpRmNow;
        return this;
    }

    public Boolean getEnableRmDLP(boolean init)
    {
        if(init)
        {
            return this.getEnableRmDLP();
        }
        return this.enableRmDLP;
    }
    public Boolean getEnableRmDLP()
    {
        if(this.enableRmDLP == null)
        {
            this.enableRmDLP = false;
        }
        return this.enableRmDLP;
    }

    public DLPRMProperties setEnableRmDLP(Boolean enableRmDLP)
    {
        this.enableRmDLP = enableRmDLP;
        return this;
    }

    public List<String> getDlpRmContents(boolean init)
    {
        if(init)
        {
            return this.getDlpRmContents();
        }
        return this.dlpRmContents;
    }
    public List<String> getDlpRmContents()
    {
        if(this.dlpRmContents == null)
        {
            this.dlpRmContents = new ArrayList<String>();
        }
        return this.dlpRmContents;
    }

    public DLPRMProperties setDlpRmContents(List<String> dlpRmContents)
    {
        this.dlpRmContents = dlpRmContents;
        return this;
    }

    public List<String> getDlpRmFilters(boolean init)
    {
        if(init)
        {
            return this.getDlpRmFilters();
        }
        return this.dlpRmFilters;
    }
    public List<String> getDlpRmFilters()
    {
        if(this.dlpRmFilters == null)
        {
            this.dlpRmFilters = new ArrayList<String>();
        }
        return this.dlpRmFilters;
    }

    public DLPRMProperties setDlpRmFilters(List<String> dlpRmFilters)
    {
        this.dlpRmFilters = dlpRmFilters;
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
    public DLPRMProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DLPRMProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DLPRMProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dlpRmNow");
        list.add("enableRmDLP");
        list.add("dlpRmContents");
        list.add("dlpRmFilters");
        return list;
    }

    public interface Fields
    {
        String DLP_RM_NOW = "dlpRmNow";
        String ENABLE_RM_DLP = "enableRmDLP";
        String DLP_RM_CONTENTS = "dlpRmContents";
        String DLP_RM_FILTERS = "dlpRmFilters";
    }

}
