package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSearchGroup Java Class definition</p>
*/

@Id(15389508)
@TagId(97)
public class CVSearchGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER = "filter";
        String INTER_GROUP_OP = "interGroupOP";
        String GROUP_ID = "groupId";
        String GROUP_IDENTIFIER = "groupIdentifier";
        String OLD_CRITERIA = "oldCriteria";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filter = new BinaryFieldDef(Fields.FILTER, "", "", 1631225683, "CVSearchFilter", 0, 0, 0, false, false, false, true, 0, 576376, false, false);
        BinaryFieldDef InterGroupOP = new BinaryFieldDef(Fields.INTER_GROUP_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 6594596, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef GroupIdentifier = new BinaryFieldDef(Fields.GROUP_IDENTIFIER, "", "", 1628089738, "GroupName", 0, 0, 0, false, true, false, false, 0, 7646344, false, false);
        BinaryFieldDef OldCriteria = new BinaryFieldDef(Fields.OLD_CRITERIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1366694, false, false);
    }

    protected CVSearchFilter  filter = null;
    protected IRBooleanOperator  interGroupOP = null;
    protected Integer  groupId = null;
    protected GroupName  groupIdentifier = null;
    protected Boolean  oldCriteria = null;

    public CVSearchGroup()
    {
    }

   /**
    *Gets the value of the 'Filter' property.
    */ 
    public CVSearchFilter getFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilter();
        }
        else{
            return filter;
        }
    }

   /**
    *Gets the value of the 'Filter' property.
    */      
    public CVSearchFilter getFilter()
    {
        if(filter == null)
        {
            filter = new CVSearchFilter();
        }
        return filter;
    }

   /**
    *Sets the value of the 'Filter' property.
    */   
    public void setFilter(CVSearchFilter filter)
    {
        CVSearchFilter _oldFilter = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, _oldFilter, this.filter); 
    }

   /**
    *Gets the value of the 'InterGroupOP' property.
    */ 
    public IRBooleanOperator getInterGroupOP(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterGroupOP();
        }
        else{
            return interGroupOP;
        }
    }

   /**
    *Gets the value of the 'InterGroupOP' property.
    */      
    public IRBooleanOperator getInterGroupOP()
    {
        return interGroupOP;
    }

   /**
    *Sets the value of the 'InterGroupOP' property.
    */   
    public void setInterGroupOP(IRBooleanOperator interGroupOP)
    {
        IRBooleanOperator _oldInterGroupOP = this.interGroupOP;
        this.interGroupOP = interGroupOP;
        firePropertyChange(Fields.INTER_GROUP_OP, _oldInterGroupOP, this.interGroupOP); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'GroupIdentifier' property.
    */ 
    public GroupName getGroupIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupIdentifier();
        }
        else{
            return groupIdentifier;
        }
    }

   /**
    *Gets the value of the 'GroupIdentifier' property.
    */      
    public GroupName getGroupIdentifier()
    {
        return groupIdentifier;
    }

   /**
    *Sets the value of the 'GroupIdentifier' property.
    */   
    public void setGroupIdentifier(GroupName groupIdentifier)
    {
        GroupName _oldGroupIdentifier = this.groupIdentifier;
        this.groupIdentifier = groupIdentifier;
        firePropertyChange(Fields.GROUP_IDENTIFIER, _oldGroupIdentifier, this.groupIdentifier); 
    }

   /**
    *Gets the value of the 'OldCriteria' property.
    */ 
    public Boolean getOldCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldCriteria();
        }
        else{
            return oldCriteria;
        }
    }

   /**
    *Gets the value of the 'OldCriteria' property.
    */      
    public boolean getOldCriteria()
    {
        if(oldCriteria == null)
        {
            oldCriteria = false;
        }
        return oldCriteria;
    }

   /**
    *Sets the value of the 'OldCriteria' property.
    */   
    public void setOldCriteria(boolean oldCriteria)
    {
        Boolean _oldOldCriteria = this.oldCriteria;
        this.oldCriteria = oldCriteria;
        firePropertyChange(Fields.OLD_CRITERIA, _oldOldCriteria, this.oldCriteria); 
    }

   /**
    *Gets the names of the fields declared in the CVSEARCHGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER);
        allFields.add(Fields.INTER_GROUP_OP);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.GROUP_IDENTIFIER);
        allFields.add(Fields.OLD_CRITERIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSEARCHGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filter);
        fDefList.add(FieldDefs.InterGroupOP);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.GroupIdentifier);
        fDefList.add(FieldDefs.OldCriteria);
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
            case 4:
                if (id == 1366694)
                    return FieldDefs.OldCriteria;
                if (id == 7646344)
                    return FieldDefs.GroupIdentifier;
            case 6:
                if (id == 576376)
                    return FieldDefs.Filter;
                if (id == 6594596)
                    return FieldDefs.InterGroupOP;
                if (id == 8215546)
                    return FieldDefs.GroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15389508;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 1366694)
                        return this.oldCriteria;
                if (id == 7646344)
                        return this.groupIdentifier;
            case 6:
                if (id == 576376)
                        return this.filter;
                if (id == 6594596)
                        return this.interGroupOP;
                if (id == 8215546)
                        return this.groupId;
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
            case 4:
                if (id == 1366694)
                {
                    this.oldCriteria = (Boolean)value;
                    return;
                }
                if (id == 7646344)
                {
                    this.groupIdentifier = (GroupName)value;
                    return;
                }
            case 6:
                if (id == 576376)
                {
                    this.filter = (CVSearchFilter)value;
                    return;
                }
                if (id == 6594596)
                {
                    this.interGroupOP = (IRBooleanOperator)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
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
