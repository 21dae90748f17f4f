package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudAppsInstanceType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCloudAppsAccessNodesReq Java Class definition</p>
*/

@Id(8494018)
@TagId(118)
public class GetCloudAppsAccessNodesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String APP_TYPE_ID = "appTypeId";
        String EXCLUDE_CLIENTS = "excludeClients";
        String EXCLUDE_CLIENT_GROUPS = "excludeClientGroups";
        String REGION_ID = "regionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef ExcludeClients = new BinaryFieldDef(Fields.EXCLUDE_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12637902, false, false);
        BinaryFieldDef ExcludeClientGroups = new BinaryFieldDef(Fields.EXCLUDE_CLIENT_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4239481, false, false);
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
    }

    protected CloudAppsInstanceType  instanceType = null;
    protected Integer  appTypeId = null;
    protected Boolean  excludeClients = null;
    protected Boolean  excludeClientGroups = null;
    protected Integer  regionId = null;

    public GetCloudAppsAccessNodesReq()
    {
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public CloudAppsInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public CloudAppsInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(CloudAppsInstanceType instanceType)
    {
        CloudAppsInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'ExcludeClients' property.
    */ 
    public Boolean getExcludeClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeClients();
        }
        else{
            return excludeClients;
        }
    }

   /**
    *Gets the value of the 'ExcludeClients' property.
    */      
    public boolean getExcludeClients()
    {
        if(excludeClients == null)
        {
            excludeClients = false;
        }
        return excludeClients;
    }

   /**
    *Sets the value of the 'ExcludeClients' property.
    */   
    public void setExcludeClients(boolean excludeClients)
    {
        Boolean _oldExcludeClients = this.excludeClients;
        this.excludeClients = excludeClients;
        firePropertyChange(Fields.EXCLUDE_CLIENTS, _oldExcludeClients, this.excludeClients); 
    }

   /**
    *Gets the value of the 'ExcludeClientGroups' property.
    */ 
    public Boolean getExcludeClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeClientGroups();
        }
        else{
            return excludeClientGroups;
        }
    }

   /**
    *Gets the value of the 'ExcludeClientGroups' property.
    */      
    public boolean getExcludeClientGroups()
    {
        if(excludeClientGroups == null)
        {
            excludeClientGroups = false;
        }
        return excludeClientGroups;
    }

   /**
    *Sets the value of the 'ExcludeClientGroups' property.
    */   
    public void setExcludeClientGroups(boolean excludeClientGroups)
    {
        Boolean _oldExcludeClientGroups = this.excludeClientGroups;
        this.excludeClientGroups = excludeClientGroups;
        firePropertyChange(Fields.EXCLUDE_CLIENT_GROUPS, _oldExcludeClientGroups, this.excludeClientGroups); 
    }

   /**
    *Gets the value of the 'RegionId' property.
    */ 
    public Integer getRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionId();
        }
        else{
            return regionId;
        }
    }

   /**
    *Gets the value of the 'RegionId' property.
    */      
    public int getRegionId()
    {
        if(regionId == null)
        {
            regionId = 0;
        }
        return regionId;
    }

   /**
    *Sets the value of the 'RegionId' property.
    */   
    public void setRegionId(int regionId)
    {
        Integer _oldRegionId = this.regionId;
        this.regionId = regionId;
        firePropertyChange(Fields.REGION_ID, _oldRegionId, this.regionId); 
    }

   /**
    *Gets the names of the fields declared in the GETCLOUDAPPSACCESSNODESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.EXCLUDE_CLIENTS);
        allFields.add(Fields.EXCLUDE_CLIENT_GROUPS);
        allFields.add(Fields.REGION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLOUDAPPSACCESSNODESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.ExcludeClients);
        fDefList.add(FieldDefs.ExcludeClientGroups);
        fDefList.add(FieldDefs.RegionId);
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
                if (id == 4239481)
                    return FieldDefs.ExcludeClientGroups;
            case 2:
                if (id == 12637902)
                    return FieldDefs.ExcludeClients;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8494018;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4239481)
                        return this.excludeClientGroups;
            case 2:
                if (id == 12637902)
                        return this.excludeClients;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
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
                if (id == 4239481)
                {
                    this.excludeClientGroups = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 12637902)
                {
                    this.excludeClients = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14304047)
                {
                    this.regionId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
        }
    }
}
