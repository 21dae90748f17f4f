package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.VirtualServer.VMSubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PreviewInventoryReq Java Class definition</p>
*/

@Id(10546538)
@TagId(50)
public class PreviewInventoryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_ENTITY = "contentEntity";
        String FILTER_ENTITY = "filterEntity";
        String APP_ID = "appId";
        String CREATE_CLIENTS_FOR_DISCOVERED_VMS = "createClientsForDiscoveredVms";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentEntity = new BinaryFieldDef(Fields.CONTENT_ENTITY, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, false, false, false, true, 0, 5572028, false, false);
        BinaryFieldDef FilterEntity = new BinaryFieldDef(Fields.FILTER_ENTITY, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, false, false, false, true, 0, 15933819, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef CreateClientsForDiscoveredVms = new BinaryFieldDef(Fields.CREATE_CLIENTS_FOR_DISCOVERED_VMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9708663, false, false);
    }

    protected VMSubClientEntity  contentEntity = null;
    protected VMSubClientEntity  filterEntity = null;
    protected AppId  appId = null;
    protected Boolean  createClientsForDiscoveredVms = null;

    public PreviewInventoryReq()
    {
    }

   /**
    *Gets the value of the 'ContentEntity' property.
    */ 
    public VMSubClientEntity getContentEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentEntity();
        }
        else{
            return contentEntity;
        }
    }

   /**
    *Gets the value of the 'ContentEntity' property.
    */      
    public VMSubClientEntity getContentEntity()
    {
        if(contentEntity == null)
        {
            contentEntity = new VMSubClientEntity();
        }
        return contentEntity;
    }

   /**
    *Sets the value of the 'ContentEntity' property.
    */   
    public void setContentEntity(VMSubClientEntity contentEntity)
    {
        VMSubClientEntity _oldContentEntity = this.contentEntity;
        this.contentEntity = contentEntity;
        firePropertyChange(Fields.CONTENT_ENTITY, _oldContentEntity, this.contentEntity); 
    }

   /**
    *Gets the value of the 'FilterEntity' property.
    */ 
    public VMSubClientEntity getFilterEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterEntity();
        }
        else{
            return filterEntity;
        }
    }

   /**
    *Gets the value of the 'FilterEntity' property.
    */      
    public VMSubClientEntity getFilterEntity()
    {
        if(filterEntity == null)
        {
            filterEntity = new VMSubClientEntity();
        }
        return filterEntity;
    }

   /**
    *Sets the value of the 'FilterEntity' property.
    */   
    public void setFilterEntity(VMSubClientEntity filterEntity)
    {
        VMSubClientEntity _oldFilterEntity = this.filterEntity;
        this.filterEntity = filterEntity;
        firePropertyChange(Fields.FILTER_ENTITY, _oldFilterEntity, this.filterEntity); 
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
    *Gets the value of the 'CreateClientsForDiscoveredVms' property.
    */ 
    public Boolean getCreateClientsForDiscoveredVms(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateClientsForDiscoveredVms();
        }
        else{
            return createClientsForDiscoveredVms;
        }
    }

   /**
    *Gets the value of the 'CreateClientsForDiscoveredVms' property.
    */      
    public boolean getCreateClientsForDiscoveredVms()
    {
        if(createClientsForDiscoveredVms == null)
        {
            createClientsForDiscoveredVms = false;
        }
        return createClientsForDiscoveredVms;
    }

   /**
    *Sets the value of the 'CreateClientsForDiscoveredVms' property.
    */   
    public void setCreateClientsForDiscoveredVms(boolean createClientsForDiscoveredVms)
    {
        Boolean _oldCreateClientsForDiscoveredVms = this.createClientsForDiscoveredVms;
        this.createClientsForDiscoveredVms = createClientsForDiscoveredVms;
        firePropertyChange(Fields.CREATE_CLIENTS_FOR_DISCOVERED_VMS, _oldCreateClientsForDiscoveredVms, this.createClientsForDiscoveredVms); 
    }

   /**
    *Gets the names of the fields declared in the PREVIEWINVENTORYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_ENTITY);
        allFields.add(Fields.FILTER_ENTITY);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.CREATE_CLIENTS_FOR_DISCOVERED_VMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREVIEWINVENTORYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentEntity);
        fDefList.add(FieldDefs.FilterEntity);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.CreateClientsForDiscoveredVms);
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
            case 3:
                if (id == 9708663)
                    return FieldDefs.CreateClientsForDiscoveredVms;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5572028)
                    return FieldDefs.ContentEntity;
            case 9:
                if (id == 15933819)
                    return FieldDefs.FilterEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10546538;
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
            case 3:
                if (id == 9708663)
                        return this.createClientsForDiscoveredVms;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5572028)
                        return this.contentEntity;
            case 9:
                if (id == 15933819)
                        return this.filterEntity;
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
            case 3:
                if (id == 9708663)
                {
                    this.createClientsForDiscoveredVms = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5572028)
                {
                    this.contentEntity = (VMSubClientEntity)value;
                    return;
                }
            case 9:
                if (id == 15933819)
                {
                    this.filterEntity = (VMSubClientEntity)value;
                    return;
                }
        }
    }
}
