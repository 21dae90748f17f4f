/*
 * Three mount-point modes, each holding an integer code from zero to two, exposed through
 * getEnumValue.
 */
package telnerex.msgs.web.App;

public enum FollowMountPointsMode {
    FOLLOW_MOUNT_POINTS_OFF(0),
    FOLLOW_MOUNT_POINTS_ON(1),
    FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE(2);

    int value;

    FollowMountPointsMode(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
