package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientTreeNode Java Class definition</p>
*/

@Id(7454667)
@TagId(96)
public class ClientTreeNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 1619334285, "ClientNode", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected Integer  includeAll = null;
    protected List<ClientNode>  clients = null;

    public ClientTreeNode()
    {
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Integer getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public int getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = 0;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(int includeAll)
    {
        Integer _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientNode> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientNode> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientNode>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientNode> clients)
    {
List<ClientNode> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTTREENODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTTREENODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Clients);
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
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 5:
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7454667;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4949512)
                        return this.clients;
            case 5:
                if (id == 1280985)
                        return this.includeAll;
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
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Integer)value;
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
