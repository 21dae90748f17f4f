/*
 * Holds four optional string properties and a list of name-value pairs, with setters that return
 * the same instance so calls can be chained. Each property has two getters: the no-argument form
 * replaces a null field with an empty default and stores it. The boolean form, when passed false,
 * returns the raw field, so callers can tell an unset value from an empty one. The copy
 * constructor duplicates the string fields, and getAllFields returns the same property names as
 * the Fields constants.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailabilitySetInfo implements  Serializable {

	        /**
	         * Key strings match the field names, and getAllFields repeats the same four literals,
	         * so adding a property means updating both places.
	         */
	        public interface Fields {
	            public static final String ID = "id";
	            public static final String NAME = "name";
	            public static final String LOCATION = "location";
	            public static final String PROXIMITY_PLACEMENT_GROUP_ID = "proximityPlacementGroupId";      
	        } 

	    public AvailabilitySetInfo() {    
	    }
	    
	    /**
	     * A null source leaves every field null. Each non-null string is wrapped in a new String
	     * object, while metaInfo is not copied, so the copy starts without a list.
	     */
	    public AvailabilitySetInfo(AvailabilitySetInfo obj) {
	        if (obj == null) {
	            return;
	        }

	        if (obj.id != null) {
	            this.id = new String(obj.id);
	        }
	        if (obj.name != null) {
	            this.name = new String(obj.name);
	        }
	        if (obj.location != null) {
	            this.location = new String(obj.location);
	        }
	        if (obj.proximityPlacementGroupId != null) {
	            this.proximityPlacementGroupId = new String(obj.proximityPlacementGroupId);
	        }
	    }

	        protected String id = null;       
	        
	        /**
	         * With init true this delegates to getId(), which may store an empty string. With
	         * false it reads the field unchanged, so on a fresh object getId(false) is null, while
	         * getId(true) returns "" and leaves the field set.
	         */
	        public String getId(boolean init) {
	            if(init)
	                return getId();
	            else
	                return this.id;
	        }
	        
	        /**
	         * The first call on an unset id stores "" in the field, so a later getId(false) also
	         * returns "" rather than null.
	         */
	        public String getId() {
	                if (this.id == null){
	                    this.id = "";
	                }
	            return this.id;
	        }
	        /**
	         * Null is accepted and marks the id unset again; returning this allows new
	         * AvailabilitySetInfo().setId(a).setName(b).
	         */
	        public AvailabilitySetInfo setId(String id) {
	            this.id = id;
	            return this;
	        }
	        protected String name = null;       
	        
	        public String getName(boolean init) {
	            if(init)
	                return getName();
	            else
	                return this.name;
	        }
	        
	        public String getName() {
	                if (this.name == null){
	                    this.name = "";
	                }
	            return this.name;
	        }
	        public AvailabilitySetInfo setName(String name) {
	            this.name = name;
	            return this;
	        }
	        protected String location = null;       
	        
	        public String getLocation(boolean init) {
	            if(init)
	                return getLocation();
	            else
	                return this.location;
	        }
	        
	        public String getLocation() {
	                if (this.location == null){
	                    this.location = "";
	                }
	            return this.location;
	        }
	        public AvailabilitySetInfo setLocation(String location) {
	            this.location = location;
	            return this;
	        }
	        protected String proximityPlacementGroupId = null;       
	        
	        public String getProximityPlacementGroupId(boolean init) {
	            if(init)
	                return getProximityPlacementGroupId();
	            else
	                return this.proximityPlacementGroupId;
	        }
	        
	        public String getProximityPlacementGroupId() {
	                if (this.proximityPlacementGroupId == null){
	                    this.proximityPlacementGroupId = "";
	                }
	            return this.proximityPlacementGroupId;
	        }
	        public AvailabilitySetInfo setProximityPlacementGroupId(String proximityPlacementGroupId) {
	            this.proximityPlacementGroupId = proximityPlacementGroupId;
	            return this;
	        }
	        
	        /**
	         * Not listed in Fields or getAllFields, and not carried over by the copy constructor.
	         */
	        protected List<NameValue> metaInfo;
	        
	            /**
	             * Creates and stores an empty ArrayList on first use, so the returned list is the
	             * live field and adding to it changes this object.
	             */
	            public List<NameValue> getMetaInfo() {
	                if (this.metaInfo == null) {
	                    this.metaInfo = new ArrayList<NameValue>();
	                }
	        
	                return this.metaInfo;
	            }
	        
	            public List<NameValue> getMetaInfo(boolean init) {
	                if (init){
	                    return getMetaInfo();
	                }
			        else{
			           return this.metaInfo;
			       }
	            }
	        
	            /**
	             * Keeps the caller's list reference, so later changes made through that list show
	             * here; null resets it to the lazy default.
	             */
	            public AvailabilitySetInfo setMetaInfo(List<NameValue> metaInfo) {
	                this.metaInfo = metaInfo;
	               return this;
	            }
	        
	            /**
	             * Goes through getMetaInfo() so a null list is created before the add; if a list
	             * was set with setMetaInfo, the entry lands in that caller's list.
	             */
	            public AvailabilitySetInfo addMetaInfo(NameValue nv) {
	                getMetaInfo().add(nv);
	               return this;
	            }
	        
	            public AvailabilitySetInfo addMetaInfo(String name, String val) {
	               // Builds the entry with chained setName and setValue calls, then appends it
	               // through the single-argument overload.
	               return addMetaInfo(new NameValue().setName(name).setValue(val));  
	            }
	            /* Helper methods */
	        
	            public static List<String> getAllFields() { 
	                // A fresh list is built on every call, in declaration order, so a caller
	                // changing it does not affect later calls.
	                List<String> list = new ArrayList<String>();   
	                list.add("id");
	                list.add("name");
	                list.add("location");
	                list.add("proximityPlacementGroupId");
	         
	        
	                return list;
	            } 
	  
	        
	        
	}
