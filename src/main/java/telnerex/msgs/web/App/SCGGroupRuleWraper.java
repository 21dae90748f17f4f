package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCGGroupRuleWraper
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SCGRuleGroup rule = null;

    public SCGGroupRuleWraper()
    {
    }

    public SCGRuleGroup getRule(boolean init)
    {
        if(init)
        {
            return this.getRule();
        }
        return this.rule;
    }
    public SCGRuleGroup getRule()
    {
        if(this.rule == null)
        {
            this.rule = new SCGRuleGroup();
        }
        return this.rule;
    }

    public SCGGroupRuleWraper setRule(SCGRuleGroup rule)
    {
        this.rule = rule;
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
    public SCGGroupRuleWraper setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCGGroupRuleWraper addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCGGroupRuleWraper addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rule");
        return list;
    }

    public interface Fields
    {
        String RULE = "rule";
    }

}
