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
* <p>Description: IdxSIDBSubStoreInfo Java Class definition</p>
*/

@Id(4322016)
@TagId(30)
public class IdxSIDBSubStoreInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String SUB_STORE_ASSOCIATIONS = "subStoreAssociations";
        String SUB_STORE_ID = "subStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", 505796677, "Path", 0, 0, 0, false, false, false, true, 0, 3433509, false, false);
        BinaryFieldDef SubStoreAssociations = new BinaryFieldDef(Fields.SUB_STORE_ASSOCIATIONS, "", "", 504477011, "SubStoreAssociations", 0, 0, 0, false, false, false, true, 0, 5013811, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
    }

    protected Path  path = null;
    protected SubStoreAssociations  subStoreAssociations = null;
    protected String  subStoreId = null;

    public IdxSIDBSubStoreInfo()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public Path getPath(boolean checkNull)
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
    public Path getPath()
    {
        if(path == null)
        {
            path = new Path();
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(Path path)
    {
Path _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'SubStoreAssociations' property.
    */ 
    public SubStoreAssociations getSubStoreAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreAssociations();
        }
        else{
            return subStoreAssociations;
        }
    }

   /**
    *Gets the value of the 'SubStoreAssociations' property.
    */      
    public SubStoreAssociations getSubStoreAssociations()
    {
        if(subStoreAssociations == null)
        {
            subStoreAssociations = new SubStoreAssociations();
        }
        return subStoreAssociations;
    }

   /**
    *Sets the value of the 'SubStoreAssociations' property.
    */   
    public void setSubStoreAssociations(SubStoreAssociations subStoreAssociations)
    {
        SubStoreAssociations _oldSubStoreAssociations = this.subStoreAssociations;
        this.subStoreAssociations = subStoreAssociations;
        firePropertyChange(Fields.SUB_STORE_ASSOCIATIONS, _oldSubStoreAssociations, this.subStoreAssociations); 
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public String getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public String getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = "";
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(String subStoreId)
    {
        String _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the names of the fields declared in the IDXSIDBSUBSTOREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.SUB_STORE_ASSOCIATIONS);
        allFields.add(Fields.SUB_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXSIDBSUBSTOREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.SubStoreAssociations);
        fDefList.add(FieldDefs.SubStoreId);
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
            case 1:
                if (id == 5013811)
                    return FieldDefs.SubStoreAssociations;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 7:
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
        return 4322016;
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
            case 1:
                if (id == 5013811)
                        return this.subStoreAssociations;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
            case 7:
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
            case 1:
                if (id == 5013811)
                {
                    this.subStoreAssociations = (SubStoreAssociations)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (Path)value;
                    return;
                }
        }
    }
}
