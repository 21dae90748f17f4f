package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.OperatingSystemEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdaLevelJobErrorDecisionRule Java Class definition</p>
*/

@Id(4695713)
@TagId(30)
public class IdaLevelJobErrorDecisionRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IDA = "ida";
        String IS_ENABLED = "isEnabled";
        String OS_ENTITY = "osEntity";
        String RULE_LIST = "ruleList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ida = new BinaryFieldDef(Fields.IDA, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 104102, false, false);
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
        BinaryFieldDef OsEntity = new BinaryFieldDef(Fields.OS_ENTITY, "", "", 305873587, "OperatingSystemEntity", 0, 0, 0, false, false, false, true, 0, 1172199, false, false);
        BinaryFieldDef RuleList = new BinaryFieldDef(Fields.RULE_LIST, "", "", 509100506, "RuleList", 0, 0, 0, false, false, false, true, 0, 8248762, false, false);
    }

    protected GenericEntity  ida = null;
    protected Boolean  isEnabled = null;
    protected OperatingSystemEntity  osEntity = null;
    protected RuleList  ruleList = null;

    public IdaLevelJobErrorDecisionRule()
    {
    }

   /**
    *Gets the value of the 'Ida' property.
    */ 
    public GenericEntity getIda(boolean checkNull)
    {
        if(checkNull)
        {
            return getIda();
        }
        else{
            return ida;
        }
    }

   /**
    *Gets the value of the 'Ida' property.
    */      
    public GenericEntity getIda()
    {
        if(ida == null)
        {
            ida = new GenericEntity();
        }
        return ida;
    }

   /**
    *Sets the value of the 'Ida' property.
    */   
    public void setIda(GenericEntity ida)
    {
        GenericEntity _oldIda = this.ida;
        this.ida = ida;
        firePropertyChange(Fields.IDA, _oldIda, this.ida); 
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'OsEntity' property.
    */ 
    public OperatingSystemEntity getOsEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsEntity();
        }
        else{
            return osEntity;
        }
    }

   /**
    *Gets the value of the 'OsEntity' property.
    */      
    public OperatingSystemEntity getOsEntity()
    {
        if(osEntity == null)
        {
            osEntity = new OperatingSystemEntity();
        }
        return osEntity;
    }

   /**
    *Sets the value of the 'OsEntity' property.
    */   
    public void setOsEntity(OperatingSystemEntity osEntity)
    {
        OperatingSystemEntity _oldOsEntity = this.osEntity;
        this.osEntity = osEntity;
        firePropertyChange(Fields.OS_ENTITY, _oldOsEntity, this.osEntity); 
    }

   /**
    *Gets the value of the 'RuleList' property.
    */ 
    public RuleList getRuleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleList();
        }
        else{
            return ruleList;
        }
    }

   /**
    *Gets the value of the 'RuleList' property.
    */      
    public RuleList getRuleList()
    {
        if(ruleList == null)
        {
            ruleList = new RuleList();
        }
        return ruleList;
    }

   /**
    *Sets the value of the 'RuleList' property.
    */   
    public void setRuleList(RuleList ruleList)
    {
        RuleList _oldRuleList = this.ruleList;
        this.ruleList = ruleList;
        firePropertyChange(Fields.RULE_LIST, _oldRuleList, this.ruleList); 
    }

   /**
    *Gets the names of the fields declared in the IDALEVELJOBERRORDECISIONRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IDA);
        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.OS_ENTITY);
        allFields.add(Fields.RULE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDALEVELJOBERRORDECISIONRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ida);
        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.OsEntity);
        fDefList.add(FieldDefs.RuleList);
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
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
            case 2:
                if (id == 104102)
                    return FieldDefs.Ida;
                if (id == 8248762)
                    return FieldDefs.RuleList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1172199)
                    return FieldDefs.OsEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4695713;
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
                if (id == 8442551)
                        return this.isEnabled;
            case 2:
                if (id == 104102)
                        return this.ida;
                if (id == 8248762)
                        return this.ruleList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1172199)
                        return this.osEntity;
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
                if (id == 8442551)
                {
                    this.isEnabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 104102)
                {
                    this.ida = (GenericEntity)value;
                    return;
                }
                if (id == 8248762)
                {
                    this.ruleList = (RuleList)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1172199)
                {
                    this.osEntity = (OperatingSystemEntity)value;
                    return;
                }
        }
    }
}
