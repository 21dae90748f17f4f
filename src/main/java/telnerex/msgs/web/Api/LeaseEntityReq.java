/*
 * Pairs a generic entity with a provider entity called company in a serializable request, plus
 * optional name/value metadata. Plain getters create and store empty entities when unset, so
 * nested members can be set directly. The boolean-argument getters expose the raw, possibly null
 * fields. The copy constructor copies both entities through their own copy constructors and leaves
 * metaInfo null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

public class LeaseEntityReq implements java.io.Serializable
{
    protected GenericEntity entity = null;
    protected ProviderEntity company = null;
    protected java.util.List<NameValue> metaInfo;

    public interface Fields
    {
        public static final String ENTITY = "entity";
        public static final String COMPANY = "company";
    }

    public LeaseEntityReq() {
    }
    public LeaseEntityReq(
        LeaseEntityReq obj
    ) {
        if( obj == null ) return;
        if( obj.entity != null ) {
            this.entity = new GenericEntity( obj.entity);
        }
        if( obj.company != null ) {
            this.company = new ProviderEntity( obj.company);
        }
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
            return this.getEntity();
        else return this.entity;
    }

    /**
     * Creates and keeps an empty GenericEntity on the first read of an unset value; use
     * getEntity(false) to test whether one was actually set.
     */
    public GenericEntity getEntity()
    {

        if( this.entity == null ) {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public LeaseEntityReq setEntity(
        GenericEntity entity  )
    {
        this.entity = entity;
        return this;
    }

    public ProviderEntity getCompany(boolean init)
    {
        if(init)
            return this.getCompany();
        else return this.company;
    }

    /**
     * Same lazy behaviour for company: an empty ProviderEntity is stored on the first read.
     */
    public ProviderEntity getCompany()
    {

        if( this.company == null ) {
            this.company = new ProviderEntity();
        }
        return this.company;
    }

    public LeaseEntityReq setCompany(
        ProviderEntity company  )
    {
        this.company = company;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null ) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return this.getMetaInfo();
        else return this.metaInfo;
    }

    public LeaseEntityReq setMetaInfo(
        java.util.List<NameValue> metaInfo
    ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without a duplicate check and returns this for chaining.
     */
    public LeaseEntityReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv );
        return this;
    }

    public LeaseEntityReq addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh two-element list of the Fields names; metaInfo is not listed.
     */
    public static java.util.List<String> getAllFields() {
       java.util.ArrayList<String> list = new java.util.ArrayList<String>();

       list.add( Fields.ENTITY);
       list.add( Fields.COMPANY);
       return list;
    }
}
