/*
 * Tests PGSQLDBManager directly over PGSQLConnector. The class-level setup builds the schemas,
 * table, view and rows once over a raw connection, and then each test builds its own manager.
 * Query results come back either as a QueryResult or through a QueryState that carries the rows,
 * the paging flag and any error across later calls. Tests share the rows of pgtest.items, and the
 * two tests that write the name of id 8 each set it themselves before reading it, so their order
 * does not matter.
 */
package in.valsadex.campus.jdbcapi.pgsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import in.valsadex.campus.common.ColumnDetail;
import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.common.TableInformation;
import in.valsadex.campus.jdbcapi.CatalogInfo;
import in.valsadex.campus.jdbcapi.DMLResult;
import in.valsadex.campus.jdbcapi.DatabaseInfo;
import in.valsadex.campus.jdbcapi.QueryResult;
import in.valsadex.campus.jdbcapi.QueryState;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PGSQLDBManager over PGSQLConnector, against the PostgreSQL server that stubs/sybase-server.sh
 * starts. Each run makes its own schemas pgtest and pgtest2 anew.
 */
public class PGSQLDBManagerTest {

	/**
	 * Ordering by id lets the paged ids be compared with 1 to 300 in sequence.
	 */
	private static final String SELECT_ITEMS = "select id from pgtest.items order by id";

	private PGSQLDBManager dbManager;

	/**
	 * All the statements go in one string separated by semicolons. Dropping both schemas with
	 * cascade first lets the setup run again on a database left by an earlier run. generate_series
	 * gives ids 1 to 300 with name 'item n' and price n, so the view holds ids 1 to 9.
	 * pgtest2.items repeats the table name for the numbering test.
	 */
	@BeforeClass
	public static void createData() throws Exception {
		Connection connection = new PGSQLConnector(connectionInfo()).getConnection();
		Statement statement = connection.createStatement();
		statement.execute("drop schema if exists pgtest, pgtest2 cascade;"
				+ "create schema pgtest; create schema pgtest2;"
				+ "create table pgtest.items (id integer primary key, name varchar(20), price numeric(8,2));"
				+ "insert into pgtest.items select n, 'item ' || n, n from generate_series(1, 300) n;"
				+ "create view pgtest.cheap_items as select * from pgtest.items where price < 10;"
				+ "create table pgtest2.items (id integer);"
				+ "grant select on pgtest.items, pgtest2.items to db");
		connection.close();
	}

	@Before
	public void connect() throws Exception {
		dbManager = new PGSQLDBManager(new PGSQLConnector(connectionInfo()));
	}

	@Test
	public void catalogsSchemasAndTableTypes() {
		List<String> catalogs = new ArrayList<String>();
		for (CatalogInfo catalogInfo : dbManager.getCatalogs()) {
			catalogs.add(catalogInfo.getCatalogName());
		}
		assertTrue(catalogs.toString(), catalogs.contains("DBTest"));
		assertTrue(schemaNames(dbManager.getSchemas("DBTest")).containsAll(List.of("pgtest", "pgtest2")));
		assertTrue(dbManager.getTableTypes().containsAll(List.of("TABLE", "VIEW")));

		// The same lookup takes its table types either as an array or as a list. For schema
		// pgtest, VIEW finds only cheap_items and TABLE only items, so the two types are kept
		// apart.
		List<TableInformation> views = dbManager.getTableList(null, "pgtest", new String[] { "VIEW" });
		assertEquals(1, views.size());
		assertEquals("cheap_items", views.get(0).getTableName());
		assertEquals("VIEW", views.get(0).getTableType());
		List<TableInformation> tables = dbManager.getTableList(null, "pgtest", List.of("TABLE"));
		assertEquals(1, tables.size());
		assertEquals("items", tables.get(0).getTableName());
	}

	@Test
	public void getColumnListDescribesTheTable() {
		// Columns come back in declaration order. varchar(20) gives precision 20, and numeric(8,2)
		// gives precision 8 and scale 2.
		List<ColumnDetail> columns = dbManager.getColumnList(null, "pgtest", "items");
		assertEquals(3, columns.size());
		assertEquals("id", columns.get(0).getColumnName());
		assertEquals("varchar", columns.get(1).getDataType());
		assertEquals(20, columns.get(1).getPrecison());
		assertEquals(8, columns.get(2).getPrecison());
		assertEquals(2, columns.get(2).getScale());
	}

