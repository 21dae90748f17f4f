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
* <p>Description: GResultItemMetaData Java Class definition</p>
*/

@Id(1948902)
@TagId(97)
public class GResultItemMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_PATH = "destinationPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationPath = new BinaryFieldDef(Fields.DESTINATION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15689043, false, false);
    }

    protected String  destinationPath = null;

    public GResultItemMetaData()
    {
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */ 
    public String getDestinationPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationPath();
        }
        else{
            return destinationPath;
        }
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */      
    public String getDestinationPath()
    {
        if(destinationPath == null)
        {
            destinationPath = "";
        }
        return destinationPath;
    }

   /**
    *Sets the value of the 'DestinationPath' property.
    */   
    public void setDestinationPath(String destinationPath)
    {
        String _oldDestinationPath = this.destinationPath;
        this.destinationPath = destinationPath;
        firePropertyChange(Fields.DESTINATION_PATH, _oldDestinationPath, this.destinationPath); 
    }

   /**
    *Gets the names of the fields declared in the GRESULTITEMMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRESULTITEMMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationPath);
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
                if (id == 15689043)
                    return FieldDefs.DestinationPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1948902;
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
            case 3:
                if (id == 15689043)
                        return this.destinationPath;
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
                if (id == 15689043)
                {
                    this.destinationPath = (String)value;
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
