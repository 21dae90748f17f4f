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
* <p>Description: GetSamlTokenRequest Java Class definition</p>
*/

@Id(5922489)
@TagId(30)
public class GetSamlTokenRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FEATURE = "feature";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Feature = new BinaryFieldDef(Fields.FEATURE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10648310, false, false);
    }

    protected Integer  feature = null;

    public GetSamlTokenRequest()
    {
    }

   /**
    *Gets the value of the 'Feature' property.
    */ 
    public Integer getFeature(boolean checkNull)
    {
        if(checkNull)
        {
            return getFeature();
        }
        else{
            return feature;
        }
    }

   /**
    *Gets the value of the 'Feature' property.
    */      
    public int getFeature()
    {
        if(feature == null)
        {
            feature = 0;
        }
        return feature;
    }

   /**
    *Sets the value of the 'Feature' property.
    */   
    public void setFeature(int feature)
    {
        Integer _oldFeature = this.feature;
        this.feature = feature;
        firePropertyChange(Fields.FEATURE, _oldFeature, this.feature); 
    }

   /**
    *Gets the names of the fields declared in the GETSAMLTOKENREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FEATURE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSAMLTOKENREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Feature);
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
                if (id == 10648310)
                    return FieldDefs.Feature;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5922489;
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
            case 0:
                if (id == 10648310)
                        return this.feature;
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
                if (id == 10648310)
                {
                    this.feature = (Integer)value;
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
