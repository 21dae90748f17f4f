package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Commcells Java Class definition</p>
*/

@Id(3513253)
@TagId(96)
public class Commcells extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String COMMCELLS = "commcells";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Commcells = new BinaryFieldDef(Fields.COMMCELLS, "", "", 1614202320, "CommCellNode", 0, 0, 0, true, false, false, true, 0, 12811205, false, false);
    }

    protected Integer  includeAll = null;
    protected List<CommCellNode>  commcells = null;

    public Commcells()
    {
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Integer getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public int getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = 0;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(int includeAll)
    {
        Integer _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the value of the 'Commcells' property.
    */ 
    public List<CommCellNode> getCommcells(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcells();
        }
        else{
            return commcells;
        }
    }

   /**
    *Gets the value of the 'Commcells' property.
    */      
    public List<CommCellNode> getCommcells()
    {
        if(commcells == null)
        {
            commcells = new ArrayList<CommCellNode>();
        }
        return commcells;
    }

   /**
    *Sets the value of the 'Commcells' property.
    */   
    public void setCommcells(List<CommCellNode> commcells)
    {
List<CommCellNode> _oldCommcells = this.commcells;
        this.commcells = commcells;
        firePropertyChange(Fields.COMMCELLS, _oldCommcells, this.commcells); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.COMMCELLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Commcells);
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
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
                if (id == 12811205)
                    return FieldDefs.Commcells;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3513253;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1280985)
                        return this.includeAll;
                if (id == 12811205)
                        return this.commcells;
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
                if (id == 1280985)
                {
                    this.includeAll = (Integer)value;
                    return;
                }
                if (id == 12811205)
                {
                    this.commcells = (List)value;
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
