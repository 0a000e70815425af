/*
 * Stateless class with no fields, holding independent clock and exception helpers that have no
 * required call order. Static print methods write one decoded message each. The Date getters
 * return a freshly built Date for the moment of the call. The checkClock methods compare
 * successive System.currentTimeMillis readings and print one of three decoded messages. The
 * throwWrapped methods raise a RuntimeException that wraps a checked Exception, and the busyWait
 * methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeDemo {
    /**
     * Prints one decoded message to standard output; the other print methods do the same with
     * their own decoded strings.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFourth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFifth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * A new Date is built on every call, so two calls never share an instance and a caller may
     * change the result without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * Each comparison takes its own clock reading: the first is the baseline, a second decides the
     * earlier branch and a third decides the equal branch. Example: baseline 1000, second read
     * 1000 (not less), third read 1001 (not equal), so the final branch prints although the second
     * read matched the baseline.
     */
    public void checkClockA() {
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only if the system clock moves backwards between the two readings, for example
        // after a time adjustment.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockA, printing its own decoded messages.
     */
    public void checkClockB() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockC() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockE() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException, so no throws
     * clause is needed and callers reach the decoded message only through getCause().
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockF() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedA.
     */
    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockG() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedA.
     */
    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public Date getAlarmDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockH() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockI() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getReminderDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockJ() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockK() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockL() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedA.
     */
    public void throwWrappedD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDeadline() {
        return new Date();
    }

    public Date getScheduledDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedA.
     */
    public void throwWrappedE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns without changing
     * any state.
     */
    public void busyWaitA() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void busyWaitB() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void busyWaitC() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void busyWaitD() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void busyWaitE() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same ten-step empty loop as busyWaitA.
     */
    public void busyWaitF() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
