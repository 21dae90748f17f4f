package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertCriteriaParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer value = null;

    public AlertCriteriaParam()
    {
    }

    public AlertCriteriaParam(AlertCriteriaParam obj)
    {
        if (obj == null)
        {
            return;
        }

        this.value = obj.value;

    }

    public Integer getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public Integer getValue()
    {
        if(this.value == null)
        {
            this.value = 0;
        }
        return this.value;
    }

    public AlertCriteriaParam setValue(Integer value)
    {
        this.value = value;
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
    public AlertCriteriaParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertCriteriaParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertCriteriaParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String VALUE = "value";
    }

}
