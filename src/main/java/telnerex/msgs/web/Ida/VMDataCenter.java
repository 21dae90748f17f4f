package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMDataCenter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dataCenterName = null;
    protected String vCenterName = null;
    protected InstanceEntity instanceEntity = null;

    public VMDataCenter()
    {
    }

    public String getVCenterName(boolean init)
    {
        if(init)
        {
            return this.getVCenterName();
        }
        return this.vCenterName;
    }
    public String getVCenterName()
    {
        if(this.vCenterName == null)
        {
            this.vCenterName = "";
        }
        return this.vCenterName;
    }

    public VMDataCenter setVCenterName(String vCenterName)
    {
        this.vCenterName = vCenterName;
        return this;
    }

    public String getDataCenterName(boolean init)
    {
        if(init)
        {
            return this.getDataCenterName();
        }
        return this.dataCenterName;
    }
    public String getDataCenterName()
    {
        if(this.dataCenterName == null)
        {
            this.dataCenterName = "";
        }
        return this.dataCenterName;
    }

    public VMDataCenter setDataCenterName(String dataCenterName)
    {
        this.dataCenterName = dataCenterName;
        return this;
    }

    public InstanceEntity getInstanceEntity(boolean init)
    {
        if(init)
        {
            return this.getInstanceEntity();
        }
        return this.instanceEntity;
    }
    public InstanceEntity getInstanceEntity()
    {
        if(this.instanceEntity == null)
        {
            this.instanceEntity = new InstanceEntity();
        }
        return this.instanceEntity;
    }

    public VMDataCenter setInstanceEntity(InstanceEntity instanceEntity)
    {
        this.instanceEntity = instanceEntity;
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
    public VMDataCenter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMDataCenter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMDataCenter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataCenterName");
        list.add("vCenterName");
        list.add("instanceEntity");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_ENTITY = "instanceEntity";
        String DATA_CENTER_NAME = "dataCenterName";
        String V_CENTER_NAME = "vCenterName";
    }

}
