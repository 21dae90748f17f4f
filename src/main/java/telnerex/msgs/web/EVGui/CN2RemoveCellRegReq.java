package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2RemoveCellRegReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CN2CommcellInfo commcell = null;
    protected Boolean forceUnregister = null;

    public CN2RemoveCellRegReq()
    {
    }

    public CN2CommcellInfo getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CN2CommcellInfo getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CN2CommcellInfo();
        }
        return this.commcell;
    }

    public CN2RemoveCellRegReq setCommcell(CN2CommcellInfo commcell)
    {
        this.commcell = commcell;
        return this;
    }

    public Boolean getForceUnregister(boolean init)
    {
        if(init)
        {
            return this.getForceUnregister();
        }
        return this.forceUnregister;
    }
    public Boolean getForceUnregister()
    {
        if(this.forceUnregister == null)
        {
            this.forceUnregister = false;
        }
        return this.forceUnregister;
    }

    public CN2RemoveCellRegReq setForceUnregister(Boolean forceUnregister)
    {
        this.forceUnregister = forceUnregister;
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
    public CN2RemoveCellRegReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2RemoveCellRegReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2RemoveCellRegReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcell");
        list.add("forceUnregister");
        return list;
    }

    public interface Fields
    {
        String COMMCELL = "commcell";
        String FORCE_UNREGISTER = "forceUnregister";
    }

}
