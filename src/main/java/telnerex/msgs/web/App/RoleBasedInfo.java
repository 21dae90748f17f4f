package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleBasedInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer roleId = null;
    protected OperationType operationType = null;
    protected String roleName = null;
    protected List<NameValueMap> roleMetaInfos = null;

    public RoleBasedInfo()
    {
    }

    public Integer getRoleId(boolean init)
    {
        if(init)
        {
            return this.getRoleId();
        }
        return this.roleId;
    }
    public Integer getRoleId()
    {
        if(this.roleId == null)
        {
            this.roleId = 0;
        }
        return this.roleId;
    }

    public RoleBasedInfo setRoleId(Integer roleId)
    {
        this.roleId = roleId;
        return this;
    }

    public OperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public OperationType getOperationType()
    {
        return this.operationType;
    }

    public RoleBasedInfo setOperationType(OperationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public String getRoleName(boolean init)
    {
        if(init)
        {
            return this.getRoleName();
        }
        return this.roleName;
    }
    public String getRoleName()
    {
        if(this.roleName == null)
        {
            this.roleName = "";
        }
        return this.roleName;
    }

    public RoleBasedInfo setRoleName(String roleName)
    {
        this.roleName = roleName;
        return this;
    }

    public List<NameValueMap> getRoleMetaInfos(boolean init)
    {
        if(init)
        {
            return this.getRoleMetaInfos();
        }
        return this.roleMetaInfos;
    }
    public List<NameValueMap> getRoleMetaInfos()
    {
        if(this.roleMetaInfos == null)
        {
            this.roleMetaInfos = new ArrayList<NameValueMap>();
        }
        return this.roleMetaInfos;
    }

    public RoleBasedInfo setRoleMetaInfos(List<NameValueMap> roleMetaInfos)
    {
        this.roleMetaInfos = roleMetaInfos;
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
    public RoleBasedInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RoleBasedInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RoleBasedInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("roleId");
        list.add("operationType");
        list.add("roleName");
        list.add("roleMetaInfos");
        return list;
    }

    public interface Fields
    {
        String ROLE_ID = "roleId";
        String OPERATION_TYPE = "operationType";
        String ROLE_NAME = "roleName";
        String ROLE_META_INFOS = "roleMetaInfos";
    }

}
