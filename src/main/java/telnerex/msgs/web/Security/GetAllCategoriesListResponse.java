package telnerex.msgs.web.Security;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllCategoriesListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Category> categoriesList = null;

    public GetAllCategoriesListResponse()
    {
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

    public GetAllCategoriesListResponse setCategoriesList(List<Category> categoriesList)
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
    public GetAllCategoriesListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAllCategoriesListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAllCategoriesListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("categoriesList");
        return list;
    }

    public interface Fields
    {
        String CATEGORIES_LIST = "categoriesList";
    }

}
