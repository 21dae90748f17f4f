/*
 * Lays out the Lotus Notes database restore check boxes in one column and keeps their choices
 * consistent. Most boxes come from createCheckBox with a property name, while disable replication
 * and disable background agents are bound through JGoodies PropertyAdapters to the task's Lotus
 * Notes DB restore option. The skip-transaction-log and background-agent boxes are added only for
 * recent enough source clients. checkList enforces the rules between the three zap boxes and
 * disables them while transaction logs are not replayed, and init applies that same rule once to
 * the starting values.
 */
package telnerex.schedule.restore.notesdb;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyAdapter;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.NotesStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.border.TitledBorder;

public class NotesDBInnerRestoreOptionPanel extends BaseNotesRestoreOptionPanel 
{
   JCheckBox noLossOption = new JCheckBox(StringBank.NO_LOSS_RESTORE_1.getI18n());
   JCheckBox recoverWaitOption;
   JCheckBox recoverZapOption;
   JCheckBox recoverRefreshOption, recoverPointInTimeOption, recoverZapReplicaOption, recoverZapIfNecessaryOption, unconditionalOverwriteOption, doNotReplayTransactionLogsOption, disableReplication, disableBackgroundAgentsOption;
   /**
    * This field shadows the base class field; checkList uses this copy as its re-entry guard.
    */
   boolean processEvent = true;
   /**
    * Optional button pane placed below the check boxes when a constructor supplies one.
    */
   RestoreAdditionButtonPane m_pane = null;
   private CVTask task;

   public NotesDBInnerRestoreOptionPanel(CVTask t, DbRestoreOptionsData data)
   {
       super(t, data);
       task = t;
       init();
   }

   public NotesDBInnerRestoreOptionPanel(CVTask t, DbRestoreOptionsData data, RestoreAdditionButtonPane pane)
   {
       super(t, data);
       task = t;
       m_pane = pane;
       init();
   }

   public NotesDBInnerRestoreOptionPanel(CVTask t)
   {
       super(t);
       task = t;
       init();
   }

   public NotesDBInnerRestoreOptionPanel(CVTask t, RestoreAdditionButtonPane pane)
   {
       super(t);
       task = t;
       m_pane = pane;
       init();
   }

   /**
    * Each constructor calls init only after setting task and, where given, m_pane, because init
    * reads both.
    */
   void init()
   {
        recoverWaitOption = createCheckBox("recoverWait");
        recoverZapOption = createCheckBox("recoverZap");
        recoverRefreshOption = createCheckBox("recoverRefreshBackup");
        recoverPointInTimeOption = createCheckBox("recoverPointInTime");
        recoverZapReplicaOption  = createCheckBox("recoverZapReplica");
        recoverZapIfNecessaryOption  = createCheckBox("recoverZapIfNecessary");
        unconditionalOverwriteOption  = createCheckBox("unconditionalOverwrite");
        unconditionalOverwriteOption.setText(StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n());
        doNotReplayTransactionLogsOption  = createCheckBox("doNotReplayTransactLogs");
        // The PropertyAdapter writes this box straight to the Lotus Notes DB restore option bean,
        // not to the common options the panel is bound to.
        disableReplication = BasicComponentFactory.createCheckBox(
                new PropertyAdapter(task.getRestoreOptions().getLotusNotesDBRestoreOption(), "disableReplication"),
                StringBank.DISABLE_REPLICATION.getI18n());
        disableBackgroundAgentsOption = BasicComponentFactory.createCheckBox(
                new PropertyAdapter(task.getRestoreOptions().getLotusNotesDBRestoreOption(), "disableBackgroundAgents"),
                NotesStringBank.DISABLE_BACKGROUND_AGENTS.getI18n());

        this.setBorder(new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));

        this.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        
        recoverWaitOption.setMnemonic('W');
        recoverZapOption.setMnemonic('C');
        recoverRefreshOption.setMnemonic('N');
        recoverPointInTimeOption.setMnemonic('P');
        recoverZapReplicaOption.setMnemonic('H');
        recoverZapIfNecessaryOption.setMnemonic('G');
        unconditionalOverwriteOption.setMnemonic('U');
        
        // Only the three zap boxes get listeners here; the optional boxes get theirs when they are
        // added below.
        recoverZapReplicaOption.addItemListener(this);
        recoverZapIfNecessaryOption.addItemListener(this);
        recoverZapOption.addItemListener(this);

        noLossOption.setMnemonic('N');
        // Every option row is indented 20 pixels on the left, with 10 on the right.
        Insets insets = new Insets(0, 20, 0, 10);

