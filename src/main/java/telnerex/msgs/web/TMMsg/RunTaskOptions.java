package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RunTaskOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<OptionFilter> options = null;

    public RunTaskOptions()
    {
    }

    public List<OptionFilter> getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public List<OptionFilter> getOptions()
    {
        if(this.options == null)
        {
            this.options = new ArrayList<OptionFilter>();
        }
        return this.options;
    }

    public RunTaskOptions setOptions(List<OptionFilter> options)
    {
        this.options = options;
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
    public RunTaskOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RunTaskOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RunTaskOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("options");
        return list;
    }

    public interface Fields
    {
        String OPTIONS = "options";
    }

}
