/*
 * Carries fifteen optional scalar values (eleven Integer, four String) plus a list of name/value
 * metadata pairs as a Serializable bean. Every field starts as null, which means the value is
 * unset. Each plain getter replaces a null with a default and stores it: 0 for Integer fields, the
 * empty string for String fields and an empty list for metaInfo. The getter overload that takes
 * false returns the raw field, null included. Setters return the same object so calls can be
 * chained, the copy constructor rebuilds each set scalar as a new object, and getAllFields and
 * Fields give the scalar property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain getters write to fields, so reading an instance also changes it. Code that must know
 * whether a value was ever supplied has to use the boolean overloads with false before any plain
 * getter runs on that field.
 */
public class GetDataSourceInforForEntityExtractionResponse implements Serializable
{
    /**
     * Stays null until getMetaInfo(), addMetaInfo or setMetaInfo assigns it. It has no constant in
     * Fields and is not among the names returned by getAllFields.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every field null, so each one reads as unset until a setter or a plain getter assigns
     * it.
     */
    public GetDataSourceInforForEntityExtractionResponse()
    {
    }

    /**
     * Copy constructor. Does a deep copy. Only copies fields which are set by user, performs null safety checks.
     * 
     * @param copyFromObj
     *            set of {@link GetDataSourceInforForEntityExtractionResponse} to copy from
     */
    public GetDataSourceInforForEntityExtractionResponse(GetDataSourceInforForEntityExtractionResponse copyFromObj)
    {
        // A null source gives an object with every field unset instead of throwing.
        if (copyFromObj == null)
            return;

        // Only non-null values are copied, so a field unset in the source stays unset here. A
        // source whose getDataSourceId() was already called holds 0, and that 0 is copied as a set
        // value.
        if (copyFromObj.dataSourceId != null)
        {
            // new Integer unboxes the source value and boxes it into a separate instance with the
            // same value; for example, 42 in the source becomes a distinct Integer 42 here.
            this.dataSourceId = new Integer(copyFromObj.dataSourceId);
        }

        // minDocSize and maxDocSize are copied independently, so a source with only one of them
        // set yields a copy with only that one set.
        if (copyFromObj.minDocSize != null)
        {
            this.minDocSize = new Integer(copyFromObj.minDocSize);
        }

        if (copyFromObj.maxDocSize != null)
        {
            this.maxDocSize = new Integer(copyFromObj.maxDocSize);
        }

        if (copyFromObj.includeFilters != null)
        {
            // new String makes a separate String object with the same characters. An empty string
            // in the source is non-null, so it is copied as an empty value rather than left unset.
            this.includeFilters = new String(copyFromObj.includeFilters);
        }

        if (copyFromObj.excludeFilters != null)
        {
            this.excludeFilters = new String(copyFromObj.excludeFilters);
        }

        if (copyFromObj.dcPlanId != null)
        {
            this.dcPlanId = new Integer(copyFromObj.dcPlanId);
        }

        if (copyFromObj.entityList != null)
        {
            this.entityList = new String(copyFromObj.entityList);
        }

        if (copyFromObj.literalProperties != null)
        {
            this.literalProperties = new String(copyFromObj.literalProperties);
        }

        // The remaining Integer fields, through ciPolicyOpType, follow the same null-guarded copy,
        // and each gets its own boxed instance.
        if (copyFromObj.caClientId != null)
        {
            this.caClientId = new Integer(copyFromObj.caClientId);
        }

        if (copyFromObj.dcPolicyId != null)
        {
            this.dcPolicyId = new Integer(copyFromObj.dcPolicyId);
        }

        if (copyFromObj.dataSourceUrl != null)
        {
            // dataSourceUrl is copied as text with no parsing, so any string the source holds,
            // valid URL or not, comes across unchanged.
            this.dataSourceUrl = new String(copyFromObj.dataSourceUrl);
        }

        if (copyFromObj.indexStoreCloudId != null)
        {
            this.indexStoreCloudId = new Integer(copyFromObj.indexStoreCloudId);
        }

        if (copyFromObj.indexStoreClientId != null)
        {
            this.indexStoreClientId = new Integer(copyFromObj.indexStoreClientId);
        }

        if (copyFromObj.ciPolicyId != null)
        {
            this.ciPolicyId = new Integer(copyFromObj.ciPolicyId);
        }

        if (copyFromObj.ciPolicyOpType != null)
        {
            this.ciPolicyOpType = new Integer(copyFromObj.ciPolicyOpType);
        }

    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>dataSourceId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDataSourceId(boolean init)
    {
        // With init true this delegates to the plain getter, which stores 0 in the field when it
        // was null. With false the field is returned untouched and may be null.
        if (init)
        {
            return getDataSourceId();
        }
        // This path never writes the field, so it is the only way to read dataSourceId without
        // turning an unset value into 0.
        return this.dataSourceId;
    }

    /**
     * @return <code>dataSourceId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDataSourceId()
    {
        // Lazy default: on a fresh object this returns 0 and keeps it, so a later
        // getDataSourceId(false) also returns 0 instead of null.
        if (this.dataSourceId == null )
        {
            this.dataSourceId = 0;
        }
        return this.dataSourceId;
    }

    /**
     * Null means the value was never supplied. No range is enforced, so any Integer, negative
     * values included, can be stored through the setter.
     */
    protected java.lang.Integer dataSourceId = null;

    /**
     * @see #getDataSourceId()
     * @see #getDataSourceId(boolean)
     * @param dataSourceId
     *            value of <code>dataSourceId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setDataSourceId(java.lang.Integer dataSourceId)
    {
        // Passing null returns the field to the unset state, so the next plain getter yields 0
        // again.
        this.dataSourceId = dataSourceId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>minDocSize</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getMinDocSize(boolean init)
    {
        // Same two-way read as getDataSourceId(boolean): true may store the default, false only
        // reads.
        if (init)
        {
            return getMinDocSize();
        }
        return this.minDocSize;
    }

    /**
     * @return <code>minDocSize</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getMinDocSize()
    {
        // Trace on a new object: getMinDocSize(false) is null; getMinDocSize() stores and returns
        // 0; after that getMinDocSize(false) is 0 as well.
        if (this.minDocSize == null )
        {
            this.minDocSize = 0;
        }
        return this.minDocSize;
    }

    protected java.lang.Integer minDocSize = null;

    /**
     * @see #getMinDocSize()
     * @see #getMinDocSize(boolean)
     * @param minDocSize
     *            value of <code>minDocSize</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setMinDocSize(java.lang.Integer minDocSize)
    {
        // Stored exactly as given. Nothing here compares it with maxDocSize, so values such as min
        // 500 and max 100 are both kept as set.
        this.minDocSize = minDocSize;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>maxDocSize</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getMaxDocSize(boolean init)
    {
        if (init)
        {
            return getMaxDocSize();
        }
        return this.maxDocSize;
    }

    /**
     * @return <code>maxDocSize</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getMaxDocSize()
    {
        // Same lazy default of 0 as minDocSize. Reading both sizes on a fresh object leaves them
        // both at 0.
        if (this.maxDocSize == null )
        {
            this.maxDocSize = 0;
        }
        return this.maxDocSize;
    }

    protected java.lang.Integer maxDocSize = null;

    /**
     * @see #getMaxDocSize()
     * @see #getMaxDocSize(boolean)
     * @param maxDocSize
     *            value of <code>maxDocSize</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setMaxDocSize(java.lang.Integer maxDocSize)
    {
        // Returns this, so both bounds can be set in one chain, as in
        // setMinDocSize(1).setMaxDocSize(10).
        this.maxDocSize = maxDocSize;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value "" if the field has not been set, otherwise wil return as
     *            null
     * @return <code>includeFilters</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getIncludeFilters(boolean init)
    {
        // For a String field, true can store the empty string in place of null, and false returns
        // null when the field was never set.
        if (init)
        {
            return getIncludeFilters();
        }
        return this.includeFilters;
    }

    /**
     * @return <code>includeFilters</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getIncludeFilters()
    {
        // String fields default to the empty string, not 0. After this call a caller cannot tell
        // an empty filter that was set from one that was never supplied.
        if (this.includeFilters == null )
        {
            this.includeFilters = "";
        }
        return this.includeFilters;
    }

    protected java.lang.String includeFilters = null;

    /**
     * @see #getIncludeFilters()
     * @see #getIncludeFilters(boolean)
     * @param includeFilters
     *            value of <code>includeFilters</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setIncludeFilters(java.lang.String includeFilters)
    {
        // The reference is stored directly. Strings are immutable, so nothing the caller does
        // later can change the stored text.
        this.includeFilters = includeFilters;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value "" if the field has not been set, otherwise wil return as
     *            null
     * @return <code>excludeFilters</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getExcludeFilters(boolean init)
    {
        if (init)
        {
            return getExcludeFilters();
        }
        return this.excludeFilters;
    }

    /**
     * @return <code>excludeFilters</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getExcludeFilters()
    {
        // Same empty-string default as includeFilters. The two filter fields are stored and
        // defaulted separately, with no check between them.
        if (this.excludeFilters == null )
        {
            this.excludeFilters = "";
        }
        return this.excludeFilters;
    }

    protected java.lang.String excludeFilters = null;

    /**
     * @see #getExcludeFilters()
     * @see #getExcludeFilters(boolean)
     * @param excludeFilters
     *            value of <code>excludeFilters</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setExcludeFilters(java.lang.String excludeFilters)
    {
        // Null clears the value back to unset; an empty string is kept as a set, empty value.
        this.excludeFilters = excludeFilters;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>dcPlanId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDcPlanId(boolean init)
    {
        if (init)
        {
            return getDcPlanId();
        }
        return this.dcPlanId;
    }

    /**
     * @return <code>dcPlanId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDcPlanId()
    {
        if (this.dcPlanId == null )
        {
            // dcPlanId defaults to 0 on first plain read, the same as every other Integer field.
            this.dcPlanId = 0;
        }
        return this.dcPlanId;
    }

    protected java.lang.Integer dcPlanId = null;

    /**
     * @see #getDcPlanId()
     * @see #getDcPlanId(boolean)
     * @param dcPlanId
     *            value of <code>dcPlanId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setDcPlanId(java.lang.Integer dcPlanId)
    {
        this.dcPlanId = dcPlanId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value "" if the field has not been set, otherwise wil return as
     *            null
     * @return <code>entityList</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getEntityList(boolean init)
    {
        if (init)
        {
            return getEntityList();
        }
        return this.entityList;
    }

    /**
     * @return <code>entityList</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getEntityList()
    {
        if (this.entityList == null )
        {
            // entityList is kept as a single String, not a collection, so an unset list reads as
            // "" here.
            this.entityList = "";
        }
        return this.entityList;
    }

    protected java.lang.String entityList = null;

    /**
     * @see #getEntityList()
     * @see #getEntityList(boolean)
     * @param entityList
     *            value of <code>entityList</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setEntityList(java.lang.String entityList)
    {
        // Whatever text is passed is stored unchanged. No splitting or checking of its contents
        // happens here.
        this.entityList = entityList;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value "" if the field has not been set, otherwise wil return as
     *            null
     * @return <code>literalProperties</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getLiteralProperties(boolean init)
    {
        if (init)
        {
            return getLiteralProperties();
        }
        return this.literalProperties;
    }

    /**
     * @return <code>literalProperties</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getLiteralProperties()
    {
        if (this.literalProperties == null )
        {
            // literalProperties gets the same empty-string default and is otherwise held as opaque
            // text.
            this.literalProperties = "";
        }
        return this.literalProperties;
    }

    protected java.lang.String literalProperties = null;

    /**
     * @see #getLiteralProperties()
     * @see #getLiteralProperties(boolean)
     * @param literalProperties
     *            value of <code>literalProperties</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setLiteralProperties(java.lang.String literalProperties)
    {
        this.literalProperties = literalProperties;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>caClientId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCaClientId(boolean init)
    {
        if (init)
        {
            return getCaClientId();
        }
        return this.caClientId;
    }

    /**
     * @return <code>caClientId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCaClientId()
    {
        if (this.caClientId == null )
        {
            // caClientId follows the same pattern: null becomes 0 and stays 0 after the first
            // plain read.
            this.caClientId = 0;
        }
        return this.caClientId;
    }

    protected java.lang.Integer caClientId = null;

    /**
     * @see #getCaClientId()
     * @see #getCaClientId(boolean)
     * @param caClientId
     *            value of <code>caClientId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setCaClientId(java.lang.Integer caClientId)
    {
        this.caClientId = caClientId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>dcPolicyId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDcPolicyId(boolean init)
    {
        if (init)
        {
            return getDcPolicyId();
        }
        return this.dcPolicyId;
    }

    /**
     * @return <code>dcPolicyId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getDcPolicyId()
    {
        if (this.dcPolicyId == null )
        {
            // dcPolicyId and dcPlanId are separate fields with separate defaults, and neither is
            // derived from the other.
            this.dcPolicyId = 0;
        }
        return this.dcPolicyId;
    }

    protected java.lang.Integer dcPolicyId = null;

    /**
     * @see #getDcPolicyId()
     * @see #getDcPolicyId(boolean)
     * @param dcPolicyId
     *            value of <code>dcPolicyId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setDcPolicyId(java.lang.Integer dcPolicyId)
    {
        this.dcPolicyId = dcPolicyId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value "" if the field has not been set, otherwise wil return as
     *            null
     * @return <code>dataSourceUrl</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getDataSourceUrl(boolean init)
    {
        if (init)
        {
            return getDataSourceUrl();
        }
        return this.dataSourceUrl;
    }

    /**
     * @return <code>dataSourceUrl</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.String getDataSourceUrl()
    {
        if (this.dataSourceUrl == null )
        {
            // An unset URL reads as "". Callers that need to detect an unset URL should use
            // getDataSourceUrl(false) and test for null.
            this.dataSourceUrl = "";
        }
        return this.dataSourceUrl;
    }

    protected java.lang.String dataSourceUrl = null;

    /**
     * @see #getDataSourceUrl()
     * @see #getDataSourceUrl(boolean)
     * @param dataSourceUrl
     *            value of <code>dataSourceUrl</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setDataSourceUrl(java.lang.String dataSourceUrl)
    {
        // No format check is made, so any string, including an empty one, is stored and returned
        // as given.
        this.dataSourceUrl = dataSourceUrl;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>indexStoreCloudId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getIndexStoreCloudId(boolean init)
    {
        if (init)
        {
            return getIndexStoreCloudId();
        }
        return this.indexStoreCloudId;
    }

    /**
     * @return <code>indexStoreCloudId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getIndexStoreCloudId()
    {
        if (this.indexStoreCloudId == null )
        {
            // indexStoreCloudId defaults to 0 on first plain read.
            this.indexStoreCloudId = 0;
        }
        return this.indexStoreCloudId;
    }

    protected java.lang.Integer indexStoreCloudId = null;

    /**
     * @see #getIndexStoreCloudId()
     * @see #getIndexStoreCloudId(boolean)
     * @param indexStoreCloudId
     *            value of <code>indexStoreCloudId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setIndexStoreCloudId(java.lang.Integer indexStoreCloudId)
    {
        this.indexStoreCloudId = indexStoreCloudId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>indexStoreClientId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getIndexStoreClientId(boolean init)
    {
        if (init)
        {
            return getIndexStoreClientId();
        }
        return this.indexStoreClientId;
    }

    /**
     * @return <code>indexStoreClientId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getIndexStoreClientId()
    {
        if (this.indexStoreClientId == null )
        {
            // indexStoreClientId defaults to 0 on first plain read and is independent of
            // indexStoreCloudId.
            this.indexStoreClientId = 0;
        }
        return this.indexStoreClientId;
    }

    protected java.lang.Integer indexStoreClientId = null;

    /**
     * @see #getIndexStoreClientId()
     * @see #getIndexStoreClientId(boolean)
     * @param indexStoreClientId
     *            value of <code>indexStoreClientId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setIndexStoreClientId(java.lang.Integer indexStoreClientId)
    {
        this.indexStoreClientId = indexStoreClientId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>ciPolicyId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCiPolicyId(boolean init)
    {
        if (init)
        {
            return getCiPolicyId();
        }
        return this.ciPolicyId;
    }

    /**
     * @return <code>ciPolicyId</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCiPolicyId()
    {
        if (this.ciPolicyId == null )
        {
            // ciPolicyId defaults to 0 on first plain read.
            this.ciPolicyId = 0;
        }
        return this.ciPolicyId;
    }

    protected java.lang.Integer ciPolicyId = null;

    /**
     * @see #getCiPolicyId()
     * @see #getCiPolicyId(boolean)
     * @param ciPolicyId
     *            value of <code>ciPolicyId</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setCiPolicyId(java.lang.Integer ciPolicyId)
    {
        this.ciPolicyId = ciPolicyId;
        return this;
    }

    /**
     * @param init
     *            if True, will return the Default Value 0 if the field has not been set, otherwise wil return as
     *            null
     * @return <code>ciPolicyOpType</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCiPolicyOpType(boolean init)
    {
        if (init)
        {
            return getCiPolicyOpType();
        }
        return this.ciPolicyOpType;
    }

    /**
     * @return <code>ciPolicyOpType</code> value for this {@link GetDataSourceInforForEntityExtractionResponse}
     **/

    public java.lang.Integer getCiPolicyOpType()
    {
        // ciPolicyOpType is held as a plain Integer with no set of allowed values, and an unset
        // value reads as 0 here.
        if (this.ciPolicyOpType == null )
        {
            this.ciPolicyOpType = 0;
        }
        return this.ciPolicyOpType;
    }

    protected java.lang.Integer ciPolicyOpType = null;

    /**
     * @see #getCiPolicyOpType()
     * @see #getCiPolicyOpType(boolean)
     * @param ciPolicyOpType
     *            value of <code>ciPolicyOpType</code> field in this
     *            {@link GetDataSourceInforForEntityExtractionResponse} to be set
     * @return the same {@link GetDataSourceInforForEntityExtractionResponse} object
     */
    public GetDataSourceInforForEntityExtractionResponse setCiPolicyOpType(java.lang.Integer ciPolicyOpType)
    {
        this.ciPolicyOpType = ciPolicyOpType;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList on the first call, so this never returns null. The
     * returned list is the object's own, so adding to it changes this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    /**
     * b false returns the field as is, which is null if nothing was ever set or added.
     */
    public List<NameValue> getMetaInfo(boolean b)
    {
        if (b)
        {
            return getMetaInfo();
        }
        else
        {
            return this.metaInfo;
        }
    }

    /**
     * Stores the caller's list itself, so later addMetaInfo calls append into that same list. A
     * null argument makes the next getMetaInfo() create a new empty list.
     */
    public GetDataSourceInforForEntityExtractionResponse setMetaInfo(List<NameValue> metaInformation)
    {
        this.metaInfo = metaInformation;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list is created when needed. Names are not checked for
     * duplicates, so adding the same name twice gives two entries.
     */
    public GetDataSourceInforForEntityExtractionResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public GetDataSourceInforForEntityExtractionResponse addMetaInfo(String name, String val)
    {
        // Builds one NameValue from the two strings and delegates, so it has the same
        // create-on-demand and duplicate behaviour as the single-argument form.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Return all the field names in this {@link GetDataSourceInforForEntityExtractionResponse}
     * 
     * @return a {@link List} of {@link String} with all the field names in this class
     * 
     */
    public static java.util.List<String> getAllFields()
    {
        // A new list is built on every call, so callers may change it freely. It has fifteen
        // entries in field declaration order, from dataSourceId first to ciPolicyOpType last.
        java.util.List<String> result = new java.util.ArrayList<String>();
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.DATA_SOURCE_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.MIN_DOC_SIZE);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.MAX_DOC_SIZE);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.INCLUDE_FILTERS);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.EXCLUDE_FILTERS);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.DC_PLAN_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.ENTITY_LIST);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.LITERAL_PROPERTIES);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.CA_CLIENT_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.DC_POLICY_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.DATA_SOURCE_URL);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.INDEX_STORE_CLOUD_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.INDEX_STORE_CLIENT_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.CI_POLICY_ID);
        result.add(GetDataSourceInforForEntityExtractionResponse.Fields.CI_POLICY_OP_TYPE);
        return result;
    }

    /**
     * Each constant equals the Java field name it refers to, so renaming a field needs the
     * matching constant renamed as well.
     */
    public static interface Fields
    {
        public static final String DATA_SOURCE_ID = "dataSourceId";

        public static final String MIN_DOC_SIZE = "minDocSize";

        public static final String MAX_DOC_SIZE = "maxDocSize";

        public static final String INCLUDE_FILTERS = "includeFilters";

        public static final String EXCLUDE_FILTERS = "excludeFilters";

        public static final String DC_PLAN_ID = "dcPlanId";

        public static final String ENTITY_LIST = "entityList";

        public static final String LITERAL_PROPERTIES = "literalProperties";

        public static final String CA_CLIENT_ID = "caClientId";

        public static final String DC_POLICY_ID = "dcPolicyId";

        public static final String DATA_SOURCE_URL = "dataSourceUrl";

        public static final String INDEX_STORE_CLOUD_ID = "indexStoreCloudId";

        public static final String INDEX_STORE_CLIENT_ID = "indexStoreClientId";

        public static final String CI_POLICY_ID = "ciPolicyId";

        public static final String CI_POLICY_OP_TYPE = "ciPolicyOpType";
    }
}
