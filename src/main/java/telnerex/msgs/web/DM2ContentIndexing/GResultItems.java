package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GResultItems
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GResultItem> resultItem = null;
    protected List<DCPackage> packages = null;

    public GResultItems()
    {
    }

    public GResultItems(GResultItems obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.resultItem != null)
        {
            this.resultItem = new ArrayList<GResultItem>(obj.resultItem.size());
            for (GResultItem elem : obj.resultItem)
                this.resultItem.add(new GResultItem(elem));
        }

        this.packages = obj.packages;

    }

    public List<GResultItem> getResultItem(boolean init)
    {
        if(init)
        {
            return this.getResultItem();
        }
        return this.resultItem;
    }
    public List<GResultItem> getResultItem()
    {
        if(this.resultItem == null)
        {
            this.resultItem = new ArrayList<GResultItem>();
        }
        return this.resultItem;
    }

    public GResultItems setResultItem(List<GResultItem> resultItem)
    {
        this.resultItem = resultItem;
        return this;
    }

    public List<DCPackage> getPackages(boolean init)
    {
        if(init)
        {
            return this.getPackages();
        }
        return this.packages;
    }
    public List<DCPackage> getPackages()
    {
        if(this.packages == null)
        {
            this.packages = new ArrayList<DCPackage>();
        }
        return this.packages;
    }

    public GResultItems setPackages(List<DCPackage> packages)
    {
        this.packages = packages;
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
    public GResultItems setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GResultItems addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GResultItems addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resultItem");
        list.add("packages");
        return list;
    }

    public interface Fields
    {
        String RESULT_ITEM = "resultItem";
        String PACKAGES = "packages";
    }

}
