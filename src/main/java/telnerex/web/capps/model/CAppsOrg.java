/*
 * Wraps one SalesforceOrg. The no-argument getter creates it on first access, while
 * getSalesforceOrg(false) returns the current field, possibly null, without creating one.
 */
package telnerex.web.capps.model;

public class CAppsOrg {

    SalesforceOrg salesforceOrg;


    public SalesforceOrg getSalesforceOrg() {
        if(salesforceOrg == null) {
            salesforceOrg = new SalesforceOrg();
        }
        return salesforceOrg;
    }

    public SalesforceOrg getSalesforceOrg(boolean init) {
        if(init){
            return getSalesforceOrg();
        }
        return salesforceOrg;
    }

    public void setSalesforceOrg(SalesforceOrg salesforceOrg) {
        this.salesforceOrg = salesforceOrg;
    }
}
