package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchPipeLineInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer srcGroupId = null;
    protected IdName client2 = null;
    protected IdName client1 = null;
    protected Integer destGroupId = null;
    protected ClientEntity srcClientEntity = null;
    protected ClientEntity destClientEntity = null;
    protected ClientGroupEntity srcGroupEntity = null;
    protected ClientGroupEntity destGroupEntity = null;
    protected Integer isActive = null;

    public ArchPipeLineInfo()
    {
    }

    public Integer getSrcGroupId(boolean init)
    {
        if(init)
        {
            return this.getSrcGroupId();
        }
        return this.srcGroupId;
    }
    public Integer getSrcGroupId()
    {
        if(this.srcGroupId == null)
        {
            this.srcGroupId = 0;
        }
        return this.srcGroupId;
    }

    public ArchPipeLineInfo setSrcGroupId(Integer srcGroupId)
    {
        this.srcGroupId = srcGroupId;
        return this;
    }

    public IdName getClient2(boolean init)
    {
        if(init)
        {
            return this.getClient2();
        }
        return this.client2;
    }
    public IdName getClient2()
    {
        if(this.client2 == null)
        {
            this.client2 = new IdName();
        }
        return this.client2;
    }

    public ArchPipeLineInfo setClient2(IdName client2)
    {
        this.client2 = client2;
        return this;
    }

    public IdName getClient1(boolean init)
    {
        if(init)
        {
            return this.getClient1();
        }
        return this.client1;
    }
    public IdName getClient1()
    {
        if(this.client1 == null)
        {
            this.client1 = new IdName();
        }
        return this.client1;
    }

    public ArchPipeLineInfo setClient1(IdName client1)
    {
        this.client1 = client1;
        return this;
    }

    public Integer getDestGroupId(boolean init)
    {
        if(init)
        {
            return this.getDestGroupId();
        }
        return this.destGroupId;
    }
    public Integer getDestGroupId()
    {
        if(this.destGroupId == null)
        {
            this.destGroupId = 0;
        }
        return this.destGroupId;
    }

    public ArchPipeLineInfo setDestGroupId(Integer destGroupId)
    {
        this.destGroupId = destGroupId;
        return this;
    }

    public ClientEntity getSrcClientEntity(boolean init)
    {
        if(init)
        {
            return this.getSrcClientEntity();
        }
        return this.srcClientEntity;
    }
    public ClientEntity getSrcClientEntity()
    {
        if(this.srcClientEntity == null)
        {
            this.srcClientEntity = new ClientEntity();
        }
        return this.srcClientEntity;
    }

    public ArchPipeLineInfo setSrcClientEntity(ClientEntity srcClientEntity)
    {
        this.srcClientEntity = srcClientEntity;
        return this;
    }

    public ClientEntity getDestClientEntity(boolean init)
    {
        if(init)
        {
            return this.getDestClientEntity();
        }
        return this.destClientEntity;
    }
    public ClientEntity getDestClientEntity()
    {
        if(this.destClientEntity == null)
        {
            this.destClientEntity = new ClientEntity();
        }
        return this.destClientEntity;
    }

    public ArchPipeLineInfo setDestClientEntity(ClientEntity destClientEntity)
    {
        this.destClientEntity = destClientEntity;
        return this;
    }

    public ClientGroupEntity getSrcGroupEntity(boolean init)
    {
        if(init)
        {
            return this.getSrcGroupEntity();
        }
        return this.srcGroupEntity;
    }
    public ClientGroupEntity getSrcGroupEntity()
    {
        if(this.srcGroupEntity == null)
        {
            this.srcGroupEntity = new ClientGroupEntity();
        }
        return this.srcGroupEntity;
    }

    public ArchPipeLineInfo setSrcGroupEntity(ClientGroupEntity srcGroupEntity)
    {
        this.srcGroupEntity = srcGroupEntity;
        return this;
    }

    public ClientGroupEntity getDestGroupEntity(boolean init)
    {
        if(init)
        {
            return this.getDestGroupEntity();
        }
        return this.destGroupEntity;
    }
    public ClientGroupEntity getDestGroupEntity()
    {
        if(this.destGroupEntity == null)
        {
            this.destGroupEntity = new ClientGroupEntity();
        }
        return this.destGroupEntity;
    }

    public ArchPipeLineInfo setDestGroupEntity(ClientGroupEntity destGroupEntity)
    {
        this.destGroupEntity = destGroupEntity;
        return this;
    }

    public Integer getIsActive(boolean init)
    {
        if(init)
        {
            return this.getIsActive();
        }
        return this.isActive;
    }
    public Integer getIsActive()
    {
        if(this.isActive == null)
        {
            this.isActive = 0;
        }
        return this.isActive;
    }

    public ArchPipeLineInfo setIsActive(Integer isActive)
    {
        this.isActive = isActive;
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
    public ArchPipeLineInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArchPipeLineInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArchPipeLineInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srcGroupId");
        list.add("client2");
        list.add("client1");
        list.add("destGroupId");
        list.add("srcClientEntity");
        list.add("destClientEntity");
        list.add("srcGroupEntity");
        list.add("destGroupEntity");
        list.add("isActive");
        return list;
    }

    public interface Fields
    {
        String SRC_GROUP_ID = "srcGroupId";
        String CLIENT2 = "client2";
        String CLIENT1 = "client1";
        String DEST_GROUP_ID = "destGroupId";
        String SRC_CLIENT_ENTITY = "srcClientEntity";
        String DEST_CLIENT_ENTITY = "destClientEntity";
        String SRC_GROUP_ENTITY = "srcGroupEntity";
        String DEST_GROUP_ENTITY = "destGroupEntity";
        String IS_ACTIVE = "isActive";
    }

}
