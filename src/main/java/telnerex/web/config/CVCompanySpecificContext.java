/*
 * Keeps one context object per operator company id in a map, with the kind of object fixed by the
 * ContextType given to the constructor. initializeContextForCompany builds a fresh object of that
 * kind and stores it under the id, replacing any earlier entry, and getContextForCompany hands the
 * stored object back cast to whatever type the caller expects.
 */
package telnerex.web.config;

import telnerex.web.login.LoginContextForCompany;
import telnerex.web.users.NavServiceForCompany;

import java.io.Serializable;
import java.util.HashMap;

public class CVCompanySpecificContext implements Serializable {

    HashMap<String , Object> cvMultipleSessionContext = new HashMap<>();

    ContextType type;

    public CVCompanySpecificContext(ContextType type) {
        this.type = type;
    }

    /**
     * The cast is unchecked, so a wrong T fails with a ClassCastException only where the caller
     * assigns the result, and an id with no entry gives null.
     */
    public<T> T getContextForCompany(String operatorCompanyId) {
        return (T) cvMultipleSessionContext.get(operatorCompanyId);
    }


    public void setContextForCompany(String operatorCompanyId, Object companySessionContext) {
        cvMultipleSessionContext.put(operatorCompanyId, companySessionContext);
    }


    public void initializeContextForCompany(String operatorCompanyId) {
       setContextForCompany(operatorCompanyId, getAppropriateContextType());
    }

    private Object getAppropriateContextType() {
        Object contextObj = null;
        switch (type) {
            case Session:
                contextObj = new CVSessionContextForCompany();
                break;
            case Login:
                contextObj = new LoginContextForCompany();
                break;
            case Nav:
                contextObj = new NavServiceForCompany();
                break;
        }
        return contextObj;
    }

    public ContextType getType() {
        return type;
    }
}
