package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AzureResourceDiscoveryRule Java Class definition</p>
*/

@Id(13202479)
@TagId(30)
public class AzureResourceDiscoveryRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RULE_GROUPS = "ruleGroups";
        String DISCOVERY_TARGET_TYPE = "discoveryTargetType";
        String MATCH_CRITERIA = "matchCriteria";
        String RULE_ENTITIES = "ruleEntities";
        String REGION = "region";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RuleGroups = new BinaryFieldDef(Fields.RULE_GROUPS, "", "", 516518959, "AzureResourceDiscoveryRule", 0, 0, 0, true, false, false, true, 0, 7483376, false, false);
        BinaryFieldDef DiscoveryTargetType = new BinaryFieldDef(Fields.DISCOVERY_TARGET_TYPE, "", "", 507139998, "CloudResourceDiscoveryTarget", 0, 0, 0, false, false, false, true, 0, 3295803, false, false);
        BinaryFieldDef MatchCriteria = new BinaryFieldDef(Fields.MATCH_CRITERIA, "", "", 516012068, "MatchCriteria", 0, 0, 0, false, true, false, false, 0, 2263108, false, false);
        BinaryFieldDef RuleEntities = new BinaryFieldDef(Fields.RULE_ENTITIES, "", "", 506078450, "AzureResourceDiscoveryRuleEntity", 0, 0, 0, true, false, false, true, 0, 2852573, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
    }

    protected List<AzureResourceDiscoveryRule>  ruleGroups = null;
    protected CloudResourceDiscoveryTarget  discoveryTargetType = null;
    protected MatchCriteria  matchCriteria = null;
    protected List<AzureResourceDiscoveryRuleEntity>  ruleEntities = null;
    protected RegionEntity  region = null;

    public AzureResourceDiscoveryRule()
    {
    }

   /**
    *Gets the value of the 'RuleGroups' property.
    */ 
    public List<AzureResourceDiscoveryRule> getRuleGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleGroups();
        }
        else{
            return ruleGroups;
        }
    }

   /**
    *Gets the value of the 'RuleGroups' property.
    */      
    public List<AzureResourceDiscoveryRule> getRuleGroups()
    {
        if(ruleGroups == null)
        {
            ruleGroups = new ArrayList<AzureResourceDiscoveryRule>();
        }
        return ruleGroups;
    }

   /**
    *Sets the value of the 'RuleGroups' property.
    */   
    public void setRuleGroups(List<AzureResourceDiscoveryRule> ruleGroups)
    {
        List<AzureResourceDiscoveryRule> _oldRuleGroups = this.ruleGroups;
        this.ruleGroups = ruleGroups;
        firePropertyChange(Fields.RULE_GROUPS, _oldRuleGroups, this.ruleGroups); 
    }

   /**
    *Gets the value of the 'DiscoveryTargetType' property.
    */ 
    public CloudResourceDiscoveryTarget getDiscoveryTargetType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryTargetType();
        }
        else{
            return discoveryTargetType;
        }
    }

   /**
    *Gets the value of the 'DiscoveryTargetType' property.
    */      
    public CloudResourceDiscoveryTarget getDiscoveryTargetType()
    {
        if(discoveryTargetType == null)
        {
            discoveryTargetType = new CloudResourceDiscoveryTarget();
        }
        return discoveryTargetType;
    }

   /**
    *Sets the value of the 'DiscoveryTargetType' property.
    */   
    public void setDiscoveryTargetType(CloudResourceDiscoveryTarget discoveryTargetType)
    {
        CloudResourceDiscoveryTarget _oldDiscoveryTargetType = this.discoveryTargetType;
        this.discoveryTargetType = discoveryTargetType;
        firePropertyChange(Fields.DISCOVERY_TARGET_TYPE, _oldDiscoveryTargetType, this.discoveryTargetType); 
    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */ 
    public MatchCriteria getMatchCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getMatchCriteria();
        }
        else{
            return matchCriteria;
        }
    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */      
    public MatchCriteria getMatchCriteria()
    {
        return matchCriteria;
    }

   /**
    *Sets the value of the 'MatchCriteria' property.
    */   
    public void setMatchCriteria(MatchCriteria matchCriteria)
    {
        MatchCriteria _oldMatchCriteria = this.matchCriteria;
        this.matchCriteria = matchCriteria;
        firePropertyChange(Fields.MATCH_CRITERIA, _oldMatchCriteria, this.matchCriteria); 
    }

   /**
    *Gets the value of the 'RuleEntities' property.
    */ 
    public List<AzureResourceDiscoveryRuleEntity> getRuleEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleEntities();
        }
        else{
            return ruleEntities;
        }
    }

   /**
    *Gets the value of the 'RuleEntities' property.
    */      
    public List<AzureResourceDiscoveryRuleEntity> getRuleEntities()
    {
        if(ruleEntities == null)
        {
            ruleEntities = new ArrayList<AzureResourceDiscoveryRuleEntity>();
        }
        return ruleEntities;
    }

   /**
    *Sets the value of the 'RuleEntities' property.
    */   
    public void setRuleEntities(List<AzureResourceDiscoveryRuleEntity> ruleEntities)
    {
        List<AzureResourceDiscoveryRuleEntity> _oldRuleEntities = this.ruleEntities;
        this.ruleEntities = ruleEntities;
        firePropertyChange(Fields.RULE_ENTITIES, _oldRuleEntities, this.ruleEntities); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEDISCOVERYRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULE_GROUPS);
        allFields.add(Fields.DISCOVERY_TARGET_TYPE);
        allFields.add(Fields.MATCH_CRITERIA);
        allFields.add(Fields.RULE_ENTITIES);
        allFields.add(Fields.REGION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEDISCOVERYRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RuleGroups);
        fDefList.add(FieldDefs.DiscoveryTargetType);
        fDefList.add(FieldDefs.MatchCriteria);
        fDefList.add(FieldDefs.RuleEntities);
        fDefList.add(FieldDefs.Region);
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
                if (id == 2852573)
                    return FieldDefs.RuleEntities;
                if (id == 3295803)
                    return FieldDefs.DiscoveryTargetType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 6:
                if (id == 7483376)
                    return FieldDefs.RuleGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2263108)
                    return FieldDefs.MatchCriteria;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13202479;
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
            case 3:
                if (id == 2852573)
                        return this.ruleEntities;
                if (id == 3295803)
                        return this.discoveryTargetType;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 6:
                if (id == 7483376)
                        return this.ruleGroups;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2263108)
                        return this.matchCriteria;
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
                if (id == 2852573)
                {
                    this.ruleEntities = (List)value;
                    return;
                }
                if (id == 3295803)
                {
                    this.discoveryTargetType = (CloudResourceDiscoveryTarget)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 6:
                if (id == 7483376)
                {
                    this.ruleGroups = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2263108)
                {
                    this.matchCriteria = (MatchCriteria)value;
                    return;
                }
        }
    }
}
