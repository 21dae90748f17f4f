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
* <p>Description: CXBFConfigureDevicesReq Java Class definition</p>
*/

@Id(7984590)
@TagId(50)
public class CXBFConfigureDevicesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String APPTYPE = "apptype";
        String VOLUMES_LIST = "volumesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Apptype = new BinaryFieldDef(Fields.APPTYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12325083, false, false);
        BinaryFieldDef VolumesList = new BinaryFieldDef(Fields.VOLUMES_LIST, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 14953687, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  apptype = null;
    protected List<IdName>  volumesList = null;

    public CXBFConfigureDevicesReq()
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
    *Gets the value of the 'Apptype' property.
    */ 
    public Integer getApptype(boolean checkNull)
    {
        if(checkNull)
        {
            return getApptype();
        }
        else{
            return apptype;
        }
    }

   /**
    *Gets the value of the 'Apptype' property.
    */      
    public int getApptype()
    {
        if(apptype == null)
        {
            apptype = 0;
        }
        return apptype;
    }

   /**
    *Sets the value of the 'Apptype' property.
    */   
    public void setApptype(int apptype)
    {
        Integer _oldApptype = this.apptype;
        this.apptype = apptype;
        firePropertyChange(Fields.APPTYPE, _oldApptype, this.apptype); 
    }

   /**
    *Gets the value of the 'VolumesList' property.
    */ 
    public List<IdName> getVolumesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumesList();
        }
        else{
            return volumesList;
        }
    }

   /**
    *Gets the value of the 'VolumesList' property.
    */      
    public List<IdName> getVolumesList()
    {
        if(volumesList == null)
        {
            volumesList = new ArrayList<IdName>();
        }
        return volumesList;
    }

   /**
    *Sets the value of the 'VolumesList' property.
    */   
    public void setVolumesList(List<IdName> volumesList)
    {
        List<IdName> _oldVolumesList = this.volumesList;
        this.volumesList = volumesList;
        firePropertyChange(Fields.VOLUMES_LIST, _oldVolumesList, this.volumesList); 
    }

   /**
    *Gets the names of the fields declared in the CXBFCONFIGUREDEVICESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APPTYPE);
        allFields.add(Fields.VOLUMES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CXBFCONFIGUREDEVICESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Apptype);
        fDefList.add(FieldDefs.VolumesList);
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
            case 3:
                if (id == 12325083)
                    return FieldDefs.Apptype;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14953687)
                    return FieldDefs.VolumesList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7984590;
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
            case 3:
                if (id == 12325083)
                        return this.apptype;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14953687)
                        return this.volumesList;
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
            case 3:
                if (id == 12325083)
                {
                    this.apptype = (Integer)value;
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
                if (id == 14953687)
                {
                    this.volumesList = (List)value;
                    return;
                }
        }
    }
}
