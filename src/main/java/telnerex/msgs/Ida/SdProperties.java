package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SdProperties Java Class definition</p>
*/

@Id(9296516)
@TagId(22)
public class SdProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SA_CLIENT_STREAMS = "saClientStreams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaClientStreams = new BinaryFieldDef(Fields.SA_CLIENT_STREAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1755898, false, false);
    }

    protected List<String>  saClientStreams = null;

    public SdProperties()
    {
    }

   /**
    *Gets the value of the 'SaClientStreams' property.
    */ 
    public List<String> getSaClientStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaClientStreams();
        }
        else{
            return saClientStreams;
        }
    }

   /**
    *Gets the value of the 'SaClientStreams' property.
    */      
    public List<String> getSaClientStreams()
    {
        if(saClientStreams == null)
        {
            saClientStreams = new ArrayList<String>();
        }
        return saClientStreams;
    }

   /**
    *Sets the value of the 'SaClientStreams' property.
    */   
    public void setSaClientStreams(List<String> saClientStreams)
    {
List<String> _oldSaClientStreams = this.saClientStreams;
        this.saClientStreams = saClientStreams;
        firePropertyChange(Fields.SA_CLIENT_STREAMS, _oldSaClientStreams, this.saClientStreams); 
    }

   /**
    *Gets the names of the fields declared in the SDPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SA_CLIENT_STREAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SDPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaClientStreams);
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
                if (id == 1755898)
                    return FieldDefs.SaClientStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9296516;
    }

    public int getTagIdValue() 
    {
        return 22;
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
                if (id == 1755898)
                        return this.saClientStreams;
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
                if (id == 1755898)
                {
                    this.saClientStreams = (List)value;
                    return;
                }
        }
    }
}
