package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumFTI Java Class definition</p>
*/

@Id(5452616)
@TagId(22)
public class DocumentumFTI extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String FTI_NAME = "ftiName";
        String FTI_PATH = "ftiPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 376954859, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef FtiName = new BinaryFieldDef(Fields.FTI_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10114694, false, false);
        BinaryFieldDef FtiPath = new BinaryFieldDef(Fields.FTI_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10174496, false, false);
    }

    protected Client  client = null;
    protected String  ftiName = null;
    protected List<String>  ftiPath = null;

    public DocumentumFTI()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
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
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'FtiName' property.
    */ 
    public String getFtiName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiName();
        }
        else{
            return ftiName;
        }
    }

   /**
    *Gets the value of the 'FtiName' property.
    */      
    public String getFtiName()
    {
        if(ftiName == null)
        {
            ftiName = "";
        }
        return ftiName;
    }

   /**
    *Sets the value of the 'FtiName' property.
    */   
    public void setFtiName(String ftiName)
    {
        String _oldFtiName = this.ftiName;
        this.ftiName = ftiName;
        firePropertyChange(Fields.FTI_NAME, _oldFtiName, this.ftiName); 
    }

   /**
    *Gets the value of the 'FtiPath' property.
    */ 
    public List<String> getFtiPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiPath();
        }
        else{
            return ftiPath;
        }
    }

   /**
    *Gets the value of the 'FtiPath' property.
    */      
    public List<String> getFtiPath()
    {
        if(ftiPath == null)
        {
            ftiPath = new ArrayList<String>();
        }
        return ftiPath;
    }

   /**
    *Sets the value of the 'FtiPath' property.
    */   
    public void setFtiPath(List<String> ftiPath)
    {
        List<String> _oldFtiPath = this.ftiPath;
        this.ftiPath = ftiPath;
        firePropertyChange(Fields.FTI_PATH, _oldFtiPath, this.ftiPath); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMFTI class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.FTI_NAME);
        allFields.add(Fields.FTI_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMFTI object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.FtiName);
        fDefList.add(FieldDefs.FtiPath);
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
            case 4:
                if (id == 10114694)
                    return FieldDefs.FtiName;
            case 6:
                if (id == 10174496)
                    return FieldDefs.FtiPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5452616;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 10114694)
                        return this.ftiName;
            case 6:
                if (id == 10174496)
                        return this.ftiPath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
            case 4:
                if (id == 10114694)
                {
                    this.ftiName = (String)value;
                    return;
                }
            case 6:
                if (id == 10174496)
                {
                    this.ftiPath = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
        }
    }
}
