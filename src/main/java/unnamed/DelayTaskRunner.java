/*
 * Bundles standalone helpers that print decoded notices, compare wall-clock readings, throw
 * wrapped exceptions, create current-time Dates and run ten-step counting loops. It declares no
 * fields, so every method works only on locals and none depends on another having run first. Only
 * the createTimestamp methods return a value, and the throwWrappedError methods never complete
 * normally.
 */
package unnamed;

import java.util.Date;

public class DelayTaskRunner {

    /**
     * Each static printNotice method ignores args and prints a single line with the text
     * StringDecoder returns.
     */
    public static void printNoticeA(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeE(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeF(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeG(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeH(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Takes one reading, then compares two further reads with it in turn: earlier prints the first
     * message, equal prints the second, otherwise the third. Example: first = 500, then re-reads
     * of 501 and 501 reach the third branch.
     */
    public void checkClockForward() {
        long first = System.currentTimeMillis();
        // A later read is earlier only if system time was set back between reads, since
        // currentTimeMillis follows the adjustable wall clock.
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockEarly() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way test as the other checks; only the local variable name differs.
     */
    public void checkClockLate() {
        long monitoredTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitoredTime) {
        	System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == monitoredTime) {
        	System.out.println(StringDecoder.decode(""));
        } else {
        	System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSame() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSpread() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * With a coarse timer all reads can land in one tick, which makes the equality message the
     * likely output.
     */
    public void checkClockRecent() {
        long recentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < recentTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == recentTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Builds and throws a checked Exception, catches it right away and rethrows it as the cause of
     * a RuntimeException, so every call ends in that unchecked exception.
     */
    public void throwWrappedErrorA() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorB() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorC() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorD() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorE() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorF() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call; each call yields a separate
     * object.
     */
    public Date createTimestampA() {
        return new Date();
    }

    public Date createTimestampB() {
        return new Date();
    }

    public Date createTimestampC() {
        return new Date();
    }

    public Date createTimestampD() {
        return new Date();
    }

    public Date createTimestampE() {
        return new Date();
    }

    public Date createTimestampF() {
        return new Date();
    }

    public Date createTimestampG() {
        return new Date();
    }

    public Date createTimestampH() {
        return new Date();
    }

    public Date createTimestampI() {
        return new Date();
    }

    /**
     * Ten empty passes with the counter declared outside the loop, so it holds 10 when the loop
     * ends; nothing else is changed.
     */
    public void spinLoopA() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // 空循环 / Empty loop
        }
    }

    public void spinLoopB() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * The increment precedes the test, so the body runs ten times and the break fires once i
     * reaches 10.
     */
    public void spinLoopC() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) break;
        }
    }

    public void spinLoopD() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void spinLoopE() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public void spinLoopF() {
        int counter = 0;
        while (true) {
            counter++;
            if (counter >= 10) {
                break;
            }
        }
    }

    public void spinLoopG() {
        for (int val = 0; val < 10; val++) {
        }
    }

    public void spinLoopH() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * A for loop with no update clause; the body increments i, giving ten passes.
     */
    public void spinLoopI() {
        int i = 0;
        for (; i < 10; ) {
            i++;
        }
    }

    /**
     * Counts elapsed from 1 to 10 and breaks at 10; it counts passes only and neither sleeps nor
     * reads the clock.
     */
    public void spinLoopJ() {
        int elapsed = 0;
        while (true) {
            elapsed++;
            if (elapsed >= 10) {
                break;
            }
        }
    }

    /**
     * The loop variable delay is scoped to the loop and discarded after ten passes.
     */
    public void spinLoopK() {
        for (int delay = 0; delay < 10; delay++) {
        }
    }
}
