/*
 * Holds the reply to a log-file read: the client, file path, log lines, file and filter
 * properties, a subscription id, two status flags and name/value metadata. Every field starts null
 * and is filled either by the fluent setters or by the no-argument getters, which store a default
 * the first time they read null. Each getter has a boolean twin. Passing true takes the defaulting
 * path; passing false returns the raw field, so callers can tell an unset field from a defaulted
 * one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadLogFileResponse implements Serializable
{
    /**
     * Extra name/value pairs kept apart from the named fields; it is absent from getAllFields and
     * from Fields.
     */
    protected List<NameValue> metaInfo;
    protected ClientEntity clientEntity;
    protected String relatedLogFilePath = null;
    protected LiveLogsAppendType type = null;
    protected Integer subscriptionId = null; // nullable.
    protected List<String> logs;
    protected LogFileProperties properties;
    protected LogFileFilterProperties filterProp;
    protected Boolean handledAsCompressedFile = null;
    protected Boolean connectionLost = null;

    /**
     * Assigns null to fields that already start null, so a new response is empty and every lazy
     * getter builds its default on first use.
     */
    public ReadLogFileResponse()
    {
        clientEntity = null ;
        logs = null;
        properties = null;
        filterProp = null;
    }

    /**
     * Builds an independent copy: each non-null source field gets a fresh object or list, so later
     * changes to either response do not show in the other. Null source fields stay null here, and
     * a null argument yields the same empty state as the no-argument constructor.
     */
    public ReadLogFileResponse(ReadLogFileResponse obj)
    {
        if (obj == null) return ;

        if (obj.clientEntity != null)
            this.clientEntity = new ClientEntity(obj.clientEntity);
        if (obj.relatedLogFilePath != null)
            this.relatedLogFilePath = new String(obj.relatedLogFilePath);
        // type is assigned as the same reference rather than rebuilt, unlike the other fields.
        this.type = obj.type;
        if (obj.subscriptionId != null)
            this.subscriptionId = new Integer(obj.subscriptionId);
        if (obj.logs != null) {
            // Sized to the source list and filled with a new String per entry; obj.getLogs()
            // creates nothing here because logs was just checked non-null.
            this.logs = new ArrayList(obj.getLogs().size());
            for (String listObj : obj.getLogs())
                this.logs.add(new String(listObj));
        }
        if (obj.properties != null)
            this.properties = new LogFileProperties(obj.properties);
        if (obj.filterProp != null)
            this.filterProp = new LogFileFilterProperties(obj.filterProp);
        if (obj.handledAsCompressedFile != null)
            this.handledAsCompressedFile = new Boolean(obj.handledAsCompressedFile);
        if (obj.connectionLost != null)
            this.connectionLost = new Boolean(obj.connectionLost);
    }

    /**
     * With init true this acts like getClientEntity() and may store a new ClientEntity; with false
     * it never changes the object and can return null.
     */
    public ClientEntity getClientEntity(boolean init)
    {
        if (init)
            return this.getClientEntity();

        return clientEntity;
    }

    /**
     * Creates and keeps an empty ClientEntity when unset, so later calls return that same instance
     * and edits made to it stay in the response.
     */
    public ClientEntity getClientEntity()
    {
        if (clientEntity == null) {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

    /**
     * Stores the reference without copying; passing null lets the next getClientEntity() build a
     * fresh one.
     */
    public ReadLogFileResponse setClientEntity(ClientEntity value)
    {
        this.clientEntity = value;
        return this;
    }

    public String getRelatedLogFilePath(boolean init)
    {
        if (init)
            return this.getRelatedLogFilePath();
        return this.relatedLogFilePath;
    }

    public String getRelatedLogFilePath()
    {
        if (relatedLogFilePath == null) {
            relatedLogFilePath = "";
        }
        return relatedLogFilePath;
    }

    public ReadLogFileResponse setRelatedLogFilePath(String value)
    {
        this.relatedLogFilePath = value;
        return this;
    }

    public LiveLogsAppendType getType(boolean init)
    {
        if (init)
            return this.getType();
        return this.type;
    }

    /**
     * Unlike the other no-argument getters, this creates no default, so both getType() and
     * getType(true) can return null.
     */
    public LiveLogsAppendType getType()
    {
        return type;
    }

    public ReadLogFileResponse setType(LiveLogsAppendType value)
    {
        this.type = value;
        return this;
    }

    public Integer getSubscriptionId(boolean init)
    {
        if (init) {
            return this.getSubscriptionId();
        }
        return this.subscriptionId;
    }

    /**
     * Writes 0 into an unset subscriptionId, after which getSubscriptionId(false) reports 0
     * instead of null.
     */
    public Integer getSubscriptionId()
    {
        if (subscriptionId == null)
            subscriptionId = 0;
        return subscriptionId;
    }

    public ReadLogFileResponse setSubscriptionId(Integer value)
    {
        this.subscriptionId = value;
        return this;
    }

    public List<String> getLogs(boolean init)
    {
        if (init)
            return this.getLogs();

        return this.logs;
    }

    /**
     * Returns the stored list itself, created empty when unset, so adding lines to the result adds
     * them to the response.
     */
    public List<String> getLogs()
    {
        if (logs == null)
            logs = new ArrayList<>();
        return logs;
    }

    public ReadLogFileResponse setLogs(List<String> value)
    {
        this.logs = value;
        return this;
    }

    public LogFileProperties getProperties(boolean init)
    {
        if (init)
            return this.getProperties();

        return this.properties;
    }

    public LogFileProperties getProperties()
    {
        if (properties == null) {
            properties = new LogFileProperties();
        }
        return properties;
    }

    public ReadLogFileResponse setProperties(LogFileProperties value)
    {
        this.properties = value;
        return this;
    }

    public LogFileFilterProperties getFilterProp(boolean init)
    {
        if (init)
            return this.getFilterProp();
        return this.filterProp;
    }

    public LogFileFilterProperties getFilterProp()
    {
        if (filterProp == null)
            filterProp = new LogFileFilterProperties();
        return filterProp;
    }

    public ReadLogFileResponse setFilterProp(LogFileFilterProperties value)
    {
        this.filterProp = value;
        return this;
    }

    /**
     * Example: on a fresh response getHandledAsCompressedFile(false) gives null,
     * getHandledAsCompressedFile(true) gives false and stores it, and a later call with false then
     * also gives false.
     */
    public Boolean getHandledAsCompressedFile(boolean init)
    {
        if (init)
            return this.getHandledAsCompressedFile();
        return this.handledAsCompressedFile;
    }

    public Boolean getHandledAsCompressedFile()
    {
        if (handledAsCompressedFile == null)
            handledAsCompressedFile = false;
        return handledAsCompressedFile;
    }

    public ReadLogFileResponse setHandledAsCompressedFile(Boolean value)
    {
        this.handledAsCompressedFile = value;
        return this;
    }

    public Boolean getConnectionLost(boolean init)
    {
        if (init)
            return this.getConnectionLost();
        return this.connectionLost;
    }

    public Boolean getConnectionLost()
    {
        if (connectionLost == null)
            connectionLost = false;
        return connectionLost;
    }

    public ReadLogFileResponse setConnectionLost(Boolean value)
    {
        this.connectionLost = value;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public ReadLogFileResponse setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list.
     */
    public ReadLogFileResponse addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and appends it through
     * addMetaInfo(NameValue).
     */
    public ReadLogFileResponse addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, in the order of the Fields constants; metaInfo is not among
     * them.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CLIENT_ENTITY);
        list.add(Fields.RELATED_LOG_FILE_PATH);
        list.add(Fields.TYPE);
        list.add(Fields.SUBSCRIPTION_ID);
        list.add(Fields.LOGS);
        list.add(Fields.PROPERTIES);
        list.add(Fields.FILTER_PROP);
        list.add(Fields.HANDLED_AS_COMPRESSED_FILE);
        list.add(Fields.CONNECTION_LOST);
        return list;
    }

    /**
     * Each value equals the name of the field its constant is named after.
     */
    public interface Fields
    {
        public static final String CLIENT_ENTITY = "clientEntity";
        public static final String RELATED_LOG_FILE_PATH = "relatedLogFilePath";
        public static final String TYPE = "type";
        public static final String SUBSCRIPTION_ID = "subscriptionId";
        public static final String LOGS = "logs";
        public static final String PROPERTIES = "properties";
        public static final String FILTER_PROP = "filterProp";
        public static final String HANDLED_AS_COMPRESSED_FILE = "handledAsCompressedFile";
        public static final String CONNECTION_LOST = "connectionLost";
    }
}
