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
* <p>Description: RptJobRetentionType Java Class definition</p>
*/

@Id(12225713)
@TagId(12)
public class RptJobRetentionType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETENTION_ALL = "retentionAll";
        String BASIC_RETENTION = "basicRetention";
        String EXTENDED_RETENTION = "extendedRetention";
        String MANUAL_RETENTION = "manualRetention";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RetentionAll = new BinaryFieldDef(Fields.RETENTION_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2975139, false, false);
        BinaryFieldDef BasicRetention = new BinaryFieldDef(Fields.BASIC_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4259472, false, false);
        BinaryFieldDef ExtendedRetention = new BinaryFieldDef(Fields.EXTENDED_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10510821, false, false);
        BinaryFieldDef ManualRetention = new BinaryFieldDef(Fields.MANUAL_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4814328, false, false);
    }

    protected Boolean  retentionAll = null;
    protected Boolean  basicRetention = null;
    protected Boolean  extendedRetention = null;
    protected Boolean  manualRetention = null;

    public RptJobRetentionType()
    {
    }

   /**
    *Gets the value of the 'RetentionAll' property.
    */ 
    public Boolean getRetentionAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionAll();
        }
        else{
            return retentionAll;
        }
    }

   /**
    *Gets the value of the 'RetentionAll' property.
    */      
    public boolean getRetentionAll()
    {
        if(retentionAll == null)
        {
            retentionAll = false;
        }
        return retentionAll;
    }

   /**
    *Sets the value of the 'RetentionAll' property.
    */   
    public void setRetentionAll(boolean retentionAll)
    {
        Boolean _oldRetentionAll = this.retentionAll;
        this.retentionAll = retentionAll;
        firePropertyChange(Fields.RETENTION_ALL, _oldRetentionAll, this.retentionAll); 
    }

   /**
    *Gets the value of the 'BasicRetention' property.
    */ 
    public Boolean getBasicRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getBasicRetention();
        }
        else{
            return basicRetention;
        }
    }

   /**
    *Gets the value of the 'BasicRetention' property.
    */      
    public boolean getBasicRetention()
    {
        if(basicRetention == null)
        {
            basicRetention = false;
        }
        return basicRetention;
    }

   /**
    *Sets the value of the 'BasicRetention' property.
    */   
    public void setBasicRetention(boolean basicRetention)
    {
        Boolean _oldBasicRetention = this.basicRetention;
        this.basicRetention = basicRetention;
        firePropertyChange(Fields.BASIC_RETENTION, _oldBasicRetention, this.basicRetention); 
    }

   /**
    *Gets the value of the 'ExtendedRetention' property.
    */ 
    public Boolean getExtendedRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetention();
        }
        else{
            return extendedRetention;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetention' property.
    */      
    public boolean getExtendedRetention()
    {
        if(extendedRetention == null)
        {
            extendedRetention = false;
        }
        return extendedRetention;
    }

   /**
    *Sets the value of the 'ExtendedRetention' property.
    */   
    public void setExtendedRetention(boolean extendedRetention)
    {
        Boolean _oldExtendedRetention = this.extendedRetention;
        this.extendedRetention = extendedRetention;
        firePropertyChange(Fields.EXTENDED_RETENTION, _oldExtendedRetention, this.extendedRetention); 
    }

   /**
    *Gets the value of the 'ManualRetention' property.
    */ 
    public Boolean getManualRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getManualRetention();
        }
        else{
            return manualRetention;
        }
    }

   /**
    *Gets the value of the 'ManualRetention' property.
    */      
    public boolean getManualRetention()
    {
        if(manualRetention == null)
        {
            manualRetention = false;
        }
        return manualRetention;
    }

   /**
    *Sets the value of the 'ManualRetention' property.
    */   
    public void setManualRetention(boolean manualRetention)
    {
        Boolean _oldManualRetention = this.manualRetention;
        this.manualRetention = manualRetention;
        firePropertyChange(Fields.MANUAL_RETENTION, _oldManualRetention, this.manualRetention); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBRETENTIONTYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETENTION_ALL);
        allFields.add(Fields.BASIC_RETENTION);
        allFields.add(Fields.EXTENDED_RETENTION);
        allFields.add(Fields.MANUAL_RETENTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBRETENTIONTYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RetentionAll);
        fDefList.add(FieldDefs.BasicRetention);
        fDefList.add(FieldDefs.ExtendedRetention);
        fDefList.add(FieldDefs.ManualRetention);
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
                if (id == 10510821)
                    return FieldDefs.ExtendedRetention;
            case 2:
                if (id == 4259472)
                    return FieldDefs.BasicRetention;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4814328)
                    return FieldDefs.ManualRetention;
            case 9:
                if (id == 2975139)
                    return FieldDefs.RetentionAll;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12225713;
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
                if (id == 10510821)
                        return this.extendedRetention;
            case 2:
                if (id == 4259472)
                        return this.basicRetention;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4814328)
                        return this.manualRetention;
            case 9:
                if (id == 2975139)
                        return this.retentionAll;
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
                if (id == 10510821)
                {
                    this.extendedRetention = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4259472)
                {
                    this.basicRetention = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4814328)
                {
                    this.manualRetention = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2975139)
                {
                    this.retentionAll = (Boolean)value;
                    return;
                }
        }
    }
}
