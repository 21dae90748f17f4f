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
* <p>Description: RptEventSeverityLevels Java Class definition</p>
*/

@Id(2926160)
@TagId(12)
public class RptEventSeverityLevels extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFORMATION = "information";
        String MINOR = "minor";
        String MAJOR = "major";
        String CRITICAL = "critical";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Information = new BinaryFieldDef(Fields.INFORMATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5666092, false, false);
        BinaryFieldDef Minor = new BinaryFieldDef(Fields.MINOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3237813, false, false);
        BinaryFieldDef Major = new BinaryFieldDef(Fields.MAJOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2995641, false, false);
        BinaryFieldDef Critical = new BinaryFieldDef(Fields.CRITICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5994399, false, false);
    }

    protected Boolean  information = null;
    protected Boolean  minor = null;
    protected Boolean  major = null;
    protected Boolean  critical = null;

    public RptEventSeverityLevels()
    {
    }

   /**
    *Gets the value of the 'Information' property.
    */ 
    public Boolean getInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformation();
        }
        else{
            return information;
        }
    }

   /**
    *Gets the value of the 'Information' property.
    */      
    public boolean getInformation()
    {
        if(information == null)
        {
            information = false;
        }
        return information;
    }

   /**
    *Sets the value of the 'Information' property.
    */   
    public void setInformation(boolean information)
    {
        Boolean _oldInformation = this.information;
        this.information = information;
        firePropertyChange(Fields.INFORMATION, _oldInformation, this.information); 
    }

   /**
    *Gets the value of the 'Minor' property.
    */ 
    public Boolean getMinor(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinor();
        }
        else{
            return minor;
        }
    }

   /**
    *Gets the value of the 'Minor' property.
    */      
    public boolean getMinor()
    {
        if(minor == null)
        {
            minor = false;
        }
        return minor;
    }

   /**
    *Sets the value of the 'Minor' property.
    */   
    public void setMinor(boolean minor)
    {
        Boolean _oldMinor = this.minor;
        this.minor = minor;
        firePropertyChange(Fields.MINOR, _oldMinor, this.minor); 
    }

   /**
    *Gets the value of the 'Major' property.
    */ 
    public Boolean getMajor(boolean checkNull)
    {
        if(checkNull)
        {
            return getMajor();
        }
        else{
            return major;
        }
    }

   /**
    *Gets the value of the 'Major' property.
    */      
    public boolean getMajor()
    {
        if(major == null)
        {
            major = false;
        }
        return major;
    }

   /**
    *Sets the value of the 'Major' property.
    */   
    public void setMajor(boolean major)
    {
        Boolean _oldMajor = this.major;
        this.major = major;
        firePropertyChange(Fields.MAJOR, _oldMajor, this.major); 
    }

   /**
    *Gets the value of the 'Critical' property.
    */ 
    public Boolean getCritical(boolean checkNull)
    {
        if(checkNull)
        {
            return getCritical();
        }
        else{
            return critical;
        }
    }

   /**
    *Gets the value of the 'Critical' property.
    */      
    public boolean getCritical()
    {
        if(critical == null)
        {
            critical = false;
        }
        return critical;
    }

   /**
    *Sets the value of the 'Critical' property.
    */   
    public void setCritical(boolean critical)
    {
        Boolean _oldCritical = this.critical;
        this.critical = critical;
        firePropertyChange(Fields.CRITICAL, _oldCritical, this.critical); 
    }

   /**
    *Gets the names of the fields declared in the RPTEVENTSEVERITYLEVELS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFORMATION);
        allFields.add(Fields.MINOR);
        allFields.add(Fields.MAJOR);
        allFields.add(Fields.CRITICAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTEVENTSEVERITYLEVELS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Information);
        fDefList.add(FieldDefs.Minor);
        fDefList.add(FieldDefs.Major);
        fDefList.add(FieldDefs.Critical);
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
                if (id == 2995641)
                    return FieldDefs.Major;
            case 2:
                if (id == 5666092)
                    return FieldDefs.Information;
            case 3:
                if (id == 3237813)
                    return FieldDefs.Minor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5994399)
                    return FieldDefs.Critical;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2926160;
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
            case 1:
                if (id == 2995641)
                        return this.major;
            case 2:
                if (id == 5666092)
                        return this.information;
            case 3:
                if (id == 3237813)
                        return this.minor;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5994399)
                        return this.critical;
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
                if (id == 2995641)
                {
                    this.major = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5666092)
                {
                    this.information = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3237813)
                {
                    this.minor = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5994399)
                {
                    this.critical = (Boolean)value;
                    return;
                }
        }
    }
}
