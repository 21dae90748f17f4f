package telnerex.msgs.web.Security;

import telnerex.msgs.web.CvEntities.CategoryEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CategoryEntity category = null;
    protected List<PermissionEntity> permissionsList = null;
    protected List<Category> categoriesList = null;

    public Category()
    {
    }

    public CategoryEntity getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public CategoryEntity getCategory()
    {
        if(this.category == null)
        {
            this.category = new CategoryEntity();
        }
        return this.category;
    }

    public Category setCategory(CategoryEntity category)
    {
        this.category = category;
        return this;
    }

    public List<PermissionEntity> getPermissionsList(boolean init)
    {
        if(init)
        {
            return this.getPermissionsList();
        }
        return this.permissionsList;
    }
    public List<PermissionEntity> getPermissionsList()
    {
        if(this.permissionsList == null)
        {
            this.permissionsList = new ArrayList<PermissionEntity>();
        }
        return this.permissionsList;
    }

    public Category setPermissionsList(List<PermissionEntity> permissionsList)
    {
        this.permissionsList = permissionsList;
        return this;
    }

    public List<Category> getCategoriesList(boolean init)
    {
        if(init)
        {
            return this.getCategoriesList();
        }
        return this.categoriesList;
    }
    public List<Category> getCategoriesList()
    {
        if(this.categoriesList == null)
        {
            this.categoriesList = new ArrayList<Category>();
        }
        return this.categoriesList;
    }

    public Category setCategoriesList(List<Category> categoriesList)
    {
        this.categoriesList = categoriesList;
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
    public Category setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Category addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Category addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("category");
        list.add("permissionsList");
        list.add("categoriesList");
        return list;
    }

    public interface Fields
    {
        String CATEGORY = "category";
        String PERMISSIONS_LIST = "permissionsList";
        String CATEGORIES_LIST = "categoriesList";
    }

}
