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
* <p>Description: Azure Java Class definition</p>
*/

@Id(13447791)
@TagId(30)
public class Azure extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIALS = "credentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
    }

    protected telnerex.msgs.Common.UserPassword  credentials = null;

    public Azure()
    {
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public telnerex.msgs.Common.UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public telnerex.msgs.Common.UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new telnerex.msgs.Common.UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(telnerex.msgs.Common.UserPassword credentials)
    {
telnerex.msgs.Common.UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the names of the fields declared in the AZURE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Credentials);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13447791;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
        }
    }
}
