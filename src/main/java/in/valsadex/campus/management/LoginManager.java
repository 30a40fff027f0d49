package in.valsadex.campus.management;

import in.valsadex.campus.common.CampusUserInformation;
import in.valsadex.campus.common.LoginParameter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginManager {

	private boolean loggedIn = false;

	public boolean login(LoginParameter loginParameter) {
		String userID = loginParameter.getUserID();
		String password = loginParameter.getPassWord();
		// The account is set by the campus.login.userID and campus.login.password settings,
		// "a" and "a" when unset. Each call sets the flag anew, so a failed login clears it.
		loggedIn = userID.equals(System.getProperty("campus.login.userID", "a"))
				&& password.equals(System.getProperty("campus.login.password", "a"));

		return loggedIn;
	}

	/**
	 * Returns null until login succeeds; otherwise builds a new record stamped with the current
	 * time.
	 */
	public CampusUserInformation getCampusUserInformation() {
		if (loggedIn) {
			CampusUserInformation cui = new CampusUserInformation();
			Date date = new Date();
			// SimpleDateFormat is not thread-safe, so each call creates its own instance.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			cui.setUserMemo("User Memo");
			cui.setChangePassword(false);
			cui.setLastLoginDate(dateFormat.format(date));
			cui.setRoleInformationList(null);
			cui.setPasswordRemainderDay(-1);
			cui.setSqlAuthority(CampusUserInformation.ADMIN);
			return cui;
		} else {
			return null;
		}
	}
}
