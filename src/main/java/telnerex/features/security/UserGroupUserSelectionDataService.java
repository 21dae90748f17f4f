/*
 * Builds the list of users and external domain groups that can still be added to a user group, and
 * installs it as the model of the panel's available list. processUsers starts two
 * UsersWorkerThread tasks on a two-thread pool: one gathers local users and one gathers registered
 * groups of the external domains. Both tasks and the caller meet at a three-party CyclicBarrier
 * before the results are merged. When domains must first be loaded, the domain task splits them
 * into chunks and hands each chunk to its own WorkerThread through processDomainUsers, which waits
 * on a second barrier. Entries already in the panel's selected list are skipped by isMemberUser
 * and isMemberGroup.
 */
package telnerex.features.security;

import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetUserPropertiesRequest;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

public class UserGroupUserSelectionDataService {
    /**
     * Its selectedList is read by both membership checks from worker threads, and its
     * availableList receives the finished model.
     */
    private CNFilterListSelectionPanel groupsSelectionPanel;
    private IContext context;
    public UserGroupUserSelectionDataService(IContext context, CNFilterListSelectionPanel groupsSelectionPanel) {
        this.context = context;
        this.groupsSelectionPanel = groupsSelectionPanel;
    }

    /**
     * Runs on the caller's thread and blocks until both workers reach the barrier; only the model
     * update is deferred to the Swing event thread.
     */
    public void processUsers(SortedListModel dlmAvailList, String userName) {
        List<IdIdNameItem> userList = new Vector<>(); // Vector with thread safety
        List<IdIdNameItem> externalDomainSynchList = Collections.synchronizedList(new ArrayList<>(100)); // Synchronised arraylist
        // Three parties: the local-user worker, the external-domain worker and this calling
        // thread.
        CyclicBarrier barrier = new CyclicBarrier(3);

        //Total number of threads which are part of this thread pool.
        int nThreads = 2;
        ExecutorService threadPool = Executors.newFixedThreadPool(nThreads);

        long start = System.currentTimeMillis();
        threadPool.execute(new UsersWorkerThread(barrier, userList, userName, false, null));
        // external domain worker thread, responsible to split the external domain list into sort of subset list
        threadPool.execute(new UsersWorkerThread(barrier, userList, null, true, externalDomainSynchList));

        try {
            barrier.await();
            if(barrier.getNumberWaiting() == 0) {
                // Local users were written to the Vector, external groups to the synchronized
                // list; both are combined here before the hand-off to Swing.
                userList.addAll(externalDomainSynchList);
                // The list model and selection are changed on the event dispatch thread, so Swing
                // components are only touched there.
                SwingUtilities.invokeLater(() -> {
                    dlmAvailList.addAll(userList);
                    groupsSelectionPanel.availableList.clearSelection();
                    groupsSelectionPanel.availableList.setModel(dlmAvailList);
                    long end = System.currentTimeMillis();
                    Logger.instance().println(Logger.FINEST, "Time taken to process " + userList.size() + " users Parallel in MilliSeconds is  =>  " + ((end - start)) + "  and Seconds is =>  " + ((end - start) / 1000));
                });
            }
        } catch (InterruptedException | BrokenBarrierException e){
            e.printStackTrace();
        } finally {
            // Runs even when the wait is interrupted, so the busy cursor is reset and the pool is
            // released in every case.
            Utilities.resetBusyCursor();
            threadPool.shutdown();
        }
    }

    /**
     * Copies consecutive slices of at most chunkSize elements into new lists; for 12 domains and a
     * chunk size of 5 it returns lists of 5, 5 and 2, and an empty input gives an empty result.
     */
    private static <ExternalDomain> List<List<ExternalDomain>> split(List<ExternalDomain> list, int chunkSize) {
        List<List<ExternalDomain>> chunks = new ArrayList<>(chunkSize);
        int listSize = list.size();
        for (int i = 0; i < listSize; i += chunkSize) {
            chunks.add(new ArrayList<>(list.subList(i, Math.min(listSize, i + chunkSize))));
        }
        return chunks;
    }

