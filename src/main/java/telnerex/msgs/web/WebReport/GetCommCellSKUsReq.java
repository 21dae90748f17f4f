package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.CommCellEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommCellSKUsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellEntity commcell = null;

    public GetCommCellSKUsReq()
    {
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CommCellEntity getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    public GetCommCellSKUsReq setCommcell(CommCellEntity commcell)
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
    public GetCommCellSKUsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommCellSKUsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommCellSKUsReq addMetaInfo( String name, String val )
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
