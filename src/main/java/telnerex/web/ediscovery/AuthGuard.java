/*
 * Answers whether at least one of the COMPLIANCE, CASE_MANAGER, FSO or GDPR setups is recorded as
 * completed in the injected session context.
 */
package telnerex.web.ediscovery;

import telnerex.web.config.CVSessionContext;
import telnerex.web.core.LoginContext;

import jakarta.inject.Inject;

public class AuthGuard  {

    @Inject
    CVSessionContext sessionContext;

    @Inject
    LoginContext loginContext;

    public boolean isActivateSetupCompleted() {

        // Only key presence counts: the mapped values are never read, and evaluation stops at the
        // first key found.
        return sessionContext.getCompletedSetups().containsKey("COMPLIANCE") ||
        sessionContext.getCompletedSetups().containsKey("CASE_MANAGER") ||
        sessionContext.getCompletedSetups().containsKey("FSO")  ||
        sessionContext.getCompletedSetups().containsKey("GDPR");
    }
}
