package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssociateEntityToPlanResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp operationStatus = null;

    public AssociateEntityToPlanResp()
    {
    }

    public GenericResp getOperationStatus(boolean init)
    {
        if(init)
        {
            return this.getOperationStatus();
        }
        return this.operationStatus;
    }
    public GenericResp getOperationStatus()
    {
        if(this.operationStatus == null)
        {
            this.operationStatus = new GenericResp();
        }
        return this.operationStatus;
    }

    public AssociateEntityToPlanResp setOperationStatus(GenericResp operationStatus)
    {
        this.operationStatus = operationStatus;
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
    public AssociateEntityToPlanResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AssociateEntityToPlanResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AssociateEntityToPlanResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operationStatus");
        return list;
    }

    public interface Fields
    {
        String OPERATION_STATUS = "operationStatus";
    }

}
