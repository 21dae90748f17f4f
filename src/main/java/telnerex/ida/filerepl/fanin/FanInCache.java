/*
 * Lazily caches, for one destination client, the destination volumes and each volume's recovery
 * points, fetching them from the server through XMLServerObject requests. loadDestinationVolumes
 * and loadRecoveryPoints send a request only when nothing is cached yet, and the getters only read
 * the cache, so a getter returns null until the matching load has run. resetDestinationVolumes
 * clears both caches, while resetRecoveryPoints drops a single volume so its next load fetches
 * again. getPairsFromBackend and submitRecoveryPointOperationRequest are not cached and go to the
 * server on every call.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.msgs.EVGui.CDRDestinationDrivesOnClientReq;
import telnerex.msgs.EVGui.CDRDestinationDrivesOnClientResp;
import telnerex.msgs.EVGui.CDRFanInExecuteRPOperationReq;
import telnerex.msgs.EVGui.CDRFanInGetPairsUnderRecoveryPointReq;
import telnerex.msgs.EVGui.CDRFanInGetPairsUnderRecoveryPointResp;
import telnerex.msgs.EVGui.CDRFanInGetRecoveryPointsReq;
import telnerex.msgs.EVGui.CDRFanInGetRecoveryPointsResp;
import telnerex.msgs.EVGui.CDRFanInPairInfo;
import telnerex.msgs.EVGui.CDRFanInRecoveryPoint;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FanInCache implements CommCellAware
{
	private IdNameItem destinationClient;
	private IdNameItem apptype;
	private ReplicationSetData defaultRepSet;
	protected DestinationVolumesContainer destinationVolumes;
	/**
	 * Lookups use DestinationVolume's equals and hashCode, so a volume passed to get or reset must
	 * match the key stored by loadRecoveryPoints under those methods.
	 */
	protected Map<DestinationVolume, RecoveryPointsContainer> volumeToRpsMap = new HashMap<DestinationVolume, RecoveryPointsContainer>();
	private IContext context;
	
	/**
	 * Operation codes for submitRecoveryPointOperationRequest, sent as the request's operation id.
	 */
	public static final int RP_OPERATION_MOUNT = 0;
	public static final int RP_OPERATION_UNMOUNT = 1;
	public static final int RP_OPERATION_DELETE = 2;
	public static final int RP_OPERATION_SHARE = 3;
	public static final int RP_OPERATION_UNSHARE = 4;

	public FanInCache(IContext context, IdNameItem destinationClient)
	{
		this.context = context;
		this.destinationClient = destinationClient;
		this.context = context;
	}

	public void loadDestinationVolumes(Component requestorWindow)
	{
		// The empty container is stored before the request is sent, so a null response leaves an
		// empty cached list, and later calls do not retry until resetDestinationVolumes is called.
		if (destinationVolumes == null)
		{
			destinationVolumes = new DestinationVolumesContainer();

			CDRDestinationDrivesOnClientReq req = new CDRDestinationDrivesOnClientReq();

			req.setClientId(destinationClient.getId());

			CDRDestinationDrivesOnClientResp resp = (CDRDestinationDrivesOnClientResp) XMLServerObject.getInstance(getContext())
					.sendRequestAndHandleError(req, requestorWindow, null);

			if (resp != null)
			{
				// The response list is untyped and is cast on the assumption that every element is
				// a String volume path.
				for (String destVol : (List<String>) (List) resp.getDestVols())
				{
					destinationVolumes.addVolume(new DestinationVolume(destVol));
				}
			}
		}
	}

	public void resetDestinationVolumes()
	{
		destinationVolumes = null;
		volumeToRpsMap.clear();
	}

	public DestinationVolumesContainer getDestinationVolumes()
	{
		return destinationVolumes;
	}

	public void loadRecoveryPoints(DestinationVolume volume, Component requestorWindow)
	{
		RecoveryPointsContainer rpsCont = volumeToRpsMap.get(volume);
		// The container is put in the map before the request, so a failed request still caches an
		// empty, sorted container until resetRecoveryPoints removes it.
		if (rpsCont == null)
		{
			rpsCont = new RecoveryPointsContainer();
			volumeToRpsMap.put(volume, rpsCont);

			CDRFanInGetRecoveryPointsReq req = new CDRFanInGetRecoveryPointsReq();
			req.setClientId(destinationClient.getId());
			req.setDestVol(volume.getVolume());

			CDRFanInGetRecoveryPointsResp resp = (CDRFanInGetRecoveryPointsResp) XMLServerObject.getInstance(getContext())
					.sendRequestAndHandleError(req, requestorWindow, null);

			// A volume path starting with two backslashes (UNC form) marks every recovery point
			// loaded for that volume as a UNC recovery point.
			Boolean isUncVolume = volume.getVolume().startsWith("\\\\");
			if (resp != null)
			{
				List<CDRFanInRecoveryPoint> recoveryPoints = (List<CDRFanInRecoveryPoint>) (List) resp.getRecoveryPoints();		

				
				for (CDRFanInRecoveryPoint recPoint : recoveryPoints)
				{
					long creationTime = recPoint.getCreationTime();					
					// The server's creation time is scaled by 1000 before RecoveryPoint stores it;
					// for example 42 becomes 42000.
					RecoveryPoint newRecPoint = new RecoveryPoint(recPoint.getName(), creationTime * 1000);					
					newRecPoint.setRpid(recPoint.getRpid());
					
					if(isUncVolume)
					{
						newRecPoint.setUncRp(isUncVolume);
					}
					
					newRecPoint.setMountPoint(recPoint.getMountPoint());
					// A non-empty mount point counts as mounted; otherwise the server flag
					// decides, and only the value 1 means mounted.
					newRecPoint.setMounted(newRecPoint.getMountPoint().length() > 0);
					if (!newRecPoint.isMounted())
					{
						newRecPoint.setMounted(recPoint.getIsMounted() == 1);
					}
					newRecPoint.setJobId(recPoint.getJobId());
					rpsCont.addPoint(newRecPoint);					
				}
				
			}

			// Sorting runs once, after all points are added, and also runs when the response was
			// null or empty.
			rpsCont.sort();
		}
	}

	public void resetRecoveryPoints(DestinationVolume volume)
	{
		// The next loadRecoveryPoints call for this volume fetches from the server again.
		volumeToRpsMap.remove(volume);
	}

	public RecoveryPointsContainer getRecoveryPoints(DestinationVolume volume)
	{
		// Returns null if the volume was never loaded or has been reset.
		return volumeToRpsMap.get(volume);
	}

	public PairInfoContainer getPairsFromBackend(DestinationVolume destVol, RecoveryPoint recoveryPoint, Component requestorWindow)
	{
		// A new container is built on each call, and the request carries only the recovery point's
		// rpid.
		PairInfoContainer container = new PairInfoContainer();

		CDRFanInGetPairsUnderRecoveryPointReq req = new CDRFanInGetPairsUnderRecoveryPointReq();
		req.setRpid(recoveryPoint.getRpid());

		CDRFanInGetPairsUnderRecoveryPointResp resp = (CDRFanInGetPairsUnderRecoveryPointResp) XMLServerObject.getInstance(getContext())
				.sendRequestAndHandleError(req, requestorWindow, null);

		if (resp != null)
		{
			List<CDRFanInPairInfo> pairs = (List<CDRFanInPairInfo>) (List) resp.getPairs();
			
			for (CDRFanInPairInfo pair : pairs )
			{					
				// The source client and replication set values from each pair are wrapped in new
				// IdNameItem objects.
				container.addPair(new PairInfo(pair.getSourcePath(), new IdNameItem(pair.getSourceClient()), pair.getDestinationPath(),
						new IdNameItem(pair.getRepSet())));
			}

		}

		return container;
	}

	/**
	 * The operation should be one of the RP_OPERATION_ constants. The response is not read, and
	 * sendRequestAndHandleError handles errors against requestorWindow.
	 */
	public void submitRecoveryPointOperationRequest(RecoveryPoint recPoint, int operation, String mPoint, boolean writable, Component requestorWindow)
	{
		CDRFanInExecuteRPOperationReq req = new CDRFanInExecuteRPOperationReq();
		req.setRpid(recPoint.getRpid());
		req.setOperationId(operation);
		req.setMpoint(mPoint);
		req.setWriteable(writable);

		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, requestorWindow, null);

	}

	public ReplicationSetData getDefaultRepSet()
	{
		return defaultRepSet;
	}

	public void setDefaultRepSet(ReplicationSetData defaultRepSet)
	{
		this.defaultRepSet = defaultRepSet;
	}

	public IdNameItem getApptype()
	{
		return apptype;
	}

	public void setApptype(IdNameItem apptype)
	{
		this.apptype = apptype;
	}

	public IdNameItem getDestinationClient()
	{
		return destinationClient;
	}
	
	public IContext getContext()
	{
		return context;
	}

}
