package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZTapeRotateGetStandaloneDrivesResp Java Class definition</p>
*/

@Id(9125410)
@TagId(96)
public class EZTapeRotateGetStandaloneDrivesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_ID = "libraryId";
        String LIBRARY_ATTRIBUTE = "libraryAttribute";
        String LIBRARY_TYPE_ID = "libraryTypeId";
        String DRIVES = "drives";
        String REGULAR_LIBRARIES = "regularLibraries";
        String MAGNETIC_LIBRARIES = "magneticLibraries";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef LibraryAttribute = new BinaryFieldDef(Fields.LIBRARY_ATTRIBUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14665761, false, false);
        BinaryFieldDef LibraryTypeId = new BinaryFieldDef(Fields.LIBRARY_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10422928, false, false);
        BinaryFieldDef Drives = new BinaryFieldDef(Fields.DRIVES, "", "", 1624532531, "EZTapeRotateStandaloneDrive", 0, 0, 0, true, false, false, true, 0, 1873961, false, false);
        BinaryFieldDef RegularLibraries = new BinaryFieldDef(Fields.REGULAR_LIBRARIES, "", "", 1620764113, "EZTapeRotateRegularLibrary", 0, 0, 0, true, false, false, true, 0, 13992541, false, false);
        BinaryFieldDef MagneticLibraries = new BinaryFieldDef(Fields.MAGNETIC_LIBRARIES, "", "", 1613688837, "EZTapeRotateMagneticLibrary", 0, 0, 0, true, false, false, true, 0, 7691509, false, false);
    }

    protected Integer  libraryId = null;
    protected Integer  libraryAttribute = null;
    protected Integer  libraryTypeId = null;
    protected List<EZTapeRotateStandaloneDrive>  drives = null;
    protected List<EZTapeRotateRegularLibrary>  regularLibraries = null;
    protected List<EZTapeRotateMagneticLibrary>  magneticLibraries = null;

    public EZTapeRotateGetStandaloneDrivesResp()
    {
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'LibraryAttribute' property.
    */ 
    public Integer getLibraryAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryAttribute();
        }
        else{
            return libraryAttribute;
        }
    }

   /**
    *Gets the value of the 'LibraryAttribute' property.
    */      
    public int getLibraryAttribute()
    {
        if(libraryAttribute == null)
        {
            libraryAttribute = 0;
        }
        return libraryAttribute;
    }

   /**
    *Sets the value of the 'LibraryAttribute' property.
    */   
    public void setLibraryAttribute(int libraryAttribute)
    {
        Integer _oldLibraryAttribute = this.libraryAttribute;
        this.libraryAttribute = libraryAttribute;
        firePropertyChange(Fields.LIBRARY_ATTRIBUTE, _oldLibraryAttribute, this.libraryAttribute); 
    }

   /**
    *Gets the value of the 'LibraryTypeId' property.
    */ 
    public Integer getLibraryTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryTypeId();
        }
        else{
            return libraryTypeId;
        }
    }

   /**
    *Gets the value of the 'LibraryTypeId' property.
    */      
    public int getLibraryTypeId()
    {
        if(libraryTypeId == null)
        {
            libraryTypeId = 0;
        }
        return libraryTypeId;
    }

   /**
    *Sets the value of the 'LibraryTypeId' property.
    */   
    public void setLibraryTypeId(int libraryTypeId)
    {
        Integer _oldLibraryTypeId = this.libraryTypeId;
        this.libraryTypeId = libraryTypeId;
        firePropertyChange(Fields.LIBRARY_TYPE_ID, _oldLibraryTypeId, this.libraryTypeId); 
    }

   /**
    *Gets the value of the 'Drives' property.
    */ 
    public List<EZTapeRotateStandaloneDrive> getDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrives();
        }
        else{
            return drives;
        }
    }

   /**
    *Gets the value of the 'Drives' property.
    */      
    public List<EZTapeRotateStandaloneDrive> getDrives()
    {
        if(drives == null)
        {
            drives = new ArrayList<EZTapeRotateStandaloneDrive>();
        }
        return drives;
    }

   /**
    *Sets the value of the 'Drives' property.
    */   
    public void setDrives(List<EZTapeRotateStandaloneDrive> drives)
    {
        List<EZTapeRotateStandaloneDrive> _oldDrives = this.drives;
        this.drives = drives;
        firePropertyChange(Fields.DRIVES, _oldDrives, this.drives); 
    }

   /**
    *Gets the value of the 'RegularLibraries' property.
    */ 
    public List<EZTapeRotateRegularLibrary> getRegularLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegularLibraries();
        }
        else{
            return regularLibraries;
        }
    }

   /**
    *Gets the value of the 'RegularLibraries' property.
    */      
    public List<EZTapeRotateRegularLibrary> getRegularLibraries()
    {
        if(regularLibraries == null)
        {
            regularLibraries = new ArrayList<EZTapeRotateRegularLibrary>();
        }
        return regularLibraries;
    }

   /**
    *Sets the value of the 'RegularLibraries' property.
    */   
    public void setRegularLibraries(List<EZTapeRotateRegularLibrary> regularLibraries)
    {
        List<EZTapeRotateRegularLibrary> _oldRegularLibraries = this.regularLibraries;
        this.regularLibraries = regularLibraries;
        firePropertyChange(Fields.REGULAR_LIBRARIES, _oldRegularLibraries, this.regularLibraries); 
    }

   /**
    *Gets the value of the 'MagneticLibraries' property.
    */ 
    public List<EZTapeRotateMagneticLibrary> getMagneticLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getMagneticLibraries();
        }
        else{
            return magneticLibraries;
        }
    }

   /**
    *Gets the value of the 'MagneticLibraries' property.
    */      
    public List<EZTapeRotateMagneticLibrary> getMagneticLibraries()
    {
        if(magneticLibraries == null)
        {
            magneticLibraries = new ArrayList<EZTapeRotateMagneticLibrary>();
        }
        return magneticLibraries;
    }

   /**
    *Sets the value of the 'MagneticLibraries' property.
    */   
    public void setMagneticLibraries(List<EZTapeRotateMagneticLibrary> magneticLibraries)
    {
        List<EZTapeRotateMagneticLibrary> _oldMagneticLibraries = this.magneticLibraries;
        this.magneticLibraries = magneticLibraries;
        firePropertyChange(Fields.MAGNETIC_LIBRARIES, _oldMagneticLibraries, this.magneticLibraries); 
    }

   /**
    *Gets the names of the fields declared in the EZTAPEROTATEGETSTANDALONEDRIVESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.LIBRARY_ATTRIBUTE);
        allFields.add(Fields.LIBRARY_TYPE_ID);
        allFields.add(Fields.DRIVES);
        allFields.add(Fields.REGULAR_LIBRARIES);
        allFields.add(Fields.MAGNETIC_LIBRARIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPEROTATEGETSTANDALONEDRIVESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.LibraryAttribute);
        fDefList.add(FieldDefs.LibraryTypeId);
        fDefList.add(FieldDefs.Drives);
        fDefList.add(FieldDefs.RegularLibraries);
        fDefList.add(FieldDefs.MagneticLibraries);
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
                if (id == 1873961)
                    return FieldDefs.Drives;
                if (id == 13992541)
                    return FieldDefs.RegularLibraries;
                if (id == 14665761)
                    return FieldDefs.LibraryAttribute;
            case 2:
                if (id == 7465782)
                    return FieldDefs.LibraryId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10422928)
                    return FieldDefs.LibraryTypeId;
            case 9:
                if (id == 7691509)
                    return FieldDefs.MagneticLibraries;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9125410;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1873961)
                        return this.drives;
                if (id == 13992541)
                        return this.regularLibraries;
                if (id == 14665761)
                        return this.libraryAttribute;
            case 2:
                if (id == 7465782)
                        return this.libraryId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10422928)
                        return this.libraryTypeId;
            case 9:
                if (id == 7691509)
                        return this.magneticLibraries;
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
                if (id == 1873961)
                {
                    this.drives = (List)value;
                    return;
                }
                if (id == 13992541)
                {
                    this.regularLibraries = (List)value;
                    return;
                }
                if (id == 14665761)
                {
                    this.libraryAttribute = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10422928)
                {
                    this.libraryTypeId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 7691509)
                {
                    this.magneticLibraries = (List)value;
                    return;
                }
        }
    }
}
