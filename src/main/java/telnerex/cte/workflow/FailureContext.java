package telnerex.cte.workflow;

import java.util.Set;

public interface FailureContext
{
    Set<EvFailureReason> getFailures();
    EvFailureReason getLastFailure();
    void clearFailures();
    void removeFailure(EvFailureReason failure);
    void removeFailures(Set<EvFailureReason> failures);
    void setFailureReason(EvMessageContainer container);
    void setFailureReason(EvFailureReason failure);
}

