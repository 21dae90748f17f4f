package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedFoldersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp resp = null;
    protected ShareInfo shareInfo = null;

    public SharedFoldersResp()
    {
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

    public SharedFoldersResp setResp(GenericResp resp)
    {
        this.resp = resp;
        return this;
    }

    public ShareInfo getShareInfo(boolean init)
    {
        if(init)
        {
            return this.getShareInfo();
        }
        return this.shareInfo;
    }
    public ShareInfo getShareInfo()
    {
        if(this.shareInfo == null)
        {
            this.shareInfo = new ShareInfo();
        }
        return this.shareInfo;
    }

    public SharedFoldersResp setShareInfo(ShareInfo shareInfo)
    {
        this.shareInfo = shareInfo;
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
    public SharedFoldersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedFoldersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedFoldersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resp");
        list.add("shareInfo");
        return list;
    }

    public interface Fields
    {
        String RESP = "resp";
        String SHARE_INFO = "shareInfo";
    }

}
