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
* <p>Description: EZGetTapeLibrariesResp Java Class definition</p>
*/

@Id(182182)
@TagId(96)
public class EZGetTapeLibrariesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARIES = "libraries";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Libraries = new BinaryFieldDef(Fields.LIBRARIES, "", "", 1619749188, "EZTapeLibrary", 0, 0, 0, true, false, false, true, 0, 7451289, false, false);
    }

    protected List<EZTapeLibrary>  libraries = null;

    public EZGetTapeLibrariesResp()
    {
    }

   /**
    *Gets the value of the 'Libraries' property.
    */ 
    public List<EZTapeLibrary> getLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraries();
        }
        else{
            return libraries;
        }
    }

   /**
    *Gets the value of the 'Libraries' property.
    */      
    public List<EZTapeLibrary> getLibraries()
    {
        if(libraries == null)
        {
            libraries = new ArrayList<EZTapeLibrary>();
        }
        return libraries;
    }

   /**
    *Sets the value of the 'Libraries' property.
    */   
    public void setLibraries(List<EZTapeLibrary> libraries)
    {
        List<EZTapeLibrary> _oldLibraries = this.libraries;
        this.libraries = libraries;
        firePropertyChange(Fields.LIBRARIES, _oldLibraries, this.libraries); 
    }

   /**
    *Gets the names of the fields declared in the EZGETTAPELIBRARIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZGETTAPELIBRARIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Libraries);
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
                if (id == 7451289)
                    return FieldDefs.Libraries;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 182182;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7451289)
                        return this.libraries;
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
                if (id == 7451289)
                {
                    this.libraries = (List)value;
                    return;
                }
        }
    }
}
