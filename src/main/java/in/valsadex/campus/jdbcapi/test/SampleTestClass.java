/*
 * Prints the numbers 1 to 5.
 */
package in.valsadex.campus.jdbcapi.test;

public class SampleTestClass {

	public void testSample() {
		int i = 1;
		
		while(true) {
			System.out.println(i);
			// At i equal to 5 the else branch breaks, so the more-than-10 check never ends the
			// loop.
			if(i!=5) {
				if((++i) > 10) {
					break;
				}
			} else {
				break;
			}		
		}
	}
	
	public static void main(String[] args) {
		SampleTestClass testClass = new SampleTestClass();
		testClass.testSample();
	}

}
