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
* <p>Description: PSTFileInfo Java Class definition</p>
*/

@Id(12192283)
@TagId(19)
public class PSTFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PST_FILE_INFO = "PSTFileInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PSTFileInfo = new BinaryFieldDef(Fields.PST_FILE_INFO, "", "", 330064003, "PSTArch_PSTFileInfo", 0, 0, 0, true, false, false, true, 0, 12192283, false, false);
    }

    protected List<PSTArch_PSTFileInfo>  PSTFileInfo = null;

    public PSTFileInfo()
    {
    }

   /**
    *Gets the value of the 'PSTFileInfo' property.
    */ 
    public List<PSTArch_PSTFileInfo> getPSTFileInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPSTFileInfo();
        }
        else{
            return PSTFileInfo;
        }
    }

   /**
    *Gets the value of the 'PSTFileInfo' property.
    */      
    public List<PSTArch_PSTFileInfo> getPSTFileInfo()
    {
        if(PSTFileInfo == null)
        {
            PSTFileInfo = new ArrayList<PSTArch_PSTFileInfo>();
        }
        return PSTFileInfo;
    }

   /**
    *Sets the value of the 'PSTFileInfo' property.
    */   
    public void setPSTFileInfo(List<PSTArch_PSTFileInfo> PSTFileInfo)
    {
List<PSTArch_PSTFileInfo> _oldPSTFileInfo = this.PSTFileInfo;
        this.PSTFileInfo = PSTFileInfo;
        firePropertyChange(Fields.PST_FILE_INFO, _oldPSTFileInfo, this.PSTFileInfo); 
    }

   /**
    *Gets the names of the fields declared in the PSTFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PST_FILE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PSTFileInfo);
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
            case 3:
                if (id == 12192283)
                    return FieldDefs.PSTFileInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12192283;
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
            case 3:
                if (id == 12192283)
                        return this.PSTFileInfo;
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
            case 3:
                if (id == 12192283)
                {
                    this.PSTFileInfo = (List)value;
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
