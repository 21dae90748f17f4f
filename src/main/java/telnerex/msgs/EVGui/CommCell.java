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
* <p>Description: CommCell Java Class definition</p>
*/

@Id(14854830)
@TagId(50)
public class CommCell extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL_ID = "commCellId";
        String COMM_CELL_NAME = "commCellName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
    }

    protected Integer  commCellId = null;
    protected String  commCellName = null;

    public CommCell()
    {
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */ 
    public String getCommCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellName();
        }
        else{
            return commCellName;
        }
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */      
    public String getCommCellName()
    {
        if(commCellName == null)
        {
            commCellName = "";
        }
        return commCellName;
    }

   /**
    *Sets the value of the 'CommCellName' property.
    */   
    public void setCommCellName(String commCellName)
    {
        String _oldCommCellName = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, _oldCommCellName, this.commCellName); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.COMM_CELL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.CommCellName);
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
                if (id == 7028281)
                    return FieldDefs.CommCellName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14854830;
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
                if (id == 7028281)
                        return this.commCellName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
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
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
