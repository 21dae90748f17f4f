package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PatchUAContentConfig Java Class definition</p>
*/

@Id(15714503)
@TagId(50)
public class PatchUAContentConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_ID = "OSId";
        String SELECTED_PACKAGE_LIST = "selectedPackageList";
        String RELEASE_ID = "releaseId";
        String UA_CLIENT_ID = "UAClientId";
        String SYNC_UPDATES = "syncUpdates";
        String SYNC_PACKAGES = "syncPackages";
        String PACKAGES_IN_CACHE = "packagesInCache";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OSId = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2435615, false, false);
        BinaryFieldDef SelectedPackageList = new BinaryFieldDef(Fields.SELECTED_PACKAGE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5332073, false, false);
        BinaryFieldDef ReleaseId = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720962, false, false);
        BinaryFieldDef UAClientId = new BinaryFieldDef(Fields.UA_CLIENT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12736754, false, false);
        BinaryFieldDef SyncUpdates = new BinaryFieldDef(Fields.SYNC_UPDATES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3033519, false, false);
        BinaryFieldDef SyncPackages = new BinaryFieldDef(Fields.SYNC_PACKAGES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8849576, false, false);
        BinaryFieldDef PackagesInCache = new BinaryFieldDef(Fields.PACKAGES_IN_CACHE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8941488, false, false);
    }

    protected Integer  OSId = null;
    protected String  selectedPackageList = null;
    protected Integer  releaseId = null;
    protected Long  UAClientId = null;
    protected Integer  syncUpdates = null;
    protected Integer  syncPackages = null;
    protected String  packagesInCache = null;

    public PatchUAContentConfig()
    {
    }

   /**
    *Gets the value of the 'OSId' property.
    */ 
    public Integer getOSId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOSId();
        }
        else{
            return OSId;
        }
    }

   /**
    *Gets the value of the 'OSId' property.
    */      
    public int getOSId()
    {
        if(OSId == null)
        {
            OSId = 0;
        }
        return OSId;
    }

   /**
    *Sets the value of the 'OSId' property.
    */   
    public void setOSId(int OSId)
    {
        Integer _oldOSId = this.OSId;
        this.OSId = OSId;
        firePropertyChange(Fields.OS_ID, _oldOSId, this.OSId); 
    }

   /**
    *Gets the value of the 'SelectedPackageList' property.
    */ 
    public String getSelectedPackageList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedPackageList();
        }
        else{
            return selectedPackageList;
        }
    }

   /**
    *Gets the value of the 'SelectedPackageList' property.
    */      
    public String getSelectedPackageList()
    {
        if(selectedPackageList == null)
        {
            selectedPackageList = "";
        }
        return selectedPackageList;
    }

   /**
    *Sets the value of the 'SelectedPackageList' property.
    */   
    public void setSelectedPackageList(String selectedPackageList)
    {
        String _oldSelectedPackageList = this.selectedPackageList;
        this.selectedPackageList = selectedPackageList;
        firePropertyChange(Fields.SELECTED_PACKAGE_LIST, _oldSelectedPackageList, this.selectedPackageList); 
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */ 
    public Integer getReleaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseId();
        }
        else{
            return releaseId;
        }
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */      
    public int getReleaseId()
    {
        if(releaseId == null)
        {
            releaseId = 0;
        }
        return releaseId;
    }

   /**
    *Sets the value of the 'ReleaseId' property.
    */   
    public void setReleaseId(int releaseId)
    {
        Integer _oldReleaseId = this.releaseId;
        this.releaseId = releaseId;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseId, this.releaseId); 
    }

   /**
    *Gets the value of the 'UAClientId' property.
    */ 
    public Long getUAClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUAClientId();
        }
        else{
            return UAClientId;
        }
    }

   /**
    *Gets the value of the 'UAClientId' property.
    */      
    public long getUAClientId()
    {
        if(UAClientId == null)
        {
            UAClientId = 0L;
        }
        return UAClientId;
    }

   /**
    *Sets the value of the 'UAClientId' property.
    */   
    public void setUAClientId(long UAClientId)
    {
        Long _oldUAClientId = this.UAClientId;
        this.UAClientId = UAClientId;
        firePropertyChange(Fields.UA_CLIENT_ID, _oldUAClientId, this.UAClientId); 
    }

   /**
    *Gets the value of the 'SyncUpdates' property.
    */ 
    public Integer getSyncUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncUpdates();
        }
        else{
            return syncUpdates;
        }
    }

   /**
    *Gets the value of the 'SyncUpdates' property.
    */      
    public int getSyncUpdates()
    {
        if(syncUpdates == null)
        {
            syncUpdates = 0;
        }
        return syncUpdates;
    }

   /**
    *Sets the value of the 'SyncUpdates' property.
    */   
    public void setSyncUpdates(int syncUpdates)
    {
        Integer _oldSyncUpdates = this.syncUpdates;
        this.syncUpdates = syncUpdates;
        firePropertyChange(Fields.SYNC_UPDATES, _oldSyncUpdates, this.syncUpdates); 
    }

   /**
    *Gets the value of the 'SyncPackages' property.
    */ 
    public Integer getSyncPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncPackages();
        }
        else{
            return syncPackages;
        }
    }

   /**
    *Gets the value of the 'SyncPackages' property.
    */      
    public int getSyncPackages()
    {
        if(syncPackages == null)
        {
            syncPackages = 0;
        }
        return syncPackages;
    }

   /**
    *Sets the value of the 'SyncPackages' property.
    */   
    public void setSyncPackages(int syncPackages)
    {
        Integer _oldSyncPackages = this.syncPackages;
        this.syncPackages = syncPackages;
        firePropertyChange(Fields.SYNC_PACKAGES, _oldSyncPackages, this.syncPackages); 
    }

   /**
    *Gets the value of the 'PackagesInCache' property.
    */ 
    public String getPackagesInCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackagesInCache();
        }
        else{
            return packagesInCache;
        }
    }

   /**
    *Gets the value of the 'PackagesInCache' property.
    */      
    public String getPackagesInCache()
    {
        if(packagesInCache == null)
        {
            packagesInCache = "";
        }
        return packagesInCache;
    }

   /**
    *Sets the value of the 'PackagesInCache' property.
    */   
    public void setPackagesInCache(String packagesInCache)
    {
        String _oldPackagesInCache = this.packagesInCache;
        this.packagesInCache = packagesInCache;
        firePropertyChange(Fields.PACKAGES_IN_CACHE, _oldPackagesInCache, this.packagesInCache); 
    }

   /**
    *Gets the names of the fields declared in the PATCHUACONTENTCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_ID);
        allFields.add(Fields.SELECTED_PACKAGE_LIST);
        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.UA_CLIENT_ID);
        allFields.add(Fields.SYNC_UPDATES);
        allFields.add(Fields.SYNC_PACKAGES);
        allFields.add(Fields.PACKAGES_IN_CACHE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PATCHUACONTENTCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OSId);
        fDefList.add(FieldDefs.SelectedPackageList);
        fDefList.add(FieldDefs.ReleaseId);
        fDefList.add(FieldDefs.UAClientId);
        fDefList.add(FieldDefs.SyncUpdates);
        fDefList.add(FieldDefs.SyncPackages);
        fDefList.add(FieldDefs.PackagesInCache);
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
            case 2:
                if (id == 5720962)
                    return FieldDefs.ReleaseId;
            case 3:
                if (id == 5332073)
                    return FieldDefs.SelectedPackageList;
            case 4:
                if (id == 12736754)
                    return FieldDefs.UAClientId;
            case 5:
                if (id == 2435615)
                    return FieldDefs.OSId;
            case 6:
                if (id == 8849576)
                    return FieldDefs.SyncPackages;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8941488)
                    return FieldDefs.PackagesInCache;
            case 9:
                if (id == 3033519)
                    return FieldDefs.SyncUpdates;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15714503;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5720962)
                        return this.releaseId;
            case 3:
                if (id == 5332073)
                        return this.selectedPackageList;
            case 4:
                if (id == 12736754)
                        return this.UAClientId;
            case 5:
                if (id == 2435615)
                        return this.OSId;
            case 6:
                if (id == 8849576)
                        return this.syncPackages;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8941488)
                        return this.packagesInCache;
            case 9:
                if (id == 3033519)
                        return this.syncUpdates;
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
            case 2:
                if (id == 5720962)
                {
                    this.releaseId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 5332073)
                {
                    this.selectedPackageList = (String)value;
                    return;
                }
            case 4:
                if (id == 12736754)
                {
                    this.UAClientId = (Long)value;
                    return;
                }
            case 5:
                if (id == 2435615)
                {
                    this.OSId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 8849576)
                {
                    this.syncPackages = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8941488)
                {
                    this.packagesInCache = (String)value;
                    return;
                }
            case 9:
                if (id == 3033519)
                {
                    this.syncUpdates = (Integer)value;
                    return;
                }
        }
    }
}
