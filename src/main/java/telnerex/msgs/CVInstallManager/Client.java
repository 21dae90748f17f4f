package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Client Java Class definition</p>
*/

@Id(7856107)
@TagId(98)
public class Client extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_DATA_LOC = "appDataLoc";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppDataLoc = new BinaryFieldDef(Fields.APP_DATA_LOC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8767957, false, false);
    }

    protected String  appDataLoc = null;

    public Client()
    {
    }

   /**
    *Gets the value of the 'AppDataLoc' property.
    */ 
    public String getAppDataLoc(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppDataLoc();
        }
        else{
            return appDataLoc;
        }
    }

   /**
    *Gets the value of the 'AppDataLoc' property.
    */      
    public String getAppDataLoc()
    {
        if(appDataLoc == null)
        {
            appDataLoc = "";
        }
        return appDataLoc;
    }

   /**
    *Sets the value of the 'AppDataLoc' property.
    */   
    public void setAppDataLoc(String appDataLoc)
    {
        String _oldAppDataLoc = this.appDataLoc;
        this.appDataLoc = appDataLoc;
        firePropertyChange(Fields.APP_DATA_LOC, _oldAppDataLoc, this.appDataLoc); 
    }

   /**
    *Gets the names of the fields declared in the CLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_DATA_LOC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppDataLoc);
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
                if (id == 8767957)
                    return FieldDefs.AppDataLoc;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7856107;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 8767957)
                        return this.appDataLoc;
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
            case 7:
                if (id == 8767957)
                {
                    this.appDataLoc = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
