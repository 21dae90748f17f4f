/*
 * Reads a read-only array of fixed-size elements whose header sits at a given location in the
 * shared buffer: a 4-byte count, then a relocatable pointer to the first element. The searches
 * binary-search this array, reading each element through RelocatableUtils. They return the
 * matching index, not its byte location, or -1. They rely on the elements being sorted in the same
 * order the comparison uses.
 */
package telnerex.cte.util;

/**
 * read only vector supports binary search over int, short and String 
 * 
 * Layout : 
 * 4 bytes for size of the vector 
 * 4 bytes relocated start of elements index
 * 
 *     information of each element depends on vector
 *     so this has to initialized with size of each element.
 * 
 */
public class RelocatableVector {
	
	int vecsize;
	private int startElementIndex;
	private int sizeOfElement;
	
	RelocatableVector(int startLoc, int sizeOfEachElement)
	{
		this.sizeOfElement = sizeOfEachElement;
		vecsize = RelocatableUtils.getInstance().getIntAtLoc(startLoc);
		
			// The pointer field lies 4 bytes past the header start, and its offset counts from
			// that field.
			startElementIndex = RelocatableUtils.getInstance().getRelocatablePointer(startLoc+RelocatableUtils.intsize);
		
	}
	
	
	/**
	 * An element's location is start plus index times element size: with start 200 and 4-byte
	 * elements, index 3 lies at 212. Indexes outside 0 to vecsize-1 give -1.
	 */
	public int getAtIndex(int index)
	{
		if(index<0 || index>=vecsize)
			return -1;
		
		return startElementIndex+ (index*sizeOfElement);
	}
	
	
	/**
	 * if the key is found return location else return -1
	 * @param key
	 * @return
	 */
	public int runBinarySearchForInt(int key)
	{		
		int start = 0;
		int end = vecsize-1;  // there are vecsize number of elements.
		
		//iterative solution.
		int vecLoc = -1;
		
		
		while(start <= end)
		{
			int mid = (start+end)/2;
			
			int locOfElem = getAtIndex(mid);

			// extract data from data at location 
			int elem = RelocatableUtils.getInstance().getIntAtLoc(locOfElem) ;
			
			if( elem < key)
				start = mid+1;
			else if (elem > key)
				end = mid-1;
			else if (elem == key)
			{
				vecLoc = mid;
				break;
			}
		}
		
		return vecLoc;
	}

	/**
	 * Each element here holds a relocatable pointer to a zero-terminated string. The string is
	 * resolved and compared with String.compareTo, so the keys must be sorted in that
	 * case-sensitive order.
	 */
	public int runCaseSensitiveBinarySearchForString(String key){
		
		int start = 0;
		int end = vecsize-1;  // there are vecsize number of elements.
		
		//iterative solution.
		int vecLoc = -1;
		
		
		while(start <= end)
		{
			int mid = (start+end)/2;
			
			int locOfElem = getAtIndex(mid);

			// extract data from data at location 
			String elem = RelocatableUtils.getInstance().getRelocatableString(locOfElem);
			
			int compRes = elem.compareTo(key);
			if( compRes < 0)
				start = mid+1;
			else if (compRes > 0)
				end = mid-1;
			else if (compRes == 0)
			{
				vecLoc = mid;
				break;
			}
		}
		
		return vecLoc;
	}


	public int runCaseInsensitiveBinarySearchForString(String key){
	
			int start = 0;
			int end = vecsize-1;  // there are vecsize number of elements.
			
			//iterative solution.
			int vecLoc = -1;
			
			while(start <= end)
			{
				int mid = (start+end)/2;
				
				int locOfElem = getAtIndex(mid);
				
				// extract data from data at location 
				String elem = RelocatableUtils.getInstance().getRelocatableString(locOfElem);
				
				// Ignoring case finds the right element only if the vector is also sorted ignoring
				// case.
				int compRes = elem.compareToIgnoreCase(key);
				if( compRes < 0)
					start = mid+1;
				else if (compRes > 0)
					end = mid-1;
				else if (compRes == 0)
				{
					vecLoc = mid;
					break;
				}
			}
			
			return vecLoc;
		}

	public int runBinarySearchForShort(int key)
	{
		int start = 0;
		int end = vecsize-1;  // there are vecsize number of elements.
		
		//iterative solution.
		int vecLoc = -1;
		
		while(start <= end)
		{
			int mid = (start+end)/2;
			
			int locOfElem = getAtIndex(mid);

			// extract data from data at location 
			short elem = RelocatableUtils.getInstance().getShortAtLoc(locOfElem) ;
			
			if( elem < key)
				start = mid+1;
			else if (elem > key)
				end = mid-1;
			else if (elem == key)
			{
				vecLoc = mid;
				break;
			}
		}
		
		return vecLoc;
	}

	
}
