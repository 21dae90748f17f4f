package telnerex.msgs.App;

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
* <p>Description: PushNotificationConfig Java Class definition</p>
*/

@Id(13803751)
@TagId(30)
public class PushNotificationConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONSUMER_SLEEP_DURATION_IN_MINS = "consumerSleepDurationInMins";
        String DISABLE_MOBILE_PUSH_NOTIFICATION = "disableMobilePushNotification";
        String MOBILE_PUSH_SERVER = "mobilePushServer";
        String MOBILE_ACTIVE_MQ_SERVER = "mobileActiveMQServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConsumerSleepDurationInMins = new BinaryFieldDef(Fields.CONSUMER_SLEEP_DURATION_IN_MINS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10707131, false, false);
        BinaryFieldDef DisableMobilePushNotification = new BinaryFieldDef(Fields.DISABLE_MOBILE_PUSH_NOTIFICATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6043375, false, false);
        BinaryFieldDef MobilePushServer = new BinaryFieldDef(Fields.MOBILE_PUSH_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6297919, false, false);
        BinaryFieldDef MobileActiveMQServer = new BinaryFieldDef(Fields.MOBILE_ACTIVE_MQ_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8653903, false, false);
    }

    protected Integer  consumerSleepDurationInMins = null;
    protected Integer  disableMobilePushNotification = null;
    protected ClientEntity  mobilePushServer = null;
    protected ClientEntity  mobileActiveMQServer = null;

    public PushNotificationConfig()
    {
    }

   /**
    *Gets the value of the 'ConsumerSleepDurationInMins' property.
    */ 
    public Integer getConsumerSleepDurationInMins(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumerSleepDurationInMins();
        }
        else{
            return consumerSleepDurationInMins;
        }
    }

   /**
    *Gets the value of the 'ConsumerSleepDurationInMins' property.
    */      
    public int getConsumerSleepDurationInMins()
    {
        if(consumerSleepDurationInMins == null)
        {
            consumerSleepDurationInMins = 0;
        }
        return consumerSleepDurationInMins;
    }

   /**
    *Sets the value of the 'ConsumerSleepDurationInMins' property.
    */   
    public void setConsumerSleepDurationInMins(int consumerSleepDurationInMins)
    {
        Integer _oldConsumerSleepDurationInMins = this.consumerSleepDurationInMins;
        this.consumerSleepDurationInMins = consumerSleepDurationInMins;
        firePropertyChange(Fields.CONSUMER_SLEEP_DURATION_IN_MINS, _oldConsumerSleepDurationInMins, this.consumerSleepDurationInMins); 
    }

   /**
    *Gets the value of the 'DisableMobilePushNotification' property.
    */ 
    public Integer getDisableMobilePushNotification(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableMobilePushNotification();
        }
        else{
            return disableMobilePushNotification;
        }
    }

   /**
    *Gets the value of the 'DisableMobilePushNotification' property.
    */      
    public int getDisableMobilePushNotification()
    {
        if(disableMobilePushNotification == null)
        {
            disableMobilePushNotification = 0;
        }
        return disableMobilePushNotification;
    }

   /**
    *Sets the value of the 'DisableMobilePushNotification' property.
    */   
    public void setDisableMobilePushNotification(int disableMobilePushNotification)
    {
        Integer _oldDisableMobilePushNotification = this.disableMobilePushNotification;
        this.disableMobilePushNotification = disableMobilePushNotification;
        firePropertyChange(Fields.DISABLE_MOBILE_PUSH_NOTIFICATION, _oldDisableMobilePushNotification, this.disableMobilePushNotification); 
    }

   /**
    *Gets the value of the 'MobilePushServer' property.
    */ 
    public ClientEntity getMobilePushServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getMobilePushServer();
        }
        else{
            return mobilePushServer;
        }
    }

   /**
    *Gets the value of the 'MobilePushServer' property.
    */      
    public ClientEntity getMobilePushServer()
    {
        if(mobilePushServer == null)
        {
            mobilePushServer = new ClientEntity();
        }
        return mobilePushServer;
    }

   /**
    *Sets the value of the 'MobilePushServer' property.
    */   
    public void setMobilePushServer(ClientEntity mobilePushServer)
    {
        ClientEntity _oldMobilePushServer = this.mobilePushServer;
        this.mobilePushServer = mobilePushServer;
        firePropertyChange(Fields.MOBILE_PUSH_SERVER, _oldMobilePushServer, this.mobilePushServer); 
    }

   /**
    *Gets the value of the 'MobileActiveMQServer' property.
    */ 
    public ClientEntity getMobileActiveMQServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getMobileActiveMQServer();
        }
        else{
            return mobileActiveMQServer;
        }
    }

   /**
    *Gets the value of the 'MobileActiveMQServer' property.
    */      
    public ClientEntity getMobileActiveMQServer()
    {
        if(mobileActiveMQServer == null)
        {
            mobileActiveMQServer = new ClientEntity();
        }
        return mobileActiveMQServer;
    }

   /**
    *Sets the value of the 'MobileActiveMQServer' property.
    */   
    public void setMobileActiveMQServer(ClientEntity mobileActiveMQServer)
    {
        ClientEntity _oldMobileActiveMQServer = this.mobileActiveMQServer;
        this.mobileActiveMQServer = mobileActiveMQServer;
        firePropertyChange(Fields.MOBILE_ACTIVE_MQ_SERVER, _oldMobileActiveMQServer, this.mobileActiveMQServer); 
    }

   /**
    *Gets the names of the fields declared in the PUSHNOTIFICATIONCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONSUMER_SLEEP_DURATION_IN_MINS);
        allFields.add(Fields.DISABLE_MOBILE_PUSH_NOTIFICATION);
        allFields.add(Fields.MOBILE_PUSH_SERVER);
        allFields.add(Fields.MOBILE_ACTIVE_MQ_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PUSHNOTIFICATIONCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConsumerSleepDurationInMins);
        fDefList.add(FieldDefs.DisableMobilePushNotification);
        fDefList.add(FieldDefs.MobilePushServer);
        fDefList.add(FieldDefs.MobileActiveMQServer);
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
                if (id == 10707131)
                    return FieldDefs.ConsumerSleepDurationInMins;
            case 3:
                if (id == 8653903)
                    return FieldDefs.MobileActiveMQServer;
            case 5:
                if (id == 6043375)
                    return FieldDefs.DisableMobilePushNotification;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6297919)
                    return FieldDefs.MobilePushServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13803751;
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
            case 1:
                if (id == 10707131)
                        return this.consumerSleepDurationInMins;
            case 3:
                if (id == 8653903)
                        return this.mobileActiveMQServer;
            case 5:
                if (id == 6043375)
                        return this.disableMobilePushNotification;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6297919)
                        return this.mobilePushServer;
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
                if (id == 10707131)
                {
                    this.consumerSleepDurationInMins = (Integer)value;
                    return;
                }
            case 3:
                if (id == 8653903)
                {
                    this.mobileActiveMQServer = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 6043375)
                {
                    this.disableMobilePushNotification = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6297919)
                {
                    this.mobilePushServer = (ClientEntity)value;
                    return;
                }
        }
    }
}
