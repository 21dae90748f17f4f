package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAutoUpdateResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected StoreAutoUpdateDetail detail = null;

    public StoreAutoUpdateResp()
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

    public StoreAutoUpdateResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public StoreAutoUpdateDetail getDetail(boolean init)
    {
        if(init)
        {
            return this.getDetail();
        }
        return this.detail;
    }
    public StoreAutoUpdateDetail getDetail()
    {
        if(this.detail == null)
        {
            this.detail = new StoreAutoUpdateDetail();
        }
        return this.detail;
    }

    public StoreAutoUpdateResp setDetail(StoreAutoUpdateDetail detail)
    {
        this.detail = detail;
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
    public StoreAutoUpdateResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAutoUpdateResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAutoUpdateResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("detail");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String DETAIL = "detail";
    }

}
