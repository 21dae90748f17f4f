package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ToolTipListBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modal dialog that lets the user pick one or more agents from a list. The selection is read from
 * the list box indices and mapped back into the same list the model wraps, so model order and list
 * order must stay identical.
 */
public class SelectIdaDialog extends PropertyDialog2
{
    // Private variables
    private List idaList;
    private List selectedIdas;

    private JSLabel selectLb;
    private ToolTipListBox idaLst;
    private IdaListModel idaModel;

    /**
     * Constructor
     *
     * @param idaList the list of Idas to choose from
     */
    public SelectIdaDialog(IContext context, JDialog parent, List idaList, String title)
    {
        super(context, parent, title, true);

        // The list is shared with the list model, not copied; changing it while the dialog is open
        // changes what the indices in the OK handler resolve to.
        this.idaList = idaList;

        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Constructor
     *
     * @param idaList the list of Idas to choose from
     */
    public SelectIdaDialog(IContext context, JFrame parent, List idaList, String title)
    {
        super(context, parent, title, true);

        this.idaList = idaList;

        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * initialize Dialog
     */
    private void initDialog()
    {
        selectLb = new JSLabel(RecdirStringBank.ida_recdir_SelectIdaDialog_key1.getI18n());
        idaModel = new IdaListModel(idaList);
        idaLst = new ToolTipListBox(idaModel);

        JPanel centerPnl = getCenterPanel();
        centerPnl.setLayout(new BorderLayout());

        JPanel inputPnl = new JPanel(new GridBagLayout());
        centerPnl.add(inputPnl, BorderLayout.NORTH);

        GridBagConstraints gc = new GridBagConstraints();

        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1.0;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 2, 20);
        inputPnl.add(selectLb, gc);
        
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(2, 15, 6, 20);
        inputPnl.add(new JScrollPane(idaLst), gc);
        
        createHelpLink();
        pack();
    }  //  initDialog

    /**
     * @see PropertyDialog2
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // See what Idas were selected
        int[] indices = idaLst.getSelectedIndices();

        // Empty selection keeps the dialog open with an error; the selection result stays null
        // until a valid OK.
        if(indices.length == 0)
        {
            Utilities.showErrorMessage(this, RecdirStringBank.You_must_select_at_least_one_iDataAgent6.getI18n());
            return;
        }

        // A new list is built on each OK, so a rejected earlier attempt leaves nothing behind.
        selectedIdas = new ArrayList();
        for (int i = 0; i < indices.length; i++)
        {
            // Indices come from the list box over the same model, so they map directly into
            // idaList; every element must be an IdNameItem for the QR check below to cast.
            Object ida = idaList.get(indices[i]);
            selectedIdas.add(ida);
        }
        
        // check that QR was included
        IdNameItem item = idaModel.getQrIdaItem();
        // If the offered list holds a QR agent (id 47 or 50) and the user picked none, the first
        // QR agent is appended. Example: list [A, QR47, B], user picks A, and the result becomes
        // [A, QR47].
        if (item != null && !isQrInList(selectedIdas))
        {
            // QR was not picked - add it to the list
            selectedIdas.add(item);
        }

        // The base class is only reached after the selection list is set, so callers reading the
        // selection after OK always get a non-null list.
        super.okButtonActionPerformed(event);
    }  //  okButtonActionPerformed

    /**
     * @return the list of Idas selected
     */
    public List getSelectedIdas()
    {
        // Null if the dialog closed without a valid OK.
        return selectedIdas;
    }

    /**
     * inner class - list model over the Idas
     */
    private class IdaListModel extends AbstractListModel
    {
        private List idas;

        public IdaListModel(List idas)
        {
            this.idas = idas;
        }

        public Object getElementAt(int index)
        {
            // Out-of-range indices yield an empty string instead of throwing, so a stale index
            // from the list box cannot raise an exception here.
            if(index < 0 || index >= idas.size())
                return "";

            return idas.get(index);
        }  //  getElementAt

        public int getSize()
        {
            return idas.size();
        }  //  getSize

        // returns the first QR agent (id 47 or 50) in the list, or null
        public IdNameItem getQrIdaItem()
        {
            // Every element is cast to IdNameItem; any other type in the list throws
            // ClassCastException.
            Iterator idaIt = idas.iterator();
            while (idaIt.hasNext())
            {
                IdNameItem item = (IdNameItem)idaIt.next();
                if (item.getId() == 47 || item.getId() == 50)
                {
                    return item;
                }
            }
            return null;
        }
    }  //  inner class IdaListModel
    
    // true if the list contains a QR agent (id 47 or 50)
    private boolean isQrInList(List list)
    {
        // Same id test as getQrIdaItem (47 or 50); the two must be changed together or a QR item
        // could be added twice.
        Iterator idaIt = list.iterator();
        while (idaIt.hasNext())
        {
            IdNameItem item = (IdNameItem)idaIt.next();
            if (item.getId() == 47 || item.getId() == 50)
            {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Sets up the help broker and the help topic of this dialog
     */
    private void createHelpLink()
    {
        // Help module 72 is shared with the other recovery dialogs in this package.
        int moduleId = 72;
        String iniFILEExtn = Utilities.getHelpModuleExtension(moduleId);
        
        createHelpBroker(Utilities.getHelpModuleTitle(moduleId));
        setCurrentID("english-en-us-" + iniFILEExtn + "-NO_TOCHEADINGS.txt" + "-SelectAgentsdialog");

    }
    
}
