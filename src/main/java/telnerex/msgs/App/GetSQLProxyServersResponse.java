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
* <p>Description: GetSQLProxyServersResponse Java Class definition</p>
*/

@Id(3777659)
@TagId(30)
public class GetSQLProxyServersResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_CLIENTS = "associatedClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedClients = new BinaryFieldDef(Fields.ASSOCIATED_CLIENTS, "", "", 508818946, "AssociatedClients", 0, 0, 0, false, false, false, true, 0, 9418274, false, false);
    }

    protected AssociatedClients  associatedClients = null;

    public GetSQLProxyServersResponse()
    {
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */ 
    public AssociatedClients getAssociatedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClients();
        }
        else{
            return associatedClients;
        }
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */      
    public AssociatedClients getAssociatedClients()
    {
        if(associatedClients == null)
        {
            associatedClients = new AssociatedClients();
        }
        return associatedClients;
    }

   /**
    *Sets the value of the 'AssociatedClients' property.
    */   
    public void setAssociatedClients(AssociatedClients associatedClients)
    {
        AssociatedClients _oldAssociatedClients = this.associatedClients;
        this.associatedClients = associatedClients;
        firePropertyChange(Fields.ASSOCIATED_CLIENTS, _oldAssociatedClients, this.associatedClients); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLPROXYSERVERSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLPROXYSERVERSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedClients);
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
                if (id == 9418274)
                    return FieldDefs.AssociatedClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3777659;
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
            case 4:
                if (id == 9418274)
                        return this.associatedClients;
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
            case 4:
                if (id == 9418274)
                {
                    this.associatedClients = (AssociatedClients)value;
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
