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
* <p>Description: SqlMetaData Java Class definition</p>
*/

@Id(6884125)
@TagId(121)
public class SqlMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String META_DATA = "metaData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MetaData = new BinaryFieldDef(Fields.META_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2027343, false, false);
    }

    protected String  metaData = null;

    public SqlMetaData()
    {
    }

   /**
    *Gets the value of the 'MetaData' property.
    */ 
    public String getMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMetaData();
        }
        else{
            return metaData;
        }
    }

   /**
    *Gets the value of the 'MetaData' property.
    */      
    public String getMetaData()
    {
        if(metaData == null)
        {
            metaData = "";
        }
        return metaData;
    }

   /**
    *Sets the value of the 'MetaData' property.
    */   
    public void setMetaData(String metaData)
    {
        String _oldMetaData = this.metaData;
        this.metaData = metaData;
        firePropertyChange(Fields.META_DATA, _oldMetaData, this.metaData); 
    }

   /**
    *Gets the names of the fields declared in the SQLMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.META_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MetaData);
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
            case 3:
                if (id == 2027343)
                    return FieldDefs.MetaData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6884125;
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
            case 3:
                if (id == 2027343)
                        return this.metaData;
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
            case 3:
                if (id == 2027343)
                {
                    this.metaData = (String)value;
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
