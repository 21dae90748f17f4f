/*
 * Lets the user build a list of client host names, one per line, in a text area and turns that
 * text into client entries for the push install. The text is first filled with the names already
 * stored in the install option. Three buttons can add more names: one reads a text file, one uses
 * Active Directory discovery, and one picks from existing clients. After each button runs, the
 * text is rewritten without duplicates. When the area would be empty it shows a placeholder
 * prompt; checkClientString clears that prompt before any text is appended. On update,
 * getClientDetails rebuilds the stored client list from the text and keeps the client ids of names
 * that were already known.
 */
package telnerex.features.pushinstall;

import com.jidesoft.swing.CheckBoxList;
import com.jidesoft.swing.SearchableUtils;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ADServerInfo;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;

public class InstallerClientSelectionPage extends InstallerWizardPage {

    private IContext context;
    /**
     * Supplies the CommCell id that getClientDetails stamps on every client entry it builds.
     */
    private IdNameItem csIdName = null;
    private ClientInstallOption clientInstallOption = null;
    /**
     * Holds the full path of the last chosen file, not just its folder, and is where the next file
     * chooser opens.
     */
    private String cachedDirectoryPath = ""; // Last Directory Path used in the file chooser dialog
    /**
     * The single source of the host list: 10 rows by 30 columns, one host name per line,
     * newline-separated.
     */
    private JTextArea clientName =  new JTextArea(10,30);

