package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointMetaData Java Class definition</p>
*/

@Id(1685376)
@TagId(12)
public class SharePointMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_WEB_APPLICATION_NAME = "newWebApplicationName";
        String NEW_DATABASE_NAME = "newDatabaseName";
        String NEW_DATABASE_SERVER_NAME = "newDatabaseServerName";
        String CREDENTIALS = "credentials";
        String NEW_DIRECTORY_NAME = "newDirectoryName";
        String NEW_SERVICE_NAME = "newServiceName";
        String NEW_WEB_APPLICATION_URL = "newWebApplicationURL";
        String SHARE_POINT_META_DATA_TYPE = "sharePointMetaDataType";
        String SOURCE_ITEM = "sourceItem";
        String NEW_NAME = "newName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewWebApplicationName = new BinaryFieldDef(Fields.NEW_WEB_APPLICATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7234503, false, false);
        BinaryFieldDef NewDatabaseName = new BinaryFieldDef(Fields.NEW_DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1988710, false, false);
        BinaryFieldDef NewDatabaseServerName = new BinaryFieldDef(Fields.NEW_DATABASE_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11375113, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef NewDirectoryName = new BinaryFieldDef(Fields.NEW_DIRECTORY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8141016, false, false);
        BinaryFieldDef NewServiceName = new BinaryFieldDef(Fields.NEW_SERVICE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 527648, false, false);
        BinaryFieldDef NewWebApplicationURL = new BinaryFieldDef(Fields.NEW_WEB_APPLICATION_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6734003, false, false);
        BinaryFieldDef SharePointMetaDataType = new BinaryFieldDef(Fields.SHARE_POINT_META_DATA_TYPE, "", "", 211417818, "SharePointMetaDataType", 0, 0, 0, false, true, false, false, 0, 5328570, false, false);
        BinaryFieldDef SourceItem = new BinaryFieldDef(Fields.SOURCE_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12308942, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
    }

    protected String  newWebApplicationName = null;
    protected String  newDatabaseName = null;
    protected String  newDatabaseServerName = null;
    protected UserPassword  credentials = null;
    protected String  newDirectoryName = null;
    protected String  newServiceName = null;
    protected String  newWebApplicationURL = null;
    protected SharePointMetaDataType  sharePointMetaDataType = null;
    protected String  sourceItem = null;
    protected String  newName = null;

    public SharePointMetaData()
    {
    }

   /**
    *Gets the value of the 'NewWebApplicationName' property.
    */ 
    public String getNewWebApplicationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewWebApplicationName();
        }
        else{
            return newWebApplicationName;
        }
    }

   /**
    *Gets the value of the 'NewWebApplicationName' property.
    */      
    public String getNewWebApplicationName()
    {
        if(newWebApplicationName == null)
        {
            newWebApplicationName = "";
        }
        return newWebApplicationName;
    }

   /**
    *Sets the value of the 'NewWebApplicationName' property.
    */   
    public void setNewWebApplicationName(String newWebApplicationName)
    {
        String _oldNewWebApplicationName = this.newWebApplicationName;
        this.newWebApplicationName = newWebApplicationName;
        firePropertyChange(Fields.NEW_WEB_APPLICATION_NAME, _oldNewWebApplicationName, this.newWebApplicationName); 
    }

   /**
    *Gets the value of the 'NewDatabaseName' property.
    */ 
    public String getNewDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDatabaseName();
        }
        else{
            return newDatabaseName;
        }
    }

   /**
    *Gets the value of the 'NewDatabaseName' property.
    */      
    public String getNewDatabaseName()
    {
        if(newDatabaseName == null)
        {
            newDatabaseName = "";
        }
        return newDatabaseName;
    }

   /**
    *Sets the value of the 'NewDatabaseName' property.
    */   
    public void setNewDatabaseName(String newDatabaseName)
    {
        String _oldNewDatabaseName = this.newDatabaseName;
        this.newDatabaseName = newDatabaseName;
        firePropertyChange(Fields.NEW_DATABASE_NAME, _oldNewDatabaseName, this.newDatabaseName); 
    }

   /**
    *Gets the value of the 'NewDatabaseServerName' property.
    */ 
    public String getNewDatabaseServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDatabaseServerName();
        }
        else{
            return newDatabaseServerName;
        }
    }

   /**
    *Gets the value of the 'NewDatabaseServerName' property.
    */      
    public String getNewDatabaseServerName()
    {
        if(newDatabaseServerName == null)
        {
            newDatabaseServerName = "";
        }
        return newDatabaseServerName;
    }

   /**
    *Sets the value of the 'NewDatabaseServerName' property.
    */   
    public void setNewDatabaseServerName(String newDatabaseServerName)
    {
        String _oldNewDatabaseServerName = this.newDatabaseServerName;
        this.newDatabaseServerName = newDatabaseServerName;
        firePropertyChange(Fields.NEW_DATABASE_SERVER_NAME, _oldNewDatabaseServerName, this.newDatabaseServerName); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(UserPassword credentials)
    {
        UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'NewDirectoryName' property.
    */ 
    public String getNewDirectoryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDirectoryName();
        }
        else{
            return newDirectoryName;
        }
    }

   /**
    *Gets the value of the 'NewDirectoryName' property.
    */      
    public String getNewDirectoryName()
    {
        if(newDirectoryName == null)
        {
            newDirectoryName = "";
        }
        return newDirectoryName;
    }

   /**
    *Sets the value of the 'NewDirectoryName' property.
    */   
    public void setNewDirectoryName(String newDirectoryName)
    {
        String _oldNewDirectoryName = this.newDirectoryName;
        this.newDirectoryName = newDirectoryName;
        firePropertyChange(Fields.NEW_DIRECTORY_NAME, _oldNewDirectoryName, this.newDirectoryName); 
    }

   /**
    *Gets the value of the 'NewServiceName' property.
    */ 
    public String getNewServiceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewServiceName();
        }
        else{
            return newServiceName;
        }
    }

   /**
    *Gets the value of the 'NewServiceName' property.
    */      
    public String getNewServiceName()
    {
        if(newServiceName == null)
        {
            newServiceName = "";
        }
        return newServiceName;
    }

   /**
    *Sets the value of the 'NewServiceName' property.
    */   
    public void setNewServiceName(String newServiceName)
    {
        String _oldNewServiceName = this.newServiceName;
        this.newServiceName = newServiceName;
        firePropertyChange(Fields.NEW_SERVICE_NAME, _oldNewServiceName, this.newServiceName); 
    }

   /**
    *Gets the value of the 'NewWebApplicationURL' property.
    */ 
    public String getNewWebApplicationURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewWebApplicationURL();
        }
        else{
            return newWebApplicationURL;
        }
    }

   /**
    *Gets the value of the 'NewWebApplicationURL' property.
    */      
    public String getNewWebApplicationURL()
    {
        if(newWebApplicationURL == null)
        {
            newWebApplicationURL = "";
        }
        return newWebApplicationURL;
    }

   /**
    *Sets the value of the 'NewWebApplicationURL' property.
    */   
    public void setNewWebApplicationURL(String newWebApplicationURL)
    {
        String _oldNewWebApplicationURL = this.newWebApplicationURL;
        this.newWebApplicationURL = newWebApplicationURL;
        firePropertyChange(Fields.NEW_WEB_APPLICATION_URL, _oldNewWebApplicationURL, this.newWebApplicationURL); 
    }

   /**
    *Gets the value of the 'SharePointMetaDataType' property.
    */ 
    public SharePointMetaDataType getSharePointMetaDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointMetaDataType();
        }
        else{
            return sharePointMetaDataType;
        }
    }

   /**
    *Gets the value of the 'SharePointMetaDataType' property.
    */      
    public SharePointMetaDataType getSharePointMetaDataType()
    {
        return sharePointMetaDataType;
    }

   /**
    *Sets the value of the 'SharePointMetaDataType' property.
    */   
    public void setSharePointMetaDataType(SharePointMetaDataType sharePointMetaDataType)
    {
        SharePointMetaDataType _oldSharePointMetaDataType = this.sharePointMetaDataType;
        this.sharePointMetaDataType = sharePointMetaDataType;
        firePropertyChange(Fields.SHARE_POINT_META_DATA_TYPE, _oldSharePointMetaDataType, this.sharePointMetaDataType); 
    }

   /**
    *Gets the value of the 'SourceItem' property.
    */ 
    public String getSourceItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceItem();
        }
        else{
            return sourceItem;
        }
    }

   /**
    *Gets the value of the 'SourceItem' property.
    */      
    public String getSourceItem()
    {
        if(sourceItem == null)
        {
            sourceItem = "";
        }
        return sourceItem;
    }

   /**
    *Sets the value of the 'SourceItem' property.
    */   
    public void setSourceItem(String sourceItem)
    {
        String _oldSourceItem = this.sourceItem;
        this.sourceItem = sourceItem;
        firePropertyChange(Fields.SOURCE_ITEM, _oldSourceItem, this.sourceItem); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_WEB_APPLICATION_NAME);
        allFields.add(Fields.NEW_DATABASE_NAME);
        allFields.add(Fields.NEW_DATABASE_SERVER_NAME);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.NEW_DIRECTORY_NAME);
        allFields.add(Fields.NEW_SERVICE_NAME);
        allFields.add(Fields.NEW_WEB_APPLICATION_URL);
        allFields.add(Fields.SHARE_POINT_META_DATA_TYPE);
        allFields.add(Fields.SOURCE_ITEM);
        allFields.add(Fields.NEW_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewWebApplicationName);
        fDefList.add(FieldDefs.NewDatabaseName);
        fDefList.add(FieldDefs.NewDatabaseServerName);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.NewDirectoryName);
        fDefList.add(FieldDefs.NewServiceName);
        fDefList.add(FieldDefs.NewWebApplicationURL);
        fDefList.add(FieldDefs.SharePointMetaDataType);
        fDefList.add(FieldDefs.SourceItem);
        fDefList.add(FieldDefs.NewName);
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
                if (id == 1988710)
                    return FieldDefs.NewDatabaseName;
                if (id == 5328570)
                    return FieldDefs.SharePointMetaDataType;
            case 2:
                if (id == 12308942)
                    return FieldDefs.SourceItem;
            case 3:
                if (id == 6734003)
                    return FieldDefs.NewWebApplicationURL;
                if (id == 7234503)
                    return FieldDefs.NewWebApplicationName;
                if (id == 11375113)
                    return FieldDefs.NewDatabaseServerName;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 6:
                if (id == 8141016)
                    return FieldDefs.NewDirectoryName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 527648)
                    return FieldDefs.NewServiceName;
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1685376;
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
                if (id == 1988710)
                        return this.newDatabaseName;
                if (id == 5328570)
                        return this.sharePointMetaDataType;
            case 2:
                if (id == 12308942)
                        return this.sourceItem;
            case 3:
                if (id == 6734003)
                        return this.newWebApplicationURL;
                if (id == 7234503)
                        return this.newWebApplicationName;
                if (id == 11375113)
                        return this.newDatabaseServerName;
                if (id == 16304203)
                        return this.newName;
            case 6:
                if (id == 8141016)
                        return this.newDirectoryName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 527648)
                        return this.newServiceName;
                if (id == 3744508)
                        return this.credentials;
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
                if (id == 1988710)
                {
                    this.newDatabaseName = (String)value;
                    return;
                }
                if (id == 5328570)
                {
                    this.sharePointMetaDataType = (SharePointMetaDataType)value;
                    return;
                }
            case 2:
                if (id == 12308942)
                {
                    this.sourceItem = (String)value;
                    return;
                }
            case 3:
                if (id == 6734003)
                {
                    this.newWebApplicationURL = (String)value;
                    return;
                }
                if (id == 7234503)
                {
                    this.newWebApplicationName = (String)value;
                    return;
                }
                if (id == 11375113)
                {
                    this.newDatabaseServerName = (String)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 6:
                if (id == 8141016)
                {
                    this.newDirectoryName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 527648)
                {
                    this.newServiceName = (String)value;
                    return;
                }
                if (id == 3744508)
                {
                    this.credentials = (UserPassword)value;
                    return;
                }
        }
    }
}
