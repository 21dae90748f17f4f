package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleCategoryPermission
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType categoriesPermissionOperationType = null;
    protected List<GenericEntity> categoriesPermissionList = null;

    public RoleCategoryPermission()
    {
    }

    public List<GenericEntity> getCategoriesPermissionList(boolean init)
    {
        if(init)
        {
            return this.getCategoriesPermissionList();
        }
        return this.categoriesPermissionList;
    }
    public List<GenericEntity> getCategoriesPermissionList()
    {
        if(this.categoriesPermissionList == null)
        {
            this.categoriesPermissionList = new ArrayList<GenericEntity>();
        }
        return this.categoriesPermissionList;
    }

    public RoleCategoryPermission setCategoriesPermissionList(List<GenericEntity> categoriesPermissionList)
    {
        this.categoriesPermissionList = categoriesPermissionList;
        return this;
    }

    public ListOperationType getCategoriesPermissionOperationType(boolean init)
    {
        if(init)
        {
            return this.getCategoriesPermissionOperationType();
        }
        return this.categoriesPermissionOperationType;
    }
    public ListOperationType getCategoriesPermissionOperationType()
    {
        return this.categoriesPermissionOperationType;
    }

    public RoleCategoryPermission setCategoriesPermissionOperationType(ListOperationType categoriesPermissionOperationType)
    {
        this.categoriesPermissionOperationType = categoriesPermissionOperationType;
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
    public RoleCategoryPermission setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RoleCategoryPermission addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RoleCategoryPermission addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("categoriesPermissionOperationType");
        list.add("categoriesPermissionList");
        return list;
    }

    public interface Fields
    {
        String CATEGORIES_PERMISSION_OPERATION_TYPE = "categoriesPermissionOperationType";
        String CATEGORIES_PERMISSION_LIST = "categoriesPermissionList";
    }

}
