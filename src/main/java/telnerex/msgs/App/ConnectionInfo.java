package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConnectionInfo Java Class definition</p>
*/

@Id(16221388)
@TagId(30)
public class ConnectionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOSTNAME = "hostname";
        String PORT = "port";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Hostname = new BinaryFieldDef(Fields.HOSTNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2186291, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
    }

    protected String  hostname = null;
    protected Integer  port = null;

    public ConnectionInfo()
    {
    }

   /**
    *Gets the value of the 'Hostname' property.
    */ 
    public String getHostname(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostname();
        }
        else{
            return hostname;
        }
    }

   /**
    *Gets the value of the 'Hostname' property.
    */      
    public String getHostname()
    {
        if(hostname == null)
        {
            hostname = "";
        }
        return hostname;
    }

   /**
    *Sets the value of the 'Hostname' property.
    */   
    public void setHostname(String hostname)
    {
        String _oldHostname = this.hostname;
        this.hostname = hostname;
        firePropertyChange(Fields.HOSTNAME, _oldHostname, this.hostname); 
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
    *Gets the names of the fields declared in the CONNECTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOSTNAME);
        allFields.add(Fields.PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONNECTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Hostname);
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
            case 1:
                if (id == 2186291)
                    return FieldDefs.Hostname;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16221388;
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
                if (id == 2186291)
                        return this.hostname;
            case 3:
                if (id == 3446913)
                        return this.port;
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
                if (id == 2186291)
                {
                    this.hostname = (String)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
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
