package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.DataSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptComponent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RptComponentType type = null;
    protected DataSetEntity dataSet = null;
    protected List<RptSort> sorting = null;
    protected String id = null;
    protected RptTitle title = null;

    public RptComponent()
    {
    }

    public RptComponentType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public RptComponentType getType()
    {
        return this.type;
    }

    public RptComponent setType(RptComponentType type)
    {
        this.type = type;
        return this;
    }

    public DataSetEntity getDataSet(boolean init)
    {
        if(init)
        {
            return this.getDataSet();
        }
        return this.dataSet;
    }
    public DataSetEntity getDataSet()
    {
        if(this.dataSet == null)
        {
            this.dataSet = new DataSetEntity();
        }
        return this.dataSet;
    }

    public RptComponent setDataSet(DataSetEntity dataSet)
    {
        this.dataSet = dataSet;
        return this;
    }

    public List<RptSort> getSorting(boolean init)
    {
        if(init)
        {
            return this.getSorting();
        }
        return this.sorting;
    }
    public List<RptSort> getSorting()
    {
        if(this.sorting == null)
        {
            this.sorting = new ArrayList<RptSort>();
        }
        return this.sorting;
    }

    public RptComponent setSorting(List<RptSort> sorting)
    {
        this.sorting = sorting;
        return this;
    }

    public String getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public String getId()
    {
        if(this.id == null)
        {
            this.id = "";
        }
        return this.id;
    }

    public RptComponent setId(String id)
    {
        this.id = id;
        return this;
    }

    public RptTitle getTitle(boolean init)
    {
        if(init)
        {
            return this.getTitle();
        }
        return this.title;
    }
    public RptTitle getTitle()
    {
        if(this.title == null)
        {
            this.title = new RptTitle();
        }
        return this.title;
    }

    public RptComponent setTitle(RptTitle title)
    {
        this.title = title;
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
    public RptComponent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptComponent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptComponent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("type");
        list.add("dataSet");
        list.add("sorting");
        list.add("id");
        list.add("title");
        return list;
    }

    public interface Fields
    {
        String TYPE = "type";
        String DATA_SET = "dataSet";
        String SORTING = "sorting";
        String ID = "id";
        String TITLE = "title";
    }

}
