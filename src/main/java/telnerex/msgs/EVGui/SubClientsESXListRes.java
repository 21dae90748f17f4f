package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientsESXListRes Java Class definition</p>
*/

@Id(11107360)
@TagId(50)
public class SubClientsESXListRes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER_LIST = "esxServerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServerList = new BinaryFieldDef(Fields.ESX_SERVER_LIST, "", "", 852737854, "ESXSubclientServerDetails", 0, 0, 0, true, false, false, true, 0, 11238315, false, false);
    }

    protected List<ESXSubclientServerDetails>  esxServerList = null;

    public SubClientsESXListRes()
    {
    }

   /**
    *Gets the value of the 'EsxServerList' property.
    */ 
    public List<ESXSubclientServerDetails> getEsxServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerList();
        }
        else{
            return esxServerList;
        }
    }

   /**
    *Gets the value of the 'EsxServerList' property.
    */      
    public List<ESXSubclientServerDetails> getEsxServerList()
    {
        if(esxServerList == null)
        {
            esxServerList = new ArrayList<ESXSubclientServerDetails>();
        }
        return esxServerList;
    }

   /**
    *Sets the value of the 'EsxServerList' property.
    */   
    public void setEsxServerList(List<ESXSubclientServerDetails> esxServerList)
    {
        List<ESXSubclientServerDetails> _oldEsxServerList = this.esxServerList;
        this.esxServerList = esxServerList;
        firePropertyChange(Fields.ESX_SERVER_LIST, _oldEsxServerList, this.esxServerList); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTSESXLISTRES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTSESXLISTRES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServerList);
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
            case 5:
                if (id == 11238315)
                    return FieldDefs.EsxServerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11107360;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 11238315)
                        return this.esxServerList;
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
            case 5:
                if (id == 11238315)
                {
                    this.esxServerList = (List)value;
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
