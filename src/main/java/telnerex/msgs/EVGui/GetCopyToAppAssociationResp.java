package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ArchGroupCopySubset;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCopyToAppAssociationResp Java Class definition</p>
*/

@Id(13200854)
@TagId(50)
public class GetCopyToAppAssociationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_RESP = "errorResp";
        String ASSOCIATIONS = "associations";
        String ARCH_COPY_TO_APP_INCLUDES = "archCopyToAppIncludes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorResp = new BinaryFieldDef(Fields.ERROR_RESP, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 10706424, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 508886656, "ArchGroupCopySubset", 0, 0, 0, false, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef ArchCopyToAppIncludes = new BinaryFieldDef(Fields.ARCH_COPY_TO_APP_INCLUDES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 1648998, false, false);
    }

    protected GenericResp  errorResp = null;
    protected ArchGroupCopySubset  associations = null;
    protected List<GenericEntity>  archCopyToAppIncludes = null;

    public GetCopyToAppAssociationResp()
    {
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */ 
    public GenericResp getErrorResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorResp();
        }
        else{
            return errorResp;
        }
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */      
    public GenericResp getErrorResp()
    {
        if(errorResp == null)
        {
            errorResp = new GenericResp();
        }
        return errorResp;
    }

   /**
    *Sets the value of the 'ErrorResp' property.
    */   
    public void setErrorResp(GenericResp errorResp)
    {
        GenericResp _oldErrorResp = this.errorResp;
        this.errorResp = errorResp;
        firePropertyChange(Fields.ERROR_RESP, _oldErrorResp, this.errorResp); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public ArchGroupCopySubset getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public ArchGroupCopySubset getAssociations()
    {
        if(associations == null)
        {
            associations = new ArchGroupCopySubset();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(ArchGroupCopySubset associations)
    {
        ArchGroupCopySubset _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'ArchCopyToAppIncludes' property.
    */ 
    public List<GenericEntity> getArchCopyToAppIncludes(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchCopyToAppIncludes();
        }
        else{
            return archCopyToAppIncludes;
        }
    }

   /**
    *Gets the value of the 'ArchCopyToAppIncludes' property.
    */      
    public List<GenericEntity> getArchCopyToAppIncludes()
    {
        if(archCopyToAppIncludes == null)
        {
            archCopyToAppIncludes = new ArrayList<GenericEntity>();
        }
        return archCopyToAppIncludes;
    }

   /**
    *Sets the value of the 'ArchCopyToAppIncludes' property.
    */   
    public void setArchCopyToAppIncludes(List<GenericEntity> archCopyToAppIncludes)
    {
        List<GenericEntity> _oldArchCopyToAppIncludes = this.archCopyToAppIncludes;
        this.archCopyToAppIncludes = archCopyToAppIncludes;
        firePropertyChange(Fields.ARCH_COPY_TO_APP_INCLUDES, _oldArchCopyToAppIncludes, this.archCopyToAppIncludes); 
    }

   /**
    *Gets the names of the fields declared in the GETCOPYTOAPPASSOCIATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_RESP);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.ARCH_COPY_TO_APP_INCLUDES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOPYTOAPPASSOCIATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorResp);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.ArchCopyToAppIncludes);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 4:
                if (id == 10706424)
                    return FieldDefs.ErrorResp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1648998)
                    return FieldDefs.ArchCopyToAppIncludes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13200854;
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
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 4:
                if (id == 10706424)
                        return this.errorResp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1648998)
                        return this.archCopyToAppIncludes;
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
                if (id == 5420050)
                {
                    this.associations = (ArchGroupCopySubset)value;
                    return;
                }
            case 4:
                if (id == 10706424)
                {
                    this.errorResp = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1648998)
                {
                    this.archCopyToAppIncludes = (List)value;
                    return;
                }
        }
    }
}
