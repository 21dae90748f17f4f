/*
 * Describes one process by a ClientEntity, a dumpProcess string and an integer processId, plus a
 * name/value metaInfo list. No-arg getters swap a null field for a stored default: a new
 * ClientEntity, an empty string or 0. The boolean overloads return the raw value when passed
 * false, which lets a caller tell an unset field from a defaulted one. Setters return this for
 * chaining, and getAllFields gives the three property names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogsDumpProcess implements Serializable {

    public interface Fields {
        public static final String CLIENT = "client";
        public static final String DUMP_PROCESS = "dumpProcess";
        public static final String PROCESS_ID = "processId";
    }

    protected ClientEntity client = null;
    protected String dumpProcess = null;
    protected Integer processId = null;

    protected List<NameValue> metaInfo;

    public SendLogsDumpProcess() {
    }

    /**
     * A null source gives an object with all fields null. The client goes through ClientEntity's
     * copy constructor instead of being shared.
     */
    public SendLogsDumpProcess(SendLogsDumpProcess obj) {

        if (obj == null) {
            return;
        }

        if (obj.client != null) {
            this.client = new ClientEntity(obj.client);
        }
        if (obj.dumpProcess != null) {
            this.dumpProcess = new String(obj.dumpProcess);
        }
        if (obj.processId != null) {
            this.processId = new Integer(obj.processId);
        }
    }

    public ClientEntity getClient(boolean initialize) {
        if (initialize) {
            return getClient();
        }
        return client;
    }

    /**
     * Creates and stores a default ClientEntity when unset, so changes made through the returned
     * object persist in this one.
     */
    public ClientEntity getClient() {
        if (client == null) {
            this.client = new ClientEntity();
        }

        return client;
    }

    /**
     * Stores the given ClientEntity itself, so the caller and this object then share it.
     */
    public SendLogsDumpProcess setClient(ClientEntity client) {
        this.client = client;
        return this;
    }

    public String getDumpProcess(boolean initialize) {
        if (initialize) {
            return getDumpProcess();
        }
        return dumpProcess;
    }

    public String getDumpProcess() {
        if (dumpProcess == null) {
            this.dumpProcess = "";
        }

        return dumpProcess;
    }

    public SendLogsDumpProcess setDumpProcess(String dumpProcess) {
        this.dumpProcess = dumpProcess;
        return this;
    }

    public Integer getProcessId(boolean initialize) {
        if (initialize) {
            return getProcessId();
        }
        return processId;
    }

    /**
     * Fills in 0 when unset; getProcessId(false) lets callers tell an unset id from a stored 0.
     */
    public Integer getProcessId() {
        if (processId == null) {
            this.processId = 0;
        }

        return processId;
    }

    public SendLogsDumpProcess setProcessId(Integer processId) {
        this.processId = processId;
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

    public SendLogsDumpProcess setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before the add.
     */
    public SendLogsDumpProcess addMetaInfo(NameValue metaInfo) {
        this.getMetaInfo().add(metaInfo);
        return this;
    }

    public SendLogsDumpProcess addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Fresh list of the Fields names in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> nc = new ArrayList<String>();

        nc.add(Fields.CLIENT);
        nc.add(Fields.DUMP_PROCESS);
        nc.add(Fields.PROCESS_ID);

        return nc;
    }
}
