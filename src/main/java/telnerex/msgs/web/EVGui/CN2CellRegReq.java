package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2CellRegReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CN2CommcellInfo commcell = null;

    public CN2CellRegReq()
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

    public CN2CellRegReq setCommcell(CN2CommcellInfo commcell)
    {
        this.commcell = commcell;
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
    public CN2CellRegReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2CellRegReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2CellRegReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcell");
        return list;
    }

    public interface Fields
    {
        String COMMCELL = "commcell";
    }

}
