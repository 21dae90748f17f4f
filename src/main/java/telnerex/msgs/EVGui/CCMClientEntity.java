package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMClientEntity Java Class definition</p>
*/

@Id(1137691)
@TagId(50)
public class CCMClientEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String APP_TYPE_ENTITY_LIST = "appTypeEntityList";
        String IS_MEDIA_AGENT = "isMediaAgent";
        String CLIENT_HOST_NAME = "clientHostName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypeEntityList = new BinaryFieldDef(Fields.APP_TYPE_ENTITY_LIST, "", "", 841490897, "CCMAppTypeEntity", 0, 0, 0, true, false, false, true, 0, 3998332, false, false);
        BinaryFieldDef IsMediaAgent = new BinaryFieldDef(Fields.IS_MEDIA_AGENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6172235, false, false);
        BinaryFieldDef ClientHostName = new BinaryFieldDef(Fields.CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10562878, false, false);
    }

    protected String  clientName = null;
    protected Integer  clientId = null;
    protected List<CCMAppTypeEntity>  appTypeEntityList = null;
    protected Boolean  isMediaAgent = null;
    protected String  clientHostName = null;

    public CCMClientEntity()
    {
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'AppTypeEntityList' property.
    */ 
    public List<CCMAppTypeEntity> getAppTypeEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeEntityList();
        }
        else{
            return appTypeEntityList;
        }
    }

   /**
    *Gets the value of the 'AppTypeEntityList' property.
    */      
    public List<CCMAppTypeEntity> getAppTypeEntityList()
    {
        if(appTypeEntityList == null)
        {
            appTypeEntityList = new ArrayList<CCMAppTypeEntity>();
        }
        return appTypeEntityList;
    }

   /**
    *Sets the value of the 'AppTypeEntityList' property.
    */   
    public void setAppTypeEntityList(List<CCMAppTypeEntity> appTypeEntityList)
    {
        List<CCMAppTypeEntity> _oldAppTypeEntityList = this.appTypeEntityList;
        this.appTypeEntityList = appTypeEntityList;
        firePropertyChange(Fields.APP_TYPE_ENTITY_LIST, _oldAppTypeEntityList, this.appTypeEntityList); 
    }

   /**
    *Gets the value of the 'IsMediaAgent' property.
    */ 
    public Boolean getIsMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMediaAgent();
        }
        else{
            return isMediaAgent;
        }
    }

   /**
    *Gets the value of the 'IsMediaAgent' property.
    */      
    public boolean getIsMediaAgent()
    {
        if(isMediaAgent == null)
        {
            isMediaAgent = false;
        }
        return isMediaAgent;
    }

   /**
    *Sets the value of the 'IsMediaAgent' property.
    */   
    public void setIsMediaAgent(boolean isMediaAgent)
    {
        Boolean _oldIsMediaAgent = this.isMediaAgent;
        this.isMediaAgent = isMediaAgent;
        firePropertyChange(Fields.IS_MEDIA_AGENT, _oldIsMediaAgent, this.isMediaAgent); 
    }

   /**
    *Gets the value of the 'ClientHostName' property.
    */ 
    public String getClientHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientHostName();
        }
        else{
            return clientHostName;
        }
    }

   /**
    *Gets the value of the 'ClientHostName' property.
    */      
    public String getClientHostName()
    {
        if(clientHostName == null)
        {
            clientHostName = "";
        }
        return clientHostName;
    }

   /**
    *Sets the value of the 'ClientHostName' property.
    */   
    public void setClientHostName(String clientHostName)
    {
        String _oldClientHostName = this.clientHostName;
        this.clientHostName = clientHostName;
        firePropertyChange(Fields.CLIENT_HOST_NAME, _oldClientHostName, this.clientHostName); 
    }

   /**
    *Gets the names of the fields declared in the CCMCLIENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE_ENTITY_LIST);
        allFields.add(Fields.IS_MEDIA_AGENT);
        allFields.add(Fields.CLIENT_HOST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCLIENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypeEntityList);
        fDefList.add(FieldDefs.IsMediaAgent);
        fDefList.add(FieldDefs.ClientHostName);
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
                if (id == 3998332)
                    return FieldDefs.AppTypeEntityList;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 6172235)
                    return FieldDefs.IsMediaAgent;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10562878)
                    return FieldDefs.ClientHostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1137691;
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
                if (id == 3998332)
                        return this.appTypeEntityList;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 6172235)
                        return this.isMediaAgent;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10562878)
                        return this.clientHostName;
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
                if (id == 3998332)
                {
                    this.appTypeEntityList = (List)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 6172235)
                {
                    this.isMediaAgent = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10562878)
                {
                    this.clientHostName = (String)value;
                    return;
                }
        }
    }
}
