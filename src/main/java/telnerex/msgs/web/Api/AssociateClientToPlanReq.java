package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;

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
    protected PlanEntity plan = null;
    protected List<ClientEntity> clients = null;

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

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public AssociateClientToPlanReq setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }


    public List<ClientEntity> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<ClientEntity> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<ClientEntity>();
        }
        return this.clients;
    }

    public AssociateClientToPlanReq setClients(List<ClientEntity> clients)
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
        String CLIENTS = "clients";
        String CLIENT_OPERATION_TYPE = "clientOperationType";
        String ADDITONAL_TASKS = "additonalTasks";
        String PLAN = "plan";
    }

}
