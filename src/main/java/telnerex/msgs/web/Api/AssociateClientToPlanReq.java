package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssociateClientToPlanReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType clientOperationType = null;
    protected List<OperationTask> additonalTasks = null;
    protected String plan = null;
    protected List<String> clients = null;

    public AssociateClientToPlanReq()
    {
    }

    public ListOperationType getClientOperationType(boolean init)
    {
        if(init)
        {
            return this.getClientOperationType();
        }
        return this.clientOperationType;
    }
    public ListOperationType getClientOperationType()
    {
        return this.clientOperationType;
    }

    public AssociateClientToPlanReq setClientOperationType(ListOperationType clientOperationType)
    {
        this.clientOperationType = clientOperationType;
        return this;
    }

    public List<OperationTask> getAdditonalTasks(boolean init)
    {
        if(init)
        {
            return this.getAdditonalTasks();
        }
        return this.additonalTasks;
    }
    public List<OperationTask> getAdditonalTasks()
    {
        if(this.additonalTasks == null)
        {
            this.additonalTasks = new ArrayList<OperationTask>();
        }
        return this.additonalTasks;
    }

    public AssociateClientToPlanReq setAdditonalTasks(List<OperationTask> additonalTasks)
    {
        this.additonalTasks = additonalTasks;
        return this;
    }

    public String getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public String getPlan()
    {
        if(this.plan == null)
        {
            this.plan = "";
        }
        return this.plan;
    }

    public AssociateClientToPlanReq setPlan(String plan)
    {
        this.plan = plan;
        return this;
    }

    public List<String> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<String> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<String>();
        }
        return this.clients;
    }

    public AssociateClientToPlanReq setClients(List<String> clients)
    {
        this.clients = clients;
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
    public AssociateClientToPlanReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AssociateClientToPlanReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AssociateClientToPlanReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientOperationType");
        list.add("additonalTasks");
        list.add("plan");
        list.add("clients");
        return list;
    }

    public interface Fields
    {
        String CLIENT_OPERATION_TYPE = "clientOperationType";
        String ADDITONAL_TASKS = "additonalTasks";
        String PLAN = "plan";
        String CLIENTS = "clients";
    }

}
