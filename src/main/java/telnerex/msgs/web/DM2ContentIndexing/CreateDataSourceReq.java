package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateDataSourceReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer coreId = null;
    protected CreateCollectionReq collectionReq = null;
    protected SEDataSource dataSource = null;

    public CreateDataSourceReq()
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

    public CreateDataSourceReq setCoreId(Integer coreId)
    {
        this.coreId = coreId;
        return this;
    }

    public CreateCollectionReq getCollectionReq(boolean init)
    {
        if(init)
        {
            return this.getCollectionReq();
        }
        return this.collectionReq;
    }
    public CreateCollectionReq getCollectionReq()
    {
        if(this.collectionReq == null)
        {
            this.collectionReq = new CreateCollectionReq();
        }
        return this.collectionReq;
    }

    public CreateDataSourceReq setCollectionReq(CreateCollectionReq collectionReq)
    {
        this.collectionReq = collectionReq;
        return this;
    }

    public SEDataSource getDataSource(boolean init)
    {
        if(init)
        {
            return this.getDataSource();
        }
        return this.dataSource;
    }
    public SEDataSource getDataSource()
    {
        if(this.dataSource == null)
        {
            this.dataSource = new SEDataSource();
        }
        return this.dataSource;
    }

    public CreateDataSourceReq setDataSource(SEDataSource dataSource)
    {
        this.dataSource = dataSource;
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
    public CreateDataSourceReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateDataSourceReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateDataSourceReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("coreId");
        list.add("collectionReq");
        list.add("dataSource");
        return list;
    }

    public interface Fields
    {
        String CORE_ID = "coreId";
        String COLLECTION_REQ = "collectionReq";
        String DATA_SOURCE = "dataSource";
    }

}
