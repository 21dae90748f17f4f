package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IsDcReq Java Class definition</p>
*/

@Id(13677685)
@TagId(17)
public class IsDcReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SERVICE_RUNNING = "isServiceRunning";
        String ROOT_PASSWORD = "rootPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsServiceRunning = new BinaryFieldDef(Fields.IS_SERVICE_RUNNING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10053908, false, false);
        BinaryFieldDef RootPassword = new BinaryFieldDef(Fields.ROOT_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8625565, false, false);
    }

    protected Integer  isServiceRunning = null;
    protected String  rootPassword = null;

    public IsDcReq()
    {
    }

   /**
    *Gets the value of the 'IsServiceRunning' property.
    */ 
    public Integer getIsServiceRunning(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsServiceRunning();
        }
        else{
            return isServiceRunning;
        }
    }

   /**
    *Gets the value of the 'IsServiceRunning' property.
    */      
    public int getIsServiceRunning()
    {
        if(isServiceRunning == null)
        {
            isServiceRunning = 0;
        }
        return isServiceRunning;
    }

   /**
    *Sets the value of the 'IsServiceRunning' property.
    */   
    public void setIsServiceRunning(int isServiceRunning)
    {
        Integer _oldIsServiceRunning = this.isServiceRunning;
        this.isServiceRunning = isServiceRunning;
        firePropertyChange(Fields.IS_SERVICE_RUNNING, _oldIsServiceRunning, this.isServiceRunning); 
    }

   /**
    *Gets the value of the 'RootPassword' property.
    */ 
    public String getRootPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getRootPassword();
        }
        else{
            return rootPassword;
        }
    }

   /**
    *Gets the value of the 'RootPassword' property.
    */      
    public String getRootPassword()
    {
        if(rootPassword == null)
        {
            rootPassword = "";
        }
        return rootPassword;
    }

   /**
    *Sets the value of the 'RootPassword' property.
    */   
    public void setRootPassword(String rootPassword)
    {
        String _oldRootPassword = this.rootPassword;
        this.rootPassword = rootPassword;
        firePropertyChange(Fields.ROOT_PASSWORD, _oldRootPassword, this.rootPassword); 
    }

   /**
    *Gets the names of the fields declared in the ISDCREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SERVICE_RUNNING);
        allFields.add(Fields.ROOT_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISDCREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsServiceRunning);
        fDefList.add(FieldDefs.RootPassword);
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
                if (id == 8625565)
                    return FieldDefs.RootPassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10053908)
                    return FieldDefs.IsServiceRunning;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13677685;
    }

    public int getTagIdValue() 
    {
        return 17;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 8625565)
                        return this.rootPassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10053908)
                        return this.isServiceRunning;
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
                if (id == 8625565)
                {
                    this.rootPassword = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10053908)
                {
                    this.isServiceRunning = (Integer)value;
                    return;
                }
        }
    }
}
