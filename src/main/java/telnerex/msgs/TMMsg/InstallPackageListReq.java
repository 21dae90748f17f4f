package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstallPackageListReq Java Class definition</p>
*/

@Id(13001301)
@TagId(12)
public class InstallPackageListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REQUEST_FOR_UNINSTALL = "requestForUninstall";
        String INSTALL_OS_TYPE = "installOSType";
        String CLIENT_ENTITY = "clientEntity";
        String INCLUDE_PACKAGES_OF_PHYSICAL_NODES = "includePackagesOfPhysicalNodes";
        String INCLUDE_ONLY_INSTALLED_PACKAGES = "includeOnlyInstalledPackages";
        String INCLUDE_DEPENDENT_PACKAGES = "includeDependentPackages";
        String INCLUDE_ONLY_ADDITIONAL_PACKAGES = "includeOnlyAdditionalPackages";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RequestForUninstall = new BinaryFieldDef(Fields.REQUEST_FOR_UNINSTALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4060744, false, false);
        BinaryFieldDef InstallOSType = new BinaryFieldDef(Fields.INSTALL_OS_TYPE, "", "", 206303353, "InstallOSType", 0, 0, 0, false, true, false, false, 0, 11321497, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef IncludePackagesOfPhysicalNodes = new BinaryFieldDef(Fields.INCLUDE_PACKAGES_OF_PHYSICAL_NODES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3528974, false, false);
        BinaryFieldDef IncludeOnlyInstalledPackages = new BinaryFieldDef(Fields.INCLUDE_ONLY_INSTALLED_PACKAGES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16365683, false, false);
        BinaryFieldDef IncludeDependentPackages = new BinaryFieldDef(Fields.INCLUDE_DEPENDENT_PACKAGES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8955204, false, false);
        BinaryFieldDef IncludeOnlyAdditionalPackages = new BinaryFieldDef(Fields.INCLUDE_ONLY_ADDITIONAL_PACKAGES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14742984, false, false);
    }

    protected Boolean  requestForUninstall = null;
    protected InstallOSType  installOSType = null;
    protected ClientEntity  clientEntity = null;
    protected Boolean  includePackagesOfPhysicalNodes = null;
    protected Boolean  includeOnlyInstalledPackages = null;
    protected Boolean  includeDependentPackages = null;
    protected Boolean  includeOnlyAdditionalPackages = null;

    public InstallPackageListReq()
    {
    }

   /**
    *Gets the value of the 'RequestForUninstall' property.
    */ 
    public Boolean getRequestForUninstall(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestForUninstall();
        }
        else{
            return requestForUninstall;
        }
    }

   /**
    *Gets the value of the 'RequestForUninstall' property.
    */      
    public boolean getRequestForUninstall()
    {
        if(requestForUninstall == null)
        {
            requestForUninstall = false;
        }
        return requestForUninstall;
    }

   /**
    *Sets the value of the 'RequestForUninstall' property.
    */   
    public void setRequestForUninstall(boolean requestForUninstall)
    {
        Boolean _oldRequestForUninstall = this.requestForUninstall;
        this.requestForUninstall = requestForUninstall;
        firePropertyChange(Fields.REQUEST_FOR_UNINSTALL, _oldRequestForUninstall, this.requestForUninstall); 
    }

   /**
    *Gets the value of the 'InstallOSType' property.
    */ 
    public InstallOSType getInstallOSType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallOSType();
        }
        else{
            return installOSType;
        }
    }

   /**
    *Gets the value of the 'InstallOSType' property.
    */      
    public InstallOSType getInstallOSType()
    {
        return installOSType;
    }

   /**
    *Sets the value of the 'InstallOSType' property.
    */   
    public void setInstallOSType(InstallOSType installOSType)
    {
        InstallOSType _oldInstallOSType = this.installOSType;
        this.installOSType = installOSType;
        firePropertyChange(Fields.INSTALL_OS_TYPE, _oldInstallOSType, this.installOSType); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'IncludePackagesOfPhysicalNodes' property.
    */ 
    public Boolean getIncludePackagesOfPhysicalNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePackagesOfPhysicalNodes();
        }
        else{
            return includePackagesOfPhysicalNodes;
        }
    }

   /**
    *Gets the value of the 'IncludePackagesOfPhysicalNodes' property.
    */      
    public boolean getIncludePackagesOfPhysicalNodes()
    {
        if(includePackagesOfPhysicalNodes == null)
        {
            includePackagesOfPhysicalNodes = false;
        }
        return includePackagesOfPhysicalNodes;
    }

   /**
    *Sets the value of the 'IncludePackagesOfPhysicalNodes' property.
    */   
    public void setIncludePackagesOfPhysicalNodes(boolean includePackagesOfPhysicalNodes)
    {
        Boolean _oldIncludePackagesOfPhysicalNodes = this.includePackagesOfPhysicalNodes;
        this.includePackagesOfPhysicalNodes = includePackagesOfPhysicalNodes;
        firePropertyChange(Fields.INCLUDE_PACKAGES_OF_PHYSICAL_NODES, _oldIncludePackagesOfPhysicalNodes, this.includePackagesOfPhysicalNodes); 
    }

   /**
    *Gets the value of the 'IncludeOnlyInstalledPackages' property.
    */ 
    public Boolean getIncludeOnlyInstalledPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOnlyInstalledPackages();
        }
        else{
            return includeOnlyInstalledPackages;
        }
    }

   /**
    *Gets the value of the 'IncludeOnlyInstalledPackages' property.
    */      
    public boolean getIncludeOnlyInstalledPackages()
    {
        if(includeOnlyInstalledPackages == null)
        {
            includeOnlyInstalledPackages = false;
        }
        return includeOnlyInstalledPackages;
    }

   /**
    *Sets the value of the 'IncludeOnlyInstalledPackages' property.
    */   
    public void setIncludeOnlyInstalledPackages(boolean includeOnlyInstalledPackages)
    {
        Boolean _oldIncludeOnlyInstalledPackages = this.includeOnlyInstalledPackages;
        this.includeOnlyInstalledPackages = includeOnlyInstalledPackages;
        firePropertyChange(Fields.INCLUDE_ONLY_INSTALLED_PACKAGES, _oldIncludeOnlyInstalledPackages, this.includeOnlyInstalledPackages); 
    }

   /**
    *Gets the value of the 'IncludeDependentPackages' property.
    */ 
    public Boolean getIncludeDependentPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDependentPackages();
        }
        else{
            return includeDependentPackages;
        }
    }

   /**
    *Gets the value of the 'IncludeDependentPackages' property.
    */      
    public boolean getIncludeDependentPackages()
    {
        if(includeDependentPackages == null)
        {
            includeDependentPackages = false;
        }
        return includeDependentPackages;
    }

   /**
    *Sets the value of the 'IncludeDependentPackages' property.
    */   
    public void setIncludeDependentPackages(boolean includeDependentPackages)
    {
        Boolean _oldIncludeDependentPackages = this.includeDependentPackages;
        this.includeDependentPackages = includeDependentPackages;
        firePropertyChange(Fields.INCLUDE_DEPENDENT_PACKAGES, _oldIncludeDependentPackages, this.includeDependentPackages); 
    }

   /**
    *Gets the value of the 'IncludeOnlyAdditionalPackages' property.
    */ 
    public Boolean getIncludeOnlyAdditionalPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOnlyAdditionalPackages();
        }
        else{
            return includeOnlyAdditionalPackages;
        }
    }

   /**
    *Gets the value of the 'IncludeOnlyAdditionalPackages' property.
    */      
    public boolean getIncludeOnlyAdditionalPackages()
    {
        if(includeOnlyAdditionalPackages == null)
        {
            includeOnlyAdditionalPackages = false;
        }
        return includeOnlyAdditionalPackages;
    }

   /**
    *Sets the value of the 'IncludeOnlyAdditionalPackages' property.
    */   
    public void setIncludeOnlyAdditionalPackages(boolean includeOnlyAdditionalPackages)
    {
        Boolean _oldIncludeOnlyAdditionalPackages = this.includeOnlyAdditionalPackages;
        this.includeOnlyAdditionalPackages = includeOnlyAdditionalPackages;
        firePropertyChange(Fields.INCLUDE_ONLY_ADDITIONAL_PACKAGES, _oldIncludeOnlyAdditionalPackages, this.includeOnlyAdditionalPackages); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLPACKAGELISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REQUEST_FOR_UNINSTALL);
        allFields.add(Fields.INSTALL_OS_TYPE);
        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.INCLUDE_PACKAGES_OF_PHYSICAL_NODES);
        allFields.add(Fields.INCLUDE_ONLY_INSTALLED_PACKAGES);
        allFields.add(Fields.INCLUDE_DEPENDENT_PACKAGES);
        allFields.add(Fields.INCLUDE_ONLY_ADDITIONAL_PACKAGES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLPACKAGELISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RequestForUninstall);
        fDefList.add(FieldDefs.InstallOSType);
        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.IncludePackagesOfPhysicalNodes);
        fDefList.add(FieldDefs.IncludeOnlyInstalledPackages);
        fDefList.add(FieldDefs.IncludeDependentPackages);
        fDefList.add(FieldDefs.IncludeOnlyAdditionalPackages);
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
                if (id == 16365683)
                    return FieldDefs.IncludeOnlyInstalledPackages;
            case 4:
                if (id == 3528974)
                    return FieldDefs.IncludePackagesOfPhysicalNodes;
                if (id == 4060744)
                    return FieldDefs.RequestForUninstall;
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
                if (id == 8955204)
                    return FieldDefs.IncludeDependentPackages;
                if (id == 14742984)
                    return FieldDefs.IncludeOnlyAdditionalPackages;
            case 7:
                if (id == 11321497)
                    return FieldDefs.InstallOSType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13001301;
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
            case 3:
                if (id == 16365683)
                        return this.includeOnlyInstalledPackages;
            case 4:
                if (id == 3528974)
                        return this.includePackagesOfPhysicalNodes;
                if (id == 4060744)
                        return this.requestForUninstall;
                if (id == 6586254)
                        return this.clientEntity;
                if (id == 8955204)
                        return this.includeDependentPackages;
                if (id == 14742984)
                        return this.includeOnlyAdditionalPackages;
            case 7:
                if (id == 11321497)
                        return this.installOSType;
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
                if (id == 16365683)
                {
                    this.includeOnlyInstalledPackages = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3528974)
                {
                    this.includePackagesOfPhysicalNodes = (Boolean)value;
                    return;
                }
                if (id == 4060744)
                {
                    this.requestForUninstall = (Boolean)value;
                    return;
                }
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
                if (id == 8955204)
                {
                    this.includeDependentPackages = (Boolean)value;
                    return;
                }
                if (id == 14742984)
                {
                    this.includeOnlyAdditionalPackages = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 11321497)
                {
                    this.installOSType = (InstallOSType)value;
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
