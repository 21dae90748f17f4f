package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchEntitiesReq Java Class definition</p>
*/

@Id(3292725)
@TagId(97)
public class SearchEntitiesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMSERVE_ID = "commserveId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommserveId = new BinaryFieldDef(Fields.COMMSERVE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9453566, false, false);
    }

    protected Integer  commserveId = null;

    public SearchEntitiesReq()
    {
    }

   /**
    *Gets the value of the 'CommserveId' property.
    */ 
    public Integer getCommserveId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommserveId();
        }
        else{
            return commserveId;
        }
    }

   /**
    *Gets the value of the 'CommserveId' property.
    */      
    public int getCommserveId()
    {
        if(commserveId == null)
        {
            commserveId = 0;
        }
        return commserveId;
    }

   /**
    *Sets the value of the 'CommserveId' property.
    */   
    public void setCommserveId(int commserveId)
    {
        Integer _oldCommserveId = this.commserveId;
        this.commserveId = commserveId;
        firePropertyChange(Fields.COMMSERVE_ID, _oldCommserveId, this.commserveId); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHENTITIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMSERVE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHENTITIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommserveId);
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
            case 6:
                if (id == 9453566)
                    return FieldDefs.CommserveId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3292725;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 9453566)
                        return this.commserveId;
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
            case 6:
                if (id == 9453566)
                {
                    this.commserveId = (Integer)value;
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
