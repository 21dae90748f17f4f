/*
 * Moves a given list of media ids to another library, using blocking requests to the XML server.
 * During construction the dialog asks the server which libraries are compatible with the media and
 * lists their names. If none come back it shows an error and clears isMoveMediaCompatible, which
 * the caller can read once construction ends. On OK, saveChanges asks for confirmation and then
 * sends a change-library request with the chosen name, the media ids and the checkbox state, and
 * reports the result. The superclass closes the dialog only when saveChanges returns true.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.MMChangeLibraryForMediaReq;
import telnerex.msgs.EVGui.MMChangeLibraryForMediaResp;
import telnerex.msgs.EVGui.MMGetCompatibleLibrariesForMediaReq;
import telnerex.msgs.EVGui.MMGetCompatibleLibrariesForMediaResp;
import telnerex.msgs.EVGui.MMLibraryEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class MoveMediaToLibraryDialog extends PropertyDialog
{

    private SComboBox libraryList = new SComboBox();
    private List<Integer> mediaToMove;
    private IdNameItem srcLibItem;

    /**
     * Holds the names returned by the server and backs the combo's model, so the combo entries are
     * library names rather than id items.
     */
    private Vector<String> compatibleLibraries = new Vector<String>();

    /**
     * Its state is sent as the disassociate flag of the change-library request.
     */
    private JCheckBox disassociateOtherLibraryCB = new JCheckBox(
            DialogStringBank.disassociateMediaFromAllOtherLibraries.getI18n());
    private IContext context;

    public MoveMediaToLibraryDialog(
            IContext context,
            List<Integer> mediaToMove,
            IdNameItem srcLibItem)
    {
        super(context, BaseFrame.instance(), StringBank.MOVE_MEDIA_TO_LIBRARY
                .getI18n(), true);
        this.context = context;
        this.mediaToMove = mediaToMove;
        this.srcLibItem = srcLibItem;
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        JSLabel label = new JSLabel(
                DialogStringBank.Please_Select_a_Destination_Library
                        .getI18n() + " ");
        libraryList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

        LayoutUtils.addRow(
                contentPane,
                label,
                libraryList,
                GridBagConstraints.WEST,
                true,
                0,
                0,
                20);

        LayoutUtils.addRow(
                contentPane,
                disassociateOtherLibraryCB,
                true);

        JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        p.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        // The help button is removed and not added to the button panel, so only OK and Cancel
        // appear.
        getContentPane().remove(helpButton);

        contentPane.add(
                p,
                Utilities
                .getConstraints(
                        gc,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        0,
                        1.0,
                        1.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);
        populateLibraryList();
        pack();

        setLocationRelativeTo(BaseFrame.instance());
    }

    private void addRow(
            Container container,
            GridBagConstraints gc,
            JSLabel label,
            JComponent comp,
            int top)
    {
        container.add(label, Utilities.getConstraints(
                gc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                1,
                1,
                0,
                0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(top, 15, 0, 10)));
        container.add(comp, Utilities.getConstraints(
                gc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(top, 0, 0, 15)));
    }

    /**
     * Sends one request per dialog. The combo gets a model only when at least one library came
     * back. If the request throws, the trace is printed, the list stays empty and
     * isMoveMediaCompatible stays true.
     */
    private void populateLibraryList()
    {

        MMGetCompatibleLibrariesForMediaReq compatileLibList = new MMGetCompatibleLibrariesForMediaReq();
// set media Ids in the request
        compatileLibList.setMediaIdList(mediaToMove);

        MMGetCompatibleLibrariesForMediaResp compatileLibListResp = null;
        try
        {
            compatileLibListResp = (MMGetCompatibleLibrariesForMediaResp) XMLServerObject
                    .getInstance(this.getContext()).requestServer(compatileLibList);

            if(compatileLibListResp.getLibraryList().size() > 0)
            {
                List listOfCompatibleLib = compatileLibListResp.getLibraryList();
                for(int i = 0; i < listOfCompatibleLib.size(); i++)
                {
                    String libName = ((MMLibraryEntity) listOfCompatibleLib.get(i)).getLibraryName();
                    compatibleLibraries.add(libName);
                }

                SortedComboBoxModel libListModel = new SortedComboBoxModel(compatibleLibraries, true);

                libraryList.setModel(libListModel);

            }

            // Checks the collected names rather than the response, so an empty response and an
            // empty list both lead here.
            if(compatibleLibraries.size() == 0)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.No_Compatible_Destination_Libarary_Is_Available.getI18n());
                this.setIsMoveMediaCompatible(false);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        // Closing through the superclass happens only after saveChanges succeeds, so a cancelled
        // confirmation or an exception keeps the dialog open.
        if(!saveChanges())
        {
            return;
        }
        super.okButtonActionPerformed(event);
    }

    /**
     * Takes the selected library name and moves the media to that library
     * by making a MMChangeLibraryForMediaReq request.
     * @return true when the request was answered, false otherwise
     */
    public boolean saveChanges()
    {

        String dstLibName = (String) this.libraryList.getSelectedItem();
        if(dstLibName != null)
        {

            int selectedOption = Utilities.showConfirmMessage(
                    DialogStringBank.Are_you_sure_you_want_to_move_the_selected_media_to.getI18n()
                            + " "
                            + (String) libraryList.getSelectedItem()
                            + "?",
                    StringBank.WARNING.getI18n(),
                    2,
                    0);

            if(selectedOption != 0)
            {
                return false;
            }

            MMChangeLibraryForMediaReq req = new MMChangeLibraryForMediaReq();
            req.setLibraryName(dstLibName);
            req.setMediaIdList(this.mediaToMove);
            req.setDisassociateMediaFromAllOtherLibraries(this.disassociateOtherLibraryCB.isSelected());

            MMChangeLibraryForMediaResp resp = null;
            try
            {
                resp = (MMChangeLibraryForMediaResp) XMLServerObject.getInstance(this.getContext()).requestServer(req);
                if(resp.getErrorCode() != 0)
                {
                    Utilities.showErrorMessage(
                            MessageFormat.format(
                                    MediamanagementStringBank.Failed_To_Move_Media_To_Library.getI18n(), dstLibName));
                }
                else
                {
                    Utilities.showInfoMessage(
                            MessageFormat.format(
                                    MediamanagementStringBank.Move_Media_To_Library_Successfull.getI18n(), dstLibName),
                            StringBank.INFORMATION.getI18n());

                }
                return true;
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }

        }
        else
        {
            return false;
        }
    }

    // False when no compatible destination library is available.
    private boolean isMoveMediaCompatible = true;

    /**
     * @return whether a compatible destination library is available
     */
    public boolean isMoveMediaCompatible()
    {
        return isMoveMediaCompatible;
    }

    /**
     * @param isMoveMediaCompatible the isMoveMediaCompatible to set
     */
    private void setIsMoveMediaCompatible(boolean isMoveMediaCompatible)
    {
        this.isMoveMediaCompatible = isMoveMediaCompatible;
    }

    /**
     * Returns the context given to the constructor, also used for every server request here.
     */
    @Override
    public IContext getContext()
    {
        return context;
    }
}
