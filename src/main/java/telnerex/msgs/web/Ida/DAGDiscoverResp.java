package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGDiscoverResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DAGSetup> dagSetups = null;

    public DAGDiscoverResp()
    {
    }

    public List<DAGSetup> getDagSetups(boolean init)
    {
        if(init)
        {
            return this.getDagSetups();
        }
        return this.dagSetups;
    }
    public List<DAGSetup> getDagSetups()
    {
        if(this.dagSetups == null)
        {
            this.dagSetups = new ArrayList<DAGSetup>();
        }
        return this.dagSetups;
    }

    public DAGDiscoverResp setDagSetups(List<DAGSetup> dagSetups)
    {
        this.dagSetups = dagSetups;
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
    public DAGDiscoverResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DAGDiscoverResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DAGDiscoverResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dagSetups");
        return list;
    }

    public interface Fields
    {
        String DAG_SETUPS = "dagSetups";
    }

}
