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
		if (userID.equals("a") && password.equals("a")) {
			loggedIn = true;
		}
		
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
			cui.setSqlAuthority(1);
			return cui;
		} else {
			return null;
		}
	}
}
