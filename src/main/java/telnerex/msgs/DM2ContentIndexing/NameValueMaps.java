package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NameValueMaps Java Class definition</p>
*/

@Id(6319421)
@TagId(97)
public class NameValueMaps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME_VALUES = "nameValues";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NameValues = new BinaryFieldDef(Fields.NAME_VALUES, "", "", 1641665014, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 8171405, false, false);
    }

    protected List<NameValueMap>  nameValues = null;

    public NameValueMaps()
    {
    }

   /**
    *Gets the value of the 'NameValues' property.
    */ 
    public List<NameValueMap> getNameValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getNameValues();
        }
        else{
            return nameValues;
        }
    }

   /**
    *Gets the value of the 'NameValues' property.
    */      
    public List<NameValueMap> getNameValues()
    {
        if(nameValues == null)
        {
            nameValues = new ArrayList<NameValueMap>();
        }
        return nameValues;
    }

   /**
    *Sets the value of the 'NameValues' property.
    */   
    public void setNameValues(List<NameValueMap> nameValues)
    {
        List<NameValueMap> _oldNameValues = this.nameValues;
        this.nameValues = nameValues;
        firePropertyChange(Fields.NAME_VALUES, _oldNameValues, this.nameValues); 
    }

   /**
    *Gets the names of the fields declared in the NAMEVALUEMAPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME_VALUES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NAMEVALUEMAPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NameValues);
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
                if (id == 8171405)
                    return FieldDefs.NameValues;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6319421;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 8171405)
                        return this.nameValues;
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
            case 5:
                if (id == 8171405)
                {
                    this.nameValues = (List)value;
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
