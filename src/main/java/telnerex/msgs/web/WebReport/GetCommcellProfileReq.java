package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommcellProfileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ProfileTaskProp prop = null;
    protected CommcellProfileTask taskBasicprop = null;

    public GetCommcellProfileReq()
    {
    }

    public ProfileTaskProp getProp(boolean init)
    {
        if(init)
        {
            return this.getProp();
        }
        return this.prop;
    }
    public ProfileTaskProp getProp()
    {
        if(this.prop == null)
        {
            this.prop = new ProfileTaskProp();
        }
        return this.prop;
    }

    public GetCommcellProfileReq setProp(ProfileTaskProp prop)
    {
        this.prop = prop;
        return this;
    }

    public CommcellProfileTask getTaskBasicprop(boolean init)
    {
        if(init)
        {
            return this.getTaskBasicprop();
        }
        return this.taskBasicprop;
    }
    public CommcellProfileTask getTaskBasicprop()
    {
        if(this.taskBasicprop == null)
        {
            this.taskBasicprop = new CommcellProfileTask();
        }
        return this.taskBasicprop;
    }

    public GetCommcellProfileReq setTaskBasicprop(CommcellProfileTask taskBasicprop)
    {
        this.taskBasicprop = taskBasicprop;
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
    public GetCommcellProfileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommcellProfileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommcellProfileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("prop");
        list.add("taskBasicprop");
        return list;
    }

    public interface Fields
    {
        String PROP = "prop";
        String TASK_BASICPROP = "taskBasicprop";
    }

}
