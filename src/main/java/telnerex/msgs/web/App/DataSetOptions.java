package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSetOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String valueField = null;
    protected String labelField = null;
    protected String sortField = null;
    protected String sortDirection = null;
    protected String datasetGuid = null;

    public DataSetOptions()
    {
    }

    public String getValueField(boolean init)
    {
        if(init)
        {
            return this.getValueField();
        }
        return this.valueField;
    }
    public String getValueField()
    {
        if(this.valueField == null)
        {
            this.valueField = "";
        }
        return this.valueField;
    }

    public DataSetOptions setValueField(String valueField)
    {
        this.valueField = valueField;
        return this;
    }

    public String getLabelField(boolean init)
    {
        if(init)
        {
            return this.getLabelField();
        }
        return this.labelField;
    }
    public String getLabelField()
    {
        if(this.labelField == null)
        {
            this.labelField = "";
        }
        return this.labelField;
    }

    public DataSetOptions setLabelField(String labelField)
    {
        this.labelField = labelField;
        return this;
    }

    public String getSortField(boolean init)
    {
        if(init)
        {
            return this.getSortField();
        }
        return this.sortField;
    }
    public String getSortField()
    {
        if(this.sortField == null)
        {
            this.sortField = "";
        }
        return this.sortField;
    }

    public DataSetOptions setSortField(String sortField)
    {
        this.sortField = sortField;
        return this;
    }

    public String getSortDirection(boolean init)
    {
        if(init)
        {
            return this.getSortDirection();
        }
        return this.sortDirection;
    }
    public String getSortDirection()
    {
        if(this.sortDirection == null)
        {
            this.sortDirection = "";
        }
        return this.sortDirection;
    }

    public DataSetOptions setSortDirection(String sortDirection)
    {
        this.sortDirection = sortDirection;
        return this;
    }

    public String getDatasetGuid(boolean init)
    {
        if(init)
        {
            return this.getDatasetGuid();
        }
        return this.datasetGuid;
    }
    public String getDatasetGuid()
    {
        if(this.datasetGuid == null)
        {
            this.datasetGuid = "";
        }
        return this.datasetGuid;
    }

    public DataSetOptions setDatasetGuid(String datasetGuid)
    {
        this.datasetGuid = datasetGuid;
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
    public DataSetOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSetOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSetOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("valueField");
        list.add("labelField");
        list.add("sortField");
        list.add("sortDirection");
        list.add("datasetGuid");
        return list;
    }

    public interface Fields
    {
        String VALUE_FIELD = "valueField";
        String LABEL_FIELD = "labelField";
        String SORT_FIELD = "sortField";
        String SORT_DIRECTION = "sortDirection";
        String DATASET_GUID = "datasetGuid";
    }

}
