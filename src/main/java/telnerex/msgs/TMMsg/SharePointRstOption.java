package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointRstOption Java Class definition</p>
*/

@Id(8462999)
@TagId(12)
public class SharePointRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_RESTORE_TO_DISK = "spRestoreToDisk";
        String PATH = "path";
        String SHARE_POINT_DOCUMENT = "sharePointDocument";
        String FETCH_SQL_DATABASES = "fetchSqlDatabases";
        String CONFIG_CONTENT_DATABASE = "configContentDatabase";
        String FROM_ALLVERSIONS_DIALOG = "fromAllversionsDialog";
        String IS90_OR_UPGRADED_CLIENT = "is90OrUpgradedClient";
        String IS_SHARE_POINT_RBS = "isSharePointRBS";
        String IS_FARM_SELECTED = "isFarmSelected";
        String INDEX_FILE_LOCATION = "indexFileLocation";
        String ADMIN_USER = "adminUser";
        String ADMIN_DOMAIN = "adminDomain";
        String APP_USER = "appUser";
        String APP_USER_DOMAIN = "appUserDomain";
        String TIMEOUT = "timeout";
        String DAYS = "days";
        String OVERWRITEDESTINATIONPORTAL = "overwritedestinationportal";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpRestoreToDisk = new BinaryFieldDef(Fields.SP_RESTORE_TO_DISK, "", "", 216900949, "SharePointRestoreToDisk", 0, 0, 0, false, false, false, true, 0, 399241, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef SharePointDocument = new BinaryFieldDef(Fields.SHARE_POINT_DOCUMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9690412, false, false);
        BinaryFieldDef FetchSqlDatabases = new BinaryFieldDef(Fields.FETCH_SQL_DATABASES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1653764, false, false);
        BinaryFieldDef ConfigContentDatabase = new BinaryFieldDef(Fields.CONFIG_CONTENT_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12003698, false, false);
        BinaryFieldDef FromAllversionsDialog = new BinaryFieldDef(Fields.FROM_ALLVERSIONS_DIALOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16352538, false, false);
        BinaryFieldDef Is90OrUpgradedClient = new BinaryFieldDef(Fields.IS90_OR_UPGRADED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 882775, false, false);
        BinaryFieldDef IsSharePointRBS = new BinaryFieldDef(Fields.IS_SHARE_POINT_RBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4520072, false, false);
        BinaryFieldDef IsFarmSelected = new BinaryFieldDef(Fields.IS_FARM_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13011771, false, false);
        BinaryFieldDef IndexFileLocation = new BinaryFieldDef(Fields.INDEX_FILE_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8425283, false, false);
        BinaryFieldDef AdminUser = new BinaryFieldDef(Fields.ADMIN_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5120954, false, false);
        BinaryFieldDef AdminDomain = new BinaryFieldDef(Fields.ADMIN_DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1887475, false, false);
        BinaryFieldDef AppUser = new BinaryFieldDef(Fields.APP_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11395468, false, false);
        BinaryFieldDef AppUserDomain = new BinaryFieldDef(Fields.APP_USER_DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4344176, false, false);
        BinaryFieldDef Timeout = new BinaryFieldDef(Fields.TIMEOUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11488609, false, false);
        BinaryFieldDef Days = new BinaryFieldDef(Fields.DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3076183, false, false);
        BinaryFieldDef Overwritedestinationportal = new BinaryFieldDef(Fields.OVERWRITEDESTINATIONPORTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10990031, false, false);
    }

    protected SharePointRestoreToDisk  spRestoreToDisk = null;
    protected List<String>  path = null;
    protected Boolean  sharePointDocument = null;
    protected Boolean  fetchSqlDatabases = null;
    protected Boolean  configContentDatabase = null;
    protected Boolean  fromAllversionsDialog = null;
    protected Boolean  is90OrUpgradedClient = null;
    protected Boolean  isSharePointRBS = null;
    protected Boolean  isFarmSelected = null;
    protected String  indexFileLocation = null;
    protected String  adminUser = null;
    protected String  adminDomain = null;
    protected String  appUser = null;
    protected String  appUserDomain = null;
    protected Integer  timeout = null;
    protected Integer  days = null;
    protected Boolean  overwritedestinationportal = null;

    public SharePointRstOption()
    {
    }

   /**
    *Gets the value of the 'SpRestoreToDisk' property.
    */ 
    public SharePointRestoreToDisk getSpRestoreToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpRestoreToDisk();
        }
        else{
            return spRestoreToDisk;
        }
    }

   /**
    *Gets the value of the 'SpRestoreToDisk' property.
    */      
    public SharePointRestoreToDisk getSpRestoreToDisk()
    {
        if(spRestoreToDisk == null)
        {
            spRestoreToDisk = new SharePointRestoreToDisk();
        }
        return spRestoreToDisk;
    }

   /**
    *Sets the value of the 'SpRestoreToDisk' property.
    */   
    public void setSpRestoreToDisk(SharePointRestoreToDisk spRestoreToDisk)
    {
        SharePointRestoreToDisk _oldSpRestoreToDisk = this.spRestoreToDisk;
        this.spRestoreToDisk = spRestoreToDisk;
        firePropertyChange(Fields.SP_RESTORE_TO_DISK, _oldSpRestoreToDisk, this.spRestoreToDisk); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public List<String> getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public List<String> getPath()
    {
        if(path == null)
        {
            path = new ArrayList<String>();
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(List<String> path)
    {
        List<String> _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'SharePointDocument' property.
    */ 
    public Boolean getSharePointDocument(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointDocument();
        }
        else{
            return sharePointDocument;
        }
    }

   /**
    *Gets the value of the 'SharePointDocument' property.
    */      
    public boolean getSharePointDocument()
    {
        if(sharePointDocument == null)
        {
            sharePointDocument = false;
        }
        return sharePointDocument;
    }

   /**
    *Sets the value of the 'SharePointDocument' property.
    */   
    public void setSharePointDocument(boolean sharePointDocument)
    {
        Boolean _oldSharePointDocument = this.sharePointDocument;
        this.sharePointDocument = sharePointDocument;
        firePropertyChange(Fields.SHARE_POINT_DOCUMENT, _oldSharePointDocument, this.sharePointDocument); 
    }

   /**
    *Gets the value of the 'FetchSqlDatabases' property.
    */ 
    public Boolean getFetchSqlDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getFetchSqlDatabases();
        }
        else{
            return fetchSqlDatabases;
        }
    }

   /**
    *Gets the value of the 'FetchSqlDatabases' property.
    */      
    public boolean getFetchSqlDatabases()
    {
        if(fetchSqlDatabases == null)
        {
            fetchSqlDatabases = false;
        }
        return fetchSqlDatabases;
    }

   /**
    *Sets the value of the 'FetchSqlDatabases' property.
    */   
    public void setFetchSqlDatabases(boolean fetchSqlDatabases)
    {
        Boolean _oldFetchSqlDatabases = this.fetchSqlDatabases;
        this.fetchSqlDatabases = fetchSqlDatabases;
        firePropertyChange(Fields.FETCH_SQL_DATABASES, _oldFetchSqlDatabases, this.fetchSqlDatabases); 
    }

   /**
    *Gets the value of the 'ConfigContentDatabase' property.
    */ 
    public Boolean getConfigContentDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigContentDatabase();
        }
        else{
            return configContentDatabase;
        }
    }

   /**
    *Gets the value of the 'ConfigContentDatabase' property.
    */      
    public boolean getConfigContentDatabase()
    {
        if(configContentDatabase == null)
        {
            configContentDatabase = false;
        }
        return configContentDatabase;
    }

   /**
    *Sets the value of the 'ConfigContentDatabase' property.
    */   
    public void setConfigContentDatabase(boolean configContentDatabase)
    {
        Boolean _oldConfigContentDatabase = this.configContentDatabase;
        this.configContentDatabase = configContentDatabase;
        firePropertyChange(Fields.CONFIG_CONTENT_DATABASE, _oldConfigContentDatabase, this.configContentDatabase); 
    }

   /**
    *Gets the value of the 'FromAllversionsDialog' property.
    */ 
    public Boolean getFromAllversionsDialog(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromAllversionsDialog();
        }
        else{
            return fromAllversionsDialog;
        }
    }

   /**
    *Gets the value of the 'FromAllversionsDialog' property.
    */      
    public boolean getFromAllversionsDialog()
    {
        if(fromAllversionsDialog == null)
        {
            fromAllversionsDialog = false;
        }
        return fromAllversionsDialog;
    }

   /**
    *Sets the value of the 'FromAllversionsDialog' property.
    */   
    public void setFromAllversionsDialog(boolean fromAllversionsDialog)
    {
        Boolean _oldFromAllversionsDialog = this.fromAllversionsDialog;
        this.fromAllversionsDialog = fromAllversionsDialog;
        firePropertyChange(Fields.FROM_ALLVERSIONS_DIALOG, _oldFromAllversionsDialog, this.fromAllversionsDialog); 
    }

   /**
    *Gets the value of the 'Is90OrUpgradedClient' property.
    */ 
    public Boolean getIs90OrUpgradedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIs90OrUpgradedClient();
        }
        else{
            return is90OrUpgradedClient;
        }
    }

   /**
    *Gets the value of the 'Is90OrUpgradedClient' property.
    */      
    public boolean getIs90OrUpgradedClient()
    {
        if(is90OrUpgradedClient == null)
        {
            is90OrUpgradedClient = false;
        }
        return is90OrUpgradedClient;
    }

   /**
    *Sets the value of the 'Is90OrUpgradedClient' property.
    */   
    public void setIs90OrUpgradedClient(boolean is90OrUpgradedClient)
    {
        Boolean _oldIs90OrUpgradedClient = this.is90OrUpgradedClient;
        this.is90OrUpgradedClient = is90OrUpgradedClient;
        firePropertyChange(Fields.IS90_OR_UPGRADED_CLIENT, _oldIs90OrUpgradedClient, this.is90OrUpgradedClient); 
    }

   /**
    *Gets the value of the 'IsSharePointRBS' property.
    */ 
    public Boolean getIsSharePointRBS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSharePointRBS();
        }
        else{
            return isSharePointRBS;
        }
    }

   /**
    *Gets the value of the 'IsSharePointRBS' property.
    */      
    public boolean getIsSharePointRBS()
    {
        if(isSharePointRBS == null)
        {
            isSharePointRBS = false;
        }
        return isSharePointRBS;
    }

   /**
    *Sets the value of the 'IsSharePointRBS' property.
    */   
    public void setIsSharePointRBS(boolean isSharePointRBS)
    {
        Boolean _oldIsSharePointRBS = this.isSharePointRBS;
        this.isSharePointRBS = isSharePointRBS;
        firePropertyChange(Fields.IS_SHARE_POINT_RBS, _oldIsSharePointRBS, this.isSharePointRBS); 
    }

   /**
    *Gets the value of the 'IsFarmSelected' property.
    */ 
    public Boolean getIsFarmSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFarmSelected();
        }
        else{
            return isFarmSelected;
        }
    }

   /**
    *Gets the value of the 'IsFarmSelected' property.
    */      
    public boolean getIsFarmSelected()
    {
        if(isFarmSelected == null)
        {
            isFarmSelected = false;
        }
        return isFarmSelected;
    }

   /**
    *Sets the value of the 'IsFarmSelected' property.
    */   
    public void setIsFarmSelected(boolean isFarmSelected)
    {
        Boolean _oldIsFarmSelected = this.isFarmSelected;
        this.isFarmSelected = isFarmSelected;
        firePropertyChange(Fields.IS_FARM_SELECTED, _oldIsFarmSelected, this.isFarmSelected); 
    }

   /**
    *Gets the value of the 'IndexFileLocation' property.
    */ 
    public String getIndexFileLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexFileLocation();
        }
        else{
            return indexFileLocation;
        }
    }

   /**
    *Gets the value of the 'IndexFileLocation' property.
    */      
    public String getIndexFileLocation()
    {
        if(indexFileLocation == null)
        {
            indexFileLocation = "";
        }
        return indexFileLocation;
    }

   /**
    *Sets the value of the 'IndexFileLocation' property.
    */   
    public void setIndexFileLocation(String indexFileLocation)
    {
        String _oldIndexFileLocation = this.indexFileLocation;
        this.indexFileLocation = indexFileLocation;
        firePropertyChange(Fields.INDEX_FILE_LOCATION, _oldIndexFileLocation, this.indexFileLocation); 
    }

   /**
    *Gets the value of the 'AdminUser' property.
    */ 
    public String getAdminUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminUser();
        }
        else{
            return adminUser;
        }
    }

   /**
    *Gets the value of the 'AdminUser' property.
    */      
    public String getAdminUser()
    {
        if(adminUser == null)
        {
            adminUser = "";
        }
        return adminUser;
    }

   /**
    *Sets the value of the 'AdminUser' property.
    */   
    public void setAdminUser(String adminUser)
    {
        String _oldAdminUser = this.adminUser;
        this.adminUser = adminUser;
        firePropertyChange(Fields.ADMIN_USER, _oldAdminUser, this.adminUser); 
    }

   /**
    *Gets the value of the 'AdminDomain' property.
    */ 
    public String getAdminDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminDomain();
        }
        else{
            return adminDomain;
        }
    }

   /**
    *Gets the value of the 'AdminDomain' property.
    */      
    public String getAdminDomain()
    {
        if(adminDomain == null)
        {
            adminDomain = "";
        }
        return adminDomain;
    }

   /**
    *Sets the value of the 'AdminDomain' property.
    */   
    public void setAdminDomain(String adminDomain)
    {
        String _oldAdminDomain = this.adminDomain;
        this.adminDomain = adminDomain;
        firePropertyChange(Fields.ADMIN_DOMAIN, _oldAdminDomain, this.adminDomain); 
    }

   /**
    *Gets the value of the 'AppUser' property.
    */ 
    public String getAppUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppUser();
        }
        else{
            return appUser;
        }
    }

   /**
    *Gets the value of the 'AppUser' property.
    */      
    public String getAppUser()
    {
        if(appUser == null)
        {
            appUser = "";
        }
        return appUser;
    }

   /**
    *Sets the value of the 'AppUser' property.
    */   
    public void setAppUser(String appUser)
    {
        String _oldAppUser = this.appUser;
        this.appUser = appUser;
        firePropertyChange(Fields.APP_USER, _oldAppUser, this.appUser); 
    }

   /**
    *Gets the value of the 'AppUserDomain' property.
    */ 
    public String getAppUserDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppUserDomain();
        }
        else{
            return appUserDomain;
        }
    }

   /**
    *Gets the value of the 'AppUserDomain' property.
    */      
    public String getAppUserDomain()
    {
        if(appUserDomain == null)
        {
            appUserDomain = "";
        }
        return appUserDomain;
    }

   /**
    *Sets the value of the 'AppUserDomain' property.
    */   
    public void setAppUserDomain(String appUserDomain)
    {
        String _oldAppUserDomain = this.appUserDomain;
        this.appUserDomain = appUserDomain;
        firePropertyChange(Fields.APP_USER_DOMAIN, _oldAppUserDomain, this.appUserDomain); 
    }

   /**
    *Gets the value of the 'Timeout' property.
    */ 
    public Integer getTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeout();
        }
        else{
            return timeout;
        }
    }

   /**
    *Gets the value of the 'Timeout' property.
    */      
    public int getTimeout()
    {
        if(timeout == null)
        {
            timeout = 0;
        }
        return timeout;
    }

   /**
    *Sets the value of the 'Timeout' property.
    */   
    public void setTimeout(int timeout)
    {
        Integer _oldTimeout = this.timeout;
        this.timeout = timeout;
        firePropertyChange(Fields.TIMEOUT, _oldTimeout, this.timeout); 
    }

   /**
    *Gets the value of the 'Days' property.
    */ 
    public Integer getDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDays();
        }
        else{
            return days;
        }
    }

   /**
    *Gets the value of the 'Days' property.
    */      
    public int getDays()
    {
        if(days == null)
        {
            days = 0;
        }
        return days;
    }

   /**
    *Sets the value of the 'Days' property.
    */   
    public void setDays(int days)
    {
        Integer _oldDays = this.days;
        this.days = days;
        firePropertyChange(Fields.DAYS, _oldDays, this.days); 
    }

   /**
    *Gets the value of the 'Overwritedestinationportal' property.
    */ 
    public Boolean getOverwritedestinationportal(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwritedestinationportal();
        }
        else{
            return overwritedestinationportal;
        }
    }

   /**
    *Gets the value of the 'Overwritedestinationportal' property.
    */      
    public boolean getOverwritedestinationportal()
    {
        if(overwritedestinationportal == null)
        {
            overwritedestinationportal = false;
        }
        return overwritedestinationportal;
    }

   /**
    *Sets the value of the 'Overwritedestinationportal' property.
    */   
    public void setOverwritedestinationportal(boolean overwritedestinationportal)
    {
        Boolean _oldOverwritedestinationportal = this.overwritedestinationportal;
        this.overwritedestinationportal = overwritedestinationportal;
        firePropertyChange(Fields.OVERWRITEDESTINATIONPORTAL, _oldOverwritedestinationportal, this.overwritedestinationportal); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_RESTORE_TO_DISK);
        allFields.add(Fields.PATH);
        allFields.add(Fields.SHARE_POINT_DOCUMENT);
        allFields.add(Fields.FETCH_SQL_DATABASES);
        allFields.add(Fields.CONFIG_CONTENT_DATABASE);
        allFields.add(Fields.FROM_ALLVERSIONS_DIALOG);
        allFields.add(Fields.IS90_OR_UPGRADED_CLIENT);
        allFields.add(Fields.IS_SHARE_POINT_RBS);
        allFields.add(Fields.IS_FARM_SELECTED);
        allFields.add(Fields.INDEX_FILE_LOCATION);
        allFields.add(Fields.ADMIN_USER);
        allFields.add(Fields.ADMIN_DOMAIN);
        allFields.add(Fields.APP_USER);
        allFields.add(Fields.APP_USER_DOMAIN);
        allFields.add(Fields.TIMEOUT);
        allFields.add(Fields.DAYS);
        allFields.add(Fields.OVERWRITEDESTINATIONPORTAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpRestoreToDisk);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.SharePointDocument);
        fDefList.add(FieldDefs.FetchSqlDatabases);
        fDefList.add(FieldDefs.ConfigContentDatabase);
        fDefList.add(FieldDefs.FromAllversionsDialog);
        fDefList.add(FieldDefs.Is90OrUpgradedClient);
        fDefList.add(FieldDefs.IsSharePointRBS);
        fDefList.add(FieldDefs.IsFarmSelected);
        fDefList.add(FieldDefs.IndexFileLocation);
        fDefList.add(FieldDefs.AdminUser);
        fDefList.add(FieldDefs.AdminDomain);
        fDefList.add(FieldDefs.AppUser);
        fDefList.add(FieldDefs.AppUserDomain);
        fDefList.add(FieldDefs.Timeout);
        fDefList.add(FieldDefs.Days);
        fDefList.add(FieldDefs.Overwritedestinationportal);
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
            case 1:
                if (id == 10990031)
                    return FieldDefs.Overwritedestinationportal;
                if (id == 13011771)
                    return FieldDefs.IsFarmSelected;
                if (id == 399241)
                    return FieldDefs.SpRestoreToDisk;
            case 2:
                if (id == 4520072)
                    return FieldDefs.IsSharePointRBS;
                if (id == 9690412)
                    return FieldDefs.SharePointDocument;
            case 3:
                if (id == 3076183)
                    return FieldDefs.Days;
                if (id == 8425283)
                    return FieldDefs.IndexFileLocation;
            case 4:
                if (id == 5120954)
                    return FieldDefs.AdminUser;
                if (id == 1653764)
                    return FieldDefs.FetchSqlDatabases;
            case 5:
                if (id == 1887475)
                    return FieldDefs.AdminDomain;
                if (id == 882775)
                    return FieldDefs.Is90OrUpgradedClient;
            case 6:
                if (id == 4344176)
                    return FieldDefs.AppUserDomain;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11395468)
                    return FieldDefs.AppUser;
                if (id == 16352538)
                    return FieldDefs.FromAllversionsDialog;
                if (id == 12003698)
                    return FieldDefs.ConfigContentDatabase;
            case 9:
                if (id == 11488609)
                    return FieldDefs.Timeout;
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8462999;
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
            case 1:
                if (id == 10990031)
                        return this.overwritedestinationportal;
                if (id == 13011771)
                        return this.isFarmSelected;
                if (id == 399241)
                        return this.spRestoreToDisk;
            case 2:
                if (id == 4520072)
                        return this.isSharePointRBS;
                if (id == 9690412)
                        return this.sharePointDocument;
            case 3:
                if (id == 3076183)
                        return this.days;
                if (id == 8425283)
                        return this.indexFileLocation;
            case 4:
                if (id == 5120954)
                        return this.adminUser;
                if (id == 1653764)
                        return this.fetchSqlDatabases;
            case 5:
                if (id == 1887475)
                        return this.adminDomain;
                if (id == 882775)
                        return this.is90OrUpgradedClient;
            case 6:
                if (id == 4344176)
                        return this.appUserDomain;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11395468)
                        return this.appUser;
                if (id == 16352538)
                        return this.fromAllversionsDialog;
                if (id == 12003698)
                        return this.configContentDatabase;
            case 9:
                if (id == 11488609)
                        return this.timeout;
                if (id == 3433509)
                        return this.path;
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
            case 1:
                if (id == 10990031)
                {
                    this.overwritedestinationportal = (Boolean)value;
                    return;
                }
                if (id == 13011771)
                {
                    this.isFarmSelected = (Boolean)value;
                    return;
                }
                if (id == 399241)
                {
                    this.spRestoreToDisk = (SharePointRestoreToDisk)value;
                    return;
                }
            case 2:
                if (id == 4520072)
                {
                    this.isSharePointRBS = (Boolean)value;
                    return;
                }
                if (id == 9690412)
                {
                    this.sharePointDocument = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3076183)
                {
                    this.days = (Integer)value;
                    return;
                }
                if (id == 8425283)
                {
                    this.indexFileLocation = (String)value;
                    return;
                }
            case 4:
                if (id == 5120954)
                {
                    this.adminUser = (String)value;
                    return;
                }
                if (id == 1653764)
                {
                    this.fetchSqlDatabases = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1887475)
                {
                    this.adminDomain = (String)value;
                    return;
                }
                if (id == 882775)
                {
                    this.is90OrUpgradedClient = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4344176)
                {
                    this.appUserDomain = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11395468)
                {
                    this.appUser = (String)value;
                    return;
                }
                if (id == 16352538)
                {
                    this.fromAllversionsDialog = (Boolean)value;
                    return;
                }
                if (id == 12003698)
                {
                    this.configContentDatabase = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 11488609)
                {
                    this.timeout = (Integer)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (List)value;
                    return;
                }
        }
    }
}
