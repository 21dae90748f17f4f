/*
 * Builds and runs a qcreate sp command that creates a storage policy. The policy name, MediaAgent,
 * library, drive pool and scratch pool always form the base of the command. An incremental policy
 * and a deduplication path are appended when they are non-empty. The command is run through the
 * TokenActivity base, and an EvFailureException becomes FAILED with the exception's message
 * container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * Create Storage Policy
 * 
 */
public class CreateStoragePolicy extends TokenActivity {

    /**
     * This activity never logs; the logger is declared but not called.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateStoragePolicy.class);

    @Input(documentation = "Storage policy name to be created", required = true)
    public String storagePolicy;
    
    @Input(documentation = "MediaAgent name", required = true)
    public String mediaAgent;

    @Input(documentation = "Media library name", required = true)
    public String library;

    @Input(documentation = "Drive pool name to which backup data of Primary copy is directed", required = true)
    public String drivePool;

    @Input(documentation = "Name of the scratch pool from which the copy obtains new media", required = true)
    public String scratchPool;
    
    @Input(documentation = "Incremental storage policy name to be associated with the new storage policy name")
    public String incStoragePolicy;
    
    @Input(documentation = "Deduplication path")
    public String dedupPath;
    

    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        // The five required values are formatted straight in. For example, "sp1", "ma1", "lib1",
        // "dp1" and "scr1" give: qcreate sp -sp 'sp1' -m 'ma1' -l 'lib1' -d 'dp1' -srp 'scr1'.
        command.append (String.format ("qcreate sp -sp '%s' -m '%s' -l '%s' -d '%s' -srp '%s'",
                                       storagePolicy, mediaAgent, library, drivePool, scratchPool));

        // The incremental policy is appended after -isp only for a non-null, non-empty name.
        if (incStoragePolicy != null && incStoragePolicy.length() > 0) {
            command.append (String.format (" -isp '%s'", incStoragePolicy));
        }

        // The deduplication path uses the same -ddpath flag as CreateSPCopy.
        if (dedupPath != null && dedupPath.length() > 0) {
            command.append (String.format (" -ddpath '%s'", dedupPath));
        }

        // Any EvFailureException from running the command is turned into a FAILED status here.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
