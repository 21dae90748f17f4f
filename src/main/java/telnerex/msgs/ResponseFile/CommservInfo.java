package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommservInfo Java Class definition</p>
*/

@Id(3597584)
@TagId(33)
public class CommservInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAME = "hostName";
        String CLIENT_NAME = "clientName";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected String  hostName = null;
    protected String  clientName = null;
    protected String  displayName = null;

    public CommservInfo()
    {
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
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
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the names of the fields declared in the COMMSERVINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMSERVINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.DisplayName);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3597584;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
