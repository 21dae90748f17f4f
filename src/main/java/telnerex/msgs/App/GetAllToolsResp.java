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
* <p>Description: GetAllToolsResp Java Class definition</p>
*/

@Id(16607744)
@TagId(30)
public class GetAllToolsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOOLS_LIST = "toolsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ToolsList = new BinaryFieldDef(Fields.TOOLS_LIST, "", "", 509123033, "ToolInfoEx", 0, 0, 0, true, false, false, true, 0, 3967257, false, false);
    }

    protected List<ToolInfoEx>  toolsList = null;

    public GetAllToolsResp()
    {
    }

   /**
    *Gets the value of the 'ToolsList' property.
    */ 
    public List<ToolInfoEx> getToolsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolsList();
        }
        else{
            return toolsList;
        }
    }

   /**
    *Gets the value of the 'ToolsList' property.
    */      
    public List<ToolInfoEx> getToolsList()
    {
        if(toolsList == null)
        {
            toolsList = new ArrayList<ToolInfoEx>();
        }
        return toolsList;
    }

   /**
    *Sets the value of the 'ToolsList' property.
    */   
    public void setToolsList(List<ToolInfoEx> toolsList)
    {
        List<ToolInfoEx> _oldToolsList = this.toolsList;
        this.toolsList = toolsList;
        firePropertyChange(Fields.TOOLS_LIST, _oldToolsList, this.toolsList); 
    }

   /**
    *Gets the names of the fields declared in the GETALLTOOLSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOOLS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLTOOLSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ToolsList);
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
                if (id == 3967257)
                    return FieldDefs.ToolsList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16607744;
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
            case 7:
                if (id == 3967257)
                        return this.toolsList;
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
            case 7:
                if (id == 3967257)
                {
                    this.toolsList = (List)value;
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
