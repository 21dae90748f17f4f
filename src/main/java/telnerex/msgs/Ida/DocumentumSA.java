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
* <p>Description: DocumentumSA Java Class definition</p>
*/

@Id(717473)
@TagId(22)
public class DocumentumSA extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String SA_NAME = "saName";
        String SA_PATH = "saPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 376954859, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef SaName = new BinaryFieldDef(Fields.SA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12133881, false, false);
        BinaryFieldDef SaPath = new BinaryFieldDef(Fields.SA_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12193683, false, false);
    }

    protected Client  client = null;
    protected String  saName = null;
    protected String  saPath = null;

    public DocumentumSA()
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
    *Gets the value of the 'SaName' property.
    */ 
    public String getSaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaName();
        }
        else{
            return saName;
        }
    }

   /**
    *Gets the value of the 'SaName' property.
    */      
    public String getSaName()
    {
        if(saName == null)
        {
            saName = "";
        }
        return saName;
    }

   /**
    *Sets the value of the 'SaName' property.
    */   
    public void setSaName(String saName)
    {
        String _oldSaName = this.saName;
        this.saName = saName;
        firePropertyChange(Fields.SA_NAME, _oldSaName, this.saName); 
    }

   /**
    *Gets the value of the 'SaPath' property.
    */ 
    public String getSaPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaPath();
        }
        else{
            return saPath;
        }
    }

   /**
    *Gets the value of the 'SaPath' property.
    */      
    public String getSaPath()
    {
        if(saPath == null)
        {
            saPath = "";
        }
        return saPath;
    }

   /**
    *Sets the value of the 'SaPath' property.
    */   
    public void setSaPath(String saPath)
    {
        String _oldSaPath = this.saPath;
        this.saPath = saPath;
        firePropertyChange(Fields.SA_PATH, _oldSaPath, this.saPath); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMSA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.SA_NAME);
        allFields.add(Fields.SA_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMSA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.SaName);
        fDefList.add(FieldDefs.SaPath);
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
                if (id == 12133881)
                    return FieldDefs.SaName;
            case 3:
                if (id == 12193683)
                    return FieldDefs.SaPath;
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
        return 717473;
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
            case 1:
                if (id == 12133881)
                        return this.saName;
            case 3:
                if (id == 12193683)
                        return this.saPath;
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
            case 1:
                if (id == 12133881)
                {
                    this.saName = (String)value;
                    return;
                }
            case 3:
                if (id == 12193683)
                {
                    this.saPath = (String)value;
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
