package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RedirectsForUser Java Class definition</p>
*/

@Id(6144061)
@TagId(30)
public class RedirectsForUser extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String LAST_USED_IDP_URL = "lastUsedIdpUrl";
        String AVAILABLE_REDIRECTS = "availableRedirects";
        String GLOBALIDP = "globalidp";
        String IS_COMMCELL_REDIRECT_ENABLED_ON_ANY_APP = "isCommcellRedirectEnabledOnAnyApp";
        String IS_ROUTER_COMMCELL_CONFIGURE_AS_GLOBAL_IDP = "isRouterCommcellConfigureAsGlobalIDP";
        String SAML_APP_URL_PAIR = "SAMLAppUrlPair";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef LastUsedIdpUrl = new BinaryFieldDef(Fields.LAST_USED_IDP_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13778893, false, false);
        BinaryFieldDef AvailableRedirects = new BinaryFieldDef(Fields.AVAILABLE_REDIRECTS, "", "", 510484059, "CommcellUrlpair", 0, 0, 0, true, false, false, true, 0, 14134094, false, false);
        BinaryFieldDef Globalidp = new BinaryFieldDef(Fields.GLOBALIDP, "", "", 510484059, "CommcellUrlpair", 0, 0, 0, false, false, false, true, 0, 2083890, false, false);
        BinaryFieldDef IsCommcellRedirectEnabledOnAnyApp = new BinaryFieldDef(Fields.IS_COMMCELL_REDIRECT_ENABLED_ON_ANY_APP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16294241, false, false);
        BinaryFieldDef IsRouterCommcellConfigureAsGlobalIDP = new BinaryFieldDef(Fields.IS_ROUTER_COMMCELL_CONFIGURE_AS_GLOBAL_IDP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7547771, false, false);
        BinaryFieldDef SAMLAppUrlPair = new BinaryFieldDef(Fields.SAML_APP_URL_PAIR, "", "", 510484059, "CommcellUrlpair", 0, 0, 0, false, false, false, true, 0, 11314133, false, false);
    }

    protected GenericResp  error = null;
    protected String  lastUsedIdpUrl = null;
    protected List<CommcellUrlpair>  availableRedirects = null;
    protected CommcellUrlpair  globalidp = null;
    protected Integer  isCommcellRedirectEnabledOnAnyApp = null;
    protected Integer  isRouterCommcellConfigureAsGlobalIDP = null;
    protected CommcellUrlpair  SAMLAppUrlPair = null;

    public RedirectsForUser()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
        GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'LastUsedIdpUrl' property.
    */ 
    public String getLastUsedIdpUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUsedIdpUrl();
        }
        else{
            return lastUsedIdpUrl;
        }
    }

   /**
    *Gets the value of the 'LastUsedIdpUrl' property.
    */      
    public String getLastUsedIdpUrl()
    {
        if(lastUsedIdpUrl == null)
        {
            lastUsedIdpUrl = "";
        }
        return lastUsedIdpUrl;
    }

   /**
    *Sets the value of the 'LastUsedIdpUrl' property.
    */   
    public void setLastUsedIdpUrl(String lastUsedIdpUrl)
    {
        String _oldLastUsedIdpUrl = this.lastUsedIdpUrl;
        this.lastUsedIdpUrl = lastUsedIdpUrl;
        firePropertyChange(Fields.LAST_USED_IDP_URL, _oldLastUsedIdpUrl, this.lastUsedIdpUrl); 
    }

   /**
    *Gets the value of the 'AvailableRedirects' property.
    */ 
    public List<CommcellUrlpair> getAvailableRedirects(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableRedirects();
        }
        else{
            return availableRedirects;
        }
    }

   /**
    *Gets the value of the 'AvailableRedirects' property.
    */      
    public List<CommcellUrlpair> getAvailableRedirects()
    {
        if(availableRedirects == null)
        {
            availableRedirects = new ArrayList<CommcellUrlpair>();
        }
        return availableRedirects;
    }

   /**
    *Sets the value of the 'AvailableRedirects' property.
    */   
    public void setAvailableRedirects(List<CommcellUrlpair> availableRedirects)
    {
        List<CommcellUrlpair> _oldAvailableRedirects = this.availableRedirects;
        this.availableRedirects = availableRedirects;
        firePropertyChange(Fields.AVAILABLE_REDIRECTS, _oldAvailableRedirects, this.availableRedirects); 
    }

   /**
    *Gets the value of the 'Globalidp' property.
    */ 
    public CommcellUrlpair getGlobalidp(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalidp();
        }
        else{
            return globalidp;
        }
    }

   /**
    *Gets the value of the 'Globalidp' property.
    */      
    public CommcellUrlpair getGlobalidp()
    {
        if(globalidp == null)
        {
            globalidp = new CommcellUrlpair();
        }
        return globalidp;
    }

   /**
    *Sets the value of the 'Globalidp' property.
    */   
    public void setGlobalidp(CommcellUrlpair globalidp)
    {
        CommcellUrlpair _oldGlobalidp = this.globalidp;
        this.globalidp = globalidp;
        firePropertyChange(Fields.GLOBALIDP, _oldGlobalidp, this.globalidp); 
    }

   /**
    *Gets the value of the 'IsCommcellRedirectEnabledOnAnyApp' property.
    */ 
    public Integer getIsCommcellRedirectEnabledOnAnyApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommcellRedirectEnabledOnAnyApp();
        }
        else{
            return isCommcellRedirectEnabledOnAnyApp;
        }
    }

   /**
    *Gets the value of the 'IsCommcellRedirectEnabledOnAnyApp' property.
    */      
    public int getIsCommcellRedirectEnabledOnAnyApp()
    {
        if(isCommcellRedirectEnabledOnAnyApp == null)
        {
            isCommcellRedirectEnabledOnAnyApp = 0;
        }
        return isCommcellRedirectEnabledOnAnyApp;
    }

   /**
    *Sets the value of the 'IsCommcellRedirectEnabledOnAnyApp' property.
    */   
    public void setIsCommcellRedirectEnabledOnAnyApp(int isCommcellRedirectEnabledOnAnyApp)
    {
        Integer _oldIsCommcellRedirectEnabledOnAnyApp = this.isCommcellRedirectEnabledOnAnyApp;
        this.isCommcellRedirectEnabledOnAnyApp = isCommcellRedirectEnabledOnAnyApp;
        firePropertyChange(Fields.IS_COMMCELL_REDIRECT_ENABLED_ON_ANY_APP, _oldIsCommcellRedirectEnabledOnAnyApp, this.isCommcellRedirectEnabledOnAnyApp); 
    }

   /**
    *Gets the value of the 'IsRouterCommcellConfigureAsGlobalIDP' property.
    */ 
    public Integer getIsRouterCommcellConfigureAsGlobalIDP(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRouterCommcellConfigureAsGlobalIDP();
        }
        else{
            return isRouterCommcellConfigureAsGlobalIDP;
        }
    }

   /**
    *Gets the value of the 'IsRouterCommcellConfigureAsGlobalIDP' property.
    */      
    public int getIsRouterCommcellConfigureAsGlobalIDP()
    {
        if(isRouterCommcellConfigureAsGlobalIDP == null)
        {
            isRouterCommcellConfigureAsGlobalIDP = 0;
        }
        return isRouterCommcellConfigureAsGlobalIDP;
    }

   /**
    *Sets the value of the 'IsRouterCommcellConfigureAsGlobalIDP' property.
    */   
    public void setIsRouterCommcellConfigureAsGlobalIDP(int isRouterCommcellConfigureAsGlobalIDP)
    {
        Integer _oldIsRouterCommcellConfigureAsGlobalIDP = this.isRouterCommcellConfigureAsGlobalIDP;
        this.isRouterCommcellConfigureAsGlobalIDP = isRouterCommcellConfigureAsGlobalIDP;
        firePropertyChange(Fields.IS_ROUTER_COMMCELL_CONFIGURE_AS_GLOBAL_IDP, _oldIsRouterCommcellConfigureAsGlobalIDP, this.isRouterCommcellConfigureAsGlobalIDP); 
    }

   /**
    *Gets the value of the 'SAMLAppUrlPair' property.
    */ 
    public CommcellUrlpair getSAMLAppUrlPair(boolean checkNull)
    {
        if(checkNull)
        {
            return getSAMLAppUrlPair();
        }
        else{
            return SAMLAppUrlPair;
        }
    }

   /**
    *Gets the value of the 'SAMLAppUrlPair' property.
    */      
    public CommcellUrlpair getSAMLAppUrlPair()
    {
        if(SAMLAppUrlPair == null)
        {
            SAMLAppUrlPair = new CommcellUrlpair();
        }
        return SAMLAppUrlPair;
    }

   /**
    *Sets the value of the 'SAMLAppUrlPair' property.
    */   
    public void setSAMLAppUrlPair(CommcellUrlpair SAMLAppUrlPair)
    {
        CommcellUrlpair _oldSAMLAppUrlPair = this.SAMLAppUrlPair;
        this.SAMLAppUrlPair = SAMLAppUrlPair;
        firePropertyChange(Fields.SAML_APP_URL_PAIR, _oldSAMLAppUrlPair, this.SAMLAppUrlPair); 
    }

   /**
    *Gets the names of the fields declared in the REDIRECTSFORUSER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.LAST_USED_IDP_URL);
        allFields.add(Fields.AVAILABLE_REDIRECTS);
        allFields.add(Fields.GLOBALIDP);
        allFields.add(Fields.IS_COMMCELL_REDIRECT_ENABLED_ON_ANY_APP);
        allFields.add(Fields.IS_ROUTER_COMMCELL_CONFIGURE_AS_GLOBAL_IDP);
        allFields.add(Fields.SAML_APP_URL_PAIR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REDIRECTSFORUSER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.LastUsedIdpUrl);
        fDefList.add(FieldDefs.AvailableRedirects);
        fDefList.add(FieldDefs.Globalidp);
        fDefList.add(FieldDefs.IsCommcellRedirectEnabledOnAnyApp);
        fDefList.add(FieldDefs.IsRouterCommcellConfigureAsGlobalIDP);
        fDefList.add(FieldDefs.SAMLAppUrlPair);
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
                if (id == 2083890)
                    return FieldDefs.Globalidp;
            case 1:
                if (id == 7547771)
                    return FieldDefs.IsRouterCommcellConfigureAsGlobalIDP;
                if (id == 16294241)
                    return FieldDefs.IsCommcellRedirectEnabledOnAnyApp;
            case 3:
                if (id == 11314133)
                    return FieldDefs.SAMLAppUrlPair;
                if (id == 13778893)
                    return FieldDefs.LastUsedIdpUrl;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
                if (id == 14134094)
                    return FieldDefs.AvailableRedirects;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6144061;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2083890)
                        return this.globalidp;
            case 1:
                if (id == 7547771)
                        return this.isRouterCommcellConfigureAsGlobalIDP;
                if (id == 16294241)
                        return this.isCommcellRedirectEnabledOnAnyApp;
            case 3:
                if (id == 11314133)
                        return this.SAMLAppUrlPair;
                if (id == 13778893)
                        return this.lastUsedIdpUrl;
            case 4:
                if (id == 12898824)
                        return this.error;
                if (id == 14134094)
                        return this.availableRedirects;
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
            case 0:
                if (id == 2083890)
                {
                    this.globalidp = (CommcellUrlpair)value;
                    return;
                }
            case 1:
                if (id == 7547771)
                {
                    this.isRouterCommcellConfigureAsGlobalIDP = (Integer)value;
                    return;
                }
                if (id == 16294241)
                {
                    this.isCommcellRedirectEnabledOnAnyApp = (Integer)value;
                    return;
                }
            case 3:
                if (id == 11314133)
                {
                    this.SAMLAppUrlPair = (CommcellUrlpair)value;
                    return;
                }
                if (id == 13778893)
                {
                    this.lastUsedIdpUrl = (String)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
                if (id == 14134094)
                {
                    this.availableRedirects = (List)value;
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
