/*
 * Holds the operator company and CommCell naming data, fixed when built and read through getters
 * only. The constructor flattens the provider entity into an id and domain-name pair and picks a
 * display name.
 */
package telnerex.web.model;

import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.web.util.Pair;

public class OperatorCompanyInfo {

    protected Pair<Integer, String> operatorCompany;
    protected String redirectUrl;
    protected String commcellName;
    protected String commcellDisplayName;
    protected String operatorCompanyGUID;

    public OperatorCompanyInfo(ProviderEntity operatorCompanyEntity, String redirectUrl, String commcellName, String commcellDisplayName, String operatorCompanyGUID) {
        this.operatorCompany = new Pair<>(operatorCompanyEntity.getProviderId(), operatorCompanyEntity.getProviderDomainName());
        this.redirectUrl = redirectUrl;
        this.commcellName = commcellName;
        // A blank display name falls back to commcellName, so "  " with commcellName "cc1" stores
        // "cc1". Both the entity and the display name must be non-null, since methods are called
        // on them.
        this.commcellDisplayName = (commcellDisplayName.isBlank()) ? commcellName : commcellDisplayName;
        this.operatorCompanyGUID = operatorCompanyGUID;
    }

    public Pair<Integer, String> getOperatorCompany() {
        return operatorCompany;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getCommcellName() {
        return commcellName;
    }

    public String getOperatorCompanyGUID() {
        return operatorCompanyGUID;
    }

    public String getCommcellDisplayName() {
        return commcellDisplayName;
    }
}
