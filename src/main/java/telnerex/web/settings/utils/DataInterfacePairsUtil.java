/*
 * Turns archive pipeline entries, each a link between two clients or client groups, into the
 * objects the settings view shows. filterCommonDataInterfacePairs keeps the entries that touch one
 * client or group. formatDataInterfacePairs then folds those entries into one ArchPipeLineInfoVO
 * per endpoint pair, using fetchInterfacePairs to collect and remove every entry that belongs to
 * the same pair. Several steps change shared data: the swaps change the caller's ArchPipeLineInfo
 * objects, and the folding step empties the list it is given. The formatClients and
 * formatClientGroups helpers turn server lists into GenericEntity items.
 */
package telnerex.web.settings.utils;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.EVGui.ArchPipeLineInfo;
import telnerex.msgs.web.EVGui.IdName;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.entity.EntityService;
import telnerex.web.settings.model.ArchPipeLineInfoVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public class DataInterfacePairsUtil {

    /**
     * Looked up once, when the class is loaded, and shared by every static call that resolves
     * clients or client groups.
     */
    private static EntityService entityService = CVCoreUtil.lookup(EntityService.class);

    /**
     * Builds a new list of matches, but the matched entries themselves are changed in place,
     * because swapClients reorders their client fields.
     */
    public static List<ArchPipeLineInfo> filterCommonDataInterfacePairs(
            List<ArchPipeLineInfo> pipeLinesList, final Integer clientOrClientGroupId, final Boolean isClientGroup) {
        final List<ArchPipeLineInfo> commonInterfacePairs = new ArrayList<ArchPipeLineInfo>();

        Consumer<ArchPipeLineInfo> filterCommonInterfacePairsBasedOnClientGroup = new Consumer<ArchPipeLineInfo>() {
            @Override
            public void accept(ArchPipeLineInfo archPipeLineInfo) {
                // Group mode compares only the source group id, so an entry whose destination
                // group matches is not kept.
                if (archPipeLineInfo.getSrcGroupId().equals(clientOrClientGroupId)) {
                    // The swap happens when only client1 has a name. For example, an entry with
                    // client1 "hostA" and client2 "" becomes client1 "" and client2 "hostA", so
                    // the named client ends up on the client2 side.
                    if (archPipeLineInfo.getClient2().getName().isEmpty() && !archPipeLineInfo.getClient1().getName().isEmpty()) {
                        swapClients(archPipeLineInfo);
                    }
                    commonInterfacePairs.add(archPipeLineInfo);
                }
            }
        };

        Consumer<ArchPipeLineInfo> filterCommonInterfacePairsBasedOnClient = new Consumer<ArchPipeLineInfo>() {
            @Override
            public void accept(ArchPipeLineInfo archPipeLineInfo) {
                // An entry is kept when either end is the given client.
                if (archPipeLineInfo.getClient1().getId().equals(clientOrClientGroupId) || archPipeLineInfo.getClient2().getId().equals(
                        clientOrClientGroupId)) {
                    // The swap puts the requested client first. For example, with id 5 the entry
                    // (7, 5) becomes (5, 7), and the entry (5, 7) stays as it is.
                    if (archPipeLineInfo.getClient2().getId().equals(clientOrClientGroupId)) {
                        swapClients(archPipeLineInfo);
                    }
                    commonInterfacePairs.add(archPipeLineInfo);
                }
            }
        };

        // isClientGroup is unboxed at this point, so a null value throws NullPointerException.
        if (isClientGroup) {
            pipeLinesList.forEach(filterCommonInterfacePairsBasedOnClientGroup);
        } else {
            pipeLinesList.forEach(filterCommonInterfacePairsBasedOnClient);
        }

        return commonInterfacePairs;
    }

    /**
     * Swaps only the two IdName references; the group ids and client entities on the entry stay as
     * they were.
     */
    private static void swapClients(ArchPipeLineInfo archPipeLineInfo) {
        IdName client2 = archPipeLineInfo.getClient1();
        archPipeLineInfo.setClient1(archPipeLineInfo.getClient2());
        archPipeLineInfo.setClient2(client2);
    }

    /**
     * The given list must be modifiable, because fetchInterfacePairs removes entries from it; the
     * caller's list is left holding only the entries that no branch consumed.
     */
    public static List<ArchPipeLineInfoVO> formatDataInterfacePairs(List<ArchPipeLineInfo> list) {

        ArrayList<ArchPipeLineInfoVO> archPipeLineInfoList = new ArrayList<ArchPipeLineInfoVO>();

        if (list != null) {
            // Each pass takes a new iterator and reads the first element that is still in the
            // list. This works because fetchInterfacePairs has already removed the current entry
            // and every entry that shares its endpoints. For example, entries [(1,2), (2,1),
            // (1,3)] give two view objects: the first holds two interface pairs and the second
            // holds one.
            for (Iterator<ArchPipeLineInfo> pipeLineInfoItr = list.iterator(); pipeLineInfoItr.hasNext(); pipeLineInfoItr = list
                    .iterator()) {

                ArchPipeLineInfo pipeLineInfo = pipeLineInfoItr.next();
                ArchPipeLineInfoVO newInfo = new ArchPipeLineInfoVO();

                Integer clientId1 = pipeLineInfo.getClient1().getId();
                Integer clientId2 = pipeLineInfo.getClient2().getId();

                // Both source and destination clients are not from client group
                if (pipeLineInfo.getSrcGroupId().intValue() == 0 && pipeLineInfo.getDestGroupId()
                        .intValue() == 0) {
                    // A group id of 0 marks a side that is a plain client. The four branches cover
                    // every combination of zero and non-zero group ids, so each entry gets exactly
                    // one view object.
                    IdName client1 = new IdName();
                    client1.setId(clientId1);
                    client1.setName(pipeLineInfo.getSrcClientEntity().getDisplayName());
                    newInfo.setClient1(client1);

                    IdName client2 = new IdName();
                    client2.setId(clientId2);
                    client2.setName(pipeLineInfo.getDestClientEntity().getDisplayName());
                    newInfo.setClient2(client2);

                    // Passes false, so the match depends only on client ids and both orders of the
                    // pair count as the same link.
                    newInfo.setInterfacePairs(
                            fetchInterfacePairs(clientId1, clientId2, false, list));

                    // source client is from a client group but destination is not
                } else if (pipeLineInfo.getSrcGroupId().intValue() != 0 && pipeLineInfo
                        .getDestGroupId().intValue() == 0) {

                    // From here on the group id stands in for client1, and client1 is left unset
                    // on the view object.
                    Integer clientGroupId = pipeLineInfo.getSrcGroupId();
                    newInfo.setIsSourceClientGroup(true);

                    IdName group1 = new IdName();
                    group1.setId(clientGroupId);
                    group1.setName(pipeLineInfo.getSrcGroupEntity().getClientGroupName());
                    newInfo.setClientGroup1(group1);

                    IdName client2 = new IdName();
                    client2.setId(clientId2);
                    client2.setName(pipeLineInfo.getDestClientEntity().getDisplayName());
                    newInfo.setClient2(client2);

                    // The group id goes first and the client id second, matching the group-first
                    // order that fetchInterfacePairs checks.
                    newInfo.setInterfacePairs(
                            fetchInterfacePairs(clientGroupId, clientId2, true, list));

                    // destination client is from a client group but source is not
                } else if (pipeLineInfo.getSrcGroupId().intValue() == 0 && pipeLineInfo
                        .getDestGroupId().intValue() != 0) {
                    IdName client1 = new IdName();
                    client1.setId(clientId1);
                    client1.setName(pipeLineInfo.getSrcClientEntity().getDisplayName());
                    newInfo.setClient1(client1);

                    Integer clientGroupId = pipeLineInfo.getDestGroupId();
                    newInfo.setIsDestClientGroup(true);

                    IdName group2 = new IdName();
                    group2.setId(clientGroupId);
                    group2.setName(pipeLineInfo.getDestGroupEntity().getClientGroupName());
                    newInfo.setClientGroup2(group2);

                    // The client id goes first and the group id second, so fetchInterfacePairs
                    // checks the client against either end and the destination group against the
                    // group id.
                    newInfo.setInterfacePairs(
                            fetchInterfacePairs(clientId1, clientGroupId, true, list));

                    // Both source and destination clients are from client groups
                } else if (pipeLineInfo.getSrcGroupId().intValue() != 0 && pipeLineInfo
                        .getDestGroupId().intValue() != 0) {
                    Integer clientGroupId1 = pipeLineInfo.getSrcGroupId();
                    Integer clientGroupId2 = pipeLineInfo.getDestGroupId();
                    newInfo.setIsSourceClientGroup(true);
                    newInfo.setIsDestClientGroup(true);

                    IdName group1 = new IdName();
                    group1.setId(clientGroupId1);
                    group1.setName(pipeLineInfo.getSrcGroupEntity().getClientGroupName());
                    newInfo.setClientGroup1(group1);

                    IdName group2 = new IdName();
                    group2.setId(clientGroupId2);
                    group2.setName(pipeLineInfo.getDestGroupEntity().getClientGroupName());
                    newInfo.setClientGroup2(group2);

                    // Matches the entry through the third condition in fetchInterfacePairs, where
                    // both the source group and the destination group are equal to the given ids.
                    newInfo.setInterfacePairs(
                            fetchInterfacePairs(clientGroupId1, clientGroupId2, true, list));
                }

                // The view object is added even when it collected no interface pairs.
                archPipeLineInfoList.add(newInfo);
            }
        }
        return archPipeLineInfoList;
    }

    /**
     * A null list gives an empty list. Each client becomes a GenericEntity whose type name is
     * CLIENT_ENTITY.
     */
    public static ArrayList<GenericEntity> formatClients(List<ClientInfo> clientsList) {
        final ArrayList<GenericEntity> clients = new ArrayList<GenericEntity>();

        if (clientsList != null) {
            Consumer<ClientInfo> formatClientIntoGenericEntity = new Consumer<ClientInfo>() {
                @Override
                public void accept(ClientInfo clientInfo) {
                    GenericEntity entity = new GenericEntity();
                    // The id and the name both come from the nested client entity, not from any
                    // display name.
                    entity.setEntityId(clientInfo.getClient().getClientEntity().getClientId());
                    entity.setEntityName(clientInfo.getClient().getClientEntity().getClientName());
                    entity.setEntityTypeName(EntityType.CLIENT_ENTITY.name());
                    clients.add(entity);
                }
            };

            clientsList.forEach(formatClientIntoGenericEntity);
        }
        return clients;
    }

    /**
     * A null list gives an empty list. The group's id and name are copied as they are, and the
     * type name is CLIENT_GROUP_ENTITY.
     */
    public static ArrayList<GenericEntity> formatClientGroups(List<ServerGroup> clientGroupsList) {
        final ArrayList<GenericEntity> clientGroups = new ArrayList<GenericEntity>();

        if (clientGroupsList != null) {
            Consumer<ServerGroup> formatClientGroupIntoGenericEntity = new Consumer<ServerGroup>() {
                @Override
                public void accept(ServerGroup serverGroup) {
                    GenericEntity entity = new GenericEntity();
                    entity.setEntityId(serverGroup.getId());
                    entity.setEntityName(serverGroup.getName());
                    entity.setEntityTypeName(EntityType.CLIENT_GROUP_ENTITY.name());
                    clientGroups.add(entity);
                }
            };

            clientGroupsList.forEach(formatClientGroupIntoGenericEntity);
        }

        return clientGroups;
    }

    /**
     * Returns an IdName with nothing set when the id is 0 or the lookup returns null, so callers
     * always get an object back.
     */
    private static IdName getClientIdItem(Integer clientId) {
        ClientInfo clientInfo = null;

        // An id of 0 means no client, so the service is not called for it.
        if (clientId.intValue() != 0) {
            clientInfo = entityService.getClientForId(clientId);
        }

        IdName clientItem = new IdName();
        if (clientInfo != null) {
            clientItem.setId(clientInfo.getClient().getClientEntity().getClientId());
            clientItem.setName(clientInfo.getClient().getClientEntity().getClientName());
        }

        return clientItem;
    }

    /**
     * Fetches the whole client group list on every call and scans it in order; the first group
     * with an equal id wins.
     */
    private static IdName getClientGroupIdItem(Integer clientGroupId) {
        List<ServerGroup> clientGroupsList = entityService.getClientGroups();

        if (clientGroupsList != null) {
            for (ServerGroup clientGroup : clientGroupsList) {
                if (clientGroup.getId().equals(clientGroupId)) {
                    IdName cgItem = new IdName();
                    cgItem.setId(clientGroup.getId());
                    cgItem.setName(clientGroup.getName());
                    return cgItem;
                }
            }
        }

        // Returns null, not an empty IdName, when no group matches or the service returns no list.
        return null;
    }

    /**
     * Collects every entry in the list that links the two given endpoints and removes those
     * entries from the list before returning, so a later call never sees them again.
     */
    private static List<ArchPipeLineInfoVO.InterfacePair> fetchInterfacePairs(
            Integer clientOrClientGroupId1, Integer clientOrClientGroupId2, boolean isClientGroup,
            List<ArchPipeLineInfo> list) {

        // Matches are removed only after the loop ends, because removing from the list during the
        // for-each would throw ConcurrentModificationException.
        List<ArchPipeLineInfo> itemsToBeRemoved = new ArrayList<ArchPipeLineInfo>();
        List<ArchPipeLineInfoVO.InterfacePair> interfacePairs = new ArrayList<ArchPipeLineInfoVO.InterfacePair>();
        for (ArchPipeLineInfo info : list) {

            boolean isValidInterface = false;

            // In client mode both ends must be one of the two ids. For example, with ids 3 and 4,
            // the entries (3,4) and (4,3) match and (3,9) does not; an entry (3,3) would also
            // match.
            if (!isClientGroup) {
                // Neither side is a client group: match when both clients of the pair are the given clients
                if ((info.getClient1().getId().equals(clientOrClientGroupId1) || info
                        .getClient1().getId().equals(clientOrClientGroupId2)) && (info.getClient2()
                        .getId().equals(clientOrClientGroupId1) || info.getClient2().getId().equals(
                        clientOrClientGroupId2))) {
                    isValidInterface = true;
                }

            } else {
                // If source or destination is a client group, match if either of the client matches the clients set.
                // Or its between a client group and a client
                if ((info.getClient2().getId().equals(clientOrClientGroupId2) || info.getClient1()
                        .getId().equals(clientOrClientGroupId2)) && info.getSrcGroupId()
                        .equals(clientOrClientGroupId1) || (info.getClient2().getId()
                        .equals(clientOrClientGroupId1) || info.getClient1().getId().equals(
                        clientOrClientGroupId1)) && info.getDestGroupId()
                        .equals(clientOrClientGroupId2) || (info.getSrcGroupId()
                        .equals(clientOrClientGroupId1) && info.getDestGroupId()
                        .equals(clientOrClientGroupId2))) {
                    // In group mode && binds tighter than ||, which gives three separate ways to
                    // match. The first is source group equal to id1 with either client equal to
                    // id2. The second is either client equal to id1 with destination group equal
                    // to id2. The third is source group equal to id1 and destination group equal
                    // to id2.
                    isValidInterface = true;
                }
            }

            if (isValidInterface) {
                ArchPipeLineInfoVO.InterfacePair interfacePair = new ArchPipeLineInfoVO.InterfacePair();
                interfacePair.setHostNameA(info.getClient1().getName());
                interfacePair.setHostNameB(info.getClient2().getName());
                // isActive is treated as a flag, so only the value 1 counts as active.
                interfacePair.setIsActive(info.getIsActive().intValue() == 1);
                interfacePairs.add(interfacePair);
                itemsToBeRemoved.add(info);
            }
        }

        // removeAll relies on equals, so any other entry equal to a matched one is also removed.
        list.removeAll(itemsToBeRemoved);
        return interfacePairs;
    }

    /**
     * Copies the array into a new ArrayList that can be changed, which is what
     * formatDataInterfacePairs needs; a null array throws NullPointerException.
     */
    public static List<ArchPipeLineInfo> formatDataInterfacePairsForClientGroups(
            ArchPipeLineInfo[] pipelineInfo) {

        List<ArchPipeLineInfo> pipelineInfoList = new ArrayList<>();

        // Convert original array to list
        for (ArchPipeLineInfo info : pipelineInfo) {
            pipelineInfoList.add(info);
        }

        return pipelineInfoList;
    }
}
