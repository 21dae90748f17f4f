package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCSaveLookupEntityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCLookupEntity> entitiesToSave = null;
    protected OperationType operation = null;

    public DCSaveLookupEntityReq()
    {
    }

    public List<DCLookupEntity> getEntitiesToSave(boolean init)
    {
        if(init)
        {
            return this.getEntitiesToSave();
        }
        return this.entitiesToSave;
    }
    public List<DCLookupEntity> getEntitiesToSave()
    {
        if(this.entitiesToSave == null)
        {
            this.entitiesToSave = new ArrayList<DCLookupEntity>();
        }
        return this.entitiesToSave;
    }

    public DCSaveLookupEntityReq setEntitiesToSave(List<DCLookupEntity> entitiesToSave)
    {
        this.entitiesToSave = entitiesToSave;
        return this;
    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public DCSaveLookupEntityReq setOperation(OperationType operation)
    {
        this.operation = operation;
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
    public DCSaveLookupEntityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCSaveLookupEntityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCSaveLookupEntityReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entitiesToSave");
        list.add("operation");
        return list;
    }

    public interface Fields
    {
        String ENTITIES_TO_SAVE = "entitiesToSave";
        String OPERATION = "operation";
    }

}
