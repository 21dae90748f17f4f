package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSNMPV3ConfigResp Java Class definition</p>
*/

@Id(3330083)
@TagId(30)
public class GetSNMPV3ConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNMV3_INFO_LIST = "snmv3InfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Snmv3InfoList = new BinaryFieldDef(Fields.SNMV3_INFO_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8339195, false, false);
    }

    protected List<String>  snmv3InfoList = null;

    public GetSNMPV3ConfigResp()
    {
    }

   /**
    *Gets the value of the 'Snmv3InfoList' property.
    */ 
    public List<String> getSnmv3InfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnmv3InfoList();
        }
        else{
            return snmv3InfoList;
        }
    }

   /**
    *Gets the value of the 'Snmv3InfoList' property.
    */      
    public List<String> getSnmv3InfoList()
    {
        if(snmv3InfoList == null)
        {
            snmv3InfoList = new ArrayList<String>();
        }
        return snmv3InfoList;
    }

   /**
    *Sets the value of the 'Snmv3InfoList' property.
    */   
    public void setSnmv3InfoList(List<String> snmv3InfoList)
    {
        List<String> _oldSnmv3InfoList = this.snmv3InfoList;
        this.snmv3InfoList = snmv3InfoList;
        firePropertyChange(Fields.SNMV3_INFO_LIST, _oldSnmv3InfoList, this.snmv3InfoList); 
    }

   /**
    *Gets the names of the fields declared in the GETSNMPV3CONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNMV3_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNMPV3CONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Snmv3InfoList);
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
                if (id == 8339195)
                    return FieldDefs.Snmv3InfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3330083;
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
            case 5:
                if (id == 8339195)
                        return this.snmv3InfoList;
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
                if (id == 8339195)
                {
                    this.snmv3InfoList = (List)value;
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
