package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MachineBrowseReq Java Class definition</p>
*/

@Id(7378253)
@TagId(30)
public class MachineBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String PATH = "path";
        String GET_DRIVES = "getDrives";
        String CLOUD_APPS_PROPERTIES = "cloudAppsProperties";
        String DIST_APPS_PROPERTIES = "distAppsProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef GetDrives = new BinaryFieldDef(Fields.GET_DRIVES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3390239, false, false);
        BinaryFieldDef CloudAppsProperties = new BinaryFieldDef(Fields.CLOUD_APPS_PROPERTIES, "", "", 511318948, "CloudAppsBrowseProperties", 0, 0, 0, false, false, false, true, 0, 2979546, false, false);
        BinaryFieldDef DistAppsProperties = new BinaryFieldDef(Fields.DIST_APPS_PROPERTIES, "", "", 511502610, "DistributedAppsBrowseProperties", 0, 0, 0, false, false, false, true, 0, 5393547, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected String  path = null;
    protected Boolean  getDrives = null;
    protected CloudAppsBrowseProperties  cloudAppsProperties = null;
    protected DistributedAppsBrowseProperties  distAppsProperties = null;

    public MachineBrowseReq()
    {
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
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
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'GetDrives' property.
    */ 
    public Boolean getGetDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetDrives();
        }
        else{
            return getDrives;
        }
    }

   /**
    *Gets the value of the 'GetDrives' property.
    */      
    public boolean getGetDrives()
    {
        if(getDrives == null)
        {
            getDrives = false;
        }
        return getDrives;
    }

   /**
    *Sets the value of the 'GetDrives' property.
    */   
    public void setGetDrives(boolean getDrives)
    {
        Boolean _oldGetDrives = this.getDrives;
        this.getDrives = getDrives;
        firePropertyChange(Fields.GET_DRIVES, _oldGetDrives, this.getDrives); 
    }

   /**
    *Gets the value of the 'CloudAppsProperties' property.
    */ 
    public CloudAppsBrowseProperties getCloudAppsProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsProperties();
        }
        else{
            return cloudAppsProperties;
        }
    }

   /**
    *Gets the value of the 'CloudAppsProperties' property.
    */      
    public CloudAppsBrowseProperties getCloudAppsProperties()
    {
        if(cloudAppsProperties == null)
        {
            cloudAppsProperties = new CloudAppsBrowseProperties();
        }
        return cloudAppsProperties;
    }

   /**
    *Sets the value of the 'CloudAppsProperties' property.
    */   
    public void setCloudAppsProperties(CloudAppsBrowseProperties cloudAppsProperties)
    {
        CloudAppsBrowseProperties _oldCloudAppsProperties = this.cloudAppsProperties;
        this.cloudAppsProperties = cloudAppsProperties;
        firePropertyChange(Fields.CLOUD_APPS_PROPERTIES, _oldCloudAppsProperties, this.cloudAppsProperties); 
    }

   /**
    *Gets the value of the 'DistAppsProperties' property.
    */ 
    public DistributedAppsBrowseProperties getDistAppsProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistAppsProperties();
        }
        else{
            return distAppsProperties;
        }
    }

   /**
    *Gets the value of the 'DistAppsProperties' property.
    */      
    public DistributedAppsBrowseProperties getDistAppsProperties()
    {
        if(distAppsProperties == null)
        {
            distAppsProperties = new DistributedAppsBrowseProperties();
        }
        return distAppsProperties;
    }

   /**
    *Sets the value of the 'DistAppsProperties' property.
    */   
    public void setDistAppsProperties(DistributedAppsBrowseProperties distAppsProperties)
    {
        DistributedAppsBrowseProperties _oldDistAppsProperties = this.distAppsProperties;
        this.distAppsProperties = distAppsProperties;
        firePropertyChange(Fields.DIST_APPS_PROPERTIES, _oldDistAppsProperties, this.distAppsProperties); 
    }

   /**
    *Gets the names of the fields declared in the MACHINEBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.PATH);
        allFields.add(Fields.GET_DRIVES);
        allFields.add(Fields.CLOUD_APPS_PROPERTIES);
        allFields.add(Fields.DIST_APPS_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MACHINEBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.GetDrives);
        fDefList.add(FieldDefs.CloudAppsProperties);
        fDefList.add(FieldDefs.DistAppsProperties);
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
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 6:
                if (id == 2979546)
                    return FieldDefs.CloudAppsProperties;
            case 7:
                if (id == 5393547)
                    return FieldDefs.DistAppsProperties;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3390239)
                    return FieldDefs.GetDrives;
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7378253;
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
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
            case 6:
                if (id == 2979546)
                        return this.cloudAppsProperties;
            case 7:
                if (id == 5393547)
                        return this.distAppsProperties;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3390239)
                        return this.getDrives;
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
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 2979546)
                {
                    this.cloudAppsProperties = (CloudAppsBrowseProperties)value;
                    return;
                }
            case 7:
                if (id == 5393547)
                {
                    this.distAppsProperties = (DistributedAppsBrowseProperties)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3390239)
                {
                    this.getDrives = (Boolean)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
