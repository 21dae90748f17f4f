package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubclientSymbolicLinkContent Java Class definition</p>
*/

@Id(8226594)
@TagId(30)
public class SubclientSymbolicLinkContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String SYMBOLIC_LINKS = "symbolicLinks";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef SymbolicLinks = new BinaryFieldDef(Fields.SYMBOLIC_LINKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12190247, false, false);
    }

    protected String  path = null;
    protected List<String>  symbolicLinks = null;

    public SubclientSymbolicLinkContent()
    {
    }

   /**
    *Initializes a new instance of the SUBCLIENTSYMBOLICLINKCONTENT class using the data from an existing SUBCLIENTSYMBOLICLINKCONTENT object.
    */   
    public SubclientSymbolicLinkContent(SubclientSymbolicLinkContent existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.path = existingObject.path;

        if (existingObject.symbolicLinks != null)
        {
            this.symbolicLinks = new ArrayList<String>(existingObject.symbolicLinks.size());
            for (String elem : existingObject.symbolicLinks)
                this.symbolicLinks.add(elem);
        }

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
    *Gets the value of the 'SymbolicLinks' property.
    */ 
    public List<String> getSymbolicLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getSymbolicLinks();
        }
        else{
            return symbolicLinks;
        }
    }

   /**
    *Gets the value of the 'SymbolicLinks' property.
    */      
    public List<String> getSymbolicLinks()
    {
        if(symbolicLinks == null)
        {
            symbolicLinks = new ArrayList<String>();
        }
        return symbolicLinks;
    }

   /**
    *Sets the value of the 'SymbolicLinks' property.
    */   
    public void setSymbolicLinks(List<String> symbolicLinks)
    {
        List<String> _oldSymbolicLinks = this.symbolicLinks;
        this.symbolicLinks = symbolicLinks;
        firePropertyChange(Fields.SYMBOLIC_LINKS, _oldSymbolicLinks, this.symbolicLinks); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTSYMBOLICLINKCONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.SYMBOLIC_LINKS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTSYMBOLICLINKCONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.SymbolicLinks);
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
                if (id == 12190247)
                    return FieldDefs.SymbolicLinks;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8226594;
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
                if (id == 12190247)
                        return this.symbolicLinks;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 12190247)
                {
                    this.symbolicLinks = (List)value;
                    return;
                }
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
        }
    }
}
