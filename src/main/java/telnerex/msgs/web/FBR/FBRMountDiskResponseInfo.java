/*
 * Holds the result of mounting a disk: a disk name, a volume offset and name/value metadata. Both
 * properties are nullable wrappers. Their plain getters store a default (empty string or 0) when
 * unset, while the getters called with false report null for a value never set.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class FBRMountDiskResponseInfo implements Serializable {

    protected List<NameValue> metaInfo;

    protected String strDiskName;

    protected Long volumeOffset;

    public FBRMountDiskResponseInfo() {

        super();

        strDiskName = null;

        volumeOffset = null;


    }

    /**
     * A null source gives an object with both properties unset; non-null values are copied into
     * new objects.
     */
    public FBRMountDiskResponseInfo(FBRMountDiskResponseInfo obj) {
        if (obj == null) {
            return;
        }


        if (obj.strDiskName != null) {
            this.strDiskName = new String(obj.strDiskName);
        }


        if (obj.volumeOffset != null) {
            this.volumeOffset = new Long(obj.volumeOffset);
        }


    }

    public String getStrDiskName(boolean init) {
        if (init) {
            return getStrDiskName();
        } else {
            return this.strDiskName;
        }
    }

    public String getStrDiskName() {

        if (null == this.strDiskName) {

            this.strDiskName = "";
        }

        return this.strDiskName;
    }

    public FBRMountDiskResponseInfo setStrDiskName(String strDiskName) {

        this.strDiskName = strDiskName;

        return this;
    }

    public Long getVolumeOffset(boolean init) {
        if (init) {
            return getVolumeOffset();
        } else {
            return this.volumeOffset;
        }
    }

    /**
     * The getter stores and returns 0 when unset, so a missing offset and a real offset of 0 look
     * alike unless getVolumeOffset(false) is used.
     */
    public Long getVolumeOffset() {

        if (null == this.volumeOffset) {

            this.volumeOffset = new Long(0L);
        }

        return this.volumeOffset;
    }

    public FBRMountDiskResponseInfo setVolumeOffset(Long volumeOffset) {

        this.volumeOffset = volumeOffset;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initIfNull) {
        if (initIfNull) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public FBRMountDiskResponseInfo setMetaInfo(List<NameValue> lst) {
        this.metaInfo = lst;
        return this;
    }

    public FBRMountDiskResponseInfo addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Appends a new NameValue built from the pair, creating the list if needed.
     */
    public FBRMountDiskResponseInfo addMetaInfo(String key, String value) {
        return this
                .addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Each call returns a fresh list of the two property names, without metaInfo.
     */
    public static List<String> getAllFields() {

        ArrayList<String> lstFields = new ArrayList<String>();

        lstFields.add(FBRMountDiskResponseInfo.Fields.STR_DISK_NAME);

        lstFields.add(FBRMountDiskResponseInfo.Fields.VOLUME_OFFSET);


        return lstFields;
    }

    public interface Fields {

        public static final String STR_DISK_NAME = "strDiskName";

        public static final String VOLUME_OFFSET = "volumeOffset";

    }
}
