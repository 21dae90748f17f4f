/*
 * Builds a fixed-size dialog that collects turbo NAS settings for one client and writes them into
 * the TurboNAS object the caller passes in. The body depends on the client. OS types 16, 29 or 19,
 * the three ClientsUtil checks on the client id, or an OS type 17 client with a Windows file
 * system get a Windows/Unix choice. Any other OS type 17 client gets an HTTP port and a CIFS path.
 * okButtonActionPerformed() repeats the same test in the same order, so it reads the controls that
 * were laid out.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.nas.NasStringBank;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.TurboNAS;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * class CreateNasTurboDialog -  collects the turbo NAS settings of a NAS client.
 */
public class CreateNasTurboDialog extends PDialog implements ItemListener
{
    
    private static final long serialVersionUID = -7101796776969177301L;

    /**
     * Must be set before layout_TurboProps() runs, because constructArchivePropPanel() reads it to
     * choose the fields.
     */
    private Client              client;

    private JSLabel             portLbl;
    private JNumericTextField   nasHttpPortNumTF;
    private JRadioButton        windowsRB;
    private JRadioButton        unixRB;
    private JTextField          txtProxyStubPath;
    private JTextField          cifsPathTF;
    private JSLabel             cifsPath;
    /**
     * init() creates a TurboNAS, but the constructor then replaces it with the caller's object,
     * and that object is the one OK fills in.
     */
    private TurboNAS            turboNas;

    public boolean doNotDisplay = false;

    public CreateNasTurboDialog(Client client, TurboNAS turboNas)
    {
        // client must be non-null, since it is dereferenced here; later methods rely on this and
        // use it without a check.
        super(client.getContext());
        // Order matters: init() creates the controls and a placeholder TurboNAS, then the fields
        // are assigned, and only then does layout_TurboProps() read client. If layout ran before
        // the assignment, client would be null and no field branch would be built.
        init();
        setTitle(ClientStringBank.Create_Nas_Turbo.getI18n());
        // These sizes are overwritten by constructArchivePropPanel() whenever one of its branches
        // applies.
        setPreferredSize(new Dimension(500, 300));
        setMinimumSize(new Dimension(500, 300));
        setMaximumSize(new Dimension(500, 300));
        this.client = client;
        this.turboNas = turboNas;

        layout_TurboProps();
    }


    private void init()
    {
        portLbl = new JSLabel(FsdmStringBank.NAS_HTTP_Port_No6.getI18n());
        // Defaults to 5080; the document is given bounds 1 and 2147483647, the largest int value.
        nasHttpPortNumTF = new JNumericTextField("5080", new NumericDocument(1L, 2147483647L));
        windowsRB = new JRadioButton(FilerManagementStringBank.Windows_OSType.getI18n());
        unixRB = new JRadioButton(FilerManagementStringBank.Unix_OSType.getI18n());
        txtProxyStubPath = new JTextField();
        cifsPathTF = new JTextField();
        cifsPath = new JSLabel(FsdmStringBank.CIFS_Path.getI18n());
        turboNas = new TurboNAS();

    }

    private void layout_TurboProps()
    {
        JPanel mainPanel = new JPanel(new GridBagLayout());

        btnHolder.setLayout( new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
        btnHolder.add(buttonPane);

        Dimension buttonSize = new Dimension(90, 24);

        okButton.setPreferredSize(buttonSize);
        okButton.setMnemonic('O');

        cancelButton.setPreferredSize(buttonSize);
        cancelButton.setMnemonic('C');

        helpButton.setPreferredSize(buttonSize);
        helpButton.setMnemonic('H');

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);

        Utils.addRow(mainPanel, constructArchivePropPanel(), true);
        Utils.addRow(mainPanel, btnHolder, true);
        Utils.fillRemaining(mainPanel);

        // The inherited tabbed pane is removed, and the single mainPanel fills the content pane in
        // its place.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        setHelp();
        pack();
    }

