package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptSaveTo Java Class definition</p>
*/

@Id(15881806)
@TagId(12)
public class RptSaveTo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_NETWORK_DRIVE = "isNetworkDrive";
        String LOCATION_URL = "locationURL";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String FTP_DETAILS = "ftpDetails";
        String FTP_UPLOAD_LOCATION = "ftpUploadLocation";
        String REPORT_SAVED_TO_CLIENT = "reportSavedToClient";
        String UPLOAD_AS_CABINET_FILE = "uploadAsCabinetFile";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsNetworkDrive = new BinaryFieldDef(Fields.IS_NETWORK_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16281158, false, false);
        BinaryFieldDef LocationURL = new BinaryFieldDef(Fields.LOCATION_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15438202, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef FtpDetails = new BinaryFieldDef(Fields.FTP_DETAILS, "", "", 217961718, "RptFtpDetails", 0, 0, 0, false, false, false, true, 0, 14322304, false, false);
        BinaryFieldDef FtpUploadLocation = new BinaryFieldDef(Fields.FTP_UPLOAD_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9488088, false, false);
        BinaryFieldDef ReportSavedToClient = new BinaryFieldDef(Fields.REPORT_SAVED_TO_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4927737, false, false);
        BinaryFieldDef UploadAsCabinetFile = new BinaryFieldDef(Fields.UPLOAD_AS_CABINET_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7992289, false, false);
    }

    protected Boolean  isNetworkDrive = null;
    protected String  locationURL = null;
    protected String  userName = null;
    protected byte[]  password = null;
    protected RptFtpDetails  ftpDetails = null;
    protected String  ftpUploadLocation = null;
    protected ClientEntity  reportSavedToClient = null;
    protected Boolean  uploadAsCabinetFile = null;

    public RptSaveTo()
    {
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */ 
    public Boolean getIsNetworkDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetworkDrive();
        }
        else{
            return isNetworkDrive;
        }
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */      
    public boolean getIsNetworkDrive()
    {
        if(isNetworkDrive == null)
        {
            isNetworkDrive = false;
        }
        return isNetworkDrive;
    }

   /**
    *Sets the value of the 'IsNetworkDrive' property.
    */   
    public void setIsNetworkDrive(boolean isNetworkDrive)
    {
        Boolean _oldIsNetworkDrive = this.isNetworkDrive;
        this.isNetworkDrive = isNetworkDrive;
        firePropertyChange(Fields.IS_NETWORK_DRIVE, _oldIsNetworkDrive, this.isNetworkDrive); 
    }

   /**
    *Gets the value of the 'LocationURL' property.
    */ 
    public String getLocationURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationURL();
        }
        else{
            return locationURL;
        }
    }

   /**
    *Gets the value of the 'LocationURL' property.
    */      
    public String getLocationURL()
    {
        if(locationURL == null)
        {
            locationURL = "";
        }
        return locationURL;
    }

   /**
    *Sets the value of the 'LocationURL' property.
    */   
    public void setLocationURL(String locationURL)
    {
        String _oldLocationURL = this.locationURL;
        this.locationURL = locationURL;
        firePropertyChange(Fields.LOCATION_URL, _oldLocationURL, this.locationURL); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'FtpDetails' property.
    */ 
    public RptFtpDetails getFtpDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtpDetails();
        }
        else{
            return ftpDetails;
        }
    }

   /**
    *Gets the value of the 'FtpDetails' property.
    */      
    public RptFtpDetails getFtpDetails()
    {
        if(ftpDetails == null)
        {
            ftpDetails = new RptFtpDetails();
        }
        return ftpDetails;
    }

   /**
    *Sets the value of the 'FtpDetails' property.
    */   
    public void setFtpDetails(RptFtpDetails ftpDetails)
    {
        RptFtpDetails _oldFtpDetails = this.ftpDetails;
        this.ftpDetails = ftpDetails;
        firePropertyChange(Fields.FTP_DETAILS, _oldFtpDetails, this.ftpDetails); 
    }

   /**
    *Gets the value of the 'FtpUploadLocation' property.
    */ 
    public String getFtpUploadLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtpUploadLocation();
        }
        else{
            return ftpUploadLocation;
        }
    }

   /**
    *Gets the value of the 'FtpUploadLocation' property.
    */      
    public String getFtpUploadLocation()
    {
        if(ftpUploadLocation == null)
        {
            ftpUploadLocation = "";
        }
        return ftpUploadLocation;
    }

   /**
    *Sets the value of the 'FtpUploadLocation' property.
    */   
    public void setFtpUploadLocation(String ftpUploadLocation)
    {
        String _oldFtpUploadLocation = this.ftpUploadLocation;
        this.ftpUploadLocation = ftpUploadLocation;
        firePropertyChange(Fields.FTP_UPLOAD_LOCATION, _oldFtpUploadLocation, this.ftpUploadLocation); 
    }

   /**
    *Gets the value of the 'ReportSavedToClient' property.
    */ 
    public ClientEntity getReportSavedToClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportSavedToClient();
        }
        else{
            return reportSavedToClient;
        }
    }

   /**
    *Gets the value of the 'ReportSavedToClient' property.
    */      
    public ClientEntity getReportSavedToClient()
    {
        if(reportSavedToClient == null)
        {
            reportSavedToClient = new ClientEntity();
        }
        return reportSavedToClient;
    }

   /**
    *Sets the value of the 'ReportSavedToClient' property.
    */   
    public void setReportSavedToClient(ClientEntity reportSavedToClient)
    {
        ClientEntity _oldReportSavedToClient = this.reportSavedToClient;
        this.reportSavedToClient = reportSavedToClient;
        firePropertyChange(Fields.REPORT_SAVED_TO_CLIENT, _oldReportSavedToClient, this.reportSavedToClient); 
    }

   /**
    *Gets the value of the 'UploadAsCabinetFile' property.
    */ 
    public Boolean getUploadAsCabinetFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getUploadAsCabinetFile();
        }
        else{
            return uploadAsCabinetFile;
        }
    }

   /**
    *Gets the value of the 'UploadAsCabinetFile' property.
    */      
    public boolean getUploadAsCabinetFile()
    {
        if(uploadAsCabinetFile == null)
        {
            uploadAsCabinetFile = false;
        }
        return uploadAsCabinetFile;
    }

   /**
    *Sets the value of the 'UploadAsCabinetFile' property.
    */   
    public void setUploadAsCabinetFile(boolean uploadAsCabinetFile)
    {
        Boolean _oldUploadAsCabinetFile = this.uploadAsCabinetFile;
        this.uploadAsCabinetFile = uploadAsCabinetFile;
        firePropertyChange(Fields.UPLOAD_AS_CABINET_FILE, _oldUploadAsCabinetFile, this.uploadAsCabinetFile); 
    }

   /**
    *Gets the names of the fields declared in the RPTSAVETO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_NETWORK_DRIVE);
        allFields.add(Fields.LOCATION_URL);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.FTP_DETAILS);
        allFields.add(Fields.FTP_UPLOAD_LOCATION);
        allFields.add(Fields.REPORT_SAVED_TO_CLIENT);
        allFields.add(Fields.UPLOAD_AS_CABINET_FILE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTSAVETO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsNetworkDrive);
        fDefList.add(FieldDefs.LocationURL);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.FtpDetails);
        fDefList.add(FieldDefs.FtpUploadLocation);
        fDefList.add(FieldDefs.ReportSavedToClient);
        fDefList.add(FieldDefs.UploadAsCabinetFile);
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
                if (id == 15438202)
                    return FieldDefs.LocationURL;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 14322304)
                    return FieldDefs.FtpDetails;
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 7:
                if (id == 4927737)
                    return FieldDefs.ReportSavedToClient;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9488088)
                    return FieldDefs.FtpUploadLocation;
                if (id == 16281158)
                    return FieldDefs.IsNetworkDrive;
            case 9:
                if (id == 7992289)
                    return FieldDefs.UploadAsCabinetFile;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15881806;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15438202)
                        return this.locationURL;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 14322304)
                        return this.ftpDetails;
                if (id == 1768694)
                        return this.userName;
            case 7:
                if (id == 4927737)
                        return this.reportSavedToClient;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9488088)
                        return this.ftpUploadLocation;
                if (id == 16281158)
                        return this.isNetworkDrive;
            case 9:
                if (id == 7992289)
                        return this.uploadAsCabinetFile;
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
                if (id == 15438202)
                {
                    this.locationURL = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 14322304)
                {
                    this.ftpDetails = (RptFtpDetails)value;
                    return;
                }
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 7:
                if (id == 4927737)
                {
                    this.reportSavedToClient = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9488088)
                {
                    this.ftpUploadLocation = (String)value;
                    return;
                }
                if (id == 16281158)
                {
                    this.isNetworkDrive = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 7992289)
                {
                    this.uploadAsCabinetFile = (Boolean)value;
                    return;
                }
        }
    }
}
