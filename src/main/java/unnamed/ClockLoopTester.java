/*
 * Groups small standalone helpers that print decoded notices, compare clock readings, throw
 * wrapped exceptions, stamp the current time and count in empty loops. The class declares no
 * fields, so no method shares state with another and they can be called in any order. The clock
 * checks take one System.currentTimeMillis reading, then print one of three decoded messages
 * depending on how two later readings compare with it. Only the createTimestamp methods return a
 * value, and the throwWrappedError methods end only by throwing.
 */
package unnamed;

import java.util.Date;

public class ClockLoopTester {

    /**
     * Each printNotice method ignores args and writes one line holding whatever StringDecoder
     * returns.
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

    /**
     * Each comparison reads the clock anew rather than reusing one second reading: with before =
     * 1000, a first re-read of 1000 skips the first branch, and a second re-read of 1001 fails the
     * equality test, so the last branch prints.
     */
    public void checkClockForward() {
        long before = System.currentTimeMillis();
        // This branch runs only if the wall clock stepped back between the reads, which
        // currentTimeMillis permits because it follows adjustable system time.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way check as checkClockForward; the method name does not change which branch is
     * taken.
     */
    public void checkClockSame() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockEarly() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockLate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * On a coarse system timer all three reads can fall in the same tick, which makes the equality
     * message the likely output.
     */
    public void checkClockSpread() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockMixed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockTrailing() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each throwWrappedError method always throws: the checked Exception is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * can reach the message through getCause().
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

    public void throwWrappedErrorG() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorH() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorI() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void throwWrappedErrorJ() {
        try {
            throw new java.lang.Exception(StringDecoder.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Each createTimestamp call allocates a new Date set to the moment of the call, so two results
     * are distinct objects even when their times are equal.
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

    /**
     * Each spinLoop method counts to ten with a local counter and returns nothing; the loops touch
     * no field and produce no output, so a call has no effect that other code can see.
     */
    public void spinLoopA() {
        int i = 0;
        // The counter is declared before the loop, so it still exists and holds 10 once the loop
        // ends.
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

    public void spinLoopC() {
        int i = 0;
        // The increment comes before the test, so the body runs ten times: i goes 1, 2, up to 10,
        // and the break fires at 10.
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

    /**
     * Same shape as spinLoopC but with a braced break; counter ends at 10.
     */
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

    public void spinLoopI() {
        int i = 0;
        // The update clause is empty and the body does the increment, giving the same ten passes
        // as an ordinary for loop.
        for (; i < 10; ) {
            i++;
        }
    }
}
