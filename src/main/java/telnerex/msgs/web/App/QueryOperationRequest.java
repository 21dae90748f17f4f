package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryOperationRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected QueryOperation queryOp = null;
    protected GenericEntity queryEntity = null;

    public QueryOperationRequest()
    {
    }

    public QueryOperation getQueryOp(boolean init)
    {
        if(init)
        {
            return this.getQueryOp();
        }
        return this.queryOp;
    }
    public QueryOperation getQueryOp()
    {
        return this.queryOp;
    }

    public QueryOperationRequest setQueryOp(QueryOperation queryOp)
    {
        this.queryOp = queryOp;
        return this;
    }

    public GenericEntity getQueryEntity(boolean init)
    {
        if(init)
        {
            return this.getQueryEntity();
        }
        return this.queryEntity;
    }
    public GenericEntity getQueryEntity()
    {
        if(this.queryEntity == null)
        {
            this.queryEntity = new GenericEntity();
        }
        return this.queryEntity;
    }

    public QueryOperationRequest setQueryEntity(GenericEntity queryEntity)
    {
        this.queryEntity = queryEntity;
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
    public QueryOperationRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public QueryOperationRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public QueryOperationRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("queryOp");
        list.add("queryEntity");
        return list;
    }

    public interface Fields
    {
        String QUERY_OP = "queryOp";
        String QUERY_ENTITY = "queryEntity";
    }

}
