package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExecutiveSummaryOption Java Class definition</p>
*/

@Id(2011347)
@TagId(12)
public class ExecutiveSummaryOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HEAD_NAME = "headName";
        String DESIGNATION = "designation";
        String COMM_CELL_GROUP_LIST = "commCellGroupList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HeadName = new BinaryFieldDef(Fields.HEAD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8113291, false, false);
        BinaryFieldDef Designation = new BinaryFieldDef(Fields.DESIGNATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5038071, false, false);
        BinaryFieldDef CommCellGroupList = new BinaryFieldDef(Fields.COMM_CELL_GROUP_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11345103, false, false);
    }

    protected String  headName = null;
    protected String  designation = null;
    protected String  commCellGroupList = null;

    public ExecutiveSummaryOption()
    {
    }

   /**
    *Gets the value of the 'HeadName' property.
    */ 
    public String getHeadName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeadName();
        }
        else{
            return headName;
        }
    }

   /**
    *Gets the value of the 'HeadName' property.
    */      
    public String getHeadName()
    {
        if(headName == null)
        {
            headName = "";
        }
        return headName;
    }

   /**
    *Sets the value of the 'HeadName' property.
    */   
    public void setHeadName(String headName)
    {
        String _oldHeadName = this.headName;
        this.headName = headName;
        firePropertyChange(Fields.HEAD_NAME, _oldHeadName, this.headName); 
    }

   /**
    *Gets the value of the 'Designation' property.
    */ 
    public String getDesignation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDesignation();
        }
        else{
            return designation;
        }
    }

   /**
    *Gets the value of the 'Designation' property.
    */      
    public String getDesignation()
    {
        if(designation == null)
        {
            designation = "";
        }
        return designation;
    }

   /**
    *Sets the value of the 'Designation' property.
    */   
    public void setDesignation(String designation)
    {
        String _oldDesignation = this.designation;
        this.designation = designation;
        firePropertyChange(Fields.DESIGNATION, _oldDesignation, this.designation); 
    }

   /**
    *Gets the value of the 'CommCellGroupList' property.
    */ 
    public String getCommCellGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellGroupList();
        }
        else{
            return commCellGroupList;
        }
    }

   /**
    *Gets the value of the 'CommCellGroupList' property.
    */      
    public String getCommCellGroupList()
    {
        if(commCellGroupList == null)
        {
            commCellGroupList = "";
        }
        return commCellGroupList;
    }

   /**
    *Sets the value of the 'CommCellGroupList' property.
    */   
    public void setCommCellGroupList(String commCellGroupList)
    {
        String _oldCommCellGroupList = this.commCellGroupList;
        this.commCellGroupList = commCellGroupList;
        firePropertyChange(Fields.COMM_CELL_GROUP_LIST, _oldCommCellGroupList, this.commCellGroupList); 
    }

   /**
    *Gets the names of the fields declared in the EXECUTIVESUMMARYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HEAD_NAME);
        allFields.add(Fields.DESIGNATION);
        allFields.add(Fields.COMM_CELL_GROUP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXECUTIVESUMMARYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HeadName);
        fDefList.add(FieldDefs.Designation);
        fDefList.add(FieldDefs.CommCellGroupList);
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
                if (id == 5038071)
                    return FieldDefs.Designation;
                if (id == 8113291)
                    return FieldDefs.HeadName;
            case 3:
                if (id == 11345103)
                    return FieldDefs.CommCellGroupList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2011347;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5038071)
                        return this.designation;
                if (id == 8113291)
                        return this.headName;
            case 3:
                if (id == 11345103)
                        return this.commCellGroupList;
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
                if (id == 5038071)
                {
                    this.designation = (String)value;
                    return;
                }
                if (id == 8113291)
                {
                    this.headName = (String)value;
                    return;
                }
            case 3:
                if (id == 11345103)
                {
                    this.commCellGroupList = (String)value;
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
