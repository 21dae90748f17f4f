package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AutoFailoverPort Java Class definition</p>
*/

@Id(6356994)
@TagId(118)
public class AutoFailoverPort extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PORT_TYPE = "portType";
        String PORT = "port";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PortType = new BinaryFieldDef(Fields.PORT_TYPE, "", "", 1982149212, "AutoFailoverPortType", 0, 0, 0, false, true, false, false, 0, 6976347, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
    }

    protected AutoFailoverPortType  portType = null;
    protected Integer  port = null;

    public AutoFailoverPort()
    {
    }

   /**
    *Gets the value of the 'PortType' property.
    */ 
    public AutoFailoverPortType getPortType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortType();
        }
        else{
            return portType;
        }
    }

   /**
    *Gets the value of the 'PortType' property.
    */      
    public AutoFailoverPortType getPortType()
    {
        return portType;
    }

   /**
    *Sets the value of the 'PortType' property.
    */   
    public void setPortType(AutoFailoverPortType portType)
    {
        AutoFailoverPortType _oldPortType = this.portType;
        this.portType = portType;
        firePropertyChange(Fields.PORT_TYPE, _oldPortType, this.portType); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Integer getPort(boolean checkNull)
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
    public int getPort()
    {
        if(port == null)
        {
            port = 0;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(int port)
    {
        Integer _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the names of the fields declared in the AUTOFAILOVERPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PORT_TYPE);
        allFields.add(Fields.PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOFAILOVERPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PortType);
        fDefList.add(FieldDefs.Port);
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
                if (id == 3446913)
                    return FieldDefs.Port;
            case 7:
                if (id == 6976347)
                    return FieldDefs.PortType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6356994;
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
            case 3:
                if (id == 3446913)
                        return this.port;
            case 7:
                if (id == 6976347)
                        return this.portType;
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
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
            case 7:
                if (id == 6976347)
                {
                    this.portType = (AutoFailoverPortType)value;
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
