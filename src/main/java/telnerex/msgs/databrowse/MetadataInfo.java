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
* <p>Description: MetadataInfo Java Class definition</p>
*/

@Id(8157341)
@TagId(121)
public class MetadataInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MDLAST_MODIFIED_DATE = "mdlastModifiedDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MdlastModifiedDate = new BinaryFieldDef(Fields.MDLAST_MODIFIED_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10522468, false, false);
    }

    protected Integer  mdlastModifiedDate = null;

    public MetadataInfo()
    {
    }

   /**
    *Gets the value of the 'MdlastModifiedDate' property.
    */ 
    public Integer getMdlastModifiedDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdlastModifiedDate();
        }
        else{
            return mdlastModifiedDate;
        }
    }

   /**
    *Gets the value of the 'MdlastModifiedDate' property.
    */      
    public int getMdlastModifiedDate()
    {
        if(mdlastModifiedDate == null)
        {
            mdlastModifiedDate = 0;
        }
        return mdlastModifiedDate;
    }

   /**
    *Sets the value of the 'MdlastModifiedDate' property.
    */   
    public void setMdlastModifiedDate(int mdlastModifiedDate)
    {
        Integer _oldMdlastModifiedDate = this.mdlastModifiedDate;
        this.mdlastModifiedDate = mdlastModifiedDate;
        firePropertyChange(Fields.MDLAST_MODIFIED_DATE, _oldMdlastModifiedDate, this.mdlastModifiedDate); 
    }

   /**
    *Gets the names of the fields declared in the METADATAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MDLAST_MODIFIED_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the METADATAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MdlastModifiedDate);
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
                if (id == 10522468)
                    return FieldDefs.MdlastModifiedDate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8157341;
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
            case 8:
                if (id == 10522468)
                        return this.mdlastModifiedDate;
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
                if (id == 10522468)
                {
                    this.mdlastModifiedDate = (Integer)value;
                    return;
                }
        }
    }
}
