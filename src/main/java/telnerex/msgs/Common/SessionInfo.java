package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SessionInfo Java Class definition</p>
*/

@Id(903236)
@TagId(20)
public class SessionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_HOST_NAME = "clientHostName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientHostName = new BinaryFieldDef(Fields.CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10562878, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientHostName = null;

    public SessionInfo()
    {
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
    *Gets the names of the fields declared in the SESSIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_HOST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SESSIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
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
        return 903236;
    }

    public int getTagIdValue() 
    {
        return 20;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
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
