package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetHTTPProxySettingsReq Java Class definition</p>
*/

@Id(3747595)
@TagId(30)
public class GetHTTPProxySettingsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String FETCH_FOR_GUI = "fetchForGUI";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef FetchForGUI = new BinaryFieldDef(Fields.FETCH_FOR_GUI, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8120076, false, false);
    }

    protected GenericEntity  entity = null;
    protected Boolean  fetchForGUI = null;

    public GetHTTPProxySettingsReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'FetchForGUI' property.
    */ 
    public Boolean getFetchForGUI(boolean checkNull)
    {
        if(checkNull)
        {
            return getFetchForGUI();
        }
        else{
            return fetchForGUI;
        }
    }

   /**
    *Gets the value of the 'FetchForGUI' property.
    */      
    public boolean getFetchForGUI()
    {
        if(fetchForGUI == null)
        {
            fetchForGUI = false;
        }
        return fetchForGUI;
    }

   /**
    *Sets the value of the 'FetchForGUI' property.
    */   
    public void setFetchForGUI(boolean fetchForGUI)
    {
        Boolean _oldFetchForGUI = this.fetchForGUI;
        this.fetchForGUI = fetchForGUI;
        firePropertyChange(Fields.FETCH_FOR_GUI, _oldFetchForGUI, this.fetchForGUI); 
    }

   /**
    *Gets the names of the fields declared in the GETHTTPPROXYSETTINGSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.FETCH_FOR_GUI);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETHTTPPROXYSETTINGSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.FetchForGUI);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 6:
                if (id == 8120076)
                    return FieldDefs.FetchForGUI;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3747595;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 6:
                if (id == 8120076)
                        return this.fetchForGUI;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 6:
                if (id == 8120076)
                {
                    this.fetchForGUI = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
