package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArchDataInfo Java Class definition</p>
*/

@Id(10401294)
@TagId(19)
public class ArchDataInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_INFO = "copyInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyInfo = new BinaryFieldDef(Fields.COPY_INFO, "", "", 332634201, "ArchCopyInfo", 0, 0, 0, true, false, false, true, 0, 13813187, false, false);
    }
    protected List<ArchCopyInfo>  copyInfo = null;


    public ArchDataInfo()
    {
    }

   /**
    *Gets the value of the 'CopyInfo' property.
    */ 
    public List<ArchCopyInfo> getCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyInfo();
        }
        else{
            return copyInfo;
        }
    }

   /**
    *Gets the value of the 'CopyInfo' property.
    */      
    public List<ArchCopyInfo> getCopyInfo()
    {
        if(copyInfo == null)
        {
            copyInfo = new ArrayList<ArchCopyInfo>();
        }
        return copyInfo;
    }

   /**
    *Sets the value of the 'CopyInfo' property.
    */   
    public void setCopyInfo(List<ArchCopyInfo> copyInfo)
    {
List<ArchCopyInfo> _oldCopyInfo = this.copyInfo;
        this.copyInfo = copyInfo;
        firePropertyChange(Fields.COPY_INFO, _oldCopyInfo, this.copyInfo); 
    }

   /**
    *Gets the names of the fields declared in the ARCHDATAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHDATAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyInfo);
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
                if (id == 13813187)
                    return FieldDefs.CopyInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10401294;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13813187)
                        return this.copyInfo;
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
                if (id == 13813187)
                {
                    this.copyInfo = (List)value;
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
