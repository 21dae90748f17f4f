package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstanceEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected Integer applicationId = null;
    protected Integer instanceId = null;
    protected Integer commCellId = null;
    protected String clientName = null;
    protected String instanceName = null;
    protected String appName = null;
    protected EntityType _type_ = null;
    protected String displayName = null;

    public InstanceEntity()
    {
    }

    public InstanceEntity(InstanceEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientId = obj.clientId;

        this.applicationId = obj.applicationId;

        this.instanceId = obj.instanceId;

        this.commCellId = obj.commCellId;

        this.clientName = obj.clientName;

        this.instanceName = obj.instanceName;

        this.appName = obj.appName;

        this._type_ = obj._type_;

        this.displayName = obj.displayName;

    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public InstanceEntity setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getApplicationId(boolean init)
    {
        if(init)
        {
            return this.getApplicationId();
        }
        return this.applicationId;
    }
    public Integer getApplicationId()
    {
        if(this.applicationId == null)
        {
            this.applicationId = 0;
        }
        return this.applicationId;
    }

    public InstanceEntity setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public Integer getInstanceId(boolean init)
    {
        if(init)
        {
            return this.getInstanceId();
        }
        return this.instanceId;
    }
    public Integer getInstanceId()
    {
        if(this.instanceId == null)
        {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public InstanceEntity setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return this.getCommCellId();
        }
        return this.commCellId;
    }
    public Integer getCommCellId()
    {
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public InstanceEntity setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public InstanceEntity setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getInstanceName(boolean init)
    {
        if(init)
        {
            return this.getInstanceName();
        }
        return this.instanceName;
    }
    public String getInstanceName()
    {
        if(this.instanceName == null)
        {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    public InstanceEntity setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
        return this;
    }

    public String getAppName(boolean init)
    {
        if(init)
        {
            return this.getAppName();
        }
        return this.appName;
    }
    public String getAppName()
    {
        if(this.appName == null)
        {
            this.appName = "";
        }
        return this.appName;
    }

    public InstanceEntity setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public InstanceEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public InstanceEntity setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public InstanceEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InstanceEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InstanceEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("applicationId");
        list.add("instanceId");
        list.add("commCellId");
        list.add("clientName");
        list.add("instanceName");
        list.add("appName");
        list.add("_type_");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String APPLICATION_ID = "applicationId";
        String INSTANCE_ID = "instanceId";
        String COMM_CELL_ID = "commCellId";
        String CLIENT_NAME = "clientName";
        String INSTANCE_NAME = "instanceName";
        String APP_NAME = "appName";
        String _TYPE_ = "_type_";
        String DISPLAY_NAME = "displayName";
    }

}
