/*
 * Holds the result of an SSO domain check: a flag, plus the domain and user name, which stay null
 * under the one-argument constructor.
 */
package telnerex.web.login;

class SSODomainInfo {

        Boolean isDomainValidForSSO;
        String domain;
        String userName;

        public SSODomainInfo(Boolean isDomainValidForSSO, String domain, String userName) {
            this.domain = domain;
            this.userName = userName;
            this.isDomainValidForSSO = isDomainValidForSSO;
        }
        public SSODomainInfo(Boolean isDomainValidForSSO) {
            this.isDomainValidForSSO = isDomainValidForSSO;
        }
    }
