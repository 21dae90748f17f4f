package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lets the user pick one or more of a client's mount points (shown with their sizes). After the
 * modal dialog closes, isOkClicked tells whether OK was pressed and the getters give the picks.
 */
public class SelectMountPointDialog extends JDialog implements CommCellAware, ActionListener
{
    private IContext context;

    private JList mountPointList;

    private JButton okBt = new JButton(StringBank.OK.getI18n());

    private JButton cancelBt = new JButton(StringBank.CANCEL.getI18n());

    private boolean okClicked;

    /**
     * @param parent the window the dialog belongs to, or null
     */
    public SelectMountPointDialog(IContext context, Window parent, String title, List<MountPointWithSize> mountPoints)
    {
        super(parent, title, ModalityType.APPLICATION_MODAL);
        this.context = context;

        mountPointList = new JList(mountPoints.toArray());
        mountPointList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mountPointList.setVisibleRowCount(10);
        JScrollPane scroll = new JScrollPane(mountPointList);
        scroll.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10),
                scroll.getBorder()));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okBt);
        buttons.add(cancelBt);
        okBt.addActionListener(this);
        cancelBt.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okBt);
        pack();
        setLocationRelativeTo(parent);
    }

    public IContext getContext()
    {
        return context;
    }

    public void actionPerformed(ActionEvent e)
    {
        okClicked = e.getSource() == okBt;
        dispose();
    }

    public boolean isOkClicked()
    {
        return okClicked;
    }

    /** The first mount point picked, or null. */
    public MountPointWithSize getSelectedPath()
    {
        return (MountPointWithSize) mountPointList.getSelectedValue();
    }

    /** All mount points picked, in list order. */
    public List<MountPointWithSize> getSelectedPathsList()
    {
        return (List<MountPointWithSize>) mountPointList.getSelectedValuesList();
    }
}
