package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ComputerSelectionList Java Class definition</p>
*/

@Id(3314895)
@TagId(12)
public class ComputerSelectionList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_LIST = "clientGroupList";
        String INCLUDE_ALL = "includeAll";
        String CLIENT_LIST = "clientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupList = new BinaryFieldDef(Fields.CLIENT_GROUP_LIST, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 13960242, false, false);
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 11680521, false, false);
    }

    protected List<ClientGroupEntity>  clientGroupList = null;
    protected Boolean  includeAll = null;
    protected List<ClientEntity>  clientList = null;

    public ComputerSelectionList()
    {
    }

   /**
    *Gets the value of the 'ClientGroupList' property.
    */ 
    public List<ClientGroupEntity> getClientGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupList();
        }
        else{
            return clientGroupList;
        }
    }

   /**
    *Gets the value of the 'ClientGroupList' property.
    */      
    public List<ClientGroupEntity> getClientGroupList()
    {
        if(clientGroupList == null)
        {
            clientGroupList = new ArrayList<ClientGroupEntity>();
        }
        return clientGroupList;
    }

   /**
    *Sets the value of the 'ClientGroupList' property.
    */   
    public void setClientGroupList(List<ClientGroupEntity> clientGroupList)
    {
        List<ClientGroupEntity> _oldClientGroupList = this.clientGroupList;
        this.clientGroupList = clientGroupList;
        firePropertyChange(Fields.CLIENT_GROUP_LIST, _oldClientGroupList, this.clientGroupList); 
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Boolean getIncludeAll(boolean checkNull)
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
    public boolean getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = false;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(boolean includeAll)
    {
        Boolean _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List<ClientEntity> getClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientList();
        }
        else{
            return clientList;
        }
    }

   /**
    *Gets the value of the 'ClientList' property.
    */      
    public List<ClientEntity> getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<ClientEntity>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List<ClientEntity> clientList)
    {
        List<ClientEntity> _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the names of the fields declared in the COMPUTERSELECTIONLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_LIST);
        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPUTERSELECTIONLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupList);
        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.ClientList);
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
                if (id == 11680521)
                    return FieldDefs.ClientList;
            case 2:
                if (id == 13960242)
                    return FieldDefs.ClientGroupList;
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
        return 3314895;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11680521)
                        return this.clientList;
            case 2:
                if (id == 13960242)
                        return this.clientGroupList;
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
            case 1:
                if (id == 11680521)
                {
                    this.clientList = (List)value;
                    return;
                }
            case 2:
                if (id == 13960242)
                {
                    this.clientGroupList = (List)value;
                    return;
                }
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Boolean)value;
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
