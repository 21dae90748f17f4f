package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetContainerItemReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ContainerOperationReq containerOpReq = null;
    protected PagingData pagingData = null;
    protected DM2EntityType operateOnEntityType = null;

    public GetContainerItemReq()
    {
    }

    public ContainerOperationReq getContainerOpReq(boolean init)
    {
        if(init)
        {
            return this.getContainerOpReq();
        }
        return this.containerOpReq;
    }
    public ContainerOperationReq getContainerOpReq()
    {
        if(this.containerOpReq == null)
        {
            this.containerOpReq = new ContainerOperationReq();
        }
        return this.containerOpReq;
    }

    public GetContainerItemReq setContainerOpReq(ContainerOperationReq containerOpReq)
    {
        this.containerOpReq = containerOpReq;
        return this;
    }

    public PagingData getPagingData(boolean init)
    {
        if(init)
        {
            return this.getPagingData();
        }
        return this.pagingData;
    }
    public PagingData getPagingData()
    {
        if(this.pagingData == null)
        {
            this.pagingData = new PagingData();
        }
        return this.pagingData;
    }

    public GetContainerItemReq setPagingData(PagingData pagingData)
    {
        this.pagingData = pagingData;
        return this;
    }

    public DM2EntityType getOperateOnEntityType(boolean init)
    {
        if(init)
        {
            return this.getOperateOnEntityType();
        }
        return this.operateOnEntityType;
    }
    public DM2EntityType getOperateOnEntityType()
    {
        return this.operateOnEntityType;
    }

    public GetContainerItemReq setOperateOnEntityType(DM2EntityType operateOnEntityType)
    {
        this.operateOnEntityType = operateOnEntityType;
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
    public GetContainerItemReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetContainerItemReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetContainerItemReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("containerOpReq");
        list.add("pagingData");
        list.add("operateOnEntityType");
        return list;
    }

    public interface Fields
    {
        String CONTAINER_OP_REQ = "containerOpReq";
        String PAGING_DATA = "pagingData";
        String OPERATE_ON_ENTITY_TYPE = "operateOnEntityType";
    }

}
