package telnerex.msgs.Api;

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
* <p>Description: AutoFailOverMachine Java Class definition</p>
*/

@Id(16500998)
@TagId(118)
public class AutoFailOverMachine extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String LOCATION_TYPE = "locationType";
        String IS_MASTER = "isMaster";
        String IS_SOURCE = "isSource";
        String IS_DESTINATION = "isDestination";
        String PORT = "port";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef LocationType = new BinaryFieldDef(Fields.LOCATION_TYPE, "", "", 1980391094, "AutoFailoverLocation", 0, 0, 0, false, true, false, false, 0, 8831119, false, false);
        BinaryFieldDef IsMaster = new BinaryFieldDef(Fields.IS_MASTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12196908, false, false);
        BinaryFieldDef IsSource = new BinaryFieldDef(Fields.IS_SOURCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12409317, false, false);
        BinaryFieldDef IsDestination = new BinaryFieldDef(Fields.IS_DESTINATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12247172, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", 1986068482, "AutoFailoverPort", 0, 0, 0, true, false, false, true, 0, 3446913, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 1987992371, "AutoFailoverStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
    }

    protected ClientEntity  client = null;
    protected AutoFailoverLocation  locationType = null;
    protected Boolean  isMaster = null;
    protected Boolean  isSource = null;
    protected Boolean  isDestination = null;
    protected List<AutoFailoverPort>  port = null;
    protected AutoFailoverStatus  status = null;

    public AutoFailOverMachine()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'LocationType' property.
    */ 
    public AutoFailoverLocation getLocationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationType();
        }
        else{
            return locationType;
        }
    }

   /**
    *Gets the value of the 'LocationType' property.
    */      
    public AutoFailoverLocation getLocationType()
    {
        return locationType;
    }

   /**
    *Sets the value of the 'LocationType' property.
    */   
    public void setLocationType(AutoFailoverLocation locationType)
    {
        AutoFailoverLocation _oldLocationType = this.locationType;
        this.locationType = locationType;
        firePropertyChange(Fields.LOCATION_TYPE, _oldLocationType, this.locationType); 
    }

   /**
    *Gets the value of the 'IsMaster' property.
    */ 
    public Boolean getIsMaster(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMaster();
        }
        else{
            return isMaster;
        }
    }

   /**
    *Gets the value of the 'IsMaster' property.
    */      
    public boolean getIsMaster()
    {
        if(isMaster == null)
        {
            isMaster = false;
        }
        return isMaster;
    }

   /**
    *Sets the value of the 'IsMaster' property.
    */   
    public void setIsMaster(boolean isMaster)
    {
        Boolean _oldIsMaster = this.isMaster;
        this.isMaster = isMaster;
        firePropertyChange(Fields.IS_MASTER, _oldIsMaster, this.isMaster); 
    }

   /**
    *Gets the value of the 'IsSource' property.
    */ 
    public Boolean getIsSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSource();
        }
        else{
            return isSource;
        }
    }

   /**
    *Gets the value of the 'IsSource' property.
    */      
    public boolean getIsSource()
    {
        if(isSource == null)
        {
            isSource = false;
        }
        return isSource;
    }

   /**
    *Sets the value of the 'IsSource' property.
    */   
    public void setIsSource(boolean isSource)
    {
        Boolean _oldIsSource = this.isSource;
        this.isSource = isSource;
        firePropertyChange(Fields.IS_SOURCE, _oldIsSource, this.isSource); 
    }

   /**
    *Gets the value of the 'IsDestination' property.
    */ 
    public Boolean getIsDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDestination();
        }
        else{
            return isDestination;
        }
    }

   /**
    *Gets the value of the 'IsDestination' property.
    */      
    public boolean getIsDestination()
    {
        if(isDestination == null)
        {
            isDestination = false;
        }
        return isDestination;
    }

   /**
    *Sets the value of the 'IsDestination' property.
    */   
    public void setIsDestination(boolean isDestination)
    {
        Boolean _oldIsDestination = this.isDestination;
        this.isDestination = isDestination;
        firePropertyChange(Fields.IS_DESTINATION, _oldIsDestination, this.isDestination); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public List<AutoFailoverPort> getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public List<AutoFailoverPort> getPort()
    {
        if(port == null)
        {
            port = new ArrayList<AutoFailoverPort>();
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(List<AutoFailoverPort> port)
    {
        List<AutoFailoverPort> _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public AutoFailoverStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public AutoFailoverStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(AutoFailoverStatus status)
    {
        AutoFailoverStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the AUTOFAILOVERMACHINE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.LOCATION_TYPE);
        allFields.add(Fields.IS_MASTER);
        allFields.add(Fields.IS_SOURCE);
        allFields.add(Fields.IS_DESTINATION);
        allFields.add(Fields.PORT);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOFAILOVERMACHINE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.LocationType);
        fDefList.add(FieldDefs.IsMaster);
        fDefList.add(FieldDefs.IsSource);
        fDefList.add(FieldDefs.IsDestination);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.Status);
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
                if (id == 12247172)
                    return FieldDefs.IsDestination;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 12409317)
                    return FieldDefs.IsSource;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12196908)
                    return FieldDefs.IsMaster;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 8831119)
                    return FieldDefs.LocationType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16500998;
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
            case 2:
                if (id == 12247172)
                        return this.isDestination;
            case 3:
                if (id == 3446913)
                        return this.port;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 12409317)
                        return this.isSource;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12196908)
                        return this.isMaster;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 8831119)
                        return this.locationType;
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
                if (id == 12247172)
                {
                    this.isDestination = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (List)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (AutoFailoverStatus)value;
                    return;
                }
            case 7:
                if (id == 12409317)
                {
                    this.isSource = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12196908)
                {
                    this.isMaster = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 8831119)
                {
                    this.locationType = (AutoFailoverLocation)value;
                    return;
                }
        }
    }
}
