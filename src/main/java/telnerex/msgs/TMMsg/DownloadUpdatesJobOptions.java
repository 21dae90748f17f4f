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
* <p>Description: DownloadUpdatesJobOptions Java Class definition</p>
*/

@Id(4588739)
@TagId(12)
public class DownloadUpdatesJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOWNLOAD_UPDATE = "downloadUpdate";
        String DOWNLOAD_SOFTWARE = "downloadSoftware";
        String UPDATE_CACHE_PATH = "updateCachePath";
        String CLIENT_AUTH = "clientAuth";
        String DOWNLOAD_TO_DEFAULT_LOCATION = "downloadToDefaultLocation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DownloadUpdate = new BinaryFieldDef(Fields.DOWNLOAD_UPDATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10053489, false, false);
        BinaryFieldDef DownloadSoftware = new BinaryFieldDef(Fields.DOWNLOAD_SOFTWARE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11241039, false, false);
        BinaryFieldDef UpdateCachePath = new BinaryFieldDef(Fields.UPDATE_CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14266366, false, false);
        BinaryFieldDef ClientAuth = new BinaryFieldDef(Fields.CLIENT_AUTH, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11364371, false, false);
        BinaryFieldDef DownloadToDefaultLocation = new BinaryFieldDef(Fields.DOWNLOAD_TO_DEFAULT_LOCATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4531571, false, false);
    }

    protected Boolean  downloadUpdate = null;
    protected Boolean  downloadSoftware = null;
    protected String  updateCachePath = null;
    protected UserPassword  clientAuth = null;
    protected Boolean  downloadToDefaultLocation = null;

    public DownloadUpdatesJobOptions()
    {
    }

   /**
    *Gets the value of the 'DownloadUpdate' property.
    */ 
    public Boolean getDownloadUpdate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadUpdate();
        }
        else{
            return downloadUpdate;
        }
    }

   /**
    *Gets the value of the 'DownloadUpdate' property.
    */      
    public boolean getDownloadUpdate()
    {
        if(downloadUpdate == null)
        {
            downloadUpdate = false;
        }
        return downloadUpdate;
    }

   /**
    *Sets the value of the 'DownloadUpdate' property.
    */   
    public void setDownloadUpdate(boolean downloadUpdate)
    {
        Boolean _oldDownloadUpdate = this.downloadUpdate;
        this.downloadUpdate = downloadUpdate;
        firePropertyChange(Fields.DOWNLOAD_UPDATE, _oldDownloadUpdate, this.downloadUpdate); 
    }

   /**
    *Gets the value of the 'DownloadSoftware' property.
    */ 
    public Boolean getDownloadSoftware(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadSoftware();
        }
        else{
            return downloadSoftware;
        }
    }

   /**
    *Gets the value of the 'DownloadSoftware' property.
    */      
    public boolean getDownloadSoftware()
    {
        if(downloadSoftware == null)
        {
            downloadSoftware = false;
        }
        return downloadSoftware;
    }

   /**
    *Sets the value of the 'DownloadSoftware' property.
    */   
    public void setDownloadSoftware(boolean downloadSoftware)
    {
        Boolean _oldDownloadSoftware = this.downloadSoftware;
        this.downloadSoftware = downloadSoftware;
        firePropertyChange(Fields.DOWNLOAD_SOFTWARE, _oldDownloadSoftware, this.downloadSoftware); 
    }

   /**
    *Gets the value of the 'UpdateCachePath' property.
    */ 
    public String getUpdateCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateCachePath();
        }
        else{
            return updateCachePath;
        }
    }

   /**
    *Gets the value of the 'UpdateCachePath' property.
    */      
    public String getUpdateCachePath()
    {
        if(updateCachePath == null)
        {
            updateCachePath = "";
        }
        return updateCachePath;
    }

   /**
    *Sets the value of the 'UpdateCachePath' property.
    */   
    public void setUpdateCachePath(String updateCachePath)
    {
        String _oldUpdateCachePath = this.updateCachePath;
        this.updateCachePath = updateCachePath;
        firePropertyChange(Fields.UPDATE_CACHE_PATH, _oldUpdateCachePath, this.updateCachePath); 
    }

   /**
    *Gets the value of the 'ClientAuth' property.
    */ 
    public UserPassword getClientAuth(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAuth();
        }
        else{
            return clientAuth;
        }
    }

   /**
    *Gets the value of the 'ClientAuth' property.
    */      
    public UserPassword getClientAuth()
    {
        if(clientAuth == null)
        {
            clientAuth = new UserPassword();
        }
        return clientAuth;
    }

   /**
    *Sets the value of the 'ClientAuth' property.
    */   
    public void setClientAuth(UserPassword clientAuth)
    {
        UserPassword _oldClientAuth = this.clientAuth;
        this.clientAuth = clientAuth;
        firePropertyChange(Fields.CLIENT_AUTH, _oldClientAuth, this.clientAuth); 
    }

   /**
    *Gets the value of the 'DownloadToDefaultLocation' property.
    */ 
    public Boolean getDownloadToDefaultLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadToDefaultLocation();
        }
        else{
            return downloadToDefaultLocation;
        }
    }

   /**
    *Gets the value of the 'DownloadToDefaultLocation' property.
    */      
    public boolean getDownloadToDefaultLocation()
    {
        if(downloadToDefaultLocation == null)
        {
            downloadToDefaultLocation = false;
        }
        return downloadToDefaultLocation;
    }

   /**
    *Sets the value of the 'DownloadToDefaultLocation' property.
    */   
    public void setDownloadToDefaultLocation(boolean downloadToDefaultLocation)
    {
        Boolean _oldDownloadToDefaultLocation = this.downloadToDefaultLocation;
        this.downloadToDefaultLocation = downloadToDefaultLocation;
        firePropertyChange(Fields.DOWNLOAD_TO_DEFAULT_LOCATION, _oldDownloadToDefaultLocation, this.downloadToDefaultLocation); 
    }

   /**
    *Gets the names of the fields declared in the DOWNLOADUPDATESJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOWNLOAD_UPDATE);
        allFields.add(Fields.DOWNLOAD_SOFTWARE);
        allFields.add(Fields.UPDATE_CACHE_PATH);
        allFields.add(Fields.CLIENT_AUTH);
        allFields.add(Fields.DOWNLOAD_TO_DEFAULT_LOCATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOWNLOADUPDATESJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DownloadUpdate);
        fDefList.add(FieldDefs.DownloadSoftware);
        fDefList.add(FieldDefs.UpdateCachePath);
        fDefList.add(FieldDefs.ClientAuth);
        fDefList.add(FieldDefs.DownloadToDefaultLocation);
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
                if (id == 4531571)
                    return FieldDefs.DownloadToDefaultLocation;
                if (id == 11364371)
                    return FieldDefs.ClientAuth;
            case 6:
                if (id == 14266366)
                    return FieldDefs.UpdateCachePath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10053489)
                    return FieldDefs.DownloadUpdate;
                if (id == 11241039)
                    return FieldDefs.DownloadSoftware;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4588739;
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
                if (id == 4531571)
                        return this.downloadToDefaultLocation;
                if (id == 11364371)
                        return this.clientAuth;
            case 6:
                if (id == 14266366)
                        return this.updateCachePath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10053489)
                        return this.downloadUpdate;
                if (id == 11241039)
                        return this.downloadSoftware;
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
                if (id == 4531571)
                {
                    this.downloadToDefaultLocation = (Boolean)value;
                    return;
                }
                if (id == 11364371)
                {
                    this.clientAuth = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 14266366)
                {
                    this.updateCachePath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10053489)
                {
                    this.downloadUpdate = (Boolean)value;
                    return;
                }
                if (id == 11241039)
                {
                    this.downloadSoftware = (Boolean)value;
                    return;
                }
        }
    }
}
