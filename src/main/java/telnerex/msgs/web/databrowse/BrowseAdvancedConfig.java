package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseAdvancedConfigResp browseAdvancedConfigResp = null;
    protected BrowseAdvancedConfigReq browseAdvancedConfigReq = null;
    protected BrowseAdvancedConfigBrowseByJob browseAdvancedConfigBrowseByJob = null;
    protected ExtendedConfig extendedConfig = null;
    protected ApplicationMining applicationMining = null;
    protected BrowseAdvancedConfigMachineBrowse machineBrowse = null;
    protected BrowseAdvancedConfigSharedFolderInfo sharedFolderInfo = null;
    protected BrowseAdvancedConfigSync browseAdvancedConfigSync = null;

    public BrowseAdvancedConfig()
    {
    }

    public BrowseAdvancedConfig(BrowseAdvancedConfig obj)
    {
        if (obj == null)
        {
            return;
        }

        this.browseAdvancedConfigReq = obj.browseAdvancedConfigReq;

        this.browseAdvancedConfigBrowseByJob = obj.browseAdvancedConfigBrowseByJob;

        this.extendedConfig = obj.extendedConfig;

        this.applicationMining = obj.applicationMining;

        this.machineBrowse = obj.machineBrowse;

        this.sharedFolderInfo = obj.sharedFolderInfo;

        this.browseAdvancedConfigSync = obj.browseAdvancedConfigSync;

    }

    public BrowseAdvancedConfigReq getBrowseAdvancedConfigReq(boolean init)
    {
        if(init)
        {
            return this.getBrowseAdvancedConfigReq();
        }
        return this.browseAdvancedConfigReq;
    }
    public BrowseAdvancedConfigReq getBrowseAdvancedConfigReq()
    {
        if(this.browseAdvancedConfigReq == null)
        {
            this.browseAdvancedConfigReq = new BrowseAdvancedConfigReq();
        }
        return this.browseAdvancedConfigReq;
    }

    public BrowseAdvancedConfig setBrowseAdvancedConfigReq(BrowseAdvancedConfigReq browseAdvancedConfigReq)
    {
        this.browseAdvancedConfigReq = browseAdvancedConfigReq;
        return this;
    }

    public BrowseAdvancedConfigBrowseByJob getBrowseAdvancedConfigBrowseByJob(boolean init)
    {
        if(init)
        {
            return this.getBrowseAdvancedConfigBrowseByJob();
        }
        return this.browseAdvancedConfigBrowseByJob;
    }
    public BrowseAdvancedConfigBrowseByJob getBrowseAdvancedConfigBrowseByJob()
    {
        if(this.browseAdvancedConfigBrowseByJob == null)
        {
            this.browseAdvancedConfigBrowseByJob = new BrowseAdvancedConfigBrowseByJob();
        }
        return this.browseAdvancedConfigBrowseByJob;
    }

    public BrowseAdvancedConfig setBrowseAdvancedConfigBrowseByJob(BrowseAdvancedConfigBrowseByJob browseAdvancedConfigBrowseByJob)
    {
        this.browseAdvancedConfigBrowseByJob = browseAdvancedConfigBrowseByJob;
        return this;
    }

    public ExtendedConfig getExtendedConfig(boolean init)
    {
        if(init)
        {
            return this.getExtendedConfig();
        }
        return this.extendedConfig;
    }
    public ExtendedConfig getExtendedConfig()
    {
        if(this.extendedConfig == null)
        {
            this.extendedConfig = new ExtendedConfig();
        }
        return this.extendedConfig;
    }

    public BrowseAdvancedConfig setExtendedConfig(ExtendedConfig extendedConfig)
    {
        this.extendedConfig = extendedConfig;
        return this;
    }

    public ApplicationMining getApplicationMining(boolean init)
    {
        if(init)
        {
            return this.getApplicationMining();
        }
        return this.applicationMining;
    }
    public ApplicationMining getApplicationMining()
    {
        if(this.applicationMining == null)
        {
            this.applicationMining = new ApplicationMining();
        }
        return this.applicationMining;
    }

    public BrowseAdvancedConfig setApplicationMining(ApplicationMining applicationMining)
    {
        this.applicationMining = applicationMining;
        return this;
    }

    public BrowseAdvancedConfigMachineBrowse getMachineBrowse(boolean init)
    {
        if(init)
        {
            return this.getMachineBrowse();
        }
        return this.machineBrowse;
    }
    public BrowseAdvancedConfigMachineBrowse getMachineBrowse()
    {
        if(this.machineBrowse == null)
        {
            this.machineBrowse = new BrowseAdvancedConfigMachineBrowse();
        }
        return this.machineBrowse;
    }

    public BrowseAdvancedConfig setMachineBrowse(BrowseAdvancedConfigMachineBrowse machineBrowse)
    {
        this.machineBrowse = machineBrowse;
        return this;
    }

    public BrowseAdvancedConfigSharedFolderInfo getSharedFolderInfo(boolean init)
    {
        if(init)
        {
            return this.getSharedFolderInfo();
        }
        return this.sharedFolderInfo;
    }
    public BrowseAdvancedConfigSharedFolderInfo getSharedFolderInfo()
    {
        if(this.sharedFolderInfo == null)
        {
            this.sharedFolderInfo = new BrowseAdvancedConfigSharedFolderInfo();
        }
        return this.sharedFolderInfo;
    }

    public BrowseAdvancedConfig setSharedFolderInfo(BrowseAdvancedConfigSharedFolderInfo sharedFolderInfo)
    {
        this.sharedFolderInfo = sharedFolderInfo;
        return this;
    }

    public BrowseAdvancedConfigSync getBrowseAdvancedConfigSync(boolean init)
    {
        if(init)
        {
            return this.getBrowseAdvancedConfigSync();
        }
        return this.browseAdvancedConfigSync;
    }
    public BrowseAdvancedConfigSync getBrowseAdvancedConfigSync()
    {
        if(this.browseAdvancedConfigSync == null)
        {
            this.browseAdvancedConfigSync = new BrowseAdvancedConfigSync();
        }
        return this.browseAdvancedConfigSync;
    }

    public BrowseAdvancedConfig setBrowseAdvancedConfigSync(BrowseAdvancedConfigSync browseAdvancedConfigSync)
    {
        this.browseAdvancedConfigSync = browseAdvancedConfigSync;
        return this;
    }

    public BrowseAdvancedConfigResp getBrowseAdvancedConfigResp(boolean init)
    {
        if(init)
        {
            return this.getBrowseAdvancedConfigResp();
        }
        return this.browseAdvancedConfigResp;
    }
    public BrowseAdvancedConfigResp getBrowseAdvancedConfigResp()
    {
        return this.browseAdvancedConfigResp;
    }

    public BrowseAdvancedConfig setBrowseAdvancedConfigResp(BrowseAdvancedConfigResp browseAdvancedConfigResp)
    {
        this.browseAdvancedConfigResp = browseAdvancedConfigResp;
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
    public BrowseAdvancedConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseAdvancedConfigResp");
        list.add("browseAdvancedConfigReq");
        list.add("browseAdvancedConfigBrowseByJob");
        list.add("extendedConfig");
        list.add("applicationMining");
        list.add("machineBrowse");
        list.add("sharedFolderInfo");
        list.add("browseAdvancedConfigSync");
        return list;
    }

    public interface Fields
    {
        String BROWSE_ADVANCED_CONFIG_RESP = "browseAdvancedConfigResp";
        String BROWSE_ADVANCED_CONFIG_REQ = "browseAdvancedConfigReq";
        String BROWSE_ADVANCED_CONFIG_BROWSE_BY_JOB = "browseAdvancedConfigBrowseByJob";
        String EXTENDED_CONFIG = "extendedConfig";
        String APPLICATION_MINING = "applicationMining";
        String MACHINE_BROWSE = "machineBrowse";
        String SHARED_FOLDER_INFO = "sharedFolderInfo";
        String BROWSE_ADVANCED_CONFIG_SYNC = "browseAdvancedConfigSync";
    }

}
