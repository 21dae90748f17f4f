package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ESXServerEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDataStoreListReq Java Class definition</p>
*/

@Id(4306719)
@TagId(22)
public class GetDataStoreListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER_LIST = "ESXServerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ESXServerList = new BinaryFieldDef(Fields.ESX_SERVER_LIST, "", "", 310956944, "ESXServerEntity", 0, 0, 0, true, false, false, true, 0, 8365963, false, false);
    }

    protected List<ESXServerEntity>  ESXServerList = null;

    public GetDataStoreListReq()
    {
    }

   /**
    *Gets the value of the 'ESXServerList' property.
    */ 
    public List<ESXServerEntity> getESXServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getESXServerList();
        }
        else{
            return ESXServerList;
        }
    }

   /**
    *Gets the value of the 'ESXServerList' property.
    */      
    public List<ESXServerEntity> getESXServerList()
    {
        if(ESXServerList == null)
        {
            ESXServerList = new ArrayList<ESXServerEntity>();
        }
        return ESXServerList;
    }

   /**
    *Sets the value of the 'ESXServerList' property.
    */   
    public void setESXServerList(List<ESXServerEntity> ESXServerList)
    {
        List<ESXServerEntity> _oldESXServerList = this.ESXServerList;
        this.ESXServerList = ESXServerList;
        firePropertyChange(Fields.ESX_SERVER_LIST, _oldESXServerList, this.ESXServerList); 
    }

   /**
    *Gets the names of the fields declared in the GETDATASTORELISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDATASTORELISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ESXServerList);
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
            case 3:
                if (id == 8365963)
                    return FieldDefs.ESXServerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4306719;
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
            case 3:
                if (id == 8365963)
                        return this.ESXServerList;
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
            case 3:
                if (id == 8365963)
                {
                    this.ESXServerList = (List)value;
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
