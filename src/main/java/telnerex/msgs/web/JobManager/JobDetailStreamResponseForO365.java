/*
 * Holds a response made of a list of JobDetailStream entries and a list of name-value pairs. Both
 * lists are created empty on the first call to their no-argument getters. The init-false getters
 * return null until a list is set or created.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailStreamResponseForO365 implements Serializable {
    protected List<JobDetailStream> streams = null;

    public JobDetailStreamResponseForO365() {
        
    }

    /**
     * Builds a new list sized to the source and fills it with a JobDetailStream copy of each
     * entry, in the same order. Later additions or removals on either list leave the other alone.
     * A null source or null streams leaves streams null.
     */
    public JobDetailStreamResponseForO365(JobDetailStreamResponseForO365 obj) {
        if (obj == null) {
            return;
        }

        if (obj.streams != null) {
            // obj.getStreams() cannot create a list here, because obj.streams was just checked to
            // be non-null.
            this.streams = new ArrayList<JobDetailStream>(obj.getStreams().size());
            for (JobDetailStream listObj : obj.getStreams()) {
                this.streams.add(new JobDetailStream(listObj));
            }
        }

    }

    public List<JobDetailStream> getStreams(boolean init) {
        if (init) {
            return getStreams();
        }
        return streams;
    }

    public List<JobDetailStream> getStreams() {
        if (this.streams == null) {
            this.streams = new ArrayList<JobDetailStream>();
        }
        return this.streams;
    }

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getStreams.
     */
    public JobDetailStreamResponseForO365 setStreams(List<JobDetailStream> streams) {
        this.streams = streams;
        return this;
    }

    public interface Fields {
        final public static String STREAMS = "streams";
    }
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public JobDetailStreamResponseForO365 setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobDetailStreamResponseForO365 addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public JobDetailStreamResponseForO365 addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(JobDetailStreamResponseForO365.Fields.STREAMS);
        return list;
    }
}
