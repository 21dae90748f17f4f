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
* <p>Description: IdxSIDBSubStoreOpReq Java Class definition</p>
*/

@Id(5346059)
@TagId(50)
public class IdxSIDBSubStoreOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFO = "info";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Info = new BinaryFieldDef(Fields.INFO, "", "", 843182816, "IdxSIDBSubStoreInfo", 0, 0, 0, false, false, false, true, 0, 3237038, false, false);
    }

    protected IdxSIDBSubStoreInfo  info = null;

    public IdxSIDBSubStoreOpReq()
    {
    }

   /**
    *Gets the value of the 'Info' property.
    */ 
    public IdxSIDBSubStoreInfo getInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfo();
        }
        else{
            return info;
        }
    }

   /**
    *Gets the value of the 'Info' property.
    */      
    public IdxSIDBSubStoreInfo getInfo()
    {
        if(info == null)
        {
            info = new IdxSIDBSubStoreInfo();
        }
        return info;
    }

   /**
    *Sets the value of the 'Info' property.
    */   
    public void setInfo(IdxSIDBSubStoreInfo info)
    {
        IdxSIDBSubStoreInfo _oldInfo = this.info;
        this.info = info;
        firePropertyChange(Fields.INFO, _oldInfo, this.info); 
    }

   /**
    *Gets the names of the fields declared in the IDXSIDBSUBSTOREOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXSIDBSUBSTOREOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Info);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3237038)
                    return FieldDefs.Info;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5346059;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3237038)
                        return this.info;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3237038)
                {
                    this.info = (IdxSIDBSubStoreInfo)value;
                    return;
                }
        }
    }
}