    private static final String LINE_SEPARATOR = "\n";
    /**
     * Placeholder prompt shown in an empty text area; every parser treats text equal to it, after
     * trimming, as no input.
     */
    private static final String ClientInfoStr = FeatureStringBank.PleaseTypeHere_Info_Msg.getI18n();
    private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());


    public InstallerClientSelectionPage(IContext context,
                                        PushInstallerWizardDialog pushInstallerWizardDialog,
                                        ClientInstallOption clientInstallOption,
                                        IdNameItem csIdName,PushInstallMode pushInstallMode) {
        super(pushInstallerWizardDialog, pushInstallMode);
        this.context = context;
        this.clientInstallOption = clientInstallOption;
        this.csIdName = csIdName;
    }

    @Override
    public void createWizardContentPage() {
        initPanel(getWizardContentPanel());
    }

    @Override
    public boolean isUserInputValid() {
        boolean valid = true;
        // Text that is blank or only the placeholder counts as empty, so the page shows an error
        // and refuses to advance.
        if (clientName == null || clientName.getText().trim().equals("") || clientName.getText().trim().equals(ClientInfoStr)) {
            Utilities.showErrorMessage(FeatureStringBank.Host_name_cannot_be_empty.getI18n());
            valid = false;
        }
        return valid;
    }

    /**
     * The page can be skipped when the client install option is set as auto discover.
     */
    @Override
    public boolean canSkip() {
        return clientInstallOption.getDiscoveryType() == ClientDiscoveryType.AUTO_DISCOVER;
    }

    @Override
    /**
     * Updates with the wizard page configuration supplied by the user.
     */
    protected void updateWithUserInput() {
        // Replaces the stored client details with what the text now holds, so a name deleted from
        // the text is dropped from the install.
        clientInstallOption.setClientDetails(getClientDetails());
    }

    /**
     * Joins the stored client names, each followed by a newline; for stored names "a" and "b" the
     * result is "a\nb\n". Entries with no entity or no name are skipped, and the result is "" when
     * there are no details.
     */
    private String buildClientList() {
        StringBuffer clients = new StringBuffer("");

        if(clientInstallOption.getClientDetails()!=null && clientInstallOption.getClientDetails().size() > 0) {
            // Loops over a copy of the stored list rather than the list itself.
            List<ClientInfo> clientInfo = new ArrayList<>(clientInstallOption.getClientDetails());
            for(ClientInfo client : clientInfo) {
                if(client.getClientEntity(false)!=null && client.getClientEntity().getClientName(false) != null) {
                    clients.append(client.getClientEntity().getClientName(false)).append(LINE_SEPARATOR);
                }
            }
        }

        return clients.toString();
    }
    private void initPanel(JPanel panel) {
        panel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(panel, new LabelLikeTextArea(getText("_SUB_TITLE")), true);

        // Fills the text before the placeholder check below, so the prompt appears only when there
        // are no stored names.
        clientName.setText(buildClientList());

        JButton importTxt = new JButton(FeatureStringBank.IMPORT_FILE.getI18n());
        importTxt.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                parseFile();
                removeDuplicates();
            }
        });

        // The button label depends on the OS type, but getClientsFromAD works out the Unix or
        // Windows directory from the same option.
        JButton parseAD = new JButton((clientInstallOption.getInstallOSType()==InstallOSType.WINDOWS) ? FeatureStringBank.IMPORT_MS_AD.getI18n() : FeatureStringBank.IMPORT_UNIX_AD.getI18n());
        parseAD.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                getClientsFromAD();
                removeDuplicates();
            }
        });

        JButton selectClients = new JButton(FeatureStringBank.Select_from_existing_clients.getI18n());
        selectClients.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                selectFromExistingClients();
                removeDuplicates();
            }
        });
        
        JButton[] buttons = null;
        // In AGENTLESS_SRM mode the button for picking existing clients is left out.
        if(pushInstallMode.equals(PushInstallMode.AGENTLESS_SRM)) {
        	buttons = new JButton[]{importTxt,parseAD};
        } else {
            buttons = new JButton[]{importTxt,parseAD,selectClients};
        }

         

        JScrollPane clientList = new JScrollPane(clientName);
        // Setting a new viewport drops the view the constructor gave the scroll pane, so the text
        // area is put back into it on the next line.
        clientList.setViewport(viewPort);
        clientList.setViewportView(clientName);

        if (clientName.getText().trim().length() == 0) {
            clientName.setText(ClientInfoStr);
        }

        clientName.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent fe)
              {
                  // Clears the placeholder when the area gains focus so typing starts on empty
                  // text; focusLost puts it back if the area is left blank.
                  checkClientString();
              }
            @Override
            public void focusLost(FocusEvent fe) {
                if (clientName.getText().trim().length() == 0) {
                    clientName.setText(ClientInfoStr);
                }
            }
        });

        LayoutUtils.addRow(panel, clientList, buttons);
        
       clientName.setToolTipText(FeatureStringBank.ENTER_CLIENT_TOOLTIP.getI18n());
    }
    
    /**
     * Rewrites the text from getClients, which trims each line, drops empty lines and keeps only
     * the first copy of each name. For example, "a\n b\na\n" becomes "a\nb\n".
     */
    private void removeDuplicates() {

        List<String> clients = getClients(clientName.getText());

        StringBuilder sb = new StringBuilder();

        for (String client: clients) {
            sb.append(client).append(LINE_SEPARATOR);
        }

        clientName.setText(sb.toString());
    }

    private void selectFromExistingClients() {

        List<IClient> clients = new ArrayList<>();
        for (IClient client : DataService.getInstance(context).getDataService()
                .getAllClients()) {
            InstallOSType osType = clientInstallOption.getInstallOSType();
            // A client is offered only if is10OrMoreRecentClient holds and its OS fits the target:
            // Windows clients for WINDOWS or INSTALL_EXTERNAL_SOFTWARE, Unix clients for UNIX.
            if ((ClientsUtil.getInstance(context).is10OrMoreRecentClient(client.getId())
                    && osType == InstallOSType.WINDOWS
                    && GUIMessage.isWindowsOS(client.getOsType()))
                    || (ClientsUtil.getInstance(context).is10OrMoreRecentClient(client.getId())
                    && osType == InstallOSType.UNIX
                            && GUIMessage.isUnixOS(client.getOsType()))
                    || osType == InstallOSType.INSTALL_EXTERNAL_SOFTWARE
                            && GUIMessage.isWindowsOS(client.getOsType())
                            && ClientsUtil.getInstance(context).is10OrMoreRecentClient(client.getId())) {
                // Check for non-edge client
                if (!client.isEdgeDriveClient() && !client.isGrcMigratedClient()) {
                    // Check duplicate client
                    boolean _isExist = false;
                    // getClientDetails parses the current text, so the duplicate check, which
                    // ignores case, compares against the names now typed in the area.
                    for (ClientInfo clientInfo : getClientDetails()) {
                        if (clientInfo.getClientEntity().getClientName()
                                .equalsIgnoreCase(client.getName())) {

                            _isExist = true;
                            break;
                        }
                    }
                    if (!_isExist) {

                        clients.add(client);
                    }
                }
            }
        }

        // Show select clients dialog
        CheckBoxList clientList = new CheckBoxList();
        // Offers the candidates in sorted order, and the next line lets the user jump to an entry
        // by typing.
        clientList.setModel(new SortedListModel(clients.toArray()));
        SearchableUtils.installSearchable(clientList);

        JScrollPane pane = new JScrollPane(clientList);
        pane.setPreferredSize(new Dimension(400, 400));

        if (PropertyDialog
                .showInDialog(
                        this,
                        pane,
                        FeatureStringBank.Select_from_existing_clients.getI18n(),
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-InstallerClientSelectionPage(ClientSelection)")
                .equals(PropertyDialog.OK)) {
            // Acts only on OK with at least one box checked; the placeholder is cleared first so
            // names are not appended after the prompt.
            if (clientList.getCheckBoxListSelectedValues().length > 0) {
                checkClientString();
                for (int i = 0, n = clientList.getCheckBoxListSelectedValues().length; i < n; i++) {
                    IClient client = (IClient) clientList
                            .getCheckBoxListSelectedValues()[i];
                    clientName.append(client.getName());
                    clientName.append(LINE_SEPARATOR);

                    // Add client details
                    ClientInfo clientInfo = new ClientInfo();
                    GenericEntity clientEntity = clientInfo.getClientEntity();
                    clientEntity.setClientName(client.getName());
                    clientEntity.setClientId(client.getId());
                    // Also records each picked client with its id in the install option, so
                    // getClientDetails can find that id by name when the page is updated.
                    clientInstallOption.getClientDetails().add(clientInfo);
                }
            }
        }

    }

    private void parseFile()
    {
        JFileChooser fChooser=new JFileChooser(cachedDirectoryPath);
        fChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fChooser.setFileFilter(new FileFilter()
        {
            public boolean accept(File pathname)
            {
                // Accepts a name whose text after its last dot is "txt", ignoring case. A name
                // with no dot is compared whole, because lastIndexOf returns -1 and the substring
                // starts at 0.
                return pathname.getName().substring(pathname.getName().lastIndexOf(".") + 1).equalsIgnoreCase("txt");
            }

            public String getDescription()
            {
                return FeatureStringBank.TEXT_FILE.getI18n();
            }
        });

        // Keeps the "all files" filter available, so files with other names can still be chosen.
        fChooser.setAcceptAllFileFilterUsed(true);

        if(fChooser.showDialog(this,FeatureStringBank.SELECT_FILE.getI18n()) == JFileChooser.APPROVE_OPTION)
        {
            File file = fChooser.getSelectedFile();
            cachedDirectoryPath = file.getPath();

            // A missing file or a folder ends the import without any message.
            if (!file.exists() || file.isDirectory()){
                return;
            }

            StringBuilder sb = new StringBuilder();
            String line = null;
            BufferedReader reader = null;
            try {

            reader = new BufferedReader(new FileReader(file));
            // The placeholder is cleared as soon as the file opens, before any line is read.
            checkClientString();
            while( (line=reader.readLine())!=null) {
                //Does not check duplicates at the moment.
                sb.append(line).append(LINE_SEPARATOR);
               }

               // Lines are added only after the whole file has been read, so a read failure adds
               // nothing. Line trimming and duplicate removal are left to removeDuplicates, which
               // the button runs next.
               clientName.append(sb.toString());

            }
            catch(Exception e){
            }
             finally {
                // Closes the reader on every path, ignoring any error from closing it.
                try {
                    if(reader!=null)
                        reader.close();
                }catch(Exception e) {}
            }
        }
    }
    
    private void checkClientString() {
        // Clears the area only when its whole trimmed text is the placeholder; any other text
        // stays as it is.
        if (clientName.getText().trim().equals(ClientInfoStr)) {
            clientName.setText("");
        }
    }

    private void getClientsFromAD() {

        // The OS type picks between the Unix and Windows directory prompts and is passed on to the
        // server dialog.
        boolean isUnixPush = (clientInstallOption.getInstallOSType()==InstallOSType.UNIX);
        ADServerInfo adServerInfo = new ADServerInfo();
        String action = ADServerDialog.showInDialog(
        		context, (isUnixPush) ? FeatureStringBank.Enter_Unix_AdServer.getI18n() : FeatureStringBank.Enter_MS_AdServer.getI18n(),
                adServerInfo, isUnixPush, false, false);
        
        if(action != null && action.equalsIgnoreCase(PropertyDialog.OK)) {
            InstallerClientSelectionUsingDiscoveryPanel clientSelectionPanel = new InstallerClientSelectionUsingDiscoveryPanel(context, adServerInfo, pushInstallMode, clientInstallOption);
            // The discovery panel is shown only after the server dialog ends with OK, and the
            // server details it filled in are passed to the panel.
            List<String> clients = clientSelectionPanel.showInDialog(this);

            checkClientString();
            // Ends an unterminated last line first, so "a" plus the discovered names "b" and "c"
            // gives "a\nb\nc\n" rather than "ab\nc\n". This happens even when nothing was
            // discovered.
            if(clientName.getText().length()>0 && !clientName.getText().endsWith(LINE_SEPARATOR))
                clientName.append(LINE_SEPARATOR);

            if(clients!=null && clients.size() > 0) {
                for(String client : clients) {
                    clientName.append(client);
                    clientName.append(LINE_SEPARATOR);
                }
            }
        }

    }

    /**
     * Builds one ClientInfo for each unique name in the text. Each entry gets the CommCell id and,
     * when a stored entity has the same name ignoring case, that entity's client id. Blank text or
     * placeholder text gives an empty list.
     */
    public List<ClientInfo> getClientDetails() {

        List<GenericEntity> allClients = new ArrayList<>();

        if(clientInstallOption.getClientDetails()!=null && clientInstallOption.getClientDetails().size() > 0) {
            List<ClientInfo> clients = new ArrayList<>(clientInstallOption.getClientDetails());
            for(ClientInfo client : clients) {
                // Previously known client entities, used to keep their client ids
                if(client.getClientEntity(false)!=null)
                allClients.add(client.getClientEntity());
            }
        }

        List<ClientInfo> clientLists = new ArrayList<>();

        if(clientName.getText()!=null && !clientName.getText().trim().equals("") && !clientName.getText().trim().equals(ClientInfoStr)) {

            for(String client : getClients(clientName.getText())) {
                ClientInfo clientInfo = new ClientInfo();
                GenericEntity clientEntity = clientInfo.getClientEntity();
                clientEntity.setCommCellId(csIdName.getId());
                clientEntity.setClientName(client);
                if(allClients!=null && allClients.size() > 0) {
                    for(GenericEntity cEntity : allClients) {
                        // Uses the first matching stored entity and stops there.
                        if(cEntity.getClientName().equalsIgnoreCase(client)) {
                            clientEntity.setClientId(cEntity.getClientId());
                            break;
                        }
                    }
                }
                clientLists.add(clientInfo);
            }
        }

        return clientLists;
    }

    private List<String> getClients(String str) {
        List<String> clients = new ArrayList<>();
        // A "\n" delimiter makes the tokenizer skip empty lines, and trimming each token removes
        // spaces and the "\r" left by CRLF files.
        StringTokenizer st = new StringTokenizer(str,LINE_SEPARATOR);
        while(st.hasMoreTokens()) {
            String client = st.nextToken().trim();
            // The duplicate check is case-sensitive, so "Host" and "host" are both kept; names
            // stay in the order they first appear.
            if(!clients.contains(client))
                clients.add(client);
        }
        return clients;
    }
}
