package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LibraryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSpareGroupListReq Java Class definition</p>
*/

@Id(8519554)
@TagId(50)
public class GetSpareGroupListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_ENTITY = "libraryEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryEntity = new BinaryFieldDef(Fields.LIBRARY_ENTITY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 7158910, false, false);
    }

    protected LibraryEntity  libraryEntity = null;

    public GetSpareGroupListReq()
    {
    }

   /**
    *Gets the value of the 'LibraryEntity' property.
    */ 
    public LibraryEntity getLibraryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryEntity();
        }
        else{
            return libraryEntity;
        }
    }

   /**
    *Gets the value of the 'LibraryEntity' property.
    */      
    public LibraryEntity getLibraryEntity()
    {
        if(libraryEntity == null)
        {
            libraryEntity = new LibraryEntity();
        }
        return libraryEntity;
    }

   /**
    *Sets the value of the 'LibraryEntity' property.
    */   
    public void setLibraryEntity(LibraryEntity libraryEntity)
    {
        LibraryEntity _oldLibraryEntity = this.libraryEntity;
        this.libraryEntity = libraryEntity;
        firePropertyChange(Fields.LIBRARY_ENTITY, _oldLibraryEntity, this.libraryEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETSPAREGROUPLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSPAREGROUPLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryEntity);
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
                if (id == 7158910)
                    return FieldDefs.LibraryEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8519554;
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
                if (id == 7158910)
                        return this.libraryEntity;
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
                if (id == 7158910)
                {
                    this.libraryEntity = (LibraryEntity)value;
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
