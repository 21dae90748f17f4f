package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FilePolicyDetail Java Class definition</p>
*/

@Id(9678815)
@TagId(22)
public class FilePolicyDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_POLICY_TYPE = "filePolicyType";
        String RETENTION_POLICY = "retentionPolicy";
        String CONTENT_INDEXING_POLICY = "contentIndexingPolicy";
        String ASSOCIATIONS = "associations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilePolicyType = new BinaryFieldDef(Fields.FILE_POLICY_TYPE, "", "", 369302460, "IDAConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 1435176, false, false);
        BinaryFieldDef RetentionPolicy = new BinaryFieldDef(Fields.RETENTION_POLICY, "", "", 373567340, "RetentionFilePolicy", 0, 0, 0, false, false, false, true, 0, 11215344, false, false);
        BinaryFieldDef ContentIndexingPolicy = new BinaryFieldDef(Fields.CONTENT_INDEXING_POLICY, "", "", 374193143, "ContentIndexingFilePolicy", 0, 0, 0, false, false, false, true, 0, 10490875, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
    }

    protected IDAConfigurationPolicyType  filePolicyType = null;
    protected RetentionFilePolicy  retentionPolicy = null;
    protected ContentIndexingFilePolicy  contentIndexingPolicy = null;
    protected List<GenericEntity>  associations = null;

    public FilePolicyDetail()
    {
    }

   /**
    *Gets the value of the 'FilePolicyType' property.
    */ 
    public IDAConfigurationPolicyType getFilePolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilePolicyType();
        }
        else{
            return filePolicyType;
        }
    }

   /**
    *Gets the value of the 'FilePolicyType' property.
    */      
    public IDAConfigurationPolicyType getFilePolicyType()
    {
        return filePolicyType;
    }

   /**
    *Sets the value of the 'FilePolicyType' property.
    */   
    public void setFilePolicyType(IDAConfigurationPolicyType filePolicyType)
    {
        IDAConfigurationPolicyType _oldFilePolicyType = this.filePolicyType;
        this.filePolicyType = filePolicyType;
        firePropertyChange(Fields.FILE_POLICY_TYPE, _oldFilePolicyType, this.filePolicyType); 
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */ 
    public RetentionFilePolicy getRetentionPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionPolicy();
        }
        else{
            return retentionPolicy;
        }
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */      
    public RetentionFilePolicy getRetentionPolicy()
    {
        if(retentionPolicy == null)
        {
            retentionPolicy = new RetentionFilePolicy();
        }
        return retentionPolicy;
    }

   /**
    *Sets the value of the 'RetentionPolicy' property.
    */   
    public void setRetentionPolicy(RetentionFilePolicy retentionPolicy)
    {
        RetentionFilePolicy _oldRetentionPolicy = this.retentionPolicy;
        this.retentionPolicy = retentionPolicy;
        firePropertyChange(Fields.RETENTION_POLICY, _oldRetentionPolicy, this.retentionPolicy); 
    }

   /**
    *Gets the value of the 'ContentIndexingPolicy' property.
    */ 
    public ContentIndexingFilePolicy getContentIndexingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingPolicy();
        }
        else{
            return contentIndexingPolicy;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingPolicy' property.
    */      
    public ContentIndexingFilePolicy getContentIndexingPolicy()
    {
        if(contentIndexingPolicy == null)
        {
            contentIndexingPolicy = new ContentIndexingFilePolicy();
        }
        return contentIndexingPolicy;
    }

   /**
    *Sets the value of the 'ContentIndexingPolicy' property.
    */   
    public void setContentIndexingPolicy(ContentIndexingFilePolicy contentIndexingPolicy)
    {
        ContentIndexingFilePolicy _oldContentIndexingPolicy = this.contentIndexingPolicy;
        this.contentIndexingPolicy = contentIndexingPolicy;
        firePropertyChange(Fields.CONTENT_INDEXING_POLICY, _oldContentIndexingPolicy, this.contentIndexingPolicy); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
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
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the names of the fields declared in the FILEPOLICYDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_POLICY_TYPE);
        allFields.add(Fields.RETENTION_POLICY);
        allFields.add(Fields.CONTENT_INDEXING_POLICY);
        allFields.add(Fields.ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILEPOLICYDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilePolicyType);
        fDefList.add(FieldDefs.RetentionPolicy);
        fDefList.add(FieldDefs.ContentIndexingPolicy);
        fDefList.add(FieldDefs.Associations);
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
                if (id == 11215344)
                    return FieldDefs.RetentionPolicy;
            case 5:
                if (id == 10490875)
                    return FieldDefs.ContentIndexingPolicy;
            case 6:
                if (id == 1435176)
                    return FieldDefs.FilePolicyType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9678815;
    }

    public int getTagIdValue() 
    {
        return 22;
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
                if (id == 11215344)
                        return this.retentionPolicy;
            case 5:
                if (id == 10490875)
                        return this.contentIndexingPolicy;
            case 6:
                if (id == 1435176)
                        return this.filePolicyType;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 4:
                if (id == 11215344)
                {
                    this.retentionPolicy = (RetentionFilePolicy)value;
                    return;
                }
            case 5:
                if (id == 10490875)
                {
                    this.contentIndexingPolicy = (ContentIndexingFilePolicy)value;
                    return;
                }
            case 6:
                if (id == 1435176)
                {
                    this.filePolicyType = (IDAConfigurationPolicyType)value;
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
