package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareControl
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PermissionUserInfo userInfo = null;
    protected List<SharePermission> allowPermissions = null;
    protected List<SharePermission> denyPermissions = null;

    public ShareControl()
    {
    }

    public PermissionUserInfo getUserInfo(boolean init)
    {
        if(init)
        {
            return this.getUserInfo();
        }
        return this.userInfo;
    }
    public PermissionUserInfo getUserInfo()
    {
        if(this.userInfo == null)
        {
            this.userInfo = new PermissionUserInfo();
        }
        return this.userInfo;
    }

    public ShareControl setUserInfo(PermissionUserInfo userInfo)
    {
        this.userInfo = userInfo;
        return this;
    }

    public List<SharePermission> getAllowPermissions(boolean init)
    {
        if(init)
        {
            return this.getAllowPermissions();
        }
        return this.allowPermissions;
    }
    public List<SharePermission> getAllowPermissions()
    {
        if(this.allowPermissions == null)
        {
            this.allowPermissions = new ArrayList<SharePermission>();
        }
        return this.allowPermissions;
    }

    public ShareControl setAllowPermissions(List<SharePermission> allowPermissions)
    {
        this.allowPermissions = allowPermissions;
        return this;
    }

    public List<SharePermission> getDenyPermissions(boolean init)
    {
        if(init)
        {
            return this.getDenyPermissions();
        }
        return this.denyPermissions;
    }
    public List<SharePermission> getDenyPermissions()
    {
        if(this.denyPermissions == null)
        {
            this.denyPermissions = new ArrayList<SharePermission>();
        }
        return this.denyPermissions;
    }

    public ShareControl setDenyPermissions(List<SharePermission> denyPermissions)
    {
        this.denyPermissions = denyPermissions;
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
    public ShareControl setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareControl addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareControl addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userInfo");
        list.add("allowPermissions");
        list.add("denyPermissions");
        return list;
    }

    public interface Fields
    {
        String USER_INFO = "userInfo";
        String ALLOW_PERMISSIONS = "allowPermissions";
        String DENY_PERMISSIONS = "denyPermissions";
    }

}
