/*
 * Carries a message as an integer msgId, a responseFilePath string and a request string, plus a
 * name/value metaInfo list, in a serializable bean. Each no-arg getter turns a null field into a
 * stored default (0, an empty string or an empty list), while the boolean overload returns the raw
 * value when given false. Setters return this for chaining, and getAllFields supplies the three
 * property names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesTelegram implements Serializable {

    public interface Fields {
        public static final String MSG_ID = "msgId";
        public static final String RESPONSE_FILE_PATH = "responseFilePath";
        public static final String REQUEST = "request";
    }

    protected Integer msgId = null;
    protected String responseFilePath = null;
    protected String request = null;

    protected List<NameValue> metaInfo;

    public SendLogFilesTelegram() {
    }

    /**
     * A null source leaves all fields null; only non-null fields are copied, each into a new
     * object.
     */
    public SendLogFilesTelegram(SendLogFilesTelegram obj) {

        if (obj == null) {
            return;
        }

        if (obj.msgId != null) {
            this.msgId = new Integer(obj.msgId);
        }
        if (obj.responseFilePath != null) {
            this.responseFilePath = new String(obj.responseFilePath);
        }
        if (obj.request != null) {
            this.request = new String(obj.request);
        }
    }

    /**
     * False returns msgId as stored, possibly null; true delegates to getMsgId(), which fills in
     * 0.
     */
    public Integer getMsgId(boolean initialize) {
        if (initialize) {
            return getMsgId();
        }
        return msgId;
    }

    /**
     * Once this runs the field holds 0, so a later getMsgId(false) no longer reports null.
     */
    public Integer getMsgId() {
        if (msgId == null) {
            this.msgId = 0;
        }

        return msgId;
    }

    /**
     * Null is accepted and restores the unset state; returns this for chaining.
     */
    public SendLogFilesTelegram setMsgId(Integer msgId) {
        this.msgId = msgId;
        return this;
    }

    public String getResponseFilePath(boolean initialize) {
        if (initialize) {
            return getResponseFilePath();
        }
        return responseFilePath;
    }

    public String getResponseFilePath() {
        if (responseFilePath == null) {
            this.responseFilePath = "";
        }

        return responseFilePath;
    }

    public SendLogFilesTelegram setResponseFilePath(String responseFilePath) {
        this.responseFilePath = responseFilePath;
        return this;
    }

    public String getRequest(boolean initialize) {
        if (initialize) {
            return getRequest();
        }
        return request;
    }

    public String getRequest() {
        if (request == null) {
            this.request = "";
        }

        return request;
    }

    public SendLogFilesTelegram setRequest(String request) {
        this.request = request;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initialize) {
        if(initialize) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SendLogFilesTelegram setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list first if needed; duplicates are kept.
     */
    public SendLogFilesTelegram addMetaInfo(NameValue metaInfo) {
        this.getMetaInfo().add(metaInfo);
        return this;
    }

    public SendLogFilesTelegram addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the Fields names in declaration order; metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        List<String> nc = new ArrayList<String>();

        nc.add(Fields.MSG_ID);
        nc.add(Fields.RESPONSE_FILE_PATH);
        nc.add(Fields.REQUEST);

        return nc;
    }
}
