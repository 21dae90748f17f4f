package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSets
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DataSet> dataSet = null;

    public DataSets()
    {
    }

    public DataSets(DataSets obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.dataSet != null)
        {
            this.dataSet = new ArrayList<DataSet>(obj.dataSet.size());
            for (DataSet elem : obj.dataSet)
                this.dataSet.add(new DataSet(elem));
        }

    }

    public List<DataSet> getDataSet(boolean init)
    {
        if(init)
        {
            return this.getDataSet();
        }
        return this.dataSet;
    }
    public List<DataSet> getDataSet()
    {
        if(this.dataSet == null)
        {
            this.dataSet = new ArrayList<DataSet>();
        }
        return this.dataSet;
    }

    public DataSets setDataSet(List<DataSet> dataSet)
    {
        this.dataSet = dataSet;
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
    public DataSets setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSets addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSets addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSet");
        return list;
    }

    public interface Fields
    {
        String DATA_SET = "dataSet";
    }

}
