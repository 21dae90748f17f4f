/*
 * Fetches snapshot volume-unit details for one client and application type over the network and
 * blocks the caller until the exchange ends. A static entry point builds an instance whose
 * sendRequest registers it as observer of a new message queue, sends four ids, then waits on the
 * instance monitor. update handles each incoming message: subtype 1135 messages of type 9 are
 * parsed into ReceivedData records in tempList, and a type 8 message, a 1024 response or an
 * unexpected subtype sets responseReceived and wakes the waiter. sendRequest then turns each
 * record into a VolumeUnitData appended to the caller's list and returns result.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RDClientUserDefinedApps;
import telnerex.ida.recdir.RDClientVolumes;
import telnerex.ida.recdir.RDSubClientVolumeItem;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MsgGetVolumeUnits implements ObserverEx, GUIMessageConstants
{

	public IContext getContext()
	{
		return context;
	}

private IContext context;
	private IdNameItem client;
	private IdNameItem appType;
	private IdNameItem volUnit;
	private RDClientVolumes clientVols;
	private RDClientUserDefinedApps clientUserDefinedApps;
	/**
	 * Caller-owned output list; entries are only appended, after the wait ends.
	 */
	private java.util.List retList;
	/**
	 * Parsed records gathered on the observer side, one per END_ITEM, read by sendRequest after
	 * the wait ends.
	 */
	private java.util.List tempList = new java.util.ArrayList();
	/**
	 * Set only by populateSvuInfo; stays false when no type 9 message is parsed, for example when
	 * only a 1024 response arrives.
	 */
	private boolean result;
	/**
	 * Written under the instance monitor and checked in the wait loop, so a notify sent before
	 * wait starts is not lost.
	 */
	private boolean responseReceived = false;

	private MsgGetVolumeUnits(IContext context, 
								IdNameItem client, 
								IdNameItem appType, 
								IdNameItem volUnit, 
								RDClientVolumes clientVols, 
								RDClientUserDefinedApps uda,
								List retList)
	{
		this.context = context;
		this.client = client;
		this.appType = appType;
		this.volUnit = volUnit;
		this.clientVols = clientVols;
		this.clientUserDefinedApps = uda;
		this.retList = retList;
	}

	public final static boolean getAllVolumeUnits(IContext context, 
													IdNameItem client, 
													IdNameItem appType, 
													RDClientVolumes clientVols, 
													RDClientUserDefinedApps uda,
													List retList)
	{
		// Differs from getVolumeUnit only in sending a fixed volume-unit id of 1 instead of the
		// caller's.
		IdNameItem volUnit = new IdNameItem(1, "");
		MsgGetVolumeUnits msg = new MsgGetVolumeUnits(context, 
														client, 
														appType, 
														volUnit, 
														clientVols, 
														uda, 
														retList);
		return msg.sendRequest();
	}

	public final static boolean getVolumeUnit(IContext context, 
												IdNameItem client, 
												IdNameItem appType, 
												IdNameItem volUnit, 
												RDClientVolumes clientVols, 
												RDClientUserDefinedApps uda,
												List retList)
	{
		MsgGetVolumeUnits msg = new MsgGetVolumeUnits(context, 
														client, 
														appType, 
														volUnit, 
														clientVols, 
														uda, 
														retList);
		return msg.sendRequest();
	}

	private boolean sendRequest()
	{
		MessageQueue msgq = new MessageQueue(getContext());
		msgq.addObserver(this, new Observer[0]);
		// The queue is registered with the network thread before the request carrying its id is
		// sent.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(msgq);

		CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(bos);
		try
		{
			int domainID = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
			int clientID = client.getId();
			int appTypeID = appType.getId();
			int svuID = volUnit.getId();

			// Payload order is domain, client, application type, volume unit, each as an int.
			utfos.writeInt(domainID);
			utfos.writeInt(clientID);
			utfos.writeInt(appTypeID);
			utfos.writeInt(svuID);
			Object[] gprs = {"commcellId=" + domainID + ", clientId=" + clientID + ", appTypeId=" + appTypeID + ", svuId=" + svuID};
			Logger.instance().println(gprs);

			GUIMessage msg = new GUIMessage(getContext(), 169, msgq.getId(), bos);
			msg.send();
		}
		catch (IOException e)
		{
			Object[] exc = {e};
			RuntimeContext.instance();
			Logger.instance().println(exc);
		}

		synchronized (this)
		{
			// The loop both absorbs spurious wakeups and skips waiting if the flag is already set;
			// an interrupt is logged and waiting continues.
			while (!responseReceived)
				try
				{
					this.wait();
				}
				catch (InterruptedException e)
				{
					Object[] exc = {e};
					Logger.instance().println(exc);
				}
		}

		// tempList was filled on the observer side before the flag was set under the same monitor,
		// so the records are visible here.
		for (Iterator iter = tempList.iterator(); iter.hasNext();)
		{
			ReceivedData rData = (ReceivedData) iter.next();
			VolumeUnitData uData = new VolumeUnitData(getContext(), client, appType, rData.svuItem);

			java.util.List idArrayList = new java.util.ArrayList();
			for (Iterator iterItemIdIt = rData.idaSubcList.iterator(); iterItemIdIt.hasNext();)
			{
				IdIdItem item = (IdIdItem) iterItemIdIt.next();
				idArrayList.add(new IdIdNameItem(item.getFirstId(), item.getSecondId(), ""));
			}
			uData.addIdaSubclientItems(idArrayList);

			java.util.List volArrayList = new java.util.ArrayList();
			Iterator volkIter = rData.volumeList.iterator();
			Iterator mntpktIter = rData.mountPointsList.iterator();
			// Volumes and mount points are consumed in step; populateSvuInfo adds one mount point
			// per volume, so both lists have equal length.
			while (volkIter.hasNext())
			{
				RDSubClientVolumeItem volItem = RDSubClientVolumeItem.parse((IdNameItem) volkIter.next(), clientVols, clientUserDefinedApps);
				// E.g. items 15003 "/mnt/a", 11679 A, 11679 B give mount points "/mnt/a" for A and
				// "" for B.
				volItem.setDestMountPoint((String) mntpktIter.next());

				volArrayList.add(volItem);
			}
			uData.addVolumeItems(volArrayList);

			retList.add(uData);
		}

		return result;
	}

	/**
	 * Receives each message routed to this instance's queue and dispatches on its subtype.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator) arg;
		int iSubType = it.getSubType();
		switch (iSubType)
		{
			case 1024: // response message
				// The dialog, if any, is shown before the waiter is released; result keeps
				// whatever populateSvuInfo last set.
				onResponseReturn(it);
				synchronized (this)
				{
					responseReceived = true;
					this.notifyAll();
				}
				break;

			case 1135: // GET_SNAPSHOT_VOLUME_UNITS_RETURN 
				Object[] gprs = {"Received GET_SNAPSHOT_VOLUME_UNITS_RETURN =1135"};
				Logger.instance().println(gprs);
				onSvuReturn(it);
				break;

			// An unexpected subtype also ends the wait, so sendRequest cannot block on it forever.
			default:
				Object[] print = {"Error: Unexpected message received - MsgGetVolumeUnits.update: ", it.getSubType()};
				RuntimeContext.instance();
				Logger.instance().println(print);
				synchronized (this)
				{
					responseReceived = true;
					this.notifyAll();
				}
		}
	}

	/**
	 * GET_SNAPSHOT_VOLUME_UNITS_RETURN=1135 - this message has three sub types
	 * (1) 7 (2) 8 (3) 9  
	 * 
	 * <b> result after this call </b> 
	 * tempList will have information about volumes, idaSubclient, etc 
	 * for the supplied SnapShotvolumeUnit depending on the volume_unit id
	 * for example
	 * 
	 * template - 
	 * ------------------------------- 
	 * | vol-unit id = 1             | 
	 * | volSubClientInfo            |
	 * |         --------            |
	 * |         | volk |            |
	 * |         --------            |
	 * |    --------------------     |
	 * |    | subclient for volk |   |
	 * |    --------------------     |
	 * |  mountpoints for volk       | 
	 * |                             |
	 * |		                     |
	 * ------------------------------- 
	 * Similarly, tempList could have more volunits.
	 * 
	 * Once the request completes, each entry is turned into a
	 * VolumeUnitData and added to retList.
	 */
	private final void onSvuReturn(GUIMessageIterator it)
	{

		switch (it.getType())
		{
			case(7):
				Object[] gprs = {"Beginning SVU list retrieval."};
				Logger.instance().println(gprs);
				break;

			// Type 8 ends the exchange; any records from earlier type 9 messages are already in
			// tempList.
			case(8):
				synchronized (this)
				{
					responseReceived = true;
					this.notifyAll();
				}
				break;

			// Parsing happens on this thread, before the type 8 message releases the waiter.
			case(0x9):
				populateSvuInfo(it);

			default:
		}
	}

	// RESPONSE_ITEM = 2051 
	private void onResponseReturn(GUIMessageIterator it)
	{
		// If several 2051 items arrive, the last one's id and text are kept.
		int errId = 0;
		String errStr = "";
		try
		{
			while (it.next())
			{
				int iType = it.getItemType();
				switch (iType)
				{
					case 2051:
						errId = it.getResponseID();
						errStr = it.getString();
						Object[] gprs = {"RESPONSE_ITEM=2051, id=" + errId + ", name=" + errStr};
						Logger.instance().println(gprs);
						break;

					default:
						Object[] print = {"Unknown item received: type=" + it.getItemType()};
						Logger.instance().println(print);
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		// errId stays 0 when no 2051 item arrives, so the dialog also appears then, with errStr
		// empty.
		if (errId == 0)
			Utilities.showErrorMessage(Utilities.getFocusOwner(), errStr);
	}

	// SNAPSHOT_VOLUME_UNIT_NAME_ITEM=0x3A99
	// IDA_ID_SUBCLIENT_ID_ITEM=0x3A9A
	// CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM=0x3A9B //String
	// CVSNAP_VOLUME_ID_APP_NAMES_ITEM=0x2D9F 
	// END_ITEM=0x804
	private final void populateSvuInfo(GUIMessageIterator it)
	{
		// Stays null if an END_ITEM arrives without a preceding 15001 item, giving a record with a
		// null svuItem.
		IdNameItem item = null;
		// list1 holds subclient id pairs, list2 volume items, list3 mount points parallel to
		// list2.
		List list1 = new ArrayList();
		List list2 = new ArrayList();
		List list3 = new ArrayList();
		
		// the mount point item precedes the volume it belongs to;
		// it is reset after each volume
		String mountPoint = "";
		try
		{
			while (it.next())
			{
				int iType = it.getItemType();
				it.getItemSize();
				switch (iType)
				{
					case(15001):
						item = it.getIdNameItem();
						Object[] gprs = {"SNAPSHOT_VOLUME_UNIT_NAME_ITEM=15001, id=" + item.getId() + ", name=" + item.getName()};
						Logger.instance().println(gprs);
						break;
						
					case(11679):
						IdNameItem item1 = it.getIdNameItem();
						Object[] gprs1 = {"CVSNAP_VOLUME_ID_APP_NAMES_ITEM=11679, id=" + item1.getId() + ", name=" + item1.getName()};
						Logger.instance().println(gprs1);
						list2.add(item1);
						// A volume takes the mount point read before it, and the reset means a
						// volume with none of its own gets "".
						list3.add(mountPoint);
						mountPoint = "";
						break;
					
					case(15002):
						IdIdItem item2 = it.getIdIdItem();
						Object[] gprs2 = {"IDA_ID_SUBCLIENT_ID_ITEM=15002, first id=" + item2.getFirstId() + ", second id=" + item2.getSecondId()};
						Logger.instance().println(gprs2);
						list1.add(item2);
						break;
						
					case(15003):
						mountPoint = it.getUTFString();
						Object[] gprs3 = {"CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM=15003, name=" + mountPoint};
						Logger.instance().println(gprs3);
						break;

					case (2052):
						Object[] gprs4 = {"END_ITEM"};
						Logger.instance().println(gprs4);
						ReceivedData dt = new ReceivedData();
						// The lists are handed to the record as they are and replaced below, so
						// later records never share them.
						dt.svuItem = item;
						dt.idaSubcList = list1;
						dt.volumeList = list2;
						dt.mountPointsList = list3;
						tempList.add(dt);
						item = null;
						list1 = new ArrayList();
						list2 = new ArrayList();
						list3 = new ArrayList();						
						break;

					default:
						Object[] print = {"Unknown Item." + iType};
						RuntimeContext.instance();
						Logger.instance().println(print);
				}
			}
			// Reached only when the iterator is exhausted without an IOException; each type 9
			// message overwrites result, so the last one decides.
			result = true;
		}
		catch (IOException e)
		{
			Object[] print1 = {"Error parsing GET_SNAPSHOT_VOLUME_UNITS_RETURN. - ", "MsgGetVolumeUnits.populateSvuInfo()"};
			RuntimeContext.instance();
			Logger.instance().println(print1);
			Object[] print = {e};
			RuntimeContext.instance();
			Logger.instance().println(print);
			// Records completed before the failure remain in tempList and are still returned.
			result = false;
		}
	}

	/**
	 * One volume unit as received: its name item, subclient id pairs, volumes and their mount
	 * points, filled by populateSvuInfo and read only by sendRequest.
	 */
	private static class ReceivedData
	{
		public IdNameItem svuItem;
		public java.util.List idaSubcList;
		public java.util.List volumeList;
		public java.util.List mountPointsList;

		public void print()
		{
			System.out.println("svuItem=" + svuItem + "\n" +
								", idaSubcList=" + idaSubcList + "\n" +
								", volumeList=" + volumeList + "\n" +
								", mountPointsList=" + mountPointsList);
		}
	}
}