	@Test
	public void getDatabaseInformationNamesTheProduct() {
		DatabaseInfo databaseInfo = dbManager.getDatabaseInformation();
		assertEquals("PostgreSQL", databaseInfo.getProductName());
		// Only the form of the version is checked, digits followed by a dot, and the message shows
		// the value on failure.
		assertTrue(databaseInfo.getVersion(), databaseInfo.getVersion().matches("\\d+\\..*"));
	}

	@Test
	public void calculateRecordCountCountsTheQuery() {
		// Gives the number of rows the query would return, 300 here. A query on a table that does
		// not exist gives 0 instead of throwing.
		assertEquals(Long.valueOf(300), dbManager.calculateRecordCount(SELECT_ITEMS));
		assertEquals(Long.valueOf(0), dbManager.calculateRecordCount("select * from pgtest.missing"));
	}

	@Test
	public void executeQueryReadsEveryRowAndIteratesItsColumns() {
		// executeQuery(String) returns every row at once, and the result iterates its column
		// details in select order. A failing query gives null instead of throwing.
		QueryResult queryResult = dbManager.executeQuery("select id, name from pgtest.items where id <= 3 order by id");
		assertEquals(3, queryResult.getRowCount());
		assertEquals("item 3", queryResult.getData().get(2).get(1));
		List<String> names = new ArrayList<String>();
		for (ColumnDetail columnDetail : queryResult) {
			names.add(columnDetail.getColumnName());
		}
		assertEquals(List.of("id", "name"), names);
		assertNull(dbManager.executeQuery("select * from pgtest.missing"));
	}

	@Test
	public void executeDMLPersistsWithOrWithoutAutoCommit() throws Exception {
		// The update is seen from a second manager on its own connection before auto-commit is
		// turned on, so executeDML is expected to make it lasting by itself.
		DMLResult dmlResult = dbManager.executeDML("update pgtest.items set name = 'kept' where id = 8", DMLResult.DML_UPDATE);
		assertEquals(Long.valueOf(1), dmlResult.getRecordsAffected());
		PGSQLDBManager otherSession = new PGSQLDBManager(new PGSQLConnector(connectionInfo()));
		assertEquals("kept", otherSession.executeQuery("select name from pgtest.items where id = 8").getData().get(0).get(0));

		dbManager.setAutoCommit(true);
		dmlResult = dbManager.executeDML("update pgtest.items set name = 'renamed' where id = 7", DMLResult.DML_UPDATE);
		assertEquals(Long.valueOf(1), dmlResult.getRecordsAffected());
		assertEquals("renamed", nameOf("select name from pgtest.items where id = 7"));
	}

	@Test
	public void executeQueryAndContinueExecuteSqlPageThroughEveryRowOnce() {
		// The page size is asserted in ids(), at most 100 rows. The QueryState from prepareQuery
		// carries the position, and continueExecuteSql returns the next page until isMoreRowsExist
		// is false.
		QueryState queryState = dbManager.executeQuery(dbManager.prepareQuery(SELECT_ITEMS));
		List<String> ids = ids(queryState);
		for (int pass = 0; queryState.isMoreRowsExist() && pass < 10; pass++) {
			ids.addAll(ids(dbManager.continueExecuteSql(queryState)));
		}
		assertEveryItemOnce(queryState, ids);
	}

	@Test
	public void executeQuery1AndContinueExecutionPageThroughEveryRowOnce() {
		// executeQuery1 and continueExecution must give the same paging as executeQuery and
		// continueExecuteSql.
		QueryState queryState = dbManager.executeQuery1(dbManager.prepareQuery(SELECT_ITEMS));
		List<String> ids = ids(queryState);
		for (int pass = 0; queryState.isMoreRowsExist() && pass < 10; pass++) {
			ids.addAll(ids(dbManager.continueExecution(queryState)));
		}
		assertEveryItemOnce(queryState, ids);
	}

