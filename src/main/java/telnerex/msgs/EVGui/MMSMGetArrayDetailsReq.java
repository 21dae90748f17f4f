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
* <p>Description: MMSMGetArrayDetailsReq Java Class definition</p>
*/

@Id(14381465)
@TagId(50)
public class MMSMGetArrayDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOC_TYPE = "assocType";
        String CLIENT_ID = "clientId";
        String ARRAY = "array";
        String VENDOR = "vendor";
        String COPY_ID = "copyId";
        String APP_ID = "appId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssocType = new BinaryFieldDef(Fields.ASSOC_TYPE, "", "", 839756309, "MMSMAssocType", 0, 0, 0, false, true, false, false, 0, 8838383, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Array = new BinaryFieldDef(Fields.ARRAY, "", "", 852066873, "Array", 0, 0, 0, false, false, false, true, 0, 9204313, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
    }

    protected MMSMAssocType  assocType = null;
    protected Integer  clientId = null;
    protected Array  array = null;
    protected IdName  vendor = null;
    protected Integer  copyId = null;
    protected Integer  appId = null;

    public MMSMGetArrayDetailsReq()
    {
    }

   /**
    *Gets the value of the 'AssocType' property.
    */ 
    public MMSMAssocType getAssocType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssocType();
        }
        else{
            return assocType;
        }
    }

   /**
    *Gets the value of the 'AssocType' property.
    */      
    public MMSMAssocType getAssocType()
    {
        return assocType;
    }

   /**
    *Sets the value of the 'AssocType' property.
    */   
    public void setAssocType(MMSMAssocType assocType)
    {
        MMSMAssocType _oldAssocType = this.assocType;
        this.assocType = assocType;
        firePropertyChange(Fields.ASSOC_TYPE, _oldAssocType, this.assocType); 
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
    *Gets the value of the 'Array' property.
    */ 
    public Array getArray(boolean checkNull)
    {
        if(checkNull)
        {
            return getArray();
        }
        else{
            return array;
        }
    }

   /**
    *Gets the value of the 'Array' property.
    */      
    public Array getArray()
    {
        if(array == null)
        {
            array = new Array();
        }
        return array;
    }

   /**
    *Sets the value of the 'Array' property.
    */   
    public void setArray(Array array)
    {
        Array _oldArray = this.array;
        this.array = array;
        firePropertyChange(Fields.ARRAY, _oldArray, this.array); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Integer getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public int getAppId()
    {
        if(appId == null)
        {
            appId = 0;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(int appId)
    {
        Integer _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETARRAYDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOC_TYPE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.ARRAY);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.APP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETARRAYDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssocType);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Array);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.AppId);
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
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 3:
                if (id == 8838383)
                    return FieldDefs.AssocType;
                if (id == 9204313)
                    return FieldDefs.Array;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14381465;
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
            case 2:
                if (id == 2008392)
                        return this.vendor;
            case 3:
                if (id == 8838383)
                        return this.assocType;
                if (id == 9204313)
                        return this.array;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 4239216)
                        return this.copyId;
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
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
            case 3:
                if (id == 8838383)
                {
                    this.assocType = (MMSMAssocType)value;
                    return;
                }
                if (id == 9204313)
                {
                    this.array = (Array)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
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
