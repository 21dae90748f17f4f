package telnerex.oldschedule.ida.common.restore;

import telnerex.schedule.restore.RestoreTaskUtil;

/**
 * What the old General tab of the advanced restore options decides for other screens.
 */
public class AdvancedRestoreOptionsGeneralPanel
{
    /**
     * Whether a restore of this agent offers skip-and-continue: the same rule as the task-based
     * restore's General tab (RestoreTaskUtil.showSkipAndContinue).
     */
    public static boolean needToShowSkipAndContinueOption(int appTypeId)
    {
        return RestoreTaskUtil.showSkipAndContinue(appTypeId);
    }
}
