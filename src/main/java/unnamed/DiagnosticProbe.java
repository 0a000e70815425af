/*
 * Groups many small probe methods that share no state. Static methods each print one decoded
 * message, and some instance methods return a fresh Date. Others compare successive
 * System.currentTimeMillis readings and print one of three decoded messages, or always end by
 * throwing an unchecked exception, and the rest are counting loops with empty bodies. No method
 * calls another, so they can be invoked in any order and any number of times. Messages.decode is
 * the only outside dependency, and its result is what gets printed or used as an exception
 * message.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe {

    /**
     * The args parameter is never read, so any array, including null, is accepted; the seven print
     * methods that follow have the same shape.
     */
    public static void printFirst(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printSecond(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printThird(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printFourth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printFifth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printSixth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printSeventh(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printEighth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    /**
     * Each call allocates a new Date set to the current time at millisecond precision. Date is
     * mutable, so a caller that changes its instance cannot affect another caller's value.
     * exampleTargetK, H, I, N, Q, E and J below work the same way.
     */
    public Date exampleTargetF() {
        return new Date();
    }

    /**
     * Takes one timestamp, compares it against fresh readings of the clock, and prints exactly one
     * of three decoded messages depending on which branch is taken.
     */
    public void verifyClockP() {
        long before = System.currentTimeMillis();

        // System.currentTimeMillis reads the wall clock, which the system can set backwards, so
        // this first branch is reachable; each condition makes its own new call rather than
        // reusing one reading.
        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            // Reached whenever the first check was not smaller and the second reading differs from
            // before. For example, with before = 1000, the first check reads 1000 and the second
            // reads 1001, so control lands here. A clock moving backwards between the two checks
            // also ends here.
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught in the same method, then
     * rethrown wrapped in a RuntimeException. The method therefore needs no throws clause, and
     * callers reach the original, with its decoded message, through getCause(). throwWrappedTwo
     * through throwWrappedNine behave identically.
     */
    public void throwWrappedOne() {
        try {
            // Messages.decode runs inside the try, so a RuntimeException it raised would also be
            // caught by the catch below and wrapped the same way.
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as verifyClockP; verifyClockZ, B, A, C, Y and O below repeat
     * it.
     */
    public void verifyClockW() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockZ() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void verifyClockB() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockA() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public Date exampleTargetK() {
        return new Date();
    }

    public Date exampleTargetH() {
        return new Date();
    }

    public Date exampleTargetI() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date exampleTargetN() {
        return new Date();
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date exampleTargetQ() {
        return new Date();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockC() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void verifyClockY() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public Date exampleTargetE() {
        return new Date();
    }

    public Date exampleTargetJ() {
        return new Date();
    }

    /**
     * The wrapping RuntimeException keeps the caught Exception as its cause, so its stack trace
     * shows both the wrapper and the original throw site inside this method.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockO() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it reads and writes no field and
     * returns nothing. The six spinLoop methods after it are identical.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The bound of 10 is a literal that appears separately in each of these loops, so changing it
     * means editing every copy.
     */
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
