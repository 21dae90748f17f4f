package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VSSnapInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSASubclientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSVendor vendorType = null;
    protected Boolean quiesceGuestFileSystemAndApplications = null;
    protected VirtualServerRetention virtualServerRetention = null;
    protected VSSnapInfo proxyESXServer = null;
    protected Boolean datastoreFreespaceCheck = null;
    protected Integer datastoreFreespaceRequired = null;
    protected Boolean useChangedTrackingOnVM = null;
    protected Boolean autoDetectVMOwner = null;
    protected Boolean retainSnap = null;
    protected Boolean collectFileDetails = null;
    protected Boolean collectFileDetailsForSnap = null;
    protected Boolean useVMCheckpointSetting = null;
    protected Boolean appBasedBackup = null;
    protected MemberServers proxies = null;

    public VSASubclientProp()
    {
    }

    public VSVendor getVendorType(boolean init)
    {
        if(init)
        {
            return this.getVendorType();
        }
        return this.vendorType;
    }
    public VSVendor getVendorType()
    {
        return this.vendorType;
    }

    public VSASubclientProp setVendorType(VSVendor vendorType)
    {
        this.vendorType = vendorType;
        return this;
    }

    public Boolean getQuiesceGuestFileSystemAndApplications(boolean init)
    {
        if(init)
        {
            return this.getQuiesceGuestFileSystemAndApplications();
        }
        return this.quiesceGuestFileSystemAndApplications;
    }
    public Boolean getQuiesceGuestFileSystemAndApplications()
    {
        if(this.quiesceGuestFileSystemAndApplications == null)
        {
            this.quiesceGuestFileSystemAndApplications = false;
        }
        return this.quiesceGuestFileSystemAndApplications;
    }

    public VSASubclientProp setQuiesceGuestFileSystemAndApplications(Boolean quiesceGuestFileSystemAndApplications)
    {
        this.quiesceGuestFileSystemAndApplications = quiesceGuestFileSystemAndApplications;
        return this;
    }

    public VirtualServerRetention getVirtualServerRetention(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerRetention();
        }
        return this.virtualServerRetention;
    }
    public VirtualServerRetention getVirtualServerRetention()
    {
        if(this.virtualServerRetention == null)
        {
            this.virtualServerRetention = new VirtualServerRetention();
        }
        return this.virtualServerRetention;
    }

    public VSASubclientProp setVirtualServerRetention(VirtualServerRetention virtualServerRetention)
    {
        this.virtualServerRetention = virtualServerRetention;
        return this;
    }

    public VSSnapInfo getProxyESXServer(boolean init)
    {
        if(init)
        {
            return this.getProxyESXServer();
        }
        return this.proxyESXServer;
    }
    public VSSnapInfo getProxyESXServer()
    {
        if(this.proxyESXServer == null)
        {
            this.proxyESXServer = new VSSnapInfo();
        }
        return this.proxyESXServer;
    }

    public VSASubclientProp setProxyESXServer(VSSnapInfo proxyESXServer)
    {
        this.proxyESXServer = proxyESXServer;
        return this;
    }

    public Boolean getDatastoreFreespaceCheck(boolean init)
    {
        if(init)
        {
            return this.getDatastoreFreespaceCheck();
        }
        return this.datastoreFreespaceCheck;
    }
    public Boolean getDatastoreFreespaceCheck()
    {
        if(this.datastoreFreespaceCheck == null)
        {
            this.datastoreFreespaceCheck = false;
        }
        return this.datastoreFreespaceCheck;
    }

    public VSASubclientProp setDatastoreFreespaceCheck(Boolean datastoreFreespaceCheck)
    {
        this.datastoreFreespaceCheck = datastoreFreespaceCheck;
        return this;
    }

    public Integer getDatastoreFreespaceRequired(boolean init)
    {
        if(init)
        {
            return this.getDatastoreFreespaceRequired();
        }
        return this.datastoreFreespaceRequired;
    }
    public Integer getDatastoreFreespaceRequired()
    {
        if(this.datastoreFreespaceRequired == null)
        {
            this.datastoreFreespaceRequired = 0;
        }
        return this.datastoreFreespaceRequired;
    }

    public VSASubclientProp setDatastoreFreespaceRequired(Integer datastoreFreespaceRequired)
    {
        this.datastoreFreespaceRequired = datastoreFreespaceRequired;
        return this;
    }

    public Boolean getUseChangedTrackingOnVM(boolean init)
    {
        if(init)
        {
            return this.getUseChangedTrackingOnVM();
        }
        return this.useChangedTrackingOnVM;
    }
    public Boolean getUseChangedTrackingOnVM()
    {
        if(this.useChangedTrackingOnVM == null)
        {
            this.useChangedTrackingOnVM = false;
        }
        return this.useChangedTrackingOnVM;
    }

    public VSASubclientProp setUseChangedTrackingOnVM(Boolean useChangedTrackingOnVM)
    {
        this.useChangedTrackingOnVM = useChangedTrackingOnVM;
        return this;
    }

    public Boolean getAutoDetectVMOwner(boolean init)
    {
        if(init)
        {
            return this.getAutoDetectVMOwner();
        }
        return this.autoDetectVMOwner;
    }
    public Boolean getAutoDetectVMOwner()
    {
        if(this.autoDetectVMOwner == null)
        {
            this.autoDetectVMOwner = false;
        }
        return this.autoDetectVMOwner;
    }

    public VSASubclientProp setAutoDetectVMOwner(Boolean autoDetectVMOwner)
    {
        this.autoDetectVMOwner = autoDetectVMOwner;
        return this;
    }

    public Boolean getRetainSnap(boolean init)
    {
        if(init)
        {
            return this.getRetainSnap();
        }
        return this.retainSnap;
    }
    public Boolean getRetainSnap()
    {
        if(this.retainSnap == null)
        {
            this.retainSnap = false;
        }
        return this.retainSnap;
    }

    public VSASubclientProp setRetainSnap(Boolean retainSnap)
    {
        this.retainSnap = retainSnap;
        return this;
    }

    public Boolean getCollectFileDetails(boolean init)
    {
        if(init)
        {
            return this.getCollectFileDetails();
        }
        return this.collectFileDetails;
    }
    public Boolean getCollectFileDetails()
    {
        if(this.collectFileDetails == null)
        {
            this.collectFileDetails = false;
        }
        return this.collectFileDetails;
    }

    public VSASubclientProp setCollectFileDetails(Boolean collectFileDetails)
    {
        this.collectFileDetails = collectFileDetails;
        return this;
    }

    public Boolean getCollectFileDetailsForSnap(boolean init)
    {
        if(init)
        {
            return this.getCollectFileDetailsForSnap();
        }
        return this.collectFileDetailsForSnap;
    }
    public Boolean getCollectFileDetailsForSnap()
    {
        if(this.collectFileDetailsForSnap == null)
        {
            this.collectFileDetailsForSnap = false;
        }
        return this.collectFileDetailsForSnap;
    }

    public VSASubclientProp setCollectFileDetailsForSnap(Boolean collectFileDetailsForSnap)
    {
        this.collectFileDetailsForSnap = collectFileDetailsForSnap;
        return this;
    }

    public Boolean getUseVMCheckpointSetting(boolean init)
    {
        if(init)
        {
            return this.getUseVMCheckpointSetting();
        }
        return this.useVMCheckpointSetting;
    }
    public Boolean getUseVMCheckpointSetting()
    {
        if(this.useVMCheckpointSetting == null)
        {
            this.useVMCheckpointSetting = false;
        }
        return this.useVMCheckpointSetting;
    }

    public VSASubclientProp setUseVMCheckpointSetting(Boolean useVMCheckpointSetting)
    {
        this.useVMCheckpointSetting = useVMCheckpointSetting;
        return this;
    }

    public Boolean getAppBasedBackup(boolean init)
    {
        if(init)
        {
            return this.getAppBasedBackup();
        }
        return this.appBasedBackup;
    }
    public Boolean getAppBasedBackup()
    {
        if(this.appBasedBackup == null)
        {
            this.appBasedBackup = false;
        }
        return this.appBasedBackup;
    }

    public VSASubclientProp setAppBasedBackup(Boolean appBasedBackup)
    {
        this.appBasedBackup = appBasedBackup;
        return this;
    }

    public MemberServers getProxies(boolean init)
    {
        if(init)
        {
            return this.getProxies();
        }
        return this.proxies;
    }
    public MemberServers getProxies()
    {
        if(this.proxies == null)
        {
            this.proxies = new MemberServers();
        }
        return this.proxies;
    }

    public VSASubclientProp setProxies(MemberServers proxies)
    {
        this.proxies = proxies;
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
    public VSASubclientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSASubclientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSASubclientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vendorType");
        list.add("quiesceGuestFileSystemAndApplications");
        list.add("virtualServerRetention");
        list.add("proxyESXServer");
        list.add("datastoreFreespaceCheck");
        list.add("datastoreFreespaceRequired");
        list.add("useChangedTrackingOnVM");
        list.add("autoDetectVMOwner");
        list.add("retainSnap");
        list.add("collectFileDetails");
        list.add("collectFileDetailsForSnap");
        list.add("useVMCheckpointSetting");
        list.add("appBasedBackup");
        list.add("proxies");
        return list;
    }

    public interface Fields
    {
        String VENDOR_TYPE = "vendorType";
        String QUIESCE_GUEST_FILE_SYSTEM_AND_APPLICATIONS = "quiesceGuestFileSystemAndApplications";
        String VIRTUAL_SERVER_RETENTION = "virtualServerRetention";
        String PROXY_ESX_SERVER = "proxyESXServer";
        String DATASTORE_FREESPACE_CHECK = "datastoreFreespaceCheck";
        String DATASTORE_FREESPACE_REQUIRED = "datastoreFreespaceRequired";
        String USE_CHANGED_TRACKING_ON_VM = "useChangedTrackingOnVM";
        String AUTO_DETECT_VM_OWNER = "autoDetectVMOwner";
        String RETAIN_SNAP = "retainSnap";
        String COLLECT_FILE_DETAILS = "collectFileDetails";
        String COLLECT_FILE_DETAILS_FOR_SNAP = "collectFileDetailsForSnap";
        String USE_VM_CHECKPOINT_SETTING = "useVMCheckpointSetting";
        String APP_BASED_BACKUP = "appBasedBackup";
        String PROXIES = "proxies";
    }

}
