/*
 * Holds the only value the wizard pages share: the external domain chosen on the selection page
 * and read by the associations page.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.features.security.activedir.ExternalDomain;

public class ADUGWizardData {
    private ExternalDomain domain;

    public ExternalDomain getDomain() {
        return this.domain;
    }

    public void setDomain(ExternalDomain domain) {
        this.domain = domain;
    }
}
