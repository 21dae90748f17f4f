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
* <p>Description: sidbSubStoreMoveStatusResp Java Class definition</p>
*/

@Id(47336)
@TagId(50)
public class sidbSubStoreMoveStatusResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBSTORE_ID_STATUS_LIST = "substoreIdStatusList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubstoreIdStatusList = new BinaryFieldDef(Fields.SUBSTORE_ID_STATUS_LIST, "", "", 846447370, "statusOfSubStore", 0, 0, 0, true, false, false, true, 0, 16694380, false, false);
    }
    protected List<statusOfSubStore>  substoreIdStatusList = null;


    public sidbSubStoreMoveStatusResp()
    {
    }

   /**
    *Gets the value of the 'SubstoreIdStatusList' property.
    */ 
    public List<statusOfSubStore> getSubstoreIdStatusList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubstoreIdStatusList();
        }
        else{
            return substoreIdStatusList;
        }
    }

   /**
    *Gets the value of the 'SubstoreIdStatusList' property.
    */      
    public List<statusOfSubStore> getSubstoreIdStatusList()
    {
        if(substoreIdStatusList == null)
        {
            substoreIdStatusList = new ArrayList<statusOfSubStore>();
        }
        return substoreIdStatusList;
    }

   /**
    *Sets the value of the 'SubstoreIdStatusList' property.
    */   
    public void setSubstoreIdStatusList(List<statusOfSubStore> substoreIdStatusList)
    {
        List<statusOfSubStore> _oldSubstoreIdStatusList = this.substoreIdStatusList;
        this.substoreIdStatusList = substoreIdStatusList;
        firePropertyChange(Fields.SUBSTORE_ID_STATUS_LIST, _oldSubstoreIdStatusList, this.substoreIdStatusList); 
    }

   /**
    *Gets the names of the fields declared in the SIDBSUBSTOREMOVESTATUSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBSTORE_ID_STATUS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SIDBSUBSTOREMOVESTATUSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubstoreIdStatusList);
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
                if (id == 16694380)
                    return FieldDefs.SubstoreIdStatusList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 47336;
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
            case 0:
                if (id == 16694380)
                        return this.substoreIdStatusList;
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
                if (id == 16694380)
                {
                    this.substoreIdStatusList = (List)value;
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
