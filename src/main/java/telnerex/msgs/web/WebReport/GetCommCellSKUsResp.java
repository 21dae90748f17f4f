package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.App.GenericResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommCellSKUsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected List<CommCellSKU> skus = null;

    public GetCommCellSKUsResp()
    {
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public GetCommCellSKUsResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public List<CommCellSKU> getSkus(boolean init)
    {
        if(init)
        {
            return this.getSkus();
        }
        return this.skus;
    }
    public List<CommCellSKU> getSkus()
    {
        if(this.skus == null)
        {
            this.skus = new ArrayList<CommCellSKU>();
        }
        return this.skus;
    }

    public GetCommCellSKUsResp setSkus(List<CommCellSKU> skus)
    {
        this.skus = skus;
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
    public GetCommCellSKUsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommCellSKUsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommCellSKUsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("skus");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String SKUS = "skus";
    }

}
