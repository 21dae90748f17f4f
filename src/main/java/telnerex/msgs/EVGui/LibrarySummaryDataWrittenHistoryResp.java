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
* <p>Description: LibrarySummaryDataWrittenHistoryResp Java Class definition</p>
*/

@Id(2257570)
@TagId(50)
public class LibrarySummaryDataWrittenHistoryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNTPATH_USAGE = "mountpathUsage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountpathUsage = new BinaryFieldDef(Fields.MOUNTPATH_USAGE, "", "", 843553817, "LibDataWrittenUsage", 0, 0, 0, true, false, false, true, 0, 15485059, false, false);
    }

    protected List<LibDataWrittenUsage>  mountpathUsage = null;

    public LibrarySummaryDataWrittenHistoryResp()
    {
    }

   /**
    *Gets the value of the 'MountpathUsage' property.
    */ 
    public List<LibDataWrittenUsage> getMountpathUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpathUsage();
        }
        else{
            return mountpathUsage;
        }
    }

   /**
    *Gets the value of the 'MountpathUsage' property.
    */      
    public List<LibDataWrittenUsage> getMountpathUsage()
    {
        if(mountpathUsage == null)
        {
            mountpathUsage = new ArrayList<LibDataWrittenUsage>();
        }
        return mountpathUsage;
    }

   /**
    *Sets the value of the 'MountpathUsage' property.
    */   
    public void setMountpathUsage(List<LibDataWrittenUsage> mountpathUsage)
    {
List<LibDataWrittenUsage> _oldMountpathUsage = this.mountpathUsage;
        this.mountpathUsage = mountpathUsage;
        firePropertyChange(Fields.MOUNTPATH_USAGE, _oldMountpathUsage, this.mountpathUsage); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYDATAWRITTENHISTORYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNTPATH_USAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYDATAWRITTENHISTORYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountpathUsage);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15485059)
                    return FieldDefs.MountpathUsage;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2257570;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15485059)
                        return this.mountpathUsage;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15485059)
                {
                    this.mountpathUsage = (List)value;
                    return;
                }
        }
    }
}