    /**
     * True when the selected list already holds an entry typed as an external group whose first id
     * equals this group's id, so such groups are left out of the available list.
     */
    private boolean isMemberGroup(ExternalDomainUserGroup adCachGrp) {
        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
            IdIdNameItem item = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);
            if (item.getSecondId() == UserGroupDetailUsersPanel.EXTERNAL_GROUP_TYPE) { // Process user group level 'External' concept
                if (adCachGrp.getId() == item.getFirstId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Starts one WorkerThread per chunk, all adding to the shared synchronized list, and returns
     * only after each worker has reached the barrier.
     */
    private void processDomainUsers(ADCache2 cache, List<List<ExternalDomain>> partitionedDomainListOfList, List<IdIdNameItem> externalDomainSynchList) {
        int nThreads = partitionedDomainListOfList.size();
        // Total number of threads which are part of this thread pool.
        if (nThreads > 0) {
            // One extra party lets this thread wait at the same barrier as the workers; with 3
            // chunks the barrier needs 4 arrivals.
            CyclicBarrier cyclicBarrier = new CyclicBarrier(nThreads + 1);
            ExecutorService threadPool = Executors.newFixedThreadPool(nThreads);

            //External domain processing block
            for (int i = 0; i < nThreads; i++) {
                List<ExternalDomain> domanList = partitionedDomainListOfList.get(i);
                threadPool.execute(new WorkerThread(cache, cyclicBarrier, domanList, externalDomainSynchList));
            }

            try {
                cyclicBarrier.await();
            } catch (InterruptedException | BrokenBarrierException e) {
                e.printStackTrace();
            } finally {
                threadPool.shutdown();
            }
        }
    }

    /**
     * Same scan as isMemberGroup, but matches entries typed as users against the user id.
     */
    private boolean isMemberUser(UserEntity userEntity) {
        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
            IdIdNameItem item = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);
            if (item.getSecondId() == UserGroupDetailUsersPanel.USER_TYPE) {
                if (userEntity.getUserId() == item.getFirstId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Loads and filters the registered groups for one chunk of domains, appending the rest to the
     * list it shares with the other chunk workers.
     */
    private class WorkerThread implements Runnable {
        private CyclicBarrier cyclicBarrier;
        private List<ExternalDomain> domainList;
        private List<IdIdNameItem> synchronizedList;
        private ADCache2 cache;

        public WorkerThread(ADCache2 cache, CyclicBarrier cyclicBarrier, List<ExternalDomain> domainList, List<IdIdNameItem> synchronizedList) {
            this.cyclicBarrier= cyclicBarrier;
            this.domainList = domainList;
            this.synchronizedList = synchronizedList;
            this.cache = cache;
        }

        @Override
        public void run() {
            try {
                for (ExternalDomain externalDomain : domainList) {
                    cache.loadRegisteredGroupsOfDomain(externalDomain, BaseFrame.instance());
                    // Groups are read from the cache only after the load call above has filled it
                    // for this domain.
                    List cachedDomainGroups = cache.getRegisteredGroupsOfDomain(externalDomain);

                    if (cachedDomainGroups == null) {
                        continue;
                    }

                    Iterator it = cachedDomainGroups.iterator();

                    while (it.hasNext()) {
                        ExternalDomainUserGroup adCachGrp = (ExternalDomainUserGroup) it.next();
                        if (isMemberGroup(adCachGrp)) {
                            continue;
                        }

                        // The display name joins domain and group with a backslash, for example
                        // domain CORP and group Admins give CORP\Admins.
                        synchronizedList.add(new IdIdNameItem(adCachGrp.getId(), UserGroupDetailUsersPanel.EXTERNAL_GROUP_TYPE, externalDomain.getDomainName() + "\\" + adCachGrp.getName()));
                    }
                }
                // Reached after the whole chunk is processed, releasing processDomainUsers once
                // every chunk worker has arrived.
                cyclicBarrier.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One class serves both roles: with isDomain false it fills the plain list with local users,
     * with isDomain true it fills the synchronized list with external groups.
     */
    private class UsersWorkerThread implements Runnable {
        private CyclicBarrier cyclicBarrier;
        private List<IdIdNameItem> list;
        private String currentUser;
        private boolean isDomain;
        private List<IdIdNameItem> synchronizedList;

        public UsersWorkerThread(CyclicBarrier cyclicBarrier, List<IdIdNameItem> list, String currentUser, boolean isDomain, List<IdIdNameItem> synchronizedList) {
            this.cyclicBarrier= cyclicBarrier;
            this.currentUser = currentUser;
            this.list = list;
            this.isDomain = isDomain;
            this.synchronizedList = synchronizedList;
        }

        @Override
        public void run() {
            try {
                if (isDomain) {
                    // When the association feature is off, nothing is added, but the task still
                    // reaches the barrier below so processUsers is released.
                    if ( Utilities.isAdGroupToLocalGroupAssociationsEnabled()) {
                        ExternalDomainsNode extDomRoot = ExternalDomainsNode.instance(context);
                        ADCache2 cache = extDomRoot.getCache();
                        //External domain processing block
                        if (cache != null) {
                            // Domains already in the cache are processed one by one on this
                            // thread; only a freshly loaded domain list is spread over several
                            // threads.
                            if (cache.getDomains() != null) {
                                for (ExternalDomain externalDomain : cache.getDomains()) {
                                    cache.loadRegisteredGroupsOfDomain(externalDomain, BaseFrame.instance());
                                    List cachedDomainGroups = cache.getRegisteredGroupsOfDomain(externalDomain);
                                    if (cachedDomainGroups == null) {
                                        continue;
                                    }
                                    Iterator it = cachedDomainGroups.iterator();
                                    while (it.hasNext()) {
                                        ExternalDomainUserGroup adCachGrp = (ExternalDomainUserGroup) it.next();
                                        if (isMemberGroup(adCachGrp)) {
                                            continue;
                                        }
                                        synchronizedList.add(new IdIdNameItem(adCachGrp.getId(), UserGroupDetailUsersPanel.EXTERNAL_GROUP_TYPE, externalDomain.getDomainName() + "\\" + adCachGrp.getName()));
                                    }
                                }
                            } else {
                                cache.loadDomains(BaseFrame.instance());
                                List<ExternalDomain> lstExtDomain = cache.getDomains();
                                //process domain user here
                                if (lstExtDomain != null && lstExtDomain.size() > 0) {
                                    // Used as the chunk size for split, so 12 domains make three
                                    // chunks and three worker threads.
                                    int nThread = 5;
                                    List<List<ExternalDomain>> partitionedDomainListOfList = split(lstExtDomain, nThread);
                                    //External domain block processing : each partitioned domain list holds at most 'nThread' domains and gets its own thread
                                    processDomainUsers(cache, partitionedDomainListOfList, synchronizedList);
                                }
                            }
                        }
                    }
                } else {
                    GetUserPropertiesRequest request = new GetUserPropertiesRequest();
                    request.setLevel(ListPropertyLevels.ListOnly);
                    List<UserInfo> lst = SecurityUtils.getUsersList(context, request, null);

                    Iterator it = lst.iterator();

                    while (it.hasNext()) {
                        UserInfo userInfo = (UserInfo) it.next();
                        UserEntity userEntity = userInfo.getUserEntity();

                        // The current user and users already selected are left out of the
                        // available list.
                        if (currentUser.equals(userEntity.getUserName()) || isMemberUser(userEntity)) { // Process local users level
                            continue;
                        }

                        this.list.add(new IdIdNameItem(userEntity.getUserId(), UserGroupDetailUsersPanel.USER_TYPE, userEntity.getUserName()));
                    }
                }
                // Both roles arrive here, releasing the barrier that processUsers waits on.
                cyclicBarrier.await();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
