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
* <p>Description: InstallPackageInfo Java Class definition</p>
*/

@Id(6142361)
@TagId(12)
public class InstallPackageInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_PACKAGE_ALREADY_INSTALLED = "isPackageAlreadyInstalled";
        String PACKAGE_ID = "packageId";
        String DISPLAY_NAME = "displayName";
        String PACKAGE_NAME = "packageName";
        String INSTALL_COMMAND = "installCommand";
        String UN_INSTALL_COMMAND = "unInstallCommand";
        String POST_INSTALL_COMMAND = "postInstallCommand";
        String REQUIRED_PACKAGE_IDS = "requiredPackageIds";
        String MUTUALLY_EXCLUSIVE_PACKAGE_IDS = "mutuallyExclusivePackageIds";
        String PARENT_PATH = "parentPath";
        String SOFT_REQUIRED_PACKAGE_IDS = "softRequiredPackageIds";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsPackageAlreadyInstalled = new BinaryFieldDef(Fields.IS_PACKAGE_ALREADY_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5788126, false, false);
        BinaryFieldDef PackageId = new BinaryFieldDef(Fields.PACKAGE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6898689, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef PackageName = new BinaryFieldDef(Fields.PACKAGE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2789361, false, false);
        BinaryFieldDef InstallCommand = new BinaryFieldDef(Fields.INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4382000, false, false);
        BinaryFieldDef UnInstallCommand = new BinaryFieldDef(Fields.UN_INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8108073, false, false);
        BinaryFieldDef PostInstallCommand = new BinaryFieldDef(Fields.POST_INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16165360, false, false);
        BinaryFieldDef RequiredPackageIds = new BinaryFieldDef(Fields.REQUIRED_PACKAGE_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 15960465, false, false);
        BinaryFieldDef MutuallyExclusivePackageIds = new BinaryFieldDef(Fields.MUTUALLY_EXCLUSIVE_PACKAGE_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 9007983, false, false);
        BinaryFieldDef ParentPath = new BinaryFieldDef(Fields.PARENT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6847471, false, false);
        BinaryFieldDef SoftRequiredPackageIds = new BinaryFieldDef(Fields.SOFT_REQUIRED_PACKAGE_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 13386587, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected Boolean  isPackageAlreadyInstalled = null;
    protected Integer  packageId = null;
    protected String  displayName = null;
    protected String  packageName = null;
    protected String  installCommand = null;
    protected String  unInstallCommand = null;
    protected String  postInstallCommand = null;
    protected List<Integer>  requiredPackageIds = null;
    protected List<Integer>  mutuallyExclusivePackageIds = null;
    protected String  parentPath = null;
    protected List<Integer>  softRequiredPackageIds = null;
    protected String  description = null;

    public InstallPackageInfo()
    {
    }

   /**
    *Gets the value of the 'IsPackageAlreadyInstalled' property.
    */ 
    public Boolean getIsPackageAlreadyInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPackageAlreadyInstalled();
        }
        else{
            return isPackageAlreadyInstalled;
        }
    }

   /**
    *Gets the value of the 'IsPackageAlreadyInstalled' property.
    */      
    public boolean getIsPackageAlreadyInstalled()
    {
        if(isPackageAlreadyInstalled == null)
        {
            isPackageAlreadyInstalled = false;
        }
        return isPackageAlreadyInstalled;
    }

   /**
    *Sets the value of the 'IsPackageAlreadyInstalled' property.
    */   
    public void setIsPackageAlreadyInstalled(boolean isPackageAlreadyInstalled)
    {
        Boolean _oldIsPackageAlreadyInstalled = this.isPackageAlreadyInstalled;
        this.isPackageAlreadyInstalled = isPackageAlreadyInstalled;
        firePropertyChange(Fields.IS_PACKAGE_ALREADY_INSTALLED, _oldIsPackageAlreadyInstalled, this.isPackageAlreadyInstalled); 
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
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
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
    *Gets the value of the 'InstallCommand' property.
    */ 
    public String getInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallCommand();
        }
        else{
            return installCommand;
        }
    }

   /**
    *Gets the value of the 'InstallCommand' property.
    */      
    public String getInstallCommand()
    {
        if(installCommand == null)
        {
            installCommand = "";
        }
        return installCommand;
    }

   /**
    *Sets the value of the 'InstallCommand' property.
    */   
    public void setInstallCommand(String installCommand)
    {
        String _oldInstallCommand = this.installCommand;
        this.installCommand = installCommand;
        firePropertyChange(Fields.INSTALL_COMMAND, _oldInstallCommand, this.installCommand); 
    }

   /**
    *Gets the value of the 'UnInstallCommand' property.
    */ 
    public String getUnInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnInstallCommand();
        }
        else{
            return unInstallCommand;
        }
    }

   /**
    *Gets the value of the 'UnInstallCommand' property.
    */      
    public String getUnInstallCommand()
    {
        if(unInstallCommand == null)
        {
            unInstallCommand = "";
        }
        return unInstallCommand;
    }

   /**
    *Sets the value of the 'UnInstallCommand' property.
    */   
    public void setUnInstallCommand(String unInstallCommand)
    {
        String _oldUnInstallCommand = this.unInstallCommand;
        this.unInstallCommand = unInstallCommand;
        firePropertyChange(Fields.UN_INSTALL_COMMAND, _oldUnInstallCommand, this.unInstallCommand); 
    }

   /**
    *Gets the value of the 'PostInstallCommand' property.
    */ 
    public String getPostInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostInstallCommand();
        }
        else{
            return postInstallCommand;
        }
    }

   /**
    *Gets the value of the 'PostInstallCommand' property.
    */      
    public String getPostInstallCommand()
    {
        if(postInstallCommand == null)
        {
            postInstallCommand = "";
        }
        return postInstallCommand;
    }

   /**
    *Sets the value of the 'PostInstallCommand' property.
    */   
    public void setPostInstallCommand(String postInstallCommand)
    {
        String _oldPostInstallCommand = this.postInstallCommand;
        this.postInstallCommand = postInstallCommand;
        firePropertyChange(Fields.POST_INSTALL_COMMAND, _oldPostInstallCommand, this.postInstallCommand); 
    }

   /**
    *Gets the value of the 'RequiredPackageIds' property.
    */ 
    public List<Integer> getRequiredPackageIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequiredPackageIds();
        }
        else{
            return requiredPackageIds;
        }
    }

   /**
    *Gets the value of the 'RequiredPackageIds' property.
    */      
    public List<Integer> getRequiredPackageIds()
    {
        if(requiredPackageIds == null)
        {
            requiredPackageIds = new ArrayList<Integer>();
        }
        return requiredPackageIds;
    }

   /**
    *Sets the value of the 'RequiredPackageIds' property.
    */   
    public void setRequiredPackageIds(List<Integer> requiredPackageIds)
    {
        List<Integer> _oldRequiredPackageIds = this.requiredPackageIds;
        this.requiredPackageIds = requiredPackageIds;
        firePropertyChange(Fields.REQUIRED_PACKAGE_IDS, _oldRequiredPackageIds, this.requiredPackageIds); 
    }

   /**
    *Gets the value of the 'MutuallyExclusivePackageIds' property.
    */ 
    public List<Integer> getMutuallyExclusivePackageIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getMutuallyExclusivePackageIds();
        }
        else{
            return mutuallyExclusivePackageIds;
        }
    }

   /**
    *Gets the value of the 'MutuallyExclusivePackageIds' property.
    */      
    public List<Integer> getMutuallyExclusivePackageIds()
    {
        if(mutuallyExclusivePackageIds == null)
        {
            mutuallyExclusivePackageIds = new ArrayList<Integer>();
        }
        return mutuallyExclusivePackageIds;
    }

   /**
    *Sets the value of the 'MutuallyExclusivePackageIds' property.
    */   
    public void setMutuallyExclusivePackageIds(List<Integer> mutuallyExclusivePackageIds)
    {
        List<Integer> _oldMutuallyExclusivePackageIds = this.mutuallyExclusivePackageIds;
        this.mutuallyExclusivePackageIds = mutuallyExclusivePackageIds;
        firePropertyChange(Fields.MUTUALLY_EXCLUSIVE_PACKAGE_IDS, _oldMutuallyExclusivePackageIds, this.mutuallyExclusivePackageIds); 
    }

   /**
    *Gets the value of the 'ParentPath' property.
    */ 
    public String getParentPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentPath();
        }
        else{
            return parentPath;
        }
    }

   /**
    *Gets the value of the 'ParentPath' property.
    */      
    public String getParentPath()
    {
        if(parentPath == null)
        {
            parentPath = "";
        }
        return parentPath;
    }

   /**
    *Sets the value of the 'ParentPath' property.
    */   
    public void setParentPath(String parentPath)
    {
        String _oldParentPath = this.parentPath;
        this.parentPath = parentPath;
        firePropertyChange(Fields.PARENT_PATH, _oldParentPath, this.parentPath); 
    }

   /**
    *Gets the value of the 'SoftRequiredPackageIds' property.
    */ 
    public List<Integer> getSoftRequiredPackageIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftRequiredPackageIds();
        }
        else{
            return softRequiredPackageIds;
        }
    }

   /**
    *Gets the value of the 'SoftRequiredPackageIds' property.
    */      
    public List<Integer> getSoftRequiredPackageIds()
    {
        if(softRequiredPackageIds == null)
        {
            softRequiredPackageIds = new ArrayList<Integer>();
        }
        return softRequiredPackageIds;
    }

   /**
    *Sets the value of the 'SoftRequiredPackageIds' property.
    */   
    public void setSoftRequiredPackageIds(List<Integer> softRequiredPackageIds)
    {
        List<Integer> _oldSoftRequiredPackageIds = this.softRequiredPackageIds;
        this.softRequiredPackageIds = softRequiredPackageIds;
        firePropertyChange(Fields.SOFT_REQUIRED_PACKAGE_IDS, _oldSoftRequiredPackageIds, this.softRequiredPackageIds); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLPACKAGEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_PACKAGE_ALREADY_INSTALLED);
        allFields.add(Fields.PACKAGE_ID);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.PACKAGE_NAME);
        allFields.add(Fields.INSTALL_COMMAND);
        allFields.add(Fields.UN_INSTALL_COMMAND);
        allFields.add(Fields.POST_INSTALL_COMMAND);
        allFields.add(Fields.REQUIRED_PACKAGE_IDS);
        allFields.add(Fields.MUTUALLY_EXCLUSIVE_PACKAGE_IDS);
        allFields.add(Fields.PARENT_PATH);
        allFields.add(Fields.SOFT_REQUIRED_PACKAGE_IDS);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLPACKAGEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsPackageAlreadyInstalled);
        fDefList.add(FieldDefs.PackageId);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.PackageName);
        fDefList.add(FieldDefs.InstallCommand);
        fDefList.add(FieldDefs.UnInstallCommand);
        fDefList.add(FieldDefs.PostInstallCommand);
        fDefList.add(FieldDefs.RequiredPackageIds);
        fDefList.add(FieldDefs.MutuallyExclusivePackageIds);
        fDefList.add(FieldDefs.ParentPath);
        fDefList.add(FieldDefs.SoftRequiredPackageIds);
        fDefList.add(FieldDefs.Description);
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
                if (id == 4382000)
                    return FieldDefs.InstallCommand;
                if (id == 16165360)
                    return FieldDefs.PostInstallCommand;
            case 1:
                if (id == 2789361)
                    return FieldDefs.PackageName;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 6847471)
                    return FieldDefs.ParentPath;
            case 3:
                if (id == 8108073)
                    return FieldDefs.UnInstallCommand;
                if (id == 9007983)
                    return FieldDefs.MutuallyExclusivePackageIds;
            case 5:
                if (id == 15960465)
                    return FieldDefs.RequiredPackageIds;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 5788126)
                    return FieldDefs.IsPackageAlreadyInstalled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13386587)
                    return FieldDefs.SoftRequiredPackageIds;
            case 9:
                if (id == 6898689)
                    return FieldDefs.PackageId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6142361;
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
                if (id == 4382000)
                        return this.installCommand;
                if (id == 16165360)
                        return this.postInstallCommand;
            case 1:
                if (id == 2789361)
                        return this.packageName;
                if (id == 2872941)
                        return this.displayName;
                if (id == 6847471)
                        return this.parentPath;
            case 3:
                if (id == 8108073)
                        return this.unInstallCommand;
                if (id == 9007983)
                        return this.mutuallyExclusivePackageIds;
            case 5:
                if (id == 15960465)
                        return this.requiredPackageIds;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 5788126)
                        return this.isPackageAlreadyInstalled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13386587)
                        return this.softRequiredPackageIds;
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
            case 0:
                if (id == 4382000)
                {
                    this.installCommand = (String)value;
                    return;
                }
                if (id == 16165360)
                {
                    this.postInstallCommand = (String)value;
                    return;
                }
            case 1:
                if (id == 2789361)
                {
                    this.packageName = (String)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 6847471)
                {
                    this.parentPath = (String)value;
                    return;
                }
            case 3:
                if (id == 8108073)
                {
                    this.unInstallCommand = (String)value;
                    return;
                }
                if (id == 9007983)
                {
                    this.mutuallyExclusivePackageIds = (List)value;
                    return;
                }
            case 5:
                if (id == 15960465)
                {
                    this.requiredPackageIds = (List)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 5788126)
                {
                    this.isPackageAlreadyInstalled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13386587)
                {
                    this.softRequiredPackageIds = (List)value;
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
