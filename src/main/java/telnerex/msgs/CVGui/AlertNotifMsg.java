package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertNotifMsg Java Class definition</p>
*/

@Id(8409997)
@TagId(96)
public class AlertNotifMsg extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESCLATION_LEVEL = "esclationLevel";
        String NOTIF_MESSAGE = "notifMessage";
        String NOTIF_MESSAGE_HTML = "notifMessageHtml";
        String NOTIF_TYPE = "notifType";
        String NOTIF_OPTIONS = "notifOptions";
        String ENTITY = "entity";
        String MESSAGE_FORMAT = "messageFormat";
        String SAVE_ALERT_TO_DISK = "saveAlertToDisk";
        String FEEDS = "feeds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsclationLevel = new BinaryFieldDef(Fields.ESCLATION_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10737254, false, false);
        BinaryFieldDef NotifMessage = new BinaryFieldDef(Fields.NOTIF_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11719351, false, false);
        BinaryFieldDef NotifMessageHtml = new BinaryFieldDef(Fields.NOTIF_MESSAGE_HTML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3087106, false, false);
        BinaryFieldDef NotifType = new BinaryFieldDef(Fields.NOTIF_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5192330, false, false);
        BinaryFieldDef NotifOptions = new BinaryFieldDef(Fields.NOTIF_OPTIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5134670, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef MessageFormat = new BinaryFieldDef(Fields.MESSAGE_FORMAT, "", "", 1615800088, "MessageFormatType", 0, 0, 0, false, true, false, false, 0, 12288734, false, false);
        BinaryFieldDef SaveAlertToDisk = new BinaryFieldDef(Fields.SAVE_ALERT_TO_DISK, "", "", 1623285183, "SaveAlert", 0, 0, 0, false, false, false, true, 0, 5169527, false, false);
        BinaryFieldDef Feeds = new BinaryFieldDef(Fields.FEEDS, "", "", 1624517507, "RssFeeds", 0, 0, 0, false, false, false, true, 0, 13422229, false, false);
    }

    protected Integer  esclationLevel = null;
    protected String  notifMessage = null;
    protected String  notifMessageHtml = null;
    protected Integer  notifType = null;
    protected Integer  notifOptions = null;
    protected GenericEntity  entity = null;
    protected MessageFormatType  messageFormat = null;
    protected SaveAlert  saveAlertToDisk = null;
    protected RssFeeds  feeds = null;

    public AlertNotifMsg()
    {
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */ 
    public Integer getEsclationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsclationLevel();
        }
        else{
            return esclationLevel;
        }
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */      
    public int getEsclationLevel()
    {
        if(esclationLevel == null)
        {
            esclationLevel = 0;
        }
        return esclationLevel;
    }

   /**
    *Sets the value of the 'EsclationLevel' property.
    */   
    public void setEsclationLevel(int esclationLevel)
    {
        Integer _oldEsclationLevel = this.esclationLevel;
        this.esclationLevel = esclationLevel;
        firePropertyChange(Fields.ESCLATION_LEVEL, _oldEsclationLevel, this.esclationLevel); 
    }

   /**
    *Gets the value of the 'NotifMessage' property.
    */ 
    public String getNotifMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifMessage();
        }
        else{
            return notifMessage;
        }
    }

   /**
    *Gets the value of the 'NotifMessage' property.
    */      
    public String getNotifMessage()
    {
        if(notifMessage == null)
        {
            notifMessage = "";
        }
        return notifMessage;
    }

   /**
    *Sets the value of the 'NotifMessage' property.
    */   
    public void setNotifMessage(String notifMessage)
    {
        String _oldNotifMessage = this.notifMessage;
        this.notifMessage = notifMessage;
        firePropertyChange(Fields.NOTIF_MESSAGE, _oldNotifMessage, this.notifMessage); 
    }

   /**
    *Gets the value of the 'NotifMessageHtml' property.
    */ 
    public String getNotifMessageHtml(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifMessageHtml();
        }
        else{
            return notifMessageHtml;
        }
    }

   /**
    *Gets the value of the 'NotifMessageHtml' property.
    */      
    public String getNotifMessageHtml()
    {
        if(notifMessageHtml == null)
        {
            notifMessageHtml = "";
        }
        return notifMessageHtml;
    }

   /**
    *Sets the value of the 'NotifMessageHtml' property.
    */   
    public void setNotifMessageHtml(String notifMessageHtml)
    {
        String _oldNotifMessageHtml = this.notifMessageHtml;
        this.notifMessageHtml = notifMessageHtml;
        firePropertyChange(Fields.NOTIF_MESSAGE_HTML, _oldNotifMessageHtml, this.notifMessageHtml); 
    }

   /**
    *Gets the value of the 'NotifType' property.
    */ 
    public Integer getNotifType(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifType();
        }
        else{
            return notifType;
        }
    }

   /**
    *Gets the value of the 'NotifType' property.
    */      
    public int getNotifType()
    {
        if(notifType == null)
        {
            notifType = 0;
        }
        return notifType;
    }

   /**
    *Sets the value of the 'NotifType' property.
    */   
    public void setNotifType(int notifType)
    {
        Integer _oldNotifType = this.notifType;
        this.notifType = notifType;
        firePropertyChange(Fields.NOTIF_TYPE, _oldNotifType, this.notifType); 
    }

   /**
    *Gets the value of the 'NotifOptions' property.
    */ 
    public Integer getNotifOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifOptions();
        }
        else{
            return notifOptions;
        }
    }

   /**
    *Gets the value of the 'NotifOptions' property.
    */      
    public int getNotifOptions()
    {
        if(notifOptions == null)
        {
            notifOptions = 0;
        }
        return notifOptions;
    }

   /**
    *Sets the value of the 'NotifOptions' property.
    */   
    public void setNotifOptions(int notifOptions)
    {
        Integer _oldNotifOptions = this.notifOptions;
        this.notifOptions = notifOptions;
        firePropertyChange(Fields.NOTIF_OPTIONS, _oldNotifOptions, this.notifOptions); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'MessageFormat' property.
    */ 
    public MessageFormatType getMessageFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageFormat();
        }
        else{
            return messageFormat;
        }
    }

   /**
    *Gets the value of the 'MessageFormat' property.
    */      
    public MessageFormatType getMessageFormat()
    {
        return messageFormat;
    }

   /**
    *Sets the value of the 'MessageFormat' property.
    */   
    public void setMessageFormat(MessageFormatType messageFormat)
    {
        MessageFormatType _oldMessageFormat = this.messageFormat;
        this.messageFormat = messageFormat;
        firePropertyChange(Fields.MESSAGE_FORMAT, _oldMessageFormat, this.messageFormat); 
    }

   /**
    *Gets the value of the 'SaveAlertToDisk' property.
    */ 
    public SaveAlert getSaveAlertToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveAlertToDisk();
        }
        else{
            return saveAlertToDisk;
        }
    }

   /**
    *Gets the value of the 'SaveAlertToDisk' property.
    */      
    public SaveAlert getSaveAlertToDisk()
    {
        if(saveAlertToDisk == null)
        {
            saveAlertToDisk = new SaveAlert();
        }
        return saveAlertToDisk;
    }

   /**
    *Sets the value of the 'SaveAlertToDisk' property.
    */   
    public void setSaveAlertToDisk(SaveAlert saveAlertToDisk)
    {
        SaveAlert _oldSaveAlertToDisk = this.saveAlertToDisk;
        this.saveAlertToDisk = saveAlertToDisk;
        firePropertyChange(Fields.SAVE_ALERT_TO_DISK, _oldSaveAlertToDisk, this.saveAlertToDisk); 
    }

   /**
    *Gets the value of the 'Feeds' property.
    */ 
    public RssFeeds getFeeds(boolean checkNull)
    {
        if(checkNull)
        {
            return getFeeds();
        }
        else{
            return feeds;
        }
    }

   /**
    *Gets the value of the 'Feeds' property.
    */      
    public RssFeeds getFeeds()
    {
        if(feeds == null)
        {
            feeds = new RssFeeds();
        }
        return feeds;
    }

   /**
    *Sets the value of the 'Feeds' property.
    */   
    public void setFeeds(RssFeeds feeds)
    {
        RssFeeds _oldFeeds = this.feeds;
        this.feeds = feeds;
        firePropertyChange(Fields.FEEDS, _oldFeeds, this.feeds); 
    }

   /**
    *Gets the names of the fields declared in the ALERTNOTIFMSG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESCLATION_LEVEL);
        allFields.add(Fields.NOTIF_MESSAGE);
        allFields.add(Fields.NOTIF_MESSAGE_HTML);
        allFields.add(Fields.NOTIF_TYPE);
        allFields.add(Fields.NOTIF_OPTIONS);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.MESSAGE_FORMAT);
        allFields.add(Fields.SAVE_ALERT_TO_DISK);
        allFields.add(Fields.FEEDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTNOTIFMSG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsclationLevel);
        fDefList.add(FieldDefs.NotifMessage);
        fDefList.add(FieldDefs.NotifMessageHtml);
        fDefList.add(FieldDefs.NotifType);
        fDefList.add(FieldDefs.NotifOptions);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.MessageFormat);
        fDefList.add(FieldDefs.SaveAlertToDisk);
        fDefList.add(FieldDefs.Feeds);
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
                if (id == 5134670)
                    return FieldDefs.NotifOptions;
                if (id == 5192330)
                    return FieldDefs.NotifType;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 11719351)
                    return FieldDefs.NotifMessage;
            case 4:
                if (id == 10737254)
                    return FieldDefs.EsclationLevel;
                if (id == 12288734)
                    return FieldDefs.MessageFormat;
            case 6:
                if (id == 3087106)
                    return FieldDefs.NotifMessageHtml;
            case 7:
                if (id == 5169527)
                    return FieldDefs.SaveAlertToDisk;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13422229)
                    return FieldDefs.Feeds;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8409997;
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
            case 0:
                if (id == 5134670)
                        return this.notifOptions;
                if (id == 5192330)
                        return this.notifType;
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 11719351)
                        return this.notifMessage;
            case 4:
                if (id == 10737254)
                        return this.esclationLevel;
                if (id == 12288734)
                        return this.messageFormat;
            case 6:
                if (id == 3087106)
                        return this.notifMessageHtml;
            case 7:
                if (id == 5169527)
                        return this.saveAlertToDisk;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13422229)
                        return this.feeds;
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
                if (id == 5134670)
                {
                    this.notifOptions = (Integer)value;
                    return;
                }
                if (id == 5192330)
                {
                    this.notifType = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 11719351)
                {
                    this.notifMessage = (String)value;
                    return;
                }
            case 4:
                if (id == 10737254)
                {
                    this.esclationLevel = (Integer)value;
                    return;
                }
                if (id == 12288734)
                {
                    this.messageFormat = (MessageFormatType)value;
                    return;
                }
            case 6:
                if (id == 3087106)
                {
                    this.notifMessageHtml = (String)value;
                    return;
                }
            case 7:
                if (id == 5169527)
                {
                    this.saveAlertToDisk = (SaveAlert)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13422229)
                {
                    this.feeds = (RssFeeds)value;
                    return;
                }
        }
    }
}
