/*
 * Holds static print helpers, failure triggers, date getters and tick checks that share no fields,
 * each using text fetched from Messages.get. The print methods ignore their args and print one
 * line. Each failOn method wraps a checked Exception carrying the message in a RuntimeException
 * and throws it. The check methods compare a first clock read t0 with later, separate reads and
 * print one of three messages. The getters each build a new Date for the moment of the call.
 */
package unnamed;

import java.util.Date;

public class DebugPrinter {
    /**
     * The args parameter is unused, so two calls with different arrays print the same line.
     */
    public static void printAlpha(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printDelta(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printGamma(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printBeta(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printKappa(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printZeta(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printEta(String[] args) {
        System.out.println(Messages.get(""));
    }

    /**
     * Returns a fresh Date of the current time; no birth time is saved on the instance, so each
     * call gives a later or equal value.
     */
    public Date getBirthDate() {
        return new Date();
    }

    /**
     * The checked Exception never leaves the method: it is caught at once and rethrown as the
     * cause of an unchecked RuntimeException, so callers see only the unchecked type.
     */
    public void failOnRelay() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSpawnDate() {
        return new Date();
    }

    public void checkTickOrder() {
        long t0 = System.currentTimeMillis();
        // The clock is read once for t0, once for this test and once more for the equality test,
        // so the three branches do not share a single second value.
        if (System.currentTimeMillis() < t0) {
            // tick 回退
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            // tick 无变化
            System.out.println(Messages.get(""));
        } else {
            // tick 递增
            System.out.println(Messages.get(""));
        }
    }

    public Date getEndedDate() {
        return new Date();
    }

    public void failOnHold() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnRope() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnIdle() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getJobDate() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTickOrder; a clock read that returns t0 again at the
     * second test and t0 + 1 at the third prints the last message.
     */
    public void checkTickSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkTickLag() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public Date getQueueDate() {
        return new Date();
    }

    public void failOnMerge() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as checkTickOrder; which message prints depends only on the relative order of
     * the reads, not on how far apart they are.
     */
    public void checkTickJump() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public Date getPlayDate() {
        return new Date();
    }

    public Date getQuitDate() {
        return new Date();
    }

    public void checkTickDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    /**
     * Ends by throwing; any code after a call to this method runs only if the caller catches the
     * RuntimeException.
     */
    public void failOnSeal() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No retry time is computed; the value is simply the current time at the call.
     */
    public Date getRetryDate() {
        return new Date();
    }

    public void failOnRemain() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTickOrder, again with fresh reads for each test.
     */
    public void checkTickSkip() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkTickHold() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkTickRun() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void failOnTrace() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i = 0 to 9, and returns; there is no result and no side effect.
     */
    public void spinLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the spinLoop methods; like spinLoopG through spinLoopM, its only state is the local
     * counter i.
     */
    public void spinLoopN() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
