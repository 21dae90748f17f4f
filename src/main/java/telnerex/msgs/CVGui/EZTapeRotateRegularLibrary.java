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
* <p>Description: EZTapeRotateRegularLibrary Java Class definition</p>
*/

@Id(10151377)
@TagId(96)
public class EZTapeRotateRegularLibrary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESCRIPTION = "description";
        String LIBRARY_NAME = "libraryName";
        String NUM_SPARES = "numSpares";
        String LOW_WATER_MARK = "lowWaterMark";
        String NUM_TAPES = "numTapes";
        String NUM_TOTAL_DRIVES = "numTotalDrives";
        String NUM_TOTAL_SLOTS = "numTotalSlots";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef NumSpares = new BinaryFieldDef(Fields.NUM_SPARES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5424034, false, false);
        BinaryFieldDef LowWaterMark = new BinaryFieldDef(Fields.LOW_WATER_MARK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15325072, false, false);
        BinaryFieldDef NumTapes = new BinaryFieldDef(Fields.NUM_TAPES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13113259, false, false);
        BinaryFieldDef NumTotalDrives = new BinaryFieldDef(Fields.NUM_TOTAL_DRIVES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11241767, false, false);
        BinaryFieldDef NumTotalSlots = new BinaryFieldDef(Fields.NUM_TOTAL_SLOTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16207223, false, false);
    }

    protected String  description = null;
    protected String  libraryName = null;
    protected Integer  numSpares = null;
    protected Integer  lowWaterMark = null;
    protected Integer  numTapes = null;
    protected Integer  numTotalDrives = null;
    protected Integer  numTotalSlots = null;

    public EZTapeRotateRegularLibrary()
    {
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'NumSpares' property.
    */ 
    public Integer getNumSpares(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumSpares();
        }
        else{
            return numSpares;
        }
    }

   /**
    *Gets the value of the 'NumSpares' property.
    */      
    public int getNumSpares()
    {
        if(numSpares == null)
        {
            numSpares = 0;
        }
        return numSpares;
    }

   /**
    *Sets the value of the 'NumSpares' property.
    */   
    public void setNumSpares(int numSpares)
    {
        Integer _oldNumSpares = this.numSpares;
        this.numSpares = numSpares;
        firePropertyChange(Fields.NUM_SPARES, _oldNumSpares, this.numSpares); 
    }

   /**
    *Gets the value of the 'LowWaterMark' property.
    */ 
    public Integer getLowWaterMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getLowWaterMark();
        }
        else{
            return lowWaterMark;
        }
    }

   /**
    *Gets the value of the 'LowWaterMark' property.
    */      
    public int getLowWaterMark()
    {
        if(lowWaterMark == null)
        {
            lowWaterMark = 0;
        }
        return lowWaterMark;
    }

   /**
    *Sets the value of the 'LowWaterMark' property.
    */   
    public void setLowWaterMark(int lowWaterMark)
    {
        Integer _oldLowWaterMark = this.lowWaterMark;
        this.lowWaterMark = lowWaterMark;
        firePropertyChange(Fields.LOW_WATER_MARK, _oldLowWaterMark, this.lowWaterMark); 
    }

   /**
    *Gets the value of the 'NumTapes' property.
    */ 
    public Integer getNumTapes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumTapes();
        }
        else{
            return numTapes;
        }
    }

   /**
    *Gets the value of the 'NumTapes' property.
    */      
    public int getNumTapes()
    {
        if(numTapes == null)
        {
            numTapes = 0;
        }
        return numTapes;
    }

   /**
    *Sets the value of the 'NumTapes' property.
    */   
    public void setNumTapes(int numTapes)
    {
        Integer _oldNumTapes = this.numTapes;
        this.numTapes = numTapes;
        firePropertyChange(Fields.NUM_TAPES, _oldNumTapes, this.numTapes); 
    }

   /**
    *Gets the value of the 'NumTotalDrives' property.
    */ 
    public Integer getNumTotalDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumTotalDrives();
        }
        else{
            return numTotalDrives;
        }
    }

   /**
    *Gets the value of the 'NumTotalDrives' property.
    */      
    public int getNumTotalDrives()
    {
        if(numTotalDrives == null)
        {
            numTotalDrives = 0;
        }
        return numTotalDrives;
    }

   /**
    *Sets the value of the 'NumTotalDrives' property.
    */   
    public void setNumTotalDrives(int numTotalDrives)
    {
        Integer _oldNumTotalDrives = this.numTotalDrives;
        this.numTotalDrives = numTotalDrives;
        firePropertyChange(Fields.NUM_TOTAL_DRIVES, _oldNumTotalDrives, this.numTotalDrives); 
    }

   /**
    *Gets the value of the 'NumTotalSlots' property.
    */ 
    public Integer getNumTotalSlots(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumTotalSlots();
        }
        else{
            return numTotalSlots;
        }
    }

   /**
    *Gets the value of the 'NumTotalSlots' property.
    */      
    public int getNumTotalSlots()
    {
        if(numTotalSlots == null)
        {
            numTotalSlots = 0;
        }
        return numTotalSlots;
    }

   /**
    *Sets the value of the 'NumTotalSlots' property.
    */   
    public void setNumTotalSlots(int numTotalSlots)
    {
        Integer _oldNumTotalSlots = this.numTotalSlots;
        this.numTotalSlots = numTotalSlots;
        firePropertyChange(Fields.NUM_TOTAL_SLOTS, _oldNumTotalSlots, this.numTotalSlots); 
    }

   /**
    *Gets the names of the fields declared in the EZTAPEROTATEREGULARLIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.NUM_SPARES);
        allFields.add(Fields.LOW_WATER_MARK);
        allFields.add(Fields.NUM_TAPES);
        allFields.add(Fields.NUM_TOTAL_DRIVES);
        allFields.add(Fields.NUM_TOTAL_SLOTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPEROTATEREGULARLIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.NumSpares);
        fDefList.add(FieldDefs.LowWaterMark);
        fDefList.add(FieldDefs.NumTapes);
        fDefList.add(FieldDefs.NumTotalDrives);
        fDefList.add(FieldDefs.NumTotalSlots);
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
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 15325072)
                    return FieldDefs.LowWaterMark;
            case 3:
                if (id == 16207223)
                    return FieldDefs.NumTotalSlots;
            case 4:
                if (id == 5424034)
                    return FieldDefs.NumSpares;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 11241767)
                    return FieldDefs.NumTotalDrives;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13113259)
                    return FieldDefs.NumTapes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10151377;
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
            case 2:
                if (id == 10894822)
                        return this.libraryName;
                if (id == 15325072)
                        return this.lowWaterMark;
            case 3:
                if (id == 16207223)
                        return this.numTotalSlots;
            case 4:
                if (id == 5424034)
                        return this.numSpares;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 11241767)
                        return this.numTotalDrives;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13113259)
                        return this.numTapes;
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
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
                if (id == 15325072)
                {
                    this.lowWaterMark = (Integer)value;
                    return;
                }
            case 3:
                if (id == 16207223)
                {
                    this.numTotalSlots = (Integer)value;
                    return;
                }
            case 4:
                if (id == 5424034)
                {
                    this.numSpares = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 11241767)
                {
                    this.numTotalDrives = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13113259)
                {
                    this.numTapes = (Integer)value;
                    return;
                }
        }
    }
}
