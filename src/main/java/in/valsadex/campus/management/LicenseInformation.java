/*
 * Tracks a pool of licenses that are claimed and given back one at a time, keeping the used and
 * remaining counts in step. Every method locks the instance, so concurrent calls see one
 * consistent state.
 */
package in.valsadex.campus.management;

public class LicenseInformation {
	
	private int totalLicenseCount;
	private int usedLicenseCount;
	private int remainingLicenseCount;
	
	public LicenseInformation(int totalLicenseCount) {
		this.totalLicenseCount = totalLicenseCount;
		this.remainingLicenseCount = totalLicenseCount;
	}

	public synchronized int getTotalLicenseCount() {
		return totalLicenseCount;
	}

	public synchronized void setTotalLicenseCount(int totalLicenseCount) {
		this.totalLicenseCount = totalLicenseCount;
	}

	public synchronized int getUsedLicenseCount() {
		return usedLicenseCount;
	}

	public synchronized int getRemainingLicenseCount() {
		return remainingLicenseCount;
	}

	/**
	 * Checks and claims under one lock, so two callers cannot both take the last license. With a
	 * total of 2 and 2 used, the check fails and nothing changes.
	 */
	public synchronized boolean consumeOneLicense() {
		if(usedLicenseCount < totalLicenseCount) {
			usedLicenseCount++;
			remainingLicenseCount--;
			return true;
		}else {
			return false;
		}
	}
	
	public synchronized void returnLicense() {
		usedLicenseCount--;
		remainingLicenseCount++;
	}
	
	public synchronized boolean isLicenseAvailable() {
		if(usedLicenseCount < totalLicenseCount) {
			return true;
		}else {
			return false;
		}
	}
}
