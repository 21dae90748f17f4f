package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.LogMonitoring.Creator;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ToolInfoEx Java Class definition</p>
*/

@Id(5806553)
@TagId(30)
public class ToolInfoEx extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOOL_INFO = "toolInfo";
        String TOOL_ID = "toolId";
        String CREATOR = "creator";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ToolInfo = new BinaryFieldDef(Fields.TOOL_INFO, "", "", 506796678, "ToolInfo", 0, 0, 0, false, false, false, true, 0, 5944934, false, false);
        BinaryFieldDef ToolId = new BinaryFieldDef(Fields.TOOL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4353235, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 1200035852, "Creator", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
    }

    protected ToolInfo  toolInfo = null;
    protected Long  toolId = null;
    protected Creator  creator = null;

    public ToolInfoEx()
    {
    }

   /**
    *Gets the value of the 'ToolInfo' property.
    */ 
    public ToolInfo getToolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolInfo();
        }
        else{
            return toolInfo;
        }
    }

   /**
    *Gets the value of the 'ToolInfo' property.
    */      
    public ToolInfo getToolInfo()
    {
        if(toolInfo == null)
        {
            toolInfo = new ToolInfo();
        }
        return toolInfo;
    }

   /**
    *Sets the value of the 'ToolInfo' property.
    */   
    public void setToolInfo(ToolInfo toolInfo)
    {
        ToolInfo _oldToolInfo = this.toolInfo;
        this.toolInfo = toolInfo;
        firePropertyChange(Fields.TOOL_INFO, _oldToolInfo, this.toolInfo); 
    }

   /**
    *Gets the value of the 'ToolId' property.
    */ 
    public Long getToolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolId();
        }
        else{
            return toolId;
        }
    }

   /**
    *Gets the value of the 'ToolId' property.
    */      
    public long getToolId()
    {
        if(toolId == null)
        {
            toolId = 0L;
        }
        return toolId;
    }

   /**
    *Sets the value of the 'ToolId' property.
    */   
    public void setToolId(long toolId)
    {
        Long _oldToolId = this.toolId;
        this.toolId = toolId;
        firePropertyChange(Fields.TOOL_ID, _oldToolId, this.toolId); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public Creator getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public Creator getCreator()
    {
        if(creator == null)
        {
            creator = new Creator();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(Creator creator)
    {
Creator _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the names of the fields declared in the TOOLINFOEX class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOOL_INFO);
        allFields.add(Fields.TOOL_ID);
        allFields.add(Fields.CREATOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOOLINFOEX object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ToolInfo);
        fDefList.add(FieldDefs.ToolId);
        fDefList.add(FieldDefs.Creator);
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
                if (id == 5144620)
                    return FieldDefs.Creator;
            case 4:
                if (id == 5944934)
                    return FieldDefs.ToolInfo;
            case 5:
                if (id == 4353235)
                    return FieldDefs.ToolId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5806553;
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
            case 0:
                if (id == 5144620)
                        return this.creator;
            case 4:
                if (id == 5944934)
                        return this.toolInfo;
            case 5:
                if (id == 4353235)
                        return this.toolId;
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
                if (id == 5144620)
                {
                    this.creator = (Creator)value;
                    return;
                }
            case 4:
                if (id == 5944934)
                {
                    this.toolInfo = (ToolInfo)value;
                    return;
                }
            case 5:
                if (id == 4353235)
                {
                    this.toolId = (Long)value;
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
