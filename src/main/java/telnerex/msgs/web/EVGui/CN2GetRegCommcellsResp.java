package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2GetRegCommcellsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CN2CommcellInfo> commcellsList = null;

    public CN2GetRegCommcellsResp()
    {
    }

    public List<CN2CommcellInfo> getCommcellsList(boolean init)
    {
        if(init)
        {
            return this.getCommcellsList();
        }
        return this.commcellsList;
    }
    public List<CN2CommcellInfo> getCommcellsList()
    {
        if(this.commcellsList == null)
        {
            this.commcellsList = new ArrayList<CN2CommcellInfo>();
        }
        return this.commcellsList;
    }

    public CN2GetRegCommcellsResp setCommcellsList(List<CN2CommcellInfo> commcellsList)
    {
        this.commcellsList = commcellsList;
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
    public CN2GetRegCommcellsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2GetRegCommcellsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2GetRegCommcellsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcellsList");
        return list;
    }

    public interface Fields
    {
        String COMMCELLS_LIST = "commcellsList";
    }

}
