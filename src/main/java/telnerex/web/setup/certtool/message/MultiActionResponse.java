/*
 * Collects the responses for each action of one request, together with an overall exit code. The
 * list stays null until the first addActionResponse, so getActionResponses returns null when
 * nothing was added. setExitCodeIfWorse lets callers report every action's code while keeping the
 * first failure.
 */
package telnerex.web.setup.certtool.message;

import telnerex.web.setup.certtool.CertToolExitCode;

import java.util.ArrayList;
import java.util.List;

/**
 * This encapsulates an entire request and contains information about the full
 * request. Within this request, the individual responses to each action specified
 * in the request are provided.
 */
public class MultiActionResponse {
    CertToolExitCode exitCode;

    List<ActionResponse> actionResponses;

    /**
     * Adds an action response, creating the list if needed.
     */
    public void addActionResponse(ActionResponse ar) {
        if (actionResponses == null) {
            actionResponses = new ArrayList<>();
        }
        actionResponses.add(ar);
    }

    public CertToolExitCode getExitCode() {
        return exitCode;
    }

    public void setExitCode(CertToolExitCode exitCode) {
        this.exitCode = exitCode;
    }

    /**
     * This only sets the exit code if no exit code is set yet or the existing exit code is SUCCESS.
     */
    public void setExitCodeIfWorse(CertToolExitCode exitCode) {
        // A null code never clears or replaces the stored one.
        if (exitCode == null) {
            return;
        }
        // Once a code other than SUCCESS or EXIT_CODE_NOT_SET is stored, later codes are ignored.
        // For example, SUCCESS, then failure A, then failure B leaves A.
        if (getExitCode() == null || getExitCode() == CertToolExitCode.EXIT_CODE_NOT_SET || getExitCode() == CertToolExitCode.SUCCESS) {
            setExitCode(exitCode);
        }
    }

    public List<ActionResponse> getActionResponses() {
        return actionResponses;
    }

    public void setActionResponses(List<ActionResponse> actionResponses) {
        this.actionResponses = actionResponses;
    }
}
