package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudconnectorData Java Class definition</p>
*/

@Id(12502434)
@TagId(121)
public class CloudconnectorData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GOOGLE_DATA = "googleData";
        String ONE_DRIVE_DATA = "oneDriveData";
        String SALESFORCE_DATA = "salesforceData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GoogleData = new BinaryFieldDef(Fields.GOOGLE_DATA, "", "", 2034882979, "GoogleData", 0, 0, 0, false, false, false, true, 0, 7863683, false, false);
        BinaryFieldDef OneDriveData = new BinaryFieldDef(Fields.ONE_DRIVE_DATA, "", "", 2046673070, "OneDriveData", 0, 0, 0, false, false, false, true, 0, 3304590, false, false);
        BinaryFieldDef SalesforceData = new BinaryFieldDef(Fields.SALESFORCE_DATA, "", "", 2042917321, "SalesforceData", 0, 0, 0, false, false, false, true, 0, 8234409, false, false);
    }

    protected GoogleData  googleData = null;
    protected OneDriveData  oneDriveData = null;
    protected SalesforceData  salesforceData = null;

    public CloudconnectorData()
    {
    }

   /**
    *Gets the value of the 'GoogleData' property.
    */ 
    public GoogleData getGoogleData(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleData();
        }
        else{
            return googleData;
        }
    }

   /**
    *Gets the value of the 'GoogleData' property.
    */      
    public GoogleData getGoogleData()
    {
        if(googleData == null)
        {
            googleData = new GoogleData();
        }
        return googleData;
    }

   /**
    *Sets the value of the 'GoogleData' property.
    */   
    public void setGoogleData(GoogleData googleData)
    {
        GoogleData _oldGoogleData = this.googleData;
        this.googleData = googleData;
        firePropertyChange(Fields.GOOGLE_DATA, _oldGoogleData, this.googleData); 
    }

   /**
    *Gets the value of the 'OneDriveData' property.
    */ 
    public OneDriveData getOneDriveData(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneDriveData();
        }
        else{
            return oneDriveData;
        }
    }

   /**
    *Gets the value of the 'OneDriveData' property.
    */      
    public OneDriveData getOneDriveData()
    {
        if(oneDriveData == null)
        {
            oneDriveData = new OneDriveData();
        }
        return oneDriveData;
    }

   /**
    *Sets the value of the 'OneDriveData' property.
    */   
    public void setOneDriveData(OneDriveData oneDriveData)
    {
        OneDriveData _oldOneDriveData = this.oneDriveData;
        this.oneDriveData = oneDriveData;
        firePropertyChange(Fields.ONE_DRIVE_DATA, _oldOneDriveData, this.oneDriveData); 
    }

   /**
    *Gets the value of the 'SalesforceData' property.
    */ 
    public SalesforceData getSalesforceData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceData();
        }
        else{
            return salesforceData;
        }
    }

   /**
    *Gets the value of the 'SalesforceData' property.
    */      
    public SalesforceData getSalesforceData()
    {
        if(salesforceData == null)
        {
            salesforceData = new SalesforceData();
        }
        return salesforceData;
    }

   /**
    *Sets the value of the 'SalesforceData' property.
    */   
    public void setSalesforceData(SalesforceData salesforceData)
    {
        SalesforceData _oldSalesforceData = this.salesforceData;
        this.salesforceData = salesforceData;
        firePropertyChange(Fields.SALESFORCE_DATA, _oldSalesforceData, this.salesforceData); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GOOGLE_DATA);
        allFields.add(Fields.ONE_DRIVE_DATA);
        allFields.add(Fields.SALESFORCE_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GoogleData);
        fDefList.add(FieldDefs.OneDriveData);
        fDefList.add(FieldDefs.SalesforceData);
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
                if (id == 3304590)
                    return FieldDefs.OneDriveData;
            case 3:
                if (id == 7863683)
                    return FieldDefs.GoogleData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8234409)
                    return FieldDefs.SalesforceData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12502434;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3304590)
                        return this.oneDriveData;
            case 3:
                if (id == 7863683)
                        return this.googleData;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8234409)
                        return this.salesforceData;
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
                if (id == 3304590)
                {
                    this.oneDriveData = (OneDriveData)value;
                    return;
                }
            case 3:
                if (id == 7863683)
                {
                    this.googleData = (GoogleData)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8234409)
                {
                    this.salesforceData = (SalesforceData)value;
                    return;
                }
        }
    }
}
