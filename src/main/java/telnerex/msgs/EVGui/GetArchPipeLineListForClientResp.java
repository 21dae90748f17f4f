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
* <p>Description: GetArchPipeLineListForClientResp Java Class definition</p>
*/

@Id(12729848)
@TagId(50)
public class GetArchPipeLineListForClientResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_PIPE_LINE_LIST = "archPipeLineList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchPipeLineList = new BinaryFieldDef(Fields.ARCH_PIPE_LINE_LIST, "", "", 853499430, "ArchPipeLineInfo", 0, 0, 0, true, false, false, true, 0, 1861110, false, false);
    }

    protected List<ArchPipeLineInfo>  archPipeLineList = null;

    public GetArchPipeLineListForClientResp()
    {
    }

   /**
    *Gets the value of the 'ArchPipeLineList' property.
    */ 
    public List<ArchPipeLineInfo> getArchPipeLineList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchPipeLineList();
        }
        else{
            return archPipeLineList;
        }
    }

   /**
    *Gets the value of the 'ArchPipeLineList' property.
    */      
    public List<ArchPipeLineInfo> getArchPipeLineList()
    {
        if(archPipeLineList == null)
        {
            archPipeLineList = new ArrayList<ArchPipeLineInfo>();
        }
        return archPipeLineList;
    }

   /**
    *Sets the value of the 'ArchPipeLineList' property.
    */   
    public void setArchPipeLineList(List<ArchPipeLineInfo> archPipeLineList)
    {
        List<ArchPipeLineInfo> _oldArchPipeLineList = this.archPipeLineList;
        this.archPipeLineList = archPipeLineList;
        firePropertyChange(Fields.ARCH_PIPE_LINE_LIST, _oldArchPipeLineList, this.archPipeLineList); 
    }

   /**
    *Gets the names of the fields declared in the GETARCHPIPELINELISTFORCLIENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_PIPE_LINE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARCHPIPELINELISTFORCLIENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchPipeLineList);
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
                if (id == 1861110)
                    return FieldDefs.ArchPipeLineList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12729848;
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
                if (id == 1861110)
                        return this.archPipeLineList;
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
                if (id == 1861110)
                {
                    this.archPipeLineList = (List)value;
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
