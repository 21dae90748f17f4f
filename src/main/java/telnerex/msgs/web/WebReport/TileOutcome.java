package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TileOutcome
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String key = null;
    protected OutcomeType outcomeType = null;
    protected String value = null;
    protected String drillDownLink = null;
    protected OutcomeProp property = null;

    public TileOutcome()
    {
    }

    public String getKey(boolean init)
    {
        if(init)
        {
            return this.getKey();
        }
        return this.key;
    }
    public String getKey()
    {
        if(this.key == null)
        {
            this.key = "";
        }
        return this.key;
    }

    public TileOutcome setKey(String key)
    {
        this.key = key;
        return this;
    }

    public OutcomeType getOutcomeType(boolean init)
    {
        if(init)
        {
            return this.getOutcomeType();
        }
        return this.outcomeType;
    }
    public OutcomeType getOutcomeType()
    {
        return this.outcomeType;
    }

    public TileOutcome setOutcomeType(OutcomeType outcomeType)
    {
        this.outcomeType = outcomeType;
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

    public TileOutcome setValue(String value)
    {
        this.value = value;
        return this;
    }

    public String getDrillDownLink(boolean init)
    {
        if(init)
        {
            return this.getDrillDownLink();
        }
        return this.drillDownLink;
    }
    public String getDrillDownLink()
    {
        if(this.drillDownLink == null)
        {
            this.drillDownLink = "";
        }
        return this.drillDownLink;
    }

    public TileOutcome setDrillDownLink(String drillDownLink)
    {
        this.drillDownLink = drillDownLink;
        return this;
    }

    public OutcomeProp getProperty(boolean init)
    {
        if(init)
        {
            return this.getProperty();
        }
        return this.property;
    }
    public OutcomeProp getProperty()
    {
        if(this.property == null)
        {
            this.property = new OutcomeProp();
        }
        return this.property;
    }

    public TileOutcome setProperty(OutcomeProp property)
    {
        this.property = property;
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
    public TileOutcome setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TileOutcome addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TileOutcome addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("key");
        list.add("outcomeType");
        list.add("value");
        list.add("drillDownLink");
        list.add("property");
        return list;
    }

    public interface Fields
    {
        String KEY = "key";
        String OUTCOME_TYPE = "outcomeType";
        String VALUE = "value";
        String DRILL_DOWN_LINK = "drillDownLink";
        String PROPERTY = "property";
    }

}
