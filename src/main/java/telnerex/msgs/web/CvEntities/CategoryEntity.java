package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType _type_ = null;
    protected Integer categoryId = null;
    protected String categoryName = null;

    public CategoryEntity()
    {
    }

    public CategoryEntity(CategoryEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this._type_ = obj._type_;

        this.categoryId = obj.categoryId;

        this.categoryName = obj.categoryName;

    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public CategoryEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public Integer getCategoryId(boolean init)
    {
        if(init)
        {
            return this.getCategoryId();
        }
        return this.categoryId;
    }
    public Integer getCategoryId()
    {
        if(this.categoryId == null)
        {
            this.categoryId = 0;
        }
        return this.categoryId;
    }

    public CategoryEntity setCategoryId(Integer categoryId)
    {
        this.categoryId = categoryId;
        return this;
    }

    public String getCategoryName(boolean init)
    {
        if(init)
        {
            return this.getCategoryName();
        }
        return this.categoryName;
    }
    public String getCategoryName()
    {
        if(this.categoryName == null)
        {
            this.categoryName = "";
        }
        return this.categoryName;
    }

    public CategoryEntity setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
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
    public CategoryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CategoryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CategoryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("_type_");
        list.add("categoryId");
        list.add("categoryName");
        return list;
    }

    public interface Fields
    {
        String _TYPE_ = "_type_";
        String CATEGORY_ID = "categoryId";
        String CATEGORY_NAME = "categoryName";
    }

}
