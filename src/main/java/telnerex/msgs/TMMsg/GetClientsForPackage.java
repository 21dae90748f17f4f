package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetClientsForPackage Java Class definition</p>
*/

@Id(6303439)
@TagId(12)
public class GetClientsForPackage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String CLIENTS = "clients";
        String PACKAGE_INFO = "packageInfo";
        String VENDOR = "vendor";
        String IS_ACTIVATE_PROXY = "isActivateProxy";
        String REGION = "region";
        String VENDOR_FLAG = "vendorFlag";
        String IS_VENDOR_SPECIFIC = "isVendorSpecific";
        String INCLUDE_DECONFIGURED = "includeDeconfigured";
        String IS_MEDIA_AGENT = "isMediaAgent";
        String IS_REMOTE_CACHE_ENABLED = "isRemoteCacheEnabled";
        String INCLUDE_UNIX_PROXIES = "includeUnixProxies";
        String INCLUDE_NOT_MAPPED_PERMISSIONS = "includeNotMappedPermissions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 315321865, "IDAEntity", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef PackageInfo = new BinaryFieldDef(Fields.PACKAGE_INFO, "", "", 314861481, "PackageEntity", 0, 0, 0, false, false, false, true, 0, 2652692, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef IsActivateProxy = new BinaryFieldDef(Fields.IS_ACTIVATE_PROXY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8289329, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef VendorFlag = new BinaryFieldDef(Fields.VENDOR_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6042836, false, false);
        BinaryFieldDef IsVendorSpecific = new BinaryFieldDef(Fields.IS_VENDOR_SPECIFIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5091940, false, false);
        BinaryFieldDef IncludeDeconfigured = new BinaryFieldDef(Fields.INCLUDE_DECONFIGURED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7407175, false, false);
        BinaryFieldDef IsMediaAgent = new BinaryFieldDef(Fields.IS_MEDIA_AGENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6172235, false, false);
        BinaryFieldDef IsRemoteCacheEnabled = new BinaryFieldDef(Fields.IS_REMOTE_CACHE_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9569167, false, false);
        BinaryFieldDef IncludeUnixProxies = new BinaryFieldDef(Fields.INCLUDE_UNIX_PROXIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5932828, false, false);
        BinaryFieldDef IncludeNotMappedPermissions = new BinaryFieldDef(Fields.INCLUDE_NOT_MAPPED_PERMISSIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16312966, false, false);
    }

    protected IDAEntity  appType = null;
    protected List<ClientEntity>  clients = null;
    protected PackageEntity  packageInfo = null;
    protected VSVendor  vendor = null;
    protected Integer  isActivateProxy = null;
    protected RegionEntity  region = null;
    protected Integer  vendorFlag = null;
    protected Boolean  isVendorSpecific = null;
    protected Integer  includeDeconfigured = null;
    protected Integer  isMediaAgent = null;
    protected Integer  isRemoteCacheEnabled = null;
    protected Integer  includeUnixProxies = null;
    protected Integer  includeNotMappedPermissions = null;

    public GetClientsForPackage()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public IDAEntity getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public IDAEntity getAppType()
    {
        if(appType == null)
        {
            appType = new IDAEntity();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(IDAEntity appType)
    {
        IDAEntity _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientEntity> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientEntity> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientEntity>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientEntity> clients)
    {
        List<ClientEntity> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'PackageInfo' property.
    */ 
    public PackageEntity getPackageInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageInfo();
        }
        else{
            return packageInfo;
        }
    }

   /**
    *Gets the value of the 'PackageInfo' property.
    */      
    public PackageEntity getPackageInfo()
    {
        if(packageInfo == null)
        {
            packageInfo = new PackageEntity();
        }
        return packageInfo;
    }

   /**
    *Sets the value of the 'PackageInfo' property.
    */   
    public void setPackageInfo(PackageEntity packageInfo)
    {
        PackageEntity _oldPackageInfo = this.packageInfo;
        this.packageInfo = packageInfo;
        firePropertyChange(Fields.PACKAGE_INFO, _oldPackageInfo, this.packageInfo); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'IsActivateProxy' property.
    */ 
    public Integer getIsActivateProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsActivateProxy();
        }
        else{
            return isActivateProxy;
        }
    }

   /**
    *Gets the value of the 'IsActivateProxy' property.
    */      
    public int getIsActivateProxy()
    {
        if(isActivateProxy == null)
        {
            isActivateProxy = 0;
        }
        return isActivateProxy;
    }

   /**
    *Sets the value of the 'IsActivateProxy' property.
    */   
    public void setIsActivateProxy(int isActivateProxy)
    {
        Integer _oldIsActivateProxy = this.isActivateProxy;
        this.isActivateProxy = isActivateProxy;
        firePropertyChange(Fields.IS_ACTIVATE_PROXY, _oldIsActivateProxy, this.isActivateProxy); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'VendorFlag' property.
    */ 
    public Integer getVendorFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorFlag();
        }
        else{
            return vendorFlag;
        }
    }

   /**
    *Gets the value of the 'VendorFlag' property.
    */      
    public int getVendorFlag()
    {
        if(vendorFlag == null)
        {
            vendorFlag = 0;
        }
        return vendorFlag;
    }

   /**
    *Sets the value of the 'VendorFlag' property.
    */   
    public void setVendorFlag(int vendorFlag)
    {
        Integer _oldVendorFlag = this.vendorFlag;
        this.vendorFlag = vendorFlag;
        firePropertyChange(Fields.VENDOR_FLAG, _oldVendorFlag, this.vendorFlag); 
    }

   /**
    *Gets the value of the 'IsVendorSpecific' property.
    */ 
    public Boolean getIsVendorSpecific(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVendorSpecific();
        }
        else{
            return isVendorSpecific;
        }
    }

   /**
    *Gets the value of the 'IsVendorSpecific' property.
    */      
    public boolean getIsVendorSpecific()
    {
        if(isVendorSpecific == null)
        {
            isVendorSpecific = false;
        }
        return isVendorSpecific;
    }

   /**
    *Sets the value of the 'IsVendorSpecific' property.
    */   
    public void setIsVendorSpecific(boolean isVendorSpecific)
    {
        Boolean _oldIsVendorSpecific = this.isVendorSpecific;
        this.isVendorSpecific = isVendorSpecific;
        firePropertyChange(Fields.IS_VENDOR_SPECIFIC, _oldIsVendorSpecific, this.isVendorSpecific); 
    }

   /**
    *Gets the value of the 'IncludeDeconfigured' property.
    */ 
    public Integer getIncludeDeconfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDeconfigured();
        }
        else{
            return includeDeconfigured;
        }
    }

   /**
    *Gets the value of the 'IncludeDeconfigured' property.
    */      
    public int getIncludeDeconfigured()
    {
        if(includeDeconfigured == null)
        {
            includeDeconfigured = 0;
        }
        return includeDeconfigured;
    }

   /**
    *Sets the value of the 'IncludeDeconfigured' property.
    */   
    public void setIncludeDeconfigured(int includeDeconfigured)
    {
        Integer _oldIncludeDeconfigured = this.includeDeconfigured;
        this.includeDeconfigured = includeDeconfigured;
        firePropertyChange(Fields.INCLUDE_DECONFIGURED, _oldIncludeDeconfigured, this.includeDeconfigured); 
    }

   /**
    *Gets the value of the 'IsMediaAgent' property.
    */ 
    public Integer getIsMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMediaAgent();
        }
        else{
            return isMediaAgent;
        }
    }

   /**
    *Gets the value of the 'IsMediaAgent' property.
    */      
    public int getIsMediaAgent()
    {
        if(isMediaAgent == null)
        {
            isMediaAgent = 0;
        }
        return isMediaAgent;
    }

   /**
    *Sets the value of the 'IsMediaAgent' property.
    */   
    public void setIsMediaAgent(int isMediaAgent)
    {
        Integer _oldIsMediaAgent = this.isMediaAgent;
        this.isMediaAgent = isMediaAgent;
        firePropertyChange(Fields.IS_MEDIA_AGENT, _oldIsMediaAgent, this.isMediaAgent); 
    }

   /**
    *Gets the value of the 'IsRemoteCacheEnabled' property.
    */ 
    public Integer getIsRemoteCacheEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRemoteCacheEnabled();
        }
        else{
            return isRemoteCacheEnabled;
        }
    }

   /**
    *Gets the value of the 'IsRemoteCacheEnabled' property.
    */      
    public int getIsRemoteCacheEnabled()
    {
        if(isRemoteCacheEnabled == null)
        {
            isRemoteCacheEnabled = 0;
        }
        return isRemoteCacheEnabled;
    }

   /**
    *Sets the value of the 'IsRemoteCacheEnabled' property.
    */   
    public void setIsRemoteCacheEnabled(int isRemoteCacheEnabled)
    {
        Integer _oldIsRemoteCacheEnabled = this.isRemoteCacheEnabled;
        this.isRemoteCacheEnabled = isRemoteCacheEnabled;
        firePropertyChange(Fields.IS_REMOTE_CACHE_ENABLED, _oldIsRemoteCacheEnabled, this.isRemoteCacheEnabled); 
    }

   /**
    *Gets the value of the 'IncludeUnixProxies' property.
    */ 
    public Integer getIncludeUnixProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeUnixProxies();
        }
        else{
            return includeUnixProxies;
        }
    }

   /**
    *Gets the value of the 'IncludeUnixProxies' property.
    */      
    public int getIncludeUnixProxies()
    {
        if(includeUnixProxies == null)
        {
            includeUnixProxies = 0;
        }
        return includeUnixProxies;
    }

   /**
    *Sets the value of the 'IncludeUnixProxies' property.
    */   
    public void setIncludeUnixProxies(int includeUnixProxies)
    {
        Integer _oldIncludeUnixProxies = this.includeUnixProxies;
        this.includeUnixProxies = includeUnixProxies;
        firePropertyChange(Fields.INCLUDE_UNIX_PROXIES, _oldIncludeUnixProxies, this.includeUnixProxies); 
    }

   /**
    *Gets the value of the 'IncludeNotMappedPermissions' property.
    */ 
    public Integer getIncludeNotMappedPermissions(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeNotMappedPermissions();
        }
        else{
            return includeNotMappedPermissions;
        }
    }

   /**
    *Gets the value of the 'IncludeNotMappedPermissions' property.
    */      
    public int getIncludeNotMappedPermissions()
    {
        if(includeNotMappedPermissions == null)
        {
            includeNotMappedPermissions = 0;
        }
        return includeNotMappedPermissions;
    }

   /**
    *Sets the value of the 'IncludeNotMappedPermissions' property.
    */   
    public void setIncludeNotMappedPermissions(int includeNotMappedPermissions)
    {
        Integer _oldIncludeNotMappedPermissions = this.includeNotMappedPermissions;
        this.includeNotMappedPermissions = includeNotMappedPermissions;
        firePropertyChange(Fields.INCLUDE_NOT_MAPPED_PERMISSIONS, _oldIncludeNotMappedPermissions, this.includeNotMappedPermissions); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTSFORPACKAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.PACKAGE_INFO);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.IS_ACTIVATE_PROXY);
        allFields.add(Fields.REGION);
        allFields.add(Fields.VENDOR_FLAG);
        allFields.add(Fields.IS_VENDOR_SPECIFIC);
        allFields.add(Fields.INCLUDE_DECONFIGURED);
        allFields.add(Fields.IS_MEDIA_AGENT);
        allFields.add(Fields.IS_REMOTE_CACHE_ENABLED);
        allFields.add(Fields.INCLUDE_UNIX_PROXIES);
        allFields.add(Fields.INCLUDE_NOT_MAPPED_PERMISSIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTSFORPACKAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.PackageInfo);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.IsActivateProxy);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.VendorFlag);
        fDefList.add(FieldDefs.IsVendorSpecific);
        fDefList.add(FieldDefs.IncludeDeconfigured);
        fDefList.add(FieldDefs.IsMediaAgent);
        fDefList.add(FieldDefs.IsRemoteCacheEnabled);
        fDefList.add(FieldDefs.IncludeUnixProxies);
        fDefList.add(FieldDefs.IncludeNotMappedPermissions);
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
                if (id == 5091940)
                    return FieldDefs.IsVendorSpecific;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 2652692)
                    return FieldDefs.PackageInfo;
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 5:
                if (id == 6172235)
                    return FieldDefs.IsMediaAgent;
                if (id == 7407175)
                    return FieldDefs.IncludeDeconfigured;
            case 6:
                if (id == 6042836)
                    return FieldDefs.VendorFlag;
                if (id == 16312966)
                    return FieldDefs.IncludeNotMappedPermissions;
            case 7:
                if (id == 9569167)
                    return FieldDefs.IsRemoteCacheEnabled;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5932828)
                    return FieldDefs.IncludeUnixProxies;
            case 9:
                if (id == 8289329)
                    return FieldDefs.IsActivateProxy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6303439;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5091940)
                        return this.isVendorSpecific;
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 2652692)
                        return this.packageInfo;
                if (id == 4949512)
                        return this.clients;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 5:
                if (id == 6172235)
                        return this.isMediaAgent;
                if (id == 7407175)
                        return this.includeDeconfigured;
            case 6:
                if (id == 6042836)
                        return this.vendorFlag;
                if (id == 16312966)
                        return this.includeNotMappedPermissions;
            case 7:
                if (id == 9569167)
                        return this.isRemoteCacheEnabled;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5932828)
                        return this.includeUnixProxies;
            case 9:
                if (id == 8289329)
                        return this.isActivateProxy;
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
                if (id == 5091940)
                {
                    this.isVendorSpecific = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 11371771)
                {
                    this.appType = (IDAEntity)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 2652692)
                {
                    this.packageInfo = (PackageEntity)value;
                    return;
                }
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 5:
                if (id == 6172235)
                {
                    this.isMediaAgent = (Integer)value;
                    return;
                }
                if (id == 7407175)
                {
                    this.includeDeconfigured = (Integer)value;
                    return;
                }
            case 6:
                if (id == 6042836)
                {
                    this.vendorFlag = (Integer)value;
                    return;
                }
                if (id == 16312966)
                {
                    this.includeNotMappedPermissions = (Integer)value;
                    return;
                }
            case 7:
                if (id == 9569167)
                {
                    this.isRemoteCacheEnabled = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5932828)
                {
                    this.includeUnixProxies = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8289329)
                {
                    this.isActivateProxy = (Integer)value;
                    return;
                }
        }
    }
}
