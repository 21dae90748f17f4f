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
* <p>Description: AppPostgresIsParallelDumpEnabledAtTimeResp Java Class definition</p>
*/

@Id(10066770)
@TagId(30)
public class AppPostgresIsParallelDumpEnabledAtTimeResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HAS_PARALLEL_DUMPS = "hasParallelDumps";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HasParallelDumps = new BinaryFieldDef(Fields.HAS_PARALLEL_DUMPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15186622, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 515732248, "GenericResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
    }

    protected Boolean  hasParallelDumps = null;
    protected GenericResponse  error = null;

    public AppPostgresIsParallelDumpEnabledAtTimeResp()
    {
    }

   /**
    *Gets the value of the 'HasParallelDumps' property.
    */ 
    public Boolean getHasParallelDumps(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasParallelDumps();
        }
        else{
            return hasParallelDumps;
        }
    }

   /**
    *Gets the value of the 'HasParallelDumps' property.
    */      
    public boolean getHasParallelDumps()
    {
        if(hasParallelDumps == null)
        {
            hasParallelDumps = false;
        }
        return hasParallelDumps;
    }

   /**
    *Sets the value of the 'HasParallelDumps' property.
    */   
    public void setHasParallelDumps(boolean hasParallelDumps)
    {
        Boolean _oldHasParallelDumps = this.hasParallelDumps;
        this.hasParallelDumps = hasParallelDumps;
        firePropertyChange(Fields.HAS_PARALLEL_DUMPS, _oldHasParallelDumps, this.hasParallelDumps); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResponse getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResponse getError()
    {
        if(error == null)
        {
            error = new GenericResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResponse error)
    {
        GenericResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the APPPOSTGRESISPARALLELDUMPENABLEDATTIMERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HAS_PARALLEL_DUMPS);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPPOSTGRESISPARALLELDUMPENABLEDATTIMERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HasParallelDumps);
        fDefList.add(FieldDefs.Error);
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
            case 2:
                if (id == 15186622)
                    return FieldDefs.HasParallelDumps;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10066770;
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
            case 2:
                if (id == 15186622)
                        return this.hasParallelDumps;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 2:
                if (id == 15186622)
                {
                    this.hasParallelDumps = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResponse)value;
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
