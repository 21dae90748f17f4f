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
* <p>Description: CCMCommCell Java Class definition</p>
*/

@Id(9138587)
@TagId(50)
public class CCMCommCell extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL_NAME = "commCellName";
        String COMM_CELL_NUMBER = "commCellNumber";
        String COMMCELL_GUID = "commcellGUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef CommCellNumber = new BinaryFieldDef(Fields.COMM_CELL_NUMBER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11430775, false, false);
        BinaryFieldDef CommcellGUID = new BinaryFieldDef(Fields.COMMCELL_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9271799, false, false);
    }

    protected String  commCellName = null;
    protected Long  commCellNumber = null;
    protected String  commcellGUID = null;

    public CCMCommCell()
    {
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
    *Gets the value of the 'CommCellNumber' property.
    */ 
    public Long getCommCellNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellNumber();
        }
        else{
            return commCellNumber;
        }
    }

   /**
    *Gets the value of the 'CommCellNumber' property.
    */      
    public long getCommCellNumber()
    {
        if(commCellNumber == null)
        {
            commCellNumber = 0L;
        }
        return commCellNumber;
    }

   /**
    *Sets the value of the 'CommCellNumber' property.
    */   
    public void setCommCellNumber(long commCellNumber)
    {
        Long _oldCommCellNumber = this.commCellNumber;
        this.commCellNumber = commCellNumber;
        firePropertyChange(Fields.COMM_CELL_NUMBER, _oldCommCellNumber, this.commCellNumber); 
    }

   /**
    *Gets the value of the 'CommcellGUID' property.
    */ 
    public String getCommcellGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellGUID();
        }
        else{
            return commcellGUID;
        }
    }

   /**
    *Gets the value of the 'CommcellGUID' property.
    */      
    public String getCommcellGUID()
    {
        if(commcellGUID == null)
        {
            commcellGUID = "";
        }
        return commcellGUID;
    }

   /**
    *Sets the value of the 'CommcellGUID' property.
    */   
    public void setCommcellGUID(String commcellGUID)
    {
        String _oldCommcellGUID = this.commcellGUID;
        this.commcellGUID = commcellGUID;
        firePropertyChange(Fields.COMMCELL_GUID, _oldCommcellGUID, this.commcellGUID); 
    }

   /**
    *Gets the names of the fields declared in the CCMCOMMCELL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.COMM_CELL_NUMBER);
        allFields.add(Fields.COMMCELL_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCOMMCELL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.CommCellNumber);
        fDefList.add(FieldDefs.CommcellGUID);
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
            case 5:
                if (id == 11430775)
                    return FieldDefs.CommCellNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9271799)
                    return FieldDefs.CommcellGUID;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9138587;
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
            case 5:
                if (id == 11430775)
                        return this.commCellNumber;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9271799)
                        return this.commcellGUID;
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
            case 5:
                if (id == 11430775)
                {
                    this.commCellNumber = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9271799)
                {
                    this.commcellGUID = (String)value;
                    return;
                }
        }
    }
}
