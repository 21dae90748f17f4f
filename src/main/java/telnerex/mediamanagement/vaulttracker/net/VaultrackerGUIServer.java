/*
 * Builds Vault Tracker requests and sends them over the socket taken from the runtime context's
 * GUI server, with one public method per request. Simple reads write the domain id and any ids as
 * raw ints into a buffer. They then pass that buffer to the inherited send, together with a
 * numeric code and the caller's Observer. Writes and other multi-item requests follow a fixed
 * sequence: wrap the Observer in a new MessageQueue, register the queue with the network thread,
 * send a begin message, then one GUIMessage carrying tagged items, then an end message, all tagged
 * with the queue's id. Where a method writes an item count before its items, changing which items
 * are written needs a matching change to that count.
 */
package telnerex.mediamanagement.vaulttracker.net;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementHistoryFilterDialog;
import telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;
import java.util.Vector;

/**
 * Only instance() builds this class, by asking CommCellFactory to create it. The private
 * constructor keeps other code from calling new on it.
 */
@Singleton
public class VaultrackerGUIServer  extends GUIServer {
    
    /**
     * Reuses the socket of the GUI server held by the context's CommCellRuntimeContext, so these
     * requests share that connection. The cast expects CommCellRuntimeContext.instance to return
     * that type, and an IOException from the base constructor propagates to the caller.
     */
    private VaultrackerGUIServer(IContext context) throws java.io.IOException {
        super(context,
              ((CommCellRuntimeContext) CommCellRuntimeContext.instance(context))
              .getGUIServer().getSocket());
    }
    
    /**
     * Left empty, so this class adds no behavior to the base class's setGUIServer hook.
     */
    protected void setGUIServer()
	{
	}
    
	/**
	 * Load the media action list for Vault Tracker
	 * @param targetObserver Obsever that should be notified
	 */
	public void loadActionList(Observer targetObserver) {
		
		// Read-request layout: the payload is only the domain id as a raw int, with no item tag
		// and no count. It is handed to send with code 142 and the observer to notify.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			// A failed write is only logged and never rethrown. send below still runs with
			// whatever bytes the buffer holds, so the caller sees no error.
			Object[] st = {e};
			Logger.instance().println(st);
		}
		
