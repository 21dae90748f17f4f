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
* <p>Description: SetSVSMRelationListReq Java Class definition</p>
*/

@Id(14263365)
@TagId(50)
public class SetSVSMRelationListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SM_RELATION_LIST = "smRelationList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmRelationList = new BinaryFieldDef(Fields.SM_RELATION_LIST, "", "", 843799653, "SMSnapToSnapRelation", 0, 0, 0, true, false, false, true, 0, 9006132, false, false);
    }

    protected List<SMSnapToSnapRelation>  smRelationList = null;

    public SetSVSMRelationListReq()
    {
    }

   /**
    *Gets the value of the 'SmRelationList' property.
    */ 
    public List<SMSnapToSnapRelation> getSmRelationList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmRelationList();
        }
        else{
            return smRelationList;
        }
    }

   /**
    *Gets the value of the 'SmRelationList' property.
    */      
    public List<SMSnapToSnapRelation> getSmRelationList()
    {
        if(smRelationList == null)
        {
            smRelationList = new ArrayList<SMSnapToSnapRelation>();
        }
        return smRelationList;
    }

   /**
    *Sets the value of the 'SmRelationList' property.
    */   
    public void setSmRelationList(List<SMSnapToSnapRelation> smRelationList)
    {
        List<SMSnapToSnapRelation> _oldSmRelationList = this.smRelationList;
        this.smRelationList = smRelationList;
        firePropertyChange(Fields.SM_RELATION_LIST, _oldSmRelationList, this.smRelationList); 
    }

   /**
    *Gets the names of the fields declared in the SETSVSMRELATIONLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SM_RELATION_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETSVSMRELATIONLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmRelationList);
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
            case 2:
                if (id == 9006132)
                    return FieldDefs.SmRelationList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14263365;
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
            case 2:
                if (id == 9006132)
                        return this.smRelationList;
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
            case 2:
                if (id == 9006132)
                {
                    this.smRelationList = (List)value;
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
