package telnerex.web.api.snia.cdmi.impl;

import telnerex.web.api.snia.cdmi.model.Account;
import telnerex.web.api.snia.cdmi.model.CDMIResponse;
import telnerex.web.api.snia.cdmi.model.Container;
import telnerex.web.api.snia.cdmi.model.DataObject;

import jakarta.ws.rs.core.MultivaluedMap;

import java.io.InputStream;

/**
 * Defines the base CDMI functions
 */
public interface CDMIInterface {

    /*
     * create a data object from a RequestEntity stream
     */
    public CDMIResponse createDataObject(Account account, DataObject dobj, String uri, int requestEntityLength,
            InputStream requestEntityStream, String contenttype, MultivaluedMap<String, String> headers);

    // create a data object JSON, no RequestEntity stream
    public CDMIResponse createDataObject(Account account, DataObject dobj, String uri,
            MultivaluedMap<String, String> headers);

    // update a data object JSON
    public Object updateDataObject(Object object, MultivaluedMap<String, String> headers);

    // delete an object, byPath
    public CDMIResponse deleteDataObjectContainerByPath(Account account, String container, MultivaluedMap<String, String> headers);

    // delete an object, byID
    public CDMIResponse deleteDataObjectContainerByID(Account account, String objectId,
            MultivaluedMap<String, String> headers);

    // create a container
    public CDMIResponse createContainer(Account account, Container container, String uri, MultivaluedMap<String, String> headers);

    // READ
    // read container by object id
    public CDMIResponse readContainerObjectByID(Account account, String objectId, MultivaluedMap<String, String> headers);

    // read container by Path
    public CDMIResponse readContainerObjectByPath(Account account, String cont, MultivaluedMap<String, String> headers);

    // read data object by Path
    public CDMIResponse readDataObjectByPath(Account account, String cont, boolean useValueRange,
            MultivaluedMap<String, String> headers);

    // read data object by ID
    public CDMIResponse readDataObjectByID(Account account, String objectId, boolean useValueRange,
            MultivaluedMap<String, String> headers);

    // read capabilities of a given object
    public CDMIResponse readObjectCapabilities(Account account, String objectId, MultivaluedMap<String, String> headers);
}
