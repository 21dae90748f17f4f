package telnerex.commcell;

import telnerex.components.ComponentsStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.EntityActivityType;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Activity Control tab of the older properties: a check box for each activity (bit) that the
 * object's ActivityController offers, checked when the activity is enabled. controlActivity()
 * sends the changed values to the CommServe and keeps them in the controller.
 */
public class ActivityControlPanel extends JPanel
{
    private final ActivityController controller;
    private final List<EntityActivityType> activities = new ArrayList<EntityActivityType>();
    private final List<JCheckBox> checkBoxes = new ArrayList<JCheckBox>();
    private boolean changed = false;
    /** The items that name the object in the request, when the dialog gives them (a client). */
    private Vector itemsForShutdownService;

    public ActivityControlPanel(ActivityController controller)
    {
        this(controller, false);
    }

    /**
     * @param showDelay as in ActivityControlPanelXML; the older controller holds no delayed
     *            enable times, so there is nothing more to show
     */
    public ActivityControlPanel(ActivityController controller, boolean showDelay)
    {
        this.controller = controller;
        initComponents();
    }

    /**
     * The activities offered: those of activitiesToControl, or, when no caller set it, backup,
     * restore and every activity the object has enabled now.
     */
    private int getMask()
    {
        if (controller.activitiesToControl != -1)
            return controller.activitiesToControl;
        return EntityActivityType.BACKUP.getEnumValue() | EntityActivityType.RESTORE.getEnumValue()
                | controller.getCurrentValues();
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());
        int mask = getMask();
        for (EntityActivityType activity : EntityActivityType.values())
        {
            int bit = activity.getEnumValue();
            if ((mask & bit) == 0)
                continue;
            JCheckBox checkBox = new JCheckBox(EnumUtil.getI18n(activity), controller.getCurrentStatus(bit));
            checkBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    changed = true;
                }
            });
            activities.add(activity);
            checkBoxes.add(checkBox);
            LayoutUtils.addRow(this, checkBox);
        }
        LayoutUtils.fillRemaining(this);
        // An uninstalled object's activities cannot be changed.
        if (controller.isUninstalled())
            setEditable(false);
    }

    private void setText(EntityActivityType type, String text)
    {
        for (int i = 0; i < activities.size(); i++)
        {
            if (activities.get(i) == type)
                checkBoxes.get(i).setText(text);
        }
    }

    /** Client level wording of the backup option. */
    public void setClientStrings()
    {
        setText(EntityActivityType.BACKUP, ComponentsStringBank.Enable_Backup.getI18n());
    }

    /** Archiving wording of the backup option. */
    public void setDataMigratorStrings()
    {
        setText(EntityActivityType.BACKUP, ComponentsStringBank.Enable_Archive.getI18n());
    }

    /** Compliance archiver wording of the backup option. */
    public void setDataArchiverStrings()
    {
        setText(EntityActivityType.BACKUP, ComponentsStringBank.Enable_Compliance_Archive.getI18n());
    }

    /** The items that name the client in the request (item type, then its value). */
    public void setItemsForShutdownService(Vector items)
    {
        this.itemsForShutdownService = items;
    }

    public void setEditable(boolean editable)
    {
        for (JCheckBox checkBox : checkBoxes)
        {
            checkBox.setEnabled(editable);
        }
    }

    public boolean hasChanged()
    {
        return changed;
    }

    /** The values with the panel's check boxes applied to the offered activities. */
    private int getValues()
    {
        int values = controller.getCurrentValues();
        for (int i = 0; i < activities.size(); i++)
        {
            int bit = activities.get(i).getEnumValue();
            if (checkBoxes.get(i).isSelected())
                values |= bit;
            else
                values &= ~bit;
        }
        return values;
    }

    /**
     * Sends the changed activities of the object; nothing when no check box changed.
     */
    public void controlActivity()
    {
        int values = getValues();
        if (!changed || values == controller.getCurrentValues())
            return;
        Vector items = itemsForShutdownService != null ? itemsForShutdownService : controller.getItemsToSend();
        CommCellRuntimeContext.instance(controller.getContext()).getGUIServer().controlActivity(
                controller.getMessageId(), controller.getLevel(), items, getMask(), values, null);
        controller.setCurrentValues(values);
        changed = false;
    }

    public void saveChanges()
    {
        controlActivity();
    }
}
