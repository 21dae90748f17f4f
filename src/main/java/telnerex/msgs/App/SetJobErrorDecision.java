package telnerex.msgs.App;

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
* <p>Description: SetJobErrorDecision Java Class definition</p>
*/

@Id(2159017)
@TagId(30)
public class SetJobErrorDecision extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String JOB_ERROR_RULE_LIST = "jobErrorRuleList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef JobErrorRuleList = new BinaryFieldDef(Fields.JOB_ERROR_RULE_LIST, "", "", 503681759, "IdaLevelJobErrorDecisionRuleList", 0, 0, 0, false, false, false, true, 0, 6150949, false, false);
    }

    protected GenericEntity  entity = null;
    protected IdaLevelJobErrorDecisionRuleList  jobErrorRuleList = null;

    public SetJobErrorDecision()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'JobErrorRuleList' property.
    */ 
    public IdaLevelJobErrorDecisionRuleList getJobErrorRuleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobErrorRuleList();
        }
        else{
            return jobErrorRuleList;
        }
    }

   /**
    *Gets the value of the 'JobErrorRuleList' property.
    */      
    public IdaLevelJobErrorDecisionRuleList getJobErrorRuleList()
    {
        if(jobErrorRuleList == null)
        {
            jobErrorRuleList = new IdaLevelJobErrorDecisionRuleList();
        }
        return jobErrorRuleList;
    }

   /**
    *Sets the value of the 'JobErrorRuleList' property.
    */   
    public void setJobErrorRuleList(IdaLevelJobErrorDecisionRuleList jobErrorRuleList)
    {
        IdaLevelJobErrorDecisionRuleList _oldJobErrorRuleList = this.jobErrorRuleList;
        this.jobErrorRuleList = jobErrorRuleList;
        firePropertyChange(Fields.JOB_ERROR_RULE_LIST, _oldJobErrorRuleList, this.jobErrorRuleList); 
    }

   /**
    *Gets the names of the fields declared in the SETJOBERRORDECISION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.JOB_ERROR_RULE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETJOBERRORDECISION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.JobErrorRuleList);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6150949)
                    return FieldDefs.JobErrorRuleList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2159017;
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
                if (id == 10347491)
                        return this.entity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6150949)
                        return this.jobErrorRuleList;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6150949)
                {
                    this.jobErrorRuleList = (IdaLevelJobErrorDecisionRuleList)value;
                    return;
                }
        }
    }
}
