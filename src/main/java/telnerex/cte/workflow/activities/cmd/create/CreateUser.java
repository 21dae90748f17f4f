/*
 * Builds one qcreate user command line from the activity's inputs and passes it to the inherited
 * execute(command, context). The user name always comes first. Each other option is appended only
 * when its input is set, in a fixed order: password, full name, description, email, login flag,
 * password aging, groups. An EvFailureException from the run becomes a FAILED status, with the
 * exception's message container as the failure reason. A normal return gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

public class CreateUser extends ArgumentActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateUser.class);

    @Input(documentation = "User name", required = true)
    public String userName;
    
    @Input(documentation = "Password (in plain text)")
    public String password;
    
    @Input(documentation = "Full name")
    public String fullName;
    
    @Input(documentation = "Description")
    public String description;
    
    @Input(documentation = "Email ID")
    public String email;
    
    @Input(documentation = "Login enable (y|n)")
    public Answer loginEnabled;
    
    @Input(documentation = "Password aging (number of days)")
    public Integer agePassword;
    
    @Input(documentation = "User groups")
    public String userGroups;
   
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        StringBuffer command = new StringBuffer();
        
        // The user name is not checked here; String.format renders a null input as the text null
        // inside the quotes.
        command.append(String.format("qcreate user -u '%s'",userName));
        
        // Each string option is skipped when null or empty, so an empty input behaves like an
        // absent one instead of passing empty quotes.
        if (password != null && password.length() > 0)
          command.append(String.format(" -p '%s'", password));
        if (fullName != null && fullName.length() > 0)
          command.append(String.format(" -fn '%s'", fullName));
        if (description != null && description.length() > 0)
          command.append(String.format(" -desc '%s'", description));
        if (email != null && email.length() > 0)
          command.append(String.format(" -e '%s'", email));
            
        // A null answer leaves out -en entirely; any value other than Answer.yes produces -en n.
        if (loginEnabled != null) 
        {
            if(loginEnabled == Answer.yes)
              command.append(" -en y");
            else
              command.append(" -en n");
        }
            
        // Only null is tested, so zero or negative values are still passed; for example 90 gives "
        // -pa 90", unquoted.
        if (agePassword != null)
          command.append(" -pa " + agePassword);
            
        if (userGroups != null && userGroups.length() > 0)
          command.append(String.format(" -ug '%s'", userGroups));

      // Only EvFailureException is caught here; InterruptedException propagates to the caller as
      // declared.
      try
      {
        execute(command, context);
      } catch(EvFailureException excep)
      {
        context.setFailureReason(excep.getMessageContainer());
        return AttemptStatus.FAILED;
      }
        
      return AttemptStatus.SUCCESS;
   }
}
