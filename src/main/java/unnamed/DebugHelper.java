/*
 * Groups static print helpers, failure triggers, date getters and clock-comparison checks that
 * share no state, each working with text fetched from Messages.get. The print methods ignore their
 * args array and print one message line. Each failOn method throws a RuntimeException whose cause
 * is a checked Exception carrying the message. The check methods read the system clock several
 * times and print one of three messages depending on how the later reads compare with the first.
 * The getters each return a fresh Date for the moment of the call.
 */
package unnamed;

import java.util.Date;

public class DebugHelper {
    /**
     * The args array is never read, so the output depends only on what Messages.get returns.
     */
    public static void printHelp(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printInfo(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printError(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printReport(String[] args) {
        System.out.println(Messages.get(""));
    }

    public void failOnBoot() {
        // Throwing the checked Exception and catching it at once turns it into an unchecked
        // RuntimeException, so callers need no throws clause and can reach the message through
        // getCause.
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnCommit() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnSplit() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnDispatch() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call holding the current time; nothing is stored, so two calls
     * give distinct objects that may differ by some milliseconds.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void failOnFlush() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnGet() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // Each comparison reads the clock again: the first branch fires only if the second read is
        // earlier than t0, and the second branch only if the third read equals t0. For example,
        // with t0 = 100, a second read of 100 and a third of 101, the last message prints even
        // though the clock had not moved at the first test.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // 时间回拨
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            // 无时间变化
            System.out.println(Messages.get(""));
        } else {
            // 正常时间流动
            System.out.println(Messages.get(""));
        }
    }

    public void failOnRow() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnInit() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnKill() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unrelated to getStartDate: no start time is recorded, so these two values cannot be used to
     * measure a span.
     */
    public Date getEndDate() {
        return new Date();
    }

    public Date getCreateDate() {
        return new Date();
    }

    public void failOnDrain() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdateDate() {
        return new Date();
    }

    public Date getExpireDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }

    public Date getNextDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        // Same three-way test as checkClockSkew, with a separate clock read for each comparison.
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockStall() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void failOnTick() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnSnap() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnShutdown() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as checkClockSkew; because the reads differ, a clock that steps back
     * between the second and third reads still ends in the last branch.
     */
    public void checkClockRollback() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void failOnZip() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnYield() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no field.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like spinLoopA through spinLoopE, the only state it touches is the local loop counter.
     */
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
