package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OwnershipTransfer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserGroupEntity newUserGroup = null;
    protected UserEntity newUser = null;
    protected Boolean transferAllFromOldUser = null;
    protected Boolean skipOwnerTransfer = null;
    protected UserEntity oldUser = null;

    public OwnershipTransfer()
    {
    }

    public OwnershipTransfer(OwnershipTransfer obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.newUserGroup != null)
            this.newUserGroup = new UserGroupEntity(obj.newUserGroup);

        if (obj.newUser != null)
            this.newUser = new UserEntity(obj.newUser);

        this.transferAllFromOldUser = obj.transferAllFromOldUser;

        this.skipOwnerTransfer = obj.skipOwnerTransfer;

        if (obj.oldUser != null)
            this.oldUser = new UserEntity(obj.oldUser);

    }

    public UserGroupEntity getNewUserGroup(boolean init)
    {
        if(init)
        {
            return this.getNewUserGroup();
        }
        return this.newUserGroup;
    }
    public UserGroupEntity getNewUserGroup()
    {
        if(this.newUserGroup == null)
        {
            this.newUserGroup = new UserGroupEntity();
        }
        return this.newUserGroup;
    }

    public OwnershipTransfer setNewUserGroup(UserGroupEntity newUserGroup)
    {
        this.newUserGroup = newUserGroup;
        return this;
    }

    public UserEntity getNewUser(boolean init)
    {
        if(init)
        {
            return this.getNewUser();
        }
        return this.newUser;
    }
    public UserEntity getNewUser()
    {
        if(this.newUser == null)
        {
            this.newUser = new UserEntity();
        }
        return this.newUser;
    }

    public OwnershipTransfer setNewUser(UserEntity newUser)
    {
        this.newUser = newUser;
        return this;
    }

    public Boolean getTransferAllFromOldUser(boolean init)
    {
        if(init)
        {
            return this.getTransferAllFromOldUser();
        }
        return this.transferAllFromOldUser;
    }
    public Boolean getTransferAllFromOldUser()
    {
        if(this.transferAllFromOldUser == null)
        {
            this.transferAllFromOldUser = false;
        }
        return this.transferAllFromOldUser;
    }

    public OwnershipTransfer setTransferAllFromOldUser(Boolean transferAllFromOldUser)
    {
        this.transferAllFromOldUser = transferAllFromOldUser;
        return this;
    }

    public Boolean getSkipOwnerTransfer(boolean init)
    {
        if(init)
        {
            return this.getSkipOwnerTransfer();
        }
        return this.skipOwnerTransfer;
    }
    public Boolean getSkipOwnerTransfer()
    {
        if(this.skipOwnerTransfer == null)
        {
            this.skipOwnerTransfer = false;
        }
        return this.skipOwnerTransfer;
    }

    public OwnershipTransfer setSkipOwnerTransfer(Boolean skipOwnerTransfer)
    {
        this.skipOwnerTransfer = skipOwnerTransfer;
        return this;
    }

    public UserEntity getOldUser(boolean init)
    {
        if(init)
        {
            return this.getOldUser();
        }
        return this.oldUser;
    }
    public UserEntity getOldUser()
    {
        if(this.oldUser == null)
        {
            this.oldUser = new UserEntity();
        }
        return this.oldUser;
    }

    public OwnershipTransfer setOldUser(UserEntity oldUser)
    {
        this.oldUser = oldUser;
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
    public OwnershipTransfer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OwnershipTransfer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OwnershipTransfer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("newUserGroup");
        list.add("newUser");
        list.add("transferAllFromOldUser");
        list.add("skipOwnerTransfer");
        list.add("oldUser");
        return list;
    }

    public interface Fields
    {
        String NEW_USER_GROUP = "newUserGroup";
        String NEW_USER = "newUser";
        String TRANSFER_ALL_FROM_OLD_USER = "transferAllFromOldUser";
        String SKIP_OWNER_TRANSFER = "skipOwnerTransfer";
        String OLD_USER = "oldUser";
    }

}
