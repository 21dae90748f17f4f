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
* <p>Description: AdvanceKeyInfo Java Class definition</p>
*/

@Id(8238315)
@TagId(30)
public class AdvanceKeyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PACKAGES = "packages";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Packages = new BinaryFieldDef(Fields.PACKAGES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 12670189, false, false);
    }

    protected List<Integer>  packages = null;

    public AdvanceKeyInfo()
    {
    }

   /**
    *Gets the value of the 'Packages' property.
    */ 
    public List<Integer> getPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackages();
        }
        else{
            return packages;
        }
    }

   /**
    *Gets the value of the 'Packages' property.
    */      
    public List<Integer> getPackages()
    {
        if(packages == null)
        {
            packages = new ArrayList<Integer>();
        }
        return packages;
    }

   /**
    *Sets the value of the 'Packages' property.
    */   
    public void setPackages(List<Integer> packages)
    {
        List<Integer> _oldPackages = this.packages;
        this.packages = packages;
        firePropertyChange(Fields.PACKAGES, _oldPackages, this.packages); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEKEYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PACKAGES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEKEYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Packages);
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
            case 9:
                if (id == 12670189)
                    return FieldDefs.Packages;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8238315;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12670189)
                        return this.packages;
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
            case 9:
                if (id == 12670189)
                {
                    this.packages = (List)value;
                    return;
                }
        }
    }
}
