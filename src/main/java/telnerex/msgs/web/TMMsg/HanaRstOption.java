package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HanaRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String destClientName = null;

    public HanaRstOption()
    {
    }

    public String getDestClientName(boolean init)
    {
        if(init)
        {
            return this.getDestClientName();
        }
        return this.destClientName;
    }
    public String getDestClientName()
    {
        if(this.destClientName == null)
        {
            this.destClientName = "";
        }
        return this.destClientName;
    }

    public HanaRstOption setDestClientName(String destClientName)
    {
        this.destClientName = destClientName;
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
    public HanaRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public HanaRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public HanaRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destClientName");
        return list;
    }

    public interface Fields
    {
        String DEST_CLIENT_NAME = "destClientName";
    }

}
