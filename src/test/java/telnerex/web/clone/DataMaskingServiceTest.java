package telnerex.web.clone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import telnerex.msgs.web.App.DdlUtilsConfig;
import telnerex.msgs.web.App.DdlUtilsDatabase;
import telnerex.msgs.web.App.DdlUtilsTable;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

class DataMaskingServiceTest {

	/** Answers every request with the reply it is given and keeps the last URL asked for. */
	static class ReplyingBroker extends ServerBroker {
		final Object reply;
		String url;

		ReplyingBroker(Object reply) {
			this.reply = reply;
		}

		@Override
		public <T> T getResponse(RequestObject req, Class<T> responseClass) {
			url = req.getUrl();
			return responseClass.cast(reply);
		}
	}

	@Test
	void columnsForSchemaAreTheFirstDatabasesTables() {
		List<DdlUtilsTable> first = new ArrayList<DdlUtilsTable>();
		first.add(new DdlUtilsTable());
		DdlUtilsConfig config = new DdlUtilsConfig();
		config.getDatabase().add(new DdlUtilsDatabase().setName("one").setTable(first));
		config.getDatabase().add(new DdlUtilsDatabase().setName("two"));
		DataMaskingService service = new DataMaskingService();
		ReplyingBroker broker = new ReplyingBroker(config);
		service.serverBroker = broker;

		assertSame(first, service.getColumnsForSchema(7, "db", "dbo"));
		assertTrue(broker.url.endsWith("/GetDBSchema/7/dbo"), broker.url);
	}

	@Test
	void aReplyWithoutDatabaseGivesNoColumns() {
		DataMaskingService service = new DataMaskingService();
		service.serverBroker = new ReplyingBroker(new DdlUtilsConfig());

		assertEquals(0, service.getColumnsForSchema(7, "db", "dbo").size());
	}
}
