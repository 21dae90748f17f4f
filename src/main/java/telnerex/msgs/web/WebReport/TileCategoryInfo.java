package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TileCategoryInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer categoryId = null;
    protected String categoryName = null;

    public TileCategoryInfo()
    {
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

    public TileCategoryInfo setCategoryId(Integer categoryId)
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

    public TileCategoryInfo setCategoryName(String categoryName)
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
    public TileCategoryInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TileCategoryInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TileCategoryInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("categoryId");
        list.add("categoryName");
        return list;
    }

    public interface Fields
    {
        String CATEGORY_ID = "categoryId";
        String CATEGORY_NAME = "categoryName";
    }

}
