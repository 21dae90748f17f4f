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
* <p>Description: CreatePseudoClientRequest Java Class definition</p>
*/

@Id(838762)
@TagId(30)
public class CreatePseudoClientRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_INFO = "clientInfo";
        String ENTITY = "entity";
        String OVER_WRITE_CLIENT_HOST_NAME = "overWriteClientHostName";
        String DESCRIPTION = "description";
        String REGISTER_CLIENT = "registerClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientInfo = new BinaryFieldDef(Fields.CLIENT_INFO, "", "", 517283352, "PseudoClientsInfo", 0, 0, 0, false, false, false, true, 0, 11595545, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef OverWriteClientHostName = new BinaryFieldDef(Fields.OVER_WRITE_CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11219337, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef RegisterClient = new BinaryFieldDef(Fields.REGISTER_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9521230, false, false);
    }

    protected PseudoClientsInfo  clientInfo = null;
    protected GenericEntity  entity = null;
    protected Boolean  overWriteClientHostName = null;
    protected String  description = null;
    protected Boolean  registerClient = null;

    public CreatePseudoClientRequest()
    {
    }

   /**
    *Gets the value of the 'ClientInfo' property.
    */ 
    public PseudoClientsInfo getClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientInfo();
        }
        else{
            return clientInfo;
        }
    }

   /**
    *Gets the value of the 'ClientInfo' property.
    */      
    public PseudoClientsInfo getClientInfo()
    {
        if(clientInfo == null)
        {
            clientInfo = new PseudoClientsInfo();
        }
        return clientInfo;
    }

   /**
    *Sets the value of the 'ClientInfo' property.
    */   
    public void setClientInfo(PseudoClientsInfo clientInfo)
    {
        PseudoClientsInfo _oldClientInfo = this.clientInfo;
        this.clientInfo = clientInfo;
        firePropertyChange(Fields.CLIENT_INFO, _oldClientInfo, this.clientInfo); 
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
    *Gets the value of the 'OverWriteClientHostName' property.
    */ 
    public Boolean getOverWriteClientHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWriteClientHostName();
        }
        else{
            return overWriteClientHostName;
        }
    }

   /**
    *Gets the value of the 'OverWriteClientHostName' property.
    */      
    public boolean getOverWriteClientHostName()
    {
        if(overWriteClientHostName == null)
        {
            overWriteClientHostName = false;
        }
        return overWriteClientHostName;
    }

   /**
    *Sets the value of the 'OverWriteClientHostName' property.
    */   
    public void setOverWriteClientHostName(boolean overWriteClientHostName)
    {
        Boolean _oldOverWriteClientHostName = this.overWriteClientHostName;
        this.overWriteClientHostName = overWriteClientHostName;
        firePropertyChange(Fields.OVER_WRITE_CLIENT_HOST_NAME, _oldOverWriteClientHostName, this.overWriteClientHostName); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'RegisterClient' property.
    */ 
    public Boolean getRegisterClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegisterClient();
        }
        else{
            return registerClient;
        }
    }

   /**
    *Gets the value of the 'RegisterClient' property.
    */      
    public boolean getRegisterClient()
    {
        if(registerClient == null)
        {
            registerClient = false;
        }
        return registerClient;
    }

   /**
    *Sets the value of the 'RegisterClient' property.
    */   
    public void setRegisterClient(boolean registerClient)
    {
        Boolean _oldRegisterClient = this.registerClient;
        this.registerClient = registerClient;
        firePropertyChange(Fields.REGISTER_CLIENT, _oldRegisterClient, this.registerClient); 
    }

   /**
    *Gets the names of the fields declared in the CREATEPSEUDOCLIENTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_INFO);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.OVER_WRITE_CLIENT_HOST_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.REGISTER_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEPSEUDOCLIENTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientInfo);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.OverWriteClientHostName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.RegisterClient);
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
                if (id == 9521230)
                    return FieldDefs.RegisterClient;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 5:
                if (id == 11595545)
                    return FieldDefs.ClientInfo;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 11219337)
                    return FieldDefs.OverWriteClientHostName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 838762;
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
            case 0:
                if (id == 9521230)
                        return this.registerClient;
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 5:
                if (id == 11595545)
                        return this.clientInfo;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 11219337)
                        return this.overWriteClientHostName;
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
            case 0:
                if (id == 9521230)
                {
                    this.registerClient = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 5:
                if (id == 11595545)
                {
                    this.clientInfo = (PseudoClientsInfo)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 11219337)
                {
                    this.overWriteClientHostName = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
