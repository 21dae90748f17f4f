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
* <p>Description: sidbSubStoreMoveStatusReq Java Class definition</p>
*/

@Id(4872326)
@TagId(50)
public class sidbSubStoreMoveStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBSTORE_ID_LIST = "substoreIdList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubstoreIdList = new BinaryFieldDef(Fields.SUBSTORE_ID_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 8846938, false, false);
    }
    protected List<Integer>  substoreIdList = null;


    public sidbSubStoreMoveStatusReq()
    {
    }

   /**
    *Gets the value of the 'SubstoreIdList' property.
    */ 
    public List<Integer> getSubstoreIdList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubstoreIdList();
        }
        else{
            return substoreIdList;
        }
    }

   /**
    *Gets the value of the 'SubstoreIdList' property.
    */      
    public List<Integer> getSubstoreIdList()
    {
        if(substoreIdList == null)
        {
            substoreIdList = new ArrayList<Integer>();
        }
        return substoreIdList;
    }

   /**
    *Sets the value of the 'SubstoreIdList' property.
    */   
    public void setSubstoreIdList(List<Integer> substoreIdList)
    {
        List<Integer> _oldSubstoreIdList = this.substoreIdList;
        this.substoreIdList = substoreIdList;
        firePropertyChange(Fields.SUBSTORE_ID_LIST, _oldSubstoreIdList, this.substoreIdList); 
    }

   /**
    *Gets the names of the fields declared in the SIDBSUBSTOREMOVESTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBSTORE_ID_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SIDBSUBSTOREMOVESTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubstoreIdList);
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
                if (id == 8846938)
                    return FieldDefs.SubstoreIdList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4872326;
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
                if (id == 8846938)
                        return this.substoreIdList;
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
                if (id == 8846938)
                {
                    this.substoreIdList = (List)value;
                    return;
                }
        }
    }
}
