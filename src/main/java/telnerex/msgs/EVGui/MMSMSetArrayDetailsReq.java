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
* <p>Description: MMSMSetArrayDetailsReq Java Class definition</p>
*/

@Id(11668237)
@TagId(50)
public class MMSMSetArrayDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORCE_ADD = "forceAdd";
        String INFO = "info";
        String SELECTED_M_AS = "selectedMAs";
        String CONFIGS = "configs";
        String ASSOC_TYPE = "assocType";
        String COPY_ID = "copyId";
        String APP_ID = "appId";
        String CLIENT_ID = "clientId";
        String ADD = "add";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ForceAdd = new BinaryFieldDef(Fields.FORCE_ADD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11930038, false, false);
        BinaryFieldDef Info = new BinaryFieldDef(Fields.INFO, "", "", 848511949, "MMSMArrayInfo", 0, 0, 0, false, false, false, true, 0, 3237038, false, false);
        BinaryFieldDef SelectedMAs = new BinaryFieldDef(Fields.SELECTED_M_AS, "", "", 843450651, "MMSMMediaAgent", 0, 0, 0, true, false, false, true, 0, 2387172, false, false);
        BinaryFieldDef Configs = new BinaryFieldDef(Fields.CONFIGS, "", "", 850707479, "MMSMConfigs", 0, 0, 0, false, false, false, true, 0, 11593073, false, false);
        BinaryFieldDef AssocType = new BinaryFieldDef(Fields.ASSOC_TYPE, "", "", 839756309, "MMSMAssocType", 0, 0, 0, false, true, false, false, 0, 8838383, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Add = new BinaryFieldDef(Fields.ADD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96417, false, false);
    }

    protected Boolean  forceAdd = null;
    protected MMSMArrayInfo  info = null;
    protected List<MMSMMediaAgent>  selectedMAs = null;
    protected MMSMConfigs  configs = null;
    protected MMSMAssocType  assocType = null;
    protected Integer  copyId = null;
    protected Long  appId = null;
    protected Integer  clientId = null;
    protected Boolean  add = null;

    public MMSMSetArrayDetailsReq()
    {
    }

   /**
    *Gets the value of the 'ForceAdd' property.
    */ 
    public Boolean getForceAdd(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceAdd();
        }
        else{
            return forceAdd;
        }
    }

   /**
    *Gets the value of the 'ForceAdd' property.
    */      
    public boolean getForceAdd()
    {
        if(forceAdd == null)
        {
            forceAdd = false;
        }
        return forceAdd;
    }

   /**
    *Sets the value of the 'ForceAdd' property.
    */   
    public void setForceAdd(boolean forceAdd)
    {
        Boolean _oldForceAdd = this.forceAdd;
        this.forceAdd = forceAdd;
        firePropertyChange(Fields.FORCE_ADD, _oldForceAdd, this.forceAdd); 
    }

   /**
    *Gets the value of the 'Info' property.
    */ 
    public MMSMArrayInfo getInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfo();
        }
        else{
            return info;
        }
    }

   /**
    *Gets the value of the 'Info' property.
    */      
    public MMSMArrayInfo getInfo()
    {
        if(info == null)
        {
            info = new MMSMArrayInfo();
        }
        return info;
    }

   /**
    *Sets the value of the 'Info' property.
    */   
    public void setInfo(MMSMArrayInfo info)
    {
        MMSMArrayInfo _oldInfo = this.info;
        this.info = info;
        firePropertyChange(Fields.INFO, _oldInfo, this.info); 
    }

   /**
    *Gets the value of the 'SelectedMAs' property.
    */ 
    public List<MMSMMediaAgent> getSelectedMAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedMAs();
        }
        else{
            return selectedMAs;
        }
    }

   /**
    *Gets the value of the 'SelectedMAs' property.
    */      
    public List<MMSMMediaAgent> getSelectedMAs()
    {
        if(selectedMAs == null)
        {
            selectedMAs = new ArrayList<MMSMMediaAgent>();
        }
        return selectedMAs;
    }

   /**
    *Sets the value of the 'SelectedMAs' property.
    */   
    public void setSelectedMAs(List<MMSMMediaAgent> selectedMAs)
    {
        List<MMSMMediaAgent> _oldSelectedMAs = this.selectedMAs;
        this.selectedMAs = selectedMAs;
        firePropertyChange(Fields.SELECTED_M_AS, _oldSelectedMAs, this.selectedMAs); 
    }

   /**
    *Gets the value of the 'Configs' property.
    */ 
    public MMSMConfigs getConfigs(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigs();
        }
        else{
            return configs;
        }
    }

   /**
    *Gets the value of the 'Configs' property.
    */      
    public MMSMConfigs getConfigs()
    {
        if(configs == null)
        {
            configs = new MMSMConfigs();
        }
        return configs;
    }

   /**
    *Sets the value of the 'Configs' property.
    */   
    public void setConfigs(MMSMConfigs configs)
    {
        MMSMConfigs _oldConfigs = this.configs;
        this.configs = configs;
        firePropertyChange(Fields.CONFIGS, _oldConfigs, this.configs); 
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
    public Long getAppId(boolean checkNull)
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
    public long getAppId()
    {
        if(appId == null)
        {
            appId = 0L;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(long appId)
    {
        Long _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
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
    *Gets the value of the 'Add' property.
    */ 
    public Boolean getAdd(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdd();
        }
        else{
            return add;
        }
    }

   /**
    *Gets the value of the 'Add' property.
    */      
    public boolean getAdd()
    {
        if(add == null)
        {
            add = false;
        }
        return add;
    }

   /**
    *Sets the value of the 'Add' property.
    */   
    public void setAdd(boolean add)
    {
        Boolean _oldAdd = this.add;
        this.add = add;
        firePropertyChange(Fields.ADD, _oldAdd, this.add); 
    }

   /**
    *Gets the names of the fields declared in the MMSMSETARRAYDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORCE_ADD);
        allFields.add(Fields.INFO);
        allFields.add(Fields.SELECTED_M_AS);
        allFields.add(Fields.CONFIGS);
        allFields.add(Fields.ASSOC_TYPE);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.ADD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMSETARRAYDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ForceAdd);
        fDefList.add(FieldDefs.Info);
        fDefList.add(FieldDefs.SelectedMAs);
        fDefList.add(FieldDefs.Configs);
        fDefList.add(FieldDefs.AssocType);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Add);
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
                if (id == 2387172)
                    return FieldDefs.SelectedMAs;
            case 3:
                if (id == 8838383)
                    return FieldDefs.AssocType;
                if (id == 11593073)
                    return FieldDefs.Configs;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 96417)
                    return FieldDefs.Add;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3237038)
                    return FieldDefs.Info;
                if (id == 11930038)
                    return FieldDefs.ForceAdd;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11668237;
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
                if (id == 2387172)
                        return this.selectedMAs;
            case 3:
                if (id == 8838383)
                        return this.assocType;
                if (id == 11593073)
                        return this.configs;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 96417)
                        return this.add;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3237038)
                        return this.info;
                if (id == 11930038)
                        return this.forceAdd;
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
                if (id == 2387172)
                {
                    this.selectedMAs = (List)value;
                    return;
                }
            case 3:
                if (id == 8838383)
                {
                    this.assocType = (MMSMAssocType)value;
                    return;
                }
                if (id == 11593073)
                {
                    this.configs = (MMSMConfigs)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Long)value;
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
                if (id == 96417)
                {
                    this.add = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3237038)
                {
                    this.info = (MMSMArrayInfo)value;
                    return;
                }
                if (id == 11930038)
                {
                    this.forceAdd = (Boolean)value;
                    return;
                }
        }
    }
}
