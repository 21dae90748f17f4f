package telnerex.oldschedule.ida.common.restore;

import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import telnerex.commcell.CommCellAware;
import telnerex.components.SetPrePostInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.RestoreStringBank;

/**
 * The pre- and post-restore commands of a restore dialog (its SetPrePostInterface): OK hands
 * them back, with the run-post-always choice and the account given, to the owner.
 */
public class RestorePrePostDialog extends PDialog
{
    public static final String PRERESTORE = CommonStringBank.PreRestore_Process.getI18n();
    public static final String POSTRESTORE = CommonStringBank.PostRestore_Process.getI18n();
    public static final String RUN_POST_RESTORE_ALWAYS = RestoreStringBank.Run_Post_Restore_Process_for_all_attempts.getI18n();

    private final SetPrePostInterface owner;
    private final IdNameItem prePostUser;
    private final String prePostPassword;
    private final JTextField preTf;
    private final JTextField postTf;
    private final JCheckBox runPostAlwaysCb = new JCheckBox(RUN_POST_RESTORE_ALWAYS);

    public RestorePrePostDialog(IdNameItem preItem, IdNameItem postItem, IdNameItem prePostUser, String prePostPassword,
            int appTypeId, SetPrePostInterface owner)
    {
        super(owner instanceof CommCellAware ? ((CommCellAware) owner).getContext() : CommCellAware.DEFAULT,
                (Dialog) Utilities.getModalDialogWithCurrentFocus());
        this.owner = owner;
        this.prePostUser = prePostUser;
        this.prePostPassword = prePostPassword;
        setTitle(StringBank.PRE_POST_PROCESS.getI18n());

        preTf = new JTextField(preItem == null ? "" : preItem.getName(), 30);
        postTf = new JTextField(postItem == null ? "" : postItem.getName(), 30);
        runPostAlwaysCb.setSelected(owner.getRunPostWhenFail());
        JPanel panel = new JPanel(new GridBagLayout());
        Utils.addRow(panel, new JSLabel(PRERESTORE), preTf, true);
        Utils.addRow(panel, new JSLabel(POSTRESTORE), postTf, true);
        Utils.addRow(panel, null, runPostAlwaysCb);
        Utils.fillRemaining(panel);
        addPanel(StringBank.PRE_POST_PROCESS.getI18n(), panel);
        pack();
    }

    /**
     * An empty field clears that command (null item).
     */
    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        owner.setPreItem(toCommand(preTf.getText()));
        owner.setPostItem(toCommand(postTf.getText()));
        owner.setRunPostWhenFail(runPostAlwaysCb.isSelected());
        owner.setPrePostUser(prePostUser);
        owner.setPrePostPassword(prePostPassword);
        super.okButtonActionPerformed(actionEvent);
    }

    /**
     * A command path as the pre/post item (null when none is given).
     */
    static IdNameItem toCommand(String path)
    {
        path = path.trim();
        return path.length() == 0 ? null : new IdNameItem(0, path);
    }
}
