package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompletedSetupsDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected String completedSetups = null;

    public CompletedSetupsDetails()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public CompletedSetupsDetails setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public String getCompletedSetups(boolean init)
    {
        if(init)
        {
            return this.getCompletedSetups();
        }
        return this.completedSetups;
    }
    public String getCompletedSetups()
    {
        if(this.completedSetups == null)
        {
            this.completedSetups = "";
        }
        return this.completedSetups;
    }

    public CompletedSetupsDetails setCompletedSetups(String completedSetups)
    {
        this.completedSetups = completedSetups;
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
    public CompletedSetupsDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CompletedSetupsDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CompletedSetupsDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("completedSetups");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String COMPLETED_SETUPS = "completedSetups";
    }

}
