package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SolutionEntity Java Class definition</p>
*/

@Id(1780444)
@TagId(18)
public class SolutionEntity extends EntityLevel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOLUTION_ID = "solutionId";
        String SOLUTION_NAME = "solutionName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SolutionId = new BinaryFieldDef(Fields.SOLUTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13622388, false, false);
        BinaryFieldDef SolutionName = new BinaryFieldDef(Fields.SOLUTION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5035940, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, true, false);
        BinaryFieldDef Flags = new BinaryFieldDef("flags", "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, true, false);
        BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, true, false);
        BinaryFieldDef NewName = new BinaryFieldDef("newName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, true, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef("entityInfo", "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, true, false);
        BinaryFieldDef Tags = new BinaryFieldDef("tags", "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, true, false);
        BinaryFieldDef WorkloadRegionId = new BinaryFieldDef("workloadRegionId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, true, false);
        BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef("workloadRegionDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, true, false);
    }

    protected Integer  solutionId = null;
    protected String  solutionName = null;

    public SolutionEntity()
    {
    }

   /**
    *Gets the value of the 'SolutionId' property.
    */ 
    public Integer getSolutionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolutionId();
        }
        else{
            return solutionId;
        }
    }

   /**
    *Gets the value of the 'SolutionId' property.
    */      
    public int getSolutionId()
    {
        if(solutionId == null)
        {
            solutionId = 0;
        }
        return solutionId;
    }

   /**
    *Sets the value of the 'SolutionId' property.
    */   
    public void setSolutionId(int solutionId)
    {
        Integer _oldSolutionId = this.solutionId;
        this.solutionId = solutionId;
        firePropertyChange(Fields.SOLUTION_ID, _oldSolutionId, this.solutionId); 
    }

   /**
    *Gets the value of the 'SolutionName' property.
    */ 
    public String getSolutionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolutionName();
        }
        else{
            return solutionName;
        }
    }

   /**
    *Gets the value of the 'SolutionName' property.
    */      
    public String getSolutionName()
    {
        if(solutionName == null)
        {
            solutionName = "";
        }
        return solutionName;
    }

   /**
    *Sets the value of the 'SolutionName' property.
    */   
    public void setSolutionName(String solutionName)
    {
        String _oldSolutionName = this.solutionName;
        this.solutionName = solutionName;
        firePropertyChange(Fields.SOLUTION_NAME, _oldSolutionName, this.solutionName); 
    }

   /**
    *Gets the names of the fields declared in the SOLUTIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOLUTION_ID);
        allFields.add(Fields.SOLUTION_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLUTIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SolutionId);
        fDefList.add(FieldDefs.SolutionName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.WorkloadRegionId);
        fDefList.add(FieldDefs.WorkloadRegionDisplayName);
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
                if (id == 5035940)
                    return FieldDefs.SolutionName;
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 14146502)
                    return FieldDefs.WorkloadRegionId;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 4872226)
                    return FieldDefs.WorkloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13622388)
                    return FieldDefs.SolutionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1780444;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5035940)
                        return this.solutionName;
            case 1:
                if (id == 3552281)
                        return this.tags;
            case 2:
                if (id == 12041062)
                        return this._type_;
                if (id == 14146502)
                        return this.workloadRegionId;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
                if (id == 16304203)
                        return this.newName;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 4872226)
                        return this.workloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                        return this.GUID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13622388)
                        return this.solutionId;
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
                if (id == 5035940)
                {
                    this.solutionName = (String)value;
                    return;
                }
            case 1:
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 14146502)
                {
                    this.workloadRegionId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (EntityBaseInfo)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 4872226)
                {
                    this.workloadRegionDisplayName = (String)value;
                    return;
                }
            case 7:
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13622388)
                {
                    this.solutionId = (Integer)value;
                    return;
                }
        }
    }
}
