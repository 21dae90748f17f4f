/*
 * Creates a service for each OData request that pairs a new SEAODataEDMProvider, for metadata,
 * with a new SEAODataEntityProcessor, for reads.
 */
package telnerex.web.sea.OData;

import telnerex.web.core.RequestContext;

import org.apache.olingo.odata2.api.ODataService;
import org.apache.olingo.odata2.api.ODataServiceFactory;
import org.apache.olingo.odata2.api.exception.ODataException;
import org.apache.olingo.odata2.api.processor.ODataContext;
import org.apache.olingo.odata2.api.rt.RuntimeDelegate;

public class SEAODataServiceFactory extends ODataServiceFactory {

	@Override
	public ODataService createService(ODataContext ctx) throws ODataException {
		RequestContext.getRequest();		

	    SEAODataEDMProvider edmProvider = new SEAODataEDMProvider();
	    SEAODataEntityProcessor singleProcessor = new SEAODataEntityProcessor();
	    
	    // The runtime delegate combines the metadata provider and the processor into one service.
	    return RuntimeDelegate.createODataSingleProcessorService(edmProvider, singleProcessor);
	}

}
