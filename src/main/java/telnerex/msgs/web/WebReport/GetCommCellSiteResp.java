package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.App.GenericResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommCellSiteResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected String siteCode = null;

    public GetCommCellSiteResp()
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

    public GetCommCellSiteResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public String getSiteCode(boolean init)
    {
        if(init)
        {
            return this.getSiteCode();
        }
        return this.siteCode;
    }
    public String getSiteCode()
    {
        if(this.siteCode == null)
        {
            this.siteCode = "";
        }
        return this.siteCode;
    }

    public GetCommCellSiteResp setSiteCode(String siteCode)
    {
        this.siteCode = siteCode;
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
    public GetCommCellSiteResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommCellSiteResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommCellSiteResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("siteCode");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String SITE_CODE = "siteCode";
    }

}
