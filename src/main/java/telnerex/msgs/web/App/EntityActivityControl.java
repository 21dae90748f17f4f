package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityActivityControl
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ActivityControlOptions> activityControlOptions = null;

    public EntityActivityControl()
    {
    }

    public EntityActivityControl(EntityActivityControl obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.activityControlOptions != null)
        {
            this.activityControlOptions = new ArrayList<ActivityControlOptions>(obj.activityControlOptions.size());
            for (ActivityControlOptions elem : obj.activityControlOptions)
                this.activityControlOptions.add(elem);
        }

    }

    public List<ActivityControlOptions> getActivityControlOptions(boolean init)
    {
        if(init)
        {
            return this.getActivityControlOptions();
        }
        return this.activityControlOptions;
    }
    public List<ActivityControlOptions> getActivityControlOptions()
    {
        if(this.activityControlOptions == null)
        {
            this.activityControlOptions = new ArrayList<ActivityControlOptions>();
        }
        return this.activityControlOptions;
    }

    public EntityActivityControl setActivityControlOptions(List<ActivityControlOptions> activityControlOptions)
    {
        this.activityControlOptions = activityControlOptions;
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
    public EntityActivityControl setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EntityActivityControl addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EntityActivityControl addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("activityControlOptions");
        return list;
    }

    public interface Fields
    {
        String ACTIVITY_CONTROL_OPTIONS = "activityControlOptions";
    }

}
