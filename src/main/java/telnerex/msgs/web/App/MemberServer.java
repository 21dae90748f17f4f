package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberServer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity client = null;
    protected SharePointVersion sharePointVersion = null;

    public MemberServer()
    {
    }

    public MemberServer(MemberServer obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.client != null)
            this.client = new GenericEntity(obj.client);

        this.sharePointVersion = obj.sharePointVersion;

    }

    public GenericEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public GenericEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new GenericEntity();
        }
        return this.client;
    }

    public MemberServer setClient(GenericEntity client)
    {
        this.client = client;
        return this;
    }

    public SharePointVersion getSharePointVersion(boolean init)
    {
        if(init)
        {
            return this.getSharePointVersion();
        }
        return this.sharePointVersion;
    }
    public SharePointVersion getSharePointVersion()
    {
        return this.sharePointVersion;
    }

    public MemberServer setSharePointVersion(SharePointVersion sharePointVersion)
    {
        this.sharePointVersion = sharePointVersion;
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
    public MemberServer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MemberServer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MemberServer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("sharePointVersion");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String SHARE_POINT_VERSION = "sharePointVersion";
    }

}
