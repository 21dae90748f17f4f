package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PackageEntity Java Class definition</p>
*/

@Id(12871593)
@TagId(18)
public class PackageEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PACKAGE_ID = "packageId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PackageId = new BinaryFieldDef(Fields.PACKAGE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6898689, false, false);
    }

    protected Integer  packageId = null;

    public PackageEntity()
    {
    }

   /**
    *Gets the value of the 'PackageId' property.
    */ 
    public Integer getPackageId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageId();
        }
        else{
            return packageId;
        }
    }

   /**
    *Gets the value of the 'PackageId' property.
    */      
    public int getPackageId()
    {
        if(packageId == null)
        {
            packageId = 0;
        }
        return packageId;
    }

   /**
    *Sets the value of the 'PackageId' property.
    */   
    public void setPackageId(int packageId)
    {
        Integer _oldPackageId = this.packageId;
        this.packageId = packageId;
        firePropertyChange(Fields.PACKAGE_ID, _oldPackageId, this.packageId); 
    }

   /**
    *Gets the names of the fields declared in the PACKAGEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PACKAGE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PACKAGEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PackageId);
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
                if (id == 6898689)
                    return FieldDefs.PackageId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12871593;
    }

    public int getTagIdValue() 
    {
        return 18;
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
                if (id == 6898689)
                        return this.packageId;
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
                if (id == 6898689)
                {
                    this.packageId = (Integer)value;
                    return;
                }
        }
    }
}
