/*
 * Configures encryption settings for a client by running qoperation setencryptionprops. execute
 * first requires a client with a non-empty name and an encryptData answer, logging and returning
 * FAILED otherwise. It then writes the client and an explicit y or n for data encryption. The
 * optional cipher, key length, synthetic full flag and media access follow in that order. The
 * finished command goes to the inherited execute overload, and an EvFailureException becomes
 * FAILED with its message container.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.Answer;
import workflow.types.cmd.EncryptionAlgorithm;
import workflow.types.cmd.MediaAccess;

/**
 * SetEncryptionProps command.
 */

public class OperationSetEncryptionProps extends ArgumentActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationSetEncryptionProps.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Encrypt Data(y|n)", required = true)
    public Answer encryptData;

    @Input(documentation = "Data Encryption Algorithm(BLOWFISH|AES|SERPENT|TWOFISH|3-DES)")
    public EncryptionAlgorithm cipher;

    @Input(documentation = "Key Length(128|256)")
    public Integer keyLength;

    @Input(documentation = "Enable Syntetic Full (y|n)")
    public Answer synthFull;

    @Input(documentation = "Direct Media Access (password|noaccess)")
    public MediaAccess mediaAccess;

    /**
     * Execute the command specifying the passed in data elements.
     * 
     * @param context for the activity
     * @return status of execution
     * @throws InterruptedException if detected
     * 
     */

    @Override
    public telnerex.cte.workflow.AttemptStatus execute(ActivityContext context)
        throws InterruptedException {
        if (client == null || client.getClientName().length() == 0) {
            logger.error(context.getJobId(),
                "no client was supplied via the inputs into the activity");
            context.setFailureReason("missing required client input");
            return AttemptStatus.FAILED;
        }
        if (encryptData == null) {
            logger.error(context.getJobId(),
                "no encryptData was supplied via the inputs into the activity");
            context.setFailureReason("missing required encryptData input");
            return AttemptStatus.FAILED;
        }
        final StringBuffer command = new StringBuffer();
        command.append(String.format("qoperation setencryptionprops -c '%s'",
            client.getClientName()));

        // Only Answer.yes maps to y; every other Answer value is sent as n, so the command always
        // carries exactly one -encryptdata option.
        if (encryptData == Answer.yes) {
            command.append(" -encryptdata y");
        } else {
            command.append(" -encryptdata n");
        }
        // cipher and mediaAccess are both written unquoted from their enum toString() text.
        if (cipher != null) {
            command.append(" -cipher " + cipher.toString());
        }
        // The key length is appended as given. The documented 128 or 256 are not enforced here, so
        // any other integer reaches the command unchanged.
        if (keyLength != null) {
            command.append(" -keylength " + keyLength);
        }
        // Unlike encryptData, a null synthFull omits the option entirely rather than sending n.
        // Here null and a non-yes Answer are therefore distinct cases.
        if (synthFull != null) {
            if (synthFull == Answer.yes) {
                command.append(" -synthfull y");
            } else {
                command.append(" -synthfull n");
            }
        }
        if (mediaAccess != null) {
            command.append(" -mediaaccess " + mediaAccess.toString());
        }
        try {
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
