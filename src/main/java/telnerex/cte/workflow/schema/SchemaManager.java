/*
 * Loads every stored workflow schema row while holding a global schema lock, parses each row's XSD
 * text into a JDOM element, and builds the SchemaTypeSystem base from those elements. It keeps one
 * SchemaContainer per row so that new or imported schema documents can be written back to the
 * database. newInstance takes the lock first and closes it on each failure it catches after that
 * point. On success the caller owns the lock and must call close. createSchema and importSchema
 * register documents in the base type system and then save a row for each new namespace. All
 * lookups scan the in-memory row list in order.
 */
package telnerex.cte.workflow.schema;

import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBTimestamp;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.db.cs.WF_Schema_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.JDOMUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.JDOMException;

public class SchemaManager extends SchemaTypeSystem {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SchemaManager.class);

    public static SchemaManager newInstance() throws EvFailureException {
        SchemaLock lock;
        logger.debug("trying to gain lock on global workflow schema");
        try {
            // Any exception from acquiring the lock, not only a database error, becomes an
            // EvFailureException with the load-failure message. No lock is held at this point, so
            // nothing is closed.
            lock = SchemaLock.getLock();
        } catch (Exception excep) {
            logger.error("failed to acquire lock on schema table", excep);
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_GLOBAL_SCHEMA");
            throw new EvFailureException(container);
        }

        logger.debug("retrieved lock on global workflow schema");
        List<WF_Schema_t> rows;
        try {
            // The lock is already held here, so it is closed before throwing; otherwise it would
            // stay taken.
            rows = WF_Schema_t.select();
        } catch (CTEDBException excep) {
            lock.close();
            logger.error("failed to retrieve schema rows", excep);
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_GLOBAL_SCHEMA");
            throw new EvFailureException(container);
        }

        List<Element> schemas = new ArrayList<>();

        for (WF_Schema_t r : rows) {
            try {
                // A null parse result is skipped, so the element array can be shorter than rows. A
                // JDOMException aborts the whole load and releases the lock.
                Element element = JDOMUtil.parseXml(r.XsdSchema.get());
                if (element != null)
                    schemas.add(element);
            } catch (JDOMException excep) {
                lock.close();
                logger.error("failed to parse schema xml [" + r.XsdSchema.get() + "]", excep);
                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_GLOBAL_SCHEMA");
                throw new EvFailureException(container);
            }
        }

        try {
            // rows is passed unfiltered, so a row whose XML parsed to null still gets a
            // SchemaContainer and can still be found by id and namespace.
            return new SchemaManager(lock, rows, schemas.toArray(new Element[schemas.size()]));
        } catch (Exception excep) {
            lock.close();
            logger.error("failed to initialize schema manager", excep);
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_GLOBAL_SCHEMA");
            throw new EvFailureException(container);
        }
    }

    /**
     * One container per schema row: the loaded rows first, then rows created by add in call order.
     * Every lookup below scans this list.
     */
    private final List<SchemaContainer> schemaRows = new ArrayList<>();
    /**
     * Taken in newInstance and released only by close; the manager never takes it again.
     */
    private SchemaLock lock;

    private SchemaManager(SchemaLock lock, List<WF_Schema_t> schemaRows, Element[] schemaElements) throws Exception {
        // The base type system is built before the rows are wrapped. If it throws, newInstance
        // closes the lock.
        super(schemaElements);
        this.lock = lock;

        for (WF_Schema_t s : schemaRows) {
            this.schemaRows.add(new SchemaContainer(s));
        }
    }

    /**
     * The namespace is passed as both arguments of the base createSchema. The resulting document
     * is then persisted at the given location unless its namespace already has a positive id.
     */
    public SchemaDocument createSchema(String namespace, int locationId) throws Exception {
        SchemaDocument doc = super.createSchema(namespace, namespace);
        add(doc, locationId);
        return doc;
    }

    public SchemaDocument createSchema(String namespace, WF_SchemaLocation_t locationRow) throws Exception {
        return createSchema(namespace, locationRow.LocationId.get());
    }

    /**
     * Every document imported from the foreign type system is recorded under the location's id. A
     * document whose namespace already has a positive id is skipped by add and gets no new row.
     */
    public SchemaDocument[] importSchema(SchemaTypeSystem foreignSchema, WF_SchemaLocation_t locationRow) throws Exception {
        SchemaDocument[] documents = super.importSchema(foreignSchema);

        for (SchemaDocument doc : documents) {
            add(doc, locationRow.LocationId.get());
        }

        return documents;
    }

    private void add(SchemaDocument doc, int locationId) throws Exception {
        // getSchemaId only sees tracked rows. A namespace whose row has a null, zero or negative
        // SchemaId is not treated as existing, so a second row is created for it.
        Integer sid = getSchemaId(doc.getTargetNamespace());

        // don't re-add
        if (sid != null && sid > 0)
            return;

        WF_Schema_t schemaRow = new WF_Schema_t();
        schemaRow.Namespace.set(doc.getTargetNamespace());
        schemaRow.LocationId.set(locationId);

        SchemaContainer c = new SchemaContainer(schemaRow);
        // The row is saved before it is tracked, so if save throws, it never enters schemaRows.
        c.save();
        schemaRows.add(c);
    }

    /**
     * Re-serializes and re-saves each tracked row in list order. The first failure throws and
     * leaves the later rows unsaved.
     */
    public void save() throws EvFailureException {
        for (SchemaContainer r : schemaRows) {
            r.save();
        }
    }

    /**
     * Releases the global lock taken in newInstance. Call this once the manager is no longer
     * needed.
     */
    public void close() {
        logger.debug("releasing lock on global workflow schema");
        this.lock.close();
    }

    /**
     * Returns the first tracked row with this SchemaId, or null when none matches.
     */
    public WF_Schema_t getSchemaRow(int schemaId) {
        for (SchemaContainer r : schemaRows) {
            if (r.schemaRow.SchemaId.get() == schemaId)
                return r.schemaRow;
        }

        return null;
    }

    /**
     * Uses exact string equality; returns null when no tracked row has the namespace.
     */
    public WF_Schema_t getSchemaRow(String namespace) {
        for (SchemaContainer r : schemaRows) {
            if (r.schemaRow.Namespace.get().equals(namespace))
                return r.schemaRow;
        }

        return null;
    }

    public String getNamespace(int schemaId) {
        for (SchemaContainer r : schemaRows) {
            if (r.schemaRow.SchemaId.get() == schemaId)
                return r.schemaRow.Namespace.get();
        }

        return null;
    }

    /**
     * Returns the SchemaId of the first row with this namespace, or null when none matches. add
     * relies on this to avoid duplicates.
     */
    public Integer getSchemaId(String namespace) {
        for (SchemaContainer r : schemaRows) {
            if (r.schemaRow.Namespace.get().equals(namespace))
                return r.schemaRow.SchemaId.get();
        }

        return null;
    }

    /**
     * Deletes the location row with this id directly in the database. Returns false when no such
     * row is found, otherwise the result of delete. Tracked schema rows and the type system are
     * not changed.
     */
    public boolean removeLocation(int schemaLocationId) throws CTEDBException {
        WF_SchemaLocation_t schemaLocation = new WF_SchemaLocation_t();
        String sWhere = String.format("LocationId = %s", schemaLocationId);
        if (!schemaLocation.fill(sWhere)) {
            return false;
        }

        return schemaLocation.delete();
    }

    /**
     * Wraps one WF_Schema_t row. On save it writes the enclosing type system's current XSD for the
     * row's namespace into the row.
     */
    public class SchemaContainer {
        private final WF_Schema_t schemaRow;

        public SchemaContainer(WF_Schema_t schemaRow) {
            this.schemaRow = schemaRow;
        }

        public void save() throws EvFailureException {
            String schemaXml = null;

            // This call takes a String, so it resolves to the type-system lookup by namespace,
            // which returns a SchemaDocument. It is not this class's int-keyed getNamespace.
            SchemaDocument d = SchemaManager.this.getNamespace(schemaRow.Namespace.get());
            if (d == null) {
                logger.info("did not find w3c generated schema for namespace [%s]", schemaRow.Namespace.get());
                // With no document, the stored XSD becomes the empty string and the row is still
                // saved.
                schemaRow.XsdSchema.set("");
            } else {
                try {
                    schemaXml = JDOMUtil.serializeXml(d.getSchema());
                } catch (IOException excep) {
                    logger.error("failed to serialize schema xml for namespace [" + schemaRow.Namespace.get() + "]", excep);
                    EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_SCHEMA", schemaRow.Namespace.get());
                    throw new EvFailureException(container);
                }

                // A null serialization is also stored as the empty string rather than null.
                if (schemaXml == null) {
                    logger.info("no W3C schema generated for namespace [%s]", schemaRow.Namespace.get());
                    schemaRow.XsdSchema.set("");
                } else {
                    schemaRow.XsdSchema.set(schemaXml);
                }
            }

            // Modified is stamped on every save, including when the XSD text did not change.
            schemaRow.Modified.set(CTEDBTimestamp.getNow());
            try {
                schemaRow.save();
            } catch (CTEDBException excep) {
                logger.error("failed to save schema [" + schemaRow.Namespace.get() + "]", excep);
                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_SCHEMA", schemaRow.Namespace.get());
                throw new EvFailureException(container);
            }
        }
    }
}
