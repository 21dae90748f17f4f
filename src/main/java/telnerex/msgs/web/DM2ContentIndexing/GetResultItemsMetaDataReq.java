package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetResultItemsMetaDataReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GResultItems input = null;

    public GetResultItemsMetaDataReq()
    {
    }

    public GResultItems getInput(boolean init)
    {
        if(init)
        {
            return this.getInput();
        }
        return this.input;
    }
    public GResultItems getInput()
    {
        if(this.input == null)
        {
            this.input = new GResultItems();
        }
        return this.input;
    }

    public GetResultItemsMetaDataReq setInput(GResultItems input)
    {
        this.input = input;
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
    public GetResultItemsMetaDataReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetResultItemsMetaDataReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetResultItemsMetaDataReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("input");
        return list;
    }

    public interface Fields
    {
        String INPUT = "input";
    }

}
