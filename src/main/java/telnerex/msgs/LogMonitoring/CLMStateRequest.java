package telnerex.msgs.LogMonitoring;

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
* <p>Description: CLMStateRequest Java Class definition</p>
*/

@Id(1811426)
@TagId(71)
public class CLMStateRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REQUEST_TYPE = "requestType";
        String ENTITY_LIST = "entityList";
        String STATE = "state";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RequestType = new BinaryFieldDef(Fields.REQUEST_TYPE, "", "", 1196895941, "CLMRequestType", 0, 0, 0, false, true, false, false, 0, 9246313, false, false);
        BinaryFieldDef EntityList = new BinaryFieldDef(Fields.ENTITY_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 9920289, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", 1194988803, "CLMThreadState", 0, 0, 0, false, true, false, false, 0, 9094289, false, false);
    }

    protected CLMRequestType  requestType = null;
    protected List<GenericEntity>  entityList = null;
    protected CLMThreadState  state = null;

    public CLMStateRequest()
    {
    }

   /**
    *Gets the value of the 'RequestType' property.
    */ 
    public CLMRequestType getRequestType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestType();
        }
        else{
            return requestType;
        }
    }

   /**
    *Gets the value of the 'RequestType' property.
    */      
    public CLMRequestType getRequestType()
    {
        return requestType;
    }

   /**
    *Sets the value of the 'RequestType' property.
    */   
    public void setRequestType(CLMRequestType requestType)
    {
        CLMRequestType _oldRequestType = this.requestType;
        this.requestType = requestType;
        firePropertyChange(Fields.REQUEST_TYPE, _oldRequestType, this.requestType); 
    }

   /**
    *Gets the value of the 'EntityList' property.
    */ 
    public List<GenericEntity> getEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityList();
        }
        else{
            return entityList;
        }
    }

   /**
    *Gets the value of the 'EntityList' property.
    */      
    public List<GenericEntity> getEntityList()
    {
        if(entityList == null)
        {
            entityList = new ArrayList<GenericEntity>();
        }
        return entityList;
    }

   /**
    *Sets the value of the 'EntityList' property.
    */   
    public void setEntityList(List<GenericEntity> entityList)
    {
        List<GenericEntity> _oldEntityList = this.entityList;
        this.entityList = entityList;
        firePropertyChange(Fields.ENTITY_LIST, _oldEntityList, this.entityList); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public CLMThreadState getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public CLMThreadState getState()
    {
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(CLMThreadState state)
    {
        CLMThreadState _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the names of the fields declared in the CLMSTATEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REQUEST_TYPE);
        allFields.add(Fields.ENTITY_LIST);
        allFields.add(Fields.STATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLMSTATEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RequestType);
        fDefList.add(FieldDefs.EntityList);
        fDefList.add(FieldDefs.State);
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
                if (id == 9246313)
                    return FieldDefs.RequestType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9094289)
                    return FieldDefs.State;
                if (id == 9920289)
                    return FieldDefs.EntityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1811426;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 9246313)
                        return this.requestType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9094289)
                        return this.state;
                if (id == 9920289)
                        return this.entityList;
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
                if (id == 9246313)
                {
                    this.requestType = (CLMRequestType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9094289)
                {
                    this.state = (CLMThreadState)value;
                    return;
                }
                if (id == 9920289)
                {
                    this.entityList = (List)value;
                    return;
                }
        }
    }
}
