package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowsePath Java Class definition</p>
*/

@Id(198127)
@TagId(121)
public class BrowsePath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String PATH_PARAMS = "pathParams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef PathParams = new BinaryFieldDef(Fields.PATH_PARAMS, "", "", 2037204281, "BrowsePathParameters", 0, 0, 0, false, false, false, true, 0, 11524619, false, false);
    }

    protected String  path = null;
    protected BrowsePathParameters  pathParams = null;

    public BrowsePath()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'PathParams' property.
    */ 
    public BrowsePathParameters getPathParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathParams();
        }
        else{
            return pathParams;
        }
    }

   /**
    *Gets the value of the 'PathParams' property.
    */      
    public BrowsePathParameters getPathParams()
    {
        if(pathParams == null)
        {
            pathParams = new BrowsePathParameters();
        }
        return pathParams;
    }

   /**
    *Sets the value of the 'PathParams' property.
    */   
    public void setPathParams(BrowsePathParameters pathParams)
    {
        BrowsePathParameters _oldPathParams = this.pathParams;
        this.pathParams = pathParams;
        firePropertyChange(Fields.PATH_PARAMS, _oldPathParams, this.pathParams); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.PATH_PARAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.PathParams);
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
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 11524619)
                    return FieldDefs.PathParams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 198127;
    }

    public int getTagIdValue() 
    {
        return 121;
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
                if (id == 3433509)
                        return this.path;
                if (id == 11524619)
                        return this.pathParams;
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
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 11524619)
                {
                    this.pathParams = (BrowsePathParameters)value;
                    return;
                }
        }
    }
}
