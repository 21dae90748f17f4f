/*
 * Builds a titled panel where the user picks a restore destination: the account used to reach the
 * destination path, the path itself, and a file-system versus SQL Server choice. The constructor
 * copies values from a RemoteBrowseRestoreDestinationData into the widgets and into an inner
 * NetBrowseString holder, and the Edit and Browse handlers update that holder and the text fields.
 * Credentials live only in the holder while the path lives in its text field. updateDataFromPanel
 * writes both back into the same data object, so callers must call it before reading the data.
 */
package telnerex.ida.sharepointV2.remotebrowse;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.ida.IdaStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class RemoteBrowseRestoreDestinationPanel extends JPanel implements CommCellAware
{
    public IContext getContext(){return context;}
    private IContext context;
    private RemoteBrowseRestoreDestinationData data;
    private JDialog containingDialog;

    private JRadioButton uiToFilesysRb, uiToSqlserverRb;
    private JSLabel uiUserAccountLb, uiUNCPathLb;
    private JTextField uiUserAccountTf, uiUNCPathTf;
    private JButton uiEditBt, uiBrowseBt;

    /**
     * The data object is kept by reference, so updateDataFromPanel changes the caller's instance
     * rather than a copy.
     */
    public RemoteBrowseRestoreDestinationPanel(IContext context, RemoteBrowseRestoreDestinationData sharepointRestoreDestinationData, JDialog containingDialog)
    {
        super(new GridBagLayout());
        this.context=context;
        this.data=sharepointRestoreDestinationData;
        this.containingDialog=containingDialog;

        // Field initializers, including netBrowseStr, run before this constructor body, so
        // loadData can already use the holder here.
        initPanel();
        setPanelBorder();
    }

    private void setPanelBorder(){
        setBorder(BorderFactory.createTitledBorder(IdaStringBank.Select_Restore_Destination.getI18n()));
    }

    /**
     * Components must exist before layout adds them and before loadData fills them, hence this
     * order.
     */
    private void initPanel(){
        initComponents();
        layoutPanel();
        loadData();
    }

    private void initComponents(){
        uiToFilesysRb = new JRadioButton(IdaStringBank.Restore_to_File_System.getI18n());
        uiToSqlserverRb = new JRadioButton(IdaStringBank.Restore_to_SQL_Server3NOT_IMPLEMENTED_YET4.getI18n());
        // The ButtonGroup makes the two radio buttons mutually exclusive, so selecting one clears
        // the other.
        ButtonGroup bg = new ButtonGroup();
        bg.add(uiToFilesysRb);
        bg.add(uiToSqlserverRb);

        uiUserAccountLb = new JSLabel(IdaStringBank.User_account_for_accessing_Destination_Path7.getI18n());
        uiUserAccountTf = new JTextField(25);
        // Read-only: the account name changes only through the Edit dialog, which also keeps the
        // password in step in netBrowseStr.
        uiUserAccountTf.setEditable(false);
        uiEditBt = new JButton(StringBank.EDIT.getI18n());
        uiEditBt.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // The dialog starts from the account held in netBrowseStr, not from the text
                // field.
                ChangeBackupAccountDialog dlg = new ChangeBackupAccountDialog(getContext(), netBrowseStr.getUserName());
                dlg.setVisible(true);
                // Cancel leaves both the stored credentials and the shown name unchanged.
                if(dlg.isCancelled()) return;
                // Choosing no user sets name and password to null, so updateDataFromPanel later
                // stores nulls, while the field shows an empty string.
                if(dlg.isNoUserOptionSelected()){
                    netBrowseStr.setUserInfo(null, null);
                    uiUserAccountTf.setText(UTF8String.emptyString);
                }
                else{
                    netBrowseStr.setUserInfo(dlg.getUserName(),dlg.getPassword());
                    uiUserAccountTf.setText(dlg.getUserName());
                }
            }
        });

        uiUNCPathLb = new JSLabel(IdaStringBank.Destination_Path7.getI18n());
        uiUNCPathTf = new UncFSTextField("\\",1);
        uiBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        uiBrowseBt.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                String reportOutputText = IdaStringBank.Select_Restore_Destination_Path.getI18n();
                // The browse dialog receives netBrowseStr, which carries the current credentials
                // and the srcPath slot read back below.
                ClientBrowseDialog fd = new ClientBrowseDialog(getContext(),
                                                                false,
                                                                0,
                                                                1024,
                                                                reportOutputText,
                                                                false,
                                                                netBrowseStr,
                                                                IdaStringBank.Report_Output1.getI18n(),
                                                                8);
                fd.setVisible(true);
                // A null or empty srcPath keeps the previous text; since setSrcPath(null) stores
                // an empty string, both cases end up here.
                if(netBrowseStr.getSrcPath() == null || netBrowseStr.getSrcPath().equals("")) return;
                uiUNCPathTf.setText(netBrowseStr.getSrcPath());
            }
        });
    }

    private void layoutPanel(){
        GridbagHelper.addLabelTextFieldButton(this,uiUserAccountLb, uiUserAccountTf, uiEditBt);
        GridbagHelper.addLabelTextFieldButton(this,uiUNCPathLb, uiUNCPathTf, uiBrowseBt);
    }

    private void loadData(){
        // Both buttons are set from one flag, so exactly one is selected: true selects file
        // system, false selects SQL Server.
        uiToFilesysRb.setSelected(data.isRestoreToFileSystem());
        uiToSqlserverRb.setSelected(!data.isRestoreToFileSystem());
        // A null user name leaves the field at its initial empty text instead of passing null to
        // setText.
        if(data.getUserName() != null)
            uiUserAccountTf.setText(data.getUserName());
        uiUNCPathTf.setText(data.getDestinationUncPath());
        // Seeds the holder so Edit starts from the saved account and updateDataFromPanel returns
        // the saved password unchanged if the user never edits it.
        netBrowseStr.setUserInfo(data.getUserName(), data.getPassword());
    }

    /**
     * The password comes only from netBrowseStr because no widget shows it; the path comes from
     * the text field.
     */
    public void updateDataFromPanel(){
        data.setRestoreToFileSystem(uiToFilesysRb.isSelected());
        data.setUserName(netBrowseStr.getUserName());
        data.setPassword(netBrowseStr.getUserPassword());
        data.setDestinationUncPath(uiUNCPathTf.getText());
    }

    /**
     * Builds a panel from sample values with no containing dialog; the panel is neither shown nor
     * kept.
     */
    public static void main(IContext context, String[] args){
        RemoteBrowseRestoreDestinationData data = new RemoteBrowseRestoreDestinationData();
        data.setUserName("example-domain\\sampleuser");
        data.setDestinationUncPath("\\\\fileserver.example\\share\\sample");
        new RemoteBrowseRestoreDestinationPanel(context, data, null);
    }

    /**
     * Holder shared by both button handlers and handed to the browse dialog; it keeps the last
     * chosen path and the credentials in use.
     */
    private class NetBrowseStringImpl implements NetBrowseString{
        private String srcPath;
        public String getSrcPath(){return this.srcPath;}
        /**
         * Null becomes an empty string; any other object is stored as its toString() text.
         */
        public void setSrcPath(Object srcPath){this.srcPath = (srcPath==null)?"":srcPath.toString();}
        private String userName;
        private String userPassword;
        public void setUserInfo(String userName, String userPassword){
            this.userName = userName;
            this.userPassword = userPassword;
        }
        public String getUserName(){return userName;}
        public String getUserPassword(){return userPassword;}
        /**
         * Does nothing, so a repaint request on the holder has no effect.
         */
        public void repaint(){}
    }
    private NetBrowseStringImpl netBrowseStr = new NetBrowseStringImpl();
}
