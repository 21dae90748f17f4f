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
* <p>Description: CVGalaxySecurityClient Java Class definition</p>
*/

@Id(12337006)
@TagId(97)
public class CVGalaxySecurityClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String CCN = "ccn";
        String APP_TYPE_GROUPS = "appTypeGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef Ccn = new BinaryFieldDef(Fields.CCN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 98318, false, false);
        BinaryFieldDef AppTypeGroups = new BinaryFieldDef(Fields.APP_TYPE_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14246575, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientName = null;
    protected Integer  ccn = null;
    protected List<String>  appTypeGroups = null;

    public CVGalaxySecurityClient()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'Ccn' property.
    */ 
    public Integer getCcn(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcn();
        }
        else{
            return ccn;
        }
    }

   /**
    *Gets the value of the 'Ccn' property.
    */      
    public int getCcn()
    {
        if(ccn == null)
        {
            ccn = 0;
        }
        return ccn;
    }

   /**
    *Sets the value of the 'Ccn' property.
    */   
    public void setCcn(int ccn)
    {
        Integer _oldCcn = this.ccn;
        this.ccn = ccn;
        firePropertyChange(Fields.CCN, _oldCcn, this.ccn); 
    }

   /**
    *Gets the value of the 'AppTypeGroups' property.
    */ 
    public List<String> getAppTypeGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeGroups();
        }
        else{
            return appTypeGroups;
        }
    }

   /**
    *Gets the value of the 'AppTypeGroups' property.
    */      
    public List<String> getAppTypeGroups()
    {
        if(appTypeGroups == null)
        {
            appTypeGroups = new ArrayList<String>();
        }
        return appTypeGroups;
    }

   /**
    *Sets the value of the 'AppTypeGroups' property.
    */   
    public void setAppTypeGroups(List<String> appTypeGroups)
    {
        List<String> _oldAppTypeGroups = this.appTypeGroups;
        this.appTypeGroups = appTypeGroups;
        firePropertyChange(Fields.APP_TYPE_GROUPS, _oldAppTypeGroups, this.appTypeGroups); 
    }

   /**
    *Gets the names of the fields declared in the CVGALAXYSECURITYCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CCN);
        allFields.add(Fields.APP_TYPE_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVGALAXYSECURITYCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.Ccn);
        fDefList.add(FieldDefs.AppTypeGroups);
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
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 14246575)
                    return FieldDefs.AppTypeGroups;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 98318)
                    return FieldDefs.Ccn;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12337006;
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
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 14246575)
                        return this.appTypeGroups;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 98318)
                        return this.ccn;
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
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 14246575)
                {
                    this.appTypeGroups = (List)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 98318)
                {
                    this.ccn = (Integer)value;
                    return;
                }
        }
    }
}
