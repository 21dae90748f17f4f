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
* <p>Description: SubStoreListResp Java Class definition</p>
*/

@Id(6277967)
@TagId(50)
public class SubStoreListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_STORE_LIST = "subStoreList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubStoreList = new BinaryFieldDef(Fields.SUB_STORE_LIST, "", "", 842897057, "SubStore", 0, 0, 0, true, false, false, true, 0, 12070591, false, false);
    }

    protected List<SubStore>  subStoreList = null;

    public SubStoreListResp()
    {
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */ 
    public List<SubStore> getSubStoreList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreList();
        }
        else{
            return subStoreList;
        }
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */      
    public List<SubStore> getSubStoreList()
    {
        if(subStoreList == null)
        {
            subStoreList = new ArrayList<SubStore>();
        }
        return subStoreList;
    }

   /**
    *Sets the value of the 'SubStoreList' property.
    */   
    public void setSubStoreList(List<SubStore> subStoreList)
    {
        List<SubStore> _oldSubStoreList = this.subStoreList;
        this.subStoreList = subStoreList;
        firePropertyChange(Fields.SUB_STORE_LIST, _oldSubStoreList, this.subStoreList); 
    }

   /**
    *Gets the names of the fields declared in the SUBSTORELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_STORE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBSTORELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubStoreList);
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
                if (id == 12070591)
                    return FieldDefs.SubStoreList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6277967;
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
            case 1:
                if (id == 12070591)
                        return this.subStoreList;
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
                if (id == 12070591)
                {
                    this.subStoreList = (List)value;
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
