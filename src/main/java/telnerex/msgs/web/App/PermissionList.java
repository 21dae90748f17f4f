package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<PermissionEntity> permissions = null;

    public PermissionList()
    {
    }

    public List<PermissionEntity> getPermissions(boolean init)
    {
        if(init)
        {
            return this.getPermissions();
        }
        return this.permissions;
    }
    public List<PermissionEntity> getPermissions()
    {
        if(this.permissions == null)
        {
            this.permissions = new ArrayList<PermissionEntity>();
        }
        return this.permissions;
    }

    public PermissionList setPermissions(List<PermissionEntity> permissions)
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
    public PermissionList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PermissionList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PermissionList addMetaInfo( String name, String val )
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
