package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLaptopsForMigrationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LaptopActivatedByUserOrUserGroupReq deassociatedUsersOrUserGroups = null;
    protected LaptopActivatedByUserOrUserGroupReq associatedUsersOrUserGroups = null;

    public GetLaptopsForMigrationReq()
    {
    }

    public LaptopActivatedByUserOrUserGroupReq getAssociatedUsersOrUserGroups(boolean init)
    {
        if(init)
        {
            return this.getAssociatedUsersOrUserGroups();
        }
        return this.associatedUsersOrUserGroups;
    }
    public LaptopActivatedByUserOrUserGroupReq getAssociatedUsersOrUserGroups()
    {
        if(this.associatedUsersOrUserGroups == null)
        {
            this.associatedUsersOrUserGroups = new LaptopActivatedByUserOrUserGroupReq();
        }
        return this.associatedUsersOrUserGroups;
    }

    public GetLaptopsForMigrationReq setAssociatedUsersOrUserGroups(LaptopActivatedByUserOrUserGroupReq associatedUsersOrUserGroups)
    {
        this.associatedUsersOrUserGroups = associatedUsersOrUserGroups;
        return this;
    }

    public LaptopActivatedByUserOrUserGroupReq getDeassociatedUsersOrUserGroups(boolean init)
    {
        if(init)
        {
            return this.getDeassociatedUsersOrUserGroups();
        }
        return this.deassociatedUsersOrUserGroups;
    }
    public LaptopActivatedByUserOrUserGroupReq getDeassociatedUsersOrUserGroups()
    {
        if(this.deassociatedUsersOrUserGroups == null)
        {
            this.deassociatedUsersOrUserGroups = new LaptopActivatedByUserOrUserGroupReq();
        }
        return this.deassociatedUsersOrUserGroups;
    }

    public GetLaptopsForMigrationReq setDeassociatedUsersOrUserGroups(LaptopActivatedByUserOrUserGroupReq deassociatedUsersOrUserGroups)
    {
        this.deassociatedUsersOrUserGroups = deassociatedUsersOrUserGroups;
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
    public GetLaptopsForMigrationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLaptopsForMigrationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLaptopsForMigrationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("deassociatedUsersOrUserGroups");
        list.add("associatedUsersOrUserGroups");
        return list;
    }

    public interface Fields
    {
        String DEASSOCIATED_USERS_OR_USER_GROUPS = "deassociatedUsersOrUserGroups";
        String ASSOCIATED_USERS_OR_USER_GROUPS = "associatedUsersOrUserGroups";
    }

}
