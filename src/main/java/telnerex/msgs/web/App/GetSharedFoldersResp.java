package telnerex.msgs.web.App;

import telnerex.msgs.web.Api.GenericResp;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSharedFoldersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ShareInfo> shares = null;
    protected GenericResp resp = null;

    public GetSharedFoldersResp()
    {
    }

    public List<ShareInfo> getShares(boolean init)
    {
        if(init)
        {
            return this.getShares();
        }
        return this.shares;
    }
    public List<ShareInfo> getShares()
    {
        if(this.shares == null)
        {
            this.shares = new ArrayList<ShareInfo>();
        }
        return this.shares;
    }

    public GetSharedFoldersResp setShares(List<ShareInfo> shares)
    {
        this.shares = shares;
        return this;
    }

    public GenericResp getResp(boolean init)
    {
        if(init)
        {
            return this.getResp();
        }
        return this.resp;
    }
    public GenericResp getResp()
    {
        if(this.resp == null)
        {
            this.resp = new GenericResp();
        }
        return this.resp;
    }

    public GetSharedFoldersResp setResp(GenericResp resp)
    {
        this.resp = resp;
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
    public GetSharedFoldersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSharedFoldersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSharedFoldersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shares");
        list.add("resp");
        return list;
    }

    public interface Fields
    {
        String SHARES = "shares";
        String RESP = "resp";
    }

}
