package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.Tape2TapeCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Tape2TapeCopyOption Java Class definition</p>
*/

@Id(11501148)
@TagId(12)
public class Tape2TapeCopyOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TAPE2TAPE_COPY_LIST = "tape2tapeCopyList";
        String LIBRARYENTITY = "libraryentity";
        String DESTINATION_LIBRARY_ENTITY = "destinationLibraryEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tape2tapeCopyList = new BinaryFieldDef(Fields.TAPE2TAPE_COPY_LIST, "", "", 310565322, "Tape2TapeCopyEntity", 0, 0, 0, true, false, false, true, 0, 4874309, false, false);
        BinaryFieldDef Libraryentity = new BinaryFieldDef(Fields.LIBRARYENTITY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 544862, false, false);
        BinaryFieldDef DestinationLibraryEntity = new BinaryFieldDef(Fields.DESTINATION_LIBRARY_ENTITY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 11906832, false, false);
    }

    protected List<Tape2TapeCopyEntity>  tape2tapeCopyList = null;
    protected LibraryEntity  libraryentity = null;
    protected LibraryEntity  destinationLibraryEntity = null;

    public Tape2TapeCopyOption()
    {
    }

   /**
    *Gets the value of the 'Tape2tapeCopyList' property.
    */ 
    public List<Tape2TapeCopyEntity> getTape2tapeCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getTape2tapeCopyList();
        }
        else{
            return tape2tapeCopyList;
        }
    }

   /**
    *Gets the value of the 'Tape2tapeCopyList' property.
    */      
    public List<Tape2TapeCopyEntity> getTape2tapeCopyList()
    {
        if(tape2tapeCopyList == null)
        {
            tape2tapeCopyList = new ArrayList<Tape2TapeCopyEntity>();
        }
        return tape2tapeCopyList;
    }

   /**
    *Sets the value of the 'Tape2tapeCopyList' property.
    */   
    public void setTape2tapeCopyList(List<Tape2TapeCopyEntity> tape2tapeCopyList)
    {
List<Tape2TapeCopyEntity> _oldTape2tapeCopyList = this.tape2tapeCopyList;
        this.tape2tapeCopyList = tape2tapeCopyList;
        firePropertyChange(Fields.TAPE2TAPE_COPY_LIST, _oldTape2tapeCopyList, this.tape2tapeCopyList); 
    }

   /**
    *Gets the value of the 'Libraryentity' property.
    */ 
    public LibraryEntity getLibraryentity(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryentity();
        }
        else{
            return libraryentity;
        }
    }

   /**
    *Gets the value of the 'Libraryentity' property.
    */      
    public LibraryEntity getLibraryentity()
    {
        if(libraryentity == null)
        {
            libraryentity = new LibraryEntity();
        }
        return libraryentity;
    }

   /**
    *Sets the value of the 'Libraryentity' property.
    */   
    public void setLibraryentity(LibraryEntity libraryentity)
    {
        LibraryEntity _oldLibraryentity = this.libraryentity;
        this.libraryentity = libraryentity;
        firePropertyChange(Fields.LIBRARYENTITY, _oldLibraryentity, this.libraryentity); 
    }

   /**
    *Gets the value of the 'DestinationLibraryEntity' property.
    */ 
    public LibraryEntity getDestinationLibraryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibraryEntity();
        }
        else{
            return destinationLibraryEntity;
        }
    }

   /**
    *Gets the value of the 'DestinationLibraryEntity' property.
    */      
    public LibraryEntity getDestinationLibraryEntity()
    {
        if(destinationLibraryEntity == null)
        {
            destinationLibraryEntity = new LibraryEntity();
        }
        return destinationLibraryEntity;
    }

   /**
    *Sets the value of the 'DestinationLibraryEntity' property.
    */   
    public void setDestinationLibraryEntity(LibraryEntity destinationLibraryEntity)
    {
        LibraryEntity _oldDestinationLibraryEntity = this.destinationLibraryEntity;
        this.destinationLibraryEntity = destinationLibraryEntity;
        firePropertyChange(Fields.DESTINATION_LIBRARY_ENTITY, _oldDestinationLibraryEntity, this.destinationLibraryEntity); 
    }

   /**
    *Gets the names of the fields declared in the TAPE2TAPECOPYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TAPE2TAPE_COPY_LIST);
        allFields.add(Fields.LIBRARYENTITY);
        allFields.add(Fields.DESTINATION_LIBRARY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAPE2TAPECOPYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tape2tapeCopyList);
        fDefList.add(FieldDefs.Libraryentity);
        fDefList.add(FieldDefs.DestinationLibraryEntity);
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
                if (id == 11906832)
                    return FieldDefs.DestinationLibraryEntity;
                if (id == 544862)
                    return FieldDefs.Libraryentity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4874309)
                    return FieldDefs.Tape2tapeCopyList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11501148;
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
            case 2:
                if (id == 11906832)
                        return this.destinationLibraryEntity;
                if (id == 544862)
                        return this.libraryentity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4874309)
                        return this.tape2tapeCopyList;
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
                if (id == 11906832)
                {
                    this.destinationLibraryEntity = (LibraryEntity)value;
                    return;
                }
                if (id == 544862)
                {
                    this.libraryentity = (LibraryEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4874309)
                {
                    this.tape2tapeCopyList = (List)value;
                    return;
                }
        }
    }
}
