package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.InteractiveAction;

/**
 * An activity that talks with a user through an interactive session.
 */
public interface InteractiveActivity extends Activity, InteractiveAction
{
}
