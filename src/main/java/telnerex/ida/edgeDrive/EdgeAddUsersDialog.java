/*
 * Extends the association picker: it hands every constructor argument except the final edgeDrive
 * flag to the superclass, keeps that flag, and uses it when help is requested to pick one of two
 * help topic ids.
 */
package telnerex.ida.edgeDrive;

import telnerex.commcell.security.AddAssociationDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.share.Capability;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.UserOrGroupDetails;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;

/**
 * Association picker whose help topic depends on the edgeDrive flag.
 */
public class EdgeAddUsersDialog  extends AddAssociationDialog {
    /**
     * Set only in the constructor. True selects the Users topic and false selects the
     * InternalUserGroup topic.
     */
    private boolean isUser;
    public EdgeAddUsersDialog(IContext context, JDialog parent, Map<UserOrGroupDetails, Integer> matchingEntity,
                              List<Capability> capabilities, Enum entityType, boolean entityInteractive, List<UserOrGroupDetails> exclude, String searchString,
                              EdgeSystemDriveTypes driveType, boolean edgeDrive) {
        super(context, parent, matchingEntity, capabilities, entityType, entityInteractive, exclude, searchString,
                driveType);
        // The edgeDrive flag, not driveType, selects between the Users and InternalUserGroup help
        // topics.
        this.isUser = edgeDrive;
    }

    /**
     * The topic id is set first, then helper.displayHelp() is called, so the help shown follows
     * whichever id this call just set.
     */
    public void helpButtonActionPerformed(ActionEvent evt) {
        if(this.isUser) {
            setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-EdgeAddUsersDialog(Users)");
        } else {
            setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-EdgeAddUsersDialog(InternalUserGroup)");
        }
        helper.displayHelp();
    }

}
