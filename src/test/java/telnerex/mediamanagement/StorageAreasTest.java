package telnerex.mediamanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionReturnData;
import telnerex.mediamanagement.mediaprediction.MediaPredictionTableModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.msgs.App.AddEncKeyProviderReq;
import telnerex.msgs.App.EncKeyProvider;
import telnerex.msgs.App.EncKeyProviderType;
import telnerex.msgs.App.GetEncKeyProvidersReq;
import telnerex.msgs.App.GetEncKeyProvidersResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GetDependentCopyListReq;
import telnerex.msgs.EVGui.GetDependentCopyListResp;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.SocketFactory;
import telnerex.net.XMLServerObject;
import telnerex.net.MMConfigurationItem;
import telnerex.treenode.StorageAdminsNode;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The storage areas' jobs through the console's own network classes and messages against the
 * stand-in CommServe: a storage policy's copies, a tracking policy created and listed, a key
 * management server added and listed.
 */
class StorageAreasTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static ServerSocket listener;
    private static NetworkThread thread;

    @BeforeAll
    static void connect() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        listener = new ServerSocket(0);
        CommServeStandIn standIn = new CommServeStandIn(Map.of("admin", "secret"), Paths.get("stubs/telnerex/standin/data"), "cell");
        new Thread(() -> standIn.serve(listener)).start();
        BlockingQueue<Integer> status = new LinkedBlockingQueue<Integer>();
        thread = SocketFactory.createNetworkThread(CTX, SocketFactory.createInstance("localhost", listener.getLocalPort(), null));
        thread.setConnectionStatusListener(new IConnectionStatusListener()
        {
            public void statusChanged(int s)
            {
                status.add(s);
            }

            public void sendAdvanceLoginRequest()
            {
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        thread.start();
        Integer s;
        do
        {
            s = status.poll(20, TimeUnit.SECONDS);
        }
        while (s != null && s < IConnectionStatusListener.CONNECTED);
        assertEquals(IConnectionStatusListener.CONNECTED, s);
        assertTrue(login() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        thread.selfExit();
        listener.close();
    }

    /** Logs in as the stand-in's user; the id of the reply's response item (the user id). */
    private static int login() throws Exception
    {
        BlockingQueue<Integer> ids = new LinkedBlockingQueue<Integer>();
        UserLoginData data = new UserLoginData();
        data.setUser("admin");
        data.setPasswd(new ProtectedString("secret"));
        data.setCvsystime(CVKeyAgreement.getStartTime());
        data.setLocaleName("en_US");
        CommCellRuntimeContext.instance(CTX).getGUIServer().secureUserLogin(data, new ObserverEx()
        {
            public void update(java.util.Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                try
                {
                    while (it.next())
                    {
                        if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                        {
                            ids.add(it.getResponseID());
                        }
                    }
                }
                catch (java.io.IOException e)
                {
                    ids.add(-1);
                }
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        return ids.poll(20, TimeUnit.SECONDS);
    }

    /** The names of the items of the given type (an id and a name) in the replies to a request sent with the observer given. */
    private static final class Names implements ObserverEx
    {
        private final int itemType;
        private final List<String> names = new ArrayList<String>();
        private final BlockingQueue<List<String>> done = new LinkedBlockingQueue<List<String>>();

        Names(int itemType)
        {
            this.itemType = itemType;
        }

        public void update(java.util.Observable o, Object arg)
        {
            GUIMessageIterator it = (GUIMessageIterator) arg;
            try
            {
                if (it.getType() == 8)
                {
                    done.add(names);
                    return;
                }
                while (it.next())
                {
                    if (it.getItemType() == itemType)
                    {
                        names.add(it.getIdNameItem().getName());
                    }
                }
            }
            catch (java.io.IOException e)
            {
                names.add("(unreadable)");
            }
        }

        public IContext getContext()
        {
            return CTX;
        }

        List<String> get() throws InterruptedException
        {
            return done.poll(20, TimeUnit.SECONDS);
        }
    }

    @Test
    void aStoragePolicyListsItsCopies() throws Exception
    {
        // what the storage policy's node asks for its copies
        GetDependentCopyListReq request = new GetDependentCopyListReq();
        request.getEntity().set_type_(EntityType.STORAGE_POLICY_ENTITY);
        request.getEntity().setStoragePolicyId(1);
        request.getEntity().setStoragePolicyName("SP_Disk");
        GetDependentCopyListResp copies = (GetDependentCopyListResp) XMLServerObject.getInstance(CTX).requestServer(request);
        List<String> names = new ArrayList<String>();
        for (StoragePolicyCopyInfo copy : copies.getCopyList())
        {
            names.add(copy.getStoragePolicyCopy().getCopyName());
        }
        assertEquals(List.of("Primary", "AuxCopy_Tape"), names);
    }

    @Test
    void aTrackingPolicyCreatedIsListed() throws Exception
    {
        // a new policy as the tracking policy wizard fills it
        MediaMovementPolicyData policy = new MediaMovementPolicyData();
        policy.setPolicyId(new IdNameItem(-1, "Test_Tracking"));
        policy.setPolicyRuleId(new IdNameItem(-1, ""));
        policy.setPolicyOptions(new IdNameItem(1, "a test"));
        policy.setDestination(new IdIdNameItem(2, 6, "Offsite Vault"));
        Vector<IdIdItem> copies = new Vector<IdIdItem>();
        copies.add(new IdIdItem(2, 3));
        policy.setSelectedPolicyCopies(copies);
        Names saved = new Names(8462);
        VaultrackerGUIServer.instance(CTX).setMediaMovementPolicy(policy, saved);
        assertEquals(List.of("Test_Tracking"), saved.get());
        Names listed = new Names(8462);
        VaultrackerGUIServer.instance(CTX).getMediaMovementPolicies(listed);
        assertTrue(listed.get().containsAll(List.of("Offsite_Weekly", "Test_Tracking")));
    }

    @Test
    void aKeyManagementServerAddedIsListed() throws Exception
    {
        EncKeyProvider provider = new EncKeyProvider();
        provider.setKeyProviderType(EncKeyProviderType.KMIP);
        provider.getProvider().setKeyProviderName("KMIP_Test");
        provider.getProperties().setHost("kmip-test.example.local");
        provider.getProperties().setPort(5696);
        AddEncKeyProviderReq add = new AddEncKeyProviderReq();
        add.setKeyProvider(provider);
        XMLServerObject.getInstance(CTX).requestServer(add);
        GetEncKeyProvidersResp list = (GetEncKeyProvidersResp) XMLServerObject.getInstance(CTX).requestServer(new GetEncKeyProvidersReq());
        EncKeyProvider kept = null;
        for (EncKeyProvider p : list.getKeyProviders())
        {
            if ("KMIP_Test".equals(p.getProvider().getKeyProviderName()))
            {
                kept = p;
            }
        }
        assertTrue(kept != null);
        assertEquals(EncKeyProviderType.KMIP, kept.getKeyProviderType());
        assertEquals("kmip-test.example.local", kept.getProperties().getHost());
    }

    @Test
    void theMediaManagementParametersListTheSubsystemsParameters() throws Exception
    {
        // what the Media Management dialog's parameter tabs show, each row under its subsystem
        StorageAdminsNode node = StorageAdminsNode.instance(CTX);
        node.loadProperties();
        MMConfigurationItem dataAging = null;
        for (Object item : node.getConfigurationDBParams())
        {
            if ("MM_CONFIG_DATA_AGING_INTERVAL".equals(((MMConfigurationItem) item).paramIDString))
            {
                dataAging = (MMConfigurationItem) item;
            }
        }
        assertTrue(dataAging != null);
        assertEquals(2, dataAging.sysId);
        assertEquals(24, dataAging.getValue(MMConfigurationItem.VALUE));
        assertEquals("Data aging interval (in hours)", dataAging.getValueAsObject(MMConfigurationItem.NAME));
        assertEquals(5, node.getConfigurationDBParams().size());
    }

    @Test
    void listMediaListsTheMediaARestoreNeeds() throws Exception
    {
        // the restore options' List Media (quick prediction) as RestoreAdditionButtonPane.listMedia sends it: the
        // list media dialog's model takes the reply
        MediaPredictionTableModel model = new MediaPredictionTableModel(CTX, MediaPredictionTableModel.QUICK_RETURN);
        synchronized (model)
        {
            CommCellRuntimeContext.instance(CTX).getGUIServer().restoreOrBrowse(2, new Vector(), 2, "", 0x80000000000L, 0,
                33, 1, 1, 0, 0, new Vector(), null, null, 0, 1, true, 0, false, false, 0, 0, model);
            model.wait(20000);
        }
        // the rows are made on the event thread once the reply has ended
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        assertEquals(2, model.getRowCount());
        for (Object row : model.getData())
        {
            MediaPredictionReturnData media = (MediaPredictionReturnData) row;
            assertEquals("SP_Tape", media.storagePolicy.getName());
            assertEquals(media.barcode.equals("000102L6"), media.inLibrary());
            assertEquals(media.barcode.equals("000103L6"), media.isOutofPlace());
        }
        assertEquals(1178599424L, model.getSize());
    }

    @Test
    void anArrayAddedIsListed() throws Exception
    {
        // Array Management's Add, its OK as FilerManagementDialogXML sends it, then the list the dialog shows
        telnerex.msgs.EVGui.MMSMArrayInfo info = new telnerex.msgs.EVGui.MMSMArrayInfo();
        telnerex.msgs.EVGui.IdName vendor = new telnerex.msgs.EVGui.IdName();
        vendor.setId(1);
        vendor.setName("NetApp");
        info.setVendor(vendor);
        telnerex.msgs.EVGui.IdName name = new telnerex.msgs.EVGui.IdName();
        name.setName("array_test");
        info.setArrayName(name);
        info.setCtrlHostName("array-test.standin.local");
        telnerex.msgs.EVGui.MMSMSetArrayDetailsReq add = new telnerex.msgs.EVGui.MMSMSetArrayDetailsReq();
        add.setInfo(info);
        Object reply = XMLServerObject.getInstance(CTX).requestServer(add);
        assertEquals(0, ((telnerex.msgs.EVGui.GenericResp) reply).getErrorCode());
        telnerex.features.filerManagement.FilerElement added = null;
        for (telnerex.features.filerManagement.FilerElement array : new telnerex.features.filerManagement.ArrayServiceXML(CTX).getArrays(0))
        {
            if ("array_test".equals(array.getArrayId()))
            {
                added = array;
            }
        }
        assertEquals("array-test.standin.local", added.getHostname());
        assertTrue(added.getControlId() > 2);
    }
}
