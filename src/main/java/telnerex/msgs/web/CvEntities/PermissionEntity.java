package telnerex.msgs.web.CvEntities;

import java.util.ArrayList;
import java.util.List;

public class PermissionEntity extends CategoryEntity
{
    protected Integer permissionId = null;
    protected String permissionName = null;

    public PermissionEntity()
    {
    }

    public PermissionEntity(PermissionEntity obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }

        this.permissionId = obj.permissionId;

        this.permissionName = obj.permissionName;

    }

    public Integer getPermissionId(boolean init)
    {
        if(init)
        {
            return this.getPermissionId();
        }
        return this.permissionId;
    }
    public Integer getPermissionId()
    {
        if(this.permissionId == null)
        {
            this.permissionId = 0;
        }
        return this.permissionId;
    }

    public PermissionEntity setPermissionId(Integer permissionId)
    {
        this.permissionId = permissionId;
        return this;
    }

    public String getPermissionName(boolean init)
    {
        if(init)
        {
            return this.getPermissionName();
        }
        return this.permissionName;
    }
    public String getPermissionName()
    {
        if(this.permissionName == null)
        {
            this.permissionName = "";
        }
        return this.permissionName;
    }

    public PermissionEntity setPermissionName(String permissionName)
    {
        this.permissionName = permissionName;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("permissionId");
        list.add("permissionName");
        return list;
    }

    public interface Fields
    {
        String PERMISSION_ID = "permissionId";
        String PERMISSION_NAME = "permissionName";
    }

}
