package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.IndexServerBackupsetProps;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BackupsetProp Java Class definition</p>
*/

@Id(5500611)
@TagId(50)
public class BackupsetProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String APP_ID = "appId";
        String INDEX_SETTINGS = "indexSettings";
        String AUTO_DISCOVER = "autoDiscover";
        String GUEST_HOSTS2 = "guestHosts2";
        String VS_BACKUP_TYPE = "vsBackupType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef IndexSettings = new BinaryFieldDef(Fields.INDEX_SETTINGS, "", "", 514246629, "IndexServerBackupsetProps", 0, 0, 0, false, false, false, true, 0, 13850389, false, false);
        BinaryFieldDef AutoDiscover = new BinaryFieldDef(Fields.AUTO_DISCOVER, "", "", 852307266, "ESXAutoDiscover", 0, 0, 0, false, false, false, true, 0, 15440568, false, false);
        BinaryFieldDef GuestHosts2 = new BinaryFieldDef(Fields.GUEST_HOSTS2, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 4035007, false, false);
        BinaryFieldDef VsBackupType = new BinaryFieldDef(Fields.VS_BACKUP_TYPE, "", "", 855189177, "VSBackupType", 0, 0, 0, false, true, false, false, 0, 12855993, false, false);
    }

    protected VSVendor  vendor = null;
    protected AppId  appId = null;
    protected IndexServerBackupsetProps  indexSettings = null;
    protected ESXAutoDiscover  autoDiscover = null;
    protected List<VMEntitySubclientAssociation>  guestHosts2 = null;
    protected VSBackupType  vsBackupType = null;

    public BackupsetProp()
    {
    }

   /**
    *Initializes a new instance of the BACKUPSETPROP class using the data from an existing BACKUPSETPROP object.
    */   
    public BackupsetProp(BackupsetProp existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.vendor = existingObject.vendor;

        this.appId = existingObject.appId;

        this.indexSettings = existingObject.indexSettings;

        this.autoDiscover = existingObject.autoDiscover;

        if (existingObject.guestHosts2 != null)
        {
            this.guestHosts2 = new ArrayList<VMEntitySubclientAssociation>(existingObject.guestHosts2.size());
            for (VMEntitySubclientAssociation elem : existingObject.guestHosts2)
                this.guestHosts2.add(new VMEntitySubclientAssociation(elem));
        }

        this.vsBackupType = existingObject.vsBackupType;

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
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */ 
    public IndexServerBackupsetProps getIndexSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSettings();
        }
        else{
            return indexSettings;
        }
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */      
    public IndexServerBackupsetProps getIndexSettings()
    {
        if(indexSettings == null)
        {
            indexSettings = new IndexServerBackupsetProps();
        }
        return indexSettings;
    }

   /**
    *Sets the value of the 'IndexSettings' property.
    */   
    public void setIndexSettings(IndexServerBackupsetProps indexSettings)
    {
        IndexServerBackupsetProps _oldIndexSettings = this.indexSettings;
        this.indexSettings = indexSettings;
        firePropertyChange(Fields.INDEX_SETTINGS, _oldIndexSettings, this.indexSettings); 
    }

   /**
    *Gets the value of the 'AutoDiscover' property.
    */ 
    public ESXAutoDiscover getAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscover();
        }
        else{
            return autoDiscover;
        }
    }

   /**
    *Gets the value of the 'AutoDiscover' property.
    */      
    public ESXAutoDiscover getAutoDiscover()
    {
        if(autoDiscover == null)
        {
            autoDiscover = new ESXAutoDiscover();
        }
        return autoDiscover;
    }

   /**
    *Sets the value of the 'AutoDiscover' property.
    */   
    public void setAutoDiscover(ESXAutoDiscover autoDiscover)
    {
        ESXAutoDiscover _oldAutoDiscover = this.autoDiscover;
        this.autoDiscover = autoDiscover;
        firePropertyChange(Fields.AUTO_DISCOVER, _oldAutoDiscover, this.autoDiscover); 
    }

   /**
    *Gets the value of the 'GuestHosts2' property.
    */ 
    public List<VMEntitySubclientAssociation> getGuestHosts2(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestHosts2();
        }
        else{
            return guestHosts2;
        }
    }

   /**
    *Gets the value of the 'GuestHosts2' property.
    */      
    public List<VMEntitySubclientAssociation> getGuestHosts2()
    {
        if(guestHosts2 == null)
        {
            guestHosts2 = new ArrayList<VMEntitySubclientAssociation>();
        }
        return guestHosts2;
    }

   /**
    *Sets the value of the 'GuestHosts2' property.
    */   
    public void setGuestHosts2(List<VMEntitySubclientAssociation> guestHosts2)
    {
        List<VMEntitySubclientAssociation> _oldGuestHosts2 = this.guestHosts2;
        this.guestHosts2 = guestHosts2;
        firePropertyChange(Fields.GUEST_HOSTS2, _oldGuestHosts2, this.guestHosts2); 
    }

   /**
    *Gets the value of the 'VsBackupType' property.
    */ 
    public VSBackupType getVsBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsBackupType();
        }
        else{
            return vsBackupType;
        }
    }

   /**
    *Gets the value of the 'VsBackupType' property.
    */      
    public VSBackupType getVsBackupType()
    {
        return vsBackupType;
    }

   /**
    *Sets the value of the 'VsBackupType' property.
    */   
    public void setVsBackupType(VSBackupType vsBackupType)
    {
        VSBackupType _oldVsBackupType = this.vsBackupType;
        this.vsBackupType = vsBackupType;
        firePropertyChange(Fields.VS_BACKUP_TYPE, _oldVsBackupType, this.vsBackupType); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPSETPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.INDEX_SETTINGS);
        allFields.add(Fields.AUTO_DISCOVER);
        allFields.add(Fields.GUEST_HOSTS2);
        allFields.add(Fields.VS_BACKUP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPSETPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.IndexSettings);
        fDefList.add(FieldDefs.AutoDiscover);
        fDefList.add(FieldDefs.GuestHosts2);
        fDefList.add(FieldDefs.VsBackupType);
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
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 3:
                if (id == 12855993)
                    return FieldDefs.VsBackupType;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 4035007)
                    return FieldDefs.GuestHosts2;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15440568)
                    return FieldDefs.AutoDiscover;
            case 9:
                if (id == 13850389)
                    return FieldDefs.IndexSettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5500611;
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
                if (id == 2008392)
                        return this.vendor;
            case 3:
                if (id == 12855993)
                        return this.vsBackupType;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 4035007)
                        return this.guestHosts2;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15440568)
                        return this.autoDiscover;
            case 9:
                if (id == 13850389)
                        return this.indexSettings;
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
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
            case 3:
                if (id == 12855993)
                {
                    this.vsBackupType = (VSBackupType)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 7:
                if (id == 4035007)
                {
                    this.guestHosts2 = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15440568)
                {
                    this.autoDiscover = (ESXAutoDiscover)value;
                    return;
                }
            case 9:
                if (id == 13850389)
                {
                    this.indexSettings = (IndexServerBackupsetProps)value;
                    return;
                }
        }
    }
}
