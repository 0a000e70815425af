/*
 * Holds diagnostic helpers that share no state. The static log methods ignore their args and print
 * one line from Messages to standard output. The verifyClock methods read System.currentTimeMillis
 * and print one of three messages. The fail methods raise a checked Exception and rethrow it
 * wrapped in a RuntimeException. The Date accessors return the current time, and the busyWait
 * methods run empty ten-step loops. No method reads or writes a field, so the methods can be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class Diagnostics {
    /**
     * The args parameter is never read, so the printed text depends only on what Messages.get
     * returns; every log method below works the same way.
     */
    public static void logStartup(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logShutdown(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logWarning(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logHeader(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logNotice(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logPlain(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logMessage(String[] args) {

        System.out.println(Messages.get(""));
    }

    /**
     * Like the other log methods, this writes to System.out and not System.err, so error lines are
     * interleaved with ordinary output.
     */
    public static void logError(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logSummary(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logDetail(String[] args) {

        System.out.println(Messages.get(""));
    }

    public static void logTrace(String[] args) {

        System.out.println(Messages.get(""));
    }

    /**
     * Takes one reading, then reads the clock again for each comparison. The first branch runs
     * only if the wall clock steps backward between reads. The second runs if both reads fall in
     * the same millisecond. The third runs once a millisecond boundary has passed, for example
     * 1000 then 1001.
     */
    public void verifyClockDrift() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    /**
     * Repeats the three-way check of verifyClockDrift step for step; verifyClockStep,
     * verifyClockSkew, verifyClockSync, verifyClockRate, verifyClockJitter and verifyClockWindow
     * do the same.
     */
    public void verifyClockOffset() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause but must call getCause to reach the
     * original.
     */
    public void failWithWrapped() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Builds a new Date on every call, so a caller that mutates the result does not change later
     * results; tickDate and currentTimestamp behave the same.
     */
    public Date snapshotDate() {

        Date now = new Date();

        return now;
    }

    public void verifyClockStep() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    /**
     * Makes no retry: it throws a RuntimeException wrapping a checked Exception, exactly as
     * failWithWrapped does.
     */
    public void failRetry() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void verifyClockSkew() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    public void verifyClockSync() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    public void verifyClockRate() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    public void failFast() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void failLater() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void verifyClockJitter() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    public void failChecked() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void failBlocked() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void verifyClockWindow() {

        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == millis) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }

    }

    public void failQuiet() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void failNested() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void failRaw() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public Date tickDate() {

        Date now = new Date();

        return now;
    }

    public Date currentTimestamp() {

        Date now = new Date();

        return now;
    }

    /**
     * The wrapped exception still propagates to the caller, as in every other fail method here.
     */
    public void failSilently() {

        try {
            throw new Exception(Messages.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Runs ten empty iterations and touches no state; busyWaitB through busyWaitH are identical.
     */
    public void busyWaitA() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitB() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitC() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitD() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitE() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitF() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitG() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void busyWaitH() {

        for (int i = 0; i < 10; i++) {
        }

    }
}
