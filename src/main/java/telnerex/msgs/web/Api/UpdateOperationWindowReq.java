package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOperationWindowReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OperationWindow operationWindow = null;
    protected GenericEntity entity = null;

    public UpdateOperationWindowReq()
    {
    }

    public OperationWindow getOperationWindow(boolean init)
    {
        if(init)
        {
            return this.getOperationWindow();
        }
        return this.operationWindow;
    }
    public OperationWindow getOperationWindow()
    {
        if(this.operationWindow == null)
        {
            this.operationWindow = new OperationWindow();
        }
        return this.operationWindow;
    }

    public UpdateOperationWindowReq setOperationWindow(OperationWindow operationWindow)
    {
        this.operationWindow = operationWindow;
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

    public UpdateOperationWindowReq setEntity(GenericEntity entity)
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
    public UpdateOperationWindowReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateOperationWindowReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateOperationWindowReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operationWindow");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String OPERATION_WINDOW = "operationWindow";
        String ENTITY = "entity";
    }

}
