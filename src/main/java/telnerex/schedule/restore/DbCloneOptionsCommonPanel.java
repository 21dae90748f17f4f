/*
 * Abstract base for database clone option panels. It holds destination client and instance combo
 * boxes, a days-and-hours reservation period editor, and a browse action for paths on the chosen
 * destination client. addDestinationPanel fills the client list through populateRestoreClients.
 * Its selection listener sets destClientNode, which BrowseAction needs, and refills the instance
 * list from clientInstMap. updateCVTask writes the selected client and instance into the task's
 * restore destination. task is never assigned in this class, so it must be set before getContext,
 * getReservationPanel or updateCVTask are used.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class DbCloneOptionsCommonPanel extends BindingPanel {

    protected SortedComboBoxModel clientComboModel = new SortedComboBoxModel();
    protected JComboBox<?> destinationClient = new JComboBox<Object>();
    protected SortedComboBoxModel instComboModel = new SortedComboBoxModel();
    protected JComboBox<?> destinationInst = new JComboBox<Object>();
    /**
     * Maps a client id to the instance items offered for that client. Nothing in this class fills
     * it, and a client with no entry gets only the blank instance item.
     */
    protected Map<Integer, Vector<?>> clientInstMap = new HashMap<>();
    protected CVTask task;
    /**
     * Set only by the client selection listener; BrowseAction reads it, so a client must be
     * selected before browsing.
     */
    protected ClientNode destClientNode;
    protected DaysHoursPanel reservationPeriod = new DaysHoursPanel();
    private String ENUM_KEY = "enumValue";
    
    public DbCloneOptionsCommonPanel(Object modelDataSource) {
        super(modelDataSource);
        // Marks this component with the "enumValue" client property set to "Clone".
        this.putClientProperty(ENUM_KEY, "Clone");
    }

    public IContext getContext() {
        return task.getContext();
    }

    protected void addDestinationPanel(JPanel p) {
        populateRestoreClients();
        destinationClient.addItemListener(event -> {
            // Assumes every item in the client combo is an IdNameItem.
            int clientId = ((IdNameItem) destinationClient.getSelectedItem())
                    .getId();
            destClientNode = (ClientNode) ClientsNode.instance(getContext())
                    .getChildOfId(clientId);
            instComboModel.removeAllElements();
            // A blank item with id 0 always comes first, so the instance combo has an empty choice
            // even when clientInstMap has no entry for the client.
            instComboModel.addElement(new IdNameItem(0, ""));
            if (clientInstMap.get(clientId) != null) {
                instComboModel.addAll(clientInstMap.get(clientId));
            }
        });

        destinationClient.setModel(clientComboModel);
        destinationClient.setPreferredSize(new Dimension(250, 20));
        destinationInst.setModel(instComboModel);
        destinationInst.setPreferredSize(new Dimension(250, 20));
        LayoutUtils.addRow(p, new JComponent[]{ new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()), destinationClient }, false);   
        LayoutUtils.addRow(p, new JComponent[]{ new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), destinationInst }, false);
    }

    protected JPanel getReservationPanel(JCheckBox optionsCheckBox) {
        // When editing, the period comes from the bound "reservationTime" model value, which is
        // cast to Long; new tasks default to 86400 seconds, which is 1 day.
        if (task.isEditing()) {
            reservationPeriod.setUnixTime(((Long) model
                    .getModel("reservationTime").getValue())
                            .longValue());
        } else {
            reservationPeriod.setUnixTime(86400);
        }
        JPanel reservationPanel = new JPanel(new GridBagLayout());
        reservationPanel.setBorder(BorderFactory.createEtchedBorder());

        Utils.addRow(reservationPanel, new JLabel(
                StringBank.CLONE_RES_PERIOD.getI18n()), reservationPeriod);
        // The options checkbox row is optional; a null argument leaves the panel with the period
        // row only.
        if (null != optionsCheckBox) {
            Utils.addRow(reservationPanel, optionsCheckBox);
        }
        LayoutUtils.fillRemainingSmallGap(reservationPanel);
        return reservationPanel;
    }

    /**
     * Edits a duration as whole days (0 to 1825) and hours (0 to 23) and converts it to and from
     * seconds.
     */
    public class DaysHoursPanel extends JPanel {
        private static final long serialVersionUID = 1L;
        private JNumericTextField dayCount;
        private JNumericTextField hourCount;

        public DaysHoursPanel() {

            // When either field fires an action and both read 0, the hours are set to 1, so the
            // period cannot stay at zero through this path.
            ActionListener changeListener = event -> {
                if ((dayCount.getIntValue() == 0) && (hourCount.getIntValue() == 0)) {
                    hourCount.setInt(1);
                }
            };
            dayCount = new JNumericTextField("0", new NumericDocument(0L, 1825L));
            hourCount = new JNumericTextField("1", new NumericDocument(0L, 23L));

            dayCount.addActionListener(changeListener);
            hourCount.addActionListener(changeListener);
            dayCount.setPreferredSize(new Dimension(50, 20));
            hourCount.setPreferredSize(new Dimension(50, 20));
            Utils.addRow(
                    this,
                    new JComponent[]{
                            dayCount,
                            new JLabel(StringBank.DAYS2.getI18n()), 
                            hourCount,
                            new JLabel(StringBank.Hours_Small.getI18n()) }, 10);
            setUnixTime(86400);
        }

        public long getUnixTime() {
            // Example: 2 days and 5 hours give 2*86400 + 5*3600 = 190800 seconds.
            return ((dayCount.getLongValue() * 24 * 60 * 60) + (hourCount
                    .getLongValue() * 60 * 60));
        }

        public void setUnixTime(long time) {
            // Example: 190800 seconds gives days = 2 and hours = 53 - 48 = 5. Leftover seconds
            // below an hour are dropped, so 5400 shows as 0 days and 1 hour.
            long days = time / 86400;
            long hr = (time / 3600) - (days * 24);

            dayCount.setLong(days);
            hourCount.setLong(hr);
        }
    }

    /**
     * Opens a browse dialog on the destination client and stores the chosen path in pathModel.
     */
    protected class BrowseAction extends AbstractAction {
        private String title;
        private JTextField browseTarget;
        private AbstractValueModel pathModel;

        public BrowseAction(String title, JTextField trgt,
                AbstractValueModel pathModel) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseTarget = trgt;
            this.pathModel = pathModel;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            final boolean isUnixOS = destClientNode.isUnixOS();
            BrowsePath parent = new BrowsePath() {
                @Override
                public void setSrcPath(Object obj) {
                    // A StringPath contributes its path string and a plain String is stored as is;
                    // any other selection type leaves the model unchanged.
                    if (obj instanceof StringPath) {
                        pathModel.setValue(((StringPath) obj).getPath());
                    } else if (obj instanceof String) {
                        pathModel.setValue(obj);
                    }
                }
            };
            new ClientBrowseDialog(
                    false,
                    parent,
                    destClientNode, // client node
                    0,
                    1025,
                    0,
                    title, // title
                    false,
                    isUnixOS ? 19 : 1).setVisible(true); // path style for the client's OS
        }
    }

    /**
     * Does nothing in this class, so the client combo stays empty unless an override fills
     * clientComboModel.
     */
    protected void populateRestoreClients() {

    }    
    
    @Override
    public void updateCVTask(){
        // Both combos must have an IdNameItem selected; the instance may be the blank item with id
        // 0 and an empty name.
        IdNameItem destClientIdItem = (IdNameItem)destinationClient.getSelectedItem();
        ClientEntity restoreToClientEntity = new ClientEntity();
        restoreToClientEntity.set_type_(EntityType.CLIENT_ENTITY);
        restoreToClientEntity.setClientId((int)destClientIdItem.getId());
        restoreToClientEntity.setClientName(destClientIdItem.getName());

        IdNameItem destInstIdItem = (IdNameItem)destinationInst.getSelectedItem();
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
        // The instance entity repeats the destination client's id and name, then takes its own
        // name and id from the instance selection.
        instanceEntity.setClientId(restoreToClientEntity.getClientId());
        instanceEntity.setClientName(restoreToClientEntity.getClientName());
        instanceEntity.setInstanceName(destInstIdItem.getName());
        instanceEntity.setInstanceId((int)destInstIdItem.getId());

        // Replaces both destination entities on the task, rather than changing the existing ones.
        task.getRestoreOptions().getDestination().setDestClient(restoreToClientEntity);
        task.getRestoreOptions().getDestination().setDestinationInstance(instanceEntity);
    } 
}
