/*
 * Shows a heading above a table of what the wizard's SharePoint database subclient protects, built
 * from that subclient's content list.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SPV2ContentTableModel;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class EZSpdbContentPanel extends JPanel {

    public EZSpdbContentPanel(EZClientSelectionWP spSelectionWP)
    {
        SharePointV2SubClientNode spSubclient = spSelectionWP.getMySPDBSubclient();

        ArrayList contentList = new ArrayList();

        // Without a subclient, the table model gets an empty list instead of null.
        if (spSubclient != null)
            contentList = spSubclient.getContentList();


        SPV2ContentTableModel spcTableModel = new SPV2ContentTableModel(contentList);

        NTable contentTable = new NTable(spcTableModel);

        setLayout(new BorderLayout());

        add(new JSLabel(StringBank.DATA_TO_BE_PROTECTED_COLON.getI18n()), BorderLayout.NORTH);

        add(contentTable);
        

    }
}
