/*
 * Groups standalone methods that keep no fields, so they can run in any order on any instance. The
 * static printStatus methods each print one decoded message and ignore their argument. The
 * checkTiming methods print one of three decoded messages, chosen by comparing later clock reads
 * with a first one. The failWithWrap methods throw a RuntimeException wrapping a checked
 * Exception. The createDate methods return the current time, and the spinWait methods run an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DummyTasks {
    /**
     * args is never read, so null or an array of any length gives the same output.
     */
    public static void printStatus3(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus2(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus5(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus4(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus6(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus9(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printStatus7(String[] args) {
        System.out.println(Messages.decode(""));
    }

    /**
     * Each call allocates a new Date holding the system time in milliseconds at the moment of the
     * call.
     */
    public Date createDate1() { return new Date(); }

    /**
     * The clock is read once for startTime and again inside each condition, so the two tests
     * compare against different readings.
     */
    public void checkTiming1() {
        long startTime = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two reads, for example
        // after a system time change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so callers need no throws clause. The decoded text is available through
     * getCause().getMessage().
     */
    public void failWithWrap1() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrap2() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrap3() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock comparison as checkTiming1. Which message prints depends on timing, not
     * on any input.
     */
    public void checkTiming2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void checkTiming3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void checkTiming4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void checkTiming5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public Date createDate7() { return new Date(); }

    public void checkTiming6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void checkTiming7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * Never returns normally. Every call ends in a RuntimeException whose cause carries the
     * decoded message.
     */
    public void failWithWrap5() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrap4() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two calls in the same millisecond give Dates that are equal but are separate objects.
     */
    public Date createDate2() { return new Date(); }

    public Date createDate3() { return new Date(); }

    public void checkTiming8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void checkTiming9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public Date createDate4() { return new Date(); }

    public void failWithWrap6() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate5() { return new Date(); }

    public Date createDate6() { return new Date(); }

    /**
     * The counter is local and the loop body is empty, so the only effect is ten iterations that
     * leave no state behind.
     */
    public void spinWait1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait10() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as the other spinWait methods. It takes no arguments and returns
     * nothing.
     */
    public void spinWait11() {
        for (int i = 0; i < 10; i++) {}
    }
}
