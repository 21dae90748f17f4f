/*
 * Chooses the tree icon for a database instance or cluster from its online state and from its
 * backup and restore activity settings. The two shorter overloads only pick the icon-name pair,
 * instance or cluster, and delegate to the four-argument overload. That overload asks ImageManager
 * for the offline icon, the plain icon, or the normal icon with an overlay that marks which
 * activities are disabled.
 */
package telnerex.ida;

import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.EntityActivityType;
import telnerex.sys.image.ImageManager;

import java.util.List;

import javax.swing.ImageIcon;

public interface IActivityStatusIcon {
    public static final String DB_INSTNCE_ICON = "sqlInstanceIcon";
    public static final String DB_INSTNCE_GREY_ICON = "sqlInstanceOfflineIcon";
    public static final String DB_CLUSTER_ICON = "pgClusterInstanceIcon";
    public static final String DB_CLUSTER_GREY_ICON = "pgClusterInstanceOfflineIcon";

    /**
     * Non-cluster callers end up with the instance icon pair through the two-argument overload.
     */
    public default ImageIcon getActivityTreeIcon(EntityActivityControl control, boolean isOffline, boolean isCluster)
    {
        if(isCluster)
        {
            return getActivityTreeIcon(control, isOffline, DB_CLUSTER_ICON, DB_CLUSTER_GREY_ICON);
        }
        return getActivityTreeIcon(control, isOffline);
    }
    public default ImageIcon getActivityTreeIcon(EntityActivityControl control, boolean isOffline)
    {
        return  getActivityTreeIcon(control, isOffline, DB_INSTNCE_ICON, DB_INSTNCE_GREY_ICON);
    }
    public default ImageIcon getActivityTreeIcon(EntityActivityControl control, boolean isOffline, String dbIcon, String dbGrIcon)
    {
        // Offline is checked before the settings are read, so a disabled activity never shows on
        // an offline entity.
        if(isOffline)
        {
            return  ImageManager.getInstance().getIcon(dbGrIcon);
        }

        if(control != null
                && control.getActivityControlOptions() != null
                && control.getActivityControlOptions().size() > 0)
        {
            boolean backupEnabled = false, restoreEnabled = false;
            // If an activity type appears more than once, the last option of that type decides; a
            // type with no option counts as disabled.
            for (ActivityControlOptions act:(List<ActivityControlOptions>) (List) control.getActivityControlOptions()) {
                if(act.getActivityType() == EntityActivityType.BACKUP)
                    backupEnabled = act.getEnableActivityType();
                else if(act.getActivityType() == EntityActivityType.RESTORE)
                    restoreEnabled = act.getEnableActivityType();
            }

            if(backupEnabled && restoreEnabled) // only if both backup and restore enabled
                return ImageManager.getInstance().getOverlayedImage(dbIcon, "", true);
            // Example: backup enabled and restore disabled gives the restore_activity_disabled
            // overlay, while neither enabled, including neither present, gives disabled_overlay.
            if(backupEnabled == false && restoreEnabled == true)
                return ImageManager.getInstance().getOverlayedImage(dbIcon,"backup_activity_disabled",true);
            else if (backupEnabled == true && restoreEnabled == false)
                return ImageManager.getInstance().getOverlayedImage(dbIcon,"restore_activity_disabled",true);
            else
                return ImageManager.getInstance().getOverlayedImage(dbIcon,"disabled_overlay",true);
        }

        // Reached when control is null or has no options, and shows the icon with no overlay.
        return  ImageManager.getInstance().getIcon(dbIcon);
    }
}
