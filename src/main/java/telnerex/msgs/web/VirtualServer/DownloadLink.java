/*
 * Describes one downloadable file by name, URL and two version strings, plus an optional NameValue
 * metadata list. Every field starts null. The no-argument getters replace null with an empty
 * string and keep it, while the getters given false return the stored value untouched. Setters
 * return this for chaining, and DownloadLinks copies each entry through the copy constructor here.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadLink implements Serializable {

    protected String fileName = null;  /* optional*/
    protected String fileUrl = null;  /* optional*/
    protected String cvVersion = null;  /* optional*/
    protected String fileVersion = null;  /* optional*/
    /**
     * Not listed by getAllFields or Fields.
     */
    protected List<NameValue> metaInfo;


    public DownloadLink (){ }

    /**
     * A null source yields an object with every field null. Each non-null string gets a new String
     * object, and only the four named fields are carried over.
     */
    public DownloadLink (DownloadLink obj){
        if (obj == null){
            return;
        }
        if (obj.fileName != null)
        {
            this.fileName = new String(obj.fileName);
        }
        if (obj.fileUrl != null)
        {
            this.fileUrl = new String(obj.fileUrl);
        }
        if (obj.cvVersion != null)
        {
            this.cvVersion = new String(obj.cvVersion);
        }
        if (obj.fileVersion != null)
        {
            this.fileVersion = new String(obj.fileVersion);
        }
    }

    /**
     * Passing true goes through getFileName(), which stores an empty string if the field was null;
     * passing false can still return null.
     */
    public String getFileName(boolean init)
    {
        if (init) return getFileName();
        return this.fileName;
    }

    /**
     * If null is set later, this fills in an empty string again on the next call.
     */
    public String getFileName()
    {
        if (this.fileName == null){
            this.fileName = "";
        }
        return this.fileName;
    }

    public DownloadLink setFileName(final String fileName)
    {
        this.fileName = fileName;
        return this;
    }



    public String getFileUrl(boolean init)
    {
        if (init) return getFileUrl();
        return this.fileUrl;
    }

    public String getFileUrl()
    {
        if (this.fileUrl == null){
            this.fileUrl = "";
        }
        return this.fileUrl;
    }

    public DownloadLink setFileUrl(final String fileUrl)
    {
        this.fileUrl = fileUrl;
        return this;
    }



    public String getCvVersion(boolean init)
    {
        if (init) return getCvVersion();
        return this.cvVersion;
    }

    public String getCvVersion()
    {
        if (this.cvVersion == null){
            this.cvVersion = "";
        }
        return this.cvVersion;
    }

    public DownloadLink setCvVersion(final String cvVersion)
    {
        this.cvVersion = cvVersion;
        return this;
    }



    public String getFileVersion(boolean init)
    {
        if (init) return getFileVersion();
        return this.fileVersion;
    }

    public String getFileVersion()
    {
        if (this.fileVersion == null){
            this.fileVersion = "";
        }
        return this.fileVersion;
    }

    public DownloadLink setFileVersion(final String fileVersion)
    {
        this.fileVersion = fileVersion;
        return this;
    }

        /**
         * Lazily creates the list; addMetaInfo relies on this so it never appends to null.
         */
        public List<NameValue> getMetaInfo()
        {
            if (this.metaInfo == null){
                this.metaInfo = new ArrayList<>();
            }
            return metaInfo;
        }
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init) return getMetaInfo();
            return metaInfo;
        }
        /**
         * Keeps the given list reference, so later changes made through the caller's list show up
         * here. Passing null resets the field, and the list is created again on the next read.
         */
        public DownloadLink setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public DownloadLink addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        public DownloadLink addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    /**
     * Builds a fresh list on each call, in declaration order, so callers may edit it.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileName");
        list.add("fileUrl");
        list.add("cvVersion");
        list.add("fileVersion");
        return list;
    }

    public interface Fields
    {
        String FILE_NAME = "fileName";
        String FILE_URL = "fileUrl";
        String CV_VERSION = "cvVersion";
        String FILE_VERSION = "fileVersion";
    }
}
