package telnerex.commcell.operationwindow;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.INotifier;
import telnerex.components.StringBank;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.net.CvEntity;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The operation types an operation window rule blocks: one check box per operation bit (the bits
 * and names of OperationWindowRuleData.getOperationsString). Data pruning is offered only for a
 * client group's rule. The notifier learns whether a data management operation is selected, on
 * which the "do not submit job" option depends.
 */
public class OperationTypesPanel extends JPanel implements ItemListener
{
    private static final int FULL_DATA_MANAGEMENT = 0x00000001;
    private static final int NON_FULL_DATA_MANAGEMENT = 0x00000002;
    private static final int DATA_PRUNING = 0x00020000;

    private final Map<Integer, JCheckBox> boxes = new LinkedHashMap<Integer, JCheckBox>();
    private INotifier iNotifier;

    public OperationTypesPanel(int opType, CvEntity entity, boolean datapruningforClientGroup, int clientId,
            int operationLevel)
    {
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setLayout(new GridLayout(0, 2, 10, 2));
        addBox(FULL_DATA_MANAGEMENT, CommcellStringBank.Full_Data_Management.getI18n(), opType);
        addBox(NON_FULL_DATA_MANAGEMENT, CommcellStringBank.Non_Full_Data_Management.getI18n(), opType);
        addBox(0x00000004, StringBank.SYNTHETIC_FULL.getI18n(), opType);
        addBox(0x00000008, StringBank.DATA_RECOVERY.getI18n(), opType);
        addBox(0x00000010, StringBank.AUXILIARY_COPY.getI18n(), opType);
        addBox(0x00000020, StringBank.ER_BACKUP_1.getI18n(), opType);
        addBox(0x00000040, StringBank.ARCHIVE_CHECK_1.getI18n(), opType);
        addBox(0x00000080, StringBank.ERASE_MEDIA_1.getI18n(), opType);
        addBox(0x00000100, CommcellStringBank.Shelf_Management.getI18n(), opType);
        addBox(0x00000200, StringBank.ERASE_BACKUP_DATA_1.getI18n(), opType);
        addBox(0x00000400, StringBank.ERASE_MIGRATED_DATA.getI18n(), opType);
        addBox(0x00000800, StringBank.OFFLINE_CONTENT_INDEXING.getI18n(), opType);
        addBox(0x00001000, StringBank.PRIMARY_CONTENT_INDEXING.getI18n(), opType);
        addBox(0x00002000, CommcellStringBank.TransactionLogBackup.getI18n(), opType);
        addBox(0x00004000, CommcellStringBank.Information_Management.getI18n(), opType);
        addBox(0x00008000, CommcellStringBank.mediaRefreshing.getI18n(), opType);
        addBox(0x00010000, StringBank.DATA_ANALYTICS.getI18n(), opType);
        if (datapruningforClientGroup)
        {
            addBox(DATA_PRUNING, CommcellStringBank.DataPruning.getI18n(), opType);
        }
        addBox(0x00040000, CommcellStringBank.BACKUPCOPY.getI18n(), opType);
        addBox(0x00080000, CommcellStringBank.Operation_Window_Cleanup.getI18n(), opType);
        addBox(0x00100000, CommcellStringBank.All_Jobs.getI18n(), opType);
        addBox(0x00200000, GetStartedStringBank.UPGRADE_SOFTWARE.getI18n(), opType);
    }

    private void addBox(int bit, String name, int opType)
    {
        JCheckBox box = new JCheckBox(name, (opType & bit) == bit);
        box.addItemListener(this);
        boxes.put(bit, box);
        add(box);
    }

    /** The bits of the checked operations. */
    public int getSelectedOperations()
    {
        int ops = 0;
        for (Map.Entry<Integer, JCheckBox> e : boxes.entrySet())
        {
            if (e.getValue().isSelected())
            {
                ops |= e.getKey();
            }
        }
        return ops;
    }

    /** Registers the notifier and tells it the current state. */
    public void setiNotifier(INotifier iNotifier)
    {
        this.iNotifier = iNotifier;
        notifyDataManagement();
    }

    public void itemStateChanged(ItemEvent e)
    {
        notifyDataManagement();
    }

    private void notifyDataManagement()
    {
        if (iNotifier != null)
        {
            iNotifier.notifyChanges(
                Boolean.valueOf((getSelectedOperations() & (FULL_DATA_MANAGEMENT | NON_FULL_DATA_MANAGEMENT)) != 0));
        }
    }
}
