/*
 * Static methods each print one line from Messages.text. Instance methods either compare clock
 * readings and print one of three lines, return a new Date for the current time, throw a
 * RuntimeException around a checked Exception, or run ten empty loop iterations. Nothing is stored
 * between calls, so call order does not matter.
 */
package unnamed;

public class TimeProbe2
{
	/**
	 * Each printGreeting method writes exactly one line to standard output.
	 */
	public static void printGreetingA(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingB(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingC(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingD(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingE(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingF(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingG(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public static void printGreetingH(final String[] argv) {
		System.out.println(Messages.text(""));
	}

	public void verifyTimerRate()
	{
		// The stored reading is compared with two further readings, one per test; e.g. stored 500,
		// then 499 for the < test, prints the first line because the clock stepped back.
		long startime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startime) {
			System.out.println(Messages.text(""));
		} else if (System.currentTimeMillis() == startime) {
			System.out.println(Messages.text(""));
		} else {
			System.out.println(Messages.text(""));
		}
	}

	public void verifyTimerStable()
	{
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println(Messages.text(""));
		} else if (System.currentTimeMillis() == t) {
			// Reached only when the second fresh reading equals the stored one, i.e. the clock has
			// not advanced to the next millisecond.
			System.out.println(Messages.text(""));
		} else {
			System.out.println(Messages.text(""));
		}
	}

	/**
	 * Each call builds a new Date, so results are separate objects.
	 */
	public java.util.Date currentDateA() {
		return new java.util.Date();
	}

	/**
	 * Never returns normally; the checked Exception is caught at once and rethrown wrapped, and
	 * getCause yields it.
	 */
	public void raiseWrappedErrorA()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyTimerSkew()
	{
		long n = System.currentTimeMillis();
		if (System.currentTimeMillis() < n) {
			System.out.println(Messages.text(""));
		} else if (System.currentTimeMillis() == n) {
			System.out.println(Messages.text(""));
		} else {
			System.out.println(Messages.text(""));
		}
	}

	public java.util.Date currentDateB() {
		return new java.util.Date();
	}

	public void raiseWrappedErrorB()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseWrappedErrorC()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseWrappedErrorD()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDateC() {
		return new java.util.Date();
	}

	public void raiseWrappedErrorE()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way check as verifyTimerRate, using a separate reading for each test.
	 */
	public void verifyTimerDelay()
	{
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m) {
			System.out.println(Messages.text(""));
		} else if (System.currentTimeMillis() == m) {
			System.out.println(Messages.text(""));
		} else {
			System.out.println(Messages.text(""));
		}
	}

	public void raiseWrappedErrorF()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseWrappedErrorG()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDateD() {
		return new java.util.Date();
	}

	/**
	 * Again the stored reading against two fresh ones; the last branch runs when neither test
	 * holds.
	 */
	public void verifyTimerOffset()
	{
		long q = System.currentTimeMillis();
		if (System.currentTimeMillis() < q) {
			System.out.println(Messages.text(""));
		} else if (System.currentTimeMillis() == q) {
			System.out.println(Messages.text(""));
		} else {
			System.out.println(Messages.text(""));
		}
	}

	/**
	 * Same wrap-and-rethrow as raiseWrappedErrorA.
	 */
	public void raiseWrappedErrorH()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDateE() {
		return new java.util.Date();
	}

	public java.util.Date currentDateF() {
		return new java.util.Date();
	}

	public void raiseWrappedErrorI()
	{
		try 
		{
			throw new Exception(Messages.text(""));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts from 0 to 9 with an empty body and returns with no result or side effect.
	 */
	public void spinWaitA()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitB()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitC()
	{
		for (int y = 0; y < 10; y++)
			;
	}

	public void spinWaitD()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitE()
	{
		for (int s = 0; s < 10; s++)
			;
	}

	public void spinWaitF()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitG()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitH()
	{
		for (int d = 0; d < 10; d++)
			;
	}

	public void spinWaitI()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWaitJ()
	{
	    for (int x = 0; x < 10; x++)
			;
	}

	public void spinWaitK()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Same ten empty iterations as the other spinWait methods.
	 */
	public void spinWaitL()
	{
		for (int b = 0; b < 10; b++)
	      ;
	}
}
