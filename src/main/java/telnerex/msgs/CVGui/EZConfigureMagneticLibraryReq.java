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
* <p>Description: EZConfigureMagneticLibraryReq Java Class definition</p>
*/

@Id(3196568)
@TagId(96)
public class EZConfigureMagneticLibraryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
        String IS_CONFIG_REQUIRED = "isConfigRequired";
        String IS_CDR = "isCDR";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 1626227874, "EZMagneticLibrary", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef IsConfigRequired = new BinaryFieldDef(Fields.IS_CONFIG_REQUIRED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13121739, false, false);
        BinaryFieldDef IsCDR = new BinaryFieldDef(Fields.IS_CDR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16576167, false, false);
    }

    protected EZMagneticLibrary  library = null;
    protected Integer  isConfigRequired = null;
    protected Integer  isCDR = null;

    public EZConfigureMagneticLibraryReq()
    {
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public EZMagneticLibrary getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public EZMagneticLibrary getLibrary()
    {
        if(library == null)
        {
            library = new EZMagneticLibrary();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(EZMagneticLibrary library)
    {
        EZMagneticLibrary _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */ 
    public Integer getIsConfigRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigRequired();
        }
        else{
            return isConfigRequired;
        }
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */      
    public int getIsConfigRequired()
    {
        if(isConfigRequired == null)
        {
            isConfigRequired = 0;
        }
        return isConfigRequired;
    }

   /**
    *Sets the value of the 'IsConfigRequired' property.
    */   
    public void setIsConfigRequired(int isConfigRequired)
    {
        Integer _oldIsConfigRequired = this.isConfigRequired;
        this.isConfigRequired = isConfigRequired;
        firePropertyChange(Fields.IS_CONFIG_REQUIRED, _oldIsConfigRequired, this.isConfigRequired); 
    }

   /**
    *Gets the value of the 'IsCDR' property.
    */ 
    public Integer getIsCDR(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCDR();
        }
        else{
            return isCDR;
        }
    }

   /**
    *Gets the value of the 'IsCDR' property.
    */      
    public int getIsCDR()
    {
        if(isCDR == null)
        {
            isCDR = 0;
        }
        return isCDR;
    }

   /**
    *Sets the value of the 'IsCDR' property.
    */   
    public void setIsCDR(int isCDR)
    {
        Integer _oldIsCDR = this.isCDR;
        this.isCDR = isCDR;
        firePropertyChange(Fields.IS_CDR, _oldIsCDR, this.isCDR); 
    }

   /**
    *Gets the names of the fields declared in the EZCONFIGUREMAGNETICLIBRARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.IS_CONFIG_REQUIRED);
        allFields.add(Fields.IS_CDR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZCONFIGUREMAGNETICLIBRARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.IsConfigRequired);
        fDefList.add(FieldDefs.IsCDR);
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
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16576167)
                    return FieldDefs.IsCDR;
            case 9:
                if (id == 13121739)
                    return FieldDefs.IsConfigRequired;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3196568;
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
            case 5:
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16576167)
                        return this.isCDR;
            case 9:
                if (id == 13121739)
                        return this.isConfigRequired;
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
            case 5:
                if (id == 15213755)
                {
                    this.library = (EZMagneticLibrary)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16576167)
                {
                    this.isCDR = (Integer)value;
                    return;
                }
            case 9:
                if (id == 13121739)
                {
                    this.isConfigRequired = (Integer)value;
                    return;
                }
        }
    }
}