	@Test
	public void executeWaitsForCommitOrRollBack() {
		// execute leaves the change open until commitTransaction or rollBackTransaction is called
		// with the same QueryState. After the rollback the name must still read 'committed'.
		QueryState queryState = dbManager.prepareQuery("update pgtest.items set name = 'committed' where id = 8");
		dbManager.execute(queryState);
		dbManager.commitTransaction(queryState);
		assertEquals("committed", nameOf("select name from pgtest.items where id = 8"));

		queryState = dbManager.prepareQuery("update pgtest.items set name = 'rolled back' where id = 8");
		dbManager.execute(queryState);
		dbManager.rollBackTransaction(queryState);
		assertEquals("committed", nameOf("select name from pgtest.items where id = 8"));
	}

	@Test
	public void cancelQueryStopsAQueryOnAnotherThread() throws Exception {
		// The error from the cancelled select must land in queryState, since the worker lambda has
		// no other way to report it.
		QueryState queryState = dbManager.prepareQuery("select pg_sleep(30)");
		Thread worker = new Thread(() -> dbManager.executeQuery(queryState));
		worker.start();
		Thread.sleep(500);
		for (int tries = 0; worker.isAlive() && tries < 20; tries++) {
			dbManager.cancelQuery(queryState);
			worker.join(500);
		}
		assertFalse(worker.isAlive());
		assertTrue(queryState.isError());
		assertTrue(queryState.getErrorMessage(), queryState.getErrorMessage().contains("canceling statement due to user request"));
	}

	@Test
	public void privilegedTablesOfOneNameAreNumbered() {
		// Both schemas hold a table named items. With these schemas passed in, the first items
		// keeps its name and the second gets the display name items#1, in schema order.
		List<SchemaInfo> schemas = new ArrayList<SchemaInfo>();
		for (String name : List.of("pgtest", "pgtest2")) {
			SchemaInfo schemaInfo = new SchemaInfo();
			schemaInfo.setSchemaName(name);
			schemas.add(schemaInfo);
		}
		List<String> items = new ArrayList<String>();
		for (TableInformation table : dbManager.getTableList(null, null, new String[] { "TABLE" }, true, schemas)) {
			if (table.getTableName().equals("items")) {
				items.add(table.getDisplayName() + " in " + table.getSchemaName());
			}
		}
		assertEquals(List.of("items in pgtest", "items#1 in pgtest2"), items);
	}

	/**
	 * Every manager and the raw setup connection use these same connection settings.
	 */
	private static ConnectionInfo connectionInfo() {
		ConnectionInfo connectionInfo = new ConnectionInfo();
		connectionInfo.setServerName("localhost");
		connectionInfo.setPortNumber(2638);
		connectionInfo.setDbName("DBTest");
		connectionInfo.setUserid("db");
		connectionInfo.setPassword("db");
		return connectionInfo;
	}

	private static List<String> schemaNames(List<SchemaInfo> schemas) {
		List<String> names = new ArrayList<String>();
		for (SchemaInfo schemaInfo : schemas) {
			names.add(schemaInfo.getSchemaName());
		}
		return names;
	}

	/**
	 * Asserting no error first makes a failed page report the server message instead of failing on
	 * missing data.
	 */
	private static List<String> ids(QueryState queryState) {
		assertFalse(queryState.getErrorMessage(), queryState.isError());
		List<String> ids = new ArrayList<String>();
		List<List<String>> data = queryState.getQueryResult().getData();
		assertTrue(data.size() <= 100);
		for (List<String> row : data) {
			ids.add(row.get(0));
		}
		return ids;
	}

	/**
	 * Paging must have ended, and exactly 300 ids must run 1 to 300 in order, so a skipped or
	 * repeated row fails.
	 */
	private static void assertEveryItemOnce(QueryState queryState, List<String> ids) {
		assertFalse(queryState.isMoreRowsExist());
		assertEquals(300, ids.size());
		for (int i = 0; i < ids.size(); i++) {
			assertEquals(String.valueOf(i + 1), ids.get(i));
		}
	}

	/**
	 * Returns the first cell of the first row and throws if the query finds no row.
	 */
	private String nameOf(String sql) {
		return dbManager.executeQuery(sql).getData().get(0).get(0);
	}

}
