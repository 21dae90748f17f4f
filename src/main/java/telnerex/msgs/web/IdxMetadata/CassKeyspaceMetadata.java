package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CassKeyspaceMetadata
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String keyspaceName = null;

    public CassKeyspaceMetadata()
    {
    }

    public String getKeyspaceName(boolean init)
    {
        if(init)
        {
            return this.getKeyspaceName();
        }
        return this.keyspaceName;
    }
    public String getKeyspaceName()
    {
        if(this.keyspaceName == null)
        {
            this.keyspaceName = "";
        }
        return this.keyspaceName;
    }

    public CassKeyspaceMetadata setKeyspaceName(String keyspaceName)
    {
        this.keyspaceName = keyspaceName;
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
    public CassKeyspaceMetadata setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CassKeyspaceMetadata addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CassKeyspaceMetadata addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("keyspaceName");
        return list;
    }

    public interface Fields
    {
        String KEYSPACE_NAME = "keyspaceName";
    }

}
