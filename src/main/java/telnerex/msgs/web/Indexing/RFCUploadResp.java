/*
 * Holds the reply to an upload request: a response type, the destination path and file name the
 * file should be copied to, an optional comment, and name/value metadata. Fields start null and
 * setters chain. The no-argument getters of the string fields store "" on the first read of a
 * null, while respType has no default.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RFCUploadResp implements java.io.Serializable
{
    public static interface Fields
    {
        public static final String RESP_TYPE = "respType";
        public static final String PATH_TO_UPLOAD = "pathToUpload";
        public static final String COMMENT = "comment";
        public static final String FILE_NAME_TO_UPLOAD = "fileNameToUpload";
    }

    /**
     * No default is ever supplied: both getRespType overloads return null until setRespType is
     * called.
     */
    protected RFCTransferRespType respType = null;

    /** Path to copy file to. */
    protected String pathToUpload = null;

    /** Optional comment. */
    protected String comment = null;

    /** FileName at destination. */
    protected String fileNameToUpload = null;

    /** To pass any extra information. */
    protected List<NameValue> metaInfo;

    public RFCUploadResp()
    {
    }

    /**
     * String fields get new objects when non-null, while respType is assigned by reference, so
     * both objects hold the same respType instance; a null source leaves everything null.
     */
    public RFCUploadResp(RFCUploadResp obj)
    {
        if (obj == null) {
            return;
        }
        this.respType = obj.respType;
        if (obj.pathToUpload != null) {
            this.pathToUpload = new String(obj.pathToUpload);
        }
        if (obj.comment != null) {
            this.comment = new String(obj.comment);
        }
        if (obj.fileNameToUpload != null) {
            this.fileNameToUpload = new String(obj.fileNameToUpload);
        }
    }

    /**
     * The init flag has no effect here, because getRespType() never substitutes a default; both
     * branches return the stored value.
     */
    public RFCTransferRespType getRespType(boolean init)
    {
        if (init) {
            return getRespType();
        }
        return respType;
    }

    public RFCTransferRespType getRespType()
    {
        return respType;
    }

    public RFCUploadResp setRespType(RFCTransferRespType val)
    {
        respType = val;
        return this;
    }

    public String getPathToUpload(boolean init)
    {
        if (init) {
            return getPathToUpload();
        }
        return pathToUpload;
    }

    public String getPathToUpload()
    {
        if (pathToUpload == null) {
            pathToUpload = "";
        }
        return pathToUpload;
    }

    public RFCUploadResp setPathToUpload(String val)
    {
        pathToUpload = val;
        return this;
    }

    public String getComment(boolean init)
    {
        if (init) {
            return getComment();
        }
        return comment;
    }

    public String getComment()
    {
        if (comment == null) {
            comment = "";
        }
        return comment;
    }

    public RFCUploadResp setComment(String val)
    {
        comment = val;
        return this;
    }

    public String getFileNameToUpload(boolean init)
    {
        if (init) {
            return getFileNameToUpload();
        }
        return fileNameToUpload;
    }

    /**
     * Like the other string getters, this turns a null into "" and keeps it, so an unset
     * destination name reads as empty rather than null.
     */
    public String getFileNameToUpload()
    {
        if (fileNameToUpload == null) {
            fileNameToUpload = "";
        }
        return fileNameToUpload;
    }

    public RFCUploadResp setFileNameToUpload(String val)
    {
        fileNameToUpload = val;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public RFCUploadResp setMetaInfo(List<NameValue> val)
    {
        metaInfo = val;
        return this;
    }

    /**
     * Creates the metadata list on demand through getMetaInfo(), then appends without checking for
     * duplicates.
     */
    public RFCUploadResp addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    public RFCUploadResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists the four field names in declaration order in a fresh list; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add(Fields.RESP_TYPE);
        fields.add(Fields.PATH_TO_UPLOAD);
        fields.add(Fields.COMMENT);
        fields.add(Fields.FILE_NAME_TO_UPLOAD);
        return fields;
    }
}
