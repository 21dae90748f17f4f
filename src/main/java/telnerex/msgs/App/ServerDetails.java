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
* <p>Description: ServerDetails Java Class definition</p>
*/

@Id(10119519)
@TagId(30)
public class ServerDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_SERVER = "emailServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailServer = new BinaryFieldDef(Fields.EMAIL_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5325311, false, false);
    }

    protected String  emailServer = null;

    public ServerDetails()
    {
    }

   /**
    *Gets the value of the 'EmailServer' property.
    */ 
    public String getEmailServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailServer();
        }
        else{
            return emailServer;
        }
    }

   /**
    *Gets the value of the 'EmailServer' property.
    */      
    public String getEmailServer()
    {
        if(emailServer == null)
        {
            emailServer = "";
        }
        return emailServer;
    }

   /**
    *Sets the value of the 'EmailServer' property.
    */   
    public void setEmailServer(String emailServer)
    {
        String _oldEmailServer = this.emailServer;
        this.emailServer = emailServer;
        firePropertyChange(Fields.EMAIL_SERVER, _oldEmailServer, this.emailServer); 
    }

   /**
    *Gets the names of the fields declared in the SERVERDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SERVERDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailServer);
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
                if (id == 5325311)
                    return FieldDefs.EmailServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10119519;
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
                if (id == 5325311)
                        return this.emailServer;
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
                if (id == 5325311)
                {
                    this.emailServer = (String)value;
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
