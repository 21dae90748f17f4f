package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudConnectorPseudoDiscoverResp Java Class definition</p>
*/

@Id(8830991)
@TagId(30)
public class CloudConnectorPseudoDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PSEUDO_CLIENTS = "pseudoClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PseudoClients = new BinaryFieldDef(Fields.PSEUDO_CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 13453930, false, false);
    }

    protected List<ClientEntity>  pseudoClients = null;

    public CloudConnectorPseudoDiscoverResp()
    {
    }

   /**
    *Gets the value of the 'PseudoClients' property.
    */ 
    public List<ClientEntity> getPseudoClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoClients();
        }
        else{
            return pseudoClients;
        }
    }

   /**
    *Gets the value of the 'PseudoClients' property.
    */      
    public List<ClientEntity> getPseudoClients()
    {
        if(pseudoClients == null)
        {
            pseudoClients = new ArrayList<ClientEntity>();
        }
        return pseudoClients;
    }

   /**
    *Sets the value of the 'PseudoClients' property.
    */   
    public void setPseudoClients(List<ClientEntity> pseudoClients)
    {
        List<ClientEntity> _oldPseudoClients = this.pseudoClients;
        this.pseudoClients = pseudoClients;
        firePropertyChange(Fields.PSEUDO_CLIENTS, _oldPseudoClients, this.pseudoClients); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORPSEUDODISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PSEUDO_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORPSEUDODISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PseudoClients);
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
            case 0:
                if (id == 13453930)
                    return FieldDefs.PseudoClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8830991;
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
            case 0:
                if (id == 13453930)
                        return this.pseudoClients;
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
            case 0:
                if (id == 13453930)
                {
                    this.pseudoClients = (List)value;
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
