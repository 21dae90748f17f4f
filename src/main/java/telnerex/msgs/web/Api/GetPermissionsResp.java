package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPermissionsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ShareControl> permissions = null;

    public GetPermissionsResp()
    {
    }

    public List<ShareControl> getPermissions(boolean init)
    {
        if(init)
        {
            return this.getPermissions();
        }
        return this.permissions;
    }
    public List<ShareControl> getPermissions()
    {
        if(this.permissions == null)
        {
            this.permissions = new ArrayList<ShareControl>();
        }
        return this.permissions;
    }
    public GetPermissionsResp setPermissions(List<ShareControl> permissions)
    {
        this.permissions = permissions;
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
    public GetPermissionsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetPermissionsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetPermissionsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("permissions");
        return list;
    }

    public interface Fields
    {
        String PERMISSIONS = "permissions";
    }

}
