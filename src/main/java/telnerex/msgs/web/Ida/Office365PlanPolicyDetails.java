/*
 * Pairs one PlanEntity with a list of ConfigurationPolicy entries, plus NameValue metadata. Both
 * main fields start null. They are filled by chained setters, or lazily by the no-argument
 * getters, which store a new empty PlanEntity or an empty list. The boolean getters choose that
 * defaulting read or the raw, possibly null, field. The copy constructor builds a new plan and new
 * policy objects through their own copy constructors, and leaves metaInfo out.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings( "serial" )
public class Office365PlanPolicyDetails implements Serializable {

    protected List< NameValue > metaInfo;

    protected PlanEntity plan = null;

    protected List< ConfigurationPolicy > policies = null;
    public Office365PlanPolicyDetails() {
    }

    /**
     * A null source leaves both fields null. The plan is copied only when present, so a source
     * without a plan gives a copy without one.
     */
    public Office365PlanPolicyDetails( Office365PlanPolicyDetails obj ) {
        if ( obj == null ) {
            return;
        }
        if ( obj.plan != null )
            this.plan = new PlanEntity( obj.plan );

        if ( obj.policies != null ) {
            // getPolicies() on the source only runs after its field is known to be non-null, so it
            // reads the existing list and never creates one. Each policy is rebuilt through the
            // ConfigurationPolicy copy constructor.
            this.policies = new ArrayList< ConfigurationPolicy >( obj.getPolicies().size() );

            for ( ConfigurationPolicy listObj : obj.getPolicies() ) {

                this.policies.add( new ConfigurationPolicy( listObj ) );
            }
        }
    }

    /** Get PLAN */
    public PlanEntity getPlan( boolean init ) {
        if ( init ) {
            return getPlan();
        }

        return this.plan;
    }

    /** Get PLAN */
    public PlanEntity getPlan() {
        // The empty PlanEntity is kept in the field, so edits made through the returned object
        // change this record's plan.
        if ( this.plan == null ) {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    /** Set PLAN */
    public Office365PlanPolicyDetails setPlan( PlanEntity plan ) {

        this.plan = plan;
        return this;
    }

    /** Get POLICIES */
    public List< ConfigurationPolicy > getPolicies( boolean init ) {
        if ( init ) {
            return getPolicies();
        }

        return this.policies;
    }

    /** Get POLICIES */
    public List< ConfigurationPolicy > getPolicies() {
        // Stores the empty list, so policies added through the returned list stay on this object.
        if ( this.policies == null ) {
            this.policies = new ArrayList< ConfigurationPolicy >();

        }
        return this.policies;
    }

    /** Set POLICIES */
    public Office365PlanPolicyDetails setPolicies( List< ConfigurationPolicy > policies ) {

        // The list is kept by reference. Null clears it until the next getPolicies() creates an
        // empty one.
        this.policies = policies;
        return this;
    }

    /** Get metaInfo */
    public List< NameValue > getMetaInfo() {
        if ( this.metaInfo == null ) {
            this.metaInfo = new ArrayList< NameValue >();
        }
        return this.metaInfo;
    }

    /** Get metaInfo */
    public List< NameValue > getMetaInfo( boolean init ) {
        if ( init ) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /** Sets metaInfo */
    public Office365PlanPolicyDetails setMetaInfo( List< NameValue > metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** Add new nv to metaInfo */
    public Office365PlanPolicyDetails addMetaInfo( NameValue nv ) {
        this.getMetaInfo().add( nv );
        return this;
    }

    /** Add new nv to metaInfo */
    public Office365PlanPolicyDetails addMetaInfo( String name, String val ) {
        return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
    }
    public interface Fields {

        public static final String PLAN = "plan";

        public static final String POLICIES = "policies";
    }
    /**
     * Returns a new list each call holding PLAN then POLICIES. metaInfo is not included.
     */
    public static List< String > getAllFields() {
        ArrayList< String > list = new ArrayList< String >();
        list.add( Fields.PLAN );
        list.add( Fields.POLICIES );

        return list;
    }
}
