package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DAGCreateClientReq Java Class definition</p>
*/

@Id(1457773)
@TagId(22)
public class DAGCreateClientReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME_SERVER = "nameServer";
        String AD_CREDENTIALS = "adCredentials";
        String CLIENT_NAME = "clientName";
        String DAG_SETUP = "dagSetup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NameServer = new BinaryFieldDef(Fields.NAME_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10043822, false, false);
        BinaryFieldDef AdCredentials = new BinaryFieldDef(Fields.AD_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11328217, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef DagSetup = new BinaryFieldDef(Fields.DAG_SETUP, "", "", 372135219, "DAGSetup", 0, 0, 0, false, false, false, true, 0, 11955475, false, false);
    }

    protected String  nameServer = null;
    protected UserPassword  adCredentials = null;
    protected String  clientName = null;
    protected DAGSetup  dagSetup = null;

    public DAGCreateClientReq()
    {
    }

   /**
    *Gets the value of the 'NameServer' property.
    */ 
    public String getNameServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNameServer();
        }
        else{
            return nameServer;
        }
    }

   /**
    *Gets the value of the 'NameServer' property.
    */      
    public String getNameServer()
    {
        if(nameServer == null)
        {
            nameServer = "";
        }
        return nameServer;
    }

   /**
    *Sets the value of the 'NameServer' property.
    */   
    public void setNameServer(String nameServer)
    {
        String _oldNameServer = this.nameServer;
        this.nameServer = nameServer;
        firePropertyChange(Fields.NAME_SERVER, _oldNameServer, this.nameServer); 
    }

   /**
    *Gets the value of the 'AdCredentials' property.
    */ 
    public UserPassword getAdCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdCredentials();
        }
        else{
            return adCredentials;
        }
    }

   /**
    *Gets the value of the 'AdCredentials' property.
    */      
    public UserPassword getAdCredentials()
    {
        if(adCredentials == null)
        {
            adCredentials = new UserPassword();
        }
        return adCredentials;
    }

   /**
    *Sets the value of the 'AdCredentials' property.
    */   
    public void setAdCredentials(UserPassword adCredentials)
    {
        UserPassword _oldAdCredentials = this.adCredentials;
        this.adCredentials = adCredentials;
        firePropertyChange(Fields.AD_CREDENTIALS, _oldAdCredentials, this.adCredentials); 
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
    *Gets the value of the 'DagSetup' property.
    */ 
    public DAGSetup getDagSetup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagSetup();
        }
        else{
            return dagSetup;
        }
    }

   /**
    *Gets the value of the 'DagSetup' property.
    */      
    public DAGSetup getDagSetup()
    {
        if(dagSetup == null)
        {
            dagSetup = new DAGSetup();
        }
        return dagSetup;
    }

   /**
    *Sets the value of the 'DagSetup' property.
    */   
    public void setDagSetup(DAGSetup dagSetup)
    {
        DAGSetup _oldDagSetup = this.dagSetup;
        this.dagSetup = dagSetup;
        firePropertyChange(Fields.DAG_SETUP, _oldDagSetup, this.dagSetup); 
    }

   /**
    *Gets the names of the fields declared in the DAGCREATECLIENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME_SERVER);
        allFields.add(Fields.AD_CREDENTIALS);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.DAG_SETUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGCREATECLIENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NameServer);
        fDefList.add(FieldDefs.AdCredentials);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.DagSetup);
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
                if (id == 10043822)
                    return FieldDefs.NameServer;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 11955475)
                    return FieldDefs.DagSetup;
            case 7:
                if (id == 11328217)
                    return FieldDefs.AdCredentials;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1457773;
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
            case 2:
                if (id == 10043822)
                        return this.nameServer;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 11955475)
                        return this.dagSetup;
            case 7:
                if (id == 11328217)
                        return this.adCredentials;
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
            case 2:
                if (id == 10043822)
                {
                    this.nameServer = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 11955475)
                {
                    this.dagSetup = (DAGSetup)value;
                    return;
                }
            case 7:
                if (id == 11328217)
                {
                    this.adCredentials = (UserPassword)value;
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
