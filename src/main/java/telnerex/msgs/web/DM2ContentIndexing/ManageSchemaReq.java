package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageSchemaReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer coreId = null;
    protected CVSchema schema = null;

    public ManageSchemaReq()
    {
    }

    public Integer getCoreId(boolean init)
    {
        if(init)
        {
            return this.getCoreId();
        }
        return this.coreId;
    }
    public Integer getCoreId()
    {
        if(this.coreId == null)
        {
            this.coreId = 0;
        }
        return this.coreId;
    }

    public ManageSchemaReq setCoreId(Integer coreId)
    {
        this.coreId = coreId;
        return this;
    }

    public CVSchema getSchema(boolean init)
    {
        if(init)
        {
            return this.getSchema();
        }
        return this.schema;
    }
    public CVSchema getSchema()
    {
        if(this.schema == null)
        {
            this.schema = new CVSchema();
        }
        return this.schema;
    }

    public ManageSchemaReq setSchema(CVSchema schema)
    {
        this.schema = schema;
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
    public ManageSchemaReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ManageSchemaReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ManageSchemaReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("coreId");
        list.add("schema");
        return list;
    }

    public interface Fields
    {
        String CORE_ID = "coreId";
        String SCHEMA = "schema";
    }

}
