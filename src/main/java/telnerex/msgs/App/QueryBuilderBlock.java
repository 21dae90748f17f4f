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
* <p>Description: QueryBuilderBlock Java Class definition</p>
*/

@Id(2436730)
@TagId(30)
public class QueryBuilderBlock extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RULES = "rules";
        String IS_AND = "isAnd";
        String IS_NOT = "isNot";
        String BLOCKS = "blocks";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", 512539503, "QueryBuilderRule", 0, 0, 0, true, false, false, true, 0, 8210679, false, false);
        BinaryFieldDef IsAnd = new BinaryFieldDef(Fields.IS_AND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16575565, false, false);
        BinaryFieldDef IsNot = new BinaryFieldDef(Fields.IS_NOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16588105, false, false);
        BinaryFieldDef Blocks = new BinaryFieldDef(Fields.BLOCKS, "", "", 505753210, "QueryBuilderBlock", 0, 0, 0, true, false, false, true, 0, 6344070, false, false);
    }

    protected List<QueryBuilderRule>  rules = null;
    protected Boolean  isAnd = null;
    protected Boolean  isNot = null;
    protected List<QueryBuilderBlock>  blocks = null;

    public QueryBuilderBlock()
    {
    }

   /**
    *Gets the value of the 'Rules' property.
    */ 
    public List<QueryBuilderRule> getRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getRules();
        }
        else{
            return rules;
        }
    }

   /**
    *Gets the value of the 'Rules' property.
    */      
    public List<QueryBuilderRule> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<QueryBuilderRule>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<QueryBuilderRule> rules)
    {
        List<QueryBuilderRule> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the value of the 'IsAnd' property.
    */ 
    public Boolean getIsAnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAnd();
        }
        else{
            return isAnd;
        }
    }

   /**
    *Gets the value of the 'IsAnd' property.
    */      
    public boolean getIsAnd()
    {
        if(isAnd == null)
        {
            isAnd = false;
        }
        return isAnd;
    }

   /**
    *Sets the value of the 'IsAnd' property.
    */   
    public void setIsAnd(boolean isAnd)
    {
        Boolean _oldIsAnd = this.isAnd;
        this.isAnd = isAnd;
        firePropertyChange(Fields.IS_AND, _oldIsAnd, this.isAnd); 
    }

   /**
    *Gets the value of the 'IsNot' property.
    */ 
    public Boolean getIsNot(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNot();
        }
        else{
            return isNot;
        }
    }

   /**
    *Gets the value of the 'IsNot' property.
    */      
    public boolean getIsNot()
    {
        if(isNot == null)
        {
            isNot = false;
        }
        return isNot;
    }

   /**
    *Sets the value of the 'IsNot' property.
    */   
    public void setIsNot(boolean isNot)
    {
        Boolean _oldIsNot = this.isNot;
        this.isNot = isNot;
        firePropertyChange(Fields.IS_NOT, _oldIsNot, this.isNot); 
    }

   /**
    *Gets the value of the 'Blocks' property.
    */ 
    public List<QueryBuilderBlock> getBlocks(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlocks();
        }
        else{
            return blocks;
        }
    }

   /**
    *Gets the value of the 'Blocks' property.
    */      
    public List<QueryBuilderBlock> getBlocks()
    {
        if(blocks == null)
        {
            blocks = new ArrayList<QueryBuilderBlock>();
        }
        return blocks;
    }

   /**
    *Sets the value of the 'Blocks' property.
    */   
    public void setBlocks(List<QueryBuilderBlock> blocks)
    {
        List<QueryBuilderBlock> _oldBlocks = this.blocks;
        this.blocks = blocks;
        firePropertyChange(Fields.BLOCKS, _oldBlocks, this.blocks); 
    }

   /**
    *Gets the names of the fields declared in the QUERYBUILDERBLOCK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULES);
        allFields.add(Fields.IS_AND);
        allFields.add(Fields.IS_NOT);
        allFields.add(Fields.BLOCKS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYBUILDERBLOCK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rules);
        fDefList.add(FieldDefs.IsAnd);
        fDefList.add(FieldDefs.IsNot);
        fDefList.add(FieldDefs.Blocks);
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
                if (id == 6344070)
                    return FieldDefs.Blocks;
            case 5:
                if (id == 16575565)
                    return FieldDefs.IsAnd;
                if (id == 16588105)
                    return FieldDefs.IsNot;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8210679)
                    return FieldDefs.Rules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2436730;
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
            case 0:
                if (id == 6344070)
                        return this.blocks;
            case 5:
                if (id == 16575565)
                        return this.isAnd;
                if (id == 16588105)
                        return this.isNot;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8210679)
                        return this.rules;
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
                if (id == 6344070)
                {
                    this.blocks = (List)value;
                    return;
                }
            case 5:
                if (id == 16575565)
                {
                    this.isAnd = (Boolean)value;
                    return;
                }
                if (id == 16588105)
                {
                    this.isNot = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8210679)
                {
                    this.rules = (List)value;
                    return;
                }
        }
    }
}
