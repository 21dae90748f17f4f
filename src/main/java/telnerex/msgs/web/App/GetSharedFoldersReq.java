package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSharedFoldersReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListPropertyLevels propertyLevel = null;
    protected ShareInfo shareInfo = null;
    protected Boolean getHiddenShares = null;

    public GetSharedFoldersReq()
    {
    }

    public ListPropertyLevels getPropertyLevel(boolean init)
    {
        if(init)
        {
            return this.getPropertyLevel();
        }
        return this.propertyLevel;
    }
    public ListPropertyLevels getPropertyLevel()
    {
        return this.propertyLevel;
    }

    public GetSharedFoldersReq setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        this.propertyLevel = propertyLevel;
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

    public GetSharedFoldersReq setShareInfo(ShareInfo shareInfo)
    {
        this.shareInfo = shareInfo;
        return this;
    }

    public Boolean getGetHiddenShares(boolean init)
    {
        if(init)
        {
            return this.getGetHiddenShares();
        }
        return this.getHiddenShares;
    }
    public Boolean getGetHiddenShares()
    {
        if(this.getHiddenShares == null)
        {
            this.getHiddenShares = false;
        }
        return this.getHiddenShares;
    }

    public GetSharedFoldersReq setGetHiddenShares(Boolean getHiddenShares)
    {
        this.getHiddenShares = getHiddenShares;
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
    public GetSharedFoldersReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSharedFoldersReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSharedFoldersReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propertyLevel");
        list.add("shareInfo");
        list.add("getHiddenShares");
        return list;
    }

    public interface Fields
    {
        String PROPERTY_LEVEL = "propertyLevel";
        String SHARE_INFO = "shareInfo";
        String GET_HIDDEN_SHARES = "getHiddenShares";
    }

}
