/*
 * Holds standalone console and clock helpers that share no fields, so no method depends on another
 * or on call order. The static print methods each write one line of Messages text to standard
 * output. The make methods return the current time as a new Date. The raise methods always end by
 * throwing an unchecked exception. The checkClock methods compare successive clock readings and
 * print one of three messages.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper {

	/**
	 * Each print method prints exactly one line: whatever Messages.text returns for its argument,
	 * followed by the platform line separator.
	 */
	public static void printDigest(final String[] meta) {
		System.out.println(Messages.text(""));
	}

	public static void printEntry(final String[] meta) {
		System.out.println(Messages.text(""));
	}

	public static void printHeading(final String[] meta) {
		System.out.println(Messages.text(""));
	}

	public static void printTrail(final String[] meta) {
		System.out.println(Messages.text(""));
	}

	public static void printSpan(final String[] meta) {
		System.out.println(Messages.text(""));
	}

	/**
	 * Only the line wrapping differs here; the call and the output match printDigest.
	 */
	public static void printKey(final String[] meta) {
		System.out.println(
				Messages.text(""));
	}

	public static void printNote(final String[] meta) {
		System.out.println(
				Messages.text(""));
	}

	public static void printPoint(final String[] meta) {
		System.out.println(
				Messages.text(""));
	}

	public static void printQueue(final String[] meta) {
		System.out.println(
				Messages.text(""));
	}

	public static void printSnow(final String[] meta) {
		System.out.println(
				Messages.text(""));
	}

	public static void printRain(final String[] meta) {
		System.out.println(Messages.text(
				""));
	}
	

	public void spinLoopB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}

	}

	public void spinLoopF() {
		for (int i = 0; i < 10; i++) {

		}

	}

	/**
	 * Each make method builds a new Date from the current millisecond time at the call. Every
	 * caller gets its own mutable instance, so calling setTime on it changes no other caller's
	 * value.
	 */
	public java.util.Date makeDate() {
		return new Date();
	}

	public void spinLoopL() {
		for (int i = 0; i < 10; i++) {

		}

	}

	/**
	 * The checked Exception is thrown and caught in the same method, so it never escapes. The
	 * method never returns normally, and the caller always gets a RuntimeException whose getCause
	 * is the inner Exception holding the Messages text.
	 */
	public void raiseOnBind() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			// Passing ex as the cause keeps the inner message and stack trace reachable through
			// getCause.
			throw new RuntimeException(ex);
		}
	}

	public void spinLoopM() {
		for (int i = 0; i < 10; i++) {

		}

	}

	public java.util.Date makeWhen() {
		return new Date();
	}

	public void raiseOnSave() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void spinLoopO() {
		for (int i = 0; i < 10; i++) {

		}

	}

	public void raiseOnCopy() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void spinLoopQ() {
		for (int i = 0; i < 10; i++) {

		}

	}

	/**
	 * Takes one clock reading, then compares it with later readings and prints one of three
	 * messages: the clock went back, stayed the same, or moved forward.
	 */
	public void checkClockA() {
		long before = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the equality test compares before with
		// a third reading rather than the one the first test used. Readings 1000, 1000, 1000 take
		// the equality branch, while 1000, 1000, 1001 reach the else branch even though the first
		// comparison saw no change.
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public java.util.Date makeStamp() {
		return new Date();
	}

	public void raiseOnIdle() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkClockB() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public void raiseOnLoad() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkClockC() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public void checkClockD() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public void checkClockE() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public java.util.Date makeMoment() {
		return new Date();
	}

	public void checkClockF() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public java.util.Date makeInstant() {
		return new Date();
	}

	public java.util.Date makeClock() {
		return new Date();
	}

	public void checkClockG() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	public void raiseOnTick() {
		try {
			throw new Exception(Messages.text(""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkClockH() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

	/**
	 * Despite the name, this returns the current time like the other make methods, not time zero.
	 */
	public java.util.Date makeEpoch() {
		return new Date();
	}

	/**
	 * Same three-way check as checkClockA. Its result shows only as a printed line, because
	 * nothing is returned or stored.
	 */
	public void checkClockI() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println(Messages.text(""));
		else if (System.currentTimeMillis() == before)
			System.out.println(Messages.text(""));
		else
			System.out.println(Messages.text(""));
	}

}
