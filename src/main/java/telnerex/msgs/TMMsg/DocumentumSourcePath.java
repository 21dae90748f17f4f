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
* <p>Description: DocumentumSourcePath Java Class definition</p>
*/

@Id(6519891)
@TagId(12)
public class DocumentumSourcePath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATHS = "paths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Paths = new BinaryFieldDef(Fields.PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5775598, false, false);
    }

    protected String  paths = null;

    public DocumentumSourcePath()
    {
    }

   /**
    *Gets the value of the 'Paths' property.
    */ 
    public String getPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getPaths();
        }
        else{
            return paths;
        }
    }

   /**
    *Gets the value of the 'Paths' property.
    */      
    public String getPaths()
    {
        if(paths == null)
        {
            paths = "";
        }
        return paths;
    }

   /**
    *Sets the value of the 'Paths' property.
    */   
    public void setPaths(String paths)
    {
        String _oldPaths = this.paths;
        this.paths = paths;
        firePropertyChange(Fields.PATHS, _oldPaths, this.paths); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMSOURCEPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMSOURCEPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Paths);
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
            case 8:
                if (id == 5775598)
                    return FieldDefs.Paths;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6519891;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5775598)
                        return this.paths;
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
            case 8:
                if (id == 5775598)
                {
                    this.paths = (String)value;
                    return;
                }
        }
    }
}
