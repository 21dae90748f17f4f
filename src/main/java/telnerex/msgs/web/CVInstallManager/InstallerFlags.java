package telnerex.msgs.web.CVInstallManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstallerFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String unixGroup = null;
    protected Boolean overrideUnixGroupAndPermissions = null;
    protected Integer unixGroupAccess = null;
    protected Integer unixOtherAccess = null;

    public InstallerFlags()
    {
    }

    public InstallerFlags(InstallerFlags obj)
    {
        if (obj == null)
        {
            return;
        }

        this.unixGroup = obj.unixGroup;

        this.overrideUnixGroupAndPermissions = obj.overrideUnixGroupAndPermissions;

        this.unixGroupAccess = obj.unixGroupAccess;

        this.unixOtherAccess = obj.unixOtherAccess;

    }

    public String getUnixGroup(boolean init)
    {
        if(init)
        {
            return this.getUnixGroup();
        }
        return this.unixGroup;
    }
    public String getUnixGroup()
    {
        if(this.unixGroup == null)
        {
            this.unixGroup = "";
        }
        return this.unixGroup;
    }

    public InstallerFlags setUnixGroup(String unixGroup)
    {
        this.unixGroup = unixGroup;
        return this;
    }

    public Boolean getOverrideUnixGroupAndPermissions(boolean init)
    {
        if(init)
        {
            return this.getOverrideUnixGroupAndPermissions();
        }
        return this.overrideUnixGroupAndPermissions;
    }
    public Boolean getOverrideUnixGroupAndPermissions()
    {
        if(this.overrideUnixGroupAndPermissions == null)
        {
            this.overrideUnixGroupAndPermissions = false;
        }
        return this.overrideUnixGroupAndPermissions;
    }

    public InstallerFlags setOverrideUnixGroupAndPermissions(Boolean overrideUnixGroupAndPermissions)
    {
        this.overrideUnixGroupAndPermissions = overrideUnixGroupAndPermissions;
        return this;
    }

    public Integer getUnixGroupAccess(boolean init)
    {
        if(init)
        {
            return this.getUnixGroupAccess();
        }
        return this.unixGroupAccess;
    }
    public Integer getUnixGroupAccess()
    {
        if(this.unixGroupAccess == null)
        {
            this.unixGroupAccess = 0;
        }
        return this.unixGroupAccess;
    }

    public InstallerFlags setUnixGroupAccess(Integer unixGroupAccess)
    {
        this.unixGroupAccess = unixGroupAccess;
        return this;
    }

    public Integer getUnixOtherAccess(boolean init)
    {
        if(init)
        {
            return this.getUnixOtherAccess();
        }
        return this.unixOtherAccess;
    }
    public Integer getUnixOtherAccess()
    {
        if(this.unixOtherAccess == null)
        {
            this.unixOtherAccess = 0;
        }
        return this.unixOtherAccess;
    }

    public InstallerFlags setUnixOtherAccess(Integer unixOtherAccess)
    {
        this.unixOtherAccess = unixOtherAccess;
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
    public InstallerFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InstallerFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InstallerFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("unixGroup");
        list.add("overrideUnixGroupAndPermissions");
        list.add("unixGroupAccess");
        list.add("unixOtherAccess");
        return list;
    }

    public interface Fields
    {
        String UNIX_GROUP = "unixGroup";
        String OVERRIDE_UNIX_GROUP_AND_PERMISSIONS = "overrideUnixGroupAndPermissions";
        String UNIX_GROUP_ACCESS = "unixGroupAccess";
        String UNIX_OTHER_ACCESS = "unixOtherAccess";
    }

}