    protected JPanel constructArchivePropPanel()
    {
        JPanel archivePanel = new JPanel(new GridBagLayout());

        if (client != null)
        {
            // The test runs in order: the OS type codes, then the three ClientsUtil checks on the
            // client id, then the helper that is true only for OS type 17 with a Windows file
            // system. That last check sends such a type 17 client into this branch instead of the
            // port/CIFS branch below.
            if (client.getOsType() == 16
                || client.getOsType() == 29
                || client.getOsType() == 19
                || ClientsUtil.getInstance(getContext()).isIsilon(client.getId())
                || ClientsUtil.getInstance(getContext()).isDellScalableFileSystem(client.getId())
                || ClientsUtil.getInstance(getContext()).isHuawei(client.getId())
                || isCelerraWindowsInstalledOnClient())
            {
                setPreferredSize(new Dimension(450, 230));
                setMinimumSize(new Dimension(450, 230));
                setMaximumSize(new Dimension(450, 230));

                JPanel clientsPanel = new JPanel(new GridBagLayout());
                clientsPanel.setBorder(BorderFactory.createTitledBorder(NasStringBank.selectOSType.getI18n()));

                ButtonGroup group = new ButtonGroup();
                group.add(windowsRB);
                group.add(unixRB);
                ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(client.getId());
                // The Windows file system is checked first. A client that has it gets Windows
                // disabled and Unix selected. One that has only the Unix file system gets Unix
                // disabled and Windows selected. With neither, both stay enabled and Windows is
                // preselected.
                if (ClientsUtil.getInstance(getContext()).isWindowsFileSystemInstalledOnClient(clientNode))
                {
                    windowsRB.setEnabled(false);
                    unixRB.setSelected(true);
                }
                else if (ClientsUtil.getInstance(getContext()).isUnixFileSystemInstalledOnClient(clientNode))
                {
                    unixRB.setEnabled(false);
                    windowsRB.setSelected(true);
                }
                else
                {
                    windowsRB.setSelected(true);
                }

                windowsRB.addItemListener(this);
                unixRB.addItemListener(this);

                Utils.addRow(clientsPanel, windowsRB);
                Utils.addRow(clientsPanel, unixRB);

                Utils.addRow(archivePanel, clientsPanel, true);
            }
            else if (client.getOsType() == 17)
            {
                setPreferredSize(new Dimension(475, 250));
                setMinimumSize(new Dimension(500, 250));
                setMaximumSize(new Dimension(500, 250));

                JPanel archiveReplicationPanel = new JPanel(new GridBagLayout());
                archiveReplicationPanel.setBorder(BorderFactory.createTitledBorder(NasStringBank.CeleraProperties.getI18n()));

                Utils.addRowNoFillLeftAlignedWithNoLeftInset(archiveReplicationPanel, portLbl, nasHttpPortNumTF);
                nasHttpPortNumTF.setColumns(5);

                Utils.addRowNoFillLeftAlignedWithNoLeftInset(archiveReplicationPanel, cifsPath, cifsPathTF);
                cifsPathTF.setColumns(32);

                Utils.addRow(archivePanel, archiveReplicationPanel, true);
            }
        }
        // A client that matches neither branch gets an empty panel, so the dialog shows only the
        // buttons.
        Utils.fillRemaining(archivePanel);
        return archivePanel;
    }

    
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        boolean internalChange = false;
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            internalChange = true;
        }
        Object source = e.getSource();
        if (internalChange && source == windowsRB || !internalChange && source == unixRB)
        {
        }
    }

    private void populatePrimAndSecondaryClient(int OSType)
    {
    }


    
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!validateIput())
        {
            return;
        }

        // If neither radio button is selected, the OS type already in turboNas is left unchanged.
        if (client.getOsType() == 16
            || client.getOsType() == 29
            || client.getOsType() == 19
            || ClientsUtil.getInstance(getContext()).isIsilon(client.getId())
            || ClientsUtil.getInstance(getContext()).isDellScalableFileSystem(client.getId())
            || ClientsUtil.getInstance(getContext()).isHuawei(client.getId())
            || isCelerraWindowsInstalledOnClient())
        {
            if (windowsRB.isSelected())
            {
                turboNas.setOsType(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
            }
            else if (unixRB.isSelected())
            {
                turboNas.setOsType(OSType.CLIENT_PLATFORM_OSTYPE_UNIX);
            }
        }
        else if (client.getOsType() == 17)
        {
            // The getters trim both paths, and the port is read as an int from the numeric field.
            turboNas.setHttp_cifs_addr(getCifsPath());
            turboNas.setProxyStubPath(getProxyStubPath());
            turboNas.setNas_http_port(getNasPortNum());

        }
        // Both branches end here; a client matching neither closes the dialog without touching
        // turboNas.
        setVisible(false);
        dispose();
    }

    /**
     * For OS type 17, an empty CIFS path only shows a warning and the method still returns true,
     * so OK goes on and stores the empty path. The emptiness test uses the untrimmed text.
     */
    public boolean validateIput()
    {
        String errMsg = "";
        if (client != null)
        {
            if (client.getOsType() == 17)
            {
                if (cifsPathTF.getText().isEmpty())
                {
                    Utilities.showWarningMessage(NasStringBank.Offline_Recall_Path_Empty.getI18n());
                }
            }

            if (errMsg.length() > 0)
            {
                Utilities.showErrorMessage(this, errMsg);
                super.goToTab(tabbedPane.indexOfTab(NasStringBank.ArchiveProperties.getI18n()));
                return false;
            }
        }
        return true;
    }

    private boolean isPrimaryAndSecondaryEmpty()
    {
        return false;
    }

    private boolean isPrimaryAndSecondarySameClient()
    {
        if (unixRB.isSelected()
            && getNasPrimaryClient().getId() == 0
            && getNasSecondaryClient().getId() == 0)
        { // Unix File System
            return false;
        }

        return (getNasPrimaryClient().getId() == getNasSecondaryClient().getId());
    }

    /**
     * Reads the numeric field through getInt(); its range comes from the document set in init().
     */
    public int getNasPortNum()
    {
        return  nasHttpPortNumTF.getInt();
    }

    /**
     * Leading and trailing spaces are removed, so a path of only spaces passes the validateIput()
     * check but is stored empty.
     */
    public String getCifsPath()
    {
        return  cifsPathTF.getText().trim();
    }
    
    public String getProxyStubPath()
    {
        return  txtProxyStubPath.getText().trim();
    }

    /**
     * Returns a new item with id 0 on each call and reads no control.
     */
    public IdNameItem getNasPrimaryClient()
    {
        IdNameItem primaryClient;
        primaryClient = new IdNameItem(0, "");
        return primaryClient;
    }

    public IdNameItem getNasSecondaryClient()
    {
        IdNameItem secondaryClient;
        secondaryClient = new IdNameItem(0, "");
        return secondaryClient;
    }

    private void setHelp()
    {
        createHelpBroker(Utilities.UNIVERSALHELPMODULE);
        setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-AddNewClient");
    }

    /**
     * True only for OS type 17 with the Windows file system installed on the ClientNode found for
     * this client's id.
     */
    private boolean isCelerraWindowsInstalledOnClient()
    {
        return (client.getOsType() == 17 &&
            ClientsUtil.getInstance(getContext()).isWindowsFileSystemInstalledOnClient(ClientsNode.instance(getContext()).getClientForId(client.getId())));
    }
}
