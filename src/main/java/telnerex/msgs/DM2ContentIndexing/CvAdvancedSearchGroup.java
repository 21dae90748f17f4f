package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CvAdvancedSearchGroup Java Class definition</p>
*/

@Id(8845474)
@TagId(97)
public class CvAdvancedSearchGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CV_SEARCH_KEYWORD = "cvSearchKeyword";
        String GALAXY_FILTER = "galaxyFilter";
        String COMMON_FILTER = "commonFilter";
        String MODE_OF_QUERYING = "modeOfQuerying";
        String FILE_FILTER = "fileFilter";
        String EMAIL_FILTER = "emailFilter";
        String CLIENT_GROUPS = "clientGroups";
        String BACKUPSET = "backupset";
        String DISCOVERY_FILTER = "discoveryFilter";
        String IS_RAW_QUERY_REQUEST = "isRawQueryRequest";
        String RAW_QUERY = "rawQuery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CvSearchKeyword = new BinaryFieldDef(Fields.CV_SEARCH_KEYWORD, "", "", 1635442030, "CVSearchKeyword", 0, 0, 0, false, false, false, true, 0, 10574190, false, false);
        BinaryFieldDef GalaxyFilter = new BinaryFieldDef(Fields.GALAXY_FILTER, "", "", 1641949820, "CVGalaxySecurityGroup", 0, 0, 0, true, false, false, true, 0, 14143144, false, false);
        BinaryFieldDef CommonFilter = new BinaryFieldDef(Fields.COMMON_FILTER, "", "", 1642779460, "CVSearchGroup", 0, 0, 0, true, false, false, true, 0, 4359491, false, false);
        BinaryFieldDef ModeOfQuerying = new BinaryFieldDef(Fields.MODE_OF_QUERYING, "", "", 1635113867, "SearchMode", 0, 0, 0, false, true, false, false, 0, 1882900, false, false);
        BinaryFieldDef FileFilter = new BinaryFieldDef(Fields.FILE_FILTER, "", "", 1642779460, "CVSearchGroup", 0, 0, 0, true, false, false, true, 0, 9871380, false, false);
        BinaryFieldDef EmailFilter = new BinaryFieldDef(Fields.EMAIL_FILTER, "", "", 1642779460, "CVSearchGroup", 0, 0, 0, true, false, false, true, 0, 5758516, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 1631287104, "Backupset", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef DiscoveryFilter = new BinaryFieldDef(Fields.DISCOVERY_FILTER, "", "", 1640862805, "CVDiscoveryFilter", 0, 0, 0, true, false, false, true, 0, 12925256, false, false);
        BinaryFieldDef IsRawQueryRequest = new BinaryFieldDef(Fields.IS_RAW_QUERY_REQUEST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9437797, false, false);
        BinaryFieldDef RawQuery = new BinaryFieldDef(Fields.RAW_QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4147584, false, false);
    }

    protected CVSearchKeyword  cvSearchKeyword = null;
    protected List<CVGalaxySecurityGroup>  galaxyFilter = null;
    protected List<CVSearchGroup>  commonFilter = null;
    protected SearchMode  modeOfQuerying = null;
    protected List<CVSearchGroup>  fileFilter = null;
    protected List<CVSearchGroup>  emailFilter = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected Backupset  backupset = null;
    protected List<CVDiscoveryFilter>  discoveryFilter = null;
    protected Boolean  isRawQueryRequest = null;
    protected String  rawQuery = null;

    public CvAdvancedSearchGroup()
    {
    }

   /**
    *Gets the value of the 'CvSearchKeyword' property.
    */ 
    public CVSearchKeyword getCvSearchKeyword(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvSearchKeyword();
        }
        else{
            return cvSearchKeyword;
        }
    }

   /**
    *Gets the value of the 'CvSearchKeyword' property.
    */      
    public CVSearchKeyword getCvSearchKeyword()
    {
        if(cvSearchKeyword == null)
        {
            cvSearchKeyword = new CVSearchKeyword();
        }
        return cvSearchKeyword;
    }

   /**
    *Sets the value of the 'CvSearchKeyword' property.
    */   
    public void setCvSearchKeyword(CVSearchKeyword cvSearchKeyword)
    {
        CVSearchKeyword _oldCvSearchKeyword = this.cvSearchKeyword;
        this.cvSearchKeyword = cvSearchKeyword;
        firePropertyChange(Fields.CV_SEARCH_KEYWORD, _oldCvSearchKeyword, this.cvSearchKeyword); 
    }

   /**
    *Gets the value of the 'GalaxyFilter' property.
    */ 
    public List<CVGalaxySecurityGroup> getGalaxyFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getGalaxyFilter();
        }
        else{
            return galaxyFilter;
        }
    }

   /**
    *Gets the value of the 'GalaxyFilter' property.
    */      
    public List<CVGalaxySecurityGroup> getGalaxyFilter()
    {
        if(galaxyFilter == null)
        {
            galaxyFilter = new ArrayList<CVGalaxySecurityGroup>();
        }
        return galaxyFilter;
    }

   /**
    *Sets the value of the 'GalaxyFilter' property.
    */   
    public void setGalaxyFilter(List<CVGalaxySecurityGroup> galaxyFilter)
    {
        List<CVGalaxySecurityGroup> _oldGalaxyFilter = this.galaxyFilter;
        this.galaxyFilter = galaxyFilter;
        firePropertyChange(Fields.GALAXY_FILTER, _oldGalaxyFilter, this.galaxyFilter); 
    }

   /**
    *Gets the value of the 'CommonFilter' property.
    */ 
    public List<CVSearchGroup> getCommonFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonFilter();
        }
        else{
            return commonFilter;
        }
    }

   /**
    *Gets the value of the 'CommonFilter' property.
    */      
    public List<CVSearchGroup> getCommonFilter()
    {
        if(commonFilter == null)
        {
            commonFilter = new ArrayList<CVSearchGroup>();
        }
        return commonFilter;
    }

   /**
    *Sets the value of the 'CommonFilter' property.
    */   
    public void setCommonFilter(List<CVSearchGroup> commonFilter)
    {
        List<CVSearchGroup> _oldCommonFilter = this.commonFilter;
        this.commonFilter = commonFilter;
        firePropertyChange(Fields.COMMON_FILTER, _oldCommonFilter, this.commonFilter); 
    }

   /**
    *Gets the value of the 'ModeOfQuerying' property.
    */ 
    public SearchMode getModeOfQuerying(boolean checkNull)
    {
        if(checkNull)
        {
            return getModeOfQuerying();
        }
        else{
            return modeOfQuerying;
        }
    }

   /**
    *Gets the value of the 'ModeOfQuerying' property.
    */      
    public SearchMode getModeOfQuerying()
    {
        return modeOfQuerying;
    }

   /**
    *Sets the value of the 'ModeOfQuerying' property.
    */   
    public void setModeOfQuerying(SearchMode modeOfQuerying)
    {
        SearchMode _oldModeOfQuerying = this.modeOfQuerying;
        this.modeOfQuerying = modeOfQuerying;
        firePropertyChange(Fields.MODE_OF_QUERYING, _oldModeOfQuerying, this.modeOfQuerying); 
    }

   /**
    *Gets the value of the 'FileFilter' property.
    */ 
    public List<CVSearchGroup> getFileFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileFilter();
        }
        else{
            return fileFilter;
        }
    }

   /**
    *Gets the value of the 'FileFilter' property.
    */      
    public List<CVSearchGroup> getFileFilter()
    {
        if(fileFilter == null)
        {
            fileFilter = new ArrayList<CVSearchGroup>();
        }
        return fileFilter;
    }

   /**
    *Sets the value of the 'FileFilter' property.
    */   
    public void setFileFilter(List<CVSearchGroup> fileFilter)
    {
        List<CVSearchGroup> _oldFileFilter = this.fileFilter;
        this.fileFilter = fileFilter;
        firePropertyChange(Fields.FILE_FILTER, _oldFileFilter, this.fileFilter); 
    }

   /**
    *Gets the value of the 'EmailFilter' property.
    */ 
    public List<CVSearchGroup> getEmailFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailFilter();
        }
        else{
            return emailFilter;
        }
    }

   /**
    *Gets the value of the 'EmailFilter' property.
    */      
    public List<CVSearchGroup> getEmailFilter()
    {
        if(emailFilter == null)
        {
            emailFilter = new ArrayList<CVSearchGroup>();
        }
        return emailFilter;
    }

   /**
    *Sets the value of the 'EmailFilter' property.
    */   
    public void setEmailFilter(List<CVSearchGroup> emailFilter)
    {
        List<CVSearchGroup> _oldEmailFilter = this.emailFilter;
        this.emailFilter = emailFilter;
        firePropertyChange(Fields.EMAIL_FILTER, _oldEmailFilter, this.emailFilter); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'Backupset' property.
    */ 
    public Backupset getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public Backupset getBackupset()
    {
        if(backupset == null)
        {
            backupset = new Backupset();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(Backupset backupset)
    {
        Backupset _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'DiscoveryFilter' property.
    */ 
    public List<CVDiscoveryFilter> getDiscoveryFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryFilter();
        }
        else{
            return discoveryFilter;
        }
    }

   /**
    *Gets the value of the 'DiscoveryFilter' property.
    */      
    public List<CVDiscoveryFilter> getDiscoveryFilter()
    {
        if(discoveryFilter == null)
        {
            discoveryFilter = new ArrayList<CVDiscoveryFilter>();
        }
        return discoveryFilter;
    }

   /**
    *Sets the value of the 'DiscoveryFilter' property.
    */   
    public void setDiscoveryFilter(List<CVDiscoveryFilter> discoveryFilter)
    {
        List<CVDiscoveryFilter> _oldDiscoveryFilter = this.discoveryFilter;
        this.discoveryFilter = discoveryFilter;
        firePropertyChange(Fields.DISCOVERY_FILTER, _oldDiscoveryFilter, this.discoveryFilter); 
    }

   /**
    *Gets the value of the 'IsRawQueryRequest' property.
    */ 
    public Boolean getIsRawQueryRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRawQueryRequest();
        }
        else{
            return isRawQueryRequest;
        }
    }

   /**
    *Gets the value of the 'IsRawQueryRequest' property.
    */      
    public boolean getIsRawQueryRequest()
    {
        if(isRawQueryRequest == null)
        {
            isRawQueryRequest = false;
        }
        return isRawQueryRequest;
    }

   /**
    *Sets the value of the 'IsRawQueryRequest' property.
    */   
    public void setIsRawQueryRequest(boolean isRawQueryRequest)
    {
        Boolean _oldIsRawQueryRequest = this.isRawQueryRequest;
        this.isRawQueryRequest = isRawQueryRequest;
        firePropertyChange(Fields.IS_RAW_QUERY_REQUEST, _oldIsRawQueryRequest, this.isRawQueryRequest); 
    }

   /**
    *Gets the value of the 'RawQuery' property.
    */ 
    public String getRawQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getRawQuery();
        }
        else{
            return rawQuery;
        }
    }

   /**
    *Gets the value of the 'RawQuery' property.
    */      
    public String getRawQuery()
    {
        if(rawQuery == null)
        {
            rawQuery = "";
        }
        return rawQuery;
    }

   /**
    *Sets the value of the 'RawQuery' property.
    */   
    public void setRawQuery(String rawQuery)
    {
        String _oldRawQuery = this.rawQuery;
        this.rawQuery = rawQuery;
        firePropertyChange(Fields.RAW_QUERY, _oldRawQuery, this.rawQuery); 
    }

   /**
    *Gets the names of the fields declared in the CVADVANCEDSEARCHGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CV_SEARCH_KEYWORD);
        allFields.add(Fields.GALAXY_FILTER);
        allFields.add(Fields.COMMON_FILTER);
        allFields.add(Fields.MODE_OF_QUERYING);
        allFields.add(Fields.FILE_FILTER);
        allFields.add(Fields.EMAIL_FILTER);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.DISCOVERY_FILTER);
        allFields.add(Fields.IS_RAW_QUERY_REQUEST);
        allFields.add(Fields.RAW_QUERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVADVANCEDSEARCHGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CvSearchKeyword);
        fDefList.add(FieldDefs.GalaxyFilter);
        fDefList.add(FieldDefs.CommonFilter);
        fDefList.add(FieldDefs.ModeOfQuerying);
        fDefList.add(FieldDefs.FileFilter);
        fDefList.add(FieldDefs.EmailFilter);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.DiscoveryFilter);
        fDefList.add(FieldDefs.IsRawQueryRequest);
        fDefList.add(FieldDefs.RawQuery);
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
                if (id == 1882900)
                    return FieldDefs.ModeOfQuerying;
                if (id == 9871380)
                    return FieldDefs.FileFilter;
                if (id == 10574190)
                    return FieldDefs.CvSearchKeyword;
            case 1:
                if (id == 4359491)
                    return FieldDefs.CommonFilter;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 4:
                if (id == 4147584)
                    return FieldDefs.RawQuery;
                if (id == 13195104)
                    return FieldDefs.Backupset;
                if (id == 14143144)
                    return FieldDefs.GalaxyFilter;
            case 6:
                if (id == 5758516)
                    return FieldDefs.EmailFilter;
                if (id == 12925256)
                    return FieldDefs.DiscoveryFilter;
            case 7:
                if (id == 9437797)
                    return FieldDefs.IsRawQueryRequest;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8845474;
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
            case 0:
                if (id == 1882900)
                        return this.modeOfQuerying;
                if (id == 9871380)
                        return this.fileFilter;
                if (id == 10574190)
                        return this.cvSearchKeyword;
            case 1:
                if (id == 4359491)
                        return this.commonFilter;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 4:
                if (id == 4147584)
                        return this.rawQuery;
                if (id == 13195104)
                        return this.backupset;
                if (id == 14143144)
                        return this.galaxyFilter;
            case 6:
                if (id == 5758516)
                        return this.emailFilter;
                if (id == 12925256)
                        return this.discoveryFilter;
            case 7:
                if (id == 9437797)
                        return this.isRawQueryRequest;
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
                if (id == 1882900)
                {
                    this.modeOfQuerying = (SearchMode)value;
                    return;
                }
                if (id == 9871380)
                {
                    this.fileFilter = (List)value;
                    return;
                }
                if (id == 10574190)
                {
                    this.cvSearchKeyword = (CVSearchKeyword)value;
                    return;
                }
            case 1:
                if (id == 4359491)
                {
                    this.commonFilter = (List)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 4:
                if (id == 4147584)
                {
                    this.rawQuery = (String)value;
                    return;
                }
                if (id == 13195104)
                {
                    this.backupset = (Backupset)value;
                    return;
                }
                if (id == 14143144)
                {
                    this.galaxyFilter = (List)value;
                    return;
                }
            case 6:
                if (id == 5758516)
                {
                    this.emailFilter = (List)value;
                    return;
                }
                if (id == 12925256)
                {
                    this.discoveryFilter = (List)value;
                    return;
                }
            case 7:
                if (id == 9437797)
                {
                    this.isRawQueryRequest = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
