/*
 * Tracks one query across its life: the prepared statement, its SQL, the connection, the open
 * result set, the result built from it, and flags for remaining rows and errors. Because the same
 * object holds the statement, another thread can call cancelQuery on it while the query is
 * running.
 */
package in.valsadex.campus.jdbcapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * 
 * QueryState
 * <p>
 * <ul>
 * <li> Used to hold the state of a Query at any point of time. 
 * <li> Used mainly during Cancellation of query. 
 * </ul>
 * 
 */
public class QueryState {
	
	protected String sql;
	
	/**
	 * The statement that cancelQuery acts on; it must be set before cancelling, or the call throws
	 * NullPointerException.
	 */
	protected PreparedStatement statement;
	
	protected ResultSet resultSet;
	
	protected QueryResult queryResult;
	
	protected Connection connection;
	
	protected boolean moreRowsExist;
	
	protected boolean error;
	
	protected String errorMessage;
	
	/*
	 * Prepared Query State object
	 */
	public QueryState(PreparedStatement statement) {
		this.statement = statement;
	}
	
	public QueryState(PreparedStatement statement, String sql) {
		this.statement = statement;
		this.sql = sql;
	}

	/*
	 * Cancels running Query
	 */
	public void cancelQuery() throws Exception {
		System.out.println("Calling cancel ...");
		statement.cancel();
		System.out.println("Cancelled ...");
	}

	public String getSql() {
		return sql;
	}

	/**
	 * Package-private, so only classes in this package can reach the statement.
	 */
	PreparedStatement getStatement() {
		return statement;
	}

	public QueryResult getQueryResult() {
		return queryResult;
	}

	public void setQueryResult(QueryResult queryResult) {
		this.queryResult = queryResult;
	}

	public Connection getConnection() {
		return connection;
	}
	
	public void setResultSet(ResultSet resultSet) {
		this.resultSet = resultSet;
	}
	
	public ResultSet getResultSet() {
		return resultSet;
	}
	
	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isMoreRowsExist() {
		return moreRowsExist;
	}

	public void setMoreRowsExist(boolean moreRowsExist) {
		this.moreRowsExist = moreRowsExist;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public void setStatement(PreparedStatement statement) {
		this.statement = statement;
	}
	
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
}
