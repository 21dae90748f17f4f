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
* <p>Description: FilterAssociation Java Class definition</p>
*/

@Id(5676489)
@TagId(96)
public class FilterAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IDA_LIST = "idaList";
        String CLIENT_LIST = "clientList";
        String CLIENT_GROUP_LIST = "clientGroupList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IdaList = new BinaryFieldDef(Fields.IDA_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 9304164, false, false);
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", 1616565225, "IdIdItem", 0, 0, 0, true, false, false, true, 0, 11680521, false, false);
        BinaryFieldDef ClientGroupList = new BinaryFieldDef(Fields.CLIENT_GROUP_LIST, "", "", 1616565225, "IdIdItem", 0, 0, 0, true, false, false, true, 0, 13960242, false, false);
    }

    protected List<Integer>  idaList = null;
    protected List<IdIdItem>  clientList = null;
    protected List<IdIdItem>  clientGroupList = null;

    public FilterAssociation()
    {
    }

   /**
    *Gets the value of the 'IdaList' property.
    */ 
    public List<Integer> getIdaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaList();
        }
        else{
            return idaList;
        }
    }

   /**
    *Gets the value of the 'IdaList' property.
    */      
    public List<Integer> getIdaList()
    {
        if(idaList == null)
        {
            idaList = new ArrayList<Integer>();
        }
        return idaList;
    }

   /**
    *Sets the value of the 'IdaList' property.
    */   
    public void setIdaList(List<Integer> idaList)
    {
        List<Integer> _oldIdaList = this.idaList;
        this.idaList = idaList;
        firePropertyChange(Fields.IDA_LIST, _oldIdaList, this.idaList); 
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List<IdIdItem> getClientList(boolean checkNull)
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
    public List<IdIdItem> getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<IdIdItem>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List<IdIdItem> clientList)
    {
        List<IdIdItem> _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the value of the 'ClientGroupList' property.
    */ 
    public List<IdIdItem> getClientGroupList(boolean checkNull)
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
    public List<IdIdItem> getClientGroupList()
    {
        if(clientGroupList == null)
        {
            clientGroupList = new ArrayList<IdIdItem>();
        }
        return clientGroupList;
    }

   /**
    *Sets the value of the 'ClientGroupList' property.
    */   
    public void setClientGroupList(List<IdIdItem> clientGroupList)
    {
        List<IdIdItem> _oldClientGroupList = this.clientGroupList;
        this.clientGroupList = clientGroupList;
        firePropertyChange(Fields.CLIENT_GROUP_LIST, _oldClientGroupList, this.clientGroupList); 
    }

   /**
    *Gets the names of the fields declared in the FILTERASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IDA_LIST);
        allFields.add(Fields.CLIENT_LIST);
        allFields.add(Fields.CLIENT_GROUP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTERASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IdaList);
        fDefList.add(FieldDefs.ClientList);
        fDefList.add(FieldDefs.ClientGroupList);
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
            case 4:
                if (id == 9304164)
                    return FieldDefs.IdaList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5676489;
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
            case 1:
                if (id == 11680521)
                        return this.clientList;
            case 2:
                if (id == 13960242)
                        return this.clientGroupList;
            case 4:
                if (id == 9304164)
                        return this.idaList;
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
            case 4:
                if (id == 9304164)
                {
                    this.idaList = (List)value;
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
