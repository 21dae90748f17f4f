package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCGRuleGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SCGPropType propType = null;
    protected String value = null;
    protected List<SCGGroupRuleWraper> rules = null;
    protected Integer propID = null;
    protected String filterID = null;

    public SCGRuleGroup()
    {
    }

    public SCGRuleGroup(SCGRuleGroup obj)
    {
        if (obj == null)
        {
            return;
        }

        this.propType = obj.propType;

        this.value = obj.value;

        if (obj.rules != null)
        {
            this.rules = new ArrayList<SCGGroupRuleWraper>(obj.rules.size());
            for (SCGGroupRuleWraper elem : obj.rules)
                this.rules.add(elem);
        }

        this.propID = obj.propID;

        this.filterID = obj.filterID;

    }

    public SCGPropType getPropType(boolean init)
    {
        if(init)
        {
            return this.getPropType();
        }
        return this.propType;
    }
    public SCGPropType getPropType()
    {
        return this.propType;
    }

    public SCGRuleGroup setPropType(SCGPropType propType)
    {
        this.propType = propType;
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

    public SCGRuleGroup setValue(String value)
    {
        this.value = value;
        return this;
    }

    public List<SCGGroupRuleWraper> getRules(boolean init)
    {
        if(init)
        {
            return this.getRules();
        }
        return this.rules;
    }
    public List<SCGGroupRuleWraper> getRules()
    {
        if(this.rules == null)
        {
            this.rules = new ArrayList<SCGGroupRuleWraper>();
        }
        return this.rules;
    }

    public SCGRuleGroup setRules(List<SCGGroupRuleWraper> rules)
    {
        this.rules = rules;
        return this;
    }

    public Integer getPropID(boolean init)
    {
        if(init)
        {
            return this.getPropID();
        }
        return this.propID;
    }
    public Integer getPropID()
    {
        if(this.propID == null)
        {
            this.propID = 0;
        }
        return this.propID;
    }

    public SCGRuleGroup setPropID(Integer propID)
    {
        this.propID = propID;
        return this;
    }

    public String getFilterID(boolean init)
    {
        if(init)
        {
            return this.getFilterID();
        }
        return this.filterID;
    }
    public String getFilterID()
    {
        if(this.filterID == null)
        {
            this.filterID = "";
        }
        return this.filterID;
    }

    public SCGRuleGroup setFilterID(String filterID)
    {
        this.filterID = filterID;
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
    public SCGRuleGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCGRuleGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCGRuleGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propType");
        list.add("value");
        list.add("rules");
        list.add("propID");
        list.add("filterID");
        return list;
    }

    public interface Fields
    {
        String PROP_TYPE = "propType";
        String VALUE = "value";
        String RULES = "rules";
        String PROP_ID = "propID";
        String FILTER_ID = "filterID";
    }

}
