/*
 * Checks that after connectDB, MainClass.getTableList fills the table list of its CampusManager
 * and that the sample tables appear in it.
 */
package in.valsadex.campus.dbaccess;

import static org.junit.Assert.assertTrue;

import in.valsadex.campus.common.TableInformation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Runs against the stand-in Sybase server that stubs/sybase-server.sh starts.
 */
public class MainClassTest {

	@Test
	public void connectDBThenTableListNamesTheSampleTables() throws Exception {
		MainClass mainClass = new MainClass();
		mainClass.connectDB();
		// Names are joined as schema.table, and the whole list is the failure message, so a miss
		// shows what came back.
		mainClass.getTableList();
		List<String> tables = new ArrayList<String>();
		for (TableInformation tableInformation : mainClass.campusManager.getTableList()) {
			tables.add(tableInformation.getSchemaName() + "." + tableInformation.getTableName());
		}
		assertTrue(tables.toString(), tables.contains("db.newauthors"));
		assertTrue(tables.toString(), tables.contains("db.newtitles"));
	}

}
