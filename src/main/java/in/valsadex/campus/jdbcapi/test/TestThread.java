/*
 * Runnable that executes a prepared query through DBAccess on its own thread, so that another
 * thread can cancel it meanwhile.
 */
package in.valsadex.campus.jdbcapi.test;

import in.valsadex.campus.jdbcapi.DBAccess;
import in.valsadex.campus.jdbcapi.QueryResult;
import in.valsadex.campus.jdbcapi.QueryState;

import java.util.List;

public class TestThread implements Runnable {
	
	private DBAccess dbAccess;
	
	private QueryState queryState;
	
	private QueryResult queryResult;
	
	private List<List<String>> data;
	
	public TestThread(DBAccess dbAccess, QueryState queryState) {
		this.dbAccess = dbAccess;
		this.queryState = queryState;
	}

	@Override
	public void run() {
		
		// Replaces the held QueryState with the one returned by executeQuery.
		queryState = dbAccess.executeQuery(queryState);
		
		// The result is kept only when the query ended without an error.
		if(!queryState.isError()) {
			queryResult = queryState.getQueryResult();
		}
	}

}
