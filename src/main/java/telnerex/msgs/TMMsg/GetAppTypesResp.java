package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAppTypesResp Java Class definition</p>
*/

@Id(7735582)
@TagId(12)
public class GetAppTypesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPES = "appTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppTypes = new BinaryFieldDef(Fields.APP_TYPES, "", "", 204989030, "IdName", 0, 0, 0, true, false, false, true, 0, 203480, false, false);
    }

    protected List<IdName>  appTypes = null;

    public GetAppTypesResp()
    {
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */ 
    public List<IdName> getAppTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypes();
        }
        else{
            return appTypes;
        }
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */      
    public List<IdName> getAppTypes()
    {
        if(appTypes == null)
        {
            appTypes = new ArrayList<IdName>();
        }
        return appTypes;
    }

   /**
    *Sets the value of the 'AppTypes' property.
    */   
    public void setAppTypes(List<IdName> appTypes)
    {
        List<IdName> _oldAppTypes = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange(Fields.APP_TYPES, _oldAppTypes, this.appTypes); 
    }

   /**
    *Gets the names of the fields declared in the GETAPPTYPESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAPPTYPESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppTypes);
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
                if (id == 203480)
                    return FieldDefs.AppTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7735582;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 203480)
                        return this.appTypes;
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
                if (id == 203480)
                {
                    this.appTypes = (List<IdName>)value;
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
