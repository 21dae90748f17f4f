package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchParameters
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String param = null;
    protected String value = null;
    protected ValueType valtype = null;

    public SearchParameters()
    {
    }

    public String getParam(boolean init)
    {
        if(init)
        {
            return this.getParam();
        }
        return this.param;
    }
    public String getParam()
    {
        if(this.param == null)
        {
            this.param = "";
        }
        return this.param;
    }

    public SearchParameters setParam(String param)
    {
        this.param = param;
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

    public SearchParameters setValue(String value)
    {
        this.value = value;
        return this;
    }

    public ValueType getValtype(boolean init)
    {
        if(init)
        {
            return this.getValtype();
        }
        return this.valtype;
    }
    public ValueType getValtype()
    {
        if(this.valtype == null)
        {
            this.valtype = new ValueType();
        }
        return this.valtype;
    }

    public SearchParameters setValtype(ValueType valtype)
    {
        this.valtype = valtype;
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
    public SearchParameters setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchParameters addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchParameters addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("param");
        list.add("value");
        list.add("valtype");
        return list;
    }

    public interface Fields
    {
        String PARAM = "param";
        String VALUE = "value";
        String VALTYPE = "valtype";
    }

}
