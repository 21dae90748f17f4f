package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMConditionalAlertGroupByInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LMGroupByFieldInfo groupByField = null;
    protected Boolean useGroupBy = null;

    public LMConditionalAlertGroupByInfo()
    {
    }

    public LMGroupByFieldInfo getGroupByField(boolean init)
    {
        if(init)
        {
            return this.getGroupByField();
        }
        return this.groupByField;
    }
    public LMGroupByFieldInfo getGroupByField()
    {
        if(this.groupByField == null)
        {
            this.groupByField = new LMGroupByFieldInfo();
        }
        return this.groupByField;
    }

    public LMConditionalAlertGroupByInfo setGroupByField(LMGroupByFieldInfo groupByField)
    {
        this.groupByField = groupByField;
        return this;
    }

    public Boolean getUseGroupBy(boolean init)
    {
        if(init)
        {
            return this.getUseGroupBy();
        }
        return this.useGroupBy;
    }
    public Boolean getUseGroupBy()
    {
        if(this.useGroupBy == null)
        {
            this.useGroupBy = false;
        }
        return this.useGroupBy;
    }

    public LMConditionalAlertGroupByInfo setUseGroupBy(Boolean useGroupBy)
    {
        this.useGroupBy = useGroupBy;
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
    public LMConditionalAlertGroupByInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMConditionalAlertGroupByInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMConditionalAlertGroupByInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupByField");
        list.add("useGroupBy");
        return list;
    }

    public interface Fields
    {
        String GROUP_BY_FIELD = "groupByField";
        String USE_GROUP_BY = "useGroupBy";
    }

}
