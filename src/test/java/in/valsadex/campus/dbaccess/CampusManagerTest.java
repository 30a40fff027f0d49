/*
 * Tests CampusManager through the one that MainClass.connectDB builds, so every test reads the
 * public campusManager field only after connecting. Statements run through executeSql, and their
 * rows, errors and paging flags are then read back from the shared queryState field. Each test
 * gets a fresh MainClass, but the database rows and the login system property outlive a test.
 * Those are restored: row 5565 is set back to 'Ashford' and the property is cleared.
 */
package in.valsadex.campus.dbaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import in.valsadex.campus.common.ColumnDetail;
import in.valsadex.campus.common.LoginParameter;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.management.LicenseInformation;
import in.valsadex.campus.management.LoginManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * CampusManager as MainClass joins it, over SybaseConnector and SybaseDBManager, against the
 * stand-in Sybase server that stubs/sybase-server.sh starts.
 */
public class CampusManagerTest {

	/**
	 * Row 5565 is the one the commit and rollback test rewrites, and that test ends by setting the
	 * name back to 'Ashford'.
	 */
	private static final String SELECT_AU_LNAME = "select au_lname from db.newauthors where au_id = 5565";

	private CampusManager campusManager;

	/**
	 * Runs before every test, so no campusManager state such as the catalog, schema, table or
	 * paging position carries from one test to the next.
	 */
	@Before
	public void connect() {
		MainClass mainClass = new MainClass();
		mainClass.connectDB();
		campusManager = mainClass.campusManager;
	}

	@Test
	public void loginTakesOnlyTheKnownCredentials() throws Exception {
		// login returns a non-null value only when both the user id and the password match, so
		// swapping either one gives null.
		assertNotNull(campusManager.login(loginParameter("a", "a")));
		assertNull(campusManager.login(loginParameter("a", "b")));
		assertNull(campusManager.login(loginParameter("b", "a")));

		// LoginManager answers with a boolean, and getCampusUserInformation is still null after a
		// successful login here.
		LoginManager loginManager = new LoginManager();
		assertTrue(loginManager.login(loginParameter("a", "a")));
		assertFalse(loginManager.login(loginParameter("a", "b")));
		assertNull(loginManager.getCampusUserInformation());

		// The property replaces the expected password, so "a"/"a" now fails and "a"/"other"
		// passes. The finally block clears it even when an assertion fails, so other tests see the
		// default again.
		System.setProperty("campus.login.password", "other");
		try {
			assertNull(campusManager.login(loginParameter("a", "a")));
			assertNotNull(campusManager.login(loginParameter("a", "other")));
		} finally {
			System.clearProperty("campus.login.password");
		}
	}

	@Test
	public void licencesAreCountedAndNoneAreHeld() throws Exception {
		assertFalse(campusManager.consumeLicense());

		// Trace with 2 licences: two consumes return true and leave none, so the third returns
		// false; returnLicense frees one, so the fourth consume succeeds.
		LicenseInformation licenseInformation = new LicenseInformation(2);
		assertTrue(licenseInformation.consumeOneLicense());
		assertTrue(licenseInformation.consumeOneLicense());
		assertFalse(licenseInformation.isLicenseAvailable());
		assertFalse(licenseInformation.consumeOneLicense());
		licenseInformation.returnLicense();
		assertTrue(licenseInformation.consumeOneLicense());
	}

	@Test
	public void getschemasKeepsTheUsersOfTheDatabase() throws Exception {
		// An empty argument is passed, and the list read back afterwards is expected to hold at
		// least the users db and temp.
		campusManager.getschemas("");
		List<String> names = new ArrayList<String>();
		for (SchemaInfo schemaInfo : campusManager.getSchemaList()) {
			names.add(schemaInfo.getSchemaName());
		}
		assertTrue(names.toString(), names.contains("db"));
		assertTrue(names.toString(), names.contains("temp"));
	}

	@Test
	public void getColumnListDescribesNewtitles() throws Exception {
		// Catalog, schema and table name must be set before getColumnList. newtitles has 5
		// columns, and its numeric(8,2) price column gives precision 8 and scale 2.
		campusManager.setCatalog("DBTest");
		campusManager.setSchema("db");
		campusManager.setTableName("newtitles");
		List<ColumnDetail> columns = campusManager.getColumnList();
		assertEquals(5, columns.size());
		assertColumn(columns.get(0), "title_id", "varchar", 6, 0);
		assertColumn(columns.get(3), "price", "numeric", 8, 2);
	}

	@Test
	public void executeSqlPagesThroughEveryRowOnce() throws Exception {
		// Each page holds at most 100 rows, which page() asserts, so 300 rows need at least three
		// pages. The cap of 10 passes stops a paging loop that never ends from hanging the run.
		// Comparing the ids in order with 1 to 300 catches any row that is skipped or repeated.
		campusManager.executeSql("select id from db.Table2 order by id", 0, 0, "", "");
		List<String> ids = new ArrayList<String>(page());
		for (int pass = 0; campusManager.isRowExists() && pass < 10; pass++) {
			campusManager.continueExecuteSql();
			ids.addAll(page());
		}
		assertFalse(campusManager.isRowExists());
		assertEquals(300, ids.size());
		for (int i = 0; i < ids.size(); i++) {
			assertEquals(String.valueOf(i + 1), ids.get(i));
		}
	}

