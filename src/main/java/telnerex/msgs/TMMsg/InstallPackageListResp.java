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
* <p>Description: InstallPackageListResp Java Class definition</p>
*/

@Id(387321)
@TagId(12)
public class InstallPackageListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTALL_PACKAGE_INFO = "installPackageInfo";
        String EXCLUDE_PACKAGES = "excludePackages";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstallPackageInfo = new BinaryFieldDef(Fields.INSTALL_PACKAGE_INFO, "", "", 207468953, "InstallPackageInfo", 0, 0, 0, true, false, false, true, 0, 10091897, false, false);
        BinaryFieldDef ExcludePackages = new BinaryFieldDef(Fields.EXCLUDE_PACKAGES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16129255, false, false);
    }

    protected List<InstallPackageInfo>  installPackageInfo = null;
    protected List<String>  excludePackages = null;

    public InstallPackageListResp()
    {
    }

   /**
    *Gets the value of the 'InstallPackageInfo' property.
    */ 
    public List<InstallPackageInfo> getInstallPackageInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallPackageInfo();
        }
        else{
            return installPackageInfo;
        }
    }

   /**
    *Gets the value of the 'InstallPackageInfo' property.
    */      
    public List<InstallPackageInfo> getInstallPackageInfo()
    {
        if(installPackageInfo == null)
        {
            installPackageInfo = new ArrayList<InstallPackageInfo>();
        }
        return installPackageInfo;
    }

   /**
    *Sets the value of the 'InstallPackageInfo' property.
    */   
    public void setInstallPackageInfo(List<InstallPackageInfo> installPackageInfo)
    {
        List<InstallPackageInfo> _oldInstallPackageInfo = this.installPackageInfo;
        this.installPackageInfo = installPackageInfo;
        firePropertyChange(Fields.INSTALL_PACKAGE_INFO, _oldInstallPackageInfo, this.installPackageInfo); 
    }

   /**
    *Gets the value of the 'ExcludePackages' property.
    */ 
    public List<String> getExcludePackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePackages();
        }
        else{
            return excludePackages;
        }
    }

   /**
    *Gets the value of the 'ExcludePackages' property.
    */      
    public List<String> getExcludePackages()
    {
        if(excludePackages == null)
        {
            excludePackages = new ArrayList<String>();
        }
        return excludePackages;
    }

   /**
    *Sets the value of the 'ExcludePackages' property.
    */   
    public void setExcludePackages(List<String> excludePackages)
    {
        List<String> _oldExcludePackages = this.excludePackages;
        this.excludePackages = excludePackages;
        firePropertyChange(Fields.EXCLUDE_PACKAGES, _oldExcludePackages, this.excludePackages); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLPACKAGELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTALL_PACKAGE_INFO);
        allFields.add(Fields.EXCLUDE_PACKAGES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLPACKAGELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstallPackageInfo);
        fDefList.add(FieldDefs.ExcludePackages);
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
                if (id == 16129255)
                    return FieldDefs.ExcludePackages;
            case 7:
                if (id == 10091897)
                    return FieldDefs.InstallPackageInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 387321;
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
            case 5:
                if (id == 16129255)
                        return this.excludePackages;
            case 7:
                if (id == 10091897)
                        return this.installPackageInfo;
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
                if (id == 16129255)
                {
                    this.excludePackages = (List)value;
                    return;
                }
            case 7:
                if (id == 10091897)
                {
                    this.installPackageInfo = (List)value;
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