		send(targetObserver, 
				142,
				cxbaos);
	}

	/** Get the Movement Policies for Vault Track
	 * @param targetObserver Obsever that should be notified
	 */
	public final void getMediaMovementPolicies(
		final Observer targetObserver)
	{
		// Same one-int payload as loadActionList, sent with code 143.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		send(targetObserver, 143, cxbaos);
		
    }
		
	/** Get the details of a Movement Policy for Vault Track
	 * @param targetObserver Obsever that should be notified
	 * @param policyId Id of the Movement Policy
	 */
	public final void getMediaMovementPolicyDetails(
		final int policyId, final Observer targetObserver)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			// The policy id follows the domain id. This two-int order is the whole payload for
			// code 144.
			utfos.writeInt(policyId);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		send(targetObserver, 144, cxbaos);
		
    }
		
	/** get the Export Location List for Vault Track
	 * @param observer Obsever that should be notified
	 */
	public final void getExportLocations(final Observer observer)
	{
		// Same domain-id-only payload, sent with code 145.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		send(observer,
			 145,
			 cxbaos);
    }
		
	/** get the View Rule List for Vault Track
	 * @param observer Obsever that should be notified
	 */
	public final void getMovementPolicyRules(final Observer observer)
	{
		// Domain-id-only payload sent with code 148.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		send(observer, 148, 
				cxbaos);
    }
		
	/** get the Movement Policy Library List for Vault Track
	 * @param observer Obsever that should be notified
	 */
	public final void getMovementPolicyLibraryList(final Observer observer)
	{
		// Domain-id-only payload sent with code 148.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		send(observer, 148, 
				cxbaos);
    }
		
	/** get the DropDown List for Vault Track configuration 
	 * @param observer Obsever that should be notified
	 */
	public final void getComprehensiveDropdownList(
		final Observer observer)
	{
		// Domain-id-only payload sent with code 149.
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		send(observer, 
			 149,
			 cxbaos);
    }
		
	/** get the storage policy for Vault Track configuration 
	 * @param observer Obsever that should be notified
	 */
	public final void getStoragePolicyList(final int preferredCopyId, 
		final Observer observer)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			// The preferred copy id comes second, after the domain id, in the code 159 payload.
			utfos.writeInt(preferredCopyId);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		send(observer, 
			 159,
			 cxbaos);
    }
	
	/**
	 * Unlike the simple reads, this request uses the begin, payload and end sequence. The observer
	 * is attached to a new MessageQueue, and the queue is handed to the network thread. The
	 * queue's id then tags all three messages sent under code 146.
	 */
	public final void getMediaMovementHistoryList(
		MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData, Observer targetObserver)
	{
		MessageQueue msgQueue = 
        new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
        	.getNetworkThread().addMessageQueue(msgQueue);

		int uniqueId = msgQueue.getId();
		// The begin message goes out before the payload is built, so it is sent even if building
		// the payload fails later.
		sendCDRBeginMessage( 146,
													uniqueId);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(4); // Four elements: domain id, from date, to date and end
			utfos.writeIDItem(4106,
							  CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			// The filter's start and end times are written as id items tagged 4201 and 4202. Their
			// values are passed through exactly as MediaMovementFilterData holds them.
			utfos.writeIDItem(4201, filterData.m_startTime);// From Date.
			utfos.writeIDItem(4202, filterData.m_endTime);// To Date.
			utfos.writeEndItem();
			// 47, 146 and the queue id form the header of the payload message. sendSub writes the
			// message to the inherited socketOutputStream.
			GUIMessage message =
				new GUIMessage(getContext(), 47,
							   146,
							   uniqueId, cxbaos);
			message.sendSub(socketOutputStream);

		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		
		// send message with End CDT flag set.
		sendCDREndMessage( 146,
											uniqueId);
    }
    
	/**
	 * Two-int payload: domain id, then the rule id, sent with code 150.
	 */
	public final void getMediaMovementRuleDetails(
		final int ruleId, final Observer targetObserver)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			utfos.writeInt(ruleId);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		send(targetObserver, 150, cxbaos);
		
    }
    
	/** Add Media Movement Policy to the Commcell
	 * @param mediamov Data for the Media Movement
	 * @param targetObserver Obsever that should be notified
	 */
	public final void setMediaMovementPolicy(final MediaMovementPolicyData mediamov,
											 final Observer targetObserver )
	{
		Logger logger = Logger.instance();

		// The queue is registered under its own id before the begin message is sent. That id tags
		// the begin, payload and end messages of code 152.
		MessageQueue msgQueue = new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue, uniqueId);
		sendCDRBeginMessage( 152, uniqueId);

		try {
			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			int policycount = 0;
			int locationItemCount = 0, copytasksCount = 0, sourcelocationsCount = 0,
				locationTaskDesc = 0, actionTaskDesc = 0, tasksDesctotal = 0, count2 = 0;

			// A policy id of -1 selects operation 1, and any other id selects 3. This is the same
			// split that setContainer annotates as add versus edit.
			final int actionOperation = (mediamov.getPolicyId().getId() == -1) ? 1 : 3;
			//Count the vector mediamov elements.
			//1.Get the SourceLocationItem Set and count it Here
			//2.Get the CopyItem Set and count it here.
			Vector locs = mediamov.getSourceLocations();
			Vector copys = mediamov.getSelectedPolicyCopies();

			//1.) Count the SourceLocationItem_Sets
			sourcelocationsCount = locs.size();
			//2.) Count the copy items
			copytasksCount = copys.size();
			// The constant 4 counts the policy id, options, destination and 8465 rule block items.
			// Copies are added here; source locations are added further down.
			locationItemCount = copytasksCount + locationTaskDesc + actionTaskDesc + 4;
			if (mediamov.getInTransitOption() != null)
			{
				locationItemCount += 1;
			}
			if (mediamov.getContainer() != null)
			{
				locationItemCount += 1;
				if (mediamov.getContainerData() != null)
				{
					locationItemCount += 1;
				}
			}
			// Worked count: 2 copies, 3 source locations, an in-transit option and a container
			// without capacity data. That gives 2+4=6, +1 in-transit=7, +1 container=8, +3
			// sources=11, +2 delay and quit time=13, and +1 operation=14, matching the 14 items
			// written below.
			locationItemCount += sourcelocationsCount;
			//add count for the delay and quit time items
			locationItemCount += 2;


			//count total number of elements.
			count2 = locationItemCount + tasksDesctotal;
			//add count for the operation item.
			count2 += 1;

			Object[] st = {"Number of Elements sent = " + count2};
			logger.println(st);

			mediamov.dumpPolicyData();

			// Items follow the count in this order: policy id, options, destination, optional
			// in-transit and container items, copies, source locations, rule block, delay, quit
			// time and operation.
			dos.writeInt(count2);
			dos.writeIDNameItem(8462, mediamov.getPolicyId());
			dos.writeIDNameItem(8466, mediamov.getPolicyOptions());
			dos.writeIDIDNameItem(8464, mediamov.getDestination());

			//The in-transit option is sent only when it is set.
			if (mediamov.getInTransitOption() != null)
			{
				dos.writeIDIDNameItem(8467, mediamov.getInTransitOption());
			}
			// Capacity (8108) is written only inside the container branch, so container data
			// without a container is dropped. The count above uses the same nesting.
			if(mediamov.getContainer() != null){
				dos.writeIDNameItem( 8107,mediamov.getContainer());
			    st[0] = "CONTAINER_ITEM Id = "+ mediamov.getContainer().getId() +
						   " Name = " + mediamov.getContainer().getName();
				logger.println(st);
			    if(mediamov.getContainerData() != null){
					dos.writeIDItem( 8108,mediamov.getContainerData().getContainerSize());
					st[0] = "CONTAINER_CAPACITY = "+ mediamov.getContainerData().getContainerSize();
					logger.println(st);
			    }
			}


			//Send the copy items, then the source location items.
			Object aVectorObject = null;

			// Each copy must be an IdIdItem and each source location an IdIdNameItem. Any other
			// element throws a ClassCastException, which the catch logs. In that case the payload
			// message is not sent, but the end message still is.
			for (int i = 0; i < copytasksCount; i++) {
				aVectorObject = copys.get(i); //it can be type IdIdItem
				dos.writeIDIDItem(8468, (IdIdItem)aVectorObject);

			}
			for (int i = 0; i < sourcelocationsCount; i++) {
				aVectorObject = locs.get(i);

				dos.writeIDIDNameItem( 8463, (IdIdNameItem) aVectorObject);
			}

			// rule settings block, followed by an empty padded description
			{
				// The 8465 block is written by hand rather than with an item writer. It has the
				// tag, then a length, then fifteen ints, then the description bytes from
				// getPadStringTo8, then padding.
				String emptyut8str = (UTF8String.emptyString);
				byte[] descData = UTFOuputStream.getPadStringTo8(emptyut8str.getBytes("UTF-8"));
				// The same paddedLength is added to the length header and written as padding at
				// the end, so the declared length and the bytes written agree.
				int paddedLength = UTFOuputStream.getPaddedLength(56 + descData.length);
				dos.writeInt(8465);
				// 60 is the fifteen ints below at 4 bytes each. Adding or removing a rule field
				// means changing this constant, and the 56 above, together with the writes.
				dos.writeInt(60 + descData.length + paddedLength);
				dos.writeInt(mediamov.getPolicyRuleId().getId());
				dos.writeInt(mediamov.getRuleFlag());
				dos.writeInt(mediamov.getMediaStatus());
				dos.writeInt(mediamov.getRetentionDays());
				dos.writeInt(mediamov.getRetentionCycles());
				dos.writeInt(mediamov.getLimitCountNumMedia());
				dos.writeInt(mediamov.getEraseBeforExport());
				dos.writeInt(mediamov.getExtendedRule());
				dos.writeInt(mediamov.getPreserveMediaNotCopied());
				dos.writeInt(mediamov.getPreserveMediaNotVerified());
				dos.writeInt(mediamov.getPreserveMediaInDrive());
				dos.writeInt(mediamov.getPercentSpaceUseForAppendableMedia());
				dos.writeInt(mediamov.getDueBackDays());
				dos.writeInt(mediamov.getLimitCountPercentSlots());
				dos.writeInt(mediamov.getLimitCountNumSlots());
				dos.write(descData, 0, descData.length);
				dos.writePadding(paddedLength);
			}
			// The delay and quit time items are the +2 counted above, and the operation item is
			// the final +1.
			dos.writeIDItem(9203, mediamov.getDelayTime());
			dos.writeIDItem(9204, mediamov.getActionQuitTime());
			dos.writeIDItem(4001, actionOperation);

			// The whole policy goes out as one GUIMessage. Any exception while building or sending
			// it is caught and logged.
			new GUIMessage(
				getContext(), 47,
				152, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		// Placed after the catch so the exchange opened by sendCDRBeginMessage is closed even when
		// the payload failed.
		sendCDREndMessage( 152, uniqueId);
	}

	/** Duplicate Movement policy in Commcell
	 * @param policyId Id of the Movement Policy which needs to be cloned
	 * @param name Name of the cloned Media Movement Policy
	 * @param targetObserver Obsever that should be notified
	 */
	public final void cloneMediaMovementPolicy(int policyId, String name,
											   final Observer targetObserver )
	{
		Logger logger = Logger.instance();
		MessageQueue msgQueue =    new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		// Cloning goes out under code 152, the same code setMediaMovementPolicy uses to add or
		// edit.
		int sid = 152;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);
		sendCDRBeginMessage( sid,uniqueId);
		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// The count is 3, matching the domain id, policy and operation items that follow.
			dos.writeInt(3); //Elements to send Domain Id, PolicyId, OPeration=Clone.
			dos.writeIDItem(4106,
							CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			// The source policy id and the name for the copy travel together in one 8462 item
			// built here.
			dos.writeIDNameItem(8462, new IdNameItem(policyId, name));
			dos.writeIDItem(4001, 115); //115 for Clone

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

	/** Deletes movement policies without forcing the delete. */
	public final void deleteMediaMovementPolicy(Vector selectedPolicies, Observer targetObserver)
	{
		// Delegates with enforceDelete set to false, so the operation item sent is 2.
		deleteMediaMovementPolicy(selectedPolicies, false, targetObserver);
	}

	/** Delete Movement policy from Commcell
	 * @param selectedPolicies Media Movement Policies which need to be deleted
	 * @param enforceDelete Force Delete flag
	 * @param targetObserver Obsever that should be notified
	 */
	public final void deleteMediaMovementPolicy(Vector selectedPolicies,
												boolean enforceDelete,
							     final Observer targetObserver )
	{
		Logger logger = Logger.instance();

		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int sid = 152;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);
		sendCDRBeginMessage( sid, uniqueId);
		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// One item per policy plus the operation. An empty vector sends only the operation,
			// with count 1.
			dos.writeInt(selectedPolicies.size()+1); //Elements to send: the policies and the operation.
			for(int i = 0; i < selectedPolicies.size(); i++)
				dos.writeIDNameItem(8462, (IdNameItem)selectedPolicies.get(i));
			// Operation 44 when enforceDelete is set, 2 otherwise. Both requests go out under code
			// 152.
			if(enforceDelete)
				dos.writeIDItem(4001, 44);
			else
				dos.writeIDItem(4001, 2);

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

	/** Add Movement Export Location to Commcell
	 * @param exportloc Data for the Export Location
	 * @param encodedName Encoded name of the Export Location
	 * @param targetObserver Obsever that should be notified
	 */
	public final void setMediaMovementExportLocation(
		IdIdNameItem exportloc, String encodedName,
		final Observer targetObserver)
	{
		Logger logger = Logger.instance();

		MessageQueue msgQueue =
        new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		// Export locations use code 151, separate from the 152 used by policy requests.
		int sid = 151;
		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {
			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			int count2 = 3;
			// A first id of -1 selects operation 1, and any other value selects 3. This mirrors
			// the policy id test in setMediaMovementPolicy.
			final int actionOperation = (exportloc.getFirstId() == -1) ? 1 : 3;

			dos.writeInt(count2);

            dos.writeIDIDNameItem( 8464,exportloc);
            Object[] st = {"TM_DESTINATION_ITEM Id 1 = "+exportloc.getFirstId()+ " Id 2 = "+exportloc.getSecondId()+
								   " Name = "+exportloc.getName()};
			logger.println(st);
			// The location description is sent as name item 8476, using the caller's already
			// encoded string without further change.
			dos.writeNameItem(8476, encodedName);
			st[0] = "TM_LOCATION_DESCRIPTION_ITEM = "+encodedName;
			logger.println(st);
			dos.writeIDItem(4001, actionOperation);
			st[0] = "OPERATION_ITEM = "+actionOperation;
			logger.println(st);

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st={ex};
			logger.println(st);
		}

		//send message with End CDT flag set.
		sendCDREndMessage( sid, uniqueId);
	}


	/** delete selected Movement Export Locations in Commcell
	 * @param selectedLocations Export Locations which need to be deleted
	 * @param targetObserver Obsever that should be notified
	 */
	public final void deleteMediaMovementExportLocations(Vector selectedLocations,
												final Observer targetObserver )
	{
		Logger logger = Logger.instance();
		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int sid = 151;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);
		sendCDRBeginMessage( sid, uniqueId);
		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// Example: two locations give a count of 3, for two 8464 items plus the operation.
			dos.writeInt(selectedLocations.size()+1); //Elements to send: the locations and the operation.
			for(int i = 0; i < selectedLocations.size(); i++)
				dos.writeIDIDNameItem( 8464, (IdIdNameItem)selectedLocations.get(i));
			// Operation 2 here matches the non-forced policy delete.
			dos.writeIDItem(4001, 2);

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}


	/** Disable/Enable/Run Movement policy in Commcell
	 * @param selectedPolicies Media Movement Policies to act on
	 * @param operation Operation to be performed Run/Enable/Disable
	 * @param targetObserver Obsever that should be notified
	 */
	public final void mediaMovementPolicyRun(Vector selectedPolicies,
											 int operation,
							     final Observer targetObserver)
	{
		Logger logger = Logger.instance();

		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int sid = 152;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);
		sendCDRBeginMessage( sid, uniqueId);
		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			int entries = selectedPolicies.size();
			// Example: 3 policies give 3+1+1=5, for the domain id item, three 8462 items and the
			// operation item.
			dos.writeInt(entries+1+1); //Elements to send: domain id, the policies and the operation.
			dos.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			for(int i = 0; i < entries; i++)
				dos.writeIDItem(8462, ((IdNameItem)selectedPolicies.get(i)).getId());
			// The caller's operation value is written unchanged. The caller picks the run, enable
			// or disable value.
			dos.writeIDItem(4001, operation);

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

	// Request the media of a movement policy or of a container
	public final void viewMediaForMovementPolicy(Vector selectedPolicies,
							     final Observer targetObserver )
	{
		Logger logger = Logger.instance();

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		// Code 157 is kept for policy data; a container switches it to 163.
		int code = 157;

		try {
			// Only the first element is examined and the rest are ignored. The vector must not be
			// empty: get(0) on an empty Vector throws an exception that the IOException catch does
			// not handle.
			if( selectedPolicies.get(0) instanceof MediaMovementPolicyData){ //Policy Data
			   	MediaMovementPolicyData tempData = (MediaMovementPolicyData)selectedPolicies.get(0);
				utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
				utfos.writeInt(tempData.getPolicyId().getId());
				// The policy payload is domain id, policy id and rule id, as three raw ints.
				utfos.writeInt(tempData.getPolicyRuleId().getId());
			}else if(selectedPolicies.get(0) instanceof MediaContainerData){ // Container data
				code = 163;
				MediaContainerData containerData = (MediaContainerData)selectedPolicies.get(0);
				utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
				utfos.writeInt(containerData.getContainerName().getId());
			    // The container payload is domain id, container id and the first id of the
			    // container's location.
			    utfos.writeInt(containerData.getLocationData().m_locationId.getFirstId());
			}
		} catch(IOException e) {
			Object[] st = {e}; logger.println(st);
		}
		// If the first element is neither type, nothing is written, and code 157 is sent with an
		// empty payload.
		send(targetObserver,
			 code,
			 cxbaos);
}

	/** Perform media movement actions in Commcell
	 * @param actionData the selected actions and the operation to perform
	 * @param targetObserver Obsever that should be notified
	 */
	public final void mediaMovementActions(final MediaActionData.MediaMovementActionsData actionData,
							     final Observer targetObserver)
	{
		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver( targetObserver);
		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		// Code 155 is used when m_callingFrom is 3, and code 154 for any other caller.
		int sid = 154;
		// a different CDR code is used depending on the caller
		if(actionData.m_callingFrom == 3)
			sid = 155;

		sendCDRBeginMessage( sid, uniqueId);
		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// No count is written up front here. writeItemCount is called after the last item
			// instead.
			int entries = actionData.m_actionList.size();

			dos.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			for(int i = 0; i < entries; i++){ // Loop for selected Ids.
				MediaActionData data = (MediaActionData)actionData.m_actionList.get(i);
				// Each action contributes an 8460 action id item and an 8477 history id item, in
				// that order.
				dos.writeIDItem(8460,data.getMediaActionId().getId());
				dos.writeIDItem(8477, data.getHistoryId());
				// The barcode item is added per action only when m_callingFrom is 2.
				if(actionData.m_callingFrom == 2)
					dos.writeIDNameItem( 2250, data.getBarcodeId());
			}
			// for these operations the container is sent too, when one is selected
			if((actionData.m_operation == 92 ||
				actionData.m_operation == 120)
			    && actionData.m_containerId != null
			    && actionData.m_containerId.getId() != -1){
					// The container is sent only for operations 92 and 120, and only when one is
					// set with an id other than -1.
					dos.writeIDNameItem(8107, actionData.m_containerId);
			}
			dos.writeIDItem(4001, actionData.m_operation);
			// Called after the operation item, so every item written above is in the buffer before
			// writeItemCount runs.
			dos.writeItemCount();
			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex) {
			Logger logger = Logger.instance();
			Object[] st = {ex};
			logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

	/** Get the detail of a media movement action
	 * @param actionId Id of the action
	 * @param jobId Id of the job
	 * @param targetObserver Obsever that should be notified
	 */
	public final void getMediaMovementActionDetail(final int actionId, final int jobId,
								     final Observer targetObserver )
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			// Three raw ints in order: domain id, action id, job id, sent with code 147.
			utfos.writeInt(actionId);
			utfos.writeInt(jobId);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}
		send(targetObserver,
			 147,
			 cxbaos);
	}

	public final void getMediaMovementActionsDetail(Vector actions, Observer targetObserver){
		MessageQueue msgQueue =
        new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		// Goes out under code 154, the same code mediaMovementActions uses for callers other than
		// 3.
		int sid = 154;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);
		try {
			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);
			int entries = actions.size();

			for(int i = 0; i < entries; i++){ // Loop for selected Ids.
				MediaActionData data = (MediaActionData)actions.get(i);
				int jobId = data.getHistoryId();
				int actionId = data.getMediaActionId().getId();
				// A positive history id replaces the action id with -1. For example, action 7 with
				// job 0 sends 7 and 0, while action 7 with job 12 sends -1 and 12.
				if(jobId > 0)
					actionId = -1;
				dos.writeIDItem(8460,actionId);
				dos.writeIDItem(8477, jobId);
			}
			// Operation 128 comes last, then the end item, then writeItemCount; no domain id item
			// is written in this request.
			dos.writeIDItem(4001, 128);
			dos.writeEndItem();
			dos.writeItemCount();
			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos).sendSub(socketOutputStream);
		} catch (Exception ex){
			Logger logger = Logger.instance();
			Object[] st = {ex};
			logger.println(st);
		}
		sendCDREndMessage( sid, uniqueId);
	}


	/** Send a media movement policy together with its schedule
	 * @param taskItem the policy data and its schedule
	 * @param targetObserver Obsever that should be notified
	 */
	public final void scheduleMediaMovementPolicy(
		MediaMovementPolicyTaskItem taskItem,
		final Observer targetObserver)
	{
		Logger logger = Logger.instance();

		MessageQueue msgQueue = new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue, uniqueId);
		// The task item carries both parts of the request: the policy data encoded as in
		// setMediaMovementPolicy, and the schedule view.
		MediaMovementPolicyData eMpd = taskItem.getTaskData();
		ScheduleViewItem viewItem = taskItem.getSchedule();

		sendCDRBeginMessage( 152, uniqueId);

		try {
			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			int locationItemCount = 0, copytasksCount = 0, sourcelocationsCount = 0,
				locationTaskDesc = 0, actionTaskDesc = 0, count2 = 0;

			// Operation 1 for a policy id of -1 and 3 otherwise, the same rule as
			// setMediaMovementPolicy.
			final int actionOperation = (eMpd.getPolicyId().getId() == -1) ? 1 : 3;
			//Count the vector mediamov elements.
			//1.Get the SourceLocationItem Set and count it Here
			//2.Get the CopyItem Set and count it here.
			Vector locs = eMpd.getSourceLocations();
			Vector copys = eMpd.getSelectedPolicyCopies();

			//1.) Count the SourceLocationItem_Sets
			sourcelocationsCount = locs.size();
			//2.) Count the copy items
			copytasksCount = copys.size();
			locationItemCount = copytasksCount + locationTaskDesc + actionTaskDesc + 4;
			if (eMpd.getInTransitOption() != null)
			{
				locationItemCount += 1;
			}
			if (eMpd.getContainer() != null)
			{
				locationItemCount += 1;
				if (eMpd.getContainerData() != null)
				{
					locationItemCount += 1;
				}
			}
			// Example: 1 copy, 1 source and no in-transit or container give 1+4=5, then 6, then
			// +4=10. That matches the 3 header items, 1 copy, 1 source, the rule block and the
			// four schedule items written below. No delay or quit time items are sent on this
			// path.
			locationItemCount += sourcelocationsCount;

			//count total number of elements.
			count2 = locationItemCount;
			//task description, time zone, schedule view set and operation items.
			count2 += 4;

			Object[] st = {"Number of Elements sent = " + count2};
			logger.println(st);

			eMpd.dumpPolicyData();

			dos.writeInt(count2);
			dos.writeIDNameItem(8462, eMpd.getPolicyId());
			dos.writeIDNameItem(8466, eMpd.getPolicyOptions());
			dos.writeIDIDNameItem(8464, eMpd.getDestination());

			//The in-transit option is sent only when it is set.
			if (eMpd.getInTransitOption() != null)
			{
				dos.writeIDIDNameItem(8467, eMpd.getInTransitOption());
			}
			if(eMpd.getContainer() != null){
				dos.writeIDNameItem( 8107,eMpd.getContainer());
			    st[0] = "CONTAINER_ITEM Id = "+ eMpd.getContainer().getId() +
						   " Name = " + eMpd.getContainer().getName();
				logger.println(st);
			    if(eMpd.getContainerData() != null){
					dos.writeIDItem( 8108,eMpd.getContainerData().getContainerSize());
					st[0] = "CONTAINER_CAPACITY = "+ eMpd.getContainerData().getContainerSize();
					logger.println(st);
			    }
			}

			//Send the copy items, then the source location items.
			Object aVectorObject = null;

			for (int i = 0; i < copytasksCount; i++) {
				aVectorObject = copys.get(i); //it can be type IdIdItem
				dos.writeIDIDItem(8468, (IdIdItem)aVectorObject);

			}
			for (int i = 0; i < sourcelocationsCount; i++) {
				aVectorObject = locs.get(i);

				dos.writeIDIDNameItem( 8463, (IdIdNameItem) aVectorObject);
			}

			// rule settings block, followed by an empty padded description
			{
				String emptyut8str = (UTF8String.emptyString);
				byte[] descData = UTFOuputStream.getPadStringTo8(emptyut8str.getBytes("UTF-8"));
				int paddedLength = UTFOuputStream.getPaddedLength(56 + descData.length);
				// Same hand-written 8465 layout as in setMediaMovementPolicy. A change to one copy
				// needs the same change to the other.
				dos.writeInt(8465);
				dos.writeInt(60 + descData.length + paddedLength);
				dos.writeInt(eMpd.getPolicyRuleId().getId());
				dos.writeInt(eMpd.getRuleFlag());
				dos.writeInt(eMpd.getMediaStatus());
				dos.writeInt(eMpd.getRetentionDays());
				dos.writeInt(eMpd.getRetentionCycles());
				dos.writeInt(eMpd.getLimitCountNumMedia());
				dos.writeInt(eMpd.getEraseBeforExport());
				dos.writeInt(eMpd.getExtendedRule());
				dos.writeInt(eMpd.getPreserveMediaNotCopied());
				dos.writeInt(eMpd.getPreserveMediaNotVerified());
				dos.writeInt(eMpd.getPreserveMediaInDrive());
				dos.writeInt(eMpd.getPercentSpaceUseForAppendableMedia());
				dos.writeInt(eMpd.getDueBackDays());
				dos.writeInt(eMpd.getLimitCountPercentSlots());
				dos.writeInt(eMpd.getLimitCountNumSlots());
				dos.write(descData, 0, descData.length);
				dos.writePadding(paddedLength);
			}

			// The task description is sent as name item 2333 before the time zone and schedule.
			dos.writeNameItem(2333, taskItem.getTaskDesc());
			dos.writeIDIDNameItem(2626, viewItem.getTimeZoneItem());
			st[0] = "Sent TIME_ZONE_ITEM=" + viewItem.getTimeZoneItem();
			logger.println(st);
			// The 4060 block is written by hand: tag, then a length of 84 plus paddedSize, then
			// the fields, then paddedSize bytes of padding.
			dos.writeInt(4060);
			// pad so that we can move 4 at a time
			int viewSetSize = 84;
	    	int paddedSize = UTFOuputStream.getPaddedLength(viewSetSize);
			// The declared length only matches the bytes written if the fields up to the calendar
			// id add up to 84. Changing any field here needs viewSetSize changed with it.
			dos.writeInt(viewSetSize + paddedSize);
			dos.writeInt(viewItem.getId());
			dos.writeInt(viewItem.getMode());
			dos.writeInt(viewItem.getType());
			dos.writeInt(viewItem.getFireIfMissedProperty());
			dos.writeInt(viewItem.getCanBeDeletedProperty());
			dos.writeInt(viewItem.getReadWriteProperty());
			dos.writeInt(viewItem.getIsReportedProperty());
			dos.writeInt(viewItem.getIsSingletonProperty());
			// Exactly ten values are sent, indices 0 to 9, and each is logged as it goes.
			for (int i =0; i < 10; i++)
			{
				dos.writeInt(viewItem.getValue(i));
				Object[] valueLog = {"Sent value[", i, "]: ", viewItem.getValue(i)};
				logger.println(valueLog);
			}
			// The advanced options write their own bytes into the same stream, between the values
			// and the calendar id. Those bytes therefore count inside the block's declared length.
			viewItem.getAdvancedOptions().writeToStream(dos);
			dos.writeInt(viewItem.getCustomCalendar().getId());
			st[0] = "Sent custom calendar: , id=" + viewItem.getCustomCalendar().getId() +
							   ", name=" + viewItem.getCustomCalendar().getName();
			logger.println(st);
			// Padding goes after the last field, so the bytes written reach the length declared in
			// the 4060 header.
			dos.writePadding(paddedSize);
			// The operation item closes the payload and is one of the four schedule-related items
			// added to the count.
			dos.writeIDItem(4001, actionOperation);
			st[0] = "Sent SCHEDULE_VIEW_SET_ITEM";
			logger.println(st);

			new GUIMessage(
				getContext(), 47,
				152, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( 152, uniqueId);
	}

	/** Send the schedule of a media movement policy
	 * @param taskItem the policy data and its schedule
	 * @param targetObserver Obsever that should be notified
	 * @param fullTask when false the whole policy is sent with the schedule
	 */
	public final void scheduleMediaMovementPolicy(
		MediaMovementPolicyTaskItem taskItem,
		final Observer targetObserver,
		boolean fullTask)
	{
		// A false fullTask sends the whole policy with the schedule through the two-argument
		// overload. A true value continues here and sends only the policy id with the schedule.
		if (!fullTask)
		{
			scheduleMediaMovementPolicy(taskItem, targetObserver);
			return;
		}
		Logger logger = Logger.instance();
		MessageQueue msgQueue = new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);
		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue, uniqueId);

		MediaMovementPolicyData eMpd = taskItem.getTaskData();
		ScheduleViewItem viewItem = taskItem.getSchedule();

		sendCDRBeginMessage( 152, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			int locationItemCount = 0, count2 = 0;

			// The operation is fixed at 3 on this path, whatever the policy id is.
			final int actionOperation = 3;

			locationItemCount = 5; //policy, task description, time zone, schedule view set and operation items.
			if (eMpd.getInTransitOption() != null)
			{
				locationItemCount += 1;
			}
			count2 = locationItemCount;

			dos.writeInt(count2);
			// Only the policy id item identifies the policy. Options, destination, copies,
			// locations and the rule block are not written on this path.
			dos.writeIDNameItem(8462, eMpd.getPolicyId());
			dos.writeNameItem(2333, taskItem.getTaskDesc());

			dos.writeIDIDNameItem(2626, viewItem.getTimeZoneItem());
			Object[] st = {"Sent TIME_ZONE_ITEM=" + viewItem.getTimeZoneItem()};
			logger.println(st);
			// Same 4060 schedule view set layout as the two-argument overload. The two copies must
			// stay in step.
			dos.writeInt(4060);
			// pad so that we can move 4 at a time
			int viewSetSize = 84;
	    	int paddedSize = UTFOuputStream.getPaddedLength(viewSetSize);
			dos.writeInt(viewSetSize + paddedSize);
			dos.writeInt(viewItem.getId());
			dos.writeInt(viewItem.getMode());
			dos.writeInt(viewItem.getType());
			dos.writeInt(viewItem.getFireIfMissedProperty());
			dos.writeInt(viewItem.getCanBeDeletedProperty());
			dos.writeInt(viewItem.getReadWriteProperty());
			dos.writeInt(viewItem.getIsReportedProperty());
			dos.writeInt(viewItem.getIsSingletonProperty());
			for (int i =0; i < 10; i++)
			{
				dos.writeInt(viewItem.getValue(i));
				Object[] valueLog = {"Sent value[", i, "]: ", viewItem.getValue(i)};
				logger.println(valueLog);
			}
			viewItem.getAdvancedOptions().writeToStream(dos);
			dos.writeInt(viewItem.getCustomCalendar().getId());
			st[0] = "Sent custom calendar: , id=" + viewItem.getCustomCalendar().getId() +
							   ", name=" + viewItem.getCustomCalendar().getName();
			logger.println(st);
			dos.writePadding(paddedSize);
			dos.writeIDItem(4001, actionOperation);
			st[0] = "Sent SCHEDULE_VIEW_SET_ITEM";
			logger.println(st);

			new GUIMessage(
				getContext(), 47, 
				152, uniqueId, bos)
				.sendSub(socketOutputStream);

		} catch (Exception ex){
			Object[] st = {ex}; logger.println(st);
		}

		sendCDREndMessage( 152, uniqueId);
	}

	/** Get the customer id
	 * @param targetObserver Obsever that should be notified
	 */
	public void getCustomerId(final Observer targetObserver)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}

		// Domain-id-only payload sent with code 8113.
		send(targetObserver,
			 8113,
			 cxbaos);
    }

    public void setCustomerId(IdNameItem custId, int yesorno, String shortName,
							  Observer observer)
    {
		Logger logger = Logger.instance();
		MessageQueue msgQueue = new MessageQueue(getContext());
		msgQueue.addObserver(observer);
		// Customer updates use code 164, separate from the container and policy codes.
		int sid = 164;

		int uniqueId = msgQueue.getId();
		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// Four items: domain id, customer item 8115, short name 9703, and the operation.
			dos.writeInt(4);

			dos.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			dos.writeIDNameItem(8115, custId);
			dos.writeNameItem(9703, shortName);
			// yesorno is sent as the operation item's value, not as a separate flag item.
			dos.writeIDItem(4001, yesorno);

			(new GUIMessage(getContext(),47,
							sid, uniqueId,bos)).sendSub( socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

    public void getContainerList(final Observer targetObserver)
    {
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(cxbaos);
		try {
			utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		} catch(IOException e) {
			Object[] st = {e}; Logger.instance().println(st);
		}

		// Domain-id-only payload sent with code 161.
		send(targetObserver,
			 161,
			 cxbaos);
    }

    public void setContainer(MediaContainerData containerData,
							  Observer observer)
    {
		Logger logger = Logger.instance();
		MessageQueue msgQueue = new MessageQueue(getContext());

		msgQueue.addObserver(observer);

		// Container add, edit, delete, remove, move and flag requests all use code 162. They are
		// told apart by the operation item.
		int sid = 162;

		int uniqueId = msgQueue.getId();

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			final int actionOperation = (containerData.getContainerName().getId() == -1) ? 1 : 3;
			//1=added;2=deleted;3=edit
			int countData = 5;

			// An add sends 5 items: name, capacity, description, tracking id and operation. Any
			// other operation adds the flag, media type and content items, for 8.
			if(actionOperation != 1){  // for non add operations
				countData += 3;
			}

			dos.writeInt(countData);
			Object[] st = {"numberofElements = "+countData};
			logger.println(st);

			dos.writeIDNameItem(8107, containerData.getContainerName());
			st[0] = "CONTAINER_ITEM Id = "+containerData.getContainerName().getId()+
							   " Name = "+containerData.getContainerName().getName();
			logger.println(st);
			dos.writeIDItem( 8108,containerData.getContainerSize());
			st[0] = "CONTAINER_CAPACITY_ITEM  = "+ containerData.getContainerSize();
			logger.println(st);
			dos.writeNameItem(8109, containerData.getContainerDescription());
			st[0] = "CONTAINER_DESCRIPTION_ITEM  = "+ containerData.getContainerDescription();
			logger.println(st);
			dos.writeNameItem(9304, containerData.getContainerTrackingId());
			st[0] = "CONTAINER_TRACKING_ID_ITEM  = "+ containerData.getContainerTrackingId();
			logger.println(st);

			// Uses the same test as the count above, so the three extra items appear exactly when
			// they were counted.
			if(actionOperation != 1){  // for non add operations
				dos.writeIDNameItem(8110, containerData.getContainerFlag());
				st[0] = "CONTAINER_FLAG_ITEM Id = "+containerData.getContainerFlag().getId()+
									   " Name = "+containerData.getContainerFlag().getName();
				logger.println(st);
				dos.writeIDNameItem(8111, containerData.getContainerType());
				st[0] = "CONTAINER_MEDIATYPE_ITEM  id = "+ containerData.getContainerType().getId()+
									   " Name = "+containerData.getContainerType().getName();
				logger.println(st);
				// The content item carries the two ids from getTotalMediaAndSize as one IdIdItem.
				dos.writeIDIDItem(8112, containerData.getTotalMediaAndSize());
				st[0] = "CONTAINER_CONTENT_ITEM  Id1 = "+containerData.getTotalMediaAndSize().getFirstId()+
									   " Id2 = "+containerData.getTotalMediaAndSize().getSecondId();
				logger.println(st);
			}
			dos.writeIDItem(4001, actionOperation);
			st[0] = "OPERATION_ITEM = "+actionOperation;
			logger.println(st);

			// The end item follows the operation and is not included in countData.
			dos.writeEndItem();

			new GUIMessage(
				getContext(), 47,
				sid, uniqueId, bos)
				.sendSub(socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);

    }

    public void deleteContainerList(Vector containerList, Observer targetObserver)
    {
		Logger logger = Logger.instance();
		MessageQueue msgQueue =
			new MessageQueue(getContext());

		msgQueue.addObserver(targetObserver);

		int sid = 162;

		int uniqueId = msgQueue.getId();

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// One item per container plus the operation. For example, 2 containers give 3.
			dos.writeInt(containerList.size()+1);

			for(int i = 0; i < containerList.size(); i++){
				// Each element must be an IdNameItem; a different type throws a
				// ClassCastException, which is logged.
				dos.writeIDNameItem(8107, (IdNameItem)containerList.get(i));
			}

			// Operation 2 with code 162 deletes the listed containers.
			dos.writeIDItem(4001, 2);

			(new GUIMessage(getContext(),47,
							sid, uniqueId,bos)).sendSub( socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

	public void removeMediaFromContainer(Vector mediaList, Observer observer){

		Logger logger = Logger.instance();
		MessageQueue msgQueue =
			new MessageQueue(getContext());

		msgQueue.addObserver(observer);

		int sid = 162;

		int uniqueId = msgQueue.getId();

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			dos.writeInt(mediaList.size()+1);

			for(int i = 0; i < mediaList.size(); i++){
				// The media entries are written with the same 8107 tag used for containers. Each
				// must be an IdNameItem.
				dos.writeIDNameItem(8107, (IdNameItem)mediaList.get(i));
			}

			// Operation 129 distinguishes this request from a container delete, which uses the
			// same code 162 and tag.
			dos.writeIDItem(4001, 129);

			(new GUIMessage(getContext(),47,
							sid, uniqueId,bos)).sendSub( socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}

		sendCDREndMessage( sid, uniqueId);
	}

    /**
     * Move media from one container to another
     * @param sourceContainerName container the media is taken from
     * @param targetContainerName container the media is moved to
     * @param targetObserver Obsever that should be notified
     */
    public void moveMediaBetweenContainers(IdNameItem sourceContainerName, IdNameItem targetContainerName,
                                           Observer targetObserver){
		Logger logger = Logger.instance();
		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver(targetObserver);

		int sid = 162;

		int uniqueId = msgQueue.getId();

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// Three items: the source container, the target, and operation 136.
			dos.writeInt(3);  // send count

			dos.writeIDNameItem(8107, sourceContainerName);
			// Only the target container's id is sent, as item 9201; its name is not used.
			dos.writeIDItem(9201, targetContainerName.getId());
			dos.writeIDItem(4001, 136);

			(new GUIMessage(getContext(),47,
							sid, uniqueId,bos)).sendSub( socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}
		sendCDREndMessage( sid, uniqueId);
	}

	static public VaultrackerGUIServer instance(IContext context) {
		// Returns the instance that CommCellFactory creates for this class in the given context.
		// The cast relies on createInstance returning a VaultrackerGUIServer.
		return (VaultrackerGUIServer)CommCellFactory.instance(context).createInstance(VaultrackerGUIServer.class);
	}

	public void markContainersLocation(Vector containerList, boolean location,  Observer observer){

		// The flag set value is fixed at 2 for location marking. A true location gives flag 1, and
		// false gives 0.
		int containerSetFlag = 2;
		int containerFlag = location ? 1 : 0;

		Vector containerNamelist = new Vector<>();
		// collect the container names
		for(int i = 0; i<containerList.size(); i++){
			// Each element must be MediaContainerData. Only its container name item is passed on
			// to updateContainerFlag, which does the send.
			containerNamelist.add(((MediaContainerData)containerList.get(i)).getContainerName());
		}
		updateContainerFlag(containerNamelist, containerSetFlag, containerFlag, observer);
	}

	public void updateContainerFlag(Vector<IdNameItem> containerList, int containerSetFlag, int containerFlag,  Observer observer){
		Logger logger = Logger.instance();
		MessageQueue msgQueue =
			new MessageQueue(getContext());
		msgQueue.addObserver(observer);

		int sid = 162;

		int uniqueId = msgQueue.getId();

		((CommCellRuntimeContext) CommCellRuntimeContext.instance(getContext()))
         .getNetworkThread().addMessageQueue(msgQueue,uniqueId);

		sendCDRBeginMessage( sid, uniqueId);

		try {

			final CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
			final UTFOuputStream dos = new UTFOuputStream(bos);

			// For example, 2 containers give a count of 5: the two flag items, the two containers
			// and the operation.
			dos.writeInt(containerList.size()+3); // the containers plus flag set, flag state and operation items.

			// The flag set and flag state travel as the ids of IdNameItems with empty names, ahead
			// of the container items.
			dos.writeIDNameItem(9734, new IdNameItem(containerSetFlag, UTF8String.emptyString));
			dos.writeIDNameItem( 9735, new IdNameItem(containerFlag, UTF8String.emptyString));
			for(int i = 0; i < containerList.size(); i++){
				dos.writeIDNameItem(8107, (IdNameItem)containerList.get(i));
			}
			// Operation 9736 marks this as a flag update under code 162.
			dos.writeIDItem(4001, 9736);
			(new GUIMessage(getContext(),47,
							sid, uniqueId,bos)).sendSub( socketOutputStream);
		} catch (Exception ex){
			Object[] st = {ex};
			logger.println(st);
		}
		sendCDREndMessage( sid, uniqueId);
	}
}
