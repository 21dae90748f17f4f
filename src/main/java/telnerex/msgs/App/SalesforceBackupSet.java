package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceBackupSet Java Class definition</p>
*/

@Id(3856513)
@TagId(30)
public class SalesforceBackupSet extends SalesforceBackupsetProps implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOWNLOAD_CACHE_PATH = "downloadCachePath";
        String SYNC_DATABASE = "syncDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DownloadCachePath = new BinaryFieldDef(Fields.DOWNLOAD_CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16475935, false, false);
        BinaryFieldDef SyncDatabase = new BinaryFieldDef(Fields.SYNC_DATABASE, "", "", 514570325, "SalesforceSyncDatabase", 0, 0, 0, false, false, false, true, 0, 7259446, false, false);
    }

    protected String  downloadCachePath = null;
    protected SalesforceSyncDatabase  syncDatabase = null;

    public SalesforceBackupSet()
    {
    }

   /**
    *Gets the value of the 'DownloadCachePath' property.
    */ 
    public String getDownloadCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadCachePath();
        }
        else{
            return downloadCachePath;
        }
    }

   /**
    *Gets the value of the 'DownloadCachePath' property.
    */      
    public String getDownloadCachePath()
    {
        if(downloadCachePath == null)
        {
            downloadCachePath = "";
        }
        return downloadCachePath;
    }

   /**
    *Sets the value of the 'DownloadCachePath' property.
    */   
    public void setDownloadCachePath(String downloadCachePath)
    {
        String _oldDownloadCachePath = this.downloadCachePath;
        this.downloadCachePath = downloadCachePath;
        firePropertyChange(Fields.DOWNLOAD_CACHE_PATH, _oldDownloadCachePath, this.downloadCachePath); 
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */ 
    public SalesforceSyncDatabase getSyncDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncDatabase();
        }
        else{
            return syncDatabase;
        }
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */      
    public SalesforceSyncDatabase getSyncDatabase()
    {
        if(syncDatabase == null)
        {
            syncDatabase = new SalesforceSyncDatabase();
        }
        return syncDatabase;
    }

   /**
    *Sets the value of the 'SyncDatabase' property.
    */   
    public void setSyncDatabase(SalesforceSyncDatabase syncDatabase)
    {
        SalesforceSyncDatabase _oldSyncDatabase = this.syncDatabase;
        this.syncDatabase = syncDatabase;
        firePropertyChange(Fields.SYNC_DATABASE, _oldSyncDatabase, this.syncDatabase); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOWNLOAD_CACHE_PATH);
        allFields.add(Fields.SYNC_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DownloadCachePath);
        fDefList.add(FieldDefs.SyncDatabase);
        fDefList.add(SalesforceBackupsetProps.FieldDefs.Token);
        fDefList.add(SalesforceBackupsetProps.FieldDefs.UserPassword);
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
            case 5:
                if (id == 16475935)
                    return FieldDefs.DownloadCachePath;
            case 6:
                if (id == 7259446)
                    return FieldDefs.SyncDatabase;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return super.getBinaryFieldDefByID(id);
    }
    
    public int getIdValue() 
    {
        return 3856513;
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
            case 5:
                if (id == 16475935)
                        return this.downloadCachePath;
            case 6:
                if (id == 7259446)
                        return this.syncDatabase;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return super.getFieldValue(id);
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 16475935)
                {
                    this.downloadCachePath = (String)value;
                    return;
                }
            case 6:
                if (id == 7259446)
                {
                    this.syncDatabase = (SalesforceSyncDatabase)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
        super.setFieldValue(id, value);
    }
}
