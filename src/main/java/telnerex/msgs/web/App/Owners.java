package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Owners
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType ownersOperationType = null;
    protected List<GenericEntity> owners = null;
    protected RoleCategoryPermission categoryPermission = null;

    public Owners()
    {
    }

    public Owners(Owners obj)
    {
        if (obj == null)
        {
            return;
        }

        this.ownersOperationType = obj.ownersOperationType;

        if (obj.owners != null)
        {
            this.owners = new ArrayList<GenericEntity>(obj.owners.size());
            for (GenericEntity elem : obj.owners)
                this.owners.add(new GenericEntity(elem));
        }

        this.categoryPermission = obj.categoryPermission;

    }

    public ListOperationType getOwnersOperationType(boolean init)
    {
        if(init)
        {
            return this.getOwnersOperationType();
        }
        return this.ownersOperationType;
    }
    public ListOperationType getOwnersOperationType()
    {
        return this.ownersOperationType;
    }

    public Owners setOwnersOperationType(ListOperationType ownersOperationType)
    {
        this.ownersOperationType = ownersOperationType;
        return this;
    }

    public List<GenericEntity> getOwners(boolean init)
    {
        if(init)
        {
            return this.getOwners();
        }
        return this.owners;
    }
    public List<GenericEntity> getOwners()
    {
        if(this.owners == null)
        {
            this.owners = new ArrayList<GenericEntity>();
        }
        return this.owners;
    }

    public Owners setOwners(List<GenericEntity> owners)
    {
        this.owners = owners;
        return this;
    }

    public RoleCategoryPermission getCategoryPermission(boolean init)
    {
        if(init)
        {
            return this.getCategoryPermission();
        }
        return this.categoryPermission;
    }
    public RoleCategoryPermission getCategoryPermission()
    {
        if(this.categoryPermission == null)
        {
            this.categoryPermission = new RoleCategoryPermission();
        }
        return this.categoryPermission;
    }

    public Owners setCategoryPermission(RoleCategoryPermission categoryPermission)
    {
        this.categoryPermission = categoryPermission;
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
    public Owners setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Owners addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Owners addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ownersOperationType");
        list.add("owners");
        list.add("categoryPermission");
        return list;
    }

    public interface Fields
    {
        String OWNERS_OPERATION_TYPE = "ownersOperationType";
        String OWNERS = "owners";
        String CATEGORY_PERMISSION = "categoryPermission";
    }

}
