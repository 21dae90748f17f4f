package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncFilterCriteria
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DataOperator dataOperator = null;
    protected SyncFiltertype type = null;
    protected String value = null;
    protected DataUnits unit = null;

    public SyncFilterCriteria()
    {
    }

    public DataOperator getDataOperator(boolean init)
    {
        if(init)
        {
            return this.getDataOperator();
        }
        return this.dataOperator;
    }
    public DataOperator getDataOperator()
    {
        return this.dataOperator;
    }

    public SyncFilterCriteria setDataOperator(DataOperator dataOperator)
    {
        this.dataOperator = dataOperator;
        return this;
    }

    public SyncFiltertype getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public SyncFiltertype getType()
    {
        return this.type;
    }

    public SyncFilterCriteria setType(SyncFiltertype type)
    {
        this.type = type;
        return this;
    }

    public String getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public String getValue()
    {
        if(this.value == null)
        {
            this.value = "";
        }
        return this.value;
    }

    public SyncFilterCriteria setValue(String value)
    {
        this.value = value;
        return this;
    }

    public DataUnits getUnit(boolean init)
    {
        if(init)
        {
            return this.getUnit();
        }
        return this.unit;
    }
    public DataUnits getUnit()
    {
        return this.unit;
    }

    public SyncFilterCriteria setUnit(DataUnits unit)
    {
        this.unit = unit;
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
    public SyncFilterCriteria setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncFilterCriteria addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncFilterCriteria addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataOperator");
        list.add("type");
        list.add("value");
        list.add("unit");
        return list;
    }

    public interface Fields
    {
        String DATA_OPERATOR = "dataOperator";
        String TYPE = "type";
        String VALUE = "value";
        String UNIT = "unit";
    }

}
