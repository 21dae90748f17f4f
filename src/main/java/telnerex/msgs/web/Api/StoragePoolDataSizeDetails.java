/*
 * Serializable bean of four Long size values plus a name/value metadata list. All four sizes start
 * null. Each no-arg getter stores and returns 0 when its value is unset, while getX(false) returns
 * the raw, possibly null, value so a caller can tell a missing size from a zero. Setters store the
 * given reference and return this for chaining. The copy constructor rewraps each non-null size;
 * metaInfo is not copied. getAllFields lists the four size names exactly as the fields are
 * spelled.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePoolDataSizeDetails implements Serializable
{
    /**
     * Every size is null until set or until its no-arg getter stores 0.
     */
    protected Long unCompSize = null;
    protected Long unCompSizeDataLogOnly = null;
    /**
     * This field and the next begin with a capital letter, and their Fields strings repeat that
     * exact spelling, so any name-based lookup has to match the capitalised form.
     */
    protected Long DataWritten = null;
    protected Long EstimatedSizeOnMedia = null;
protected List<NameValue> metaInfo;


    /**
     * Both capitalised names get constants that begin with an underscore, while the string values
     * keep the field spelling unchanged.
     */
    public interface Fields {
    public static final String UN_COMP_SIZE= "unCompSize";
    public static final String UN_COMP_SIZE_DATA_LOG_ONLY= "unCompSizeDataLogOnly";
    public static final String _DATA_WRITTEN= "DataWritten";
    public static final String _ESTIMATED_SIZE_ON_MEDIA= "EstimatedSizeOnMedia";
}

    public StoragePoolDataSizeDetails(){}

    /**
     * A null source leaves all four sizes null. Otherwise each non-null value is rewrapped, for
     * example DataWritten 1024 becomes a new Long with value 1024, while a null value stays null
     * in the copy.
     */
    public StoragePoolDataSizeDetails(StoragePoolDataSizeDetails obj)
    {
    if(obj == null) {
                return;
            }
        if (obj.unCompSize != null) {
                this.unCompSize = new Long(obj.unCompSize.longValue());
            }
        if (obj.unCompSizeDataLogOnly != null) {
                this.unCompSizeDataLogOnly = new Long(obj.unCompSizeDataLogOnly.longValue());
            }
        if (obj.DataWritten != null) {
                this.DataWritten = new Long(obj.DataWritten.longValue());
            }
        if (obj.EstimatedSizeOnMedia != null) {
                this.EstimatedSizeOnMedia = new Long(obj.EstimatedSizeOnMedia.longValue());
            }
    }

    /**
     * init true defers to the defaulting getter; false returns the field, which may be null.
     */
    public Long getUnCompSize(boolean init)
    {
        if(init)
        {
            return getUnCompSize();
        }
        return this.unCompSize;
    }

    /**
     * On first read 0 is stored and returned, so a size that was never reported looks the same as
     * a real zero to any later no-arg reader.
     */
    public Long getUnCompSize(){
            if ( unCompSize == null) {
                unCompSize = new Long(0);
            }
            return this.unCompSize;
        }
    public StoragePoolDataSizeDetails setUnCompSize(Long unCompSize)
    {
        this.unCompSize = unCompSize;
        return this;
    }

    public Long getUnCompSizeDataLogOnly(boolean init)
    {
        if(init)
        {
            return getUnCompSizeDataLogOnly();
        }
        return this.unCompSizeDataLogOnly;
    }

    public Long getUnCompSizeDataLogOnly(){
            if ( unCompSizeDataLogOnly == null) {
                unCompSizeDataLogOnly = new Long(0);
            }
            return this.unCompSizeDataLogOnly;
        }
    public StoragePoolDataSizeDetails setUnCompSizeDataLogOnly(Long unCompSizeDataLogOnly)
    {
        this.unCompSizeDataLogOnly = unCompSizeDataLogOnly;
        return this;
    }

    public Long getDataWritten(boolean init)
    {
        if(init)
        {
            return getDataWritten();
        }
        return this.DataWritten;
    }

    /**
     * Same defaulting rule: an unset DataWritten becomes 0 and stays 0 in the field.
     */
    public Long getDataWritten(){
            if ( DataWritten == null) {
                DataWritten = new Long(0);
            }
            return this.DataWritten;
        }
    /**
     * The caller's Long is stored by reference; null clears the value back to unset.
     */
    public StoragePoolDataSizeDetails setDataWritten(Long DataWritten)
    {
        this.DataWritten = DataWritten;
        return this;
    }

    public Long getEstimatedSizeOnMedia(boolean init)
    {
        if(init)
        {
            return getEstimatedSizeOnMedia();
        }
        return this.EstimatedSizeOnMedia;
    }

    /**
     * Defaults to 0 on first read, as the other sizes do.
     */
    public Long getEstimatedSizeOnMedia(){
            if ( EstimatedSizeOnMedia == null) {
                EstimatedSizeOnMedia = new Long(0);
            }
            return this.EstimatedSizeOnMedia;
        }
    public StoragePoolDataSizeDetails setEstimatedSizeOnMedia(Long EstimatedSizeOnMedia)
    {
        this.EstimatedSizeOnMedia = EstimatedSizeOnMedia;
        return this;
    }

public List<NameValue> getMetaInfo(){
            if ( metaInfo == null) {
                metaInfo =  new ArrayList<NameValue>();
        }
            return this.metaInfo;
        }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public StoragePoolDataSizeDetails setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Lazily creates the metadata list on the first add; duplicate names are appended, not merged.
     */
    public StoragePoolDataSizeDetails addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }
      public StoragePoolDataSizeDetails addMetaInfo(String name,String val)
      {
          NameValue  nv = new NameValue().setName(name).setValue(val);
          return addMetaInfo(nv);
       }


    /**
     * Returns a new list holding the four size names in field order; metaInfo has no entry here.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.UN_COMP_SIZE);
        list.add(Fields.UN_COMP_SIZE_DATA_LOG_ONLY);
        list.add(Fields._DATA_WRITTEN);
        list.add(Fields._ESTIMATED_SIZE_ON_MEDIA);
        return list;
    }
}
