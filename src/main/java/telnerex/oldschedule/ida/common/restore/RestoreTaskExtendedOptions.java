package telnerex.oldschedule.ida.common.restore;

import telnerex.components.TaskExtendedOptions;

/**
 * The extended options of a restore or browse request, one '0'/'1' character per option index.
 */
public class RestoreTaskExtendedOptions extends TaskExtendedOptions
{
    public RestoreTaskExtendedOptions()
    {
    }
}
