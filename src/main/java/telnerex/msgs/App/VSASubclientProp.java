package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.VirtualServer.VSSnapInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSASubclientProp Java Class definition</p>
*/

@Id(6322506)
@TagId(30)
public class VSASubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
        BinaryFieldDef QuiesceGuestFileSystemAndApplications = new BinaryFieldDef(Fields.QUIESCE_GUEST_FILE_SYSTEM_AND_APPLICATIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13621900, false, false);
        BinaryFieldDef VirtualServerRetention = new BinaryFieldDef(Fields.VIRTUAL_SERVER_RETENTION, "", "", 503527600, "VirtualServerRetention", 0, 0, 0, false, false, false, true, 0, 12225680, false, false);
        BinaryFieldDef ProxyESXServer = new BinaryFieldDef(Fields.PROXY_ESX_SERVER, "", "", 446575989, "VSSnapInfo", 0, 0, 0, false, false, false, true, 0, 5309087, false, false);
        BinaryFieldDef DatastoreFreespaceCheck = new BinaryFieldDef(Fields.DATASTORE_FREESPACE_CHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5302885, false, false);
        BinaryFieldDef DatastoreFreespaceRequired = new BinaryFieldDef(Fields.DATASTORE_FREESPACE_REQUIRED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3427618, false, false);
        BinaryFieldDef UseChangedTrackingOnVM = new BinaryFieldDef(Fields.USE_CHANGED_TRACKING_ON_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 635898, false, false);
        BinaryFieldDef AutoDetectVMOwner = new BinaryFieldDef(Fields.AUTO_DETECT_VM_OWNER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15336650, false, false);
        BinaryFieldDef RetainSnap = new BinaryFieldDef(Fields.RETAIN_SNAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5982831, false, false);
        BinaryFieldDef CollectFileDetails = new BinaryFieldDef(Fields.COLLECT_FILE_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4618652, false, false);
        BinaryFieldDef CollectFileDetailsForSnap = new BinaryFieldDef(Fields.COLLECT_FILE_DETAILS_FOR_SNAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3324663, false, false);
        BinaryFieldDef UseVMCheckpointSetting = new BinaryFieldDef(Fields.USE_VM_CHECKPOINT_SETTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10864842, false, false);
        BinaryFieldDef AppBasedBackup = new BinaryFieldDef(Fields.APP_BASED_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8888948, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
    }

    protected VSVendor  vendorType = null;
    protected Boolean  quiesceGuestFileSystemAndApplications = null;
    protected VirtualServerRetention  virtualServerRetention = null;
    protected VSSnapInfo  proxyESXServer = null;
    protected Boolean  datastoreFreespaceCheck = null;
    protected Integer  datastoreFreespaceRequired = null;
    protected Boolean  useChangedTrackingOnVM = null;
    protected Boolean  autoDetectVMOwner = null;
    protected Boolean  retainSnap = null;
    protected Boolean  collectFileDetails = null;
    protected Boolean  collectFileDetailsForSnap = null;
    protected Boolean  useVMCheckpointSetting = null;
    protected Boolean  appBasedBackup = null;
    protected MemberServers  proxies = null;

    public VSASubclientProp()
    {
    }

   /**
    *Gets the value of the 'VendorType' property.
    */ 
    public VSVendor getVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorType();
        }
        else{
            return vendorType;
        }
    }

   /**
    *Gets the value of the 'VendorType' property.
    */      
    public VSVendor getVendorType()
    {
        return vendorType;
    }

   /**
    *Sets the value of the 'VendorType' property.
    */   
    public void setVendorType(VSVendor vendorType)
    {
        VSVendor _oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, _oldVendorType, this.vendorType); 
    }

   /**
    *Gets the value of the 'QuiesceGuestFileSystemAndApplications' property.
    */ 
    public Boolean getQuiesceGuestFileSystemAndApplications(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuiesceGuestFileSystemAndApplications();
        }
        else{
            return quiesceGuestFileSystemAndApplications;
        }
    }

   /**
    *Gets the value of the 'QuiesceGuestFileSystemAndApplications' property.
    */      
    public boolean getQuiesceGuestFileSystemAndApplications()
    {
        if(quiesceGuestFileSystemAndApplications == null)
        {
            quiesceGuestFileSystemAndApplications = false;
        }
        return quiesceGuestFileSystemAndApplications;
    }

   /**
    *Sets the value of the 'QuiesceGuestFileSystemAndApplications' property.
    */   
    public void setQuiesceGuestFileSystemAndApplications(boolean quiesceGuestFileSystemAndApplications)
    {
        Boolean _oldQuiesceGuestFileSystemAndApplications = this.quiesceGuestFileSystemAndApplications;
        this.quiesceGuestFileSystemAndApplications = quiesceGuestFileSystemAndApplications;
        firePropertyChange(Fields.QUIESCE_GUEST_FILE_SYSTEM_AND_APPLICATIONS, _oldQuiesceGuestFileSystemAndApplications, this.quiesceGuestFileSystemAndApplications); 
    }

   /**
    *Gets the value of the 'VirtualServerRetention' property.
    */ 
    public VirtualServerRetention getVirtualServerRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerRetention();
        }
        else{
            return virtualServerRetention;
        }
    }

   /**
    *Gets the value of the 'VirtualServerRetention' property.
    */      
    public VirtualServerRetention getVirtualServerRetention()
    {
        if(virtualServerRetention == null)
        {
            virtualServerRetention = new VirtualServerRetention();
        }
        return virtualServerRetention;
    }

   /**
    *Sets the value of the 'VirtualServerRetention' property.
    */   
    public void setVirtualServerRetention(VirtualServerRetention virtualServerRetention)
    {
        VirtualServerRetention _oldVirtualServerRetention = this.virtualServerRetention;
        this.virtualServerRetention = virtualServerRetention;
        firePropertyChange(Fields.VIRTUAL_SERVER_RETENTION, _oldVirtualServerRetention, this.virtualServerRetention); 
    }

   /**
    *Gets the value of the 'ProxyESXServer' property.
    */ 
    public VSSnapInfo getProxyESXServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyESXServer();
        }
        else{
            return proxyESXServer;
        }
    }

   /**
    *Gets the value of the 'ProxyESXServer' property.
    */      
    public VSSnapInfo getProxyESXServer()
    {
        if(proxyESXServer == null)
        {
            proxyESXServer = new VSSnapInfo();
        }
        return proxyESXServer;
    }

   /**
    *Sets the value of the 'ProxyESXServer' property.
    */   
    public void setProxyESXServer(VSSnapInfo proxyESXServer)
    {
        VSSnapInfo _oldProxyESXServer = this.proxyESXServer;
        this.proxyESXServer = proxyESXServer;
        firePropertyChange(Fields.PROXY_ESX_SERVER, _oldProxyESXServer, this.proxyESXServer); 
    }

   /**
    *Gets the value of the 'DatastoreFreespaceCheck' property.
    */ 
    public Boolean getDatastoreFreespaceCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastoreFreespaceCheck();
        }
        else{
            return datastoreFreespaceCheck;
        }
    }

   /**
    *Gets the value of the 'DatastoreFreespaceCheck' property.
    */      
    public boolean getDatastoreFreespaceCheck()
    {
        if(datastoreFreespaceCheck == null)
        {
            datastoreFreespaceCheck = false;
        }
        return datastoreFreespaceCheck;
    }

   /**
    *Sets the value of the 'DatastoreFreespaceCheck' property.
    */   
    public void setDatastoreFreespaceCheck(boolean datastoreFreespaceCheck)
    {
        Boolean _oldDatastoreFreespaceCheck = this.datastoreFreespaceCheck;
        this.datastoreFreespaceCheck = datastoreFreespaceCheck;
        firePropertyChange(Fields.DATASTORE_FREESPACE_CHECK, _oldDatastoreFreespaceCheck, this.datastoreFreespaceCheck); 
    }

   /**
    *Gets the value of the 'DatastoreFreespaceRequired' property.
    */ 
    public Integer getDatastoreFreespaceRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastoreFreespaceRequired();
        }
        else{
            return datastoreFreespaceRequired;
        }
    }

   /**
    *Gets the value of the 'DatastoreFreespaceRequired' property.
    */      
    public int getDatastoreFreespaceRequired()
    {
        if(datastoreFreespaceRequired == null)
        {
            datastoreFreespaceRequired = 0;
        }
        return datastoreFreespaceRequired;
    }

   /**
    *Sets the value of the 'DatastoreFreespaceRequired' property.
    */   
    public void setDatastoreFreespaceRequired(int datastoreFreespaceRequired)
    {
        Integer _oldDatastoreFreespaceRequired = this.datastoreFreespaceRequired;
        this.datastoreFreespaceRequired = datastoreFreespaceRequired;
        firePropertyChange(Fields.DATASTORE_FREESPACE_REQUIRED, _oldDatastoreFreespaceRequired, this.datastoreFreespaceRequired); 
    }

   /**
    *Gets the value of the 'UseChangedTrackingOnVM' property.
    */ 
    public Boolean getUseChangedTrackingOnVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseChangedTrackingOnVM();
        }
        else{
            return useChangedTrackingOnVM;
        }
    }

   /**
    *Gets the value of the 'UseChangedTrackingOnVM' property.
    */      
    public boolean getUseChangedTrackingOnVM()
    {
        if(useChangedTrackingOnVM == null)
        {
            useChangedTrackingOnVM = false;
        }
        return useChangedTrackingOnVM;
    }

   /**
    *Sets the value of the 'UseChangedTrackingOnVM' property.
    */   
    public void setUseChangedTrackingOnVM(boolean useChangedTrackingOnVM)
    {
        Boolean _oldUseChangedTrackingOnVM = this.useChangedTrackingOnVM;
        this.useChangedTrackingOnVM = useChangedTrackingOnVM;
        firePropertyChange(Fields.USE_CHANGED_TRACKING_ON_VM, _oldUseChangedTrackingOnVM, this.useChangedTrackingOnVM); 
    }

   /**
    *Gets the value of the 'AutoDetectVMOwner' property.
    */ 
    public Boolean getAutoDetectVMOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDetectVMOwner();
        }
        else{
            return autoDetectVMOwner;
        }
    }

   /**
    *Gets the value of the 'AutoDetectVMOwner' property.
    */      
    public boolean getAutoDetectVMOwner()
    {
        if(autoDetectVMOwner == null)
        {
            autoDetectVMOwner = false;
        }
        return autoDetectVMOwner;
    }

   /**
    *Sets the value of the 'AutoDetectVMOwner' property.
    */   
    public void setAutoDetectVMOwner(boolean autoDetectVMOwner)
    {
        Boolean _oldAutoDetectVMOwner = this.autoDetectVMOwner;
        this.autoDetectVMOwner = autoDetectVMOwner;
        firePropertyChange(Fields.AUTO_DETECT_VM_OWNER, _oldAutoDetectVMOwner, this.autoDetectVMOwner); 
    }

   /**
    *Gets the value of the 'RetainSnap' property.
    */ 
    public Boolean getRetainSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainSnap();
        }
        else{
            return retainSnap;
        }
    }

   /**
    *Gets the value of the 'RetainSnap' property.
    */      
    public boolean getRetainSnap()
    {
        if(retainSnap == null)
        {
            retainSnap = false;
        }
        return retainSnap;
    }

   /**
    *Sets the value of the 'RetainSnap' property.
    */   
    public void setRetainSnap(boolean retainSnap)
    {
        Boolean _oldRetainSnap = this.retainSnap;
        this.retainSnap = retainSnap;
        firePropertyChange(Fields.RETAIN_SNAP, _oldRetainSnap, this.retainSnap); 
    }

   /**
    *Gets the value of the 'CollectFileDetails' property.
    */ 
    public Boolean getCollectFileDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectFileDetails();
        }
        else{
            return collectFileDetails;
        }
    }

   /**
    *Gets the value of the 'CollectFileDetails' property.
    */      
    public boolean getCollectFileDetails()
    {
        if(collectFileDetails == null)
        {
            collectFileDetails = false;
        }
        return collectFileDetails;
    }

   /**
    *Sets the value of the 'CollectFileDetails' property.
    */   
    public void setCollectFileDetails(boolean collectFileDetails)
    {
        Boolean _oldCollectFileDetails = this.collectFileDetails;
        this.collectFileDetails = collectFileDetails;
        firePropertyChange(Fields.COLLECT_FILE_DETAILS, _oldCollectFileDetails, this.collectFileDetails); 
    }

   /**
    *Gets the value of the 'CollectFileDetailsForSnap' property.
    */ 
    public Boolean getCollectFileDetailsForSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectFileDetailsForSnap();
        }
        else{
            return collectFileDetailsForSnap;
        }
    }

   /**
    *Gets the value of the 'CollectFileDetailsForSnap' property.
    */      
    public boolean getCollectFileDetailsForSnap()
    {
        if(collectFileDetailsForSnap == null)
        {
            collectFileDetailsForSnap = false;
        }
        return collectFileDetailsForSnap;
    }

   /**
    *Sets the value of the 'CollectFileDetailsForSnap' property.
    */   
    public void setCollectFileDetailsForSnap(boolean collectFileDetailsForSnap)
    {
        Boolean _oldCollectFileDetailsForSnap = this.collectFileDetailsForSnap;
        this.collectFileDetailsForSnap = collectFileDetailsForSnap;
        firePropertyChange(Fields.COLLECT_FILE_DETAILS_FOR_SNAP, _oldCollectFileDetailsForSnap, this.collectFileDetailsForSnap); 
    }

   /**
    *Gets the value of the 'UseVMCheckpointSetting' property.
    */ 
    public Boolean getUseVMCheckpointSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVMCheckpointSetting();
        }
        else{
            return useVMCheckpointSetting;
        }
    }

   /**
    *Gets the value of the 'UseVMCheckpointSetting' property.
    */      
    public boolean getUseVMCheckpointSetting()
    {
        if(useVMCheckpointSetting == null)
        {
            useVMCheckpointSetting = false;
        }
        return useVMCheckpointSetting;
    }

   /**
    *Sets the value of the 'UseVMCheckpointSetting' property.
    */   
    public void setUseVMCheckpointSetting(boolean useVMCheckpointSetting)
    {
        Boolean _oldUseVMCheckpointSetting = this.useVMCheckpointSetting;
        this.useVMCheckpointSetting = useVMCheckpointSetting;
        firePropertyChange(Fields.USE_VM_CHECKPOINT_SETTING, _oldUseVMCheckpointSetting, this.useVMCheckpointSetting); 
    }

   /**
    *Gets the value of the 'AppBasedBackup' property.
    */ 
    public Boolean getAppBasedBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppBasedBackup();
        }
        else{
            return appBasedBackup;
        }
    }

   /**
    *Gets the value of the 'AppBasedBackup' property.
    */      
    public boolean getAppBasedBackup()
    {
        if(appBasedBackup == null)
        {
            appBasedBackup = false;
        }
        return appBasedBackup;
    }

   /**
    *Sets the value of the 'AppBasedBackup' property.
    */   
    public void setAppBasedBackup(boolean appBasedBackup)
    {
        Boolean _oldAppBasedBackup = this.appBasedBackup;
        this.appBasedBackup = appBasedBackup;
        firePropertyChange(Fields.APP_BASED_BACKUP, _oldAppBasedBackup, this.appBasedBackup); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public MemberServers getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public MemberServers getProxies()
    {
        if(proxies == null)
        {
            proxies = new MemberServers();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(MemberServers proxies)
    {
        MemberServers _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the names of the fields declared in the VSASUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR_TYPE);
        allFields.add(Fields.QUIESCE_GUEST_FILE_SYSTEM_AND_APPLICATIONS);
        allFields.add(Fields.VIRTUAL_SERVER_RETENTION);
        allFields.add(Fields.PROXY_ESX_SERVER);
        allFields.add(Fields.DATASTORE_FREESPACE_CHECK);
        allFields.add(Fields.DATASTORE_FREESPACE_REQUIRED);
        allFields.add(Fields.USE_CHANGED_TRACKING_ON_VM);
        allFields.add(Fields.AUTO_DETECT_VM_OWNER);
        allFields.add(Fields.RETAIN_SNAP);
        allFields.add(Fields.COLLECT_FILE_DETAILS);
        allFields.add(Fields.COLLECT_FILE_DETAILS_FOR_SNAP);
        allFields.add(Fields.USE_VM_CHECKPOINT_SETTING);
        allFields.add(Fields.APP_BASED_BACKUP);
        allFields.add(Fields.PROXIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSASUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VendorType);
        fDefList.add(FieldDefs.QuiesceGuestFileSystemAndApplications);
        fDefList.add(FieldDefs.VirtualServerRetention);
        fDefList.add(FieldDefs.ProxyESXServer);
        fDefList.add(FieldDefs.DatastoreFreespaceCheck);
        fDefList.add(FieldDefs.DatastoreFreespaceRequired);
        fDefList.add(FieldDefs.UseChangedTrackingOnVM);
        fDefList.add(FieldDefs.AutoDetectVMOwner);
        fDefList.add(FieldDefs.RetainSnap);
        fDefList.add(FieldDefs.CollectFileDetails);
        fDefList.add(FieldDefs.CollectFileDetailsForSnap);
        fDefList.add(FieldDefs.UseVMCheckpointSetting);
        fDefList.add(FieldDefs.AppBasedBackup);
        fDefList.add(FieldDefs.Proxies);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12225680)
                    return FieldDefs.VirtualServerRetention;
                if (id == 13621900)
                    return FieldDefs.QuiesceGuestFileSystemAndApplications;
                if (id == 15336650)
                    return FieldDefs.AutoDetectVMOwner;
            case 1:
                if (id == 5982831)
                    return FieldDefs.RetainSnap;
            case 2:
                if (id == 4618652)
                    return FieldDefs.CollectFileDetails;
                if (id == 10864842)
                    return FieldDefs.UseVMCheckpointSetting;
            case 3:
                if (id == 3324663)
                    return FieldDefs.CollectFileDetailsForSnap;
            case 5:
                if (id == 5302885)
                    return FieldDefs.DatastoreFreespaceCheck;
            case 6:
                if (id == 6472866)
                    return FieldDefs.VendorType;
            case 7:
                if (id == 5309087)
                    return FieldDefs.ProxyESXServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 635898)
                    return FieldDefs.UseChangedTrackingOnVM;
                if (id == 3427618)
                    return FieldDefs.DatastoreFreespaceRequired;
                if (id == 8888948)
                    return FieldDefs.AppBasedBackup;
                if (id == 9877388)
                    return FieldDefs.Proxies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6322506;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12225680)
                        return this.virtualServerRetention;
                if (id == 13621900)
                        return this.quiesceGuestFileSystemAndApplications;
                if (id == 15336650)
                        return this.autoDetectVMOwner;
            case 1:
                if (id == 5982831)
                        return this.retainSnap;
            case 2:
                if (id == 4618652)
                        return this.collectFileDetails;
                if (id == 10864842)
                        return this.useVMCheckpointSetting;
            case 3:
                if (id == 3324663)
                        return this.collectFileDetailsForSnap;
            case 5:
                if (id == 5302885)
                        return this.datastoreFreespaceCheck;
            case 6:
                if (id == 6472866)
                        return this.vendorType;
            case 7:
                if (id == 5309087)
                        return this.proxyESXServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 635898)
                        return this.useChangedTrackingOnVM;
                if (id == 3427618)
                        return this.datastoreFreespaceRequired;
                if (id == 8888948)
                        return this.appBasedBackup;
                if (id == 9877388)
                        return this.proxies;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12225680)
                {
                    this.virtualServerRetention = (VirtualServerRetention)value;
                    return;
                }
                if (id == 13621900)
                {
                    this.quiesceGuestFileSystemAndApplications = (Boolean)value;
                    return;
                }
                if (id == 15336650)
                {
                    this.autoDetectVMOwner = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 5982831)
                {
                    this.retainSnap = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4618652)
                {
                    this.collectFileDetails = (Boolean)value;
                    return;
                }
                if (id == 10864842)
                {
                    this.useVMCheckpointSetting = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3324663)
                {
                    this.collectFileDetailsForSnap = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 5302885)
                {
                    this.datastoreFreespaceCheck = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 6472866)
                {
                    this.vendorType = (VSVendor)value;
                    return;
                }
            case 7:
                if (id == 5309087)
                {
                    this.proxyESXServer = (VSSnapInfo)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 635898)
                {
                    this.useChangedTrackingOnVM = (Boolean)value;
                    return;
                }
                if (id == 3427618)
                {
                    this.datastoreFreespaceRequired = (Integer)value;
                    return;
                }
                if (id == 8888948)
                {
                    this.appBasedBackup = (Boolean)value;
                    return;
                }
                if (id == 9877388)
                {
                    this.proxies = (MemberServers)value;
                    return;
                }
        }
    }
}
