package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckReadinessResp Java Class definition</p>
*/

@Id(1139026)
@TagId(50)
public class CheckReadinessResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUMMARY_STRING = "summaryString";
        String DETAIL_STRING = "detailString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SummaryString = new BinaryFieldDef(Fields.SUMMARY_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15867735, false, false);
        BinaryFieldDef DetailString = new BinaryFieldDef(Fields.DETAIL_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9118658, false, false);
    }

    protected String  summaryString = null;
    protected String  detailString = null;

    public CheckReadinessResp()
    {
    }

   /**
    *Gets the value of the 'SummaryString' property.
    */ 
    public String getSummaryString(boolean checkNull)
    {
        if(checkNull)
        {
            return getSummaryString();
        }
        else{
            return summaryString;
        }
    }

   /**
    *Gets the value of the 'SummaryString' property.
    */      
    public String getSummaryString()
    {
        if(summaryString == null)
        {
            summaryString = "";
        }
        return summaryString;
    }

   /**
    *Sets the value of the 'SummaryString' property.
    */   
    public void setSummaryString(String summaryString)
    {
        String _oldSummaryString = this.summaryString;
        this.summaryString = summaryString;
        firePropertyChange(Fields.SUMMARY_STRING, _oldSummaryString, this.summaryString); 
    }

   /**
    *Gets the value of the 'DetailString' property.
    */ 
    public String getDetailString(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetailString();
        }
        else{
            return detailString;
        }
    }

   /**
    *Gets the value of the 'DetailString' property.
    */      
    public String getDetailString()
    {
        if(detailString == null)
        {
            detailString = "";
        }
        return detailString;
    }

   /**
    *Sets the value of the 'DetailString' property.
    */   
    public void setDetailString(String detailString)
    {
        String _oldDetailString = this.detailString;
        this.detailString = detailString;
        firePropertyChange(Fields.DETAIL_STRING, _oldDetailString, this.detailString); 
    }

   /**
    *Gets the names of the fields declared in the CHECKREADINESSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUMMARY_STRING);
        allFields.add(Fields.DETAIL_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKREADINESSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SummaryString);
        fDefList.add(FieldDefs.DetailString);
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
            case 5:
                if (id == 15867735)
                    return FieldDefs.SummaryString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9118658)
                    return FieldDefs.DetailString;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1139026;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 15867735)
                        return this.summaryString;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9118658)
                        return this.detailString;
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
            case 5:
                if (id == 15867735)
                {
                    this.summaryString = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9118658)
                {
                    this.detailString = (String)value;
                    return;
                }
        }
    }
}