        add(
                unconditionalOverwriteOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverWaitOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverZapOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverRefreshOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverPointInTimeOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverZapReplicaOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
                recoverZapIfNecessaryOption,
                Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                        insets));

        add(
            disableReplication,
            Utilities.getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                insets));

        // The skip-transaction-log box is shown and listened to only for source clients passing
        // is70OrMoreRecentClient. Otherwise it is still created, so getSkipRecoveryLogs can always
        // read it.
        if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(data.getSrcClientId()))
        {
            add(
                    doNotReplayTransactionLogsOption,
                    Utilities
                            .getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                                    insets));

            doNotReplayTransactionLogsOption.addItemListener(this);
        }
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getSrcClientId()))
        {
            add(
                    disableBackgroundAgentsOption,
                    Utilities
                            .getConstraints(gbc, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0,
                                    insets));

            // checkList has no branch for this box, so its events only toggle the guard.
            disableBackgroundAgentsOption.addItemListener(this);
        }

        if (m_pane != null)
        {
            // The button pane gets a wider 40 pixel left indent and 5 pixels of padding above and
            // below.
            add(
                    m_pane,
                    Utilities
                            .getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, 0,
                                    new Insets(5, 40, 5, 0)));
        }

        // Applies the checkList rule to the starting value: when logs are not replayed, all three
        // zap boxes start cleared and disabled.
        if (doNotReplayTransactionLogsOption.isSelected())
        {
            recoverZapOption.setEnabled(false);
            recoverZapReplicaOption.setEnabled(false);
            recoverZapIfNecessaryOption.setEnabled(false);

            recoverZapOption.setSelected(false);
            recoverZapReplicaOption.setSelected(false);
            recoverZapIfNecessaryOption.setSelected(false);
        }

        // The refresh and point in time boxes are created and laid out but hidden.
        recoverRefreshOption.setVisible(false);
        
        recoverPointInTimeOption.setVisible(false);
    }

    public IContext getContext(){
        return task.getContext();
    }

    public void updateOptions()
    {

    }

    /**
     * True exactly when the skip-transaction-log box is ticked, whether or not it was added to the
     * panel.
     */
    public boolean getSkipRecoveryLogs()
    {
        if (doNotReplayTransactionLogsOption.isSelected())
            return true;
        return false;
    }

    public void checkList(ItemEvent e)
    {
        // Calling setSelected on a listened box fires itemStateChanged again. This guard drops
        // those nested events, so one click is handled once and the exclusion calls cannot
        // recurse.
        if (!processEvent) return ;
        processEvent = false;

        // Zap if necessary excludes both zap replica and zap, while zap and zap replica may be
        // ticked together. For example, ticking zap if necessary while zap and zap replica are on
        // clears both of them.
        if (e.getSource() == recoverZapReplicaOption)
        {
            enforceMutualExclusion(recoverZapReplicaOption, recoverZapIfNecessaryOption);
        } else if (e.getSource() == recoverZapOption)
        {
            enforceMutualExclusion(recoverZapOption, recoverZapIfNecessaryOption);
        } else if (e.getSource() == recoverZapIfNecessaryOption)
        {
            enforceMutualExclusion(recoverZapIfNecessaryOption, recoverZapReplicaOption);
            enforceMutualExclusion(recoverZapIfNecessaryOption, recoverZapOption);
        }else if (e.getSource() == doNotReplayTransactionLogsOption) {
            // Skipping transaction log replay clears and disables all three zap boxes. Turning it
            // off only re-enables them and does not restore earlier ticks.
            if (doNotReplayTransactionLogsOption.isSelected()){
                recoverZapOption.setEnabled(false);
                recoverZapReplicaOption.setEnabled(false);
                recoverZapIfNecessaryOption.setEnabled(false);

                recoverZapOption.setSelected(false);
                recoverZapReplicaOption.setSelected(false);
                recoverZapIfNecessaryOption.setSelected(false);
            }
            else{
                recoverZapOption.setEnabled(true);
                recoverZapReplicaOption.setEnabled(true);
                recoverZapIfNecessaryOption.setEnabled(true);
            }
        }
        // The guard is reset so that the next user event is processed.
        processEvent = true;
        
    }
    private void enforceMutualExclusion(JCheckBox src, JCheckBox target)
    {
        // Only a newly ticked source clears the target; unticking the source leaves the target as
        // it is.
        if (src.isSelected())
        {
            target.setSelected(false);
        }
    }
}
