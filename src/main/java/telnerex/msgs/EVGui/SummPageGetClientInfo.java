package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SummPageGetClientInfo Java Class definition</p>
*/

@Id(15404350)
@TagId(50)
public class SummPageGetClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTALL_DATE = "installDate";
        String INSTALL_DIR = "installDir";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstallDate = new BinaryFieldDef(Fields.INSTALL_DATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12338153, false, false);
        BinaryFieldDef InstallDir = new BinaryFieldDef(Fields.INSTALL_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11222258, false, false);
    }

    protected String  installDate = null;
    protected String  installDir = null;

    public SummPageGetClientInfo()
    {
    }

   /**
    *Gets the value of the 'InstallDate' property.
    */ 
    public String getInstallDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDate();
        }
        else{
            return installDate;
        }
    }

   /**
    *Gets the value of the 'InstallDate' property.
    */      
    public String getInstallDate()
    {
        if(installDate == null)
        {
            installDate = "";
        }
        return installDate;
    }

   /**
    *Sets the value of the 'InstallDate' property.
    */   
    public void setInstallDate(String installDate)
    {
        String _oldInstallDate = this.installDate;
        this.installDate = installDate;
        firePropertyChange(Fields.INSTALL_DATE, _oldInstallDate, this.installDate); 
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */ 
    public String getInstallDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDir();
        }
        else{
            return installDir;
        }
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */      
    public String getInstallDir()
    {
        if(installDir == null)
        {
            installDir = "";
        }
        return installDir;
    }

   /**
    *Sets the value of the 'InstallDir' property.
    */   
    public void setInstallDir(String installDir)
    {
        String _oldInstallDir = this.installDir;
        this.installDir = installDir;
        firePropertyChange(Fields.INSTALL_DIR, _oldInstallDir, this.installDir); 
    }

   /**
    *Gets the names of the fields declared in the SUMMPAGEGETCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTALL_DATE);
        allFields.add(Fields.INSTALL_DIR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUMMPAGEGETCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstallDate);
        fDefList.add(FieldDefs.InstallDir);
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
                if (id == 12338153)
                    return FieldDefs.InstallDate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11222258)
                    return FieldDefs.InstallDir;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15404350;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12338153)
                        return this.installDate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11222258)
                        return this.installDir;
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
                if (id == 12338153)
                {
                    this.installDate = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11222258)
                {
                    this.installDir = (String)value;
                    return;
                }
        }
    }
}
