package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppMigrationConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceEntity srcInst = null;
    protected String liveSyncOptionsXML = null;
    protected VirtualMachine targetCloudMachine = null;
    protected String cloudMachineName = null;

    public AppMigrationConfig()
    {
    }

    public InstanceEntity getSrcInst(boolean init)
    {
        if(init)
        {
            return this.getSrcInst();
        }
        return this.srcInst;
    }
    public InstanceEntity getSrcInst()
    {
        if(this.srcInst == null)
        {
            this.srcInst = new InstanceEntity();
        }
        return this.srcInst;
    }

    public AppMigrationConfig setSrcInst(InstanceEntity srcInst)
    {
        this.srcInst = srcInst;
        return this;
    }

    public String getLiveSyncOptionsXML(boolean init)
    {
        if(init)
        {
            return this.getLiveSyncOptionsXML();
        }
        return this.liveSyncOptionsXML;
    }
    public String getLiveSyncOptionsXML()
    {
        if(this.liveSyncOptionsXML == null)
        {
            this.liveSyncOptionsXML = "";
        }
        return this.liveSyncOptionsXML;
    }

    public AppMigrationConfig setLiveSyncOptionsXML(String liveSyncOptionsXML)
    {
        this.liveSyncOptionsXML = liveSyncOptionsXML;
        return this;
    }

    public VirtualMachine getTargetCloudMachine(boolean init)
    {
        if(init)
        {
            return this.getTargetCloudMachine();
        }
        return this.targetCloudMachine;
    }
    public VirtualMachine getTargetCloudMachine()
    {
        if(this.targetCloudMachine == null)
        {
            this.targetCloudMachine = new VirtualMachine();
        }
        return this.targetCloudMachine;
    }

    public AppMigrationConfig setTargetCloudMachine(VirtualMachine targetCloudMachine)
    {
        this.targetCloudMachine = targetCloudMachine;
        return this;
    }

    public String getCloudMachineName(boolean init)
    {
        if(init)
        {
            return this.getCloudMachineName();
        }
        return this.cloudMachineName;
    }
    public String getCloudMachineName()
    {
        if(this.cloudMachineName == null)
        {
            this.cloudMachineName = "";
        }
        return this.cloudMachineName;
    }

    public AppMigrationConfig setCloudMachineName(String cloudMachineName)
    {
        this.cloudMachineName = cloudMachineName;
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
    public AppMigrationConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppMigrationConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppMigrationConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srcInst");
        list.add("liveSyncOptionsXML");
        list.add("targetCloudMachine");
        list.add("cloudMachineName");
        return list;
    }

    public interface Fields
    {
        String SRC_INST = "srcInst";
        String LIVE_SYNC_OPTIONS_XML = "liveSyncOptionsXML";
        String TARGET_CLOUD_MACHINE = "targetCloudMachine";
        String CLOUD_MACHINE_NAME = "cloudMachineName";
    }

}
