package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FollowMountPointsMode implements CVEnum
{
    FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE(2),

    FOLLOW_MOUNT_POINTS_ON(1),

    FOLLOW_MOUNT_POINTS_OFF(0);

    int value;

    FollowMountPointsMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FollowMountPointsMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE;
            case 1:
                return FOLLOW_MOUNT_POINTS_ON;
            case 0:
                return FOLLOW_MOUNT_POINTS_OFF;
            default:
                return null;
        }
    }
}
