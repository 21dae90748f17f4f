package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVTimeRange
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType _type_ = null;
    protected Integer toTime = null;
    protected Integer fromTime = null;
    protected String fromTimeValue = null;
    protected String toTimeValue = null;

    public CVTimeRange()
    {
    }

    public CVTimeRange(CVTimeRange obj)
    {
        if (obj == null)
        {
            return;
        }

        this._type_ = obj._type_;

        this.toTime = obj.toTime;

        this.fromTime = obj.fromTime;

        this.fromTimeValue = obj.fromTimeValue;

        this.toTimeValue = obj.toTimeValue;

    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public CVTimeRange set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public Integer getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Integer getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0;
        }
        return this.toTime;
    }

    public CVTimeRange setToTime(Integer toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public Integer getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Integer getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0;
        }
        return this.fromTime;
    }

    public CVTimeRange setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
        return this;
    }

    public String getFromTimeValue(boolean init)
    {
        if(init)
        {
            return this.getFromTimeValue();
        }
        return this.fromTimeValue;
    }
    public String getFromTimeValue()
    {
        if(this.fromTimeValue == null)
        {
            this.fromTimeValue = "";
        }
        return this.fromTimeValue;
    }

    public CVTimeRange setFromTimeValue(String fromTimeValue)
    {
        this.fromTimeValue = fromTimeValue;
        return this;
    }

    public String getToTimeValue(boolean init)
    {
        if(init)
        {
            return this.getToTimeValue();
        }
        return this.toTimeValue;
    }
    public String getToTimeValue()
    {
        if(this.toTimeValue == null)
        {
            this.toTimeValue = "";
        }
        return this.toTimeValue;
    }

    public CVTimeRange setToTimeValue(String toTimeValue)
    {
        this.toTimeValue = toTimeValue;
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
    public CVTimeRange setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVTimeRange addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVTimeRange addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("_type_");
        list.add("toTime");
        list.add("fromTime");
        list.add("fromTimeValue");
        list.add("toTimeValue");
        return list;
    }

    public interface Fields
    {
        String _TYPE_ = "_type_";
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
        String FROM_TIME_VALUE = "fromTimeValue";
        String TO_TIME_VALUE = "toTimeValue";
    }

}
