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
* <p>Description: PostGresBackupSetProps Java Class definition</p>
*/

@Id(4227625)
@TagId(30)
public class PostGresBackupSetProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_GLOBAL_OBJECTS_BKP = "enableGlobalObjectsBkp";
        String PARALLEL_DUMP_OPT = "parallelDumpOpt";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableGlobalObjectsBkp = new BinaryFieldDef(Fields.ENABLE_GLOBAL_OBJECTS_BKP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3222329, false, false);
        BinaryFieldDef ParallelDumpOpt = new BinaryFieldDef(Fields.PARALLEL_DUMP_OPT, "", "", 515630072, "ParallelDumpOpt", 0, 0, 0, false, false, false, true, 0, 2698264, false, false);
    }

    protected Boolean  enableGlobalObjectsBkp = null;
    protected ParallelDumpOpt  parallelDumpOpt = null;

    public PostGresBackupSetProps()
    {
    }

   /**
    *Gets the value of the 'EnableGlobalObjectsBkp' property.
    */ 
    public Boolean getEnableGlobalObjectsBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableGlobalObjectsBkp();
        }
        else{
            return enableGlobalObjectsBkp;
        }
    }

   /**
    *Gets the value of the 'EnableGlobalObjectsBkp' property.
    */      
    public boolean getEnableGlobalObjectsBkp()
    {
        if(enableGlobalObjectsBkp == null)
        {
            enableGlobalObjectsBkp = false;
        }
        return enableGlobalObjectsBkp;
    }

   /**
    *Sets the value of the 'EnableGlobalObjectsBkp' property.
    */   
    public void setEnableGlobalObjectsBkp(boolean enableGlobalObjectsBkp)
    {
        Boolean _oldEnableGlobalObjectsBkp = this.enableGlobalObjectsBkp;
        this.enableGlobalObjectsBkp = enableGlobalObjectsBkp;
        firePropertyChange(Fields.ENABLE_GLOBAL_OBJECTS_BKP, _oldEnableGlobalObjectsBkp, this.enableGlobalObjectsBkp); 
    }

   /**
    *Gets the value of the 'ParallelDumpOpt' property.
    */ 
    public ParallelDumpOpt getParallelDumpOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getParallelDumpOpt();
        }
        else{
            return parallelDumpOpt;
        }
    }

   /**
    *Gets the value of the 'ParallelDumpOpt' property.
    */      
    public ParallelDumpOpt getParallelDumpOpt()
    {
        if(parallelDumpOpt == null)
        {
            parallelDumpOpt = new ParallelDumpOpt();
        }
        return parallelDumpOpt;
    }

   /**
    *Sets the value of the 'ParallelDumpOpt' property.
    */   
    public void setParallelDumpOpt(ParallelDumpOpt parallelDumpOpt)
    {
ParallelDumpOpt _oldParallelDumpOpt = this.parallelDumpOpt;
        this.parallelDumpOpt = parallelDumpOpt;
        firePropertyChange(Fields.PARALLEL_DUMP_OPT, _oldParallelDumpOpt, this.parallelDumpOpt); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESBACKUPSETPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_GLOBAL_OBJECTS_BKP);
        allFields.add(Fields.PARALLEL_DUMP_OPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESBACKUPSETPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableGlobalObjectsBkp);
        fDefList.add(FieldDefs.ParallelDumpOpt);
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
            case 4:
                if (id == 2698264)
                    return FieldDefs.ParallelDumpOpt;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3222329)
                    return FieldDefs.EnableGlobalObjectsBkp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4227625;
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
            case 4:
                if (id == 2698264)
                        return this.parallelDumpOpt;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3222329)
                        return this.enableGlobalObjectsBkp;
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
            case 4:
                if (id == 2698264)
                {
                    this.parallelDumpOpt = (ParallelDumpOpt)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3222329)
                {
                    this.enableGlobalObjectsBkp = (Boolean)value;
                    return;
                }
        }
    }
}
