package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertMsgsForLocaleReq Java Class definition</p>
*/

@Id(14792873)
@TagId(96)
public class AlertMsgsForLocaleReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_TYPE_ID = "alertTypeId";
        String LOCALE = "locale";
        String QUERY_ID = "queryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertTypeId = new BinaryFieldDef(Fields.ALERT_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7385713, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", 1627060858, "Locale", 0, 0, 0, false, false, false, true, 0, 9834074, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
    }

    protected Integer  alertTypeId = null;
    protected Locale  locale = null;
    protected Integer  queryId = null;

    public AlertMsgsForLocaleReq()
    {
    }

   /**
    *Gets the value of the 'AlertTypeId' property.
    */ 
    public Integer getAlertTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTypeId();
        }
        else{
            return alertTypeId;
        }
    }

   /**
    *Gets the value of the 'AlertTypeId' property.
    */      
    public int getAlertTypeId()
    {
        if(alertTypeId == null)
        {
            alertTypeId = 0;
        }
        return alertTypeId;
    }

   /**
    *Sets the value of the 'AlertTypeId' property.
    */   
    public void setAlertTypeId(int alertTypeId)
    {
        Integer _oldAlertTypeId = this.alertTypeId;
        this.alertTypeId = alertTypeId;
        firePropertyChange(Fields.ALERT_TYPE_ID, _oldAlertTypeId, this.alertTypeId); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public Locale getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public Locale getLocale()
    {
        if(locale == null)
        {
            locale = new Locale();
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(Locale locale)
    {
        Locale _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public Integer getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public int getQueryId()
    {
        if(queryId == null)
        {
            queryId = 0;
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(int queryId)
    {
        Integer _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the names of the fields declared in the ALERTMSGSFORLOCALEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_TYPE_ID);
        allFields.add(Fields.LOCALE);
        allFields.add(Fields.QUERY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTMSGSFORLOCALEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertTypeId);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(FieldDefs.QueryId);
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
                if (id == 790531)
                    return FieldDefs.QueryId;
            case 3:
                if (id == 7385713)
                    return FieldDefs.AlertTypeId;
            case 4:
                if (id == 9834074)
                    return FieldDefs.Locale;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14792873;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 790531)
                        return this.queryId;
            case 3:
                if (id == 7385713)
                        return this.alertTypeId;
            case 4:
                if (id == 9834074)
                        return this.locale;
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
            case 1:
                if (id == 790531)
                {
                    this.queryId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 7385713)
                {
                    this.alertTypeId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9834074)
                {
                    this.locale = (Locale)value;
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
