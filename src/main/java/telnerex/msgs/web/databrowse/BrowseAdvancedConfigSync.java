package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfigSync
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer cloudId = null;
    protected String contentOwner = null;
    protected Boolean isPermissionSet = null;
    protected Boolean inheritFromParent = null;
    protected PermissionsType permission = null;

    public BrowseAdvancedConfigSync()
    {
    }

    public PermissionsType getPermission(boolean init)
    {
        if(init)
        {
            return this.getPermission();
        }
        return this.permission;
    }
    public PermissionsType getPermission()
    {
        return this.permission;
    }

    public BrowseAdvancedConfigSync setPermission(PermissionsType permission)
    {
        this.permission = permission;
        return this;
    }

    public Boolean getInheritFromParent(boolean init)
    {
        if(init)
        {
            return this.getInheritFromParent();
        }
        return this.inheritFromParent;
    }
    public Boolean getInheritFromParent()
    {
        if(this.inheritFromParent == null)
        {
            this.inheritFromParent = false;
        }
        return this.inheritFromParent;
    }

    public BrowseAdvancedConfigSync setInheritFromParent(Boolean inheritFromParent)
    {
        this.inheritFromParent = inheritFromParent;
        return this;
    }

    public Boolean getIsPermissionSet(boolean init)
    {
        if(init)
        {
            return this.getIsPermissionSet();
        }
        return this.isPermissionSet;
    }
    public Boolean getIsPermissionSet()
    {
        if(this.isPermissionSet == null)
        {
            this.isPermissionSet = false;
        }
        return this.isPermissionSet;
    }

    public BrowseAdvancedConfigSync setIsPermissionSet(Boolean isPermissionSet)
    {
        this.isPermissionSet = isPermissionSet;
        return this;
    }

    public String getContentOwner(boolean init)
    {
        if(init)
        {
            return this.getContentOwner();
        }
        return this.contentOwner;
    }
    public String getContentOwner()
    {
        if(this.contentOwner == null)
        {
            this.contentOwner = "";
        }
        return this.contentOwner;
    }

    public BrowseAdvancedConfigSync setContentOwner(String contentOwner)
    {
        this.contentOwner = contentOwner;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public BrowseAdvancedConfigSync setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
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
    public BrowseAdvancedConfigSync setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfigSync addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfigSync addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudId");
        list.add("contentOwner");
        list.add("isPermissionSet");
        list.add("inheritFromParent");
        list.add("permission");
        return list;
    }

    public interface Fields
    {
        String CLOUD_ID = "cloudId";
        String CONTENT_OWNER = "contentOwner";
        String IS_PERMISSION_SET = "isPermissionSet";
        String INHERIT_FROM_PARENT = "inheritFromParent";
        String PERMISSION = "permission";
    }

}
