/*
 * Runs a query cancellation check against a Sybase database. The main thread prepares a query,
 * runs it on a worker thread, waits one second, cancels it through the shared QueryState, then
 * joins the worker and reports either the row count or the error message. The small helpers print
 * catalogs, schemas and tables through DBAccess.
 */
package in.valsadex.campus.jdbcapi.test;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.common.TableInformation;
import in.valsadex.campus.jdbcapi.CatalogInfo;
import in.valsadex.campus.jdbcapi.DBAccess;
import in.valsadex.campus.jdbcapi.DBConnector;
import in.valsadex.campus.jdbcapi.QueryState;
import in.valsadex.campus.jdbcapi.sybase.SybaseConnector;
import in.valsadex.campus.jdbcapi.sybase.SybaseDBManager;

import java.sql.SQLException;
import java.util.List;

/**
 * 
 * TestClass
 * <p>
 * <ul>
 * <li> Calls and tests DBAccess and related classes
 * </ul>
 * 
 */
public class TestClass {

	public static void main(String args[]) {

		String[][] dbInfo = {
				{ "oracle.jdbc.driver.OracleDriver",
						"jdbc:oracle:thin:@//10.17.1.77:1521/ORCL", "scott",
						"tiger" },
				{ "org.postgresql.Driver",
						"jdbc:postgresql://localhost:5432/Sales", "postgres",
						"<password>" },
				{ "com.sybase.jdbc4.jdbc.SybDriver",
						"jdbc:sybase:Tds:10.17.1.21:2638/DBTest", "db", "db" },
				{ "com.sybase.jdbc4.jdbc.SybDriver",
						"jdbc:sybase:Tds:10.17.2.2:2638/iqdemo", "DBA", "sql" } };

		String[] sqlStmts = {
				"SELECT * FROM orderinfo",
				"SELECT SUM(shipping) FROM orderinfo GROUP BY customer_id",
				"SELECT * FROM Table2 a, Table2 b, Table2 c, Table2 d, Table2 e,"
						+ "Table2 f, Table2 g,Table2 h, Table2 i",
				"SELECT * FROM Table2 a, Table2 b, Table2 c, Table2 d, Table2 e,"
						+ "Table2 f, Table2 g,Table2 h, Table2 i",
				"SELECT * FROM db.Table2 a,db.Table2 b, db.Table2 c" };

		// These settings, not the arrays above, decide which database is used.
		ConnectionInfo connectionInfo = new ConnectionInfo();
		
		connectionInfo.setServerName("localhost");
		connectionInfo.setPortNumber(2638);
		connectionInfo.setNetworkProtocol("Tds");
		connectionInfo.setDbName("DBTest");
		connectionInfo.setUserid("db");
		connectionInfo.setPassword("db");

		DBConnector dbConnector = null;
		DBAccess dbAccess = null;
		try {
			// Failing to connect ends the program with status 1, so dbAccess is never null after
			// this block.
			dbConnector = new SybaseConnector(connectionInfo);
			dbAccess = new SybaseDBManager(dbConnector);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			System.out.println("Error! Exiting...");
			System.exit(1);
		}
		
		// Index 4 is the three-way self-join, which can return many rows and give the cancel time
		// to land.
		QueryState queryState = dbAccess.prepareQuery(sqlStmts[4]);
		
		// The worker and main thread share the same QueryState; that shared object is what lets
		// the cancel below reach the running statement.
		TestThread testThread = new TestThread(dbAccess, queryState);
		Thread th1 = new Thread(testThread);
		th1.start();
		
		try {
			// Gives the worker about one second to start executing before the cancel.
			Thread.sleep(1000);
		} catch(InterruptedException ie) {
			ie.printStackTrace();
		}
		
		System.out.println("Cancelling query");
		
		try {
			// Any failure from the cancel is only printed; the join below still runs.
			queryState.cancelQuery();
		} catch(Exception sqle) {
			pl("---------------------");
			sqle.printStackTrace();
			pl("---------------------");
		}
		
		// Waits for the worker, so a null result means the query failed or was cancelled.
		try {
			th1.join();
		} catch(InterruptedException ie) {
			ie.printStackTrace();
		}
		// A cancelled query is expected to leave the result null and an error message set.
		if(queryState.getQueryResult() != null) {
			pl("Query Executed Successfully");
			pl("Row Count : " + queryState.getQueryResult().getRowCount());
		} else {
			pl("Query Cancelled");
			pl("Error :" + queryState.getErrorMessage());
		}

	}

	private static void p(String text) {
		System.out.print(text);
	}

	private static void pl(String text) {
		System.out.println(text);
	}
	
	/**
	 * Prints each catalog name followed by a comma, one per line.
	 */
	private static void catalog(DBAccess dbAccess) {
		pl("-------- CATALOGS --------");
		List<CatalogInfo> catalogList = dbAccess.getCatalogs();
		for (CatalogInfo catalogInfo : catalogList) {
			p(catalogInfo.getCatalogName() + ",");
			pl("");
		}
	}
	
	private static void schema(DBAccess dbAccess) {
		try {
			pl("-------- SCHEMAS --------");
			List<SchemaInfo> schemaList = dbAccess.getSchemas("");
			for (SchemaInfo schemaInfo : schemaList) {
				p(schemaInfo.getSchemaName() + ",");
				pl("");
			}
		} catch(Exception e) {
			p("Exception in getting SCHEMA List");
			e.printStackTrace();
		}
	}
	
	/**
	 * Null catalog and schema arguments are passed through unchanged; only tables, views and
	 * synonyms are requested.
	 */
	private static void table(DBAccess dbAccess) {
		pl("-------- TABLES --------");
		List<TableInformation> tableList = dbAccess.getTableList(null, null, new String[]{"TABLE","VIEW","SYNONYM"});
		pl("Size : " + tableList.size());

		for (TableInformation tableInformation : tableList) {
			p(tableInformation.getTableName() +",");
			p(tableInformation.getTableType() +",");
			pl("");

		}
	}
	
}
