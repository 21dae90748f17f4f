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
* <p>Description: PackageInfo Java Class definition</p>
*/

@Id(9576948)
@TagId(30)
public class PackageInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PACKAGE_NAME = "packageName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PackageName = new BinaryFieldDef(Fields.PACKAGE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2789361, false, false);
    }

    protected String  packageName = null;

    public PackageInfo()
    {
    }

   /**
    *Gets the value of the 'PackageName' property.
    */ 
    public String getPackageName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageName();
        }
        else{
            return packageName;
        }
    }

   /**
    *Gets the value of the 'PackageName' property.
    */      
    public String getPackageName()
    {
        if(packageName == null)
        {
            packageName = "";
        }
        return packageName;
    }

   /**
    *Sets the value of the 'PackageName' property.
    */   
    public void setPackageName(String packageName)
    {
        String _oldPackageName = this.packageName;
        this.packageName = packageName;
        firePropertyChange(Fields.PACKAGE_NAME, _oldPackageName, this.packageName); 
    }

   /**
    *Gets the names of the fields declared in the PACKAGEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PACKAGE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PACKAGEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PackageName);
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
            case 1:
                if (id == 2789361)
                    return FieldDefs.PackageName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9576948;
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
            case 1:
                if (id == 2789361)
                        return this.packageName;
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
            case 1:
                if (id == 2789361)
                {
                    this.packageName = (String)value;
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
