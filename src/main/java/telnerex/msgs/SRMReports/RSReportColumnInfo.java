package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RSReportColumnInfo Java Class definition</p>
*/

@Id(16383449)
@TagId(24)
public class RSReportColumnInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOR_DISPLAY = "forDisplay";
        String ELEMENT_NAME = "elementName";
        String COLUMN_TYPE = "columnType";
        String FRIENDLY_NAME = "friendlyName";
        String REPORT_ENUM_TYPE_ID = "reportEnumTypeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ForDisplay = new BinaryFieldDef(Fields.FOR_DISPLAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1236921, false, false);
        BinaryFieldDef ElementName = new BinaryFieldDef(Fields.ELEMENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2633639, false, false);
        BinaryFieldDef ColumnType = new BinaryFieldDef(Fields.COLUMN_TYPE, "", "", 417036038, "RSReportColumnTypeEnum", 0, 0, 0, false, true, false, false, 0, 8469424, false, false);
        BinaryFieldDef FriendlyName = new BinaryFieldDef(Fields.FRIENDLY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8948182, false, false);
        BinaryFieldDef ReportEnumTypeId = new BinaryFieldDef(Fields.REPORT_ENUM_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7532202, false, false);
    }

    protected Integer  forDisplay = null;
    protected String  elementName = null;
    protected RSReportColumnTypeEnum  columnType = null;
    protected String  friendlyName = null;
    protected Integer  reportEnumTypeId = null;

    public RSReportColumnInfo()
    {
    }

   /**
    *Gets the value of the 'ForDisplay' property.
    */ 
    public Integer getForDisplay(boolean checkNull)
    {
        if(checkNull)
        {
            return getForDisplay();
        }
        else{
            return forDisplay;
        }
    }

   /**
    *Gets the value of the 'ForDisplay' property.
    */      
    public int getForDisplay()
    {
        if(forDisplay == null)
        {
            forDisplay = 0;
        }
        return forDisplay;
    }

   /**
    *Sets the value of the 'ForDisplay' property.
    */   
    public void setForDisplay(int forDisplay)
    {
        Integer _oldForDisplay = this.forDisplay;
        this.forDisplay = forDisplay;
        firePropertyChange(Fields.FOR_DISPLAY, _oldForDisplay, this.forDisplay); 
    }

   /**
    *Gets the value of the 'ElementName' property.
    */ 
    public String getElementName(boolean checkNull)
    {
        if(checkNull)
        {
            return getElementName();
        }
        else{
            return elementName;
        }
    }

   /**
    *Gets the value of the 'ElementName' property.
    */      
    public String getElementName()
    {
        if(elementName == null)
        {
            elementName = "";
        }
        return elementName;
    }

   /**
    *Sets the value of the 'ElementName' property.
    */   
    public void setElementName(String elementName)
    {
        String _oldElementName = this.elementName;
        this.elementName = elementName;
        firePropertyChange(Fields.ELEMENT_NAME, _oldElementName, this.elementName); 
    }

   /**
    *Gets the value of the 'ColumnType' property.
    */ 
    public RSReportColumnTypeEnum getColumnType(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnType();
        }
        else{
            return columnType;
        }
    }

   /**
    *Gets the value of the 'ColumnType' property.
    */      
    public RSReportColumnTypeEnum getColumnType()
    {
        return columnType;
    }

   /**
    *Sets the value of the 'ColumnType' property.
    */   
    public void setColumnType(RSReportColumnTypeEnum columnType)
    {
        RSReportColumnTypeEnum _oldColumnType = this.columnType;
        this.columnType = columnType;
        firePropertyChange(Fields.COLUMN_TYPE, _oldColumnType, this.columnType); 
    }

   /**
    *Gets the value of the 'FriendlyName' property.
    */ 
    public String getFriendlyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFriendlyName();
        }
        else{
            return friendlyName;
        }
    }

   /**
    *Gets the value of the 'FriendlyName' property.
    */      
    public String getFriendlyName()
    {
        if(friendlyName == null)
        {
            friendlyName = "";
        }
        return friendlyName;
    }

   /**
    *Sets the value of the 'FriendlyName' property.
    */   
    public void setFriendlyName(String friendlyName)
    {
        String _oldFriendlyName = this.friendlyName;
        this.friendlyName = friendlyName;
        firePropertyChange(Fields.FRIENDLY_NAME, _oldFriendlyName, this.friendlyName); 
    }

   /**
    *Gets the value of the 'ReportEnumTypeId' property.
    */ 
    public Integer getReportEnumTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportEnumTypeId();
        }
        else{
            return reportEnumTypeId;
        }
    }

   /**
    *Gets the value of the 'ReportEnumTypeId' property.
    */      
    public int getReportEnumTypeId()
    {
        if(reportEnumTypeId == null)
        {
            reportEnumTypeId = 0;
        }
        return reportEnumTypeId;
    }

   /**
    *Sets the value of the 'ReportEnumTypeId' property.
    */   
    public void setReportEnumTypeId(int reportEnumTypeId)
    {
        Integer _oldReportEnumTypeId = this.reportEnumTypeId;
        this.reportEnumTypeId = reportEnumTypeId;
        firePropertyChange(Fields.REPORT_ENUM_TYPE_ID, _oldReportEnumTypeId, this.reportEnumTypeId); 
    }

   /**
    *Gets the names of the fields declared in the RSREPORTCOLUMNINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOR_DISPLAY);
        allFields.add(Fields.ELEMENT_NAME);
        allFields.add(Fields.COLUMN_TYPE);
        allFields.add(Fields.FRIENDLY_NAME);
        allFields.add(Fields.REPORT_ENUM_TYPE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSREPORTCOLUMNINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ForDisplay);
        fDefList.add(FieldDefs.ElementName);
        fDefList.add(FieldDefs.ColumnType);
        fDefList.add(FieldDefs.FriendlyName);
        fDefList.add(FieldDefs.ReportEnumTypeId);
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
                if (id == 1236921)
                    return FieldDefs.ForDisplay;
            case 2:
                if (id == 7532202)
                    return FieldDefs.ReportEnumTypeId;
                if (id == 8948182)
                    return FieldDefs.FriendlyName;
            case 4:
                if (id == 8469424)
                    return FieldDefs.ColumnType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2633639)
                    return FieldDefs.ElementName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16383449;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1236921)
                        return this.forDisplay;
            case 2:
                if (id == 7532202)
                        return this.reportEnumTypeId;
                if (id == 8948182)
                        return this.friendlyName;
            case 4:
                if (id == 8469424)
                        return this.columnType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2633639)
                        return this.elementName;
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
                if (id == 1236921)
                {
                    this.forDisplay = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7532202)
                {
                    this.reportEnumTypeId = (Integer)value;
                    return;
                }
                if (id == 8948182)
                {
                    this.friendlyName = (String)value;
                    return;
                }
            case 4:
                if (id == 8469424)
                {
                    this.columnType = (RSReportColumnTypeEnum)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2633639)
                {
                    this.elementName = (String)value;
                    return;
                }
        }
    }
}
