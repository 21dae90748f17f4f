/*
 * Builds and runs a qcreate spcopy command that adds a named copy to a storage policy. No input is
 * checked before the command is built. The policy, copy name, MediaAgent and library always form
 * the base. A drive pool, scratch pool, deduplication path and encryption answer are appended when
 * they are given, and the finished command is run through the TokenActivity base, with an
 * EvFailureException mapped to FAILED.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

/**
 * Create SPCopy
 * 
 */
public class CreateSPCopy extends TokenActivity {

    /**
     * No log call uses this logger in this activity.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateSPCopy.class);

    @Input(documentation = "Storage policy name for which a new copy is to be created", required = true)
    public String storagePolicy;
    
    @Input(documentation = "Secondary copy name", required = true)
    public String copy;

    @Input(documentation = "MediaAgent name", required = true)
    public String mediaAgent;

    @Input(documentation = "Media library name", required = true)
    public String library;
    
    @Input(documentation = "Drive pool name to which backup data of the Primary copy is directed", required = false)
    public String drivePool;

    @Input(documentation = "Name of the scratch pool from which the copy obtains new media", required = false)
    public String scratchPool;
    
    @Input(documentation = "Deduplication path", required = false)
    public String dedupPath;
    
    @Input(documentation = "", required = false)
    public Answer encryptData;

    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        // For example, policy "sp1", copy "c2", MediaAgent "ma1" and library "lib1" give: qcreate
        // spcopy -sp 'sp1' -n 'c2' -m 'ma1' -l 'lib1'.
        command.append (String.format ("qcreate spcopy -sp '%s' -n '%s' -m '%s' -l '%s'",
                                       storagePolicy, copy, mediaAgent, library));

        // The drive pool, scratch pool and dedup path flags are each added only for non-null,
        // non-empty values, in the order -d, -srp, -ddpath.
        if (drivePool != null && drivePool.length() > 0) {
            command.append (String.format (" -d '%s'", drivePool));
        }
        
        if (scratchPool != null && scratchPool.length() > 0) {
            command.append (String.format (" -srp '%s'", scratchPool));
        }

        if (dedupPath != null && dedupPath.length() > 0) {
            command.append (String.format (" -ddpath '%s'", dedupPath));
        }

        // Answer.yes gives -encryptdata y and any other non-null value gives -encryptdata n; with
        // no answer the flag is left out.
        if (encryptData != null) {
            if (encryptData == Answer.yes) {
                command.append (" -encryptdata y");
            } else {
                command.append (" -encryptdata n");
            }
        }
        
        // The only failure path in this activity is an EvFailureException thrown while running the
        // command.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        // Reached only when execute completed without an exception.
        return AttemptStatus.SUCCESS;
    }

}