	@Test
	public void executeSqlOfAnEmptySelectReportsNoRows() throws Exception {
		campusManager.executeSql("select id from db.Table2 where id < 0", 0, 0, "", "");
		assertTrue(page().isEmpty());
		assertFalse(campusManager.isRowExists());
	}

	@Test
	public void executeSqlOfOtherStatementsLeavesNoRowsToContinue() throws Exception {
		// A statement that returns no rows, run after a select, must clear isRowExists so that
		// continueExecuteSql has nothing left to page.
		campusManager.executeSql("select id from db.Table2", 0, 0, "", "");
		assertTrue(campusManager.isRowExists());
		campusManager.executeSql("create temporary table scratch (id integer)", 0, 0, "", "");
		assertFalse(campusManager.isRowExists());
	}

	@Test
	public void getQueryTypeTakesTheFirstWord() {
		// The type comes from the first word, in any case, after leading blanks, and a newline or
		// tab also ends the word. Select gives 1, update 3, merge 12 and create 5, while an
		// unknown word such as explain gives 0.
		assertEquals(1, campusManager.getQueryType("select * from db.newauthors"));
		assertEquals(3, campusManager.getQueryType("UPDATE db.newauthors set au_lname = 'x'"));
		assertEquals(12, campusManager.getQueryType("merge into db.newauthors"));
		assertEquals(5, campusManager.getQueryType("create table t (a int)"));
		assertEquals(0, campusManager.getQueryType("explain select 1"));
		assertEquals(1, campusManager.getQueryType(" select 1"));
		assertEquals(1, campusManager.getQueryType("SELECT\n*\tfrom db.newauthors"));
	}

	@Test
	public void updatesPersistOnCommitOrAutoCommitAndRollBackUndoesThem() throws Exception {
		// The first update is committed and the second is rolled back, so both reads give
		// 'Ashford'. With auto-commit on, the third update shows at once, and the last update puts
		// the name back for later runs.
		campusManager.executeSql("update db.newauthors set au_lname = 'Ashford' where au_id = 5565", 0, 0, "", "");
		campusManager.commit();
		assertEquals("Ashford", auLname());

		campusManager.executeSql("update db.newauthors set au_lname = 'Rolled' where au_id = 5565", 0, 0, "", "");
		campusManager.rollBack();
		assertEquals("Ashford", auLname());

		campusManager.getDBManager().setAutoCommit(true);
		campusManager.executeSql("update db.newauthors set au_lname = 'Kept' where au_id = 5565", 0, 0, "", "");
		assertEquals("Kept", auLname());
		campusManager.executeSql("update db.newauthors set au_lname = 'Ashford' where au_id = 5565", 0, 0, "", "");
	}

	@Test
	public void cancelQueryStopsARunningSelect() throws Exception {
		// The select sleeps on a worker thread while this thread cancels it. The exception is
		// swallowed because the outcome is checked through queryState, not through what the worker
		// throws.
		Thread worker = new Thread(() -> {
			try {
				campusManager.executeSql("select pg_sleep(30)", 0, 0, "", "");
			} catch (Exception e) {
				// A cancelled select leaves no result to show.
			}
		});
		worker.start();
		// The 500 ms pause and the repeated cancel, joining up to 500 ms each time for at most
		// about 10 seconds, cover a cancel that arrives before the sleep has started running.
		Thread.sleep(500);
		for (int tries = 0; worker.isAlive() && tries < 20; tries++) {
			campusManager.cancelQuery();
			worker.join(500);
		}
		assertFalse(worker.isAlive());
		assertTrue(campusManager.queryState.isError());
		assertTrue(campusManager.queryState.getErrorMessage(),
				campusManager.queryState.getErrorMessage().contains("canceling statement due to user request"));
	}

	private static LoginParameter loginParameter(String userID, String password) {
		LoginParameter loginParameter = new LoginParameter();
		loginParameter.setUserID(userID);
		loginParameter.setPassWord(password);
		return loginParameter;
	}

	private static void assertColumn(ColumnDetail column, String name, String type, int precision, int scale) {
		assertEquals(name, column.getColumnName());
		assertEquals(type, column.getDataType());
		assertEquals(precision, column.getPrecison());
		assertEquals(scale, column.getScale());
	}

	/**
	 * Reads the first column of each row of the current page and fails if a page holds more than
	 * 100 rows.
	 */
	private List<String> page() {
		List<String> ids = new ArrayList<String>();
		List<List<String>> data = campusManager.queryState.getQueryResult().getData();
		assertTrue(data.size() <= 100);
		for (List<String> row : data) {
			ids.add(row.get(0));
		}
		return ids;
	}

	/**
	 * Reads the first cell of the first row, so it throws if row 5565 is missing.
	 */
	private String auLname() throws Exception {
		campusManager.executeSql(SELECT_AU_LNAME, 0, 0, "", "");
		return campusManager.queryState.getQueryResult().getData().get(0).get(0);
	}

}
