package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppSpecificItemFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean stub = null;

    public AppSpecificItemFlags()
    {
    }

    public Boolean getStub(boolean init)
    {
        if(init)
        {
            return this.getStub();
        }
        return this.stub;
    }
    public Boolean getStub()
    {
        if(this.stub == null)
        {
            this.stub = false;
        }
        return this.stub;
    }

    public AppSpecificItemFlags setStub(Boolean stub)
    {
        this.stub = stub;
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
    public AppSpecificItemFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppSpecificItemFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppSpecificItemFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("stub");
        return list;
    }

    public interface Fields
    {
        String STUB = "stub";
    }

}
