package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.EncryptionInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetEncryptionInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EncryptionInfo encryptionInfo = null;
    protected GenericEntity entity = null;

    public SetEncryptionInfoReq()
    {
    }

    public EncryptionInfo getEncryptionInfo(boolean init)
    {
        if(init)
        {
            return this.getEncryptionInfo();
        }
        return this.encryptionInfo;
    }
    public EncryptionInfo getEncryptionInfo()
    {
        if(this.encryptionInfo == null)
        {
            this.encryptionInfo = new EncryptionInfo();
        }
        return this.encryptionInfo;
    }

    public SetEncryptionInfoReq setEncryptionInfo(EncryptionInfo encryptionInfo)
    {
        this.encryptionInfo = encryptionInfo;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public SetEncryptionInfoReq setEntity(GenericEntity entity)
    {
        this.entity = entity;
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
    public SetEncryptionInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetEncryptionInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetEncryptionInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("encryptionInfo");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String ENCRYPTION_INFO = "encryptionInfo";
        String ENTITY = "entity";
    }

}
