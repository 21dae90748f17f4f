/*
 * Keeps a per-step map of serializable objects in chunk rows keyed by step id, job id and CommCell
 * id, and writes it back across restarts. The constructor selects those rows, joins their bytes in
 * the order the rows come back and deserializes them into the map; with no rows it starts with an
 * empty HashMap. Callers change the map returned by getStorage and then call save, which
 * serializes it again and splits it with chopItUp. The row list loaded by the constructor is what
 * save reuses, extends and trims, so save depends on that load having happened first.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.engine.WF_Chunk_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContextStorage {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ContextStorage.class);

	private long jobId;
	private int stepId;
	private int commCellId;
	private ActivityContext context;
	
	/**
	 * Rows as loaded by the constructor; save overwrites them by position and deletes any surplus,
	 * but never adds the rows it creates to this list.
	 */
	private java.util.List<WF_Chunk_t> chunks;
	private java.util.Map<String, Object> storage;
	
	@SuppressWarnings("unchecked")
	public ContextStorage (ActivityContext context) throws Exception {
		this.stepId = context.getStepId();
		this.jobId = context.getJobId();
		this.commCellId = context.getCommCellId();
		this.context = context;
				
		String sWhere = String.format("StepId = %s AND jobId = %s AND commCellId = %s", stepId, jobId, commCellId);
		this.chunks = WF_Chunk_t.select(sWhere);

		if (this.chunks.size() > 0) {
   			List<byte[]> byteChunks = new ArrayList<byte[]>();
   			for (WF_Chunk_t c : this.chunks) {
   				byteChunks.add(c.Chunk.get());
   			}
    		
   			// Rows must come back in the order they were written, or the joined bytes will not
   			// deserialize.
   			byte [] mapBytes = this.glueChopsBackTogether(byteChunks);
   			ByteArrayInputStream byteIn = new ByteArrayInputStream(mapBytes);
   			ObjectInputStream objectIn = new ObjectInputStream(byteIn);
   			this.storage = (Map<String, Object>) objectIn.readObject();
		} else {
			this.storage = new HashMap<String, Object>();
		}
	}
	
	public Map<String, Object> getStorage() {
		return this.storage;
	}
	
	public void save() throws Exception {
		if (context.isOnDemand()) {
			logger.debug(context.getJobId(), "skip saving storage for on-demand jobs");
			return;
		}
	
		// An empty map is never written: all existing rows are deleted, so the next load starts
		// with a fresh empty HashMap.
		if (this.storage.size() == 0) {
			if (this.chunks.size() > 0) {
   				for (WF_Chunk_t c : this.chunks) {
   					c.delete();
   				}
			}
			return;
		}
			
		// serialize the map and split it into chunk rows
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream(1024);
		ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
		objectOut.writeObject(this.storage);
		byte [] mapBytes = byteOut.toByteArray();
		List<byte[]> byteChunks = this.chopItUp(mapBytes);
				
		if (byteChunks.size() > 0) {
			int idx = 0;
			for ( ; idx < byteChunks.size(); idx++) {
				WF_Chunk_t row;
				// Existing rows are reused by index, which keeps their Created value; only indexes
				// past the loaded rows get new rows with the key columns set.
				if (idx < this.chunks.size()) {
					row = this.chunks.get(idx);
				} else {
					row = new WF_Chunk_t();
					row.StepId.set(this.stepId);
					row.jobId.set(this.jobId);
					row.commCellId.set(this.commCellId);
					row.Created.set(WorkflowUtils.getNow());
				}
				
				row.Chunk.set(byteChunks.get(idx));
				row.Size.set(byteChunks.get(idx).length);
				row.Modified.set(WorkflowUtils.getNow());
				row.save();
			}
			
			// remove leftover rows from a previously larger blob
			for ( ; idx < this.chunks.size(); idx++) {
				this.chunks.get(idx).delete();
			}
		} else if (this.chunks.size() > 0) {
			for (WF_Chunk_t c : this.chunks) {
				c.delete();
			}
		}
		
	}
	
	private List<byte[]> chopItUp(byte [] byteArray) {
		int blockSize = WorkflowRegistry.getInstance().getChunkSize();
		List<byte[]> bytes = null;
		if (byteArray != null && byteArray.length > 0) {
			bytes = new ArrayList<byte[]>();
			
			int index = 0;
			// Full blocks are cut only while more than blockSize bytes remain, so the last block
			// holds 1 to blockSize bytes and is never empty. With blockSize 1000 and 2500 bytes
			// this gives 1000, 1000 and 500; with exactly 2000 bytes it gives 1000 and 1000.
			for( ; (byteArray.length-index)>blockSize; index += blockSize) {
				byte bAr[] = new byte[blockSize];
				System.arraycopy(byteArray, index,  bAr, 0, blockSize);	  
				bytes.add(bAr);
			}

			byte bAr[] = new byte[byteArray.length-index];
			System.arraycopy(byteArray, index, bAr, 0, byteArray.length-index);
			bytes.add(bAr);
		}
		
		return bytes;
	}
	
	/**
	 * Returns null for a null or empty list, and the first block itself when there is only one.
	 * Each further block reallocates and copies everything gathered so far.
	 */
	private byte[] glueChopsBackTogether (List<byte[]> bytes) {
		byte [] value = null;

		if (bytes != null) {
			Iterator<byte[]> iter = bytes.iterator();
			while (iter.hasNext()) {
				byte[] byteBlock = iter.next();
				if (value == null) {
					value = byteBlock;
				} else {
					byte[] oldValue = value;
					value = new byte[value.length + byteBlock.length];
					System.arraycopy(oldValue, 0, value, 0, oldValue.length);
					System.arraycopy(byteBlock, 0, value, oldValue.length, byteBlock.length);
				}
			}
		}
		
		return value;
	}
	
}
