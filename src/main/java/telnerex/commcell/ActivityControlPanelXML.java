package telnerex.commcell;

import telnerex.components.ComponentsStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.ClientActivityControl;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.EntityActivityType;

import com.jgoodies.binding.value.Trigger;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Activity control tab of the XML property dialogs: one "enable" check box per activity control
 * option of the entity. saveChanges() writes the boxes back into the options (and the backup and
 * restore states into the controller); the caller sends the EntityActivityControl.
 */
public class ActivityControlPanelXML extends JPanel
{
    /** Told of every check box change. */
    public interface InotifyActivityChanges
    {
        void notifyActivityChanges(Object entityActivityControl);
    }

    private EntityActivityControl entityActivityControl;
    private ActivityControllerXML controller;
    private boolean showDelay;
    private final List<ActivityControlOptions> options = new ArrayList<ActivityControlOptions>();
    private final List<JCheckBox> checkBoxes = new ArrayList<JCheckBox>();
    private boolean changed = false;
    private InotifyActivityChanges notifyActivityChanges;

    public ActivityControlPanelXML(EntityActivityControl entityActivityControl, ActivityControllerXML controller)
    {
        this(entityActivityControl, controller, false);
    }

    /**
     * @param showDelay also show, under an option that is disabled with a delayed enable, when it
     *            is enabled again
     */
    public ActivityControlPanelXML(EntityActivityControl entityActivityControl, ActivityControllerXML controller,
            boolean showDelay)
    {
        this.entityActivityControl = entityActivityControl;
        this.controller = controller;
        this.showDelay = showDelay;
        initComponents();
    }

    /**
     * A client's tab: the options are the client's own, so saveChanges() writes into them.
     */
    public ActivityControlPanelXML(ClientActivityControl clientActivityControl, ActivityControllerXML controller,
            boolean showDelay)
    {
        this(asEntityActivityControl(clientActivityControl), controller, showDelay);
    }

    /**
     * A client group's tab; a flush of the trigger (the dialog cancelled) puts the check boxes
     * back to the group's options.
     */
    public ActivityControlPanelXML(ClientGroupInfo clientGroupInfo, ActivityControllerXML controller, Trigger trigger)
    {
        this(clientGroupInfo.getClientGroupActivityControl(), controller, false);
        trigger.addValueChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt)
            {
                if (Boolean.FALSE.equals(evt.getNewValue()))
                    resetCheckBoxes();
            }
        });
    }

    private static EntityActivityControl asEntityActivityControl(ClientActivityControl clientActivityControl)
    {
        EntityActivityControl entityActivityControl = new EntityActivityControl();
        entityActivityControl.setActivityControlOptions(clientActivityControl.getActivityControlOptions());
        return entityActivityControl;
    }

    private void resetCheckBoxes()
    {
        for (int i = 0; i < options.size(); i++)
        {
            checkBoxes.get(i).setSelected(options.get(i).getEnableActivityType());
        }
        changed = false;
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());
        for (ActivityControlOptions option : entityActivityControl.getActivityControlOptions())
        {
            JCheckBox checkBox = new JCheckBox(EnumUtil.getI18n(option.getActivityType()), option.getEnableActivityType());
            checkBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    changed = true;
                    if (notifyActivityChanges != null)
                        notifyActivityChanges.notifyActivityChanges(entityActivityControl);
                }
            });
            options.add(option);
            checkBoxes.add(checkBox);
            LayoutUtils.addRow(this, checkBox);
            if (showDelay && !option.getEnableActivityType() && option.getEnableAfterADelay()
                    && option.getDateTime() != null)
            {
                LayoutUtils.addRow(this, new JSLabel(String.valueOf(option.getDateTime())));
            }
        }
        LayoutUtils.fillRemaining(this);
    }

    private void setText(EntityActivityType type, String text)
    {
        for (int i = 0; i < options.size(); i++)
        {
            if (options.get(i).getActivityType() == type)
                checkBoxes.get(i).setText(text);
        }
    }

    /** Client level wording of the backup option. */
    private int softApplianceClientId;

    /** inferred: ties the panel to the client whose (soft appliance) activity it shows. */
    public void initSoftAppliancePanel(int clientId)
    {
        softApplianceClientId = clientId;
    }

    public int getSoftApplianceClientId()
    {
        return softApplianceClientId;
    }

    public void setClientStrings()
    {
        setText(EntityActivityType.BACKUP, ComponentsStringBank.Enable_Backup.getI18n());
        setText(EntityActivityType.RESTORE, ComponentsStringBank.Enable_Restore.getI18n());
    }

    /** Archiving wording of the backup option. */
    public void setDataMigratorStrings()
    {
        setText(EntityActivityType.BACKUP, ComponentsStringBank.Enable_Archive.getI18n());
    }

    public void setBorderTitle(String title)
    {
        setBorder(BorderFactory.createTitledBorder(title));
    }

    public void setNotifyActivityChanges(InotifyActivityChanges notifyActivityChanges)
    {
        this.notifyActivityChanges = notifyActivityChanges;
    }

    public void setEditable(boolean editable)
    {
        for (JComponent checkBox : checkBoxes)
        {
            checkBox.setEnabled(editable);
        }
    }

    public boolean hasChanged()
    {
        return changed;
    }

    /** A delayed enable needs the time at which the activity is enabled again. */
    public boolean isUserInputValid()
    {
        for (int i = 0; i < options.size(); i++)
        {
            ActivityControlOptions option = options.get(i);
            if (!checkBoxes.get(i).isSelected() && option.getEnableAfterADelay() && option.getDateTime() == null)
                return false;
        }
        return true;
    }

    public void saveChanges()
    {
        for (int i = 0; i < options.size(); i++)
        {
            ActivityControlOptions option = options.get(i);
            boolean enabled = checkBoxes.get(i).isSelected();
            option.setEnableActivityType(enabled);
            // An enabled activity has nothing left to enable later.
            if (enabled)
                option.setEnableAfterADelay(false);
            if (option.getActivityType() == EntityActivityType.BACKUP)
                controller.setBackup(enabled);
            else if (option.getActivityType() == EntityActivityType.RESTORE)
                controller.setRestore(enabled);
        }
    }
}
