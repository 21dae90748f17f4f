package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPendingShareInviteResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ShareInviteRequestor> requestors = null;
    protected Share share = null;

    public GetPendingShareInviteResp()
    {
    }

    public List<ShareInviteRequestor> getRequestors(boolean init)
    {
        if(init)
        {
            return this.getRequestors();
        }
        return this.requestors;
    }
    public List<ShareInviteRequestor> getRequestors()
    {
        if(this.requestors == null)
        {
            this.requestors = new ArrayList<ShareInviteRequestor>();
        }
        return this.requestors;
    }

    public GetPendingShareInviteResp setRequestors(List<ShareInviteRequestor> requestors)
    {
        this.requestors = requestors;
        return this;
    }

    public Share getShare(boolean init)
    {
        if(init)
        {
            return this.getShare();
        }
        return this.share;
    }
    public Share getShare()
    {
        if(this.share == null)
        {
            this.share = new Share();
        }
        return this.share;
    }

    public GetPendingShareInviteResp setShare(Share share)
    {
        this.share = share;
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
    public GetPendingShareInviteResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetPendingShareInviteResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetPendingShareInviteResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("requestors");
        list.add("share");
        return list;
    }

    public interface Fields
    {
        String REQUESTORS = "requestors";
        String SHARE = "share";
    }

}
