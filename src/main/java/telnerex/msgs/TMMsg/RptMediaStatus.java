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
* <p>Description: RptMediaStatus Java Class definition</p>
*/

@Id(2471232)
@TagId(12)
public class RptMediaStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
        String ACTIVE = "active";
        String FULL = "full";
        String SPARE = "spare";
        String READ_ONLY = "readOnly";
        String BAD = "bad";
        String RETIRED = "retired";
        String CLEANING = "cleaning";
        String APPENDABLE = "appendable";
        String UNDISCOVERED = "undiscovered";
        String OVERWRITTEN_PROTECTED = "overwrittenProtected";
        String FOREIGN = "foreign";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
        BinaryFieldDef Active = new BinaryFieldDef(Fields.ACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3112710, false, false);
        BinaryFieldDef Full = new BinaryFieldDef(Fields.FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3154575, false, false);
        BinaryFieldDef Spare = new BinaryFieldDef(Fields.SPARE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8975063, false, false);
        BinaryFieldDef ReadOnly = new BinaryFieldDef(Fields.READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4731490, false, false);
        BinaryFieldDef Bad = new BinaryFieldDef(Fields.BAD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 97285, false, false);
        BinaryFieldDef Retired = new BinaryFieldDef(Fields.RETIRED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7599017, false, false);
        BinaryFieldDef Cleaning = new BinaryFieldDef(Fields.CLEANING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1659129, false, false);
        BinaryFieldDef Appendable = new BinaryFieldDef(Fields.APPENDABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8472436, false, false);
        BinaryFieldDef Undiscovered = new BinaryFieldDef(Fields.UNDISCOVERED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8360353, false, false);
        BinaryFieldDef OverwrittenProtected = new BinaryFieldDef(Fields.OVERWRITTEN_PROTECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3590443, false, false);
        BinaryFieldDef Foreign = new BinaryFieldDef(Fields.FOREIGN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10191060, false, false);
    }

    protected Boolean  all = null;
    protected Boolean  active = null;
    protected Boolean  full = null;
    protected Boolean  spare = null;
    protected Boolean  readOnly = null;
    protected Boolean  bad = null;
    protected Boolean  retired = null;
    protected Boolean  cleaning = null;
    protected Boolean  appendable = null;
    protected Boolean  undiscovered = null;
    protected Boolean  overwrittenProtected = null;
    protected Boolean  foreign = null;

    public RptMediaStatus()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the value of the 'Active' property.
    */ 
    public Boolean getActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive();
        }
        else{
            return active;
        }
    }

   /**
    *Gets the value of the 'Active' property.
    */      
    public boolean getActive()
    {
        if(active == null)
        {
            active = false;
        }
        return active;
    }

   /**
    *Sets the value of the 'Active' property.
    */   
    public void setActive(boolean active)
    {
        Boolean _oldActive = this.active;
        this.active = active;
        firePropertyChange(Fields.ACTIVE, _oldActive, this.active); 
    }

   /**
    *Gets the value of the 'Full' property.
    */ 
    public Boolean getFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getFull();
        }
        else{
            return full;
        }
    }

   /**
    *Gets the value of the 'Full' property.
    */      
    public boolean getFull()
    {
        if(full == null)
        {
            full = false;
        }
        return full;
    }

   /**
    *Sets the value of the 'Full' property.
    */   
    public void setFull(boolean full)
    {
        Boolean _oldFull = this.full;
        this.full = full;
        firePropertyChange(Fields.FULL, _oldFull, this.full); 
    }

   /**
    *Gets the value of the 'Spare' property.
    */ 
    public Boolean getSpare(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpare();
        }
        else{
            return spare;
        }
    }

   /**
    *Gets the value of the 'Spare' property.
    */      
    public boolean getSpare()
    {
        if(spare == null)
        {
            spare = false;
        }
        return spare;
    }

   /**
    *Sets the value of the 'Spare' property.
    */   
    public void setSpare(boolean spare)
    {
        Boolean _oldSpare = this.spare;
        this.spare = spare;
        firePropertyChange(Fields.SPARE, _oldSpare, this.spare); 
    }

   /**
    *Gets the value of the 'ReadOnly' property.
    */ 
    public Boolean getReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadOnly();
        }
        else{
            return readOnly;
        }
    }

   /**
    *Gets the value of the 'ReadOnly' property.
    */      
    public boolean getReadOnly()
    {
        if(readOnly == null)
        {
            readOnly = false;
        }
        return readOnly;
    }

   /**
    *Sets the value of the 'ReadOnly' property.
    */   
    public void setReadOnly(boolean readOnly)
    {
        Boolean _oldReadOnly = this.readOnly;
        this.readOnly = readOnly;
        firePropertyChange(Fields.READ_ONLY, _oldReadOnly, this.readOnly); 
    }

   /**
    *Gets the value of the 'Bad' property.
    */ 
    public Boolean getBad(boolean checkNull)
    {
        if(checkNull)
        {
            return getBad();
        }
        else{
            return bad;
        }
    }

   /**
    *Gets the value of the 'Bad' property.
    */      
    public boolean getBad()
    {
        if(bad == null)
        {
            bad = false;
        }
        return bad;
    }

   /**
    *Sets the value of the 'Bad' property.
    */   
    public void setBad(boolean bad)
    {
        Boolean _oldBad = this.bad;
        this.bad = bad;
        firePropertyChange(Fields.BAD, _oldBad, this.bad); 
    }

   /**
    *Gets the value of the 'Retired' property.
    */ 
    public Boolean getRetired(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetired();
        }
        else{
            return retired;
        }
    }

   /**
    *Gets the value of the 'Retired' property.
    */      
    public boolean getRetired()
    {
        if(retired == null)
        {
            retired = false;
        }
        return retired;
    }

   /**
    *Sets the value of the 'Retired' property.
    */   
    public void setRetired(boolean retired)
    {
        Boolean _oldRetired = this.retired;
        this.retired = retired;
        firePropertyChange(Fields.RETIRED, _oldRetired, this.retired); 
    }

   /**
    *Gets the value of the 'Cleaning' property.
    */ 
    public Boolean getCleaning(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleaning();
        }
        else{
            return cleaning;
        }
    }

   /**
    *Gets the value of the 'Cleaning' property.
    */      
    public boolean getCleaning()
    {
        if(cleaning == null)
        {
            cleaning = false;
        }
        return cleaning;
    }

   /**
    *Sets the value of the 'Cleaning' property.
    */   
    public void setCleaning(boolean cleaning)
    {
        Boolean _oldCleaning = this.cleaning;
        this.cleaning = cleaning;
        firePropertyChange(Fields.CLEANING, _oldCleaning, this.cleaning); 
    }

   /**
    *Gets the value of the 'Appendable' property.
    */ 
    public Boolean getAppendable(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppendable();
        }
        else{
            return appendable;
        }
    }

   /**
    *Gets the value of the 'Appendable' property.
    */      
    public boolean getAppendable()
    {
        if(appendable == null)
        {
            appendable = false;
        }
        return appendable;
    }

   /**
    *Sets the value of the 'Appendable' property.
    */   
    public void setAppendable(boolean appendable)
    {
        Boolean _oldAppendable = this.appendable;
        this.appendable = appendable;
        firePropertyChange(Fields.APPENDABLE, _oldAppendable, this.appendable); 
    }

   /**
    *Gets the value of the 'Undiscovered' property.
    */ 
    public Boolean getUndiscovered(boolean checkNull)
    {
        if(checkNull)
        {
            return getUndiscovered();
        }
        else{
            return undiscovered;
        }
    }

   /**
    *Gets the value of the 'Undiscovered' property.
    */      
    public boolean getUndiscovered()
    {
        if(undiscovered == null)
        {
            undiscovered = false;
        }
        return undiscovered;
    }

   /**
    *Sets the value of the 'Undiscovered' property.
    */   
    public void setUndiscovered(boolean undiscovered)
    {
        Boolean _oldUndiscovered = this.undiscovered;
        this.undiscovered = undiscovered;
        firePropertyChange(Fields.UNDISCOVERED, _oldUndiscovered, this.undiscovered); 
    }

   /**
    *Gets the value of the 'OverwrittenProtected' property.
    */ 
    public Boolean getOverwrittenProtected(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwrittenProtected();
        }
        else{
            return overwrittenProtected;
        }
    }

   /**
    *Gets the value of the 'OverwrittenProtected' property.
    */      
    public boolean getOverwrittenProtected()
    {
        if(overwrittenProtected == null)
        {
            overwrittenProtected = false;
        }
        return overwrittenProtected;
    }

   /**
    *Sets the value of the 'OverwrittenProtected' property.
    */   
    public void setOverwrittenProtected(boolean overwrittenProtected)
    {
        Boolean _oldOverwrittenProtected = this.overwrittenProtected;
        this.overwrittenProtected = overwrittenProtected;
        firePropertyChange(Fields.OVERWRITTEN_PROTECTED, _oldOverwrittenProtected, this.overwrittenProtected); 
    }

   /**
    *Gets the value of the 'Foreign' property.
    */ 
    public Boolean getForeign(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeign();
        }
        else{
            return foreign;
        }
    }

   /**
    *Gets the value of the 'Foreign' property.
    */      
    public boolean getForeign()
    {
        if(foreign == null)
        {
            foreign = false;
        }
        return foreign;
    }

   /**
    *Sets the value of the 'Foreign' property.
    */   
    public void setForeign(boolean foreign)
    {
        Boolean _oldForeign = this.foreign;
        this.foreign = foreign;
        firePropertyChange(Fields.FOREIGN, _oldForeign, this.foreign); 
    }

   /**
    *Gets the names of the fields declared in the RPTMEDIASTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        allFields.add(Fields.ACTIVE);
        allFields.add(Fields.FULL);
        allFields.add(Fields.SPARE);
        allFields.add(Fields.READ_ONLY);
        allFields.add(Fields.BAD);
        allFields.add(Fields.RETIRED);
        allFields.add(Fields.CLEANING);
        allFields.add(Fields.APPENDABLE);
        allFields.add(Fields.UNDISCOVERED);
        allFields.add(Fields.OVERWRITTEN_PROTECTED);
        allFields.add(Fields.FOREIGN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTMEDIASTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
        fDefList.add(FieldDefs.Active);
        fDefList.add(FieldDefs.Full);
        fDefList.add(FieldDefs.Spare);
        fDefList.add(FieldDefs.ReadOnly);
        fDefList.add(FieldDefs.Bad);
        fDefList.add(FieldDefs.Retired);
        fDefList.add(FieldDefs.Cleaning);
        fDefList.add(FieldDefs.Appendable);
        fDefList.add(FieldDefs.Undiscovered);
        fDefList.add(FieldDefs.OverwrittenProtected);
        fDefList.add(FieldDefs.Foreign);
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
                if (id == 3112710)
                    return FieldDefs.Active;
                if (id == 4731490)
                    return FieldDefs.ReadOnly;
                if (id == 10191060)
                    return FieldDefs.Foreign;
            case 3:
                if (id == 96673)
                    return FieldDefs.All;
                if (id == 3590443)
                    return FieldDefs.OverwrittenProtected;
                if (id == 8360353)
                    return FieldDefs.Undiscovered;
                if (id == 8975063)
                    return FieldDefs.Spare;
            case 5:
                if (id == 97285)
                    return FieldDefs.Bad;
                if (id == 3154575)
                    return FieldDefs.Full;
            case 6:
                if (id == 8472436)
                    return FieldDefs.Appendable;
            case 7:
                if (id == 7599017)
                    return FieldDefs.Retired;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1659129)
                    return FieldDefs.Cleaning;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2471232;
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
                if (id == 3112710)
                        return this.active;
                if (id == 4731490)
                        return this.readOnly;
                if (id == 10191060)
                        return this.foreign;
            case 3:
                if (id == 96673)
                        return this.all;
                if (id == 3590443)
                        return this.overwrittenProtected;
                if (id == 8360353)
                        return this.undiscovered;
                if (id == 8975063)
                        return this.spare;
            case 5:
                if (id == 97285)
                        return this.bad;
                if (id == 3154575)
                        return this.full;
            case 6:
                if (id == 8472436)
                        return this.appendable;
            case 7:
                if (id == 7599017)
                        return this.retired;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1659129)
                        return this.cleaning;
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
                if (id == 3112710)
                {
                    this.active = (Boolean)value;
                    return;
                }
                if (id == 4731490)
                {
                    this.readOnly = (Boolean)value;
                    return;
                }
                if (id == 10191060)
                {
                    this.foreign = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 96673)
                {
                    this.all = (Boolean)value;
                    return;
                }
                if (id == 3590443)
                {
                    this.overwrittenProtected = (Boolean)value;
                    return;
                }
                if (id == 8360353)
                {
                    this.undiscovered = (Boolean)value;
                    return;
                }
                if (id == 8975063)
                {
                    this.spare = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 97285)
                {
                    this.bad = (Boolean)value;
                    return;
                }
                if (id == 3154575)
                {
                    this.full = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8472436)
                {
                    this.appendable = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 7599017)
                {
                    this.retired = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1659129)
                {
                    this.cleaning = (Boolean)value;
                    return;
                }
        }
    }
}
