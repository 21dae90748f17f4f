/*
 * Response model pairing a GenericResp error with the IdName of a company, plus optional
 * name/value metadata. Every field starts null. The no-argument getters create a default object
 * and store it, while the boolean overloads called with false expose the raw, possibly null,
 * value. getAllFields lists the names from Fields in declaration order.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyResp implements Serializable{
	public CompanyResp(){}
	
	/**
	 * Builds new GenericResp and IdName objects through their copy constructors instead of reusing
	 * the source's instances; a null source yields an object whose fields are all null.
	 */
	public CompanyResp(CompanyResp obj){
        if (obj == null) {
            return;
        }
        if (obj.error != null) {
            error = new GenericResp(obj.error);
        }
        if (obj.company != null) {
            company = new IdName(obj.company);
        }
     }
	
	public static interface Fields {
        String ERROR = "error";
        String COMPANY = "company";
	}
	
 	
 	protected GenericResp error = null;
    public GenericResp getError(boolean init) {
        if (init) {
             return getError();
        }
        return this.error;
    }
    /**
     * After this call error stays non-null unless setError(null) is used, so getError(false) can
     * no longer tell an absent error from a default one.
     */
    public GenericResp getError() {
        if(error == null){
            error = new GenericResp();
        }
        return this.error;
    }
    public CompanyResp setError(GenericResp error) {
        this.error = error;
        return this;
    }
	
 	
 	protected IdName company = null;
    public IdName getCompany(boolean init) {
        if (init) {
             return getCompany();
        }
        return this.company;
    }
    /**
     * Same lazy pattern as getError: an unset company becomes an empty IdName that is stored, so a
     * presence check must use getCompany(false).
     */
    public IdName getCompany() {
        if(company == null){
            company = new IdName();
        }
        return this.company;
    }
    public CompanyResp setCompany(IdName company) {
        this.company = company;
        return this;
    }
	
 	
     protected List<NameValue> metaInfo;
     public List<NameValue> getMetaInfo(){
         if (this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
         }
         return this.metaInfo;
     }
     public List<NameValue> getMetaInfo(boolean init){
         if (init) {
             return getMetaInfo();
         }
         return this.metaInfo;
     }
     public CompanyResp setMetaInfo(List<NameValue> metaInfo){
         this.metaInfo = metaInfo;
         return this;
     }
     public CompanyResp addMetaInfo(NameValue nv){
    	 List<NameValue> metaInfo = this.getMetaInfo();
    	 metaInfo.add(nv);
    	 return this;
     }
     public CompanyResp addMetaInfo(String name, String val){
    	 return this.addMetaInfo(new NameValue().setName(name).setValue(val));
     }
     public static List<String> getAllFields() {
         ArrayList<String> list = new ArrayList<String> ();
         list.add(Fields.ERROR);        
         list.add(Fields.COMPANY);        
         return list;
     }


}
